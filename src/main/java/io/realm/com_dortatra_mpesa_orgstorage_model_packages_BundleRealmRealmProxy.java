/*
 * Serves as the Realm proxy for BundleRealm. A managed instance reads and writes its row's columns
 * through the column keys held in BundleRealmColumnInfo. The static methods build the schema, copy
 * unmanaged objects in, insert or upsert rows by the string primary key, fill objects from JSON
 * objects and streams, and make detached copies. Each proxy this class constructs follows the same
 * order: the creating code loads the row, realm and column info into the thread-local
 * BaseRealm.objectContext, constructs the proxy, then clears the context. The embedded validity
 * object and the embedded payment-info list go to their own proxies, and a shared cache map
 * rejects any embedded object that would gain a second parent.
 */
package io.realm;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm;
import com.dortatra.mpesa.orgstorage.model.packages.BundleRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.lang.reflect.Method;
import decoder.BlockDecoderState;
import decoder.CharDecoderState;
import decoder.ReflectionCache;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import java.util.ArrayList;
import java.util.Collections;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import android.util.JsonToken;
import com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import java.util.Iterator;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.view.MotionEvent;
import decoding.CharDecoder;
import io.realm.internal.ColumnInfo;
import decoder.CipherState;
import decoder.MethodCache;

public class com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy extends BundleRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Read by decodeChars in two ways. XORed with a fixed constant, it is the key handed to
     * CharDecoderState.prepare; unchanged, it is the third argument of the per-char reflective
     * call.
     */
    private static long cipherSeed;
    /**
     * Source of the round keys for decodeInts. When non-null, each entry is passed through a
     * reflective int-to-int transform before use. The rounds and the two final whitening steps
     * index entries 0 to 17 of the result.
     */
    private static int[] cipherKeys;
    private static final byte[] byteTable = {};
    private static final int byteTableKey;
    /**
     * These guard counters are advanced by fixed odd steps and reduced modulo 128, so each stays
     * in 0 to 127; the methods test the parity of each new sum.
     */
    private static int cipherGuardEven;
    private static int cipherGuardOdd;
    private static int guardEven;
    private static int guardOdd;
    /**
     * Built once in the static initializer and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller sees the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Set from the thread-local object context in realm$injectObjectContext. Every accessor reads
     * its column key from here, so it must be in place before any getter or setter runs.
     */
    private BundleRealmColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. It then holds the realm, the row, the
     * default-value flag and the excluded fields; the accessors use it directly and the static
     * helpers reach it through realmGet$proxyState.
     */
    private ProxyState<BundleRealm> proxyState;
    private RealmList<BundlePaymentInfoRealm> bundlePaymentInfoRealmList;
    private RealmList<String> chargeTypesRealmList;
    private RealmList<String> profilesRealmList;

    static {
        byteTableKey = 111;
        cipherGuardEven = 0;
        cipherGuardOdd = 1;
        guardEven = 0;
        guardOdd = 1;
        // Key setup runs before the schema build below, which decodes property names while the
        // class loads.
        initKeys();
        // Computed once per class load; getExpectedObjectSchemaInfo returns this instance rather
        // than building a new one.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int next = guardEven + 119;
        guardOdd = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated char sequence and stores the resulting string in out[0].
    private static void decodeChars(int offset, char[] input, Object[] out) {
        try {
            int remainder = 2 % 2;
            CharDecoderState state = new CharDecoderState();
            // The prepared array carries four leading chars ahead of the payload. The loop starts
            // at index 4, the per-char mix reads one of chars[0..3], and the final string skips
            // those four.
            char[] chars = CharDecoderState.prepare(com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.cipherSeed
                    ^ 0x42a7a0386bde6cc9L, input, offset);
            state.position = 4;
            while (state.position < chars.length) {
                int next = cipherGuardEven + 85;
                cipherGuardOdd = next % 128;
                int parity = next % 2;
                // keyPosition counts from the first payload char, so position 4 passes 0 and
                // position 9 passes 5 to the reflective call.
                state.keyPosition = state.position - 4;
                int position = state.position;
                // Each payload char is XORed with one of the four leading chars, picked by
                // position % 4. For example, position 9 mixes with chars[1] and position 12 with
                // chars[0].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long keyPosition = state.keyPosition;
                long seed = com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.cipherSeed;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = keyPosition;
                    args[0] = mixed;
                    // The reflective target is looked up under a fixed int key. The first call
                    // loads the class through ReflectionCache.loadClass and stores the Method;
                    // later calls reuse the cached one.
                    Object method = ReflectionCache.methodCache.get(-1774699156);
                    if (method == null) {
                        char c = (char) TextUtils.getCapsMode("", 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(c,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 87,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 87191))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1774699156, method);
                    }
                    // The target is a static method, hence the null receiver, and it returns a
                    // boxed Character that is unboxed into the decoded char.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException. Rethrowing the cause surfaces the target's own
                    // exception; the wrapper itself is rethrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    // The state object is passed as both arguments. Nothing else in the loop body
                    // changes state.position, so the loop reaches its end only if this call
                    // advances it.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-1064354119);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass((char) (29262
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 84,
                                (ViewConfiguration.getTapTimeout() >> 16) + 121179))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1064354119, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int after = cipherGuardEven + 59;
                cipherGuardOdd = after % 128;
                int afterParity = after % 2;
            }
            // Drops the four leading chars, so a prepared array of 10 chars yields a 6-char
            // string; the caller reads it from out[0].
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // rethrowUnchecked lets a checked Throwable leave this method without a throws clause.
            // Writing throw in front of the call tells the compiler that the method ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes pairs of ints with a 16-round Feistel cipher and stores the resulting string in out[0].
    private static void decodeInts(int outputLength, int[] input, Object[] out) {
        try {
            int remainder = 2 % 2;
            BlockDecoderState state = new BlockDecoderState();
            char[] block = new char[4];
            // Each input int yields two chars, its high and low 16 bits, so two ints fill four
            // chars and the buffer is twice the input length.
            char[] chars = new char[input.length * 2];
            int[] keys = com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.cipherKeys;
            Throwable failure;
            // Any failed reflective call inside this labeled block breaks out with the throwable
            // held in failure. The code after the block unwraps the cause and rethrows, so a
            // successful run has to return from inside the block.
            failed: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformedKeys = new int[keyCount];
                    // Each key is replaced by the result of a reflective int-to-int method whose
                    // name comes from decodeBytes. The transformed copy then takes the place of
                    // keys.
                    for (int i = 0; i < keyCount; i++) {
                        int key = keys[i];
                        int transformed;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                Class ownerClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                        >> 16), 28 - (ViewConfiguration.getTouchSlop() >> 8),
                                        View.resolveSize(0, 0) + 820);
                                byte zero = (byte) 0;
                                byte zeroByte = zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroByte, zeroByte, name);
                                method = ownerClass.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        transformedKeys[i] = transformed;
                    }
                    keys = transformedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // The round keys come from a second pass over cipherKeys, not from the keys array
                // above. Only the first keyCount entries of the transformed source are copied into
                // roundKeys.
                int[] sourceKeys = com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.cipherKeys;
                if (sourceKeys != null) {
                    int next = cipherGuardEven + 93;
                    cipherGuardOdd = next % 128;
                    int parity = next % 2;
                    int sourceCount = sourceKeys.length;
                    int[] transformedKeys = new int[sourceCount];
                    int index = 0;
                    while (index < sourceCount) {
                        int check = cipherGuardOdd + 29;
                        cipherGuardEven = check % 128;
                        if (check % 2 != 0) {
                            int key = sourceKeys[index];
                            int transformed;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.methodCache.get(1475278742);
                                if (method == null) {
                                    Class ownerClass = (Class) ReflectionCache.loadClass((char) (android.os.Process.myPid()
                                            >> 22), View.MeasureSpec.makeMeasureSpec(0, 0) + 28,
                                            820 - TextUtils.getTrimmedLength(""));
                                    byte zero = (byte) 0;
                                    byte zeroByte = zero;
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, zeroByte, zeroByte, name);
                                    method = ownerClass.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1475278742, method);
                                }
                                transformed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            transformedKeys[index] = transformed;
                        } else {
                            int key = sourceKeys[index];
                            int transformed;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.methodCache.get(1475278742);
                                if (method == null) {
                                    Class ownerClass = (Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')
                                            - 48), (ViewConfiguration.getPressedStateDuration() >> 16) + 28,
                                            (ViewConfiguration.getTouchSlop() >> 8) + 820);
                                    byte zero = (byte) 0;
                                    byte zeroByte = zero;
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, zeroByte, zeroByte, name);
                                    method = ownerClass.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1475278742, method);
                                }
                                transformed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            transformedKeys[index] = transformed;
                            index++;
                        }
                    }
                    int check = cipherGuardEven + 119;
                    cipherGuardOdd = check % 128;
                    if (check % 2 == 0) {
                        int quotient = 5 / 3;
                    }
                    sourceKeys = transformedKeys;
                }
                // roundKeys needs at least 18 entries: the rounds read indices 0 to 15 and the
                // whitening steps read 16 and 17. The table initKeys builds has exactly 18.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.blockIndex = 0;
                // Each block consumes input[blockIndex] and input[blockIndex + 1] and writes chars
                // blockIndex*2 to blockIndex*2+3. Only the reflective call after the block
                // advances blockIndex, and the loop ends once blockIndex reaches the input length.
                blocks: while (true) {
                    if (state.blockIndex < input.length) {
                        // The ints are split into unsigned 16-bit halves and rejoined, so left and
                        // right end up with the same bits as the two input ints. For example,
                        // 0x00010002 splits into chars 1 and 2 and rejoins as (1 << 16) + 2.
                        block[0] = (char) (input[state.blockIndex] >> 16);
                        block[1] = (char) input[state.blockIndex];
                        block[2] = (char) (input[state.blockIndex + 1] >> 16);
                        block[3] = (char) input[state.blockIndex + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // swapKeyOrder is applied once before this block's rounds and once after
                        // them, so each block starts from the key order the previous block left
                        // behind.
                        BlockDecoderState.swapKeyOrder(roundKeys);
                        // Each of the 16 rounds does the same steps. It XORs left with the round
                        // key and runs it through feistel. The result is combined with the state
                        // by a reflective call, then right moves into left and the combined value
                        // into right.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockDecoderState.feistel(state.left);
                            int transformed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 46264), Gravity.getAbsoluteGravity(0, 0) + 68,
                                            81858 - (KeyEvent.getMaxKeyCode() >> 16)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, method);
                                }
                                transformed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = transformed;
                        }
                        // The last round's half-swap is undone before the two whitening keys are
                        // XORed in: right with entry 16, left with entry 17.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftResult = state.left;
                        int rightResult = state.right;
                        // Unsigned shifts split each half back into two chars without sign
                        // extension, matching the four-char layout read from the input.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockDecoderState.swapKeyOrder(roundKeys);
                        chars[state.blockIndex * 2] = block[0];
                        chars[state.blockIndex * 2 + 1] = block[1];
                        chars[state.blockIndex * 2 + 2] = block[2];
                        chars[state.blockIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                char c = (char) (30923 - (ViewConfiguration.getTapTimeout() >> 16));
                                int nameLength = TextUtils.lastIndexOf("", '0') + 53;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(c, nameLength,
                                        58771
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first outputLength chars are kept. Two input ints decode to four
                    // chars, so a length of 2 keeps half of them.
                    out[0] = new String(chars, 0, outputLength);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * proxyState must already be populated by realm$injectObjectContext when this body runs.
     * Marking construction finished switches the setters from default-value mode to writing
     * straight to the row.
     */
    com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the row, realm and column info that the creating code placed in the thread-local
     * context just before calling the constructor. Returning early when proxyState is already set
     * stops a second call from rebinding the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        int remainder = 2 % 2;
        int next = guardEven + 55;
        guardOdd = next % 128;
        int parity = next % 2;
        if (proxyState != null) {
            return;
        }

        // The context holds valid data only between the caller's set and clear calls, so this must
        // run during construction and not later.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (BundleRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<BundleRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int after = guardEven + 53;
        guardOdd = after % 128;
        if (after % 2 == 0) {
            int quotient = 32 / 0;
        }
    }

    /**
     * checkIfValid throws when the realm is closed or used from the wrong thread; only after that
     * is the string read from the row by the primary-key column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        int remainder = 2 % 2;
        int next = guardEven + 33;
        guardOdd = next % 128;
        String string;
        if (next % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
            int quotient = 60 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
        }
        int after = guardEven + 31;
        guardOdd = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * The argument is never written; the primary key is fixed when the row is created through
     * createObjectInternal or an OsObjectBuilder. After construction any call throws, and during
     * construction the value is dropped.
     */
    @Override
    public void realmSet$id(String value) {
        int remainder = 2 % 2;
        int next = guardOdd + 7;
        guardEven = next % 128;
        int parity = next % 2;
        // default value of the primary key is always ignored.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        int after = guardOdd + 93;
        guardEven = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        int remainder = 2 % 2;
        int next = guardOdd + 111;
        guardEven = next % 128;
        String string;
        if (next % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
            int quotient = 15 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
        }
        int after = guardEven + 19;
        guardOdd = after % 128;
        if (after % 2 == 0) {
            int quotient = 25 / 0;
        }
        return string;
    }

    /**
     * Works in two modes. Once construction has finished, it writes straight to the row, and null
     * clears the nullable column. While under construction, it writes only when default values are
     * accepted, through the table with the default flag set to true.
     */
    @Override
    public void realmSet$description(String value) {
        int remainder = 2 % 2;
        int next = guardEven + 61;
        guardOdd = next % 128;
        if (next % 2 == 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
                int after = guardEven + 125;
                guardOdd = after % 128;
                int parity = after % 2;
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
            return;
        }

        int check = guardEven + 67;
        guardOdd = check % 128;
        if (check % 2 == 0) {
            proxyState.getAcceptDefaultValue$realm();
            ((Object) null).hashCode();
            throw null;
        }
        // If default values are not accepted, a setter call during construction leaves the column
        // as the creating code set it.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$categoryType() {
        int remainder = 2 % 2;
        int next = guardOdd + 49;
        guardEven = next % 128;
        if (next % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.categoryTypeColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        String string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryTypeColKey);
        int after = guardEven + 115;
        guardOdd = after % 128;
        int parity = after % 2;
        return string;
    }

    /**
     * Same two modes as the description setter, but this column is non-nullable. Null throws
     * IllegalArgumentException in both modes before anything is written.
     */
    @Override
    public void realmSet$categoryType(String value) {
        int remainder = 2 % 2;
        int next = guardEven + 83;
        guardOdd = next % 128;
        if (next % 2 == 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryType' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.categoryTypeColKey, value);
            int after = guardEven + 77;
            guardOdd = after % 128;
            int parity = after % 2;
            return;
        }

        // The null check comes before the table write, so a rejected value leaves the row
        // unchanged.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryType' to null.");
            }
            int after = guardEven + 115;
            guardOdd = after % 128;
            int parity = after % 2;
            row.getTable().setString(columnInfo.categoryTypeColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Same steps as the other string getters: the validity check first, then the read with the
     * column key from columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$iconUrl() {
        int remainder = 2 % 2;
        int next = guardEven + 57;
        guardOdd = next % 128;
        if (next % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.iconUrlColKey);
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconUrlColKey);
    }

    private static int ArtificialStackFrames;
    private static int UtilityPaymentFeatureType;

    /**
     * Describes BundleRealm as a non-embedded class with 11 persisted and 0 computed properties,
     * the same count BundleRealmColumnInfo passes to its superclass. Each addPersistedProperty
     * call passes the primary-key, indexed and required flags in that order, so only the first
     * property is the primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int unusedParity = 2 % 2;
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "", "BundleRealm", false, 11, 0);

        // Property names are decoded at runtime; each key is derived from a constant expression.
        long threadTime = SystemClock.currentThreadTimeMillis();
        // With a non-negative thread time the comparison yields 1, so key0 is 2. The same two-int
        // array is decoded for the primary-key name in createOrUpdateUsingJsonObject and in
        // createUsingJsonStream.
        int key0 = 3 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        int[] encoded0 = {411378412, -1112033387};
        Object[] decoded0 = new Object[1];
        decodeFromInts(key0, encoded0, decoded0);
        // intern returns the canonical String instance, so every decoded copy of the same name
        // becomes one shared object.
        builder.addPersistedProperty("", ((String) decoded0[0]).intern(),
                RealmFieldType.STRING, true, false, true);

        int key1 = 11 - Color.argb(0, 0, 0, 0);
        int[] encoded1 = {};
        Object[] decoded1 = new Object[1];
        decodeFromInts(key1, encoded1, decoded1);
        // The second property is a string that is neither primary key, indexed nor required, so it
        // may hold null; the description setter's null handling matches this.
        builder.addPersistedProperty("", ((String) decoded1[0]).intern(),
                RealmFieldType.STRING, false, false, false);

        float pointLength = PointF.length(0.0F, 0.0F);
        int key2 = 1 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        char[] encoded2 = {};
        Object[] decoded2 = new Object[1];
        decodeFromChars(key2, encoded2, decoded2);
        // The third property is a required string; the category setter's rejection of null matches
        // this.
        builder.addPersistedProperty("", ((String) decoded2[0]).intern(),
                RealmFieldType.STRING, false, false, true);

        int key3 = TextUtils.indexOf("", "", 0, 0) + 1;
        char[] encoded3 = {};
        Object[] decoded3 = new Object[1];
        decodeFromChars(key3, encoded3, decoded3);
        builder.addPersistedProperty("", ((String) decoded3[0]).intern(),
                RealmFieldType.STRING, false, false, false);

        float complexValue = TypedValue.complexToFloat(0);
        int key4 = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 9;
        int[] encoded4 = {};
        Object[] decoded4 = new Object[1];
        decodeFromInts(key4, encoded4, decoded4);
        // The only boolean property, marked required, which is why both JSON readers throw on a
        // null for it.
        builder.addPersistedProperty("", ((String) decoded4[0]).intern(),
                RealmFieldType.BOOLEAN, false, false, true);

        int key5 = -TextUtils.indexOf("", '0', 0, 0);
        char[] encoded5 = {};
        Object[] decoded5 = new Object[1];
        decodeFromChars(key5, encoded5, decoded5);
        builder.addPersistedProperty("", ((String) decoded5[0]).intern(),
                RealmFieldType.STRING, false, false, true);

        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int key6 = 8 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int[] encoded6 = {};
        Object[] decoded6 = new Object[1];
        decodeFromInts(key6, encoded6, decoded6);
        // An object link whose target class is named by a literal rather than a decoded string.
        builder.addPersistedLinkProperty("", ((String) decoded6[0]).intern(),
                RealmFieldType.OBJECT, "BundleValidityRealm");

        float scrollFriction = ViewConfiguration.getScrollFriction();
        int key7 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
        int[] encoded7 = {};
        Object[] decoded7 = new Object[1];
        decodeFromInts(key7, encoded7, decoded7);
        // The only integer property, marked required; a JSON null for it throws in both readers.
        builder.addPersistedProperty("", ((String) decoded7[0]).intern(),
                RealmFieldType.INTEGER, false, false, true);

        int key8 = 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char[] encoded8 = {};
        Object[] decoded8 = new Object[1];
        decodeFromChars(key8, encoded8, decoded8);
        // Two string value lists follow, each registered with required set to false, so their
        // elements may be null. The insert methods store such elements through OsList.addNull.
        builder.addPersistedValueListProperty("", ((String) decoded8[0]).intern(),
                RealmFieldType.STRING_LIST, false);

        int key9 = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
        int[] encoded9 = {};
        Object[] decoded9 = new Object[1];
        decodeFromInts(key9, encoded9, decoded9);
        builder.addPersistedValueListProperty("", ((String) decoded9[0]).intern(),
                RealmFieldType.STRING_LIST, false);

        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int key10 = 1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        char[] encoded10 = {};
        Object[] decoded10 = new Object[1];
        decodeFromChars(key10, encoded10, decoded10);
        // A list link to BundlePaymentInfoRealm, the list that copy, update and the insert methods
        // fill with embedded rows.
        builder.addPersistedLinkProperty("", ((String) decoded10[0]).intern(),
                RealmFieldType.LIST, "BundlePaymentInfoRealm");

        // The property count of 11 given to the builder matches the eleven add calls above.
        OsObjectSchemaInfo info = builder.build();
        int next = UtilityPaymentFeatureType + 17;
        ArtificialStackFrames = next % 128;
        int unusedRemainder = next % 2;
        return info;
    }

    /**
     * Returns the schema built in the static initializer; nothing is rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int unusedParity = 2 % 2;
        int next = ArtificialStackFrames + 35;
        int counter = next % 128;
        UtilityPaymentFeatureType = counter;
        if (next % 2 == 0) {
            throw null;
        }
        OsObjectSchemaInfo info = com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.expectedObjectSchemaInfo;
        counter += 81;
        ArtificialStackFrames = counter % 128;
        int unusedRemainder = counter % 2;
        return info;
    }

    /**
     * Column keys are resolved against the given schema, which must contain a BundleRealm class.
     */
    public static BundleRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int unusedParity = 2 % 2;
        BundleRealmColumnInfo columnInfo = new BundleRealmColumnInfo(schemaInfo);
        int next = ArtificialStackFrames + 71;
        UtilityPaymentFeatureType = next % 128;
        int unusedRemainder = next % 2;
        return columnInfo;
    }

    /**
     * Returns the same internal class name that the schema builder and ClassNameHelper use.
     */
    public static String getSimpleClassName() {
        int unusedParity = 2 % 2;
        int next = UtilityPaymentFeatureType + 93;
        ArtificialStackFrames = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return "BundleRealm";
    }

    // Reads a JSON object and creates or updates a BundleRealm row from it.
    // The JSON field names are decoded at runtime by decodeText and decodeString.
    public static com.dortatra.mpesa.orgstorage.model.packages.BundleRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        int unusedParity = 2 % 2;
        final int idKeySeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 2;
        int[] idKeyData = { 411378412 , -1112033387  };
        Object[] idKeyOut = new Object[1];
        // The primary-key name, decoded from the same two-int array the schema uses for its
        // primary-key property. It drives both the row lookup on update and the
        // createObjectInternal call.
        decodeText(idKeySeed, idKeyData, idKeyOut);
        final String idField = ((String) idKeyOut[0]).intern();

        final float pointLength = PointF.length(0.0F, 0.0F);
        int[] validityKeyData = { };
        Object[] validityKeyOut = new Object[1];
        decodeText(((pointLength > 0.0F) ? 1 : ((pointLength == 0.0F) ? 0 : -1)) + 8, validityKeyData, validityKeyOut);
        // The validity and payment-info names are decoded up front because each is used twice:
        // once for the exclude list and again when the field is filled in.
        final String validityField = ((String) validityKeyOut[0]).intern();

        final int paymentInfoKeySeed = TextUtils.indexOf("", "", 0) + 1;
        char[] paymentInfoKeyData = {   };
        Object[] paymentInfoKeyOut = new Object[1];
        decodeString(paymentInfoKeySeed, paymentInfoKeyData, paymentInfoKeyOut);
        final String bundlePaymentInfoField = ((String) paymentInfoKeyOut[0]).intern();

        // Collects the names of fields present in the JSON. The list goes to createObjectInternal
        // together with acceptDefaultValue true, and the same fields are set explicitly further
        // down.
        ArrayList<String> excludeFields = new ArrayList<String>(4);
        com.dortatra.mpesa.orgstorage.model.packages.BundleRealm obj = null;
        // With update, an existing row with the same id is reused. If none matches, or the id is
        // null, obj stays null and a new row is created below.
        if (update) {
            int counter = ArtificialStackFrames + 65;
            UtilityPaymentFeatureType = counter % 128;
            int parity = counter % 2;
            Table table = realm.getTable(BundleRealm.class);
            com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.BundleRealmColumnInfo columnInfo = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.BundleRealmColumnInfo) realm.getSchema().getColumnInfo(BundleRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull(idField)) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString(idField));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the thread-local context, so the context is set just
                // before construction. It is cleared in finally, so a throwing constructor does
                // not leave it bound.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BundleRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        // A new object needs the id key to be present. A JSON null creates the row with a null
        // primary key, while a missing key throws once the exclude list is built.
        if (obj == null) {
            if (json.has(validityField)) {
                excludeFields.add(validityField);
            }
            final long excludedActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char[] excludedCategoryKeyData = {  };
            Object[] excludedCategoryKeyOut = new Object[1];
            decodeString((excludedActionKeyTimeout == 0) ? 0 : ((excludedActionKeyTimeout < 0) ? -1 : 1), excludedCategoryKeyData, excludedCategoryKeyOut);
            if (json.has(((String) excludedCategoryKeyOut[0]).intern())) {
                final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                char[] addedCategoryKeyData = {  };
                Object[] addedCategoryKeyOut = new Object[1];
                decodeString(1 - ((packedPosition == 0) ? 0 : ((packedPosition < 0) ? -1 : 1)), addedCategoryKeyData, addedCategoryKeyOut);
                excludeFields.add(((String) addedCategoryKeyOut[0]).intern());
            }
            final int excludedDescriptionKeySeed = 11 - Color.blue(0);
            int[] excludedDescriptionKeyData = {  };
            Object[] excludedDescriptionKeyOut = new Object[1];
            decodeText(excludedDescriptionKeySeed, excludedDescriptionKeyData, excludedDescriptionKeyOut);
            if (json.has(((String) excludedDescriptionKeyOut[0]).intern())) {
                int counter = UtilityPaymentFeatureType + 91;
                ArtificialStackFrames = counter % 128;
                int parity = counter % 2;
                int addedDescriptionKeySeed = (ViewConfiguration.getScrollBarSize() >> 8) + 11;
                int[] addedDescriptionKeyData = {  };
                Object[] addedDescriptionKeyOut = new Object[1];
                decodeText(addedDescriptionKeySeed, addedDescriptionKeyData, addedDescriptionKeyOut);
                excludeFields.add(((String) addedDescriptionKeyOut[0]).intern());
            }
            if (json.has(bundlePaymentInfoField)) {
                excludeFields.add(bundlePaymentInfoField);
            }
            if (json.has(idField)) {
                if (json.isNull(idField)) {
                    int counter = ArtificialStackFrames + 81;
                    UtilityPaymentFeatureType = counter % 128;
                    if (counter % 2 == 0) { }
                    obj = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy) realm.createObjectInternal(BundleRealm.class, null, true, excludeFields);
                } else {
                    obj = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy) realm.createObjectInternal(BundleRealm.class, json.getString(idField), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on, a reused row and a new row take the same path. A key absent from the JSON
        // leaves its column as it was, which is how untouched fields survive an update.
        final com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) obj;

        int descriptionKeySeed = 11 - Color.blue(0);
        int[] descriptionKeyData = {  };
        Object[] descriptionKeyOut = new Object[1];
        decodeText(descriptionKeySeed, descriptionKeyData, descriptionKeyOut);
        // Each scalar field follows the same steps: decode the key, test presence, test for JSON
        // null, then call the setter. The key is decoded afresh for each test.
        if (json.has(((String) descriptionKeyOut[0]).intern())) {
            final int nullCheckSeed = TextUtils.indexOf("", ((char) 48), 0, 0) + 12;
            int[] nullCheckData = {  };
            Object[] nullCheckOut = new Object[1];
            decodeText(nullCheckSeed, nullCheckData, nullCheckOut);
            if (json.isNull(((String) nullCheckOut[0]).intern())) {
                // A JSON null reaches the setter, which clears the column for this nullable field.
                objProxy.realmSet$description(null);
            } else {
                final int valueKeySeed = ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11);
                int[] valueKeyData = {  };
                Object[] valueKeyOut = new Object[1];
                decodeText(valueKeySeed, valueKeyData, valueKeyOut);
                objProxy.realmSet$description(json.getString(((String) valueKeyOut[0]).intern()));
            }
        }

        final long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int categoryKeySeed = ((actionKeyTimeout == 0) ? 0 : ((actionKeyTimeout < 0) ? -1 : 1));
        char[] categoryKeyData = {  };
        Object[] categoryKeyOut = new Object[1];
        decodeString(categoryKeySeed, categoryKeyData, categoryKeyOut);
        if (json.has(((String) categoryKeyOut[0]).intern())) {
            final int nullCheckSeed = AndroidCharacter.getMirror('0') - 47;
            char[] nullCheckData = {  };
            Object[] nullCheckOut = new Object[1];
            decodeString(nullCheckSeed, nullCheckData, nullCheckOut);
            if (json.isNull(((String) nullCheckOut[0]).intern())) {
                // The category setter rejects null, so a JSON null here throws
                // IllegalArgumentException from inside the setter.
                objProxy.realmSet$categoryType(null);
            } else {
                int valueKeySeed = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char[] valueKeyData = {};
                Object[] valueKeyOut = new Object[1];
                decodeString(valueKeySeed, valueKeyData, valueKeyOut);
                objProxy.realmSet$categoryType(json.getString(((String) valueKeyOut[0]).intern()));
            }
        }

        final int iconKeySeed = -TextUtils.lastIndexOf("", '0');
        char[] iconKeyData = {   };
        Object[] iconKeyOut = new Object[1];
        decodeString(iconKeySeed, iconKeyData, iconKeyOut);
        if (json.has(((String) iconKeyOut[0]).intern())) {
            final long iconActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char[] nullCheckData = {  };
            Object[] nullCheckOut = new Object[1];
            decodeString((iconActionKeyTimeout == 0) ? 0 : ((iconActionKeyTimeout < 0) ? -1 : 1), nullCheckData, nullCheckOut);
            if (json.isNull(((String) nullCheckOut[0]).intern())) {
                int counter = ArtificialStackFrames + 107;
                UtilityPaymentFeatureType = counter % 128;
                if (counter % 2 == 0) {
                    objProxy.realmSet$iconUrl(null);
                    int trap = 44 / 0;
                } else {
                    objProxy.realmSet$iconUrl(null);
                }
            } else {
                final int valueKeySeed = -TextUtils.indexOf("", '0');
                char[] valueKeyData = {};
                Object[] valueKeyOut = new Object[1];
                decodeString(valueKeySeed, valueKeyData, valueKeyOut);
                objProxy.realmSet$iconUrl(json.getString(((String) valueKeyOut[0]).intern()));
            }
        }

        final int renewableKeySeed = (9 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        int[] renewableKeyData = {   };
        Object[] renewableKeyOut = new Object[1];
        decodeText(renewableKeySeed, renewableKeyData, renewableKeyOut);
        // The boolean field cannot be null: a JSON null throws before any write, and a present
        // value is read with getBoolean.
        if (json.has(((String) renewableKeyOut[0]).intern())) {
            int counter = ArtificialStackFrames + 39;
            UtilityPaymentFeatureType = counter % 128;
            int parity = counter % 2;
            int nullCheckSeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 9;
            int[] nullCheckData = {  };
            Object[] nullCheckOut = new Object[1];
            decodeText(nullCheckSeed, nullCheckData, nullCheckOut);
            if (json.isNull(((String) nullCheckOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'renewable' to null.");
            } else {
                int valueKeySeed = View.resolveSizeAndState(0, 0, 0) + 9;
                int[] valueKeyData = {  };
                Object[] valueKeyOut = new Object[1];
                decodeText(valueKeySeed, valueKeyData, valueKeyOut);
                objProxy.realmSet$renewable(json.getBoolean(((String) valueKeyOut[0]).intern()));
            }
        }

        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        final int bundleTypeKeySeed = ((elapsedCpuTime == 0) ? 0 : ((elapsedCpuTime < 0) ? -1 : 1));
        char[] bundleTypeKeyData = {    };
        Object[] bundleTypeKeyOut = new Object[1];
        decodeString(bundleTypeKeySeed, bundleTypeKeyData, bundleTypeKeyOut);
        // The bundle type follows the same steps as the nullable strings above.
        if (json.has(((String) bundleTypeKeyOut[0]).intern())) {
            int counter = UtilityPaymentFeatureType + 103;
            ArtificialStackFrames = counter % 128;
            int parity = counter % 2;
            final long threadTime = SystemClock.currentThreadTimeMillis();
            char[] nullCheckData = {   };
            Object[] nullCheckOut = new Object[1];
            decodeString(((threadTime == (-1)) ? 0 : ((threadTime < (-1)) ? -1 : 1)), nullCheckData, nullCheckOut);
            if (json.isNull(((String) nullCheckOut[0]).intern())) {
                objProxy.realmSet$bundleType(null);
            } else {
                char[] valueKeyData = {  };
                Object[] valueKeyOut = new Object[1];
                decodeString((-((byte) KeyEvent.getModifierMetaStateMask())), valueKeyData, valueKeyOut);
                objProxy.realmSet$bundleType(json.getString(((String) valueKeyOut[0]).intern()));
            }
        }

        // The embedded validity object is filled by its own proxy, which gets the parent, the
        // field name and the nested JSON object. A JSON null clears the link instead.
        validityBlock: {
            if (json.has(validityField)) {
                int counter = ArtificialStackFrames + 81;
                UtilityPaymentFeatureType = counter % 128;
                if (counter % 2 == 0) {
                    boolean validityIsNull = json.isNull(validityField);
                    int trap = 11 / 0;
                    if (!validityIsNull) {
                        com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, validityField, json.getJSONObject(validityField), update);
                        break validityBlock;
                    }
                } else if (!json.isNull(validityField)) {
                    com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, validityField, json.getJSONObject(validityField), update);
                    break validityBlock;
                }
                int nextCounter = UtilityPaymentFeatureType + 97;
                ArtificialStackFrames = nextCounter % 128;
                int nextParity = nextCounter % 2;
                objProxy.realmSet$validity(null);
            }
        }

        final int orderKeySeed = View.MeasureSpec.getSize(0) + 5;
        int[] orderKeyData = {    };
        Object[] orderKeyOut = new Object[1];
        decodeText(orderKeySeed, orderKeyData, orderKeyOut);
        // The integer field is read with getInt; a JSON null throws, matching the required flag in
        // the schema.
        if (json.has(((String) orderKeyOut[0]).intern())) {
            final int nullCheckSeed = (5 + TextUtils.getCapsMode("", 0, 0));
            int[] nullCheckData = {    };
            Object[] nullCheckOut = new Object[1];
            decodeText(nullCheckSeed, nullCheckData, nullCheckOut);
            if (!json.isNull(((String) nullCheckOut[0]).intern())) {
                final long uptime = SystemClock.uptimeMillis();
                final int valueKeySeed = (6 - ((uptime == 0) ? 0 : ((uptime < 0) ? -1 : 1)));
                int[] valueKeyData = {    };
                Object[] valueKeyOut = new Object[1];
                decodeText(valueKeySeed, valueKeyData, valueKeyOut);
                objProxy.realmSet$order(json.getInt(((String) valueKeyOut[0]).intern()));
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
            }
        }

        // Both value lists are handed to ProxyUtils with their decoded key and the update flag,
        // with no presence test here.
        RealmList<String> profilesList = objProxy.realmGet$profiles();
        int profilesKeySeed = -TextUtils.indexOf("", '0');
        char[] profilesKeyData = {   };
        Object[] profilesKeyOut = new Object[1];
        decodeString(profilesKeySeed, profilesKeyData, profilesKeyOut);
        ProxyUtils.setRealmListWithJsonObject(realm, profilesList, json, ((String) profilesKeyOut[0]).intern(), update);

        RealmList<String> chargeTypesList = objProxy.realmGet$chargeTypes();
        int chargeTypesKeySeed = 11 - View.resolveSize(0, 0);
        int[] chargeTypesKeyData = {     };
        Object[] chargeTypesKeyOut = new Object[1];
        decodeText(chargeTypesKeySeed, chargeTypesKeyData, chargeTypesKeyOut);
        ProxyUtils.setRealmListWithJsonObject(realm, chargeTypesList, json, ((String) chargeTypesKeyOut[0]).intern(), update);

        // A JSON null clears the embedded list. Otherwise the list is emptied and one embedded
        // child is created per array element, so it is replaced, not merged: three stored items
        // and a two-element array leave two.
        if (json.has(bundlePaymentInfoField)) {
            int counter = ArtificialStackFrames + 109;
            UtilityPaymentFeatureType = counter % 128;
            if (counter % 2 == 0) {
                json.isNull(bundlePaymentInfoField);
                ((Object) null).hashCode();
                throw null;
            }
            if (json.isNull(bundlePaymentInfoField)) {
                objProxy.realmSet$bundlePaymentInfo(null);
            } else {
                objProxy.realmGet$bundlePaymentInfo().clear();
                JSONArray array = json.getJSONArray(bundlePaymentInfoField);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, bundlePaymentInfoField, item, update);
                }
            }
        }
        // Returns the managed object: either the reused proxy or the one createObjectInternal
        // made.
        return obj;
    }
    private static int[] decodeTable;
    // Counters that only drive control-flow noise; their values never change the result.
    private static int flowCounter;
    private static int flowState;

    /**
     * Builds an unmanaged BundleRealm from the stream, then passes it to copyToRealmOrUpdate,
     * which updates a row with the same id or adds a new one.
     */
    public static BundleRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int parity = 2 % 2;
        BundleRealm object = new BundleRealm();
        com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object;
        reader.beginObject();
        int primaryKeyFound = 0;
        while (reader.hasNext()) {
            int step = flowState + 101;
            flowCounter = step % 128;
            int stepParity = step % 2;
            // A match on the first name skips every inner block and reaches the id code at the
            // bottom of the loop. A match on the second name reaches the description code, and a
            // match on the third the category code. The remaining names are tested one after
            // another inside the innermost block.
            String fieldName = reader.nextName();
            // Field names are stored encoded and decoded on each comparison.
            int firstLength = TextUtils.getCapsMode("", 0, 0) + 2;
            int[] firstCodes = {411378412, -1112033387};
            Object[] firstName = new Object[1];
            decodeInts(firstLength, firstCodes, firstName);
            if (!fieldName.equals(((String) firstName[0]).intern())) {
                int secondLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
                int[] secondCodes = {};
                Object[] secondName = new Object[1];
                decodeInts(secondLength, secondCodes, secondName);
                if (!fieldName.equals(((String) secondName[0]).intern())) {
                    int thirdLength = 1 - View.resolveSizeAndState(0, 0, 0);
                    char[] thirdChars = {};
                    Object[] thirdName = new Object[1];
                    decodeChars(thirdLength, thirdChars, thirdName);
                    if (!fieldName.equals(((String) thirdName[0]).intern())) {
                        int fourthLength = 1 - (ViewConfiguration.getTapTimeout() >> 16);
                        char[] fourthChars = {};
                        Object[] fourthName = new Object[1];
                        decodeChars(fourthLength, fourthChars, fourthName);
                        if (fieldName.equals(((String) fourthName[0]).intern())) {
                            // A JSON null token still has to be consumed with skipValue; otherwise
                            // the next nextName call would meet a value instead of a name.
                            if (reader.peek() != JsonToken.NULL) {
                                int innerStep = flowState + 31;
                                flowCounter = innerStep % 128;
                                int innerParity = innerStep % 2;
                                proxyInterface.realmSet$iconUrl(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            proxyInterface.realmSet$iconUrl(null);
                            continue;
                        }
                        int fifthLength = 9 - TextUtils.getCapsMode("", 0, 0);
                        int[] fifthCodes = {};
                        Object[] fifthName = new Object[1];
                        decodeInts(fifthLength, fifthCodes, fifthName);
                        if (fieldName.equals(((String) fifthName[0]).intern())) {
                            int innerStep = flowCounter + 39;
                            flowState = innerStep % 128;
                            int innerParity = innerStep % 2;
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue();
                                // The null token is consumed, then the import stops with
                                // IllegalArgumentException because the boolean field is required.
                                throw new IllegalArgumentException("Trying to set non-nullable field 'renewable' to null.");
                            }
                            proxyInterface.realmSet$renewable(reader.nextBoolean());
                            int afterStep = flowState + 29;
                            flowCounter = afterStep % 128;
                            int afterParity = afterStep % 2;
                            continue;
                        }
                        int sixthLength = TextUtils.getOffsetBefore("", 0) + 1;
                        char[] sixthChars = {};
                        Object[] sixthName = new Object[1];
                        decodeChars(sixthLength, sixthChars, sixthName);
                        if (fieldName.equals(((String) sixthName[0]).intern())) {
                            int innerStep = flowState + 39;
                            flowCounter = innerStep % 128;
                            int innerParity = innerStep % 2;
                            if (reader.peek() != JsonToken.NULL) {
                                proxyInterface.realmSet$bundleType(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            proxyInterface.realmSet$bundleType(null);
                            continue;
                        }
                        int seventhLength = 8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int[] seventhCodes = {};
                        Object[] seventhName = new Object[1];
                        decodeInts(seventhLength, seventhCodes, seventhName);
                        if (fieldName.equals(((String) seventhName[0]).intern())) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue();
                                proxyInterface.realmSet$validity(null);
                                continue;
                            }
                            // The nested object is parsed by the validity proxy's own stream
                            // reader, and the result is set on the unmanaged parent.
                            proxyInterface.realmSet$validity(com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.createUsingJsonStream(realm,
                                    reader));
                            continue;
                        }
                        int eighthLength = (android.os.Process.myTid() >> 22) + 5;
                        int[] eighthCodes = {};
                        Object[] eighthName = new Object[1];
                        decodeInts(eighthLength, eighthCodes, eighthName);
                        if (fieldName.equals(((String) eighthName[0]).intern())) {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue();
                                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
                            }
                            proxyInterface.realmSet$order(reader.nextInt());
                            continue;
                        }
                        int ninthLength = 1 - ExpandableListView.getPackedPositionType(0L);
                        char[] ninthChars = {};
                        Object[] ninthName = new Object[1];
                        decodeChars(ninthLength, ninthChars, ninthName);
                        if (fieldName.equals(((String) ninthName[0]).intern())) {
                            int innerStep = flowState + 51;
                            flowCounter = innerStep % 128;
                            int innerParity = innerStep % 2;
                            // Value lists are read by ProxyUtils from the array token at the
                            // reader's current position.
                            proxyInterface.realmSet$profiles(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
                            int afterStep = flowState + 65;
                            flowCounter = afterStep % 128;
                            int afterParity = afterStep % 2;
                            continue;
                        }
                        int tenthLength = 11 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int[] tenthCodes = {};
                        Object[] tenthName = new Object[1];
                        decodeInts(tenthLength, tenthCodes, tenthName);
                        if (fieldName.equals(((String) tenthName[0]).intern())) {
                            proxyInterface.realmSet$chargeTypes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
                            continue;
                        }
                        int eleventhLength = 1 - KeyEvent.keyCodeFromString("");
                        char[] eleventhChars = {};
                        Object[] eleventhName = new Object[1];
                        decodeChars(eleventhLength, eleventhChars, eleventhName);
                        if (fieldName.equals(((String) eleventhName[0]).intern())) {
                            int innerStep = flowCounter + 43;
                            flowState = innerStep % 128;
                            int innerParity = innerStep % 2;
                            if (reader.peek() == JsonToken.NULL) {
                                int nullStep = flowState + 115;
                                flowCounter = nullStep % 128;
                                if (nullStep % 2 != 0) {
                                    reader.skipValue();
                                    proxyInterface.realmSet$bundlePaymentInfo(null);
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                reader.skipValue();
                                proxyInterface.realmSet$bundlePaymentInfo(null);
                                continue;
                            }
                            // A fresh list replaces any earlier one. Each array element is then
                            // parsed by the payment-info proxy and appended, and endArray consumes
                            // the closing bracket.
                            proxyInterface.realmSet$bundlePaymentInfo(new RealmList<>());
                            reader.beginArray();
                            while (reader.hasNext()) {
                                int loopStep = flowState + 115;
                                flowCounter = loopStep % 128;
                                int loopParity = loopStep % 2;
                                BundlePaymentInfoRealm item = com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.createUsingJsonStream(realm,
                                        reader);
                                proxyInterface.realmGet$bundlePaymentInfo().add(item);
                            }
                            reader.endArray();
                            continue;
                        }
                        // Unknown names are skipped together with their value, so extra JSON keys
                        // are ignored.
                        reader.skipValue();
                        continue;
                    }
                    if (reader.peek() != JsonToken.NULL) {
                        proxyInterface.realmSet$categoryType(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    proxyInterface.realmSet$categoryType(null);
                    continue;
                }
                if (reader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$description(reader.nextString());
                    continue;
                }
                reader.skipValue();
                proxyInterface.realmSet$description(null);
                continue;
            }
            if (reader.peek() != JsonToken.NULL) {
                proxyInterface.realmSet$id(reader.nextString());
            } else {
                reader.skipValue();
                proxyInterface.realmSet$id(null);
            }
            // Set only by the id branch; a null id still counts as present.
            primaryKeyFound = 1;
        }
        reader.endObject();
        // The check runs after endObject, so the whole object has been consumed before a missing
        // id is reported.
        if (primaryKeyFound == 0) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(object);
    }

    /**
     * Binds the thread-local context to the given row, constructs the proxy so
     * realm$injectObjectContext picks the row up, then clears the context for the next
     * construction.
     */
    static com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int parity = 2 % 2;
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(BundleRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy proxy = new com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy();
        context.clear();
        int step = flowState + 119;
        flowCounter = step % 128;
        int stepParity = step % 2;
        return proxy;
    }

    /**
     * Returns the argument itself when it is a live proxy of this same Realm file. A proxy owned
     * by another thread is rejected, and a frozen proxy is always copied. Otherwise the cache may
     * return an earlier result; with update, a row with the same id is overwritten through update,
     * and anything else goes through copy.
     */
    public static BundleRealm copyOrUpdate(Realm realm, BundleRealmColumnInfo columnInfo, BundleRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int parity = 2 % 2;
        boolean isProxy = object instanceof RealmObjectProxy;
        com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy realmObject = null;
        if (isProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Copying across threads is refused before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                int step = flowState + 7;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    otherRealm.getPath().equals(realm.getPath());
                    ((Object) null).hashCode();
                    throw null;
                }
                // The same path means the same Realm file, so the object is already managed here
                // and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this call tree, so an
        // object reachable twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BundleRealm) cachedRealmObject;
        }
        // updateExisting ends up true only when update was requested and a row with the same id
        // was found.
        boolean updateExisting;
        if (update) {
            int step = flowState + 87;
            flowCounter = step % 128;
            int stepParity = step % 2;
            Table table = realm.getTable(BundleRealm.class);
            // The lookup returns -1 when no row has this id, the same value the other methods
            // compare as Table.NO_MATCH.
            long rowIndex = table.findFirstString(columnInfo.idColKey,
                    ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$id());
            if (rowIndex == -1L) {
                int missStep = flowState + 89;
                flowCounter = missStep % 128;
                int missParity = missStep % 2;
                updateExisting = false;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy();
                    // Cached before update runs, so any path back to this object during the update
                    // finds the existing proxy.
                    cache.put(object, realmObject);
                } finally {
                    context.clear();
                }
                updateExisting = update;
            }
        } else {
            updateExisting = update;
        }
        BundleRealm result;
        if (updateExisting) {
            int step = flowCounter + 39;
            flowState = step % 128;
            int stepParity = step % 2;
            result = update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Writes every scalar column and both string lists in one OsObjectBuilder pass. It then wraps
     * the new row and adds the embedded children through the new proxy.
     */
    public static BundleRealm copy(Realm realm, BundleRealmColumnInfo columnInfo, BundleRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int parity = 2 % 2;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            int step = flowCounter + 39;
            flowState = step % 128;
            int stepParity = step % 2;
            return (BundleRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(BundleRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes in with the other scalars, so createNewObject creates the row with its
        // primary key already set.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.categoryTypeColKey, realmObjectSource.realmGet$categoryType());
        builder.addString(columnInfo.iconUrlColKey, realmObjectSource.realmGet$iconUrl());
        builder.addBoolean(columnInfo.renewableColKey, realmObjectSource.realmGet$renewable());
        builder.addString(columnInfo.bundleTypeColKey, realmObjectSource.realmGet$bundleType());
        builder.addInteger(columnInfo.orderColKey, Integer.valueOf(realmObjectSource.realmGet$order()));
        builder.addStringList(columnInfo.profilesColKey, realmObjectSource.realmGet$profiles());
        builder.addStringList(columnInfo.chargeTypesColKey, realmObjectSource.realmGet$chargeTypes());
        com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy managedCopy = newProxyInstance(realm,
                builder.createNewObject());
        // The new proxy is cached before the embedded children are handled, so a lookup of the
        // parent during their copy finds it.
        cache.put(newObject, managedCopy);
        BundleValidityRealm validityObj = realmObjectSource.realmGet$validity();
        if (validityObj == null) {
            int step = flowCounter + 63;
            flowState = step % 128;
            int stepParity = step % 2;
            managedCopy.realmSet$validity(null);
        } else {
            // Embedded objects may have only one parent. A validity object already in the cache
            // therefore stops the copy with IllegalArgumentException before a second embedded row
            // is made.
            if ((BundleValidityRealm) cache.get(validityObj) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachevalidity.toString()");
            }
            // The embedded row is created in the parent's validity column, then wrapped and filled
            // from the source by the validity proxy.
            long embeddedRowKey = managedCopy.realmGet$proxyState().getRow$realm()
                    .createEmbeddedObject(columnInfo.validityColKey, RealmFieldType.OBJECT);
            com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy validityCopy = com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.newProxyInstance(realm,
                    realm.getTable(BundleValidityRealm.class).getUncheckedRow(embeddedRowKey));
            cache.put(validityObj, validityCopy);
            com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.updateEmbeddedObject(realm, validityObj,
                    validityCopy, cache, flags);
        }
        // A null source list is skipped, so the new row's list stays as created.
        RealmList<BundlePaymentInfoRealm> bundlePaymentInfoList = realmObjectSource.realmGet$bundlePaymentInfo();
        if (bundlePaymentInfoList != null) {
            RealmList<BundlePaymentInfoRealm> managedBundlePaymentInfoList = managedCopy.realmGet$bundlePaymentInfo();
            // The managed list is emptied first. Each source item then gets a new embedded row
            // appended and filled by the payment-info proxy.
            managedBundlePaymentInfoList.clear();
            int index = 0;
            while (index < bundlePaymentInfoList.size()) {
                BundlePaymentInfoRealm paymentInfoItem = bundlePaymentInfoList.get(index);
                if ((BundlePaymentInfoRealm) cache.get(paymentInfoItem) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebundlePaymentInfo.toString()");
                }
                long embeddedRowKey = managedBundlePaymentInfoList.getOsList().createAndAddEmbeddedObject();
                com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy paymentInfoCopy = com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.newProxyInstance(realm,
                        realm.getTable(BundlePaymentInfoRealm.class).getUncheckedRow(embeddedRowKey));
                cache.put(paymentInfoItem, paymentInfoCopy);
                // Each child is filled with a fresh map and an empty flag set, so it does not
                // share this call's cache.
                com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.updateEmbeddedObject(realm,
                        paymentInfoItem, paymentInfoCopy, new HashMap<>(), Collections.EMPTY_SET);
                index++;
                int step = flowCounter + 91;
                flowState = step % 128;
                int stepParity = step % 2;
            }
        }
        return managedCopy;
    }

    // Counters stepped on every pass; their parity picks branches that throw on purpose.
    private static int primaryCounter;
    private static int secondaryCounter;

    /**
     * Adds one object without returning a proxy. A live proxy of the same Realm returns its
     * existing key; an id already in the table throws through throwDuplicatePrimaryKeyException
     * instead of being overwritten.
     */
    public static long insert(Realm realm, com.dortatra.mpesa.orgstorage.model.packages.BundleRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            int step = secondaryCounter + 23;
            primaryCounter = step % 128;
            if (step % 2 != 0) {
                ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
                throw null;
            }
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        BundleRealmColumnInfo columnInfo = (BundleRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class);
        long primaryKeyColumnIndex = columnInfo.idColKey;
        String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so a row with a null primary key is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the children are written, so later objects in the same call
        // that reach this one reuse the key.
        cache.put(object, rowIndex);

        String realmGet$description = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$description();
        // Null strings are skipped, leaving the new row's column as created. The trailing false
        // marks each write as not a default value.
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$categoryType = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$categoryType();
        if (realmGet$categoryType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryTypeColKey, rowIndex, realmGet$categoryType, false);
        }
        String realmGet$iconUrl = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
        }
        // The boolean and integer columns are written unconditionally, since the schema marks them
        // required.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.renewableColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$renewable(), false);
        String realmGet$bundleType = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$bundleType();
        if (realmGet$bundleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bundleTypeColKey, rowIndex, realmGet$bundleType, false);
        }

        com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm realmGet$validity = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$validity();
        // The embedded validity is written by its proxy into this row's link column. A validity
        // object already in the cache has another parent and throws.
        if (realmGet$validity != null) {
            Long cacheValidity = cache.get(realmGet$validity);
            if (cacheValidity == null) {
                cacheValidity = com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.insert(realm, table, columnInfo.validityColKey, rowIndex, realmGet$validity, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheValidity.toString());
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$order(), false);

        RealmList<String> realmGet$profiles = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$profiles();
        if (realmGet$profiles != null) {
            // Each present value list is appended element by element onto the list column of the
            // new row, with nulls added through addNull.
            OsList profilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profilesColKey);
            Iterator<String> profilesIterator = realmGet$profiles.iterator();
            int step = secondaryCounter + 121;
            primaryCounter = step % 128;
            while (profilesIterator.hasNext()) {
                int itemStep = primaryCounter + 27;
                secondaryCounter = itemStep % 128;
                String profilesItem = profilesIterator.next();
                if (itemStep % 2 == 0) {
                    int trap = 23 / 0;
                }
                if (profilesItem == null) {
                    profilesOsList.addNull();
                } else {
                    profilesOsList.addString(profilesItem);
                }
            }
        }
        RealmList<String> realmGet$chargeTypes = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$chargeTypes();
        if (realmGet$chargeTypes != null) {
            OsList chargeTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chargeTypesColKey);
            for (String chargeTypesItem : realmGet$chargeTypes) {
                if (chargeTypesItem == null) {
                    chargeTypesOsList.addNull();
                } else {
                    chargeTypesOsList.addString(chargeTypesItem);
                }
            }
        }
        RealmList<com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm> realmGet$bundlePaymentInfo = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$bundlePaymentInfo();
        if (realmGet$bundlePaymentInfo != null) {
            // Payment-info items become embedded rows under this row's list column. Each item is
            // checked against the cache for a second parent before it is inserted.
            OsList bundlePaymentInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bundlePaymentInfoColKey);
            for (com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm bundlePaymentInfoItem : realmGet$bundlePaymentInfo) {
                Long cacheItemIndexbundlePaymentInfo = cache.get(bundlePaymentInfoItem);
                if (cacheItemIndexbundlePaymentInfo == null) {
                    int step = primaryCounter + 53;
                    secondaryCounter = step % 128;
                    cacheItemIndexbundlePaymentInfo = com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.insert(realm, table, columnInfo.bundlePaymentInfoColKey, rowIndex, bundlePaymentInfoItem, cache);
                    if (step % 2 == 0) {
                        throw null;
                    }
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexbundlePaymentInfo.toString());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Inserts a batch with the same per-object rules as the single insert, resolving the table,
     * column info and primary-key column once. Objects already in the cache are skipped, so a
     * repeat in the iterator is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        BundleRealmColumnInfo columnInfo = (BundleRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class);
        long primaryKeyColumnIndex = columnInfo.idColKey;
        int loopStep = secondaryCounter + 31;
        primaryCounter = loopStep % 128;
        com.dortatra.mpesa.orgstorage.model.packages.BundleRealm object = null;
        while (objects.hasNext()) {
            object = (com.dortatra.mpesa.orgstorage.model.packages.BundleRealm) objects.next();
            if(!cache.containsKey(object)) {
                int objectStep = secondaryCounter + 53;
                primaryCounter = objectStep % 128;
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    int proxyStep = secondaryCounter + 91;
                    primaryCounter = proxyStep % 128;
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy of this Realm is only recorded with its existing key; its
                        // row is not rewritten.
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate id anywhere in the batch throws, after the earlier objects in
                    // the batch have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$description = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                String realmGet$categoryType = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$categoryType();
                if (realmGet$categoryType != null) {
                    int step = secondaryCounter + 95;
                    primaryCounter = step % 128;
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryTypeColKey, rowIndex, realmGet$categoryType, false);
                }
                String realmGet$iconUrl = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$iconUrl();
                if (realmGet$iconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
                    int step = secondaryCounter + 75;
                    primaryCounter = step % 128;
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.renewableColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$renewable(), false);
                String realmGet$bundleType = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$bundleType();
                if (realmGet$bundleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bundleTypeColKey, rowIndex, realmGet$bundleType, false);
                }
                com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm realmGet$validity = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$validity();
                if (realmGet$validity != null) {
                    int step = secondaryCounter + 109;
                    primaryCounter = step % 128;
                    Long cacheValidity = cache.get(realmGet$validity);
                    if (cacheValidity == null) {
                        cacheValidity = com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.insert(realm, table, columnInfo.validityColKey, rowIndex, realmGet$validity, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheValidity.toString());
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$order(), false);

                RealmList<String> realmGet$profiles = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$profiles();
                if (realmGet$profiles != null) {
                    OsList profilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profilesColKey);
                    for (String profilesItem : realmGet$profiles) {
                        if (profilesItem == null) {
                            profilesOsList.addNull();
                        } else {
                            profilesOsList.addString(profilesItem);
                        }
                    }
                }
                RealmList<String> realmGet$chargeTypes = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$chargeTypes();
                if (realmGet$chargeTypes != null) {
                    OsList chargeTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chargeTypesColKey);
                    for (String chargeTypesItem : realmGet$chargeTypes) {
                        if (chargeTypesItem == null) {
                            int step = secondaryCounter + 65;
                            primaryCounter = step % 128;
                            chargeTypesOsList.addNull();
                        } else {
                            chargeTypesOsList.addString(chargeTypesItem);
                        }
                    }
                }
                RealmList<com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm> realmGet$bundlePaymentInfo = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$bundlePaymentInfo();
                if (realmGet$bundlePaymentInfo != null) {
                    OsList bundlePaymentInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bundlePaymentInfoColKey);
                    for (com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm bundlePaymentInfoItem : realmGet$bundlePaymentInfo) {
                        Long cacheItemIndexbundlePaymentInfo = cache.get(bundlePaymentInfoItem);
                        if (cacheItemIndexbundlePaymentInfo == null) {
                            int step = secondaryCounter + 91;
                            primaryCounter = step % 128;
                            cacheItemIndexbundlePaymentInfo = com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.insert(realm, table, columnInfo.bundlePaymentInfoColKey, rowIndex, bundlePaymentInfoItem, cache);
                        } else {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexbundlePaymentInfo.toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike insert, an existing id reuses that row, and every column is written. Null strings
     * become explicit nulls, a null validity unlinks the embedded object, and each list is emptied
     * before refilling, so no old value survives an update.
     */
    public static long insertOrUpdate(Realm realm, com.dortatra.mpesa.orgstorage.model.packages.BundleRealm object, Map<RealmModel, Long> cache) {
        int entryStep = primaryCounter + 79;
        secondaryCounter = entryStep % 128;
        boolean isProxy = object instanceof RealmObjectProxy;
        if (entryStep % 2 == 0) {
            int trap = 14 / 0;
        }
        if (isProxy && !RealmObject.isFrozen(object)) {
            int proxyStep = secondaryCounter + 101;
            primaryCounter = proxyStep % 128;
            if (proxyStep % 2 != 0) {
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                throw null;
            }
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int returnStep = primaryCounter + 73;
                secondaryCounter = returnStep % 128;
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        BundleRealmColumnInfo columnInfo = (BundleRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class);
        long primaryKeyColumnIndex = columnInfo.idColKey;
        String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // No match, including the null-id case, creates a new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$description = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            int step = secondaryCounter + 7;
            primaryCounter = step % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$categoryType = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$categoryType();
        if (realmGet$categoryType != null) {
            int step = primaryCounter + 53;
            secondaryCounter = step % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.categoryTypeColKey, rowIndex, realmGet$categoryType, step % 2 == 0);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryTypeColKey, rowIndex, false);
        }
        String realmGet$iconUrl = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.renewableColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$renewable(), false);
        String realmGet$bundleType = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$bundleType();
        if (realmGet$bundleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bundleTypeColKey, rowIndex, realmGet$bundleType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bundleTypeColKey, rowIndex, false);
        }
        com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm realmGet$validity = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$validity();
        if (realmGet$validity != null) {
            int step = primaryCounter + 115;
            secondaryCounter = step % 128;
            Long cacheValidity = cache.get(realmGet$validity);
            if (cacheValidity == null) {
                cacheValidity = com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.validityColKey, rowIndex, realmGet$validity, cache);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheValidity.toString());
            }
        } else {
            // Clearing the link removes the embedded validity from this parent.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.validityColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$order(), false);

        // removeAll runs even when the source list is null, so a null list leaves the column
        // empty.
        OsList profilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profilesColKey);
        profilesOsList.removeAll();
        RealmList<String> realmGet$profiles = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$profiles();
        if (realmGet$profiles != null) {
            Iterator<String> profilesIterator = realmGet$profiles.iterator();
            int step = primaryCounter + 101;
            secondaryCounter = step % 128;
            while (profilesIterator.hasNext()) {
                String profilesItem = profilesIterator.next();
                if (profilesItem == null) {
                    profilesOsList.addNull();
                } else {
                    profilesOsList.addString(profilesItem);
                }
            }
        }
        OsList chargeTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chargeTypesColKey);
        chargeTypesOsList.removeAll();
        RealmList<String> realmGet$chargeTypes = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$chargeTypes();
        if (realmGet$chargeTypes != null) {
            int step = primaryCounter + 23;
            secondaryCounter = step % 128;
            Iterator<String> chargeTypesIterator = realmGet$chargeTypes.iterator();
            if (step % 2 == 0) {
                int trap = 18 / 0;
            }
            while (chargeTypesIterator.hasNext()) {
                String chargeTypesItem = chargeTypesIterator.next();
                if (chargeTypesItem == null) {
                    chargeTypesOsList.addNull();
                } else {
                    chargeTypesOsList.addString(chargeTypesItem);
                }
            }
        }
        OsList bundlePaymentInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bundlePaymentInfoColKey);
        RealmList<com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm> realmGet$bundlePaymentInfo = ((com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) object).realmGet$bundlePaymentInfo();
        // Emptied before refilling, so the stored list mirrors the source: four stored items and a
        // source of one leave one.
        bundlePaymentInfoOsList.removeAll();
        if (realmGet$bundlePaymentInfo != null) {
            for (com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm bundlePaymentInfoItem : realmGet$bundlePaymentInfo) {
                Long cacheItemIndexbundlePaymentInfo = cache.get(bundlePaymentInfoItem);
                if (cacheItemIndexbundlePaymentInfo == null) {
                    int step = primaryCounter + 113;
                    secondaryCounter = step % 128;
                    cacheItemIndexbundlePaymentInfo = com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.bundlePaymentInfoColKey, rowIndex, bundlePaymentInfoItem, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexbundlePaymentInfo.toString());
                }
            }
        }
        return rowIndex;
    }
    // Branch counters: updated as the methods run, their parity picks between paths.
    private static int stepCounter;
    /**
     * Called from the static initializer. It fills an 18-entry int table and a long seed,
     * replacing any earlier values.
     */
    static void initKeys() {
        keys = new int[] {
    	143810325, -712268765, -1756520767, -661284823, -74224661, 1616324481, -1640725928, 856427774, 540025981, -1033457096, 1967854816, 1860490563, 73470263, -453948719, -2108825381, 1140562725, 1062681425, -611628229
                };
        keySeed = 3171340196888164256L;
    }
    private static long keySeed;
    private static int[] keys;
    private static int parityCounter;

    /**
     * Gives the static helpers access to this proxy's realm and row; copyOrUpdate, the insert
     * methods and the detached-copy code reach managed state through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int counter = stepCounter;
        int next = counter + 17;
        parityCounter = next % 128;
        ProxyState<BundleRealm> state;
        if (next % 2 == 0) {
            state = this.proxyState;
            int trap = 31 / 0;
        } else {
            state = this.proxyState;
        }
        counter += 119;
        parityCounter = counter % 128;
        int parity = counter % 2;
        return state;
    }

    /**
     * Batch form of insertOrUpdate. Each object not yet in the map is upserted by id, with every
     * column rewritten and each list cleared first. Live proxies of this Realm are only recorded
     * with their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        Table table = realm.getTable(BundleRealm.class);
        long tableNativePtr = table.getNativePtr();
        BundleRealmColumnInfo columnInfo = (BundleRealmColumnInfo) realm.getSchema().getColumnInfo(BundleRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        while (iterator.hasNext()) {
            BundleRealm next = (BundleRealm) iterator.next();
            if (!map.containsKey(next)) {
                if (next instanceof RealmObjectProxy) {
                    int counter = stepCounter + 65;
                    parityCounter = counter % 128;
                    int parity = counter % 2;
                    if (!RealmObject.isFrozen(next)) {
                        RealmObjectProxy object = (RealmObjectProxy) next;
                        if (object.realmGet$proxyState().getRealm$realm() != null && object.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            map.put(next, object.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface bundle = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) next;
                String id = bundle.realmGet$id();
                long rowKey;
                if (id != null) {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, id);
                } else {
                    // A null id skips the search and goes straight to creating a row with a null
                    // primary key.
                    rowKey = -1L;
                }
                if (rowKey == -1L) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, id);
                }
                map.put(next, rowKey);
                String description = bundle.realmGet$description();
                if (description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowKey, false);
                }
                String categoryType = bundle.realmGet$categoryType();
                if (categoryType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryTypeColKey, rowKey, categoryType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryTypeColKey, rowKey, false);
                }
                String iconUrl = bundle.realmGet$iconUrl();
                if (iconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowKey, iconUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, rowKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.renewableColKey, rowKey, bundle.realmGet$renewable(), false);
                String bundleType = bundle.realmGet$bundleType();
                if (bundleType != null) {
                    int counter = parityCounter + 109;
                    stepCounter = counter % 128;
                    int parity = counter % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.bundleTypeColKey, rowKey, bundleType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bundleTypeColKey, rowKey, false);
                }
                BundleValidityRealm validity = bundle.realmGet$validity();
                // An embedded validity already recorded in the map has another parent, and it
                // stops the batch with IllegalArgumentException.
                if (validity != null) {
                    Long cachedValidity = map.get(validity);
                    if (cachedValidity != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedValidity.toString());
                    }
                    com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.validityColKey, rowKey, validity, map);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.validityColKey, rowKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowKey, bundle.realmGet$order(), false);
                OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.profilesColKey);
                osList.removeAll();
                RealmList<String> profiles = bundle.realmGet$profiles();
                if (profiles != null) {
                    for (String profile : profiles) {
                        if (profile == null) {
                            osList.addNull();
                            continue;
                        }
                        osList.addString(profile);
                        int counter = stepCounter + 105;
                        parityCounter = counter % 128;
                        if (counter % 2 == 0) {
                            int unused = 3 / 4;
                        }
                    }
                }
                OsList osList2 = new OsList(table.getUncheckedRow(rowKey), columnInfo.chargeTypesColKey);
                osList2.removeAll();
                RealmList<String> chargeTypes = bundle.realmGet$chargeTypes();
                if (chargeTypes != null) {
                    int counter = stepCounter + 39;
                    parityCounter = counter % 128;
                    Iterator<String> it2;
                    if (counter % 2 == 0) {
                        it2 = chargeTypes.iterator();
                        int trap = 81 / 0;
                    } else {
                        it2 = chargeTypes.iterator();
                    }
                    while (it2.hasNext()) {
                        String chargeType = it2.next();
                        if (chargeType == null) {
                            osList2.addNull();
                            continue;
                        }
                        osList2.addString(chargeType);
                    }
                }
                // The list is cleared even when the source list is null, so such an object ends up
                // with no payment-info rows.
                OsList osList3 = new OsList(table.getUncheckedRow(rowKey), columnInfo.bundlePaymentInfoColKey);
                RealmList<BundlePaymentInfoRealm> bundlePaymentInfo = bundle.realmGet$bundlePaymentInfo();
                osList3.removeAll();
                if (bundlePaymentInfo != null) {
                    Iterator<BundlePaymentInfoRealm> it3 = bundlePaymentInfo.iterator();
                    while (it3.hasNext()) {
                        int counter = parityCounter + 39;
                        stepCounter = counter % 128;
                        int parity = counter % 2;
                        BundlePaymentInfoRealm paymentInfo = it3.next();
                        Long cachedPaymentInfo = map.get(paymentInfo);
                        if (cachedPaymentInfo != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedPaymentInfo.toString());
                        }
                        int nextCounter = stepCounter + 87;
                        parityCounter = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                        com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.bundlePaymentInfoColKey, rowKey, paymentInfo, map);
                    }
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy down to maxDepth, using the map to share copies. An object already
     * copied at the same or a smaller depth is returned as is. One first met deeper and now met
     * shallower is refilled, so its children get the extra depth.
     */
    public static BundleRealm createDetachedCopy(BundleRealm bundleRealm, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        int i = 2 % 2;
        int counter = parityCounter;
        int next = counter + 21;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Beyond maxDepth, or for a null input, the result is null; with maxDepth 0 the root
        // itself is still copied.
        if (currentDepth <= maxDepth && bundleRealm != null) {
            counter += 119;
            stepCounter = counter % 128;
            int parity = counter % 2;
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(bundleRealm);
            BundleRealm unmanagedObject;
            if (cacheData == null) {
                unmanagedObject = new BundleRealm();
                map.put(bundleRealm, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Example: copied first at depth 3 and met again at depth 1, the cached object is
                // refilled and minDepth drops to 1. Met again at depth 2, it is returned
                // unchanged.
                if (currentDepth >= cacheData.minDepth) {
                    return (BundleRealm) cacheData.object;
                }
                unmanagedObject = (BundleRealm) cacheData.object;
                cacheData.minDepth = currentDepth;
            }
            com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface copy = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) bundleRealm;
            Realm sourceRealm = (Realm) ((RealmObjectProxy) bundleRealm).realmGet$proxyState().getRealm$realm();
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$description(source.realmGet$description());
            copy.realmSet$categoryType(source.realmGet$categoryType());
            copy.realmSet$iconUrl(source.realmGet$iconUrl());
            copy.realmSet$renewable(source.realmGet$renewable());
            copy.realmSet$bundleType(source.realmGet$bundleType());
            BundleValidityRealm validity = source.realmGet$validity();
            // Child objects are copied one level deeper, so when currentDepth already equals
            // maxDepth the child calls receive a depth beyond the limit.
            int nextDepth = currentDepth + 1;
            copy.realmSet$validity(com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.createDetachedCopy(validity, nextDepth, maxDepth, map));
            copy.realmSet$order(source.realmGet$order());
            // Both value lists are copied in full into new unmanaged lists at every depth,
            // including the limit.
            copy.realmSet$profiles(new RealmList<>());
            copy.realmGet$profiles().addAll(source.realmGet$profiles());
            copy.realmSet$chargeTypes(new RealmList<>());
            copy.realmGet$chargeTypes().addAll(source.realmGet$chargeTypes());
            // At the depth limit the embedded list is set to null rather than copied.
            if (currentDepth == maxDepth) {
                int branch = parityCounter + 73;
                stepCounter = branch % 128;
                if (branch % 2 != 0) {
                    copy.realmSet$bundlePaymentInfo(null);
                    ((Object) null).hashCode();
                    throw null;
                }
                copy.realmSet$bundlePaymentInfo(null);
            } else {
                RealmList<BundlePaymentInfoRealm> sourceList = source.realmGet$bundlePaymentInfo();
                RealmList<BundlePaymentInfoRealm> realmList = new RealmList<>();
                copy.realmSet$bundlePaymentInfo(realmList);
                int size = sourceList.size();
                for (int index = 0; index < size; index++) {
                    realmList.add(com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.createDetachedCopy(sourceList.get(index), nextDepth, maxDepth, map));
                }
            }
            int branch = parityCounter + 39;
            stepCounter = branch % 128;
            if (branch % 2 != 0) {
                throw null;
            }
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Rewrites every column of the existing row from the source in one builder pass. The embedded
     * validity and payment-info rows are created anew rather than edited.
     */
    static BundleRealm update(Realm realm, BundleRealmColumnInfo bundleRealmColumnInfo, BundleRealm realmObject, BundleRealm newObject, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface target = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(BundleRealm.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(bundleRealmColumnInfo.idColKey, source.realmGet$id());
        osObjectBuilder.addString(bundleRealmColumnInfo.descriptionColKey, source.realmGet$description());
        osObjectBuilder.addString(bundleRealmColumnInfo.categoryTypeColKey, source.realmGet$categoryType());
        osObjectBuilder.addString(bundleRealmColumnInfo.iconUrlColKey, source.realmGet$iconUrl());
        osObjectBuilder.addBoolean(bundleRealmColumnInfo.renewableColKey, source.realmGet$renewable());
        osObjectBuilder.addString(bundleRealmColumnInfo.bundleTypeColKey, source.realmGet$bundleType());
        BundleValidityRealm validity = source.realmGet$validity();
        // A null validity is written as a null link. Otherwise a new embedded row is created in
        // the existing row's column and filled by the validity proxy.
        if (validity == null) {
            osObjectBuilder.addNull(bundleRealmColumnInfo.validityColKey);
        } else {
            if ((BundleValidityRealm) map.get(validity) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachevalidity.toString()");
            }
            int counter = stepCounter + 119;
            parityCounter = counter % 128;
            int parity = counter % 2;
            long createEmbeddedObject = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(bundleRealmColumnInfo.validityColKey, RealmFieldType.OBJECT);
            com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy validityProxy = com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.newProxyInstance(realm, realm.getTable(BundleValidityRealm.class).getUncheckedRow(createEmbeddedObject));
            map.put(validity, validityProxy);
            com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.updateEmbeddedObject(realm, validity, validityProxy, map, set);
        }
        osObjectBuilder.addInteger(bundleRealmColumnInfo.orderColKey, Integer.valueOf(source.realmGet$order()));
        osObjectBuilder.addStringList(bundleRealmColumnInfo.profilesColKey, source.realmGet$profiles());
        osObjectBuilder.addStringList(bundleRealmColumnInfo.chargeTypesColKey, source.realmGet$chargeTypes());
        RealmList<BundlePaymentInfoRealm> paymentInfoList = source.realmGet$bundlePaymentInfo();
        if (paymentInfoList != null) {
            RealmList<BundlePaymentInfoRealm> realmList = new RealmList<>();
            // The existing embedded list is emptied with deleteAll, then one new embedded row is
            // appended per source item.
            OsList osList = target.realmGet$bundlePaymentInfo().getOsList();
            osList.deleteAll();
            int counter = stepCounter + 27;
            parityCounter = counter % 128;
            int parity = counter % 2;
            for (int index = 0; index < paymentInfoList.size(); index++) {
                BundlePaymentInfoRealm bundlePaymentInfoRealm = paymentInfoList.get(index);
                if ((BundlePaymentInfoRealm) map.get(bundlePaymentInfoRealm) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachebundlePaymentInfo.toString()");
                }
                long createAndAddEmbeddedObject = osList.createAndAddEmbeddedObject();
                com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy paymentInfoProxy = com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.newProxyInstance(realm, realm.getTable(BundlePaymentInfoRealm.class).getUncheckedRow(createAndAddEmbeddedObject));
                map.put(bundlePaymentInfoRealm, paymentInfoProxy);
                realmList.add(paymentInfoProxy);
                com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.updateEmbeddedObject(realm, bundlePaymentInfoRealm, paymentInfoProxy, new HashMap(), Collections.EMPTY_SET);
            }
        } else {
            // With no source list, an empty list is written, so the stored list is cleared.
            osObjectBuilder.addObjectList(bundleRealmColumnInfo.bundlePaymentInfoColKey, new RealmList<>());
        }
        // Applies the collected column values to the existing row in a single write, then the same
        // proxy is returned.
        osObjectBuilder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Combines the Realm path, the table name and the object key, three of the values equals
     * compares, so equal proxies hash alike. The 527 added to the path hash is 17 * 31, the usual
     * starting seed.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        int counter = parityCounter + 125;
        stepCounter = counter % 128;
        int parity = counter % 2;
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int nameHash = 0;
        int hashCode;
        if (path != null) {
            hashCode = path.hashCode();
            int branch = stepCounter + 49;
            parityCounter = branch % 128;
            if (branch % 2 == 0) {
                int unused = 5 / 4;
            }
        } else {
            hashCode = 0;
        }
        if (name != null) {
            int branch = stepCounter + 71;
            parityCounter = branch % 128;
            int branchParity = branch % 2;
            nameHash = name.hashCode();
        }
        // Worked case: a null path, a null name and object key 0 give 527 * 31 * 31 = 506447. The
        // key term folds the high and low 32 bits together, so key 5 adds 5.
        hashCode += 527;
        return (hashCode * 31 + nameHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * Two proxies are equal only when they share the Realm path, frozen state, snapshot version,
     * table name and object key. A frozen proxy and a live proxy of the same row are therefore not
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        int counter = stepCounter;
        int next = counter + 73;
        parityCounter = next % 128;
        int parity = next % 2;
        if (this == obj) {
            counter += 41;
            parityCounter = counter % 128;
            int branchParity = counter % 2;
            return true;
        }
        // Only proxies of exactly this class can compare equal, so an unmanaged BundleRealm never
        // equals a proxy.
        if (obj != null && getClass() == obj.getClass()) {
            com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy) obj;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null) {
                int branch = stepCounter + 105;
                parityCounter = branch % 128;
                if (branch % 2 == 0) {
                    path.equals(otherPath);
                    throw null;
                }
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // Proxies from different versions of the same Realm, such as two frozen snapshots,
            // compare unequal even for the same row.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String name = this.proxyState.getRow$realm().getTable().getName();
            String otherName = other.proxyState.getRow$realm().getTable().getName();
            if (name != null ? !name.equals(otherName) : otherName != null) {
                return false;
            }
            // Path, version and table already match at this point, so equal keys here mean the
            // same row.
            if (this.proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
                int branch = stepCounter + 9;
                int updated = parityCounter = branch % 128;
                int branchParity = branch % 2;
                int nextBranch = updated + 95;
                stepCounter = nextBranch % 128;
                if (nextBranch % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    private static final byte[] encodedStrings = {};

    private static long sequenceC;
    private static int[] keyTable;
    private static int dispatchState;
    private static int dispatchStateNext;
    private static int decodeKey;
    private static int counterD;

    // Decodes a string from encodedStrings; the result is stored in results[0].
    private static void decodeBytes(byte length, int start, byte seed, Object[] results) {
        int k = seed * 4 + 99;
        int x = 3 - start * 4;
        byte[] s = encodedStrings;
        byte[] d = new byte[length * 2 + 1];
        int i = 0;
        if (s == null) {
            k = -k + length * 2;
            i = 0;
        }
        for (;;) {
            x++;
            d[i] = (byte) k;
            if (i++ == length * 2) {
                break;
            }
            k = -s[x] + k;
        }
        // The String(byte[], int) constructor uses the int as each char's high byte, here 0, so
        // each byte becomes the char of its unsigned value; byte -1 gives char 255.
        results[0] = new String(d, 0);
    }

    /**
     * The unchecked cast to T, which the call site infers as an unchecked type, lets checked
     * exceptions pass without a throws clause. The declared return type lets callers write throw
     * before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Holds the eleven column keys the accessors and static helpers use, one per persisted
     * property. They are resolved once per schema and duplicated by the copy methods.
     */
    static final class BundleRealmColumnInfo extends ColumnInfo {

        private static int dispatchCounter;
        private static int dispatchCounterNext = 1;
        private static long decodeKey = 1721338527754928052L;
        private static int counterE;
        private static int sequenceD = 1;
        private static int keyBase = 1871920071;

        /**
         * Column keys for the eleven properties. copy(ColumnInfo, ColumnInfo) must list every one
         * of them, or a copied instance would leave that key at 0.
         */
        long idColKey;
        long descriptionColKey;
        long categoryTypeColKey;
        long iconUrlColKey;
        long renewableColKey;
        long bundleTypeColKey;
        long validityColKey;
        long orderColKey;
        long profilesColKey;
        long chargeTypesColKey;
        long bundlePaymentInfoColKey;

        // Decodes an obfuscated string; the result is stored in results[0].
        private static void decodeString(int seed, char[] encoded, Object[] results) {
            try {
                int decodeIndex = 2 % 2;
                CharDecoder decoder = new CharDecoder();
                char[] chars = CharDecoder.prepare(decodeKey ^ 0x42a7a0386bde6cc9L, encoded, seed);
                char[] d = chars;
                decoder.position = 4;
                dispatchCounter = (dispatchCounterNext + 117) % 128;
                while (decoder.position < d.length) {
                    dispatchCounterNext = (dispatchCounter + 63) % 128;
                    decoder.offset = decoder.position - 4;
                    int index = decoder.position;
                    char current = d[decoder.position];
                    char keyChar = d[decoder.position % 4];
                    long l = keyChar ^ current;
                    long l1 = decoder.offset;
                    long l2 = decodeKey;
                    char decoded;
                    try {
                        // Uses the same cache keys as the outer decoder but in
                        // decoding.ReflectionCache.methods, a separate map, so each decoder loads
                        // its own Method once.
                        Object obj = decoding.ReflectionCache.methods.get(-1774699156);
                        if (obj == null) {
                            Class<?> clazz2 = (Class<?>) decoding.ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')-48),87-TextUtils.indexOf("", ""),87190-(ViewConfiguration.getTouchSlop()>>8));
                            Class<?>[] objArray1 = new Class[3];
                            objArray1[2] = long.class;
                            objArray1[1] = long.class;
                            objArray1[0] = long.class;
                            Method m = clazz2.getMethod("", objArray1);
                            obj = m;
                            decoding.ReflectionCache.methods.put(-1774699156, obj);
                        }
                        Method method = (Method) obj;
                        Object[] objArray = new Object[3];
                        objArray[2] = l2;
                        objArray[1] = l1;
                        objArray[0] = l;
                        Object invoke = method.invoke(null, objArray);
                        Character char3 = (Character) invoke;
                        decoded = char3.charValue();
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    d[index] = decoded;
                    try {
                        Object[] args = {decoder, decoder};
                        Object obj = decoding.ReflectionCache.methods.get(-1064354119);
                        if (obj == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> clazz = (Class<?>) decoding.ReflectionCache.loadClass((char) (29263-(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)), Color.argb(0, 0, 0, 0)+84, MotionEvent.axisFromString("")+121180);
                            obj = clazz.getMethod("", Object.class, Object.class);
                            decoding.ReflectionCache.methods.put(-1064354119, obj);
                        }
                        ((Method) obj).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // As in the outer decoder, the four leading chars are dropped from the result.
                results[0] = new String(d, 4, d.length - 4);
            } catch (Throwable th3) {
                throw sneakyRethrow(th3);
            }
        }

        /**
         * For each property two names are decoded, first the Java field name and then the internal
         * column name; addColumnDetails looks the column up in the BundleRealm schema and returns
         * its key. The key fields follow the builder's type order: boolean fifth, object link
         * seventh, integer eighth, value lists ninth and tenth, object list last.
         */
        BundleRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // The schema must contain BundleRealm; the name is the same literal that
            // getSimpleClassName returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BundleRealm");
            char[] encoded;
            Object[] results;
            encoded = new char[]{};
            decodeString(Color.argb(0, 0, 0, 0)+1, encoded, results = new Object[1]);
            String realmFieldName_ = ((String) results[0]);
            encoded = new char[]{};
            decodeString(KeyEvent.getDeadChar(0, 0)+1, encoded, results = new Object[1]);
            this.idColKey = addColumnDetails(realmFieldName_.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            encoded = new char[]{};
            decodeString(TextUtils.getCapsMode("", 0, 0)+1, encoded, results = new Object[1]);
            String realmFieldName_2 = ((String) results[0]);
            encoded = new char[]{};
            decodeString(1-Color.argb(0, 0, 0, 0), encoded, results = new Object[1]);
            this.descriptionColKey = addColumnDetails(realmFieldName_2.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            decodeChars(View.MeasureSpec.getSize(0)+12, false, new char[]{}, (ViewConfiguration.getEdgeSlop()>>16)+281, 10-TextUtils.indexOf("", '0'), results = new Object[1]);
            String realmFieldName_3 = ((String) results[0]);
            encoded = new char[]{};
            decodeChars(11-MotionEvent.axisFromString(""), false, encoded, 281-View.MeasureSpec.makeMeasureSpec(0, 0), 11-(ViewConfiguration.getTapTimeout()>>16), results = new Object[1]);
            this.categoryTypeColKey = addColumnDetails(realmFieldName_3.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            encoded = new char[]{};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            decodeChars(8-Long.compare(SystemClock.elapsedRealtimeNanos(), 0L), false, encoded, 279-TextUtils.getOffsetAfter("", 0), (scrollFriction>0 ? 1 : scrollFriction==0 ? 0 : -1)+1, results = new Object[1]);
            String realmFieldName_4 = ((String) results[0]);
            decodeChars(7-TextUtils.indexOf("", ""), false, new char[]{}, View.MeasureSpec.getMode(0)+279, (ViewConfiguration.getEdgeSlop()>>16)+2, results = new Object[1]);
            this.iconUrlColKey = addColumnDetails(realmFieldName_4.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            encoded = new char[]{};
            float maxVolume = AudioTrack.getMaxVolume();
            decodeChars((ViewConfiguration.getMinimumFlingVelocity()>>16)+9, false, encoded, 280-(ViewConfiguration.getDoubleTapTimeout()>>16), 7-(maxVolume>0 ? 1 : maxVolume==0 ? 0 : -1), results = new Object[1]);
            String realmFieldName_5 = ((String) results[0]);
            decodeChars(8-Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L), false, new char[]{}, Long.compare(SystemClock.currentThreadTimeMillis(), -1L)+279, android.os.Process.getGidForName("")+7, results = new Object[1]);
            this.renewableColKey = addColumnDetails(realmFieldName_5.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            decodeChars(10-Color.blue(0), true, new char[]{}, android.os.Process.getGidForName("")+281, 4-(ViewConfiguration.getTouchSlop()>>8), results = new Object[1]);
            String realmFieldName_6 = ((String) results[0]);
            scrollFriction = ViewConfiguration.getScrollFriction();
            decodeChars((scrollFriction>0 ? 1 : scrollFriction==0 ? 0 : -1)+9, true, new char[]{}, KeyEvent.keyCodeFromString("")+280, 3-TextUtils.lastIndexOf("", '0', 0, 0), results = new Object[1]);
            this.bundleTypeColKey = addColumnDetails(realmFieldName_6.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            decodeChars(8-TextUtils.indexOf("", ""), true, new char[]{}, TextUtils.getCapsMode("", 0, 0)+283, TextUtils.indexOf("", '0')+7, results = new Object[1]);
            String realmFieldName_7 = ((String) results[0]);
            decodeChars(8-KeyEvent.normalizeMetaState(0), true, new char[]{}, 283-ExpandableListView.getPackedPositionGroup(0), 5-ImageFormat.getBitsPerPixel(0), results = new Object[1]);
            this.validityColKey = addColumnDetails(realmFieldName_7.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            decodeChars(TextUtils.lastIndexOf("", '0', 0)+6, false, new char[]{}, 283-(KeyEvent.getMaxKeyCode()>>16), View.MeasureSpec.makeMeasureSpec(0, 0)+5, results = new Object[1]);
            String realmFieldName_8 = ((String) results[0]);
            encoded = new char[]{};
            decodeChars(Color.red(0)+5, false, encoded, 284-Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L), 5-(ViewConfiguration.getWindowTouchSlop()>>8), results = new Object[1]);
            this.orderColKey = addColumnDetails(realmFieldName_8.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            encoded = new char[]{};
            decodeString(-TextUtils.lastIndexOf("", '0', 0, 0), encoded, results = new Object[1]);
            String realmFieldName_9 = ((String) results[0]);
            encoded = new char[]{};
            decodeString(-TextUtils.lastIndexOf("", '0', 0, 0), encoded, results = new Object[1]);
            this.profilesColKey = addColumnDetails(realmFieldName_9.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            encoded = new char[]{};
            decodeChars(11-(ViewConfiguration.getMaximumDrawingCacheSize()>>24), true, encoded, 279-Color.alpha(0), Gravity.getAbsoluteGravity(0, 0)+2, results = new Object[1]);
            String realmFieldName_10 = ((String) results[0]);
            decodeChars(11-ExpandableListView.getPackedPositionGroup(0), true, new char[]{}, 279+Drawable.resolveOpacity(0, 0), View.resolveSizeAndState(0, 0, 0)+2, results = new Object[1]);
            this.chargeTypesColKey = addColumnDetails(realmFieldName_10.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            encoded = new char[]{};
            decodeChars(16+Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L), true, encoded, 278+(ViewConfiguration.getDoubleTapTimeout()>>16), 17+(ViewConfiguration.getScrollBarFadeDuration()>>16), results = new Object[1]);
            String realmFieldName_11 = ((String) results[0]);
            encoded = new char[]{};
            decodeChars(18-Long.compare(SystemClock.elapsedRealtimeNanos(), 0L), true, encoded, 278+(android.os.Process.getThreadPriority(0)+20>>6), 18-Long.compare(SystemClock.elapsedRealtime(), 0L), results = new Object[1]);
            this.bundlePaymentInfoColKey = addColumnDetails(realmFieldName_11.intern(), ((String) results[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copies every key from src after the superclass has copied its own state; copy(boolean)
         * uses it to make a mutable or immutable duplicate.
         */
        BundleRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int decodeIndex = 2 % 2;
            BundleRealmColumnInfo bundleRealmColumnInfo = new BundleRealmColumnInfo(this, mutable);
            int next = counterE + 81;
            sequenceD = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return bundleRealmColumnInfo;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int decodeIndex = 2 % 2;
            int state = counterE = (sequenceD + 125) % 128;
            BundleRealmColumnInfo src = (BundleRealmColumnInfo) rawSrc;
            BundleRealmColumnInfo dst = (BundleRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.categoryTypeColKey = src.categoryTypeColKey;
            dst.iconUrlColKey = src.iconUrlColKey;
            dst.renewableColKey = src.renewableColKey;
            dst.bundleTypeColKey = src.bundleTypeColKey;
            dst.validityColKey = src.validityColKey;
            dst.orderColKey = src.orderColKey;
            dst.profilesColKey = src.profilesColKey;
            dst.chargeTypesColKey = src.chargeTypesColKey;
            dst.bundlePaymentInfoColKey = src.bundlePaymentInfoColKey;
            sequenceD = (state + 49) % 128;
        }
		private static int flowIndex;
		private static int flowState = 1;
		private static int flowParity;
		private static int flowSeed = 1;
		/**
		 * charKey is passed unchanged as the second argument of every mapping call in decode.
		 */
		private static int charKey = 1871920071;
		
		// Shifts each char by the offset, maps it through a reflectively loaded method,
		// then optionally rotates and reverses the result before storing it in result[0].
		private static void decode(int length, boolean reverse, char[] source, int offset, int rotation, Object[] result) {
			try {
				int j = 2 % 2;
				CipherState state = new CipherState();
				char[] cArr = new char[length];
				state.index = 0;
				while (state.index < length) {
					int i = flowIndex + 51;
					flowState = i % 128;
					int i2 = i % 2;
					state.current = source[state.index];
					// The offset is added before mapping, so an offset of 3 turns char 1 into char
					// 4 before the reflective call sees it.
					cArr[state.index] = (char) (offset + state.current);
					int position = state.index;
					char c = cArr[position];
					int key = BundleRealmColumnInfo.charKey;
					Throwable error;
					// The labeled block sends a failed call to the shared unwrap-and-rethrow code
					// after it; continue skips that code when both calls succeed.
					mapping: {
						char mapped;
						try {
							Object[] args = new Object[2];
							args[1] = key;
							args[0] = (int) c;
							Object method = MethodCache.entries.get(-376865785);
							if (method == null) {
								float scrollFriction = ViewConfiguration.getScrollFriction();
								method = ((Class) MethodCache.loadClass((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 81 - ExpandableListView.getPackedPositionType(0L), 44105 - Color.green(0))).getMethod("s", int.class, int.class);
								MethodCache.entries.put(-376865785, method);
							}
							mapped = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							error = t;
							break mapping;
						}
						cArr[position] = mapped;
						try {
							// Advances state.index
							Object[] args = {state, state};
							Object method = MethodCache.entries.get(-116375402);
							if (method == null) {
								method = ((Class) MethodCache.loadClass((char) (50705 - (KeyEvent.getMaxKeyCode() >> 16)), 75 - android.os.Process.getGidForName(""), 62181 - AndroidCharacter.getMirror('0'))).getMethod("u", Object.class, Object.class);
								MethodCache.entries.put(-116375402, method);
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable t) {
							error = t;
						}
					}
					Throwable cause = error.getCause();
					if (cause != null) {
						throw cause;
					}
					throw error;
				}
				// Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
				// cdeab. rotation must not exceed length, or arraycopy throws.
				if (rotation > 0) {
					state.rotation = rotation;
					char[] cArr2 = new char[length];
					System.arraycopy(cArr, 0, cArr2, 0, length);
					System.arraycopy(cArr2, 0, cArr, length - state.rotation, state.rotation);
					System.arraycopy(cArr2, state.rotation, cArr, 0, length - state.rotation);
				}
				// Reversal builds a new array from the end backwards, so abc becomes cba; as in
				// the first loop, only the reflective call advances state.index.
				if (reverse) {
					char[] cArr3 = new char[length];
					state.index = 0;
					int i3 = flowIndex + 103;
					flowState = i3 % 128;
					int i4 = i3 % 2;
					while (state.index < length) {
						cArr3[state.index] = cArr[length - state.index - 1];
						try {
							Object[] args = {state, state};
							Object method = MethodCache.entries.get(-116375402);
							if (method == null) {
								float minVolume = AudioTrack.getMinVolume();
								method = ((Class) MethodCache.loadClass((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 50705), Color.alpha(0) + 76, 62133 - View.MeasureSpec.getMode(0))).getMethod("u", Object.class, Object.class);
								MethodCache.entries.put(-116375402, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
					}
					cArr = cArr3;
				}
				// The result is the whole array; unlike the prepare-based decoders, no leading
				// chars are dropped.
				result[0] = new String(cArr);
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
		
		// Rethrows any throwable without declaring it
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
    }
	private static long decodeKey8;
	private static int flowIndex;
	private static int flowParity;
	
	/**
	 * Exposes the internal class name as a constant, the same literal that the schema builder and
	 * getSimpleClassName use.
	 */
	public static final class ClassNameHelper {
		public static final String INTERNAL_CLASS_NAME = "BundleRealm";
	}

    /** Rethrows the throwable unchanged (checked ones too), like the other rethrow helpers of this class. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeFromInts(int p0, int[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.decodeFromInts: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeFromChars(int p0, char[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.decodeFromChars: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeText(int p0, int[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.decodeText: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeString(int p0, char[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.decodeString: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeChars(int p0, boolean p1, char[] p2, int p3, int p4, Object[] p5) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.decodeChars: the hidden string decoder is not in the source");
    }
}
