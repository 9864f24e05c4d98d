/*
 * Callback contract pairing a dialog result with download start, event and log reporting,
 * identified by a string tag.
 */
package app.download.ui;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadDialogCallback {
    /**
     * 返回用户选择对话框哪个项或取消了对话框。
     * @param ok true，确定; false，取消。
     * @return 是否对该事件进行了处理。
     */
    boolean onResult(boolean ok);

    /**
     * 下载开始
     */
    void onDownloadStart(DownloadInfo downloadInfo);

    /**
     * 下载状态改变
     */
    void onEvent(int entityType, String extValue, int extInt, long extValueInt);

    /**
     * Same signature as DownloadActionListener.showDialog.
     */
    void showDialog(Context context, String dialogInfo);

    /**
     * Log entry: action code, apk name, error and exception strings.
     */
    void onLog(int action, String apkName, String errorInfo, String exception);

    /**
     * 获取Tag。
     * @return Tag。
     */
    String getTag();
}
