// Stand-in for Glide's ObjectKey: a cache key made from one value (here the app version).
package I1;

public final class d_2 implements r1.h_2 {
    public final Object value;

    public d_2(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && value.equals(((d_2) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
