/*
 * Connects Gson to a bank account DTO that reads and writes its own JSON. Writing passes the
 * account and the name writer to its writeTo. Reading creates an empty account and lets readFrom
 * fill it using the name reader. This adapter itself deals only with JSON null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.banks.BankAccountsResponseDto;

import java.io.IOException;

public final class BankAccountAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public BankAccountAdapter(Gson gson, FieldNameReader fieldreader, FieldNameWriter fieldwriter) {
        this.gson = gson;
        this.nameReader = fieldreader;
        this.nameWriter = fieldwriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null account becomes a JSON null. Any non-null value is cast to BankAccount, so a
        // value of another type throws ClassCastException.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((com.dortatra.mpesa.orgapi.banks.BankAccountsResponseDto.BankAccount) obj).writeTo(jsonWriter, this.nameWriter);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Nothing here opens or closes the object, so readFrom is left to consume the whole value,
        // from beginObject to endObject.
        com.dortatra.mpesa.orgapi.banks.BankAccountsResponseDto.BankAccount bankAccount = new com.dortatra.mpesa.orgapi.banks.BankAccountsResponseDto.BankAccount();
        bankAccount.readFrom(jsonReader, this.nameReader);
        return bankAccount;
    }
}
