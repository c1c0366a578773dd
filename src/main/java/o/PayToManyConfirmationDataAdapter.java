/*
 * Gson adapter for pay-to-many confirmation data. It delegates the field work to the data class's
 * own readFields and writeFields, passing along the Gson instance and the shared field-name reader
 * or writer. A JSON null maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.paytomany.responses.PayToManyConfirmationPayloadDTO;

import java.io.IOException;

public final class PayToManyConfirmationDataAdapter extends TypeAdapter implements StreamingAdapter {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter nameWriter;

    public PayToManyConfirmationDataAdapter(Gson gson, FieldNameReader fieldNames, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a JSON null. Otherwise the object writes its own fields and is
        // given Gson for any nested values.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((PayToManyConfirmationPayloadDTO.PayToManyConfirmationData) obj).writeFields(this.gson, jsonWriter, this.nameWriter);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed so the reader moves past this value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A fresh instance is filled by readFields. Fields absent from the JSON keep whatever the
        // no-argument constructor sets.
        PayToManyConfirmationPayloadDTO.PayToManyConfirmationData payToManyConfirmationData = new PayToManyConfirmationPayloadDTO.PayToManyConfirmationData();
        payToManyConfirmationData.readFields(this.gson, jsonReader, this.fieldNames);
        return payToManyConfirmationData;
    }
}
