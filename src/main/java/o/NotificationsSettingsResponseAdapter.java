/*
 * Reads and writes the response envelope for notification settings: one settings payload plus base
 * fields that the response object reads and writes itself. On write, the payload goes out first
 * under id 205, and writeBaseFields then adds its fields inside the same object. On read, each
 * property is dispatched by id: 644 fills the payload, and every other id goes to readBaseField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.operator.settings.NotificationsSettingsPayloadDto;

import java.io.IOException;

public final class NotificationsSettingsResponseAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public NotificationsSettingsResponseAdapter(Gson gson, FieldNameReader fieldreader, FieldNameWriter fieldwriter) {
        this.gson = gson;
        this.nameReader = fieldreader;
        this.nameWriter = fieldwriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        NotificationsSettingsPayloadDto.NotificationsSettingsResponseDto notificationsSettingsResponseDto = (NotificationsSettingsPayloadDto.NotificationsSettingsResponseDto) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.nameWriter;
        jsonWriter.beginObject();
        NotificationsSettingsPayloadDto.NotificationsSettingsDto notificationsSettingsDto = notificationsSettingsResponseDto.data;
        fieldWriter.writeFieldName(jsonWriter, 205);
        // The payload is written by the adapter that adapterFor picks for the settings class and
        // the current value. Its name is written even when the payload is null.
        TypeAdapterResolver.adapterFor(gson, NotificationsSettingsPayloadDto.NotificationsSettingsDto.class, notificationsSettingsResponseDto.data).write(jsonWriter, notificationsSettingsResponseDto.data);
        // Base fields are written before endObject, so they share one JSON object with data.
        notificationsSettingsResponseDto.writeBaseFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and yields null rather than an empty response.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        NotificationsSettingsPayloadDto.NotificationsSettingsResponseDto notificationsSettingsResponseDto = new NotificationsSettingsPayloadDto.NotificationsSettingsResponseDto();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int entries = fieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (entries != 644) {
                // Any id other than 644, unknown ones included, is handed to readBaseField. That
                // call has to consume the value, because the loop reads the next name straight
                // after.
                notificationsSettingsResponseDto.readBaseField(gson, jsonReader, entries);
            } else if (hasValue) {
                // A non-null payload is parsed by the settings adapter that the Gson instance
                // resolves.
                notificationsSettingsResponseDto.data = gson.getAdapter(NotificationsSettingsPayloadDto.NotificationsSettingsDto.class).read(jsonReader);
            } else {
                notificationsSettingsResponseDto.data = null;
                // Clearing data does not move the reader, so the null token is consumed here
                // before the next name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return notificationsSettingsResponseDto;
    }
}
