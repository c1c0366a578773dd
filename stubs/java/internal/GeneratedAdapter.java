package internal;

/*
 * Stand-in for the obfuscation runtime's marker interface internal.GeneratedAdapter of the generated Gson adapters (no members).
 */
public interface GeneratedAdapter {
}
