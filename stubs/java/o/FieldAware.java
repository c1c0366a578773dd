package o;

/*
 * Stand-in for the obfuscation runtime's marker interface o.FieldAware of the generated Gson adapters (no members).
 */
public interface FieldAware {
}
