// Stand-in for the download manager library com.coolerfall.download, which is not served: a
// small working replacement that downloads over OkHttp on worker threads.
package com.coolerfall.download;

import java.util.concurrent.TimeUnit;

/**
 * One download: where from, where to, and how to retry and report.
 */
public class DownloadRequest {
    String url;
    String destinationPath;
    int retryTime;
    long retryIntervalMillis;
    long progressIntervalMillis;
    Priority priority;
    int allowedNetworkTypes;
    DownloadCallback callback;

    public static class Builder {
        private final DownloadRequest request = new DownloadRequest();

        public Builder url(String url) {
            request.url = url;
            return this;
        }

        /** How many times a failed connection is tried again. */
        public Builder retryTime(int retryTime) {
            request.retryTime = retryTime;
            return this;
        }

        public Builder retryInterval(long retryInterval, TimeUnit unit) {
            request.retryIntervalMillis = unit.toMillis(retryInterval);
            return this;
        }

        public Builder progressInterval(long progressInterval, TimeUnit unit) {
            request.progressIntervalMillis = unit.toMillis(progressInterval);
            return this;
        }

        public Builder priority(Priority priority) {
            request.priority = priority;
            return this;
        }

        /** Kept with the request; this replacement does not act on it. */
        public Builder allowedNetworkTypes(int allowedNetworkTypes) {
            request.allowedNetworkTypes = allowedNetworkTypes;
            return this;
        }

        public Builder destinationFilePath(String destinationPath) {
            request.destinationPath = destinationPath;
            return this;
        }

        public Builder downloadCallback(DownloadCallback callback) {
            request.callback = callback;
            return this;
        }

        public DownloadRequest build() {
            return request;
        }
    }
}
