/*
 * A Gson adapter for a term-loan payment payload that leaves field handling to the payload object
 * itself. write passes the Gson, the writer and the name writer to writeTo, and read fills a new
 * instance through readFrom with the name reader. Only the null case is handled here.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.pay.PayTermLoanPayloadDto;

import java.io.IOException;

public final class PayTermLoanPayloadDtoAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private JsonNameReader lifecycle;
    private JsonNameWriter instance;

    public PayTermLoanPayloadDtoAdapter(Gson gson, JsonNameReader lifecycle, JsonNameWriter instance) {
       this.gson = gson;
       this.lifecycle = lifecycle;
       this.instance = instance;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
       // A null value is written as JSON null without calling the payload.
       if (value == null) {
          writer.nullValue();
       } else {
          ((PayTermLoanPayloadDto)value).writeTo(this.gson, writer, this.instance);
       }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
       // A JSON null is consumed and yields null; otherwise a new instance is filled by readFrom
       // from the current token.
       if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          return null;
       } else {
          PayTermLoanPayloadDto dto = new PayTermLoanPayloadDto();
          dto.readFrom(this.gson, reader, this.lifecycle);
          return dto;
       }
    }
 }
