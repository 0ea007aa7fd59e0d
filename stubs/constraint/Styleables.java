// Stand-in for ConstraintLayout's State styleable: [0] the state id, [1] the reference to its constraints layout.
package constraint;

public final class Styleables {
    public static final int[] stateAttrs = {android.R.attr.id, android.R.attr.layout};
}
