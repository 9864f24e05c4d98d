package app.download;

import android.app.Notification;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.Segment;

import aidl.IAidlGlobalListener;
import aidl.IAidlProxyConfiguration;
import aidl.IAidlTaskCallback;
import aidl.IAidlTaskHandler;
import aidl.IAidlTaskMonitor;
import constant.DownloadStatus;
import downloader.IDownloadService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The download service over a DownloadCache: tasks are kept by id, and pause, resume, cancel and
 * restart move them through the cache's status changes. Nothing is transferred here; the task's
 * progress comes in through syncProgress and the segment calls.
 */
public class DownloadServiceImpl implements IDownloadService {
    /** True for the service that DownloadServiceStub builds for other processes. */
    public final boolean remote;
    public final DownloadCache cache = new DownloadCache();
    private final SparseArray<IAidlTaskCallback> callbacks = new SparseArray<>();
    private final SparseArray<Map<Integer, IAidlProxyConfiguration>> proxyConfigurations = new SparseArray<>();
    private final Set<Integer> autoResume = new HashSet<>();
    private IAidlGlobalListener globalListener;
    private Notification foregroundNotification;
    private int foregroundId;

    public DownloadServiceImpl() {
        this(false);
    }

    public DownloadServiceImpl(boolean remote) {
        this.remote = remote;
    }

    @Override
    public synchronized void pauseAll() {
        List<DownloadInfo> all = getAllInfos();
        if (all == null) return;
        for (DownloadInfo info : all) {
            if (isTaskActive(info.getId())) pause(info.getId());
        }
    }

    @Override
    public int getTaskId(String url, String path) {
        return (url + "#" + path).hashCode();
    }

    @Override
    public synchronized void resumeTasks(List<String> urls) {
        List<DownloadInfo> all = getAllInfos();
        if (all == null || urls == null) return;
        for (DownloadInfo info : all) {
            if (urls.contains(info.getUrl()) && canResume(info.getId())) resume(info.getId());
        }
    }

    @Override
    public boolean isServiceReady() {
        return true;
    }

    @Override
    public boolean updateInfo(DownloadInfo info) {
        cache.updateInfo(info);
        return info != null;
    }

    /** Paused, failed and interrupted tasks can be resumed. */
    @Override
    public boolean canResume(int id) {
        int status = getStatus(id);
        return status == -2 || status == -7 || DownloadStatus.isFailedStatus(status);
    }

    @Override
    public boolean isDownloading(int id) {
        return getStatus(id) == 3;
    }

    @Override
    public boolean isTaskStopped(int id) {
        int status = getStatus(id);
        return status == -2 || DownloadStatus.isFinishedStatus(status);
    }

    @Override
    public void cancel(int id) {
        DownloadInfo info = cache.getInfo(id);
        if (info != null) info.setStatus(-4);
    }

    @Override
    public synchronized void setAutoResume(int id, boolean autoResume) {
        if (autoResume) this.autoResume.add(id); else this.autoResume.remove(id);
    }

    @Override
    public synchronized void removeTask(int id, boolean recursive) {
        cache.removeTask(id);
        callbacks.remove(id);
        proxyConfigurations.remove(id);
        autoResume.remove(id);
    }

    @Override
    public void pauseTasks(List<String> ids) {
        if (ids == null) return;
        for (String id : ids) pause(Integer.parseInt(id));
    }

    @Override
    public void removeSegments(int id) {
        cache.removeSegments(id);
    }

    /** Drops the task's progress: no segments, no chunks, no bytes, ready to start again. */
    @Override
    public void resetTask(int id) {
        cache.removeSegments(id);
        cache.removeChunks(id);
        DownloadInfo info = cache.markReady(id);
        if (info != null) info.setCurBytes(0, false);
    }

    @Override
    public boolean isTaskPaused(int id) {
        return getStatus(id) == -2;
    }

    @Override
    public void resume(int id) {
        cache.markWaiting(id);
    }

    @Override
    public long getDownloadedBytes(int id) {
        DownloadInfo info = cache.getInfo(id);
        return info == null ? 0L : info.getCurBytes();
    }

    @Override
    public synchronized IAidlTaskCallback getTaskCallback(int id) {
        return callbacks.get(id);
    }

    @Override
    public synchronized void stopForeground(boolean removeNotification, boolean remote) {
        if (removeNotification) foregroundNotification = null;
        foregroundId = 0;
    }

    @Override
    public void restart(int id) {
        resetTask(id);
        resume(id);
    }

    @Override
    public synchronized void startForeground(int id, Notification notification) {
        foregroundId = id;
        foregroundNotification = notification;
    }

    @Override
    public synchronized void addProxyConfiguration(int id, int index, IAidlProxyConfiguration configuration,
            int maxConcurrent, boolean useNetworkPriority) {
        Map<Integer, IAidlProxyConfiguration> map = proxyConfigurations.get(id);
        if (map == null) {
            map = new HashMap<>();
            proxyConfigurations.put(id, map);
        }
        map.put(index, configuration);
    }

