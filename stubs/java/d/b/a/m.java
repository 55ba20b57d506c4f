// Stand-in for the download manager library that VideoPlayer names d.b.a, which is not served: a
// small working replacement that downloads over OkHttp on worker threads.
package d.b.a;

/**
 * A request's priority.
 */
public enum m {
    HIGH
}
