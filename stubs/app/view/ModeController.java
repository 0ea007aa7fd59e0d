// Stand-in for AppCompat's action mode: the mode the close button ends.
package app.view;

public interface ModeController {
    void finish();
}
