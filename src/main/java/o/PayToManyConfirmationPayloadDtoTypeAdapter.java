/*
 * Gson adapter for PayToManyConfirmationPayloadDTO. It handles null itself and hands all field
 * work to the DTO's writeConfirmation and readConfirmation, passing the shared Gson and the
 * index-based field name writer or reader. fieldKeys is used only on read, and fieldWriter only on
 * write.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.paytomany.responses.PayToManyConfirmationPayloadDTO;

import java.io.IOException;

public final class PayToManyConfirmationPayloadDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader fieldKeys;
    private FieldNameWriter fieldWriter;

    public PayToManyConfirmationPayloadDtoTypeAdapter(Gson gson, FieldNameReader fieldKeys, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldKeys = fieldKeys;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((PayToManyConfirmationPayloadDTO) value).writeConfirmation(this.gson, out, this.fieldWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        PayToManyConfirmationPayloadDTO payToManyConfirmationPayloadDTO = new PayToManyConfirmationPayloadDTO();
        // readConfirmation gets the stream positioned at the object's first token. Because nothing
        // here begins or ends the object, it must consume the whole object, braces included.
        payToManyConfirmationPayloadDTO.readConfirmation(this.gson, in, this.fieldKeys);
        return payToManyConfirmationPayloadDTO;
    }
}
