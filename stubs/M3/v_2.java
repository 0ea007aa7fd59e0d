// Stand-in for an internal immutable list: a read-only list over an array.
package M3;

import java.util.AbstractList;

public final class v_2 extends AbstractList<Object> {
    private final Object[] elements;

    v_2(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
