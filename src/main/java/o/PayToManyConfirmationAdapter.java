/*
 * Maps PayToManyConfirmationPayloadDTO.PayToManyConfirmationDTO to and from JSON for Gson. Null
 * maps to JSON null and back. Any other value is written or filled in by the DTO's own writeFields
 * and readFields, using the Gson instance and the field name writer or reader given to the
 * constructor.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.paytomany.responses.PayToManyConfirmationPayloadDTO;

import java.io.IOException;

public final class PayToManyConfirmationAdapter extends TypeAdapter implements FieldAware {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public PayToManyConfirmationAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Null is written as a JSON null literal instead of reaching writeFields with a null
        // receiver.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((PayToManyConfirmationPayloadDTO.PayToManyConfirmationDTO) obj).writeFields(this.gson, jsonWriter, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning null, so the stream stays positioned after
        // this value; otherwise readFields fills a new DTO.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PayToManyConfirmationPayloadDTO.PayToManyConfirmationDTO payToManyConfirmationDTO = new PayToManyConfirmationPayloadDTO.PayToManyConfirmationDTO();
        payToManyConfirmationDTO.readFields(this.gson, jsonReader, this.nameReader);
        return payToManyConfirmationDTO;
    }
}
