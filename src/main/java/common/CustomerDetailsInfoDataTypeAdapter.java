/*
 * Gson TypeAdapter that writes and reads CustomerDetailsDTO.CustomerDetailsInfoData field by
 * field. Keys are written and read as numeric indices through the JsonNameWriter and
 * JsonNameReader. Six string fields and one requiresNewPin value are written in a fixed order. On
 * reading, keys may come in any order, a repeated key overwrites the earlier value, and any index
 * without a case is skipped.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.customerkyc.details.CustomerDetailsDTO;

import java.io.IOException;

public final class CustomerDetailsInfoDataTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameReader lifecycle;
    private JsonNameWriter fieldNames;

    public CustomerDetailsInfoDataTypeAdapter(Gson gson, JsonNameReader breaks, JsonNameWriter fieldNames) {
        this.gson = gson;
        lifecycle = breaks;
        this.fieldNames = fieldNames;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        CustomerDetailsDTO.CustomerDetailsInfoData bean = (CustomerDetailsDTO.CustomerDetailsInfoData) value;
        JsonNameWriter fieldNames = this.fieldNames;

        // Fields are always written in this fixed order, whatever order they were read in.
        writer.beginObject();
        // Field names are written by their index in the name table.
        fieldNames.writeName(writer, 511);
        // JsonWriter.value writes a null String as a JSON null.
        writer.value(bean.accountStatus);
        fieldNames.writeName(writer, 303);
        writer.value(bean.accountType);
        fieldNames.writeName(writer, 410);
        writer.value(bean.customerPhotoUrl);
        fieldNames.writeName(writer, 9);
        writer.value(bean.firstName);
        fieldNames.writeName(writer, 313);
        writer.value(bean.lastName);
        fieldNames.writeName(writer, 705);
        writer.value(bean.requiresNewPin);
        fieldNames.writeName(writer, 452);
        writer.value(bean.trustType);
        writer.endObject();
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // A JSON null in place of the object is consumed and read as null.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        CustomerDetailsDTO.CustomerDetailsInfoData bean = new CustomerDetailsDTO.CustomerDetailsInfoData();

        // Copied into locals before the loop so each field read uses the same instances.
        Gson gson = this.gson;
        JsonNameReader breaks = this.lifecycle;

        reader.beginObject();
        // Loops until the object's end, so a key missing from the input leaves that field at the
        // new bean's default.
        while (reader.hasNext()) {
            // Each field name is read as its index in the name table.
            int _ordinal = breaks.readNameIndex(reader);
            // Computed before the switch; every null branch still calls nextNull so the reader
            // moves past the value.
            boolean _isset = reader.peek() != JsonToken.NULL;
            switch (_ordinal) {
                case 322:
                    if (_isset) {
                        // A JSON boolean is stored as the text "true" or "false"; Gson's
                        // nextString also returns numbers as their text, so these string fields
                        // accept strings, numbers and booleans.
                        bean.trustType = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        bean.trustType = null;
                        reader.nextNull();
                    }
                    break;
                case 405:
                    if (_isset) {
                        bean.customerPhotoUrl = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        bean.customerPhotoUrl = null;
                        reader.nextNull();
                    }
                    break;
                case 526:
                    if (_isset) {
                        bean.lastName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        bean.lastName = null;
                        reader.nextNull();
                    }
                    break;
                case 530:
                    if (_isset) {
                        // Decoded by the Boolean adapter registered on the Gson instance; on JSON
                        // null this field is left as it was rather than set to null.
                        bean.requiresNewPin = gson.getAdapter(Boolean.class).read(reader);
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 756:
                    if (_isset) {
                        bean.firstName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        bean.firstName = null;
                        reader.nextNull();
                    }
                    break;
                case 780:
                    if (_isset) {
                        bean.accountType = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        bean.accountType = null;
                        reader.nextNull();
                    }
                    break;
                case 818:
                    if (_isset) {
                        bean.accountStatus = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        bean.accountStatus = null;
                        reader.nextNull();
                    }
                    break;
                // An index with no case, such as a key from a newer payload, is skipped whole,
                // including nested objects or arrays.
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader is left just after this object.
        reader.endObject();
        return bean;
    }
}
