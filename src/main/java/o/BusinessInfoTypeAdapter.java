/*
 * Converts SellFuelWithCodePreValidationPayloadDto.BusinessInfo objects to and from JSON for Gson,
 * and the DTO does the field-level work itself. write hands the object the stored NameIdWriter,
 * and read hands a new instance the stored NameIdReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.fuel.sell.code.prevalidation.SellFuelWithCodePreValidationPayloadDto;

import java.io.IOException;

public final class BusinessInfoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    /**
     * Passed to BusinessInfo.fromJson on every read; the constructor fills it from its
     * methodTypeAdapter argument.
     */
    private NameIdReader lifecycle;
    private NameIdWriter nonConfigInstance;

    public BusinessInfoTypeAdapter(Gson gson, NameIdReader methodTypeAdapter, NameIdWriter stringTypeAdapter) {
        this.gson = gson;
        this.lifecycle = methodTypeAdapter;
        this.nonConfigInstance = stringTypeAdapter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
        } else {
            ((SellFuelWithCodePreValidationPayloadDto.BusinessInfo) object).toJson(writer, this.nonConfigInstance);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed rather than left in the stream, so the reader ends up past it
        // and the result is null instead of an empty BusinessInfo.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        SellFuelWithCodePreValidationPayloadDto.BusinessInfo obj = new SellFuelWithCodePreValidationPayloadDto.BusinessInfo();
        obj.fromJson(reader, this.lifecycle);
        return obj;
    }
}
