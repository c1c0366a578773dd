/*
 * Turns cache keys into hex digest strings that can serve as names for disk-cache entries,
 * memoising results in an LRU cache. getSafeKey checks the cache first and, on a miss, borrows a
 * pooled DigestHolder, feeds the key into its MessageDigest and hex-encodes the result. The pool's
 * factory builds each holder's MessageDigest from an algorithm name that it first decodes from a
 * char array through reflectively loaded helper methods. The cache and the pool are separate
 * objects, each guarded by its own synchronisation.
 */
package com.bumptech.glide.load.engine.cache;

import android.graphics.Color;
import android.graphics.PointF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import cipher.CipherState;
import cipher.ReflectionCache;

public class SafeKeyGenerator {

    /**
     * Shared by all callers and guarded by synchronising on this instance; the capacity of 1000
     * counts entries under Glide's LruCache default of one unit per item.
     */
    private final LruCache<Key, String> cache = new LruCache<>(1000L);

    /**
     * Holds at most 10 idle holders; acquire falls back to the factory's create when the pool is
     * empty, so more than 10 can exist at once while in use.
     */
    private final Pools.Pool<DigestHolder> digestPool = FactoryPools.threadSafe(10, new FactoryPools.Factory<DigestHolder>() {
        // Static bookkeeping counters shared by every factory instance, each reduced modulo 128 so
        // it stays in 0..127; the char fields are key material for decrypt.
        private static int decryptCounter;
        private static int decryptParity = 1;
        private static char keyPart1 = '\uce22';
        private static int createParity = 1;
        private static char keyPart3 = '\ue2f3';
        private static int createCounter;
        private static char keyPart2 = '\ueea4';
        private static char keyPart0 = '\ue4fa';

        @Override
        public final DigestHolder create() {
            int i = 2 % 2;
            // With createCounter at its initial 0 this gives 75, which is odd, so the normal path
            // at the next step runs.
            int counter = createCounter + 75;
            createParity = counter % 128;
            if (counter % 2 == 0) {
                newDigestHolder();
                throw null;
            }
            DigestHolder digestHolder = newDigestHolder();
            int nextCounter = createParity + 93;
            createCounter = nextCounter % 128;
            int parity = nextCounter % 2;
            return digestHolder;
        }

        // Builds the algorithm name, looks up the MessageDigest for it and wraps it in a new
        // holder.
        private static DigestHolder newDigestHolder() {
            int i = 2 % 2;
            DigestHolder digestHolder;
            try {
                // A scrollbar fade duration below 65536 ms shifts to 0, so length is 7 and only
                // the first 7 of the 8 decoded chars become the name.
                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7;
                char[] encrypted = {'\u7ab8', '\ub968', '\u9ade', '\uf102', '\u8196', '\u21a3', '\uf21e', '\u9735'};
                Object[] result = new Object[1];
                decrypt(length, encrypted, result);
                // An unknown algorithm name surfaces as NoSuchAlgorithmException, rewrapped
                // unchecked because create cannot declare it.
                MessageDigest messageDigest = MessageDigest.getInstance(((String) result[0]).intern());
                digestHolder = new DigestHolder(messageDigest);
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            }
            int counter = createCounter + 27;
            createParity = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return digestHolder;
        }

        // Decodes the encrypted characters two at a time through reflectively loaded helpers
        // and stores the first `length` characters as a String in result[0].
        private static void decrypt(int length, char[] encrypted, Object[] result) {
            int i = 2 % 2;
            CipherState state = new CipherState();
            // Same size as the input; only the first length chars are used when the String is
            // built at the end.
            char[] decrypted = new char[encrypted.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < encrypted.length) {
                int outerCounter = decryptCounter + 15;
                decryptParity = outerCounter % 128;
                int outerParity = outerCounter % 2;
                block[0] = encrypted[state.index];
                // Reads pairs, so the input length must be even or the second read overruns the
                // array.
                block[1] = encrypted[state.index + 1];
                // Running value mixed into every round; it drops by 40503 after each of the 16
                // rounds, so both pair halves change in every round.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    decode: {
                        if (round < 16) {
                            int roundCounter = decryptParity + 79;
                            decryptCounter = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char right = block[1];
                            char left = block[0];
                            // Because + binds tighter than ^, this computes (left + sum) XOR
                            // ((left << 4) + k), where k is the low 16 bits of keyPart0 XOR the
                            // long constant.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyPart0 ^ 0xb19a12dd06432ff9L);
                            int shifted = left >>> 5;
                            char key = keyPart1;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The Method is looked up once and stored in ReflectionCache under
                                // this id; both half-rounds then reuse it.
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    // Each of the three float calls returns 0 here, so the sign
                                    // terms vanish and the class is loaded with 9624, 46 and
                                    // 53857.
                                    method = ((Class) ReflectionCache.loadClass((char) (9624
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                            46 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            53857
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                            .getMethod("i", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                // The helper is static, so invoke gets a null receiver; its boxed
                                // Character result is unboxed into the new right half.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // The updated right half must be stored before the left half is
                            // derived from it, because the second half-round uses newRight.
                            block[1] = newRight;
                            char newLeftInput = block[0];
                            int mixedRight = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (keyPart2 ^ 0xb19a12dd06432ff9L);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = keyPart3;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) newLeftInput;
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    // getPackedPositionGroup(0) and makeMeasureSpec(0, 0) give 0
                                    // and Color.rgb(0, 0, 0) gives -16777216, so this passes the
                                    // same 9624, 46, 53857 as the first lookup.
                                    method = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L)
                                            + 9624), -16777170 - Color.rgb(0, 0, 0),
                                            53857 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("i", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            int endCounter = decryptCounter + 89;
                            decryptParity = endCounter % 128;
                            int endParity = endCounter % 2;
                            continue;
                        }
                        // Reached once round hits 16; the finished pair is written back at the
                        // position it was read from.
                        decrypted[state.index] = block[0];
                        decrypted[state.index + 1] = block[1];
                        try {
                            // The cursor state is handed to helper h as both arguments; the outer
                            // loop depends on state.index changing here to move to the next pair.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(1063528200);
                            if (method == null) {
                                char gravity = (char) Gravity.getAbsoluteGravity(0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(gravity,
                                        72 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        92720 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("h", Object.class, Object.class);
                                ReflectionCache.methods.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Reflective calls wrap a helper's own exception in InvocationTargetException,
                    // so the cause is thrown when present; otherwise the reflection failure itself
                    // is thrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(error);
                }
            }
            // For the 8-char input with length 7 this keeps decrypted[0] through decrypted[6].
            result[0] = new String(decrypted, 0, length);
        }

        // Throws the given throwable unchanged without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    });

    /**
     * The two cache accesses use separate locks and the digest is computed outside them, so
     * concurrent misses for one key may each compute a digest and each store it.
     */
    public String getSafeKey(Key key) {
        String str;
        synchronized (this.cache) {
            str = this.cache.get(key);
        }
        if (str == null) {
            str = calculateHexStringDigest(key);
        }
        // Runs on hits as well as misses, so a hit is written back under its key each time.
        synchronized (this.cache) {
            this.cache.put(key, str);
        }
        return str;
    }

    /**
     * The holder goes back to the pool in finally, so a throwing updateDiskCacheKey does not lose
     * it.
     */
    private String calculateHexStringDigest(Key key) {
        String sha256BytesToHex;
        // acquire creates a holder when none is idle; checkNotNull turns a null result into an
        // immediate exception.
        DigestHolder digestHolder = Preconditions.checkNotNull(this.digestPool.acquire());
        try {
            key.updateDiskCacheKey(digestHolder.digest);
            // MessageDigest.digest() resets the digest after finishing, which lets the same holder
            // hash the next key without leftover input.
            sha256BytesToHex = Util.sha256BytesToHex(digestHolder.digest.digest());
        } finally {
            this.digestPool.release(digestHolder);
        }
        return sha256BytesToHex;
    }

    /**
     * Wraps one MessageDigest so it can be pooled and reused across keys instead of being looked
     * up for every call.
     */
    static final class DigestHolder implements FactoryPools.Poolable {
        /**
         * FactoryPools uses this verifier to track whether the holder is currently acquired or
         * released.
         */
        private final StateVerifier stateVerifier = StateVerifier.newInstance();
        final MessageDigest digest;

        DigestHolder(MessageDigest messageDigest) {
            this.digest = messageDigest;
        }

        @Override
        public final StateVerifier getVerifier() {
            return this.stateVerifier;
        }
    }
}
