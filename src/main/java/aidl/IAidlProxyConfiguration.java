package aidl;

/**
 * Handle that DownloadServiceStub passes between its callers and the download service.
 */
public interface IAidlProxyConfiguration {
}
