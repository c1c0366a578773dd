/*
 * Converts the application-settings versions DTO to and from a JSON object for Gson. Writing emits
 * the payload under the name the field writer maps to index 237, using the adapter AdapterLookup
 * returns for the payload type and value, then lets the DTO append its remaining fields. Reading
 * turns each member name into an index through the field reader. Index 531 fills the payload and
 * every other index is handed to the DTO. The Gson, reader and writer given to the constructor are
 * kept for every call.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.application.AppSettingsVersionsDTO;

import java.io.IOException;

public final class AppSettingsVersionsDtoTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private JsonFieldReader lifecycle;
    private JsonFieldWriter helper;

    public AppSettingsVersionsDtoTypeAdapter(Gson gson, JsonFieldReader lifecycle, JsonFieldWriter helper) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.helper = helper;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object obj) throws IOException {
        // A null DTO becomes a JSON null rather than an empty object, which read turns back into
        // null.
        if (obj == null) {
            writer.nullValue();
            return;
        }
        AppSettingsVersionsDTO appSettingsVersionsDTO = (AppSettingsVersionsDTO) obj;
        Gson gson = this.gson;
        JsonFieldWriter helper = this.helper;
        writer.beginObject();
        AppSettingsVersionsDTO.AppSettingsVersionsPayloadDTO appSettingsVersionsPayloadDTO = appSettingsVersionsDTO.appSettingsVersionsPayload;
        helper.writeName(writer, 237);
        AdapterLookup.adapterFor(gson, AppSettingsVersionsDTO.AppSettingsVersionsPayloadDTO.class, appSettingsVersionsDTO.appSettingsVersionsPayload).write(writer, appSettingsVersionsDTO.appSettingsVersionsPayload);
        // Runs after the payload and before endObject so the DTO's extra fields land inside the
        // same JSON object.
        appSettingsVersionsDTO.writeOtherFields(gson, writer, helper);
        writer.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        AppSettingsVersionsDTO appSettingsVersionsDTO = new AppSettingsVersionsDTO();
        Gson gson = this.gson;
        JsonFieldReader lifecycle = this.lifecycle;
        reader.beginObject();
        while (reader.hasNext()) {
            int entries = lifecycle.nextFieldIndex(reader);
            // Checked before branching so the payload branch can consume an explicit null with
            // nextNull instead of passing it to the payload adapter.
            boolean z = reader.peek() != JsonToken.NULL;
            if (entries != 531) {
                // The value for any other index must be consumed there, or the next hasNext and
                // name read would fall out of step with the stream.
                appSettingsVersionsDTO.readOtherField(gson, reader, entries);
            } else if (z) {
                appSettingsVersionsDTO.appSettingsVersionsPayload = gson.getAdapter(AppSettingsVersionsDTO.AppSettingsVersionsPayloadDTO.class).read(reader);
            } else {
                appSettingsVersionsDTO.appSettingsVersionsPayload = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return appSettingsVersionsDTO;
    }
}
