// Stand-in for a stream handle: a type only.
package stream;

public interface Handle {
}
