/*
 * Gson type adapter for OperatorStatusPayloadDto.OperatorStatusResponseDto that maps JSON null to
 * Java null both ways and hands every other value to the DTO's own toJson and fromJson. The Gson
 * instance goes to both directions, while the write context is used only by write and the read
 * context only by read. The adapter holds no per-call state, so one instance can serve repeated
 * reads and writes.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.operator.OperatorStatusPayloadDto;

import java.io.IOException;

public final class OperatorStatusResponseAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonWriteContext holder;
    private JsonReadContext lifecycle;

    /**
     * Because the adapter extends raw TypeAdapter, any non-null value is cast to the DTO type, and
     * a value of another type fails with ClassCastException here.
     */
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((OperatorStatusPayloadDto.OperatorStatusResponseDto) value).toJson(this.gson, out, this.holder);
        }
    }

    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it before null is
        // returned.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // A fresh DTO is filled field by field by its fromJson, which reads the JSON from the
        // reader.
        OperatorStatusPayloadDto.OperatorStatusResponseDto result = new OperatorStatusPayloadDto.OperatorStatusResponseDto();
        result.fromJson(this.gson, in, this.lifecycle);
        return result;
    }

    /**
     * The read context comes before the write context in the parameter list, the reverse of the
     * field order.
     */
    public OperatorStatusResponseAdapter(Gson gson, JsonReadContext lifecycle, JsonWriteContext holder) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.holder = holder;
    }
}
