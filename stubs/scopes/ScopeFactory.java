// Stand-in for the coroutine scope factory: a scope is its context (its one caller always gives it a job).
package scopes;

import model.BaseResult;

public final class ScopeFactory {
    public static BaseResult newScope(BaseResult context) {
        return context;
    }
}
