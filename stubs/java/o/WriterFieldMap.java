package o;

/*
 * Stand-in for the obfuscation runtime's JSON name table o.WriterFieldMap, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface WriterFieldMap {

}
