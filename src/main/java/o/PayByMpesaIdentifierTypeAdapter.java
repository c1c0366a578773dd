/*
 * Gson type adapter that converts PayByMpesaIdentifierType constants to and from integer ids
 * handled by FieldNameWriter and FieldNameReader instead of their enum names. Writing and reading
 * use separate id tables with different numbers, so a change in one direction does not carry over
 * to the other.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType;

import java.io.IOException;

public final class PayByMpesaIdentifierTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader fieldNameReader;

    private FieldNameWriter fieldNameWriter;

    private Gson gson;

    public PayByMpesaIdentifierTypeAdapter(Gson gson, FieldNameReader fieldNameReader,
                                           FieldNameWriter fieldNameWriter) {


        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }


    /**
     * A null value writes JSON null, and a value that matches none of the seven constants reaches
     * writeEnumName as -1.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {

        if (value == null) {

            out.nullValue();
            return;
        }

        // Each constant is written by the id of its name in the shared name table
        fieldNameWriter.writeEnumName(out,

                value == PayByMpesaIdentifierType.PAY_BILL ? 8
                        : value == PayByMpesaIdentifierType.BUY_GOODS ? 751
                        : value == PayByMpesaIdentifierType.ETHIOPIAN_AIRLINES ? 93
                        : value == PayByMpesaIdentifierType.ETHIOPIAN_DSTV ? 569
                        : value == PayByMpesaIdentifierType.CANAL_PLUS ? 645
                        : value == PayByMpesaIdentifierType.UNKNOWN ? 28
                        : value == PayByMpesaIdentifierType.ETHIOPIAN_ELECTRICITY_UTILITIES ? 138 : -1);
    }


    @Override
    public final Object read(JsonReader in) throws IOException {

        int it = fieldNameReader.readEnumId(in);

        // Read ids map 24 to BUY_GOODS, 133 to UNKNOWN, 304 to ETHIOPIAN_ELECTRICITY_UTILITIES, 5
        // to ETHIOPIAN_DSTV, 9 to ETHIOPIAN_AIRLINES, 395 to PAY_BILL and 749 to CANAL_PLUS, and
        // any other id gives null. For example, id 395 fails the first five tests and then matches
        // PAY_BILL.
        return it != 24 ? it != 133 ? it != 304 ? it != 5 ? it != 9 ? it != 395 ? it != 749 ? null
                : PayByMpesaIdentifierType.CANAL_PLUS : PayByMpesaIdentifierType.PAY_BILL
                : PayByMpesaIdentifierType.ETHIOPIAN_AIRLINES : PayByMpesaIdentifierType.ETHIOPIAN_DSTV
                : PayByMpesaIdentifierType.ETHIOPIAN_ELECTRICITY_UTILITIES
                : PayByMpesaIdentifierType.UNKNOWN : PayByMpesaIdentifierType.BUY_GOODS;

    }


}
