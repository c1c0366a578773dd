package o;

/*
 * Stand-in for the obfuscation runtime's marker interface o.ReflectiveAdapterMarker of the generated Gson adapters (no members).
 */
public interface ReflectiveAdapterMarker {
}
