/*
 * Plain record of a key, label, timestamp, dimensions, counts and a frequency map. The cursor
 * always starts at 0, and cursor, state and counts can change after construction.
 */
package o;

import java.util.TreeMap;

public final class DictionaryEntry {
    final String key;
    final String label;
    final long timestamp;
    long cursor;
    int state;
    final int width;
    final int height;
    int[] counts;
    /**
     * The reference is final, but the TreeMap's contents can still change.
     */
    final TreeMap<Integer, Integer> frequencies;

    DictionaryEntry(String key, String label, long timestamp, int state, int width, int height, int[] counts,
                    TreeMap<Integer, Integer> frequencies) {
        this.key = key;
        this.label = label;
        this.timestamp = timestamp;
        cursor = 0;
        this.state = state;
        this.width = width;
        this.height = height;
        this.counts = counts;
        this.frequencies = frequencies;
    }
}
