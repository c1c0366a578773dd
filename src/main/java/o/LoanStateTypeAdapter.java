/*
 * Maps the LoanState enum to and from JSON through integer indices handled by JsonNameEncoder and
 * JsonNameDecoder rather than by enum names.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.model.termloans.LoanState;

import java.io.IOException;

public final class LoanStateTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    public LoanStateTypeAdapter(Gson gson, JsonNameDecoder lifecycle, JsonNameEncoder helper) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.helper = helper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // Write and read use separate sets of indices; a constant other than the three listed
        // passes -1 to the encoder.
        int i = obj == LoanState.ACTIVE_LOAN ? 659 : obj == LoanState.OPT_IN ? 784 : obj == LoanState.OPT_OUT ? 798 : -1;
        this.helper.writeEnumValue(jsonWriter, i);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Unlike the object adapters, there is no null-token check here. For example, an index of
        // 238 fails the 114 test and yields OPT_OUT, while any unlisted index gives null.
        int valueOf = this.lifecycle.readEnumIndex(jsonReader);
        if (valueOf != 114) {
            return valueOf != 238 ? valueOf != 474 ? null : LoanState.ACTIVE_LOAN : LoanState.OPT_OUT;
        }
        return LoanState.OPT_IN;
    }

    private Gson gson;
    private JsonNameEncoder helper;
    private JsonNameDecoder lifecycle;
}
