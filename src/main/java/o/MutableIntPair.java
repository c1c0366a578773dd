/*
 * Two public int fields, read and written directly.
 */
package o;

/**
 * Mutable pair with no equals or hashCode, so instances compare by identity.
 */
public class MutableIntPair {
    public int first;
    public int second;
}
