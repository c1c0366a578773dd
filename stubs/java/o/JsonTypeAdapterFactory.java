package o;

/*
 * Stand-in for the obfuscation runtime's marker interface o.JsonTypeAdapterFactory of the generated Gson adapters (no members).
 */
public interface JsonTypeAdapterFactory {
}
