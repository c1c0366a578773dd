/*
 * Gson TypeAdapter for ValidateSimCardDTO that serializes its validateSimCardContent field
 * directly and delegates the other fields to the DTO's writeFields and readField. On write it
 * opens an object, writes the name for id 266, writes the content through AdapterResolver's
 * choice, lets writeFields add the rest, and closes the object. On read each name becomes an int
 * id via the FieldIdReader; id 566 fills validateSimCardContent and all other ids go to readField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.ottactivation.ValidateSimCardDTO;

import java.io.IOException;

public final class ValidateSimCardDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader lifecycle;
    private FieldNameWriter instance;

    public ValidateSimCardDtoTypeAdapter(Gson gson, FieldIdReader lifecycle, FieldNameWriter instance) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.instance = instance;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            ValidateSimCardDTO dto = (ValidateSimCardDTO) value;
            Gson gson = this.gson;
            FieldNameWriter instance = this.instance;
            writer.beginObject();
            instance.writeFieldName(writer, 266);
            // Non-null content is resolved by its runtime class unless
            // ValidateSimDataContentResponse has a custom adapter, which then wins. Null content
            // falls back to the declared type's adapter.
            TypeAdapter adapter = AdapterResolver.resolve(gson, ValidateSimCardDTO.ValidateSimDataContentResponse.class, dto.validateSimCardContent);
            Object content = dto.validateSimCardContent;
            adapter.write(writer, content);
            dto.writeFields(gson, writer, instance);
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            ValidateSimCardDTO dto = new ValidateSimCardDTO();
            Gson gson = this.gson;
            FieldIdReader lifecycle = this.lifecycle;
            reader.beginObject();

            while(reader.hasNext()) {
                int fieldId = lifecycle.readFieldId(reader);
                boolean hasValue;
                if (reader.peek() != JsonToken.NULL) {
                    hasValue = true;
                } else {
                    hasValue = false;
                }

                // For id 566, a JSON null sets the field to null and consumes the token. Any other
                // value is read with Gson's adapter for ValidateSimDataContentResponse, not the
                // runtime-class lookup used on write.
                if (fieldId != 566) {
                    dto.readField(gson, reader, fieldId);
                } else if (hasValue) {
                    dto.validateSimCardContent = gson.getAdapter(ValidateSimCardDTO.ValidateSimDataContentResponse.class).read(reader);
                } else {
                    dto.validateSimCardContent = null;
                    reader.nextNull();
                }
            }

            reader.endObject();
            return dto;
        }
    }
}
