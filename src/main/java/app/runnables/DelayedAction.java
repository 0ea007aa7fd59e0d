package app.runnables;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myceilingdesigns.ImagePreviewActivity;

/** Kind 7: the download dialog's wait is over; its close button appears in place of the counter. */
public final class DelayedAction implements Runnable {
    public final ImagePreviewActivity activity;
    public final ImageView closeButton;
    public final TextView counter;
    public final int kind;

    public DelayedAction(ImagePreviewActivity activity, ImageView closeButton, TextView counter, int kind) {
        this.activity = activity;
        this.closeButton = closeButton;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public void run() {
        closeButton.setVisibility(View.VISIBLE);
        counter.setVisibility(View.GONE);
    }
}
