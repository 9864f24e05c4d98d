/*
 * Holds the one process-wide RemoteServiceProvider. A provider set here is what
 * getRemoteServiceProvider returns, and it is what makes isRemoteServiceAvailable true.
 */
package downloader;

/**
 * Parts of the downloader that are plugged in from outside: the provider of a remote service.
 */
public final class DownloadComponents {
    /** Builds the remote (other-process) download service. */
    public interface RemoteServiceProvider {
        IDownloadService createService();
    }

    /**
     * The field is volatile, so a provider set on one thread is seen by others. It is null until
     * set, and setting null makes the service unavailable again.
     */
    private static volatile RemoteServiceProvider remoteServiceProvider;

    private DownloadComponents() {
    }

    public static void setRemoteServiceProvider(RemoteServiceProvider provider) {
        remoteServiceProvider = provider;
    }

    public static RemoteServiceProvider getRemoteServiceProvider() {
        return remoteServiceProvider;
    }

    public static boolean isRemoteServiceAvailable() {
        return remoteServiceProvider != null;
    }
}
