/*
 * A Gson TypeAdapter for a withdrawal confirmation payload. JSON null maps to and from Java null.
 * Otherwise the whole object is handed to the payload's own writeJson and readJson together with
 * the shared Gson and the name writer or reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToOwnerConfirmationPayloadDTO;

import java.io.IOException;

public final class WithdrawToOwnerConfirmationAdapter extends TypeAdapter implements JsonAdapterMarker
{
    private Gson gson;
    private JsonNameReader nameResolver;
    private JsonNameWriter context;

    public WithdrawToOwnerConfirmationAdapter(Gson gson,
            JsonNameReader nameReader, JsonNameWriter nameWriter)
    {
        super();
        this.gson = gson;
        this.nameResolver = nameReader;
        this.context = nameWriter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj)
        throws IOException
    {
        if (obj == null)
        {
            // A null value becomes a JSON null token, and the method returns without touching the
            // payload.
            jsonWriter.nullValue();
return;
        }

        ((WithdrawToOwnerConfirmationPayloadDTO.WithdrawToOwnerConfirmationData) obj).writeJson(this.gson, jsonWriter, this.context);
    }

    @Override
    public Object read(JsonReader jsonReader)
        throws IOException
    {
        // skipValue consumes the null token so the stream is positioned after it, and the caller
        // gets null instead of an empty payload.
        if (jsonReader.peek() == JsonToken.NULL)
        {
            jsonReader.skipValue();
            return null;
        }

        // readJson fills a fresh instance in place. The adapter keeps no state between calls
        // beyond its three collaborators.
        WithdrawToOwnerConfirmationPayloadDTO.WithdrawToOwnerConfirmationData iCache = new WithdrawToOwnerConfirmationPayloadDTO.WithdrawToOwnerConfirmationData();
        iCache.readJson(this.gson, jsonReader, this.nameResolver);
return (iCache);
    }
}
