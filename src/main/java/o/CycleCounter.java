/*
 * Mutable holder for a single public int count that is read and written directly.
 */
package o;

public class CycleCounter {
    public int count;
}
