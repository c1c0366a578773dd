/*
 * BSON POJO serialization rule that lets a property be serialized only when its value is non-null.
 */
package o;

import org.bson.codecs.pojo.PropertySerialization;

final class NonNullSerialization<T> implements PropertySerialization<T> {
    NonNullSerialization() {
    }

    @Override
    public final boolean shouldSerialize(T t) {
        return t != null;
    }
}
