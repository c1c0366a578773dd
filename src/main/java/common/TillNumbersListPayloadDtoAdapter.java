/*
 * Gson adapter for the till-numbers list payload that hands all field work to the payload class. A
 * null value maps to a JSON null in both directions. Otherwise the payload writes itself with
 * writeFields, or a new instance fills itself with readFields. The Gson instance is passed to both
 * calls so the payload can read and write its nested values.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.organization.tillnumbers.TillNumbersListPayloadDto;

import java.io.IOException;

public final class TillNumbersListPayloadDtoAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private PropertyIdReader idReader;
    private PropertyNameWriter nameWriter;
    
    public TillNumbersListPayloadDtoAdapter(final Gson gson, final PropertyIdReader idReader, final PropertyNameWriter nameWriter) {
        super();
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        // Null is handled before the cast, so writeFields only ever gets a real payload.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ((TillNumbersListPayloadDto)value).writeFields(this.gson, jsonWriter, this.nameWriter);
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is consumed rather than just detected, which keeps the reader aligned
            // for the caller.
            jsonReader.skipValue();
            return null;
        }
        final TillNumbersListPayloadDto tillNumbersListPayloadDto = new TillNumbersListPayloadDto();
        // The payload reads its own properties, including any list content, through Gson and the
        // id reader.
        tillNumbersListPayloadDto.readFields(this.gson, jsonReader, this.idReader);
        return tillNumbersListPayloadDto;
    }
}
