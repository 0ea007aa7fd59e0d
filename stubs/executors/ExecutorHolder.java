// Stand-in for the transport executor type.
package executors;

public interface ExecutorHolder {
}
