/*
 * Gson adapter for ChatCatalogDeleteProductData that handles JSON null and delegates all other
 * work to the model. The two directions take different arguments. Writing calls writeJson with
 * only the JsonWriter and the stored FieldNameWriter. Reading calls readJson with the stored Gson
 * as well as the FieldNameReader.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.catalog.deleteproduct.ChatCatalogDeleteProductData;

import java.io.IOException;

public final class ChatCatalogDeleteProductDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader lifecycle;
    private FieldNameWriter nonConfig;
    private Gson gson;

    public ChatCatalogDeleteProductDataTypeAdapter(Gson gson,
            FieldNameReader lifecycle,
            FieldNameWriter nonConfig) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.nonConfig = nonConfig;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        ChatCatalogDeleteProductData modelObject = (ChatCatalogDeleteProductData) value;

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

        // A fresh instance is made for each non-null value, and readJson then reads into it from
        // the reader's current position.
        ChatCatalogDeleteProductData modelObject =
                new ChatCatalogDeleteProductData();

        modelObject.readJson(gson, in, lifecycle);

        return modelObject;
    }
}
