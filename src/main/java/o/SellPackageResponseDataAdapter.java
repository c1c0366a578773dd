/*
 * Gson TypeAdapter for SellPackageDto.SellPackageResponseData: it turns null into JSON null and
 * back, and otherwise lets the DTO write or read itself, passing only the JSON stream and the
 * field-name writer or reader, with no Gson argument.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.packages.sell.SellPackageDto;

import java.io.IOException;

public final class SellPackageResponseDataAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public SellPackageResponseDataAdapter (Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // Null becomes a JSON null before the cast, so writeJson always gets an instance.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        ((SellPackageDto.SellPackageResponseData) object).writeJson(jsonWriter, this.fieldWriter);
    }

    @Override
    public final Object read (JsonReader jsonReader) throws IOException {
        // skipValue moves past the null token so the caller's reader is left after this value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SellPackageDto.SellPackageResponseData sellPackageResponseData = new SellPackageDto.SellPackageResponseData();
        sellPackageResponseData.readJson(jsonReader, this.nameReader);
        return sellPackageResponseData;
    }
}
