/*
 * Gson type adapter for MoveMoneyConfirmationData that handles JSON null itself. All other reading
 * and writing is handed to the data object, along with the FieldNameWriter or FieldNameReader
 * given to the constructor.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.MoveMoneyBetweenAccountsConfirmationPayloadDTO;

import java.io.IOException;

public final class MoveMoneyConfirmationDataTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader lifecycle;
    private FieldNameWriter instance;

    public MoveMoneyConfirmationDataTypeAdapter(Gson gson, FieldNameReader lifecycle, FieldNameWriter instance) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.instance = instance;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // Null becomes a JSON null here, so writeJson is only called on a real object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        ((MoveMoneyBetweenAccountsConfirmationPayloadDTO.MoveMoneyConfirmationData) value)
                .writeJson(writer, instance);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // A fresh object is created and filled by readJson from the reader, which is positioned at
        // its value.
        MoveMoneyBetweenAccountsConfirmationPayloadDTO.MoveMoneyConfirmationData data = new MoveMoneyBetweenAccountsConfirmationPayloadDTO.MoveMoneyConfirmationData();
        data.readJson(reader, lifecycle);
        return data;
    }
}
