/*
 * Connects Gson to GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData. The DTO's own
 * toJson and fromJson do the field work, and they receive the Gson instance and the context
 * objects passed to the constructor. JSON null maps to Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.GetSecurityQuestionsResponseDTO;

import java.io.IOException;

public final class GetSecurityQuestionsTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonReaderContext adapterContext;
    private JsonWriterContext options;
    public GetSecurityQuestionsTypeAdapter(Gson serializer,JsonReaderContext opt,JsonWriterContext configuration) {
        gson = serializer;
        adapterContext = opt;
        options = configuration;
    }

    @Override
    public final void write(JsonWriter writer, Object data) throws IOException {
        // Writing JSON null here means toJson is never called on a null reference.
        if (data == null) {
            writer.nullValue();
            return;
        }
        ((GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData) data).toJson(gson ,writer , options);

    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // skipValue consumes the null token, so the reader is positioned after it when null is
        // returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // fromJson fills this new instance in place from the current JSON value.
        GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData data= new GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData();
        data.fromJson(gson,reader,adapterContext);
        return data;
    }
}
