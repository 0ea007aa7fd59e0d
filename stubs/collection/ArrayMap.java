// Stand-in for AndroidX collection's ArrayMap: a SimpleArrayMap.
package collection;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
}
