package io.realm;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.AnnouncementsRealm;
import com.dortatra.mpesa.shared.StoryRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.lang.reflect.Method;

import decoder.CallState;
import decoder.ReflectionHelper;
import decoder.DecodeState;
import android.text.AndroidCharacter;
import decoder.CipherState;
import decoder.ReflectionCache;
import io.realm.internal.OsList;
import java.util.Date;
import java.util.List;
import android.util.TypedValue;
import io.realm.internal.OsSchemaInfo;
import android.graphics.ImageFormat;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import java.util.ArrayList;
import java.util.Collections;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import android.util.JsonToken;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import io.realm.internal.OsObject;
import java.util.Iterator;
import io.realm.internal.ColumnInfo;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.view.MotionEvent;
import decoder.ReflectionLookup;

public class com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy extends AnnouncementsRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface {

    private static int offsetSeed;
    private static long xorKey;
    private static final String NO_ALIAS = "";
    private static char[] alphabet;
    private static boolean useByteIndices;
    private static char[] extraAlphabet;
    private static boolean useCharIndices;
    private static char keyChar;
    private static final byte[] firstKeyBytes = {};
    private static final int firstKeyBase;
    // Counters driving the string decoders' branch selection.
    private static int flowState;
    private static int flowStep;
    private static final byte[] secondKeyBytes;
    private static final int secondKeyBase;
    private static final byte[] thirdKeyBytes;
    private static final int thirdKeyBase;
    // Counters driving the accessors' branch selection.
    private static int accessCounter;
    private static int accessStep;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this class's table; every get and set indexes the row with one of these
     * keys.
     */
    
    private AnnouncementsRealmColumnInfo columnInfo;
    /**
     * Holds the realm and the row. It also reports whether the object is still being constructed
     * and whether default values are accepted.
     */
    
    private ProxyState<AnnouncementsRealm> proxyState;
    private RealmList<StoryRealm> storiesRealmList;

    static {
        firstKeyBase = 250;
        flowState = 0;
        flowStep = 1;
        secondKeyBytes = new byte[]{};
        secondKeyBase = 108;
        thirdKeyBytes = new byte[]{};
        thirdKeyBase = 68;
        accessCounter = 0;
        accessStep = 1;
        initKeys();
        initTables();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int flow = accessStep + 23;
        accessCounter = flow % 128;
        int parity = flow % 2;
    }

