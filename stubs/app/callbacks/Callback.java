// Stand-in for a job completion handler: hands the job's end to the FutureWrapper's delegate (the owner sets a value itself).
package app.callbacks;

import java.util.concurrent.CancellationException;

import app.future.FutureWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public class Callback extends Lambda implements Function1 {
    public final FutureWrapper owner;

    public Callback(FutureWrapper owner, int kind) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object cause) {
        if (cause instanceof CancellationException) {
            owner.delegate.cancel(true);
        } else if (cause != null) {
            owner.delegate.setException((Throwable) cause);
        }
        return Unit.INSTANCE;
    }
}
