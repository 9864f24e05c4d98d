/*
 * Serves the IDownloadAidlService binder interface by forwarding each call to one local
 * DownloadServiceImpl. AIDL-side types pass through AidlConverter: listeners, callbacks, proxy
 * configurations and task parcels are converted on the way in, and callbacks, handlers and
 * monitors on the way out. Plain values, lists and DownloadInfo records go through unchanged.
 * applyTaskOption and queryTaskValue skip the service and call the DownloadProcessDispatcher
 * singleton instead.
 */
package app.download;

import android.app.Notification;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.Segment;

import aidl.IAidlGlobalListener;
import aidl.IAidlProxyConfiguration;
import aidl.IAidlTaskCallback;
import aidl.IAidlTaskHandler;
import aidl.IAidlTaskMonitor;
import downloader.DownloadProcessDispatcher;
import downloader.IDownloadAidlService;
import downloader.IDownloadService;
import parcel.DownloadTaskParcel;
import util.AidlConverter;
import util.DownloadUtils;

import java.util.List;

public class DownloadServiceStub extends IDownloadAidlService.Stub {
    /**
     * One DownloadServiceImpl, built with true, exists per stub. Every forwarded call reaches this
     * same instance, so task state lives here and not in the calling process.
     */
    public final IDownloadService service = new DownloadServiceImpl(true);

    @Override
    public void pauseAll() throws RemoteException {
        // Each null guard in this class returns a neutral result: nothing for void calls,
        // otherwise false, 0, 0L or null to match the return type.
        if (service == null) return;
        service.pauseAll();
    }

    @Override
    public int getTaskId(String url, String path) throws RemoteException {
        // 0 is returned when there is no service; otherwise the id comes from service for this url
        // and path pair.
        if (service == null) return 0;
        return service.getTaskId(url, path);
    }

    @Override
    public void resumeTasks(List<String> urls) throws RemoteException {
        if (service == null) return;
        service.resumeTasks(urls);
    }

    @Override
    public boolean isServiceReady() throws RemoteException {
        if (service == null) return false;
        return service.isServiceReady();
    }

    @Override
    public boolean updateInfo(DownloadInfo info) throws RemoteException {
        if (service == null) return false;
        return service.updateInfo(info);
    }

    @Override
    public boolean canResume(int id) throws RemoteException {
        if (service == null) return false;
        return service.canResume(id);
    }

    @Override
    public boolean isDownloading(int id) throws RemoteException {
        if (service == null) return false;
        return service.isDownloading(id);
    }

    @Override
    public boolean isTaskStopped(int id) throws RemoteException {
        if (service == null) return false;
        return service.isTaskStopped(id);
    }

    @Override
    public void cancel(int id) throws RemoteException {
        if (service == null) return;
        service.cancel(id);
    }

    @Override
    public void applyTaskOption(int id, boolean recursive) throws RemoteException {
        // Goes to the DownloadProcessDispatcher singleton rather than to service, so it has no
        // null guard. queryTaskValue does the same.
        DownloadProcessDispatcher.getInstance().applyTaskOption(id, recursive);
    }

    @Override
    public void forceRemoveTask(int id, boolean recursive) throws RemoteException {
        if (service == null) return;
        // Forwards exactly as removeTask below does, with the same method and arguments.
        service.removeTask(id, recursive);
    }

    @Override
    public void setAutoResume(int id, boolean autoResume) throws RemoteException {
        if (service == null) return;
        service.setAutoResume(id, autoResume);
    }

    @Override
    public void removeTask(int id, boolean recursive) throws RemoteException {
        if (service == null) return;
        service.removeTask(id, recursive);
    }

    @Override
    public void pauseTasks(List<String> ids) throws RemoteException {
        if (service == null) return;
        service.pauseTasks(ids);
    }

    @Override
    public void removeSegments(int id) throws RemoteException {
        if (service == null) return;
        service.removeSegments(id);
    }

    @Override
    public void resetTask(int id) throws RemoteException {
        if (service == null) return;
        service.resetTask(id);
    }

    @Override
    public boolean isTaskPaused(int id) throws RemoteException {
        if (service == null) return false;
        return service.isTaskPaused(id);
    }

