// Stand-in for the ad SDK downloader's DownloadInfo (not served): a plain record of one download task,
// with the members app/download calls.
package com.ss.android.socialbase.downloader.model;

public class DownloadInfo {
    private final int id;
    private final String name;
    private final String url;
    private int status;
    private int priority;
    private long curBytes;
    private String etag;
    private String statusHeader;
    private boolean firstDownload = true;
    private boolean firstSuccess = true;

    public DownloadInfo(int id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public int getId() { return id; }

    public String getName() { return name; }

    public String getUrl() { return url; }

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }

    public void setPriority(int priority) { this.priority = priority; }

    public long getCurBytes() { return curBytes; }

    public void setCurBytes(long curBytes) { this.curBytes = curBytes; }

    public void setCurBytes(long curBytes, boolean notify) { this.curBytes = curBytes; }

    public void setEtag(String etag) { this.etag = etag; }

    public String getStatusHeader() { return statusHeader; }

    public void setStatusHeader(String statusHeader) { this.statusHeader = statusHeader; }

    public void setFirstDownload(boolean firstDownload) { this.firstDownload = firstDownload; }

    public void setFirstSuccess(boolean firstSuccess) { this.firstSuccess = firstSuccess; }
}
