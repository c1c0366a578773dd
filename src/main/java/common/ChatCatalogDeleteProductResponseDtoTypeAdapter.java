/*
 * Converts ChatCatalogDeleteProductResponseDTO to and from JSON by delegating to the DTO's
 * writeJson and readJson. Both calls receive the stored Gson, with the FieldNameWriter for output
 * and the FieldNameReader for input. JSON null is mapped to Java null in both directions before
 * any delegation happens.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.catalog.deleteproduct.ChatCatalogDeleteProductResponseDTO;

import java.io.IOException;

public final class ChatCatalogDeleteProductResponseDtoTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader lifecycle;
    private FieldNameWriter nonConfig;
    private Gson gson;

    public ChatCatalogDeleteProductResponseDtoTypeAdapter(Gson gson,
            FieldNameReader lifecycle,
            FieldNameWriter nonConfig) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.nonConfig = nonConfig;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        ChatCatalogDeleteProductResponseDTO modelObject = (ChatCatalogDeleteProductResponseDTO) value;

        if (modelObject == null) {
            out.nullValue();
            return;
        }

        modelObject.writeJson(gson, out, nonConfig);
    }

    @Override
    public Object read(JsonReader in) throws IOException {

        // Checking for NULL first matters because the reader must still move past the null token;
        // skipValue does that, and the method returns null without touching the DTO.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        ChatCatalogDeleteProductResponseDTO modelObject =
                new ChatCatalogDeleteProductResponseDTO();

        modelObject.readJson(gson, in, lifecycle);

        return modelObject;
    }
}
