/*
 * Reads and writes GetNotificationsPayloadDto.DeletedNotificationDto as a JSON object with two
 * string fields, deletedOn and id, handled one at a time. write hands the FieldNameWriter a
 * numeric id before each value. read asks the FieldNameReader for the id of each key, assigns the
 * matching field and skips anything else. A JSON null maps to a null DTO in both directions, and a
 * null field value leaves that field null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.notifications.GetNotificationsPayloadDto;

import java.io.IOException;

public final class DeletedNotificationAdapter extends TypeAdapter implements FieldAware {
    private Gson nameReaderGson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public DeletedNotificationAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.nameReaderGson = gson;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        GetNotificationsPayloadDto.DeletedNotificationDto deletedNotificationDto = (GetNotificationsPayloadDto.DeletedNotificationDto) obj;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The two fields are written in this fixed order, while read accepts them in either order.
        fieldNameWriter.writeFieldName(jsonWriter, 119);
        jsonWriter.value(deletedNotificationDto.deletedOn);
        fieldNameWriter.writeFieldName(jsonWriter, 595);
        jsonWriter.value(deletedNotificationDto.id);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        GetNotificationsPayloadDto.DeletedNotificationDto deletedNotificationDto = new GetNotificationsPayloadDto.DeletedNotificationDto();
        FieldNameReader fieldNameReader = this.nameReader;
        jsonReader.beginObject();
        // Each pass consumes one key and exactly one value, so keys may come in any order and a
        // repeated key keeps its last value.
        while (jsonReader.hasNext()) {
            int readFieldId = fieldNameReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (readFieldId != 38) {
                if (readFieldId != 236) {
                    // An unknown id is skipped along with its value, so extra fields do not stop
                    // parsing.
                    jsonReader.skipValue();
                } else if (hasValue) {
                    // A BOOLEAN token is kept as its text ("true" or "false"); strings and numbers
                    // are read through nextString.
                    deletedNotificationDto.deletedOn = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    deletedNotificationDto.deletedOn = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                deletedNotificationDto.id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                deletedNotificationDto.id = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return deletedNotificationDto;
    }
}
