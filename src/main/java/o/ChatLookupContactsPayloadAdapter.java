/*
 * Gson type adapter for ChatLookupContactsPayload. Null maps to JSON null in both directions.
 * Otherwise the payload writes and reads its own fields using the Gson instance, field name writer
 * and field id reader supplied at construction.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.lookup.ChatLookupContactsPayload;

import java.io.IOException;

public final class ChatLookupContactsPayloadAdapter extends TypeAdapter implements AdapterFieldBinding {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public ChatLookupContactsPayloadAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        ChatLookupContactsPayload bean = (ChatLookupContactsPayload) value;
        // This adapter writes no object brackets itself, so all output for a non-null payload
        // comes from writeFields.
        bean.writeFields(gson, out, fieldNameWriter);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Reading likewise leaves the whole object structure to readFields, starting from a new
        // empty payload.
        ChatLookupContactsPayload bean = new ChatLookupContactsPayload();
        bean.readFields(gson, in, fieldIdReader);
        return bean;
    }
}
