// Stand-in for an internal immutable-list factory: q(n, elements) lists the first n elements.
package M3;

import java.util.Arrays;

public final class m_2 {
    public static v_2 q(int n, Object[] elements) {
        return new v_2(Arrays.copyOf(elements, n));
    }
}
