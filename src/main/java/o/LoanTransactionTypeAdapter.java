/*
 * Maps LoanTransactionType constants to and from single JSON values. Each value is encoded as a
 * numeric index handed to the key writer and is read back as an index from the key reader, rather
 * than written as the enum name.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.model.termloans.LoanTransactionType;

import java.io.IOException;

public final class LoanTransactionTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonKeyReader nameIndex;
    private JsonKeyWriter fieldWriter;

    public LoanTransactionTypeAdapter(Gson gson, JsonKeyReader keyReader, JsonKeyWriter keyWriter) {
        this.gson = gson;
        this.nameIndex = keyReader;
        this.fieldWriter = keyWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object loanTransactionType) throws IOException {
        if (loanTransactionType == null) {
            jsonWriter.nullValue();
            return;
        }
        // Each of the four constants has its own write index; for example, FEE is sent as 858. Any
        // other non-null value yields -1.
        int key = loanTransactionType == LoanTransactionType.LOAN_PAYMENT ? 573 : loanTransactionType == LoanTransactionType.FEE ? 858 : loanTransactionType == LoanTransactionType.LOAN_REQUEST ? 302 : loanTransactionType == LoanTransactionType.UNKNOWN ? 28 : -1;
        this.fieldWriter.writeValue(jsonWriter, key);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The index read back differs from the one written for the same constant: FEE writes 858
        // but is recognised as 382. For example, 149 fails the 83 and 133 tests and returns
        // LOAN_REQUEST. An index matching none of the four gives null rather than an exception.
        int valueOf = this.nameIndex.readValueKey(jsonReader);
        if (valueOf != 83) {
            if (valueOf == 133) {
                return LoanTransactionType.UNKNOWN;
            }
            if (valueOf == 149) {
                return LoanTransactionType.LOAN_REQUEST;
            }
            if (valueOf != 382) {
                return null;
            }
            return LoanTransactionType.FEE;
        }
        return LoanTransactionType.LOAN_PAYMENT;
    }
}
