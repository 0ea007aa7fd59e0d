// Stand-in for javax.inject's Provider.
package provision;

public interface ValueProvider {
    Object get();
}
