package com.dortatra.mpesa.orgcore.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatra.mpesa.orgcore.R;

import java.lang.reflect.Method;
import java.util.Set;

import support.CharCursor;
import support.IndexCursor;
import support.ReflectionCache;

public final class FragmentAutomaticSettlementDetailsBinding implements ViewBinding {
    public final AppCompatImageView closeButton;
    public final ImageView detailsCenterButton;
    public final TextView detailsCenterDescription;
    public final TextView detailsCenterTitle;
    public final RecyclerView detailsList;
    public final AppCompatTextView headerTitle;
    public final ConstraintLayout mainContainer;
    public final LinearLayout statusCenterContainer;
    private final ConstraintLayout rootView;
    public final ConstraintLayout topContainer;
    private static long keyLong;
    private static final int byteKey;
    private static char[] charTable = {'\u41c2'};
    private static long keyB = 8780188680529433608L;
    private static final byte[] byteTable = {};
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    static {
        byteKey = 69;
        initKeyLong();
        int step = stateB + 43;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int zero = 2 % 2;
        int step = stateB + 121;
        stateA = step % 128;
        if (step % 2 != 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        return getRootLayout();
    }

    // Decodes an obfuscated character sequence into out[0].
    private static void decodeChars(int offset, char[] data, Object[] out) {
        try {
            int zero = 2 % 2;
            CharCursor cursor = new CharCursor();
            char[] chars = CharCursor.unpack(keyLong ^ 0x42a7a0386bde6cc9L, data, offset);
            cursor.position = 4;
            while (cursor.position < chars.length) {
                int step = counterB + 59;
                counterA = step % 128;
                int parity = step % 2;
                cursor.offset = cursor.position - 4;
                int position = cursor.position;
                long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
                long offsetValue = cursor.offset;
                long key = keyLong;
                Throwable error;
                decode: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(-1774699156);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.getOffsetAfter("", 0) + 87, 87190 - View.combineMeasuredStates(0, 0))).getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1774699156, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    chars[position] = decoded;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(-1064354119);
                        if (method == null) {
                            char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 29263);
                            int classLength = (ViewConfiguration.getScrollBarSize() >> 8) + 84;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(classKey, classLength, 121180 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String decodedString = new String(chars, 4, chars.length - 4);
            int step = counterB + 95;
            counterA = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = decodedString;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private FragmentAutomaticSettlementDetailsBinding(ConstraintLayout rootView, AppCompatImageView closeButton, ImageView detailsCenterButton, TextView detailsCenterDescription, TextView detailsCenterTitle, RecyclerView detailsList, AppCompatTextView headerTitle, ConstraintLayout mainContainer, LinearLayout statusCenterContainer, ConstraintLayout topContainer) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.detailsCenterButton = detailsCenterButton;
        this.detailsCenterDescription = detailsCenterDescription;
        this.detailsCenterTitle = detailsCenterTitle;
        this.detailsList = detailsList;
        this.headerTitle = headerTitle;
        this.mainContainer = mainContainer;
        this.statusCenterContainer = statusCenterContainer;
        this.topContainer = topContainer;
    }

    public final ConstraintLayout getRootLayout() {
        int zero = 2 % 2;
        int step = stateA + 71;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this.rootView;
    }

    // Decodes count characters of charTable starting at offset into out[0].
    private static void getType(int offset, int count, char key, Object[] out) {
        try {
            int zero = 2 % 2;
            IndexCursor cursor = new IndexCursor();
            long[] decodedValues = new long[count];
            cursor.index = 0;
            while (cursor.index < count) {
                int step = counterA + 51;
                counterB = step % 128;
                int parity = step % 2;
                int slot = cursor.index;
                char source = charTable[offset + cursor.index];
                long expanded;
                try {
                    Object[] args = {(int) source};
                    Object method = ReflectionCache.methodCache.get(-557190452);
                    if (method == null) {
                        char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classKey, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 55, 61221 - TextUtils.indexOf("", "", 0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-557190452, method);
                    }
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                long position = cursor.index;
                long keyValue = keyB;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = expanded;
                    Object method = ReflectionCache.methodCache.get(-1442191299);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (7715 - TextUtils.getTrimmedLength("")), 52 - (byte) KeyEvent.getModifierMetaStateMask(), TextUtils.indexOf("", "", 0, 0) + 77927)).getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1442191299, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decodedValues[slot] = decoded;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-1013946521);
                    if (method == null) {
                        char classKey = (char) (33200 - TextUtils.lastIndexOf("", '0', 0, 0));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classKey, 72 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 61957 - TextUtils.indexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int nextStep = counterB + 19;
                counterA = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            char[] chars = new char[count];
            cursor.index = 0;
            while (cursor.index < count) {
                int step = counterB + 11;
                counterA = step % 128;
                int parity = step % 2;
                chars[cursor.index] = (char) (int) decodedValues[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getMode(0) + 33201), 70 - MotionEvent.axisFromString(""), Color.alpha(0) + 61958)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static FragmentAutomaticSettlementDetailsBinding inflate(LayoutInflater inflater) {
        int zero = 2 % 2;
        int step = stateA + 71;
        stateB = step % 128;
        int parity = step % 2;
        FragmentAutomaticSettlementDetailsBinding binding = inflate(inflater, null, false);
        int nextStep = stateA + 67;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return binding;
    }

    public static FragmentAutomaticSettlementDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int zero = 2 % 2;
        int step = stateA + 37;
        stateB = step % 128;
        int parity = step % 2;
        View inflate = inflater.inflate(R.layout.fragment_automatic_settlement_details, parent, false);
        if (attachToParent) {
            int attachStep = stateB + 101;
            stateA = attachStep % 128;
            if (attachStep % 2 != 0) {
                parent.addView(inflate);
                throw null;
            }
            parent.addView(inflate);
        }
        FragmentAutomaticSettlementDetailsBinding binding = bind(inflate);
        int nextStep = stateA + 65;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return binding;
    }

    public static FragmentAutomaticSettlementDetailsBinding bind(View rootView) {
        int zero = 2 % 2;
        int step = stateA + 77;
        stateB = step % 128;
        int parity = step % 2;
        int id = R.id.closeButton;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        missingView: {
            if (appCompatImageView != null) {
                int buttonStep = stateA + 61;
                stateB = buttonStep % 128;
                int buttonParity = buttonStep % 2;
                id = R.id.detailsCenterButton;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.detailsCenterDescription;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        int titleStep = stateA + 63;
                        stateB = titleStep % 128;
                        if (titleStep % 2 == 0) {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.detailsCenterTitle);
                            throw null;
                        }
                        id = R.id.detailsCenterTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            int listStep = stateA + 35;
                            stateB = listStep % 128;
                            if (listStep % 2 == 0) {
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.detailsList);
                                ((Object) null).hashCode();
                                throw null;
                            }
                            id = R.id.detailsList;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.headerTitle;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (appCompatTextView != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                    id = R.id.statusCenterContainer;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (linearLayout != null) {
                                        int containerStep = stateB + 3;
                                        stateA = containerStep % 128;
                                        ConstraintLayout constraintLayout2;
                                        if (containerStep % 2 != 0) {
                                            id = R.id.topContainer;
                                            constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            int trap = 71 / 0;
                                            if (constraintLayout2 == null) {
                                                break missingView;
                                            }
                                        } else {
                                            id = R.id.topContainer;
                                            constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (constraintLayout2 == null) {
                                                break missingView;
                                            }
                                        }
                                        FragmentAutomaticSettlementDetailsBinding binding = new FragmentAutomaticSettlementDetailsBinding(constraintLayout, appCompatImageView, imageView, textView, textView2, recyclerView, appCompatTextView, constraintLayout, linearLayout, constraintLayout2);
                                        int resultStep = stateB + 109;
                                        stateA = resultStep % 128;
                                        if (resultStep % 2 != 0) {
                                            int trap = 69 / 0;
                                        }
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static void initKeyLong() {
        keyLong = 557817159971696407L;
    }

    // Builds a four-slot result {input, adjusted input, null, computed value} from runtime and device checks.
    public static Object[] queryState(Context context, int code, int extra) {
        try {
            int zero = 2 % 2;
            Throwable error;
            failed: {
                if (context == null) {
                    int step = stateB + 67;
                    stateA = step % 128;
                    int parity = step % 2;
                    Object[] result = new Object[4];
                    int[] first = (int[]) (result[0] = new int[1]);
                    int[] second = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    first[0] = code;
                    second[0] = code;
                    result[2] = null;
                    int inverted = ~code;
                    int mixed = -669920918 + ~(0x1d1cc725 | inverted) * -560 + ~(code | 0xffdfefbf) * -560
                            + (~(0x305445 | inverted) | 0x1d0c8320) * 560;
                    int computed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = 0;
                        args[0] = extra;
                        Object method = ReflectionCache.methodCache.get(-1860831994);
                        if (method == null) {
                            char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                            int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 26;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.loadClass(classKey, classLength, 1510 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte start = (byte) (byteTable[5] - 1);
                            byte last = start;
                            Object[] name = new Object[1];
                            decodeBytes(start, last, last, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1860831994, method);
                        }
                        computed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    ((int[]) result[3])[0] = computed;
                    return result;
                }
                Object target;
                try {
                    int size = View.MeasureSpec.getSize(0);
                    char[] classData = {};
                    Object[] className = new Object[1];
                    decodeChars(size, classData, className);
                    Class<?> type = Class.forName((String) className[0]);
                    int slop = ViewConfiguration.getTouchSlop() >> 8;
                    char[] methodData = {};
                    Object[] methodName = new Object[1];
                    decodeChars(slop, methodData, methodName);
                    target = type.getMethod((String) methodName[0], null).invoke(context, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int fieldClassOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
                char[] fieldClassData = {};
                Object[] fieldClassName = new Object[1];
                decodeChars(fieldClassOffset, fieldClassData, fieldClassName);
                Class<?> fieldClass = Class.forName((String) fieldClassName[0]);
                float maxVolume = AudioTrack.getMaxVolume();
                int fieldOffset = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                char[] fieldData = {};
                Object[] fieldName = new Object[1];
                decodeChars(fieldOffset, fieldData, fieldName);
                Object[] state;
                if ((fieldClass.getField((String) fieldName[0]).getInt(target) & 2) != 0) {
                    state = new Object[4];
                    int[] first = (int[]) (state[0] = new int[1]);
                    int[] second = (int[]) (state[1] = new int[1]);
                    state[3] = new int[1];
                    first[0] = code;
                    second[0] = code ^ 1;
                    state[2] = null;
                    int inverted = ~code;
                    int mixed = 702107826 + (0x1ff5abff | code) * -676 + (~(0x1ef1a3b6 | inverted) | 0xe00a5400) * 676
                            + (~(inverted | 0x1a4884b) | 0x1e5123b4 | ~(0xfefbf7b6 | code)) * 676;
                    int computed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = 16;
                        args[0] = extra;
                        Object method = ReflectionCache.methodCache.get(-1860831994);
                        if (method == null) {
                            char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            float friction = ViewConfiguration.getScrollFriction();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.loadClass(classKey, 27 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1509);
                            byte start = (byte) (byteTable[5] - 1);
                            byte last = start;
                            Object[] name = new Object[1];
                            decodeBytes(start, last, last, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1860831994, method);
                        }
                        computed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    ((int[]) state[3])[0] = computed;
                } else {
                    state = new Object[4];
                    int[] first = (int[]) (state[0] = new int[1]);
                    int[] second = (int[]) (state[1] = new int[1]);
                    state[3] = new int[1];
                    first[0] = code;
                    second[0] = code;
                    state[2] = null;
                    int mixed = ~(code | 0xdf194d5) * 420 + 602392078 + (~(0xdf194d5 | ~code) | 0xd518495) * 420;
                    int computed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = 0;
                        args[0] = extra;
                        Object method = ReflectionCache.methodCache.get(-1860831994);
                        if (method == null) {
                            char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.loadClass(classKey, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 26, 1510 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte start = (byte) (byteTable[5] - 1);
                            byte last = start;
                            Object[] name = new Object[1];
                            decodeBytes(start, last, last, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1860831994, method);
                        }
                        computed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    ((int[]) state[3])[0] = computed;
                }
                if (((int[]) state[1])[0] != code) {
                    return state;
                }
                Set set;
                try {
                    Object method = ReflectionCache.methodCache.get(246212391);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) (63273 - (ViewConfiguration.getFadingEdgeLength() >> 16)), TextUtils.getTrimmedLength("") + 50, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1134);
                        byte[] table = byteTable;
                        byte start = (byte) -table[15];
                        byte last = table[31];
                        Object[] name = new Object[1];
                        decodeBytes(start, last, (byte) 53, name);
                        method = type.getMethod((String) name[0], null);
                        ReflectionCache.methodCache.put(246212391, method);
                    }
                    set = (Set) ((Method) method).invoke(null, null);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                Class constants = (Class) ReflectionCache.loadClass((char) (63273 - Color.red(0)), (byte) KeyEvent.getModifierMetaStateMask() + 51, TextUtils.getCapsMode("", 0, 0) + 1134);
                byte[] table = byteTable;
                byte start = (byte) -table[13];
                byte last = table[21];
                byte base = (byte) -table[18];
                Object[] constantName = new Object[1];
                decodeBytes(start, last, base, constantName);
                matched: {
                    if (!set.contains(constants.getField((String) constantName[0]).get(null))) {
                        Class otherConstants = (Class) ReflectionCache.loadClass((char) (63273 - Gravity.getAbsoluteGravity(0, 0)), 50 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.indexOf("", '0') + 1135);
                        byte otherLast = (byte) (table[31] + 1);
                        Object[] otherName = new Object[1];
                        decodeBytes((byte) 35, otherLast, (byte) 53, otherName);
                        if (!set.contains(otherConstants.getField((String) otherName[0]).get(null))) {
                            break matched;
                        }
                    }
                    if (Build.VERSION.SDK_INT == 30) {
                        Object[] result = new Object[4];
                        int[] first = (int[]) (result[0] = new int[1]);
                        int[] second = (int[]) (result[1] = new int[1]);
                        result[3] = new int[1];
                        first[0] = code;
                        second[0] = code;
                        result[2] = null;
                        int inverted = ~code;
                        int mixed = (~(0x223f4d12 | inverted) | ~(0xc0739782 | code) | ~(inverted | 0x3f8c687d)) * 959 - 1705793834
                                + (~(code | 0x3f8c687d) | (~(inverted | 0xc0739782) | ~(0x223f4d12 | code))) * 959;
                        int computed;
                        try {
                            Object[] args = new Object[3];
                            args[2] = mixed;
                            args[1] = 0;
                            args[0] = extra;
                            Object method = ReflectionCache.methodCache.get(-1860831994);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0), 26 - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.indexOf("", "", 0, 0) + 1510);
                                byte methodStart = (byte) (table[5] - 1);
                                byte methodLast = methodStart;
                                Object[] name = new Object[1];
                                decodeBytes(methodStart, methodLast, methodLast, name);
                                method = type.getMethod((String) name[0], int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-1860831994, method);
                            }
                            computed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        ((int[]) result[3])[0] = computed;
                        int step = stateB + 49;
                        stateA = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        return result;
                    }
                }
                flagged: {
                    try {
                        if (Build.VERSION.SDK_INT > 33) {
                            int trimmedLength = TextUtils.getTrimmedLength("");
                            char[] propertyData = {};
                            Object[] propertyName = new Object[1];
                            decodeChars(trimmedLength, propertyData, propertyName);
                            String property = (String) propertyName[0];
                            long longValue;
                            try {
                                Object[] args = {property};
                                Object method = ReflectionCache.methodCache.get(269442123);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (52567 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), View.combineMeasuredStates(0, 0) + 17, TextUtils.getTrimmedLength("") + 1066);
                                    byte methodStart = table[33];
                                    byte methodLast = (byte) -table[20];
                                    byte methodBase = (byte) (table[4] + 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(methodStart, methodLast, methodBase, name);
                                    method = type.getMethod((String) name[0], String.class);
                                    ReflectionCache.methodCache.put(269442123, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            long constant = 1718443517;
                            long factor = 262;
                            long allBits = -1;
                            long partA = (constant ^ allBits | longValue) ^ allBits;
                            long negated = longValue ^ allBits;
                            long partB = (constant | negated) ^ allBits;
                            long wideCode = code;
                            long combined = -523 * constant + 263 * longValue + (partA | partB | (negated | wideCode) ^ allBits) * factor + -786 * partB
                                    + factor * ((negated | wideCode ^ allBits) ^ allBits | partA | partB) + -1928474532;
                            int inverted = ~code;
                            if (((int) (combined >> 32)
                                    & -974148196 + ~(0x7e7effbf | inverted) * -783 + (~(0x6c14d4bd | inverted) | 0x166a7f12) * 783
                                    | (int) combined & -335640607 + (~(0x4d77b4ff | inverted) | 0x832a0aa | ~(0xb2cd5b11 | code)) * -68
                                    + ~(0xbafffbbb | inverted) * -68 + (~(inverted | 0x4d32a4ee) | 0x877b0bb) * 68) != 1) {
                                break flagged;
                            }
                        } else {
                            int alpha = Color.alpha(0);
                            char[] propertyData = {};
                            Object[] propertyName = new Object[1];
                            decodeChars(alpha, propertyData, propertyName);
                            String property = (String) propertyName[0];
                            Object propertyValue;
                            try {
                                Object[] args = {property};
                                Object method = ReflectionCache.methodCache.get(-1050373002);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 54233), 4 - Color.green(0), 1232 - (ViewConfiguration.getTapTimeout() >> 16));
                                    byte methodBase = table[19];
                                    byte methodLast = (byte) -table[15];
                                    Object[] name = new Object[1];
                                    decodeBytes((byte) (methodBase - 1), methodLast, (byte) (methodBase + 1), name);
                                    method = type.getMethod((String) name[0], String.class);
                                    ReflectionCache.methodCache.put(-1050373002, method);
                                }
                                propertyValue = ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            int charOffset = ViewConfiguration.getTapTimeout() >> 16;
                            float minVolume = AudioTrack.getMinVolume();
                            int charCount = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
                            char charKey = (char) (54726 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            Object[] expected = new Object[1];
                            getType(charOffset, charCount, charKey, expected);
                            if (!propertyValue.equals(((String) expected[0]).intern())) {
                                break flagged;
                            }
                        }
                    } catch (Exception ignored) {
                        break flagged;
                    }
                    int toggled = code ^ 0xa;
                    Object[] result = new Object[4];
                    int[] first = (int[]) (result[0] = new int[1]);
                    int[] second = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    first[0] = code;
                    second[0] = toggled;
                    result[2] = null;
                    int inverted = ~code;
                    int mixed = 2048873690 + (~(0xc24a09c3 | code) | ~(0xdf97252e | inverted)) * -1808
                            + (~(0xe26adbd3 | code) | ~(inverted | 0xffb7f73e)) * 904
                            + (~(0x2068dad1 | code) | 0x2020d210 | ~(0x3db5f63c | inverted)) * 904;
                    int computed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = 16;
                        args[0] = extra;
                        Object method = ReflectionCache.methodCache.get(-1860831994);
                        if (method == null) {
                            char classKey = (char) View.MeasureSpec.getSize(0);
                            int classLength = 26 - TextUtils.getOffsetBefore("", 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.loadClass(classKey, classLength, 1510 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte methodStart = (byte) (table[5] - 1);
                            byte methodLast = methodStart;
                            Object[] name = new Object[1];
                            decodeBytes(methodStart, methodLast, methodLast, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1860831994, method);
                        }
                        computed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    ((int[]) result[3])[0] = computed;
                    return result;
                }
                Object[] result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[3] = new int[1];
                first[0] = code;
                second[0] = code;
                result[2] = null;
                int mixed = -1604114032 + (~(0xdff7b3ca | code) | 0x20004c35) * 345 + (~(0xdff7b3ca | ~code) | 0xdd448300) * 345
                        + ~(code | 0xdfffb3ca) * 345;
                int computed;
                try {
                    Object[] args = new Object[3];
                    args[2] = mixed;
                    args[1] = 0;
                    args[0] = extra;
                    Object method = ReflectionCache.methodCache.get(-1860831994);
                    if (method == null) {
                        char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass(classKey, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 25, 1510 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte methodStart = (byte) (byteTable[5] - 1);
                        byte methodLast = methodStart;
                        Object[] name = new Object[1];
                        decodeBytes(methodStart, methodLast, methodLast, name);
                        method = type.getMethod((String) name[0], int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-1860831994, method);
                    }
                    computed = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                ((int[]) result[3])[0] = computed;
                int step = stateB + 83;
                stateA = step % 128;
                int parity = step % 2;
                return result;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a name from byteTable into out[0].
    private static void decodeBytes(int start, short last, short base, Object[] out) {
        byte[] table = byteTable;
        int index = start + 4;
        int value = base + 65;
        byte[] bytes = new byte[21 - last];
        int end = 20 - last;
        int position;
        if (table == null) {
            position = 0;
            index++;
            value = end + value + 1;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == end) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position++;
            index++;
            value = value + delta + 1;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
