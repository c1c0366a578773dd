/*
 * BSON codec provider that serves a fixed set of codecs, looked up by their encoder class.
 */
package o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bson.codecs.Codec;
import org.bson.codecs.configuration.CodecProvider;
import org.bson.codecs.configuration.CodecRegistry;

public final class CodecMapProvider implements CodecProvider {
    private final Map<Class<?>, Codec<?>> codecsByClass = new HashMap();

    public CodecMapProvider(List<? extends Codec<?>> list) {
        for (Codec<?> cls : list) {
            // A later codec with the same encoder class replaces an earlier one.
            this.codecsByClass.put(cls.getEncoderClass(), cls);
        }
    }

    @Override
    public final <T> Codec<T> get(Class<T> cls, CodecRegistry codecRegistry) {
        // Lookup uses the exact class, so a subclass or an unknown class gets null.
        return (Codec<T>) this.codecsByClass.get(cls);
    }
}
