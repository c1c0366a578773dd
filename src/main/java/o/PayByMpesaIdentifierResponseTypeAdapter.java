/*
 * Gson TypeAdapter for PayByMpesaIdentifierDto.PayByMpesaIdentifierResponse that works like the
 * DTO adapter one level down. It handles the data field itself and leaves all other fields to
 * writeResponseFields and readResponseField on the response. Names are exchanged as numeric ids
 * with FieldNameWriter and FieldNameReader. The nested PayByMpesaIdentifierData goes through
 * GsonAdapters.adapterFor on write and through Gson's registered adapter on read.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.paybympesa.dto.PayByMpesaIdentifierDto;

import java.io.IOException;

public final class PayByMpesaIdentifierResponseTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public PayByMpesaIdentifierResponseTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null response becomes a JSON null literal, so the cast below only ever sees real
        // objects.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson2 = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        PayByMpesaIdentifierDto.PayByMpesaIdentifierResponse payByMpesaIdentifierResponse = (PayByMpesaIdentifierDto.PayByMpesaIdentifierResponse) obj;
        jsonWriter.beginObject();
        PayByMpesaIdentifierDto.PayByMpesaIdentifierResponse.PayByMpesaIdentifierData payByMpesaIdentifierData = payByMpesaIdentifierResponse.data;
        // data is written first, under id 205. writeResponseFields then adds the remaining fields
        // before endObject closes the same object.
        fieldNameWriter.writeName(jsonWriter, 205);
        GsonAdapters.adapterFor(gson2, PayByMpesaIdentifierDto.PayByMpesaIdentifierResponse.PayByMpesaIdentifierData.class, payByMpesaIdentifierResponse.data).write(jsonWriter, payByMpesaIdentifierResponse.data);
        payByMpesaIdentifierResponse.writeResponseFields(gson2, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null token is consumed and yields null rather than an empty response.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Gson gson2 = this.gson;
        FieldNameReader fieldNameReader = this.nameReader;
        PayByMpesaIdentifierDto.PayByMpesaIdentifierResponse payByMpesaIdentifierResponse = new PayByMpesaIdentifierDto.PayByMpesaIdentifierResponse();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Any other field id is handled by the response itself
            int fieldIndex = fieldNameReader.nextFieldIndex(jsonReader);
            // The peek here decides whether the data field is read in full or consumed with
            // nextNull.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Id 644 selects data. A null token sets it to null and is consumed with nextNull, and
            // anything else is parsed by Gson's PayByMpesaIdentifierData adapter.
            if (fieldIndex != 644) {
                payByMpesaIdentifierResponse.readResponseField(gson2, jsonReader, fieldIndex);
            } else if (hasValue) {
                payByMpesaIdentifierResponse.data = gson2.getAdapter(PayByMpesaIdentifierDto.PayByMpesaIdentifierResponse.PayByMpesaIdentifierData.class).read(jsonReader);
            } else {
                payByMpesaIdentifierResponse.data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return payByMpesaIdentifierResponse;
    }
}
