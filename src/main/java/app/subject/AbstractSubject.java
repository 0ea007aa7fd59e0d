package app.subject;

import streams.StreamObserver;
import streams.ValueStream;

/**
 * Both a stream to subscribe to and an observer that feeds it.
 */
public abstract class AbstractSubject extends ValueStream implements StreamObserver {
}
