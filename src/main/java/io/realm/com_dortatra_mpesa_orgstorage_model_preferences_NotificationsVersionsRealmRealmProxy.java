/*
 * Provides the Realm proxy for the embedded NotificationsVersionsRealm model, which has two
 * required string columns whose keys come from NotificationsVersionsRealmColumnInfo. The schema is
 * built once in the static block. newProxyInstance fills a thread-local object context with the
 * realm, row and column info, and realm$injectObjectContext copies those values into each new
 * proxy. The accessors check the Realm and then read or write the row; the local-version getter
 * first runs a reflective step that reuses or rebuilds a static Object[] and passes it to further
 * reflected calls. The copy, insert, JSON and detached-copy paths read source objects through the
 * accessors and use maps so that each source object is handled once per run. Property and column
 * names are decoded at runtime by private helpers, and those helpers need maskLong and keyInt to
 * be set first.
 */
package io.realm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm;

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

import decoder.KeyedDecoderState;
import decoder.ReflectionCache;
import decoder.ShiftDecoderState;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy extends NotificationsVersionsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface {
    // Counters used by the string decoders' opaque branches.
    private static int decoderCounter;
    private static int decoderState = 1;
    /**
     * Assigned only by initKeyInt. decodeShifted passes it to the reflected per-character
     * transform, so it must be set before any property name is decoded, including the decoding
     * done while the static block builds the schema.
     */
    private static int keyInt;
    private static final String NO_ALIAS = "";
    /**
     * Assigned only by initMaskLong. decodeString XORs each transformed character with this value
     * combined with a fixed constant, so a wrong value here corrupts every class and method name
     * that decodeString produces.
     */
    private static long maskLong;
    /**
     * Delta table for decodeBytesD, which walks it from index b+4 onward. The getter also reads
     * single entries from it to form the arguments of its decodeBytesD calls.
     */
    private static final byte[] encodedBytesD = {};
    /**
     * Read only in the getter, where it is OR-ed with 0xa to form a decodeBytesD argument; 49 |
     * 0xa gives 59.
     */
    private static final int encodedSaltE;
    /**
     * Delta table for decodeBytesA. The getter reads fixed entries from it as arguments. The pair
     * (-[7], [19]) names the static long field, and the pair ([20], [7]) names the static array
     * field.
     */
    private static final byte[] encodedBytesA;
    private static final int encodedSaltB;
    // Counters used by the opaque branches of the proxy methods.
    private static int sequenceCounter;
    private static int stateValue;
    /**
     * Built once in the static block and returned by getExpectedObjectSchemaInfo, so every caller
     * gets the same schema instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this proxy's table, taken from the thread-local context in
     * realm$injectObjectContext. Both getters and both setters find their column through it.
     */
    private NotificationsVersionsRealmColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row. It stays null until realm$injectObjectContext assigns
     * it, so the constructor body and every accessor assume that injection has already run.
     */
    private ProxyState<NotificationsVersionsRealm> proxyState;

    static {
        encodedSaltE = 49;
        encodedBytesA = new byte[]{};
        encodedSaltB = 17;
        sequenceCounter = 0;
        stateValue = 1;
        // Order matters here: the decoders read maskLong and keyInt, and
        // createExpectedObjectSchemaInfo on a later line calls decodeShifted, which reads keyInt.
        initMaskLong();
        initKeyInt();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int i = stateValue + 41;
        sequenceCounter = i % 128;
        int i2 = i % 2;
    }

    // Decodes a string by transforming each character through reflected helpers and XOR-ing with the mask.
    private static void decodeString(int i, char[] cs, Object[] os) {
        try {
            int i1 = 2 % 2;
            KeyedDecoderState state = new KeyedDecoderState();
            // The key seeds the shared state object. The reflected transform receives that state
            // along with each character.
            state.key = i;
            int length = cs.length;
            // The first pass stores each transformed value as a long. The second pass narrows each
            // value to a char, which keeps only the low 16 bits.
            long[] decoded = new long[length];
            state.index = 0;
            Throwable e;
            while (true) {
                if (state.index < cs.length) {
                    int index = state.index;
                    char c = cs[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // The reflected Method is looked up once and kept in ReflectionCache under
                        // a fixed integer id; later calls reuse it. decodeName uses the same ids
                        // 122266030 and -2007556291, so both decoders share these cached methods.
                        Object method = ReflectionCache.cache.get(122266030);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTapTimeout()
                                    >> 16) + 29451), 49 - Drawable.resolveOpacity(0, 0),
                                    View.MeasureSpec.getSize(0) + 55746))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(122266030, method);
                        }
                        // args[0] is the character code widened to int, and both state slots hold
                        // the same state object. The Long that comes back is masked on the next
                        // line.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // XOR with the combined mask. For example, a transformed value whose low bits
                    // are 0x61, with combined mask low bits of 0x03, becomes 0x62 after narrowing.
                    decoded[index] = longValue ^ (maskLong ^ 0xc8080e7a6cec0080L);
                    try {
                        // This loop never increments state.index itself. It ends only because this
                        // reflected call advances the shared state, so the called method must keep
                        // doing that or the loop never finishes.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cache.get(-2007556291);
                        if (method == null) {
                            char seed = (char) (android.os.Process.myPid() >> 22);
                            int i2 = 71 - (ViewConfiguration.getScrollBarSize() >> 8);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass(seed, i2,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 44431)).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    int i2 = decoderState + 15;
                    decoderCounter = i2 % 128;
                    int i3 = i2 % 2;
                    continue;
                }
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    if (state.index >= cs.length) {
                        // The decoded string is returned through os[0]. Every decoder in this
                        // class passes its result back through a one-element out-array this way.
                        os[0] = new String(chars);
                        return;
                    }
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cache.get(-2007556291);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                                    >> 8), (KeyEvent.getMaxKeyCode() >> 16) + 71,
                                    ExpandableListView.getPackedPositionGroup(0L) + 44431))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    int i2 = decoderState + 107;
                    decoderCounter = i2 % 128;
                    int i3 = i2 % 2;
                }
                break;
            }
            // Reflective calls wrap failures. The underlying cause is rethrown when there is one,
            // so callers see the original exception rather than the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked throwable leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Marks construction as finished. After this the setters validate the Realm and write through
     * the row instead of applying the acceptDefaultValue rule. proxyState is assigned only in
     * realm$injectObjectContext, so injection must already have run when this body executes.
     */
    com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Injects the context once per proxy: if proxyState is already set, the call returns.
     * Otherwise it copies the Realm, row, column info, default-value flag and excluded fields from
     * the thread-local context. newProxyInstance fills that context just before it constructs the
     * proxy.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        int i1 = sequenceCounter + 33;
        stateValue = i1 % 128;
        if (i1 % 2 == 0) {
            ProxyState<NotificationsVersionsRealm> proxyState = this.proxyState;
            int i2 = 58 / 0;
            if (proxyState != null) {
                return;
            }
        } else if (this.proxyState != null) {
            return;
        }
        // This must run while the context is populated, because newProxyInstance clears the
        // context as soon as the proxy is constructed.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (NotificationsVersionsRealmColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        int i4 = sequenceCounter + 115;
        stateValue = i4 % 128;
        int i5 = i4 % 2;
    }

    // Decodes a string by offsetting, transforming, rotating and optionally reversing characters.
    private static void decodeShifted(int i, boolean z, char[] cs, int i1, int i2, Object[] os) {
        try {
            int i3 = 2 % 2;
            ShiftDecoderState state = new ShiftDecoderState();
            // i is the output length. The main loop reads cs and writes chars at indices 0 to i-1,
            // with the reflected call advancing state.index.
            char[] chars = new char[i];
            state.index = 0;
            Throwable e;
            l1: while (true) {
                if (state.index >= i) {
                    // Rotates left by i2 positions, working from a copy so the two arraycopy calls
                    // do not read characters already overwritten. For i=5, i2=2 and chars abcde,
                    // the result is cdeab. i2 must not exceed i, or arraycopy throws.
                    if (i2 > 0) {
                        state.rotation = i2;
                        char[] rotated = new char[i];
                        System.arraycopy(chars, 0, rotated, 0, i);
                        System.arraycopy(rotated, 0, chars, i - state.rotation, state.rotation);
                        System.arraycopy(rotated, state.rotation, chars, 0, i - state.rotation);
                    }
                    // When z is set, the rotated result is also reversed, so cdeab becomes baedc.
                    // Rotation always happens before reversal.
                    if (z) {
                        int i4 = decoderState + 17;
                        decoderCounter = i4 % 128;
                        int i5 = i4 % 2;
                        char[] reversed = new char[i];
                        state.index = 0;
                        // Like the main loop, this reversal loop relies on the reflected call to
                        // advance state.index.
                        while (state.index < i) {
                            reversed[state.index] = chars[i - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.cache.get(-116375402);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (50705
                                            - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                            76 - View.MeasureSpec.getSize(0),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 62133))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-116375402, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        chars = reversed;
                    }
                    // The output goes out through os[0]. Callers intern it before using it as a
                    // schema or JSON key.
                    os[0] = new String(chars);
                    return;
                }
                int i4 = decoderState + 97;
                decoderCounter = i4 % 128;
                int i5 = i4 % 2;
                state.current = cs[state.index];
                // Each source character is shifted by i1 before it is transformed. For example,
                // code 10 plus an offset of 227 gives 237, and the char cast keeps only 16 bits.
                chars[state.index] = (char) (i1 + state.current);
                int index = state.index;
                char c = chars[index];
                // keyInt has to be set before this read. The static block calls initKeyInt before
                // the first decodeShifted call.
                int key = keyInt;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = ReflectionCache.cache.get(-376865785);
                    if (method == null) {
                        char seed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        int i7 = 81 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(seed, i7,
                                44105 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(-376865785, method);
                    }
                    // The reflected transform receives the shifted character code and keyInt, and
                    // the Character it returns replaces the character in the buffer.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                chars[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.cache.get(-116375402);
                    if (method == null) {
                        char seed = (char) (50705 - (android.os.Process.myPid() >> 22));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(seed,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 75,
                                TextUtils.indexOf("", '0') + 62134)).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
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
     * Returns the local version column, but first runs a reflective step. That step either reuses
     * a static Object[] held in a reflected field or rebuilds it, then passes it to a reflected
     * valueOf(Object[], int, int) method. The row value read at the end is what the method
     * returns, on every path that completes.
     */
    @Override // com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm, io.realm.com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface
    public String realmGet$localNotificationsVersion() {
        try {
            int i = 2 % 2;
            int i1 = stateValue + 61;
            sequenceCounter = i1 % 128;
            if (i1 % 2 != 0) {
                // The Realm is validated before any reflection or row access, so an invalid Realm
                // fails first.
                this.proxyState.getRealm$realm().checkIfValid();
                int i2 = 65 / 0;
            } else {
                this.proxyState.getRealm$realm().checkIfValid();
            }
            int i2 = stateValue + 55;
            sequenceCounter = i2 % 128;
            int i3 = i2 % 2;
            Throwable e;
            l1: {
                Object[] os;
                l2: {
                    byte[] bs;
                    l3: {
                        l4: {
                            l5: {
                                Exception e1;
                                try {
                                    // In this branch, a static long is read from a reflected
                                    // field. If it is not -1, and it plus 1966 is at least the
                                    // value returned by a reflected no-argument static method,
                                    // control leaves through l4 and the cached array is reused.
                                    // For example, stored 1000 and current 2500 give 2966 >= 2500.
                                    // Otherwise control leaves through l3 and the array is
                                    // rebuilt.
                                    if (i3 == 0) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class c = (Class) ReflectionCache.loadClass((char) ((packedPositionForGroup
                                                < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 48266),
                                                View.combineMeasuredStates(0, 0) + 22, 948 - View.getDefaultSize(0, 0));
                                        // Entries 7 and 19 of encodedBytesA name the long field
                                        // that records when the array was last rebuilt. The
                                        // rebuild path writes that same field later using the same
                                        // pair.
                                        bs = encodedBytesA;
                                        byte b = (byte) -bs[7];
                                        byte b1 = bs[19];
                                        Object[] os1 = new Object[1];
                                        decodeBytesA(b, b1, b1, os1);
                                        long l = c.getField((String) os1[0]).getLong(null);
                                        if (l != -1L) {
                                            int i4 = 26479 - TextUtils.indexOf("", "", 0);
                                            char[] cs = {};
                                            Object[] os2 = new Object[1];
                                            decodeString(i4, cs, os2);
                                            Class<?> c1 = Class.forName((String) os2[0]);
                                            int i5 = 61129 - (ViewConfiguration.getTouchSlop() >> 8);
                                            char[] cs1 = {};
                                            Object[] os3 = new Object[1];
                                            decodeString(i5, cs1, os3);
                                            if (l + 1966L >= ((Long) c1.getDeclaredMethod((String) os3[0]).invoke(null))
                                                    .longValue()) {
                                                break l4;
                                            }
                                        }
                                        break l3;
                                    }
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class c = (Class) ReflectionCache.loadClass((char) (48266
                                            - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                            View.getDefaultSize(0, 0) + 22,
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 948);
                                    byte[] bs1 = encodedBytesA;
                                    byte b = (byte) -bs1[7];
                                    byte b1 = bs1[19];
                                    Object[] os1 = new Object[1];
                                    decodeBytesA(b, b1, b1, os1);
                                    c.getField((String) os1[0]).getLong(null);
                                } catch (Exception e2) {
                                    e1 = e2;
                                    break l5;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                    }
                                } catch (Throwable e2) {
                                    throw e2;
                                }
                            }
                            throw new RuntimeException();
                        }
                        // Cache path: the static Object field named from entries 20 and 7 is read.
                        // It is passed, with 851294213 and a flag, to the cached valueOf method,
                        // and that method's result becomes os.
                        int i4 = stateValue + 17;
                        sequenceCounter = i4 % 128;
                        Object o1;
                        if (i4 % 2 != 0) {
                            Class c = (Class) ReflectionCache.loadClass((char) (48266
                                    - (ViewConfiguration.getTouchSlop() >> 8)),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 22,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 948);
                            byte b = bs[20];
                            byte b1 = bs[7];
                            Object[] os1 = new Object[1];
                            decodeBytesA(b, b1, b1, os1);
                            Object o2 = c.getField((String) os1[0]).get(null);
                            try {
                                Object[] os2 = new Object[3];
                                // The two branches differ only in this third argument, 1 here and
                                // 0 in the other branch. The first argument is the static field's
                                // value.
                                os2[2] = 1;
                                os2[1] = 851294213;
                                os2[0] = o2;
                                Object o3 = ReflectionCache.cache.get(-835165593);
                                if (o3 == null) {
                                    o3 = ((Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0,
                                            0), 30 - View.resolveSize(0, 0), 2077 - TextUtils.getOffsetAfter("", 0)))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ReflectionCache.cache.put(-835165593, o3);
                                }
                                o1 = ((Method) o3).invoke(null, os2);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        } else {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class c = (Class) ReflectionCache.loadClass((char) ((scrollFriction
                                    > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 48265),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 22,
                                    948 - TextUtils.getOffsetBefore("", 0));
                            byte b = bs[20];
                            byte b1 = bs[7];
                            Object[] os1 = new Object[1];
                            decodeBytesA(b, b1, b1, os1);
                            Object o2 = c.getField((String) os1[0]).get(null);
                            try {
                                Object[] os2 = new Object[3];
                                os2[2] = 0;
                                os2[1] = 851294213;
                                os2[0] = o2;
                                Object o3 = ReflectionCache.cache.get(-835165593);
                                if (o3 == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char c1 = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    int i5 = 30 - View.MeasureSpec.getMode(0);
                                    float length = PointF.length(0.0F, 0.0F);
                                    o3 = ((Class) ReflectionCache.loadClass(c1, i5,
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2077))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ReflectionCache.cache.put(-835165593, o3);
                                }
                                o1 = ((Method) o3).invoke(null, os2);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        try {
                            os = (Object[]) o1;
                            break l2;
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    // Rebuild path: a Context is obtained from a reflected static no-argument
                    // method and replaced by its application context when it is not null.
                    int i4 = Color.rgb(0, 0, 0) + 16805039;
                    char[] cs = {};
                    Object[] os1 = new Object[1];
                    decodeString(i4, cs, os1);
                    Class<?> c = Class.forName((String) os1[0]);
                    int i5 = 56929 - TextUtils.indexOf("", "", 0, 0);
                    char[] cs1 = {};
                    Object[] os2 = new Object[1];
                    decodeString(i5, cs1, os2);
                    // The invoke passes a null argument array, which reflection accepts for a
                    // method with no parameters.
                    Context context = (Context) c.getMethod((String) os2[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                        int i6 = stateValue + 5;
                        sequenceCounter = i6 % 128;
                        int i7 = i6 % 2;
                    }
                    int i6 = 14812 - TextUtils.lastIndexOf("", '0', 0, 0);
                    char[] cs2 = {};
                    Object[] os3 = new Object[1];
                    decodeString(i6, cs2, os3);
                    Class<?> c1 = Class.forName((String) os3[0]);
                    int i7 = 31567 - View.MeasureSpec.getMode(0);
                    char[] cs3 = {};
                    Object[] os4 = new Object[1];
                    decodeString(i7, cs3, os4);
                    // A reflected static method receives this proxy and returns an int, which is
                    // passed to the array-building call below.
                    int intValue = ((Integer) c1.getMethod((String) os4[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The Context, that int, 0 and 851294213 are passed in that order to a
                        // reflected static method taking (Context, int, int, int). The Object[] it
                        // returns becomes os.
                        Object[] os5 = new Object[4];
                        os5[3] = 851294213;
                        os5[2] = 0;
                        os5[1] = intValue;
                        os5[0] = context;
                        byte[] bs1 = encodedBytesD;
                        byte b = bs1[16];
                        byte b1 = bs1[5];
                        Object[] os6 = new Object[1];
                        decodeBytesD(b, b1, b1, os6);
                        Class<?> c2 = Class.forName((String) os6[0]);
                        byte b2 = bs1[5];
                        byte b3 = bs1[71];
                        byte b4 = bs1[36];
                        Object[] os7 = new Object[1];
                        decodeBytesD(b2, b3, b4, os7);
                        os = (Object[]) c2.getMethod((String) os7[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, os5);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // The new array and its companion long are stored only when a Context was
                    // obtained. The long comes from the same reflected no-argument method used in
                    // the freshness check, so a later call can take the cache path while the
                    // current value stays within 1966 of it.
                    if (context != null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class c2 = (Class) ReflectionCache.loadClass((char) ((minVolume
                                > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 48266),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22,
                                (ViewConfiguration.getTapTimeout() >> 16) + 948);
                        byte b = bs[20];
                        byte b1 = bs[7];
                        Object[] os5 = new Object[1];
                        decodeBytesA(b, b1, b1, os5);
                        // The rebuilt array is stored in the same static field that the cache path
                        // reads.
                        c2.getField((String) os5[0]).set(null, os);
                        long longValue;
                        try {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int i8 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 26480;
                            char[] cs4 = {};
                            Object[] os6 = new Object[1];
                            decodeString(i8, cs4, os6);
                            Class<?> c3 = Class.forName((String) os6[0]);
                            int i9 = 61129 - TextUtils.getOffsetBefore("", 0);
                            char[] cs5 = {};
                            Object[] os7 = new Object[1];
                            decodeString(i9, cs5, os7);
                            longValue = ((Long) c3.getDeclaredMethod((String) os7[0]).invoke(null)).longValue();
                        } catch (Exception e1) {
                            // A failure while getting the value surfaces as a RuntimeException
                            // with no cause attached.
                            throw new RuntimeException();
                        }
                        Long l = longValue;
                        Class c3 = (Class) ReflectionCache.loadClass((char) (48266
                                - (ViewConfiguration.getLongPressTimeout() >> 16)), 22 - Color.alpha(0),
                                View.resolveSize(0, 0) + 948);
                        byte b2 = (byte) -bs[7];
                        byte b3 = bs[19];
                        Object[] os6 = new Object[1];
                        decodeBytesA(b2, b3, b3, os6);
                        // This write, together with the array written above, is what later calls
                        // check in the freshness test.
                        c3.getField((String) os6[0]).set(null, l);
                    }
                }
                // From here on, os is expected to hold int[] at indices 0, 1 and 4 and Strings at
                // 2 and 3. A shorter array or other element types end in an exception at these
                // casts.
                int i4 = ((int[]) os[1])[0];
                int i5 = ((int[]) os[0])[0];
                // When the first elements of os[0] and os[1] match, valueOf is called directly
                // with os[4][0]. When they differ, a reflected (long, long) method is called
                // first, and then the same valueOf call follows.
                if (i5 == i4) {
                    int i6 = ((int[]) os[4])[0];
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = 0;
                        os1[1] = i6;
                        os1[0] = os;
                        Object o1 = ReflectionCache.cache.get(-835165593);
                        if (o1 == null) {
                            o1 = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                    >> 16), 30 - (ViewConfiguration.getTouchSlop() >> 8),
                                    2077 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionCache.cache.put(-835165593, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                } else {
                    // The two Strings are copied into a local list that nothing else in this
                    // method reads.
                    List list = new ArrayList<>();
                    list.add((String) os[2]);
                    list.add((String) os[3]);
                    // The XOR of the two ints is an int that is widened to long with sign
                    // extension, then XOR-ed with a constant in the high 32 bits. For i4=6 and
                    // i5=3, the low word is 5.
                    long l = i4 ^ i5 ^ 0xbc8593ef00000000L;
                    int i6 = stateValue + 117;
                    sequenceCounter = i6 % 128;
                    int i7 = i6 % 2;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = -1132096561L;
                        os1[0] = l;
                        byte[] bs = encodedBytesD;
                        byte b = bs[33];
                        byte b1 = (byte) -bs[21];
                        Object[] os2 = new Object[1];
                        decodeBytesD(b, b1, (byte) 40, os2);
                        Class<?> c = Class.forName((String) os2[0]);
                        byte b2 = (byte) 82;
                        byte b3 = (byte) (encodedSaltE | 0xa);
                        Object[] os3 = new Object[1];
                        decodeBytesD(b2, (byte) (b2 + 5), b3, os3);
                        c.getMethod((String) os3[0], long.class, long.class).invoke(null, os1);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    int i8 = ((int[]) os[4])[0];
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = 0;
                        os1[1] = i8;
                        os1[0] = os;
                        Object o1 = ReflectionCache.cache.get(-835165593);
                        if (o1 == null) {
                            char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            int i9 = -16777186 - Color.rgb(0, 0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            o1 = ((Class) ReflectionCache.loadClass(c, i9,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2076))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionCache.cache.put(-835165593, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    int i9 = sequenceCounter + 43;
                    stateValue = i9 % 128;
                    int i10 = i9 % 2;
                }
                // Every path that completes returns this row value. The reflective work above does
                // not change which column is read.
                return this.proxyState.getRow$realm().getString(this.columnInfo.localNotificationsVersionColKey);
            }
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
     * Writes the local version. It refuses null in both phases, because the schema declares the
     * column required.
     */
    @Override // com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm, io.realm.com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface
    public void realmSet$localNotificationsVersion(String str) {
        int i = 2 % 2;
        // While the proxy is still being constructed, a value is written only when the context
        // accepts defaults. Otherwise the call returns and the row keeps its stored value.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int i1 = stateValue + 67;
                sequenceCounter = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // The null check comes before any table write, so a rejected value never reaches the
            // row.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localNotificationsVersion' to null.");
            }
            int i2 = sequenceCounter + 85;
            stateValue = i2 % 128;
            if (i2 % 2 == 0) {
                row.getTable().setString(this.columnInfo.localNotificationsVersionColKey, row.getObjectKey(), str, true);
            } else {
                row.getTable().setString(this.columnInfo.localNotificationsVersionColKey, row.getObjectKey(), str, true);
            }
            int i3 = stateValue + 85;
            sequenceCounter = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        // After construction, the Realm is checked first and the value is then written through the
        // row.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'localNotificationsVersion' to null.");
        }
        int i4 = stateValue + 33;
        sequenceCounter = i4 % 128;
        int i5 = i4 % 2;
        this.proxyState.getRow$realm().setString(this.columnInfo.localNotificationsVersionColKey, str);
    }

    /**
     * Validates the Realm, then reads the server version string from this proxy's row, using the
     * column key from columnInfo.
     */
    @Override // com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm, io.realm.com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface
    public String realmGet$serverNotificationsVersion() {
        String string;
        int i = 2 % 2;
        int i2 = stateValue + 23;
        sequenceCounter = i2 % 128;
        if (i2 % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.serverNotificationsVersionColKey);
            int i3 = 67 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.serverNotificationsVersionColKey);
        }
        int i3 = stateValue + 5;
        sequenceCounter = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    /**
     * Writes the server version, following the same rules as the local-version setter: ignored
     * during construction unless defaults are accepted, IllegalArgumentException on null, and
     * otherwise a validated write through the row.
     */
    @Override // com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm, io.realm.com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface
    public void realmSet$serverNotificationsVersion(String str) {
        int i = 2 % 2;
        int i2 = sequenceCounter + 21;
        stateValue = i2 % 128;
        int i3 = i2 % 2;
        // During construction with defaults accepted, the value goes through the table with the
        // row's object key instead of Row.setString.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverNotificationsVersion' to null.");
            }
            int i4 = sequenceCounter + 57;
            stateValue = i4 % 128;
            int i5 = i4 % 2;
            row.getTable().setString(this.columnInfo.serverNotificationsVersionColKey, row.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serverNotificationsVersion' to null.");
        }
        // This write happens only after checkIfValid and the null check above have passed.
        this.proxyState.getRow$realm().setString(this.columnInfo.serverNotificationsVersionColKey, str);
        int i4 = stateValue + 29;
        sequenceCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 95 / 0;
        }
    }

    /**
     * Builds the schema for this class: two STRING properties whose names come from decodeShifted.
     * The static block calls it after initMaskLong and initKeyInt.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        // The capacity of 2 matches the two properties added below. The internal name is the same
        // one used by getSimpleClassName, ClassNameHelper and the column-info lookup.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NotificationsVersionsRealm", true, 2, 0);
        int i1 = 24 - MotionEvent.axisFromString("");
        char[] cs = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i2 = 227 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int i3 = 15 - MotionEvent.axisFromString("");
        Object[] os = new Object[1];
        // The first property name is produced with reversal on (z true), and the second with
        // reversal off. intern() returns the pooled instance of each decoded name.
        decodeShifted(i1, true, cs, i2, i3, os);
        // Not a primary key, not indexed, and required. The required flag is why both setters
        // reject null.
        builder.addPersistedProperty("", ((String) os[0]).intern(), RealmFieldType.STRING, false, false, true);
        int i4 = 26 - (ViewConfiguration.getEdgeSlop() >> 16);
        char[] cs1 = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i5 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 227;
        int i6 = TextUtils.getCapsMode("", 0, 0) + 18;
        Object[] os2 = new Object[1];
        // The second property is built by the same steps as the first, but with its own length,
        // offset and rotation values.
        decodeShifted(i4, false, cs1, i5, i6, os2);
        builder.addPersistedProperty("", ((String) os2[0]).intern(), RealmFieldType.STRING, false, false, true);
        OsObjectSchemaInfo build = builder.build();
        int i7 = sequenceCounter + 51;
        stateValue = i7 % 128;
        int i8 = i7 % 2;
        return build;
    }

    /**
     * Returns the schema built once in the static block instead of building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int i2 = sequenceCounter + 45;
        stateValue = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves both column keys against the given schema through the
     * NotificationsVersionsRealmColumnInfo constructor.
     */
    public static NotificationsVersionsRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        int i = 2 % 2;
        NotificationsVersionsRealmColumnInfo columnInfo = new NotificationsVersionsRealmColumnInfo(osSchemaInfo);
        int i2 = stateValue + 33;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        return columnInfo;
    }

    /**
     * Returns the same internal class name that createExpectedObjectSchemaInfo registers.
     */
    public static String getSimpleClassName() {
        int i = 2 % 2;
        int i2 = stateValue + 59;
        int i3 = i2 % 128;
        sequenceCounter = i3;
        if (i2 % 2 != 0) {
            int i4 = 65 / 0;
        }
        i3 += 99;
        stateValue = i3 % 128;
        int i5 = i3 % 2;
        return "NotificationsVersionsRealm";
    }

    /**
     * Creates an embedded object under parent realmModel at property str, then sets each field
     * only when its key is present in the JSON. A present key holding JSON null sends null to the
     * setter, which throws IllegalArgumentException because both columns are required. An absent
     * key leaves the field as it was created.
     */
    public static NotificationsVersionsRealm createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel realmModel, String str, JSONObject jSONObject, boolean z) throws JSONException {
        int i = 2 % 2;
        int i1 = stateValue + 3;
        sequenceCounter = i1 % 128;
        int i2 = i1 % 2;
        Collections.emptyList();
        // The object is created in the Realm before any field is set, so the setters below go
        // through a finished proxy and write straight to its row.
        NotificationsVersionsRealm notificationsVersionsRealm = realm.createEmbeddedObject(NotificationsVersionsRealm.class, realmModel, str);
        com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface notificationsVersionsRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface) notificationsVersionsRealm;
        int i3 = 25 - (ViewConfiguration.getTapTimeout() >> 16);
        char[] cs = {};
        int i4 = 226 - ImageFormat.getBitsPerPixel(0);
        int i5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
        Object[] os = new Object[1];
        decodeShifted(i3, true, cs, i4, i5, os);
        l1: {
            // Each field's key is decoded again for the has, isNull and getString calls. All three
            // decodes must produce the same name for the field to be read correctly.
            if (jSONObject.has(((String) os[0]).intern())) {
                int i6 = stateValue + 59;
                sequenceCounter = i6 % 128;
                if (i6 % 2 != 0) {
                    int i7 = 116 % (ViewConfiguration.getWindowTouchSlop() + 124);
                    char[] cs1 = {};
                    int i8 = 8335 << KeyEvent.keyCodeFromString("");
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i9 = 56 >>> (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1);
                    Object[] os2 = new Object[1];
                    decodeShifted(i7, true, cs1, i8, i9, os2);
                    if (jSONObject.isNull(((String) os2[0]).intern())) {
                        notificationsVersionsRealmRealmProxyInterface.realmSet$localNotificationsVersion(null);
                        break l1;
                    }
                } else {
                    int i7 = 25 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char[] cs1 = {};
                    int i8 = 227 - KeyEvent.keyCodeFromString("");
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i9 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16;
                    Object[] os2 = new Object[1];
                    decodeShifted(i7, true, cs1, i8, i9, os2);
                    if (jSONObject.isNull(((String) os2[0]).intern())) {
                        notificationsVersionsRealmRealmProxyInterface.realmSet$localNotificationsVersion(null);
                        break l1;
                    }
                }
                int i7 = 25 - (KeyEvent.getMaxKeyCode() >> 16);
                char[] cs1 = {};
                int i8 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 227;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int i9 = 17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] os2 = new Object[1];
                decodeShifted(i7, true, cs1, i8, i9, os2);
                // getString is used, so a non-string JSON value is handled by JSONObject's own
                // conversion rules.
                notificationsVersionsRealmRealmProxyInterface.realmSet$localNotificationsVersion(jSONObject.getString(((String) os2[0]).intern()));
            }
        }
        int i6 = 25 - TextUtils.lastIndexOf("", '0', 0, 0);
        char[] cs1 = {};
        int i7 = View.MeasureSpec.getSize(0) + 228;
        int i8 = 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] os2 = new Object[1];
        decodeShifted(i6, false, cs1, i7, i8, os2);
        // The server field is handled by the same steps, with key names decoded without reversal.
        if (jSONObject.has(((String) os2[0]).intern())) {
            int i9 = 25 - android.os.Process.getGidForName("");
            char[] cs2 = {};
            int i10 = TextUtils.indexOf("", '0', 0, 0) + 229;
            int i11 = 18 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] os3 = new Object[1];
            decodeShifted(i9, false, cs2, i10, i11, os3);
            if (jSONObject.isNull(((String) os3[0]).intern())) {
                notificationsVersionsRealmRealmProxyInterface.realmSet$serverNotificationsVersion(null);
            } else {
                int i12 = 26 - KeyEvent.getDeadChar(0, 0);
                char[] cs3 = {};
                int i13 = Color.rgb(0, 0, 0) + 16777444;
                int i14 = 18 - Gravity.getAbsoluteGravity(0, 0);
                Object[] os4 = new Object[1];
                decodeShifted(i12, false, cs3, i13, i14, os4);
                notificationsVersionsRealmRealmProxyInterface.realmSet$serverNotificationsVersion(jSONObject.getString(((String) os4[0]).intern()));
            }
        }
        int i9 = sequenceCounter + 95;
        stateValue = i9 % 128;
        int i10 = i9 % 2;
        return notificationsVersionsRealm;
    }

    /**
     * Reads one JSON object into a new model that is not yet in any Realm. Recognised keys are
     * read as strings, JSON null is consumed and passed on as null, and any other key's value is
     * skipped. Key names are decoded again on every iteration of the loop.
     */
    public static NotificationsVersionsRealm createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        int i = 2 % 2;
        NotificationsVersionsRealm notificationsVersionsRealm = new NotificationsVersionsRealm();
        com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface notificationsVersionsRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface) notificationsVersionsRealm;
        // beginObject and endObject bracket the loop, so input that does not start with an object
        // fails at beginObject.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int i2 = stateValue + 103;
            sequenceCounter = i2 % 128;
            int i3 = i2 % 2;
            String nextName = jsonReader.nextName();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i4 = 26 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            char[] cs = {};
            int i5 = ExpandableListView.getPackedPositionChild(0L) + 228;
            int i6 = TextUtils.indexOf("", "", 0, 0) + 16;
            Object[] os = new Object[1];
            decodeShifted(i4, true, cs, i5, i6, os);
            // Names are matched with equals against the decoded key, so matching is exact and
            // case-sensitive.
            if (nextName.equals(((String) os[0]).intern())) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    notificationsVersionsRealmRealmProxyInterface.realmSet$localNotificationsVersion(jsonReader.nextString());
                    continue;
                }
                // skipValue consumes the null token; without it, the next nextName call would run
                // into that token.
                jsonReader.skipValue();
                notificationsVersionsRealmRealmProxyInterface.realmSet$localNotificationsVersion(null);
                continue;
            }
            int i7 = TextUtils.indexOf("", '0', 0) + 27;
            char[] cs1 = {};
            int i8 = 228 - (android.os.Process.myPid() >> 22);
            float complexToFloat = TypedValue.complexToFloat(0);
            int i9 = 18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] os2 = new Object[1];
            decodeShifted(i7, false, cs1, i8, i9, os2);
            if (nextName.equals(((String) os2[0]).intern())) {
                int i10 = sequenceCounter + 113;
                stateValue = i10 % 128;
                int i11 = i10 % 2;
                if (jsonReader.peek() != JsonToken.NULL) {
                    notificationsVersionsRealmRealmProxyInterface.realmSet$serverNotificationsVersion(jsonReader.nextString());
                    continue;
                }
                jsonReader.skipValue();
                notificationsVersionsRealmRealmProxyInterface.realmSet$serverNotificationsVersion(null);
                int i12 = stateValue + 93;
                sequenceCounter = i12 % 128;
                int i13 = i12 % 2;
                continue;
            }
            // Values under unrecognised keys are skipped so the reader stays on the next name.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return notificationsVersionsRealm;
    }

    /**
     * Wraps an existing row in a new proxy by publishing the realm, row and column info in the
     * thread-local context for the length of the constructor call.
     */
    static com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        int i = 2 % 2;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The context holds the realm, the row, this class's column info, acceptDefaultValue false
        // and no excluded fields. realm$injectObjectContext copies these into the proxy.
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(NotificationsVersionsRealm.class), false, Collections.emptyList());
        // The proxy has to be constructed between the set call above and the clear call below,
        // while the context still holds this row.
        com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy proxy = new com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy();
        // Cleared straight after construction so that a later proxy built on this thread cannot
        // pick up this row.
        realmObjectContext.clear();
        int i2 = stateValue + 97;
        sequenceCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return proxy;
    }

    /**
     * Returns the input unchanged when it is a live proxy already in a Realm with the same path.
     * Otherwise it returns a copy made earlier in this run, if there is one, or creates a new one.
     */
    public static NotificationsVersionsRealm copyOrUpdate(Realm realm, NotificationsVersionsRealmColumnInfo notificationsVersionsRealmColumnInfo, NotificationsVersionsRealm notificationsVersionsRealm, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        // Frozen proxies skip these checks and are always copied.
        if (notificationsVersionsRealm instanceof RealmObjectProxy) {
            int i2 = sequenceCounter + 75;
            stateValue = i2 % 128;
            int i3 = i2 % 2;
            if (!RealmObject.isFrozen(notificationsVersionsRealm)) {
                int i4 = sequenceCounter + 117;
                stateValue = i4 % 128;
                if (i4 % 2 == 0) {
                    ((RealmObjectProxy) notificationsVersionsRealm).realmGet$proxyState().getRealm$realm();
                    throw null;
                }
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) notificationsVersionsRealm;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    // A live proxy owned by a Realm on another thread is rejected before any copy
                    // is attempted.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // The same path on the same thread means the object already lives in the
                    // target Realm, so no copy is made.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        int i5 = sequenceCounter + 19;
                        stateValue = i5 % 128;
                        int i6 = i5 % 2;
                        return notificationsVersionsRealm;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The map holds source-to-copy pairs from the current run, so an object reached twice maps
        // to a single copy.
        RealmObjectProxy realmObjectProxy2 = map.get(notificationsVersionsRealm);
        if (realmObjectProxy2 != null) {
            return (NotificationsVersionsRealm) realmObjectProxy2;
        }
        return copy(realm, notificationsVersionsRealmColumnInfo, notificationsVersionsRealm, z, map, set);
    }

    /**
     * Copies the two string fields of a source object into a new row and returns a proxy for that
     * row, reusing a copy already recorded in the map.
     */
    public static NotificationsVersionsRealm copy(Realm realm, NotificationsVersionsRealmColumnInfo notificationsVersionsRealmColumnInfo, NotificationsVersionsRealm notificationsVersionsRealm, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        int i2 = sequenceCounter + 15;
        stateValue = i2 % 128;
        int i3 = i2 % 2;
        // This repeats the map lookup so that copy is also correct when called directly.
        RealmObjectProxy realmObjectProxy = map.get(notificationsVersionsRealm);
        if (realmObjectProxy != null) {
            NotificationsVersionsRealm notificationsVersionsRealm2 = (NotificationsVersionsRealm) realmObjectProxy;
            int i4 = sequenceCounter + 107;
            stateValue = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 17 / 0;
            }
            return notificationsVersionsRealm2;
        }
        com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface notificationsVersionsRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface) notificationsVersionsRealm;
        // Values are collected in OsObjectBuilder, and createNewObject creates the row with both
        // fields in one step. set carries the import flags.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(NotificationsVersionsRealm.class), set);
        osObjectBuilder.addString(notificationsVersionsRealmColumnInfo.localNotificationsVersionColKey, notificationsVersionsRealmRealmProxyInterface.realmGet$localNotificationsVersion());
        osObjectBuilder.addString(notificationsVersionsRealmColumnInfo.serverNotificationsVersionColKey, notificationsVersionsRealmRealmProxyInterface.realmGet$serverNotificationsVersion());
        // newProxyInstance wraps the new row using the schema's column info.
        com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Recorded after creation so that later lookups of the same source return this proxy.
        map.put(notificationsVersionsRealm, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * Creates an embedded row in table using j2 and j, records the source's new object key in the
     * map, and writes each non-null string column directly through the native table pointer.
     */
    public static long insert(Realm realm, Table table, long j, long j2, NotificationsVersionsRealm notificationsVersionsRealm, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        int i2 = stateValue + 15;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        long nativePtr = realm.getTable(NotificationsVersionsRealm.class).getNativePtr();
        NotificationsVersionsRealmColumnInfo notificationsVersionsRealmColumnInfo = (NotificationsVersionsRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationsVersionsRealm.class);
        // The source is mapped to the new key before any field is written, and that key is what
        // the method returns.
        long createEmbeddedObject = OsObject.createEmbeddedObject(table, j2, j);
        map.put(notificationsVersionsRealm, Long.valueOf(createEmbeddedObject));
        com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface notificationsVersionsRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface) notificationsVersionsRealm;
        String localNotificationsVersion = notificationsVersionsRealmRealmProxyInterface.realmGet$localNotificationsVersion();
        // A null value is skipped and the column keeps its initial state. insertOrUpdate, by
        // contrast, writes null explicitly.
        if (localNotificationsVersion != null) {
            int i4 = sequenceCounter + 63;
            stateValue = i4 % 128;
            Table.nativeSetString(nativePtr, i4 % 2 == 0 ? notificationsVersionsRealmColumnInfo.localNotificationsVersionColKey : notificationsVersionsRealmColumnInfo.localNotificationsVersionColKey, createEmbeddedObject, localNotificationsVersion, false);
        }
        String serverNotificationsVersion = notificationsVersionsRealmRealmProxyInterface.realmGet$serverNotificationsVersion();
        if (serverNotificationsVersion != null) {
            Table.nativeSetString(nativePtr, notificationsVersionsRealmColumnInfo.serverNotificationsVersionColKey, createEmbeddedObject, serverNotificationsVersion, false);
        }
        return createEmbeddedObject;
    }

    /**
     * Does the same as the single-object insert for each element of the iterator. It fetches the
     * native table pointer and column info once for the whole batch.
     */
    public static void insert(Realm realm, Table table, long j, long j2, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        int i2 = sequenceCounter + 115;
        stateValue = i2 % 128;
        NotificationsVersionsRealmColumnInfo notificationsVersionsRealmColumnInfo;
        long nativePtr;
        if (i2 % 2 == 0) {
            nativePtr = realm.getTable(NotificationsVersionsRealm.class).getNativePtr();
            notificationsVersionsRealmColumnInfo = (NotificationsVersionsRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationsVersionsRealm.class);
            int i3 = 39 / 0;
        } else {
            nativePtr = realm.getTable(NotificationsVersionsRealm.class).getNativePtr();
            notificationsVersionsRealmColumnInfo = (NotificationsVersionsRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationsVersionsRealm.class);
        }
        while (it.hasNext()) {
            NotificationsVersionsRealm notificationsVersionsRealm = (NotificationsVersionsRealm) it.next();
            // Objects already in the map were handled earlier in this run and are skipped.
            if (map.containsKey(notificationsVersionsRealm)) {
                continue;
            }
            if (notificationsVersionsRealm instanceof RealmObjectProxy) {
                int i4 = sequenceCounter + 75;
                stateValue = i4 % 128;
                int i5 = i4 % 2;
                if (!RealmObject.isFrozen(notificationsVersionsRealm)) {
                    int i6 = sequenceCounter + 19;
                    stateValue = i6 % 128;
                    int i7 = i6 % 2;
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) notificationsVersionsRealm;
                    // A live proxy from a Realm with the same path is not inserted again; its
                    // existing object key is recorded in the map instead.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(notificationsVersionsRealm, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
            }
            // Each remaining element gets its own new embedded row under the same parent values j2
            // and j.
            long createEmbeddedObject = OsObject.createEmbeddedObject(table, j2, j);
            map.put(notificationsVersionsRealm, Long.valueOf(createEmbeddedObject));
            com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface notificationsVersionsRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface) notificationsVersionsRealm;
            String localNotificationsVersion = notificationsVersionsRealmRealmProxyInterface.realmGet$localNotificationsVersion();
            if (localNotificationsVersion != null) {
                int i8 = stateValue + 37;
                sequenceCounter = i8 % 128;
                long localNotificationsVersionColKey;
                if (i8 % 2 != 0) {
                    localNotificationsVersionColKey = notificationsVersionsRealmColumnInfo.localNotificationsVersionColKey;
                } else {
                    localNotificationsVersionColKey = notificationsVersionsRealmColumnInfo.localNotificationsVersionColKey;
                }
                Table.nativeSetString(nativePtr, localNotificationsVersionColKey, createEmbeddedObject, localNotificationsVersion, false);
            }
            String serverNotificationsVersion = notificationsVersionsRealmRealmProxyInterface.realmGet$serverNotificationsVersion();
            if (serverNotificationsVersion != null) {
                Table.nativeSetString(nativePtr, notificationsVersionsRealmColumnInfo.serverNotificationsVersionColKey, createEmbeddedObject, serverNotificationsVersion, false);
            }
        }
    }

    /**
     * Like insert, but a null field is written as an explicit null. A live proxy already in a
     * Realm with the same path returns its existing key without touching the map.
     */
    public static long insertOrUpdate(Realm realm, Table table, long j, long j2, NotificationsVersionsRealm notificationsVersionsRealm, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        int i2 = stateValue + 21;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        if ((notificationsVersionsRealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(notificationsVersionsRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) notificationsVersionsRealm;
            // The early return does not add the object to the map, unlike the iterator version.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int i4 = stateValue + 105;
                sequenceCounter = i4 % 128;
                int i5 = i4 % 2;
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table pointer and column info are fetched only when a new row is actually created.
        long nativePtr = realm.getTable(NotificationsVersionsRealm.class).getNativePtr();
        NotificationsVersionsRealmColumnInfo notificationsVersionsRealmColumnInfo = (NotificationsVersionsRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationsVersionsRealm.class);
        long createEmbeddedObject = OsObject.createEmbeddedObject(table, j2, j);
        map.put(notificationsVersionsRealm, Long.valueOf(createEmbeddedObject));
        com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface notificationsVersionsRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface) notificationsVersionsRealm;
        String localNotificationsVersion = notificationsVersionsRealmRealmProxyInterface.realmGet$localNotificationsVersion();
        if (localNotificationsVersion != null) {
            Table.nativeSetString(nativePtr, notificationsVersionsRealmColumnInfo.localNotificationsVersionColKey, createEmbeddedObject, localNotificationsVersion, false);
        } else {
            // Writing null explicitly means the column ends up null rather than keeping whatever
            // value it started with.
            Table.nativeSetNull(nativePtr, notificationsVersionsRealmColumnInfo.localNotificationsVersionColKey, createEmbeddedObject, false);
        }
        String serverNotificationsVersion = notificationsVersionsRealmRealmProxyInterface.realmGet$serverNotificationsVersion();
        if (serverNotificationsVersion != null) {
            int i6 = stateValue + 113;
            sequenceCounter = i6 % 128;
            Table.nativeSetString(nativePtr, i6 % 2 != 0 ? notificationsVersionsRealmColumnInfo.serverNotificationsVersionColKey : notificationsVersionsRealmColumnInfo.serverNotificationsVersionColKey, createEmbeddedObject, serverNotificationsVersion, false);
        } else {
            Table.nativeSetNull(nativePtr, notificationsVersionsRealmColumnInfo.serverNotificationsVersionColKey, createEmbeddedObject, false);
        }
        return createEmbeddedObject;
    }

    /**
     * Batch form of insertOrUpdate. It writes each field as a string or as an explicit null, and
     * records existing keys for live same-path proxies.
     */
    public static void insertOrUpdate(Realm realm, Table table, long j, long j2, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        long nativePtr = realm.getTable(NotificationsVersionsRealm.class).getNativePtr();
        NotificationsVersionsRealmColumnInfo notificationsVersionsRealmColumnInfo = (NotificationsVersionsRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationsVersionsRealm.class);
        while (it.hasNext()) {
            NotificationsVersionsRealm notificationsVersionsRealm = (NotificationsVersionsRealm) it.next();
            // Each source object is processed at most once per map, even if the iterator yields it
            // again.
            if (!map.containsKey(notificationsVersionsRealm)) {
                int i2 = stateValue + 27;
                sequenceCounter = i2 % 128;
                l2: {
                    if (i2 % 2 != 0) {
                        boolean isProxy = notificationsVersionsRealm instanceof RealmObjectProxy;
                        int i3 = 74 / 0;
                        if (!isProxy) {
                            break l2;
                        }
                    } else if (!(notificationsVersionsRealm instanceof RealmObjectProxy)) {
                        break l2;
                    }
                    if (!RealmObject.isFrozen(notificationsVersionsRealm)) {
                        int i4 = sequenceCounter + 107;
                        stateValue = i4 % 128;
                        if (i4 % 2 == 0) {
                            ((RealmObjectProxy) notificationsVersionsRealm).realmGet$proxyState().getRealm$realm();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) notificationsVersionsRealm;
                        // A same-path live proxy is mapped to its existing key, and the loop moves
                        // on to the next element without creating a row.
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            map.put(notificationsVersionsRealm, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                            int i5 = sequenceCounter + 87;
                            stateValue = i5 % 128;
                            int i6 = i5 % 2;
                            continue;
                        }
                    }
                }
                // From here the steps for each element match the single-object insertOrUpdate.
                long createEmbeddedObject = OsObject.createEmbeddedObject(table, j2, j);
                map.put(notificationsVersionsRealm, Long.valueOf(createEmbeddedObject));
                com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface notificationsVersionsRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface) notificationsVersionsRealm;
                String localNotificationsVersion = notificationsVersionsRealmRealmProxyInterface.realmGet$localNotificationsVersion();
                if (localNotificationsVersion != null) {
                    Table.nativeSetString(nativePtr, notificationsVersionsRealmColumnInfo.localNotificationsVersionColKey, createEmbeddedObject, localNotificationsVersion, false);
                } else {
                    Table.nativeSetNull(nativePtr, notificationsVersionsRealmColumnInfo.localNotificationsVersionColKey, createEmbeddedObject, false);
                }
                String serverNotificationsVersion = notificationsVersionsRealmRealmProxyInterface.realmGet$serverNotificationsVersion();
                if (serverNotificationsVersion != null) {
                    int i7 = sequenceCounter + 43;
                    stateValue = i7 % 128;
                    int i8 = i7 % 2;
                    Table.nativeSetString(nativePtr, notificationsVersionsRealmColumnInfo.serverNotificationsVersionColKey, createEmbeddedObject, serverNotificationsVersion, false);
                    continue;
                }
                Table.nativeSetNull(nativePtr, notificationsVersionsRealmColumnInfo.serverNotificationsVersionColKey, createEmbeddedObject, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy for depth i, where i2 is the largest depth allowed. The map holds
     * copies made earlier in the same run, together with the smallest depth each was produced at.
     */
    public static NotificationsVersionsRealm createDetachedCopy(NotificationsVersionsRealm notificationsVersionsRealm, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        NotificationsVersionsRealm notificationsVersionsRealm2;
        int i3 = 2 % 2;
        int i4 = sequenceCounter + 63;
        stateValue = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        // Returns null for a null source, or when the requested depth is deeper than the maximum.
        // For example, i=3 with i2=2 yields null.
        if (i > i2 || notificationsVersionsRealm == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(notificationsVersionsRealm);
        // A first visit creates a new unmanaged object and records it at depth i.
        if (cacheData == null) {
            notificationsVersionsRealm2 = new NotificationsVersionsRealm();
            map.put(notificationsVersionsRealm, new RealmObjectProxy.CacheData<>(i, notificationsVersionsRealm2));
        } else if (i >= cacheData.minDepth) {
            return (NotificationsVersionsRealm) cacheData.object;
        } else {
            notificationsVersionsRealm2 = (NotificationsVersionsRealm) cacheData.object;
            // A shallower request reuses the cached object but lowers minDepth and refills its
            // fields. For example, cached minDepth 3 with requested depth 1 sets minDepth to 1.
            cacheData.minDepth = i;
        }
        com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface notificationsVersionsRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface) notificationsVersionsRealm2;
        com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface notificationsVersionsRealmRealmProxyInterface2 = (com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface) notificationsVersionsRealm;
        // The source is cast to RealmObjectProxy, so it must be a proxy; an unmanaged source fails
        // here with ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) notificationsVersionsRealm).realmGet$proxyState().getRealm$realm();
        // Both fields are copied by value through the accessors, so the copy does not depend on
        // the source's row afterwards.
        notificationsVersionsRealmRealmProxyInterface.realmSet$localNotificationsVersion(notificationsVersionsRealmRealmProxyInterface2.realmGet$localNotificationsVersion());
        notificationsVersionsRealmRealmProxyInterface.realmSet$serverNotificationsVersion(notificationsVersionsRealmRealmProxyInterface2.realmGet$serverNotificationsVersion());
        int i6 = sequenceCounter + 101;
        stateValue = i6 % 128;
        int i7 = i6 % 2;
        return notificationsVersionsRealm2;
    }

    /**
     * Overwrites both fields of the managed embedded object notificationsVersionsRealm with the
     * values from notificationsVersionsRealm2, then returns the updated target.
     */
    static NotificationsVersionsRealm update(Realm realm, NotificationsVersionsRealmColumnInfo notificationsVersionsRealmColumnInfo, NotificationsVersionsRealm notificationsVersionsRealm, NotificationsVersionsRealm notificationsVersionsRealm2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface notificationsVersionsRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface) notificationsVersionsRealm;
        com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface notificationsVersionsRealmRealmProxyInterface2 = (com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxyInterface) notificationsVersionsRealm2;
        // The builder targets this class's table, and set carries the import flags.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(NotificationsVersionsRealm.class), set);
        osObjectBuilder.addString(notificationsVersionsRealmColumnInfo.localNotificationsVersionColKey, notificationsVersionsRealmRealmProxyInterface2.realmGet$localNotificationsVersion());
        osObjectBuilder.addString(notificationsVersionsRealmColumnInfo.serverNotificationsVersionColKey, notificationsVersionsRealmRealmProxyInterface2.realmGet$serverNotificationsVersion());
        // The target is cast to RealmObjectProxy, so it must already be managed.
        osObjectBuilder.updateExistingEmbeddedObject((RealmObjectProxy) notificationsVersionsRealm);
        int i2 = sequenceCounter + 89;
        stateValue = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 65 / 0;
        }
        return notificationsVersionsRealm;
    }

    /**
     * Passes its second and third arguments to update in swapped order:
     * notificationsVersionsRealm2 becomes the managed target, and notificationsVersionsRealm
     * supplies the values.
     */
    public static void updateEmbeddedObject(Realm realm, NotificationsVersionsRealm notificationsVersionsRealm, NotificationsVersionsRealm notificationsVersionsRealm2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        int i2 = stateValue + 111;
        sequenceCounter = i2 % 128;
        if (i2 % 2 != 0) {
            // Column info is looked up in the Realm's schema each time rather than passed in.
            update(realm, (NotificationsVersionsRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationsVersionsRealm.class), notificationsVersionsRealm2, notificationsVersionsRealm, map, set);
            int i3 = 91 / 0;
        } else {
            update(realm, (NotificationsVersionsRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationsVersionsRealm.class), notificationsVersionsRealm2, notificationsVersionsRealm, map, set);
        }
        int i4 = stateValue + 55;
        sequenceCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Exposes the per-instance proxy state. It stays null until realm$injectObjectContext has run.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int state = stateValue;
        int i2 = state + 49;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        ProxyState<NotificationsVersionsRealm> proxyState = this.proxyState;
        int i4 = state + 27;
        sequenceCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key, so proxies for the same row in
     * the same Realm file hash alike.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        int i1 = stateValue + 45;
        sequenceCounter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        String path;
        String name;
        long objectKey;
        int i4;
        int hashCode;
        int i5;
        if (i2 != 0) {
            path = this.proxyState.getRealm$realm().getPath();
            name = this.proxyState.getRow$realm().getTable().getName();
            objectKey = this.proxyState.getRow$realm().getObjectKey();
            i4 = 1;
            if (path == null) {
                i5 = stateValue + 11;
                sequenceCounter = i5 % 128;
                int i6 = i5 % 2;
            } else {
                i3 = 1;
                hashCode = path.hashCode();
                i4 = i3;
                i3 = hashCode;
            }
        } else {
            path = this.proxyState.getRealm$realm().getPath();
            name = this.proxyState.getRow$realm().getTable().getName();
            objectKey = this.proxyState.getRow$realm().getObjectKey();
            if (path == null) {
                i4 = 0;
                i5 = stateValue + 11;
                sequenceCounter = i5 % 128;
                int i6 = i5 % 2;
            } else {
                hashCode = path.hashCode();
                i4 = i3;
                i3 = hashCode;
            }
        }
        // A null table name contributes i4, which is 0 or 1 depending on the branch taken above.
        int i6 = name != null ? name.hashCode() : i4;
        // 527 is 17 times 31, the starting value of the usual 31-multiplier hash.
        i3 += 527;
        // The long key is folded into an int by XOR-ing its high and low words. For path hash 10,
        // name hash 3 and key 5, the result is (537*31+3)*31+5 = 516155.
        return (i3 * 31 + i6) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * Two proxies are compared by the row they point at, not by their field values.
     */
    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        boolean z = true;
        if (this == obj) {
            int i1 = stateValue + 19;
            int i2 = i1 % 128;
            sequenceCounter = i2;
            boolean result = i1 % 2 != 0 ? false : z;
            i2 += 65;
            stateValue = i2 % 128;
            int i3 = i2 % 2;
            return result;
        }
        // Only instances of exactly this proxy class are compared, so a subclass or an unmanaged
        // model never compares equal here.
        if (obj != null && getClass() == obj.getClass()) {
            com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy) obj;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            String path = realm.getPath();
            String path2 = otherRealm.getPath();
            // The paths must match, and two null paths count as a match.
            if (path != null) {
                int i4 = stateValue + 101;
                sequenceCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    boolean equals = path.equals(path2);
                    int i5 = 12 / 0;
                    if (!equals) {
                        return false;
                    }
                } else if (!path.equals(path2)) {
                    return false;
                }
            } else if (path2 != null) {
                return false;
            }
            // A frozen object and a live object are not equal, even when they point at the same
            // row.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                int i5 = sequenceCounter + 113;
                stateValue = i5 % 128;
                int i6 = i5 % 2;
                return false;
            }
            // The Realm versions must match too, so frozen snapshots taken at different versions
            // compare unequal.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                int i7 = sequenceCounter + 125;
                stateValue = i7 % 128;
                int i8 = i7 % 2;
                return false;
            }
            String name = this.proxyState.getRow$realm().getTable().getName();
            String name2 = other.proxyState.getRow$realm().getTable().getName();
            // The table names are compared with the same null rule as the paths.
            if (name != null ? !name.equals(name2) : name2 != null) {
                return false;
            }
            if (this.proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
                int i9 = sequenceCounter + 109;
                stateValue = i9 % 128;
                return i9 % 2 == 0;
            }
            // Reached only when path, frozen state, version, table name and object key all match.
            return true;
        }
        return false;
    }

    /**
     * Sets the mask that decodeString uses. The static block calls this before any decoding
     * happens.
     */
    static void initMaskLong() {
        maskLong = 5520302792017958100L;
    }

    /**
     * Sets keyInt, which decodeShifted reads. The static block calls this before the schema is
     * built.
     */
    static void initKeyInt() {
        int i = 2 % 2;
        int i2 = sequenceCounter + 59;
        int i3 = i2 % 128;
        stateValue = i3;
        int i4 = i2 % 2;
        // keyInt is assigned before the branch below, so its value is in place whichever path
        // follows.
        keyInt = 1871919890;
        if (i4 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        i3 += 3;
        sequenceCounter = i3 % 128;
        int i5 = i3 % 2;
    }

    // Builds a string from the running sum of the encoded byte deltas.
    private static void decodeBytesA(int i, byte b, byte b1, Object[] os) {
        // The output length is 25 - b1*19: b1=0 gives 25 bytes and b1=1 gives 6.
        int i1 = b1 * 19;
        byte[] bs = encodedBytesA;
        // The first byte is b*33+85. For example, b=2 gives 151, which is stored as a negative
        // byte but decoded as 151.
        int i2 = b * 33 + 85;
        // The table cursor starts at i+4 and is incremented before each read, so the first delta
        // is taken from index i+5.
        int i3 = i + 4;
        // Index i4 is the last position to be filled, so the loop writes one byte more than the
        // number of deltas it reads.
        byte[] bytes = new byte[25 - i1];
        int i4 = 24 - i1;
        int i5;
        if (bs == null) {
            i5 = 0;
            i2 = i4 + i2 - 4;
        } else {
            i5 = 0;
        }
        while (true) {
            bytes[i5] = (byte) i2;
            // The loop stops after writing the byte at index i4, which fills the whole array.
            if (i5 == i4) {
                // The two-argument String constructor with high byte 0 turns each byte into a char
                // holding its unsigned value.
                os[0] = new String(bytes, 0);
                return;
            }
            i3++;
            i5++;
            // Each next value is the previous one plus the table entry minus 4. For example, 151
            // with an entry of 10 gives 157, which is then stored truncated to a byte.
            i2 = i2 + bs[i3] - 4;
        }
    }

    // Builds a string from the running sum of the encoded byte deltas.
    private static void decodeBytesD(short s, byte b, byte b1, Object[] os) {
        // The first byte is 118 - s. For example, s=20 gives 98.
        int i = 118 - s;
        // The table cursor starts at b+4 and is incremented after each read, so the first delta
        // comes from index b+4 itself.
        int i1 = b + 4;
        byte[] bs = encodedBytesD;
        // The output length is 62 - b1. For example, b1=0 gives 62 bytes and b1=50 gives 12.
        byte[] bytes = new byte[62 - b1];
        // The loop ends once this last index has been written.
        int i2 = 61 - b1;
        int i3 = -1;
        if (bs == null) {
            int i4 = i1;
            i4++;
            i = i1 + i2 - 2;
            i1 = i4;
        }
        while (true) {
            i3++;
            // The index is incremented first, so writing starts at position 0.
            bytes[i3] = (byte) i;
            if (i3 == i2) {
                os[0] = new String(bytes, 0);
                return;
            }
            byte delta = bs[i1];
            i1++;
            // Each next value is the previous one plus the delta minus 2. For example, 98 with a
            // delta of 7 gives 103.
            i = i + delta - 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased T is unchecked, so no throws clause is needed anywhere. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), because the
        // method never returns normally.
        throw (T) thrown;
    }

    /**
     * Holds the internal class name, which is the same string the schema builder and the
     * column-info lookup use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NotificationsVersionsRealm";
    }

    /**
     * Holds the column keys for the two string properties. The keys are resolved by name from the
     * schema and copied between instances through the ColumnInfo copy methods.
     */
    static final class NotificationsVersionsRealmColumnInfo extends ColumnInfo {
        private static int decoderCounter;
        private static int decoderState = 1;
        /**
         * decodeName combines this key with a constant, the same way decodeString uses maskLong.
         */
        private static long longKey = -5530552937346746543L;
        private static int sequenceCounter;
        private static int sequenceBase = 1;
        /**
         * Set from addColumnDetails in the schema constructor, or copied from another instance by
         * copy(ColumnInfo, ColumnInfo).
         */
        long localNotificationsVersionColKey;
        long serverNotificationsVersionColKey;

        NotificationsVersionsRealmColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 2 matches the two columns registered below.
            super(2);
            // The schema is looked up by the same internal name that
            // createExpectedObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("NotificationsVersionsRealm");
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i = 52668 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            char[] cs = {};
            Object[] os = new Object[1];
            decodeName(i, cs, os);
            String s = ((String) os[0]).intern();
            int i1 = 52667 - View.resolveSize(0, 0);
            char[] cs1 = {};
            Object[] os1 = new Object[1];
            decodeName(i1, cs1, os1);
            // addColumnDetails receives the two decoded names and the object schema, and returns
            // the key stored for the local version column.
            this.localNotificationsVersionColKey = addColumnDetails(s, ((String) os1[0]).intern(), objectSchemaInfo);
            int i2 = 62791 - ExpandableListView.getPackedPositionType(0L);
            char[] cs2 = {};
            Object[] os2 = new Object[1];
            decodeName(i2, cs2, os2);
            String s1 = ((String) os2[0]).intern();
            int i3 = TextUtils.indexOf("", "", 0) + 62791;
            char[] cs3 = {};
            Object[] os3 = new Object[1];
            decodeName(i3, cs3, os3);
            // The server column is resolved the same way, from its own pair of decoded names.
            this.serverNotificationsVersionColKey = addColumnDetails(s1, ((String) os3[0]).intern(), objectSchemaInfo);
        }

        // Decodes a column name by transforming each character through reflected helpers.
        private static void decodeName(int i, char[] cs, Object[] os) {
            try {
                int i1 = 2 % 2;
                KeyedDecoderState state = new KeyedDecoderState();
                state.key = i;
                int length = cs.length;
                long[] decoded = new long[length];
                state.index = 0;
                while (true) {
                    Throwable e;
                    l2: {
                        if (state.index >= cs.length) {
                            char[] chars = new char[length];
                            state.index = 0;
                            while (true) {
                                if (state.index >= cs.length) {
                                    String s = new String(chars);
                                    int i2 = decoderCounter + 31;
                                    decoderState = i2 % 128;
                                    int i3 = i2 % 2;
                                    os[0] = s;
                                    return;
                                }
                                chars[state.index] = (char) (int) decoded[state.index];
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.cache.get(-2007556291);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                                                >> 16), 70 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                44430 - TextUtils.indexOf("", '0')))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.cache.put(-2007556291, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                            }
                        } else {
                            int i2 = decoderCounter + 5;
                            decoderState = i2 % 128;
                            // Each character goes through one of two variants. One XORs the
                            // transformed value with longKey combined with a constant; the other
                            // divides it by the quotient of two long constants.
                            if (i2 % 2 != 0) {
                                int index = state.index;
                                char c = cs[state.index];
                                long longValue;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = state;
                                    args[1] = state;
                                    args[0] = (int) c;
                                    Object method = ReflectionCache.cache.get(122266030);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (Color.rgb(0,
                                                0, 0) + 16806667), 49 - Color.green(0),
                                                55746 - KeyEvent.getDeadChar(0, 0)))
                                                .getMethod("", int.class, Object.class, Object.class);
                                        ReflectionCache.cache.put(122266030, method);
                                    }
                                    longValue = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                // Narrowed to a char in the second pass, so only the low 16 bits
                                // of the masked value are used.
                                decoded[index] = longValue ^ (longKey ^ 0xc8080e7a6cec0080L);
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.cache.get(-2007556291);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                                                + 20 >> 6), TextUtils.lastIndexOf("", '0') + 72,
                                                Drawable.resolveOpacity(0, 0) + 44431))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.cache.put(-2007556291, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                            }
                            int index = state.index;
                            char c = cs[state.index];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) c;
                                Object method = ReflectionCache.cache.get(122266030);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (29451
                                            - Color.argb(0, 0, 0, 0)), (android.os.Process.myPid() >> 22) + 49,
                                            ExpandableListView.getPackedPositionGroup(0L) + 55746))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(122266030, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            // The same reflected transform is used as in the other variant; only
                            // the combining step differs.
                            decoded[index] = longValue / (longKey / -4032957547334074240L);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.cache.get(-2007556291);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                            >> 16), 71 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            ExpandableListView.getPackedPositionChild(0L) + 44432))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e1) {
                                e = e1;
                            }
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Copy constructor: the superclass takes its share of the state from columnInfo, and copy
         * fills in both column keys.
         */
        NotificationsVersionsRealmColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            // This only works because columnInfo is a NotificationsVersionsRealmColumnInfo; copy
            // casts it to that type.
            copy(columnInfo, this);
        }

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean z) {
            int i = 2 % 2;
            NotificationsVersionsRealmColumnInfo columnInfo = new NotificationsVersionsRealmColumnInfo(this, z);
            int i2 = sequenceCounter + 57;
            sequenceBase = i2 % 128;
            int i3 = i2 % 2;
            return columnInfo;
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            int i = 2 % 2;
            int i2 = sequenceBase + 31;
            sequenceCounter = i2 % 128;
            if (i2 % 2 != 0) {
                NotificationsVersionsRealmColumnInfo notificationsVersionsRealmColumnInfo = (NotificationsVersionsRealmColumnInfo) columnInfo;
                NotificationsVersionsRealmColumnInfo notificationsVersionsRealmColumnInfo2 = (NotificationsVersionsRealmColumnInfo) columnInfo2;
                notificationsVersionsRealmColumnInfo2.localNotificationsVersionColKey = notificationsVersionsRealmColumnInfo.localNotificationsVersionColKey;
                notificationsVersionsRealmColumnInfo2.serverNotificationsVersionColKey = notificationsVersionsRealmColumnInfo.serverNotificationsVersionColKey;
                int i3 = 26 / 0;
            } else {
                NotificationsVersionsRealmColumnInfo notificationsVersionsRealmColumnInfo = (NotificationsVersionsRealmColumnInfo) columnInfo;
                NotificationsVersionsRealmColumnInfo notificationsVersionsRealmColumnInfo2 = (NotificationsVersionsRealmColumnInfo) columnInfo2;
                notificationsVersionsRealmColumnInfo2.localNotificationsVersionColKey = notificationsVersionsRealmColumnInfo.localNotificationsVersionColKey;
                notificationsVersionsRealmColumnInfo2.serverNotificationsVersionColKey = notificationsVersionsRealmColumnInfo.serverNotificationsVersionColKey;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // This is the same unchecked rethrow as in the outer class, kept here for decodeName.
            throw (T) thrown;
        }
    }
}
