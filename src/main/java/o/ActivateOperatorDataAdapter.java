/*
 * Delegates JSON conversion of AccountActivationResponseDTO.ActivateOperatorData to that class.
 * Write calls its writeJson with the writer and FieldNameWriter, and read creates an empty
 * instance that readJson populates using the Gson instance and FieldNameReader. A null value and a
 * JSON null token map to each other.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.activation.AccountActivationResponseDTO;

import java.io.IOException;

public final class ActivateOperatorDataAdapter extends TypeAdapter implements ReflectiveAdapterMarker {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public ActivateOperatorDataAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
        } else {
            AccountActivationResponseDTO.ActivateOperatorData data = (AccountActivationResponseDTO.ActivateOperatorData)value;
            data.writeJson(writer, this.fieldNameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Peeking first lets a JSON null be consumed and returned as null without constructing an
        // instance.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            // readJson populates this instance in place, and the adapter returns the same object
            // afterwards.
            AccountActivationResponseDTO.ActivateOperatorData data = new AccountActivationResponseDTO.ActivateOperatorData();
            data.readJson(this.gson, reader, this.fieldNameReader);
            return data;
        }
    }
}
