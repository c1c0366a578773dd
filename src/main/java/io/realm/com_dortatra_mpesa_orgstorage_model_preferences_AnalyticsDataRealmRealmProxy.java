/*
 * Maps the embedded AnalyticsDataRealm model onto a Realm table row holding one required string
 * column and one required boolean column, and supplies the static helpers that the Realm runtime
 * uses to build, copy, insert, import and detach such objects. Instance accessors go through
 * proxyState, which binds the object to its realm and row, and through columnInfo, which holds the
 * two column keys. The static helpers reach the table through OsObjectBuilder or the native Table
 * setters, and each creates new rows as embedded objects under a parent row and column. Field
 * names and several reflective targets are rebuilt at run time by the decode helpers, and each
 * resolved Method is cached in ReflectionRegistry.methodCache under a fixed int key.
 * realmGet$proxyState and equals run a reflective check routine, which stores its results in
 * static holder fields, before they return.
 */
package io.realm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import runtime.BlockCipherState;
import runtime.ReflectionRegistry;
import runtime.StreamCipherState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass that stands in for a managed AnalyticsDataRealm. Each instance is tied to one row
 * through proxyState and reads column keys from columnInfo. Both fields are filled by
 * realm$injectObjectContext from the object context that newProxyInstance sets up just before the
 * constructor runs. The class also implements the generated accessor interface, so static helpers
 * can cast any AnalyticsDataRealm, managed or unmanaged, to that interface and use the same
 * realmGet$/realmSet$ calls on it.
 */
public class com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy extends AnalyticsDataRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface {

    /**
     * Assigned in initXorKeys. decodeChars xors this field, xorKeyInt and xorKeyChar each with the
     * same long constant and folds all three into every output char. All three must therefore be
     * set before the first decodeChars call, and changing any of them changes every char that
     * decodeChars produces.
     */
    private static long xorKeyLong;
    private static final String NO_ALIAS = "";
    private static char xorKeyChar;
    private static int xorKeyInt;
    /**
     * Int key table read by decodeString, where every entry passes through a reflective transform
     * before it is used as a round key. It is assigned in initValueTable, which the static
     * initializer runs before the schema is built, because building the schema calls decodeString.
     */
    private static int[] valueTable;
    /**
     * Byte source for decodeFromTableG. That method reads it at positions derived from its start
     * argument.
     */
    private static final byte[] stringTableG = {};
    private static final int offsetH;
    /**
     * Counters that decodeString and decodeChars update, always reduced modulo 128, so each stays
     * in the range 0 to 127 after every update.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Byte source for decodeFromTableD. realmGet$proxyState and equals also index it directly at
     * fixed positions to obtain the length, offset and base arguments they then pass to
     * decodeFromTableD.
     */
    private static final byte[] stringTableD;
    /**
     * Used by realmGet$proxyState, which shifts it right by one to get a length byte, and by
     * equals, which subtracts 2 to get an offset. Both results are arguments to decodeFromTableD.
     */
    private static final int offsetE;
    /**
     * Byte source for decodeFromTableA. Its entries at positions 7 and 19 supply the arguments
     * that produce the names of the stored-value field and the stored-result field read by the
     * check routine.
     */
    private static final byte[] stringTableA;
    private static final int offsetB;
    /**
     * Counters touched by almost every method here. Each update takes the other counter plus a
     * constant, modulo 128, so both stay in the range 0 to 127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Built once in the static initializer and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller shares the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set only by realm$injectObjectContext. Every accessor reads identifierColKey and valueColKey
     * from it to address the row's cells.
     */
    private AnalyticsDataRealmColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. The constructor and every accessor
     * dereference it, so the proxy is unusable before injection.
     */
    private ProxyState<AnalyticsDataRealm> proxyState;

    static {
        offsetH = 169;
        sequenceA = 0;
        sequenceB = 1;
        stringTableD = new byte[] {};
        offsetE = 170;
        stringTableA = new byte[] {};
        offsetB = 79;
        stateA = 0;
        stateB = 1;
        // Order matters here. initXorKeys and initValueTable must run before
        // createExpectedObjectSchemaInfo, because that method calls decodeString, which reads
        // valueTable. The decode helpers also read the xor fields.
        initXorKeys();
        initValueTable();
        // Built last so that the tables and keys it depends on are already assigned. The result is
        // kept for the life of the class.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int step = stateB + 125;
        stateA = step % 128;
        int parity = step % 2;
    }

