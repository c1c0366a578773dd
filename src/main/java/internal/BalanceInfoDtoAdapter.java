/*
 * Converts a balance-info DTO to and from JSON with Gson, using the supplied name writer and
 * reader to map numeric field ids to JSON names. Writing emits an object with a single boolean
 * field, while reading walks every member, keeps only the one recognised id and skips the rest. A
 * JSON null maps to a Java null in both directions.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.transactions.utilitypayments.UtilityPaymentValidationResponseDto;

import java.io.IOException;

public final class BalanceInfoDtoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public BalanceInfoDtoAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            UtilityPaymentValidationResponseDto.BalanceInfoDto dto = (UtilityPaymentValidationResponseDto.BalanceInfoDto)value;
            FieldNameWriter nameWriter = fieldNameWriter;
            writer.beginObject();
            nameWriter.writeFieldName(writer, 887);
            writer.value(dto.sufficientBalance);
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A null token is consumed so the reader moves past it before null is returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            UtilityPaymentValidationResponseDto.BalanceInfoDto dto = new UtilityPaymentValidationResponseDto.BalanceInfoDto();
            Gson gson = this.gson;
            FieldNameReader nameReader = fieldNameReader;
            reader.beginObject();
            while(reader.hasNext()) {
                int fieldId = nameReader.readFieldId(reader);
                // Peeked before reading so that a JSON null can be consumed without calling the
                // Boolean adapter.
                boolean notNull = reader.peek() != JsonToken.NULL;
                if (fieldId != 581) {
                    // unknown fields are ignored
                    reader.skipValue();
                } else if (notNull) {
                    dto.sufficientBalance = gson.getAdapter(Boolean.class).read(reader);
                } else {
                    // An explicit null is consumed, and the field keeps the value the new DTO
                    // started with.
                    reader.nextNull();
                }
            }

            reader.endObject();
            return dto;
        }
    }
}
