/*
 * Reads and writes ChatCatalogAddProductResponseDTO through Gson by handing the model the stored
 * Gson together with the FieldNameWriter or FieldNameReader. The adapter itself only maps Java
 * null to JSON null and back, and it creates one new DTO for each non-null value it reads.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.catalog.addproduct.ChatCatalogAddProductResponseDTO;

import java.io.IOException;

public final class ChatCatalogAddProductResponseDtoTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader lifecycle;
    private FieldNameWriter nonConfig;
    private Gson gson;

    public ChatCatalogAddProductResponseDtoTypeAdapter(Gson gson,
            FieldNameReader lifecycle,
            FieldNameWriter nonConfig) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.nonConfig = nonConfig;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        ChatCatalogAddProductResponseDTO modelObject = (ChatCatalogAddProductResponseDTO) value;

        // A null value passes the cast above, so this check is what turns a missing response into
        // JSON null instead of calling writeJson on null.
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

        ChatCatalogAddProductResponseDTO modelObject =
                new ChatCatalogAddProductResponseDTO();

        modelObject.readJson(gson, in, lifecycle);

        return modelObject;
    }
}
