/*
 * Holds the most recent signal and hands it to each new subscriber before forwarding later ones.
 * Subscribers live in a copy-on-write array that is swapped by compare-and-set, and terminal
 * stores the first error or the completion marker. Each onNext, onError or onComplete bumps
 * version and stores the signal under the write lock. subscribeActual reads both under the read
 * lock, so a newcomer's startIndex matches the value it replays. SubjectSubscription uses that
 * index to drop the matching broadcast, and it queues any other signal that arrives while its
 * replay is still running.
 */
package app.subject;

import errors.ErrorReporter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class BehaviorSubject extends AbstractSubject {
    public static final Object[] EMPTY_VALUES = null;
    public static final SubjectSubscription[] EMPTY_SUBSCRIBERS = new SubjectSubscription[0];
    /**
     * Empty like EMPTY_SUBSCRIBERS but a separate instance, compared by identity. Once it is set,
     * subscribeActual delivers the terminal signal directly, and removeSubscriber leaves it
     * untouched because its length is zero.
     */
    public static final SubjectSubscription[] TERMINATED_SUBSCRIBERS = new SubjectSubscription[0];
    public final Lock readLock;
    public final Lock writeLock;
    public final AtomicReference<SubjectSubscription[]> subscribers;
    public final AtomicReference<Object> value;
    /**
     * Null while active. Holds ExceptionHelper.TERMINATED after completion, otherwise the error.
     */
    public final AtomicReference<Throwable> terminal;
    /**
     * Incremented under writeLock with every stored signal, and read under readLock when a
     * subscriber records its startIndex.
     */
    public long version;

    public BehaviorSubject() {
        ReentrantReadWriteLock reentrantReadWriteLock = new ReentrantReadWriteLock();
        this.readLock = reentrantReadWriteLock.readLock();
        this.writeLock = reentrantReadWriteLock.writeLock();
        this.subscribers = new AtomicReference<>(EMPTY_SUBSCRIBERS);
        this.value = new AtomicReference<>();
        this.terminal = new AtomicReference<>();
    }

    @Override
    public final void subscribeActual(Observer streamObserver) {
        // onSubscribe runs before the subscriber joins the array, so the observer can dispose at
        // once; that case is caught after the compare-and-set.
        SubjectSubscription subjectSubscription = new SubjectSubscription(streamObserver, this);
        streamObserver.onSubscribe(subjectSubscription);
        while (true) {
            SubjectSubscription[] current = this.subscribers.get();
            // After termination nobody is added. The observer gets onComplete when terminal holds
            // the TERMINATED marker and onError with the stored error otherwise, without any
            // replayed value.
            if (current == TERMINATED_SUBSCRIBERS) {
                Throwable error = this.terminal.get();
                if (error == ExceptionHelper.TERMINATED) {
                    streamObserver.onComplete();
                    return;
                } else {
                    streamObserver.onError(error);
                    return;
                }
            }
            int length = current.length;
            SubjectSubscription[] updated = new SubjectSubscription[length + 1];
            System.arraycopy(current, 0, updated, 0, length);
            updated[length] = subjectSubscription;
            // A failed compare-and-set means another thread changed the array, so the loop rereads
            // it and rebuilds the copy.
            if (this.subscribers.compareAndSet(current, updated)) {
                // The subscriber was disposed between onSubscribe and the insert, so dispose may
                // have run before the entry existed; the entry is removed here instead.
                if (subjectSubscription.cancelled) {
                    removeSubscriber(subjectSubscription);
                    return;
                } else if (subjectSubscription.cancelled) {
                    return;
                } else {
                    Object obj;
                    synchronized (subjectSubscription) {
                        if (subjectSubscription.cancelled || subjectSubscription.initialized) {
                            return;
                        }
                        BehaviorSubject behaviorSubject = subjectSubscription.subject;
                        Lock lock = behaviorSubject.readLock;
                        lock.lock();
                        // Version and value are read together under the read lock so they come
                        // from the same write. A later broadcast carrying this same version is
                        // then recognised as the value already replayed and is skipped.
                        subjectSubscription.startIndex = behaviorSubject.version;
                        obj = behaviorSubject.value.get();
                        lock.unlock();
                        // While emitting is true, concurrent emitOrQueue calls queue their signals
                        // instead of delivering them ahead of the replay. With nothing to replay
                        // the flag stays false and no drain is needed.
                        subjectSubscription.emitting = obj != null;
                        subjectSubscription.initialized = true;
                    }
                    // test returns false only for an ordinary value. drain then flushes
                    // anything queued meanwhile and clears emitting.
                    if (obj != null && !subjectSubscription.test(obj)) {
                        subjectSubscription.drain();
                        return;
                    }
                    return;
                }
            }
        }
    }

    /**
     * Removes the first entry identical to the given subscription by copying the array around it,
     * and retries if another thread swaps the array meanwhile. Example: removing index 1 from
     * three entries copies element 0, then copies one element from index 2 into index 1.
     */
    public final void removeSubscriber(SubjectSubscription subjectSubscription) {
        SubjectSubscription[] updated;
        while (true) {
            SubjectSubscription[] current = this.subscribers.get();
            int length = current.length;
            if (length != 0) {
                int index = -1;
                int position = 0;
                while (true) {
                    if (position >= length) {
                        break;
                    } else if (current[position] == subjectSubscription) {
                        index = position;
                        break;
                    } else {
                        position++;
                    }
                }
                // An entry that is not present leaves the array unchanged; when the last remaining
                // entry is removed, it is replaced by the shared EMPTY_SUBSCRIBERS instance.
                if (index >= 0) {
                    if (length == 1) {
                        updated = EMPTY_SUBSCRIBERS;
                    } else {
                        SubjectSubscription[] shrunk = new SubjectSubscription[length - 1];
                        System.arraycopy(current, 0, shrunk, 0, index);
                        System.arraycopy(current, index + 1, shrunk, index, (length - index) - 1);
                        updated = shrunk;
                    }
                    if (this.subscribers.compareAndSet(current, updated)) {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposableHandle) {
        // Once terminated, any new upstream is disposed right away.
        if (this.terminal.get() != null) {
            disposableHandle.dispose();
        }
    }

    @Override
    public final void onNext(Object obj) {
        ObjectHelper.requireNonNull(obj, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Values that arrive after a terminal signal are dropped silently.
        if (this.terminal.get() != null) {
            return;
        }
        Lock lock = this.writeLock;
        lock.lock();
        this.version++;
        this.value.lazySet(obj);
        lock.unlock();
        // Broadcasts to the array as read at this moment, so a subscriber that joins later relies
        // on its replay instead.
        for (SubjectSubscription subjectSubscription : this.subscribers.get()) {
            subjectSubscription.emitOrQueue(this.version, obj);
        }
    }

    @Override
    public final void onError(Throwable error) {
        ObjectHelper.requireNonNull(error, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        AtomicReference<Throwable> atomicReference = this.terminal;
        do {
            // Only the first terminal signal wins the compare-and-set. The do-while exits once
            // terminal is non-null, and a losing error goes to ErrorReporter instead of to
            // subscribers.
            if (atomicReference.compareAndSet(null, error)) {
                Object errorSignal = NotificationLite.error(error);
                // Swapping in the sentinel closes the subject to new subscribers and returns the
                // subscribers that must receive the error.
                SubjectSubscription[] previous = this.subscribers.getAndSet(TERMINATED_SUBSCRIBERS);
                if (previous != TERMINATED_SUBSCRIBERS) {
                    Lock lock = this.writeLock;
                    lock.lock();
                    this.version++;
                    this.value.lazySet(errorSignal);
                    lock.unlock();
                }
                for (SubjectSubscription subjectSubscription : previous) {
                    subjectSubscription.emitOrQueue(this.version, errorSignal);
                }
                return;
            }
        } while (atomicReference.get() == null);
        ErrorReporter.report(error);
    }

    @Override
    public final void onComplete() {
        AtomicReference<Throwable> atomicReference = this.terminal;
        Throwable marker = ExceptionHelper.TERMINATED;
        do {
            // As in onError, only the first terminal call wins; a completion after an error or
            // after another completion does nothing.
            if (atomicReference.compareAndSet(null, marker)) {
                NotificationLite complete = NotificationLite.COMPLETE;
                SubjectSubscription[] previous = this.subscribers.getAndSet(TERMINATED_SUBSCRIBERS);
                if (previous != TERMINATED_SUBSCRIBERS) {
                    Lock lock = this.writeLock;
                    lock.lock();
                    this.version++;
                    this.value.lazySet(complete);
                    lock.unlock();
                }
                for (SubjectSubscription subjectSubscription : previous) {
                    subjectSubscription.emitOrQueue(this.version, complete);
                }
                return;
            }
        } while (atomicReference.get() == null);
    }
}
