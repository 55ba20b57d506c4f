// Stand-in for the download manager library that VideoPlayer names d.b.a, which is not served: a
// small working replacement that downloads over OkHttp on worker threads.
package d.b.a;

import java.util.concurrent.TimeUnit;

/**
 * One download: where from, where to, and how to retry and report.
 */
public class f_2 {
    String url;
    String destinationPath;
    int retryTime;
    long retryIntervalMillis;
    long progressIntervalMillis;
    m priority;
    int option;
    d.b.a.a callback;

    public static class b_2 {
        private final f_2 request = new f_2();

        public b_2 t(String url) {
            request.url = url;
            return this;
        }

        /** How many times a failed connection is tried again. */
        public b_2 r(int retryTime) {
            request.retryTime = retryTime;
            return this;
        }

        public b_2 q(long retryInterval, TimeUnit unit) {
            request.retryIntervalMillis = unit.toMillis(retryInterval);
            return this;
        }

        public b_2 p(long progressInterval, TimeUnit unit) {
            request.progressIntervalMillis = unit.toMillis(progressInterval);
            return this;
        }

        public b_2 o(m priority) {
            request.priority = priority;
            return this;
        }

        /** Kept with the request; this replacement does not act on it. */
        public b_2 k(int option) {
            request.option = option;
            return this;
        }

        public b_2 m(String destinationPath) {
            request.destinationPath = destinationPath;
            return this;
        }

        public b_2 n(d.b.a.a callback) {
            request.callback = callback;
            return this;
        }

        public f_2 l() {
            return request;
        }
    }
}
