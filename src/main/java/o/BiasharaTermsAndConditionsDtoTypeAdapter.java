/*
 * Gson adapter for BiasharaTermsAndConditionsDTO, the wrapper around the terms data. write emits
 * the data property, delegating its value to the data type's adapter, then lets the DTO add its
 * base properties to the same object. read dispatches on each property id: one id is taken for
 * data, and every other id is handed to the DTO's readBaseField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.biashara.termsconditions.FetchBiasharaTermsAndConditionsDTO;

import java.io.IOException;

public final class BiasharaTermsAndConditionsDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameIdReader nameReader;
    private NameIdWriter fieldWriter;

    public BiasharaTermsAndConditionsDtoTypeAdapter(Gson gson, NameIdReader nameReader, NameIdWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        FetchBiasharaTermsAndConditionsDTO.BiasharaTermsAndConditionsDTO biasharaTermsAndConditionsDTO = (FetchBiasharaTermsAndConditionsDTO.BiasharaTermsAndConditionsDTO) obj;
        Gson gson = this.gson;
        NameIdWriter nameWriter = this.fieldWriter;
        // The object is opened before data and the base fields are written and closed after both,
        // so writeBaseFields must only add name/value pairs and not open an object of its own.
        jsonWriter.beginObject();
        FetchBiasharaTermsAndConditionsDTO.BiasharaTermsAndConditionsData biasharaTermsAndConditionsData2 = biasharaTermsAndConditionsDTO.data;
        nameWriter.writeFieldName(jsonWriter, 205);
        // The data value, possibly null, is written by the adapter AdapterResolver returns for the
        // data class and this value.
        AdapterResolver.resolve(gson, FetchBiasharaTermsAndConditionsDTO.BiasharaTermsAndConditionsData.class, biasharaTermsAndConditionsDTO.data).write(jsonWriter, biasharaTermsAndConditionsDTO.data);
        biasharaTermsAndConditionsDTO.writeBaseFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FetchBiasharaTermsAndConditionsDTO.BiasharaTermsAndConditionsDTO biasharaTermsAndConditionsDTO = new FetchBiasharaTermsAndConditionsDTO.BiasharaTermsAndConditionsDTO();
        Gson gson = this.gson;
        NameIdReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // property names are mapped to numeric ids by the name reader
            int fieldId = nameReader.readFieldId(jsonReader);
            // Recorded before dispatch, so a null data value is cleared and consumed here with
            // nextNull, while a non-null one is read as a nested value.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 644) {
                // Every id other than 644 goes to readBaseField, including unknown ids.
                // readBaseField must consume the value each time, otherwise the next readFieldId
                // would land on a value instead of a name.
                biasharaTermsAndConditionsDTO.readBaseField(gson, jsonReader, fieldId);
            } else if (hasValue) {
                biasharaTermsAndConditionsDTO.data = (FetchBiasharaTermsAndConditionsDTO.BiasharaTermsAndConditionsData) gson.getAdapter(FetchBiasharaTermsAndConditionsDTO.BiasharaTermsAndConditionsData.class).read(jsonReader);
            } else {
                biasharaTermsAndConditionsDTO.data = null;
                // nextNull consumes the null token so the loop resumes at the next property name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return biasharaTermsAndConditionsDTO;
    }
}
