/*
 * Serializes and deserializes ChatLookupContact through Gson by handing the JSON stream to the
 * contact's writeJson and readJson methods, together with the Gson instance and the field-name
 * writer or lookup set in the constructor. Null contacts become JSON null and JSON null becomes a
 * null contact.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.lookup.ChatLookupContact;

import java.io.IOException;

public final class ChatLookupContactTypeAdapter extends TypeAdapter<ChatLookupContact> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter fieldNames;
    private FieldNameLookup lookup;

    public ChatLookupContactTypeAdapter(Gson gson, FieldNameLookup lookup, FieldNameWriter fieldNames) {
        this.gson = gson;
        this.lookup = lookup;
        this.fieldNames = fieldNames;
    }

    public final void write(JsonWriter out, ChatLookupContact value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            value.writeJson(this.gson, out, this.fieldNames);
        }
    }

    public final ChatLookupContact read(JsonReader in) throws IOException {
        // Peeking first lets a JSON null be consumed and mapped to null before any contact object
        // is created.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ChatLookupContact chatLookupContact = new ChatLookupContact();
        chatLookupContact.readJson(this.gson, in, this.lookup);
        return chatLookupContact;
    }
}
