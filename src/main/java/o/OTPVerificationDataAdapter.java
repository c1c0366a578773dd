/*
 * Converts OTPVerificationData to and from JSON for Gson, with NameWriter and NameReader handling
 * field names as numeric ids. write emits blockedUntil and then validOtp. read fills a fresh
 * object from names in any order and skips any name whose id it does not handle.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.otp.ValidateOTPCodeDTO;

import java.io.IOException;

public final class OTPVerificationDataAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader fieldIds;
    private NameWriter fieldNames;

    public OTPVerificationDataAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIds = nameReader;
        this.fieldNames = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null value is written as a JSON null rather than as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ValidateOTPCodeDTO.OTPVerificationResponse.OTPVerificationData oTPVerificationData = (ValidateOTPCodeDTO.OTPVerificationResponse.OTPVerificationData) value;
        NameWriter nameWriter = this.fieldNames;
        jsonWriter.beginObject();
        // Field names are written by numeric id
        nameWriter.writeName(jsonWriter, 282);
        jsonWriter.value(oTPVerificationData.blockedUntil);
        nameWriter.writeName(jsonWriter, 597);
        jsonWriter.value(oTPVerificationData.validOtp);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed so the reader stays in step, and the result is null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ValidateOTPCodeDTO.OTPVerificationResponse.OTPVerificationData oTPVerificationData = new ValidateOTPCodeDTO.OTPVerificationResponse.OTPVerificationData();
        Gson gson = this.gson;
        NameReader nameReader = this.fieldIds;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Id 725 maps to blockedUntil and id 582 maps to validOtp. The value of any other id
            // is skipped.
            int entries = nameReader.readNameId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (entries != 582) {
                if (entries != 725) {
                    jsonReader.skipValue();
                } else if (notNull) {
                    // A boolean in this field is kept as text, so true becomes "true". Any other
                    // token is read as a string.
                    oTPVerificationData.blockedUntil = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    oTPVerificationData.blockedUntil = null;
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                // The boolean is read through Gson's registered Boolean adapter.
                oTPVerificationData.validOtp = gson.getAdapter(Boolean.class).read(jsonReader);
            } else {
                // The null is consumed, but validOtp keeps whatever value the new object already
                // holds.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return oTPVerificationData;
    }
}
