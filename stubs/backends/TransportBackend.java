// Stand-in for the transport backend type.
package backends;

public interface TransportBackend {
}
