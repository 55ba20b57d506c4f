// Stand-in for the download manager library that VideoPlayer names d.b.a, which is not served: a
// small working replacement that downloads over OkHttp on worker threads.
package d.b.a;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Opens downloads through an OkHttp client.
 */
public class k {
    private final OkHttpClient client;

    private k(OkHttpClient client) {
        this.client = client;
    }

    public static k g(OkHttpClient client) {
        return new k(client);
    }

    Response open(String url) throws IOException {
        return client.newCall(new Request.Builder().url(url).build()).execute();
    }
}
