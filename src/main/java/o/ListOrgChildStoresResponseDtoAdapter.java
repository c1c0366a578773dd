/*
 * Bridges Gson and ListOrgChildStoresResponseDTO. The DTO writes and parses its own fields through
 * writeFields and readFields, while this adapter passes in the shared Gson instance plus the
 * field-name writer or reader and deals with JSON null itself.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoresListPayloadDTO.ListOrgChildStoresResponseDTO;

import java.io.IOException;

/**
 * TypeAdapter for class com.dortatra.mpesa.orgapi.organization.stores.ChildStoresListPayloadDTO.ListOrgChildStoresResponseDTO.
 */
public final class ListOrgChildStoresResponseDtoAdapter extends TypeAdapter implements
        GeneratedTypeAdapter {

    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;
    /**
     * The same Gson is handed to both writeFields and readFields on every call.
     */
    private Gson gson;

    public ListOrgChildStoresResponseDtoAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * A null argument produces JSON null. Other values are cast to ListOrgChildStoresResponseDTO,
     * so an object of the wrong type throws ClassCastException.
     */
    @Override public final void write(JsonWriter writer, final Object obj) throws IOException {
        if (null == obj) {
            writer.nullValue();
            return;
        }
        ListOrgChildStoresResponseDTO target = (ListOrgChildStoresResponseDTO) obj;

        Gson contextGson = gson;
        final FieldNameWriter fieldNameWriterCopy = fieldNameWriter;
        target.writeFields(contextGson, writer, fieldNameWriterCopy);
    }

    /**
     * On a JSON null the token is skipped and null is returned. Any other token is handed to a
     * fresh DTO's readFields.
     */
    @Override public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ListOrgChildStoresResponseDTO original = new ListOrgChildStoresResponseDTO();

        Gson contextGson = gson;
        final FieldNameReader fieldNameReaderCopy = fieldNameReader;
        original.readFields(contextGson, reader, fieldNameReaderCopy);
        return original;
    }
}
