package adapters;

import com.google.gson.stream.JsonWriter;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table adapters.IndexWriter, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface IndexWriter {
    default void writeIndex(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("adapters.IndexWriter.writeIndex", id);
    }
}
