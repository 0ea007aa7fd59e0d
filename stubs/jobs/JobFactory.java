// Stand-in for the coroutine job factory.
package jobs;

import async.Owner;

public final class JobFactory {
    public static Owner newJob() {
        return new Owner();
    }
}
