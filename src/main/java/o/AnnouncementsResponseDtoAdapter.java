/*
 * Gson adapter for AnnouncementsResponseDto that leaves the field work to the DTO itself. write
 * passes the shared Gson, the JsonWriter and the name writer to writeJson. read creates an empty
 * DTO and fills it through readJson with the id reader. In both directions a JSON null maps to a
 * null object, so a null DTO round-trips as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.announcements.AnnouncementsListPayloadDto;

import java.io.IOException;

public final class AnnouncementsResponseDtoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader idReader;
    private FieldNameWriter nameWriter;

    public AnnouncementsResponseDtoAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object instance) throws IOException {
        if (instance == null) {
            jsonWriter.nullValue();
        } else {
            ((AnnouncementsListPayloadDto.AnnouncementsResponseDto) instance).writeJson(this.gson, jsonWriter, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token, so the reader is left at whatever follows it.
            jsonReader.skipValue();
            return null;
        }
        AnnouncementsListPayloadDto.AnnouncementsResponseDto dto = new AnnouncementsListPayloadDto.AnnouncementsResponseDto();
        dto.readJson(this.gson, jsonReader, this.idReader);
        return dto;
    }
}
