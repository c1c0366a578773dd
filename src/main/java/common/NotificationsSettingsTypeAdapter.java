/*
 * Gson type adapter for NotificationsSettingsDto, the inner settings object of the notifications
 * payload. Reading turns a JSON null into null; otherwise it creates a DTO and lets its readJson
 * consume the object through the field-id reader. Writing emits JSON null for null; otherwise
 * writeJson produces the object through the field-name writer. Both directions also receive the
 * Gson given at construction.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.operator.settings.NotificationsSettingsPayloadDto;

import java.io.IOException;

public final class NotificationsSettingsTypeAdapter extends TypeAdapter implements JsonAdapterSupport {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public NotificationsSettingsTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // The adapter is raw, so any non-null value that is not a NotificationsSettingsDto throws
        // ClassCastException.
        if (value == null) {
            out.nullValue();
        } else {
            ((NotificationsSettingsPayloadDto.NotificationsSettingsDto) value).writeJson(this.gson, out, this.fieldNameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // This point is only reached after the null check, so the reader is at a non-null value.
        NotificationsSettingsPayloadDto.NotificationsSettingsDto notificationsSettingsDto = new NotificationsSettingsPayloadDto.NotificationsSettingsDto();
        notificationsSettingsDto.readJson(this.gson, reader, this.fieldIdReader);
        return notificationsSettingsDto;
    }
}
