// Stand-in for AppCompat's menu presenter callback: a marker type.
package app.view;

public interface MenuListener {
}
