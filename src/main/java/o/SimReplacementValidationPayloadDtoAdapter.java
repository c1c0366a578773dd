/*
 * Gson type adapter for the SIM replacement validation payload that lets the payload object do all
 * field-level work: writing goes through its static writeJson and reading through its readJson,
 * with this adapter handling only JSON null and object creation.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.simreplacement.validation.SimReplacementValidationPayloadDto;

import java.io.IOException;

public final class SimReplacementValidationPayloadDtoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldWriter;

    public SimReplacementValidationPayloadDtoAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        SimReplacementValidationPayloadDto simReplacementValidationPayloadDto = (SimReplacementValidationPayloadDto) value;
        // The dto serializes itself through its generated writer
        SimReplacementValidationPayloadDto.writeJson(new Object[]{simReplacementValidationPayloadDto, this.gson, jsonWriter, this.fieldWriter},
                1623777367, -1623777367, System.identityHashCode(simReplacementValidationPayloadDto));
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A fresh payload is filled in place by readJson using the field-id reader, then returned.
        SimReplacementValidationPayloadDto simReplacementValidationPayloadDto = new SimReplacementValidationPayloadDto();
        simReplacementValidationPayloadDto.readJson(this.gson, jsonReader, this.fieldIdReader);
        return simReplacementValidationPayloadDto;
    }
}
