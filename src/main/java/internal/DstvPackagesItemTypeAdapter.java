package internal;

/**
 * Adapts a single DstvPackagesPayloadDto.PackagesItem to Gson by delegating to the item's readJson
 * and writeJson. JSON null and Java null map to each other. Unlike the neighbouring adapters, both
 * calls pass only the stream and a context, not the Gson, so the item cannot resolve nested
 * adapters through it.
 */
public final class DstvPackagesItemTypeAdapter extends com.google.gson.TypeAdapter implements internal.GeneratedTypeAdapter {
  private internal.JsonReadContext lifecycle;
  private internal.JsonWriteContext instance;
  private com.google.gson.Gson gson;

  public DstvPackagesItemTypeAdapter(com.google.gson.Gson gson, internal.JsonReadContext lifecycle, internal.JsonWriteContext instance) {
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
    ((com.dortatra.mpesa.orgapi.transactions.dto.DstvPackagesPayloadDto.PackagesItem) value).writeJson(out, instance);
  }

  @Override 
  public Object read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
    if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    // The item is created empty and then populated in place from the reader.
    com.dortatra.mpesa.orgapi.transactions.dto.DstvPackagesPayloadDto.PackagesItem result = new com.dortatra.mpesa.orgapi.transactions.dto.DstvPackagesPayloadDto.PackagesItem();
    result.readJson(in, lifecycle);
    return result;
  }
}
