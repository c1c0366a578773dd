/*
 * Serializes and deserializes a security-questions details response as a JSON object whose field
 * names are numeric ids, handled by FieldWriter and FieldReader. Writing emits the nested details
 * object itself and then lets the DTO append its remaining fields. Reading dispatches each field
 * id through a switch: one id fills the nested details, and every other id goes to the DTO's
 * readJsonField. A null response maps to JSON null and back.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsDetailsResponseDto;

import java.io.IOException;

public final class SecurityQuestionsDetailsAdapter extends TypeAdapter implements AdapterFactory {
    private FieldWriter fieldWriter;
    private FieldReader fieldReader;

    private Gson gson;

    public SecurityQuestionsDetailsAdapter(Gson gson, FieldReader fieldReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if(value == null) {
            jsonWriter.nullValue();
        } else {
            SecurityQuestionsDetailsResponseDto securityQuestionsDetailsResponseDto = (SecurityQuestionsDetailsResponseDto)value;

            Gson gson = this.gson;
            FieldWriter writer = this.fieldWriter;

            jsonWriter.beginObject();

            SecurityQuestionsDetailsResponseDto.SecurityQuestionDetailsResponseDataResponseDto securityQuestionDetailsResponse = securityQuestionsDetailsResponseDto.securityQuestionDetailsResponse;
            // The nested details object is written first under id 930, with the adapter that
            // AdapterResolver returns for the declared nested class and the current value.
            writer.writeFieldName(jsonWriter, 930);
            TypeAdapter typeAdapter = AdapterResolver.resolveAdapter(
                gson, SecurityQuestionsDetailsResponseDto.SecurityQuestionDetailsResponseDataResponseDto.class, securityQuestionsDetailsResponseDto.securityQuestionDetailsResponse);
            typeAdapter.write(jsonWriter,securityQuestionsDetailsResponseDto.securityQuestionDetailsResponse);

            // remaining fields are written by the DTO itself
            securityQuestionsDetailsResponseDto.writeJsonFields(gson,jsonWriter,writer);

            // The object is closed only after the DTO has appended its fields, so they land inside
            // the same JSON object.
            jsonWriter.endObject();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        SecurityQuestionsDetailsResponseDto securityQuestionsDetailsResponseDto = new SecurityQuestionsDetailsResponseDto();

        Gson gson = this.gson;
        FieldReader reader = this.fieldReader;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The id is read before peeking, so isNotNull describes this field's value rather than
            // its name.
            int fieldId = reader.readFieldId(jsonReader);
            boolean isNotNull = jsonReader.peek() != JsonToken.NULL;

            switch (fieldId) {
                case 2:
                    // A JSON null sets the nested details to null, and nextNull consumes the token
                    // so the loop can advance to the next name.
                    if (isNotNull) {
                        securityQuestionsDetailsResponseDto.securityQuestionDetailsResponse =
                            gson.getAdapter(SecurityQuestionsDetailsResponseDto.SecurityQuestionDetailsResponseDataResponseDto.class).read(jsonReader);
                    } else {
                        securityQuestionsDetailsResponseDto.securityQuestionDetailsResponse = null;
                        jsonReader.nextNull();
                    }
                    break;

                default:
                    // any other field is handled by the DTO itself
                    securityQuestionsDetailsResponseDto.readJsonField(gson, jsonReader, fieldId);
                    break;
            }
        }

        // This is reached once hasNext is false; endObject consumes the closing brace and leaves
        // the caller's reader after this object.
        jsonReader.endObject();

        return securityQuestionsDetailsResponseDto;
    }
}
