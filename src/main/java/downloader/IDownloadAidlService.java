/*
 * Declares the calls that reach the download service across a binder. They cover task control by
 * id, lookups by url, name or id, segment bookkeeping, proxy settings and foreground
 * notifications. Every method throws RemoteException, which a caller sees when the call cannot
 * reach the service.
 */
package downloader;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.Segment;

import aidl.IAidlGlobalListener;
import aidl.IAidlProxyConfiguration;
import aidl.IAidlTaskCallback;
import aidl.IAidlTaskHandler;
import aidl.IAidlTaskMonitor;
import parcel.DownloadTaskParcel;

import java.util.List;

/**
 * Binder face of the download service; Stub is the binder that implements it.
 */
public interface IDownloadAidlService extends IInterface {
    void pauseAll() throws RemoteException;

    /**
     * Maps a url and a save path to a task id; getInfoByUrl looks up the info by the same pair.
     */
    int getTaskId(String url, String path) throws RemoteException;

    void resumeTasks(List<String> urls) throws RemoteException;

    boolean isServiceReady() throws RemoteException;

    boolean updateInfo(DownloadInfo info) throws RemoteException;

    boolean canResume(int id) throws RemoteException;

    boolean isDownloading(int id) throws RemoteException;

    boolean isTaskStopped(int id) throws RemoteException;

    void cancel(int id) throws RemoteException;

    /**
     * Unlike IDownloadService, this interface also carries applyTaskOption, forceRemoveTask and
     * queryTaskValue. DownloadProcessDispatcher has methods with the first and last of these
     * names.
     */
    void applyTaskOption(int id, boolean recursive) throws RemoteException;

    void forceRemoveTask(int id, boolean recursive) throws RemoteException;

    void setAutoResume(int id, boolean autoResume) throws RemoteException;

    void removeTask(int id, boolean recursive) throws RemoteException;

    void pauseTasks(List<String> ids) throws RemoteException;

    void removeSegments(int id) throws RemoteException;

    void resetTask(int id) throws RemoteException;

    boolean isTaskPaused(int id) throws RemoteException;

    void resume(int id) throws RemoteException;

    long getDownloadedBytes(int id) throws RemoteException;

    /**
     * Callbacks, handlers, monitors and the global listener cross as AIDL interfaces, so they can
     * be called from the other process.
     */
    IAidlTaskCallback getTaskCallback(int id) throws RemoteException;

    /**
     * This takes one flag, where IDownloadService.stopForeground takes two.
     */
    void stopForeground(boolean remote) throws RemoteException;

    void restart(int id) throws RemoteException;

    void startForeground(int id, Notification notification) throws RemoteException;

    /**
     * The three proxy calls address a configuration by task id and index, together with a
     * concurrency limit and a network-priority flag; only setProxyConfiguration also takes
     * appendUa.
     */
    void addProxyConfiguration(int id, int index, IAidlProxyConfiguration proxyConfiguration, int maxConcurrent, boolean useNetworkPriority) throws RemoteException;

    void removeProxyConfiguration(int id, int index, IAidlProxyConfiguration proxyConfiguration, int maxConcurrent, boolean useNetworkPriority) throws RemoteException;

    void setProxyConfiguration(int id, int index, IAidlProxyConfiguration proxyConfiguration, int maxConcurrent, boolean useNetworkPriority, boolean appendUa) throws RemoteException;

    int queryTaskValue(int id) throws RemoteException;

    void clearAll() throws RemoteException;

    void setPriority(int id, int priority) throws RemoteException;

    void updateSegmentProgress(int id, int index, long endOffset) throws RemoteException;

    /**
     * A child segment is addressed by its parent's index and its own index; updateSegmentProgress
     * addresses a top-level segment by index alone.
     */
    void updateChildSegmentProgress(int id, int parentIndex, int childIndex, long endOffset) throws RemoteException;

    void updateSegmentInfo(int id, int index, int status, int chunkCount) throws RemoteException;

    boolean isConnected() throws RemoteException;

    List<Segment> getSegments(int id) throws RemoteException;

    List<DownloadInfo> findByName(String name) throws RemoteException;

    List<DownloadInfo> findByUrl(String url) throws RemoteException;

    List<DownloadInfo> findCompletedByUrl(String url) throws RemoteException;

    List<DownloadInfo> getAllInfos() throws RemoteException;

    void addSegment(Segment segment) throws RemoteException;

    void syncProgress(int id, long downloadedBytes) throws RemoteException;

    void replaceSegments(int id, List<Segment> segments) throws RemoteException;

    void syncSegments(int id, List<Segment> segments) throws RemoteException;

    boolean saveInfo(DownloadInfo info) throws RemoteException;

    boolean hasActiveTasks() throws RemoteException;

    void setGlobalListener(IAidlGlobalListener listener) throws RemoteException;

    DownloadInfo getInfo(int id) throws RemoteException;

    DownloadInfo getInfoByUrl(String url, String path) throws RemoteException;

    IAidlTaskHandler getTaskHandler(int id) throws RemoteException;

    IAidlTaskMonitor getTaskMonitor(int id) throws RemoteException;

    void setTaskCallback(int id, IAidlTaskCallback callback) throws RemoteException;

    /**
     * This takes the task wrapped in DownloadTaskParcel, where IDownloadService.submitTask takes
     * the DownloadInfo itself.
     */
    void submitTask(DownloadTaskParcel parcel) throws RemoteException;

    boolean isTaskActive(int id) throws RemoteException;

    void pause(int id) throws RemoteException;

    int getStatus(int id) throws RemoteException;

    List<DownloadInfo> findUnfinishedByUrl(String url) throws RemoteException;

    List<DownloadInfo> findFinishedByUrl(String url) throws RemoteException;

    abstract class Stub extends Binder implements IDownloadAidlService {
        @Override
        public IBinder asBinder() {
            // asBinder returns this object, so the stub is itself the binder handed to clients.
            return this;
        }
    }
}
