/*
 * Gson type adapter for the utilities validation response nested in the DSTV validation DTO. A
 * non-null value is written by its own writeJson with the shared Gson and the field-id writer.
 * Reading creates an empty instance and lets readJson fill it from the stream.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.DstvValidationDto;

import java.io.IOException;

public final class PayUtilitiesValidationResponseAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonFieldIdReader idReader;
    private JsonFieldIdWriter idWriter;

    public PayUtilitiesValidationResponseAdapter(Gson gson, JsonFieldIdReader idReader, JsonFieldIdWriter idWriter) {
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
        ((DstvValidationDto.PayUtilitiesValidationResponse) obj).writeJson(this.gson, jsonWriter, this.idWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue and mapped to null, so the reader ends up after
        // the value without building a response object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DstvValidationDto.PayUtilitiesValidationResponse payUtilitiesValidationResponse = new DstvValidationDto.PayUtilitiesValidationResponse();
        payUtilitiesValidationResponse.readJson(this.gson, jsonReader, this.idReader);
        return payUtilitiesValidationResponse;
    }
}
