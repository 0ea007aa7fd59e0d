// Stand-in for the coroutine scope factory: a scope is its context, given a job when it has none.
package scopes;

import jobs.JobFactory;
import model.BaseResult;

public final class ScopeFactory {
    public static BaseResult newScope(BaseResult context) {
        return context.job != null ? context : BaseResult.combine(context.dispatcher, JobFactory.newJob());
    }
}
