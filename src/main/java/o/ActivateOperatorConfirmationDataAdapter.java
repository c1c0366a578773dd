/*
 * Delegates JSON conversion of ActivateOperatorConfirmationData, the nested data object of the
 * activation confirmation response, to the data class. writeJson receives the writer and
 * FieldNameWriter, and readJson fills a fresh instance from the reader. Null maps to a JSON null
 * token and back.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.activation.AccountActivationConfirmationResponseDTO;

import java.io.IOException;

public final class ActivateOperatorConfirmationDataAdapter extends TypeAdapter implements ReflectiveAdapterMarker {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public ActivateOperatorConfirmationDataAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
        } else {
            AccountActivationConfirmationResponseDTO.ActivateOperatorConfirmationData data = (AccountActivationConfirmationResponseDTO.ActivateOperatorConfirmationData)value;
            // Unlike read, the write path passes no Gson instance, so writeJson works with only
            // the writer and the name writer.
            data.writeJson(writer, this.fieldNameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed with skipValue so the caller's reader is past it when null is
        // returned.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            AccountActivationConfirmationResponseDTO.ActivateOperatorConfirmationData data = new AccountActivationConfirmationResponseDTO.ActivateOperatorConfirmationData();
            data.readJson(this.gson, reader, this.fieldNameReader);
            return data;
        }
    }
}
