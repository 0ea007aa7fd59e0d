// Stand-in for Glide's AndroidResourceSignature: a cache key made from the night mode and the app version key.
package I1;

public final class a_2 implements r1.h_2 {
    public final int nightMode;
    public final r1.h_2 versionKey;

    public a_2(int nightMode, r1.h_2 versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && nightMode == ((a_2) other).nightMode && versionKey.equals(((a_2) other).versionKey);
    }

    @Override
    public int hashCode() {
        return 31 * versionKey.hashCode() + nightMode;
    }
}
