// Stand-in for the download manager library com.coolerfall.download, which is not served: a
// small working replacement that downloads over OkHttp on worker threads.
package com.coolerfall.download;

/**
 * Receives the download manager's log lines.
 */
public interface Logger {
    void log(String message);
}
