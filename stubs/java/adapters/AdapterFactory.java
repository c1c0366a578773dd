package adapters;

/*
 * Stand-in for the obfuscation runtime's marker interface adapters.AdapterFactory of the generated Gson adapters (no members).
 */
public interface AdapterFactory {
}
