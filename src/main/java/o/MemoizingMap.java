/*
 * Map over a ConcurrentMap that fills missing entries on lookup. get computes a value with the
 * mapping function, stores it with putIfAbsent and returns whatever the map then holds. Every
 * other Map operation goes straight to the backing map, so containsKey, size and the views see
 * only entries already computed or put. The class is itself a MappingFunction whose compute is
 * this memoizing get.
 */
package o;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import org.bson.assertions.Assertions;

public final class MemoizingMap<K, V> implements Map<K, V>, MappingFunction<K, V> {
    private final ConcurrentMap<K, V> backing;
    private final MappingFunction<K, V> mappingFunction;

    @Override
    public final V get(Object obj) {
        // Looping back after putIfAbsent returns the stored value. If two threads compute the same
        // key at once, both get the value that won the insert, although the function may run more
        // than once for that key.
        while (true) {
            V v = this.backing.get(obj);
            if (v != null) {
                return v;
            }
            // The key is cast without a check, so a key of the wrong type reaches the mapping
            // function as is.
            v = this.mappingFunction.compute((K) obj);
            // A null result is not stored, so the key is computed again on the next lookup.
            if (v == null) {
                return null;
            }
            this.backing.putIfAbsent((K) obj, v);
        }
    }

    @Override
    public final V compute(K k) {
        return get(k);
    }

    @Override
    public final V putIfAbsent(K k, V v) {
        return this.backing.putIfAbsent(k, v);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        return this.backing.remove(key, value);
    }

    @Override
    public final boolean replace(K k, V v, V v2) {
        return this.backing.replace(k, v, v2);
    }

    @Override
    public final V replace(K k, V v) {
        return this.backing.replace(k, v);
    }

    @Override
    public final int size() {
        return this.backing.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final boolean containsKey(Object obj) {
        return this.backing.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return this.backing.containsValue(obj);
    }

    @Override
    public final V put(K k, V v) {
        return this.backing.put(k, v);
    }

    @Override
    public final V remove(Object obj) {
        return this.backing.remove(obj);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        this.backing.putAll(map);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final Set<K> keySet() {
        return this.backing.keySet();
    }

    @Override
    public final Collection<V> values() {
        return this.backing.values();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return this.backing.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        return this.backing.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.backing.hashCode();
    }

    /**
     * Both arguments are checked for null with the bson Assertions helper before being kept.
     */
    public MemoizingMap(ConcurrentMap<K, V> concurrentMap, MappingFunction<K, V> mappingFunction) {
        this.backing = Assertions.notNull("map", concurrentMap);
        this.mappingFunction = Assertions.notNull("function", mappingFunction);
    }
}
