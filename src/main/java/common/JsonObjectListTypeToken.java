/*
 * The subclass captures List<JsonObject> as a runtime type so Gson can deserialize into it.
 */
package common;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class JsonObjectListTypeToken extends TypeToken<List<JsonObject>> {
 }
