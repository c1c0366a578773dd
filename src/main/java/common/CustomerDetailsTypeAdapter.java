/*
 * Adapts a customer details DTO to Gson by delegating to the DTO's own writeJson and readJson,
 * passing along the name tables that map properties to numeric indices.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.CustomerDetailsDto;

import java.io.IOException;

public final class CustomerDetailsTypeAdapter extends TypeAdapter implements AdapterMarker {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter nameWriter;

    public CustomerDetailsTypeAdapter(Gson gson, FieldNameReader fieldNames, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null DTO is written as JSON null without calling writeJson.
        if (value == null) {
            writer.nullValue();
        } else {
            ((CustomerDetailsDto) value).writeJson(writer, this.nameWriter);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // A JSON null is consumed and returned as null, so readJson only runs on a non-null
            // value.
            reader.skipValue();
            return null;
        }
        // The DTO starts from its no-arg constructor and readJson fills it in place.
        CustomerDetailsDto customerDetailsDto = new CustomerDetailsDto();
        customerDetailsDto.readJson(reader, this.fieldNames);
        return customerDetailsDto;
    }
}
