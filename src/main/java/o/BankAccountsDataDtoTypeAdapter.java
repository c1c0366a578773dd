/*
 * Gson TypeAdapter for BankAccountsResponseDto.BankAccountsDataDto that deals with JSON null
 * itself and passes every non-null value to the DTO's own writeJson and readJson, along with the
 * shared Gson and the field-name writer or reader given at construction.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.banks.BankAccountsResponseDto;

import java.io.IOException;

public final class BankAccountsDataDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public BankAccountsDataDtoTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null DTO becomes a JSON null literal, which also keeps it from reaching the cast
        // below.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((BankAccountsResponseDto.BankAccountsDataDto) obj).writeJson(this.gson, jsonWriter, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed so the reader moves past it, and the result is a null DTO
        // rather than an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Gson gson2 = this.gson;
        FieldNameReader fieldNameReader = this.nameReader;
        // The DTO starts empty and readJson fills it in place from the current object.
        BankAccountsResponseDto.BankAccountsDataDto bankAccountsDataDto = new BankAccountsResponseDto.BankAccountsDataDto();
        bankAccountsDataDto.readJson(gson2, jsonReader, fieldNameReader);
        return bankAccountsDataDto;
    }
}
