/*
 * Gson adapter for payments data DTOs that handles JSON null itself and hands every other case to
 * the DTO, which writes or reads its own fields through the shared name writer or reader. Reading
 * always starts from a freshly constructed DTO.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.payments.list.PaymentsListPayloadDtoV2;

import java.io.IOException;

public final class PaymentsDataDtoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public PaymentsDataDtoAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            ((PaymentsListPayloadDtoV2.PaymentsDataDto)value).writeTo(gson, writer, fieldNameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Peeking does not consume, so the null token is skipped explicitly before returning null.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            PaymentsListPayloadDtoV2.PaymentsDataDto dto = new PaymentsListPayloadDtoV2.PaymentsDataDto();
            // readFrom receives the reader still positioned at the start of the object.
            dto.readFrom(gson, reader, fieldNameReader);
            return dto;
        }
    }
}
