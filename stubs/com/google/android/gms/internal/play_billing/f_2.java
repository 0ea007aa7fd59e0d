// Stand-in for Play Billing's internal immutable list: a read-only copy of a list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class f_2 extends AbstractList<Object> {
    private final List<Object> items;

    private f_2(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    public static f_2 s(List<?> list) {
        return new f_2(list);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
