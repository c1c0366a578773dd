/*
 * Converts UtilityPaymentValidationResponseDto to and from JSON with Gson, writing and matching
 * property names as integer indexes through FieldNameWriter and FieldNameReader. Only the response
 * property is handled here; every other property goes through the DTO's writeInheritedFields and
 * readInheritedField inside the same JSON object. A top-level JSON null reads as a Java null, and
 * a Java null writes as a JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.transactions.utilitypayments.UtilityPaymentValidationResponseDto;

import java.io.IOException;

public final class UtilityPaymentValidationResponseDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader fieldKeys;
    private FieldNameWriter fieldWriter;

    public UtilityPaymentValidationResponseDtoTypeAdapter(Gson gson, FieldNameReader fieldKeys, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldKeys = fieldKeys;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        UtilityPaymentValidationResponseDto utilityPaymentValidationResponseDto = (UtilityPaymentValidationResponseDto) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        out.beginObject();
        // Field names are written by numeric index.
        fieldWriter.writeFieldName(out, 181);
        // RuntimeAdapters chooses the response adapter from the declared ResponseDto class and the
        // current value. response is written after index 181 even when it is null.
        RuntimeAdapters.adapterFor(gson, UtilityPaymentValidationResponseDto.ResponseDto.class, utilityPaymentValidationResponseDto.response).write(out, utilityPaymentValidationResponseDto.response);
        // Inherited fields are written inside the object opened above, so they must be plain
        // name-value pairs before endObject.
        utilityPaymentValidationResponseDto.writeInheritedFields(gson, out, fieldWriter);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        boolean hasValue;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        UtilityPaymentValidationResponseDto utilityPaymentValidationResponseDto = new UtilityPaymentValidationResponseDto();
        Gson gson = this.gson;
        FieldNameReader fieldKeys = this.fieldKeys;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = fieldKeys.readFieldIndex(in);
            if (in.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // Index 926 selects response on read, while 181 names it on write.
            if (fieldIndex == 926) {
                if (hasValue) {
                    utilityPaymentValidationResponseDto.response = gson.getAdapter(UtilityPaymentValidationResponseDto.ResponseDto.class).read(in);
                } else {
                    utilityPaymentValidationResponseDto.response = null;
                    in.nextNull();
                }
            } else {
                // Every other index is passed to readInheritedField, which has to consume the
                // value so the loop's next readFieldIndex finds a name.
                utilityPaymentValidationResponseDto.readInheritedField(gson, in, fieldIndex);
            }
        }
        in.endObject();
        return utilityPaymentValidationResponseDto;
    }
}
