/*
 * Customises how Gson writes strings while keeping Gson's standard string reading, so this adapter
 * changes output only.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Writes empty strings as JSON null
final class StringTypeAdapter extends TypeAdapter<String> {
    StringTypeAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, String str) throws IOException {
        if (str == null) {
            jsonWriter.nullValue();
        } else if (str.isEmpty()) {
            jsonWriter.nullValue();
        } else {
            TypeAdapters.STRING.write(jsonWriter, str);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public String read(JsonReader jsonReader) throws IOException {
        // Reading is delegated unchanged, so an empty string that was written as null comes back
        // as null, not "", when read again.
        return TypeAdapters.STRING.read(jsonReader);
    }
}
