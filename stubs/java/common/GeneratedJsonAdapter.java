package common;

/*
 * Stand-in for the obfuscation runtime's marker interface common.GeneratedJsonAdapter of the generated Gson adapters (no members).
 */
public interface GeneratedJsonAdapter {
}
