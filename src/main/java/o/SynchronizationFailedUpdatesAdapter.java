/*
 * Gson type adapter for SynchronizationFailedUpdates, which holds three lists of failed content
 * entries: add, edit and remove. Writing emits each list under its own name id (596 for add, 481
 * for edit, 904 for remove) through a list adapter found from a type factory. Reading maps
 * incoming ids 470, 51 and 282 back to add, edit and remove, and skips any other key.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse;

import java.io.IOException;
import java.util.List;

public final class SynchronizationFailedUpdatesAdapter extends TypeAdapter implements AdapterFieldBinding {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public SynchronizationFailedUpdatesAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        SynchronizationUpdateResponse.SynchronizationFailedUpdates bean = (SynchronizationUpdateResponse.SynchronizationFailedUpdates) value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        out.beginObject();
        List<SynchronizationUpdateResponse.SynchronizationContentFailed> add = bean.add;
        if (bean != add) {
            fieldNameWriter.writeName(out, 596);
            // Gson's getAdapter accepts only a Class or a TypeToken, so these factory objects
            // serve as type tokens for the list type. Add, edit and remove each use their own
            // factory.
            AddedContentFactory factory = new AddedContentFactory();
            add = bean.add;
            AdapterResolver.resolve(gson, factory, add).write(out, add);
        }
        // The same local variable is reused for edit and then for remove. Each list is written
        // under its own name id.
        add = bean.edit;
        if (bean != add) {
            fieldNameWriter.writeName(out, 481);
            EditedContentFactory factory = new EditedContentFactory();
            add = bean.edit;
            AdapterResolver.resolve(gson, factory, add).write(out, add);
        }
        add = bean.remove;
        if (bean != add) {
            fieldNameWriter.writeName(out, 904);
            RemovedContentFactory factory = new RemovedContentFactory();
            add = bean.remove;
            AdapterResolver.resolve(gson, factory, add).write(out, add);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        SynchronizationUpdateResponse.SynchronizationFailedUpdates bean = new SynchronizationUpdateResponse.SynchronizationFailedUpdates();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        in.beginObject();
        while (in.hasNext()) {
            int id = fieldIdReader.readFieldId(in);
            // Despite its name, this flag is true when the next value is not JSON null. A null
            // sets the matching list to null and consumes the token.
            boolean nullsAllowed = in.peek() != JsonToken.NULL;
            // Id 51 fills edit, 282 fills remove and 470 fills add. The nested checks test them in
            // that order.
            if (id != 51) {
                if (id != 282) {
                    if (id != 470) {
                        // Any other key's value is skipped whole, so an unexpected field does not
                        // stop the read.
                        in.skipValue();
                    } else if (nullsAllowed) {
                        // A new type token is created for each list read, and the list adapter is
                        // looked up through Gson each time.
                        bean.add = gson.<List<SynchronizationUpdateResponse.SynchronizationContentFailed>>getAdapter(new AddedContentFactory()).read(in);
                    } else {
                        bean.add = null;
                        in.nextNull();
                    }
                } else if (nullsAllowed) {
                    bean.remove = gson.<List<SynchronizationUpdateResponse.SynchronizationContentFailed>>getAdapter(new RemovedContentFactory()).read(in);
                } else {
                    bean.remove = null;
                    in.nextNull();
                }
            } else if (nullsAllowed) {
                bean.edit = gson.<List<SynchronizationUpdateResponse.SynchronizationContentFailed>>getAdapter(new EditedContentFactory()).read(in);
            } else {
                bean.edit = null;
                in.nextNull();
            }
        }
        in.endObject();
        return bean;
    }
}
