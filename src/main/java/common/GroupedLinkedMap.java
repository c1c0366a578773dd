/*
 * Keeps several values per key in a circular doubly linked list of entries anchored by a sentinel
 * head, with a HashMap for direct lookup. put appends a value to its key's entry, adding new
 * entries at the back; take moves the key's entry to the front and pops its last value; evict pops
 * from the entry nearest the back, unlinking and releasing the empty entries it passes. The map
 * holds one key instance per entry, so any equal key passed in later is released at once.
 */
package common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GroupedLinkedMap<K extends ReleasableKey, V> {
    /**
     * head is a sentinel with a null key; head.next is the front and head.prev the back, and both
     * point to head when the list is empty.
     */
    private final Entry<K, V> head = new Entry<>();
    private final Map<K, Entry<K, V>> keyToEntry = new HashMap();

    public final void put(K key, V value) {
        Entry<K, V> entry = this.keyToEntry.get(key);
        if (entry == null) {
            entry = new Entry<>(key);
            // a new entry is linked in at the back, just before head
            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;
            entry.prev = this.head.prev;
            entry.next = this.head;
            entry.next.prev = entry;
            entry.prev.next = entry;
            this.keyToEntry.put(key, entry);
        } else {
            key.release();
        }
        if (entry.items == null) {
            entry.items = new ArrayList();
        }
        entry.items.add(value);
    }

    public final V take(K key) {
        int size;
        V v;
        Entry<K, V> entry = this.keyToEntry.get(key);
        if (entry == null) {
            // An unknown key still gets an empty entry, linked at the front below, so a later put
            // of that key reuses it.
            entry = new Entry<>(key);
            this.keyToEntry.put(key, entry);
        } else {
            key.release();
        }
        // move the entry to the front, just after head
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.prev = this.head;
        entry.next = this.head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        List<V> list = entry.items;
        if (list != null) {
            size = list.size();
        } else {
            size = 0;
        }
        // Values come off the end of the list, so the most recently put value is returned first;
        // an empty or absent list gives null.
        if (size > 0) {
            v = entry.items.remove(size - 1);
        } else {
            v = (V) null;
        }
        return v;
    }

    public final V evict() {
        Entry<K, V> entry = this.head;
        V v = null;
        // walk from the back; empty entries are unlinked and their keys released
        while (true) {
            entry = entry.prev;
            // Reaching head again means no entry yielded a value; by then every entry walked past
            // has been unlinked and its key released.
            if (entry.equals(this.head)) {
                return null;
            }
            List<V> list = entry.items;
            int size = 0;
            if (list != null) {
                size = list.size();
            }
            if (size > 0) {
                v = entry.items.remove(size - 1);
            }
            if (v != null) {
                return v;
            }
            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;
            this.keyToEntry.remove(entry.key);
            ((ReleasableKey) entry.key).release();
        }
    }

    @Override
    public final String toString() {
        boolean hasEntries = false;
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        for (Entry<K, V> entry = this.head.next; !entry.equals(this.head); entry = entry.next) {
            hasEntries = true;
            sb.append('{');
            sb.append(entry.key);
            sb.append(':');
            List<V> list = entry.items;
            sb.append(list != null ? list.size() : 0);
            sb.append("}, ");
        }
        if (hasEntries) {
            // Drops the trailing ", "; one entry with key A holding two values prints as
            // GroupedLinkedMap( {A:2} ).
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    static final class Entry<K, V> {
        final K key;
        List<V> items;
        Entry<K, V> next = this;
        Entry<K, V> prev = this;

        Entry() {
            this(null);
        }

        Entry(K key) {
            this.key = key;
        }
    }
}
