package tasks;

import com.example.myceilingdesigns.SplashScreenActivity;

/** Kind 18: the splash stops waiting and opens the next screen. */
public final class TimeoutRunnable implements Runnable {
    public final SplashScreenActivity splash;
    public final int kind;

    public TimeoutRunnable(SplashScreenActivity splash, int kind) {
        this.splash = splash;
        this.kind = kind;
    }

    @Override
    public void run() {
        splash.openNextScreen();
    }
}
