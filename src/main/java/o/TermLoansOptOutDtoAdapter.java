/*
 * Converts TermLoansOptOutDto objects to and from JSON for Gson. The adapter handles JSON null at
 * the top level and otherwise delegates to the DTO's own writeJson and readJson, passing the
 * shared Gson and key writer or reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.optout.TermLoansOptOutPayloadDto;

import java.io.IOException;

public final class TermLoansOptOutDtoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonKeyReader nameIndex;
    private JsonKeyWriter fieldWriter;

    public TermLoansOptOutDtoAdapter(Gson gson, JsonKeyReader keyReader, JsonKeyWriter keyWriter) {
        this.gson = gson;
        this.nameIndex = keyReader;
        this.fieldWriter = keyWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object base) throws IOException {
        // Null is written as a JSON null, so writeJson never runs without an object.
        if (base == null) {
            jsonWriter.nullValue();
            return;
        }
        ((TermLoansOptOutPayloadDto.TermLoansOptOutDto) base).writeJson(this.gson, jsonWriter, this.fieldWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null token is skipped and read returns null; otherwise readJson fills a newly
        // constructed DTO.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        TermLoansOptOutPayloadDto.TermLoansOptOutDto baseDto = new TermLoansOptOutPayloadDto.TermLoansOptOutDto();
        baseDto.readJson(this.gson, jsonReader, this.nameIndex);
        return baseDto;
    }
}
