/*
 * Gson adapter for ChatCatalogInfoPayload that converts JSON null itself and leaves all fields to
 * the payload. The payload's writeJson and readJson both receive the stored Gson. Writing also
 * gets the FieldNameWriter, and reading gets the FieldNameReader.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.catalog.cataloginfo.ChatCatalogInfoPayload;

import java.io.IOException;

public final class ChatCatalogInfoPayloadTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader lifecycle;
    private FieldNameWriter nonConfig;
    private Gson gson;

    public ChatCatalogInfoPayloadTypeAdapter(Gson gson,
            FieldNameReader lifecycle,
            FieldNameWriter nonConfig) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.nonConfig = nonConfig;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        ChatCatalogInfoPayload modelObject = (ChatCatalogInfoPayload) value;

        // The cast above accepts null, so this check guards the writeJson call and writes JSON
        // null in its place.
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

        ChatCatalogInfoPayload modelObject =
                new ChatCatalogInfoPayload();

        modelObject.readJson(gson, in, lifecycle);

        return modelObject;
    }
}
