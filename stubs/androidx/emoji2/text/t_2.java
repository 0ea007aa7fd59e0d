// Stand-in for Play Billing's ConsumeParams / QueryPurchasesParams: b is the purchase token or the product type.
package androidx.emoji2.text;

import com.google.android.gms.internal.measurement.N_2;

public final class t_2 {
    public String b;

    public t_2() {
    }

    public t_2(N_2 params) {
        b = params.b;
    }
}