    /**
     * Relies on proxyState already being set by realm$injectObjectContext when this line runs. If
     * it were not set, this call would throw NullPointerException. The call ends the construction
     * phase, after which the setters stop treating writes as default values.
     */
    com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and import options held in the current
     * object context. newProxyInstance fills that context just before it constructs the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        int step = stateA + 55;
        stateB = step % 128;
        int parity = step % 2;
        // Returns early once proxyState exists, so a second call never rebinds the proxy to a
        // different row or context.
        if (proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance set. If nothing filled it first, the column info
        // and row read below are whatever the context holds at that moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AnalyticsDataRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<AnalyticsDataRealm>(this);
        // Copies the realm, the row, the accept-default-value flag and the excluded-field list
        // into the new ProxyState. The setters consult the flag while the proxy is still under
        // construction.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int stepAfter = stateA + 81;
        stateB = stepAfter % 128;
        if (stepAfter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Rebuilds a string of the given length from pairs of ints and stores it in result[0]. The key
     * table is first resolved entry by entry through a cached reflective method. Each pair of ints
     * is then split into four 16-bit chars and run through sixteen keyed rounds plus a final key
     * mix, and the four resulting chars are appended to the output. Any failure in a reflective
     * call stops the work, and the cause that the invocation wrapped is rethrown unchecked.
     */
    private static void decodeString(int length, int[] encoded, Object[] result) {
        try {
            int i = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] decoded = new char[encoded.length * 2];
            int[] keys = valueTable;
            Throwable e;
            failure: {
                // Each entry of valueTable is mapped through a static method that takes and
                // returns an int, so the round keys are never the raw table values.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    int step = sequenceA + 57;
                    sequenceB = step % 128;
                    int parity = step % 2;
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int resolvedKey;
                        try {
                            Object[] args = {key};
                            // The Method is looked up once and then kept in methodCache under a
                            // fixed int key. Later calls, including the second pass below and
                            // other decode calls, skip resolveClass and getMethod.
                            Object method = ReflectionRegistry.methodCache.get(1475278742);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char seed = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                int classIndex = Color.argb(0, 0, 0, 0) + 28;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class resolvedClass = (Class) ReflectionRegistry.resolveClass(seed, classIndex,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 820);
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] methodName = new Object[1];
                                // The method name comes from decodeFromTableG, and the same start
                                // and count arguments are used wherever this cache entry can be
                                // filled.
                                decodeFromTableG(start, count, count, methodName);
                                method = resolvedClass.getMethod((String) methodName[0], int.class);
                                ReflectionRegistry.methodCache.put(1475278742, method);
                            }
                            // Method.invoke boxes the int result, so it is unboxed here. A method
                            // that returned null would throw NullPointerException at this cast.
                            resolvedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failure;
                        }
                        resolvedKeys[index] = resolvedKey;
                    }
                    keys = resolvedKeys;
                }
                // The count is taken from the resolved keys. It bounds the copy into roundKeys, so
                // the second pass over valueTable must yield at least this many entries.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // valueTable is resolved a second time, and this second result, not the first,
                // becomes the round keys.
                int[] sourceKeys = valueTable;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] resolvedSource = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = sourceKeys[index];
                        int resolvedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionRegistry.methodCache.get(1475278742);
                            if (method == null) {
                                Class resolvedClass = (Class) ReflectionRegistry.resolveClass((char) KeyEvent.normalizeMetaState(0),
                                        28 - (KeyEvent.getMaxKeyCode() >> 16), 819 - TextUtils.lastIndexOf("", '0'));
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] methodName = new Object[1];
                                decodeFromTableG(start, count, count, methodName);
                                method = resolvedClass.getMethod((String) methodName[0], int.class);
                                ReflectionRegistry.methodCache.put(1475278742, method);
                            }
                            resolvedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failure;
                        }
                        resolvedSource[index] = resolvedKey;
                    }
                    sourceKeys = resolvedSource;
                }
                // Copies keyCount round keys. Later steps read roundKeys up to index 17, so the
                // key table needs at least 18 entries for any input that holds a block.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                // state.index counts ints consumed from encoded. Each block uses two ints and
                // writes four chars, starting at position index times 2.
                state.index = 0;
                blocks: while (true) {
                    // Ends once every int pair is consumed and keeps only the first length chars
                    // of the decoded buffer. length must not exceed twice encoded.length, or the
                    // String constructor throws an index exception.
                    if (state.index >= encoded.length) {
                        result[0] = new String(decoded, 0, length);
                        return;
                    }
                    // Each int carries two 16-bit chars. For example, 0x12345678 yields block[0] =
                    // 0x1234 and block[1] = 0x5678.
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    // The chars are recombined into two 32-bit halves. In the example above,
                    // 0x1234 shifted left by 16 plus 0x5678 gives back 0x12345678.
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // The round keys are reshuffled before and after every block, so each block
                    // sees a different key order and blocks must be processed strictly in
                    // sequence.
                    BlockCipherState.shuffleKeys(roundKeys);
                    int step = sequenceB + 15;
                    sequenceA = step % 128;
                    if (step % 2 != 0) {
                        int trap = 3 / 2;
                    }
                    // Sixteen rounds, each using one round key. The left half is keyed and passed
                    // through roundFunction, a reflective call combines that result with the
                    // state, and then the halves rotate.
                    for (int round = 0; round < 16; round++) {
                        state.left ^= roundKeys[round];
                        int mixed = BlockCipherState.roundFunction(state.left);
                        int swapped;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(-1326162404);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.resolveClass((char) (46264
                                        - Gravity.getAbsoluteGravity(0, 0)), 68 - View.MeasureSpec.getMode(0),
                                        81858 - Color.red(0)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-1326162404, method);
                            }
                            // The new right half comes from the reflective call, which receives
                            // the mixed value along with the state object in three argument slots.
                            swapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break blocks;
                        }
                        // The old right half moves to the left, and the computed value becomes the
                        // new right half, ready for the next round.
                        state.left = state.right;
                        state.right = swapped;
                    }
                    // Swaps the halves back after the last round, then mixes keys 16 and 17 into
                    // them. This is why at least 18 round keys are required.
                    int left = state.left;
                    state.left = state.right;
                    state.right = left;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int finalLeft = state.left;
                    int finalRight = state.right;
                    // An unsigned shift is used so that the top char is taken without sign
                    // extension when the half is negative.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    BlockCipherState.shuffleKeys(roundKeys);
                    // Writes the block's four chars at state.index times 2 through state.index
                    // times 2 plus 3. The decoded buffer, twice encoded.length in size, therefore
                    // holds every block.
                    decoded[state.index * 2] = block[0];
                    decoded[state.index * 2 + 1] = block[1];
                    decoded[state.index * 2 + 2] = block[2];
                    decoded[state.index * 2 + 3] = block[3];
                    // Runs once per block, after the chars are written. Nothing in this loop body
                    // increments state.index directly, yet the loop ends only when state.index
                    // reaches encoded.length.
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionRegistry.methodCache.get(952260705);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionRegistry.resolveClass((char) (30923
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    52 - View.getDefaultSize(0, 0),
                                    58770 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(952260705, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                    int stepEnd = sequenceB + 87;
                    sequenceA = stepEnd % 128;
                    if (stepEnd % 2 != 0) {
                        int trap = 3 / 5;
                    }
                }
            }
            // Reached only through a failed reflective call. Method.invoke wraps exceptions from
            // the target in InvocationTargetException, so the cause, when present, is the original
            // exception and is rethrown in its place.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // Lets checked throwables leave a method that declares none. sneakyThrow never
            // returns, and the throw keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds a string char by char from data and stores it in result[0]. Private copies of key
     * and table are perturbed by seed and offset. For each position, reflective calls derive a
     * table index and a key index from the shared state, update one table slot and one key slot,
     * and produce a key char that is xored with the encoded char and the three xor fields. The
     * method reads key[0], table[2] and key[index % 4], so key needs at least four chars and table
     * at least three.
     */
    private static void decodeChars(char seed, char[] data, char[] table, int offset, char[] key, Object[] result) {
        try {
            int i = 2 % 2;
            StreamCipherState state = new StreamCipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Works on copies, so the caller's arrays stay unchanged and the same constants can be
            // decoded again with the same result.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The seed changes only the first key char, and the offset changes only the third
            // table char, so two calls that share arrays but differ in seed or offset give
            // different output.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            state.index = 0;
            int step = sequenceB + 107;
            sequenceA = step % 128;
            int parity = step % 2;
            // One output char per data char. state.index is incremented only at the end of each
            // pass, so every lookup in a pass sees the same index.
            while (state.index < dataLength) {
                int loopStep = sequenceB + 39;
                sequenceA = loopStep % 128;
                int loopParity = loopStep % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionRegistry.methodCache.get(1479094806);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.resolveClass((char) KeyEvent.getDeadChar(0,
                                0), 64 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                94648 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("", Object.class);
                        ReflectionRegistry.methodCache.put(1479094806, method);
                    }
                    // The table index comes from the state through a cached reflective call. It
                    // must be a valid index into tableCopy, which is read with it immediately.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionRegistry.methodCache.get(54284564);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.resolveClass((char) (TextUtils.lastIndexOf("",
                                '0', 0, 0) + 10743), (android.os.Process.myTid() >> 22) + 105, Color.red(0) + 7039))
                                .getMethod("", Object.class);
                        ReflectionRegistry.methodCache.put(54284564, method);
                    }
                    // The key index is also derived from the state. It selects both the key slot
                    // and the table slot that this pass rewrites.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // A char is at most 65535, and 65535 times 32718 is 2,144,174,130, just under
                // Integer.MAX_VALUE of 2,147,483,647, so this product never overflows int.
                int keyProduct = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = ReflectionRegistry.methodCache.get(-690698515);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char classSeed = (char) (43236 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        int classIndex = Color.alpha(0) + 74;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionRegistry.resolveClass(classSeed, classIndex,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 100225))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionRegistry.methodCache.put(-690698515, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int mixProduct = keyCopy[keyIndex] * 32718;
                char mixChar = tableCopy[tableIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixChar;
                    args[0] = mixProduct;
                    Object method = ReflectionRegistry.methodCache.get(1275198598);
                    if (method == null) {
                        char classSeed = (char) View.resolveSizeAndState(0, 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionRegistry.resolveClass(classSeed,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 82,
                                123743 - Color.argb(0, 0, 0, 0))).getMethod("", int.class, int.class);
                        ReflectionRegistry.methodCache.put(1275198598, method);
                    }
                    // Method.invoke boxes the char result, so the cast to Character unboxes it.
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The rewritten table slot and the key slot taken from state.nextChar carry over
                // into later passes. As a result each output char depends on every pass before it.
                tableCopy[keyIndex] = mixedChar;
                keyCopy[keyIndex] = state.nextChar;
                int position = state.index;
                char encodedChar = data[state.index];
                // The long xor expression is narrowed first to int and then to char, so only its
                // low 16 bits reach the output. The xor fields are combined with the same constant
                // each time, so their contribution is the same for every char.
                decoded[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (xorKeyLong ^ 0xc0b5adc7530679beL)
                        ^ (int) (xorKeyInt ^ 0xc0b5adc7530679beL)
                        ^ (char) (int) (xorKeyChar ^ 0xc0b5adc7530679beL));
                state.index++;
            }
            // The whole buffer is used here, unlike decodeString, so the output length always
            // equals data.length.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the identifier column of the bound row. The value is never cached in the proxy, so
     * each call sees the current committed or in-transaction value.
     */
    @Override
    public String realmGet$identifier() {
        int i = 2 % 2;
        int step = stateB + 9;
        stateA = step % 128;
        int parity = step % 2;
        // Realm's validity check throws when the realm is closed or is used from a thread other
        // than the one that opened it. That check runs before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        String identifier = proxyState.getRow$realm().getString(columnInfo.identifierColKey);
        int stepAfter = stateA + 123;
        stateB = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return identifier;
    }

    /**
     * Writes the identifier column. While the proxy is still under construction, the value is
     * applied only if default values are accepted, and it is recorded as a default.
     */
    @Override
    public void realmSet$identifier(String value) {
        int i = 2 % 2;
        int step = stateB + 117;
        stateA = step % 128;
        int parity = step % 2;
        // Under construction means the constructor has not yet reached setConstructionFinished,
        // for example while model field initializers run.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the write is silently dropped rather than stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The schema marks this column as required, so null is rejected here before any write
            // happens.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'identifier' to null.");
            }
            int stepSet = stateA + 85;
            stateB = stepSet % 128;
            int paritySet = stepSet % 2;
            // The trailing true marks the value as a default, and the write goes through the table
            // using the row's object key.
            row.getTable().setString(columnInfo.identifierColKey, row.getObjectKey(), value, true);
            return;
        }
        // The ordinary path: check the realm first, then reject null, then write through the row.
        // Realm requires this write to happen inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'identifier' to null.");
        }
        int stepSet = stateA + 71;
        stateB = stepSet % 128;
        if (stepSet % 2 == 0) {
            proxyState.getRow$realm().setString(columnInfo.identifierColKey, value);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.identifierColKey, value);
    }

    /**
     * Reads the boolean column of the bound row after the same realm validity check as the
     * identifier getter.
     */
    @Override
    public boolean realmGet$value() {
        int i = 2 % 2;
        int step = stateB + 119;
        stateA = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        boolean value = proxyState.getRow$realm().getBoolean(columnInfo.valueColKey);
        int stepAfter = stateA + 123;
        stateB = stepAfter % 128;
        if (stepAfter % 2 == 0) {
            int trap = 3 / 0;
        }
        return value;
    }

    /**
     * Writes the boolean column. It follows the same construction-phase rules as
     * realmSet$identifier but needs no null check, because the parameter is a primitive.
     */
    @Override
    public void realmSet$value(boolean value) {
        int i = 2 % 2;
        int step = stateB + 11;
        stateA = step % 128;
        if (step % 2 != 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int stepSkip = stateB + 95;
                stateA = stepSkip % 128;
                if (stepSkip % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the value goes through the table with the default flag set, just
            // like the string setter.
            row.getTable().setBoolean(columnInfo.valueColKey, row.getObjectKey(), value, true);
            int stepSet = stateA + 113;
            stateB = stepSet % 128;
            int paritySet = stepSet % 2;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.valueColKey, value);
    }

    /**
     * Declares the table shape that Realm compares with the stored schema. The table is embedded,
     * with two persisted properties and no computed ones, and the property names are decoded at
     * run time.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        // The arguments give an empty public name, the internal class name, embedded set to true,
        // and a capacity of two persisted properties and zero computed properties, which matches
        // the two properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AnalyticsDataRealm", true, 2, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int stringFieldLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9;
        int[] stringFieldEncoded = {};
        Object[] stringFieldName = new Object[1];
        decodeString(stringFieldLength, stringFieldEncoded, stringFieldName);
        // The flags say the property is not a primary key, is not indexed and is required. This
        // required flag is why both setters and the JSON paths reject null.
        builder.addPersistedProperty("", ((String) stringFieldName[0]).intern(), RealmFieldType.STRING, false, false, true);
        int booleanFieldLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
        int[] booleanFieldEncoded = {};
        Object[] booleanFieldName = new Object[1];
        decodeString(booleanFieldLength, booleanFieldEncoded, booleanFieldName);
        // The boolean property is also declared required, matching the primitive field.
        builder.addPersistedProperty("", ((String) booleanFieldName[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
        // Built once; the static initializer keeps the result in expectedObjectSchemaInfo.
        OsObjectSchemaInfo schemaInfo = builder.build();
        int step = stateB + 57;
        stateA = step % 128;
        int parity = step % 2;
        return schemaInfo;
    }

    /**
     * Returns the shared instance built by the static initializer rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int current = stateB;
        int step = current + 31;
        stateA = step % 128;
        int parity = step % 2;
        OsObjectSchemaInfo schemaInfo = expectedObjectSchemaInfo;
        int stepAfter = current + 3;
        stateA = stepAfter % 128;
        if (stepAfter % 2 != 0) {
            throw null;
        }
        return schemaInfo;
    }

    /**
     * Creates column info bound to the given schema, which resolves the two column keys from the
     * AnalyticsDataRealm object schema inside it.
     */
    public static AnalyticsDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int i = 2 % 2;
        AnalyticsDataRealmColumnInfo columnInfo = new AnalyticsDataRealmColumnInfo(schemaInfo);
        int step = stateB + 3;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return columnInfo;
    }

    /**
     * Returns the same name used for the schema and in ClassNameHelper. The three must stay equal
     * for the schema lookup to succeed.
     */
    public static String getSimpleClassName() {
        int i = 2 % 2;
        int step = stateB + 5;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return "AnalyticsDataRealm";
    }

    /**
     * Creates an embedded object under the given parent property and then copies the JSON fields
     * that are present onto it. Keys missing from the JSON leave the new object's defaults in
     * place. A JSON null for either field ends in IllegalArgumentException.
     */
    public static AnalyticsDataRealm createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent,
            String parentProperty, JSONObject json, boolean update) throws JSONException {
        int i = 2 % 2;
        int step = stateA + 45;
        stateB = step % 128;
        int parity = step % 2;
        Collections.emptyList();
        // The embedded object must be created first, through its parent, so that the setters below
        // write to an already attached row.
        AnalyticsDataRealm obj = realm.createEmbeddedObject(AnalyticsDataRealm.class, parent, parentProperty);
        com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface) obj;
        int identifierLength = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int[] identifierEncoded = {};
        Object[] identifierKey = new Object[1];
        decodeString(identifierLength, identifierEncoded, identifierKey);
        // Each property name is decoded again for every check: once for has, once for isNull and
        // once for the read.
        if (json.has(((String) identifierKey[0]).intern())) {
            int stepHas = stateB + 17;
            stateA = stepHas % 128;
            int parityHas = stepHas % 2;
            int nullCheckLength = 10 - View.combineMeasuredStates(0, 0);
            int[] nullCheckEncoded = {};
            Object[] nullCheckKey = new Object[1];
            decodeString(nullCheckLength, nullCheckEncoded, nullCheckKey);
            // Passing null to the managed setter throws IllegalArgumentException, because the
            // column is required.
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$identifier(null);
            } else {
                int readLength = TextUtils.indexOf("", "", 0) + 10;
                int[] readEncoded = {};
                Object[] readKey = new Object[1];
                decodeString(readLength, readEncoded, readKey);
                objProxy.realmSet$identifier(json.getString(((String) readKey[0]).intern()));
            }
        }
        // The boolean property follows the same pattern of presence check, null check and read.
        int valueLength = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
        int[] valueEncoded = {};
        Object[] valueKey = new Object[1];
        decodeString(valueLength, valueEncoded, valueKey);
        if (json.has(((String) valueKey[0]).intern())) {
            int stepValue = stateA + 71;
            stateB = stepValue % 128;
            int parityValue = stepValue % 2;
            int nullCheckLength = 5 - ExpandableListView.getPackedPositionGroup(0L);
            int[] nullCheckEncoded = {};
            Object[] nullCheckKey = new Object[1];
            decodeString(nullCheckLength, nullCheckEncoded, nullCheckKey);
            // The null check comes before getBoolean, so a JSON null gives the model's own message
            // rather than a JSONException.
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            int stepSet = stateB + 103;
            stateA = stepSet % 128;
            int paritySet = stepSet % 2;
            int readLength = (ViewConfiguration.getTapTimeout() >> 16) + 5;
            int[] readEncoded = {};
            Object[] readKey = new Object[1];
            decodeString(readLength, readEncoded, readKey);
            // JSONObject.getBoolean also accepts the strings "true" and "false" and throws
            // JSONException for other values.
            objProxy.realmSet$value(json.getBoolean(((String) readKey[0]).intern()));
        }
        // The object is already attached to its parent when it is returned.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new AnalyticsDataRealm. The object returned is
     * unmanaged, because this method never adds it to the realm.
     */
    public static AnalyticsDataRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int i = 2 % 2;
        // A plain model instance is used, so the realmSet$ calls below go to the model class's own
        // implementations, not to this proxy's row writes.
        AnalyticsDataRealm obj = new AnalyticsDataRealm();
        com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object. Pairs are then consumed until
        // hasNext returns false.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are compared against the decoded property names. Both names are decoded again
            // on every iteration.
            String name = reader.nextName();
            int identifierLength = ImageFormat.getBitsPerPixel(0) + 11;
            int[] identifierEncoded = {};
            Object[] identifierKey = new Object[1];
            decodeString(identifierLength, identifierEncoded, identifierKey);
            if (name.equals(((String) identifierKey[0]).intern())) {
                int step = stateB + 35;
                stateA = step % 128;
                if (step % 2 != 0) {
                    reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    ((Object) null).hashCode();
                    throw null;
                }
                // A non-null token must be a string, or nextString throws IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    int stepRead = stateA + 55;
                    stateB = stepRead % 128;
                    int parityRead = stepRead % 2;
                    objProxy.realmSet$identifier(reader.nextString());
                    continue;
                }
                // The null token is consumed before null is assigned, so the reader stays aligned
                // with the next name.
                reader.skipValue();
                objProxy.realmSet$identifier(null);
                continue;
            }
            int valueLength = Gravity.getAbsoluteGravity(0, 0) + 5;
            int[] valueEncoded = {};
            Object[] valueKey = new Object[1];
            decodeString(valueLength, valueEncoded, valueKey);
            if (name.equals(((String) valueKey[0]).intern())) {
                int step = stateA + 121;
                stateB = step % 128;
                if (step % 2 == 0) {
                    reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    throw null;
                }
                // A null for the boolean field is consumed and then rejected, because a primitive
                // cannot hold null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                }
                // nextBoolean throws IllegalStateException if the token is not a JSON boolean.
                objProxy.realmSet$value(reader.nextBoolean());
                continue;
            }
            // Unknown names have their values skipped, so extra JSON properties are ignored rather
            // than rejected.
            reader.skipValue();
        }
        // Consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Wraps an existing row in a new proxy. The steps must run in this order: fill the object
     * context, run the constructor, which triggers realm$injectObjectContext, then clear the
     * context.
     */
    static com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        int i = 2 % 2;
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The arguments are the realm, the row, the column info from the realm's schema,
        // acceptDefaultValue set to false and no excluded fields. Setters therefore never record
        // defaults for proxies made here.
        context.set(realm, row, realm.getSchema().getColumnInfo(AnalyticsDataRealm.class), false,
                Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy proxy = new com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy();
        // Clearing the context right after construction keeps this realm and row from leaking into
        // the next proxy built on this thread.
        context.clear();
        int step = stateB + 93;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return proxy;
    }

    /**
     * Returns an object that the realm can use. A live managed object from the same realm file is
     * returned as is, an object already copied during this operation is returned from the cache,
     * and anything else is copied in.
     */
    public static AnalyticsDataRealm copyOrUpdate(Realm realm, AnalyticsDataRealmColumnInfo columnInfo,
            AnalyticsDataRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        int step = stateB + 113;
        stateA = step % 128;
        managedCheck: {
            if (step % 2 != 0) {
                boolean isProxy = object instanceof RealmObjectProxy;
                int trap = 45 / 0;
                if (!isProxy) {
                    break managedCheck;
                }
            } else if (!(object instanceof RealmObjectProxy)) {
                break managedCheck;
            }
            // Frozen objects skip the checks and fall through to copying, even when they belong to
            // the same realm file.
            if (!RealmObject.isFrozen(object)) {
                int stepProxy = stateA + 63;
                stateB = stepProxy % 128;
                int parityProxy = stepProxy % 2;
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // Objects from another thread's Realm instance are rejected outright rather
                    // than copied.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same thread and same path means the object already lives in this realm, so
                    // no copy is made.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so the same source referenced twice within one
        // operation maps to one managed copy.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            AnalyticsDataRealm cachedObject = (AnalyticsDataRealm) cachedProxy;
            int stepCached = stateB + 7;
            stateA = stepCached % 128;
            if (stepCached % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return cachedObject;
        }
        // An object from a different realm file on the same thread, a frozen object or an
        // unmanaged object ends up here.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new managed row holding the source's two values and returns a proxy bound to that
     * row. Objects already copied during this operation are returned from the cache instead.
     */
    public static AnalyticsDataRealm copy(Realm realm, AnalyticsDataRealmColumnInfo columnInfo, AnalyticsDataRealm newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        int step = stateA + 41;
        stateB = step % 128;
        int parity = step % 2;
        // This second cache check also protects direct callers that do not go through
        // copyOrUpdate.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            int stepCached = stateA + 125;
            stateB = stepCached % 128;
            int parityCached = stepCached % 2;
            return (AnalyticsDataRealm) cachedProxy;
        }
        com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface) newObject;
        // The builder collects both values and writes them in one native call when createNewObject
        // runs.
        Table table = realm.getTable(AnalyticsDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The source is read through the accessor interface, which works for both unmanaged
        // objects and proxies from another realm.
        builder.addString(columnInfo.identifierColKey, unmanagedSource.realmGet$identifier());
        builder.addBoolean(columnInfo.valueColKey, unmanagedSource.realmGet$value());
        // newProxyInstance wraps the row that createNewObject just produced, so the returned
        // object is managed by this realm.
        com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy managedCopy = newProxyInstance(realm,
                builder.createNewObject());
        // Records the copy before returning, so later references to the same source in this
        // operation reuse it.
        cache.put(newObject, managedCopy);
        int stepAfter = stateA + 85;
        stateB = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return managedCopy;
    }

    /**
     * Creates one embedded row under the given parent row and column, writes the object's fields
     * into it and returns the new object key. It works through the native table pointer and never
     * builds a proxy.
     */
    public static long insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey,
            AnalyticsDataRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int step = stateA + 45;
        stateB = step % 128;
        int parity = step % 2;
        long tableNativePtr = realm.getTable(AnalyticsDataRealm.class).getNativePtr();
        AnalyticsDataRealmColumnInfo columnInfo = (AnalyticsDataRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AnalyticsDataRealm.class);
        // The new row is created through the parent, using the parent table, the parent object key
        // and the parent column key.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        // The key is cached before the fields are written, so a later lookup of the same object in
        // this operation finds it.
        cache.put(object, objKey);
        com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface) object;
        String identifier = objProxy.realmGet$identifier();
        // A null identifier is simply not written here. Unlike insertOrUpdate, no explicit null is
        // set on the new row.
        if (identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, objKey, identifier, false);
            int stepSet = stateA + 73;
            stateB = stepSet % 128;
            int paritySet = stepSet % 2;
        }
        // The final false argument marks the value as not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.valueColKey, objKey, objProxy.realmGet$value(), false);
        return objKey;
    }

    /**
     * Inserts every object from the iterator under the same parent row and column. An object
     * already in the cache is skipped, a live managed object from the same realm only has its
     * existing key recorded, and any other object gets a new embedded row.
     */
    public static void insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey,
            Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int step = stateB + 79;
        stateA = step % 128;
        int parity = step % 2;
        long tableNativePtr = realm.getTable(AnalyticsDataRealm.class).getNativePtr();
        AnalyticsDataRealmColumnInfo columnInfo = (AnalyticsDataRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AnalyticsDataRealm.class);
        while (objects.hasNext()) {
            int stepLoop = stateB + 23;
            stateA = stepLoop % 128;
            int parityLoop = stepLoop % 2;
            AnalyticsDataRealm object = (AnalyticsDataRealm) objects.next();
            // The containsKey check makes a repeated object in the iterator produce only one row.
            if (!cache.containsKey(object)) {
                int stepNew = stateA + 73;
                stateB = stepNew % 128;
                if (stepNew % 2 == 0) {
                    boolean isProxy = object instanceof RealmObjectProxy;
                    ((Object) null).hashCode();
                    throw null;
                }
                notManaged: {
                    // Only unfrozen proxies that still have a realm can be reused. Frozen or
                    // detached ones are treated like unmanaged objects.
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                        int stepProxy = stateA + 47;
                        stateB = stepProxy % 128;
                        RealmObjectProxy proxy;
                        if (stepProxy % 2 == 0) {
                            proxy = (RealmObjectProxy) object;
                            BaseRealm objectRealm = proxy.realmGet$proxyState().getRealm$realm();
                            int trap = 17 / 0;
                            if (objectRealm == null) {
                                break notManaged;
                            }
                        } else {
                            proxy = (RealmObjectProxy) object;
                            if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                                break notManaged;
                            }
                        }
                        // Same realm file: the existing object key is cached and no new row is
                        // made.
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            int stepSame = stateA + 35;
                            stateB = stepSame % 128;
                            if (stepSame % 2 == 0) {
                                cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                throw null;
                            }
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                // Each remaining object gets its own embedded row, all attached through the same
                // parent column key.
                long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
                cache.put(object, objKey);
                com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface) object;
                String identifier = objProxy.realmGet$identifier();
                if (identifier != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, objKey, identifier, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.valueColKey, objKey,
                        objProxy.realmGet$value(), false);
            }
        }
    }

    /**
     * Returns the existing key for a live managed object of the same realm. Otherwise it creates a
     * new embedded row and writes both columns, setting the identifier explicitly to null when it
     * is null.
     */
    public static long insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey,
            AnalyticsDataRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int step = stateA + 7;
        stateB = step % 128;
        int parity = step % 2;
        // Frozen objects and objects from other realm files skip this shortcut and are written as
        // new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int stepSame = stateB + 83;
                stateA = stepSame % 128;
                if (stepSame % 2 != 0) {
                    proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    throw null;
                }
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        long tableNativePtr = realm.getTable(AnalyticsDataRealm.class).getNativePtr();
        AnalyticsDataRealmColumnInfo columnInfo = (AnalyticsDataRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AnalyticsDataRealm.class);
        // The key is cached right after the row is created, before any field is written.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface) object;
        String identifier = objProxy.realmGet$identifier();
        // Unlike insert, a null identifier is written as an explicit null through nativeSetNull.
        if (identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, objKey, identifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.valueColKey, objKey, objProxy.realmGet$value(), false);
        return objKey;
    }

    /**
     * Runs insertOrUpdate over an iterator. Duplicates are skipped through the cache, and
     * same-realm managed objects only have their keys recorded.
     */
    public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey,
            Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        long tableNativePtr = realm.getTable(AnalyticsDataRealm.class).getNativePtr();
        AnalyticsDataRealmColumnInfo columnInfo = (AnalyticsDataRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AnalyticsDataRealm.class);
        while (objects.hasNext()) {
            int step = stateA + 63;
            stateB = step % 128;
            if (step % 2 == 0) {
                cache.containsKey((AnalyticsDataRealm) objects.next());
                throw null;
            }
            AnalyticsDataRealm object = (AnalyticsDataRealm) objects.next();
            // Objects already cached by an earlier element or an earlier call are skipped
            // entirely.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    int stepProxy = stateB + 65;
                    stateA = stepProxy % 128;
                    int parityProxy = stepProxy % 2;
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                // All new rows are created under the same parent column key, exactly as in insert.
                long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
                cache.put(object, objKey);
                com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface) object;
                String identifier = objProxy.realmGet$identifier();
                // Both branches pick the same column key, so only the null check matters here.
                if (identifier != null) {
                    int stepSet = stateB + 45;
                    stateA = stepSet % 128;
                    long identifierColKey;
                    if (stepSet % 2 != 0) {
                        identifierColKey = columnInfo.identifierColKey;
                    } else {
                        identifierColKey = columnInfo.identifierColKey;
                    }
                    Table.nativeSetString(tableNativePtr, identifierColKey, objKey, identifier, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.identifierColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.valueColKey, objKey,
                        objProxy.realmGet$value(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, or returns null when realmObject is null or
     * minDepth exceeds maxDepth. The cache keeps one copy per source and remembers the smallest
     * depth at which that copy was filled.
     */
    public static AnalyticsDataRealm createDetachedCopy(AnalyticsDataRealm realmObject, int minDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int i = 2 % 2;
        int step = stateB + 75;
        stateA = step % 128;
        int parity = step % 2;
        // realmObject must be a managed proxy, because it is cast to RealmObjectProxy below.
        if (minDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            AnalyticsDataRealm unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new AnalyticsDataRealm();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(minDepth, unmanagedObject));
            } else {
                // A copy made at the same or a smaller depth is reused unchanged. For example, a
                // cached minDepth of 1 and a request at depth 2 returns the cached copy.
                if (minDepth >= cachedObject.minDepth) {
                    AnalyticsDataRealm cached = (AnalyticsDataRealm) cachedObject.object;
                    int stepCached = stateA + 23;
                    stateB = stepCached % 128;
                    int parityCached = stepCached % 2;
                    return cached;
                }
                // A request at a smaller depth, such as 1 against a cached 2, reuses the same copy
                // object, lowers its recorded depth and copies the fields again.
                unmanagedObject = (AnalyticsDataRealm) cachedObject.object;
                cachedObject.minDepth = minDepth;
            }
            com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface) realmObject;
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Both fields are copied by value. The unmanaged object's setters do the assignment,
            // so no row is touched.
            unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
            unmanagedCopy.realmSet$value(realmSource.realmGet$value());
            return unmanagedObject;
        }
        // Reached when the depth limit is passed or the source is null.
        return null;
    }

    /**
     * Overwrites the two columns of the existing embedded row behind realmObject with newObject's
     * values and returns realmObject itself.
     */
    static AnalyticsDataRealm update(Realm realm, AnalyticsDataRealmColumnInfo columnInfo, AnalyticsDataRealm realmObject,
            AnalyticsDataRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AnalyticsDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.identifierColKey, realmObjectSource.realmGet$identifier());
        builder.addBoolean(columnInfo.valueColKey, realmObjectSource.realmGet$value());
        // Writes both collected values onto the row of the existing embedded object instead of
        // creating a new row.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        int step = stateB + 115;
        stateA = step % 128;
        int parity = step % 2;
        // The caller keeps using its own managed object; no new proxy is made.
        return realmObject;
    }

    /**
     * Looks up the column info from the realm's schema and passes it to update. Note the argument
     * order: the managed object is the target and the unmanaged object is the source.
     */
    public static void updateEmbeddedObject(Realm realm, AnalyticsDataRealm unmanagedObject, AnalyticsDataRealm managedObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        int step = stateA + 97;
        stateB = step % 128;
        if (step % 2 == 0) {
            update(realm, (AnalyticsDataRealmColumnInfo) realm.getSchema().getColumnInfo(AnalyticsDataRealm.class),
                    managedObject, unmanagedObject, cache, flags);
            throw null;
        }
        // update takes the managed object first and the unmanaged object second, the reverse of
        // this method's own parameter order.
        update(realm, (AnalyticsDataRealmColumnInfo) realm.getSchema().getColumnInfo(AnalyticsDataRealm.class), managedObject,
                unmanagedObject, cache, flags);
        int stepAfter = stateA + 39;
        stateB = stepAfter % 128;
        int parityAfter = stepAfter % 2;
    }

    /**
     * Runs a check routine and then returns proxyState. A result stored in static holder fields is
     * reused while a stored long plus 1852 is not exceeded by the current value of a reflectively
     * named method. Otherwise the routine gets an application Context and an int derived from this
     * object, calls a checker and stores its result and the current value. In either case it
     * compares two int codes in the result, calls a handler with a combined long when they differ,
     * and passes one entry of the result to a cached method.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        try {
            int i = 2 % 2;
            int step = stateB + 41;
            stateA = step % 128;
            int parity = step % 2;
            Throwable e;
            failure: {
                Object[] checkResult;
                checked: {
                    refresh: {
                        error: {
                            long storedValue;
                            Exception caught;
                            valid: {
                                try {
                                    if (parity == 0) {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class holderClass = (Class) ReflectionRegistry.resolveClass((char) ((packedPositionForChild
                                                < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 48267),
                                                View.MeasureSpec.getSize(0) + 22, KeyEvent.getDeadChar(0, 0) + 948);
                                        byte[] table = stringTableA;
                                        byte first = table[7];
                                        byte second = table[19];
                                        Object[] storedField = new Object[1];
                                        decodeFromTableA(first, second, first, storedField);
                                        // The stored long is read from a public static field whose
                                        // name comes from decodeFromTableA. A value of -1 means no
                                        // result has been stored yet, so the routine goes straight
                                        // to the refresh path.
                                        storedValue = holderClass.getField((String) storedField[0]).getLong(null);
                                        if (storedValue != -1L) {
                                            break valid;
                                        }
                                        break refresh;
                                    }
                                    Class holderClass = (Class) ReflectionRegistry.resolveClass((char) (48266
                                            - View.MeasureSpec.getMode(0)), KeyEvent.keyCodeFromString("") + 22,
                                            948 - View.getDefaultSize(0, 0));
                                    byte[] table = stringTableA;
                                    byte first = table[7];
                                    byte second = table[19];
                                    Object[] storedField = new Object[1];
                                    decodeFromTableA(first, second, first, storedField);
                                    storedValue = holderClass.getField((String) storedField[0]).getLong(null);
                                } catch (Exception thrown) {
                                    caught = thrown;
                                    break error;
                                }
                                try {
                                    try {
                                        int trap = 93 / 0;
                                    } catch (Exception thrown) {
                                        caught = thrown;
                                        break error;
                                    }
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                                if (storedValue == -1L) {
                                    break refresh;
                                }
                            }
                            // The stored result is reused only while the current value is at most
                            // storedValue plus 1852. For example, a stored 10,000 keeps the result
                            // until the current value passes 11,852.
                            try {
                                long threshold = storedValue + 1852L;
                                char sourceClassSeed = (char) TextUtils.getTrimmedLength("");
                                char[] sourceClassData = {};
                                char[] sourceClassTable = {};
                                int sourceClassOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                char[] sourceClassKey = {};
                                Object[] sourceClassName = new Object[1];
                                decodeChars(sourceClassSeed, sourceClassData, sourceClassTable, sourceClassOffset,
                                        sourceClassKey, sourceClassName);
                                Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                                char sourceMethodSeed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 34263);
                                char[] sourceMethodData = {};
                                char[] sourceMethodTable = {};
                                int sourceMethodOffset = -842860593 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                char[] sourceMethodKey = {};
                                Object[] sourceMethodName = new Object[1];
                                decodeChars(sourceMethodSeed, sourceMethodData, sourceMethodTable, sourceMethodOffset,
                                        sourceMethodKey, sourceMethodName);
                                // A current value above the threshold sends the routine to the
                                // refresh path. Any exception while reading leaves through the
                                // error path instead.
                                if (threshold < ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception thrown) {
                                caught = thrown;
                                break error;
                            }
                            int stepRead = stateB + 125;
                            stateA = stepRead % 128;
                            int parityRead = stepRead % 2;
                            Class holderClass = (Class) ReflectionRegistry.resolveClass((char) (48266
                                    - Color.blue(0)), TextUtils.getOffsetBefore("", 0) + 22,
                                    947 - TextUtils.indexOf("", '0', 0, 0));
                            byte[] table = stringTableA;
                            byte first = table[19];
                            byte second = table[7];
                            Object[] resultField = new Object[1];
                            decodeFromTableA(first, second, first, resultField);
                            // The reused result is read from a second static field, and its name
                            // comes from decodeFromTableA with the two table bytes swapped.
                            Object cachedResult = holderClass.getField((String) resultField[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 103997255;
                                args[0] = cachedResult;
                                Object method = ReflectionRegistry.methodCache.get(-835165593);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.resolveClass((char) (KeyEvent.getMaxKeyCode()
                                            >> 16), TextUtils.getTrimmedLength("") + 30, 2077 - Color.red(0)))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(-835165593, method);
                                }
                                // The reused result goes through the cached valueOf method, and
                                // the Object[] it returns is what the code comparison below reads.
                                checkResult = (Object[]) ((Method) method).invoke(null, args);
                                break checked;
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                        }
                        throw new RuntimeException();
                    }
                    // Refresh path: it obtains a Context by invoking a static no-argument method
                    // on a class whose name is decoded by decodeChars.
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char contextClassSeed = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 58391);
                    char[] contextClassData = {};
                    char[] contextClassTable = {};
                    int deadChar = KeyEvent.getDeadChar(0, 0);
                    char[] contextClassKey = {};
                    Object[] contextClassName = new Object[1];
                    decodeChars(contextClassSeed, contextClassData, contextClassTable, deadChar, contextClassKey,
                            contextClassName);
                    Class<?> contextSource = Class.forName((String) contextClassName[0]);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char contextMethodSeed = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 53054);
                    char[] contextMethodData = {};
                    char[] contextMethodTable = {};
                    int contextMethodOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
                    char[] contextMethodKey = {};
                    Object[] contextMethodName = new Object[1];
                    decodeChars(contextMethodSeed, contextMethodData, contextMethodTable, contextMethodOffset,
                            contextMethodKey, contextMethodName);
                    // Passing null as the argument array to Method.invoke means the target is
                    // called with no arguments.
                    Context context = (Context) contextSource.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (context != null) {
                        // The application context is used when one is available, and a null
                        // Context is passed on to the checker unchanged.
                        context = context.getApplicationContext();
                    }
                    float maxVolume = AudioTrack.getMaxVolume();
                    char idClassSeed = (char) (6848 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    char[] idClassData = {};
                    char[] idClassTable = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int idClassOffset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    char[] idClassKey = {};
                    Object[] idClassName = new Object[1];
                    decodeChars(idClassSeed, idClassData, idClassTable, idClassOffset, idClassKey, idClassName);
                    Class<?> idSource = Class.forName((String) idClassName[0]);
                    char idMethodSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 6316);
                    char[] idMethodData = {};
                    char[] idMethodTable = {};
                    int idMethodOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
                    char[] idMethodKey = {};
                    Object[] idMethodName = new Object[1];
                    decodeChars(idMethodSeed, idMethodData, idMethodTable, idMethodOffset, idMethodKey, idMethodName);
                    // A static method that takes an Object receives this proxy and returns the int
                    // that is passed to the checker.
                    int objectId = ((Integer) idSource.getMethod((String) idMethodName[0], Object.class).invoke(null, this)).intValue();
                    int stepCheck = stateA + 73;
                    stateB = stepCheck % 128;
                    int parityCheck = stepCheck % 2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = 103997255;
                        args[2] = 0;
                        args[1] = objectId;
                        args[0] = context;
                        byte classLength = (byte) (offsetE >>> 1);
                        byte[] codeTable = stringTableD;
                        byte classBase = (byte) -codeTable[115];
                        Object[] checkerClassName = new Object[1];
                        decodeFromTableD(classLength, (short) 107, classBase, checkerClassName);
                        Class<?> checkerClass = Class.forName((String) checkerClassName[0]);
                        byte methodLength = codeTable[143];
                        short methodOffset = (short) -codeTable[75];
                        byte methodBase = codeTable[263];
                        Object[] checkerMethodName = new Object[1];
                        decodeFromTableD(methodLength, methodOffset, methodBase, checkerMethodName);
                        // The checker receives the context, the object-derived int, 0 and a fixed
                        // int, and returns an Object[]. Its slots 0 and 1 hold int arrays, slots 2
                        // and 3 hold strings, and slot 4 holds an int array.
                        checkResult = (Object[]) checkerClass.getMethod((String) checkerMethodName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The result and the current value are stored only when a Context was found.
                    // Without one, the next call refreshes again, because the stored value is left
                    // as it was.
                    if (context != null) {
                        Class resultHolderClass = (Class) ReflectionRegistry.resolveClass((char) (48266
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                KeyEvent.keyCodeFromString("") + 22, 948 - TextUtils.getOffsetBefore("", 0));
                        byte[] table = stringTableA;
                        byte first = table[19];
                        byte second = table[7];
                        Object[] resultField = new Object[1];
                        decodeFromTableA(first, second, first, resultField);
                        // Stores the new result in the same field that the reuse path reads.
                        resultHolderClass.getField((String) resultField[0]).set(null, checkResult);
                        long longValue;
                        try {
                            char sourceClassSeed = (char) Color.argb(0, 0, 0, 0);
                            char[] sourceClassData = {};
                            char[] sourceClassTable = {};
                            int sourceClassOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                            char[] sourceClassKey = {};
                            Object[] sourceClassName = new Object[1];
                            decodeChars(sourceClassSeed, sourceClassData, sourceClassTable, sourceClassOffset,
                                    sourceClassKey, sourceClassName);
                            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                            char sourceMethodSeed = (char) (34263 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            char[] sourceMethodData = {};
                            char[] sourceMethodTable = {};
                            int sourceMethodOffset = -842860593 - View.MeasureSpec.getMode(0);
                            char[] sourceMethodKey = {};
                            Object[] sourceMethodName = new Object[1];
                            decodeChars(sourceMethodSeed, sourceMethodData, sourceMethodTable, sourceMethodOffset,
                                    sourceMethodKey, sourceMethodName);
                            longValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                        } catch (Exception thrown) {
                            throw new RuntimeException();
                        }
                        Long current = longValue;
                        Class storedHolderClass = (Class) ReflectionRegistry.resolveClass((char) ((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 48266), 21 - TextUtils.indexOf("", '0', 0, 0),
                                TextUtils.indexOf("", '0', 0, 0) + 949);
                        byte storedFirst = table[7];
                        byte storedSecond = table[19];
                        Object[] storedField = new Object[1];
                        decodeFromTableA(storedFirst, storedSecond, storedFirst, storedField);
                        // Stores the current value as a Long, so the next call measures its
                        // threshold from this moment.
                        storedHolderClass.getField((String) storedField[0]).set(null, current);
                    }
                }
                // The outcome depends only on the first int in slot 0 and the first int in slot 1
                // of the result.
                int expectedCode = ((int[]) checkResult[1])[0];
                int actualCode = ((int[]) checkResult[0])[0];
                // On a match, the first entry of slot 4 is passed to the cached method. The
                // counter parity decides whether the first or the second entry is used.
                if (actualCode == expectedCode) {
                    int stepMatch = stateA + 35;
                    stateB = stepMatch % 128;
                    if (stepMatch % 2 == 0) {
                        int entry = ((int[]) checkResult[4])[1];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1;
                            args[1] = entry;
                            args[0] = checkResult;
                            Object method = ReflectionRegistry.methodCache.get(-835165593);
                            if (method == null) {
                                char classSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionRegistry.resolveClass(classSeed,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29,
                                        2076 - ImageFormat.getBitsPerPixel(0)))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(-835165593, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failure;
                        }
                    } else {
                        int entry = ((int[]) checkResult[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = entry;
                            args[0] = checkResult;
                            Object method = ReflectionRegistry.methodCache.get(-835165593);
                            if (method == null) {
                                char classSeed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int classIndex = View.MeasureSpec.getMode(0) + 30;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionRegistry.resolveClass(classSeed, classIndex,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2076))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(-835165593, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failure;
                        }
                    }
                } else {
                    List details = new ArrayList<>();
                    details.add((String) checkResult[2]);
                    details.add((String) checkResult[3]);
                    // The two ints are xored first and then widened to long, so the constant
                    // supplies the high 32 bits unless the xor is negative. For example, codes 5
                    // and 3 give 6, which yields 0x75d15d1a00000006.
                    long report = expectedCode ^ actualCode ^ 0x75d15d1a00000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1976655162L;
                        args[0] = report;
                        byte[] codeTable = stringTableD;
                        byte classLength = codeTable[101];
                        short classOffset = (short) codeTable[18];
                        Object[] handlerClassName = new Object[1];
                        decodeFromTableD(classLength, classOffset, (byte) (classOffset | 0x4b), handlerClassName);
                        Class<?> handlerClass = Class.forName((String) handlerClassName[0]);
                        byte methodSeed = codeTable[18];
                        byte methodLength = methodSeed;
                        Object[] handlerMethodName = new Object[1];
                        decodeFromTableD(methodLength, (short) (methodLength | 0x6d), methodSeed, handlerMethodName);
                        // The handler is a static method that takes two longs: the combined report
                        // and a fixed second value.
                        handlerClass.getMethod((String) handlerMethodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // After the report, the mismatch path also passes the first entry of slot 4 to
                    // the cached method, just as the match path does.
                    int entry = ((int[]) checkResult[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = entry;
                        args[0] = checkResult;
                        Object method = ReflectionRegistry.methodCache.get(-835165593);
                        if (method == null) {
                            char classSeed = (char) View.MeasureSpec.getMode(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionRegistry.resolveClass(classSeed,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 29,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 2077))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(-835165593, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failure;
                    }
                }
                // proxyState is returned only after the check completes without a failure being
                // raised.
                return proxyState;
            }
            // Reached only when a reflective call fails. The wrapped cause is rethrown in place of
            // the InvocationTargetException.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Combines the realm path, the table name and the object key, the same three things equals
     * compares. In the usual branch the result is ((527 + pathHash) * 31 + tableHash) * 31 +
     * keyHash, and a null path or table name contributes 0.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        int step = stateA + 113;
        stateB = step % 128;
        int parity = step % 2;
        int result = 0;
        String realmName;
        String tableName;
        long objKey;
        int nameHash;
        int pathHash;
        if (parity == 0) {
            realmName = proxyState.getRealm$realm().getPath();
            tableName = proxyState.getRow$realm().getTable().getName();
            objKey = proxyState.getRow$realm().getObjectKey();
            nameHash = 1;
            if (realmName != null) {
                result = 1;
                pathHash = realmName.hashCode();
                nameHash = result;
                result = pathHash;
            }
        } else {
            realmName = proxyState.getRealm$realm().getPath();
            tableName = proxyState.getRow$realm().getTable().getName();
            objKey = proxyState.getRow$realm().getObjectKey();
            if (realmName == null) {
                nameHash = 0;
            } else {
                pathHash = realmName.hashCode();
                nameHash = result;
                result = pathHash;
            }
        }
        // The table name hash replaces nameHash only when the table has a name.
        if (tableName != null) {
            int stepName = stateB + 67;
            stateA = stepName % 128;
            if (stepName % 2 != 0) {
                tableName.hashCode();
                throw null;
            }
            nameHash = tableName.hashCode();
        }
        // 527 is 17 times 31, the usual seed of 17 multiplied once by 31 before the path hash is
        // added.
        result += 527;
        // The key's high and low 32 bits are xored. For example, key 0x0000000100000002 gives 1
        // xor 0x100000002, whose low 32 bits are 3.
        return (result * 31 + nameHash) * 31 + (int) (objKey >>> 32 ^ objKey);
    }

    /**
     * Two proxies are equal when they share a realm path, frozen state, realm version, table name
     * and object key. Between the table and key comparisons, equals also runs a check routine like
     * the one in realmGet$proxyState, with its own constants and a threshold of 1950.
     */
    @Override
    public boolean equals(Object o) {
        try {
            int i = 2 % 2;
            // Identity returns true at once, before the check routine, so comparing an object with
            // itself never runs it.
            if (this == o) {
                int current = stateA;
                int step = current + 81;
                stateB = step % 128;
                int parity = step % 2;
                int stepAfter = current + 71;
                stateB = stepAfter % 128;
                int parityAfter = stepAfter % 2;
                return true;
            }
            // An exact class match is required, so a plain model instance never equals a proxy.
            if (o != null && getClass() == o.getClass()) {
                int step = stateB + 97;
                stateA = step % 128;
                int parity = step % 2;
                com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy aAnalyticsDataRealm = (com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy) o;
                BaseRealm realm = proxyState.getRealm$realm();
                BaseRealm otherRealm = aAnalyticsDataRealm.proxyState.getRealm$realm();
                String path = realm.getPath();
                String otherPath = otherRealm.getPath();
                // A null path equals only another null path.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                // A frozen object never equals a live one, even when both point at the same row.
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Different versions of the same realm make otherwise identical proxies unequal.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    int stepVersion = stateB + 99;
                    stateA = stepVersion % 128;
                    int parityVersion = stepVersion % 2;
                    return false;
                }
                String tableName = proxyState.getRow$realm().getTable().getName();
                String otherTableName = aAnalyticsDataRealm.proxyState.getRow$realm().getTable().getName();
                // A null table name equals only another null table name.
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                Throwable e;
                failure: {
                    Object[] checkResult;
                    checked: {
                        byte[] table;
                        refresh: {
                            try {
                                char holderSeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class holderClass = (Class) ReflectionRegistry.resolveClass(holderSeed,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 42,
                                        517 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                table = stringTableA;
                                byte first = table[7];
                                byte second = table[19];
                                Object[] storedField = new Object[1];
                                decodeFromTableA(first, second, first, storedField);
                                // The same -1 rule as in realmGet$proxyState: no stored value
                                // sends equals to the refresh path.
                                long storedValue = holderClass.getField((String) storedField[0]).getLong(null);
                                if (storedValue == -1L) {
                                    break refresh;
                                }
                                // Here the stored result stays valid until the current value
                                // passes storedValue plus 1950. For example, a stored 10,000 lasts
                                // until the current value exceeds 11,950.
                                long threshold = storedValue + 1950L;
                                char sourceClassSeed = (char) TextUtils.indexOf("", "", 0, 0);
                                char[] sourceClassData = {};
                                char[] sourceClassTable = {};
                                int sourceClassOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                char[] sourceClassKey = {};
                                Object[] sourceClassName = new Object[1];
                                decodeChars(sourceClassSeed, sourceClassData, sourceClassTable, sourceClassOffset,
                                        sourceClassKey, sourceClassName);
                                Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                                char sourceMethodSeed = (char) (34263 - View.resolveSize(0, 0));
                                char[] sourceMethodData = {};
                                char[] sourceMethodTable = {};
                                int sourceMethodOffset = -842860593 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                char[] sourceMethodKey = {};
                                Object[] sourceMethodName = new Object[1];
                                decodeChars(sourceMethodSeed, sourceMethodData, sourceMethodTable, sourceMethodOffset,
                                        sourceMethodKey, sourceMethodName);
                                if (threshold < ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception thrown) {
                                throw new RuntimeException();
                            }
                            Class holderClass = (Class) ReflectionRegistry.resolveClass((char) TextUtils.getCapsMode("",
                                    0, 0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 43,
                                    Color.blue(0) + 517);
                            byte first = table[19];
                            byte second = table[7];
                            Object[] resultField = new Object[1];
                            decodeFromTableA(first, second, first, resultField);
                            // The stored result is read and passed, with 0 and a fixed int, to a
                            // cached method named getEntries.
                            Object cachedResult = holderClass.getField((String) resultField[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = -1303633358;
                                args[0] = cachedResult;
                                Object method = ReflectionRegistry.methodCache.get(859386865);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.resolveClass((char) (14656
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 12,
                                            1954 - Color.argb(0, 0, 0, 0)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(859386865, method);
                                }
                                checkResult = (Object[]) ((Method) method).invoke(null, args);
                                break checked;
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                        }
                        // The refresh path matches realmGet$proxyState: decode and call a Context
                        // source, decode and call the id source, call the checker, then store the
                        // results.
                        char contextClassSeed = (char) (58390 - (byte) KeyEvent.getModifierMetaStateMask());
                        char[] contextClassData = {};
                        char[] contextClassTable = {};
                        int trimmedLength = TextUtils.getTrimmedLength("");
                        char[] contextClassKey = {};
                        Object[] contextClassName = new Object[1];
                        decodeChars(contextClassSeed, contextClassData, contextClassTable, trimmedLength,
                                contextClassKey, contextClassName);
                        Class<?> contextSource = Class.forName((String) contextClassName[0]);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char contextMethodSeed = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 53054);
                        char[] contextMethodData = {};
                        char[] contextMethodTable = {};
                        int deadChar = KeyEvent.getDeadChar(0, 0);
                        char[] contextMethodKey = {};
                        Object[] contextMethodName = new Object[1];
                        decodeChars(contextMethodSeed, contextMethodData, contextMethodTable, deadChar,
                                contextMethodKey, contextMethodName);
                        Context context = (Context) contextSource.getMethod((String) contextMethodName[0]).invoke(null, null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        char idClassSeed = (char) (TextUtils.indexOf("", "", 0) + 6847);
                        char[] idClassData = {};
                        char[] idClassTable = {};
                        int idClassOffset = KeyEvent.getDeadChar(0, 0);
                        char[] idClassKey = {};
                        Object[] idClassName = new Object[1];
                        decodeChars(idClassSeed, idClassData, idClassTable, idClassOffset, idClassKey, idClassName);
                        Class<?> idSource = Class.forName((String) idClassName[0]);
                        char idMethodSeed = (char) (Drawable.resolveOpacity(0, 0) + 6315);
                        char[] idMethodData = {};
                        char[] idMethodTable = {};
                        int resolveSize = View.resolveSize(0, 0);
                        char[] idMethodKey = {};
                        Object[] idMethodName = new Object[1];
                        decodeChars(idMethodSeed, idMethodData, idMethodTable, resolveSize, idMethodKey, idMethodName);
                        int objectId = ((Integer) idSource.getMethod((String) idMethodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] args = new Object[4];
                            args[3] = -1303633358;
                            args[2] = 0;
                            args[1] = objectId;
                            args[0] = context;
                            byte[] codeTable = stringTableD;
                            byte classLength = codeTable[66];
                            byte classBase = (byte) -codeTable[108];
                            Object[] checkerClassName = new Object[1];
                            decodeFromTableD(classLength, (short) 256, classBase, checkerClassName);
                            Class<?> checkerClass = Class.forName((String) checkerClassName[0]);
                            byte methodLength = codeTable[208];
                            Object[] checkerMethodName = new Object[1];
                            decodeFromTableD(methodLength, (short) 192, (byte) 49, checkerMethodName);
                            checkResult = (Object[]) checkerClass.getMethod((String) checkerMethodName[0], Context.class, int.class, int.class,
                                    int.class).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        Class resultHolderClass = (Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                >> 16), 43 - (ViewConfiguration.getTapTimeout() >> 16),
                                516 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte first = table[19];
                        byte second = table[7];
                        Object[] resultField = new Object[1];
                        decodeFromTableA(first, second, first, resultField);
                        // Unlike realmGet$proxyState, equals stores the result even when no
                        // Context was found.
                        resultHolderClass.getField((String) resultField[0]).set(null, checkResult);
                        long longValue;
                        try {
                            char sourceClassSeed = (char) TextUtils.getOffsetAfter("", 0);
                            char[] sourceClassData = {};
                            char[] sourceClassTable = {};
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int sourceClassOffset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            char[] sourceClassKey = {};
                            Object[] sourceClassName = new Object[1];
                            decodeChars(sourceClassSeed, sourceClassData, sourceClassTable, sourceClassOffset,
                                    sourceClassKey, sourceClassName);
                            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                            char sourceMethodSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 34263);
                            char[] sourceMethodData = {};
                            char[] sourceMethodTable = {};
                            int sourceMethodOffset = -842860594 - TextUtils.indexOf("", '0', 0, 0);
                            char[] sourceMethodKey = {};
                            Object[] sourceMethodName = new Object[1];
                            decodeChars(sourceMethodSeed, sourceMethodData, sourceMethodTable, sourceMethodOffset,
                                    sourceMethodKey, sourceMethodName);
                            longValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                        } catch (Exception thrown) {
                            throw new RuntimeException();
                        }
                        Long current = longValue;
                        Class storedHolderClass = (Class) ReflectionRegistry.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24), TextUtils.lastIndexOf("", '0', 0) + 44, TextUtils.indexOf("", "", 0, 0) + 517);
                        byte storedFirst = table[7];
                        byte storedSecond = table[19];
                        Object[] storedField = new Object[1];
                        decodeFromTableA(storedFirst, storedSecond, storedFirst, storedField);
                        // The new value resets the threshold for later calls to equals.
                        storedHolderClass.getField((String) storedField[0]).set(null, current);
                    }
                    // The same comparison of the first ints in slots 0 and 1 decides between the
                    // match and mismatch paths.
                    int expectedCode = ((int[]) checkResult[1])[0];
                    int actualCode = ((int[]) checkResult[0])[0];
                    if (actualCode == expectedCode) {
                        int entry = ((int[]) checkResult[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = entry;
                            args[0] = checkResult;
                            Object method = ReflectionRegistry.methodCache.get(859386865);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.resolveClass((char) ((KeyEvent.getMaxKeyCode()
                                        >> 16) + 14656), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12,
                                        View.getDefaultSize(0, 0) + 1954))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failure;
                        }
                    } else {
                        // On a mismatch, two values are taken from the result through cached
                        // single-argument methods before the report is built.
                        List details = new ArrayList<>();
                        Object firstDetail;
                        try {
                            Object[] args = {checkResult};
                            Object method = ReflectionRegistry.methodCache.get(371158913);
                            if (method == null) {
                                char classSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 14657);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionRegistry.resolveClass(classSeed,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12,
                                        1953 - TextUtils.indexOf("", '0', 0)))
                                        .getMethod("UtilityPaymentFeatureType", Object[].class);
                                ReflectionRegistry.methodCache.put(371158913, method);
                            }
                            firstDetail = ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failure;
                        }
                        details.add(firstDetail);
                        Object secondDetail;
                        try {
                            Object[] args = {checkResult};
                            Object method = ReflectionRegistry.methodCache.get(1320248017);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionRegistry.resolveClass((char) ((uptimeMillis
                                        < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14655),
                                        12 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        TextUtils.indexOf("", '0') + 1955)).getMethod("getEntries", Object[].class);
                                ReflectionRegistry.methodCache.put(1320248017, method);
                            }
                            secondDetail = ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failure;
                        }
                        details.add(secondDetail);
                        // The report is built the same way as in realmGet$proxyState, but the high
                        // bits come from a different constant.
                        long report = expectedCode ^ actualCode ^ 0x3b50fcb100000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 995163321L;
                            args[0] = report;
                            byte[] codeTable = stringTableD;
                            byte classLength = (byte) -codeTable[124];
                            short classOffset = (short) (offsetE - 2);
                            Object[] handlerClassName = new Object[1];
                            decodeFromTableD(classLength, classOffset, (byte) 75, handlerClassName);
                            Class<?> handlerClass = Class.forName((String) handlerClassName[0]);
                            byte methodSeed = codeTable[18];
                            byte methodLength = methodSeed;
                            Object[] handlerMethodName = new Object[1];
                            decodeFromTableD(methodLength, (short) (methodLength | 0x6d), methodSeed, handlerMethodName);
                            handlerClass.getMethod((String) handlerMethodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        int entry = ((int[]) checkResult[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = entry;
                            args[0] = checkResult;
                            Object method = ReflectionRegistry.methodCache.get(859386865);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionRegistry.resolveClass((char) (14657
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        1953 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failure;
                        }
                    }
                    // The object key is compared last. Two proxies on different rows of the same
                    // table therefore still run the full check before equals returns false.
                    if (proxyState.getRow$realm().getObjectKey() != aAnalyticsDataRealm.proxyState.getRow$realm().getObjectKey()) {
                        int stepKey = stateB + 61;
                        stateA = stepKey % 128;
                        int parityKey = stepKey % 2;
                        return false;
                    }
                    return true;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Null objects and objects of other classes are unequal.
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the three xor fields that decodeChars reads. The static initializer calls this
     * before anything that decodes.
     */
    static void initXorKeys() {
        xorKeyLong = -4560547976039728706L;
        xorKeyInt = 1392933310;
        xorKeyChar = '\u4a0c';
    }

    /**
     * Assigns the key table that decodeString resolves. It must run before
     * createExpectedObjectSchemaInfo.
     */
    static void initValueTable() {
        int i = 2 % 2;
        int current = stateA;
        int step = current + 121;
        stateB = step % 128;
        int parity = step % 2;
        valueTable = new int[] {};
        int stepAfter = current + 109;
        stateB = stepAfter % 128;
        if (stepAfter % 2 == 0) {
            int trap = 36 / 0;
        }
    }

    // Builds a string from stringTableA, starting at the given offset.
    private static void decodeFromTableA(short seed, int offset, byte length, Object[] result) {
        // The output holds length times 19 plus 6 bytes. For example, a length of 1 gives 19 plus
        // 6, or 25 bytes.
        int count = length * 19;
        int value = 118 - seed * 33;
        byte[] table = stringTableA;
        // Reading starts at offset times 24 plus 4. Each later byte is the previous byte plus the
        // next table byte minus 4, and the first byte is 118 minus seed times 33.
        int position = offset * 24 + 4;
        byte[] decoded = new byte[count + 6];
        int last = count + 5;
        int index;
        if (table == null) {
            value = position + value - 4;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into
                // the char with the same low 8 bits, so chars range from 0 to 255.
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            value = value + table[position] - 4;
            position++;
        }
    }

    // Builds a string from stringTableD, starting at the given offset.
    private static void decodeFromTableD(byte length, int offset, int base, Object[] result) {
        // The first byte is base plus 36. Each later byte subtracts the next table byte and then 3
        // more.
        int value = base + 36;
        byte[] table = stringTableD;
        // Reading starts at 260 minus offset and moves forward, so a larger offset starts earlier
        // in the table. The output holds length plus 3 bytes; for example, a length of 2 gives 5
        // bytes.
        int position = 260 - offset;
        int count = length + 3;
        byte[] decoded = new byte[count];
        int index;
        if (table == null) {
            position++;
            value = count + -value - 3;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            decoded[index] = (byte) value;
            if (next == count) {
                result[0] = new String(decoded, 0);
                return;
            }
            // Bytes wrap modulo 256 when narrowed, so the running value may leave the byte range
            // between steps.
            int shifted = value + -table[position];
            position++;
            value = shifted - 3;
            index = next;
        }
    }

    // Builds a string from stringTableG, starting at the given offset.
    private static void decodeFromTableG(byte start, int base, short length, Object[] result) {
        // The first byte is 99 minus base times 4. The output holds length times 3 plus 1 bytes;
        // for example, a length of 2 gives 7 bytes.
        int value = 99 - base * 4;
        int last = length * 3;
        byte[] table = stringTableG;
        // The position is incremented before each byte is written, so the first table byte read is
        // at start plus 5, not start plus 4.
        int position = start + 4;
        byte[] decoded = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            value = -position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            decoded[index] = (byte) value;
            if (index == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            // Each later byte is the previous byte minus the table byte at the current position.
            value = -table[position] + value;
        }
    }

    /**
     * Throws any Throwable as if it were unchecked. The type parameter is inferred as
     * RuntimeException at each call site, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the two column keys used by the accessors and helpers. The keys are resolved from the
     * realm's schema by the first constructor and copied by the other constructor and both copy
     * methods, so a new column must be added in all of these places.
     */
    static final class AnalyticsDataRealmColumnInfo extends ColumnInfo {
        private static int sequenceA;
        private static int sequenceB = 1;
        private static long xorKeyLong = -4560547976039728706L;
        private static int stateC;
        private static int stateD = 1;
        private static char xorKeyChar = '\u79be';
        private static int xorKeyInt = 902037699;
        /**
         * Key of the required string column, used by the identifier getter, setter, builders and
         * native setters.
         */
        long identifierColKey;
        /**
         * Key of the required boolean column.
         */
        long valueColKey;

        /**
         * super(2) sizes the base class for two columns. Each key is found by passing a decoded
         * Java field name and a decoded internal name to addColumnDetails.
         */
        AnalyticsDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // The lookup uses the same name as getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AnalyticsDataRealm");
            char identifierSeed = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            char[] identifierKey = {};
            char[] identifierTable = {};
            int mode = View.MeasureSpec.getMode(0);
            char[] identifierData = {};
            Object[] identifierJavaName = new Object[1];
            // decodeName takes key, table, offset and data in that order, which differs from
            // decodeChars, whose order is data, table, offset and key.
            decodeName(identifierSeed, identifierKey, identifierTable, mode, identifierData, identifierJavaName);
            String identifierField = ((String) identifierJavaName[0]).intern();
            char identifierInternalSeed = (char) TextUtils.indexOf("", "");
            char[] identifierInternalKey = {};
            char[] identifierInternalTable = {};
            int trimmedLength = TextUtils.getTrimmedLength("");
            char[] identifierInternalData = {};
            Object[] identifierInternalName = new Object[1];
            decodeName(identifierInternalSeed, identifierInternalKey, identifierInternalTable, trimmedLength,
                    identifierInternalData, identifierInternalName);
            // addColumnDetails records the name pair and returns the column key stored for the
            // accessors.
            identifierColKey = addColumnDetails(identifierField, ((String) identifierInternalName[0]).intern(), objectSchemaInfo);
            float minVolume = AudioTrack.getMinVolume();
            char valueSeed = (char) (15402 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            char[] valueKey = {};
            char[] valueTable = {};
            int valueOffset = Color.red(0) - 1972785437;
            char[] valueData = {};
            Object[] valueJavaName = new Object[1];
            decodeName(valueSeed, valueKey, valueTable, valueOffset, valueData, valueJavaName);
            String valueField = ((String) valueJavaName[0]).intern();
            char valueInternalSeed = (char) (15402 - View.combineMeasuredStates(0, 0));
            char[] valueInternalKey = {};
            char[] valueInternalTable = {};
            int valueInternalOffset = -1972785437 - TextUtils.indexOf("", "", 0, 0);
            char[] valueInternalData = {};
            Object[] valueInternalName = new Object[1];
            decodeName(valueInternalSeed, valueInternalKey, valueInternalTable, valueInternalOffset,
                    valueInternalData, valueInternalName);
            // Both keys are resolved against the same object schema, which was looked up once.
            valueColKey = addColumnDetails(valueField, ((String) valueInternalName[0]).intern(), objectSchemaInfo);
        }

        /**
         * Creates a copy of another column info. The base constructor copies the shared state and
         * copy(src, this) copies the two keys.
         */
        AnalyticsDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys and the requested mutability, leaving this one
         * untouched.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            int i = 2 % 2;
            AnalyticsDataRealmColumnInfo columnInfo = new AnalyticsDataRealmColumnInfo(this, mutable);
            int step = stateD + 29;
            stateC = step % 128;
            if (step % 2 != 0) {
                int trap = 74 / 0;
            }
            return columnInfo;
        }

        /**
         * Copies both keys from source to destination. Both arguments must be instances of this
         * class, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            int i = 2 % 2;
            int step = stateC + 121;
            int counter = stateD = step % 128;
            int parity = step % 2;
            AnalyticsDataRealmColumnInfo src = (AnalyticsDataRealmColumnInfo) rawSrcColumnInfo;
            AnalyticsDataRealmColumnInfo dst = (AnalyticsDataRealmColumnInfo) rawDstColumnInfo;
            dst.identifierColKey = src.identifierColKey;
            dst.valueColKey = src.valueColKey;
            int stepAfter = counter + 87;
            stateC = stepAfter % 128;
            if (stepAfter % 2 != 0) {
                throw null;
            }
        }

        /**
         * Performs the same per-char decode as decodeChars, but uses this class's own xor fields
         * and counters and takes its arrays in a different order. It requires at least four key
         * chars and three table chars, and it shares methodCache entries with decodeChars.
         */
        private static void decodeName(char seed, char[] key, char[] table, int offset, char[] data, Object[] result) {
            try {
                int i = 2 % 2;
                StreamCipherState state = new StreamCipherState();
                int keyLength = key.length;
                char[] keyCopy = new char[keyLength];
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                keyCopy[0] ^= seed;
                tableCopy[2] += (char) offset;
                int dataLength = data.length;
                char[] decoded = new char[dataLength];
                state.index = 0;
                while (state.index < dataLength) {
                    int step = sequenceB + 109;
                    sequenceA = step % 128;
                    int parity = step % 2;
                    Throwable e;
                    failure: {
                        int tableIndex;
                        int keyIndex;
                        try {
                            Object[] args = {state};
                            Object method = ReflectionRegistry.methodCache.get(1479094806);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionRegistry.resolveClass((char) ((elapsedCpuTime
                                        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                        64 - ExpandableListView.getPackedPositionType(0L),
                                        View.combineMeasuredStates(0, 0) + 94648)).getMethod("", Object.class);
                                ReflectionRegistry.methodCache.put(1479094806, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] keyArgs = {state};
                            Object keyMethod = ReflectionRegistry.methodCache.get(54284564);
                            if (keyMethod == null) {
                                char classSeed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 10742);
                                int classIndex = 105 - ExpandableListView.getPackedPositionGroup(0L);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                keyMethod = ((Class) ReflectionRegistry.resolveClass(classSeed, classIndex,
                                        7040 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("", Object.class);
                                ReflectionRegistry.methodCache.put(54284564, keyMethod);
                            }
                            keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failure;
                        }
                        int keyProduct = keyCopy[state.index % 4] * 32718;
                        char tableChar = tableCopy[tableIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = keyProduct;
                            args[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(-690698515);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.resolveClass((char) (android.os.Process.getGidForName("")
                                        + 43237), TextUtils.lastIndexOf("", '0') + 75,
                                        View.getDefaultSize(0, 0) + 100225))
                                        .getMethod("", Object.class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(-690698515, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failure;
                        }
                        int mixProduct = keyCopy[keyIndex] * 32718;
                        char mixChar = tableCopy[tableIndex];
                        char mixedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) mixChar;
                            args[0] = mixProduct;
                            Object method = ReflectionRegistry.methodCache.get(1275198598);
                            if (method == null) {
                                char classSeed = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 83;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionRegistry.resolveClass(classSeed, classIndex,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 123743))
                                        .getMethod("", int.class, int.class);
                                ReflectionRegistry.methodCache.put(1275198598, method);
                            }
                            mixedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failure;
                        }
                        tableCopy[keyIndex] = mixedChar;
                        keyCopy[keyIndex] = state.nextChar;
                        int position = state.index;
                        char encodedChar = data[state.index];
                        // The xor fields come from this nested class, which has its own char and
                        // int values, so output matches decodeChars only for identical inputs and
                        // identical fields.
                        decoded[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (xorKeyLong ^ 0xc0b5adc7530679beL)
                                ^ (int) (xorKeyInt ^ 0xc0b5adc7530679beL)
                                ^ (char) (int) (xorKeyChar ^ 0xc0b5adc7530679beL));
                        state.index++;
                        int stepEnd = sequenceA + 117;
                        sequenceB = stepEnd % 128;
                        if (stepEnd % 2 == 0) {
                            int trap = 4 / 4;
                        }
                        continue;
                    }
                    // Reached only from a failed reflective call. The wrapped cause is rethrown
                    // when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[0] = new String(decoded);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Same unchecked rethrow as in the outer class, repeated so that decodeName needs no
         * access to the outer helper.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Exposes the internal class name as a constant. It must match the name used in the schema
     * builder and in the column-info lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AnalyticsDataRealm";
    }
}
