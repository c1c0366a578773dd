/*
 * Converts a CreateOwnerOperatorResponse to and from JSON with Gson's streaming API. Write emits a
 * single object holding the nested CreateOwnerOperatorData under a name from FieldNameWriter,
 * followed by whatever writeBaseFields adds. Read loops over the members, routing name index 644
 * to the Gson adapter for the data class and every other index to readBaseField. Both directions
 * use the Gson instance and the name reader or writer fixed at construction.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.activateoperator.ActivateOwnerOperatorDto;

import java.io.IOException;

public final class CreateOwnerOperatorResponseAdapter extends TypeAdapter implements ReflectiveAdapterMarker {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public CreateOwnerOperatorResponseAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // Null maps to a JSON null token, which read turns back into null.
        if(value == null) {
            writer.nullValue();
        } else {
            ActivateOwnerOperatorDto.CreateOwnerOperatorResponse response = (ActivateOwnerOperatorDto.CreateOwnerOperatorResponse)value;
            Gson gson = this.gson;
            FieldNameWriter nameWriter = this.fieldNameWriter;
            writer.beginObject();
            ActivateOwnerOperatorDto.CreateOwnerOperatorData data = response.data;
            nameWriter.writeName(writer, 205);
            Class<ActivateOwnerOperatorDto.CreateOwnerOperatorData> dataClass = ActivateOwnerOperatorDto.CreateOwnerOperatorData.class;
            data = response.data;
            AdapterResolver.adapterFor(gson, dataClass, data).write(writer, data);
            // Base fields follow data inside the same object, so this call must come before
            // endObject.
            response.writeBaseFields(gson, writer, nameWriter);
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            ActivateOwnerOperatorDto.CreateOwnerOperatorResponse response = new ActivateOwnerOperatorDto.CreateOwnerOperatorResponse();
            Gson gson = this.gson;
            FieldNameReader fieldNameReader = this.fieldNameReader;
            reader.beginObject();

            while(reader.hasNext()) {
                final int nameIndex = fieldNameReader.readNameIndex(reader);
                // Captured before dispatch so that a null data member is consumed with nextNull
                // rather than handed to the nested adapter.
                boolean hasValue = reader.peek() != JsonToken.NULL;
                if(nameIndex != 644) {
                    // any other field is handled by the base class
                    response.readBaseField(gson, reader, nameIndex);
                } else if(hasValue) {
                    response.data = (ActivateOwnerOperatorDto.CreateOwnerOperatorData)gson.getAdapter(ActivateOwnerOperatorDto.CreateOwnerOperatorData.class).read(reader);
                } else {
                    // An explicit null clears data and consumes the token, leaving the reader on
                    // the next member.
                    response.data = null;
                    reader.nextNull();
                }
            }

            reader.endObject();
            return response;
        }
    }
}
