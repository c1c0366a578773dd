/*
 * Gson type adapter for chat business profile payloads that leaves the field-level work to the
 * payload itself: write passes the Gson instance, the JsonWriter and the name writer to its
 * toJson, and read creates an empty payload and lets readFrom fill it using the id resolver.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.businessprofie.ChatBusinessProfilePayload;

import java.io.IOException;

public final class ChatBusinessProfileTypeAdapter extends TypeAdapter implements JsonAdapterFactory {
    private Gson gson;
    private FieldIdResolver idResolver;
    private FieldNameWriter nameWriter;

    public ChatBusinessProfileTypeAdapter(Gson gson, FieldIdResolver idResolver, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idResolver = idResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        if (o == null) {
            writer.nullValue();
            return;
        }
        ((ChatBusinessProfilePayload)o).toJson(this.gson, writer, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and null is returned
        // instead of an empty payload.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ChatBusinessProfilePayload chatBusinessProfilePayload = new ChatBusinessProfilePayload();
        FieldIdResolver idResolver = this.idResolver;
        chatBusinessProfilePayload.readFrom(this.gson, reader, idResolver);
        return chatBusinessProfilePayload;
    }
}
