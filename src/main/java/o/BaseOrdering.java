package o;

/**
 * The common base of {@link PresenterUpdate}; it adds no members of its own.
 */
public class BaseOrdering {
}
