package o;

/*
 * Stand-in for the obfuscation runtime's marker interface o.StreamingAdapter of the generated Gson adapters (no members).
 */
public interface StreamingAdapter {
}
