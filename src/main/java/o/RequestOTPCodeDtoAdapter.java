/*
 * Gson TypeAdapter for RequestOTPCodeDTO that handles the nested otpCreationResponse itself and
 * leaves every other property to the DTO's writeFields and readField. Writing opens one JSON
 * object, emits field name id 57 and the nested value, then the DTO's remaining fields, and closes
 * it. Reading walks the object's properties, maps each name to an int id, and fills
 * otpCreationResponse only for id 239.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.otp.RequestOTPCodeDTO;

import java.io.IOException;

public final class RequestOTPCodeDtoAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldWriter;

    public RequestOTPCodeDtoAdapter (Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldWriter) {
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
        RequestOTPCodeDTO requestOTPCodeDTO = (RequestOTPCodeDTO) object;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Name and value are emitted here ahead of the fields that writeFields adds, all inside
        // the one object.
        fieldWriter.writeFieldName(jsonWriter, 57);
        ensureAdapter(gson, requestOTPCodeDTO).write(jsonWriter, requestOTPCodeDTO.otpCreationResponse);
        requestOTPCodeDTO.writeFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    /**
     * Picks the adapter through AdapterResolver from the declared OTPCreationResponse class and
     * the field's current value.
     */
    private static TypeAdapter ensureAdapter(Gson gson, RequestOTPCodeDTO requestOTPCodeDTO) {
        return AdapterResolver.resolve(gson, RequestOTPCodeDTO.OTPCreationResponse.class, requestOTPCodeDTO.otpCreationResponse);
    }

    @Override
    public final Object read (JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RequestOTPCodeDTO requestOTPCodeDTO = new RequestOTPCodeDTO();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int i = fieldNameReader.readFieldId(jsonReader);
            boolean hasValue = true;
            // Nullness is checked before dispatch because the id 239 branch needs it; other ids go
            // to readField with the reader still on the value.
            if (jsonReader.peek() == JsonToken.NULL) {
                hasValue = false;
            }
            if (i != 239) {
                requestOTPCodeDTO.readField(gson, jsonReader, i);
            } else {
                if (hasValue) {
                    requestOTPCodeDTO.otpCreationResponse = gson.getAdapter(RequestOTPCodeDTO.OTPCreationResponse.class).read(jsonReader);
                } else {
                    requestOTPCodeDTO.otpCreationResponse = null;
                    // nextNull consumes the null so the loop's next hasNext sees the following
                    // property.
                    jsonReader.nextNull();
                }
            }
        }
        jsonReader.endObject();
        return requestOTPCodeDTO;
    }
}
