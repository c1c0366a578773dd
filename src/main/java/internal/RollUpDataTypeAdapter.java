/*
 * Converts RollUpAllStoresPayloadDTO.Data to and from JSON by delegating to the object's writeJson
 * and readJson. Only the stream and the field-name writer or lookup are handed over, so the stored
 * Gson plays no part in either direction. A null object and a JSON null map to each other.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.RollUpAllStoresPayloadDTO.Data;

import java.io.IOException;

public final class RollUpDataTypeAdapter extends TypeAdapter<Data> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter fieldNames;
    private FieldNameLookup lookup;

    public RollUpDataTypeAdapter(Gson gson, FieldNameLookup lookup, FieldNameWriter fieldNames) {
        this.gson = gson;
        this.lookup = lookup;
        this.fieldNames = fieldNames;
    }

    public final void write(JsonWriter out, Data value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            value.writeJson(out, this.fieldNames);
        }
    }

    public final Data read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        Data data = new Data();
        data.readJson(in, this.lookup);
        return data;
    }
}
