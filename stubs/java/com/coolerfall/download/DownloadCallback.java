// Stand-in for the download manager library com.coolerfall.download, which is not served: a
// small working replacement that downloads over OkHttp on worker threads.
package com.coolerfall.download;

/**
 * A download's callbacks, all delivered on the main thread.
 */
public interface DownloadCallback {
    /** Failed for good: statusCode is the HTTP status, or -1 when the connection failed. */
    void onFailure(int downloadId, int statusCode, String errMsg);

    /** Progress, at the request's progress interval and once at the end. */
    void onProgress(int downloadId, long bytesWritten, long totalBytes);

    /** About to try again after a failed connection. */
    void onRetry(int downloadId);

    /** Started: the server answered with totalBytes to come (-1 when it did not say). */
    void onStart(int downloadId, long totalBytes);

    /** Done: the whole file stands at filePath. */
    void onSuccess(int downloadId, String filePath);
}
