/*
 * Bridges Gson to the cashier-mode organization reports payload and leaves every field of the JSON
 * object to the model's own writeFields and readFields. A null value is written as JSON null, and
 * a JSON null token is read back as null without creating a model.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOrganizationReportsPayloadDto;

import java.io.IOException;

public final class CashierModeOrganizationReportsPayloadDtoAdapter extends TypeAdapter implements JsonAdapterFactory {
  private Gson gson;
  private FieldNameReader nameReader;
  private FieldWriter fieldWriter;

  public CashierModeOrganizationReportsPayloadDtoAdapter(Gson gson, FieldNameReader nameReader, FieldWriter fieldWriter) {
    this.gson = gson;
    this.nameReader = nameReader;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    final CashierModeOrganizationReportsPayloadDto modelObject = (CashierModeOrganizationReportsPayloadDto) value;
    // This adapter opens no object itself, so all output for a non-null value comes from
    // writeFields.
    modelObject.writeFields(this.gson, writer, fieldWriter);
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    CashierModeOrganizationReportsPayloadDto modelObject = new CashierModeOrganizationReportsPayloadDto();
    // A fresh instance is filled in place; readFields gets the same name reader that the
    // numeric-id adapters use.
    modelObject.readFields(gson, reader, nameReader);

    return modelObject;
  }
}
