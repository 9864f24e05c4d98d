/*
 * Listener contract for a download: readiness check, status, progress and error callbacks, a start
 * notice carrying the library DownloadInfo, and a dialog request.
 */
package app.download.ui;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadActionListener {
    /**
     * 获取下载状态。
     * @return true，表示下载可用；false，否则。
     */
    boolean isReady();
    /**
     * 下载状态改变
     */
    boolean onStatusChanged(int status, boolean isWifi);

    /**
     * 下载进度
     */
    void onProgress(int status, int errorCode, String detailMessage, int byteRead, long downloadTime);

    /**
     * 下载出错
     */
    void onError(int action, int errorCode, String errorMessage, String exception, String fileMd5);


    /**
     * 下载开始
     */
    void onDownloadStart(DownloadInfo downloadInfo);

    /**
     * Unlike the others, needs a Context to display dialogInfo.
     */
    void showDialog(Context context, String dialogInfo);
}
