/*
 * Maps ChildStoreInfoDTO to and from a JSON object for Gson. write() emits the
 * childStoreInfoResponse member under the name the key writer produces for index 962. It then lets
 * the DTO add its inherited members through writeBaseFields before closing the object. read()
 * walks the members in any order, fills childStoreInfoResponse when the key reader returns 100,
 * and passes every other key to readBaseField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.childstoreinfo.ChildStoreInfoDTO;

import java.io.IOException;

public final class ChildStoreInfoDtoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonKeyReader nameIndex;
    private JsonKeyWriter fieldWriter;

    public ChildStoreInfoDtoAdapter(Gson gson, JsonKeyReader keyReader, JsonKeyWriter keyWriter) {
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
        ChildStoreInfoDTO childStoreInfoDTO = (ChildStoreInfoDTO) base;
        Gson gson = this.gson;
        JsonKeyWriter keyWriter = this.fieldWriter;
        jsonWriter.beginObject();
        ChildStoreInfoDTO.ChildStoreInfoResponseDTO childStoreInfoResponseDTO = childStoreInfoDTO.childStoreInfoResponse;
        keyWriter.writeName(jsonWriter, 962);
        // The nested response is written by whatever adapter RuntimeAdapters picks from the
        // declared class and the actual value. A null member is handed to that adapter as well.
        RuntimeAdapters.forValue(gson, ChildStoreInfoDTO.ChildStoreInfoResponseDTO.class, childStoreInfoDTO.childStoreInfoResponse).write(jsonWriter, childStoreInfoDTO.childStoreInfoResponse);
        childStoreInfoDTO.writeBaseFields(gson, jsonWriter, keyWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ChildStoreInfoDTO baseDto = new ChildStoreInfoDTO();
        Gson gson = this.gson;
        JsonKeyReader keyReader = this.nameIndex;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int key = keyReader.readNameKey(jsonReader);
            // This is peeked after the name is read, so it describes the member's value. A null
            // value is consumed with nextNull so that the next readNameKey starts on a name.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Every key except 100 goes to readBaseField, including keys this class does not know.
            // The loop relies on that method consuming the member's value.
            if (key != 100) {
                baseDto.readBaseField(gson, jsonReader, key);
            } else if (notNull) {
                baseDto.childStoreInfoResponse = (ChildStoreInfoDTO.ChildStoreInfoResponseDTO) gson.getAdapter(ChildStoreInfoDTO.ChildStoreInfoResponseDTO.class).read(jsonReader);
            } else {
                baseDto.childStoreInfoResponse = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        // Members missing from the input keep whatever the no-arg constructor set.
        return baseDto;
    }
}
