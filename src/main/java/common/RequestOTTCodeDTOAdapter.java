package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.ottactivation.RequestOTTCodeDTO;

import java.io.IOException;

/**
 * Adapter for RequestOTTCodeDTO. It writes and reads deviceIdContentResponse itself and delegates
 * every other field to the DTO.
 */
public final class RequestOTTCodeDTOAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private PropertyIdReader idReader;
    private PropertyNameWriter nameWriter;
    
    public RequestOTTCodeDTOAdapter(final Gson gson, final PropertyIdReader idReader, final PropertyNameWriter nameWriter) {
        super();
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        final RequestOTTCodeDTO requestOTTCodeDTO = (RequestOTTCodeDTO)value;
        final Gson gson = this.gson;
        final PropertyNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        final RequestOTTCodeDTO.DeviceIdContentResponse deviceIdContentResponse = requestOTTCodeDTO.deviceIdContentResponse;
        // property names are written by their numeric id
        nameWriter.writeName(jsonWriter, 266);
        AdapterLookup.adapterFor(gson, RequestOTTCodeDTO.DeviceIdContentResponse.class, deviceIdContentResponse).write(jsonWriter, deviceIdContentResponse);
        // The DTO's own pairs go inside the object opened above, after deviceIdContentResponse, so
        // writeFields must not open or close an object.
        requestOTTCodeDTO.writeFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final RequestOTTCodeDTO requestOTTCodeDTO = new RequestOTTCodeDTO();
        final Gson gson = this.gson;
        final PropertyIdReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int jsonName = idReader.readId(jsonReader);
            // The null check happens before dispatch. A JSON null clears the field and is consumed
            // with nextNull instead of going to the nested adapter.
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            Label_0129: {
                // Only id 566 maps to deviceIdContentResponse. All other ids go to readField,
                // which must consume the value.
                if (jsonName == 566) {
                    break Label_0129;
                }
                requestOTTCodeDTO.readField(gson, jsonReader, jsonName);
                continue;
            }
            if (notNull) {
                requestOTTCodeDTO.deviceIdContentResponse = gson.getAdapter(RequestOTTCodeDTO.DeviceIdContentResponse.class).read(jsonReader);
            }
            else {
                requestOTTCodeDTO.deviceIdContentResponse = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return requestOTTCodeDTO;
    }
}
