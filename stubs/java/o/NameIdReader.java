package o;

import com.google.gson.stream.JsonReader;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table o.NameIdReader, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface NameIdReader {
    default int readEnumId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.NameIdReader.readEnumId", -1);
    }

    default int readFieldId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.NameIdReader.readFieldId", -1);
    }

    default int readNameId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.NameIdReader.readNameId", -1);
    }
}
