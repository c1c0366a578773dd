/*
 * Converts ValidateOTTCodeDTO to and from JSON. Its validateOTTCodeContent property is handled
 * through a nested ValidateOTTCodeContentResponse adapter, and the remaining properties go to the
 * DTO's base-field methods. Names go out through FieldNameWriter keys and come back in as
 * FieldIndex numbers.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.ottactivation.ValidateOTTCodeDTO;

import java.io.IOException;

public final class ValidateOTTCodeDtoTypeAdapter extends TypeAdapter implements AdapterMarker
{
  private Gson gson;
  private FieldIndex fieldIndex;
  private FieldNameWriter fieldNameWriter;
  
  public ValidateOTTCodeDtoTypeAdapter(Gson paramGson, FieldIndex paramFieldIndex, FieldNameWriter paramFieldNameWriter)
  {
    this.gson = paramGson;
    this.fieldIndex = paramFieldIndex;
    this.fieldNameWriter = paramFieldNameWriter;
  }
  
  @Override
  public final void write(JsonWriter out, Object value)
    throws IOException
  {
    if (value == null) {
      out.nullValue();
    } else {
      ValidateOTTCodeDTO dto = (ValidateOTTCodeDTO)value;
      out.beginObject();
      this.fieldNameWriter.writeName(out, 266);
      ValidateOTTCodeDTO.ValidateOTTCodeContentResponse content = dto.validateOTTCodeContent;
      // The content object is written by the adapter TypeAdapterLookup picks for the declared
      // class and the actual value, and a null value is passed through to it.
      TypeAdapterLookup.adapterFor(this.gson, ValidateOTTCodeDTO.ValidateOTTCodeContentResponse.class, content)
        .write(out, content);
      // Base fields are written inside the same object after the content, which is why endObject
      // comes last.
      dto.writeBaseFields(this.gson, out, this.fieldNameWriter);
      out.endObject();
    }
  }
  
  @Override
  public final Object read(JsonReader in)
    throws IOException
  {
    ValidateOTTCodeDTO obj;
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      obj = null;
    } else {
      obj = new ValidateOTTCodeDTO();
      in.beginObject();
      while (in.hasNext()) {
        // Field names are resolved to numeric indexes.
        int index = this.fieldIndex.readFieldIndex(in);
        boolean notNull = in.peek() != JsonToken.NULL;
        if (index != 566) {
          // Every index except 566 goes to readBaseField, unknown names included, so that method
          // must consume the value for the loop to move forward.
          obj.readBaseField(this.gson, in, index);
        } else if (notNull) {
          // Index 566 holds the nested content, which is read with the adapter Gson has for
          // ValidateOTTCodeContentResponse.
          obj.validateOTTCodeContent = this.gson.getAdapter(ValidateOTTCodeDTO.ValidateOTTCodeContentResponse.class).read(in);
        } else {
          obj.validateOTTCodeContent = null;
          in.nextNull();
        }
      }
      in.endObject();
    }
    return obj;
  }
}
