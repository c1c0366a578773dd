/*
 * Converts AnnouncementUpdateDto values to and from JSON for Gson by handing the field work to the
 * DTO's own writeFields and readFields methods. The adapter itself handles only a null value, and
 * it passes along the Gson instance and the field-name reader or writer it was built with.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.announcements.AnnouncementUpdatePayloadDto.AnnouncementUpdateResponseDto.AnnouncementUpdateDto;

import java.io.IOException;

/**
 * TypeAdapter for class com.dortatra.mpesa.orgapi.announcements.AnnouncementUpdatePayloadDto.AnnouncementUpdateResponseDto.AnnouncementUpdateDto.
 */
public final class AnnouncementUpdateDtoAdapter extends TypeAdapter implements
        GeneratedTypeAdapter {

    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;
    private Gson gson;

    public AnnouncementUpdateDtoAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * A null object becomes a JSON null. Any other object must be an AnnouncementUpdateDto, or the
     * cast below throws ClassCastException.
     */
    @Override public final void write(JsonWriter writer, final Object obj) throws IOException {
        if (null == obj) {
            writer.nullValue();
            return;
        }
        AnnouncementUpdateDto target = (AnnouncementUpdateDto) obj;

        Gson contextGson = gson;
        final FieldNameWriter fieldNameWriterCopy = fieldNameWriter;
        target.writeFields(contextGson, writer, fieldNameWriterCopy);
    }

    /**
     * A JSON null is consumed and yields null, so the stream is left positioned after it.
     * Otherwise a fresh DTO reads its own fields starting at the current token.
     */
    @Override public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Each call creates a new instance, which readFields fills in place.
        AnnouncementUpdateDto original = new AnnouncementUpdateDto();

        Gson contextGson = gson;
        final FieldNameReader fieldNameReaderCopy = fieldNameReader;
        original.readFields(contextGson, reader, fieldNameReaderCopy);
        return original;
    }
}
