/*
 * Delegates JSON conversion of AnnouncementsListPayloadDto.AnnouncementsDto to the DTO. Both
 * writeJson and readJson receive the shared Gson instance together with the matching
 * FieldNameWriter or FieldNameReader. The adapter itself adds only null handling and, on read,
 * creation of the empty instance.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.announcements.AnnouncementsListPayloadDto;

import java.io.IOException;

public final class AnnouncementsDtoAdapter extends TypeAdapter implements ReflectiveAdapterMarker {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public AnnouncementsDtoAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // Null is written as a JSON null token, which read maps back to null.
        if(value == null) {
            writer.nullValue();
        } else {
            AnnouncementsListPayloadDto.AnnouncementsDto dto = (AnnouncementsListPayloadDto.AnnouncementsDto)value;
            dto.writeJson(this.gson, writer, this.fieldNameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            // Created empty so that readJson can fill it member by member from the reader.
            AnnouncementsListPayloadDto.AnnouncementsDto dto = new AnnouncementsListPayloadDto.AnnouncementsDto();
            dto.readJson(this.gson, reader, this.fieldNameReader);
            return dto;
        }
    }
}
