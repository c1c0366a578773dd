/*
 * Converts VerifyMsisdnPayloadDto to and from JSON. Its one known field, msisdnResponse, is a
 * nested object read and written by the Gson adapter for VerifyMsisdnDto, while the DTO writes and
 * reads all other fields itself. Field names are exchanged as integer ids through the
 * FieldNameWriter and FieldNameReader kept from the constructor.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.msisdn.VerifyMsisdnPayloadDto;

import java.io.IOException;

public final class VerifyMsisdnPayloadDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader lifecycle;
    private FieldNameWriter instance;

    public VerifyMsisdnPayloadDtoTypeAdapter(Gson gson, FieldNameReader lifecycle, FieldNameWriter instance) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.instance = instance;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        VerifyMsisdnPayloadDto dto = (VerifyMsisdnPayloadDto) value;
        Gson gson = this.gson;
        FieldNameWriter instance = this.instance;
        writer.beginObject();
        // msisdnResponse is always written first, even when null, and the DTO's extra fields
        // follow before the object is closed.
        instance.writeFieldName(writer, 953);
        VerifyMsisdnPayloadDto.VerifyMsisdnDto msisdnResponse = dto.msisdnResponse;
        TypeAdapterResolver.resolve(gson, VerifyMsisdnPayloadDto.VerifyMsisdnDto.class, msisdnResponse)
                .write(writer, msisdnResponse);
        dto.writeOtherFields(gson, writer, instance);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        VerifyMsisdnPayloadDto dto = new VerifyMsisdnPayloadDto();
        Gson gson = this.gson;
        FieldNameReader lifecycle = this.lifecycle;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = lifecycle.readFieldId(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            // Any other name goes to readOtherField, which must consume the value for the loop to
            // stay aligned.
            if (fieldId != 69) {
                dto.readOtherField(gson, reader, fieldId);
                continue;
            }
            // A non-null value is parsed as a nested object; a null one clears the field, and
            // nextNull consumes the token.
            if (notNull) {
                dto.msisdnResponse = gson
                        .getAdapter(VerifyMsisdnPayloadDto.VerifyMsisdnDto.class).read(reader);
                continue;
            }
            dto.msisdnResponse = null;
            reader.nextNull();
        }
        reader.endObject();
        return dto;
    }
}
