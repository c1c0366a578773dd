package o;

/**
 * The common base of {@link ApiPayload}; it adds no members of its own.
 */
public class ApiBase {
}
