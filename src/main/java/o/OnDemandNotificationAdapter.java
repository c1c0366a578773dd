/*
 * Gson adapter that reads and writes OnDemandNotificationDTO by hand, with property names
 * exchanged as numeric ids through the FieldNameReader and FieldNameWriter. Reading walks one JSON
 * object, sorts each property by its id into one of three string fields, and skips the rest.
 * Writing always emits all three fields in a fixed order.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.model.ondemandnotification.OnDemandNotificationDTO;

import java.io.IOException;

public final class OnDemandNotificationAdapter extends TypeAdapter implements AdapterFactory {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public OnDemandNotificationAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null gives a null DTO, and the token is consumed so the caller's reader
        // advances.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        OnDemandNotificationDTO onDemandNotificationDTO = new OnDemandNotificationDTO();
        FieldNameReader fieldNameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            Object obj;
            // Property names are mapped to numeric ids by the shared name table
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            // obj only records whether the current value is non-null. The boxed 1 itself is never
            // read.
            if (jsonReader.peek() != JsonToken.NULL) {
                obj = 1;
            } else {
                obj = null;
            }
            // Id 112 fills callToActionContent, 423 fills originalAssetUrl and 700 fills
            // callToAction. Any other id has its value skipped, so unknown properties, including
            // nested objects, do not stop parsing.
            if (fieldId != 112) {
                if (fieldId != 423) {
                    if (fieldId != 700) {
                        jsonReader.skipValue();
                    } else if (obj != null) {
                        // A JSON boolean is stored as its text, so true becomes "true". Other
                        // tokens go through nextString, which also accepts numbers as text but
                        // throws on arrays or objects.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            onDemandNotificationDTO.callToAction = jsonReader.nextString();
                        } else {
                            onDemandNotificationDTO.callToAction = Boolean.toString(jsonReader.nextBoolean());
                        }
                    } else {
                        // An explicit null clears the field and consumes the null token. Without
                        // nextNull the next readFieldId would land on the value instead of a name.
                        onDemandNotificationDTO.callToAction = null;
                        jsonReader.nextNull();
                    }
                } else if (obj != null) {
                    if (jsonReader.peek() != JsonToken.BOOLEAN) {
                        onDemandNotificationDTO.originalAssetUrl = jsonReader.nextString();
                    } else {
                        onDemandNotificationDTO.originalAssetUrl = Boolean.toString(jsonReader.nextBoolean());
                    }
                } else {
                    onDemandNotificationDTO.originalAssetUrl = null;
                    jsonReader.nextNull();
                }
            } else if (obj != null) {
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    onDemandNotificationDTO.callToActionContent = jsonReader.nextString();
                } else {
                    onDemandNotificationDTO.callToActionContent = Boolean.toString(jsonReader.nextBoolean());
                }
            } else {
                onDemandNotificationDTO.callToActionContent = null;
                jsonReader.nextNull();
            }
        }
        // endObject requires the loop to have consumed every property. Each branch above reads or
        // skips exactly one value, which keeps this call valid.
        jsonReader.endObject();
        return onDemandNotificationDTO;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        OnDemandNotificationDTO onDemandNotificationDTO = (OnDemandNotificationDTO) obj;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        // Ids 250, 549 and 423 are written for callToAction, callToActionContent and
        // originalAssetUrl. A null field goes through JsonWriter.value as a JSON null, or is
        // dropped with its name when the writer's serializeNulls is off.
        jsonWriter.beginObject();
        fieldNameWriter.writeFieldName(jsonWriter, 250);
        jsonWriter.value(onDemandNotificationDTO.callToAction);
        fieldNameWriter.writeFieldName(jsonWriter, 549);
        jsonWriter.value(onDemandNotificationDTO.callToActionContent);
        fieldNameWriter.writeFieldName(jsonWriter, 423);
        jsonWriter.value(onDemandNotificationDTO.originalAssetUrl);
        jsonWriter.endObject();
    }
}
