/*
 * Scheduler reads its context for the main looper, its clock, and its logger through this
 * interface.
 */
package app.measurement;

import android.content.Context;

import config.ApiConfig;

public  interface ServiceHost {
    ApiConfig getApiConfig();

    Context getContext();

    public TaskQueue getTaskQueue();

    public AppLogger getLogger();

    time.Clock getClock();
}
