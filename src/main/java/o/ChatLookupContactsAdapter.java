/*
 * Gson type adapter that converts ChatLookupContactsData to and from JSON. It hands the
 * field-level work to the bean, together with the Gson instance, field id reader and field name
 * writer given at construction.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.lookup.ChatLookupContactsData;

import java.io.IOException;

public final class ChatLookupContactsAdapter extends TypeAdapter implements AdapterFieldBinding {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public ChatLookupContactsAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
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
        ChatLookupContactsData bean = (ChatLookupContactsData) value;
        // Writing goes through the bean's static invokeInternal. The bean, Gson, writer and name
        // writer are packed into an array, and the bean's identity hash is passed with them.
        ChatLookupContactsData.invokeInternal(new Object[]{bean, gson, out, fieldNameWriter}, -1827304108, 1827304108, System.identityHashCode(bean));
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and returned as null, so the reader moves past the value in both
        // cases. Otherwise a new bean fills itself from the stream.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ChatLookupContactsData bean = new ChatLookupContactsData();
        bean.readFields(gson, in, fieldIdReader);
        return bean;
    }
}
