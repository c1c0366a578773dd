/*
 * Converts PayUtilitiesConfirmationPayloadDto objects to and from JSON for Gson, with JSON null
 * mapping to Java null both ways. The field-by-field work is done by the DTO's own read and write
 * methods. This adapter passes them the shared Gson instance and the field-name resolver or writer
 * it was built with.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.PayUtilitiesConfirmationPayloadDto;

import java.io.IOException;

public final class PayUtilitiesConfirmationPayloadAdapter extends TypeAdapter implements AdapterMarker {
    private Gson gson;
    private FieldNameResolver fieldNameResolver;
    private FieldNameWriter fieldNameWriter;

    public PayUtilitiesConfirmationPayloadAdapter(Gson gson, FieldNameResolver fieldNameResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * A null object becomes a JSON null. Any other object must be a
     * PayUtilitiesConfirmationPayloadDto, or the cast throws ClassCastException.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((PayUtilitiesConfirmationPayloadDto) obj).write(this.gson, jsonWriter, this.fieldNameWriter);
        }
    }

    /**
     * A JSON null is consumed and yields null. Otherwise a new empty DTO is filled by its own read
     * method, using the resolver to map JSON keys.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PayUtilitiesConfirmationPayloadDto payUtilitiesConfirmationPayloadDto = new PayUtilitiesConfirmationPayloadDto();
        payUtilitiesConfirmationPayloadDto.read(this.gson, jsonReader, this.fieldNameResolver);
        return payUtilitiesConfirmationPayloadDto;
    }
}
