/*
 * Gson TypeAdapter for ChatCatalogDeleteAllProductsResponseDTO that leaves the field-level work to
 * the DTO's own writeJson and readJson, passing them the Gson instance and the write options or
 * read mapping given to the constructor.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.catalog.deleteallproducts.ChatCatalogDeleteAllProductsResponseDTO;

import java.io.IOException;

public final class ChatCatalogDeleteAllProductsResponseDTOAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;

    private JsonWriteMapping options;

    public ChatCatalogDeleteAllProductsResponseDTOAdapter(Gson gson, JsonReadMapping mapper, JsonWriteMapping options) {
        this.gson = gson;
        this.readMapping = mapper;
        this.options = options;
    }

    private JsonReadMapping readMapping;

    /**
     * A null value becomes JSON null; any other object must be a
     * ChatCatalogDeleteAllProductsResponseDTO or the cast throws ClassCastException.
     */
    public void write(JsonWriter jsonWriter, Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }

        ((ChatCatalogDeleteAllProductsResponseDTO) o).writeJson(this.gson, jsonWriter, this.options);
    }

    public Object read(JsonReader jsonReader) throws IOException {
        // A JSON null token is consumed and returned as null; otherwise a new DTO is filled from
        // the reader.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        } else {
            ChatCatalogDeleteAllProductsResponseDTO dto = new ChatCatalogDeleteAllProductsResponseDTO();
            dto.readJson(this.gson, jsonReader, this.readMapping);
            return dto;
        }
    }
}
