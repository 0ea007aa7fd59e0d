// Stand-in for Play Billing's ProductDetailsParams: the product and its offer token.
package n1;

import U0.l_2;

public final class e_2 {
    public final m_2 a;
    public final String b;

    public e_2(l_2 builder) {
        a = (m_2) builder.c;
        b = builder.d;
    }
}
