/*
 * Converts ChatCatalogInfoData to and from JSON for Gson. It maps null in both directions and
 * hands non-null values to the model's writeJson and readJson. Those calls take only the stream
 * and the stored FieldNameWriter or FieldNameReader. The stored Gson is not passed to either of
 * them.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.catalog.cataloginfo.ChatCatalogInfoData;

import java.io.IOException;

public final class ChatCatalogInfoDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader lifecycle;
    private FieldNameWriter nonConfig;
    private Gson gson;

    public ChatCatalogInfoDataTypeAdapter(Gson gson,
            FieldNameReader lifecycle,
            FieldNameWriter nonConfig) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.nonConfig = nonConfig;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        ChatCatalogInfoData modelObject = (ChatCatalogInfoData) value;

        if (modelObject == null) {
            out.nullValue();
            return;
        }

        modelObject.writeJson(out, nonConfig);
    }

    @Override
    public Object read(JsonReader in) throws IOException {

        // Peeking leaves the reader in place, so a non-null object is still intact when readJson
        // starts on it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        ChatCatalogInfoData modelObject =
                new ChatCatalogInfoData();

        modelObject.readJson(in, lifecycle);

        return modelObject;
    }
}
