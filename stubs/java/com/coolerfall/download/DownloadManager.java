// Stand-in for the download manager library com.coolerfall.download, which is not served: a
// small working replacement that downloads over OkHttp on worker threads.
package com.coolerfall.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;

/**
 * Runs downloads on a pool of worker threads. The file is written beside its destination and
 * moved there once whole, so a failed download leaves nothing at the destination.
 */
public class DownloadManager {
    private final OkHttpDownloader downloader;
    private final Logger logger;
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger nextId = new AtomicInteger(1);

    private DownloadManager(Builder builder) {
        downloader = builder.downloader;
        logger = builder.logger;
        executor = Executors.newFixedThreadPool(builder.threadPoolSize);
    }

    /**
     * Queues the request and returns its download id.
     */
    public int add(final DownloadRequest request) {
        final int id = nextId.getAndIncrement();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(id, request);
            }
        });
        return id;
    }

    private void download(final int id, final DownloadRequest request) {
        final DownloadCallback callback = request.callback;
        for (int attempt = 0; ; attempt++) {
            try (Response response = downloader.open(request.url)) {
                if (!response.isSuccessful()) {
                    fail(id, request, response.code(), "HTTP " + response.code());
                    return;
                }
                save(id, request, response);
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(id, request.destinationPath);
                    }
                });
                return;
            } catch (IOException e) {
                if (attempt >= request.retryTime) {
                    fail(id, request, -1, e.getMessage());
                    return;
                }
                log("download " + id + " failed (" + e.getMessage() + "), trying again");
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRetry(id);
                    }
                });
                SystemClock.sleep(request.retryIntervalMillis);
            }
        }
    }

    private void save(final int id, DownloadRequest request, Response response) throws IOException {
        final long total = response.body().contentLength();
        final DownloadCallback callback = request.callback;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(id, total);
            }
        });
        File destination = new File(request.destinationPath);
        File part = new File(request.destinationPath + ".part");
        destination.getParentFile().mkdirs();
        long written = 0;
        long lastReport = SystemClock.uptimeMillis();
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                written += n;
                if (total > 0 && SystemClock.uptimeMillis() - lastReport >= request.progressIntervalMillis) {
                    lastReport = SystemClock.uptimeMillis();
                    progress(id, callback, written, total);
                }
            }
        } catch (IOException e) {
            part.delete();
            throw e;
        }
        if (total > 0) {
            progress(id, callback, written, total);
        }
        destination.delete();
        if (!part.renameTo(destination)) {
            throw new IOException("Can't move the download to " + destination);
        }
    }

    private void progress(final int id, final DownloadCallback callback, final long written, final long total) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onProgress(id, written, total);
            }
        });
    }

    private void fail(final int id, DownloadRequest request, final int statusCode, final String message) {
        log("download " + id + " failed: " + message);
        final DownloadCallback callback = request.callback;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(id, statusCode, message);
            }
        });
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static class Builder {
        private OkHttpDownloader downloader;
        private Logger logger;
        private int threadPoolSize = 1;

        public Builder context(Context context) {
            return this;
        }

        public Builder downloader(OkHttpDownloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public Builder threadPoolSize(int threadPoolSize) {
            this.threadPoolSize = threadPoolSize;
            return this;
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
