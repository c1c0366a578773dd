/*
 * Converts SellFuelConfirmationPayloadDto.SellFuelConfirmationResponse to and from JSON for Gson
 * by calling the response's own toJson and fromJson. It passes the Gson instance and the
 * NameIdWriter or NameIdReader given to the constructor.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.fuel.sell.confirmation.SellFuelConfirmationPayloadDto;

import java.io.IOException;

public final class SellFuelConfirmationTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameIdReader lifecycle;
    private NameIdWriter nonConfigInstance;

    public SellFuelConfirmationTypeAdapter(Gson gson, NameIdReader methodTypeAdapter, NameIdWriter stringTypeAdapter) {
        this.gson = gson;
        this.lifecycle = methodTypeAdapter;
        this.nonConfigInstance = stringTypeAdapter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            // Null is written as a JSON null literal, and the response's toJson is never reached.
            writer.nullValue();
        } else {
            ((SellFuelConfirmationPayloadDto.SellFuelConfirmationResponse) object).toJson(this.gson, writer, this.nonConfigInstance);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed so the reader is positioned after it, and null is returned
        // rather than an empty response.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        SellFuelConfirmationPayloadDto.SellFuelConfirmationResponse obj = new SellFuelConfirmationPayloadDto.SellFuelConfirmationResponse();
        // The new response reads its own fields, using the Gson instance and the stored
        // NameIdReader.
        obj.fromJson(this.gson, reader, this.lifecycle);
        return obj;
    }
}
