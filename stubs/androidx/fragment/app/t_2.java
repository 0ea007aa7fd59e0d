// Stand-in for the Fragment supertype the pager adapter's page list is typed with.
package androidx.fragment.app;

public abstract class t_2 {
}
