// Stand-in for a job completion handler: hands the job's end to the FutureWrapper's delegate (the owner sets a value itself).
package app.callbacks;

import java.util.concurrent.CancellationException;

import app.future.FutureWrapper;

public class Callback {
    public final FutureWrapper owner;

    public Callback(FutureWrapper owner, int kind) {
        this.owner = owner;
    }

    public void invoke(Throwable cause) {
        if (cause instanceof CancellationException) {
            owner.delegate.cancel(true);
        } else if (cause != null) {
            owner.delegate.setException(cause);
        }
    }
}
