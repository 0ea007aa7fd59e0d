/*
 * Single adapter that satisfies several callback interfaces at once, with most methods forwarding
 * straight to a static helper or casting their argument and calling into it. No state is held, so
 * one instance can serve wherever any of these interfaces is expected. The supplier method get
 * always throws IllegalStateException, and onComplete ignores the finished task.
 */
package app.ads;

import android.net.Uri;
import android.os.Bundle;

import app.contracts.CompletionListener;

import com.applovin.impl.P1_2;
import com.applovin.impl.a7;
import com.applovin.impl.k8;
import com.applovin.impl.o2_2;
import com.applovin.impl.o8;
import com.applovin.impl.r4_2;
import com.applovin.impl.we;
import com.applovin.impl.xa;
import com.applovin.impl.xq;
import com.applovin.impl.yc;
import com.applovin.impl.ye;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class AdsCallbacks implements OnCompleteListener, CompletionListener, r4_2, xa.a_2, o2_2.a_2, o8, we.a_2 {

    @Override
    public o2_2 a(Bundle bundle) {
        return xq.b(bundle);
    }

    @Override
    public void accept(Object obj) {
        ((a7.a_2) obj).c();
    }

    @Override
    public Object a_8(Object obj) {
        // The argument must be a Long; anything else fails with ClassCastException before the
        // helper runs.
        return ye.b((Long) obj);
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }

    @Override
    public boolean a(int first, int second, int third, int fourth, int fifth) {
        return xa.c(first, second, third, fourth, fifth);
    }

    @Override
    public k8[] a() {
        return yc.i();
    }

    @Override
    public k8[] a(Uri uri, Map map) {
        return P1_2.a(this, uri, map);
    }

    @Override
    public final void onComplete(Task task) {
    }

}
