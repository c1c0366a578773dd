/*
 * Converts UpdateAutomaticSettlementDto to and from JSON. Its one known field, data, is a nested
 * AutomaticSettlementStatusDataDto handled by its own Gson adapter, and all other fields are left
 * to the DTO's writeOtherFields and readOtherField. Names are mapped to and from integer ids by
 * the FieldNameWriter and FieldNameReader given to the constructor.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.automaticsettlements.dtos.AutomaticSettlementStatusDataDto;
import com.dortatra.mpesa.orgapi.automaticsettlements.dtos.update.UpdateAutomaticSettlementResponseDto;

import java.io.IOException;

public final class UpdateAutomaticSettlementDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader lifecycle;
    private FieldNameWriter instance;

    public UpdateAutomaticSettlementDtoTypeAdapter(Gson gson, FieldNameReader lifecycle, FieldNameWriter instance) {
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
        UpdateAutomaticSettlementResponseDto.UpdateAutomaticSettlementDto dto = (UpdateAutomaticSettlementResponseDto.UpdateAutomaticSettlementDto) value;
        Gson gson = this.gson;
        FieldNameWriter instance = this.instance;
        writer.beginObject();
        instance.writeFieldName(writer, 205);
        AutomaticSettlementStatusDataDto data = dto.data;
        // The nested value's adapter comes from TypeAdapterResolver, using the declared class and
        // the value. A null data is still passed to that adapter's write.
        TypeAdapterResolver.resolve(gson, AutomaticSettlementStatusDataDto.class, data).write(writer, data);
        dto.writeOtherFields(gson, writer, instance);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        UpdateAutomaticSettlementResponseDto.UpdateAutomaticSettlementDto dto = new UpdateAutomaticSettlementResponseDto.UpdateAutomaticSettlementDto();
        Gson gson = this.gson;
        FieldNameReader lifecycle = this.lifecycle;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = lifecycle.readFieldId(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            // Every name except the one for data is handed to readOtherField, which must consume
            // its value so that the next hasNext and readFieldId see a name.
            if (fieldId != 644) {
                dto.readOtherField(gson, reader, fieldId);
                continue;
            }
            if (notNull) {
                dto.data = gson.getAdapter(AutomaticSettlementStatusDataDto.class)
                        .read(reader);
                continue;
            }
            // A JSON null for data clears the field, and the token is consumed here rather than in
            // the nested adapter.
            dto.data = null;
            reader.nextNull();
        }
        reader.endObject();
        return dto;
    }
}
