/*
 * Gson adapter for ChatCatalogAddProductPayload that deals with JSON null itself and leaves every
 * field to the model. Writing passes the stored Gson and FieldNameWriter to writeJson. Reading
 * builds a new payload and passes the stored Gson and FieldNameReader to readJson, so both
 * directions get the same Gson this adapter was built with.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.catalog.addproduct.ChatCatalogAddProductPayload;

import java.io.IOException;

public final class ChatCatalogAddProductPayloadTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader lifecycle;
    private FieldNameWriter nonConfig;
    private Gson gson;

    public ChatCatalogAddProductPayloadTypeAdapter(Gson gson,
            FieldNameReader lifecycle,
            FieldNameWriter nonConfig) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.nonConfig = nonConfig;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        ChatCatalogAddProductPayload modelObject = (ChatCatalogAddProductPayload) value;

        if (modelObject == null) {
            out.nullValue();
            return;
        }

        modelObject.writeJson(gson, out, nonConfig);
    }

    @Override
    public Object read(JsonReader in) throws IOException {

        // The null check must run before the model is created, so a JSON null yields null rather
        // than a payload whose fields were never read.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        ChatCatalogAddProductPayload modelObject =
                new ChatCatalogAddProductPayload();

        modelObject.readJson(gson, in, lifecycle);

        return modelObject;
    }
}
