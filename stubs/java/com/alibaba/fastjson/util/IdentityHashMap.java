/*
 * Stand-in for fastjson 1.2.83's com.alibaba.fastjson.util.IdentityHashMap as the app's obfuscated
 * copy had it: the obfuscator added a hidden static getEntries$70b5cf0a that the app's code calls; its
 * body is not in the source, so it throws. The map keeps the library's API and behaviour: a fixed
 * bucket table keyed by identity (System.identityHashCode and ==), used by fastjson's configs.
 */
package com.alibaba.fastjson.util;

import java.util.Arrays;

@SuppressWarnings("unchecked")
public class IdentityHashMap<K, V> {

    public static final int DEFAULT_SIZE = 8192;

    private final Entry<K, V>[] buckets;
    private final int indexMask;

    public IdentityHashMap() {
        this(DEFAULT_SIZE);
    }

    public IdentityHashMap(int tableSize) {
        this.indexMask = tableSize - 1;
        this.buckets = new Entry[tableSize];
    }

    public final V get(K key) {
        int hash = System.identityHashCode(key);
        for (Entry<K, V> entry = buckets[hash & indexMask]; entry != null; entry = entry.next) {
            if (key == entry.key) {
                return entry.value;
            }
        }
        return null;
    }

    /** The Class key whose name is the given one, or null. */
    public Class findClass(String keyString) {
        for (Entry<K, V> bucket : buckets) {
            for (Entry<K, V> entry = bucket; entry != null; entry = entry.next) {
                Object key = entry.key;
                if (key instanceof Class && ((Class) key).getName().equals(keyString)) {
                    return (Class) key;
                }
            }
        }
        return null;
    }

    /** Puts the value; true when the key was there already (its value replaced). */
    public boolean put(K key, V value) {
        int hash = System.identityHashCode(key);
        int bucket = hash & indexMask;
        for (Entry<K, V> entry = buckets[bucket]; entry != null; entry = entry.next) {
            if (key == entry.key) {
                entry.value = value;
                return true;
            }
        }
        buckets[bucket] = new Entry<K, V>(key, value, hash, buckets[bucket]);
        return false;
    }

    public void clear() {
        Arrays.fill(buckets, null);
    }

    public int size() {
        int size = 0;
        for (Entry<K, V> bucket : buckets) {
            for (Entry<K, V> entry = bucket; entry != null; entry = entry.next) {
                size++;
            }
        }
        return size;
    }

    /** Hidden: injected by the obfuscator, its body is not in the source. */
    public static Object[] getEntries$70b5cf0a(int hash, Object seed, int key) {
        throw new UnsupportedOperationException("hidden method IdentityHashMap.getEntries$70b5cf0a: injected by the"
                + " obfuscator, its body is not in the source");
    }

    public static final class Entry<K, V> {

        public final int hashCode;
        public final K key;
        public V value;
        public final Entry<K, V> next;

        public Entry(K key, V value, int hash, Entry<K, V> next) {
            this.key = key;
            this.value = value;
            this.next = next;
            this.hashCode = hash;
        }
    }
}
