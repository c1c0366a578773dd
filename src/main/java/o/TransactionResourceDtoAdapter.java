/*
 * Gson type adapter for RecordSaleInfoDto, nested in TransactionPayloadDTO.TransactionResourceDTO.
 * Here writeJson and readJson receive only the stream and the name writer or reader, so this DTO's
 * fields are handled without the Gson instance. A JSON null reads as null, and a null value writes
 * as JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO;

import java.io.IOException;

public final class TransactionResourceDtoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameReader lifecycle;
    private JsonNameWriter helper;

    public TransactionResourceDtoAdapter(Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.lifecycle = nameReader;
        this.helper = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ((TransactionPayloadDTO.TransactionResourceDTO.RecordSaleInfoDto) value).writeJson(jsonWriter, this.helper);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Each read builds a fresh DTO, so no state carries over between calls.
        TransactionPayloadDTO.TransactionResourceDTO.RecordSaleInfoDto recordSaleInfoDto = new TransactionPayloadDTO.TransactionResourceDTO.RecordSaleInfoDto();
        recordSaleInfoDto.readJson(jsonReader, this.lifecycle);
        return recordSaleInfoDto;
    }
}
