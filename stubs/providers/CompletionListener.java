// Stand-in for the Play services supplier interface.
package providers;

public interface CompletionListener {
    Object get();
}
