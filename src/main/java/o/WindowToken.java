package o;

/**
 * Identifies a window; {@link WindowIdWrapper} compares windows by their WindowId.
 */
interface WindowToken {
}
