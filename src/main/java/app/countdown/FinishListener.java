package app.countdown;

/** Told when a countdown reaches zero. */
public interface FinishListener {
    void onTimerFinished();
}
