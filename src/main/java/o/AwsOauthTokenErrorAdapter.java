/*
 * Converts AWSOAuthTokenErrorResponse objects to and from JSON for Gson, and only its message
 * field is carried. Key text is never compared here. read asks the FieldNameReader for a numeric
 * id for each key, and write asks the FieldNameWriter to emit the key for a given id. So the
 * object is only as complete as the ids these two helpers return and accept.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.network.oauth.model.AWSOAuthTokenErrorResponse;

import java.io.IOException;

public final   class AwsOauthTokenErrorAdapter extends TypeAdapter implements GsonAdapterMarker {
  private       FieldNameReader       fieldReader;
  
  private       FieldNameWriter       fieldWriter;
  
  private       Gson                gson;
  
  public         AwsOauthTokenErrorAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }
  
  @Override
  public final Object read(JsonReader reader) throws IOException {
    // A JSON null yields a null result instead of an empty response, and skipValue consumes the
    // null token so the stream stays aligned.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } 
    AWSOAuthTokenErrorResponse response = new AWSOAuthTokenErrorResponse();
    FieldNameReader fieldNameReader = this.fieldReader;
    reader.beginObject();
    while (reader.hasNext()) {
      int fieldId = fieldNameReader.readFieldId(reader);
      boolean hasValue = false;
      JsonToken token = reader.peek();
      JsonToken nullToken = JsonToken.NULL;
      if (token != nullToken)
        hasValue = true; 
      // Every key is read as an id first. Only id 830 fills message, and any other key has its
      // whole value skipped, so unknown fields are tolerated.
      if (fieldId != 830) {
        reader.skipValue();
        continue;
      } 
      if (hasValue) {
        String value;
        JsonToken nextToken = reader.peek();
        JsonToken booleanToken = JsonToken.BOOLEAN;
        // A boolean is stored as the text "true" or "false". Strings and numbers go through
        // nextString, so a number arrives as its literal text.
        if (nextToken != booleanToken) {
          value = reader.nextString();
        } else {
          value = Boolean.toString(reader.nextBoolean());
        } 
        response.message = value;
        continue;
      } 
      // An explicit JSON null clears message, and nextNull consumes the token so the loop can go
      // on to the next key.
      response.message = null;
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
    AWSOAuthTokenErrorResponse response = (AWSOAuthTokenErrorResponse) value;
    FieldNameWriter fieldNameWriter = this.fieldWriter;
    writer.beginObject();
    String message = response.message;
    // message is written under id 315 even when it is null, and in that case JsonWriter.value
    // takes its null path.
    fieldNameWriter.writeFieldName(writer, 315);
    writer.value(response.message);
    writer.endObject();
  }
}
