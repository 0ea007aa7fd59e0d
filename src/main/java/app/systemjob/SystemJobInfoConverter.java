/*
 * Holds the work configuration and a ComponentName pointing at SystemJobService, built from the
 * application context of the passed context.
 */
package app.systemjob;

import app.future.Configuration;
import future.Tags;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

/**
 * SystemJobInfoConverterは、設定と{@link SystemJobService}の
 * コンポーネントを保持するクラスです。
 */

public final class SystemJobInfoConverter {

    public static final String TAG = Tags.tag("SystemJobInfoConverter");

    public final Configuration configuration;
    public final ComponentName jobServiceComponent;

    public SystemJobInfoConverter(
            Context context,
            Configuration configuration) {
        this.configuration = configuration;
        Context applicationContext = context.getApplicationContext();
        // Only the package name of this context goes into the ComponentName, so an Activity or the
        // application gives the same component.
        jobServiceComponent = new ComponentName(applicationContext, SystemJobService.class);
    }
}