    // Decodes an XOR-masked character array into out[0].
    private static void decodeKeyed(int key, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            CallState state = new CallState();
            state.key = key;
            int length = encoded.length;
            long[] mixed = new long[length];
            state.index = 0;
            int flow = flowStep + 45;
            flowState = flow % 128;
            if (flow % 2 != 0) {
                int quotient = 2 / 3;
            }
            Throwable error;
            while (true) {
                if (state.index >= encoded.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= encoded.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        int loopFlow = flowState + 119;
                        flowStep = loopFlow % 128;
                        int loopParity = loopFlow % 2;
                        decoded[state.index] = (char) (int) mixed[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionHelper.methodCache.get(-2007556291);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.loadClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                        >> 16), -16777145 - Color.rgb(0, 0, 0), 44431 - TextUtils.indexOf("", "")))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                int position = state.index;
                char current = encoded[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionHelper.methodCache.get(122266030);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass((char) (29451
                                - (android.os.Process.myPid() >> 22)), Color.alpha(0) + 49,
                                ExpandableListView.getPackedPositionType(0L) + 55746))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionHelper.methodCache.put(122266030, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                mixed[position] = longValue ^ (xorKey ^ 0xc8080e7a6cec0080L);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionHelper.methodCache.get(-2007556291);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionHelper.loadClass((char) ((elapsedRealtimeNanos
                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), 71 - TextUtils.indexOf("", "", 0),
                                44431 - Drawable.resolveOpacity(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionHelper.methodCache.put(-2007556291, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        int flow = accessStep + 61;
        accessCounter = flow % 128;
        int parity = flow % 2;
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AnnouncementsRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<AnnouncementsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int nextFlow = accessCounter + 81;
        accessStep = nextFlow % 128;
        int nextParity = nextFlow % 2;
    }

    // Rebuilds a string into out[0] by looking up byte, int or char positions in the translated alphabet.
    private static void decodeIndexed(byte[] byteIndices, int offset, int[] intIndices, char[] charIndices, Object[] out) {
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = alphabet;
            Throwable error;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] translated = new char[length];
                    int position = 0;
                    while (position < length) {
                        int flow = flowState + 111;
                        flowStep = flow % 128;
                        if (flow % 2 == 0) {
                            char current = table[position];
                            char charValue;
                            try {
                                Object[] args = {(int) current};
                                Object method = ReflectionHelper.methodCache.get(1383774819);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class targetClass = (Class) ReflectionHelper.loadClass((char) (54638
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                            15 - (ViewConfiguration.getTapTimeout() >> 16),
                                            TextUtils.getOffsetAfter("", 0) + 1248);
                                    byte seed = (byte) 0;
                                    byte seedCopy = seed;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(seed, seedCopy, (byte) (seedCopy - 1), nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], int.class);
                                    ReflectionHelper.methodCache.put(1383774819, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            translated[position] = charValue;
                            position--;
                            continue;
                        }
                        char current = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionHelper.methodCache.get(1383774819);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class targetClass = (Class) ReflectionHelper.loadClass((char) ((maxVolume
                                        > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 54637),
                                        View.resolveSizeAndState(0, 0, 0) + 15,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1248);
                                byte seed = (byte) 0;
                                byte seedCopy = seed;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(seed, seedCopy, (byte) (seedCopy - 1), nameOut);
                                method = targetClass.getMethod((String) nameOut[0], int.class);
                                ReflectionHelper.methodCache.put(1383774819, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        translated[position] = charValue;
                        position++;
                    }
                    table = translated;
                }
                int seedValue = offsetSeed;
                int intValue;
                try {
                    Object[] args = {seedValue};
                    Object method = ReflectionHelper.methodCache.get(-1364280498);
                    if (method == null) {
                        char classKey = (char) (62494 - TextUtils.indexOf("", '0'));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionHelper.loadClass(classKey,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 98,
                                (byte) KeyEvent.getModifierMetaStateMask() + 109592)).getMethod("", int.class);
                        ReflectionHelper.methodCache.put(-1364280498, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break decode;
                }
                if (useByteIndices) {
                    state.length = byteIndices.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        result[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + offset] - intValue);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionHelper.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                                        >> 8), TextUtils.getCapsMode("", 0, 0) + 91, 26209 - View.resolveSize(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (!useCharIndices) {
                    state.length = intIndices.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        result[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - offset] - intValue);
                        state.index++;
                    }
                    out[0] = new String(result);
                    return;
                }
                int flow = flowStep + 7;
                flowState = flow % 128;
                char[] result;
                if (flow % 2 != 0) {
                    state.length = charIndices.length;
                    result = new char[state.length];
                } else {
                    state.length = charIndices.length;
                    result = new char[state.length];
                }
                state.index = 0;
                while (true) {
                    if (state.index >= state.length) {
                        out[0] = new String(result);
                        return;
                    }
                    int loopFlow = flowState + 51;
                    flowStep = loopFlow % 128;
                    int loopParity = loopFlow % 2;
                    result[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - offset] - intValue);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionHelper.methodCache.get(-1557063294);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) TextUtils.getTrimmedLength(""),
                                    91 - View.getDefaultSize(0, 0), 26209 - Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionHelper.methodCache.put(-1557063294, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        int i = 2 % 2;
        int flow = accessStep + 53;
        accessCounter = flow % 128;
        if (flow % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.idColKey);
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        int i = 2 % 2;
        int flow = accessCounter + 9;
        accessStep = flow % 128;
        if (flow % 2 == 0) {
            proxyState.isUnderConstruction();
            throw null;
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            int nextFlow = accessCounter + 5;
            accessStep = nextFlow % 128;
            if (nextFlow % 2 == 0) {
                throw null;
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        int i = 2 % 2;
        int flow = accessStep + 27;
        accessCounter = flow % 128;
        int parity = flow % 2;
        proxyState.getRealm$realm().checkIfValid();
        String title = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
        int nextFlow = accessCounter + 81;
        accessStep = nextFlow % 128;
        int nextParity = nextFlow % 2;
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        int i = 2 % 2;
        int flow = accessCounter + 65;
        accessStep = flow % 128;
        if (flow % 2 == 0) {
            proxyState.isUnderConstruction();
            throw null;
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            int nextFlow = accessCounter + 125;
            accessStep = nextFlow % 128;
            int nextParity = nextFlow % 2;
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        int i = 2 % 2;
        int flow = accessCounter + 119;
        accessStep = flow % 128;
        String description;
        if (flow % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            description = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
            int quotient = 67 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            description = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
        }
        return description;
    }

    private static int stackFrameCount;
    private static boolean flagEnabled;
    private static char[] charSetTable;
    /**
     * Not used directly as the row width: decryptString passes it through the reflective "v" call,
     * and the result becomes the row width of the lookup table.
     */
    private static char cipherKey;
    private static int stateCounterA;
    private static int stateCounterB;
    /**
     * Read by decryptString. When it is non-null, each entry is mapped into a fresh copy, so this
     * static array itself is never rewritten there.
     */
    private static char[] cipherTable;
    private static int lastStateSlot;
    private static long debugMarker;
    private static int nextStateSlot;

    // Decodes the encoded characters in src into a string stored in result[0].
    private static void decryptString(int len, byte key, char[] src, Object[] result) {
        try {
            int parity = 2 % 2;
            CipherState state = new CipherState();
            char[] table = cipherTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int slot = lastStateSlot + 49;
                    nextStateSlot = slot % 128;
                    int tableLength;
                    char[] tableCopy;
                    int idx;
                    if (slot % 2 == 0) {
                        tableLength = table.length;
                        tableCopy = new char[tableLength];
                        idx = 1;
                    } else {
                        tableLength = table.length;
                        tableCopy = new char[tableLength];
                        idx = 0;
                    }
                    // The loop may start at 1, depending on the slot parity. In that case
                    // tableCopy[0] keeps its default value.
                    for (; idx < tableLength; idx++) {
                        char c = table[idx];
                        char mapped;
                        try {
                            Object[] args = { (int) c };
                            // The looked-up method is cached under a fixed key, so loadClass runs
                            // at most once per key. The same key is used again for the shift
                            // lookup below, so both share the cache entry.
                            Object method = ReflectionCache.methodCache.get(-1045268735);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                        96 - View.MeasureSpec.getSize(0),
                                        91472 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("v", int.class);
                                ReflectionCache.methodCache.put(-1045268735, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        tableCopy[idx] = mapped;
                    }
                    table = tableCopy;
                }
                // shift is the row width of the table: a cell at row r and column c sits at r *
                // shift + c.
                char keyChar = cipherKey;
                char shift;
                try {
                    Object[] args = { (int) keyChar };
                    Object method = ReflectionCache.methodCache.get(-1045268735);
                    if (method == null) {
                        char c = (char) TextUtils.indexOf("", "");
                        int offset = TextUtils.getTrimmedLength("") + 96;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(c, offset,
                                (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 91471)).getMethod("v", int.class);
                        ReflectionCache.methodCache.put(-1045268735, method);
                    }
                    shift = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                char[] dest = new char[len];
                int end;
                // With an odd length, the last char has no partner. It is decoded alone by
                // subtracting key, and the pair loop stops before it. For example, with len 5, end
                // is 4: pairs (0,1) and (2,3), and char 4 on its own.
                if (len % 2 != 0) {
                    end = len - 1;
                    dest[end] = (char) (src[end] - key);
                } else {
                    end = len;
                }
                if (end > 1) {
                    int counter = nextStateSlot + 7;
                    lastStateSlot = counter % 128;
                    int unusedA = counter % 2;
                    state.position = 0;
                    // This reads src[position + 1], so end must be even here. That holds because
                    // end is either an even len or len - 1.
                    while (state.position < end) {
                        int counter2 = nextStateSlot + 37;
                        lastStateSlot = counter2 % 128;
                        int unusedB = counter2 % 2;
                        state.firstChar = src[state.position];
                        state.secondChar = src[state.position + 1];
                        // A pair of identical chars is not looked up in the table; both are just
                        // shifted down by key.
                        if (state.firstChar == state.secondChar) {
                            dest[state.position] = (char) (state.firstChar - key);
                            dest[state.position + 1] = (char) (state.secondChar - key);
                        } else {
                            int intValue;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) shift;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) shift;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) shift;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) shift;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1449363889);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                            151 - AndroidCharacter.getMirror('0'),
                                            90301 - (android.os.Process.myTid() >> 22))).getMethod("w",
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1449363889, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // The row and column fields read from here on are not assigned earlier
                            // in this method. Their values come from the reflective calls that
                            // receive the same state object.
                            if (intValue == state.secondColumn) {
                                int counter3 = lastStateSlot + 45;
                                nextStateSlot = counter3 % 128;
                                int unusedC = counter3 % 2;
                                int intValue1;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) shift;
                                    args[8] = state;
                                    args[7] = (int) shift;
                                    args[6] = (int) shift;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) shift;
                                    args[2] = (int) shift;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-2055468986);
                                    if (method == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ((Class) ReflectionCache.loadClass(
                                                (char) (54147 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1))),
                                                103 - TextUtils.indexOf("", "", 0, 0),
                                                TextUtils.indexOf("", '0', 0, 0) + 125899)).getMethod("x", Object.class,
                                                Object.class, int.class, int.class, Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-2055468986, method);
                                    }
                                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                // This uses secondRow and secondColumn as they were after the "w"
                                // and "x" calls.
                                int index = state.secondRow * shift + state.secondColumn;
                                dest[state.position] = table[intValue1];
                                dest[state.position + 1] = table[index];
                            } else {
                                int counter4;
                                if (state.firstRow == state.secondRow) {
                                    // Same row: each column moves one step left and wraps around.
                                    // Adding shift - 1 before the modulo keeps the result
                                    // non-negative. With shift 5, column 0 becomes (0 + 4) % 5 =
                                    // 4.
                                    state.firstColumn = (state.firstColumn + shift - 1) % shift;
                                    state.secondColumn = (state.secondColumn + shift - 1) % shift;
                                    int index1 = state.firstRow * shift + state.firstColumn;
                                    int index2 = state.secondRow * shift + state.secondColumn;
                                    dest[state.position] = table[index1];
                                    dest[state.position + 1] = table[index2];
                                    counter4 = lastStateSlot + 99;
                                } else {
                                    // Different rows: each char keeps its own row and takes the
                                    // other's column.
                                    int index1 = state.firstRow * shift + state.secondColumn;
                                    int index2 = state.secondRow * shift + state.firstColumn;
                                    dest[state.position] = table[index1];
                                    dest[state.position + 1] = table[index2];
                                    counter4 = lastStateSlot + 75;
                                }
                                nextStateSlot = counter4 % 128;
                                int unusedD = counter4 % 2;
                            }
                        }
                        state.position += 2;
                    }
                }
                // Final XOR pass over every position. An odd counter XORs with 19161 and jumps 75
                // ahead; an even counter XORs with 13722 and moves one ahead.
                int pos = 0;
                while (pos < len) {
                    int counter5 = nextStateSlot + 43;
                    lastStateSlot = counter5 % 128;
                    if (counter5 % 2 != 0) {
                        dest[pos] = (char) (dest[pos] ^ 19161);
                        pos += 75;
                    } else {
                        dest[pos] = (char) (dest[pos] ^ 13722);
                        pos++;
                    }
                }
                result[0] = new String(dest);
                return;
            }
            // Reflective calls wrap failures; rethrow the underlying cause when present
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void realmSet$description(String description) {
        int parity = 2 % 2;
        int next = stateCounterB + 1;
        stateCounterA = next % 128;
        if (next % 2 != 0) {
            proxyState.isUnderConstruction();
            throw null;
        }
        // Outside construction, the realm must still be valid for this thread before any write.
        // null is rejected because the column is non-nullable.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (description == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, description);
            return;
        }
        // While the object is being constructed, writes are ignored unless the proxy accepts
        // default values.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (description == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        int counter = stateCounterA + 91;
        stateCounterB = counter % 128;
        int unused = counter % 2;
        // Writes through the table by object key. The final true marks the value as a default
        // rather than a regular set.
        row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), description, true);
    }

    @Override
    public String realmGet$backgroundColor() {
        int parity = 2 % 2;
        int next = stateCounterA + 37;
        stateCounterB = next % 128;
        int unused = next % 2;
        // The realm must be valid before the row is read; checkIfValid runs before getString.
        proxyState.getRealm$realm().checkIfValid();
        String value = proxyState.getRow$realm().getString(columnInfo.backgroundColorColKey);
        int next2 = stateCounterB + 27;
        stateCounterA = next2 % 128;
        int unused2 = next2 % 2;
        return value;
    }

    @Override
    public void realmSet$backgroundColor(String backgroundColor) {
        int parity = 2 % 2;
        if (!!proxyState.isUnderConstruction()) {
            int next = stateCounterB + 103;
            stateCounterA = next % 128;
            if (next % 2 != 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            // During construction the write is skipped unless default values are accepted. The
            // null check comes only after that, so a null is ignored rather than rejected when
            // defaults are off.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (backgroundColor == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundColor' to null.");
            }
            int next2 = stateCounterB + 7;
            stateCounterA = next2 % 128;
            int unused = next2 % 2;
            // Default-value write by object key, as in the other setters under construction.
            row.getTable().setString(columnInfo.backgroundColorColKey, row.getObjectKey(), backgroundColor, true);
            return;
        }
        // Normal path: validate the realm, reject null for the non-nullable column, then write
        // directly to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (backgroundColor == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundColor' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.backgroundColorColKey, backgroundColor);
    }

    @Override
    public String realmGet$icon() {
        int parity = 2 % 2;
        int next = stateCounterB + 115;
        stateCounterA = next % 128;
        if (next % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.iconColKey);
            throw null;
        }
        // Reads the non-nullable icon column, with the realm checked first.
        proxyState.getRealm$realm().checkIfValid();
        String value = proxyState.getRow$realm().getString(columnInfo.iconColKey);
        int next2 = stateCounterB + 59;
        stateCounterA = next2 % 128;
        if (next2 % 2 != 0) {
            int unused = 0 / 0;
        }
        return value;
    }

    @Override
    public void realmSet$icon(String icon) {
        int parity = 2 % 2;
        int next = stateCounterB + 83;
        stateCounterA = next % 128;
        int unused = next % 2;
        if (proxyState.isUnderConstruction()) {
            int next2 = stateCounterA + 99;
            stateCounterB = next2 % 128;
            if (next2 % 2 == 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            // Same construction rule as the other setters: no default acceptance means no write,
            // and null is not checked in that case.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (icon == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            }
            int next3 = stateCounterB + 41;
            stateCounterA = next3 % 128;
            int unused2 = next3 % 2;
            row.getTable().setString(columnInfo.iconColKey, row.getObjectKey(), icon, true);
            return;
        }
        // Outside construction, a null icon is rejected only after checkIfValid, so an invalid
        // realm is reported first.
        proxyState.getRealm$realm().checkIfValid();
        if (icon == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.iconColKey, icon);
    }

    @Override
    public String realmGet$status() {
        int parity = 2 % 2;
        int next = stateCounterA + 63;
        stateCounterB = next % 128;
        int unused = next % 2;
        proxyState.getRealm$realm().checkIfValid();
        String value = proxyState.getRow$realm().getString(columnInfo.statusColKey);
        int next2 = stateCounterA + 91;
        stateCounterB = next2 % 128;
        int unused2 = next2 % 2;
        return value;
    }

    @Override
    public void realmSet$status(String status) {
        int parity = 2 % 2;
        int next = stateCounterA + 99;
        stateCounterB = next % 128;
        boolean cond;
        if (next % 2 == 0) {
            cond = proxyState.isUnderConstruction();
            int unusedA = 58 / 0;
        } else {
            cond = proxyState.isUnderConstruction();
        }
        if (cond) {
            int next2 = stateCounterB + 43;
            stateCounterA = next2 % 128;
            int unused = next2 % 2;
            // During construction, a refused default returns before the null check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (status == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), status, true);
            return;
        }
        // Realm validity is checked before the null check, then the row is written directly.
        proxyState.getRealm$realm().checkIfValid();
        if (status == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        int next3 = stateCounterA + 105;
        stateCounterB = next3 % 128;
        int unused3 = next3 % 2;
        proxyState.getRow$realm().setString(columnInfo.statusColKey, status);
        int next4 = stateCounterB + 105;
        stateCounterA = next4 % 128;
        if (next4 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public boolean realmGet$dismissible() {
        int parity = 2 % 2;
        int next = stateCounterB + 57;
        stateCounterA = next % 128;
        int unused = next % 2;
        // Boolean columns are read the same way as strings, with the realm checked first. There is
        // no null case for a primitive.
        proxyState.getRealm$realm().checkIfValid();
        boolean value = proxyState.getRow$realm().getBoolean(columnInfo.dismissibleColKey);
        int next2 = stateCounterB + 23;
        stateCounterA = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return value;
    }

    @Override
    public void realmSet$dismissible(boolean dismissible) {
        int parity = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int next = stateCounterA + 97;
            stateCounterB = next % 128;
            if (next % 2 == 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            // During construction, the value is dropped when defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int next2 = stateCounterB + 29;
                stateCounterA = next2 % 128;
                int unused = next2 % 2;
                return;
            }
            Row row = proxyState.getRow$realm();
            // No null check is needed because the value is a primitive boolean. The final true
            // marks it as a default value.
            row.getTable().setBoolean(columnInfo.dismissibleColKey, row.getObjectKey(), dismissible, true);
            return;
        }
        // Outside construction, the only precondition is a valid realm.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.dismissibleColKey, dismissible);
    }

    @Override
    public boolean realmGet$watched() {
        int parity = 2 % 2;
        int next = stateCounterB + 49;
        stateCounterA = next % 128;
        int unused = next % 2;
        // The realm is checked before the watched column is read.
        proxyState.getRealm$realm().checkIfValid();
        boolean value = proxyState.getRow$realm().getBoolean(columnInfo.watchedColKey);
        int next2 = stateCounterB + 101;
        stateCounterA = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    @Override
    public void realmSet$watched(boolean watched) {
        int parity = 2 % 2;
        int next = stateCounterA + 89;
        stateCounterB = next % 128;
        if (next % 2 == 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        // While under construction, the value is written as a default only when the proxy accepts
        // defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.watchedColKey, row.getObjectKey(), watched, true);
            int next2 = stateCounterB + 13;
            stateCounterA = next2 % 128;
            int unused = next2 % 2;
            return;
        }
        // Direct write after the realm check; a primitive boolean has no null case.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.watchedColKey, watched);
    }

    // Counters stepped on each call; their parity selects the branches below.
    private static int branchCounter;
    private static int branchToggle;

    @Override
    public Date realmGet$startDate() {
        int zero = 2 % 2;
        int step = branchCounter + 85;
        // Taking the value modulo 128 keeps the counter within 0 to 127.
        branchToggle = step % 128;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getDate(columnInfo.startDateColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.startDateColKey);
    }

    @Override
    public void realmSet$startDate(Date value) {
        int zero = 2 % 2;
        // Outside construction, the write needs a valid realm and a non-null date, because the
        // column is non-nullable.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            }
            int step = branchToggle + 17;
            branchCounter = step % 128;
            int parity = step % 2;
            proxyState.getRow$realm().setDate(columnInfo.startDateColKey, value);
            int nextStep = branchToggle + 81;
            branchCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        int step = branchCounter + 125;
        branchToggle = step % 128;
        if (step % 2 == 0) {
            proxyState.getAcceptDefaultValue$realm();
            ((Object) null).hashCode();
            throw null;
        }
        // During construction, the value is written only when default values are accepted.
        // Otherwise the call does nothing.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
        }
        int nextStep = branchCounter + 117;
        branchToggle = nextStep % 128;
        int nextParity = nextStep % 2;
        // The final true marks this write as a default value on the table.
        row.getTable().setDate(columnInfo.startDateColKey, row.getObjectKey(), value, true);
    }

    @Override
    public Date realmGet$endDate() {
        int zero = 2 % 2;
        int step = branchCounter + 113;
        branchToggle = step % 128;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getDate(columnInfo.endDateColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        Date date = proxyState.getRow$realm().getDate(columnInfo.endDateColKey);
        int nextStep = branchToggle + 101;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int failure = 46 / 0;
        }
        return date;
    }

    @Override
    public void realmSet$endDate(Date value) {
        int zero = 2 % 2;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            }
            int step = branchCounter + 87;
            branchToggle = step % 128;
            if (step % 2 == 0) {
                proxyState.getRow$realm().setDate(columnInfo.endDateColKey, value);
                int failure = 46 / 0;
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.endDateColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
        }
        row.getTable().setDate(columnInfo.endDateColKey, row.getObjectKey(), value, true);
        int step = branchToggle + 105;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public RealmList<StoryRealm> realmGet$stories() {
        int zero = 2 % 2;
        int step = branchToggle + 123;
        branchCounter = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (storiesRealmList != null) {
            int nextStep = branchToggle + 49;
            branchCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return storiesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.storiesColKey);
            storiesRealmList = new RealmList<StoryRealm>(StoryRealm.class, osList, proxyState.getRealm$realm());
            return storiesRealmList;
        }
    }

    @Override
    public void realmSet$stories(RealmList<StoryRealm> value) {
        int zero = 2 % 2;
        // While the object is under construction, the list is only applied when default values are
        // accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            List<String> excludedFields = proxyState.getExcludeFields$realm();
            byte[] encoded = {-125, -126, -122, -123, -119, -120, -125};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The key is 128 minus the sign of the elapsed-realtime clock: a positive reading
            // gives 127, zero gives 128.
            int key = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(encoded, key, null, null, decoded);
            // When the decoded field name is in the exclude list, the stored list is left
            // untouched.
            if (excludedFields.contains(((String) decoded[0]).intern())) {
                return;
            }
            // An unmanaged list is rebuilt so each element has a row key before linking: nulls and
            // managed items are kept as they are, and unmanaged items are copied in with
            // copyToRealmOrUpdate.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<StoryRealm> original = value;
                value = new RealmList<StoryRealm>();

                for (StoryRealm item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        int step = branchCounter + 19;
                        branchToggle = step % 128;
                        int parity = step % 2;
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.storiesColKey);

        // For lists of equal lengths we're able to just update the list.
        if (value != null && value.size() == osList.size()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StoryRealm linkedObject = value.get(i);
                // This checks the object belongs to this realm before it is cast to
                // RealmObjectProxy for its row key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        // Otherwise the list is cleared and refilled in the given order. A null value leaves the
        // stored list empty.
        osList.removeAll();

        if (value != null) {
            final int objects = value.size();
            int step = branchCounter + 109;
            branchToggle = step % 128;
            int parity = step % 2;
            for (int i = 0; i < objects; i++) {
                StoryRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public int realmGet$index() {
        int zero = 2 % 2;
        int step = branchToggle + 37;
        branchCounter = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and narrowed to int, so values outside the int range
        // wrap.
        int index = (int) proxyState.getRow$realm().getLong(columnInfo.indexColKey);
        int nextStep = branchToggle + 121;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int failure = 2 / 0;
        }
        return index;
    }

  private static int coroutineCreation;
  private static int getARTIFICIAL_FRAME_PACKAGE_NAME;

  @Override
  public void realmSet$thumbnailImageUrl(String value) {
    int seed = 2 % 2;
    if (proxyState.isUnderConstruction()) {
      int state = coroutineCreation + 19;
      getARTIFICIAL_FRAME_PACKAGE_NAME = state % 128;
      if (state % 2 == 0) {
        boolean accept = proxyState.getAcceptDefaultValue$realm();
        int trap = 11 / 0;
        if (!accept) {
          return;
        }
      } else if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        int nullState = getARTIFICIAL_FRAME_PACKAGE_NAME + 25;
        coroutineCreation = nullState % 128;
        if (nullState % 2 != 0) {
          row.getTable().setNull(columnInfo.thumbnailImageUrlColKey, row.getObjectKey(), true);
          return;
        }
        row.getTable().setNull(columnInfo.thumbnailImageUrlColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.thumbnailImageUrlColKey, row.getObjectKey(), value, true);
      int setState = getARTIFICIAL_FRAME_PACKAGE_NAME + 117;
      coroutineCreation = setState % 128;
      int parity = setState % 2;
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      int nullState = getARTIFICIAL_FRAME_PACKAGE_NAME + 27;
      coroutineCreation = nullState % 128;
      int parity = nullState % 2;
      proxyState.getRow$realm().setNull(columnInfo.thumbnailImageUrlColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.thumbnailImageUrlColKey, value);
  }

  @Override
  public String realmGet$thumbnailImageCarouselUrl() {
    int seed = 2 % 2;
    int state = coroutineCreation + 1;
    getARTIFICIAL_FRAME_PACKAGE_NAME = state % 128;
    if (state % 2 == 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().getString(columnInfo.thumbnailImageCarouselUrlColKey);
      ((Object) null).hashCode();
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.thumbnailImageCarouselUrlColKey);
  }

  @Override
  public void realmSet$thumbnailImageCarouselUrl(String value) {
    int seed = 2 % 2;
    int state = coroutineCreation + 119;
    getARTIFICIAL_FRAME_PACKAGE_NAME = state % 128;
    int parity = state % 2;
    if (proxyState.isUnderConstruction()) {
      int constructState = getARTIFICIAL_FRAME_PACKAGE_NAME + 87;
      coroutineCreation = constructState % 128;
      if (constructState % 2 != 0) {
        proxyState.getAcceptDefaultValue$realm();
        throw null;
      }
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        int nullState = coroutineCreation + 21;
        getARTIFICIAL_FRAME_PACKAGE_NAME = nullState % 128;
        if (nullState % 2 == 0) {
          row.getTable().setNull(columnInfo.thumbnailImageCarouselUrlColKey, row.getObjectKey(), false);
        } else {
          row.getTable().setNull(columnInfo.thumbnailImageCarouselUrlColKey, row.getObjectKey(), true);
        }
        return;
      }
      row.getTable().setString(columnInfo.thumbnailImageCarouselUrlColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      int nullState = coroutineCreation + 83;
      getARTIFICIAL_FRAME_PACKAGE_NAME = nullState % 128;
      if (nullState % 2 == 0) {
        proxyState.getRow$realm().setNull(columnInfo.thumbnailImageCarouselUrlColKey);
        throw null;
      }
      proxyState.getRow$realm().setNull(columnInfo.thumbnailImageCarouselUrlColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.thumbnailImageCarouselUrlColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    int seed = 2 % 2;
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AnnouncementsRealm", false, 14, 0);
    // Each internal column name is decoded into a one-element output array
    float maxVolume = AudioTrack.getMaxVolume();
    int length0 = 3 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
    byte key0 = (byte) (77 - View.resolveSizeAndState(0, 0, 0));
    char[] chars0 = {'\u0007', '\u0013'};
    Object[] out0 = new Object[1];
    decodeFromChars(length0, key0, chars0, out0);
    builder.addPersistedProperty("", ((String) out0[0]).intern(), RealmFieldType.STRING, true, false, true);
    long elapsedRealtime = SystemClock.elapsedRealtime();
    int length1 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    byte key1 = (byte) (52 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
    char[] chars1 = {};
    Object[] out1 = new Object[1];
    decodeFromChars(length1, key1, chars1, out1);
    builder.addPersistedProperty("", ((String) out1[0]).intern(), RealmFieldType.STRING, false, false, true);
    byte[] bytes2 = {};
    int key2 = 127 - (android.os.Process.myPid() >> 22);
    Object[] out2 = new Object[1];
    decodeFromBytes(bytes2, key2, null, null, out2);
    builder.addPersistedProperty("", ((String) out2[0]).intern(), RealmFieldType.STRING, false, false, true);
    byte[] bytes3 = {};
    int key3 = ExpandableListView.getPackedPositionChild(0L) + 128;
    Object[] out3 = new Object[1];
    decodeFromBytes(bytes3, key3, null, null, out3);
    builder.addPersistedProperty("backgroundColor", ((String) out3[0]).intern(), RealmFieldType.STRING, false, false,
        true);
    int length4 = 4 - KeyEvent.normalizeMetaState(0);
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    byte key4 = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 44);
    char[] chars4 = {};
    Object[] out4 = new Object[1];
    decodeFromChars(length4, key4, chars4, out4);
    builder.addPersistedProperty("", ((String) out4[0]).intern(), RealmFieldType.STRING, false, false, true);
    byte[] bytes5 = {};
    int key5 = 127 - TextUtils.indexOf("", "", 0, 0);
    Object[] out5 = new Object[1];
    decodeFromBytes(bytes5, key5, null, null, out5);
    builder.addPersistedProperty("", ((String) out5[0]).intern(), RealmFieldType.STRING, false, false, true);
    byte[] bytes6 = {};
    int key6 = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
    Object[] out6 = new Object[1];
    decodeFromBytes(bytes6, key6, null, null, out6);
    builder.addPersistedProperty("", ((String) out6[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
    int length7 = View.resolveSizeAndState(0, 0, 0) + 7;
    byte key7 = (byte) (5 - View.MeasureSpec.getMode(0));
    char[] chars7 = {};
    Object[] out7 = new Object[1];
    decodeFromChars(length7, key7, chars7, out7);
    builder.addPersistedProperty("", ((String) out7[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
    byte[] bytes8 = {};
    float maxVolume1 = AudioTrack.getMaxVolume();
    int key8 = 128 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1);
    Object[] out8 = new Object[1];
    decodeFromBytes(bytes8, key8, null, null, out8);
    builder.addPersistedProperty("startDate", ((String) out8[0]).intern(), RealmFieldType.DATE, false, false, true);
    byte[] bytes9 = {};
    int key9 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
    Object[] out9 = new Object[1];
    decodeFromBytes(bytes9, key9, null, null, out9);
    builder.addPersistedProperty("endDate", ((String) out9[0]).intern(), RealmFieldType.DATE, false, false, true);
    byte[] bytes10 = {};
    int key10 = 127 - KeyEvent.normalizeMetaState(0);
    Object[] out10 = new Object[1];
    decodeFromBytes(bytes10, key10, null, null, out10);
    builder.addPersistedLinkProperty("", ((String) out10[0]).intern(), RealmFieldType.LIST, "StoryRealm");
    byte[] bytes11 = {};
    int key11 = 126 - TextUtils.lastIndexOf("", '0', 0);
    Object[] out11 = new Object[1];
    decodeFromBytes(bytes11, key11, null, null, out11);
    builder.addPersistedProperty("", ((String) out11[0]).intern(), RealmFieldType.INTEGER, false, false, true);
    float minVolume = AudioTrack.getMinVolume();
    int length12 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19;
    byte key12 = (byte) (93 - Color.argb(0, 0, 0, 0));
    char[] chars12 = {};
    Object[] out12 = new Object[1];
    decodeFromChars(length12, key12, chars12, out12);
    builder.addPersistedProperty("thumbnailImageUrl", ((String) out12[0]).intern(), RealmFieldType.STRING, false,
        false, false);
    byte[] bytes13 = {};
    int key13 = 127 - Color.alpha(0);
    Object[] out13 = new Object[1];
    decodeFromBytes(bytes13, key13, null, null, out13);
    builder.addPersistedProperty("thumbnailImageCarouselUrl", ((String) out13[0]).intern(), RealmFieldType.STRING,
        false, false, false);
    OsObjectSchemaInfo info = builder.build();
    int state = getARTIFICIAL_FRAME_PACKAGE_NAME + 53;
    coroutineCreation = state % 128;
    int parity = state % 2;
    return info;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    int seed = 2 % 2;
    int counter = getARTIFICIAL_FRAME_PACKAGE_NAME;
    int state = counter + 77;
    coroutineCreation = state % 128;
    int parity = state % 2;
    OsObjectSchemaInfo info = expectedObjectSchemaInfo;
    int nextState = counter + 107;
    coroutineCreation = nextState % 128;
    if (nextState % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return info;
  }

  public static AnnouncementsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    int seed = 2 % 2;
    AnnouncementsRealmColumnInfo columnInfo = new AnnouncementsRealmColumnInfo(schemaInfo);
    int state = coroutineCreation + 67;
    getARTIFICIAL_FRAME_PACKAGE_NAME = state % 128;
    int parity = state % 2;
    return columnInfo;
  }

  public static String getSimpleClassName() {
    int seed = 2 % 2;
    int state = getARTIFICIAL_FRAME_PACKAGE_NAME + 71;
    coroutineCreation = state % 128;
    if (state % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return "AnnouncementsRealm";
  }


    private static int sequence;

    private static int offset;


    public static AnnouncementsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Field names are decoded at runtime.
        Object[] pkKey = new Object[1];
        decodeCharString(2 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (byte) (77 - ExpandableListView.getPackedPositionType(0L)), new char[]{'\u0007', '\u0013'}, pkKey);
        String pkColName = ((String) pkKey[0]).intern();
        Object[] listKey = new Object[1];
        decodeByteString(new byte[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 127, null, null, listKey);
        String listColName = ((String) listKey[0]).intern();
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy obj = null;
        if (update) {
            offset = (sequence + 17) % 128;
            Table table = realm.getTable(AnnouncementsRealm.class);
            com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.AnnouncementsRealmColumnInfo columnInfo = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.AnnouncementsRealmColumnInfo) realm.getSchema().getColumnInfo(AnnouncementsRealm.class);
            long pkColumnIndex = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull(pkColName)) {
                sequence = (offset + 49) % 128;
                rowIndex = table.findFirstString(pkColumnIndex, json.getString(pkColName));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AnnouncementsRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has(listColName)) {
                excludeFields.add(listColName);
            }
            if (!json.has(pkColName)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull(pkColName)) {
                obj = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy) realm.createObjectInternal(AnnouncementsRealm.class, null, true, excludeFields);
            } else {
                obj = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy) realm.createObjectInternal(AnnouncementsRealm.class, json.getString(pkColName), true, excludeFields);
            }
        }
        {
            Object[] hasKey = new Object[1];
            decodeCharString((ViewConfiguration.getTouchSlop() >> 8) + 5,
                    (byte) (52 - TextUtils.indexOf("", "")), new char[]{}, hasKey);
            if (json.has(((String) hasKey[0]).intern())) {
                float minVolume = AudioTrack.getMinVolume();
                Object[] nullKey = new Object[1];
                decodeCharString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                        (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 52), new char[]{}, nullKey);
                if (json.isNull(((String) nullKey[0]).intern())) {
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    Object[] valueKey = new Object[1];
                    decodeCharString(TextUtils.lastIndexOf("", '0', 0) + 6,
                            (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 52), new char[]{}, valueKey);
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$title(json.getString(((String) valueKey[0]).intern()));
                }
            }
        }
        {
            Object[] hasKey = new Object[1];
            decodeByteString(new byte[]{}, Color.alpha(0) + 127, null, null, hasKey);
            if (json.has(((String) hasKey[0]).intern())) {
                Object[] nullKey = new Object[1];
                decodeByteString(new byte[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, null, nullKey);
                if (json.isNull(((String) nullKey[0]).intern())) {
                    offset = (sequence + 7) % 128;
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    Object[] valueKey = new Object[1];
                    decodeByteString(new byte[]{}, ImageFormat.getBitsPerPixel(0) + 128, null, null, valueKey);
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$description(json.getString(((String) valueKey[0]).intern()));
                }
            }
        }
        if (json.has("backgroundColor")) {
            if (json.isNull("backgroundColor")) {
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$backgroundColor(null);
            } else {
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$backgroundColor(json.getString("backgroundColor"));
            }
        }
        {
            float minVolume = AudioTrack.getMinVolume();
            Object[] hasKey = new Object[1];
            decodeCharString(4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (byte) (44 - TextUtils.indexOf("", '0', 0)), new char[]{}, hasKey);
            if (json.has(((String) hasKey[0]).intern())) {
                Object[] nullKey = new Object[1];
                decodeCharString(4 - TextUtils.indexOf("", ""),
                        (byte) (45 - View.MeasureSpec.makeMeasureSpec(0, 0)), new char[]{}, nullKey);
                if (json.isNull(((String) nullKey[0]).intern())) {
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$icon(null);
                } else {
                    int length = 4 - View.resolveSizeAndState(0, 0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object[] valueKey = new Object[1];
                    decodeCharString(length,
                            (byte) (46 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), new char[]{}, valueKey);
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$icon(json.getString(((String) valueKey[0]).intern()));
                }
            }
        }
        {
            Object[] hasKey = new Object[1];
            decodeByteString(new byte[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 127, null, null, hasKey);
            if (json.has(((String) hasKey[0]).intern())) {
                Object[] nullKey = new Object[1];
                decodeByteString(new byte[]{}, Color.red(0) + 127, null, null, nullKey);
                if (json.isNull(((String) nullKey[0]).intern())) {
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    Object[] valueKey = new Object[1];
                    decodeByteString(new byte[]{}, 127 - (ViewConfiguration.getWindowTouchSlop() >> 8), null, null, valueKey);
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$status(json.getString(((String) valueKey[0]).intern()));
                }
            }
        }
        {
            Object[] hasKey = new Object[1];
            decodeByteString(new byte[]{}, View.MeasureSpec.getMode(0) + 127, null, null, hasKey);
            if (json.has(((String) hasKey[0]).intern())) {
                offset = (sequence + 107) % 128;
                Object[] nullKey = new Object[1];
                decodeByteString(new byte[]{}, TextUtils.lastIndexOf("", '0') + 128, null, null, nullKey);
                if (json.isNull(((String) nullKey[0]).intern())) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dismissible' to null.");
                } else {
                    Object[] valueKey = new Object[1];
                    decodeByteString(new byte[]{}, Color.rgb(0, 0, 0) + 16777343, null, null, valueKey);
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$dismissible(json.getBoolean(((String) valueKey[0]).intern()));
                }
            }
        }
        {
            Object[] hasKey = new Object[1];
            decodeCharString(7 - Color.green(0), (byte) (View.MeasureSpec.getMode(0) + 5), new char[]{}, hasKey);
            if (json.has(((String) hasKey[0]).intern())) {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                Object[] nullKey = new Object[1];
                decodeCharString(7 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        (byte) (5 - TextUtils.getOffsetBefore("", 0)), new char[]{}, nullKey);
                if (json.isNull(((String) nullKey[0]).intern())) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'watched' to null.");
                } else {
                    long valuePackedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Object[] valueKey = new Object[1];
                    decodeCharString((valuePackedPosition < 0L ? -1 : valuePackedPosition == 0L ? 0 : 1) + 7,
                            (byte) (Color.red(0) + 5), new char[]{}, valueKey);
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$watched(json.getBoolean(((String) valueKey[0]).intern()));
                }
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$startDate(null);
            } else {
                Object timestamp = json.get("startDate");
                if (timestamp instanceof String) {
                    sequence = (offset + 121) % 128;
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$startDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$startDate(new Date(json.getLong("startDate")));
                }
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                int counter = offset + 57;
                sequence = counter % 128;
                if (counter % 2 == 0) {
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$endDate(null);
                    ((Object) null).hashCode();
                    throw null;
                }
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$endDate(null);
            } else {
                Object timestamp = json.get("endDate");
                if (timestamp instanceof String) {
                    offset = (sequence + 67) % 128;
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$endDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$endDate(new Date(json.getLong("endDate")));
                }
            }
        }
        if (json.has(listColName)) {
            if (json.isNull(listColName)) {
                int counter = sequence + 57;
                offset = counter % 128;
                if (counter % 2 != 0) {
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$stories(null);
                    throw null;
                }
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$stories(null);
            } else {
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmGet$stories().clear();
                JSONArray array = json.getJSONArray(listColName);
                for (int i = 0; i < array.length(); i++) {
                    StoryRealm stories = com_dortatra_mpesa_shared_StoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmGet$stories().add(stories);
                }
            }
        }
        {
            Object[] hasKey = new Object[1];
            decodeByteString(new byte[]{}, 127 - KeyEvent.normalizeMetaState(0), null, null, hasKey);
            if (json.has(((String) hasKey[0]).intern())) {
                sequence = (offset + 27) % 128;
                Object[] nullKey = new Object[1];
                decodeByteString(new byte[]{}, ExpandableListView.getPackedPositionChild(0L) + 128, null, null, nullKey);
                if (json.isNull(((String) nullKey[0]).intern())) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    Object[] valueKey = new Object[1];
                    decodeByteString(new byte[]{}, 127 - (ViewConfiguration.getScrollBarSize() >> 8), null, null, valueKey);
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$index(json.getInt(((String) valueKey[0]).intern()));
                }
            }
        }
        if (json.has("thumbnailImageUrl")) {
            if (json.isNull("thumbnailImageUrl")) {
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$thumbnailImageUrl(null);
            } else {
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$thumbnailImageUrl(json.getString("thumbnailImageUrl"));
            }
        }
        if (json.has("thumbnailImageCarouselUrl")) {
            if (json.isNull("thumbnailImageCarouselUrl")) {
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$thumbnailImageCarouselUrl(null);
            } else {
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$thumbnailImageCarouselUrl(json.getString("thumbnailImageCarouselUrl"));
            }
        }
        return obj;
    }
    private static boolean initialized;
    private static int cursor;

    public static AnnouncementsRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        AnnouncementsRealm obj = new AnnouncementsRealm();
        com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Field names are decoded at runtime before comparison
            int tapTimeout = (ViewConfiguration.getTapTimeout() >> 16) + 2;
            byte length = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 77);
            char[] chars = {'\u0007', '\u0013'};
            Object[] objArr = new Object[1];
            decryptString(tapTimeout, length, chars, objArr);
            if (name.equals(((String) objArr[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else {
                int doubleTapTimeout = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                byte length2 = (byte) (52 - (KeyEvent.getMaxKeyCode() >> 16));
                char[] copyOfRange = {};
                Object[] objArr2 = new Object[1];
                decryptString(doubleTapTimeout, length2, copyOfRange, objArr2);
                if (name.equals(((String) objArr2[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$title(reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$title(null);
                    }
                } else {
                    byte[] bytes = {};
                    int longPressTimeout = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] objArr3 = new Object[1];
                    decodeBytes(bytes, longPressTimeout, null, null, objArr3);
                    if (name.equals(((String) objArr3[0]).intern())) {
                        if (reader.peek() != JsonToken.NULL) {
                            objProxy.realmSet$description(reader.nextString());
                        } else {
                            reader.skipValue();
                            objProxy.realmSet$description(null);
                        }
                    } else if (!name.equals("backgroundColor")) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i7 = 5 - (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1);
                        byte deadChar = (byte) (KeyEvent.getDeadChar(0, 0) + 45);
                        char[] copyOfRange2 = {};
                        Object[] objArr4 = new Object[1];
                        decryptString(i7, deadChar, copyOfRange2, objArr4);
                        if (name.equals(((String) objArr4[0]).intern())) {
                            int i8 = sequence + 115;
                            cursor = i8 % 128;
                            int i9 = i8 % 2;
                            if (reader.peek() != JsonToken.NULL) {
                                int i10 = sequence + 109;
                                cursor = i10 % 128;
                                if (i10 % 2 == 0) {
                                    objProxy.realmSet$icon(reader.nextString());
                                    throw null;
                                }
                                objProxy.realmSet$icon(reader.nextString());
                            } else {
                                reader.skipValue();
                                objProxy.realmSet$icon(null);
                            }
                        } else {
                            byte[] bytes2 = {};
                            int scrollBarFadeDuration = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            Object[] objArr5 = new Object[1];
                            decodeBytes(bytes2, scrollBarFadeDuration, null, null, objArr5);
                            if (name.equals(((String) objArr5[0]).intern())) {
                                int i11 = cursor;
                                int i12 = i11 + 15;
                                sequence = i12 % 128;
                                if (i12 % 2 != 0) {
                                    reader.peek();
                                    throw null;
                                }
                                if (reader.peek() != JsonToken.NULL) {
                                    objProxy.realmSet$status(reader.nextString());
                                } else {
                                    reader.skipValue();
                                    objProxy.realmSet$status(null);
                                }
                            } else {
                                byte[] bytes3 = {};
                                int modifierMetaStateMask = 126 - ((byte) KeyEvent.getModifierMetaStateMask());
                                Object[] objArr6 = new Object[1];
                                decodeBytes(bytes3, modifierMetaStateMask, null, null, objArr6);
                                if (name.equals(((String) objArr6[0]).intern())) {
                                    if (reader.peek() == JsonToken.NULL) {
                                        reader.skipValue();
                                        throw new IllegalArgumentException("Trying to set non-nullable field 'dismissible' to null.");
                                    }
                                    objProxy.realmSet$dismissible(reader.nextBoolean());
                                } else {
                                    int myTid = (android.os.Process.myTid() >> 22) + 7;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    byte b7 = (byte) (5 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)));
                                    char[] copyOfRange3 = {};
                                    Object[] objArr7 = new Object[1];
                                    decryptString(myTid, b7, copyOfRange3, objArr7);
                                    if (name.equals(((String) objArr7[0]).intern())) {
                                        int i14 = cursor + 45;
                                        sequence = i14 % 128;
                                        int i15 = i14 % 2;
                                        if (reader.peek() == JsonToken.NULL) {
                                            reader.skipValue();
                                            throw new IllegalArgumentException("Trying to set non-nullable field 'watched' to null.");
                                        }
                                        int i16 = sequence + 65;
                                        cursor = i16 % 128;
                                        int i17 = i16 % 2;
                                        objProxy.realmSet$watched(reader.nextBoolean());
                                    } else if (name.equals("startDate")) {
                                        if (reader.peek() == JsonToken.NULL) {
                                            reader.skipValue();
                                            objProxy.realmSet$startDate(null);
                                        } else if (reader.peek() == JsonToken.NUMBER) {
                                            long nextLong = reader.nextLong();
                                            if (nextLong > -1) {
                                                objProxy.realmSet$startDate(new Date(nextLong));
                                            }
                                        } else {
                                            objProxy.realmSet$startDate(JsonUtils.stringToDate(reader.nextString()));
                                        }
                                    } else if (name.equals("endDate")) {
                                        if (reader.peek() == JsonToken.NULL) {
                                            reader.skipValue();
                                            objProxy.realmSet$endDate(null);
                                        } else if (reader.peek() == JsonToken.NUMBER) {
                                            long nextLong2 = reader.nextLong();
                                            if (nextLong2 > -1) {
                                                objProxy.realmSet$endDate(new Date(nextLong2));
                                            }
                                        } else {
                                            objProxy.realmSet$endDate(JsonUtils.stringToDate(reader.nextString()));
                                        }
                                    } else {
                                        byte[] bytes4 = {};
                                        int combineMeasuredStates = 127 - View.combineMeasuredStates(0, 0);
                                        Object[] objArr8 = new Object[1];
                                        decodeBytes(bytes4, combineMeasuredStates, null, null, objArr8);
                                        if (name.equals(((String) objArr8[0]).intern())) {
                                            if (reader.peek() == JsonToken.NULL) {
                                                reader.skipValue();
                                                objProxy.realmSet$stories(null);
                                            } else {
                                                objProxy.realmSet$stories(new RealmList<>());
                                                reader.beginArray();
                                                while (reader.hasNext()) {
                                                    int i18 = cursor + 117;
                                                    sequence = i18 % 128;
                                                    int i19 = i18 % 2;
                                                    StoryRealm item = com_dortatra_mpesa_shared_StoryRealmRealmProxy.createUsingJsonStream(realm, reader);
                                                    objProxy.realmGet$stories().add(item);
                                                }
                                                reader.endArray();
                                            }
                                        } else {
                                            byte[] bytes5 = {};
                                            int scrollDefaultDelay = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                            Object[] objArr9 = new Object[1];
                                            decodeBytes(bytes5, scrollDefaultDelay, null, null, objArr9);
                                            if (name.equals(((String) objArr9[0]).intern())) {
                                                if (reader.peek() == JsonToken.NULL) {
                                                    reader.skipValue();
                                                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                                                }
                                                objProxy.realmSet$index(reader.nextInt());
                                            } else if (name.equals("thumbnailImageUrl")) {
                                                int i20 = sequence + 75;
                                                cursor = i20 % 128;
                                                if (i20 % 2 == 0) {
                                                    JsonToken peek = reader.peek();
                                                    JsonToken jsonToken = JsonToken.NULL;
                                                    int i21 = 88 / 0;
                                                    if (peek != jsonToken) {
                                                        objProxy.realmSet$thumbnailImageUrl(reader.nextString());
                                                    } else {
                                                        reader.skipValue();
                                                        objProxy.realmSet$thumbnailImageUrl(null);
                                                    }
                                                } else if (reader.peek() != JsonToken.NULL) {
                                                    objProxy.realmSet$thumbnailImageUrl(reader.nextString());
                                                } else {
                                                    reader.skipValue();
                                                    objProxy.realmSet$thumbnailImageUrl(null);
                                                }
                                            } else if (name.equals("thumbnailImageCarouselUrl")) {
                                                if (reader.peek() != JsonToken.NULL) {
                                                    int i22 = sequence + 21;
                                                    cursor = i22 % 128;
                                                    if (i22 % 2 == 0) {
                                                        objProxy.realmSet$thumbnailImageCarouselUrl(reader.nextString());
                                                        throw null;
                                                    }
                                                    objProxy.realmSet$thumbnailImageCarouselUrl(reader.nextString());
                                                } else {
                                                    reader.skipValue();
                                                    objProxy.realmSet$thumbnailImageCarouselUrl(null);
                                                }
                                            } else {
                                                reader.skipValue();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        int i5 = sequence + 31;
                        cursor = i5 % 128;
                        int i6 = i5 % 2;
                        if (reader.peek() != JsonToken.NULL) {
                            int i23 = cursor;
                            int i24 = i23 + 117;
                            sequence = i24 % 128;
                            if (i24 % 2 != 0) {
                                objProxy.realmSet$backgroundColor(reader.nextString());
                                throw null;
                            }
                            objProxy.realmSet$backgroundColor(reader.nextString());
                        } else {
                            reader.skipValue();
                            objProxy.realmSet$backgroundColor(null);
                        }
                    }
                }
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(AnnouncementsRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy obj = new com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy();
        realmObjectContext.clear();
        int i3 = cursor + 105;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return obj;
    }

    public static AnnouncementsRealm copyOrUpdate(Realm realm, AnnouncementsRealmColumnInfo columnInfo, AnnouncementsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                int i = cursor + 111;
                sequence = i % 128;
                int i2 = i % 2;
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AnnouncementsRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (update) {
            Table table = realm.getTable(AnnouncementsRealm.class);
            long primaryKey = table.findFirstString(columnInfo.idColKey, ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$id());
            if (primaryKey == -1) {
                int i4 = cursor + 103;
                sequence = i4 % 128;
                int i5 = i4 % 2;
                canUpdate = false;
            } else {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(primaryKey), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AnnouncementsRealm copy(Realm realm, AnnouncementsRealmColumnInfo columnInfo, AnnouncementsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AnnouncementsRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface newObjectProxy = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AnnouncementsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObjectProxy.realmGet$id());
        builder.addString(columnInfo.titleColKey, newObjectProxy.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, newObjectProxy.realmGet$description());
        builder.addString(columnInfo.backgroundColorColKey, newObjectProxy.realmGet$backgroundColor());
        builder.addString(columnInfo.iconColKey, newObjectProxy.realmGet$icon());
        builder.addString(columnInfo.statusColKey, newObjectProxy.realmGet$status());
        builder.addBoolean(columnInfo.dismissibleColKey, Boolean.valueOf(newObjectProxy.realmGet$dismissible()));
        builder.addBoolean(columnInfo.watchedColKey, Boolean.valueOf(newObjectProxy.realmGet$watched()));
        builder.addDate(columnInfo.startDateColKey, newObjectProxy.realmGet$startDate());
        builder.addDate(columnInfo.endDateColKey, newObjectProxy.realmGet$endDate());
        builder.addInteger(columnInfo.indexColKey, Integer.valueOf(newObjectProxy.realmGet$index()));
        builder.addString(columnInfo.thumbnailImageUrlColKey, newObjectProxy.realmGet$thumbnailImageUrl());
        builder.addString(columnInfo.thumbnailImageCarouselUrlColKey, newObjectProxy.realmGet$thumbnailImageCarouselUrl());
        com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        RealmList<StoryRealm> storiesList = newObjectProxy.realmGet$stories();
        if (storiesList != null) {
            RealmList<StoryRealm> storiesRealmList = realmObject.realmGet$stories();
            storiesRealmList.clear();
            int i = 0;
            while (i < storiesList.size()) {
                StoryRealm storiesItem = storiesList.get(i);
                StoryRealm cachestories = (StoryRealm) cache.get(storiesItem);
                if (cachestories != null) {
                    int i2 = cursor + 47;
                    sequence = i2 % 128;
                    if (i2 % 2 != 0) {
                        storiesRealmList.add(cachestories);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    storiesRealmList.add(cachestories);
                } else {
                    storiesRealmList.add(com_dortatra_mpesa_shared_StoryRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_StoryRealmRealmProxy.StoryRealmColumnInfo) realm.getSchema().getColumnInfo(StoryRealm.class), storiesItem, update, cache, flags));
                }
                int i5 = sequence + 121;
                cursor = i5 % 128;
                int i6 = i5 % 2;
                i++;
            }
        }
        return realmObject;
    }
    private static int counter;

    // Inserts the announcement unless it is already managed by this realm, and returns its row key.
    public static long insert(Realm realm, AnnouncementsRealm object, Map<RealmModel, Long> cache) {
        int check = 2 % 2;
        // Only a live, non-frozen proxy can short-circuit. A frozen object, or one belonging to a
        // different Realm file, is copied field by field like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            int eval = counter + 61;
            sequence = eval % 128;
            int evalMod = eval % 2;
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Realms are compared by file path, so a proxy from another Realm instance on the same
            // file counts as already stored and its existing object key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                int eval2 = counter + 53;
                sequence = eval2 % 128;
                if (eval2 % 2 != 0) {
                    boolean equals = proxy
                            .realmGet$proxyState()
                            .getRealm$realm()
                            .getPath()
                            .equals(realm.getPath());
                    int eval3 = 49 / 0;
                    if (equals) {
                        return proxy
                                .realmGet$proxyState()
                                .getRow$realm()
                                .getObjectKey();
                    }
                } else if (proxy
                        .realmGet$proxyState()
                        .getRealm$realm()
                        .getPath()
                        .equals(realm.getPath())) {
                    return proxy
                            .realmGet$proxyState()
                            .getRow$realm()
                            .getObjectKey();
                }
            }
        }
        Table table = realm.getTable(AnnouncementsRealm.class);
        long tableNativePtr = table.getNativePtr();
        AnnouncementsRealmColumnInfo columnInfo =
                (AnnouncementsRealmColumnInfo) realm.getSchema().getColumnInfo(AnnouncementsRealm.class);
        long primaryKeyColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        // A null id skips the lookup entirely, so rowIndex stays -1 and a row is created with a
        // null key.
        if (primaryKeyValue != null) {
            int eval2 = counter + 89;
            sequence = eval2 % 128;
            int evalMod = eval2 % 2;
            rowIndex = Table.nativeFindFirstString(
                    tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
        } else {
            int eval5 = sequence + 1;
            counter = eval5 % 128;
            if (eval5 % 2 == 0) {
                int eval6 = 3 % 3;
            }
            rowIndex = -1;
        }
        // -1 means no row has this id. An existing row is never overwritten: a matching id throws
        // a duplicate primary key error, so callers wanting upsert behaviour need a different
        // path.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before fields and stories are written. A nested insert that
        // reaches this same announcement again then finds the key instead of inserting a second
        // row or recursing without end.
        cache.put(object, rowIndex);
        String realmGet$title = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$title();
        // Nullable strings are only written when non-null. A null leaves the new row's column at
        // its default rather than writing an explicit value.
        if (realmGet$title != null) {
            int eval10 = counter + 91;
            sequence = eval10 % 128;
            if (eval10 % 2 != 0) {
                Table.nativeSetString(
                        tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, true);
            } else {
                Table.nativeSetString(
                        tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
        }
        String realmGet$description =
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            int eval11 = counter + 77;
            sequence = eval11 % 128;
            if (eval11 % 2 != 0) {
                Table.nativeSetString(
                        tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, true);
            } else {
                Table.nativeSetString(
                        tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
        }
        String realmGet$backgroundColor =
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$backgroundColor();
        if (realmGet$backgroundColor != null) {
            Table.nativeSetString(
                    tableNativePtr,
                    columnInfo.backgroundColorColKey,
                    rowIndex,
                    realmGet$backgroundColor,
                    false);
        }
        String realmGet$icon = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$icon();
        if (realmGet$icon != null) {
            int eval14 = sequence + 91;
            counter = eval14 % 128;
            int eval14Mod = eval14 % 2;
            Table.nativeSetString(
                    tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
        }
        String realmGet$status = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            int eval7 = counter + 35;
            sequence = eval7 % 128;
            int eval7Mod = eval7 % 2;
            Table.nativeSetString(
                    tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        // The primitive fields dismissible, watched and index have no null case and are always
        // written.
        Table.nativeSetBoolean(
                tableNativePtr,
                columnInfo.dismissibleColKey,
                rowIndex,
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$dismissible(),
                false);
        Table.nativeSetBoolean(
                tableNativePtr,
                columnInfo.watchedColKey,
                rowIndex,
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$watched(),
                false);
        Date realmGet$startDate = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            int eval15 = sequence + 15;
            counter = eval15 % 128;
            int eval15Mod = eval15 % 2;
            // Dates are stored as milliseconds since the epoch via getTime(). For example, one
            // second after the epoch is stored as 1000.
            Table.nativeSetTimestamp(
                    tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate.getTime(), false);
        }
        Date realmGet$endDate = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(
                    tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate.getTime(), false);
        }
        RealmList<StoryRealm> realmGet$stories = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$stories();
        if (realmGet$stories != null) {
            // A null stories list leaves the link list untouched. An empty one attaches the list
            // but adds no rows.
            OsList osList = new OsList(
                    table.getUncheckedRow(rowIndex), columnInfo.storiesColKey);
            Iterator<StoryRealm> it = realmGet$stories.iterator();
            while (it.hasNext()) {
                int eval19 = counter + 7;
                sequence = eval19 % 128;
                int eval20 = eval19 % 2;
                StoryRealm next = it.next();
                // The cache lookup reuses a story already written during this call or batch. A
                // story shared by several announcements gets one row and is linked once per
                // occurrence, in list order.
                Long l = cache.get(next);
                if (l == null) {
                    // Inserting a missing story also caches it, so later references in the list
                    // reuse its key.
                    l = Long.valueOf(
                            com_dortatra_mpesa_shared_StoryRealmRealmProxy.insert(realm, next, cache));
                }
                osList.addRow(l.longValue());
            }
        }
        Table.nativeSetLong(
                tableNativePtr,
                columnInfo.indexColKey,
                rowIndex,
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$index(),
                false);
        String realmGet$thumbnailImageUrl =
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$thumbnailImageUrl();
        if (realmGet$thumbnailImageUrl != null) {
            Table.nativeSetString(
                    tableNativePtr,
                    columnInfo.thumbnailImageUrlColKey,
                    rowIndex,
                    realmGet$thumbnailImageUrl,
                    false);
        }
        String realmGet$thumbnailImageCarouselUrl =
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$thumbnailImageCarouselUrl();
        if (realmGet$thumbnailImageCarouselUrl != null) {
            Table.nativeSetString(
                    tableNativePtr,
                    columnInfo.thumbnailImageCarouselUrlColKey,
                    rowIndex,
                    realmGet$thumbnailImageCarouselUrl,
                    false);
        }
        return rowIndex;
    }

    // Inserts every announcement from the iterator that is not yet in the cache.
    public static void insert(
            Realm realm,
            java.util.Iterator<? extends RealmModel> it,
            Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        Table table = realm.getTable(AnnouncementsRealm.class);
        long nativePtr = table.getNativePtr();
        AnnouncementsRealmColumnInfo columnInfo =
                (AnnouncementsRealmColumnInfo) realm.getSchema().getColumnInfo(AnnouncementsRealm.class);
        long primaryKeyColumnKey = columnInfo.idColKey;
        while (it.hasNext()) {
            int eval = sequence + 115;
            counter = eval % 128;
            if (eval % 2 == 0) {
                cache.containsKey((AnnouncementsRealm) it.next());
                throw null;
            }
            // Every element must be an AnnouncementsRealm. Any other RealmModel fails with
            // ClassCastException at this cast.
            AnnouncementsRealm next = (AnnouncementsRealm) it.next();
            // Objects already in the cache are skipped, so an announcement appearing twice in the
            // iterator, or already written as a nested link, gets only one row.
            if (!cache.containsKey(next)) {
                if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) next;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy already in this Realm is only recorded with its existing
                        // key. None of its fields are rewritten.
                        cache.put(next, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) next;
                java.lang.String realmGet$id = proxyInterface.realmGet$id();
                long rowIndex;
                if (realmGet$id != null) {
                    rowIndex = Table.nativeFindFirstString(nativePtr, primaryKeyColumnKey, realmGet$id);
                } else {
                    rowIndex = -1;
                }
                // The same rule as the single-object insert applies: a new row is created when the
                // id is absent, and a duplicate id throws, which aborts the rest of the batch.
                // Rows already written in the batch stay in the table.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, realmGet$id);
                } else {
                    Table.throwDuplicatePrimaryKeyException(realmGet$id);
                }
                // Caching before the fields are written keeps nested story inserts from recreating
                // this announcement.
                cache.put(next, Long.valueOf(rowIndex));
                java.lang.String realmGet$title = proxyInterface.realmGet$title();
                if (realmGet$title != null) {
                    int eval2 = sequence + 49;
                    counter = eval2 % 128;
                    if (eval2 % 2 == 0) {
                        Table.nativeSetString(nativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, true);
                    } else {
                        Table.nativeSetString(nativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                    }
                }
                java.lang.String realmGet$description = proxyInterface.realmGet$description();
                if (realmGet$description != null) {
                    int eval2 = counter + 75;
                    sequence = eval2 % 128;
                    int eval2Mod = eval2 % 2;
                    Table.nativeSetString(nativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                java.lang.String realmGet$backgroundColor = proxyInterface.realmGet$backgroundColor();
                if (realmGet$backgroundColor != null) {
                    int eval2 = sequence + 111;
                    counter = eval2 % 128;
                    int eval2Mod = eval2 % 2;
                    Table.nativeSetString(nativePtr, columnInfo.backgroundColorColKey, rowIndex, realmGet$backgroundColor, false);
                }
                java.lang.String realmGet$icon = proxyInterface.realmGet$icon();
                if (realmGet$icon != null) {
                    int eval2 = counter + 51;
                    sequence = eval2 % 128;
                    Table.nativeSetString(nativePtr, eval2 % 2 != 0 ? columnInfo.iconColKey : columnInfo.iconColKey, rowIndex, realmGet$icon, false);
                }
                java.lang.String realmGet$status = proxyInterface.realmGet$status();
                if (realmGet$status != null) {
                    int eval2 = sequence + 91;
                    counter = eval2 % 128;
                    if (eval2 % 2 == 0) {
                        Table.nativeSetString(nativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, true);
                    } else {
                        Table.nativeSetString(nativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                    }
                }
                Table.nativeSetBoolean(nativePtr, columnInfo.dismissibleColKey, rowIndex, proxyInterface.realmGet$dismissible(), false);
                Table.nativeSetBoolean(nativePtr, columnInfo.watchedColKey, rowIndex, proxyInterface.realmGet$watched(), false);
                java.util.Date realmGet$startDate = proxyInterface.realmGet$startDate();
                if (realmGet$startDate != null) {
                    int eval2 = counter + 115;
                    sequence = eval2 % 128;
                    int eval2Mod = eval2 % 2;
                    Table.nativeSetTimestamp(nativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate.getTime(), false);
                }
                java.util.Date realmGet$endDate = proxyInterface.realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetTimestamp(nativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate.getTime(), false);
                }
                RealmList<StoryRealm> realmGet$stories = proxyInterface.realmGet$stories();
                if (realmGet$stories != null) {
                    // The link list is bound to this row's stories column. Each addRow appends a
                    // link to a story row by its key.
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storiesColKey);
                    Iterator<StoryRealm> it2 = realmGet$stories.iterator();
                    while (it2.hasNext()) {
                        int eval2 = counter + 109;
                        sequence = eval2 % 128;
                        StoryRealm next2;
                        Long l;
                        if (eval2 % 2 != 0) {
                            next2 = it2.next();
                            l = cache.get(next2);
                            int eval3 = 24 / 0;
                            if (l == null) {
                                l = Long.valueOf(com_dortatra_mpesa_shared_StoryRealmRealmProxy.insert(realm, next2, cache));
                            }
                        } else {
                            next2 = it2.next();
                            l = cache.get(next2);
                            if (l == null) {
                                l = Long.valueOf(com_dortatra_mpesa_shared_StoryRealmRealmProxy.insert(realm, next2, cache));
                            }
                        }
                        osList.addRow(l.longValue());
                    }
                }
                // index is written after stories. Since all fields target the same row key, the
                // order of these writes does not change the stored result.
                Table.nativeSetLong(nativePtr, columnInfo.indexColKey, rowIndex, proxyInterface.realmGet$index(), false);
                java.lang.String realmGet$thumbnailImageUrl = proxyInterface.realmGet$thumbnailImageUrl();
                if (realmGet$thumbnailImageUrl != null) {
                    Table.nativeSetString(nativePtr, columnInfo.thumbnailImageUrlColKey, rowIndex, realmGet$thumbnailImageUrl, false);
                }
                java.lang.String realmGet$thumbnailImageCarouselUrl = proxyInterface.realmGet$thumbnailImageCarouselUrl();
                if (realmGet$thumbnailImageCarouselUrl != null) {
                    int eval2 = sequence + 67;
                    counter = eval2 % 128;
                    int eval2Mod = eval2 % 2;
                    Table.nativeSetString(nativePtr, columnInfo.thumbnailImageCarouselUrlColKey, rowIndex, realmGet$thumbnailImageCarouselUrl, false);
                }
            }
        }
    }
  private static int flowCounter;
  private static int flowCheckCounter;

  /**
   * Writes one announcement into its table and returns its row key. The cache maps each written
   * object to its row key and is shared with the nested story inserts.
   */
  @SuppressWarnings("cast")
  public static long insertOrUpdate(Realm realm, AnnouncementsRealm object,
      Map<RealmModel, Long> cache) {
    // An unfrozen object already managed by this same Realm file is not rewritten; only its
    // existing object key is returned. Frozen objects and objects from another Realm have their
    // field values written into this table.
    if ((object instanceof RealmObjectProxy)
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(AnnouncementsRealm.class);
    long tableNativePtr = table.getNativePtr();
    AnnouncementsRealmColumnInfo columnInfo = (AnnouncementsRealmColumnInfo) realm.getSchema().getColumnInfo(AnnouncementsRealm.class);
    long primaryKeyColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$id();
    // With a null id the lookup is skipped and the code always goes on to create a row with a null
    // primary key. Otherwise an existing row with the same id is updated in place.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
    }
    // The row key is cached before the stories are written. Any nested insert that consults this
    // cache finds this announcement instead of inserting it a second time.
    cache.put(object, rowIndex);
    String realmGet$title = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
    }
    String realmGet$description = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
    }
    String realmGet$backgroundColor = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$backgroundColor();
    if (realmGet$backgroundColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, realmGet$backgroundColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, false);
    }
    String realmGet$icon = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$icon();
    if (realmGet$icon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, rowIndex, false);
    }
    String realmGet$status = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
    }
    // Primitive booleans cannot be null, so they are written without a null branch.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.dismissibleColKey, rowIndex, ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$dismissible(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.watchedColKey, rowIndex, ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$watched(), false);
    Date realmGet$startDate = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$startDate();
    if (realmGet$startDate != null) {
      // Dates are stored as milliseconds since the epoch, so new Date(0) is written as 0. A null
      // date clears the column.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
    }
    Date realmGet$endDate = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$endDate();
    if (realmGet$endDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, rowIndex, false);
    }
    // This list is bound to the stories column of the row just found or created, so changes to it
    // go straight to that row.
    OsList storiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storiesColKey);
    RealmList<StoryRealm> realmGet$stories = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$stories();
    // When the local and stored lists have the same length, each slot is overwritten in place with
    // setRow. Otherwise the stored list is cleared and rebuilt with addRow. For example, 3 local
    // vs 3 stored gives 3 setRow calls; 2 local vs 3 stored gives removeAll then 2 addRow calls. A
    // null local list always takes the else branch and leaves the stored list empty.
    if (realmGet$stories != null && realmGet$stories.size() == storiesOsList.size()) {
      int objectCount = realmGet$stories.size();
      for (int i = 0; i < objectCount; i++) {
        StoryRealm storiesItem = realmGet$stories.get(i);
        // Stories already written during this call are looked up in the cache and reused, so a
        // story shared by several announcements is inserted once.
        Long cacheItemIndexstories = cache.get(storiesItem);
        if (cacheItemIndexstories == null) {
          cacheItemIndexstories = com_dortatra_mpesa_shared_StoryRealmRealmProxy.insertOrUpdate(realm, storiesItem, cache);
        }
        storiesOsList.setRow(i, cacheItemIndexstories);
      }
    } else {
      storiesOsList.removeAll();
      if (realmGet$stories != null) {
        for (StoryRealm storiesItem : realmGet$stories) {
          Long cacheItemIndexstories = cache.get(storiesItem);
          if (cacheItemIndexstories == null) {
            cacheItemIndexstories = com_dortatra_mpesa_shared_StoryRealmRealmProxy.insertOrUpdate(realm, storiesItem, cache);
          }
          storiesOsList.addRow(cacheItemIndexstories);
        }
      }
    }
    // The index value is written with nativeSetLong, the same call used for any integer column.
    Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$index(), false);
    String realmGet$thumbnailImageUrl = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$thumbnailImageUrl();
    if (realmGet$thumbnailImageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageUrlColKey, rowIndex, realmGet$thumbnailImageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageUrlColKey, rowIndex, false);
    }
    String realmGet$thumbnailImageCarouselUrl = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$thumbnailImageCarouselUrl();
    if (realmGet$thumbnailImageCarouselUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageCarouselUrlColKey, rowIndex, realmGet$thumbnailImageCarouselUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageCarouselUrlColKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of the single-object insertOrUpdate. The table and column info are fetched once for
   * all objects. Row keys are reported only through the cache.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(AnnouncementsRealm.class);
    long tableNativePtr = table.getNativePtr();
    AnnouncementsRealmColumnInfo columnInfo = (AnnouncementsRealmColumnInfo) realm.getSchema().getColumnInfo(AnnouncementsRealm.class);
    long primaryKeyColumnKey = columnInfo.idColKey;
    AnnouncementsRealm object = null;
    while (objects.hasNext()) {
      object = (AnnouncementsRealm) objects.next();
      // An object already in the cache is skipped entirely. If the iterator yields the same object
      // twice, only its first occurrence is written.
      if (cache.containsKey(object)) {
        continue;
      }
      if ((object instanceof RealmObjectProxy)
          && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // A live object managed by this Realm only has its key recorded; none of its fields are
        // rewritten.
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      String primaryKeyValue = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$title = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
      }
      String realmGet$description = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
      }
      String realmGet$backgroundColor = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$backgroundColor();
      if (realmGet$backgroundColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, realmGet$backgroundColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, false);
      }
      String realmGet$icon = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$icon();
      if (realmGet$icon != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, rowIndex, false);
      }
      String realmGet$status = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$status();
      if (realmGet$status != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.dismissibleColKey, rowIndex, ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$dismissible(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.watchedColKey, rowIndex, ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$watched(), false);
      Date realmGet$startDate = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$startDate();
      if (realmGet$startDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
      }
      Date realmGet$endDate = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$endDate();
      if (realmGet$endDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, rowIndex, false);
      }
      OsList storiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.storiesColKey);
      RealmList<StoryRealm> realmGet$stories = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$stories();
      if (realmGet$stories != null && realmGet$stories.size() == storiesOsList.size()) {
        int objectCount = realmGet$stories.size();
        for (int i = 0; i < objectCount; i++) {
          StoryRealm storiesItem = realmGet$stories.get(i);
          Long cacheItemIndexstories = cache.get(storiesItem);
          if (cacheItemIndexstories == null) {
            cacheItemIndexstories = com_dortatra_mpesa_shared_StoryRealmRealmProxy.insertOrUpdate(realm, storiesItem, cache);
          }
          storiesOsList.setRow(i, cacheItemIndexstories);
        }
      } else {
        storiesOsList.removeAll();
        if (realmGet$stories != null) {
          for (StoryRealm storiesItem : realmGet$stories) {
            Long cacheItemIndexstories = cache.get(storiesItem);
            if (cacheItemIndexstories == null) {
              cacheItemIndexstories = com_dortatra_mpesa_shared_StoryRealmRealmProxy.insertOrUpdate(realm, storiesItem, cache);
            }
            storiesOsList.addRow(cacheItemIndexstories);
          }
        }
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$index(), false);
      String realmGet$thumbnailImageUrl = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$thumbnailImageUrl();
      if (realmGet$thumbnailImageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageUrlColKey, rowIndex, realmGet$thumbnailImageUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageUrlColKey, rowIndex, false);
      }
      String realmGet$thumbnailImageCarouselUrl = ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$thumbnailImageCarouselUrl();
      if (realmGet$thumbnailImageCarouselUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageCarouselUrlColKey, rowIndex, realmGet$thumbnailImageCarouselUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageCarouselUrlColKey, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of an announcement. currentDepth counts links followed from the root,
   * and links are followed only while currentDepth is below maxDepth. The cache records, for each
   * source object, its copy and the smallest depth at which it was reached.
   */
  public static AnnouncementsRealm createDetachedCopy(AnnouncementsRealm realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Returns null for a null source or once the depth limit is passed. The source must be a
    // managed RealmObjectProxy; the cast below throws ClassCastException otherwise.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AnnouncementsRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AnnouncementsRealm();
      // The copy is cached before any field is filled. A story list that leads back to this object
      // then gets this same instance instead of recursing without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A repeat visit at the same or a deeper level returns the existing copy untouched. A visit
      // at a shallower level refills the same instance, so its stories can go deeper. For example,
      // with maxDepth 2, an object first reached at depth 2 gets null stories; if it is reached
      // again at depth 0, minDepth becomes 0 and its stories are copied at depth 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (AnnouncementsRealm)cachedObject.object;
      }
      unmanagedObject = (AnnouncementsRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) unmanagedObject;
    com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) realmObject;
    Realm ownerRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$title(realmSource.realmGet$title());
    unmanagedCopy.realmSet$description(realmSource.realmGet$description());
    unmanagedCopy.realmSet$backgroundColor(realmSource.realmGet$backgroundColor());
    unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    unmanagedCopy.realmSet$dismissible(realmSource.realmGet$dismissible());
    unmanagedCopy.realmSet$watched(realmSource.realmGet$watched());
    unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
    unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());

    // Deep copy of stories
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$stories(null);
    } else {
      RealmList<StoryRealm> managedstoriesList = realmSource.realmGet$stories();
      RealmList<StoryRealm> unmanagedstoriesList = new RealmList<StoryRealm>();
      // The new list is attached to the copy before it is filled, so the copy already holds its
      // stories list while nested copies are being made.
      unmanagedCopy.realmSet$stories(unmanagedstoriesList);
      int nextDepth = currentDepth + 1;
      int size = managedstoriesList.size();
      for (int i = 0; i < size; i++) {
        StoryRealm item = com_dortatra_mpesa_shared_StoryRealmRealmProxy.createDetachedCopy(managedstoriesList.get(i), nextDepth, maxDepth, cache);
        unmanagedstoriesList.add(item);
      }
    }
    unmanagedCopy.realmSet$index(realmSource.realmGet$index());
    unmanagedCopy.realmSet$thumbnailImageUrl(realmSource.realmGet$thumbnailImageUrl());
    unmanagedCopy.realmSet$thumbnailImageCarouselUrl(realmSource.realmGet$thumbnailImageCarouselUrl());
    return unmanagedObject;
  }

  private static final byte[] encodedStringG = {};
  private static final byte[] auxBytesD = {};
  private static final byte[] auxBytesA = {};
  private static char[] charBufferB;
  private static char[] charBuffer;
  private static char sentinelChar;
  private static int decoderKey;
  private static boolean flagB;
  private static boolean flagA;
  private static long seedLong;
  private static int stateCounter;
  private static int stateSlot;

  static AnnouncementsRealm update(Realm realm, AnnouncementsRealmColumnInfo columnInfo,
      AnnouncementsRealm realmObject, AnnouncementsRealm newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    int __localSeedResult = 2 % 2;
    com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface realmObjectCopy = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) realmObject;
    com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface newObjectCopy = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(AnnouncementsRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idColKey, newObjectCopy.realmGet$id());
    builder.addString(columnInfo.titleColKey, newObjectCopy.realmGet$title());
    builder.addString(columnInfo.descriptionColKey, newObjectCopy.realmGet$description());
    builder.addString(columnInfo.backgroundColorColKey, newObjectCopy.realmGet$backgroundColor());
    builder.addString(columnInfo.iconColKey, newObjectCopy.realmGet$icon());
    builder.addString(columnInfo.statusColKey, newObjectCopy.realmGet$status());
    builder.addBoolean(columnInfo.dismissibleColKey, newObjectCopy.realmGet$dismissible());
    builder.addBoolean(columnInfo.watchedColKey, newObjectCopy.realmGet$watched());
    builder.addDate(columnInfo.startDateColKey, newObjectCopy.realmGet$startDate());
    builder.addDate(columnInfo.endDateColKey, newObjectCopy.realmGet$endDate());
    RealmList<StoryRealm> storiesList = newObjectCopy.realmGet$stories();
    if (storiesList != null) {
      RealmList<StoryRealm> storiesManagedCopy = new RealmList<StoryRealm>();
      for (int i = 0; i < storiesList.size(); i++) {
        int step = stateCounter + 41;
        stateSlot = step % 128;
        int parity = step % 2;
        StoryRealm storiesItem = storiesList.get(i);
        StoryRealm cachestories = (StoryRealm) cache.get(storiesItem);
        if (cachestories != null) {
          storiesManagedCopy.add(cachestories);
        } else {
          storiesManagedCopy.add(com_dortatra_mpesa_shared_StoryRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_StoryRealmRealmProxy.StoryRealmColumnInfo) realm.getSchema().getColumnInfo(StoryRealm.class), storiesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.storiesColKey, storiesManagedCopy);
    } else {
      builder.addObjectList(columnInfo.storiesColKey, new RealmList<StoryRealm>());
    }
    builder.addInteger(columnInfo.indexColKey, newObjectCopy.realmGet$index());
    builder.addString(columnInfo.thumbnailImageUrlColKey, newObjectCopy.realmGet$thumbnailImageUrl());
    builder.addString(columnInfo.thumbnailImageCarouselUrlColKey, newObjectCopy.realmGet$thumbnailImageCarouselUrl());
    builder.updateExistingTopLevelObject();
    int step = stateCounter + 1;
    stateSlot = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return realmObject;
  }

  @Override
  public String toString() {
    int __localSeedResult = 2 % 2;
    if (!RealmObject.isValid(this)) {
      int step = stateCounter + 47;
      int slot = step % 128;
      stateSlot = slot;
      if (step % 2 == 0) {
        int __trashVar = 28 / 0;
      }
      slot += 51;
      stateCounter = slot % 128;
      if (slot % 2 != 0) {
        int __trashVar = 13 / 0;
      }
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AnnouncementsRealm = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{backgroundColor:");
    stringBuilder.append(realmGet$backgroundColor());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{icon:");
    stringBuilder.append(realmGet$icon());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dismissible:");
    stringBuilder.append(realmGet$dismissible());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{watched:");
    stringBuilder.append(realmGet$watched());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startDate:");
    stringBuilder.append(realmGet$startDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endDate:");
    stringBuilder.append(realmGet$endDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stories:");
    stringBuilder.append("RealmList<StoryRealm>[").append(realmGet$stories().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{index:");
    stringBuilder.append(realmGet$index());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbnailImageUrl:");
    String thumbnailImageUrl;
    if (realmGet$thumbnailImageUrl() != null) {
      thumbnailImageUrl = realmGet$thumbnailImageUrl();
    } else {
      int step = stateCounter + 97;
      stateSlot = step % 128;
      if (step % 2 == 0) {
        int __trashVar = 2 % 4;
      }
      thumbnailImageUrl = "null";
    }
    stringBuilder.append(thumbnailImageUrl);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbnailImageCarouselUrl:");
    String thumbnailImageCarouselUrl = "null";
    if (realmGet$thumbnailImageCarouselUrl() != null) {
      int step = stateCounter + 99;
      stateSlot = step % 128;
      if (step % 2 == 0) {
        thumbnailImageCarouselUrl = realmGet$thumbnailImageCarouselUrl();
        int __trashVar = 63 / 0;
      } else {
        thumbnailImageCarouselUrl = realmGet$thumbnailImageCarouselUrl();
      }
    }
    stringBuilder.append(thumbnailImageCarouselUrl);
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    int __localSeedResult = 2 % 2;
    int step = stateSlot + 75;
    int slot = stateCounter = step % 128;
    int parity = step % 2;
    ProxyState<AnnouncementsRealm> _realmGet$proxyState = this.proxyState;
    int nextStep = slot + 87;
    stateSlot = nextStep % 128;
    if (nextStep % 2 == 0) {
      throw null;
    }
    return _realmGet$proxyState;
  }

  @Override
  public int hashCode() {
    int __localSeedResult = 2 % 2;
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int tableHash = 0;
    int result;
    if (realmName != null) {
      int step = stateCounter + 83;
      stateSlot = step % 128;
      int parity = step % 2;
      result = realmName.hashCode();
      int nextStep = stateCounter + 121;
      stateSlot = nextStep % 128;
      int nextParity = nextStep % 2;
    } else {
      result = 0;
    }
    if (tableName != null) {
      int step = stateSlot + 101;
      stateCounter = step % 128;
      int parity = step % 2;
      tableHash = tableName.hashCode();
    }
    // 527 == 17 * 31, the usual hash seed folded in
    result += 527;
    return (result * 31 + tableHash) * 31 + (int) (rowIndex >>> 32 ^ rowIndex);
  }

  @Override
  public boolean equals(Object o) {
    int __localSeedResult = 2 % 2;
    int step = stateCounter + 29;
    stateSlot = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy aAnnouncementsRealm = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aAnnouncementsRealm.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      int frozenStep = stateSlot + 111;
      stateCounter = frozenStep % 128;
      if (frozenStep % 2 != 0) {
        int __trashVar = 49 / 0;
      }
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      int versionStep = stateCounter + 113;
      stateSlot = versionStep % 128;
      int parity = versionStep % 2;
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aAnnouncementsRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName != null) {
      int nameStep = stateSlot + 15;
      stateCounter = nameStep % 128;
      int parity = nameStep % 2;
      if (!tableName.equals(otherTableName)) {
        int mismatchStep = stateSlot + 15;
        stateCounter = mismatchStep % 128;
        int mismatchParity = mismatchStep % 2;
        return false;
      }
    } else if (otherTableName != null) {
      int mismatchStep = stateSlot + 15;
      stateCounter = mismatchStep % 128;
      int mismatchParity = mismatchStep % 2;
      return false;
    }

    if (proxyState.getRow$realm().getObjectKey() != aAnnouncementsRealm.proxyState.getRow$realm().getObjectKey()) {
      int keyStep = stateSlot + 57;
      stateCounter = keyStep % 128;
      int parity = keyStep % 2;
      return false;
    }

    return true;
  }

  static void initSeed() {
    seedLong = -4984393862377279738L;
  }

  static void initCharTables() {
    int __localSeedResult = 2 % 2;
    int step = stateSlot + 7;
    int slot = step % 128;
    stateCounter = slot;
    if (step % 2 != 0) {
      charBufferB = new char[] {};
      sentinelChar = '\u67d9';
      charBuffer = new char[] {};
    } else {
      charBufferB = new char[] {};
      sentinelChar = '\u67d9';
      charBuffer = new char[] {};
    }
    decoderKey = -1831845419;
    flagB = true;
    flagA = true;
    slot += 59;
    stateSlot = slot % 128;
    int parity = slot % 2;
  }

  private static void decryptStringA(byte lengthParam, short doneParam, int indexParam, Object[] objectArr) {
    int sourceIndex = lengthParam * 5 + 4;
    byte[] source = auxBytesA;
    int scaledIndex = indexParam * 4;
    int current = doneParam * 15 + 103;
    byte[] bArr = new byte[scaledIndex + 6];
    int lastIndex = scaledIndex + 5;
    int outIndex;
    if (source == null) {
      int startIndex = sourceIndex;
      outIndex = 0;
      sourceIndex++;
      current = startIndex + lastIndex - 3;
    } else {
      outIndex = 0;
    }
    while (true) {
      bArr[outIndex] = (byte) current;
      if (outIndex == lastIndex) {
        objectArr[0] = new String(bArr, 0);
        return;
      }
      outIndex++;
      byte delta = source[sourceIndex];
      sourceIndex++;
      current = current + delta - 3;
    }
  }

  private static void decryptStringD(byte lengthParam, byte mDoneParam, int indexParam, Object[] objectArr) {
    int o2 = mDoneParam * 2;
    byte[] b2 = auxBytesD;
    int i2 = lengthParam * 2 + 4;
    int y2 = indexParam + 36;
    byte[] bArr = new byte[39 - o2];
    int i3 = 38 - o2;
    int i;
    if (b2 == null) {
      i = 0;
      y2 += i3;
      i2++;
    } else {
      i = 0;
    }
    while (true) {
      bArr[i] = (byte) y2;
      if (i == i3) {
        objectArr[0] = new String(bArr, 0);
        return;
      }
      i++;
      y2 += b2[i2];
      i2++;
    }
  }

  private static void decryptStringG(byte lengthParam, int mDoneParam, int indexParam, Object[] objectArr) {
    int l2 = indexParam + 4;
    int c2 = mDoneParam * 3;
    byte[] b2 = encodedStringG;
    int o2 = 107 - lengthParam * 3;
    byte[] bArr = new byte[1 - c2];
    int k = 0 - c2;
    int i;
    if (b2 == null) {
      o2 = k + l2;
      i = 0;
    } else {
      i = 0;
    }
    while (true) {
      bArr[i] = (byte) o2;
      if (i == k) {
        objectArr[0] = new String(bArr, 0);
        return;
      }
      l2++;
      i++;
      o2 += b2[l2];
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Column keys of the AnnouncementsRealm table.
   */
  static final class AnnouncementsRealmColumnInfo extends ColumnInfo {
    private static int cycleCounter;
    private static int cycleState = 1;
    private static long longKey = 4976559699470670011L;
    private static int branchState = 1;
    private static int intKey = -95737684;
    private static short[] shortTable;
    private static int branchCounter;
    private static int offsetKey = 82512849;
    private static int maskKey = -760309510;
    private static byte[] byteTable = {};
    long idColKey;
    long titleColKey;
    long descriptionColKey;
    long backgroundColorColKey;
    long iconColKey;
    long statusColKey;
    long dismissibleColKey;
    long watchedColKey;
    long startDateColKey;
    long endDateColKey;
    long storiesColKey;
    long indexColKey;
    long thumbnailImageUrlColKey;
    long thumbnailImageCarouselUrlColKey;
    private static int flowCounter;
    private static int flowState = 1;
    private static long xorKey = 4976559699470670011L;
    private static byte[] cipherBytes = {};

    /**
     * Decodes an obfuscated string from the given key and characters; the result is stored in out[0].
     */
    private static void decodeString(int key, char[] chars, Object[] out) {
      try {
        int i1 = 2 % 2;
        DecodeState state = new DecodeState();
        state.key = key;
        int length = chars.length;
        long[] ls = new long[length];
        state.index = 0;
        Throwable e;
        while (true) {
          if (state.index >= chars.length) {
            char[] cs1 = new char[length];
            state.index = 0;
            while (true) {
              if (state.index >= chars.length) {
                String s = new String(cs1);
                int i2 = flowState + 21;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                out[0] = s;
                return;
              }
              cs1[state.index] = (char) (int) ls[state.index];
              try {
                Object[] os1 = {state, state};
                Object o1 = ReflectionCache.methodCache.get(-2007556291);
                if (o1 == null) {
                  char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                  float length1 = PointF.length(0.0F, 0.0F);
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  o1 = ((Class) ReflectionCache.loadClass(c,
                      71 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                      (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                          + 44430)).getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(-2007556291, o1);
                }
                ((Method) o1).invoke(null, os1);
              } catch (Throwable e1) {
                e = e1;
                break;
              }
            }
            break;
          }
          int i2 = flowCounter + 77;
          flowState = i2 % 128;
          if (i2 % 2 == 0) {
            int index = state.index;
            char c = chars[state.index];
            long longValue;
            try {
              Object[] os1 = new Object[3];
              os1[2] = state;
              os1[1] = state;
              os1[0] = (int) c;
              Object o1 = ReflectionCache.methodCache.get(122266030);
              if (o1 == null) {
                o1 = ((Class) ReflectionCache.loadClass((char) (Color.red(0)
                    + 29451), 49 - Color.alpha(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 55746))
                    .getMethod("", int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(122266030, o1);
              }
              longValue = (Long) ((Method) o1).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break;
            }
            ls[index] = longValue & (xorKey & 0xc8080e7a6cec0080L);
            try {
              Object[] os1 = {state, state};
              Object o1 = ReflectionCache.methodCache.get(-2007556291);
              if (o1 == null) {
                o1 = ((Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')
                    - 48), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 71,
                    44431 - TextUtils.getCapsMode("", 0, 0)))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-2007556291, o1);
              }
              ((Method) o1).invoke(null, os1);
              continue;
            } catch (Throwable e1) {
              e = e1;
            }
          } else {
            int index = state.index;
            char c = chars[state.index];
            long longValue;
            try {
              Object[] os1 = new Object[3];
              os1[2] = state;
              os1[1] = state;
              os1[0] = (int) c;
              Object o1 = ReflectionCache.methodCache.get(122266030);
              if (o1 == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                o1 = ((Class) ReflectionCache.loadClass((char) (29452
                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                    49 - TextUtils.getOffsetAfter("", 0),
                    55746 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                    .getMethod("", int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(122266030, o1);
              }
              longValue = (Long) ((Method) o1).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break;
            }
            ls[index] = longValue ^ (xorKey ^ 0xc8080e7a6cec0080L);
            try {
              Object[] os1 = {state, state};
              Object o1 = ReflectionCache.methodCache.get(-2007556291);
              if (o1 == null) {
                o1 = ((Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0,
                    0), 71 - KeyEvent.keyCodeFromString(""),
                    44431 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-2007556291, o1);
              }
              ((Method) o1).invoke(null, os1);
              continue;
            } catch (Throwable e1) {
              e = e1;
            }
          }
          break;
        }
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    AnnouncementsRealmColumnInfo(OsSchemaInfo schemaInfo) {
      super(14);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AnnouncementsRealm");
      int i = TextUtils.getTrimmedLength("") + 37;
      char[] cs = {'\u5852', '\u587a'};
      Object[] os = new Object[1];
      decodeString(i, cs, os);
      String s = ((String) os[0]).intern();
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      int i1 = 38 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
      char[] cs1 = {'\u5852', '\u587a'};
      Object[] os1 = new Object[1];
      decodeString(i1, cs1, os1);
      this.idColKey = addColumnDetails(s, ((String) os1[0]).intern(), objectSchemaInfo);
      int i2 = Color.rgb(0, 0, 0) + 16789373;
      char[] cs2 = {};
      Object[] os2 = new Object[1];
      decodeString(i2, cs2, os2);
      String s1 = ((String) os2[0]).intern();
      int i3 = 12157 - (ViewConfiguration.getPressedStateDuration() >> 16);
      char[] cs3 = {};
      Object[] os3 = new Object[1];
      decodeString(i3, cs3, os3);
      this.titleColKey = addColumnDetails(s1, ((String) os3[0]).intern(), objectSchemaInfo);
      int i4 = (KeyEvent.getMaxKeyCode() >> 16) + 60757;
      char[] cs4 = {};
      Object[] os4 = new Object[1];
      decodeString(i4, cs4, os4);
      String s2 = ((String) os4[0]).intern();
      int i5 = (ViewConfiguration.getEdgeSlop() >> 16) + 60757;
      char[] cs5 = {};
      Object[] os5 = new Object[1];
      decodeString(i5, cs5, os5);
      this.descriptionColKey = addColumnDetails(s2, ((String) os5[0]).intern(), objectSchemaInfo);
      short s3 = (short) (TextUtils.indexOf("", '0', 0, 0) - 105);
      int i6 = KeyEvent.keyCodeFromString("") + 23059776;
      int i7 = Color.green(0) - 686141449;
      int i8 = TextUtils.indexOf("", "", 0) - 96;
      byte b = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
      Object[] os6;
      Object[] os7 = os6 = new Object[1];
      decodeFromTable(s3, i6, i7, i8, b, os6);
      this.backgroundColorColKey = addColumnDetails("backgroundColor", ((String) os7[0]).intern(), objectSchemaInfo);
      int i9 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1847;
      char[] cs6 = {};
      Object[] os8 = new Object[1];
      decodeString(i9, cs6, os8);
      String s4 = ((String) os8[0]).intern();
      int i10 = TextUtils.indexOf("", "") + 1847;
      char[] cs7 = {};
      Object[] os9 = new Object[1];
      decodeString(i10, cs7, os9);
      this.iconColKey = addColumnDetails(s4, ((String) os9[0]).intern(), objectSchemaInfo);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      int i11 = 9830 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
      char[] cs8 = {};
      Object[] os10 = new Object[1];
      decodeString(i11, cs8, os10);
      String s5 = ((String) os10[0]).intern();
      int i12 = (ViewConfiguration.getEdgeSlop() >> 16) + 9829;
      char[] cs9 = {};
      Object[] os11 = new Object[1];
      decodeString(i12, cs9, os11);
      this.statusColKey = addColumnDetails(s5, ((String) os11[0]).intern(), objectSchemaInfo);
      int i13 = 48539 - TextUtils.getOffsetBefore("", 0);
      char[] cs10 = {};
      Object[] os12 = new Object[1];
      decodeString(i13, cs10, os12);
      String s6 = ((String) os12[0]).intern();
      int i14 = TextUtils.indexOf("", '0') + 48540;
      char[] cs11 = {};
      Object[] os13 = new Object[1];
      decodeString(i14, cs11, os13);
      this.dismissibleColKey = addColumnDetails(s6, ((String) os13[0]).intern(), objectSchemaInfo);
      short s7 = (short) (58 - (ViewConfiguration.getTouchSlop() >> 8));
      int i15 = 23059797 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
      double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int i16 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 686141433;
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      int i17 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 97;
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      byte b1 = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
      Object[] os14;
      Object[] os15 = os14 = new Object[1];
      decodeFromTable(s7, i15, i16, i17, b1, os14);
      String s8 = ((String) os15[0]).intern();
      short s9 = (short) (TextUtils.getTrimmedLength("") + 58);
      int i18 = 23059797 - ExpandableListView.getPackedPositionGroup(0L);
      int i19 = -686141433 - Drawable.resolveOpacity(0, 0);
      int i20 = ExpandableListView.getPackedPositionChild(0L) - 95;
      byte b2 = (byte) (ViewConfiguration.getTouchSlop() >> 8);
      Object[] os16;
      Object[] os17 = os16 = new Object[1];
      decodeFromTable(s9, i18, i19, i20, b2, os16);
      this.watchedColKey = addColumnDetails(s8, ((String) os17[0]).intern(), objectSchemaInfo);
      int i21 = 4759 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      char[] cs12 = {};
      Object[] os18 = new Object[1];
      decodeString(i21, cs12, os18);
      this.startDateColKey = addColumnDetails("startDate", ((String) os18[0]).intern(), objectSchemaInfo);
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int i22 = 50441 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
      char[] cs13 = {};
      Object[] os19 = new Object[1];
      decodeString(i22, cs13, os19);
      this.endDateColKey = addColumnDetails("endDate", ((String) os19[0]).intern(), objectSchemaInfo);
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int i23 = 34872 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      char[] cs14 = {};
      Object[] os20 = new Object[1];
      decodeString(i23, cs14, os20);
      String s10 = ((String) os20[0]).intern();
      int i24 = 34871 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      char[] cs15 = {};
      Object[] os21 = new Object[1];
      decodeString(i24, cs15, os21);
      this.storiesColKey = addColumnDetails(s10, ((String) os21[0]).intern(), objectSchemaInfo);
      long uptimeMillis = SystemClock.uptimeMillis();
      short s11 = (short) (126 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
      int i25 = 23059782 - TextUtils.lastIndexOf("", '0');
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int i26 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 686141427;
      int i27 = -96 - TextUtils.getOffsetBefore("", 0);
      byte b3 = (byte) View.combineMeasuredStates(0, 0);
      Object[] os22;
      Object[] os23 = os22 = new Object[1];
      decodeFromTable(s11, i25, i26, i27, b3, os22);
      String s12 = ((String) os23[0]).intern();
      float complexToFloat = TypedValue.complexToFloat(0);
      short s13 = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 125);
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      int i28 = 23059784 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
      int i29 = -686141426 - View.combineMeasuredStates(0, 0);
      int i30 = TextUtils.indexOf("", '0', 0, 0) - 95;
      byte b4 = (byte) (-1 - MotionEvent.axisFromString(""));
      Object[] os24;
      Object[] os25 = os24 = new Object[1];
      decodeFromTable(s13, i28, i29, i30, b4, os24);
      this.indexColKey = addColumnDetails(s12, ((String) os25[0]).intern(), objectSchemaInfo);
      int i31 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 421;
      char[] cs16 = {};
      Object[] os26 = new Object[1];
      decodeString(i31, cs16, os26);
      this.thumbnailImageUrlColKey = addColumnDetails("thumbnailImageUrl", ((String) os26[0]).intern(), objectSchemaInfo);
      int i32 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18637;
      char[] cs17 = {};
      Object[] os27 = new Object[1];
      decodeString(i32, cs17, os27);
      this.thumbnailImageCarouselUrlColKey = addColumnDetails("thumbnailImageCarouselUrl", ((String) os27[0]).intern(), objectSchemaInfo);
    }
        private static int decodeCounter;
        private static int decodeToggle = 1;
        private static int copyCounter = 1;
        /**
         * baseKey, entryKey and offsetKey11 are inputs to decode(); changing any of them changes
         * every string it produces.
         */
        private static int baseKey = -95737684;
        private static short[] shortData;
        private static int copyToggle;
        private static int entryKey = 82512849;
        private static int offsetKey11 = -760309510;
        /**
         * decode() never writes into this array. Every transformed form goes into a fresh local
         * array, so repeated calls see the same table.
         */
        private static byte[] byteData = {66, -98, -98, -108, -123, -99, -106, -109, -112, -125, -108, -122, -107, -127,
                -97, -102, 91, 54, 48, 56, 70, 42, 67, 85, 101, 119, -118, 123};

        /**
         * super() runs first and copy() fills the key fields afterwards, so the new instance
         * carries exactly the source's column keys.
         */
        AnnouncementsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int i = 2 % 2;
            // The new instance is built from this one, so it gets the same keys; only the
            // mutability flag comes from the argument.
            AnnouncementsRealmColumnInfo info = new AnnouncementsRealmColumnInfo(this, mutable);
            // The counter is kept in 0..127 by the modulo; for example, copyCounter 1 gives step
            // 90 and copyToggle 90.
            int step = copyCounter + 89;
            copyToggle = step % 128;
            if (step % 2 != 0) {
                int trap = 17 / 0;
            }
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int i = 2 % 2;
            int toggle = AnnouncementsRealmColumnInfo.copyToggle;
            int step = toggle + 1;
            copyCounter = step % 128;
            int parity = step % 2;
            AnnouncementsRealmColumnInfo src = (AnnouncementsRealmColumnInfo) rawSrc;
            AnnouncementsRealmColumnInfo dst = (AnnouncementsRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.backgroundColorColKey = src.backgroundColorColKey;
            dst.iconColKey = src.iconColKey;
            dst.statusColKey = src.statusColKey;
            dst.dismissibleColKey = src.dismissibleColKey;
            dst.watchedColKey = src.watchedColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.storiesColKey = src.storiesColKey;
            dst.indexColKey = src.indexColKey;
            dst.thumbnailImageUrlColKey = src.thumbnailImageUrlColKey;
            dst.thumbnailImageCarouselUrlColKey = src.thumbnailImageCarouselUrlColKey;
            int nextStep = toggle + 71;
            copyCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Decodes an obfuscated string from the byte or short tables and stores it in {@code result[0]}.
         */
        private static void decode(short addend, int seedValue, int start, int lengthKey, byte xorKey, Object[] result) {
            // Every reflective step below reports failure by jumping out of the labelled block.
            // The error is then unwrapped and rethrown unchecked, so the caller never gets a
            // partial string.
            try {
                int ignored = 2 % 2;
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int key = baseKey;
                Throwable failure;
                decoding: {
                    int count;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = lengthKey;
                        // Each reflective method is looked up once and cached under a fixed int
                        // key; later calls with the same key reuse the cached Method instead of
                        // resolving the class again.
                        Object method = ReflectionLookup.methodCache.get(-2112946726);
                        if (method == null) {
                            char c = (char) (View.MeasureSpec.getSize(0) + 58720);
                            int nameLength = MotionEvent.axisFromString("") + 78;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionLookup.resolveClass(c, nameLength,
                                    14133 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("B", int.class, int.class);
                            ReflectionLookup.methodCache.put(-2112946726, method);
                        }
                        count = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    int useBytes;
                    // A result of -1 selects the byte table path. Any other value is used directly
                    // as the character count.
                    if (count == -1) {
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    if (useBytes != 0) {
                        byte[] data = AnnouncementsRealmColumnInfo.byteData;
                        if (data != null) {
                            int length = data.length;
                            byte[] decoded = new byte[length];
                            // The per-byte transform goes into a new array, so a failure part-way
                            // leaves byteData untouched.
                            for (int j = 0; j < length; j++) {
                                byte raw = data[j];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionLookup.methodCache.get(-63910087);
                                    if (method == null) {
                                        float distance = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionLookup.resolveClass((char) (37776
                                                - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)),
                                                61 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                Color.argb(0, 0, 0, 0) + 71766)).getMethod("A", int.class);
                                        ReflectionLookup.methodCache.put(-63910087, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                decoded[j] = byteValue;
                            }
                            data = decoded;
                        }
                        // If the byte path has no table, the count comes from shortData instead;
                        // both branches narrow the result, so count fits a byte or a short.
                        if (data != null) {
                            int step = decodeToggle + 117;
                            decodeCounter = step % 128;
                            int decodedCount;
                            if (step % 2 != 0) {
                                byte[] table = AnnouncementsRealmColumnInfo.byteData;
                                int offset = AnnouncementsRealmColumnInfo.offsetKey11;
                                int tableIndex;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = offset;
                                    args[0] = start;
                                    Object method = ReflectionLookup.methodCache.get(-2112946726);
                                    if (method == null) {
                                        method = ((Class) ReflectionLookup.resolveClass((char) (58720
                                                - TextUtils.getTrimmedLength("")),
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 77,
                                                14132 - Drawable.resolveOpacity(0, 0)))
                                                .getMethod("B", int.class, int.class);
                                        ReflectionLookup.methodCache.put(-2112946726, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                decodedCount = (byte) (int) (table[tableIndex] / 5318197418285279475L)
                                        * (int) (baseKey & 0x49ce085ffa4b28f3L);
                            } else {
                                byte[] table = AnnouncementsRealmColumnInfo.byteData;
                                int offset = AnnouncementsRealmColumnInfo.offsetKey11;
                                int tableIndex;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = offset;
                                    args[0] = start;
                                    Object method = ReflectionLookup.methodCache.get(-2112946726);
                                    if (method == null) {
                                        method = ((Class) ReflectionLookup.resolveClass((char) (58720
                                                - (ViewConfiguration.getWindowTouchSlop() >> 8)), Color.blue(0) + 77,
                                                14132 - KeyEvent.getDeadChar(0, 0)))
                                                .getMethod("B", int.class, int.class);
                                        ReflectionLookup.methodCache.put(-2112946726, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                decodedCount = (byte) (int) (table[tableIndex] ^ 0x49ce085ffa4b28f3L)
                                        + (int) (baseKey ^ 0x49ce085ffa4b28f3L);
                            }
                            count = (byte) decodedCount;
                        } else {
                            count = (short) ((short) (int) (shortData[start
                                    + (int) (AnnouncementsRealmColumnInfo.offsetKey11 ^ 0x49ce085ffa4b28f3L)]
                                    ^ 0x49ce085ffa4b28f3L) + (int) (baseKey ^ 0x49ce085ffa4b28f3L));
                        }
                    }
                    // A count of zero or less skips building entirely, and result[0] becomes an
                    // empty string.
                    if (count > 0) {
                        // Reads go backwards from this index (state.index-- below), so the start
                        // position is the far end of the encoded run.
                        int position = start + count - 2 + (int) (AnnouncementsRealmColumnInfo.offsetKey11 ^ 0x49ce085ffa4b28f3L);
                        int adjust;
                        if (useBytes != 0) {
                            adjust = 1;
                        } else {
                            int step = decodeCounter + 103;
                            decodeToggle = step % 128;
                            int parity = step % 2;
                            adjust = 0;
                        }
                        state.index = position + adjust;
                        int entry = AnnouncementsRealmColumnInfo.entryKey;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = entry;
                            args[1] = seedValue;
                            args[0] = state;
                            Object method = ReflectionLookup.methodCache.get(1541101638);
                            if (method == null) {
                                char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int nameLength = 58 - Color.blue(0);
                                float length = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionLookup.resolveClass(c, nameLength,
                                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 63389))
                                        .getMethod("C", Object.class, int.class, int.class, Object.class);
                                ReflectionLookup.methodCache.put(1541101638, method);
                            }
                            // The returned object is cast to StringBuilder. Anything else throws
                            // ClassCastException, which is handled like any other failure here.
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        ((StringBuilder) appended).append(state.currentChar);
                        // previousChar must be set before the loop, because each later character
                        // is computed relative to it.
                        state.previousChar = state.currentChar;
                        byte[] data = AnnouncementsRealmColumnInfo.byteData;
                        if (data != null) {
                            int step = decodeCounter + 7;
                            decodeToggle = step % 128;
                            int length;
                            byte[] decoded;
                            if (step % 2 == 0) {
                                length = data.length;
                                decoded = new byte[length];
                            } else {
                                length = data.length;
                                decoded = new byte[length];
                            }
                            int j = 0;
                            while (j < length) {
                                int next = decodeCounter + 51;
                                int nextState = next % 128;
                                decodeToggle = nextState;
                                if (next % 2 == 0) {
                                    decoded[j] = (byte) (int) (data[j] * 5318197418285279475L);
                                    j %= 0;
                                } else {
                                    decoded[j] = (byte) (int) (data[j] ^ 0x49ce085ffa4b28f3L);
                                    j++;
                                }
                                nextState += 109;
                                decodeCounter = nextState % 128;
                                int parity = nextState % 2;
                            }
                            data = decoded;
                        }
                        int hasBytes;
                        if (data != null) {
                            int step = decodeCounter + 103;
                            decodeToggle = step % 128;
                            int parity = step % 2;
                            hasBytes = 1;
                        } else {
                            hasBytes = 0;
                        }
                        // The counter starts at 1 because one character has already been appended.
                        // For example, count 3 gives one character from the reflective call plus
                        // two from the table.
                        state.counter = 1;
                        while (state.counter < count) {
                            if (hasBytes != 0) {
                                byte value = (byte) (int) (AnnouncementsRealmColumnInfo.byteData[state.index--]
                                        ^ 0x49ce085ffa4b28f3L);
                                // Each character is the previous character plus ((value + addend)
                                // ^ xorKey). Characters are therefore chained deltas: changing one
                                // value or the read order shifts every character after it.
                                state.currentChar = (char) (state.previousChar + ((byte) (value + addend) ^ xorKey));
                            } else {
                                short value = (short) (int) (shortData[state.index--]
                                        ^ 0x49ce085ffa4b28f3L);
                                state.currentChar = (char) (state.previousChar
                                        + ((short) (value + addend) ^ xorKey));
                            }
                            builder.append(state.currentChar);
                            state.previousChar = state.currentChar;
                            state.counter++;
                        }
                    }
                    // result[0] is written only on success. On failure the method throws and the
                    // array is left as it was.
                    result[0] = builder.toString();
                    return;
                }
                // Reflective invoke wraps errors thrown by the target, so the cause is rethrown
                // when present to surface the original exception. Otherwise the failure itself is
                // rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Rethrows any throwable without having to declare it.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
  }
  private static int decodeSeed;
  private static boolean decodeReady;
    private static long seed;
    private static char[] charTable;
    private static boolean hasCharTable;
    private static char[] extraChars;
    private static boolean enabled;
    private static int counterLow;
    private static int counterHigh;
    private static int counterState;

    /**
     * Holds the internal class name string for this proxy; it matches the model class's simple
     * name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AnnouncementsRealm";
    }


    /** Hidden: fills the obfuscator's decoder tables of this class; the tables are not in the source. */
    private static void initKeys() {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.initKeys: the obfuscator's decoder tables are not in the source");
    }

    /** Hidden: fills the obfuscator's decoder tables of this class; the tables are not in the source. */
    private static void initTables() {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.initTables: the obfuscator's decoder tables are not in the source");
    }

    /** Rethrows the throwable unchanged (checked ones too), like the other rethrow helpers of this class. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeMethodName(byte p0, byte p1, byte p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.decodeMethodName: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeString(byte[] p0, int p1, Object p2, Object p3, Object[] p4) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.decodeString: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeFromChars(int p0, byte p1, char[] p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.decodeFromChars: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeFromBytes(byte[] p0, int p1, Object p2, Object p3, Object[] p4) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.decodeFromBytes: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeCharString(int p0, byte p1, char[] p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.decodeCharString: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeByteString(byte[] p0, int p1, Object p2, Object p3, Object[] p4) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.decodeByteString: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeBytes(byte[] p0, int p1, Object p2, Object p3, Object[] p4) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.decodeBytes: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeFromTable(short p0, int p1, int p2, int p3, byte p4, Object[] p5) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.decodeFromTable: the hidden string decoder is not in the source");
    }
}
