// Stand-in for NavigationView.OnNavigationItemSelectedListener, as the activity implements it.
package v3;

public interface c_2 extends nav.ActivityRef {
    void d();
}
