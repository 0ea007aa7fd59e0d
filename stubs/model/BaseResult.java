// Stand-in for a coroutine context: a dispatcher plus a job.
package model;

import async.Dispatcher;
import async.Owner;

public class BaseResult {
    public final Dispatcher dispatcher;
    public final Owner job;

    public BaseResult(Dispatcher dispatcher, Owner job) {
        this.dispatcher = dispatcher;
        this.job = job;
    }

    public static BaseResult combine(Dispatcher dispatcher, Owner job) {
        return new BaseResult(dispatcher, job);
    }
}
