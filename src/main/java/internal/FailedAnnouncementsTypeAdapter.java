/*
 * Lets Gson read and write the nested FailedAnnouncements type, which serializes itself through
 * strategy objects injected at construction. The adapter handles JSON null in both directions. For
 * any other value it delegates to the object's own toJson or fromJson, passing the stored write or
 * read strategy.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.announcements.AnnouncementUpdatePayloadDto;

import java.io.IOException;

public final class FailedAnnouncementsTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    private Gson gson;
    private JsonReadStrategy readStrategy;
    private JsonWriteStrategy writeStrategy;

    public FailedAnnouncementsTypeAdapter(Gson gson, JsonReadStrategy readStrategy, JsonWriteStrategy writeStrategy) {
        this.gson = gson;
        this.readStrategy = readStrategy;
        this.writeStrategy = writeStrategy;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value becomes a JSON null, so toJson is only ever called on a real instance.
        if (value == null) {
            out.nullValue();
        } else {
            ((AnnouncementUpdatePayloadDto.AnnouncementUpdateResponseDto.FailedAnnouncements) value)
                    .toJson(out, this.writeStrategy);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // peek does not consume the token, so skipValue is needed to move the reader past the null
        // before returning.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // A new default-constructed instance is filled in place by fromJson and then returned.
        AnnouncementUpdatePayloadDto.AnnouncementUpdateResponseDto.FailedAnnouncements failedAnnouncements = new AnnouncementUpdatePayloadDto.AnnouncementUpdateResponseDto.FailedAnnouncements();
        failedAnnouncements.fromJson(in, this.readStrategy);
        return failedAnnouncements;
    }
}
