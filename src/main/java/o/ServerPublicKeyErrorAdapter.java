/*
 * Reads and writes GetServerPublicKeyErrorResponse for Gson with two String fields, errorCode and
 * tokenInvalid. read maps each key to a numeric id through the FieldNameReader, fills a field for
 * ids 249 and 830, and skips any other key. write emits both fields, null or not, under ids 640
 * and 315 through the FieldNameWriter.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.network.securechannel.GetServerPublicKeyErrorResponse;

import java.io.IOException;

public final   class ServerPublicKeyErrorAdapter extends TypeAdapter implements GsonAdapterMarker {
  private       FieldNameReader       fieldReader;
  
  private       FieldNameWriter       fieldWriter;
  
  private       Gson                gson;
  
  public         ServerPublicKeyErrorAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }
  
  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } 
    GetServerPublicKeyErrorResponse response = new GetServerPublicKeyErrorResponse();
    FieldNameReader fieldNameReader = this.fieldReader;
    reader.beginObject();
    while (reader.hasNext()) {
      int fieldId = fieldNameReader.readFieldId(reader);
      // hasValue is computed before the switch, so each case can either read a value or clear its
      // field for a JSON null.
      boolean hasValue = reader.peek() != JsonToken.NULL;
      switch (fieldId) {
        case 249:
          if (hasValue) {
            // A boolean is turned into "true" or "false", and numbers come back as text, so
            // errorCode always ends up a String or null.
            response.errorCode = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                : Boolean.toString(reader.nextBoolean());
            continue;
          }
          response.errorCode = null;
          break;
        case 830:
          if (hasValue) {
            // tokenInvalid is filled from id 830, the same id the other adapters here read into
            // message. A boolean again arrives as "true" or "false".
            response.tokenInvalid = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                : Boolean.toString(reader.nextBoolean());
            continue;
          }
          response.tokenInvalid = null;
          break;
        default:
          reader.skipValue();
          continue;
      } 
      // This line is reached only after a case has cleared its field for a JSON null, and nextNull
      // consumes that token. Cases that read a value use continue and never get here.
      reader.nextNull();
    } 
    reader.endObject();
    return response;
  }
  
  @Override
  public final  void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    } 
    GetServerPublicKeyErrorResponse response = (GetServerPublicKeyErrorResponse) value;
    FieldNameWriter fieldNameWriter = this.fieldWriter;
    writer.beginObject();
    String errorCode = response.errorCode;
    // Both keys are written in a fixed order, errorCode then tokenInvalid, even when their values
    // are null.
    fieldNameWriter.writeFieldName(writer, 640);
    writer.value(response.errorCode);
    String tokenInvalid = response.tokenInvalid;
    fieldNameWriter.writeFieldName(writer, 315);
    writer.value(response.tokenInvalid);
    writer.endObject();
  }
}
