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

    private AnnouncementsRealmColumnInfo columnInfo;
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
                                    byte seedCopy = (byte) seed;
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
                                byte seedCopy = (byte) seed;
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

}
