// Stand-in for the download manager library com.coolerfall.download, which is not served: a
// small working replacement that downloads over OkHttp on worker threads.
package com.coolerfall.download;

/**
 * A request's priority.
 */
public enum Priority {
    HIGH
}
