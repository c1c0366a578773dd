/*
 * Gson adapter for FetchTermLoansTermsAndConditionsDto.TermLoansTermsAndConditionsData. It maps
 * JSON null to null and otherwise hands the object to its own writeJson and readJson with the
 * field id writer or reader. The stored Gson instance is not used by either method.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.termsconditions.FetchTermLoansTermsAndConditionsDto;

import java.io.IOException;

public final class TermLoansDataAdapter extends TypeAdapter<Object> implements JsonAdapterMarker {

  private Gson gson;
  private FieldIdReader fieldIdReader;
  private FieldIdWriter fieldIdWriter;

  public TermLoansDataAdapter(final Gson gson, final FieldIdReader fieldIdReader, final FieldIdWriter fieldIdWriter) {
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.fieldIdWriter = fieldIdWriter;
  }

  @Override
  public final void write(final JsonWriter jsonWriter, final Object rawObject) throws IOException {
    if (rawObject == null) {
      jsonWriter.nullValue();
      return;
    }
    // The cast throws ClassCastException if Gson passes any other type.
    final FetchTermLoansTermsAndConditionsDto.TermLoansTermsAndConditionsData object = (FetchTermLoansTermsAndConditionsDto.TermLoansTermsAndConditionsData) rawObject;
    object.writeJson(jsonWriter, fieldIdWriter);
  }

  @Override
  public final Object read(final JsonReader jsonReader) throws IOException {
    // A null token is consumed with skipValue, so the reader is left past it before null is
    // returned.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    final FetchTermLoansTermsAndConditionsDto.TermLoansTermsAndConditionsData ret = new FetchTermLoansTermsAndConditionsDto.TermLoansTermsAndConditionsData();
    // readJson fills the new instance from the reader.
    ret.readJson(jsonReader, fieldIdReader);
    return ret;
  }
}
