// Stand-in for the in-app message dismiss callback.
package app.measurement;

public interface DismissCallback {
    void dismiss();
}
