package work.constraints;

import async.Dispatcher;
import async.Owner;

import jobs.JobFactory;

import logging.LogTags;

import model.BaseResult;
import model.Settings;

import scopes.ScopeFactory;

import tasks.Launcher;

/** Helpers for tracking work constraints. */
public abstract class ConstraintsTrackerKt {

  public static final String TAG = LogTags.tagWithPrefix("WorkConstraintsTracker");

  /** Launches tracking of the constraints of {@code settings} on a new job and returns that job. */
  public static final Owner track(
      ConstraintsTracker $this$track,
      Settings settings,
      Dispatcher dispatcher,
      WorkConstraintsListener listener) {
    // Each call makes a fresh job. It is combined with the dispatcher into the launch scope and
    // returned, so the caller holds the handle to this tracking.
    Owner job = JobFactory.newJob();
    Launcher.launch(ScopeFactory.newScope(BaseResult.combine(dispatcher, job)),
        new TrackingBlock(
          $this$track, settings, listener, null));
    return job;
  }
}
