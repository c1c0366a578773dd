/*
 * Gson TypeAdapter for ChatCatalogInfoResponseDTO. It handles JSON null itself and hands every
 * non-null value to the DTO's own toJson and fromJson, passing along the Gson and either the
 * FieldNameWriter or the FieldIdReader it was built with. Because it implements
 * GeneratedTypeAdapter, AdapterResolver sets it aside whenever a custom adapter exists for the
 * declared type.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.catalog.cataloginfo.ChatCatalogInfoResponseDTO;

import java.io.IOException;

public final class ChatCatalogInfoResponseDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader lifecycle;
    private FieldNameWriter instance;

    public ChatCatalogInfoResponseDtoTypeAdapter(Gson gson, FieldIdReader lifecycle, FieldNameWriter instance) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.instance = instance;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value becomes a JSON null literal rather than an empty object.
        if (value == null) {
            writer.nullValue();
        } else {
            ChatCatalogInfoResponseDTO dto = (ChatCatalogInfoResponseDTO) value;
            Gson gson = this.gson;
            FieldNameWriter instance = this.instance;
            dto.toJson(gson, writer, instance);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null token is consumed and read back as null, so fromJson only ever fills a
        // fresh, non-null DTO.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            ChatCatalogInfoResponseDTO dto = new ChatCatalogInfoResponseDTO();
            Gson gson = this.gson;
            FieldIdReader lifecycle = this.lifecycle;
            dto.fromJson(gson, reader, lifecycle);
            return dto;
        }
    }
}
