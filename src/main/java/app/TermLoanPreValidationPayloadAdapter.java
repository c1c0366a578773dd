/*
 * Converts RequestTermLoanPreValidationPayloadDto objects to and from JSON for Gson, with JSON
 * null and Java null mapping to each other in both directions. The key-by-key conversion belongs
 * to the DTO's own read and write methods. This adapter only checks for null and hands them the
 * Gson instance plus the field-name resolver or writer it was built with.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.requestprevalidation.RequestTermLoanPreValidationPayloadDto;

import java.io.IOException;

public final class TermLoanPreValidationPayloadAdapter extends TypeAdapter implements AdapterMarker {
    private Gson gson;
    private FieldNameResolver fieldNameResolver;
    private FieldNameWriter fieldNameWriter;

    public TermLoanPreValidationPayloadAdapter(Gson gson, FieldNameResolver fieldNameResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * A null object writes a JSON null. Any other object is cast to the DTO, which throws
     * ClassCastException for a different type, and then writes itself.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((RequestTermLoanPreValidationPayloadDto) obj).write(this.gson, jsonWriter, this.fieldNameWriter);
        }
    }

    /**
     * A JSON null is consumed and gives null. Otherwise a fresh DTO reads its own fields from the
     * stream, with the resolver mapping each key.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestTermLoanPreValidationPayloadDto requestTermLoanPreValidationPayloadDto = new RequestTermLoanPreValidationPayloadDto();
        requestTermLoanPreValidationPayloadDto.read(this.gson, jsonReader, this.fieldNameResolver);
        return requestTermLoanPreValidationPayloadDto;
    }
}
