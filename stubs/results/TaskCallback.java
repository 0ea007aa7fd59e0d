// Stand-in for the transport scheduling callback: null means success.
package results;

public interface TaskCallback {
    void onResult(Exception error);
}
