/*
 * Gson adapter for SellFuelWithCodeCarInfo that handles null at the top and leaves every property
 * to the object itself. write calls writeJson with only the stream and the name writer. read gives
 * readJson the Gson instance as well, together with the reader stored in lifecycleReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.fuel.sell.code.prevalidation.SellFuelWithCodeCarInfo;

import java.io.IOException;

public final class SellFuelWithCodeCarInfoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameIdReader lifecycleReader;
    private NameIdWriter fieldWriter;

    public SellFuelWithCodeCarInfoTypeAdapter(Gson gson, NameIdReader nameReader, NameIdWriter fieldWriter) {
        this.gson = gson;
        this.lifecycleReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((SellFuelWithCodeCarInfo) obj).writeJson(jsonWriter, this.fieldWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and returns null; any other value fills a new instance through
        // readJson.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SellFuelWithCodeCarInfo sellFuelWithCodeCarInfo = new SellFuelWithCodeCarInfo();
        sellFuelWithCodeCarInfo.readJson(this.gson, jsonReader, this.lifecycleReader);
        return sellFuelWithCodeCarInfo;
    }
}
