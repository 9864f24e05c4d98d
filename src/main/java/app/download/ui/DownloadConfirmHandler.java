package app.download.ui;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * 决定是否要下载的处理接口。
 */
public interface DownloadConfirmHandler {

    /**
     * 确认是否要下载。
     * @param info 下载信息。
     * @param callback 用户决定是否要下载的结果回调。
     */
    void confirmDownload(final DownloadInfo info, final ActionCallback callback);
}
