/*
 * Reads and writes the vehicle list wrapper as a JSON object holding a single list field. Field
 * names are mapped to integer ids by the FieldNameReader and FieldNameWriter, and the list itself
 * goes through a Gson adapter obtained from VehicleDetailsListTypeToken. Reading tolerates unknown
 * names by skipping their values, and a JSON null at the top level yields a null result.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.fuel.dto.ListVehiclesResponseDto;

import java.io.IOException;
import java.util.List;

public final class ListVehiclesDetailsTypeAdapter
        extends TypeAdapter
        implements JsonAdapterFactory {

    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public ListVehiclesDetailsTypeAdapter(Gson gson,
                                          FieldNameReader fieldNameReader,
                                          FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
        } else {
            ListVehiclesResponseDto.ListVehiclesDetails details =
                    (ListVehiclesResponseDto.ListVehiclesDetails) obj;
            FieldNameWriter fieldNameWriter = this.nameWriter;
            // The object is always opened and closed, so an instance whose list is not written
            // still serializes as an empty object.
            out.beginObject();

            List<ListVehiclesResponseDto.VehicleDetails> carList = details.carList;
            if ((Object) details != carList) {
                fieldNameWriter.writeName(out, 0x0073);
                TypeToken<List<ListVehiclesResponseDto.VehicleDetails>> token = new VehicleDetailsListTypeToken();
                // The adapter is chosen with the current list value as well as the declared type,
                // then used to write that same value.
                TypeAdapter<List<ListVehiclesResponseDto.VehicleDetails>> adapter =
                        TypeAdapterLookup.adapterFor(this.gson, token, details.carList);
                adapter.write(out, details.carList);
            }

            out.endObject();
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        ListVehiclesResponseDto.ListVehiclesDetails details;

        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            details = null;
        } else {
            details = new ListVehiclesResponseDto.ListVehiclesDetails();
            Gson gson = this.gson;
            FieldNameReader fieldNameReader = this.nameReader;

            in.beginObject();
            while (in.hasNext()) {
                // The name must be consumed before peeking, so hasValue describes the value
                // belonging to this name.
                int name = fieldNameReader.readName(in);
                boolean hasValue = in.peek() != JsonToken.NULL;

                // Any id other than the list's is skipped whole, keeping the reader aligned for
                // the next name.
                if (name != 0x03B1) {
                    in.skipValue();
                } else if (hasValue) {
                    TypeToken<List<ListVehiclesResponseDto.VehicleDetails>> token = new VehicleDetailsListTypeToken();
                    TypeAdapter<List<ListVehiclesResponseDto.VehicleDetails>> adapter =
                            gson.getAdapter(token);
                    details.carList = adapter.read(in);
                } else {
                    // An explicit JSON null clears the list and must still be consumed with
                    // nextNull before the loop continues.
                    details.carList = null;
                    in.nextNull();
                }
            }

            in.endObject();
        }

        return details;
    }
}
