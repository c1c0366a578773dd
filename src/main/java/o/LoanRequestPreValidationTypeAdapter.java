/*
 * Gson type adapter for loan request pre-validation data that delegates to the DTO's own methods:
 * write calls toJson with just the writer and name writer, and read fills a new
 * LoanRequestPreValidationData through readFrom with just the reader and the id resolver.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.requestprevalidation.RequestTermLoanPreValidationPayloadDto;

import java.io.IOException;

public final class LoanRequestPreValidationTypeAdapter extends TypeAdapter implements JsonAdapterFactory {
    private Gson gson;
    private FieldIdResolver idResolver;
    private FieldNameWriter nameWriter;

    public LoanRequestPreValidationTypeAdapter(Gson gson, FieldIdResolver idResolver, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idResolver = idResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        // A null value becomes JSON null, so toJson always receives an actual object.
        if (o == null) {
            writer.nullValue();
            return;
        }
        ((RequestTermLoanPreValidationPayloadDto.LoanRequestPreValidationData)o).toJson(writer, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // skipValue consumes the null token so the reader stays aligned with the input, and null
        // is returned instead of an empty DTO.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RequestTermLoanPreValidationPayloadDto.LoanRequestPreValidationData loanRequestPreValidationData = new RequestTermLoanPreValidationPayloadDto.LoanRequestPreValidationData();
        FieldIdResolver idResolver = this.idResolver;
        loanRequestPreValidationData.readFrom(reader, idResolver);
        return loanRequestPreValidationData;
    }
}
