/*
 * Gson type adapter for a single lender transaction entry that delegates field handling to the
 * DTO: write passes the Gson instance, writer and name writer to toJson, and read creates an empty
 * LenderTransactionDto and fills it through readFrom with the id resolver.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.transactions.LenderTransactionsPayloadDto;

import java.io.IOException;

public final class LenderTransactionTypeAdapter extends TypeAdapter implements JsonAdapterFactory {
    private Gson gson;
    private FieldIdResolver idResolver;
    private FieldNameWriter nameWriter;

    public LenderTransactionTypeAdapter(Gson gson, FieldIdResolver idResolver, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idResolver = idResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        // Null is written as JSON null instead of being passed to toJson.
        if (o == null) {
            writer.nullValue();
            return;
        }
        ((LenderTransactionsPayloadDto.LenderTransactionDto)o).toJson(this.gson, writer, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A null token is consumed with skipValue so the reader moves past it before null is
        // returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        LenderTransactionsPayloadDto.LenderTransactionDto lenderTransactionDto = new LenderTransactionsPayloadDto.LenderTransactionDto();
        FieldIdResolver idResolver = this.idResolver;
        lenderTransactionDto.readFrom(this.gson, reader, idResolver);
        return lenderTransactionDto;
    }
}
