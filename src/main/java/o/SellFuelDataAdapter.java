/*
 * Gson type adapter for SellFuelPreValidationPayloadDto.SellFuelData. A non-null object is built
 * and passed to its fromJson with only the reader and the name reader, and written through toJson
 * with only the writer and the name writer. The stored Gson instance is not passed to either.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.fuel.sell.prevalidation.SellFuelPreValidationPayloadDto;

import java.io.IOException;

public final class SellFuelDataAdapter extends TypeAdapter implements AdapterFactory {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public SellFuelDataAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is skipped and returns null, so an absent SellFuelData stays null instead of
        // becoming an empty object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SellFuelPreValidationPayloadDto.SellFuelData sellFuelData = new SellFuelPreValidationPayloadDto.SellFuelData();
        sellFuelData.fromJson(jsonReader, this.nameReader);
        return sellFuelData;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Null becomes a JSON null literal. Anything else is cast to SellFuelData, and a wrong
        // type throws ClassCastException.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((SellFuelPreValidationPayloadDto.SellFuelData) obj).toJson(jsonWriter, this.nameWriter);
        }
    }
}
