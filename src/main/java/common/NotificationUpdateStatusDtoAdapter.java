/*
 * Gson adapter for one notification status entry, carrying three string properties: error code,
 * error description and id. Writing emits each property under a numeric name id. Reading maps each
 * incoming name to an id through the id reader and stores the value in the matching field. Unknown
 * ids are skipped. Because the read loop assigns as it goes, a property that appears twice keeps
 * its last value, and a property that is absent keeps what the new DTO started with.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.notifications.BulkUpdateNotificationsPayloadDto;

import java.io.IOException;

public final class NotificationUpdateStatusDtoAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private PropertyIdReader idReader;
    private PropertyNameWriter nameWriter;
    
    public NotificationUpdateStatusDtoAdapter(final Gson gson, final PropertyIdReader idReader, final PropertyNameWriter nameWriter) {
        super();
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        final BulkUpdateNotificationsPayloadDto.NotificationUpdateStatusDto notificationUpdateStatusDto = (BulkUpdateNotificationsPayloadDto.NotificationUpdateStatusDto)value;
        final PropertyNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // property names are written by their numeric id
        nameWriter.writeName(jsonWriter, 640);
        jsonWriter.value(notificationUpdateStatusDto.errorCode);
        nameWriter.writeName(jsonWriter, 797);
        jsonWriter.value(notificationUpdateStatusDto.errorDescription);
        nameWriter.writeName(jsonWriter, 595);
        jsonWriter.value(notificationUpdateStatusDto.id);
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final BulkUpdateNotificationsPayloadDto.NotificationUpdateStatusDto notificationUpdateStatusDto = new BulkUpdateNotificationsPayloadDto.NotificationUpdateStatusDto();
        final PropertyIdReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int jsonName = idReader.readId(jsonReader);
            // The null check is taken once, before dispatch, because each branch must either read
            // a value or consume the null with nextNull.
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Nested labelled blocks act as a switch: id 38 breaks to the id branch, 249 to the
            // error-code branch, 794 to the error-description branch, and any other id falls
            // through to skipValue.
            Label_0243: {
                if (jsonName == 38) {
                    break Label_0243;
                }
                Label_0210: {
                    if (jsonName == 249) {
                        break Label_0210;
                    }
                    Label_0182: {
                        if (jsonName == 794) {
                            break Label_0182;
                        }
                        // Unknown properties are skipped whole, nested objects and arrays
                        // included, so new server fields do not break parsing.
                        jsonReader.skipValue();
                        continue;
                    }
                    if (notNull) {
                        String s;
                        // Booleans are accepted and turned into text, so a value of true for this
                        // property becomes the string "true". nextString also takes numbers as
                        // their literal text, while an object or array here makes nextString
                        // throw.
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            s = jsonReader.nextString();
                        }
                        else {
                            s = Boolean.toString(jsonReader.nextBoolean());
                        }
                        notificationUpdateStatusDto.errorDescription = s;
                    }
                    else {
                        notificationUpdateStatusDto.errorDescription = null;
                        // Consuming the null token is needed so the loop's next readId sees a
                        // property name.
                        jsonReader.nextNull();
                    }
                    continue;
                }
                if (notNull) {
                    String errorCode;
                    // Same coercion as above: a boolean false under id 249 is stored as errorCode
                    // "false", and a number 500 is stored as "500".
                    if (jsonReader.peek() != JsonToken.BOOLEAN) {
                        errorCode = jsonReader.nextString();
                    }
                    else {
                        errorCode = Boolean.toString(jsonReader.nextBoolean());
                    }
                    notificationUpdateStatusDto.errorCode = errorCode;
                }
                else {
                    notificationUpdateStatusDto.errorCode = null;
                    jsonReader.nextNull();
                }
                continue;
            }
            if (notNull) {
                String id;
                // Same coercion for the id property: a boolean becomes "true" or "false", and a
                // number keeps its literal text.
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    id = jsonReader.nextString();
                }
                else {
                    id = Boolean.toString(jsonReader.nextBoolean());
                }
                notificationUpdateStatusDto.id = id;
            }
            else {
                notificationUpdateStatusDto.id = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return notificationUpdateStatusDto;
    }
}
