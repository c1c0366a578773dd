package support;

/*
 * Stand-in for the obfuscation runtime's marker interface support.GeneratedAdapter of the generated Gson adapters (no members).
 */
public interface GeneratedAdapter {
}