    @Override
    public void resume(int id) throws RemoteException {
        if (service == null) return;
        service.resume(id);
    }

    @Override
    public long getDownloadedBytes(int id) throws RemoteException {
        if (service == null) return 0L;
        return service.getDownloadedBytes(id);
    }

    @Override
    public IAidlTaskCallback getTaskCallback(int id) throws RemoteException {
        if (service == null) return null;
        // The callback held by the local service is wrapped by AidlConverter so it can be returned
        // over the binder.
        return AidlConverter.toAidlTaskCallback(service.getTaskCallback(id));
    }

    @Override
    public void stopForeground(boolean remote) throws RemoteException {
        if (service == null) return;
        // The first argument is fixed to true; only the second comes from the caller.
        service.stopForeground(true, remote);
    }

    @Override
    public void restart(int id) throws RemoteException {
        if (service == null) return;
        service.restart(id);
    }

    @Override
    public void startForeground(int id, Notification notification) throws RemoteException {
        if (service == null) return;
        service.startForeground(id, notification);
    }

    @Override
    public void addProxyConfiguration(int id, int index, IAidlProxyConfiguration proxyConfiguration,
            int maxConcurrent, boolean useNetworkPriority) throws RemoteException {
        if (service == null) return;
        // The binder proxy configuration is converted back to the local type, and the int
        // maxConcurrent passes through DownloadUtils.convertType. The add, remove and set variants
        // differ only in the method called and in set's extra appendUa flag.
        service.addProxyConfiguration(id, index, AidlConverter.fromAidlProxyConfiguration(proxyConfiguration),
                DownloadUtils.convertType(maxConcurrent), useNetworkPriority);
    }

    @Override
    public void removeProxyConfiguration(int id, int index, IAidlProxyConfiguration proxyConfiguration,
            int maxConcurrent, boolean useNetworkPriority) throws RemoteException {
        if (service == null) return;
        service.removeProxyConfiguration(id, index, AidlConverter.fromAidlProxyConfiguration(proxyConfiguration),
                DownloadUtils.convertType(maxConcurrent), useNetworkPriority);
    }

    @Override
    public void setProxyConfiguration(int id, int index, IAidlProxyConfiguration proxyConfiguration, int maxConcurrent,
            boolean useNetworkPriority, boolean appendUa) throws RemoteException {
        if (service == null) return;
        service.setProxyConfiguration(id, index, AidlConverter.fromAidlProxyConfiguration(proxyConfiguration),
                DownloadUtils.convertType(maxConcurrent), useNetworkPriority, appendUa);
    }

    @Override
    public int queryTaskValue(int id) throws RemoteException {
        return DownloadProcessDispatcher.getInstance().queryTaskValue(id);
    }

    @Override
    public void clearAll() throws RemoteException {
        if (service == null) return;
        service.clearAll();
    }

    @Override
    public void setPriority(int id, int priority) throws RemoteException {
        if (service == null) return;
        service.setPriority(id, priority);
    }

    @Override
    public void updateSegmentProgress(int id, int index, long endOffset) throws RemoteException {
        if (service == null) return;
        // Task id, segment index and offset pass through unchanged; matching on index happens
        // inside service.
        service.updateSegmentProgress(id, index, endOffset);
    }

    @Override
    public void updateChildSegmentProgress(int id, int parentIndex, int childIndex, long endOffset)
            throws RemoteException {
        if (service == null) return;
        service.updateChildSegmentProgress(id, parentIndex, childIndex, endOffset);
    }

    @Override
    public void updateSegmentInfo(int id, int index, int status, int chunkCount)
            throws RemoteException {
        if (service == null) return;
        service.updateSegmentInfo(id, index, status, chunkCount);
    }

    @Override
    public boolean isConnected() throws RemoteException {
        if (service == null) return false;
        return service.isConnected();
    }

    @Override
    public List<Segment> getSegments(int id) throws RemoteException {
        if (service == null) return null;
        // When the caller is in another process, lists and DownloadInfo objects returned here are
        // written into a Parcel. The caller therefore receives copies, and editing them does not
        // change the objects held here.
        return service.getSegments(id);
    }

