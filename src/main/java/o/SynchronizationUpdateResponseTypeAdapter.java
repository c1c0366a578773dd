/*
 * Gson TypeAdapter for SynchronizationUpdateResponse that serializes the response field itself and
 * leaves the other fields to the object's writeFields and readField. Writing opens an object,
 * emits the name for id 680 through the FieldNameWriter, writes response with the adapter
 * AdapterResolver picks, then lets writeFields add the rest before closing. Reading turns each
 * name into an int id with the FieldIdReader; id 520 fills response and every other id goes to
 * readField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse;

import java.io.IOException;

public final class SynchronizationUpdateResponseTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader lifecycle;
    private FieldNameWriter instance;

    public SynchronizationUpdateResponseTypeAdapter(Gson gson, FieldIdReader lifecycle, FieldNameWriter instance) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.instance = instance;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            SynchronizationUpdateResponse response = (SynchronizationUpdateResponse) value;
            Gson gson = this.gson;
            FieldNameWriter instance = this.instance;
            writer.beginObject();
            instance.writeFieldName(writer, 680);
            // A non-null response is looked up by its runtime class, but a custom adapter for
            // SynchronizationBaseResponseDto is kept over a generated or reflective one. A null
            // response uses the declared type's adapter.
            TypeAdapter adapter = AdapterResolver.resolve(gson, SynchronizationUpdateResponse.SynchronizationBaseResponseDto.class, response.response);
            Object inner = response.response;
            adapter.write(writer, inner);
            response.writeFields(gson, writer, instance);
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            SynchronizationUpdateResponse response = new SynchronizationUpdateResponse();
            Gson gson = this.gson;
            FieldIdReader lifecycle = this.lifecycle;
            reader.beginObject();

            while(reader.hasNext()) {
                int fieldId = lifecycle.readFieldId(reader);
                boolean hasValue;
                // This is peeked before dispatch so that the response branch can tell a JSON null
                // from a real value.
                if (reader.peek() != JsonToken.NULL) {
                    hasValue = true;
                } else {
                    hasValue = false;
                }

                if (fieldId != 520) {
                    response.readField(gson, reader, fieldId);
                } else if (hasValue) {
                    response.response = (SynchronizationUpdateResponse.SynchronizationBaseResponseDto) gson.getAdapter(SynchronizationUpdateResponse.SynchronizationBaseResponseDto.class).read(reader);
                } else {
                    response.response = null;
                    // nextNull consumes the null token so the loop can move on to the next name.
                    reader.nextNull();
                }
            }

            reader.endObject();
            return response;
        }
    }
}
