/*
 * Gson TypeAdapter for PayTermLoanPayloadDto.LoanPaymentResponseDto that delegates serialization
 * to the DTO's writeJson and readJson, along with the Gson instance and the write options or read
 * mapping stored by the constructor.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.pay.PayTermLoanPayloadDto;

import java.io.IOException;

public final class LoanPaymentResponseDtoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;

    private JsonWriteMapping options;

    public LoanPaymentResponseDtoAdapter(Gson gson, JsonReadMapping mapper, JsonWriteMapping options) {
        this.gson = gson;
        this.readMapping = mapper;
        this.options = options;
    }

    private JsonReadMapping readMapping;

    /**
     * Null is written as JSON null; a non-null value of any other type than LoanPaymentResponseDto
     * fails the cast.
     */
    public void write(JsonWriter jsonWriter, Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }

        ((PayTermLoanPayloadDto.LoanPaymentResponseDto) o).writeJson((Gson) this.gson, (JsonWriter) jsonWriter, this.options);
    }

    public Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is skipped and read as null; anything else fills a newly created
        // LoanPaymentResponseDto.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        } else {
            PayTermLoanPayloadDto.LoanPaymentResponseDto dto = new PayTermLoanPayloadDto.LoanPaymentResponseDto();
            dto.readJson(this.gson, jsonReader, this.readMapping);
            return dto;
        }
    }
}
