// Stand-in for the ad SDK downloader's BaseException (not served): a download failure.
package com.ss.android.socialbase.downloader.exception;

public class BaseException extends Exception {
}
