/*
 * Gson type adapter for ValidateSimCardDTO.ValidateSimDataContentResponse.ValidateSimData, which
 * holds a remainingTime Long and two flags, simSwap and userBlocked. remainingTime goes through
 * gson's Long adapter in both directions. The flags use JsonWriter.value on write and gson's
 * Boolean adapter on read. Properties are matched by integer id, may come in any order, and
 * unknown ones are skipped.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.ottactivation.ValidateSimCardDTO;

import java.io.IOException;

public final class ValidateSimDataAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader fieldNameReader;

    private FieldNameWriter fieldNameWriter;

    private Gson gson;

    public ValidateSimDataAdapter(Gson gson, FieldNameReader fieldNameReader,
                                  FieldNameWriter fieldNameWriter) {

        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {

        if (value == null) {

            out.nullValue();
            return;
        }

        ValidateSimCardDTO.ValidateSimDataContentResponse.ValidateSimData data = (ValidateSimCardDTO.ValidateSimDataContentResponse.ValidateSimData) value;

        Gson gson = this.gson;

        FieldNameWriter fieldNameWriter = this.fieldNameWriter;

        out.beginObject();

        // Keys are written as id 865 for remainingTime, 68 for simSwap and 888 for userBlocked, in
        // that order.
        fieldNameWriter.writeFieldName(out, 865);

        TypeAdapterLookup.forValue(gson, Long.class, data.remainingTime).write(out, data.remainingTime);

        fieldNameWriter.writeFieldName(out, 68);

        out.value(data.simSwap);

        fieldNameWriter.writeFieldName(out, 888);

        out.value(data.userBlocked);
        out.endObject();

    }

    @Override
    public final Object read(JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {

            in.skipValue();
            return null;
        }

        ValidateSimCardDTO.ValidateSimDataContentResponse.ValidateSimData data = new ValidateSimCardDTO.ValidateSimDataContentResponse.ValidateSimData();

        Gson gson = this.gson;

        FieldNameReader fieldNameReader = this.fieldNameReader;

        in.beginObject();

        while (in.hasNext()) {

            int it = fieldNameReader.readFieldId(in);

            boolean hasValue = in.peek() != JsonToken.NULL;

            // Read ids dispatch 409 to simSwap, 738 to userBlocked and 744 to remainingTime.
            if (it != 409) {

                if (it != 738) {

                    if (it != 744) {

                        in.skipValue();

                    } else if (hasValue) {

                        data.remainingTime = gson.getAdapter(Long.class).read(in);

                    } else {

                        // Only remainingTime is reset on JSON null. A null simSwap or userBlocked
                        // token is consumed, but those fields keep whatever the new instance
                        // holds.
                        data.remainingTime = null;

                        in.nextNull();
                    }

                } else if (hasValue) {

                    // The read goes through gson's registered Boolean adapter, so any adapter
                    // registered for Boolean on that Gson instance applies.
                    data.userBlocked = gson.getAdapter(Boolean.class).read(in);

                } else {

                    in.nextNull();
                }

            } else if (hasValue) {

                data.simSwap = gson.getAdapter(Boolean.class).read(in);

            } else {

                in.nextNull();
            }

        }

        in.endObject();

        return data;

    }

}
