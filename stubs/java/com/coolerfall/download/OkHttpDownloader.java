// Stand-in for the download manager library com.coolerfall.download, which is not served: a
// small working replacement that downloads over OkHttp on worker threads.
package com.coolerfall.download;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Opens downloads through an OkHttp client.
 */
public class OkHttpDownloader {
    private final OkHttpClient client;

    private OkHttpDownloader(OkHttpClient client) {
        this.client = client;
    }

    public static OkHttpDownloader create(OkHttpClient client) {
        return new OkHttpDownloader(client);
    }

    Response open(String url) throws IOException {
        return client.newCall(new Request.Builder().url(url).build()).execute();
    }
}
