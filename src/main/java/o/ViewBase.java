package o;

/**
 * The common base of {@link ViewContainer}; it adds no members of its own.
 */
public class ViewBase {
}
