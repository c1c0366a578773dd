/*
 * Gson type adapter for PayByMpesaIdentifierData, whose one property, identifierType, is passed on
 * to the adapter Gson supplies for PayByMpesaIdentifierType. Writing emits one keyed field inside
 * an object. Reading walks every property, keeps only the identifier id and skips the rest. Null
 * maps to null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType;
import com.dortatra.mpesa.sharedapi.models.paybympesa.dto.PayByMpesaIdentifierDto;

import java.io.IOException;

public final class PayByMpesaIdentifierDataAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader fieldNameReader;

    private FieldNameWriter fieldNameWriter;

    private Gson gson;

    public PayByMpesaIdentifierDataAdapter(Gson gson, FieldNameReader fieldNameReader,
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

        PayByMpesaIdentifierDto.PayByMpesaIdentifierResponse.PayByMpesaIdentifierData data =
                (PayByMpesaIdentifierDto.PayByMpesaIdentifierResponse.PayByMpesaIdentifierData) value;

        Gson gson = this.gson;

        FieldNameWriter fieldNameWriter = this.fieldNameWriter;

        out.beginObject();

        // The key for id 776 has to come before the value that the delegated adapter writes.
        fieldNameWriter.writeFieldName(out, 776);

        // TypeAdapterLookup.forValue gets an adapter from gson, the declared class and the current
        // value, and that adapter then writes the same value.
        TypeAdapterLookup.forValue(gson, PayByMpesaIdentifierType.class, data.identifierType).write(out, data.identifierType);

        out.endObject();

    }


    @Override
    public final Object read(JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {

            in.skipValue();
            return null;
        }

        PayByMpesaIdentifierDto.PayByMpesaIdentifierResponse.PayByMpesaIdentifierData data =
                new PayByMpesaIdentifierDto.PayByMpesaIdentifierResponse.PayByMpesaIdentifierData();

        Gson gson = this.gson;

        FieldNameReader fieldNameReader = this.fieldNameReader;

        in.beginObject();

        while (in.hasNext()) {

            int it = fieldNameReader.readFieldId(in);

            boolean hasValue = in.peek() != JsonToken.NULL;

            // Id 289 is the identifierType property, and any other id is skipped with skipValue,
            // so unknown keys don't stop parsing.
            if (it == 289) {

                if (hasValue) {

                    // The read goes through gson's registered adapter, so the mapping from JSON to
                    // a constant lives there and not here.
                    data.identifierType =
                            gson.getAdapter(PayByMpesaIdentifierType.class).read(in);

                } else {

                    data.identifierType = null;

                    // The null token has to be consumed before the loop asks for the next name.
                    in.nextNull();
                }

            } else {

                in.skipValue();
            }

        }

        in.endObject();

        return data;

    }


}
