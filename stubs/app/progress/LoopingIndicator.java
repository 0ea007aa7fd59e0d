// Stand-in for Material's indeterminate progress animator delegate: its looping animator and progress fraction.
package app.progress;

import android.animation.Animator;

public class LoopingIndicator {
    public Animator animator;
    public float fraction;

    public void reset() {
        fraction = 0f;
    }
}
