/*
 * Converts OTPCreationData, a nested type of the OTP creation response, to and from a JSON object
 * holding three string timestamps. write emits each field under a name that the FieldNameWriter
 * supplies for an integer id. read turns each incoming name into an id with the FieldNameReader,
 * assigns the matching field and skips anything else.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.otp.RequestOTPCodeDTO;

import java.io.IOException;

public final class OTPCreationDataTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader lifecycle;
    private FieldNameWriter instance;

    public OTPCreationDataTypeAdapter(Gson gson, FieldNameReader lifecycle, FieldNameWriter instance) {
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
        RequestOTPCodeDTO.OTPCreationResponse.OTPCreationData data = (RequestOTPCodeDTO.OTPCreationResponse.OTPCreationData) value;
        FieldNameWriter instance = this.instance;
        // All three fields are written unconditionally. A null field goes through
        // JsonWriter.value, which writes a JSON null, or drops the pair when the writer is not set
        // to serialize nulls.
        writer.beginObject();
        instance.writeFieldName(writer, 282);
        writer.value(data.blockedUntil);
        instance.writeFieldName(writer, 73);
        writer.value(data.creationTime);
        instance.writeFieldName(writer, 180);
        writer.value(data.expirationTime);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RequestOTPCodeDTO.OTPCreationResponse.OTPCreationData data = new RequestOTPCodeDTO.OTPCreationResponse.OTPCreationData();
        FieldNameReader lifecycle = this.lifecycle;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = lifecycle.readFieldId(reader);
            // The token is peeked once per name, so a known field holding null can be set to null
            // and its token consumed by the shared nextNull below.
            boolean notNull = reader.peek() != JsonToken.NULL;
            if (fieldId == 84) {
                if (notNull) {
                    // A boolean is stored as its text, for example false as "false". Strings and
                    // numbers come back from nextString as text.
                    data.creationTime = reader.peek() != JsonToken.BOOLEAN
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                data.creationTime = null;
            } else if (fieldId == 434) {
                if (notNull) {
                    data.expirationTime = reader.peek() != JsonToken.BOOLEAN
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                data.expirationTime = null;
            } else if (fieldId == 725) {
                if (notNull) {
                    data.blockedUntil = reader.peek() != JsonToken.BOOLEAN
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                data.blockedUntil = null;
            } else {
                // An unrecognized id has its value skipped so the loop stays aligned on the next
                // name.
                reader.skipValue();
                continue;
            }
            reader.nextNull();
        }
        reader.endObject();
        return data;
    }
}
