package o;

import com.google.gson.stream.JsonReader;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table o.JsonNameDecoder, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface JsonNameDecoder {
    default int readEnumIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.JsonNameDecoder.readEnumIndex", -1);
    }

    default int readFieldIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.JsonNameDecoder.readFieldIndex", -1);
    }
}
