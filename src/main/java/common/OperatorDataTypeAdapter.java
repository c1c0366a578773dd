/*
 * Gson type adapter for the OperatorData nested in the create-operator payload. Null passes
 * through as JSON null, and everything else is delegated to readJson and writeJson on the object,
 * which receive the stream plus the field-id reader or field-name writer.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperatorPayloadDTO;

import java.io.IOException;

public final class OperatorDataTypeAdapter extends TypeAdapter implements JsonAdapterSupport {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public OperatorDataTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // The adapter is raw, so any non-null value that is not OperatorData throws
        // ClassCastException.
        if (value == null) {
            out.nullValue();
        } else {
            ((CreateOperatorPayloadDTO.OperatorData) value).writeJson(out, this.fieldNameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // A fresh instance is created for each read and filled in place by readJson.
        CreateOperatorPayloadDTO.OperatorData operatorData = new CreateOperatorPayloadDTO.OperatorData();
        operatorData.readJson(reader, this.fieldIdReader);
        return operatorData;
    }
}
