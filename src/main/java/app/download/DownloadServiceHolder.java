/*
 * Holds the process-wide IDownloadService instances: a remote proxy from DownloadComponents'
 * provider, and a local DownloadServiceImpl. Each is created on first use with double-checked
 * locking on the class, and the volatile fields publish the built reference to other threads.
 */
package app.download;

import downloader.DownloadComponents;
import downloader.IDownloadService;

public class DownloadServiceHolder {
    public static volatile IDownloadService instance;
    public static volatile IDownloadService remoteInstance;

    // Lazily creates the remote proxy when requested and available, otherwise the local service.
    public static IDownloadService getService(boolean useRemote) {
        // When remote is requested but unavailable, the caller gets the local instance. A remote
        // instance, once built, stays cached.
        if (useRemote && DownloadComponents.isRemoteServiceAvailable()) {
            if (remoteInstance == null) {
                synchronized (DownloadServiceHolder.class) {
                    if (remoteInstance == null) {
                        remoteInstance = DownloadComponents.getRemoteServiceProvider().createService();
                    }
                }
            }
            return remoteInstance;
        }
        if (instance == null) {
            synchronized (DownloadServiceHolder.class) {
                if (instance == null) {
                    instance = new DownloadServiceImpl();
                }
            }
        }
        return instance;
    }
}
