/*
 * Subclass of TypeToken that captures Map<String, String> for Gson's generic type lookups.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapInterfaceTypeToken
    extends TypeToken<Map<String, String>>
{
    public StringMapInterfaceTypeToken()
    {
        super();
    }
}
