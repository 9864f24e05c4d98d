package app.download.ui;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;

/**
 * 下载列表回调接口，用于接受获取到的下载列表。
 */
public interface DownloadListCallback {

    /**
     * 下载列表发生变化。
     * @param list 正在下载列表。
     */
    void onDownloadListChanged(List<DownloadInfo> list);

    /**
     * 下载状态发生变化。
     * @param downloadInfo 下载信息。
     * @param firstTime 是否首次找到任务。
     */
    void onDownloadChanged(DownloadInfo downloadInfo, boolean firstTime);
}
