/*
 * Gson type adapter for the base synchronization-versions response. The adapter handles the nested
 * data content object and leaves the remaining fields to the DTO. Writing opens an object and
 * writes data under a numeric field id, through the adapter that TypeAdapterLookup picks from the
 * content class and the current value. It then calls writeOtherFields and closes the object.
 * Reading turns each field name into an integer id. Id 644 is handled as data: an object goes
 * through the content class adapter, and a JSON null clears the field. Every other id goes to
 * readOtherField.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationVersionsResponse;

import java.io.IOException;

public final class SynchronizationVersionsBaseResponseDtoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonFieldIdReader idReader;
    private JsonFieldIdWriter idWriter;

    public SynchronizationVersionsBaseResponseDtoAdapter(Gson gson, JsonFieldIdReader idReader, JsonFieldIdWriter idWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.idWriter = idWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SynchronizationVersionsResponse.SynchronizationVersionsBaseResponseDto synchronizationVersionsBaseResponseDto = (SynchronizationVersionsResponse.SynchronizationVersionsBaseResponseDto) obj;
        Gson gson = this.gson;
        JsonFieldIdWriter idWriter = this.idWriter;
        jsonWriter.beginObject();
        SynchronizationVersionsResponse.SynchronizationVersionsContentResponseDto synchronizationVersionsContentResponseDto = synchronizationVersionsBaseResponseDto.data;
        // 205 is the field id of "data"
        idWriter.writeFieldName(jsonWriter, 205);
        // The lookup takes both the declared content class and the actual value, so the adapter
        // may vary with what data holds, and a null data is written through it too.
        TypeAdapterLookup.adapterFor(gson, SynchronizationVersionsResponse.SynchronizationVersionsContentResponseDto.class, synchronizationVersionsBaseResponseDto.data).write(jsonWriter, synchronizationVersionsBaseResponseDto.data);
        synchronizationVersionsBaseResponseDto.writeOtherFields(gson, jsonWriter, idWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SynchronizationVersionsResponse.SynchronizationVersionsBaseResponseDto synchronizationVersionsBaseResponseDto = new SynchronizationVersionsResponse.SynchronizationVersionsBaseResponseDto();
        Gson gson = this.gson;
        JsonFieldIdReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int entries = idReader.readFieldId(jsonReader);
            // The null check happens before any value is consumed, since only the data branch
            // needs it.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Ids other than 644 go to readOtherField. It must consume the value, because the loop
            // then expects the next field name or the end of the object.
            if (entries != 644) {
                synchronizationVersionsBaseResponseDto.readOtherField(gson, jsonReader, entries);
            } else if (hasValue) {
                // gson.getAdapter is used here by class alone, unlike the write side, which also
                // passes the value to TypeAdapterLookup.
                synchronizationVersionsBaseResponseDto.data = gson.getAdapter(SynchronizationVersionsResponse.SynchronizationVersionsContentResponseDto.class).read(jsonReader);
            } else {
                synchronizationVersionsBaseResponseDto.data = null;
                // nextNull consumes the null token so the reader moves on to the next name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return synchronizationVersionsBaseResponseDto;
    }
}
