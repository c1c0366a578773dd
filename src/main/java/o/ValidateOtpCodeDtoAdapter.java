/*
 * Serialises ValidateOTPCodeDTO with Gson, handling its nested otpVerificationResponse here and
 * all other properties through the DTO's writeFields and readField. On write it opens an object,
 * puts field name id 572 and the nested value first, then the remaining fields. On read it turns
 * each property name into an int id and takes only id 697 itself.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.otp.ValidateOTPCodeDTO;

import java.io.IOException;

public final class ValidateOtpCodeDtoAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldWriter;

    public ValidateOtpCodeDtoAdapter (Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        ValidateOTPCodeDTO validateOTPCodeDTO = (ValidateOTPCodeDTO) object;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // The nested value's adapter is resolved from its declared class and the current value,
        // then writes it right after its name.
        fieldWriter.writeFieldName(jsonWriter, 572);
        AdapterResolver.resolve(gson, ValidateOTPCodeDTO.OTPVerificationResponse.class, validateOTPCodeDTO.otpVerificationResponse).write(jsonWriter, validateOTPCodeDTO.otpVerificationResponse);
        validateOTPCodeDTO.writeFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read (JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ValidateOTPCodeDTO validateOTPCodeDTO = new ValidateOTPCodeDTO();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int i = fieldNameReader.readFieldId(jsonReader);
            boolean hasValue = true;
            // The null check happens before dispatch, but only the id 697 branch uses it;
            // readField gets the reader still positioned on the value.
            if (jsonReader.peek() == JsonToken.NULL) {
                hasValue = false;
            }
            if (i != 697) {
                validateOTPCodeDTO.readField(gson, jsonReader, i);
            } else {
                if (hasValue) {
                    validateOTPCodeDTO.otpVerificationResponse = gson.getAdapter(ValidateOTPCodeDTO.OTPVerificationResponse.class).read(jsonReader);
                } else {
                    validateOTPCodeDTO.otpVerificationResponse = null;
                    // Consuming the null token keeps the reader in step for the next hasNext.
                    jsonReader.nextNull();
                }
            }
        }
        // endObject closes the object opened above; a null input never reaches here since it
        // returned early.
        jsonReader.endObject();
        return validateOTPCodeDTO;
    }
}
