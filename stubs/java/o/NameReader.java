package o;

import com.google.gson.stream.JsonReader;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table o.NameReader, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface NameReader {
    default int readNameId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.NameReader.readNameId", -1);
    }

    default int readName(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.NameReader.readName", -1);
    }
}
