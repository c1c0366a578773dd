/*
 * Converts AppPropertiesResponse objects to and from JSON for Gson. The adapter deals only with
 * null itself and hands all other work to the model. write casts the object and calls its
 * writeFields with the shared Gson and the FieldNameWriter. read creates an empty instance and
 * fills it through readFields with the Gson and the PropertyNameResolver, so the JSON key layout
 * is kept in the model class.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.appproperties.GetAppPropertiesResponseDto.AppPropertiesResponse;

import java.io.IOException;

public final class AppPropertiesResponseAdapter extends TypeAdapter implements ModelAdapter {

  private Gson gson;

  private PropertyNameResolver resolver;

  private FieldNameWriter nameWriter;

  public AppPropertiesResponseAdapter(
      Gson gson,
      PropertyNameResolver resolver,
      FieldNameWriter nameWriter
  ) {
    this.gson = gson;
    this.resolver = resolver;
    this.nameWriter = nameWriter;
  }

  /**
   * A null object is written as a JSON null, so writeFields is never called on a null instance.
   */
  @Override public final void write(JsonWriter writer, Object object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }
    AppPropertiesResponse instance = (AppPropertiesResponse) object;
    final Gson gson = this.gson;
    final FieldNameWriter nameWriter = this.nameWriter;
    instance.writeFields(gson, writer, nameWriter);
  }

  @Override public final Object read(JsonReader reader) throws IOException {
    // A JSON null token is consumed so the reader moves past it, and null is returned instead of
    // an empty instance.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    AppPropertiesResponse instance = new AppPropertiesResponse();
    final Gson gson = this.gson;
    final PropertyNameResolver resolver = this.resolver;
    instance.readFields(gson, reader, resolver);
    return instance;
  }
}
