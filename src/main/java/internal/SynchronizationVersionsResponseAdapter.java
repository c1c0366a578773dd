/*
 * Reads and writes a synchronization versions response as a JSON object whose nested response body
 * sits under its own field. The remaining fields are written and parsed by the response object's
 * base-field methods. The body is written under name id 469 and recognised on read by id 741. Null
 * values round-trip as JSON null, and the body itself is converted by the Gson adapter for its
 * type.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationVersionsResponse;

import java.io.IOException;

public final class SynchronizationVersionsResponseAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public SynchronizationVersionsResponseAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            SynchronizationVersionsResponse response = (SynchronizationVersionsResponse)value;
            Gson gson = this.gson;
            FieldNameWriter nameWriter = fieldNameWriter;
            writer.beginObject();
            SynchronizationVersionsResponse.SynchronizationVersionsBaseResponseDto body = response.response;
            nameWriter.writeFieldName(writer, 469);
            // The lookup receives the body's runtime value as well as its declared class, and the
            // body is written even when it is null.
            TypeAdapterLookup.adapterFor(gson, SynchronizationVersionsResponse.SynchronizationVersionsBaseResponseDto.class, response.response).write(writer, response.response);
            response.writeBaseFields(gson, writer, nameWriter);
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            SynchronizationVersionsResponse response = new SynchronizationVersionsResponse();
            Gson gson = this.gson;
            FieldNameReader nameReader = fieldNameReader;
            reader.beginObject();
            while(reader.hasNext()) {
                int fieldId = nameReader.readFieldId(reader);
                // Checked before dispatch so that an explicit null body can be cleared without
                // invoking the nested adapter.
                boolean notNull = reader.peek() != JsonToken.NULL;
                if (fieldId != 741) {
                    // any other field is handled by the response itself
                    response.readBaseField(gson, reader, fieldId);
                } else if (notNull) {
                    response.response = gson.getAdapter(SynchronizationVersionsResponse.SynchronizationVersionsBaseResponseDto.class).read(reader);
                } else {
                    // A JSON null resets the body and consumes the token so that the loop can
                    // continue to the next name.
                    response.response = null;
                    reader.nextNull();
                }
            }

            reader.endObject();
            return response;
        }
    }
}
