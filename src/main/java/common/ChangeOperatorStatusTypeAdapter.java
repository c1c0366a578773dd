/*
 * Gson type adapter for the ChangeOperatorStatusDTO nested in the status-change payload. Reading
 * builds an empty DTO and lets its readJson fill it from the stream, and writing lets writeJson
 * emit it; each is given the Gson and the id reader or name writer supplied to the constructor. A
 * JSON null reads as null, and a null value writes as JSON null.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.organization.operators.ChangeOperatorStatusPayloadDTO;

import java.io.IOException;

public final class ChangeOperatorStatusTypeAdapter extends TypeAdapter implements JsonAdapterSupport {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public ChangeOperatorStatusTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Null is written as the JSON null literal, not as an empty object.
        if (value == null) {
            out.nullValue();
        } else {
            ((ChangeOperatorStatusPayloadDTO.ChangeOperatorStatusDTO) value).writeJson(this.gson, out, this.fieldNameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // This point is only reached after the null check, so readJson always starts at a non-null
        // value.
        ChangeOperatorStatusPayloadDTO.ChangeOperatorStatusDTO changeOperatorStatusDTO = new ChangeOperatorStatusPayloadDTO.ChangeOperatorStatusDTO();
        changeOperatorStatusDTO.readJson(this.gson, reader, this.fieldIdReader);
        return changeOperatorStatusDTO;
    }
}
