package app.listeners;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Kind 1: the review info arrived, so the review flow is launched on the activity; a failure does nothing. */
public final class TaskCompleteListener implements OnCompleteListener {
    public final Context context;
    public final int kind;
    public final X1_2 reviewManager;

    public TaskCompleteListener(Context context, int kind, X1_2 reviewManager) {
        this.context = context;
        this.kind = kind;
        this.reviewManager = reviewManager;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 1 && task.isSuccessful()) {
            reviewManager.a((Activity) context, task.getResult());
        }
    }
}
