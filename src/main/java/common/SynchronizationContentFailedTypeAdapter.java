/*
 * Serialises SynchronizationContentFailed field by field rather than delegating to the model.
 * Writing emits an object with error, id and localId, each preceded by a writeFieldName call with
 * a numeric id. The error is written through an adapter from AdapterLookup. Reading maps each
 * member name to an id with the stored FieldNameReader, fills id, localId and error, and skips
 * everything else.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse;

import java.io.IOException;

public final class SynchronizationContentFailedTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader lifecycle;
    private FieldNameWriter nonConfig;
    private Gson gson;

    public SynchronizationContentFailedTypeAdapter(Gson gson,
            FieldNameReader lifecycle,
            FieldNameWriter nonConfig) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.nonConfig = nonConfig;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        SynchronizationUpdateResponse.SynchronizationContentFailed modelObject = (SynchronizationUpdateResponse.SynchronizationContentFailed) value;

        if (modelObject == null) {
            out.nullValue();
            return;
        }

        Gson gson = this.gson;
        FieldNameWriter nonConfig = this.nonConfig;

        out.beginObject();
        {
            nonConfig.writeFieldName(out, 190);
            AdapterLookup.adapterFor(gson, SynchronizationUpdateResponse.SynchronizationContentError.class, modelObject.error).write(out, modelObject.error);

            nonConfig.writeFieldName(out, 595);
            out.value(modelObject.id);

            nonConfig.writeFieldName(out, 472);
            out.value(modelObject.localId);

        }
        out.endObject();
    }

    @Override
    public Object read(JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        SynchronizationUpdateResponse.SynchronizationContentFailed modelObject =
                new SynchronizationUpdateResponse.SynchronizationContentFailed();

        Gson gson = this.gson;
        FieldNameReader lifecycle = this.lifecycle;

        in.beginObject();
        while (in.hasNext()) {
            // field names are mapped to numeric ids by the reader
            int _ftype = lifecycle.readFieldId(in);
            // isSet is taken before the switch, while the reader still sits on the member's value,
            // so each case can tell a JSON null from a real value.
            boolean isSet = in.peek() != JsonToken.NULL;
            switch (_ftype) {
                case 38: {
                    if (isSet) {
                        // A boolean is stored as its text, so {"id": true} gives "true". Strings
                        // and numbers go through nextString, which returns a number in its text
                        // form.
                        modelObject.id = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        // continue skips the nextNull below, because the value has already been
                        // consumed.
                        continue;
                    }
                    modelObject.id = null;
                    break;
                }
                case 257: {
                    if (isSet) {
                        modelObject.localId = in.peek() != JsonToken.BOOLEAN ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    modelObject.localId = null;
                    break;
                }
                case 870: {
                    if (isSet) {
                        modelObject.error =
                                gson.getAdapter(SynchronizationUpdateResponse.SynchronizationContentError.class)
                                        .read(in);
                        continue;
                    }
                    modelObject.error = null;
                    break;
                }
                // Values whose id is not handled above are skipped whole, nested objects included,
                // so extra fields do not stop parsing.
                default: {
                    in.skipValue();
                    continue;
                }
            }
            // Only reached after a case found JSON null and cleared its field. nextNull consumes
            // that token so the loop moves on to the next member.
            in.nextNull();
        }
        in.endObject();

        return modelObject;
    }
}
