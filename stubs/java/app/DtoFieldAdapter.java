package app;

/*
 * Stand-in for the obfuscation runtime's marker interface app.DtoFieldAdapter of the generated Gson adapters (no members).
 */
public interface DtoFieldAdapter {
}
