/*
 * Declares a store of download records keyed by task id: the DownloadInfo, its segments and its
 * chunks, plus the status changes of a task. The mark, pause and setPriority methods take an id
 * and give back a DownloadInfo. Segment and chunk methods address their records by task id and
 * index.
 */
package downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.Segment;

import chunk.DownloadChunk;

import java.util.List;
import java.util.Map;

/**
 * Store of download infos, their segments and chunks by task id, with the task status changes.
 */
public interface IDownloadCache {
    /**
     * isPersistent and isInitialized describe the store itself rather than any task.
     */
    boolean isPersistent();

    boolean isInitialized();

    boolean addInfo(DownloadInfo info);

    void updateInfo(DownloadInfo info);

    void addSegment(Segment segment);

    boolean removeInfo(int id);

    void removeSegments(int id);

    void clearAll();

    DownloadInfo getInfo(int id);

    List<DownloadInfo> getAllInfos();

    List<DownloadInfo> findByName(String fileName);

    List<DownloadInfo> findByUrl(String url);

    List<DownloadInfo> findFinishedByUrl(String url);

    List<DownloadInfo> findCompletedByUrl(String url);

    boolean removeTask(int id);

    DownloadInfo setPriority(int id, int priority);

    /**
     * Besides the bytes downloaded, markDownloading takes an etag and a status header.
     */
    DownloadInfo markDownloading(int id, long downloadedBytes, String etag, String statusHeader);

    DownloadInfo pauseById(int id, long downloadedBytes);

    DownloadInfo markWaiting(int id);

    DownloadInfo markWaitingForNetwork(int id, long downloadedBytes);

    DownloadInfo markInterrupted(int id);

    DownloadInfo markReady(int id);

    void updateSegmentInfo(int id, int index, int status, int chunkCount);

    void syncSegments(int id, List<Segment> segs);

    void syncSegment(Segment segment);

    void updateSegmentProgress(int id, int index, long endOffset);

    void updateChildSegmentProgress(int id, int parentIndex, int childIndex, long endOffset);

    List<Segment> getSegments(int id);

    void replaceSegments(int id, List<Segment> list);

    /**
     * Chunks come as a map keyed by Long or, through listChunks, as a list; putChunks reports
     * success as a boolean.
     */
    Map<Long, DownloadChunk> getChunks(int id);

    boolean putChunks(int id, Map<Long, DownloadChunk> map);

    void removeChunks(int id);

    List<DownloadChunk> listChunks(int id);

    DownloadInfo markCompleted(int id, long downloadedBytes);

    DownloadInfo markFailed(int id, long downloadedBytes);

    DownloadInfo markSuspended(int id);
}
