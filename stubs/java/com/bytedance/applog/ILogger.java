// Stand-in for ByteDance AppLog's ILogger (analytics SDK, not served): the app's log callback.
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
