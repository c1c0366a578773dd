package o;

/**
 * Mutable pair with no equals or hashCode, so instances compare by identity.
 */
public class IntPair {
    public int first;
    public int second;
}
