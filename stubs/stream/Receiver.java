// Stand-in for RxJava's Consumer: a type only.
package stream;

public interface Receiver {
}
