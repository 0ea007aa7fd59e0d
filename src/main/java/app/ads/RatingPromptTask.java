/*
 * Timer task run on a Timer's background thread for MainActivity, doing one of two jobs picked by
 * type. Type 0 checks the ratingDialogFirstTimeCounter preference and the time of the last
 * request, then starts an in-app review request through the review service connector. Any other
 * type posts a UI action while the app is not purchased, and otherwise cancels the activity's
 * repeatTimer.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import app.actions.UiAction;
import app.api.StatusException;
import app.listeners.TaskCompleteListener;
import app.review.ReviewClient;
import app.reviewerrors.ReviewErrorCodes;
import app.reviewservice.PendingTaskRemover;
import app.reviewservice.ServiceConnector;
import app.reviewservice.ServiceRequest;

import com.example.myceilingdesigns.AdsPlugin.AppASController;
import com.example.myceilingdesigns.MainActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.N_2;
import com.google.android.gms.internal.measurement.X1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public final class RatingPromptTask extends TimerTask {
    public final int type;
    public final MainActivity activity;

    public RatingPromptTask(MainActivity mainActivity, int type) {
        super();
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                int counter = activity.preferences.getInt(activity.host, "ratingDialogFirstTimeCounter");
                // A review request is considered only once the counter reaches 3 and at least
                // 172,800,000 ms (48 hours) have passed since lastRatingAPIDialogViewTime.
                if (counter >= 3) {
                    long time = System.currentTimeMillis() - 172800000L;
                    if (time >= activity.preferences.getLong(activity.host, "lastRatingAPIDialogViewTime")) {
                        // The timestamp is written before the request, so a failed request still
                        // starts a fresh 48-hour wait.
                        activity.preferences.putLong(activity.host, "lastRatingAPIDialogViewTime", System.currentTimeMillis());

                        Context activityContext = activity;

                        Context appContext = activityContext.getApplicationContext();
                        Context context;

                        // Uses the application context when it is non-null and falls back to the
                        // activity otherwise.
                        if (appContext != null) context = appContext;
                        else context = activityContext;

                        ReviewClient manager = new ReviewClient(context);
                        X1_2 reviewInfo = new X1_2(manager);

                        ReviewClient client = (ReviewClient) reviewInfo.c;
                        ReviewClient.logger.a("requestInAppReview (%s)", client.packageName);
                        Task reviewTask;
                        // Without a service connection, the request fails at once. An error is
                        // logged under the PlayCore tag when that level is loggable, and the task
                        // completes with a StatusException carrying code -1.
                        if (client.serviceConnection == null) {
                            Object[] noArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                                Log.e("PlayCore",
                                        N_2.b(ReviewClient.logger.b,
                                        "Play Store app is either not installed or not the official version", noArgs));
                            }
                            Locale locale = Locale.getDefault();
                            Object[] formatArgs = new Object[2];
                            formatArgs[0] = -1;
                            Integer errorCode = -1;
                            // The text after the code is the message stored for -1 in
                            // ReviewErrorCodes.messages followed by a reference link built from
                            // its code name, or an empty string when -1 has no entry. The final
                            // text reads Review Error(-1): followed by that text.
                            formatArgs[1] = !ReviewErrorCodes.messages.containsKey(errorCode) ? ""
                                    : (String) ReviewErrorCodes.messages.get(errorCode)
                                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                    + ReviewErrorCodes.codeNames.get(errorCode) + ")";
                            String message = String.format(locale, "Review Error(%d): %s", formatArgs);
                            Status status = new Status(-1, message, null, null);
                            reviewTask = Tasks.forException(new StatusException(status));
                        } else {
                            // With a connection, a TaskCompletionSource stands for the pending
                            // request. It is added to the connector's pending list under the
                            // connector's lock, and a PendingTaskRemover listener is attached to
                            // its task.
                            TaskCompletionSource source = new TaskCompletionSource<>();
                            ServiceConnector connector = client.serviceConnection;
                            ServiceRequest request = new ServiceRequest(client, source, source, 2);
                            synchronized (connector.lock) {
                                connector.pendingTasks.add(source);
                                source.getTask().addOnCompleteListener(new PendingTaskRemover(connector, source));
                            }
                            synchronized (connector.lock) {
                                // connectionCount is incremented for every request; a previous
                                // value above zero only adds a debug log saying the service is
                                // already connected.
                                if (connector.connectionCount.getAndIncrement() > 0) {
                                    Object[] noArgs = new Object[0];
                                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                        Log.d("PlayCore", N_2.b(connector.logger.b, "Already connected to the service.", noArgs));
                                    }
                                }
                            }
                            // The request is wrapped again with the connector and posted to the
                            // connector's handler rather than run here. The returned task
                            // completes through the source.
                            ServiceRequest connectRequest = new ServiceRequest(connector, source, request, 0);
                            connector.getHandler().post(connectRequest);
                            reviewTask = source.getTask();
                        }
                        // The failed task and the pending task both get the same
                        // TaskCompleteListener, built with the activity context rather than the
                        // chosen application context.
                        reviewTask.addOnCompleteListener(new TaskCompleteListener(activityContext, 1, reviewInfo));
                    }
                }
                break;
            default:
                MainActivity main = activity;
                // UI work has to go through runOnUiThread because this runs on the timer's thread.
                // Once the app is purchased, repeatTimer is cancelled if it is set.
                if (!AppASController.isPurchased) main.runOnUiThread(new UiAction(main, 17));
                else {
                    Timer timer = main.repeatTimer;
                    if (timer != null) timer.cancel();
                }
        }
    }

}
