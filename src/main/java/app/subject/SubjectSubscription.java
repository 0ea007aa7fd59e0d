/*
 * Delivers a BehaviorSubject's signals to one observer, first replaying the value captured at
 * subscription and then passing on live signals. Signals that arrive while the replay is still
 * running are appended to a chunked queue under the object's monitor, and drain delivers them
 * later. Once emitOrQueue has taken the direct path, firstDone is set and later signals go
 * straight to test. dispose removes the entry from the subject's subscriber array.
 */
package app.subject;

import app.result.ConstraintSetLoader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList.NonThrowingPredicate;
import io.reactivex.internal.util.NotificationLite;

public final class SubjectSubscription implements Disposable, NonThrowingPredicate<Object> {
    public final Observer observer;
    public final BehaviorSubject subject;
    public volatile boolean cancelled;
    public boolean firstDone;
    public boolean emitting;
    public ConstraintSetLoader queue;
    public boolean initialized;
    public long startIndex;

    public SubjectSubscription(Observer streamObserver, BehaviorSubject behaviorSubject) {
        this.observer = streamObserver;
        this.subject = behaviorSubject;
    }

    /**
     * Until firstDone is set, every call takes the monitor. After that, values go straight to
     * test without locking.
     */
    public final void emitOrQueue(long index, Object obj) {
        if (this.cancelled) {
            return;
        }
        if (!this.firstDone) {
            synchronized (this) {
                // A signal carrying the version recorded as startIndex is the value the replay
                // already sent, so it is dropped.
                if (this.cancelled || this.startIndex == index) {
                    return;
                }
                if (this.emitting) {
                    // Another emission is in progress: append to the chunked queue
                    ConstraintSetLoader pending = this.queue;
                    if (pending == null) {
                        pending = new ConstraintSetLoader(4, 8);
                        this.queue = pending;
                    }
                    // The queue object's fields are used as a linked list of arrays: targetId is
                    // the slot count per chunk, paddingTop is the next free slot in the tail
                    // chunk, and constraints is the tail chunk. If capacity were 4, the fifth
                    // value would allocate a 5-slot array, link it from slot 4 of the old tail,
                    // and be written at its slot 0.
                    int capacity = pending.targetId;
                    int offset = pending.paddingTop;
                    if (offset == capacity) {
                        Object[] nextChunk = new Object[capacity + 1];
                        ((Object[]) pending.constraints)[capacity] = nextChunk;
                        pending.constraints = nextChunk;
                        offset = 0;
                    }
                    ((Object[]) pending.constraints)[offset] = obj;
                    pending.paddingTop = offset + 1;
                    return;
                }
                // Reaching here means no replay is in progress, so later calls can skip the
                // monitor entirely.
                this.initialized = true;
            }
            this.firstDone = true;
        }
        test(obj);
    }

    @Override
    public final boolean test(Object obj) {
        if (!this.cancelled) {
            Observer downstream = this.observer;
            if (obj == NotificationLite.COMPLETE) {
                downstream.onComplete();
            } else if (NotificationLite.isError(obj)) {
                downstream.onError(NotificationLite.getError(obj));
            } else {
                downstream.onNext(obj);
                return false;
            }
        }
        return true;
    }

    // Emits queued values until the queue is empty or the subscription is cancelled
    public final void drain() {
        drainLoop:
        while (!this.cancelled) {
            ConstraintSetLoader pending;
            synchronized (this) {
                pending = this.queue;
                if (pending == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            // Reads from the head chunk stored in target. A null slot ends a partly filled chunk,
            // and slot capacity links to the next chunk.
            Object[] chunk = (Object[]) pending.target;
            int capacity = pending.targetId;
            while (chunk != null) {
                for (int i = 0; i < capacity; i++) {
                    Object obj = chunk[i];
                    if (obj == null) {
                        break;
                    } else if (test(obj)) {
                        continue drainLoop;
                    }
                }
                chunk = (Object[]) chunk[capacity];
            }
        }
    }

    @Override
    public final void dispose() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.subject.removeSubscriber(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }
}
