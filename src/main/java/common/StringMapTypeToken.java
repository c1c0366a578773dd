/*
 * The subclass captures HashMap<String, String> so Gson can produce that exact map type at
 * runtime.
 */
package common;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
 }
