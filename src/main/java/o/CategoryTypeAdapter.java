/*
 * Converts Category values to and from integer codes for Gson serialization. Writing compares the
 * value against each known constant and hands the chosen code to the supplied CodeWriter. Reading
 * takes an integer from the supplied CodeReader and picks a constant with a switch. The codes
 * written and the codes recognized on read come from two separate tables, so each table must be
 * edited on its own.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.model.statements.Category;

import java.io.IOException;

/**
 * MPESA Category TypeAdapter that writes and reads Categories as integer codes.
 * Null is written as a JSON null; unknown codes are read as null.
 */
public final class CategoryTypeAdapter extends TypeAdapter implements CodeMapped {
    private Gson gson;
    private CodeReader codeReader;
    private CodeWriter codeWriter;

    /**
     * Stores the collaborators as given, with no null checks, so a null codeReader or codeWriter
     * only shows up as an exception on the first read or write.
     */
    public CategoryTypeAdapter(Gson gson, CodeReader codeReader, CodeWriter codeWriter){
        this.gson = gson;
        this.codeReader = codeReader;
        this.codeWriter = codeWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Null is handled before the lookup, so the code writer is never asked to write a code for
        // a null value.
        if(value == null){
            out.nullValue();
            return;
        }
        // Each test uses ==, so a match needs the exact constant instance; any other non-null
        // object fails all nineteen tests and is written as -1.
        codeWriter.writeCode(
                out,
                value == Category.CAT_BILLS_AND_UTILITIES ? 619
            :   value == Category.CAT_FOOD_AND_BEVERAGE ? 74
            :   value == Category.CAT_COUNTY_AND_GOVERNMENT ? 185
            :   value == Category.CAT_TRANSPORT_AND_TRAVEL ? 290
            :   value == Category.CAT_LOANS_AND_SAVINGS ? 560
            :   value == Category.CAT_ENTERTAINMENT ? 796
            :   value == Category.CAT_SALARY_PAYMENTS ? 449
            :   value == Category.CAT_EDUCATION ? 349
            :   value == Category.CAT_SERVICES ? 892
            :   value == Category.CAT_AIRTIME_SALES ? 265
            :   value == Category.CAT_CONTRIBUTION ? 872
            :   value == Category.CAT_SUPPLIERS ? 720
            :   value == Category.CAT_FAMILY_AND_FRIENDS ? 600
            :   value == Category.CAT_GOVERNMENT_AND_REGIONAL ? 884
            :   value == Category.CAT_GENERAL ? 378
            :   value == Category.CAT_SHOPPING ? 495
            :   value == Category.CAT_INTERNAL_TRANSFERS ? 889
            :   value == Category.CAT_BILLS_AND_SERVICES ? 196
            :   value == Category.CAT_WITHDRAWAL ? 719
            :   -1
        );
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // Cases are sorted by code rather than by category, and a code not listed here, such as
        // the -1 that write emits for unmatched values, reaches the default branch.
        switch(codeReader.readCode(in)){
            case(8):
                return Category.CAT_FOOD_AND_BEVERAGE;
            case(145):
                return Category.CAT_ENTERTAINMENT;
            case(178):
                return Category.CAT_SHOPPING;
            case(192):
                return Category.CAT_FAMILY_AND_FRIENDS;
            case(199):
                return Category.CAT_GOVERNMENT_AND_REGIONAL;
            case(263):
                return Category.CAT_SUPPLIERS;
            case(277):
                return Category.CAT_CONTRIBUTION;
            case(295):
                return Category.CAT_EDUCATION;
            case(370):
                return Category.CAT_SERVICES;
            case(376):
                return Category.CAT_TRANSPORT_AND_TRAVEL;
            case(479):
                return Category.CAT_LOANS_AND_SAVINGS;
            case(542):
                return Category.CAT_SALARY_PAYMENTS;
            case(584):
                return Category.CAT_GENERAL;
            case(612):
                return Category.CAT_BILLS_AND_UTILITIES;
            case(789):
                return Category.CAT_BILLS_AND_SERVICES;
            case(796):
                return Category.CAT_COUNTY_AND_GOVERNMENT;
            case(876):
                return Category.CAT_WITHDRAWAL;
            case(886):
                return Category.CAT_INTERNAL_TRANSFERS;
            case(956):
                return Category.CAT_AIRTIME_SALES;
            default:
                return null;
        }
    }
}