    @Override
    public synchronized void removeProxyConfiguration(int id, int index, IAidlProxyConfiguration configuration,
            int maxConcurrent, boolean useNetworkPriority) {
        Map<Integer, IAidlProxyConfiguration> map = proxyConfigurations.get(id);
        if (map != null) map.remove(index);
    }

    @Override
    public synchronized void setProxyConfiguration(int id, int index, IAidlProxyConfiguration configuration,
            int maxConcurrent, boolean useNetworkPriority, boolean appendUa) {
        proxyConfigurations.remove(id);
        addProxyConfiguration(id, index, configuration, maxConcurrent, useNetworkPriority);
    }

    @Override
    public void clearAll() {
        cache.clearAll();
    }

    @Override
    public void setPriority(int id, int priority) {
        cache.setPriority(id, priority);
    }

    @Override
    public void updateSegmentProgress(int id, int index, long endOffset) {
        cache.updateSegmentProgress(id, index, endOffset);
    }

    @Override
    public void updateChildSegmentProgress(int id, int parentIndex, int childIndex, long endOffset) {
        cache.updateChildSegmentProgress(id, parentIndex, childIndex, endOffset);
    }

    @Override
    public void updateSegmentInfo(int id, int index, int status, int chunkCount) {
        cache.updateSegmentInfo(id, index, status, chunkCount);
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public List<Segment> getSegments(int id) {
        return cache.getSegments(id);
    }

    @Override
    public List<DownloadInfo> findByName(String name) {
        return cache.findByName(name);
    }

    @Override
    public List<DownloadInfo> findByUrl(String url) {
        return cache.findByUrl(url);
    }

    @Override
    public List<DownloadInfo> findCompletedByUrl(String url) {
        return cache.findCompletedByUrl(url);
    }

    @Override
    public List<DownloadInfo> getAllInfos() {
        return cache.getAllInfos();
    }

    @Override
    public void addSegment(Segment segment) {
        cache.addSegment(segment);
    }

    @Override
    public void syncProgress(int id, long downloadedBytes) {
        DownloadInfo info = cache.getInfo(id);
        if (info != null) info.setCurBytes(downloadedBytes, false);
    }

    @Override
    public void replaceSegments(int id, List<Segment> segments) {
        cache.replaceSegments(id, segments);
    }

    @Override
    public void syncSegments(int id, List<Segment> segments) {
        cache.syncSegments(id, segments);
    }

    @Override
    public boolean saveInfo(DownloadInfo info) {
        cache.addInfo(info);
        return info != null;
    }

    @Override
    public boolean hasActiveTasks() {
        List<DownloadInfo> all = getAllInfos();
        if (all == null) return false;
        for (DownloadInfo info : all) {
            if (isTaskActive(info.getId())) return true;
        }
        return false;
    }

    @Override
    public synchronized void setGlobalListener(IAidlGlobalListener listener) {
        globalListener = listener;
    }

    @Override
    public DownloadInfo getInfo(int id) {
        return cache.getInfo(id);
    }

    @Override
    public DownloadInfo getInfoByUrl(String url, String path) {
        return cache.getInfo(getTaskId(url, path));
    }

    /** No task handler is attached to tasks in this service. */
    @Override
    public IAidlTaskHandler getTaskHandler(int id) {
        return null;
    }

    /** No task monitor is attached to tasks in this service. */
    @Override
    public IAidlTaskMonitor getTaskMonitor(int id) {
        return null;
    }

    @Override
    public synchronized void setTaskCallback(int id, IAidlTaskCallback callback) {
        callbacks.put(id, callback);
    }

    /** A submitted task is stored and waits to be downloaded. */
    @Override
    public void submitTask(DownloadInfo task) {
        if (task == null) return;
        cache.addInfo(task);
        cache.markWaiting(task.getId());
    }

    /** Ready, waiting, downloading and waiting-for-network tasks are active. */
    @Override
    public boolean isTaskActive(int id) {
        int status = getStatus(id);
        return status >= 1 && status <= 4;
    }

    @Override
    public void pause(int id) {
        cache.pauseById(id, getDownloadedBytes(id));
    }

    @Override
    public int getStatus(int id) {
        DownloadInfo info = cache.getInfo(id);
        return info == null ? 0 : info.getStatus();
    }

    @Override
    public List<DownloadInfo> findUnfinishedByUrl(String url) {
        List<DownloadInfo> all = getAllInfos();
        List<DownloadInfo> result = new ArrayList<>();
        if (all == null || url == null) return result;
        for (DownloadInfo info : all) {
            if (url.equals(info.getUrl()) && !DownloadStatus.isFinishedStatus(info.getStatus())) result.add(info);
        }
        return result;
    }

    @Override
    public List<DownloadInfo> findFinishedByUrl(String url) {
        return cache.findFinishedByUrl(url);
    }
}
