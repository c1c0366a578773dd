package reflection;

import com.google.gson.stream.JsonReader;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table reflection.FieldNameReader, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface FieldNameReader {
    default int nextFieldId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("reflection.FieldNameReader.nextFieldId", -1);
    }
}
