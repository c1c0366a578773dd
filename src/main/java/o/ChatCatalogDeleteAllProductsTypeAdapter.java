/*
 * Gson adapter that handles JSON null itself and leaves all other reading and writing to the data
 * object. Writing casts the value and calls its writeTo with the FieldNameWriter. Reading builds
 * an empty instance and lets readFrom fill it from the stream, using the Gson instance and the
 * FieldIdReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.catalog.deleteallproducts.ChatCatalogDeleteAllProductsData;

import java.io.IOException;

public final class ChatCatalogDeleteAllProductsTypeAdapter extends TypeAdapter implements JsonFieldAdapter {

    private Gson gson;
    private FieldIdReader fieldReader;
    private FieldNameWriter fieldWriter;

    public ChatCatalogDeleteAllProductsTypeAdapter(Gson gson, FieldIdReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object instance) throws IOException {
        if (instance == null) {
            out.nullValue();
            return;
        }

        // The cast throws ClassCastException if Gson passes this adapter any other type.
        final ChatCatalogDeleteAllProductsData obj = (ChatCatalogDeleteAllProductsData)instance;
        obj.writeTo(out, fieldWriter);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // The null token is consumed here so the caller's reader is left past the value and stays
        // aligned.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        final ChatCatalogDeleteAllProductsData obj = new ChatCatalogDeleteAllProductsData();
        obj.readFrom(gson, in, fieldReader);
        return obj;
    }
}
