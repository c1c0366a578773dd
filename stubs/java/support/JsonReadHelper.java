package support;

import com.google.gson.stream.JsonReader;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table support.JsonReadHelper, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface JsonReadHelper {
    default int readTag(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("support.JsonReadHelper.readTag", -1);
    }
}
