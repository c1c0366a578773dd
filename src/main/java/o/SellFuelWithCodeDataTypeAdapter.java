/*
 * Connects SellFuelWithCodeData, nested in SellFuelWithCodeConfirmationPayloadDto, to Gson by
 * delegating to the object's own toJson and fromJson. Writing passes only the JsonWriter and the
 * field-name writer, while reading also passes the Gson instance.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.fuel.sell.code.confirmation.SellFuelWithCodeConfirmationPayloadDto;

import java.io.IOException;

public final class SellFuelWithCodeDataTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public SellFuelWithCodeDataTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((SellFuelWithCodeConfirmationPayloadDto.SellFuelWithCodeData) obj).toJson(jsonWriter, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is skipped and turned into null; any other value produces a new data object
        // that fromJson fills from the reader.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SellFuelWithCodeConfirmationPayloadDto.SellFuelWithCodeData sellFuelWithCodeData = new SellFuelWithCodeConfirmationPayloadDto.SellFuelWithCodeData();
        sellFuelWithCodeData.fromJson(this.gson, jsonReader, this.nameReader);
        return sellFuelWithCodeData;
    }
}
