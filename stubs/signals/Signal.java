// Stand-in for RxJava's completion notification.
package signals;

public enum Signal {
    COMPLETE
}
