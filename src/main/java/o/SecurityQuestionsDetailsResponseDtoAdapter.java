/*
 * Converts a SecurityQuestionDetailsResponseDataResponseDto to and from JSON through Gson's
 * streaming API. Writing produces one object carrying securityQuestionsItemsData under a name from
 * FieldNameWriter, then the DTO's inherited fields via writeBaseFields. Reading iterates the
 * members, sends name index 644 to Gson's adapter for SecurityQuestionsDetails, and passes every
 * other index to readBaseField. The Gson instance and the name reader and writer given to the
 * constructor serve both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsDetailsResponseDto;

import java.io.IOException;

public final class SecurityQuestionsDetailsResponseDtoAdapter extends TypeAdapter implements ReflectiveAdapterMarker {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public SecurityQuestionsDetailsResponseDtoAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
        } else {
            SecurityQuestionsDetailsResponseDto.SecurityQuestionDetailsResponseDataResponseDto dto = (SecurityQuestionsDetailsResponseDto.SecurityQuestionDetailsResponseDataResponseDto)value;
            Gson gson = this.gson;
            FieldNameWriter nameWriter = this.fieldNameWriter;
            writer.beginObject();
            SecurityQuestionsDetailsResponseDto.SecurityQuestionsDetails details = dto.securityQuestionsItemsData;
            // Writing the name first is required because JsonWriter refuses a value inside an
            // object that has no name.
            nameWriter.writeName(writer, 205);
            Class<SecurityQuestionsDetailsResponseDto.SecurityQuestionsDetails> detailsClass = SecurityQuestionsDetailsResponseDto.SecurityQuestionsDetails.class;
            details = dto.securityQuestionsItemsData;
            AdapterResolver.adapterFor(gson, detailsClass, details).write(writer, details);
            dto.writeBaseFields(gson, writer, nameWriter);
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A top-level null is consumed with skipValue before returning null, so the stream
        // advances past it.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            SecurityQuestionsDetailsResponseDto.SecurityQuestionDetailsResponseDataResponseDto dto = new SecurityQuestionsDetailsResponseDto.SecurityQuestionDetailsResponseDataResponseDto();
            Gson gson = this.gson;
            FieldNameReader fieldNameReader = this.fieldNameReader;
            reader.beginObject();

            while(reader.hasNext()) {
                // Only the name is consumed here, so readBaseField and the branches below must
                // each consume the matching value to keep the reader aligned.
                final int nameIndex = fieldNameReader.readNameIndex(reader);
                boolean hasValue = reader.peek() != JsonToken.NULL;
                if(nameIndex != 644) {
                    // any other field is handled by the base class
                    dto.readBaseField(gson, reader, nameIndex);
                } else if(hasValue) {
                    // Gson's registered adapter for the details class reads the whole nested
                    // value.
                    dto.securityQuestionsItemsData = gson.getAdapter(SecurityQuestionsDetailsResponseDto.SecurityQuestionsDetails.class).read(reader);
                } else {
                    // A null member sets the field to null and consumes the token.
                    dto.securityQuestionsItemsData = null;
                    reader.nextNull();
                }
            }

            reader.endObject();
            return dto;
        }
    }
}
