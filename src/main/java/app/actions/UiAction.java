package app.actions;

import com.example.myceilingdesigns.MainActivity;

/** Kind 17: plays the premium icon's animation on the main screen. */
public final class UiAction implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public UiAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.lottieView.startAnimation(activity.animation);
    }
}
