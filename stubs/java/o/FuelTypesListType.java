package o;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.FuelTypesListType: the JSON type List<String>.
 */
public final class FuelTypesListType extends TypeToken<List<String>> {
}
