/*
 * Converts GetMsisdnOverWifiDTO.MsisdnContentResponse to and from JSON for Gson, using integer
 * name ids that nameWriter and nameReader turn into property names. The adapter handles only the
 * data property itself and shares the rest of the object with the model: writing hands the other
 * properties to writeFields, and reading passes every other property id to readField, all within
 * the one JSON object the adapter opens and closes.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.msisdn.GetMsisdnOverWifiDTO;

import java.io.IOException;

public final class MsisdnContentResponseTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    private Gson gson;
    private JsonNameWriter nameWriter;
    private JsonNameReader nameReader;

    public MsisdnContentResponseTypeAdapter(Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Any non-null value that is not a MsisdnContentResponse fails here with a
        // ClassCastException.
        GetMsisdnOverWifiDTO.MsisdnContentResponse model = (GetMsisdnOverWifiDTO.MsisdnContentResponse) value;
        final Gson gson = this.gson;
        final JsonNameWriter nameWriter = this.nameWriter;

        out.beginObject();
        nameWriter.writeName(out, 205);
        AdapterResolver.resolve(gson, GetMsisdnOverWifiDTO.MsisdnContentResponse.MsisdnData.class, model.data).write(out, model.data);
        // writeFields runs after data and before endObject, so whatever it writes lands inside the
        // same object.
        model.writeFields(gson, out, nameWriter);

        out.endObject();
    }

    @Override public final Object read(JsonReader in) throws IOException {
        // A top-level JSON null is consumed so the reader moves past it, and null is returned
        // instead of an empty model.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        GetMsisdnOverWifiDTO.MsisdnContentResponse model = new GetMsisdnOverWifiDTO.MsisdnContentResponse();

        final Gson gson = this.gson;
        final JsonNameReader nameReader = this.nameReader;

        in.beginObject();
        while (in.hasNext()) {
            int _name = nameReader.readNameId(in);
            boolean jsonFieldNotNull = in.peek() != JsonToken.NULL;
            switch (_name) {
                case 644:
                    // A JSON null for data is consumed with nextNull and stored as null rather
                    // than being passed to the nested adapter.
                    if (jsonFieldNotNull) {
                        model.data = gson.getAdapter(GetMsisdnOverWifiDTO.MsisdnContentResponse.MsisdnData.class).read(in);

                    } else {
                        model.data = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Ids not handled here go to the model's readField, which has to consume that
                    // property's value so the loop and endObject stay in step.
                    model.readField(gson, in, _name);
            }
        }
        in.endObject();

        return model;
    }
}
