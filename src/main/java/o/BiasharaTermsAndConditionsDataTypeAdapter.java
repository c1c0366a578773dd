/*
 * Gson adapter for BiasharaTermsAndConditionsData that deals only with null itself. Everything
 * else goes to the object's own writeJson and readJson, which get the stream and the name writer
 * or reader. Unlike the mini statement adapter, it passes no Gson instance to either method.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.biashara.termsconditions.FetchBiasharaTermsAndConditionsDTO;

import java.io.IOException;

public final class BiasharaTermsAndConditionsDataTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameIdReader nameReader;
    private NameIdWriter fieldWriter;

    public BiasharaTermsAndConditionsDataTypeAdapter(Gson gson, NameIdReader nameReader, NameIdWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Null is written as JSON null, so a null nested data value comes back as null through
        // read.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        FetchBiasharaTermsAndConditionsDTO.BiasharaTermsAndConditionsData biasharaTermsAndConditionsData = (FetchBiasharaTermsAndConditionsDTO.BiasharaTermsAndConditionsData) obj;
        biasharaTermsAndConditionsData.writeJson(jsonWriter, this.fieldWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is skipped and returns null; any other token, including one that is not an
        // object, goes to readJson on a new instance.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FetchBiasharaTermsAndConditionsDTO.BiasharaTermsAndConditionsData biasharaTermsAndConditionsData = new FetchBiasharaTermsAndConditionsDTO.BiasharaTermsAndConditionsData();
        biasharaTermsAndConditionsData.readJson(jsonReader, this.nameReader);
        return biasharaTermsAndConditionsData;
    }
}
