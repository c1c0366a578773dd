/*
 * Lets Gson read and write BusinessDepositVerificationDTO, leaving the per-field work to the DTO's
 * writeFields and readFields. The adapter supplies them with the Gson instance and the field-name
 * writer or reader given at construction, and handles only JSON null directly.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositVerificationPayloadDTO.BusinessDepositVerificationDTO;

import java.io.IOException;

/**
 * TypeAdapter for class com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositVerificationPayloadDTO.BusinessDepositVerificationDTO.
 */
public final class BusinessDepositVerificationDtoAdapter extends TypeAdapter implements
        GeneratedTypeAdapter {

    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;
    private Gson gson;

    public BusinessDepositVerificationDtoAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Null writes a JSON null and nothing else. Any non-null object that is not a
     * BusinessDepositVerificationDTO fails the cast with ClassCastException.
     */
    @Override public final void write(JsonWriter writer, final Object obj) throws IOException {
        if (null == obj) {
            writer.nullValue();
            return;
        }
        BusinessDepositVerificationDTO target = (BusinessDepositVerificationDTO) obj;

        Gson contextGson = gson;
        final FieldNameWriter fieldNameWriterCopy = fieldNameWriter;
        target.writeFields(contextGson, writer, fieldNameWriterCopy);
    }

    @Override public final Object read(JsonReader reader) throws IOException {
        // A null token is consumed with skipValue before null is returned, so the caller's reader
        // has moved past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // A new DTO is made for each call, and readFields fills it from the current JSON value.
        BusinessDepositVerificationDTO original = new BusinessDepositVerificationDTO();

        Gson contextGson = gson;
        final FieldNameReader fieldNameReaderCopy = fieldNameReader;
        original.readFields(contextGson, reader, fieldNameReaderCopy);
        return original;
    }
}
