// Stand-in for a tint callback of an animated drawable: points at the view whose tint it follows.
package app.tinted;

public class TintCallback {
    public TintedView owner;

    public TintCallback(TintedView owner) {
        this.owner = owner;
    }
}
