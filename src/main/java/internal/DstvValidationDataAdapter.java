/*
 * Gson type adapter for the data object nested in the DSTV validation DTO. A non-null value
 * serializes itself through writeJson with the shared Gson and the field-id writer. Reading makes
 * a new instance and has its readJson consume the object with the field-id reader.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.DstvValidationDto;

import java.io.IOException;

public final class DstvValidationDataAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonFieldIdReader idReader;
    private JsonFieldIdWriter idWriter;

    public DstvValidationDataAdapter(Gson gson, JsonFieldIdReader idReader, JsonFieldIdWriter idWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.idWriter = idWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((DstvValidationDto.Data) obj).writeJson(this.gson, jsonWriter, this.idWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is skipped and becomes null, so no empty data object is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DstvValidationDto.Data data = new DstvValidationDto.Data();
        data.readJson(this.gson, jsonReader, this.idReader);
        return data;
    }
}
