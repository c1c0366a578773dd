/*
 * Converts VehicleRegistrationSettingsDto.VehiclesRegistrationSettingsData, which carries four
 * lists, to and from JSON for Gson, with member names given as integer indexes. Each list is
 * written through reflectiveAdapters.adapterFor and read through gson.getAdapter, both fed a
 * per-member list type object such as FuelTypesListType. Writing emits fuelTypes, plateCodes,
 * plateRegions and subsidizedPlateCodes in that order. Reading takes them in any order and skips
 * unknown indexes.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.fuel.dto.VehicleRegistrationSettingsDto;

import java.io.IOException;
import java.util.List;

/**
 * @see VehicleRegistrationSettingsDto.VehiclesRegistrationSettingsData
 */
public final class VehicleSettingsTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldIndexReader indexReader;

    private FieldNameWriter nameWriter;

    private Gson gson;

    public VehicleSettingsTypeAdapter(Gson gson, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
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
        // Other non-null types fail the cast with ClassCastException.
        VehicleRegistrationSettingsDto.VehiclesRegistrationSettingsData modelObject = (VehicleRegistrationSettingsDto.VehiclesRegistrationSettingsData) object;
        final Gson gson = this.gson;
        final FieldNameWriter nameWriter = this.nameWriter;

        writer.beginObject();
        // field names are written by their index
        if ((Object) modelObject != modelObject.fuelTypes) {
            nameWriter.writeFieldName(writer, 221);
            // A fresh FuelTypesListType is built on each write and passed, together with the
            // value, to reflectiveAdapters.adapterFor.
            FuelTypesListType typeAdapter = new FuelTypesListType();
            final List<String> fieldValue = modelObject.fuelTypes;
            reflectiveAdapters.adapterFor(gson, typeAdapter, modelObject.fuelTypes).write(writer, modelObject.fuelTypes);
        }
        if ((Object) modelObject != modelObject.plateCodes) {
            // plateCodes is written as index 139 but matched as 541 when read; the writer and
            // reader numbers differ for every member here.
            nameWriter.writeFieldName(writer, 139);
            PlateCodesListType typeAdapter = new PlateCodesListType();
            final List<String> fieldValue = modelObject.plateCodes;
            reflectiveAdapters.adapterFor(gson, typeAdapter, modelObject.plateCodes).write(writer, modelObject.plateCodes);
        }
        if ((Object) modelObject != modelObject.plateRegions) {
            nameWriter.writeFieldName(writer, 149);
            PlateRegionsListType typeAdapter = new PlateRegionsListType();
            // Unlike the other three lists, plateRegions holds PlateRegionData elements rather
            // than strings.
            final List<VehicleRegistrationSettingsDto.PlateRegionData> fieldValue = modelObject.plateRegions;
            reflectiveAdapters.adapterFor(gson, typeAdapter, modelObject.plateRegions).write(writer, modelObject.plateRegions);
        }
        if ((Object) modelObject != modelObject.subsidizedPlateCodes) {
            nameWriter.writeFieldName(writer, 188);
            SubsidizedPlateCodesListType typeAdapter = new SubsidizedPlateCodesListType();
            final List<String> fieldValue = modelObject.subsidizedPlateCodes;
            reflectiveAdapters.adapterFor(gson, typeAdapter, modelObject.subsidizedPlateCodes).write(writer, modelObject.subsidizedPlateCodes);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // JSON null gives a null result, not a model with null lists.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            // Lists absent from the JSON stay as the constructor left them.
            VehicleRegistrationSettingsDto.VehiclesRegistrationSettingsData modelObject = new VehicleRegistrationSettingsDto.VehiclesRegistrationSettingsData();
            TypeAdapter typeAdapter;
            boolean isExpectedType;
            final Gson gson = this.gson;
            final FieldIndexReader indexReader = this.indexReader;
            reader.beginObject();
            while (reader.hasNext()) {
                int fieldIndex = indexReader.readFieldIndex(reader);
                // This is true unless the value is JSON null; the null branches consume the null
                // with nextNull and store null.
                isExpectedType = reader.peek() != JsonToken.NULL;
                switch (fieldIndex) {
                    case 353: {
                        if (isExpectedType) {
                            // Gson's adapter for the list type reads the whole JSON array before
                            // the loop continues.
                            typeAdapter = gson.getAdapter(new FuelTypesListType());
                            modelObject.fuelTypes = (List<String>) typeAdapter.read(reader);
                        } else {
                            modelObject.fuelTypes = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    // Cases are keyed by the read-side index, so lists may arrive in any order,
                    // and a repeated member replaces the earlier list.
                    case 775: {
                        if (isExpectedType) {
                            typeAdapter = gson.getAdapter(new SubsidizedPlateCodesListType());
                            // Generic types are erased, so this cast checks only List; a wrong
                            // element type would surface later, when an element is used.
                            modelObject.subsidizedPlateCodes = (List<String>) typeAdapter.read(reader);
                        } else {
                            modelObject.subsidizedPlateCodes = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    case 541: {
                        if (isExpectedType) {
                            typeAdapter = gson.getAdapter(new PlateCodesListType());
                            modelObject.plateCodes = (List<String>) typeAdapter.read(reader);
                        } else {
                            modelObject.plateCodes = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    case 527: {
                        if (isExpectedType) {
                            typeAdapter = gson.getAdapter(new PlateRegionsListType());
                            modelObject.plateRegions = (List<VehicleRegistrationSettingsDto.PlateRegionData>) typeAdapter.read(reader);
                        } else {
                            modelObject.plateRegions = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    // Unrecognised members are discarded along with their entire value; there is
                    // no fallback to the model.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }

            }
            // Reached once hasNext is false; endObject consumes the closing brace.
            reader.endObject();
            return modelObject;
        }
    }
}
