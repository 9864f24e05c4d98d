/*
 * Every conversion returns its argument unchanged, so null stays null and the same object reaches
 * the service. Only fromTaskParcel does any work, reading the DownloadInfo out of the parcel. The
 * private constructor keeps the class from being instantiated.
 */
package util;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import aidl.IAidlGlobalListener;
import aidl.IAidlProxyConfiguration;
import aidl.IAidlTaskCallback;
import aidl.IAidlTaskHandler;
import aidl.IAidlTaskMonitor;
import parcel.DownloadTaskParcel;

/**
 * Converts between what DownloadServiceStub's callers hand over and what the service takes. The
 * service runs in the caller's process, so the handles are the service's own objects and pass
 * through as they are; a task parcel gives up the info it carries.
 */
public final class AidlConverter {
    private AidlConverter() {
    }

    public static IAidlTaskCallback toAidlTaskCallback(IAidlTaskCallback callback) {
        return callback;
    }

    public static IAidlTaskCallback fromAidlTaskCallback(IAidlTaskCallback callback) {
        return callback;
    }

    public static IAidlProxyConfiguration fromAidlProxyConfiguration(IAidlProxyConfiguration configuration) {
        return configuration;
    }

    public static IAidlGlobalListener fromAidlGlobalListener(IAidlGlobalListener listener) {
        return listener;
    }

    public static IAidlTaskHandler toAidlTaskHandler(IAidlTaskHandler handler) {
        return handler;
    }

    public static IAidlTaskMonitor toAidlTaskMonitor(IAidlTaskMonitor monitor) {
        return monitor;
    }

    public static DownloadInfo fromTaskParcel(DownloadTaskParcel parcel) {
        // A null parcel gives null instead of throwing. Otherwise the result is whatever getInfo
        // returns, null included.
        return parcel == null ? null : parcel.getInfo();
    }
}
