/*
 * Maps AnnouncementStatus to and from a JSON enum name through numeric ids. Only LIVE is
 * recognised: writing any other constant passes -1 to the name writer, and reading any name whose
 * id is not 378 returns null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.model.announcement.AnnouncementStatus;

import java.io.IOException;

public final class AnnouncementStatusTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameIdReader lifecycleReader;
    private NameIdWriter fieldWriter;

    public AnnouncementStatusTypeAdapter(Gson gson, NameIdReader nameReader, NameIdWriter fieldWriter) {
        this.gson = gson;
        this.lifecycleReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // A null object is handled here before the id lookup; read has no such check and leaves
        // null input to readEnumId.
        this.fieldWriter.writeEnumName(jsonWriter, obj == AnnouncementStatus.LIVE ? 783 : -1);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (this.lifecycleReader.readEnumId(jsonReader) != 378) {
            return null;
        }
        return AnnouncementStatus.LIVE;
    }
}
