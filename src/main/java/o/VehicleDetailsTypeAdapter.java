/*
 * Maps ListVehiclesResponseDto.VehicleDetails to and from a flat JSON object of five string
 * members and an integer id, with member names carried as indexes by FieldNameWriter and
 * FieldIndexReader. write emits all six members in a fixed order. read accepts them in any order,
 * turns boolean or numeric tokens into strings for the string members, and skips indexes it does
 * not recognise.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.fuel.dto.ListVehiclesResponseDto;

import java.io.IOException;

/**
 * @see ListVehiclesResponseDto.VehicleDetails
 */
public final class VehicleDetailsTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldIndexReader indexReader;

    private FieldNameWriter nameWriter;

    private Gson gson;

    public VehicleDetailsTypeAdapter(Gson gson, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        // A non-null value of any other type throws ClassCastException.
        ListVehiclesResponseDto.VehicleDetails modelObject = (ListVehiclesResponseDto.VehicleDetails) object;
        final FieldNameWriter nameWriter = this.nameWriter;

        writer.beginObject();
        // field names are written by their index
        final String fuelType = modelObject.fuelType;
        // Write and read use different numbers for the same member: fuelType goes out under 221
        // but is matched as 353 when read.
        nameWriter.writeFieldName(writer, 221);
        // A null String is passed to JsonWriter.value, which writes it as a JSON null.
        writer.value(modelObject.fuelType);
        // Output order is fixed: fuelType, id, nickname, plateCode, plateNumber, plateRegion.
        nameWriter.writeFieldName(writer, 595);
        // id is boxed to an Integer, so it always goes out as a JSON number.
        writer.value(Integer.valueOf(modelObject.id));
        final String nickname = modelObject.nickname;
        nameWriter.writeFieldName(writer, 176);
        writer.value(modelObject.nickname);
        final String plateCode = modelObject.plateCode;
        nameWriter.writeFieldName(writer, 574);
        writer.value(modelObject.plateCode);
        final String plateNumber = modelObject.plateNumber;
        nameWriter.writeFieldName(writer, 407);
        writer.value(modelObject.plateNumber);
        final String plateRegion = modelObject.plateRegion;
        nameWriter.writeFieldName(writer, 299);
        writer.value(modelObject.plateRegion);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A top-level null returns null rather than an empty VehicleDetails.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            // Members missing from the JSON keep whatever the no-argument constructor set.
            ListVehiclesResponseDto.VehicleDetails modelObject = new ListVehiclesResponseDto.VehicleDetails();
            boolean isExpectedType;
            final FieldIndexReader indexReader = this.indexReader;
            reader.beginObject();
            // Each case must consume exactly one value so that the next readFieldIndex starts at a
            // member name.
            while (reader.hasNext()) {
                int fieldIndex = indexReader.readFieldIndex(reader);
                isExpectedType = reader.peek() != JsonToken.NULL;
                switch (fieldIndex) {
                    case 353: {
                        if (isExpectedType) {
                            // A boolean becomes "true" or "false". nextString also accepts a
                            // number as its text, so 12 gives "12", and it throws
                            // IllegalStateException for an object or array.
                            String fromBooleanValue = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            modelObject.fuelType = fromBooleanValue;
                        } else {
                            modelObject.fuelType = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    case 72: {
                        if (isExpectedType) {
                            String fromBooleanValue = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            modelObject.nickname = fromBooleanValue;
                        } else {
                            modelObject.nickname = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    case 211: {
                        if (isExpectedType) {
                            String fromBooleanValue = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            modelObject.plateCode = fromBooleanValue;
                        } else {
                            modelObject.plateCode = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    case 841: {
                        if (isExpectedType) {
                            String fromBooleanValue = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            modelObject.plateRegion = fromBooleanValue;
                        } else {
                            modelObject.plateRegion = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    case 689: {
                        if (isExpectedType) {
                            String fromBooleanValue = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            modelObject.plateNumber = fromBooleanValue;
                        } else {
                            modelObject.plateNumber = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    // nextInt also parses a quoted integer such as "7". A value of 7.5 or "abc"
                    // raises NumberFormatException, which is rethrown as JsonSyntaxException so
                    // callers see Gson's parse error type.
                    case 38: {
                        if (isExpectedType) {
                            try {
                                int readIntValue = reader.nextInt();
                                modelObject.id = readIntValue;
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        } else {
                            // A JSON null id is consumed without assignment, leaving the
                            // constructed value in place.
                            reader.nextNull();
                        }
                        break;
                    }
                    // Unknown members are skipped along with their whole value, so they are absent
                    // when the object is written again.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }

            }
            reader.endObject();
            return modelObject;
        }
    }
}
