/*
 * Wraps one DownloadInfo, fixed at construction, so that a task can be passed to submitTask on the
 * binder interface.
 */
package parcel;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * A task handed to DownloadServiceStub.submitTask: the info of the download to start.
 */
public class DownloadTaskParcel {
    private final DownloadInfo info;

    public DownloadTaskParcel(DownloadInfo info) {
        this.info = info;
    }

    public DownloadInfo getInfo() {
        return info;
    }
}
