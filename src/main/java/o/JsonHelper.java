/*
 * Tests text by trying to build an org.json JSONObject from it and treating a JSONException as
 * false.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON checks for the QR service's responses.
 */
public class JsonHelper {

    public JsonHelper() {
    }

    /** Whether the text parses as a JSON object (false for null, plain text and arrays). */
    public static boolean isJsonObject(String text) {
        if (text == null) {
            return false;
        }
        try {
            // Built only to trigger parsing, and then discarded.
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
