/*
 * Converts ChatLookupBusiness to and from JSON by delegating to the object's own writeJson and
 * readJson. The constructor's Gson, FieldNameWriter and FieldNameLookup are passed through
 * unchanged on each call; write emits a JSON null for a null object, and read returns null after
 * consuming a JSON null.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.lookup.ChatLookupBusiness;

import java.io.IOException;

public final class ChatLookupBusinessTypeAdapter extends TypeAdapter<ChatLookupBusiness> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter fieldNames;
    private FieldNameLookup lookup;

    public ChatLookupBusinessTypeAdapter(Gson gson, FieldNameLookup lookup, FieldNameWriter fieldNames) {
        this.gson = gson;
        this.lookup = lookup;
        this.fieldNames = fieldNames;
    }

    public final void write(JsonWriter out, ChatLookupBusiness value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            value.writeJson(this.gson, out, this.fieldNames);
        }
    }

    public final ChatLookupBusiness read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // A fresh instance is created for every read, so no state carries over between calls.
        ChatLookupBusiness chatLookupBusiness = new ChatLookupBusiness();
        chatLookupBusiness.readJson(this.gson, in, this.lookup);
        return chatLookupBusiness;
    }
}
