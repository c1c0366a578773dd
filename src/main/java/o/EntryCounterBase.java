package o;

/**
 * The common base of {@link EntryCounter}; it adds no members of its own.
 */
public class EntryCounterBase {
}
