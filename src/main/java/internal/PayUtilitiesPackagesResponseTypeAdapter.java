/*
 * Bridges Gson to DstvPackagesPayloadDto.PayUtilitiesPackagesResponse by delegating to the
 * response's own readJson and writeJson. Gson calls read and write. This adapter maps JSON null to
 * Java null in both directions. Otherwise it passes the stream, the stored Gson and the matching
 * read or write context on to the DTO.
 */
package internal;

public final class PayUtilitiesPackagesResponseTypeAdapter extends com.google.gson.TypeAdapter implements internal.GeneratedTypeAdapter {
  private internal.JsonReadContext lifecycle;
  private internal.JsonWriteContext instance;
  private com.google.gson.Gson gson;

  public PayUtilitiesPackagesResponseTypeAdapter(com.google.gson.Gson gson, internal.JsonReadContext lifecycle, internal.JsonWriteContext instance) {
    this.gson = gson;
    this.lifecycle = lifecycle;
    this.instance = instance;
  }

  @Override 
  public void write(com.google.gson.stream.JsonWriter out, Object value) throws java.io.IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    ((com.dortatra.mpesa.orgapi.transactions.dto.DstvPackagesPayloadDto.PayUtilitiesPackagesResponse) value).writeJson(gson, out, instance);
  }

  @Override 
  public Object read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
    // A JSON null is skipped with skipValue so the reader advances, and null is returned without
    // creating a DTO.
    if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    // A fresh response is built empty and populated in place from the reader.
    com.dortatra.mpesa.orgapi.transactions.dto.DstvPackagesPayloadDto.PayUtilitiesPackagesResponse result = new com.dortatra.mpesa.orgapi.transactions.dto.DstvPackagesPayloadDto.PayUtilitiesPackagesResponse();
    result.readJson(gson, in, lifecycle);
    return result;
  }
}
