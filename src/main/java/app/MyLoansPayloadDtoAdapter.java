/*
 * Gson TypeAdapter for MyLoansPayloadDto that deals with JSON null itself and lets the DTO
 * serialize and parse its own fields. It passes the Gson instance along with the FieldNameWriter
 * on write, or with the FieldIndexReader on read.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.myloans.MyLoansPayloadDto;

import java.io.IOException;

public final class MyLoansPayloadDtoAdapter extends TypeAdapter implements JsonAdapterMarker {
  private Gson gson;
  
  private FieldIndexReader fieldReader;
  
  private FieldNameWriter fieldWriter;
  
  public MyLoansPayloadDtoAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
    this.gson = gson;
    this.fieldReader = fieldIndexReader;
    this.fieldWriter = fieldNameWriter;
  }
  
  @Override
  public final void write(JsonWriter jsonWriter, Object value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    } 
    ((MyLoansPayloadDto)value).writeFields(this.gson, jsonWriter, this.fieldWriter);
  }
  
  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    // A JSON null is consumed and returns null; otherwise the DTO reads the object starting at the
    // current token into a new, default-constructed instance.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    } 
    MyLoansPayloadDto myLoansPayloadDto = new MyLoansPayloadDto();
    myLoansPayloadDto.readFields(this.gson, jsonReader, this.fieldReader);
    return myLoansPayloadDto;
  }
}
