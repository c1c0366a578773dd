/*
 * Gson adapter for the synchronization retrieve response, whose JSON keys are identified by
 * numeric ids. Writing emits one object with the nested base-response DTO under its id, followed
 * by the base fields that the response writes itself. Reading loops over the keys, sets the nested
 * response for one id and routes every other id to readBaseField with the reader positioned at its
 * value.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationRetrieveResponse;

import java.io.IOException;

public final class SynchronizationRetrieveResponseTypeAdapter extends TypeAdapter implements JsonFieldAdapter {

    private Gson gson;
    private FieldIdReader fieldReader;
    private FieldNameWriter fieldWriter;

    public SynchronizationRetrieveResponseTypeAdapter(Gson gson, FieldIdReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object instance) throws IOException {
        if (instance == null) {
            out.nullValue();
            return;
        }

        final SynchronizationRetrieveResponse obj = (SynchronizationRetrieveResponse)instance;
        out.beginObject();
        fieldWriter.writeFieldName(out, 166);
        SynchronizationRetrieveResponse.SynchronizationGetBaseResponseDto response = obj.response;
        // The nested adapter is resolved from the declared class together with the current value,
        // then writes that value directly after its field name.
        AdapterResolver.resolve(gson, SynchronizationRetrieveResponse.SynchronizationGetBaseResponseDto.class, response).write(out, response);
        // Base fields are appended to the same open object, so this call has to come before
        // endObject.
        obj.writeBaseFields(gson, out, fieldWriter);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        final SynchronizationRetrieveResponse obj = new SynchronizationRetrieveResponse();
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = fieldReader.readFieldId(in);
            boolean present = in.peek() != JsonToken.NULL;
            // Any id other than the nested response's id is handed over with its value still
            // unread, null or not.
            if (fieldId != 651) {
                // other fields belong to the base response
                obj.readBaseField(gson, in, fieldId);
                continue;
            }
            if (present) {
                obj.response = gson.getAdapter(SynchronizationRetrieveResponse.SynchronizationGetBaseResponseDto.class)
                        .read(in);
                continue;
            }
            // An explicit null clears the response, and nextNull consumes the token so the next
            // hasNext sees a name.
            obj.response = null;
            in.nextNull();
        }
        in.endObject();
        return obj;
    }
}
