/*
 * Converts BusinessDetailsDTO.BusinessInfoData to and from JSON with Gson, one field at a time.
 * Keys are handled as numeric ids. write hands the FieldNameWriter an id before each value, and
 * read asks the FieldNameReader for the id of each key, then picks the field through a chain of id
 * comparisons. The nested name resolution goes through another Gson adapter, while string and
 * Boolean fields use the reader and writer directly. A JSON null maps to a null object in both
 * directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.model.hakikisha.KycResponseNameResolution;
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessDetailsDTO;

import java.io.IOException;

public final class BusinessInfoDataAdapter extends TypeAdapter implements FieldAware {
    /**
     * Source of adapters for nested values such as KycResponseNameResolution.
     */
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public BusinessInfoDataAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Null becomes a JSON null literal, so the output stays a valid value inside an enclosing
        // object or array.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        BusinessDetailsDTO.BusinessInfoData businessInfoData = (BusinessDetailsDTO.BusinessInfoData) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        jsonWriter.beginObject();
        fieldNameWriter.writeFieldName(jsonWriter, 820);
        jsonWriter.value(businessInfoData.bankAccountOwnerName);
        fieldNameWriter.writeFieldName(jsonWriter, 613);
        jsonWriter.value(businessInfoData.businessName);
        fieldNameWriter.writeFieldName(jsonWriter, 483);
        jsonWriter.value(businessInfoData.businessPhotoURL);
        fieldNameWriter.writeFieldName(jsonWriter, 643);
        Class cls = KycResponseNameResolution.class;
        KycResponseNameResolution nameResolution = businessInfoData.nameResolution;
        // The nested object is written through an adapter that AdapterResolver picks from the Gson
        // instance, the declared class and the value itself; the value is passed on as is, null
        // included.
        AdapterResolver.adapterFor(gson, cls, nameResolution).write(jsonWriter, nameResolution);
        fieldNameWriter.writeFieldName(jsonWriter, 579);
        jsonWriter.value(businessInfoData.shortCode);
        fieldNameWriter.writeFieldName(jsonWriter, 76);
        // vicinity holds a Boolean, so it is written as true, false or null rather than as a
        // string.
        jsonWriter.value(businessInfoData.vicinity);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed with skipValue, so the reader has moved past it before null
        // is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BusinessDetailsDTO.BusinessInfoData businessInfoData = new BusinessDetailsDTO.BusinessInfoData();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.nameReader;
        jsonReader.beginObject();
        // Keys may come in any order, and a repeated key overwrites the earlier value. Each branch
        // consumes exactly one value, which keeps the loop in step with the stream.
        while (jsonReader.hasNext()) {
            int readFieldId = fieldNameReader.readFieldId(jsonReader);
            // Checked once per key, so each branch either reads a value or consumes the null with
            // nextNull and sets the field to null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (readFieldId != 189) {
                if (readFieldId != 377) {
                    if (readFieldId != 456) {
                        if (readFieldId != 475) {
                            if (readFieldId != 502) {
                                if (readFieldId != 892) {
                                    // A key whose id matches none of the fields is skipped
                                    // together with its value, nested objects included.
                                    jsonReader.skipValue();
                                } else if (hasValue) {
                                    // A BOOLEAN token is stored as its text, so true becomes
                                    // "true". Strings and numbers come back as text through
                                    // nextString, while an object or array here makes Gson throw.
                                    businessInfoData.businessPhotoURL = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                } else {
                                    businessInfoData.businessPhotoURL = null;
                                    jsonReader.nextNull();
                                }
                            } else if (hasValue) {
                                businessInfoData.nameResolution = gson.getAdapter(KycResponseNameResolution.class).read(jsonReader);
                            } else {
                                businessInfoData.nameResolution = null;
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            // Read with Gson's Boolean adapter, matching the Boolean that write
                            // emits for this field.
                            businessInfoData.vicinity = gson.getAdapter(Boolean.class).read(jsonReader);
                        } else {
                            businessInfoData.vicinity = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        businessInfoData.shortCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        businessInfoData.shortCode = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    businessInfoData.businessName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    businessInfoData.businessName = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                businessInfoData.bankAccountOwnerName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                businessInfoData.bankAccountOwnerName = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return businessInfoData;
    }
}
