package o;

import com.google.gson.stream.JsonReader;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table o.JsonKeyReader, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface JsonKeyReader {
    default int readNameKey(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.JsonKeyReader.readNameKey", -1);
    }

    default int readValueKey(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.JsonKeyReader.readValueKey", -1);
    }

    default int readKey(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.JsonKeyReader.readKey", -1);
    }
}
