/*
 * Serializes the OTP verification response as one JSON object: its data field is handled here
 * through a Gson adapter, and every other field is delegated to the response object's own
 * writeFields and readField methods. Field names travel as integer ids via FieldNameWriter and
 * FieldNameReader. Writing emits data first, then the remaining fields, all between a single
 * beginObject and endObject pair. A JSON null at the top level reads back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.otp.ValidateOTPCodeDTO;

import java.io.IOException;

public final class OtpVerificationResponseTypeAdapter
        extends TypeAdapter
        implements JsonAdapterFactory {

    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public OtpVerificationResponseTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
        } else {
            ValidateOTPCodeDTO.OTPVerificationResponse dto = (ValidateOTPCodeDTO.OTPVerificationResponse) obj;
            FieldNameWriter fieldNameWriter = this.nameWriter;
            out.beginObject();

            fieldNameWriter.writeName(out, 0x00CD);
            // The data field is written even when it is null; the looked-up adapter receives the
            // null value itself.
            TypeAdapter<ValidateOTPCodeDTO.OTPVerificationResponse.OTPVerificationData> adapter = TypeAdapterLookup
                    .adapterFor(this.gson,
                            ValidateOTPCodeDTO.OTPVerificationResponse.OTPVerificationData.class,
                            dto.data);
            adapter.write(out, dto.data);

            // Remaining fields are appended inside the already open object, so this call must come
            // before endObject.
            dto.writeFields(this.gson, out, fieldNameWriter);
            out.endObject();
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        ValidateOTPCodeDTO.OTPVerificationResponse result;

        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            result = null;
        } else {
            result = new ValidateOTPCodeDTO.OTPVerificationResponse();
            Gson gson = this.gson;
            FieldNameReader fieldNameReader = this.nameReader;

            in.beginObject();
            while (in.hasNext()) {
                int name = fieldNameReader.readName(in);
                boolean hasValue = in.peek() != JsonToken.NULL;

                // Every id except the data field's goes to readField, which is handed the Gson
                // instance and the id to read or skip that value.
                if (name != 0x0284) {
                    result.readField(gson, in, name);
                    continue;
                }

                if (hasValue) {
                    TypeAdapter<ValidateOTPCodeDTO.OTPVerificationResponse.OTPVerificationData> adapter = gson
                            .getAdapter(
                                    ValidateOTPCodeDTO.OTPVerificationResponse.OTPVerificationData.class);
                    result.data = adapter.read(in);
                } else {
                    // A JSON null leaves data null and is consumed so the next name can be read.
                    result.data = null;
                    in.nextNull();
                }
            }

            in.endObject();
        }

        return result;
    }
}
