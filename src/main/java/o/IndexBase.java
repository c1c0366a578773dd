package o;

/**
 * The common base of {@link InsertIndexBase}; it adds no members of its own.
 */
public class IndexBase {
}
