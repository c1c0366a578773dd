/*
 * Gson TypeAdapter for PayByMpesaIdentifierDto that handles the payByMpesaIdentifierContent field
 * itself and lets the DTO read and write its other fields through readDtoField and writeDtoFields.
 * Field names are passed as numeric ids to FieldNameWriter and come back as ids from
 * FieldNameReader. The nested PayByMpesaIdentifierResponse is written through the adapter returned
 * by GsonAdapters.adapterFor and read with Gson's registered adapter for that class.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.paybympesa.dto.PayByMpesaIdentifierDto;

import java.io.IOException;

public final class PayByMpesaIdentifierDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public PayByMpesaIdentifierDtoTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson2 = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        PayByMpesaIdentifierDto payByMpesaIdentifierDto = (PayByMpesaIdentifierDto) obj;
        jsonWriter.beginObject();
        PayByMpesaIdentifierDto.PayByMpesaIdentifierResponse payByMpesaIdentifierResponse = payByMpesaIdentifierDto.payByMpesaIdentifierContent;
        // The content field is written first, under id 47. writeDtoFields runs before endObject,
        // so whatever it writes lands in the same JSON object.
        fieldNameWriter.writeName(jsonWriter, 47);
        GsonAdapters.adapterFor(gson2, PayByMpesaIdentifierDto.PayByMpesaIdentifierResponse.class, payByMpesaIdentifierDto.payByMpesaIdentifierContent).write(jsonWriter, payByMpesaIdentifierDto.payByMpesaIdentifierContent);
        payByMpesaIdentifierDto.writeDtoFields(gson2, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null token is skipped and gives a null DTO rather than an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Gson gson2 = this.gson;
        FieldNameReader fieldNameReader = this.nameReader;
        PayByMpesaIdentifierDto payByMpesaIdentifierDto = new PayByMpesaIdentifierDto();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Any other field id is handled by the DTO itself
            int fieldIndex = fieldNameReader.nextFieldIndex(jsonReader);
            // The null check happens before any value is read, because reading the value would
            // move the reader past the token.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Id 3 is the content field. A null there clears the field and is consumed with
            // nextNull, and any other value goes through Gson's adapter for
            // PayByMpesaIdentifierResponse.
            if (fieldIndex != 3) {
                payByMpesaIdentifierDto.readDtoField(gson2, jsonReader, fieldIndex);
            } else if (hasValue) {
                payByMpesaIdentifierDto.payByMpesaIdentifierContent = gson2.getAdapter(PayByMpesaIdentifierDto.PayByMpesaIdentifierResponse.class).read(jsonReader);
            } else {
                payByMpesaIdentifierDto.payByMpesaIdentifierContent = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return payByMpesaIdentifierDto;
    }
}
