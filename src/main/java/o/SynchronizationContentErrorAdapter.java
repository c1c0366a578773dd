/*
 * Converts SynchronizationUpdateResponse.SynchronizationContentError to and from one JSON object,
 * mapping its errorCode, errorSource and message strings, as a Gson TypeAdapter. Field names come
 * from numeric ids. On write, the FieldWriter emits the name for each id; on read, the
 * FieldIndexReader maps each incoming name to an id. Reading accepts the fields in any order and
 * skips names whose id matches none of the three handled ones.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse;

import java.io.IOException;

public final class SynchronizationContentErrorAdapter extends TypeAdapter implements AdapterFactory {
    private Gson gson;
    private FieldIndexReader fieldReader;
    private FieldWriter fieldWriter;

    public SynchronizationContentErrorAdapter(Gson gson, FieldIndexReader fieldReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out,  Object value) throws IOException {
        // A null error is written as JSON null, which matches read returning null for a JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }
        SynchronizationUpdateResponse.SynchronizationContentError model = (SynchronizationUpdateResponse.SynchronizationContentError)value;
        FieldWriter writer = this.fieldWriter;

        // Fields are written in a fixed order: errorCode, errorSource, then message.
        out.beginObject();
        String errorCode = model.errorCode;
        writer.writeFieldName(out, 640);
        out.value(model.errorCode);
        String errorSource = model.errorSource;
        writer.writeFieldName(out, 274);
        out.value(model.errorSource);
        String message = model.message;
        writer.writeFieldName(out, 315);
        out.value(model.message);
        out.endObject();

    }


    @Override
    public final  Object read( JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        SynchronizationUpdateResponse.SynchronizationContentError synchronizationContentError = new SynchronizationUpdateResponse.SynchronizationContentError();
        FieldIndexReader reader = this.fieldReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldID = reader.readFieldId(in);
            // Read before the id dispatch so that a JSON null in any handled field is consumed
            // with nextNull and stored as null.
            boolean notNull = in.peek() != JsonToken.NULL;
            if (fieldID == 249) {
                if (notNull) {
                    // A boolean value is stored as its text, e.g. false becomes "false"; strings
                    // and numbers are read through nextString.
                    synchronizationContentError.errorCode = (in.peek() != JsonToken.BOOLEAN ? in.nextString() :  Boolean.toString(in.nextBoolean()));
                } else {
                    synchronizationContentError.errorCode = null;
                    in.nextNull();
                }
            } else if (fieldID == 508) {
                if (notNull) {
                    synchronizationContentError.errorSource = (in.peek() != JsonToken.BOOLEAN ?
                                                     in.nextString() : Boolean.toString(in.nextBoolean()));
                } else {
                    synchronizationContentError.errorSource = null;
                    in.nextNull();
                }
            } else if (fieldID == 830) {
                if (notNull) {
                    synchronizationContentError.message = (in.peek() != JsonToken.BOOLEAN ? in.nextString() :
                            Boolean.toString(in.nextBoolean()));
                } else {
                    synchronizationContentError.message = null;
                    in.nextNull();
                }
            } else {
                // An unmatched id has its entire value skipped, nested objects and arrays
                // included, so the reader stays positioned on the next name.
                in.skipValue();
            }
        }
        // endObject needs every member to have been consumed, and each branch above reads or skips
        // its value to keep that true.
        in.endObject();
        return synchronizationContentError;
    }
}
