/*
 * Adapts the customer info nested in a fuel-sale prevalidation payload to Gson, letting the object
 * write and read itself through writeJson and readJson with the name tables given at construction.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.fuel.sell.code.prevalidation.SellFuelWithCodePreValidationPayloadDto;

import java.io.IOException;

public final class CustomerInfoTypeAdapter extends TypeAdapter implements AdapterMarker {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter nameWriter;

    public CustomerInfoTypeAdapter(Gson gson, FieldNameReader fieldNames, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object value) throws IOException {
        // Null is written as JSON null; any other value must be a CustomerInfo, or the cast throws
        // ClassCastException.
        if (value == null) {
            writer.nullValue();
        } else {
            ((SellFuelWithCodePreValidationPayloadDto.CustomerInfo) value).writeJson(writer, this.nameWriter);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null yields null without creating an object.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // readJson fills the new object in place from the reader, using the name table to identify
        // each property.
        SellFuelWithCodePreValidationPayloadDto.CustomerInfo customerInfo = new SellFuelWithCodePreValidationPayloadDto.CustomerInfo();
        customerInfo.readJson(reader, this.fieldNames);
        return customerInfo;
    }
}
