// Stand-in for the coroutine launcher: runs the block on the scope's dispatcher while the scope's job lives.
package tasks;

import model.BaseResult;
import work.constraints.TrackingBlock;

public final class Launcher {
    public static void launch(BaseResult scope, TrackingBlock block) {
        scope.dispatcher.dispatch(() -> {
            if (scope.job.isActive()) {
                block.invoke(scope.job);
            }
        });
    }
}
