/*
 * Maps SegmentType to and from JSON enum names through numeric ids. write turns QUICK_ACTIONS,
 * TRANSACT and UNDEFINED into ids 519, 812 and 947, passing -1 for anything else. read turns ids
 * 494, 408 and 183 back into QUICK_ACTIONS, TRANSACT and UNDEFINED.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.login.model.SegmentType;

import java.io.IOException;

public final class SegmentTypeTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameIdReader nameReader;
    private NameIdWriter fieldWriter;

    public SegmentTypeTypeAdapter(Gson gson, NameIdReader nameReader, NameIdWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        int i = obj == SegmentType.QUICK_ACTIONS ? 519 : obj == SegmentType.TRANSACT ? 812 : obj == SegmentType.UNDEFINED ? 947 : -1;
        this.fieldWriter.writeEnumName(jsonWriter, i);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        int enumId = this.nameReader.readEnumId(jsonReader);
        if (enumId == 183) {
            return SegmentType.UNDEFINED;
        }
        if (enumId == 408) {
            return SegmentType.TRANSACT;
        }
        // Any other id returns null, not a default constant such as UNDEFINED.
        if (enumId != 494) {
            return null;
        }
        return SegmentType.QUICK_ACTIONS;
    }
}
