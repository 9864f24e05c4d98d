/*
 * Keeps download task records, their segment lists and their chunk maps in memory, in three
 * SparseArrays keyed by integer task id. The mark* methods and pauseById fetch a record through
 * getInfo, then set its byte count, status and flags in place and return that same object. The
 * progress updates walk the flat segment list that replaceSegments builds, where each divided
 * parent comes directly before its children. Lookups and map edits synchronize on the instance.
 * The mark* transitions hold the lock only inside getInfo and change the returned record after
 * releasing it. removeTask drops all three entries for one id.
 */
package app.download;

import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.Segment;

import chunk.DownloadChunk;
import constant.DownloadStatus;
import downloader.IDownloadCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DownloadCache implements IDownloadCache {
    /**
     * Task records keyed by task id. addInfo stores the caller's object itself, so later mark*
     * calls change the same instance the caller holds.
     */
    public final SparseArray<DownloadInfo> infos = new SparseArray<>();
    /**
     * Per-task segment lists. After replaceSegments a list is flat, with each divided parent
     * followed by its children.
     */
    public final SparseArray<List<Segment>> segments = new SparseArray<>();
    /**
     * Per-task chunk maps, stored as handed to putChunks. clearAll leaves this array alone; only
     * removeChunks and removeTask remove entries.
     */
    public final SparseArray<Map<Long, DownloadChunk>> chunks = new SparseArray<>();

    /**
     * Both flags return the constant false.
     */
    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public synchronized boolean addInfo(DownloadInfo info) {
        // A null info is not stored and reports true, the same result as replacing an existing
        // entry.
        if (info == null) {
            return true;
        }
        // Checked before the put: true means an older record with this id was replaced, and false
        // means a new one was inserted.
        boolean existed = infos.get(info.getId()) != null;
        infos.put(info.getId(), info);
        return existed;
    }

    @Override
    public void updateInfo(DownloadInfo info) {
        // Same insert-or-replace as addInfo, with its result dropped.
        addInfo(info);
    }

    @Override
    public void addSegment(Segment segment) {
        // The list for a new id is created on first use. Appending keeps insertion order, which
        // matters because the progress updates stop at the first match.
        int id = segment.getId();
        List<Segment> list = segments.get(id);
        if (list == null) {
            list = new ArrayList<>();
            segments.put(id, list);
        }
        list.add(segment);
    }

    @Override
    public synchronized boolean removeInfo(int id) {
        // Reports true whether or not the id was present.
        infos.remove(id);
        return true;
    }

    @Override
    public synchronized void removeSegments(int id) {
        segments.remove(id);
    }

    @Override
    public synchronized void clearAll() {
        infos.clear();
        segments.clear();
    }

    /**
     * Both getters return the live arrays, so reads and writes through them skip the instance
     * lock.
     */
    public SparseArray<DownloadInfo> getInfos() {
        return infos;
    }

    public SparseArray<List<Segment>> getSegmentMap() {
        return segments;
    }

    @Override
    public synchronized DownloadInfo getInfo(int id) {
        try {
            return infos.get(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public synchronized List<DownloadInfo> getAllInfos() {
        // An empty cache yields null rather than an empty list. Null slots are skipped, so the
        // result can be shorter than infos.size().
        if (infos.size() == 0) {
            return null;
        }
        List<DownloadInfo> result = new ArrayList<>(infos.size());
        for (int i = 0; i < infos.size(); i++) {
            DownloadInfo info = infos.valueAt(i);
            if (info != null) {
                result.add(info);
            }
        }
        return result;
    }

    @Override
    public synchronized List<DownloadInfo> findByName(String fileName) {
        // Never null: no match, or a scan that throws, gives an empty or partial list.
        List<DownloadInfo> result = new ArrayList<>();
        // Any exception thrown during the scan stops it and keeps the matches found so far.
        try {
            int size = infos.size();
            for (int i = 0; i < size; i++) {
                DownloadInfo info = infos.valueAt(i);
                // A null fileName matches nothing, because it is tested before equals is called.
                if (fileName != null && fileName.equals(info.getName())) {
                    result.add(info);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public synchronized List<DownloadInfo> findByUrl(String url) {
        // Null for an empty url or an empty cache. Otherwise the result is a possibly empty list
        // of records with exactly this url whose status DownloadStatus.isFailedStatus accepts.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (infos.size() == 0) {
            return null;
        }
        List<DownloadInfo> result = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            int key = infos.keyAt(i);
            DownloadInfo info = infos.get(key);
            if (info != null && !TextUtils.isEmpty(info.getUrl()) && info.getUrl().equals(url) && DownloadStatus.isFailedStatus(info.getStatus())) {
                result.add(info);
            }
        }
        return result;
    }

    @Override
    public synchronized List<DownloadInfo> findFinishedByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (infos.size() == 0) {
            return null;
        }
        List<DownloadInfo> result = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            int key = infos.keyAt(i);
            DownloadInfo info = infos.get(key);
            // Same scan as findByUrl, filtered by DownloadStatus.isFinishedStatus instead.
            if (info != null && !TextUtils.isEmpty(info.getUrl()) && info.getUrl().equals(url) && DownloadStatus.isFinishedStatus(info.getStatus())) {
                result.add(info);
            }
        }
        return result;
    }

    @Override
    public synchronized List<DownloadInfo> findCompletedByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (infos.size() == 0) {
            return null;
        }
        List<DownloadInfo> result = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            int key = infos.keyAt(i);
            DownloadInfo info = infos.get(key);
            // Matches the single status -3, the value markCompleted writes.
            if (info != null && !TextUtils.isEmpty(info.getUrl()) && info.getUrl().equals(url) && info.getStatus() == -3) {
                result.add(info);
            }
        }
        return result;
    }

    @Override
    public boolean removeTask(int id) {
        // Each removal takes the lock on its own, so another thread can see the info gone while
        // segments or chunks are still present. The result is always true.
        removeInfo(id);
        removeSegments(id);
        removeChunks(id);
        return true;
    }

    @Override
    public synchronized DownloadInfo setPriority(int id, int priority) {
        // getInfo reenters the same monitor, which Java allows. An unknown id returns null and
        // changes nothing.
        DownloadInfo info = getInfo(id);
        if (info != null) {
            info.setPriority(priority);
        }
        return info;
    }

    @Override
    public DownloadInfo markDownloading(int id, long downloadedBytes, String etag, String statusHeader) {
        // As in every mark* method and pauseById, an unknown id returns null and nothing is
        // changed.
        DownloadInfo info = getInfo(id);
        if (info != null) {
            info.setCurBytes(downloadedBytes);
            info.setEtag(etag);
            // Only the first non-empty status header is kept. Once one is set, later headers
            // passed here are ignored.
            if (TextUtils.isEmpty(info.getStatusHeader()) && !TextUtils.isEmpty(statusHeader)) {
                info.setStatusHeader(statusHeader);
            }
            info.setStatus(3);
        }
        return info;
    }

    @Override
    public DownloadInfo pauseById(int id, long downloadedBytes) {
        DownloadInfo info = getInfo(id);
        if (info != null) {
            // Records progress via setCurBytes with false before the status change. The same pairing
            // appears in markWaitingForNetwork, markCompleted and markFailed.
            info.setCurBytes(downloadedBytes, false);
            info.setStatus(-2);
        }
        return info;
    }

    @Override
    public DownloadInfo markWaiting(int id) {
        DownloadInfo info = getInfo(id);
        if (info != null) {
            info.setStatus(2);
        }
        return info;
    }

    @Override
    public DownloadInfo markWaitingForNetwork(int id, long downloadedBytes) {
        DownloadInfo info = getInfo(id);
        if (info != null) {
            info.setCurBytes(downloadedBytes, false);
            // Status 4 is written only over states other than -3 (set by markCompleted), -2 (set
            // by pauseById), -4 or a failed status. For example, a record at 3 after
            // markDownloading moves to 4, while a paused record at -2 keeps -2 and only its byte
            // count is updated.
            if (!(info.getStatus() == -3 || info.getStatus() == -2 || DownloadStatus.isFailedStatus(info.getStatus()) || info.getStatus() == -4)) {
                info.setStatus(4);
            }
        }
        return info;
    }

    @Override
    public DownloadInfo markInterrupted(int id) {
        DownloadInfo info = getInfo(id);
        if (info != null) {
            info.setStatus(-7);
        }
        return info;
    }

    @Override
    public DownloadInfo markReady(int id) {
        DownloadInfo info = getInfo(id);
        if (info != null) {
            info.setStatus(1);
        }
        return info;
    }

    /**
     * Does nothing here, as do syncSegments and syncSegment. Segment fields change only through
     * addSegment, replaceSegments and the two progress updates.
     */
    @Override
    public void updateSegmentInfo(int id, int index, int status, int chunkCount) {
    }

    @Override
    public void syncSegments(int id, List<Segment> segs) {
    }

    @Override
    public void syncSegment(Segment segment) {
    }

    @Override
    public synchronized void updateSegmentProgress(int id, int index, long endOffset) {
        List<Segment> list = getSegments(id);
        if (list == null) {
            return;
        }
        // Only the first segment with a matching getIndex() is updated, so duplicate indexes leave
        // the later ones stale. The children that follow a divided segment are skipped.
        Segment divided = null;
        // Example: the list is P(index 1, divided, children [C(index 0)]), C, Q(index 0). For
        // index 0, P does not match and becomes divided. C matches but is P's child, so it is
        // skipped, and Q is updated. divided holds only the latest divided segment, so the
        // children of an earlier one are no longer excluded.
        for (Segment segment : list) {
            if (segment != null && segment.getIndex() == index && (divided == null || !divided.getChildren().contains(segment))) {
                segment.setEndOffset(endOffset);
                break;
            }
            if (segment != null && segment.isDivided()) {
                divided = segment;
            }
        }
    }

    @Override
    public synchronized void updateChildSegmentProgress(int id, int parentIndex, int childIndex, long endOffset) {
        List<Segment> list = getSegments(id);
        if (list == null) {
            return;
        }
        for (Segment parent : list) {
            // Only segments with isDivided() true hold children; the loop stops at the first match
            // even if no nested match is found.
            if (parent != null && parent.getIndex() == parentIndex && parent.isDivided()) {
                if (parent.getChildren() != null) {
                    for (Segment child : parent.getChildren()) {
                        if (child != null && child.getIndex() == childIndex) {
                            child.setEndOffset(endOffset);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public synchronized List<Segment> getSegments(int id) {
        // Returns the stored list itself, so callers that change it alter the cache outside the
        // lock.
        return segments.get(id);
    }

    @Override
    public synchronized void replaceSegments(int id, List<Segment> list) {
        // A null list keeps the current segments, while an empty list clears them.
        if (list == null) {
            return;
        }
        // Old segments are dropped first, so the id ends up with exactly the given segments plus
        // their children. removeSegments and addSegment run under the lock already held.
        removeSegments(id);
        for (Segment segment : list) {
            if (segment == null) {
                continue;
            }
            addSegment(segment);
            // Children of segments with isDivided() true are added after their parent into the same flat
            // list. getChildren() must be non-null for such segments, or this throws while holding the lock.
            if (segment.isDivided()) {
                for (Segment child : segment.getChildren()) {
                    addSegment(child);
                }
            }
        }
    }

    @Override
    public synchronized Map<Long, DownloadChunk> getChunks(int id) {
        return chunks.get(id);
    }

    @Override
    public synchronized boolean putChunks(int id, Map<Long, DownloadChunk> map) {
        // Replaces any earlier map for the id with the caller's map object, and always reports
        // false.
        chunks.put(id, map);
        return false;
    }

    @Override
    public synchronized void removeChunks(int id) {
        chunks.remove(id);
    }

    @Override
    public synchronized List<DownloadChunk> listChunks(int id) {
        Map<Long, DownloadChunk> map = chunks.get(id);
        // Null for a missing or empty map. Otherwise the result is a new list holding the map's
        // values in the map's own iteration order.
        if (map == null || map.isEmpty()) {
            return null;
        }
        return new ArrayList<>(map.values());
    }

    @Override
    public DownloadInfo markCompleted(int id, long downloadedBytes) {
        DownloadInfo info = getInfo(id);
        if (info != null) {
            info.setCurBytes(downloadedBytes, false);
            // -3 is the status findCompletedByUrl looks for. Both first-run flags are cleared.
            info.setStatus(-3);
            info.setFirstDownload(false);
            info.setFirstSuccess(false);
        }
        return info;
    }

    @Override
    public DownloadInfo markFailed(int id, long downloadedBytes) {
        DownloadInfo info = getInfo(id);
        if (info != null) {
            info.setCurBytes(downloadedBytes, false);
            // Unlike markCompleted, this leaves the first-success flag as it was.
            info.setStatus(-1);
            info.setFirstDownload(false);
        }
        return info;
    }

    @Override
    public DownloadInfo markSuspended(int id) {
        DownloadInfo info = getInfo(id);
        if (info != null) {
            // No byte count is recorded here, only the status and the first-download flag.
            info.setStatus(5);
            info.setFirstDownload(false);
        }
        return info;
    }
}
