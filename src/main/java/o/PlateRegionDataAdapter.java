/*
 * Gson type adapter for VehicleRegistrationSettingsDto.PlateRegionData, a record of three strings:
 * code, id and name. For a non-null object, writing emits all three keys in that order and passes
 * null fields to JsonWriter.value, which writes JSON null. Reading takes the keys in any order and
 * fills the matching field by integer id. Fields whose keys are absent keep their starting values,
 * and unknown keys are skipped.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.fuel.dto.VehicleRegistrationSettingsDto;

import java.io.IOException;

public final class PlateRegionDataAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader fieldNameReader;

    private FieldNameWriter fieldNameWriter;

    private Gson gson;

    public PlateRegionDataAdapter(Gson gson, FieldNameReader fieldNameReader,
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

        VehicleRegistrationSettingsDto.PlateRegionData plateRegionData = (VehicleRegistrationSettingsDto.PlateRegionData) value;

        FieldNameWriter fieldNameWriter = this.fieldNameWriter;

        out.beginObject();

        // Keys are written by id through FieldNameWriter: 575 before code, 595 before id and 755
        // before name.
        fieldNameWriter.writeFieldName(out, 575);

        out.value(plateRegionData.code);

        fieldNameWriter.writeFieldName(out, 595);

        out.value(plateRegionData.id);

        fieldNameWriter.writeFieldName(out, 755);

        out.value(plateRegionData.name);

        out.endObject();

    }

    @Override
    public final Object read(JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {

            in.skipValue();
            return null;
        }

        VehicleRegistrationSettingsDto.PlateRegionData plateRegionData = new VehicleRegistrationSettingsDto.PlateRegionData();

        FieldNameReader fieldNameReader = this.fieldNameReader;

        in.beginObject();

        while (in.hasNext()) {

            int it = fieldNameReader.readFieldId(in);

            // Checked before dispatch so that a null token is consumed with nextNull, since
            // nextString would throw on it.
            boolean hasValue = in.peek() != JsonToken.NULL;

            // Ids dispatch 38 to id, 168 to code and 694 to name, tested in that order. For
            // example, id 694 fails the first two tests and then fills name.
            if (it != 38) {

                if (it != 168) {

                    if (it != 694) {

                        in.skipValue();

                    } else if (hasValue) {

                        // Booleans are stored as text such as "false", and numbers arrive as text
                        // through nextString, so both end up as strings.
                        plateRegionData.name = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());

                    } else {

                        plateRegionData.name = null;

                        in.nextNull();
                    }

                } else if (hasValue) {

                    plateRegionData.code = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());

                } else {

                    plateRegionData.code = null;

                    in.nextNull();
                }

            } else if (hasValue) {

                plateRegionData.id = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());

            } else {

                plateRegionData.id = null;

                in.nextNull();
            }
        }

        in.endObject();

        return plateRegionData;
    }
}
