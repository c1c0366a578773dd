/*
 * Binds the `AppDocumentLanguageRealm` model to a Realm table with three required string columns:
 * `id` (the primary key), `name` and `text`. Instances read and write one row through `proxyState`
 * and `columnInfo`, which `realm$injectObjectContext` fills from the thread-local
 * `BaseRealm.objectContext`, so every path that builds a proxy sets that context first and clears
 * it afterwards. The static methods cover the schema, JSON import, copying unmanaged objects in,
 * bulk inserts, detached copies, and identity by path, table and object key. Column and property
 * names are produced at runtime by two string routines that call helper methods through
 * reflection. Those routines depend on `decodeKey`, which the static initializer sets before it
 * builds the schema.
 */
package io.realm;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import decoder.PairDecodeState;
import decoder.ReflectionCache;
import decoder.XorDecodeState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass that Realm returns for managed `AppDocumentLanguageRealm` objects; each instance
 * stands for one row, and its getters and setters go to that row rather than to fields inherited
 * from the model.
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy extends AppDocumentLanguageRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface {
    /**
     * Counter pair that `decodeString` updates as it loops; it is read only by the modulo
     * arithmetic next to it.
     */
    private static int decodeState;
    private static int decodeSeed = 1;
    private static final String NO_ALIAS = "";
    /**
     * Key mixed into every character `decodeString` produces; it is assigned only in
     * `initDecodeKey` and has to be set before the first call that decodes a name.
     */
    private static long decodeKey;
    /**
     * `branchSeed` and `branchState` are updated in turn by most methods here, each kept in 0..127
     * by `% 128`; they are read only by the parity checks beside them and never end up in stored
     * data.
     */
    private static int branchSeed = 1;
    /**
     * Schema description built once during class initialization and handed out unchanged by
     * `getExpectedObjectSchemaInfo`.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int branchState;
    /**
     * Column keys for the Realm this proxy is bound to, taken from the thread-local object context
     * in `realm$injectObjectContext`.
     */
    private AppDocumentLanguageRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy; the accessors
     * below go through it for every read and write.
     */
    private ProxyState<AppDocumentLanguageRealm> proxyState;

    static {
        // The key is set before the schema is built because `createExpectedObjectSchemaInfo` calls
        // `decodeString`, which XORs with `decodeKey`; swapping these two lines would decode the
        // property names before the key is set.
        initDecodeKey();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int step = branchSeed + 97;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Maps the three model fields to column keys in the open Realm file; the keys are looked up by
     * name once per schema and then shared by copying, so proxies never look up columns by name on
     * each access.
     */
    static final class AppDocumentLanguageRealmColumnInfo extends ColumnInfo {
        /**
         * Character constants and counters used only by `decodeName` in this nested class;
         * `copySeed` and `copyState` are counters of the same kind updated by the two `copy`
         * methods.
         */
        private static int cipherState;
        private static int cipherSeed = 1;
        private static char cipherKey2 = '\uf598';
        private static char cipherKey1 = '\u9522';
        private static int copySeed = 1;
        private static char cipherKey3 = '\u85a8';
        private static int copyState;
        private static char cipherKey0 = '\u3a63';
        /**
         * Column keys as returned by `addColumnDetails`, used by the getters, setters and native
         * writes of the outer class.
         */
        long idColKey;
        long nameColKey;
        long textColKey;

        /**
         * Resolves each column from the `AppDocumentLanguageRealm` object schema: it decodes the
         * name twice from identical arrays, once as the Java field name and once as the internal
         * column name, and lets `addColumnDetails` record the pair and return the column key.
         */
        AppDocumentLanguageRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity of three matches the three columns added below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppDocumentLanguageRealm");
            float complexToFloat = TypedValue.complexToFloat(0);
            // `TypedValue.complexToFloat(0)` is 0.0, so the sign term is 0 and `length` is 2,
            // which keeps the whole two-character result.
            int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2;
            char[] chars = {'\u1cae', '\ue1d3'};
            Object[] out = new Object[1];
            decodeName(length, chars, out);
            String intern = ((String) out[0]).intern();
            int length2 = 2 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char[] chars2 = {'\u1cae', '\ue1d3'};
            Object[] out2 = new Object[1];
            decodeName(length2, chars2, out2);
            // Both arguments come from the same encoded array, so the field name and the internal
            // column name are the same string.
            this.idColKey = addColumnDetails(intern, ((String) out2[0]).intern(), objectSchemaInfo);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length3 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3;
            char[] chars3 = {'\u4afc', '\u5cd3', '\u7f61', '\u1db5'};
            Object[] out3 = new Object[1];
            decodeName(length3, chars3, out3);
            String intern2 = ((String) out3[0]).intern();
            // `Color.alpha(0)` is 0, so `length4` is 4 and all four decoded characters are kept.
            int length4 = Color.alpha(0) + 4;
            char[] chars4 = {'\u4afc', '\u5cd3', '\u7f61', '\u1db5'};
            Object[] out4 = new Object[1];
            decodeName(length4, chars4, out4);
            this.nameColKey = addColumnDetails(intern2, ((String) out4[0]).intern(), objectSchemaInfo);
            int length5 = TextUtils.indexOf("", "") + 4;
            char[] chars5 = {'\ub0de', '\uecfa', '\ua8cb', '\u61af'};
            Object[] out5 = new Object[1];
            decodeName(length5, chars5, out5);
            String intern3 = ((String) out5[0]).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // `complexToFraction(0, 0, 0)` yields 0.0, so the sign term is 0 and `length6` is 4.
            int length6 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4;
            char[] chars6 = {'\ub0de', '\uecfa', '\ua8cb', '\u61af'};
            Object[] out6 = new Object[1];
            decodeName(length6, chars6, out6);
            this.textColKey = addColumnDetails(intern3, ((String) out6[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor used by `copy(boolean)`: the superclass takes the mutability flag and
         * the shared per-column details, then `copy(...)` transfers the three key fields, which
         * the superclass does not know about.
         */
        AppDocumentLanguageRealmColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int zero = 2 % 2;
            AppDocumentLanguageRealmColumnInfo appDocumentLanguageRealmColumnInfo = new AppDocumentLanguageRealmColumnInfo(this, mutable);
            int step = copySeed + 37;
            copyState = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return appDocumentLanguageRealmColumnInfo;
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            int zero = 2 % 2;
            int step = copySeed + 79;
            int next = copyState = step % 128;
            int parity = step % 2;
            AppDocumentLanguageRealmColumnInfo appDocumentLanguageRealmColumnInfo = (AppDocumentLanguageRealmColumnInfo) columnInfo;
            AppDocumentLanguageRealmColumnInfo appDocumentLanguageRealmColumnInfo2 = (AppDocumentLanguageRealmColumnInfo) columnInfo2;
            appDocumentLanguageRealmColumnInfo2.idColKey = appDocumentLanguageRealmColumnInfo.idColKey;
            appDocumentLanguageRealmColumnInfo2.nameColKey = appDocumentLanguageRealmColumnInfo.nameColKey;
            appDocumentLanguageRealmColumnInfo2.textColKey = appDocumentLanguageRealmColumnInfo.textColKey;
            int step2 = next + 25;
            copySeed = step2 % 128;
            if (step2 % 2 == 0) {
                int trap = 13 / 0;
            }
        }

        // Decodes an obfuscated column name of the given length into out[0].
        private static void decodeName(int length, char[] encoded, Object[] out) {
            try {
                int zero = 2 % 2;
                // The state object carries the index of the current character pair; only the
                // reflective `h` helper advances it, so the outer loop depends on that call to
                // make progress.
                PairDecodeState state = new PairDecodeState();
                // The buffer has the size of the input, and the final `String` takes only the
                // first `length` characters of it.
                char[] decoded = new char[encoded.length];
                state.pairIndex = 0;
                char[] pair = new char[2];
                // Two characters are taken per step, so the encoded array must have an even
                // length; every array passed in here has two or four characters.
                while (state.pairIndex < encoded.length) {
                    int step = cipherSeed + 79;
                    cipherState = step % 128;
                    int parity = step % 2;
                    // `sum` starts at a fixed value and drops by 40503 after each of the 16
                    // rounds, so every round mixes in a different amount.
                    int sum = 58224;
                    int round;
                    if (parity != 0) {
                        pair[0] = encoded[state.pairIndex];
                        pair[0] = encoded[state.pairIndex / 0];
                        round = 1;
                    } else {
                        pair[0] = encoded[state.pairIndex];
                        pair[1] = encoded[state.pairIndex + 1];
                        round = 0;
                    }
                    // The 16 rounds each rewrite `pair[1]` from `pair[0]` and then `pair[0]` from
                    // the new `pair[1]`, both through the same four-argument helper `i`; the order
                    // matters, because the second half-step uses the value the first one just
                    // produced.
                    while (true) {
                        Throwable error;
                        rounds: {
                            if (round < 16) {
                                char second = pair[1];
                                char first = pair[0];
                                // `mixed` combines the current first character, the running sum
                                // and a key character; the helper receives it together with the
                                // other half, the shifted value and a second key.
                                int mixed = first + sum ^ (first << 4) + (char) (int) (cipherKey0 ^ 0xb19a12dd06432ff9L);
                                int shifted = first >>> 5;
                                char key1 = cipherKey1;
                                char charValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key1;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) second;
                                    // The `Method` is looked up once under this integer key and
                                    // kept in `ReflectionCache.methodCache`, so later rounds skip
                                    // loading the class.
                                    Object method = ReflectionCache.methodCache.get(-1348062641);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getEdgeSlop()
                                                >> 16) + 9624), (ViewConfiguration.getEdgeSlop() >> 16) + 46,
                                                53857 - TextUtils.getOffsetBefore("", 0)))
                                                .getMethod("i", int.class, int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-1348062641, method);
                                    }
                                    // Invoking with a `null` receiver requires `i` to be static;
                                    // the boxed `Character` it returns is unboxed into the new
                                    // half.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break rounds;
                                }
                                pair[1] = charValue;
                                char first2 = pair[0];
                                int mixed2 = charValue + sum
                                        ^ (charValue << 4) + (char) (int) (cipherKey2 ^ 0xb19a12dd06432ff9L);
                                int shifted2 = charValue >>> 5;
                                char key3 = cipherKey3;
                                char charValue2;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key3;
                                    args[2] = shifted2;
                                    args[1] = mixed2;
                                    args[0] = (int) first2;
                                    Object method = ReflectionCache.methodCache.get(-1348062641);
                                    if (method == null) {
                                        char classChar = (char) (View.combineMeasuredStates(0, 0) + 9624);
                                        int classLength = 45 - TextUtils.indexOf("", '0', 0, 0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        method = ((Class) ReflectionCache.loadClass(classChar, classLength,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 53856)).getMethod("i", int.class, int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-1348062641, method);
                                    }
                                    charValue2 = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break rounds;
                                }
                                pair[0] = charValue2;
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // After 16 rounds the finished pair is stored at the current index
                            // before `h` moves the index on.
                            decoded[state.pairIndex] = pair[0];
                            decoded[state.pairIndex + 1] = pair[1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(1063528200);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                            >> 16), (android.os.Process.myTid() >> 22) + 72,
                                            TextUtils.lastIndexOf("", '0') + 92720))
                                            .getMethod("h", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1063528200, method);
                                }
                                ((Method) method).invoke(null, args);
                                break;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                        // Errors from `Method.invoke` usually arrive wrapped in
                        // `InvocationTargetException`, so the helper's own exception is unwrapped
                        // and rethrown when present.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // A `length` below the array size cuts off the trailing characters, while one
                // above it throws `StringIndexOutOfBoundsException`.
                String result = new String(decoded, 0, length);
                int step = cipherSeed + 19;
                cipherState = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                // Java has no out parameters, so the result goes back through `out[0]`; callers
                // cast it to `String` and intern it.
                out[0] = result;
            } catch (Throwable undeclared) {
                // Passes any throwable, checked or not, to the caller unchanged, without declaring
                // it.
                throw rethrowUnchecked(undeclared);
            }
        }

        /**
         * The type parameter is inferred as an unchecked type at the call site, so the compiler
         * accepts rethrowing a checked exception. After erasure the cast has no effect and the
         * original object is thrown. The `RuntimeException` return type only lets callers write
         * `throw`.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Decodes an obfuscated field name into out[0].
    private static void decodeString(int seed, char[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            // `state` holds the seed and the current index; the helpers `y` and `D` read and
            // update it, so the seed passed in changes every decoded character.
            XorDecodeState state = new XorDecodeState();
            state.seed = seed;
            int length = encoded.length;
            // The first pass keeps each intermediate value as a `long`; the second pass narrows
            // them to characters.
            long[] decoded = new long[length];
            state.charIndex = 0;
            while (true) {
                Throwable error;
                decode: {
                    if (state.charIndex < encoded.length) {
                        // The index is captured before the helpers run, because `D` moves
                        // `charIndex` forward before the result is stored.
                        int index = state.charIndex;
                        char c = encoded[state.charIndex];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            Object method = ReflectionCache.methodCache.get(122266030);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (29450
                                        - android.os.Process.getGidForName("")), 49 - Color.argb(0, 0, 0, 0),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 55746))
                                        .getMethod("y", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(122266030, method);
                            }
                            // `y` turns one encoded character, together with the shared state,
                            // into a `long`; it is static, since the receiver is `null`.
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        // Each value is XORed with `decodeKey` combined with a fixed constant, so
                        // a missing call to `initDecodeKey` changes every character produced.
                        decoded[index] = value ^ (decodeKey ^ 0xc8080e7a6cec0080L);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-2007556291);
                            if (method == null) {
                                char classChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int classLength = View.MeasureSpec.getSize(0) + 71;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(classChar, classLength,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44430))
                                        .getMethod("D", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        int step = decodeSeed + 117;
                        decodeState = step % 128;
                        int parity = step % 2;
                        continue;
                    }
                    // Second pass: the index is reset and each `long` is narrowed to a `char`,
                    // which keeps its low 16 bits.
                    char[] chars = new char[length];
                    state.charIndex = 0;
                    while (true) {
                        if (state.charIndex >= encoded.length) {
                            // Filling `out[0]` and returning here is the only normal exit from
                            // this method.
                            out[0] = new String(chars);
                            return;
                        }
                        int step = decodeSeed + 115;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            chars[state.charIndex] = (char) (int) decoded[state.charIndex];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-2007556291);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout
                                            < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                            71 - KeyEvent.keyCodeFromString(""), 44431 - Color.alpha(0)))
                                            .getMethod("D", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            int trap = 43 / 0;
                            continue;
                        }
                        chars[state.charIndex] = (char) (int) decoded[state.charIndex];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-2007556291);
                            if (method == null) {
                                char classChar = (char) TextUtils.getCapsMode("", 0, 0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(classChar,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 71,
                                        KeyEvent.getDeadChar(0, 0) + 44431)).getMethod("D", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                }
                // The labelled blocks break out to this point on a helper failure, and the
                // underlying cause is rethrown when there is one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions from reflection leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called from the static initializer before the schema is built; the JSON methods decode names
     * later, after class initialization has finished.
     */
    static void initDecodeKey() {
        decodeKey = 7340668043377369779L;
    }

    /**
     * Internal table name, the same string used to build the schema and to look up the object
     * schema in the column info constructor.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppDocumentLanguageRealm";
    }

    /**
     * `proxyState` must already be assigned when this body runs, which `realm$injectObjectContext`
     * does from the thread-local context; `newProxyInstance` and the update paths set that context
     * before `new` and clear it afterwards.
     */
    com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int step = branchState + 67;
        int next = step % 128;
        branchSeed = next;
        int parity = step % 2;
        if (proxyState != null) {
            next += 115;
            branchState = next % 128;
            int parity2 = next % 2;
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (AppDocumentLanguageRealmColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<AppDocumentLanguageRealm> proxyState2 = new ProxyState<>(this);
        this.proxyState = proxyState2;
        proxyState2.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        int zero = 2 % 2;
        int step = branchState + 63;
        branchSeed = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
        int step2 = branchState + 37;
        branchSeed = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$id(String value) {
        int zero = 2 % 2;
        int step = branchState + 93;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            this.proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        int step2 = branchState + 31;
        branchSeed = step2 % 128;
        int parity = step2 % 2;
    }

    @Override
    public String realmGet$name() {
        int zero = 2 % 2;
        int step = branchSeed + 107;
        branchState = step % 128;
        if (step % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
        int step2 = branchState + 11;
        branchSeed = step2 % 128;
        if (step2 % 2 == 0) {
            int trap = 82 / 0;
        }
        return string;
    }

    @Override
    public void realmSet$name(String value) {
        int zero = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int step = branchSeed + 97;
            branchState = step % 128;
            int parity = step % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            int step2 = branchSeed + 83;
            branchState = step2 % 128;
            int parity2 = step2 % 2;
            // The table-level `setString` with `true` as the last argument marks the value as a
            // default, which applies to rows that are still being constructed.
            row$realm.getTable().setString(this.columnInfo.nameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        int step = branchState + 5;
        branchSeed = step % 128;
        int parity = step % 2;
        this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$text() {
        int zero = 2 % 2;
        int step = branchSeed + 25;
        branchState = step % 128;
        if (step % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.textColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.textColKey);
    }

    @Override
    public void realmSet$text(String value) {
        int zero = 2 % 2;
        int step = branchState + 11;
        branchSeed = step % 128;
        int parity = step % 2;
        if (this.proxyState.isUnderConstruction()) {
            int step2 = branchState + 25;
            branchSeed = step2 % 128;
            acceptDefault: {
                if (step2 % 2 == 0) {
                    boolean accept = this.proxyState.getAcceptDefaultValue$realm();
                    int trap = 66 / 0;
                    if (accept) {
                        break acceptDefault;
                    }
                } else if (this.proxyState.getAcceptDefaultValue$realm()) {
                    break acceptDefault;
                }
                int step3 = branchState + 33;
                branchSeed = step3 % 128;
                if (step3 % 2 == 0) {
                    int trap = 58 / 0;
                }
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
            }
            int step3 = branchState + 61;
            branchSeed = step3 % 128;
            if (step3 % 2 == 0) {
                row$realm.getTable().setString(this.columnInfo.textColKey, row$realm.getObjectKey(), value, true);
                return;
            }
            row$realm.getTable().setString(this.columnInfo.textColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is checked before the null check, so a closed Realm fails
        // before a bad value is reported.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.textColKey, value);
    }

    /**
     * Describes the table as three `STRING` properties. The flags after the type are primary key,
     * indexed and required, so the first property is the primary key, none is indexed, and all
     * three are required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        // No public alias, not embedded, room for three persisted and zero computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AppDocumentLanguageRealm", false, 3, 0);
        // `View.MeasureSpec.getSize(0)` is 0, so the seed is 26393; the same array and seed
        // identify the `id` key in the JSON methods, which keeps schema and import in step.
        int seed = 26393 - View.MeasureSpec.getSize(0);
        char[] chars = {'\ue25a', '\u854e'};
        Object[] out = new Object[1];
        decodeString(seed, chars, out);
        builder.addPersistedProperty(NO_ALIAS, ((String) out[0]).intern(), RealmFieldType.STRING, true, false, true);
        int seed2 = TextUtils.getTrimmedLength("") + 44879;
        char[] chars2 = {'\ue25d', '\u4d1d', '\ubcc0', '\uefbb'};
        Object[] out2 = new Object[1];
        decodeString(seed2, chars2, out2);
        builder.addPersistedProperty(NO_ALIAS, ((String) out2[0]).intern(), RealmFieldType.STRING, false, false, true);
        // `View.resolveSize(0, 0)` returns 0 for an unspecified spec, so the seed is 52147, the
        // seed used for the `text` key elsewhere in this class.
        int seed3 = 52147 - View.resolveSize(0, 0);
        char[] chars3 = {'\ue247', '\u29e5', '\u752d', '\u815e'};
        Object[] out3 = new Object[1];
        decodeString(seed3, chars3, out3);
        builder.addPersistedProperty(NO_ALIAS, ((String) out3[0]).intern(), RealmFieldType.STRING, false, false, true);
        OsObjectSchemaInfo build = builder.build();
        int step = branchSeed + 83;
        branchState = step % 128;
        int parity = step % 2;
        return build;
    }

    /**
     * Returns the instance built in the static initializer; nothing is rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        int seedValue = branchSeed;
        int step = seedValue + 7;
        branchState = step % 128;
        int parity = step % 2;
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        int step2 = seedValue + 111;
        branchState = step2 % 128;
        int parity2 = step2 % 2;
        return osObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the schema of an open Realm; it is a separate object from the
     * static expected schema.
     */
    public static AppDocumentLanguageRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        int zero = 2 % 2;
        AppDocumentLanguageRealmColumnInfo appDocumentLanguageRealmColumnInfo = new AppDocumentLanguageRealmColumnInfo(osSchemaInfo);
        int step = branchSeed + 103;
        branchState = step % 128;
        int parity = step % 2;
        return appDocumentLanguageRealmColumnInfo;
    }

    /**
     * Returns the same literal as `ClassNameHelper.INTERNAL_CLASS_NAME`.
     */
    public static String getSimpleClassName() {
        int zero = 2 % 2;
        int step = branchState + 35;
        int next = branchSeed = step % 128;
        int parity = step % 2;
        int step2 = next + 21;
        branchState = step2 % 128;
        int parity2 = step2 % 2;
        return "AppDocumentLanguageRealm";
    }

    /**
     * Creates or updates one object from a `JSONObject`. With `update`, it first looks for a row
     * whose `id` matches and binds a proxy to it. Otherwise, or when no row is found, it creates a
     * new object with the JSON `id`. `name` and `text` are then set only for keys present in the
     * JSON.
     */
    public static AppDocumentLanguageRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        int zero = 2 % 2;
        int seed = 26393 - TextUtils.indexOf("", "", 0, 0);
        char[] chars = {'\ue25a', '\u854e'};
        Object[] out = new Object[1];
        decodeString(seed, chars, out);
        String primaryKeyField = ((String) out[0]).intern();
        // No fields are excluded, so every column goes through the normal default handling.
        List excludeFields = Collections.emptyList();
        com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy obj;
        if (update) {
            Table table = realm.getTable(AppDocumentLanguageRealm.class);
            long pkColumnKey = ((AppDocumentLanguageRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(AppDocumentLanguageRealm.class)).idColKey;
            long objKey;
            // `JSONObject.isNull` is also true for a key that is missing, so a missing `id` gives
            // -1 here and falls through to the creation branch, which then throws.
            if (!json.isNull(primaryKeyField)) {
                objKey = table.findFirstString(pkColumnKey, json.getString(primaryKeyField));
            } else {
                objKey = -1L;
            }
            // The context is cleared in `finally`, so a failed construction does not leave a stale
            // row for the next proxy built on this thread.
            if (objKey != -1L) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(objKey),
                            realm.getSchema().getColumnInfo(AppDocumentLanguageRealm.class), false,
                            Collections.emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj == null) {
            int step = branchState + 121;
            branchSeed = step % 128;
            int parity = step % 2;
            // A missing `id` key is rejected. An explicit JSON null is accepted and creates an
            // object whose primary key is null.
            if (!json.has(primaryKeyField)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull(primaryKeyField)) {
                int step2 = branchState + 51;
                branchSeed = step2 % 128;
                obj = (com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy) (step2 % 2 == 0
                        ? realm.createObjectInternal(AppDocumentLanguageRealm.class, null, false, excludeFields)
                        : realm.createObjectInternal(AppDocumentLanguageRealm.class, null, true, excludeFields));
            } else {
                // The primary key goes to `createObjectInternal`, so the row is created with its
                // key in place and `realmSet$id` never has to write it.
                obj = (com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy) realm.createObjectInternal(AppDocumentLanguageRealm.class,
                        json.getString(primaryKeyField), true, excludeFields);
            }
        }
        // By this point the object is fully constructed, so the setters take the post-construction
        // path: a JSON null for `name` or `text` throws `IllegalArgumentException`, and an absent
        // key leaves the column unchanged.
        com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface) obj;
        int seed2 = TextUtils.getOffsetBefore("", 0) + 44879;
        char[] chars2 = {'\ue25d', '\u4d1d', '\ubcc0', '\uefbb'};
        Object[] out2 = new Object[1];
        decodeString(seed2, chars2, out2);
        if (json.has(((String) out2[0]).intern())) {
            int seed3 = KeyEvent.normalizeMetaState(0) + 44879;
            char[] chars3 = {'\ue25d', '\u4d1d', '\ubcc0', '\uefbb'};
            Object[] out3 = new Object[1];
            decodeString(seed3, chars3, out3);
            if (json.isNull(((String) out3[0]).intern())) {
                objProxy.realmSet$name(null);
            } else {
                float complexToFloat = TypedValue.complexToFloat(0);
                int seed4 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 44879;
                char[] chars4 = {'\ue25d', '\u4d1d', '\ubcc0', '\uefbb'};
                Object[] out4 = new Object[1];
                decodeString(seed4, chars4, out4);
                objProxy.realmSet$name(json.getString(((String) out4[0]).intern()));
            }
        }
        // `Color.rgb(0, 0, 0)` is `0xFF000000`, i.e. -16777216, so the seed is -16777216 +
        // 16829363 = 52147, the same as the schema's seed for this array.
        int seed5 = Color.rgb(0, 0, 0) + 16829363;
        char[] chars5 = {'\ue247', '\u29e5', '\u752d', '\u815e'};
        Object[] out5 = new Object[1];
        decodeString(seed5, chars5, out5);
        // As with `name`, a present `text` key is either written or, when it is null, passed to
        // the setter, which rejects it.
        if (json.has(((String) out5[0]).intern())) {
            int step = branchSeed + 91;
            branchState = step % 128;
            if (step % 2 != 0) {
                int seed6 = 52146 << (byte) KeyEvent.getModifierMetaStateMask();
                char[] chars6 = {'\ue247', '\u29e5', '\u752d', '\u815e'};
                Object[] out6 = new Object[1];
                decodeString(seed6, chars6, out6);
                if (json.isNull(((String) out6[0]).intern())) {
                    objProxy.realmSet$text(null);
                    return obj;
                }
            } else {
                int seed6 = 52146 - (byte) KeyEvent.getModifierMetaStateMask();
                char[] chars6 = {'\ue247', '\u29e5', '\u752d', '\u815e'};
                Object[] out6 = new Object[1];
                decodeString(seed6, chars6, out6);
                if (json.isNull(((String) out6[0]).intern())) {
                    objProxy.realmSet$text(null);
                    return obj;
                }
            }
            // `View.MeasureSpec.getMode(0)` is 0, so the seed is again 52147 and the same key name
            // is read.
            int seed7 = View.MeasureSpec.getMode(0) + 52147;
            char[] chars7 = {'\ue247', '\u29e5', '\u752d', '\u815e'};
            Object[] out7 = new Object[1];
            decodeString(seed7, chars7, out7);
            objProxy.realmSet$text(json.getString(((String) out7[0]).intern()));
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged `AppDocumentLanguageRealm`, checks
     * that an `id` key was seen, and then copies it into the Realm with copy-or-update semantics.
     */
    public static AppDocumentLanguageRealm createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        int zero = 2 % 2;
        AppDocumentLanguageRealm obj = new AppDocumentLanguageRealm();
        com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface) obj;
        jsonReader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            int seed = 26392 - TextUtils.indexOf("", '0', 0, 0);
            char[] chars = {'\ue25a', '\u854e'};
            Object[] out = new Object[1];
            decodeString(seed, chars, out);
            // A null `id` is recorded as present, so only a missing key fails the check below.
            if (name.equals(((String) out[0]).intern())) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
                continue;
            }
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // `CdmaCellLocation.convertQuartSecToDecDegrees(0)` is 0.0, so the sign term is 0 and
            // the seed is 44879.
            int seed2 = 44879 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            char[] chars2 = {'\ue25d', '\u4d1d', '\ubcc0', '\uefbb'};
            Object[] out2 = new Object[1];
            decodeString(seed2, chars2, out2);
            if (name.equals(((String) out2[0]).intern())) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    int step = branchState + 29;
                    branchSeed = step % 128;
                    if (step % 2 == 0) {
                        objProxy.realmSet$name(jsonReader.nextString());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    objProxy.realmSet$name(jsonReader.nextString());
                    continue;
                }
                jsonReader.skipValue();
                objProxy.realmSet$name(null);
                continue;
            }
            int seed3 = TextUtils.lastIndexOf("", '0', 0, 0) + 52148;
            char[] chars3 = {'\ue247', '\u29e5', '\u752d', '\u815e'};
            Object[] out3 = new Object[1];
            decodeString(seed3, chars3, out3);
            if (name.equals(((String) out3[0]).intern())) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    int step = branchSeed + 125;
                    branchState = step % 128;
                    int parity = step % 2;
                    objProxy.realmSet$text(jsonReader.nextString());
                    continue;
                }
                jsonReader.skipValue();
                objProxy.realmSet$text(null);
                continue;
            }
            // Unknown keys are skipped value by value, so extra JSON fields do not stop the
            // import.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        // The check runs only after the whole object has been consumed, so the reader is
        // positioned after the object even when the `id` is missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // A row with the same `id` is updated in place; otherwise a new row is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to `row` by setting the thread-local context, constructing the proxy
     * (which reads the context) and clearing the context again.
     */
    static com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        int zero = 2 % 2;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(AppDocumentLanguageRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy();
        realmObjectContext.clear();
        int step = branchSeed + 53;
        branchState = step % 128;
        int parity = step % 2;
        return obj;
    }

    /**
     * Returns a managed object for `object`. An unfrozen proxy already in a Realm with the same
     * path on this thread is returned as is, and one from another thread is rejected. With
     * `update`, a row whose `id` matches is overwritten; in every other case a new row is created.
     */
    public static AppDocumentLanguageRealm copyOrUpdate(Realm realm, AppDocumentLanguageRealmColumnInfo columnInfo,
            AppDocumentLanguageRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        boolean isProxy = object instanceof RealmObjectProxy;
        boolean canUpdate = false;
        sameRealm: {
            if (isProxy) {
                int step = branchState + 13;
                branchSeed = step % 128;
                int parity = step % 2;
                // Frozen objects skip the same-Realm shortcut and are always copied.
                if (!RealmObject.isFrozen(object)) {
                    int step2 = branchState + 113;
                    branchSeed = step2 % 128;
                    RealmObjectProxy realmObjectProxy;
                    if (step2 % 2 == 0) {
                        realmObjectProxy = (RealmObjectProxy) object;
                        BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                        int trap = 29 / 0;
                        if (otherRealm == null) {
                            break sameRealm;
                        }
                    } else {
                        realmObjectProxy = (RealmObjectProxy) object;
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                            break sameRealm;
                        }
                    }
                    BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    // A live object cannot move between threads, so a thread mismatch fails before
                    // any copying starts.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    int step3 = branchSeed + 61;
                    branchState = step3 % 128;
                    int parity3 = step3 % 2;
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one copy operation, so an
        // object met twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy realmObject = null;
        if (cachedRealmObject != null) {
            AppDocumentLanguageRealm cachedObject = (AppDocumentLanguageRealm) cachedRealmObject;
            int step = branchSeed + 35;
            branchState = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return cachedObject;
        }
        if (update) {
            Table table = realm.getTable(AppDocumentLanguageRealm.class);
            // The search uses the source object's `id`; `-1` means no row matches.
            long objKey = table.findFirstString(columnInfo.idColKey,
                    ((com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface) object).realmGet$id());
            if (objKey == -1L) {
                int step = branchState + 85;
                branchSeed = step % 128;
                int parity = step % 2;
            } else {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    realmObjectContext.clear();
                }
                // `canUpdate` becomes true only when a matching row was found, so `update` always
                // receives a non-null `realmObject`.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Without `update`, or when no row matched, control goes to `copy`, which inserts a new
        // row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the unmanaged object's three values and returns a proxy for it,
     * unless the cache already holds a result for this object.
     */
    public static AppDocumentLanguageRealm copy(Realm realm, AppDocumentLanguageRealmColumnInfo columnInfo,
            AppDocumentLanguageRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            int seedValue = branchSeed;
            int step = seedValue + 21;
            branchState = step % 128;
            if (step % 2 != 0) {
                AppDocumentLanguageRealm cachedObject = (AppDocumentLanguageRealm) cachedRealmObject;
                ((Object) null).hashCode();
                throw null;
            }
            AppDocumentLanguageRealm cachedObject = (AppDocumentLanguageRealm) cachedRealmObject;
            seedValue += 19;
            branchState = seedValue % 128;
            if (seedValue % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return cachedObject;
        }
        com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AppDocumentLanguageRealm.class);
        // `OsObjectBuilder` collects the column values and creates the row with them in one step;
        // the import flags are passed through to it.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        osObjectBuilder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        osObjectBuilder.addString(columnInfo.textColKey, realmObjectSource.realmGet$text());
        com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy managedCopy = newProxyInstance(realm,
                osObjectBuilder.createNewObject());
        // The result is cached so that further references to the same source object within this
        // operation resolve to this copy.
        cache.put(newObject, managedCopy);
        int step = branchState + 47;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return managedCopy;
    }

    /**
     * Writes one object directly through native calls without creating a proxy and returns the
     * row's object key.
     */
    public static long insert(Realm realm, AppDocumentLanguageRealm object, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        int step = branchSeed + 41;
        branchState = step % 128;
        int parity = step % 2;
        // An unfrozen object already managed by a Realm at the same path is not written again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                int step2 = branchState + 27;
                branchSeed = step2 % 128;
                if (step2 % 2 == 0) {
                    boolean samePath = realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                    int trap = 32 / 0;
                    if (samePath) {
                        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    }
                } else if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(AppDocumentLanguageRealm.class);
        long tableNativePtr = table.getNativePtr();
        AppDocumentLanguageRealmColumnInfo columnInfo = (AppDocumentLanguageRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AppDocumentLanguageRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$id();
        long objKey;
        // A null primary key skips the search and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            int step3 = branchState + 53;
            branchSeed = step3 % 128;
            int parity3 = step3 % 2;
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            int step4 = branchSeed + 41;
            branchState = step4 % 128;
            int parity4 = step4 % 2;
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            int step5 = branchSeed + 15;
            branchState = step5 % 128;
            int parity5 = step5 % 2;
        } else {
            // An existing row with the same `id` is an error here; `insert` never overwrites,
            // unlike `insertOrUpdate`.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, so later references to the same object
        // in this batch are recognised.
        cache.put(object, objKey);
        String nameValue = objProxy.realmGet$name();
        // Null values are not written, so the new row keeps whatever value it was created with in
        // that column.
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        }
        String textValue = objProxy.realmGet$text();
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, textValue, false);
        }
        return objKey;
    }

    /**
     * Batch form of `insert`. Table pointer and column keys are looked up once for the whole
     * batch, and each object not yet in `cache` is written with the same rules as the
     * single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        Table table = realm.getTable(AppDocumentLanguageRealm.class);
        long tableNativePtr = table.getNativePtr();
        AppDocumentLanguageRealmColumnInfo columnInfo = (AppDocumentLanguageRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AppDocumentLanguageRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            int step = branchState + 43;
            branchSeed = step % 128;
            AppDocumentLanguageRealm object;
            if (step % 2 == 0) {
                object = (AppDocumentLanguageRealm) objects.next();
                boolean cached = cache.containsKey(object);
                int trap = 30 / 0;
                if (cached) {
                    continue;
                }
            } else {
                object = (AppDocumentLanguageRealm) objects.next();
                // Objects already in the cache were handled earlier in this batch and are skipped.
                if (cache.containsKey(object)) {
                    continue;
                }
            }
            managed: {
                if (object instanceof RealmObjectProxy) {
                    int step2 = branchState + 67;
                    branchSeed = step2 % 128;
                    int parity2 = step2 % 2;
                    if (!RealmObject.isFrozen(object)) {
                        int step3 = branchState + 43;
                        branchSeed = step3 % 128;
                        RealmObjectProxy realmObjectProxy;
                        if (step3 % 2 == 0) {
                            realmObjectProxy = (RealmObjectProxy) object;
                            BaseRealm objectRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                            int trap = 12 / 0;
                            if (objectRealm == null) {
                                break managed;
                            }
                        } else {
                            realmObjectProxy = (RealmObjectProxy) object;
                            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                                break managed;
                            }
                        }
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // An object that already belongs to this Realm file is only recorded
                            // with its existing key.
                            cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
            }
            com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface) object;
            String primaryKeyValue = objProxy.realmGet$id();
            long objKey;
            if (primaryKeyValue != null) {
                // Duplicate handling matches `insert`: a found key throws, while `-1` creates a
                // row.
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String nameValue = objProxy.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            }
            String textValue = objProxy.realmGet$text();
            if (textValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, textValue, false);
            }
        }
        int step = branchState + 103;
        branchSeed = step % 128;
        int parity = step % 2;
    }

    /**
     * Insert-or-update for one object: a row with the same `id` is reused, and a new one is
     * created when none exists. Unlike `insert`, null `name` or `text` is written explicitly with
     * `nativeSetNull` rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, AppDocumentLanguageRealm object, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppDocumentLanguageRealm.class);
        long tableNativePtr = table.getNativePtr();
        AppDocumentLanguageRealmColumnInfo columnInfo = (AppDocumentLanguageRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AppDocumentLanguageRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$id();
        long objKey;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            int step = branchState + 39;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                ((Object) null).hashCode();
                throw null;
            }
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            int step2 = branchSeed + 19;
            branchState = step2 % 128;
            int parity2 = step2 % 2;
        }
        // The key is cached before the fields are written, whether the row was found or created.
        cache.put(object, objKey);
        String nameValue = objProxy.realmGet$name();
        if (nameValue != null) {
            int step = branchState + 1;
            branchSeed = step % 128;
            int parity = step % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            int step = branchState + 19;
            branchSeed = step % 128;
            int parity = step % 2;
        }
        String textValue = objProxy.realmGet$text();
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, textValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of `insertOrUpdate`: each object not yet cached is matched by `id` or created,
     * and both string columns are written, with null values written as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        Table table = realm.getTable(AppDocumentLanguageRealm.class);
        long tableNativePtr = table.getNativePtr();
        AppDocumentLanguageRealmColumnInfo columnInfo = (AppDocumentLanguageRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AppDocumentLanguageRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            AppDocumentLanguageRealm object = (AppDocumentLanguageRealm) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        int step = branchSeed + 73;
                        branchState = step % 128;
                        int parity = step % 2;
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            int step2 = branchSeed + 111;
                            branchState = step2 % 128;
                            int parity2 = step2 % 2;
                            cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface) object;
                String primaryKeyValue = objProxy.realmGet$id();
                long objKey;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                } else {
                    objKey = -1L;
                }
                // A found row is reused silently here, unlike `insert`, which throws on a
                // duplicate key.
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                String nameValue = objProxy.realmGet$name();
                if (nameValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
                    int step = branchSeed + 41;
                    branchState = step % 128;
                    int parity = step % 2;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
                String textValue = objProxy.realmGet$text();
                if (textValue != null) {
                    int step = branchState + 25;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.textColKey, objKey, textValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, or returns null when `realmObject` is null or
     * `currentDepth` exceeds `maxDepth`. The cache records the shallowest depth each object was
     * copied at. For example, an entry cached at depth 2 is returned as is for depth 2 or 3, but
     * at depth 1 it is refilled and its `minDepth` becomes 1.
     */
    public static AppDocumentLanguageRealm createDetachedCopy(AppDocumentLanguageRealm realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int zero = 2 % 2;
        int step = branchState + 21;
        int next = step % 128;
        branchSeed = next;
        int parity = step % 2;
        if (currentDepth <= maxDepth) {
            next += 79;
            branchState = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (realmObject != null) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                AppDocumentLanguageRealm unmanagedObject;
                if (cachedObject == null) {
                    unmanagedObject = new AppDocumentLanguageRealm();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
                } else {
                    if (currentDepth >= cachedObject.minDepth) {
                        int step2 = branchState + 41;
                        branchSeed = step2 % 128;
                        if (step2 % 2 == 0) {
                            AppDocumentLanguageRealm cachedCopy = (AppDocumentLanguageRealm) cachedObject.object;
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return (AppDocumentLanguageRealm) cachedObject.object;
                    }
                    unmanagedObject = (AppDocumentLanguageRealm) cachedObject.object;
                    // The existing unmanaged object is reused and refilled, so references already
                    // handed out see the refreshed values.
                    cachedObject.minDepth = currentDepth;
                }
                com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface) unmanagedObject;
                com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface) realmObject;
                Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
                // The values are copied one field at a time through the unmanaged object's own
                // setters, not through this proxy's.
                unmanagedCopy.realmSet$id(realmSource.realmGet$id());
                unmanagedCopy.realmSet$name(realmSource.realmGet$name());
                unmanagedCopy.realmSet$text(realmSource.realmGet$text());
                int step2 = branchState + 23;
                branchSeed = step2 % 128;
                if (step2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return unmanagedObject;
            }
        }
        return null;
    }

    /**
     * Overwrites every column of the existing row with the values from `newObject` and returns the
     * managed `realmObject`. The `id` is written again unchanged so that the builder can locate
     * the row.
     */
    static AppDocumentLanguageRealm update(Realm realm, AppDocumentLanguageRealmColumnInfo columnInfo,
            AppDocumentLanguageRealm realmObject, AppDocumentLanguageRealm newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        int zero = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AppDocumentLanguageRealm.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        osObjectBuilder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        osObjectBuilder.addString(columnInfo.textColKey, realmObjectSource.realmGet$text());
        // The builder finds the target row by its primary-key value and updates it in place rather
        // than creating a new row.
        osObjectBuilder.updateExistingTopLevelObject();
        int step = branchState + 23;
        branchSeed = step % 128;
        int parity = step % 2;
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int zero = 2 % 2;
        int step = branchState + 89;
        int next = branchSeed = step % 128;
        int parity = step % 2;
        ProxyState<AppDocumentLanguageRealm> proxyState = this.proxyState;
        int step2 = next + 95;
        branchState = step2 % 128;
        if (step2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return proxyState;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        int tableHash = 0;
        int result;
        if (realmName != null) {
            result = realmName.hashCode();
            int step = branchState + 93;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                int remainder = 2 % 3;
            }
        } else {
            result = 0;
        }
        if (tableName != null) {
            int step = branchSeed + 35;
            branchState = step % 128;
            int parity = step % 2;
            tableHash = tableName.hashCode();
        }
        result += 527;
        // The key's two 32-bit halves are XORed so that the high bits also affect the hash.
        return (result * 31 + tableHash) * 31 + (int) (objKey >>> 32 ^ objKey);
    }

    @Override
    public boolean equals(Object o) {
        int zero = 2 % 2;
        int step = branchState + 61;
        int next = step % 128;
        branchSeed = next;
        int parity = step % 2;
        if (this == o) {
            next += 25;
            branchState = next % 128;
            int parity2 = next % 2;
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            int step2 = branchState + 47;
            branchSeed = step2 % 128;
            int parity2 = step2 % 2;
            com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy) o;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null) {
                int step3 = branchSeed + 93;
                branchState = step3 % 128;
                if (step3 % 2 != 0) {
                    boolean samePath = path.equals(otherPath);
                    int trap = 51 / 0;
                    if (!samePath) {
                        return false;
                    }
                } else if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // Comparing version IDs means a frozen snapshot and a live proxy of the same row, or
            // two snapshots at different versions, are not equal.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = this.proxyState.getRow$realm().getTable().getName();
            String otherTableName = other.proxyState.getRow$realm().getTable().getName();
            if (tableName != null) {
                int step3 = branchSeed + 61;
                branchState = step3 % 128;
                if (step3 % 2 != 0) {
                    tableName.equals(otherTableName);
                    ((Object) null).hashCode();
                    throw null;
                }
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }
            // With path, state, version and table matching, the object key alone decides identity.
            return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    /**
     * Rethrows any throwable without wrapping it; the erased cast has no effect at runtime, and
     * the return type lets `decodeString` write `throw`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
