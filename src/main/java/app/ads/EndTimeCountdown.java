/*
 * Countdown timer that ticks once a second and, for type 0, shows a "Time Left" clock in a
 * TextView that restarts for another eight hours when it runs out. For any other type, ticks are
 * ignored and a FinishListener is notified at the end. The two untyped references are cast
 * according to type, so type 0 needs a MainActivity and a TextView, while other types need a
 * FinishListener as the second argument.
 */
package app.ads;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.countdown.FinishListener;

import com.example.myceilingdesigns.MainActivity;

public final class EndTimeCountdown extends CountDownTimer {
    public final int type;
    public final Object activity;
    public final Object view;

    public EndTimeCountdown(Object obj, Object obj2, int type, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.type = type;
        this.activity = obj;
        this.view = obj2;
    }

    @Override
    public final void onFinish() {
        long time;
        switch(type) {
            case 0:
                TextView textView = (TextView) view;
                textView.setText("Time Left: 00:00:00");
                // eight hours
                time = 28800000L;
                long endTime = System.currentTimeMillis() + time;

                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.preferences.putLong(mainActivity, "endTime", endTime);
                // This is measured after the save, so the new countdown starts a few milliseconds
                // under eight hours and ends at the stored endTime.
                long remainingTime = endTime - System.currentTimeMillis();
                CountDownTimer timer = mainActivity.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                timer = new EndTimeCountdown(mainActivity, textView, 0, remainingTime);
                mainActivity.countDownTimer = timer;
                mainActivity.countDownTimer.start();
                return;
            default:
                FinishListener listener = (FinishListener) view;
                listener.onTimerFinished();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (type) {
            case 0:
                // Example: 3,723,000 ms gives 1 hour, then 123,000 ms left over for 2 minutes and
                // 3,000 ms for 3 seconds, shown as Time Left: 01:02:03. Hours are not wrapped at
                // 24.
                long hours = millisUntilFinished / 3600000L;
                long minutes = (millisUntilFinished % 3600000L) / 60000L;
                long seconds = (millisUntilFinished % 60000L) / 1000L;
                String timeLeft = String.format("Time Left: %02d:%02d:%02d", hours, minutes, seconds);
                TextView textView = (TextView) view;
                textView.setText(timeLeft);
        }
    }
}
