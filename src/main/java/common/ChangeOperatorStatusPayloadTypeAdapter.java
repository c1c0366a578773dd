/*
 * Gson type adapter that converts a ChangeOperatorStatusPayloadDTO to and from JSON by handing the
 * stream to the DTO's own readJson and writeJson. It passes along the Gson instance and the
 * field-id reader or field-name writer given at construction. JSON null maps to a Java null in
 * both directions.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.organization.operators.ChangeOperatorStatusPayloadDTO;

import java.io.IOException;

public final class ChangeOperatorStatusPayloadTypeAdapter extends TypeAdapter implements JsonAdapterSupport {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public ChangeOperatorStatusPayloadTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // The adapter is raw, so a non-null value of any other type fails at the cast with
        // ClassCastException.
        if (value == null) {
            out.nullValue();
        } else {
            ((ChangeOperatorStatusPayloadDTO) value).writeJson(this.gson, out, this.fieldNameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token is consumed so that the reader is left at the next value for the
            // caller.
            reader.skipValue();
            return null;
        }
        ChangeOperatorStatusPayloadDTO changeOperatorStatusPayloadDTO = new ChangeOperatorStatusPayloadDTO();
        changeOperatorStatusPayloadDTO.readJson(this.gson, reader, this.fieldIdReader);
        return changeOperatorStatusPayloadDTO;
    }
}
