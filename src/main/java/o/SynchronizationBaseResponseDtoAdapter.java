/*
 * Maps SynchronizationBaseResponseDto to and from a JSON object for Gson. write() puts the data
 * member first, under the name the key writer gives for index 205, then calls writeParentFields
 * for the remaining members before closing the object. read() loops over the members in any order.
 * It stores data when the key reader returns 644 and hands every other key to readParentField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse;

import java.io.IOException;

public final class SynchronizationBaseResponseDtoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonKeyReader nameIndex;
    private JsonKeyWriter fieldWriter;

    public SynchronizationBaseResponseDtoAdapter(Gson gson, JsonKeyReader keyReader, JsonKeyWriter keyWriter) {
        this.gson = gson;
        this.nameIndex = keyReader;
        this.fieldWriter = keyWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object base) throws IOException {
        if (base == null) {
            jsonWriter.nullValue();
            return;
        }
        SynchronizationUpdateResponse.SynchronizationBaseResponseDto synchronizationBaseResponseDto = (SynchronizationUpdateResponse.SynchronizationBaseResponseDto) base;
        Gson gson = this.gson;
        JsonKeyWriter keyWriter = this.fieldWriter;
        jsonWriter.beginObject();
        SynchronizationUpdateResponse.SynchronizationContentResponseDto synchronizationContentResponseDto = synchronizationBaseResponseDto.data;
        keyWriter.writeName(jsonWriter, 205);
        // The content is written by the adapter RuntimeAdapters chooses from the declared class
        // and the value, whereas read() uses Gson's adapter for the declared class.
        RuntimeAdapters.forValue(gson, SynchronizationUpdateResponse.SynchronizationContentResponseDto.class, synchronizationBaseResponseDto.data).write(jsonWriter, synchronizationBaseResponseDto.data);
        synchronizationBaseResponseDto.writeParentFields(gson, jsonWriter, keyWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A new instance is created per call; members absent from the JSON keep what the no-arg
        // constructor set.
        SynchronizationUpdateResponse.SynchronizationBaseResponseDto baseDto = new SynchronizationUpdateResponse.SynchronizationBaseResponseDto();
        Gson gson = this.gson;
        JsonKeyReader keyReader = this.nameIndex;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int key = keyReader.readNameKey(jsonReader);
            // This is checked on the value after the name. A JSON null for data is stored as null
            // and consumed with nextNull; otherwise the next readNameKey would land on that value.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // readParentField must consume the value of each key it receives, or the next name
            // read would start at the wrong token. A repeated data member overwrites the earlier
            // one.
            if (key != 644) {
                baseDto.readParentField(gson, jsonReader, key);
            } else if (notNull) {
                baseDto.data = (SynchronizationUpdateResponse.SynchronizationContentResponseDto) gson.getAdapter(SynchronizationUpdateResponse.SynchronizationContentResponseDto.class).read(jsonReader);
            } else {
                baseDto.data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return baseDto;
    }
}
