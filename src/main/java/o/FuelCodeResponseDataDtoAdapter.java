/*
 * Gson type adapter that turns a PayFuelGenerateCodeResponseDto.FuelCodeResponseDataDto into a
 * one-field JSON object and back, carrying only its code string. Property names pass through
 * FieldNameWriter and FieldNameReader as integer ids rather than literal keys. A JSON null reads
 * as a null object, and a null object writes as JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.buyfuel.PayFuelGenerateCodeResponseDto;

import java.io.IOException;

public final class FuelCodeResponseDataDtoAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader fieldNameReader;

    private FieldNameWriter fieldNameWriter;

    private Gson gson;

    public FuelCodeResponseDataDtoAdapter(Gson gson, FieldNameReader fieldNameReader,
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

        PayFuelGenerateCodeResponseDto.FuelCodeResponseDataDto dto = (PayFuelGenerateCodeResponseDto.FuelCodeResponseDataDto) value;

        FieldNameWriter fieldNameWriter = this.fieldNameWriter;

        out.beginObject();

        // The key for id 575 has to come before the value, because JsonWriter wants a name before
        // each value inside an object.
        fieldNameWriter.writeFieldName(out, 575);

        out.value(dto.code);

        out.endObject();

    }


    @Override
    public final Object read(JsonReader in) throws IOException {

        // skipValue consumes the null token so the reader has moved past it before null is
        // returned.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        PayFuelGenerateCodeResponseDto.FuelCodeResponseDataDto dto = new PayFuelGenerateCodeResponseDto.FuelCodeResponseDataDto();

        FieldNameReader fieldNameReader = this.fieldNameReader;

        in.beginObject();

        while (in.hasNext()) {

            int it = fieldNameReader.readFieldId(in);

            boolean hasValue = in.peek() != JsonToken.NULL;

            // Only id 168 fills code, and every other property is skipped, so unknown keys do no
            // harm.
            if (it == 168) {
                if (hasValue) {

                    // A JSON boolean is stored as its text, e.g. true becomes "true", and
                    // nextString hands numbers back as text too.
                    dto.code =
                            in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());

                } else {

                    dto.code = null;

                    // nextNull consumes the null token, or else the next readFieldId would land on
                    // a value instead of a name.
                    in.nextNull();
                }

            } else {

                in.skipValue();
            }

        }

        in.endObject();

        return dto;

    }

}
