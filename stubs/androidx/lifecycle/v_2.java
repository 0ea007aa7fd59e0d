// Stand-in for LifecycleRegistry: the activity's lifecycle handed to pager adapters.
package androidx.lifecycle;

public class v_2 {
}
