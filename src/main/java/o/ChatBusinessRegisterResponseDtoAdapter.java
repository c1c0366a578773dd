/*
 * Gson adapter for ChatBusinessRegisterResponseDTO that hands serialization to the DTO. write
 * calls the DTO's writeJson with the shared Gson and the name writer, and writes JSON null for a
 * null instance. read consumes a JSON null and returns null; otherwise it builds an empty DTO and
 * lets readJson fill it from the stream with the id reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.register.ChatBusinessRegisterResponseDTO;

import java.io.IOException;

public final class ChatBusinessRegisterResponseDtoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader idReader;
    private FieldNameWriter nameWriter;

    public ChatBusinessRegisterResponseDtoAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object instance) throws IOException {
        if (instance == null) {
            jsonWriter.nullValue();
        } else {
            ((ChatBusinessRegisterResponseDTO) instance).writeJson(this.gson, jsonWriter, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ChatBusinessRegisterResponseDTO dto = new ChatBusinessRegisterResponseDTO();
        dto.readJson(this.gson, jsonReader, this.idReader);
        return dto;
    }
}
