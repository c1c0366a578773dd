/*
 * Converts RegisterBusinessPayloadDto.RegisterBusinessResponseData, which holds resultCode,
 * resultMessage and transactionId, to and from JSON. Every property name is handled as an integer
 * index through FieldNameWriter and FieldNameReader. Writing emits the three strings in a fixed
 * order; reading accepts names in any order, fills the matching field and skips unmatched ones.
 * The stored gson is used by neither direction.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.registerbusiness.models.RegisterBusinessPayloadDto;

import java.io.IOException;

public final class RegisterBusinessResponseDataTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader fieldKeys;
    private FieldNameWriter fieldWriter;

    public RegisterBusinessResponseDataTypeAdapter(Gson gson, FieldNameReader fieldKeys, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldKeys = fieldKeys;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        RegisterBusinessPayloadDto.RegisterBusinessResponseData registerBusinessResponseData = (RegisterBusinessPayloadDto.RegisterBusinessResponseData) value;
        FieldNameWriter fieldWriter = this.fieldWriter;
        out.beginObject();
        // Field names are written by numeric index.
        fieldWriter.writeFieldName(out, 366);
        // The indexes used for writing, 366, 606 and 547, differ from the 487, 717 and 708 matched
        // when reading.
        out.value(registerBusinessResponseData.resultCode);
        fieldWriter.writeFieldName(out, 606);
        out.value(registerBusinessResponseData.resultMessage);
        fieldWriter.writeFieldName(out, 547);
        out.value(registerBusinessResponseData.transactionId);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        boolean hasValue;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RegisterBusinessPayloadDto.RegisterBusinessResponseData registerBusinessResponseData = new RegisterBusinessPayloadDto.RegisterBusinessResponseData();
        FieldNameReader fieldKeys = this.fieldKeys;
        in.beginObject();
        while (in.hasNext()) {
            // hasValue is taken after the name is read, so it reflects this property's value
            // token.
            int fieldIndex = fieldKeys.readFieldIndex(in);
            if (in.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            if (fieldIndex == 487) {
                if (hasValue) {
                    // A boolean is stored as its text, so true becomes "true". nextString also
                    // accepts a number and returns its text, so 42 becomes "42".
                    if (in.peek() != JsonToken.BOOLEAN) {
                        registerBusinessResponseData.resultCode = in.nextString();
                    } else {
                        registerBusinessResponseData.resultCode = Boolean.toString(in.nextBoolean());
                    }
                } else {
                    registerBusinessResponseData.resultCode = null;
                    // Consuming the null leaves the reader on the next name.
                    in.nextNull();
                }
            } else if (fieldIndex == 717) {
                if (hasValue) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        registerBusinessResponseData.resultMessage = in.nextString();
                    } else {
                        registerBusinessResponseData.resultMessage = Boolean.toString(in.nextBoolean());
                    }
                } else {
                    registerBusinessResponseData.resultMessage = null;
                    in.nextNull();
                }
            } else if (fieldIndex != 708) {
                in.skipValue();
            } else if (hasValue) {
                if (in.peek() != JsonToken.BOOLEAN) {
                    registerBusinessResponseData.transactionId = in.nextString();
                } else {
                    registerBusinessResponseData.transactionId = Boolean.toString(in.nextBoolean());
                }
            } else {
                registerBusinessResponseData.transactionId = null;
                in.nextNull();
            }
        }
        in.endObject();
        return registerBusinessResponseData;
    }
}
