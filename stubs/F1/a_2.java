// Stand-in for Glide's BaseRequestOptions: the options of an image request (theme, signature, placeholder, scaling).
package F1;

import android.content.res.Resources;

public class a_2 implements Cloneable {
    /** Bit of {@link #b} set once a transformation is chosen. */
    public static final int TRANSFORMATION = 2048;
    /** Bits of the options set. */
    public int b;
    /** Whether a transformation may be applied. */
    public boolean p = true;
    /** Whether the transformation must be applied. */
    public boolean A;
    public Resources.Theme theme;
    public r1.h_2 signature;
    public int placeholderId;

    /** Whether flag is among fields. */
    public static boolean g(int fields, int flag) {
        return (fields & flag) != 0;
    }

    /** Theme for drawable resources. */
    public a_2 q(Resources.Theme theme) {
        this.theme = theme;
        return this;
    }

    /** Cache signature. */
    public a_2 o(r1.h_2 signature) {
        this.signature = signature;
        return this;
    }

    /** Placeholder resource, shown when the picture can't be loaded. */
    public a_2 j(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    /** Scaling strategy and transformation (marked as chosen; these synchronous loads don't scale). */
    public a_2 h(A1.o_2 strategy, r1.h_2 transformation) {
        b |= TRANSFORMATION;
        return this;
    }

    /** An option with no effect on these synchronous loads. */
    public a_2 e() {
        return this;
    }

    /** An option with no effect on these synchronous loads. */
    public a_2 p() {
        return this;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
