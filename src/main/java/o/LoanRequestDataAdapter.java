/*
 * Adapts a term-loan request's data object for Gson by handing all field work to the object's own
 * readJson and writeJson methods, together with the stored name mappers.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.request.RequestTermLoanPayloadDto;

import java.io.IOException;

public final class LoanRequestDataAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonNameReader idReader;
    private JsonNameWriter nameWriter;


    public LoanRequestDataAdapter(Gson gson2, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson2;
        this.idReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null value is written as a JSON null, with no name mapping involved.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((RequestTermLoanPayloadDto.LoanRequestData) obj).writeJson(jsonWriter, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A fresh, empty instance is filled in place by readJson, which receives the Gson instance
        // for nested values and the id reader for names.
        RequestTermLoanPayloadDto.LoanRequestData loanRequestData = new RequestTermLoanPayloadDto.LoanRequestData();
        loanRequestData.readJson(this.gson, jsonReader, this.idReader);
        return loanRequestData;
    }
}
