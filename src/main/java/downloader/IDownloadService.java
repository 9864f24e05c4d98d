/*
 * Declares the download service as callers in the same process use it. It has the same task,
 * lookup, segment, proxy and foreground calls as the binder interface, but without
 * RemoteException. DownloadComponents.RemoteServiceProvider.createService returns this type, so
 * the remote service is reached through it too.
 */
package downloader;

import android.app.Notification;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.Segment;

import aidl.IAidlGlobalListener;
import aidl.IAidlProxyConfiguration;
import aidl.IAidlTaskCallback;
import aidl.IAidlTaskHandler;
import aidl.IAidlTaskMonitor;

import java.util.List;

/**
 * The download service: tasks by id with their infos, segments, status changes and callbacks.
 */
public interface IDownloadService {
    void pauseAll();

    /**
     * Tasks are found by id, or by url and save path through getTaskId and getInfoByUrl.
     */
    int getTaskId(String url, String path);

    /**
     * resumeTasks and pauseTasks take lists of Strings, while resume and pause take a single int
     * id.
     */
    void resumeTasks(List<String> urls);

    boolean isServiceReady();

    boolean updateInfo(DownloadInfo info);

    boolean canResume(int id);

    boolean isDownloading(int id);

    boolean isTaskStopped(int id);

    void cancel(int id);

    /**
     * setAutoResume sets one task's auto-resume flag by id.
     */
    void setAutoResume(int id, boolean autoResume);

    void removeTask(int id, boolean recursive);

    void pauseTasks(List<String> ids);

    void removeSegments(int id);

    void resetTask(int id);

    boolean isTaskPaused(int id);

    void resume(int id);

    long getDownloadedBytes(int id);

    IAidlTaskCallback getTaskCallback(int id);

    /**
     * There are two flags here, removeNotification and remote, where the binder form takes only
     * one.
     */
    void stopForeground(boolean removeNotification, boolean remote);

    void restart(int id);

    void startForeground(int id, Notification notification);

    void addProxyConfiguration(int id, int index, IAidlProxyConfiguration configuration, int maxConcurrent,
            boolean useNetworkPriority);

    void removeProxyConfiguration(int id, int index, IAidlProxyConfiguration configuration, int maxConcurrent,
            boolean useNetworkPriority);

    void setProxyConfiguration(int id, int index, IAidlProxyConfiguration configuration, int maxConcurrent,
            boolean useNetworkPriority, boolean appendUa);

    void clearAll();

    void setPriority(int id, int priority);

    /**
     * Segment progress is an end offset, given for a segment by index or for a child by parent and
     * child index.
     */
    void updateSegmentProgress(int id, int index, long endOffset);

    void updateChildSegmentProgress(int id, int parentIndex, int childIndex, long endOffset);

    void updateSegmentInfo(int id, int index, int status, int chunkCount);

    /**
     * isConnected and isServiceReady answer about the service as a whole, not about a task.
     */
    boolean isConnected();

    List<Segment> getSegments(int id);

    List<DownloadInfo> findByName(String name);

    List<DownloadInfo> findByUrl(String url);

    List<DownloadInfo> findCompletedByUrl(String url);

    List<DownloadInfo> getAllInfos();

    void addSegment(Segment segment);

    void syncProgress(int id, long downloadedBytes);

    void replaceSegments(int id, List<Segment> segments);

    void syncSegments(int id, List<Segment> segments);

    boolean saveInfo(DownloadInfo info);

    boolean hasActiveTasks();

    void setGlobalListener(IAidlGlobalListener listener);

    DownloadInfo getInfo(int id);

    DownloadInfo getInfoByUrl(String url, String path);

    IAidlTaskHandler getTaskHandler(int id);

    IAidlTaskMonitor getTaskMonitor(int id);

    void setTaskCallback(int id, IAidlTaskCallback callback);

    /**
     * This takes the DownloadInfo itself; the binder form receives it wrapped in
     * DownloadTaskParcel.
     */
    void submitTask(DownloadInfo task);

    boolean isTaskActive(int id);

    void pause(int id);

    int getStatus(int id);

    List<DownloadInfo> findUnfinishedByUrl(String url);

    List<DownloadInfo> findFinishedByUrl(String url);
}
