/*
 * Gson adapter for ChatCatalogEditProductPayload. It writes Java null as JSON null and reads JSON
 * null back as null. For any other value it lets the payload serialise or fill itself, passing
 * along the stored Gson and the matching FieldNameWriter or FieldNameReader.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.catalog.editproduct.ChatCatalogEditProductPayload;

import java.io.IOException;

public final class ChatCatalogEditProductPayloadTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader lifecycle;
    private FieldNameWriter nonConfig;
    private Gson gson;

    public ChatCatalogEditProductPayloadTypeAdapter(Gson gson,
            FieldNameReader lifecycle,
            FieldNameWriter nonConfig) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.nonConfig = nonConfig;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        ChatCatalogEditProductPayload modelObject = (ChatCatalogEditProductPayload) value;

        // Without this early return, writeJson would be invoked on a null reference; with it, a
        // null payload becomes a single JSON null in the output.
        if (modelObject == null) {
            out.nullValue();
            return;
        }

        modelObject.writeJson(gson, out, nonConfig);
    }

    @Override
    public Object read(JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        ChatCatalogEditProductPayload modelObject =
                new ChatCatalogEditProductPayload();

        modelObject.readJson(gson, in, lifecycle);

        return modelObject;
    }
}
