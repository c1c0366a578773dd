/*
 * Gson converts PayCustomerConfirmationPayloadDTO through this adapter. Null becomes a JSON null
 * in both directions. Every other value goes to the DTO's writeFields or readFields, along with
 * the Gson instance and the name writer or reader stored at construction. The adapter adds no
 * structure of its own, so the DTO's methods decide the whole JSON shape.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.PayCustomerConfirmationPayloadDTO;

import java.io.IOException;

/**
 * Adapter that hands the whole object to the DTO, braces included.
 */
public final class PayCustomerConfirmationPayloadTypeAdapter extends TypeAdapter implements AdapterMarker {

    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public PayCustomerConfirmationPayloadTypeAdapter (final Gson gson, final FieldNameReader fieldNameReader, final FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override public final void write (final JsonWriter writer, final Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        PayCustomerConfirmationPayloadDTO entity = (PayCustomerConfirmationPayloadDTO) object;
        // Copied into locals before the call; the fields are set only in the constructor.
        final Gson gson = this.gson;
        final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        // No beginObject or endObject here, so writeFields must write one complete JSON value or
        // the output is malformed.
        entity.writeFields(gson, writer, fieldNameWriter);
    }

    @Override public final Object read (final JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // Consumes the null so the caller's reader moves past it.
            reader.skipValue();
            return null;
        }
        // A new DTO for every read, so results never share an instance.
        final PayCustomerConfirmationPayloadDTO entity = new PayCustomerConfirmationPayloadDTO();
        final Gson gson = this.gson;
        final FieldNameReader fieldNameReader = this.fieldNameReader;
        // readFields must consume the object from its opening brace to its closing one. Nothing
        // here checks that it did.
        entity.readFields(gson, reader, fieldNameReader);
        return entity;
    }
}
