package app.download.ui;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * 下载失败处理接口。
 */
public interface DownloadErrorHandler {

    /**
     * 下载失败。
     * @param info 下载信息。
     * @param exception 下载抛出的异常。
     * @param reasonId 失败原因码。
     */
    void onDownloadFailed(DownloadInfo info, BaseException exception, int reasonId);
}
