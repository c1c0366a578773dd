/*
 * Converts ChatCatalogReorderProductResponseDTO to and from Gson JSON streams while leaving all
 * field handling to the DTO. Writing hands the shared Gson and FieldNameWriter to the DTO's
 * writeJson; reading creates an empty DTO and has readJson fill it from the reader through the
 * FieldNameLookup. A JSON null maps to a Java null and back.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.catalog.reorder.ChatCatalogReorderProductResponseDTO;

import java.io.IOException;

public final class ChatCatalogReorderProductResponseDtoTypeAdapter extends TypeAdapter<ChatCatalogReorderProductResponseDTO> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter fieldNames;
    private FieldNameLookup lookup;

    public ChatCatalogReorderProductResponseDtoTypeAdapter(Gson gson, FieldNameLookup lookup, FieldNameWriter fieldNames) {
        this.gson = gson;
        this.lookup = lookup;
        this.fieldNames = fieldNames;
    }

    public final void write(JsonWriter out, ChatCatalogReorderProductResponseDTO value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            value.writeJson(this.gson, out, this.fieldNames);
        }
    }

    public final ChatCatalogReorderProductResponseDTO read(JsonReader in) throws IOException {
        // Skipping the null token keeps the reader positioned after this value, so the enclosing
        // read can continue.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ChatCatalogReorderProductResponseDTO catalogReorderProductResponseDTO = new ChatCatalogReorderProductResponseDTO();
        catalogReorderProductResponseDTO.readJson(this.gson, in, this.lookup);
        return catalogReorderProductResponseDTO;
    }
}
