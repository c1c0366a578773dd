/*
 * Defines the release hook GroupedLinkedMap calls on keys it discards.
 */
package common;

public interface ReleasableKey {
    void release();
}
