/*
 * Adapts ActivateOwnerOperatorDto.CreateOwnerOperatorData for Gson. It handles JSON null itself
 * and otherwise delegates to the model. read creates an empty instance and calls readFrom with
 * only the reader and the FieldNameReader. write calls writeTo with the writer and the
 * FieldNameWriter, so the Gson instance is held but not passed on.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.activateoperator.ActivateOwnerOperatorDto;

import java.io.IOException;

public final   class OwnerOperatorDataAdapter extends TypeAdapter implements GsonAdapterMarker {
  private       FieldNameReader       fieldReader;
  
  private       FieldNameWriter       fieldWriter;
  
  private       Gson                gson;
  
  public         OwnerOperatorDataAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }
  
  @Override
  public final Object read(JsonReader reader) throws IOException {
    // A JSON null is consumed and returned as null, so readFrom always starts on a non-null value.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } 
    ActivateOwnerOperatorDto.CreateOwnerOperatorData createOwnerOperatorData = new ActivateOwnerOperatorDto.CreateOwnerOperatorData();
    FieldNameReader fieldNameReader = this.fieldReader;
    createOwnerOperatorData.readFrom(reader, fieldNameReader);
    return createOwnerOperatorData;
  }
  
  @Override
  public final  void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    } 
    // Null was written as JSON null above. Any other value must be a CreateOwnerOperatorData, or
    // the cast throws ClassCastException.
    FieldNameWriter fieldNameWriter = this.fieldWriter;
    ((ActivateOwnerOperatorDto.CreateOwnerOperatorData) value).writeTo(writer, fieldNameWriter);
  }
}
