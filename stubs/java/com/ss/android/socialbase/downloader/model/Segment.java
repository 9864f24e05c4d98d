// Stand-in for the ad SDK downloader's segment class (not served): one byte range of a task, which may
// hold child segments; members as app/download calls them.
package com.ss.android.socialbase.downloader.model;

import java.util.List;

public class Segment {
    private final int id;
    private final int index;
    private final boolean divided;
    private final List<Segment> children;
    private long endOffset;

    public Segment(int id, int index, boolean divided, List<Segment> children) {
        this.id = id;
        this.index = index;
        this.divided = divided;
        this.children = children;
    }

    public int getId() { return id; }

    public int getIndex() { return index; }

    public boolean isDivided() { return divided; }

    public List<Segment> getChildren() { return children; }

    public long getEndOffset() { return endOffset; }

    public void setEndOffset(long endOffset) { this.endOffset = endOffset; }
}
