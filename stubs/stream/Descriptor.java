// Stand-in for a stream descriptor: a type only.
package stream;

public interface Descriptor {
}
