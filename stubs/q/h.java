// Stand-in for AndroidX SimpleArrayMap: r is the size, h(i) the key and l(i) the value at i.
package q;

import java.util.ArrayList;

public class h<K, V> {
    private final ArrayList<K> keys;
    private final ArrayList<V> values;
    public int r;

    public h(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    public V put(K key, V value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        r++;
        return null;
    }

    public K h(int index) {
        return keys.get(index);
    }

    public V l(int index) {
        return values.get(index);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int index = 0; index < r; index++) {
            text.append(index > 0 ? ", " : "").append(keys.get(index)).append('=').append(values.get(index));
        }
        return text.append('}').toString();
    }
}
