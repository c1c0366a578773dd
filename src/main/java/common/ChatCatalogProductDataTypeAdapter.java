/*
 * Converts ChatCatalogProductData to and from JSON by calling the model's writeJson and readJson.
 * Those calls take the stream and the stored FieldNameWriter or FieldNameReader, without the Gson
 * instance. Null is mapped straight through: a null model is written as JSON null, and a JSON null
 * is read back as null.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.catalog.ChatCatalogProductData;

import java.io.IOException;

public final class ChatCatalogProductDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader lifecycle;
    private FieldNameWriter nonConfig;
    private Gson gson;

    public ChatCatalogProductDataTypeAdapter(Gson gson,
            FieldNameReader lifecycle,
            FieldNameWriter nonConfig) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.nonConfig = nonConfig;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        ChatCatalogProductData modelObject = (ChatCatalogProductData) value;

        if (modelObject == null) {
            out.nullValue();
            return;
        }

        modelObject.writeJson(out, nonConfig);
    }

    @Override
    public Object read(JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // Each non-null JSON value gets its own new instance, which readJson fills and this method
        // returns.
        ChatCatalogProductData modelObject =
                new ChatCatalogProductData();

        modelObject.readJson(in, lifecycle);

        return modelObject;
    }
}
