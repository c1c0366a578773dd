/*
 * Serialises FloatAdministrationConfirmationData, three string fields for a result code, result
 * message and transaction id, to and from a JSON object. write emits all three in a fixed order,
 * each under a field id that FieldNameWriter turns into a name. read loops over the object's
 * pairs, maps each key to an id through FieldNameReader and fills the matching field, skipping
 * keys it does not recognise.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.floatadministration.FloatAdministrationConfirmationPayloadDto;

import java.io.IOException;

public final class FloatAdministrationConfirmationDataTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public FloatAdministrationConfirmationDataTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        FloatAdministrationConfirmationPayloadDto.FloatAdministrationConfirmationData floatAdministrationConfirmationData = (FloatAdministrationConfirmationPayloadDto.FloatAdministrationConfirmationData) obj;
        // No Gson instance is needed here because every field is a plain string written directly.
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        nameWriter.writeFieldName(jsonWriter, 366);
        // A null string goes through JsonWriter's null handling, so whether its key appears
        // depends on the writer's serializeNulls setting.
        jsonWriter.value(floatAdministrationConfirmationData.resultCode);
        nameWriter.writeFieldName(jsonWriter, 606);
        jsonWriter.value(floatAdministrationConfirmationData.resultMsg);
        nameWriter.writeFieldName(jsonWriter, 547);
        jsonWriter.value(floatAdministrationConfirmationData.transactionId);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed and null is returned without creating the data object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FloatAdministrationConfirmationPayloadDto.FloatAdministrationConfirmationData floatAdministrationConfirmationData = new FloatAdministrationConfirmationPayloadDto.FloatAdministrationConfirmationData();
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameReader.readFieldId(jsonReader);
            // Computed before dispatch so each known field can assign null and consume the token;
            // unknown ids are skipped whatever their value.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 487) {
                if (fieldId != 708) {
                    if (fieldId != 717) {
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        // A JSON boolean is stored as "true" or "false"; numbers and strings
                        // arrive as text through nextString, so a numeric message like 0 is kept
                        // as "0".
                        floatAdministrationConfirmationData.resultMsg = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        floatAdministrationConfirmationData.resultMsg = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    floatAdministrationConfirmationData.transactionId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    floatAdministrationConfirmationData.transactionId = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                floatAdministrationConfirmationData.resultCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                floatAdministrationConfirmationData.resultCode = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return floatAdministrationConfirmationData;
    }
}
