/*
 * Keeps a read-only map from keys to value providers for map-producing factories, and a nested
 * Builder that fills an insertion-ordered map before a factory is built from it. Builder.put
 * checks that the key and the provider are non-null before storing them. The message for the key
 * check is a string that the private helper a builds from a char array through reflective methods
 * held in ReflectionCache. Builder.putAll unwraps DelegateFactory providers and copies another
 * factory's contributing map. Static counters in Builder are stepped on each call, and their
 * parity chooses between code branches.
 */
package com.google.android.datatransport.runtime.dagger.internal;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import decoder.LongCipherState;
import decoder.ReflectionCache;

/**
 * Implements Factory for a Map<K, V2> whose entries come from per-key providers of V; turning V
 * into V2 is left to subclasses.
 */
abstract class AbstractMapFactory<K, V, V2> implements Factory<Map<K, V2>> {
    private final Map<K, Provider<V>> contributingMap;

    AbstractMapFactory(Map<K, Provider<V>> map) {
        // Collections.unmodifiableMap gives a read-only view, so later changes to the passed map
        // still show through it but nothing can write through this field.
        this.contributingMap = Collections.unmodifiableMap(map);
    }

    /**
     * Returns the same view on every call; Builder.putAll reads the field directly instead.
     */
    final Map<K, Provider<V>> contributingMap() {
        return this.contributingMap;
    }

    public static abstract class Builder<K, V, V2> {
        /**
         * a reads $10 and writes $11, put and putAll read and write ArtificialStackFrames and
         * valueOf, and a XORs values with a constant.
         */
        private static int $10;
        private static int $11 = 1;
        private static int ArtificialStackFrames = 1;
        private static int valueOf;
        private static long values = -651521827468192777L;

        // Decodes the given characters with the key and stores the resulting string in result[0].
        private static void a(int key, char[] encoded, Object[] result) {
            try {
                int zero = 2 % 2;
                // The state object carries the key and the running index, and is passed to both
                // reflective methods on every step.
                LongCipherState state = new LongCipherState();
                state.key = key;
                int length = encoded.length;
                long[] decoded = new long[length];
                state.index = 0;
                // The loop has no increment of its own, so it ends only if the second reflective
                // call moves state.index forward.
                while (state.index < encoded.length) {
                    int step = $10 + 43;
                    $11 = step % 128;
                    int stepParity = step % 2;
                    // The index is read before the calls, so each result lands in the slot of the
                    // char it came from, even though the callees receive the state.
                    int index = state.index;
                    char c = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // On a cache miss the owning class is loaded with three computed arguments
                        // and the method is stored under the same key, so later steps skip the
                        // lookup.
                        Object method = ReflectionCache.methodCache.get(122266030);
                        if (method == null) {
                            char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29451);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 49,
                                    55746 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(122266030, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each returned long is XORed with values mixed with a fixed constant before
                    // it is stored.
                    decoded[index] = longValue ^ (values ^ 0xc8080e7a6cec0080L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-2007556291);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            int classLength = 71 - (ViewConfiguration.getEdgeSlop() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                    44431 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                char[] chars = new char[length];
                // The first pass leaves state.index at the end, so it is reset before the second
                // pass reads decoded.
                state.index = 0;
                while (state.index < encoded.length) {
                    // Casting to char keeps only the low 16 bits; for example a decoded value of
                    // 0x10041 becomes 0x41.
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        // This uses the same cache key as the first pass, so the method cached
                        // there is normally found and the fallback load is skipped.
                        Object method = ReflectionCache.methodCache.get(-2007556291);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass((char) (1
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    72 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    44431 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int next = $10 + 35;
                    $11 = next % 128;
                    int nextParity = next % 2;
                }
                // The method returns nothing, so the string is handed back through the caller's
                // one-slot array.
                result[0] = new String(chars);
            } catch (Throwable error) {
                // rethrow$ lets any checked Throwable from the reflective calls leave the method
                // without a throws clause.
                throw rethrow$(error);
            }
        }

        Builder(int i) {
            // The map is sized for the expected number of entries and keeps them in insertion
            // order.
            this.map = DaggerCollections.newLinkedHashMapWithExpectedSize(i);
        }

        /**
         * A repeated key replaces the stored provider but keeps the key's first position, as
         * LinkedHashMap does.
         */
        final LinkedHashMap<K, Provider<V>> map;

        Builder<K, V, V2> put(K k, Provider<V> provider) {
            int zero = 2 % 2;
            int step = ArtificialStackFrames + 11;
            valueOf = step % 128;
            AbstractMap map;
            Object message;
            // The parity of the stepped counter chooses the branch; both branches decode the same
            // kind of empty char array and differ only in the key passed to a.
            if (step % 2 != 0) {
                map = this.map;
                int key = 30268 / Gravity.getAbsoluteGravity(1, 1);
                char[] encoded = {};
                Object[] result = new Object[1];
                a(key, encoded, result);
                message = result[0];
            } else {
                map = this.map;
                int key = 24593 - Gravity.getAbsoluteGravity(0, 0);
                char[] encoded = {};
                Object[] result = new Object[1];
                a(key, encoded, result);
                message = result[0];
            }
            // Both checks are evaluated before map.put runs, so a check that throws leaves the map
            // unchanged.
            map.put(Preconditions.checkNotNull(k, ((String) message).intern()),
                    Preconditions.checkNotNull(provider, "provider"));
            return this;
        }

        Builder<K, V, V2> putAll(Provider<Map<K, V2>> provider) {
            int zero = 2 % 2;
            // A DelegateFactory is unwrapped through getDelegate recursively until a non-delegate
            // provider is reached.
            if (provider instanceof DelegateFactory) {
                int step = ArtificialStackFrames + 75;
                valueOf = step % 128;
                if (step % 2 != 0) {
                    putAll(((DelegateFactory) provider).getDelegate());
                    throw null;
                }
                Builder<K, V, V2> putAll = putAll(((DelegateFactory) provider).getDelegate());
                int next = ArtificialStackFrames + 101;
                valueOf = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return putAll;
            }
            // Any other provider must be an AbstractMapFactory; a different type fails here with a
            // ClassCastException.
            AbstractMapFactory factory = (AbstractMapFactory) provider;
            // Entries are copied rather than linked, and keys already in the builder get the other
            // factory's provider.
            this.map.putAll(factory.contributingMap);
            int step = valueOf + 105;
            ArtificialStackFrames = step % 128;
            if (step % 2 == 0) {
                int trap = 22 / 0;
            }
            return this;
        }

        /**
         * The unchecked cast to T lets a checked Throwable escape undeclared, and the return type
         * lets callers write throw rethrow$(e) so the compiler sees that path end.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
