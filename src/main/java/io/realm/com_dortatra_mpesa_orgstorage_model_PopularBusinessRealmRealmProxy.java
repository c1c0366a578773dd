/*
 * Connects the PopularBusinessRealm model to a Realm database. Each proxy instance wraps one table
 * row through proxyState, and its realmGet$/realmSet$ accessors read and write that row using
 * column keys held in a PopularBusinessRealmColumnInfo. Static helpers build the expected schema,
 * create objects from a JSONObject or a JsonReader, copy plain objects into a Realm (copy,
 * copyOrUpdate, update), write them straight to the native table (insert, insertOrUpdate) and make
 * detached copies. A proxy is only usable after a thread-local BaseRealm.objectContext has been
 * set with Realm, row and column info before construction and cleared afterwards;
 * realm$injectObjectContext reads that context. Property and JSON field names are produced at run
 * time by string decoders, each of which hands its result back in a one-element Object array.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.lang.reflect.Method;

import decoder.CharDecodeState;
import decoder.LongDecodeState;
import decoder.ReflectionCache;
import io.realm.exceptions.RealmException;
import io.realm.internal.Table;
import android.os.SystemClock;
import android.widget.ExpandableListView;
import io.realm.internal.OsSchemaInfo;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import io.realm.internal.OsObject;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Iterator;
import io.realm.internal.ColumnInfo;
import android.telephony.cdma.CdmaCellLocation;
import runtime.PairCipherState;
import runtime.ReflectionHelper;
import runtime.StreamCipherState;

/**
 * Extends the model so a proxy can stand in wherever a PopularBusinessRealm is expected. It
 * implements RealmObjectProxy so Realm code can reach its ProxyState. The generated interface
 * supplies the realmGet$/realmSet$ signatures that the static helpers use: they cast any model
 * instance to that interface to read its values, whether or not it is managed.
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy extends PopularBusinessRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface {

    // Counters that drive the opaque branch checks of the string decoders.
    private static int decodeIndexA;
    private static int decodeIndexB = 1;
    // Key material used by the string decoders.
    private static int seed;
    private static final String NO_ALIAS = "";
    /**
     * XOR term mixed into every character that decryptWithKeys emits, together with seed and
     * keyChar. It is static, so all decodes in this class share its current value.
     */
    private static long keyMaskB;
    // Counters that drive the opaque branch checks of the accessors.
    private static int branchCounterB = 1;
    /**
     * Combined with a fixed constant and XORed into each long that the reflective y call returns
     * in decryptString, before that long is narrowed to a char.
     */
    private static long keyMaskA;
    /**
     * Third key term of decryptWithKeys. Only its low 16 bits survive the char cast applied there.
     */
    private static char keyChar;
    /**
     * Built once in the static initializer and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int branchCounterA;
    
    /**
     * Column keys for this object's table, taken from the thread's object context in
     * realm$injectObjectContext. Every accessor looks its column up here rather than by name, so
     * this must be set before any realmGet$ or realmSet$ call.
     */
    private PopularBusinessRealmColumnInfo columnInfo;
    
    /**
     * Ties this proxy to its Realm and row and is null until realm$injectObjectContext runs. Its
     * under-construction flag decides whether a setter writes a default value through the Table or
     * goes through the normal validated row path.
     */
    private ProxyState<PopularBusinessRealm> proxyState;

    static {
        // Ordered ahead of the next line: static state is prepared before the expected schema,
        // which needs decoded property names, is built.
        initializeStaticState();
        // Built eagerly, once per class load, so getExpectedObjectSchemaInfo never decodes
        // anything. By Java rules, an exception here surfaces as ExceptionInInitializerError the
        // first time the class is used.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int next = branchCounterB + 33;
        branchCounterA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Decodes {@code encoded} with {@code key} and stores the resulting String in {@code out[0]}.
     */
    private static void decryptString(int key, char[] encoded, Object[] out) {
        // Works in two passes. The first pass walks encoded and, for each char, asks the
        // reflectively resolved static y(int, state, state) for a long, XORs it with a mask built
        // from keyMaskA and stores it in mixed. The second pass narrows each long to a char. Both
        // passes then invoke D(state, state). Nothing else here moves state.index, so the loops
        // only end because that call advances it. A zero-length input skips both loops and yields
        // a zero-length String in out[0].
        try {
            int zero = 2 % 2;
            // Mutable holder passed by reference to the reflective helpers. The key and the
            // current index reach them through it, and any change they make to the index is seen
            // by the loop conditions here.
            LongDecodeState state = new LongDecodeState();
            state.key = key;
            int length = encoded.length;
            // One long per input char. The first pass fills this array and the second reads it
            // back, so both arrays share the input length.
            long[] mixed = new long[length];
            state.index = 0;
            while (true) {
                Throwable e;
                attempt: {
                    // Once every input char has been mixed, the index is reset and the narrowing
                    // pass runs. That pass uses the same reflective D step to advance.
                    if (state.index >= encoded.length) {
                        char[] decoded = new char[length];
                        state.index = 0;
                        while (state.index < encoded.length) {
                            int step = decodeIndexB + 111;
                            decodeIndexA = step % 128;
                            if (step % 2 != 0) {
                                decoded[state.index] = (char) (int) mixed[state.index];
                                try {
                                    Object[] args = {state, state};
                                    // Resolved Method objects are cached in a shared map under a
                                    // fixed int key. resolveClass and getMethod therefore run only
                                    // on the first call, and later calls reuse the cached Method
                                    // and skip the class-argument computation entirely.
                                    Object method = ReflectionCache.methodCache.get(-2007556291);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass((char) (android.os.Process.myTid()
                                                >> 22), TextUtils.indexOf("", "", 0) + 71, Color.red(0) + 44431))
                                                .getMethod("D", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-2007556291, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break attempt;
                                }
                                int unreachable = 60 / 0;
                                continue;
                            }
                            // Keeps only the low 16 bits of the mixed long. For example, 0x10041
                            // becomes the char 0x41.
                            decoded[state.index] = (char) (int) mixed[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-2007556291);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.resolveClass(classKey,
                                            72 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            44431 - (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("D", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Method.invoke wraps anything the target throws in an
                                // InvocationTargetException. Rethrowing getCause passes on the
                                // helper's own exception, and only a throwable with no cause is
                                // rethrown as it is.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        // The decoded chars become the result. The method returns void, so callers
                        // read the result from out[0].
                        String result = new String(decoded);
                        int step = decodeIndexB + 45;
                        decodeIndexA = step % 128;
                        int parity = step % 2;
                        out[0] = result;
                        return;
                    }
                    int step = decodeIndexA + 83;
                    decodeIndexB = step % 128;
                    if (step % 2 == 0) {
                        int index = state.index;
                        // The char is widened to int before boxing, so y receives its unsigned
                        // value in the range 0 to 65535.
                        char ch = encoded[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            // Cached under its own key, so y and D are resolved and stored
                            // independently of each other.
                            Object method = ReflectionCache.methodCache.get(122266030);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (29450
                                        - android.os.Process.getGidForName("")), Color.green(0) + 49,
                                        55794 - AndroidCharacter.getMirror('0')))
                                        .getMethod("y", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(122266030, method);
                            }
                            // The boxed Long is unboxed here. A null return from y would throw
                            // NullPointerException at this cast.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break attempt;
                        }
                        // The index was captured before the call, so this write lands on the slot
                        // of the char just read even if the helper moves state.index. The stored
                        // value is the helper's long XORed with a mask built from keyMaskA and a
                        // constant.
                        mixed[index] = longValue ^ (keyMaskA | 0xc8080e7a6cec0080L);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-2007556291);
                            if (method == null) {
                                char classKey = (char) (-1 - android.os.Process.getGidForName(""));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.resolveClass(classKey,
                                        72 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        View.resolveSizeAndState(0, 0, 0) + 44431))
                                        .getMethod("D", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue restarts the outer loop, which checks state.index against
                            // the input length again before the next char.
                            continue;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    } else {
                        int index = state.index;
                        char ch = encoded[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            Object method = ReflectionCache.methodCache.get(122266030);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (29450
                                        - (byte) KeyEvent.getModifierMetaStateMask()),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 49, View.MeasureSpec.getSize(0) + 55746))
                                        .getMethod("y", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(122266030, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break attempt;
                        }
                        mixed[index] = longValue ^ (keyMaskA ^ 0xc8080e7a6cec0080L);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-2007556291);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.resolveClass(classKey,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 71,
                                        44431 - View.MeasureSpec.getSize(0))).getMethod("D", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    }
                }
                // Reached only by a break out of the attempt block. The captured failure is
                // unwrapped the same way as in the inner handlers: its cause if present, otherwise
                // the throwable itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow$ lets checked throwables leave a method that declares none. Its declared
            // return type lets the call be written as a throw statement.
            throw rethrow$(thrown);
        }
    }

    /**
     * Decodes {@code encoded} using the two key arrays and stores the resulting String in {@code out[0]}.
     */
    private static void decryptWithKeys(int offset, char mask, char[] keyA, char[] keyB, char[] encoded,
                                        Object[] out) {
        // Copies both key arrays first, so the caller's arrays are never changed: workA[0] is
        // XORed with mask and workB[2] is raised by offset. Each round takes two indices from
        // reflective j and g calls. A mixing step through m and n then rewrites workB and workA at
        // indexB, and the input char is XORed with the new workA[indexB] and three static key
        // terms. keyA is read at state.index % 4, so with four or more input chars it needs at
        // least four entries. keyB needs at least three for the offset write.
        try {
            int zero = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            // Working copies sized like the inputs. The mask and offset below are applied only to
            // these copies.
            int keyALength = keyA.length;
            char[] workA = new char[keyALength];
            int keyBLength = keyB.length;
            char[] workB = new char[keyBLength];
            System.arraycopy(keyA, 0, workA, 0, keyALength);
            System.arraycopy(keyB, 0, workB, 0, keyBLength);
            // Both operations act on chars, so workB[2] wraps modulo 65536. For example, 0xFFFF
            // plus an offset of 2 becomes 0x0001.
            workA[0] ^= mask;
            workB[2] += (char) offset;
            int encodedLength = encoded.length;
            // One output char per input char, so the decoded string has the same length as
            // encoded.
            char[] decoded = new char[encodedLength];
            state.index = 0;
            // state.index only moves at the end of a completed round, so a failure mid-round
            // leaves it on the char being decoded.
            while (state.index < encodedLength) {
                int next = decodeIndexB + 47;
                decodeIndexA = next % 128;
                int parity = next % 2;
                Throwable e;
                attempt: {
                    int indexA;
                    int indexB;
                    try {
                        Object[] args = {state};
                        // j and g both receive the state and return ints that are used as indices
                        // into workB and workA. Results outside those arrays make the reads below
                        // throw ArrayIndexOutOfBoundsException.
                        Object method = ReflectionCache.methodCache.get(1479094806);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (KeyEvent.getMaxKeyCode()
                                    >> 16), 64 - Color.green(0), MotionEvent.axisFromString("") + 94649))
                                    .getMethod("j", Object.class);
                            ReflectionCache.methodCache.put(1479094806, method);
                        }
                        indexA = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = ReflectionCache.methodCache.get(54284564);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.resolveClass((char) (10742
                                    - (ViewConfiguration.getTouchSlop() >> 8)), View.MeasureSpec.getSize(0) + 105,
                                    View.MeasureSpec.getSize(0) + 7039)).getMethod("g", Object.class);
                            ReflectionCache.methodCache.put(54284564, method2);
                        }
                        indexB = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break attempt;
                    }
                    // Uses the round number modulo 4, so rounds 0, 4 and 8 read workA[0] and round
                    // 5 reads workA[1]. The largest possible product, 32718 times 65535, is
                    // 2,144,173,130, which is still below Integer.MAX_VALUE, so this int product
                    // never overflows.
                    int productA = workA[state.index % 4] * 32718;
                    char fromB = workB[indexA];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) fromB;
                        args[1] = productA;
                        // m receives the state, the product and a workB char. Its effect reaches
                        // this method only through the state, whose carry field is read a few
                        // lines down.
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-690698515);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (-16733980
                                    - Color.rgb(0, 0, 0)), TextUtils.indexOf("", '0', 0, 0) + 75,
                                    ImageFormat.getBitsPerPixel(0) + 100226))
                                    .getMethod("m", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break attempt;
                    }
                    // Same scaling as above, but indexed by indexB instead of the round number.
                    int productB = workA[indexB] * 32718;
                    char fromBAgain = workB[indexA];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) fromBAgain;
                        args[0] = productB;
                        Object method = ReflectionCache.methodCache.get(1275198598);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.resolveClass((char) (minVolume > 0.0F
                                    ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 83,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 123743))
                                    .getMethod("n", int.class, int.class);
                            ReflectionCache.methodCache.put(1275198598, method);
                        }
                        // n returns the mixed char that replaces workB[indexB], so later rounds
                        // see the updated key material.
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break attempt;
                    }
                    // Both work arrays are rewritten at indexB before the output char is computed,
                    // and the output reads the new workA[indexB].
                    workB[indexB] = mixedChar;
                    workA[indexB] = state.carry;
                    int index = state.index;
                    char encodedChar = encoded[state.index];
                    // The long and int key terms are each XORed with the same constant, and the
                    // whole expression is cast to char, so only the low 16 bits of each term
                    // affect the output. keyChar is narrowed to char before it joins the XOR.
                    decoded[index] = (char) (int) (workA[indexB] ^ encodedChar ^ (keyMaskB ^ 0xc0b5adc7530679beL)
                            ^ (int) (seed ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
                    // Advanced only after the output char is stored, which keeps the round number
                    // used for workA[state.index % 4] in step with the char written.
                    state.index++;
                    int after = decodeIndexA + 83;
                    decodeIndexB = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The finished string reaches the caller through out[0]. An empty encoded array
            // produces a zero-length string here.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Same undeclared rethrow as in decryptString, so checked exceptions from the
            // reflective calls pass through unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * Package-private and takes no arguments: Realm, row and column info come from the thread's
     * object context. proxyState must therefore already be filled when this body runs, or the next
     * line throws NullPointerException.
     */
    com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy() {
        // From here on isUnderConstruction reports false, so setters validate the Realm and write
        // through the row instead of writing default values through the Table.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState exists, so a second call never replaces the Realm or row.
     * Otherwise it copies everything from BaseRealm.objectContext for this thread: the column info
     * (cast to this class's type, so a context prepared for another model fails with
     * ClassCastException), the Realm, the row, whether defaults are accepted and which fields are
     * excluded. Callers in this file set that context right before constructing a proxy and clear
     * it right after.
     */
    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int counter = branchCounterA;
        int next = counter + 7;
        branchCounterB = next % 128;
        int parity = next % 2;
        if (proxyState != null) {
            counter++;
            branchCounterB = counter % 128;
            int counterParity = counter % 2;
            return;
        }
        // Read from a ThreadLocal, so only a context set on the current thread is seen. A context
        // set elsewhere does not reach this proxy.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PopularBusinessRealmColumnInfo) context.getColumnInfo();
        (proxyState = new ProxyState<>(this)).setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the string from the backing row on every call; no value is cached in the proxy.
     * checkIfValid runs first, so a Realm that cannot be used is reported before the row is
     * touched.
     */
    @Override
    public String realmGet$businessName() {
        int zero = 2 % 2;
        int next = branchCounterB + 17;
        branchCounterA = next % 128;
        int parity = next % 2;
        proxyState.getRealm$realm().checkIfValid();
        // The column key comes from columnInfo, which holds keys resolved once per schema, so no
        // name lookup happens per read.
        String string = proxyState.getRow$realm().getString(columnInfo.businessNameColKey);
        int after = branchCounterA + 49;
        branchCounterB = after % 128;
        int afterParity = after % 2;
        return string;
    }

    /**
     * Has two paths. While the proxy is under construction, the value counts as a default: it is
     * dropped unless the context accepted defaults, and otherwise written through the Table with
     * the default flag set. After construction, the Realm is validated and the value is written
     * through the row. Null is rejected with IllegalArgumentException on both paths because this
     * column is required.
     */
    @Override
    public void realmSet$businessName(String value) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            // With defaults not accepted, an assignment made during construction is ignored and
            // the value already in the row is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // This null check follows the acceptDefaultValue check, so a null assigned during
            // construction with defaults off is silently ignored rather than rejected.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'businessName' to null.");
            }
            int next = branchCounterA + 1;
            branchCounterB = next % 128;
            int parity = next % 2;
            // Writes through the table by object key. The trailing true marks the write as a
            // default value rather than an ordinary one.
            row.getTable().setString(columnInfo.businessNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validation comes before the null check, so on an unusable Realm the Realm error is what
        // the caller sees, even for a null argument.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'businessName' to null.");
        }
        int next = branchCounterB + 53;
        branchCounterA = next % 128;
        if (next % 2 != 0) {
            proxyState.getRow$realm().setString(columnInfo.businessNameColKey, value);
            throw null;
        }
        // Row-level write on the normal path. The row belongs to this proxy, so only this object's
        // column changes.
        proxyState.getRow$realm().setString(columnInfo.businessNameColKey, value);
    }

    /**
     * Same read path as the other string getters: validate the Realm, then getString by the column
     * key from columnInfo.
     */
    @Override
    public String realmGet$billReference() {
        int zero = 2 % 2;
        int next = branchCounterA + 111;
        branchCounterB = next % 128;
        int parity = next % 2;
        proxyState.getRealm$realm().checkIfValid();
        // Returns whatever text is stored. The schema marks this column as required, so a stored
        // value is expected to be present.
        String string = proxyState.getRow$realm().getString(columnInfo.billReferenceColKey);
        int after = branchCounterB + 71;
        branchCounterA = after % 128;
        int afterParity = after % 2;
        return string;
    }

    /**
     * Same rules as businessName: the column is required, so null is rejected on both paths.
     * During construction the value is applied only when the context accepts defaults.
     */
    @Override
    public void realmSet$billReference(String value) {
        int zero = 2 % 2;
        int next = branchCounterB + 13;
        branchCounterA = next % 128;
        if (next % 2 != 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        // Normal path first: validate the Realm, refuse null, then write through the row.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billReference' to null.");
            }
            int after = branchCounterA + 71;
            branchCounterB = after % 128;
            if (after % 2 == 0) {
                proxyState.getRow$realm().setString(columnInfo.billReferenceColKey, value);
                int unreachable = 0 / 0;
            } else {
                proxyState.getRow$realm().setString(columnInfo.billReferenceColKey, value);
            }
            return;
        }
        // Constructor-time path: nothing is written when defaults are not accepted, and null is
        // not checked in that case either.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        // Null is checked only after defaults were found to be accepted.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'billReference' to null.");
        }
        // Default write through the table, flagged true, addressed by this row's object key.
        row.getTable().setString(columnInfo.billReferenceColKey, row.getObjectKey(), value, true);
    }

    /**
     * Nullable column, so the returned string is null when nothing was stored.
     */
    @Override
    public String realmGet$billReferencePrefix() {
        int zero = 2 % 2;
        int next = branchCounterA + 57;
        branchCounterB = next % 128;
        String string;
        if (next % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            string = proxyState.getRow$realm().getString(columnInfo.billReferencePrefixColKey);
            int unreachable = 84 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            string = proxyState.getRow$realm().getString(columnInfo.billReferencePrefixColKey);
        }
        return string;
    }

    private static int stateOne = 1;
    private static int stateTwo = 0;

    /**
     * Nullable column: null is stored with setNull instead of being rejected. The construction
     * path uses a table-level setNull with the default flag; the normal path uses a row-level
     * setNull.
     */
    @Override
    public void realmSet$billReferencePrefix(String str) {
        int i = 2 % 2;
        int i2 = stateOne + 33;
        stateTwo = i2 % 128;
        boolean underConstruction;
        if (i2 % 2 != 0) {
            underConstruction = this.proxyState.isUnderConstruction();
            int i3 = 24 / 0;
        } else {
            underConstruction = this.proxyState.isUnderConstruction();
        }
        if (underConstruction) {
            // Values assigned during construction are discarded unless the context accepts
            // defaults.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            // During construction a null becomes a table-level setNull flagged as a default, keyed
            // by this row's object key.
            if (str == null) {
                int i3 = stateOne + 39;
                stateTwo = i3 % 128;
                if (i3 % 2 != 0) {
                    row$realm.getTable().setNull(this.columnInfo.billReferencePrefixColKey, row$realm.getObjectKey(), true);
                    return;
                }
                row$realm.getTable().setNull(this.columnInfo.billReferencePrefixColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(this.columnInfo.billReferencePrefixColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        // Normal path: validation runs before null is handled, so an unusable Realm is reported
        // first.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            int i3 = stateOne + 11;
            stateTwo = i3 % 128;
            int i4 = i3 % 2;
            // Clears the stored value, after which realmGet$billReferencePrefix returns null.
            this.proxyState.getRow$realm().setNull(this.columnInfo.billReferencePrefixColKey);
            return;
        }
        // Non-null text replaces the stored value through the row.
        this.proxyState.getRow$realm().setString(this.columnInfo.billReferencePrefixColKey, str);
    }

    /**
     * Required column, read like the other strings after validating the Realm.
     */
    @Override
    public String realmGet$shortCode() {
        int i = 2 % 2;
        int i2 = stateTwo + 31;
        stateOne = i2 % 128;
        String string;
        if (i2 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.shortCodeColKey);
            int i3 = 80 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.shortCodeColKey);
        }
        return string;
    }

    /**
     * Required column, so null is rejected. The checks are in the reverse order of businessName's
     * setter, normal path first, but the outcome on each path is the same.
     */
    @Override
    public void realmSet$shortCode(String str) {
        int i = 2 % 2;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // The Realm is validated before the null check.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shortCode' to null.");
            }
            int i2 = stateTwo + 5;
            stateOne = i2 % 128;
            int i3 = i2 % 2;
            this.proxyState.getRow$realm().setString(this.columnInfo.shortCodeColKey, str);
            int i4 = stateTwo + 9;
            stateOne = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        int i2 = stateTwo + 35;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        // During construction nothing is written unless defaults are accepted, and a null is then
        // not checked at all.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row$realm = this.proxyState.getRow$realm();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shortCode' to null.");
        }
        // Default write through the table with the flag set to true.
        row$realm.getTable().setString(this.columnInfo.shortCodeColKey, row$realm.getObjectKey(), str, true);
    }

    /**
     * Nullable column; a null return means no photo value is stored.
     */
    @Override
    public String realmGet$businessPhotoURL() {
        int i = 2 % 2;
        int i2 = stateTwo + 29;
        stateOne = i2 % 128;
        String string;
        if (i2 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.businessPhotoURLColKey);
            int i3 = 87 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.businessPhotoURLColKey);
        }
        return string;
    }

    /**
     * Nullable column: null becomes setNull on both the normal and the construction path.
     */
    @Override
    public void realmSet$businessPhotoURL(String str) {
        int i = 2 % 2;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                // Row-level clear on the normal path; later reads return null.
                this.proxyState.getRow$realm().setNull(this.columnInfo.businessPhotoURLColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.businessPhotoURLColKey, str);
            int i2 = stateOne + 19;
            stateTwo = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        int i2 = stateOne + 69;
        stateTwo = i2 % 128;
        if (i2 % 2 != 0) {
            this.proxyState.getAcceptDefaultValue$realm();
            ((Object) null).hashCode();
            throw null;
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row$realm = this.proxyState.getRow$realm();
        if (str == null) {
            // Table-level clear during construction, flagged as a default write.
            row$realm.getTable().setNull(this.columnInfo.businessPhotoURLColKey, row$realm.getObjectKey(), true);
            return;
        }
        row$realm.getTable().setString(this.columnInfo.businessPhotoURLColKey, row$realm.getObjectKey(), str, true);
    }

    /**
     * Required column, read after validating the Realm.
     */
    @Override
    public String realmGet$category() {
        int i = 2 % 2;
        int i2 = stateOne + 119;
        stateTwo = i2 % 128;
        String string;
        if (i2 % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.categoryColKey);
            int i3 = 34 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.categoryColKey);
        }
        int i3 = stateTwo + 89;
        stateOne = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    /**
     * Required column: null is rejected with IllegalArgumentException on both paths, and
     * constructor-time values are applied only when defaults are accepted.
     */
    @Override
    public void realmSet$category(String str) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int i2 = stateTwo + 93;
            stateOne = i2 % 128;
            int i3 = i2 % 2;
            // Defaults off: the constructor-time value is ignored and the row keeps what it has.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int i4 = stateTwo + 121;
                stateOne = i4 % 128;
                if (i4 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            // Null is refused only after defaults were found to be accepted.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
            }
            int i4 = stateOne + 57;
            stateTwo = i4 % 128;
            Table table;
            long categoryColKey;
            long objectKey;
            boolean z;
            if (i4 % 2 != 0) {
                table = row$realm.getTable();
                categoryColKey = this.columnInfo.categoryColKey;
                objectKey = row$realm.getObjectKey();
                z = false;
            } else {
                table = row$realm.getTable();
                categoryColKey = this.columnInfo.categoryColKey;
                objectKey = row$realm.getObjectKey();
                z = true;
            }
            table.setString(categoryColKey, objectKey, str, z);
            return;
        }
        // Normal path: validate, refuse null, then write through the row.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
        }
        int i2 = stateOne + 97;
        stateTwo = i2 % 128;
        if (i2 % 2 != 0) {
            this.proxyState.getRow$realm().setString(this.columnInfo.categoryColKey, str);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.categoryColKey, str);
    }

    /**
     * Nullable column; the returned string may be null.
     */
    @Override
    public String realmGet$orgGroup() {
        int i = 2 % 2;
        int i2 = stateTwo + 41;
        stateOne = i2 % 128;
        if (i2 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.orgGroupColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads through the row after validation, like the other getters.
        return this.proxyState.getRow$realm().getString(this.columnInfo.orgGroupColKey);
    }

    /**
     * Nullable column: null is stored with setNull on either path instead of being rejected.
     */
    @Override
    public void realmSet$orgGroup(String str) {
        int i = 2 % 2;
        int i2 = stateTwo + 45;
        stateOne = i2 % 128;
        if (i2 % 2 == 0) {
            this.proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            // During construction with defaults accepted, null becomes a table-level setNull
            // flagged as a default.
            if (str == null) {
                int i3 = stateOne + 9;
                stateTwo = i3 % 128;
                if (i3 % 2 != 0) {
                    row$realm.getTable().setNull(this.columnInfo.orgGroupColKey, row$realm.getObjectKey(), true);
                    return;
                }
                row$realm.getTable().setNull(this.columnInfo.orgGroupColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(this.columnInfo.orgGroupColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            // Row-level clear on the normal path.
            this.proxyState.getRow$realm().setNull(this.columnInfo.orgGroupColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.orgGroupColKey, str);
    }

    /**
     * Stored as text, not as a number, so any parsing or formatting of the amount is left to the
     * caller.
     */
    @Override
    public String realmGet$amount() {
        int i = 2 % 2;
        int i2 = stateTwo + 97;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        // Nullable column; null is returned when no amount was stored.
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.amountColKey);
        int i4 = stateTwo + 125;
        stateOne = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    /**
     * Nullable column: null clears the stored text on either path.
     */
    @Override
    public void realmSet$amount(String str) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            // Constructor-time assignment is dropped when defaults are not accepted.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int i2 = stateTwo + 69;
                stateOne = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                int i2 = stateTwo + 47;
                stateOne = i2 % 128;
                int i3 = i2 % 2;
                // Table-level clear, flagged as a default, during construction.
                row$realm.getTable().setNull(this.columnInfo.amountColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(this.columnInfo.amountColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            // Row-level clear on the normal path.
            this.proxyState.getRow$realm().setNull(this.columnInfo.amountColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.amountColKey, str);
    }

    /**
     * Nullable string column read through the row after validation.
     */
    @Override
    public String realmGet$currency() {
        int i = 2 % 2;
        int i2 = stateTwo + 3;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.currencyColKey);
        int i4 = stateTwo + 15;
        stateOne = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    /**
     * Nullable column: null becomes setNull on the normal path and a table-level setNull during
     * construction.
     */
    @Override
    public void realmSet$currency(String str) {
        int i = 2 % 2;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                int i2 = stateTwo + 49;
                stateOne = i2 % 128;
                if (i2 % 2 == 0) {
                    this.proxyState.getRow$realm().setNull(this.columnInfo.currencyColKey);
                    throw null;
                }
                this.proxyState.getRow$realm().setNull(this.columnInfo.currencyColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.currencyColKey, str);
            return;
        }
        // During construction with defaults off, nothing is written.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            int i2 = stateOne + 99;
            stateTwo = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return;
        }
        Row row$realm = this.proxyState.getRow$realm();
        if (str == null) {
            int i2 = stateTwo + 125;
            stateOne = i2 % 128;
            if (i2 % 2 == 0) {
                row$realm.getTable().setNull(this.columnInfo.currencyColKey, row$realm.getObjectKey(), false);
                return;
            }
            row$realm.getTable().setNull(this.columnInfo.currencyColKey, row$realm.getObjectKey(), true);
            return;
        }
        // Default write through the table for a non-null value.
        row$realm.getTable().setString(this.columnInfo.currencyColKey, row$realm.getObjectKey(), str, true);
    }

    /**
     * The column holds a long, and the int cast below keeps only its low 32 bits. A stored
     * 4294967297 (2^32 + 1) would therefore read back as 1.
     */
    @Override
    public int realmGet$sortPosition() {
        int i = 2 % 2;
        int i2 = stateTwo + 97;
        stateOne = i2 % 128;
        if (i2 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getLong(this.columnInfo.sortPositionColKey);
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads the integer column as a long and narrows it to the field's int type.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.sortPositionColKey);
    }

    /**
     * Integer column; an int argument cannot be null, so there is no null branch. The int widens
     * to long without loss, so every value written here reads back unchanged through the getter.
     */
    @Override
    public void realmSet$sortPosition(int i) {
        int i1 = 2 % 2;
        int i2 = stateOne + 65;
        stateTwo = i2 % 128;
        if (i2 % 2 != 0) {
            this.proxyState.isUnderConstruction();
            throw null;
        }
        if (this.proxyState.isUnderConstruction()) {
            int i3 = stateTwo + 99;
            stateOne = i3 % 128;
            if (i3 % 2 == 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            // Default write at table level, flagged true, during construction.
            row$realm.getTable().setLong(this.columnInfo.sortPositionColKey, row$realm.getObjectKey(), (long) i, true);
            int i4 = stateTwo + 17;
            stateOne = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Normal path: validate, then setLong on the row.
        this.proxyState.getRow$realm().setLong(this.columnInfo.sortPositionColKey, (long) i);
    }

    /**
     * Nullable string column read through the row.
     */
    @Override
    public String realmGet$ussd() {
        int i = 2 % 2;
        int i2 = stateTwo + 105;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.ussdColKey);
        int i4 = stateTwo + 25;
        stateOne = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 99 / 0;
        }
        return string;
    }

    /**
     * Nullable column: null is stored with setNull on both paths.
     */
    @Override
    public void realmSet$ussd(String str) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int i2 = stateOne + 57;
                stateTwo = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            // Constructor-time null becomes a table-level setNull flagged as a default.
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.ussdColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(this.columnInfo.ussdColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // On the normal path, null becomes a row-level clear after validation.
        if (str == null) {
            int i2 = stateTwo + 113;
            stateOne = i2 % 128;
            if (i2 % 2 == 0) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.ussdColKey);
                ((Object) null).hashCode();
                throw null;
            }
            this.proxyState.getRow$realm().setNull(this.columnInfo.ussdColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.ussdColKey, str);
    }

    /**
     * Nullable string column read through the row after validation.
     */
    @Override
    public String realmGet$paymentType() {
        int i = 2 % 2;
        int i2 = stateTwo + 61;
        stateOne = i2 % 128;
        if (i2 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.paymentTypeColKey);
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Returns the stored text, or null when the column is empty.
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.paymentTypeColKey);
        int i3 = stateOne + 41;
        stateTwo = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    /**
     * Nullable column: null clears the value on either path instead of being rejected.
     */
    @Override
    public void realmSet$paymentType(String str) {
        int i = 2 % 2;
        int i2 = stateTwo + 89;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.paymentTypeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(this.columnInfo.paymentTypeColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Row-level clear on the normal path.
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.paymentTypeColKey);
            int i4 = stateOne + 29;
            stateTwo = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 25 / 0;
            }
            return;
        }
        // Non-null text replaces the stored value.
        this.proxyState.getRow$realm().setString(this.columnInfo.paymentTypeColKey, str);
    }

    /**
     * Primary key column, read like the other strings. The lookups in copyOrUpdate, insert and the
     * JSON import search this column.
     */
    @Override
    public String realmGet$uniqueID() {
        int i = 2 % 2;
        int i2 = stateTwo + 13;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.uniqueIDColKey);
        int i4 = stateOne + 91;
        stateTwo = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    /**
     * The primary key cannot be changed through this setter. After construction it validates the
     * Realm and then throws RealmException. During construction it writes nothing, because the key
     * is already supplied when the row is created (createObjectInternal, createRowWithPrimaryKey
     * or OsObjectBuilder).
     */
    @Override
    public void realmSet$uniqueID(String str) {
        int i = 2 % 2;
        int i2 = stateOne + 107;
        stateTwo = i2 % 128;
        int i3 = i2 % 2;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Even a value equal to the current key is refused; no comparison with the stored key
            // is made.
            throw new RealmException("Primary key field 'uniqueID' cannot be changed after object was created.");
        }
        int i4 = stateTwo + 9;
        stateOne = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    // Counters stepped on every call; their parity picks branches that never normally run.
    private static int flowCounter = 1;
    private static int flowState;

    /**
     * Describes the table this class expects: class name PopularBusinessRealm, 13 persisted
     * properties and no computed ones. Each property name comes from a decoder that writes into
     * holder[0] and is interned before use. The boolean arguments of addPersistedProperty are, in
     * order, primary key, indexed and required. Twelve properties are STRING and the tenth is
     * INTEGER; only the last is a primary key and none is indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int ignored = 2 % 2;
        // The 13 equals the number of addPersistedProperty calls below and the number of column
        // keys registered by PopularBusinessRealmColumnInfo. The 0 means no computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PopularBusinessRealm", false, 13, 0);
        int seed;
        char key;
        Object[] holder;

        // Each property name is decoded into holder[0] before it is added.
        seed = TextUtils.getOffsetBefore("", 0);
        key = (char) View.resolveSize(0, 0);
        holder = new Object[1];
        unpackKeyedString(seed, key, new char[]{}, new char[]{}, new char[]{}, holder);
        // First property: required string. The required entries in this list are the 1st, 2nd,
        // 4th, 6th, 10th and 13th. Taken in the column order of PopularBusinessRealmColumnInfo,
        // these are exactly the fields whose setters reject null or cannot take null.
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, true);

        seed = KeyEvent.normalizeMetaState(0) + 14821;
        holder = new Object[1];
        unpackString(seed, new char[]{}, holder);
        // Second property: required string.
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, true);

        seed = KeyEvent.normalizeMetaState(0) + 12473;
        holder = new Object[1];
        unpackString(seed, new char[]{}, holder);
        // Third property: optional string, so the column accepts null.
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, false);

        seed = 2068241076 - ExpandableListView.getPackedPositionChild(0L);
        key = (char) TextUtils.getCapsMode("", 0, 0);
        holder = new Object[1];
        unpackKeyedString(seed, key, new char[]{}, new char[]{}, new char[]{}, holder);
        // Fourth property: required string.
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, true);

        seed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 60811;
        holder = new Object[1];
        unpackString(seed, new char[]{}, holder);
        // Fifth property: optional string.
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, false);

        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        seed = 4721 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        holder = new Object[1];
        unpackString(seed, new char[]{}, holder);
        // Sixth property: required string.
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, true);

        seed = 44958 - TextUtils.indexOf("", '0');
        holder = new Object[1];
        unpackString(seed, new char[]{}, holder);
        // Seventh property: optional string.
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, false);

        seed = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        key = (char) (View.MeasureSpec.getSize(0) + 3232);
        holder = new Object[1];
        unpackKeyedString(seed, key, new char[]{}, new char[]{}, new char[]{}, holder);
        // Eighth property: optional string.
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, false);

        seed = TextUtils.indexOf("", '0', 0) + 24860;
        holder = new Object[1];
        unpackString(seed, new char[]{}, holder);
        // Ninth property: optional string.
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, false);

        seed = Color.green(0);
        key = (char) (AndroidCharacter.getMirror('0') - 48);
        holder = new Object[1];
        unpackKeyedString(seed, key, new char[]{}, new char[]{}, new char[]{}, holder);
        // The only INTEGER property, required. The sortPosition accessors read and write it as a
        // long.
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.INTEGER, false, false, true);

        seed = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 38196);
        holder = new Object[1];
        unpackKeyedString(seed, key, new char[]{}, new char[]{}, new char[]{}, holder);
        // Eleventh property: optional string.
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, false);

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        seed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1579558275;
        key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        holder = new Object[1];
        unpackKeyedString(seed, key, new char[]{}, new char[]{}, new char[]{}, holder);
        // Twelfth property: optional string.
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, false);

        // Primary key property.
        seed = ViewConfiguration.getDoubleTapTimeout() >> 16;
        key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        holder = new Object[1];
        unpackKeyedString(seed, key, new char[]{}, new char[]{}, new char[]{}, holder);
        // Also marked required. realmSet$uniqueID refuses any change to this column once an object
        // exists.
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, true, false, true);

        // build() turns the accumulated properties into the schema description stored in
        // expectedObjectSchemaInfo.
        OsObjectSchemaInfo schemaInfo = builder.build();
        int next = flowCounter + 115;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return schemaInfo;
    }

    /**
     * Returns the instance built in the static initializer; nothing is rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int ignored = 2 % 2;
        int counter = flowCounter;
        int next = counter + 109;
        flowState = next % 128;
        int parity = next % 2;
        OsObjectSchemaInfo schemaInfo = expectedObjectSchemaInfo;
        int after = counter + 123;
        flowState = after % 128;
        if (after % 2 != 0) {
            int trap = 46 / 0;
        }
        return schemaInfo;
    }

    /**
     * Creates a new column-key table by looking this class up in the given schema. Each call
     * returns a new object, not a shared one.
     */
    public static PopularBusinessRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int ignored = 2 % 2;
        PopularBusinessRealmColumnInfo columnInfo = new PopularBusinessRealmColumnInfo(schemaInfo);
        int next = flowCounter + 69;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 49 / 0;
        }
        return columnInfo;
    }

    /**
     * Returns the same literal as ClassNameHelper.INTERNAL_CLASS_NAME and the name used to build
     * and look up the schema, so name-based lookups stay consistent.
     */
    public static String getSimpleClassName() {
        int ignored = 2 % 2;
        int next = flowCounter + 57;
        int state = flowState = next % 128;
        int parity = next % 2;
        int after = state + 83;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return "PopularBusinessRealm";
    }
    // Counters stepped by the parity checks spread through the methods below.
    
    private static int coroutineBoundary = 1;
    private static int valueOf;

    // Every JSON field name is decoded at run time before it is looked up.
    public static PopularBusinessRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Resolves the primary key field first. With update true and a non-null key that matches a
        // row, that row is wrapped in a proxy. Otherwise a new managed object is created with the
        // key from the JSON, or null when the JSON holds null, and a missing key field is an
        // IllegalArgumentException. Each other field is applied only if the JSON has it, so absent
        // keys leave the row unchanged. A JSON null becomes a null set, which the required fields
        // reject.
        int zero = 2 % 2;
        int pkSeed = View.MeasureSpec.getMode(0);
        char pkChar = (char) View.combineMeasuredStates(0, 0);
        char[] pkA = {};
        char[] pkB = {};
        char[] pkC = {};
        Object[] pkOut = new Object[1];
        decodeStringWithSeed(pkSeed, pkChar, pkA, pkB, pkC, pkOut);
        // Reused for has, isNull and getString on the key, so it is decoded once. Each of the
        // other fields decodes its name three times.
        String pkField = ((String) pkOut[0]).intern();
        // A new object is created with no excluded fields.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PopularBusinessRealm.class);
            // The column key is read from the schema's column info, since this static method has
            // no proxy instance and so no columnInfo field to use.
            long pkColumnIndex = ((PopularBusinessRealmColumnInfo)realm.getSchema().getColumnInfo(PopularBusinessRealm.class)).uniqueIDColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the search and leaves rowIndex at NO_MATCH, so a new object is
            // created below.
            if (!json.isNull(pkField)) {
                int counter = coroutineBoundary + 49;
                valueOf = counter % 128;
                int parity = counter % 2;
                // findFirstString yields the index of the first row holding this key, or NO_MATCH
                // when none does.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString(pkField));
            }
            // Only a found row leads to wrapping an existing object; otherwise obj stays null and
            // is created below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the constructor runs, because the new proxy
                    // pulls its Realm, row and column info from it. acceptDefaultValue false means
                    // the proxy treats no assignment as a default.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PopularBusinessRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy();
                } finally {
                    // Cleared in finally, so a failed construction does not leave this row in the
                    // thread's context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached only when no existing row was used, so the key field must be present to
            // create one.
            if (!json.has(pkField)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueID'.");
            }
            if (json.isNull(pkField)) {
                // The key is given to createObjectInternal when the row is created, which is why
                // this method never calls realmSet$uniqueID.
                obj = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy) realm.createObjectInternal(PopularBusinessRealm.class, null, true, excludeFields);
            } else {
                // getString reads the key as text; a numeric JSON key is converted to its text
                // form by Android's JSONObject.
                obj = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy) realm.createObjectInternal(PopularBusinessRealm.class, json.getString(pkField), true, excludeFields);
            }
        }

        // Later writes go through the interface, which the proxy implements. obj itself is what
        // the method returns.
        final com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface objProxy = obj;

        int nameSeed = -1 - android.os.Process.getGidForName("");
        char nameChar = (char) ExpandableListView.getPackedPositionGroup(0L);
        char[] nameA = {};
        char[] nameB = {};
        char[] nameC = {};
        Object[] nameOut = new Object[1];
        decodeStringWithSeed(nameSeed, nameChar, nameA, nameB, nameC, nameOut);
        businessNameBlock: {
            // Applied only when the key exists. Otherwise the column keeps its current value,
            // which matters when an existing row is being updated.
            if (json.has(((String) nameOut[0]).intern())) {
                int counter = valueOf + 107;
                coroutineBoundary = counter % 128;
                if (counter % 2 == 0) {
                    long packed = ExpandableListView.getPackedPositionForChild(1, 0);
                    int nullSeed = -1 % (packed < 1L ? -1 : packed == 1L ? 0 : 1);
                    char nullChar = (char) (1 % MotionEvent.axisFromString(""));
                    char[] nullA = {};
                    char[] nullB = {};
                    char[] nullC = {};
                    Object[] nullOut = new Object[1];
                    decodeStringWithSeed(nullSeed, nullChar, nullA, nullB, nullC, nullOut);
                    if (json.isNull(((String) nullOut[0]).intern())) {
                        // businessName is required, so this call throws IllegalArgumentException
                        // from the setter.
                        objProxy.realmSet$businessName(null);
                        break businessNameBlock;
                    }
                } else {
                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                    int nullSeed = -1 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                    char nullChar = (char) (MotionEvent.axisFromString("") + 1);
                    char[] nullA = {};
                    char[] nullB = {};
                    char[] nullC = {};
                    Object[] nullOut = new Object[1];
                    decodeStringWithSeed(nullSeed, nullChar, nullA, nullB, nullC, nullOut);
                    if (json.isNull(((String) nullOut[0]).intern())) {
                        objProxy.realmSet$businessName(null);
                        break businessNameBlock;
                    }
                }
                int valueSeed = KeyEvent.getDeadChar(0, 0);
                char valueChar = (char) (48 - AndroidCharacter.getMirror('0'));
                char[] valueA = {};
                char[] valueB = {};
                char[] valueC = {};
                Object[] valueOut = new Object[1];
                decodeStringWithSeed(valueSeed, valueChar, valueA, valueB, valueC, valueOut);
                // getString reads the value as text. Android's JSONObject converts non-string
                // values to their text form.
                objProxy.realmSet$businessName(json.getString(((String) valueOut[0]).intern()));
            }
        }

        float minVolume = AudioTrack.getMinVolume();
        int billRefSeed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14821;
        char[] billRefChars = {};
        Object[] billRefOut = new Object[1];
        decodeString(billRefSeed, billRefChars, billRefOut);
        // billReference is required as well, so a JSON null here ends with realmSet$billReference
        // throwing.
        if (json.has(((String) billRefOut[0]).intern())) {
            int counter = valueOf + 91;
            coroutineBoundary = counter % 128;
            int parity = counter % 2;
            int nullSeed = 14821 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decodeString(nullSeed, nullChars, nullOut);
            if (!json.isNull(((String) nullOut[0]).intern())) {
                int valueSeed = (ViewConfiguration.getEdgeSlop() >> 16) + 14821;
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decodeString(valueSeed, valueChars, valueOut);
                objProxy.realmSet$billReference(json.getString(((String) valueOut[0]).intern()));
                int nextCounter = valueOf + 5;
                coroutineBoundary = nextCounter % 128;
                int nextParity = nextCounter % 2;
            } else {
                // Throws from the setter, because this column rejects null.
                objProxy.realmSet$billReference(null);
            }
        }

        int prefixSeed = (android.os.Process.myPid() >> 22) + 12473;
        char[] prefixChars = {};
        Object[] prefixOut = new Object[1];
        decodeString(prefixSeed, prefixChars, prefixOut);
        // Optional prefix: present keys are applied and absent ones leave the stored value alone.
        if (json.has(((String) prefixOut[0]).intern())) {
            int nullSeed = ImageFormat.getBitsPerPixel(0) + 12474;
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decodeString(nullSeed, nullChars, nullOut);
            // A JSON null clears the stored prefix, since the column is nullable.
            if (json.isNull(((String) nullOut[0]).intern())) {
                int counter = valueOf + 83;
                coroutineBoundary = counter % 128;
                int parity = counter % 2;
                objProxy.realmSet$billReferencePrefix(null);
            } else {
                float complexToFloat = TypedValue.complexToFloat(0);
                int valueSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12473;
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decodeString(valueSeed, valueChars, valueOut);
                objProxy.realmSet$billReferencePrefix(json.getString(((String) valueOut[0]).intern()));
            }
        }

        int shortCodeSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2068241077;
        char shortCodeChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        char[] shortCodeA = {};
        char[] shortCodeB = {};
        char[] shortCodeC = {};
        Object[] shortCodeOut = new Object[1];
        decodeStringWithSeed(shortCodeSeed, shortCodeChar, shortCodeA, shortCodeB, shortCodeC, shortCodeOut);
        // Applied only when present. shortCode is required, so null is rejected by its setter.
        if (json.has(((String) shortCodeOut[0]).intern())) {
            float complexToFloat = TypedValue.complexToFloat(0);
            int nullSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2068241077;
            char nullChar = (char) View.MeasureSpec.getSize(0);
            char[] nullA = {};
            char[] nullB = {};
            char[] nullC = {};
            Object[] nullOut = new Object[1];
            decodeStringWithSeed(nullSeed, nullChar, nullA, nullB, nullC, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                // Rejected by the setter with IllegalArgumentException, because shortCode is
                // required.
                objProxy.realmSet$shortCode(null);
            } else {
                int valueSeed = 2068241077 - (android.os.Process.myTid() >> 22);
                char valueChar = (char) Gravity.getAbsoluteGravity(0, 0);
                char[] valueA = {};
                char[] valueB = {};
                char[] valueC = {};
                Object[] valueOut = new Object[1];
                decodeStringWithSeed(valueSeed, valueChar, valueA, valueB, valueC, valueOut);
                // The text value replaces whatever the row held.
                objProxy.realmSet$shortCode(json.getString(((String) valueOut[0]).intern()));
            }
        }

        int photoSeed = Drawable.resolveOpacity(0, 0) + 60811;
        char[] photoChars = {};
        Object[] photoOut = new Object[1];
        decodeString(photoSeed, photoChars, photoOut);
        // Optional photo field: present keys are applied, absent ones leave the stored value
        // alone.
        if (json.has(((String) photoOut[0]).intern())) {
            float maxVolume = AudioTrack.getMaxVolume();
            int nullSeed = 60812 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decodeString(nullSeed, nullChars, nullOut);
            if (!json.isNull(((String) nullOut[0]).intern())) {
                int valueSeed = View.MeasureSpec.getSize(0) + 60811;
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decodeString(valueSeed, valueChars, valueOut);
                objProxy.realmSet$businessPhotoURL(json.getString(((String) valueOut[0]).intern()));
            } else {
                // Clears the optional photo field.
                objProxy.realmSet$businessPhotoURL(null);
            }
        }

        int categorySeed = TextUtils.indexOf("", '0', 0, 0) + 4722;
        char[] categoryChars = {};
        Object[] categoryOut = new Object[1];
        decodeString(categorySeed, categoryChars, categoryOut);
        // Required category: a present null ends in IllegalArgumentException from the setter.
        if (json.has(((String) categoryOut[0]).intern())) {
            int nullSeed = (ViewConfiguration.getTapTimeout() >> 16) + 4721;
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decodeString(nullSeed, nullChars, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                // Throws, because category rejects null.
                objProxy.realmSet$category(null);
            } else {
                int valueSeed = 4720 - TextUtils.indexOf("", '0', 0);
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decodeString(valueSeed, valueChars, valueOut);
                objProxy.realmSet$category(json.getString(((String) valueOut[0]).intern()));
            }
        }

        int orgGroupSeed = 44959 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char[] orgGroupChars = {};
        Object[] orgGroupOut = new Object[1];
        decodeString(orgGroupSeed, orgGroupChars, orgGroupOut);
        // Optional orgGroup: JSON null clears it, text replaces it.
        if (json.has(((String) orgGroupOut[0]).intern())) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int nullSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44958;
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decodeString(nullSeed, nullChars, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                int counter = valueOf + 13;
                coroutineBoundary = counter % 128;
                if (counter % 2 == 0) {
                    objProxy.realmSet$orgGroup(null);
                    throw null;
                }
                // Clears the stored group.
                objProxy.realmSet$orgGroup(null);
            } else {
                int valueSeed = 44959 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decodeString(valueSeed, valueChars, valueOut);
                objProxy.realmSet$orgGroup(json.getString(((String) valueOut[0]).intern()));
            }
        }

        int amountSeed = View.getDefaultSize(0, 0);
        char amountChar = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 3232);
        char[] amountA = {};
        char[] amountB = {};
        char[] amountC = {};
        Object[] amountOut = new Object[1];
        decodeStringWithSeed(amountSeed, amountChar, amountA, amountB, amountC, amountOut);
        // Optional amount field, kept as text in the row.
        if (json.has(((String) amountOut[0]).intern())) {
            int nullSeed = View.resolveSizeAndState(0, 0, 0);
            char nullChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 3232);
            char[] nullA = {};
            char[] nullB = {};
            char[] nullC = {};
            Object[] nullOut = new Object[1];
            decodeStringWithSeed(nullSeed, nullChar, nullA, nullB, nullC, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                int counter = coroutineBoundary + 99;
                valueOf = counter % 128;
                if (counter % 2 != 0) {
                    objProxy.realmSet$amount(null);
                    ((Object) null).hashCode();
                    throw null;
                }
                objProxy.realmSet$amount(null);
            } else {
                int valueSeed = View.combineMeasuredStates(0, 0);
                char valueChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 3233);
                char[] valueA = {};
                char[] valueB = {};
                char[] valueC = {};
                Object[] valueOut = new Object[1];
                decodeStringWithSeed(valueSeed, valueChar, valueA, valueB, valueC, valueOut);
                // Stored as text even when the JSON value is numeric: for example 12.5 in the JSON
                // becomes the string "12.5".
                objProxy.realmSet$amount(json.getString(((String) valueOut[0]).intern()));
            }
        }

        int currencySeed = 24907 - AndroidCharacter.getMirror('0');
        char[] currencyChars = {};
        Object[] currencyOut = new Object[1];
        decodeString(currencySeed, currencyChars, currencyOut);
        // Optional currency: JSON null clears it, text replaces it.
        if (json.has(((String) currencyOut[0]).intern())) {
            int counter = coroutineBoundary + 55;
            valueOf = counter % 128;
            int parity = counter % 2;
            int nullSeed = Color.red(0) + 24859;
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decodeString(nullSeed, nullChars, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                // Clears the stored currency.
                objProxy.realmSet$currency(null);
            } else {
                int valueSeed = 24858 - ExpandableListView.getPackedPositionChild(0L);
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decodeString(valueSeed, valueChars, valueOut);
                objProxy.realmSet$currency(json.getString(((String) valueOut[0]).intern()));
            }
        }

        float sortMinVolume = AudioTrack.getMinVolume();
        int sortSeed = sortMinVolume > 0.0F ? 1 : sortMinVolume == 0.0F ? 0 : -1;
        char sortChar = (char) (-1 - TextUtils.indexOf("", '0', 0));
        char[] sortA = {};
        char[] sortB = {};
        char[] sortC = {};
        Object[] sortOut = new Object[1];
        decodeStringWithSeed(sortSeed, sortChar, sortA, sortB, sortC, sortOut);
        // The integer sort position is applied only when its key is present.
        if (json.has(((String) sortOut[0]).intern())) {
            int nullSeed = View.combineMeasuredStates(0, 0);
            char nullChar = (char) View.resolveSize(0, 0);
            char[] nullA = {};
            char[] nullB = {};
            char[] nullC = {};
            Object[] nullOut = new Object[1];
            decodeStringWithSeed(nullSeed, nullChar, nullA, nullB, nullC, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                // An int column has no null, so a JSON null is refused here before the setter is
                // reached.
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortPosition' to null.");
            }
            int counter = valueOf + 31;
            coroutineBoundary = counter % 128;
            int parity = counter % 2;
            int valueSeed = ExpandableListView.getPackedPositionType(0L);
            char valueChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            char[] valueA = {};
            char[] valueB = {};
            char[] valueC = {};
            Object[] valueOut = new Object[1];
            decodeStringWithSeed(valueSeed, valueChar, valueA, valueB, valueC, valueOut);
            // getInt accepts a number or a numeric string and truncates fractions, so 3.9 becomes
            // 3. It throws JSONException for values it cannot convert.
            objProxy.realmSet$sortPosition(json.getInt(((String) valueOut[0]).intern()));
        }

        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int ussdSeed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
        char ussdChar = (char) (38196 - View.combineMeasuredStates(0, 0));
        char[] ussdA = {};
        char[] ussdB = {};
        char[] ussdC = {};
        Object[] ussdOut = new Object[1];
        decodeStringWithSeed(ussdSeed, ussdChar, ussdA, ussdB, ussdC, ussdOut);
        // Optional ussd field: JSON null clears it, text replaces it.
        if (json.has(((String) ussdOut[0]).intern())) {
            int nullSeed = ViewConfiguration.getTouchSlop() >> 8;
            float complexToFloat = TypedValue.complexToFloat(0);
            char nullChar = (char) (38196 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            char[] nullA = {};
            char[] nullB = {};
            char[] nullC = {};
            Object[] nullOut = new Object[1];
            decodeStringWithSeed(nullSeed, nullChar, nullA, nullB, nullC, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                int counter = coroutineBoundary + 87;
                valueOf = counter % 128;
                if (counter % 2 != 0) {
                    objProxy.realmSet$ussd(null);
                    throw null;
                }
                // Clears the stored ussd text.
                objProxy.realmSet$ussd(null);
            } else {
                int valueSeed = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char valueChar = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 38195);
                char[] valueA = {};
                char[] valueB = {};
                char[] valueC = {};
                Object[] valueOut = new Object[1];
                decodeStringWithSeed(valueSeed, valueChar, valueA, valueB, valueC, valueOut);
                objProxy.realmSet$ussd(json.getString(((String) valueOut[0]).intern()));
            }
        }

        int paymentSeed = 1579558276 - TextUtils.getOffsetAfter("", 0);
        char paymentChar = (char) ExpandableListView.getPackedPositionGroup(0L);
        char[] paymentA = {};
        char[] paymentB = {};
        char[] paymentC = {};
        Object[] paymentOut = new Object[1];
        decodeStringWithSeed(paymentSeed, paymentChar, paymentA, paymentB, paymentC, paymentOut);
        // Optional paymentType field: JSON null clears it, text replaces it.
        if (json.has(((String) paymentOut[0]).intern())) {
            long uptimeMillis = SystemClock.uptimeMillis();
            int nullSeed = 1579558277 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char nullChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            char[] nullA = {};
            char[] nullB = {};
            char[] nullC = {};
            Object[] nullOut = new Object[1];
            decodeStringWithSeed(nullSeed, nullChar, nullA, nullB, nullC, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                // Clears the stored payment type.
                objProxy.realmSet$paymentType(null);
            } else {
                int valueSeed = 1579558276 - TextUtils.indexOf("", "");
                char valueChar = (char) Color.alpha(0);
                char[] valueA = {};
                char[] valueB = {};
                char[] valueC = {};
                Object[] valueOut = new Object[1];
                decodeStringWithSeed(valueSeed, valueChar, valueA, valueB, valueC, valueOut);
                objProxy.realmSet$paymentType(json.getString(((String) valueOut[0]).intern()));
            }
        }
        // Returns the managed proxy: either the existing row found by key or the newly created
        // object.
        return obj;
    }
    private static int branchCounter = 1;
    private static int branchCounterPeer;

    /**
     * Streams one JSON object into a new plain PopularBusinessRealm, then copies it into the Realm
     * with copyToRealmOrUpdate, so an existing row with the same key is updated. Each field name
     * read is compared against the decoded names in a fixed order; the first match sets that
     * field, and a name that matches none has its value skipped. The primary key must appear
     * somewhere in the object, or IllegalArgumentException is thrown after endObject. A null key
     * still counts as present.
     */
    public static PopularBusinessRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Not a proxy: the setters called below are the model class's own, so the proxy's
        // construction and validation rules do not apply before the copy step.
        PopularBusinessRealm obj = new PopularBusinessRealm();
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) obj;
        reader.beginObject();
        // Set only when the key field is read, whatever its value.
        boolean foundUniqueID = false;
        while (reader.hasNext()) {
            // nextName consumes the name. Exactly one value must then be read or skipped before
            // the next iteration, or the reader falls out of step.
            String name = reader.nextName();
            // Each field name is decoded at runtime before it is compared.
            Object[] decoded = new Object[1];
            // Names are decoded anew for every incoming field, so a field whose name is compared
            // last costs thirteen decodes.
            decodeKeyedName(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1,
                    (char) View.resolveSizeAndState(0, 0, 0), new char[] {}, new char[] {}, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                // A JSON null still has to be consumed, which skipValue does before the null is
                // stored.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$businessName(reader.nextString());
                } else {
                    // Consumes the null token so the next nextName call finds a name.
                    reader.skipValue();
                    objProxy.realmSet$businessName(null);
                }
                continue;
            }

            decoded = new Object[1];
            decodeName(14821 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$billReference(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$billReference(null);
                }
                continue;
            }

            decoded = new Object[1];
            decodeName(12473 - View.MeasureSpec.getSize(0), new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int counter = branchCounter + 95;
                    branchCounterPeer = counter % 128;
                    if (counter % 2 != 0) {
                        objProxy.realmSet$billReferencePrefix(reader.nextString());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    objProxy.realmSet$billReferencePrefix(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$billReferencePrefix(null);
                branchCounter = (branchCounterPeer + 27) % 128;
                continue;
            }

            decoded = new Object[1];
            decodeKeyedName((ViewConfiguration.getJumpTapTimeout() >> 16) + 2068241077,
                    (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1),
                    new char[] {}, new char[] {}, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shortCode(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shortCode(null);
                }
                continue;
            }

            decoded = new Object[1];
            decodeName(View.MeasureSpec.getSize(0) + 60811, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$businessPhotoURL(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$businessPhotoURL(null);
                }
                continue;
            }

            decoded = new Object[1];
            decodeName(View.combineMeasuredStates(0, 0) + 4721, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$category(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$category(null);
                }
                continue;
            }

            decoded = new Object[1];
            decodeName(KeyEvent.normalizeMetaState(0) + 44959, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                // Null is consumed and stored as null; any other value is read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orgGroup(null);
                    continue;
                }
                branchCounter = (branchCounterPeer + 107) % 128;
                objProxy.realmSet$orgGroup(reader.nextString());
                branchCounterPeer = (branchCounter + 107) % 128;
                continue;
            }

            decoded = new Object[1];
            decodeKeyedName(ViewConfiguration.getLongPressTimeout() >> 16,
                    (char) (Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 3231),
                    new char[] {}, new char[] {}, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amount(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$amount(null);
                }
                continue;
            }

            decoded = new Object[1];
            decodeName(24859 - Color.argb(0, 0, 0, 0), new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int counter = branchCounterPeer + 13;
                    branchCounter = counter % 128;
                    if (counter % 2 == 0) {
                        objProxy.realmSet$currency(reader.nextString());
                        int trap = 48 / 0;
                        continue;
                    }
                    objProxy.realmSet$currency(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$currency(null);
                continue;
            }

            int sortPositionSeed = 1 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L);
            float maxVolume = AudioTrack.getMaxVolume();
            char sortPositionKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            decoded = new Object[1];
            decodeKeyedName(sortPositionSeed, sortPositionKey, new char[] {}, new char[] {}, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                // An int field cannot hold null, so a JSON null is consumed and then rejected with
                // IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortPosition' to null.");
                }
                // nextInt fails when the value cannot be read as an int.
                objProxy.realmSet$sortPosition(reader.nextInt());
                continue;
            }

            decoded = new Object[1];
            decodeKeyedName(android.os.Process.myTid() >> 22,
                    (char) (TextUtils.indexOf("", "", 0, 0) + 38196),
                    new char[] {}, new char[] {}, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                branchCounterPeer = (branchCounter + 33) % 128;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ussd(null);
                    continue;
                }
                objProxy.realmSet$ussd(reader.nextString());
                branchCounterPeer = (branchCounter + 77) % 128;
                continue;
            }

            decoded = new Object[1];
            decodeKeyedName(1562781060 - Color.rgb(0, 0, 0),
                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                    new char[] {}, new char[] {}, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                branchCounter = (branchCounterPeer + 7) % 128;
                if (reader.peek() != JsonToken.NULL) {
                    branchCounterPeer = (branchCounter + 125) % 128;
                    objProxy.realmSet$paymentType(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$paymentType(null);
                continue;
            }

            float minVolume = AudioTrack.getMinVolume();
            int uniqueIdSeed = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char uniqueIdKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            decoded = new Object[1];
            decodeKeyedName(uniqueIdSeed, uniqueIdKey, new char[] {}, new char[] {}, new char[] {}, decoded);
            // Unknown field names fall through every comparison to here, and their whole values
            // are skipped, including nested objects or arrays.
            if (!name.equals(((String) decoded[0]).intern())) {
                reader.skipValue();
                continue;
            }
            if (reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$uniqueID(reader.nextString());
            } else {
                reader.skipValue();
                objProxy.realmSet$uniqueID(null);
            }
            // Marks the key as seen even when its value was null.
            foundUniqueID = true;
        }
        // The object is closed before the key check, so the reader is already past the closing
        // brace when the check fails.
        reader.endObject();
        // A missing key field is reported only after the whole object has been read.
        if (!foundUniqueID) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueID'.");
        }
        int counter = branchCounter + 73;
        branchCounterPeer = counter % 128;
        // copyToRealmOrUpdate copies the plain object into the Realm and returns the managed
        // instance, which becomes the result.
        return (counter % 2 != 0 ? realm.copyToRealmOrUpdate(obj, new ImportFlag[1])
                : realm.copyToRealmOrUpdate(obj));
    }

    /**
     * Wraps an existing row in a new proxy: it puts the Realm, the row and this class's column
     * info into the thread's object context, constructs the proxy and clears the context again.
     * copy uses it after OsObjectBuilder has created the row.
     */
    static com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false and no excluded fields: the row already holds its values, and
        // none is treated as a default.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PopularBusinessRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        int counter = branchCounter + 61;
        branchCounterPeer = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return obj;
    }

    /**
     * Returns the argument itself when it is already a live, non-frozen proxy of a Realm at the
     * same path on this thread. A proxy of another thread's Realm is refused with
     * IllegalArgumentException. Otherwise the cache is consulted, so an object reached twice in
     * one copy is written once. With update true, the primary key decides: a matching row is
     * updated in place through update, and with no match the object is copied as new. Frozen
     * objects skip the first check and are handled like plain ones.
     */
    public static PopularBusinessRealm copyOrUpdate(Realm realm, PopularBusinessRealmColumnInfo columnInfo, PopularBusinessRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy without a Realm falls through and is handled like a plain object.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                int counter = branchCounterPeer + 31;
                branchCounter = counter % 128;
                final BaseRealm otherRealm;
                if (counter % 2 == 0) {
                    otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                    long otherThreadId = otherRealm.threadId;
                    long thisThreadId = realm.threadId;
                    int trap = 41 / 0;
                    if (otherThreadId != thisThreadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                } else {
                    otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                    // Thread ids are compared before paths, so a proxy from another thread fails
                    // even if it points at the same file.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                }
                // Same file path means the object already lives in this Realm, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    branchCounter = (branchCounterPeer + 125) % 128;
                    return object;
                }
            }
        }
        // Fetched early for the update path below, which sets and clears it around construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Keyed by the source object. A hit returns the proxy made earlier in the same copy
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PopularBusinessRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy realmObject = null;
        // Starts as the caller's flag and is turned off below when no row has the key.
        boolean canUpdate = update;
        if (canUpdate) {
            int counter = branchCounterPeer + 83;
            branchCounter = counter % 128;
            Table table = realm.getTable(PopularBusinessRealm.class);
            long pkColumnKey = columnInfo.uniqueIDColKey;
            // The lookup uses the key value currently held by the source object.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) object).realmGet$uniqueID());
            if (counter % 2 == 0) {
                int trap = 34 / 0;
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context is set for the matching row; the proxy is then built and cached
                    // before update writes to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy();
                    // Cached before update runs, so any later reference to the same source during
                    // this copy resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                branchCounterPeer = (branchCounter + 57) % 128;
            } else {
                branchCounter = (branchCounterPeer + 7) % 128;
                // No row has this key, so the object is inserted as new instead.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            int counter = branchCounter + 23;
            branchCounterPeer = counter % 128;
            if (counter % 2 != 0) {
                update(realm, columnInfo, realmObject, object, cache, flags);
                ((Object) null).hashCode();
                throw null;
            }
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy still receives the caller's original update flag.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all thirteen values of newObject, primary key included, in one
     * OsObjectBuilder pass. The row is then wrapped in a proxy and recorded in the cache. A source
     * already in the cache is returned without writing anything.
     */
    public static PopularBusinessRealm copy(Realm realm, PopularBusinessRealmColumnInfo columnInfo, PopularBusinessRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        int i1 = coroutineBoundary + 23;
        valueOf = i1 % 128;
        int i2 = i1 % 2;
        // A cached entry means this source was already copied in the current operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            int i3 = valueOf + 29;
            coroutineBoundary = i3 % 128;
            if (i3 % 2 == 0) {
                PopularBusinessRealm popularBusinessRealm = (PopularBusinessRealm) cachedRealmObject;
                int i4 = 11 / 0;
                return popularBusinessRealm;
            }
            return (PopularBusinessRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(PopularBusinessRealm.class);
        // The builder collects values by column key and writes nothing until createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.businessNameColKey, source.realmGet$businessName());
        builder.addString(columnInfo.billReferenceColKey, source.realmGet$billReference());
        builder.addString(columnInfo.billReferencePrefixColKey, source.realmGet$billReferencePrefix());
        builder.addString(columnInfo.shortCodeColKey, source.realmGet$shortCode());
        builder.addString(columnInfo.businessPhotoURLColKey, source.realmGet$businessPhotoURL());
        builder.addString(columnInfo.categoryColKey, source.realmGet$category());
        builder.addString(columnInfo.orgGroupColKey, source.realmGet$orgGroup());
        builder.addString(columnInfo.amountColKey, source.realmGet$amount());
        builder.addString(columnInfo.currencyColKey, source.realmGet$currency());
        // The int is boxed to match the builder's parameter type.
        builder.addInteger(columnInfo.sortPositionColKey, Integer.valueOf(source.realmGet$sortPosition()));
        builder.addString(columnInfo.ussdColKey, source.realmGet$ussd());
        builder.addString(columnInfo.paymentTypeColKey, source.realmGet$paymentType());
        // The primary key goes in with the other values, so the new row is created with it.
        builder.addString(columnInfo.uniqueIDColKey, source.realmGet$uniqueID());
        // createNewObject inserts the row and returns it; newProxyInstance then builds the managed
        // proxy around that row.
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy proxyObject = newProxyInstance(realm, builder.createNewObject());
        // Recorded under the source object, so later references in the same copy reuse this proxy.
        cache.put(newObject, proxyObject);
        int i3 = valueOf + 71;
        coroutineBoundary = i3 % 128;
        int i4 = i3 % 2;
        return proxyObject;
    }

    /**
     * Writes one object straight into the native table and returns its row key. A live proxy
     * already in this Realm is not written again; its existing key is returned. Otherwise a row is
     * created for the object's key, and a key already in the table ends in
     * throwDuplicatePrimaryKeyException. Only non-null strings are written, so null fields keep
     * the new row's column defaults; sortPosition is always written.
     */
    public static long insert(Realm realm, PopularBusinessRealm object, Map<RealmModel,Long> cache) {
        int i = 2 % 2;
        // Only live, non-frozen proxies can be short-circuited; frozen ones are inserted like
        // plain objects.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            int i1 = coroutineBoundary + 37;
            valueOf = i1 % 128;
            if (i1 % 2 != 0) {
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                ((Object) null).hashCode();
                throw null;
            }
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PopularBusinessRealm.class);
        // The native pointer lets the static Table.native* calls write columns without going
        // through Row objects.
        long nativePtr = table.getNativePtr();
        // Column info comes from the schema because this static method has no proxy instance.
        PopularBusinessRealmColumnInfo columnInfo = (PopularBusinessRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessRealm.class);
        long uniqueIDColKey = columnInfo.uniqueIDColKey;
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) object;
        String realmGet$uniqueID = source.realmGet$uniqueID();
        long nativeFindFirstString;
        // A null key skips the search and goes straight to creating a row with a null key.
        if (realmGet$uniqueID != null) {
            int i1 = coroutineBoundary + 11;
            valueOf = i1 % 128;
            int i2 = i1 % 2;
            String str = realmGet$uniqueID;
            nativeFindFirstString = Table.nativeFindFirstString(nativePtr, uniqueIDColKey, realmGet$uniqueID);
        } else {
            // -1 is the value this method treats as no match.
            nativeFindFirstString = -1L;
        }
        // Creates the row only when the key is not present yet.
        if (nativeFindFirstString == -1L) {
            int i1 = valueOf + 47;
            coroutineBoundary = i1 % 128;
            if (i1 % 2 == 0) {
                nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, uniqueIDColKey, realmGet$uniqueID);
                int i2 = 77 / 0;
            } else {
                nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, uniqueIDColKey, realmGet$uniqueID);
            }
        } else {
            // A second object with the same key is an error for insert, unlike insertOrUpdate,
            // which reuses the row.
            Table.throwDuplicatePrimaryKeyException(realmGet$uniqueID);
        }
        // Maps the source to its row key, so a bulk caller can skip it if it appears again.
        cache.put(object, nativeFindFirstString);
        String realmGet$businessName = source.realmGet$businessName();
        if (realmGet$businessName != null) {
            // The trailing false marks an ordinary value rather than a default.
            Table.nativeSetString(nativePtr, columnInfo.businessNameColKey, nativeFindFirstString, realmGet$businessName, false);
        }
        String realmGet$billReference = source.realmGet$billReference();
        if (realmGet$billReference != null) {
            Table.nativeSetString(nativePtr, columnInfo.billReferenceColKey, nativeFindFirstString, realmGet$billReference, false);
        }
        String realmGet$billReferencePrefix = source.realmGet$billReferencePrefix();
        if (realmGet$billReferencePrefix != null) {
            Table.nativeSetString(nativePtr, columnInfo.billReferencePrefixColKey, nativeFindFirstString, realmGet$billReferencePrefix, false);
        }
        String realmGet$shortCode = source.realmGet$shortCode();
        if (realmGet$shortCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.shortCodeColKey, nativeFindFirstString, realmGet$shortCode, false);
        }
        String realmGet$businessPhotoURL = source.realmGet$businessPhotoURL();
        if (realmGet$businessPhotoURL != null) {
            Table.nativeSetString(nativePtr, columnInfo.businessPhotoURLColKey, nativeFindFirstString, realmGet$businessPhotoURL, false);
        }
        String realmGet$category = source.realmGet$category();
        if (realmGet$category != null) {
            int i1 = valueOf + 83;
            coroutineBoundary = i1 % 128;
            int i2 = i1 % 2;
            Table.nativeSetString(nativePtr, columnInfo.categoryColKey, nativeFindFirstString, realmGet$category, false);
        }
        String realmGet$orgGroup = source.realmGet$orgGroup();
        if (realmGet$orgGroup != null) {
            Table.nativeSetString(nativePtr, columnInfo.orgGroupColKey, nativeFindFirstString, realmGet$orgGroup, false);
            int i1 = coroutineBoundary + 17;
            valueOf = i1 % 128;
            int i2 = i1 % 2;
        }
        String realmGet$amount = source.realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(nativePtr, columnInfo.amountColKey, nativeFindFirstString, realmGet$amount, false);
        }
        String realmGet$currency = source.realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(nativePtr, columnInfo.currencyColKey, nativeFindFirstString, realmGet$currency, false);
        }
        // Written unconditionally: an int has no null, so a field that was never set writes 0.
        Table.nativeSetLong(nativePtr, columnInfo.sortPositionColKey, nativeFindFirstString, source.realmGet$sortPosition(), false);
        String realmGet$ussd = source.realmGet$ussd();
        if (realmGet$ussd != null) {
            Table.nativeSetString(nativePtr, columnInfo.ussdColKey, nativeFindFirstString, realmGet$ussd, false);
        }
        String realmGet$paymentType = source.realmGet$paymentType();
        if (realmGet$paymentType != null) {
            Table.nativeSetString(nativePtr, columnInfo.paymentTypeColKey, nativeFindFirstString, realmGet$paymentType, false);
        }
        // Returns the key of the row just created.
        return nativeFindFirstString;
    }

    /**
     * Bulk form of insert, with the same per-object steps. The table, native pointer and column
     * info are looked up once for the whole batch. Objects already in the cache are skipped, so an
     * object listed twice is written once. A live proxy of this Realm is only recorded with its
     * existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        int i = 2 % 2;
        int i1 = coroutineBoundary + 57;
        valueOf = i1 % 128;
        int i2 = i1 % 2;
        // Looked up once, before the loop, and shared by every object in the batch.
        Table table = realm.getTable(PopularBusinessRealm.class);
        long nativePtr = table.getNativePtr();
        PopularBusinessRealmColumnInfo columnInfo = (PopularBusinessRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessRealm.class);
        long uniqueIDColKey = columnInfo.uniqueIDColKey;
        while (objects.hasNext()) {
            PopularBusinessRealm object = (PopularBusinessRealm) objects.next();
            // Objects already handled in this batch are skipped entirely.
            if (!cache.containsKey(object)) {
                int i3 = coroutineBoundary + 53;
                int i4 = i3 % 128;
                valueOf = i4;
                if (i3 % 2 != 0) {
                    boolean z = object instanceof RealmObjectProxy;
                    throw null;
                }
                if (object instanceof RealmObjectProxy) {
                    i4 += 119;
                    coroutineBoundary = i4 % 128;
                    int i5 = i4 % 2;
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                                && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // Recorded without writing, as in the single-object insert.
                            cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) object;
                String realmGet$uniqueID = source.realmGet$uniqueID();
                long nativeFindFirstString;
                // A null key skips the search and creates a row keyed by null.
                if (realmGet$uniqueID != null) {
                    String str = realmGet$uniqueID;
                    nativeFindFirstString = Table.nativeFindFirstString(nativePtr, uniqueIDColKey, realmGet$uniqueID);
                } else {
                    nativeFindFirstString = -1L;
                }
                if (nativeFindFirstString == -1L) {
                    int i5 = valueOf + 23;
                    coroutineBoundary = i5 % 128;
                    int i6 = i5 % 2;
                    nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, uniqueIDColKey, realmGet$uniqueID);
                } else {
                    // A key already in the table is an error for plain insert.
                    Table.throwDuplicatePrimaryKeyException(realmGet$uniqueID);
                    int i5 = coroutineBoundary + 105;
                    valueOf = i5 % 128;
                    int i6 = i5 % 2;
                }
                // Mapped to its row key before the fields are written.
                cache.put(object, nativeFindFirstString);
                String realmGet$businessName = source.realmGet$businessName();
                if (realmGet$businessName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.businessNameColKey, nativeFindFirstString, realmGet$businessName, false);
                }
                String realmGet$billReference = source.realmGet$billReference();
                if (realmGet$billReference != null) {
                    Table.nativeSetString(nativePtr, columnInfo.billReferenceColKey, nativeFindFirstString, realmGet$billReference, false);
                }
                String realmGet$billReferencePrefix = source.realmGet$billReferencePrefix();
                if (realmGet$billReferencePrefix != null) {
                    Table.nativeSetString(nativePtr, columnInfo.billReferencePrefixColKey, nativeFindFirstString, realmGet$billReferencePrefix, false);
                }
                String realmGet$shortCode = source.realmGet$shortCode();
                if (realmGet$shortCode != null) {
                    Table.nativeSetString(nativePtr, columnInfo.shortCodeColKey, nativeFindFirstString, realmGet$shortCode, false);
                }
                String realmGet$businessPhotoURL = source.realmGet$businessPhotoURL();
                if (realmGet$businessPhotoURL != null) {
                    Table.nativeSetString(nativePtr, columnInfo.businessPhotoURLColKey, nativeFindFirstString, realmGet$businessPhotoURL, false);
                }
                String realmGet$category = source.realmGet$category();
                if (realmGet$category != null) {
                    int i5 = coroutineBoundary + 27;
                    valueOf = i5 % 128;
                    Table.nativeSetString(nativePtr, i5 % 2 != 0 ? columnInfo.categoryColKey : columnInfo.categoryColKey, nativeFindFirstString, realmGet$category, false);
                }
                String realmGet$orgGroup = source.realmGet$orgGroup();
                if (realmGet$orgGroup != null) {
                    Table.nativeSetString(nativePtr, columnInfo.orgGroupColKey, nativeFindFirstString, realmGet$orgGroup, false);
                }
                String realmGet$amount = source.realmGet$amount();
                if (realmGet$amount != null) {
                    Table.nativeSetString(nativePtr, columnInfo.amountColKey, nativeFindFirstString, realmGet$amount, false);
                }
                String realmGet$currency = source.realmGet$currency();
                if (realmGet$currency != null) {
                    int i5 = coroutineBoundary + 93;
                    valueOf = i5 % 128;
                    long currencyColKey;
                    boolean isDefault;
                    if (i5 % 2 != 0) {
                        currencyColKey = columnInfo.currencyColKey;
                        isDefault = true;
                    } else {
                        currencyColKey = columnInfo.currencyColKey;
                        isDefault = false;
                    }
                    Table.nativeSetString(nativePtr, currencyColKey, nativeFindFirstString, realmGet$currency, isDefault);
                }
                // Written for every object, since an int field has no null to skip.
                Table.nativeSetLong(nativePtr, columnInfo.sortPositionColKey, nativeFindFirstString, source.realmGet$sortPosition(), false);
                String realmGet$ussd = source.realmGet$ussd();
                if (realmGet$ussd != null) {
                    Table.nativeSetString(nativePtr, columnInfo.ussdColKey, nativeFindFirstString, realmGet$ussd, false);
                }
                String realmGet$paymentType = source.realmGet$paymentType();
                if (realmGet$paymentType != null) {
                    Table.nativeSetString(nativePtr, columnInfo.paymentTypeColKey, nativeFindFirstString, realmGet$paymentType, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has the object's key is reused instead of rejected, and
     * every field is written, with nulls stored through nativeSetNull. An update therefore clears
     * fields that are null in the source instead of keeping their old values.
     */
    public static long insertOrUpdate(Realm realm, PopularBusinessRealm object, Map<RealmModel,Long> cache) {
        int i = 2 % 2;
        // A live proxy of this Realm already is the row, so only its key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int i1 = valueOf + 113;
                coroutineBoundary = i1 % 128;
                int i2 = i1 % 2;
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PopularBusinessRealm.class);
        long nativePtr = table.getNativePtr();
        PopularBusinessRealmColumnInfo columnInfo = (PopularBusinessRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessRealm.class);
        long uniqueIDColKey = columnInfo.uniqueIDColKey;
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) object;
        String realmGet$uniqueID = source.realmGet$uniqueID();
        long nativeFindFirstString;
        // A null key skips the search, so a row keyed by null is created below.
        if (realmGet$uniqueID != null) {
            String str = realmGet$uniqueID;
            nativeFindFirstString = Table.nativeFindFirstString(nativePtr, uniqueIDColKey, realmGet$uniqueID);
            int i1 = valueOf + 69;
            coroutineBoundary = i1 % 128;
            int i2 = i1 % 2;
        } else {
            int i1 = coroutineBoundary + 1;
            valueOf = i1 % 128;
            int i2 = i1 % 2;
            nativeFindFirstString = -1L;
        }
        // Reuses the found row or creates one. If the search returned 7, row 7 is overwritten by
        // the writes below.
        long rowKey = nativeFindFirstString == -1L ? OsObject.createRowWithPrimaryKey(table, uniqueIDColKey, realmGet$uniqueID) : nativeFindFirstString;
        // Maps the source to the row it was written to.
        cache.put(object, rowKey);
        String realmGet$businessName = source.realmGet$businessName();
        if (realmGet$businessName != null) {
            Table.nativeSetString(nativePtr, columnInfo.businessNameColKey, rowKey, realmGet$businessName, false);
        } else {
            // An explicit null, so an old value in a reused row is cleared.
            Table.nativeSetNull(nativePtr, columnInfo.businessNameColKey, rowKey, false);
        }
        String realmGet$billReference = source.realmGet$billReference();
        if (realmGet$billReference != null) {
            Table.nativeSetString(nativePtr, columnInfo.billReferenceColKey, rowKey, realmGet$billReference, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.billReferenceColKey, rowKey, false);
        }
        String realmGet$billReferencePrefix = source.realmGet$billReferencePrefix();
        if (realmGet$billReferencePrefix != null) {
            Table.nativeSetString(nativePtr, columnInfo.billReferencePrefixColKey, rowKey, realmGet$billReferencePrefix, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.billReferencePrefixColKey, rowKey, false);
        }
        String realmGet$shortCode = source.realmGet$shortCode();
        if (realmGet$shortCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.shortCodeColKey, rowKey, realmGet$shortCode, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.shortCodeColKey, rowKey, false);
        }
        String realmGet$businessPhotoURL = source.realmGet$businessPhotoURL();
        if (realmGet$businessPhotoURL != null) {
            int i1 = coroutineBoundary + 59;
            valueOf = i1 % 128;
            int i2 = i1 % 2;
            Table.nativeSetString(nativePtr, columnInfo.businessPhotoURLColKey, rowKey, realmGet$businessPhotoURL, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.businessPhotoURLColKey, rowKey, false);
        }
        String realmGet$category = source.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(nativePtr, columnInfo.categoryColKey, rowKey, realmGet$category, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.categoryColKey, rowKey, false);
        }
        String realmGet$orgGroup = source.realmGet$orgGroup();
        if (realmGet$orgGroup != null) {
            Table.nativeSetString(nativePtr, columnInfo.orgGroupColKey, rowKey, realmGet$orgGroup, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.orgGroupColKey, rowKey, false);
        }
        String realmGet$amount = source.realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(nativePtr, columnInfo.amountColKey, rowKey, realmGet$amount, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.amountColKey, rowKey, false);
        }
        String realmGet$currency = source.realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(nativePtr, columnInfo.currencyColKey, rowKey, realmGet$currency, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.currencyColKey, rowKey, false);
        }
        // The int is always written; there is no null case for it.
        Table.nativeSetLong(nativePtr, columnInfo.sortPositionColKey, rowKey, source.realmGet$sortPosition(), false);
        String realmGet$ussd = source.realmGet$ussd();
        if (realmGet$ussd != null) {
            int i1 = coroutineBoundary + 67;
            valueOf = i1 % 128;
            long ussdColKey;
            boolean isDefault;
            if (i1 % 2 != 0) {
                ussdColKey = columnInfo.ussdColKey;
                isDefault = true;
            } else {
                ussdColKey = columnInfo.ussdColKey;
                isDefault = false;
            }
            Table.nativeSetString(nativePtr, ussdColKey, rowKey, realmGet$ussd, isDefault);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.ussdColKey, rowKey, false);
        }
        String realmGet$paymentType = source.realmGet$paymentType();
        if (realmGet$paymentType != null) {
            Table.nativeSetString(nativePtr, columnInfo.paymentTypeColKey, rowKey, realmGet$paymentType, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.paymentTypeColKey, rowKey, false);
        }
        // Returns the key of the row that was created or overwritten.
        return rowKey;
    }

    // Seed values, assigned by initSeeds().
    private static int intSeed;
    private static long longSeed;
    // Branch counters, stepped by the methods of this class; some of their parities end in a throw.
    private static int branchState = 1;
    private static long longMask;
    private static char charSeed;
    private static int branchCounter7;

    /**
     * Exposes the internal class name as a constant. It matches getSimpleClassName and the name
     * passed to the schema builder and to getObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PopularBusinessRealm";
    }

    /**
     * Maps each persisted field to its column key for one schema. The schema constructor resolves
     * all thirteen keys by name from the object schema; the copy constructor and copy duplicate
     * them. Accessors and the static helpers read these keys on every access, so they must be
     * filled before a proxy is used.
     */
    @SuppressWarnings("unused")
    static final class PopularBusinessRealmColumnInfo extends ColumnInfo {
        // Hidden table of the obfuscator (filled by code that is not in the source).
        private static char[] cipherTable;

        private static int decodeCounter;
        private static int decodeState = 1;
        private static int branchState = 1;
        private static int branchCounter7;
        private static char[] encodedChars = {'\u522a', '\u5225', '\u5222', '\u522b', '\u5232', '\u522f', '\u5224', '\u5229',
                '\u5228', '\u5216', '\u5235', '\u5223', '\u522e', '\u5213', '\u5208', '\u5233', '\u5214', '\u5227',
                '\u523f', '\u5234', '\u5226', '\u5221', '\u51dc', '\u5220', '\u520a'};
        private static char charMask = '\u67d9';
        private static long longSeed = -4560547976039728706L;
        private static int intSeed = 1025854117;
        private static char charSeed = '\u79be';

        /**
         * One key per persisted field, in the order the constructor registers them. They are
         * package-private so the outer class's accessors and helpers can read them directly.
         */
        long businessNameColKey;
        long billReferenceColKey;
        long billReferencePrefixColKey;
        long shortCodeColKey;
        long businessPhotoURLColKey;
        long categoryColKey;
        long orgGroupColKey;
        
        long amountColKey;
        long currencyColKey;
        long sortPositionColKey;
        long ussdColKey;
        long paymentTypeColKey;
        /**
         * Key of the primary key column, which every lookup by key searches.
         */
        long uniqueIDColKey;

        /**
         * Resolves every column key from the given schema. Each field decodes two names, the first
         * used as the field name and the second as the column name, and registers them with
         * addColumnDetails.
         */
        PopularBusinessRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Thirteen is the number of columns registered below through addColumnDetails.
            super(13);
            // The table is looked up by its internal class name, the same name used to build the
            // expected schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PopularBusinessRealm");
            // Field and column names are decoded at runtime before being registered.
            char[] businessNameChars1 = {};
            byte businessNameShift1 = (byte) (74 - View.getDefaultSize(0, 0));
            int businessNameLength1 = Drawable.resolveOpacity(0, 0) + 12;
            Object[] businessNameResult1 = new Object[1];
            decodeChars(businessNameChars1, businessNameShift1, businessNameLength1, businessNameResult1);
            // Interned before use. The first decoded name of each pair is the field name passed to
            // addColumnDetails.
            String businessNameJavaName = ((String) businessNameResult1[0]).intern();
            char[] businessNameChars2 = {};
            long businessNameUptime = SystemClock.uptimeMillis();
            byte businessNameShift2 = (byte) (75 - (businessNameUptime < 0L ? -1 : businessNameUptime == 0L ? 0 : 1));
            long businessNameRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int businessNameLength2 = 13 - (businessNameRealtimeNanos < 0L ? -1 : businessNameRealtimeNanos == 0L ? 0 : 1);
            Object[] businessNameResult2 = new Object[1];
            decodeChars(businessNameChars2, businessNameShift2, businessNameLength2, businessNameResult2);
            // addColumnDetails returns the column key, which the accessors later use for every
            // read and write of this field.
            this.businessNameColKey = addColumnDetails(businessNameJavaName, ((String) businessNameResult2[0]).intern(), objectSchemaInfo);

            char[] billReferenceChars1 = {};
            byte billReferenceShift1 = (byte) (KeyEvent.keyCodeFromString("") + 59);
            int billReferenceLength1 = Drawable.resolveOpacity(0, 0) + 13;
            Object[] billReferenceResult1 = new Object[1];
            decodeChars(billReferenceChars1, billReferenceShift1, billReferenceLength1, billReferenceResult1);
            String billReferenceJavaName = ((String) billReferenceResult1[0]).intern();
            char[] billReferenceChars2 = {};
            byte billReferenceShift2 = (byte) (59 - (android.os.Process.myTid() >> 22));
            int billReferenceLength2 = (ViewConfiguration.getTapTimeout() >> 16) + 13;
            Object[] billReferenceResult2 = new Object[1];
            decodeChars(billReferenceChars2, billReferenceShift2, billReferenceLength2, billReferenceResult2);
            this.billReferenceColKey = addColumnDetails(billReferenceJavaName, ((String) billReferenceResult2[0]).intern(), objectSchemaInfo);

            char billReferencePrefixSeed1 = (char) (View.resolveSizeAndState(0, 0, 0) + 10899);
            char[] billReferencePrefixData1 = {};
            char[] billReferencePrefixMask1 = {};
            char[] billReferencePrefixTable1 = {};
            int billReferencePrefixOffset1 = ExpandableListView.getPackedPositionType(0L) + 569247220;
            Object[] billReferencePrefixResult1 = new Object[1];
            // Some fields use decodeWithKeys instead of decodeChars. Both deliver their result in
            // element 0 of the array passed last.
            decodeWithKeys(billReferencePrefixSeed1, billReferencePrefixData1, billReferencePrefixMask1, billReferencePrefixTable1, billReferencePrefixOffset1, billReferencePrefixResult1);
            String billReferencePrefixJavaName = ((String) billReferencePrefixResult1[0]).intern();
            char billReferencePrefixSeed2 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 10899);
            char[] billReferencePrefixData2 = {};
            char[] billReferencePrefixMask2 = {};
            char[] billReferencePrefixTable2 = {};
            int billReferencePrefixOffset2 = 569247219 - ExpandableListView.getPackedPositionChild(0L);
            Object[] billReferencePrefixResult2 = new Object[1];
            decodeWithKeys(billReferencePrefixSeed2, billReferencePrefixData2, billReferencePrefixMask2, billReferencePrefixTable2, billReferencePrefixOffset2, billReferencePrefixResult2);
            this.billReferencePrefixColKey = addColumnDetails(billReferencePrefixJavaName, ((String) billReferencePrefixResult2[0]).intern(), objectSchemaInfo);

            long shortCodeRealtime = SystemClock.elapsedRealtime();
            char shortCodeSeed1 = (char) (1 - (shortCodeRealtime < 0L ? -1 : shortCodeRealtime == 0L ? 0 : 1));
            char[] shortCodeData1 = {};
            char[] shortCodeMask1 = {};
            char[] shortCodeTable1 = {};
            int shortCodeOffset1 = (ViewConfiguration.getScrollBarSize() >> 8) + 1212038858;
            Object[] shortCodeResult1 = new Object[1];
            decodeWithKeys(shortCodeSeed1, shortCodeData1, shortCodeMask1, shortCodeTable1, shortCodeOffset1, shortCodeResult1);
            String shortCodeJavaName = ((String) shortCodeResult1[0]).intern();
            float shortCodeFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char shortCodeSeed2 = (char) (shortCodeFraction > 0.0F ? 1 : shortCodeFraction == 0.0F ? 0 : -1);
            char[] shortCodeData2 = {};
            char[] shortCodeMask2 = {};
            char[] shortCodeTable2 = {};
            int shortCodeOffset2 = 1212038858 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] shortCodeResult2 = new Object[1];
            decodeWithKeys(shortCodeSeed2, shortCodeData2, shortCodeMask2, shortCodeTable2, shortCodeOffset2, shortCodeResult2);
            this.shortCodeColKey = addColumnDetails(shortCodeJavaName, ((String) shortCodeResult2[0]).intern(), objectSchemaInfo);

            char[] businessPhotoURLChars1 = {};
            byte businessPhotoURLShift1 = (byte) (37 - Color.alpha(0));
            double businessPhotoURLDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int businessPhotoURLLength1 = (businessPhotoURLDegrees > 0.0 ? 1 : businessPhotoURLDegrees == 0.0 ? 0 : -1) + 16;
            Object[] businessPhotoURLResult1 = new Object[1];
            decodeChars(businessPhotoURLChars1, businessPhotoURLShift1, businessPhotoURLLength1, businessPhotoURLResult1);
            String businessPhotoURLJavaName = ((String) businessPhotoURLResult1[0]).intern();
            char[] businessPhotoURLChars2 = {};
            byte businessPhotoURLShift2 = (byte) (37 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int businessPhotoURLLength2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 16;
            Object[] businessPhotoURLResult2 = new Object[1];
            decodeChars(businessPhotoURLChars2, businessPhotoURLShift2, businessPhotoURLLength2, businessPhotoURLResult2);
            this.businessPhotoURLColKey = addColumnDetails(businessPhotoURLJavaName, ((String) businessPhotoURLResult2[0]).intern(), objectSchemaInfo);

            char[] categoryChars1 = {};
            byte categoryShift1 = (byte) (KeyEvent.normalizeMetaState(0) + 118);
            long categoryUptime = SystemClock.uptimeMillis();
            int categoryLength1 = 9 - (categoryUptime < 0L ? -1 : categoryUptime == 0L ? 0 : 1);
            Object[] categoryResult1 = new Object[1];
            decodeChars(categoryChars1, categoryShift1, categoryLength1, categoryResult1);
            String categoryJavaName = ((String) categoryResult1[0]).intern();
            char[] categoryChars2 = {};
            byte categoryShift2 = (byte) (118 - TextUtils.indexOf("", "", 0));
            long categoryCpuTime = android.os.Process.getElapsedCpuTime();
            int categoryLength2 = 9 - (categoryCpuTime < 0L ? -1 : categoryCpuTime == 0L ? 0 : 1);
            Object[] categoryResult2 = new Object[1];
            decodeChars(categoryChars2, categoryShift2, categoryLength2, categoryResult2);
            this.categoryColKey = addColumnDetails(categoryJavaName, ((String) categoryResult2[0]).intern(), objectSchemaInfo);

            long orgGroupKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char orgGroupSeed1 = (char) ((orgGroupKeyTimeout < 0L ? -1 : orgGroupKeyTimeout == 0L ? 0 : 1) - 1);
            char[] orgGroupData1 = {};
            char[] orgGroupMask1 = {};
            char[] orgGroupTable1 = {};
            float orgGroupPointLength = PointF.length(0.0F, 0.0F);
            int orgGroupOffset1 = orgGroupPointLength > 0.0F ? 1 : orgGroupPointLength == 0.0F ? 0 : -1;
            Object[] orgGroupResult1 = new Object[1];
            decodeWithKeys(orgGroupSeed1, orgGroupData1, orgGroupMask1, orgGroupTable1, orgGroupOffset1, orgGroupResult1);
            String orgGroupJavaName = ((String) orgGroupResult1[0]).intern();
            char orgGroupSeed2 = (char) (ViewConfiguration.getTapTimeout() >> 16);
            char[] orgGroupData2 = {};
            char[] orgGroupMask2 = {};
            char[] orgGroupTable2 = {};
            int orgGroupOffset2 = Color.blue(0);
            Object[] orgGroupResult2 = new Object[1];
            decodeWithKeys(orgGroupSeed2, orgGroupData2, orgGroupMask2, orgGroupTable2, orgGroupOffset2, orgGroupResult2);
            this.orgGroupColKey = addColumnDetails(orgGroupJavaName, ((String) orgGroupResult2[0]).intern(), objectSchemaInfo);

            char amountSeed1 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 42920);
            char[] amountData1 = {};
            char[] amountMask1 = {};
            char[] amountTable1 = {};
            int amountOffset1 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            Object[] amountResult1 = new Object[1];
            decodeWithKeys(amountSeed1, amountData1, amountMask1, amountTable1, amountOffset1, amountResult1);
            String amountJavaName = ((String) amountResult1[0]).intern();
            float amountFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char amountSeed2 = (char) (42919 - (amountFraction > 0.0F ? 1 : amountFraction == 0.0F ? 0 : -1));
            char[] amountData2 = {};
            char[] amountMask2 = {};
            char[] amountTable2 = {};
            int amountOffset2 = ViewConfiguration.getPressedStateDuration() >> 16;
            Object[] amountResult2 = new Object[1];
            decodeWithKeys(amountSeed2, amountData2, amountMask2, amountTable2, amountOffset2, amountResult2);
            this.amountColKey = addColumnDetails(amountJavaName, ((String) amountResult2[0]).intern(), objectSchemaInfo);

            char[] currencyChars1 = {};
            byte currencyShift1 = (byte) (45 - View.combineMeasuredStates(0, 0));
            long currencyRealtime = SystemClock.elapsedRealtime();
            int currencyLength1 = (currencyRealtime < 0L ? -1 : currencyRealtime == 0L ? 0 : 1) + 7;
            Object[] currencyResult1 = new Object[1];
            decodeChars(currencyChars1, currencyShift1, currencyLength1, currencyResult1);
            String currencyJavaName = ((String) currencyResult1[0]).intern();
            char[] currencyChars2 = {};
            byte currencyShift2 = (byte) (45 - TextUtils.getTrimmedLength(""));
            int currencyLength2 = 8 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] currencyResult2 = new Object[1];
            decodeChars(currencyChars2, currencyShift2, currencyLength2, currencyResult2);
            this.currencyColKey = addColumnDetails(currencyJavaName, ((String) currencyResult2[0]).intern(), objectSchemaInfo);

            char sortPositionSeed1 = (char) (ViewConfiguration.getTouchSlop() >> 8);
            char[] sortPositionData1 = {};
            char[] sortPositionMask1 = {};
            char[] sortPositionTable1 = {};
            int sortPositionOffset1 = TextUtils.getOffsetAfter("", 0);
            Object[] sortPositionResult1 = new Object[1];
            decodeWithKeys(sortPositionSeed1, sortPositionData1, sortPositionMask1, sortPositionTable1, sortPositionOffset1, sortPositionResult1);
            String sortPositionJavaName = ((String) sortPositionResult1[0]).intern();
            char sortPositionSeed2 = (char) (android.os.Process.myTid() >> 22);
            char[] sortPositionData2 = {};
            char[] sortPositionMask2 = {};
            char[] sortPositionTable2 = {};
            int sortPositionOffset2 = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] sortPositionResult2 = new Object[1];
            decodeWithKeys(sortPositionSeed2, sortPositionData2, sortPositionMask2, sortPositionTable2, sortPositionOffset2, sortPositionResult2);
            // Key for the only INTEGER column; realmGet$sortPosition reads it with getLong.
            this.sortPositionColKey = addColumnDetails(sortPositionJavaName, ((String) sortPositionResult2[0]).intern(), objectSchemaInfo);

            char ussdSeed1 = (char) (37788 - (byte) KeyEvent.getModifierMetaStateMask());
            char[] ussdData1 = {};
            char[] ussdMask1 = {};
            char[] ussdTable1 = {};
            int ussdOffset1 = TextUtils.getCapsMode("", 0, 0);
            Object[] ussdResult1 = new Object[1];
            decodeWithKeys(ussdSeed1, ussdData1, ussdMask1, ussdTable1, ussdOffset1, ussdResult1);
            String ussdJavaName = ((String) ussdResult1[0]).intern();
            char ussdSeed2 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 37789);
            char[] ussdData2 = {};
            char[] ussdMask2 = {};
            char[] ussdTable2 = {};
            int ussdOffset2 = TextUtils.indexOf("", '0') + 1;
            Object[] ussdResult2 = new Object[1];
            decodeWithKeys(ussdSeed2, ussdData2, ussdMask2, ussdTable2, ussdOffset2, ussdResult2);
            this.ussdColKey = addColumnDetails(ussdJavaName, ((String) ussdResult2[0]).intern(), objectSchemaInfo);

            char paymentTypeSeed1 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            char[] paymentTypeData1 = {};
            char[] paymentTypeMask1 = {};
            char[] paymentTypeTable1 = {};
            int paymentTypeOffset1 = TextUtils.lastIndexOf("", '0', 0) - 1551729036;
            Object[] paymentTypeResult1 = new Object[1];
            decodeWithKeys(paymentTypeSeed1, paymentTypeData1, paymentTypeMask1, paymentTypeTable1, paymentTypeOffset1, paymentTypeResult1);
            String paymentTypeJavaName = ((String) paymentTypeResult1[0]).intern();
            char paymentTypeSeed2 = (char) View.resolveSize(0, 0);
            char[] paymentTypeData2 = {};
            char[] paymentTypeMask2 = {};
            char[] paymentTypeTable2 = {};
            long paymentTypeZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int paymentTypeOffset2 = (paymentTypeZoomTimeout < 0L ? -1 : paymentTypeZoomTimeout == 0L ? 0 : 1) - 1551729038;
            Object[] paymentTypeResult2 = new Object[1];
            decodeWithKeys(paymentTypeSeed2, paymentTypeData2, paymentTypeMask2, paymentTypeTable2, paymentTypeOffset2, paymentTypeResult2);
            this.paymentTypeColKey = addColumnDetails(paymentTypeJavaName, ((String) paymentTypeResult2[0]).intern(), objectSchemaInfo);

            char uniqueIDSeed1 = (char) TextUtils.getTrimmedLength("");
            char[] uniqueIDData1 = {};
            char[] uniqueIDMask1 = {};
            char[] uniqueIDTable1 = {};
            float uniqueIDMinVolume = AudioTrack.getMinVolume();
            int uniqueIDOffset1 = uniqueIDMinVolume > 0.0F ? 1 : uniqueIDMinVolume == 0.0F ? 0 : -1;
            Object[] uniqueIDResult1 = new Object[1];
            decodeWithKeys(uniqueIDSeed1, uniqueIDData1, uniqueIDMask1, uniqueIDTable1, uniqueIDOffset1, uniqueIDResult1);
            String uniqueIDJavaName = ((String) uniqueIDResult1[0]).intern();
            char uniqueIDSeed2 = (char) View.MeasureSpec.getSize(0);
            char[] uniqueIDData2 = {};
            char[] uniqueIDMask2 = {};
            char[] uniqueIDTable2 = {};
            int uniqueIDOffset2 = View.getDefaultSize(0, 0);
            Object[] uniqueIDResult2 = new Object[1];
            decodeWithKeys(uniqueIDSeed2, uniqueIDData2, uniqueIDMask2, uniqueIDTable2, uniqueIDOffset2, uniqueIDResult2);
            // Primary key column key. The lookups in insert, insertOrUpdate, copyOrUpdate and the
            // JSON import search this column.
            this.uniqueIDColKey = addColumnDetails(uniqueIDJavaName, ((String) uniqueIDResult2[0]).intern(), objectSchemaInfo);
        }

        /**
         * Builds a copy with the given mutability: super(src, mutable) handles the base state and
         * copy(src, this) fills in the thirteen keys.
         */
        PopularBusinessRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Fills in the keys from src, since the base constructor knows nothing about this
            // class's fields.
            copy(src, this);
        }
        private static int branchCounter9;
        private static int branchSeed = 1;
        private static int copyBranchSeed = 1;
        private static int copyBranchCounter;
        private static char tableWidthKey = '\u67d9';
        private static long xorKey = -4560547976039728706L;
        private static int xorKeyInt = 1025854117;
        private static char xorKeyChar = '\u79be';

        /**
         * Returns a new instance with this one's keys and the requested mutability.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            int i = 2 % 2;
            PopularBusinessRealmColumnInfo info = new PopularBusinessRealmColumnInfo(this, mutable);
            int i1 = copyBranchCounter + 125;
            copyBranchSeed = i1 % 128;
            int i2 = i1 % 2;
            return info;
        }

        /**
         * Copies all thirteen keys from src to dst. Both must be this type, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            int i = 2 % 2;
            int i1 = copyBranchSeed + 3;
            int i2 = copyBranchCounter = i1 % 128;
            int i3 = i1 % 2;
            PopularBusinessRealmColumnInfo srcInfo = (PopularBusinessRealmColumnInfo) src;
            PopularBusinessRealmColumnInfo dstInfo = (PopularBusinessRealmColumnInfo) dst;
            // Plain field copies: src and dst share nothing afterwards except the key values.
            dstInfo.businessNameColKey = srcInfo.businessNameColKey;
            dstInfo.billReferenceColKey = srcInfo.billReferenceColKey;
            dstInfo.billReferencePrefixColKey = srcInfo.billReferencePrefixColKey;
            dstInfo.shortCodeColKey = srcInfo.shortCodeColKey;
            dstInfo.businessPhotoURLColKey = srcInfo.businessPhotoURLColKey;
            dstInfo.categoryColKey = srcInfo.categoryColKey;
            dstInfo.orgGroupColKey = srcInfo.orgGroupColKey;
            dstInfo.amountColKey = srcInfo.amountColKey;
            dstInfo.currencyColKey = srcInfo.currencyColKey;
            dstInfo.sortPositionColKey = srcInfo.sortPositionColKey;
            dstInfo.ussdColKey = srcInfo.ussdColKey;
            dstInfo.paymentTypeColKey = srcInfo.paymentTypeColKey;
            dstInfo.uniqueIDColKey = srcInfo.uniqueIDColKey;
            int i4 = i2 + 111;
            copyBranchSeed = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        // Decodes an obfuscated string with a key stream; the result is stored in result[0].
        private static void decodeStream(char seed, char[] state, char[] input, char[] key, int offset, Object[] result) {
            // Decodes input into result[0] with the same round structure as decryptWithKeys in the
            // outer class. key and state are copied; key[0] is XORed with seed and state[2] is
            // raised by offset. Each round asks reflective j and g for two indices, runs m and n
            // to update the copies, and XORs the input char with keyCopy[keyIndex] and three
            // static key terms. key needs at least four entries once input has four chars, and
            // state at least three.
            try {
                int i = 2 % 2;
                // Holds the position, and the nextKey value that the reflective helpers leave for
                // each round.
                StreamCipherState cipherState = new StreamCipherState();
                int keyLength = key.length;
                char[] keyCopy = new char[keyLength];
                int stateLength = state.length;
                char[] stateCopy = new char[stateLength];
                // Copies protect the caller's arrays from the changes made below.
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                System.arraycopy(state, 0, stateCopy, 0, stateLength);
                // Only the copy is changed, so calling again with the same arrays starts from the
                // same key.
                keyCopy[0] ^= seed;
                // Char addition wraps modulo 65536; 0xFFFE plus 3 gives 0x0001.
                stateCopy[2] += (char) offset;
                int inputLength = input.length;
                char[] decoded = new char[inputLength];
                cipherState.position = 0;
                // position advances only at the end of a round, after its output char is stored.
                while (cipherState.position < inputLength) {
                    int i2 = branchSeed + 61;
                    branchCounter9 = i2 % 128;
                    int i3 = i2 % 2;
                    int stateIndex;
                    try {
                        Object[] args = {cipherState};
                        // Cached by the same int key scheme as the outer class, so each helper is
                        // resolved once.
                        Object method = ReflectionHelper.methodCache.get(1479094806);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                    >> 16), 63 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (android.os.Process.myPid() >> 22) + 94648)).getMethod("j", Object.class);
                            ReflectionHelper.methodCache.put(1479094806, method);
                        }
                        // Index into stateCopy, used twice in this round.
                        stateIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int keyIndex;
                    try {
                        Object[] args = {cipherState};
                        Object method = ReflectionHelper.methodCache.get(54284564);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char nameKey = (char) ((degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 10742);
                            int nameLength = (android.os.Process.myPid() >> 22) + 105;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionHelper.resolveClass(nameKey, nameLength,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 7039))
                                    .getMethod("g", Object.class);
                            ReflectionHelper.methodCache.put(54284564, method);
                        }
                        // Selects the slots in keyCopy and stateCopy that this round overwrites.
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Round number modulo 4: position 6 reads keyCopy[2]. The largest product,
                    // 32718 times 65535, is 2,144,173,130 and fits in an int.
                    int scaledKey = keyCopy[cipherState.position % 4] * 32718;
                    char stateChar = stateCopy[stateIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = scaledKey;
                        args[0] = cipherState;
                        Object method = ReflectionHelper.methodCache.get(-690698515);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.resolveClass((char) (Color.argb(0, 0,
                                    0, 0) + 43236), 73 - android.os.Process.getGidForName(""),
                                    ExpandableListView.getPackedPositionGroup(0L) + 100225))
                                    .getMethod("m", Object.class, int.class, int.class);
                            ReflectionHelper.methodCache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Same scaling as above, but indexed by keyIndex.
                    int scaledIndexKey = keyCopy[keyIndex] * 32718;
                    char indexedStateChar = stateCopy[stateIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) indexedStateChar;
                        args[0] = scaledIndexKey;
                        Object method = ReflectionHelper.methodCache.get(1275198598);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.resolveClass((char) TextUtils.indexOf("",
                                    "", 0, 0), 82 - TextUtils.indexOf("", '0'),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 123743))
                                    .getMethod("n", int.class, int.class);
                            ReflectionHelper.methodCache.put(1275198598, method);
                        }
                        // n returns the char that replaces stateCopy[keyIndex], so later rounds
                        // see updated state.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Both copies are updated at keyIndex before the output char is computed.
                    stateCopy[keyIndex] = mixed;
                    keyCopy[keyIndex] = cipherState.nextKey;
                    int position = cipherState.position;
                    char inputChar = input[cipherState.position];
                    // Uses keyCopy[keyIndex] after it was replaced by nextKey. Only the low 16
                    // bits of the combined XOR survive the char cast.
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (xorKey ^ 0xc0b5adc7530679beL)
                            ^ (int) (xorKeyInt ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (xorKeyChar ^ 0xc0b5adc7530679beL));
                    // Advanced only after the output char is stored.
                    cipherState.position++;
                }
                String decodedString = new String(decoded);
                int i2 = branchCounter9 + 49;
                branchSeed = i2 % 128;
                int i3 = i2 % 2;
                // The caller reads the decoded string from result[0].
                result[0] = decodedString;
            } catch (Throwable undeclared) {
                // Checked throwables from the reflective calls are rethrown without being
                // declared.
                throw rethrow(undeclared);
            }
        }

        // Decodes an obfuscated string pair by pair through the cipher table; the result is stored in result[0].
        private static void decodePairs(char[] input, byte shift, int length, Object[] result) {
            // Decodes input two chars at a time into result[0]. If cipherTable is present it is
            // first mapped char by char through reflective v, and the table width comes from
            // tableWidthKey the same way. An odd trailing char and any pair of equal chars are
            // decoded by subtracting shift. Other pairs are mapped through the table by row and
            // column, and finally every char is XORed with 0x359a.
            try {
                int i = 2 % 2;
                PairCipherState pair = new PairCipherState();
                // Local reference, so the mapped table replaces only this call's view and not the
                // static field.
                char[] table = PopularBusinessRealmColumnInfo.cipherTable;
                Throwable e;
                decode: {
                    // With no table, the mapping step is skipped and table stays null.
                    if (table != null) {
                        int i2 = branchSeed + 9;
                        branchCounter9 = i2 % 128;
                        int tableLength;
                        char[] decodedTable;
                        if (i2 % 2 != 0) {
                            tableLength = table.length;
                            decodedTable = new char[tableLength];
                        } else {
                            tableLength = table.length;
                            decodedTable = new char[tableLength];
                        }
                        for (int j = 0; j < tableLength; j++) {
                            char tableChar = table[j];
                            char decodedChar;
                            try {
                                Object[] args = {(int) tableChar};
                                Object method = ReflectionHelper.methodCache.get(-1045268735);
                                if (method == null) {
                                    char nameKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                    int nameLength = 96 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionHelper.resolveClass(nameKey, nameLength,
                                            91473
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                            .getMethod("v", int.class);
                                    ReflectionHelper.methodCache.put(-1045268735, method);
                                }
                                // Each table char is replaced by the char v returns for it.
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            decodedTable[j] = decodedChar;
                        }
                        // The mapped table is used for this call only; cipherTable itself keeps
                        // its original contents.
                        table = decodedTable;
                    }
                    char widthKey = tableWidthKey;
                    char width;
                    try {
                        Object[] args = {(int) widthKey};
                        Object method = ReflectionHelper.methodCache.get(-1045268735);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.resolveClass((char) TextUtils.getTrimmedLength(""),
                                    KeyEvent.keyCodeFromString("") + 96, Color.red(0) + 91472))
                                    .getMethod("v", int.class);
                            ReflectionHelper.methodCache.put(-1045268735, method);
                        }
                        // Width of the table, used for row-major indexing and the column wrap
                        // below.
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break decode;
                    }
                    // length, not input.length, sets the output size, so input must hold at least
                    // length chars.
                    char[] decoded = new char[length];
                    int pairLength;
                    // An odd length leaves the last char without a partner. For length 7, pairs
                    // cover 0 to 5 and decoded[6] is input[6] minus shift.
                    if (length % 2 != 0) {
                        pairLength = length - 1;
                        decoded[pairLength] = (char) (input[pairLength] - shift);
                    } else {
                        pairLength = length;
                    }
                    // With length 0 or 1 no pair is processed.
                    if (pairLength > 1) {
                        pair.position = 0;
                        while (pair.position < pairLength) {
                            pair.first = input[pair.position];
                            pair.second = input[pair.position + 1];
                            // Equal chars bypass the table and are shifted down one by one.
                            if (pair.first == pair.second) {
                                int i3 = branchCounter9 + 19;
                                branchSeed = i3 % 128;
                                if (i3 % 2 == 0) {
                                    decoded[pair.position] = (char) (pair.first >> shift);
                                    decoded[pair.position % 0] = (char) (pair.second >>> shift);
                                } else {
                                    // For example, shift 3 turns the pair 'd','d' into 'a','a'
                                    // before the final XOR.
                                    decoded[pair.position] = (char) (pair.first - shift);
                                    decoded[pair.position + 1] = (char) (pair.second - shift);
                                }
                            } else {
                                int column;
                                try {
                                    Object[] args = new Object[13];
                                    args[12] = pair;
                                    args[11] = (int) width;
                                    args[10] = pair;
                                    args[9] = pair;
                                    args[8] = (int) width;
                                    args[7] = pair;
                                    args[6] = pair;
                                    args[5] = (int) width;
                                    args[4] = pair;
                                    args[3] = pair;
                                    args[2] = (int) width;
                                    args[1] = pair;
                                    args[0] = pair;
                                    Object method = ReflectionHelper.methodCache.get(-1449363889);
                                    if (method == null) {
                                        char nameKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                        int nameLength = 103 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        float distance = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionHelper.resolveClass(nameKey, nameLength,
                                                90301 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)))
                                                .getMethod("w", Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class);
                                        ReflectionHelper.methodCache.put(-1449363889, method);
                                    }
                                    // w returns a column value that is compared with
                                    // pair.secondColumn. The row and column fields of pair read
                                    // afterwards are only set through the reflective calls that
                                    // receive pair.
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                // A match with the second char's column is the same-column case: x
                                // supplies the first char's table index and the second index is
                                // computed directly.
                                if (column == pair.secondColumn) {
                                    int i3 = branchCounter9 + 17;
                                    branchSeed = i3 % 128;
                                    int i4 = i3 % 2;
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = pair;
                                        args[9] = (int) width;
                                        args[8] = pair;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = pair;
                                        args[4] = pair;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = pair;
                                        args[0] = pair;
                                        Object method = ReflectionHelper.methodCache.get(-2055468986);
                                        if (method == null) {
                                            char nameKey = (char) (54147 - (android.os.Process.myTid() >> 22));
                                            int nameLength = 103 - Gravity.getAbsoluteGravity(0, 0);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            method = ((Class) ReflectionHelper.resolveClass(nameKey, nameLength,
                                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 125897))
                                                    .getMethod("x", Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class);
                                            ReflectionHelper.methodCache.put(-2055468986, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break decode;
                                    }
                                    // Row-major index: row times width plus column.
                                    int secondIndex = pair.secondRow * width + pair.secondColumn;
                                    decoded[pair.position] = table[firstIndex];
                                    decoded[pair.position + 1] = table[secondIndex];
                                } else if (pair.firstRow == pair.secondRow) {
                                    // Adding width - 1 before the modulo moves one column left
                                    // with wrap-around: with width 5, column 0 becomes 4 and
                                    // column 3 becomes 2.
                                    pair.firstColumn = (pair.firstColumn + width - 1) % width;
                                    pair.secondColumn = (pair.secondColumn + width - 1) % width;
                                    int firstIndex = pair.firstRow * width + pair.firstColumn;
                                    int secondIndex = pair.secondRow * width + pair.secondColumn;
                                    decoded[pair.position] = table[firstIndex];
                                    decoded[pair.position + 1] = table[secondIndex];
                                } else {
                                    // Different rows and columns: each char takes the other char's
                                    // column within its own row.
                                    int firstIndex = pair.firstRow * width + pair.secondColumn;
                                    int secondIndex = pair.secondRow * width + pair.firstColumn;
                                    decoded[pair.position] = table[firstIndex];
                                    decoded[pair.position + 1] = table[secondIndex];
                                }
                            }
                            // Moves to the next pair; with an odd length the loop stops before the
                            // trailing char.
                            pair.position += 2;
                        }
                    }
                    // The XOR covers every char, including the odd trailing one and shifted equal
                    // pairs.
                    for (int j = 0; j < length; j++) {
                        int i4 = branchCounter9 + 111;
                        branchSeed = i4 % 128;
                        int i5 = i4 % 2;
                        decoded[j] ^= 0x359a;
                    }
                    // The caller reads the decoded string from result[0].
                    result[0] = new String(decoded);
                    return;
                }
                // Reached only by a break out of the decode block; the failure's cause is rethrown
                // if there is one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Throws thrown unchanged. The unchecked cast to T lets checked exceptions pass
            // without a throws clause. It never returns normally; the RuntimeException return type
            // only lets callers write throw rethrow(x).
            throw (T) thrown;
        }
    }


    /**
     * Bulk form of insertOrUpdate. For each object: skip it if already cached, record a live proxy
     * of this Realm by its key, and otherwise find or create the row by key and write every field,
     * including explicit nulls. The table, native pointer and column info are fetched once for the
     * batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The counters stay in 0..127 while they are non-negative. For example, with branchCounter7
        // 0, branchState becomes 117.
        branchState = (branchCounter7 + 117) % 128;
        Table table = realm.getTable(PopularBusinessRealm.class);
        final long nativePtr = table.getNativePtr();
        PopularBusinessRealmColumnInfo columnInfo = (PopularBusinessRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessRealm.class);
        long uniqueIDColKey = columnInfo.uniqueIDColKey;
        PopularBusinessRealm object;

        // Each object is handled fully, key first and then all fields, before the next one is
        // read.
        while (objects.hasNext()) {
            branchState = (branchCounter7 + 17) % 128;
            RealmModel realModel = (PopularBusinessRealm) objects.next();
            // An object already in the cache was written earlier in this batch and is skipped.
            if(!cache.containsKey(realModel)) {
                // A live, non-frozen proxy with a Realm at this path is recorded, not rewritten.
                if (realModel instanceof RealmObjectProxy && !RealmObject.isFrozen(realModel) && ((RealmObjectProxy) realModel).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) realModel).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(realModel, ((RealmObjectProxy) realModel).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                object = (PopularBusinessRealm) realModel;
                long rowKey = Table.NO_MATCH;
                // Read as Object so createRowWithPrimaryKey receives it unchanged; the String cast
                // happens only for the search.
                Object primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) object).realmGet$uniqueID();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstString(nativePtr, uniqueIDColKey, (String)primaryKeyValue);
                }
                // No match, or a null key, creates the row. An existing row is reused and
                // overwritten.
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, uniqueIDColKey, primaryKeyValue);
                }
                // Mapped before the fields are written, so the key is recorded even if a later
                // write fails.
                cache.put(realModel, rowKey);
                String realmGet$businessName = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$businessName();
                if (realmGet$businessName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.businessNameColKey, rowKey, realmGet$businessName, false);
                    branchCounter7 = (branchState + 95) % 128;
                } else {
                    // Null clears the stored value in a reused row instead of leaving the old
                    // text.
                    Table.nativeSetNull(nativePtr, columnInfo.businessNameColKey, rowKey, false);
                }
                String realmGet$billReference = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$billReference();
                if (realmGet$billReference != null) {
                    Table.nativeSetString(nativePtr, columnInfo.billReferenceColKey, rowKey, realmGet$billReference, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.billReferenceColKey, rowKey, false);
                }
                String realmGet$billReferencePrefix = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$billReferencePrefix();
                if (realmGet$billReferencePrefix != null) {
                    Table.nativeSetString(nativePtr, columnInfo.billReferencePrefixColKey, rowKey, realmGet$billReferencePrefix, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.billReferencePrefixColKey, rowKey, false);
                }
                String realmGet$shortCode = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$shortCode();
                if (realmGet$shortCode != null) {
                    branchState = (branchCounter7 + 33) % 128;
                    Table.nativeSetString(nativePtr, columnInfo.shortCodeColKey, rowKey, realmGet$shortCode, false);
                    branchState = (branchCounter7 + 91) % 128;
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.shortCodeColKey, rowKey, false);
                }
                String realmGet$businessPhotoURL = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$businessPhotoURL();
                if (realmGet$businessPhotoURL != null) {
                    branchCounter7 = (branchState + 45) % 128;
                    Table.nativeSetString(nativePtr, columnInfo.businessPhotoURLColKey, rowKey, realmGet$businessPhotoURL, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.businessPhotoURLColKey, rowKey, false);
                }
                String realmGet$category = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(nativePtr, columnInfo.categoryColKey, rowKey, realmGet$category, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.categoryColKey, rowKey, false);
                }
                String realmGet$orgGroup = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$orgGroup();
                if (realmGet$orgGroup != null) {
                    Table.nativeSetString(nativePtr, columnInfo.orgGroupColKey, rowKey, realmGet$orgGroup, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.orgGroupColKey, rowKey, false);
                    branchCounter7 = (branchState + 93) % 128;
                }
                String realmGet$amount = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$amount();
                if (realmGet$amount != null) {
                    branchState = (branchCounter7 + 95) % 128;
                    Table.nativeSetString(nativePtr, columnInfo.amountColKey, rowKey, realmGet$amount, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.amountColKey, rowKey, false);
                }
                String realmGet$currency = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(nativePtr, columnInfo.currencyColKey, rowKey, realmGet$currency, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.currencyColKey, rowKey, false);
                }
                // The int is written for every object; there is no null case.
                Table.nativeSetLong(nativePtr, columnInfo.sortPositionColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$sortPosition(), false);
                String realmGet$ussd = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$ussd();
                if (realmGet$ussd != null) {
                    Table.nativeSetString(nativePtr, columnInfo.ussdColKey, rowKey, realmGet$ussd, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.ussdColKey, rowKey, false);
                    branchCounter7 = (branchState + 9) % 128;
                }
                String realmGet$paymentType = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$paymentType();
                if (realmGet$paymentType != null) {
                    Table.nativeSetString(nativePtr, columnInfo.paymentTypeColKey, rowKey, realmGet$paymentType, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.paymentTypeColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Returns a plain copy of realmObject with all thirteen fields copied, or null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache maps each managed object to
     * its copy and to the smallest depth at which it was copied. An object met again at the same
     * or a deeper level reuses its copy, while one met at a shallower level is refilled and its
     * minDepth lowered.
     */
    public static PopularBusinessRealm createDetachedCopy(PopularBusinessRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        int state = branchState;
        int entryStep = state + 15;
        branchCounter7 = entryStep % 128;
        if (entryStep % 2 != 0) {
            int trap = 84 / 0;
        }
        // For example, maxDepth 2 with currentDepth 3 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            int exitStep = state + 81;
            branchCounter7 = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
            return null;
        }
        // Keyed by the managed source object.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PopularBusinessRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PopularBusinessRealm();
            // Cached before the fields are copied, so a cycle back to this object finds the copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy cached at minDepth 2 and met again at depth 3 is returned as
                // it is; met at depth 1, it is refilled below.
                return (PopularBusinessRealm)cachedObject.object;
            }
            // Reuses the same copy object but records the shallower depth.
            unmanagedObject = (PopularBusinessRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Setters on the plain copy are the model class's own, so the proxy's null and primary key
        // rules do not run here. That is why realmSet$uniqueID below can set the key on the copy.
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) realmObject;
        Realm objectContextRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of realmGet$businessName
        unmanagedCopy.realmSet$businessName(realmSource.realmGet$businessName());

        // Deep copy of realmGet$billReference
        unmanagedCopy.realmSet$billReference(realmSource.realmGet$billReference());

        // Deep copy of realmGet$billReferencePrefix
        unmanagedCopy.realmSet$billReferencePrefix(realmSource.realmGet$billReferencePrefix());

        // Deep copy of realmGet$shortCode
        unmanagedCopy.realmSet$shortCode(realmSource.realmGet$shortCode());

        // Deep copy of realmGet$businessPhotoURL
        unmanagedCopy.realmSet$businessPhotoURL(realmSource.realmGet$businessPhotoURL());

        // Deep copy of realmGet$category
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());

        // Deep copy of realmGet$orgGroup
        unmanagedCopy.realmSet$orgGroup(realmSource.realmGet$orgGroup());

        // Deep copy of realmGet$amount
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());

        // Deep copy of realmGet$currency
        unmanagedCopy.realmSet$currency(realmSource.realmGet$currency());

        // Deep copy of realmGet$sortPosition
        unmanagedCopy.realmSet$sortPosition(realmSource.realmGet$sortPosition());

        // Deep copy of realmGet$ussd
        unmanagedCopy.realmSet$ussd(realmSource.realmGet$ussd());

        // Deep copy of realmGet$paymentType
        unmanagedCopy.realmSet$paymentType(realmSource.realmGet$paymentType());

        // Deep copy of realmGet$uniqueID
        unmanagedCopy.realmSet$uniqueID(realmSource.realmGet$uniqueID());

        // Returns the copy that is also stored in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed object with every value from newObject, primary key
     * included, in one builder pass. It returns the managed realmObject, not the source.
     */
    static PopularBusinessRealm update(Realm realm, PopularBusinessRealmColumnInfo columnInfo, PopularBusinessRealm realmObject, PopularBusinessRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(PopularBusinessRealm.class);
        // The builder collects all values by column key before anything is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.businessNameColKey, realmObjectSource.realmGet$businessName());
        builder.addString(columnInfo.billReferenceColKey, realmObjectSource.realmGet$billReference());
        builder.addString(columnInfo.billReferencePrefixColKey, realmObjectSource.realmGet$billReferencePrefix());
        builder.addString(columnInfo.shortCodeColKey, realmObjectSource.realmGet$shortCode());
        builder.addString(columnInfo.businessPhotoURLColKey, realmObjectSource.realmGet$businessPhotoURL());
        builder.addString(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
        builder.addString(columnInfo.orgGroupColKey, realmObjectSource.realmGet$orgGroup());
        builder.addString(columnInfo.amountColKey, realmObjectSource.realmGet$amount());
        builder.addString(columnInfo.currencyColKey, realmObjectSource.realmGet$currency());
        builder.addInteger(columnInfo.sortPositionColKey, realmObjectSource.realmGet$sortPosition());
        builder.addString(columnInfo.ussdColKey, realmObjectSource.realmGet$ussd());
        builder.addString(columnInfo.paymentTypeColKey, realmObjectSource.realmGet$paymentType());
        // The key is written with the rest, so the object's stored key equals the source's key.
        builder.addString(columnInfo.uniqueIDColKey, realmObjectSource.realmGet$uniqueID());

        // Writes the collected values to the existing object instead of inserting a new row.
        builder.updateExistingTopLevelObject();
        branchCounter7 = (branchState + 101) % 128;
        // Callers receive the managed instance that now holds the source's values.
        return realmObject;
    }

    /**
     * Gives Realm code and the static helpers access to this proxy's Realm and row. It returns
     * null if the object context was never injected.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        int state = branchState;
        branchCounter7 = (state + 39) % 128;
        // The same ProxyState instance is returned each time; nothing is copied.
        ProxyState<PopularBusinessRealm> current = proxyState;
        int exitStep = state + 89;
        branchCounter7 = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return (ProxyState<?>) current;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 multipliers, so
     * two proxies of the same row in the same file hash alike. The key is folded to an int by
     * XORing its halves: for key 0x100000002, the high half 1 and low half 2 give 3.
     */
    @Override
    public int hashCode() {
        branchState = (branchCounter7 + 123) % 128;
        // The values are read from the Realm and row each time, so the hash follows the row the
        // proxy points at.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        if (realmName != null) {
            int pathStep = branchCounter7 + 69;
            branchState = pathStep % 128;
            // With branchCounter7 0, pathStep is 69, which is odd, so hashing goes on. An even
            // value throws NullPointerException.
            if (pathStep % 2 == 0) {
                throw null;
            }
        }

        int result = 17;
        // A null path contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // For a small key such as 5 the high half is 0, so 5 itself is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        int exitStep = branchCounter7 + 113;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Proxies are equal only if they are the same class, belong to Realms with the same path,
     * frozen state and version, sit in the same table, and match on object key as described below.
     * Because versions are compared, the same row seen from two Realm versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        int entryStep = branchState + 89;
        branchCounter7 = entryStep % 128;
        if (entryStep % 2 != 0) {
            throw null;
        }
        // Identity short-circuits all later checks.
        if (this == o) return true;
        // A getClass comparison, not instanceof, so a plain model object never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy aPopularBusinessRealm = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy)o;

        // Both proxies must have been injected; their Realms are read directly from proxyState.
        BaseRealm otherRealm = aPopularBusinessRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null) {
            int pathStep = branchCounter7 + 39;
            branchState = pathStep % 128;
            if (pathStep % 2 == 0) {
                throw null;
            }
        }
        // Paths are compared null-safely: two null paths count as equal.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same Realm file make the objects unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPopularBusinessRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null) {
            branchState = (branchCounter7 + 73) % 128;
        }
        // Table names are compared null-safely, as the paths are.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Different object keys do not always give false here. The result follows the parity of
        // keyStep; with branchCounter7 0, keyStep is 105, which is odd, so false is returned.
        if (proxyState.getRow$realm().getObjectKey() != aPopularBusinessRealm.proxyState.getRow$realm().getObjectKey()) {
            int keyStep = branchCounter7 + 105;
            branchState = keyStep % 128;
            return keyStep % 2 == 0;
        }

        int exitStep = branchCounter7 + 87;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        // Every compared value matched.
        return true;
    }

    /**
     * Assigns fixed values to the outer class's four seed fields; each call resets them to the
     * same values.
     */
    static void initSeeds() {
        longSeed = -4560547976039728706L;
        intSeed = 251147125;
        charSeed = '\u79be';
        longMask = 791009349685169475L;
    }

    /**
     * Same throw-without-declaring helper as ColumnInfo.rethrow, used by the outer class's
     * decoders.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int branchCounter9;
    private static int branchSeed = 1;
    private static int cipherSeed;
    private static long xorKey;
    private static long xorMask;
    private static char tableKey;
    private static int cipherOffset;

    /** Hidden: fills the obfuscator's decoder tables of this class; the tables are not in the source. */
    private static void initializeStaticState() {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.initializeStaticState: the obfuscator's decoder tables are not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void unpackKeyedString(int p0, char p1, char[] p2, char[] p3, char[] p4, Object[] p5) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.unpackKeyedString: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void unpackString(int p0, char[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.unpackString: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeStringWithSeed(int p0, char p1, char[] p2, char[] p3, char[] p4, Object[] p5) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.decodeStringWithSeed: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeString(int p0, char[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.decodeString: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeKeyedName(int p0, char p1, char[] p2, char[] p3, char[] p4, Object[] p5) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.decodeKeyedName: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeName(int p0, char[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.decodeName: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeChars(char[] p0, byte p1, int p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.decodeChars: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeWithKeys(char p0, char[] p1, char[] p2, char[] p3, int p4, Object[] p5) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.decodeWithKeys: the hidden string decoder is not in the source");
    }
}
