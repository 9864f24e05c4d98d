/*
 * A single conversion that returns the type code unchanged, in a class that cannot be
 * instantiated.
 */
package util;

/**
 * Helpers for DownloadServiceStub.
 */
public final class DownloadUtils {
    private DownloadUtils() {
    }

    /** The binder's int code as the service takes it; both sides use the same codes. */
    public static int convertType(int type) {
        return type;
    }
}
