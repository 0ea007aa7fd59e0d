// Stand-in for AndroidX core's view property animator listener: start, cancel and end of an animation.
package app.animation;

public interface ViewAnimationListener {
    void onShowStart();

    void onHideStart();

    void onHideComplete();
}
