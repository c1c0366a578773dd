/*
 * Gson type adapter for chat user credential responses that delegates the field-level work to the
 * DTO: write hands the Gson instance, writer and name writer to its toJson, and read fills a
 * freshly created DTO through readFrom with the id resolver.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.authenticate.ChatUserCredentialResponseDTO;

import java.io.IOException;

public final class ChatUserCredentialTypeAdapter extends TypeAdapter implements JsonAdapterFactory {
    private Gson gson;
    private FieldIdResolver idResolver;
    private FieldNameWriter nameWriter;

    public ChatUserCredentialTypeAdapter(Gson gson, FieldIdResolver idResolver, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idResolver = idResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        // A null response is written as JSON null, so toJson is only called on an actual DTO.
        if (o == null) {
            writer.nullValue();
            return;
        }
        ChatUserCredentialResponseDTO chatUserCredentialResponseDTO = (ChatUserCredentialResponseDTO)o;
        chatUserCredentialResponseDTO.toJson(this.gson, writer, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A null token is consumed with skipValue so the reader advances past it, and the method
        // returns null.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ChatUserCredentialResponseDTO chatUserCredentialResponseDTO = new ChatUserCredentialResponseDTO();
        FieldIdResolver idResolver = this.idResolver;
        chatUserCredentialResponseDTO.readFrom(this.gson, reader, idResolver);
        return chatUserCredentialResponseDTO;
    }
}
