// Stand-in for NavigationView's item-selected listener type, as the drawer handler reads it.
package nav;

public interface ActivityRef {
}
