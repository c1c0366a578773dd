/*
 * Converts ActivateOwnerOperatorDto to and from JSON with Gson, using an encoder and a decoder
 * that map field names to integer indices. Writing emits one object: the nested response under
 * index 142, then whatever fields the DTO writes itself. Reading walks the object's keys, handles
 * the response key itself and hands every other key back to the DTO, so both directions split the
 * fields the same way between adapter and DTO.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.activateoperator.ActivateOwnerOperatorDto;

import java.io.IOException;

public final class ActivateOwnerOperatorTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    public ActivateOwnerOperatorTypeAdapter(Gson gson, JsonNameDecoder lifecycle, JsonNameEncoder helper) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.helper = helper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ActivateOwnerOperatorDto activateOwnerOperatorDto = (ActivateOwnerOperatorDto) obj;
        Gson gson = this.gson;
        JsonNameEncoder helper = this.helper;
        jsonWriter.beginObject();
        // JsonWriter needs a name before its value, so the index goes first and the response value
        // follows straight after, with no null check here.
        helper.writeFieldName(jsonWriter, 142);
        Class<ActivateOwnerOperatorDto.CreateOwnerOperatorResponse> responseClass = ActivateOwnerOperatorDto.CreateOwnerOperatorResponse.class;
        ActivateOwnerOperatorDto.CreateOwnerOperatorResponse response = activateOwnerOperatorDto.createOwnerOperatorResponse;
        TypeAdapterLookup.adapterFor(gson, responseClass, response).write(jsonWriter, response);
        // Runs before endObject so the DTO's other fields land in the same object.
        activateOwnerOperatorDto.writeRemainingFields(gson, jsonWriter, helper);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ActivateOwnerOperatorDto activateOwnerOperatorDto = new ActivateOwnerOperatorDto();
        Gson gson = this.gson;
        JsonNameDecoder lifecycle = this.lifecycle;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int entries = lifecycle.readFieldIndex(jsonReader);
            // Only the response key uses this flag; a JSON null there is consumed with nextNull
            // instead of being passed to the nested adapter.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            if (entries != 736) {
                // Any other index, known or not, goes to the DTO, which must consume the value or
                // the next readFieldIndex would land on it.
                activateOwnerOperatorDto.readOtherField(gson, jsonReader, entries);
            } else if (z) {
                activateOwnerOperatorDto.createOwnerOperatorResponse = (ActivateOwnerOperatorDto.CreateOwnerOperatorResponse) gson.getAdapter(ActivateOwnerOperatorDto.CreateOwnerOperatorResponse.class).read(jsonReader);
            } else {
                activateOwnerOperatorDto.createOwnerOperatorResponse = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return activateOwnerOperatorDto;
    }

    /**
     * helper is used only when writing and lifecycle only when reading; gson supplies adapters for
     * nested values.
     */
    private Gson gson;
    private JsonNameEncoder helper;
    private JsonNameDecoder lifecycle;
}
