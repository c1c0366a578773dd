/*
 * Converts a RequestOTTCodeDTO.DeviceIdContentResponse.DeviceIdData to and from a JSON object that
 * holds only its deviceId. Key names never appear as strings here. On write, the shared
 * FieldNameWriter emits the key for code 539. On read, the FieldNameReader turns each incoming key
 * into an int, and only index 806 is bound to deviceId.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.ottactivation.RequestOTTCodeDTO;

import java.io.IOException;

public final class DeviceIdDataAdapter extends TypeAdapter
        implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameIndexer;
    private FieldNameWriter nameWriter;

    public DeviceIdDataAdapter(Gson gson, FieldNameReader nameIndexer, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameIndexer = nameIndexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
        if (object == null) {
            out.nullValue();
        } else {
            RequestOTTCodeDTO.DeviceIdContentResponse.DeviceIdData value = (RequestOTTCodeDTO.DeviceIdContentResponse.DeviceIdData) object;
            FieldNameWriter formattedName = this.nameWriter;
            out.beginObject();
            String formatted = value.deviceId;
            // The key must come before out.value, because inside an object JsonWriter expects a
            // name before each value.
            formattedName.writeFieldName(out, 539);
            out.value(value.deviceId);
            out.endObject();
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        boolean valuePresent;
        // A top-level JSON null gives a null model, and skipValue consumes the token so the reader
        // stays in step.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        RequestOTTCodeDTO.DeviceIdContentResponse.DeviceIdData model = new RequestOTTCodeDTO.DeviceIdContentResponse.DeviceIdData();
        FieldNameReader nameIndexer = this.nameIndexer;
        in.beginObject();

        while (in.hasNext()) {
            int index = nameIndexer.readFieldIndex(in);
            valuePresent = (in.peek() != JsonToken.NULL);
            if (index != 806) {
                // Values under every other key are skipped whatever their type, so extra fields do
                // not break parsing.
                in.skipValue();
            } else if (valuePresent) {
                // A boolean is kept as its text, so true becomes "true", while strings and numbers
                // come back through nextString.
                model.deviceId = (in.peek() != JsonToken.BOOLEAN) ? in.nextString() :
                        Boolean.toString(in.nextBoolean());
            } else {
                model.deviceId = null;
                in.nextNull();
            }
        }

        in.endObject();
        return model;
    }
}
