/*
 * Gson TypeAdapter for CashierModeOperatorTransactionsPayloadDto. It handles
 * operatorTransactionsResponseDto itself and leaves every other field to the entity through
 * writeOtherFields and readOtherField. write emits that field first under a name chosen by
 * nameWriter, then the rest. read switches on the number fieldReader gives for each field name.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorTransactionsPayloadDto;

import java.io.IOException;

public final class OperatorTransactionsAdapter extends TypeAdapter implements JsonAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private NameWriter nameWriter;

    public OperatorTransactionsAdapter(Gson gson, FieldNameReader fieldReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        if (o == null) {
            writer.nullValue();
            return;
        }
        Gson gson = this.gson;
        CashierModeOperatorTransactionsPayloadDto entity = (CashierModeOperatorTransactionsPayloadDto) o;
        NameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        NameWriter nameWriter2 = nameWriter;
        JsonWriter jsonWriter = writer;
        nameWriter2.writeName(jsonWriter, 661);
        (AdapterLookup.adapterFor(gson, CashierModeOperatorTransactionsPayloadDto.OperatorTransactionsResponseDto.class, entity.operatorTransactionsResponseDto)).write(jsonWriter, entity.operatorTransactionsResponseDto);
        // Called inside the open object, so the entity's remaining fields become members of the
        // same JSON object.
        entity.writeOtherFields(gson, jsonWriter, nameWriter2);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        boolean z;
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        Gson gson = this.gson;
        CashierModeOperatorTransactionsPayloadDto entity = new CashierModeOperatorTransactionsPayloadDto();
        FieldNameReader fieldReader = this.fieldReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int readIndex = fieldReader.readIndex(reader);
            // z is computed before any case consumes the value.
            if (reader.peek() != JsonToken.NULL) {
                z = true;
            } else {
                z = false;
            }
            switch (readIndex) {
                case 144:
                    if (!z) {
                        entity.operatorTransactionsResponseDto = null;
                        // The null token must be consumed explicitly, or the next hasNext would
                        // still see it.
                        reader.nextNull();
                        break;
                    } else {
                        entity.operatorTransactionsResponseDto = (CashierModeOperatorTransactionsPayloadDto.OperatorTransactionsResponseDto) gson.getAdapter(CashierModeOperatorTransactionsPayloadDto.OperatorTransactionsResponseDto.class).read(reader);
                        break;
                    }
                default:
                    // Any other number, including unknown ones, goes to the entity along with the
                    // reader, and the entity must consume that value itself.
                    entity.readOtherField(gson, reader, readIndex);
                    break;
            }
        }
        reader.endObject();
        return entity;
    }
}
