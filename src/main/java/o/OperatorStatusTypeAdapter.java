/*
 * Gson adapter for OperatorStatusPayloadDto.OperatorStatusDto that handles JSON null itself and
 * otherwise lets the DTO process the stream. write passes the DTO the FieldNameWriter for field
 * names, and read creates an empty DTO that fills itself through the FieldNameReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.operator.OperatorStatusPayloadDto;

import java.io.IOException;

public final class OperatorStatusTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter
{
    private Gson gson;
    private FieldNameReader lifecycle;
    private FieldNameWriter instanceProvider;
    
    public OperatorStatusTypeAdapter(final Gson gson, final FieldNameReader lifecycle, final FieldNameWriter instanceProvider) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.instanceProvider = instanceProvider;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        // A null value is written as JSON null, so the DTO method is only called on a real
        // instance.
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        ((OperatorStatusPayloadDto.OperatorStatusDto)o).writeOperatorStatus(jsonWriter, this.instanceProvider);
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A JSON null is consumed before returning null, leaving the reader on the token after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final OperatorStatusPayloadDto.OperatorStatusDto operatorStatusDto = new OperatorStatusPayloadDto.OperatorStatusDto();
        operatorStatusDto.readOperatorStatus(jsonReader, this.lifecycle);
        return operatorStatusDto;
    }
}
