/*
 * Converts an AnnouncementNotificationPayload to and from a JSON object that holds its single
 * announcementId string, as a Gson TypeAdapter. Field names are not string literals here. On
 * write, the FieldWriter emits the name for a numeric id; on read, the FieldIndexReader turns each
 * incoming name into a numeric id that picks the field. Names that match no handled id are
 * skipped, so extra keys in the input are tolerated.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.obsarix.announcements.model.AnnouncementNotificationPayload;

import java.io.IOException;

public final class AnnouncementNotificationPayloadAdapter extends TypeAdapter implements AdapterFactory {
    private Gson gson;
    private FieldIndexReader fieldReader;
    private FieldWriter fieldWriter;

    public AnnouncementNotificationPayloadAdapter(Gson gson, FieldIndexReader fieldReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out,  Object value) throws IOException {
        // A null model is written as JSON null rather than an empty object, which matches read
        // returning null for a JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }
        AnnouncementNotificationPayload model = (AnnouncementNotificationPayload)value;
        FieldWriter writer = this.fieldWriter;

        out.beginObject();
        String announcementId = model.announcementId;
        writer.writeFieldName(out, 415);
        out.value(model.announcementId);
        out.endObject();

    }


    @Override
    public final  Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        AnnouncementNotificationPayload announcementNotificationPayload = new AnnouncementNotificationPayload();
        FieldIndexReader reader = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldID = reader.readFieldId(in);
            // Checked before the id dispatch so that a JSON null is consumed with nextNull and
            // stored as null, rather than read as a string.
            boolean notNull = in.peek() != JsonToken.NULL;
            if (fieldID == 918) {
                if (notNull) {
                    // A JSON boolean is accepted and stored as its text, e.g. true becomes "true";
                    // a number comes back from nextString in its string form.
                    announcementNotificationPayload.announcementId = (in.peek() != JsonToken.BOOLEAN ? in.nextString() :
                            Boolean.toString(in.nextBoolean()));
                } else {
                    announcementNotificationPayload.announcementId = null;
                    in.nextNull();
                }
            } else {
                // Any other id has its whole value skipped, so the loop stays positioned on the
                // next name.
                in.skipValue();
            }
        }
        in.endObject();
        return announcementNotificationPayload;
    }
}
