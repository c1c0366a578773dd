/*
 * Handles JSON for ListVehiclesResponseDto.ListVehiclesResponseDataResponseDto in Gson, with
 * member names exchanged as integer indexes. Only listVehiclesDetails is handled here: it is
 * written under index 205 through the adapter from reflectiveAdapters.adapterFor, and read under
 * index 644 through Gson's ListVehiclesDetails adapter. Every other member is left to the model,
 * through writeFields on output and readField for each unmatched index on input.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.fuel.dto.ListVehiclesResponseDto;

import java.io.IOException;

/**
 * @see ListVehiclesResponseDto.ListVehiclesResponseDataResponseDto
 * @see ListVehiclesResponseDto.ListVehiclesDetails
 */
public final class VehiclesResponseTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldIndexReader indexReader;

    private FieldNameWriter nameWriter;

    private Gson gson;

    public VehiclesResponseTypeAdapter(Gson gson, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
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
        // Passing any other type throws ClassCastException here.
        ListVehiclesResponseDto.ListVehiclesResponseDataResponseDto modelObject = (ListVehiclesResponseDto.ListVehiclesResponseDataResponseDto) object;
        final Gson gson = this.gson;
        final FieldNameWriter nameWriter = this.nameWriter;

        writer.beginObject();
        ListVehiclesResponseDto.ListVehiclesDetails modelData = modelObject.listVehiclesDetails;
        // field names are written by their index
        nameWriter.writeFieldName(writer, 205);
        // listVehiclesDetails is always preceded by its name, so the adapter must write a value,
        // null included, for the object to stay well formed.
        reflectiveAdapters.adapterFor(gson, ListVehiclesResponseDto.ListVehiclesDetails.class, modelObject.listVehiclesDetails).write(writer, modelObject.listVehiclesDetails);
        // Members supplied by the model follow listVehiclesDetails in the same object.
        modelObject.writeFields(gson, writer, nameWriter);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            // A new model is built on every call; members not present in the JSON keep their
            // constructed values.
            ListVehiclesResponseDto.ListVehiclesResponseDataResponseDto modelObject = new ListVehiclesResponseDto.ListVehiclesResponseDataResponseDto();
            TypeAdapter typeAdapter;
            boolean isExpectedType;
            final Gson gson = this.gson;
            final FieldIndexReader indexReader = this.indexReader;
            reader.beginObject();
            while (reader.hasNext()) {
                int fieldIndex = indexReader.readFieldIndex(reader);
                isExpectedType = reader.peek() != JsonToken.NULL;
                switch (fieldIndex) {
                    case 644: {
                        if (isExpectedType) {
                            typeAdapter = gson.getAdapter(ListVehiclesResponseDto.ListVehiclesDetails.class);
                            // The ListVehiclesDetails adapter consumes the whole nested value
                            // before the loop reads the next index.
                            modelObject.listVehiclesDetails = (ListVehiclesResponseDto.ListVehiclesDetails) typeAdapter.read(reader);
                        } else {
                            modelObject.listVehiclesDetails = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    // Indexes other than 644 are delegated to readField rather than skipped, so
                    // the model decides what is kept.
                    default: {
                        //default serialization
                        modelObject.readField(gson, reader, fieldIndex);
                        break;
                    }
                }

            }
            reader.endObject();
            return modelObject;
        }
    }
}
