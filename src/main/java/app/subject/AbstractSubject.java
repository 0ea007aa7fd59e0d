/*
 * Abstract base for a stream that is both an Observable and an Observer.
 */
package app.subject;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class AbstractSubject extends Observable<Object> implements Observer<Object> {
}
