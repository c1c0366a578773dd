/*
 * Adapts PayCustomerVerificationPayloadDTO to Gson by delegating to the DTO in both directions.
 * write hands over the writer with fieldNameWriter. read creates an empty DTO and hands it the
 * reader with fieldNameReader. A null DTO becomes JSON null, and a JSON null, consumed with
 * skipValue, comes back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.PayCustomerVerificationPayloadDTO;

import java.io.IOException;

public final class PayCustomerVerificationPayloadTypeAdapter extends TypeAdapter implements AdapterMarker {

    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public PayCustomerVerificationPayloadTypeAdapter (final Gson gson, final FieldNameReader fieldNameReader, final FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override public final void write (final JsonWriter writer, final Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        PayCustomerVerificationPayloadDTO entity = (PayCustomerVerificationPayloadDTO) object;
        final Gson gson = this.gson;
        final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        // The writer is passed without an opened object, so the DTO's writeFields is responsible
        // for everything written for this value.
        entity.writeFields(gson, writer, fieldNameWriter);
    }

    @Override public final Object read (final JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        final PayCustomerVerificationPayloadDTO entity = new PayCustomerVerificationPayloadDTO();
        final Gson gson = this.gson;
        final FieldNameReader fieldNameReader = this.fieldNameReader;
        // The reader is still before the value's first token here, so readFields receives the
        // whole value and returns the filled instance through the same entity.
        entity.readFields(gson, reader, fieldNameReader);
        return entity;
    }
}
