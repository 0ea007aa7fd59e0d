// Stand-in for a transition's animation owner: told when its animator has ended.
package app.transition;

public interface AnimationController {
    void onAnimationDone();
}
