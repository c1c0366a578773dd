/*
 * Holds one parsed JSON value with its token type, and converts that value to a requested class on
 * demand. Integer widens to Long, Strings parse to Long, Integer, Double or Decimal128, and
 * Integer, Long or Double become Decimal128. Any other pair is a plain cast.
 */
package common;

import org.bson.BsonDouble;
import org.bson.json.JsonParseException;
import org.bson.types.Decimal128;

public final class JsonValueToken {
    /**
     * The value for this type.
     */
    public final Object value;
    /**
     * The token type this value was read as.
     */
    public final TokenType width;

    JsonValueToken(final TokenType width, final Object value) {
        this.value = value;
        this.width = width;
    }

    public <T> T convertTo(final Class<T> clazz) {
        try {
            // Example: Integer 5 asked for as Long gives 5L; String "12" asked for as Integer
            // gives 12.
            if (Long.class == clazz && value instanceof Integer) {
                return clazz.cast(((Integer) value).longValue());
            }
            if (Long.class == clazz && value instanceof String) {
                return clazz.cast(Long.valueOf((String) value));
            }
            if (Integer.class == clazz && value instanceof String) {
                return clazz.cast(Integer.valueOf((String) value));
            }
            if (Double.class == clazz && value instanceof String) {
                return clazz.cast(Double.valueOf((String) value));
            }
            if (Decimal128.class == clazz && value instanceof Integer) {
                return clazz.cast(new Decimal128((Integer) value));
            }
            if (Decimal128.class == clazz && value instanceof Long) {
                return clazz.cast(new Decimal128((Long) value));
            }
            if (Decimal128.class == clazz && value instanceof Double) {
                // A Double reaches Decimal128 through BsonDouble.decimal128Value.
                return clazz.cast(new BsonDouble((Double) value).decimal128Value());
            }
            if (Decimal128.class == clazz && value instanceof String) {
                return clazz.cast(Decimal128.parse((String) value));
            }

            // Example: an Integer asked for as Double matches no rule above, so this cast fails.
            return clazz.cast(value);
        } catch (final Exception e) {
            // Parse and cast errors both become a JsonParseException that names the value and the
            // target class.
            throw new JsonParseException(String.format("Exception converting value '%s' to type %s", value, clazz.getName()), e);
        }
    }
}
