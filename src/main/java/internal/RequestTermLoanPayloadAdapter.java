/*
 * Gson type adapter for the term-loan request payload DTO. The adapter only handles null. The
 * DTO's writeJson and readJson do the field work, with the shared Gson for nested values and the
 * field-id writer or reader for field names.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.request.RequestTermLoanPayloadDto;

import java.io.IOException;

public final class RequestTermLoanPayloadAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonFieldIdReader idReader;
    private JsonFieldIdWriter idWriter;

    public RequestTermLoanPayloadAdapter(Gson gson, JsonFieldIdReader idReader, JsonFieldIdWriter idWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.idWriter = idWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null payload becomes a JSON null, and a JSON null read back is skipped and returned as
        // null, so null survives a round trip.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((RequestTermLoanPayloadDto) obj).writeJson(this.gson, jsonWriter, this.idWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestTermLoanPayloadDto requestTermLoanPayloadDto = new RequestTermLoanPayloadDto();
        requestTermLoanPayloadDto.readJson(this.gson, jsonReader, this.idReader);
        return requestTermLoanPayloadDto;
    }
}
