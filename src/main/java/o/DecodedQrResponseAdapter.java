/*
 * Converts DecodedQRResponse to and from JSON through Gson's streaming API. Four of its fields are
 * strings and qrData is a QRPayload, which goes through the Gson adapter for that class. Output
 * names come from integer ids through FieldNameWriter. On input, FieldNameReader maps each name to
 * an id, and the adapter accepts two ids for each field, so either of two names fills the same
 * field. Unknown names are skipped, and a name that appears twice keeps its last value.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.obsarix.qrcode.model.QRPayload;
import com.obsarix.qrcode.model.api.response.DecodedQRResponse;

import java.io.IOException;

public final class DecodedQrResponseAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader lifecycle;
    private FieldNameWriter fieldWriter;
    public DecodedQrResponseAdapter(Gson gson, FieldNameReader lifecycle, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.fieldWriter = fieldWriter;
    }
    /**
     * Fields are written in the order description, qrData, referenceID, responseCode, responseMsg,
     * each under its own id.
     */
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        DecodedQRResponse response = (DecodedQRResponse) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        if ((Object) response != response.description) {
            fieldWriter.writeFieldName(jsonWriter, 389);
            // For a null String, JsonWriter.value emits a JSON null.
            jsonWriter.value(response.description);
        }
        if ((Object) response != response.qrData) {
            fieldWriter.writeFieldName(jsonWriter, 938);
            // The QRPayload adapter is chosen by AdapterResolver from gson, the declared class and
            // the runtime value.
            AdapterResolver.resolve(gson, QRPayload.class, response.qrData).write(jsonWriter, response.qrData);
        }
        if ((Object) response != response.referenceID) {
            fieldWriter.writeFieldName(jsonWriter, 696);
            jsonWriter.value(response.referenceID);
        }
        if ((Object) response != response.responseCode) {
            fieldWriter.writeFieldName(jsonWriter, 370);
            jsonWriter.value(response.responseCode);
        }
        if ((Object) response != response.responseMsg) {
            fieldWriter.writeFieldName(jsonWriter, 479);
            jsonWriter.value(response.responseMsg);
        }
        jsonWriter.endObject();
    }
    /**
     * A top-level JSON null is consumed and null returned; otherwise a fresh DecodedQRResponse is
     * filled field by field.
     */
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DecodedQRResponse decodedQRResponse = new DecodedQRResponse();
        Gson gson = this.gson;
        FieldNameReader lifecycle = this.lifecycle;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = lifecycle.nextFieldId(jsonReader);
            // Read before the branch so each known field can store null and consume the token with
            // nextNull instead of parsing a value.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId == 270 || fieldId == 679) {
                if (hasValue) {
                    // A boolean token becomes its text, so true gives "true". Other tokens go
                    // through nextString, which also returns a JSON number as its text, for
                    // example 200 becomes "200".
                    decodedQRResponse.responseMsg = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    decodedQRResponse.responseMsg = null;
                    jsonReader.nextNull();
                }
            } else if (fieldId == 313 || fieldId == 649) {
                if (hasValue) {
                    decodedQRResponse.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    decodedQRResponse.description = null;
                    jsonReader.nextNull();
                }
            } else if (fieldId == 354 || fieldId == 743) {
                if (hasValue) {
                    // Non-null qrData is parsed by the Gson adapter for QRPayload.
                    decodedQRResponse.qrData = gson.getAdapter(QRPayload.class).read(jsonReader);
                } else {
                    decodedQRResponse.qrData = null;
                    jsonReader.nextNull();
                }
            } else if (fieldId == 517 || fieldId == 597) {
                if (hasValue) {
                    decodedQRResponse.referenceID = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    decodedQRResponse.referenceID = null;
                    jsonReader.nextNull();
                }
            } else if (fieldId == 528 || fieldId == 811) {
                if (hasValue) {
                    decodedQRResponse.responseCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    decodedQRResponse.responseCode = null;
                    jsonReader.nextNull();
                }
            } else {
                // Ids for no known field have their whole value skipped, nested objects included,
                // so the loop stays aligned on the next name.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return decodedQRResponse;
    }
}
