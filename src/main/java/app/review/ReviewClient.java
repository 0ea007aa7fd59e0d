package app.review;

import android.content.Context;
import android.content.pm.PackageManager;

import app.reviewservice.ServiceConnector;

import com.google.android.gms.internal.measurement.N_2;

/** In-app review client: it reaches the review service only where the Play Store is installed. */
public class ReviewClient {
    public static final N_2 logger = new N_2();
    public final String packageName;
    public final ServiceConnector serviceConnection;

    static {
        logger.b = "ReviewService";
    }

    public ReviewClient(Context context) {
        this.packageName = context.getPackageName();
        ServiceConnector connector = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connector = new ServiceConnector(context);
        } catch (PackageManager.NameNotFoundException e) {
            // no Play Store: every request fails
        }
        this.serviceConnection = connector;
    }
}
