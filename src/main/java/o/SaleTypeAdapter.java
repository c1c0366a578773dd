/*
 * Maps SaleType constants to integer codes and back, with the JSON token handling itself done by
 * the injected code writer and reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.model.cashiermode.SaleType;

import java.io.IOException;

public final class SaleTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private EnumCodeReader readCodes;
    private EnumCodeWriter writeCodes;

    public SaleTypeAdapter(Gson gson, EnumCodeReader codeReader, EnumCodeWriter codeWriter) {
        this.gson = gson;
        this.readCodes = codeReader;
        this.writeCodes = codeWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        int code;
        // Null is written as a JSON null without going through the code writer.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        EnumCodeWriter codeWriter = this.writeCodes;
        if (obj == SaleType.CARD_SALE) {
            code = 193;
        } else if (obj == SaleType.CASH_SALE) {
            code = 391;
        } else if (obj == SaleType.MPESA_SALE) {
            code = 746;
        } else if (obj == SaleType.UNKNOWN) {
            code = 28;
        } else {
            // Any other value, including a SaleType constant not listed above, is passed on as -1.
            code = -1;
        }
        codeWriter.writeCode(jsonWriter, code);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The codes read differ from the codes written: 150 yields CARD_SALE, while CARD_SALE is
        // written as 193; any unlisted code yields null.
        switch (this.readCodes.readCode(jsonReader)) {
            case 133:
                return SaleType.UNKNOWN;
            case 150:
                return SaleType.CARD_SALE;
            case 385:
                return SaleType.CASH_SALE;
            case 476:
                return SaleType.MPESA_SALE;
            default:
                return null;
        }
    }
}
