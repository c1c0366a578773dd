/*
 * Gson adapter for UnlockOperatorDTO.UnlockDTO that handles JSON null itself and otherwise hands
 * the stream to the DTO. In both directions the DTO also receives the Gson instance, together with
 * the field-name writer or reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.unlockoperator.UnlockOperatorDTO;

import java.io.IOException;

public final class UnlockTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter
{
    private Gson gson;
    private FieldNameReader lifecycle;
    private FieldNameWriter instanceProvider;
    
    public UnlockTypeAdapter(final Gson gson, final FieldNameReader lifecycle, final FieldNameWriter instanceProvider) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.instanceProvider = instanceProvider;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        // Null becomes JSON null, so writeUnlock only ever runs on a real instance.
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        ((UnlockOperatorDTO.UnlockDTO)o).writeUnlock(this.gson, jsonWriter, this.instanceProvider);
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A JSON null token is consumed so the reader moves past it, and the result is null
        // instead of an empty DTO.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A fresh DTO per call, filled by readUnlock from the current object and returned as is.
        final UnlockOperatorDTO.UnlockDTO unlockDTO = new UnlockOperatorDTO.UnlockDTO();
        unlockDTO.readUnlock(this.gson, jsonReader, this.lifecycle);
        return unlockDTO;
    }
}