    @Override
    public List<DownloadInfo> findByName(String name) throws RemoteException {
        if (service == null) return null;
        return service.findByName(name);
    }

    @Override
    public List<DownloadInfo> findByUrl(String url) throws RemoteException {
        if (service == null) return null;
        return service.findByUrl(url);
    }

    @Override
    public List<DownloadInfo> findCompletedByUrl(String url) throws RemoteException {
        if (service == null) return null;
        return service.findCompletedByUrl(url);
    }

    @Override
    public List<DownloadInfo> getAllInfos() throws RemoteException {
        if (service == null) return null;
        return service.getAllInfos();
    }

    @Override
    public void addSegment(Segment segment) throws RemoteException {
        if (service == null) return;
        service.addSegment(segment);
    }

    @Override
    public void syncProgress(int id, long downloadedBytes) throws RemoteException {
        if (service == null) return;
        // Byte progress for the task is handed to service as is; nothing is checked or converted
        // here.
        service.syncProgress(id, downloadedBytes);
    }

    @Override
    public void replaceSegments(int id, List<Segment> segments) throws RemoteException {
        if (service == null) return;
        // The whole list, including any null entries, goes to service, which decides how to
        // replace what it holds.
        service.replaceSegments(id, segments);
    }

    @Override
    public void syncSegments(int id, List<Segment> segments) throws RemoteException {
        if (service == null) return;
        service.syncSegments(id, segments);
    }

    @Override
    public boolean saveInfo(DownloadInfo info) throws RemoteException {
        if (service == null) return false;
        return service.saveInfo(info);
    }

    @Override
    public boolean hasActiveTasks() throws RemoteException {
        if (service == null) return false;
        return service.hasActiveTasks();
    }

    @Override
    public void setGlobalListener(IAidlGlobalListener listener) throws RemoteException {
        if (service == null) return;
        // The incoming binder listener is unwrapped into the local listener type before being
        // handed to service.
        service.setGlobalListener(AidlConverter.fromAidlGlobalListener(listener));
    }

    @Override
    public DownloadInfo getInfo(int id) throws RemoteException {
        if (service == null) return null;
        return service.getInfo(id);
    }

    @Override
    public DownloadInfo getInfoByUrl(String url, String path) throws RemoteException {
        if (service == null) return null;
        return service.getInfoByUrl(url, path);
    }

    @Override
    public IAidlTaskHandler getTaskHandler(int id) throws RemoteException {
        if (service == null) return null;
        // The handler comes back converted into its AIDL interface, as getTaskMonitor does for
        // monitors.
        return AidlConverter.toAidlTaskHandler(service.getTaskHandler(id));
    }

    @Override
    public IAidlTaskMonitor getTaskMonitor(int id) throws RemoteException {
        if (service == null) return null;
        return AidlConverter.toAidlTaskMonitor(service.getTaskMonitor(id));
    }

    @Override
    public void setTaskCallback(int id, IAidlTaskCallback callback) throws RemoteException {
        if (service == null) return;
        // The binder callback is converted into the local callback type, the reverse of what
        // getTaskCallback does.
        service.setTaskCallback(id, AidlConverter.fromAidlTaskCallback(callback));
    }

    @Override
    public void submitTask(DownloadTaskParcel parcel) throws RemoteException {
        if (service == null) return;
        // AidlConverter rebuilds a task object from the parcel before it is submitted.
        service.submitTask(AidlConverter.fromTaskParcel(parcel));
    }

    @Override
    public boolean isTaskActive(int id) throws RemoteException {
        if (service == null) return false;
        return service.isTaskActive(id);
    }

    @Override
    public void pause(int id) throws RemoteException {
        if (service == null) return;
        service.pause(id);
    }

    @Override
    public int getStatus(int id) throws RemoteException {
        if (service == null) return 0;
        return service.getStatus(id);
    }

    @Override
    public List<DownloadInfo> findUnfinishedByUrl(String url) throws RemoteException {
        if (service == null) return null;
        return service.findUnfinishedByUrl(url);
    }

    @Override
    public List<DownloadInfo> findFinishedByUrl(String url) throws RemoteException {
        if (service == null) return null;
        return service.findFinishedByUrl(url);
    }
}
