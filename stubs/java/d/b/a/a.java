// Stand-in for the download manager library that VideoPlayer names d.b.a, which is not served: a
// small working replacement that downloads over OkHttp on worker threads.
package d.b.a;

/**
 * A download's callbacks, all delivered on the main thread.
 */
public interface a {
    /** Failed for good: errorCode is the HTTP status, or -1 when the connection failed. */
    void a(int downloadId, int errorCode, String message);

    /** Progress, at the request's progress interval and once at the end. */
    void b(int downloadId, long bytesWritten, long totalBytes);

    /** About to try again after a failed connection. */
    void c(int downloadId);

    /** Started: the server answered with totalBytes to come (-1 when it did not say). */
    void d(int downloadId, long totalBytes);

    /** Done: the whole file stands at filePath. */
    void e(int downloadId, String filePath);
}
