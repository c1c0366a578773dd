package guard;

import com.google.gson.stream.JsonReader;

/*
 * Stand-in for the obfuscation runtime's JSON name table guard.JsonFieldReader, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface JsonFieldReader {
    default int nextFieldId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("guard.JsonFieldReader.nextFieldId", -1);
    }
}
