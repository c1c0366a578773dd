package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.ClassResolver;
import runtime.IndexHolder;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityHome;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final ToastView connectionToast;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ToastView genericToast;

    private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityHome,
            @NonNull BottomNavigationView bottomNavigationView, @NonNull ToastView connectionToast,
            @NonNull FrameLayout contentContainer, @NonNull ToastView genericToast) {
        this.rootView = rootView;
        this.activityHome = activityHome;
        this.bottomNavigationView = bottomNavigationView;
        this.connectionToast = connectionToast;
        this.contentContainer = contentContainer;
        this.genericToast = genericToast;
    }

    @Override
    @NonNull
    public final View getRoot() {
        int zero = 2 % 2;
        int step = opIndex + 17;
        opState = step % 128;
        RelativeLayout root;
        if (step % 2 != 0) {
            root = getRootLayout();
            int trap = 9 / 0;
        } else {
            root = getRootLayout();
        }
        int next = opState + 9;
        opIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 58 / 0;
        }
        return root;
    }

    @NonNull
    public final RelativeLayout getRootLayout() {
        int zero = 2 % 2;
        int step = opState + 49;
        int current = opIndex = step % 128;
        int parity = step % 2;
        RelativeLayout root = this.rootView;
        int next = current + 103;
        opState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return root;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        int zero = 2 % 2;
        int step = opIndex + 113;
        opState = step % 128;
        int parity = step % 2;
        ActivityHomeBinding binding = inflate(inflater, null, false);
        int next = opIndex + 105;
        opState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        int zero = 2 % 2;
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            int step = opState + 61;
            opIndex = step % 128;
            int parity = step % 2;
            parent.addView(root);
        }
        ActivityHomeBinding binding = bind(root);
        int step = opIndex + 91;
        opState = step % 128;
        if (step % 2 != 0) {
            int trap = 42 / 0;
        }
        return binding;
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        int zero = 2 % 2;
        RelativeLayout activityHome = (RelativeLayout) rootView;
        int id = R.id.bottomNavigationView;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigationView != null) {
            int step = opIndex + 7;
            opState = step % 128;
            int parity = step % 2;
            id = R.id.connection_toast;
            ToastView connectionToast = (ToastView) ViewBindings.findChildViewById(rootView, id);
            if (connectionToast != null) {
                int step2 = opIndex + 113;
                opState = step2 % 128;
                int parity2 = step2 % 2;
                id = R.id.contentContainer;
                FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentContainer != null) {
                    int step3 = opIndex + 97;
                    opState = step3 % 128;
                    if (step3 % 2 != 0) {
                        ToastView genericToast = (ToastView) ViewBindings.findChildViewById(rootView, R.id.generic_toast);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    id = R.id.generic_toast;
                    ToastView genericToast = (ToastView) ViewBindings.findChildViewById(rootView, id);
                    if (genericToast != null) {
                        ActivityHomeBinding binding = new ActivityHomeBinding((RelativeLayout) rootView, activityHome,
                                bottomNavigationView, connectionToast, contentContainer, genericToast);
                        int step4 = opState + 27;
                        opIndex = step4 % 128;
                        if (step4 % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return binding;
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        int[] messageParams = {};
        byte[] messageFlags = {};
        Object[] message = new Object[1];
        decryptString(messageParams, true, messageFlags, message);
        throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
    }

    private static final int keyLength = 151;

    private static final byte[] encryptedBytes = {

    };

    private static int seqIndexA = 0;

    private static int seqIndexB = 1;

    private static int opState = 0;

    private static int opIndex = 1;

    private static char[] charTable = {

    };

    // Builds a method name from encryptedBytes, starting at the given seeds.
    private static void buildString(short baseSeed, byte indexSeed, int lengthSeed, Object[] out) {
        int length = (1 - (lengthSeed * 4));
        int acc = (112 - (baseSeed * 3));
        byte[] table = encryptedBytes;
        int tableIndex = ((indexSeed * 4) + 4);
        byte[] bytes = new byte[length];
        int pos = 0;
        if (table == null) {
            acc += tableIndex;
            tableIndex++;
        }
        while (true) {
            bytes[pos] = (byte) acc;
            if (++pos == length) {
                break;
            }
            acc += table[tableIndex];
            tableIndex++;
        }
        out[0] = new String(bytes, 0);
    }

    // Builds a string from a slice of charTable, transformed per params and flags.
    private static void decryptString(int[] params, boolean reverse, byte[] flags, Object[] result) {
        try {
            int zero = 2 % 2;
            IndexHolder holder = new IndexHolder();
            int start = params[0];
            int len = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tLen = table.length;
                    char[] newTable = new char[tLen];
                    for (int i = 0; i < tLen; i++) {
                        char entry = table[i];
                        char converted;
                        try {
                            Object[] args = {(int) entry};
                            Object cached = ClassResolver.methodCache.get(1548644703);
                            if (cached == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                cached = ((Class<?>) ClassResolver.resolveClass((char) ((threadTime
                                        < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                        39 - View.MeasureSpec.getSize(0), (android.os.Process.myPid() >> 22) + 59891))
                                        .getMethod("", int.class);
                                ClassResolver.methodCache.put(1548644703, cached);
                            }
                            converted = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        newTable[i] = converted;
                    }
                    table = newTable;
                }
                char[] vals = new char[len];
                System.arraycopy(table, start, vals, 0, len);
                if (flags != null) {
                    int step = seqIndexB + 71;
                    seqIndexA = step % 128;
                    int parity = step % 2;
                    char[] decrypted = new char[len];
                    holder.index = 0;
                    char last = '\u0000';
                    while (holder.index < len) {
                        int loopStep = seqIndexA + 53;
                        seqIndexB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        if (flags[holder.index] == 1) {
                            int flagStep = seqIndexB + 79;
                            seqIndexA = flagStep % 128;
                            if (flagStep % 2 != 0) {
                                int pos = holder.index;
                                char current = vals[holder.index];
                                char converted;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) last;
                                    args[0] = (int) current;
                                    Object cached = ClassResolver.methodCache.get(-1736663975);
                                    if (cached == null) {
                                        Class<?> cls = (Class<?>) ClassResolver.resolveClass((char) (TextUtils.indexOf("",
                                                '0', 0, 0) + 1), 4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                1236 - (ViewConfiguration.getEdgeSlop() >> 16));
                                        byte b = (byte) 0;
                                        byte b1 = b;
                                        Object[] nameOut = new Object[1];
                                        buildString(b, b1, b1, nameOut);
                                        cached = cls.getMethod((String) nameOut[0], int.class, int.class);
                                        ClassResolver.methodCache.put(-1736663975, cached);
                                    }
                                    converted = (Character) ((Method) cached).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                decrypted[pos] = converted;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            int pos = holder.index;
                            char current = vals[holder.index];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) last;
                                args[0] = (int) current;
                                Object cached = ClassResolver.methodCache.get(-1736663975);
                                if (cached == null) {
                                    char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class<?> cls = (Class<?>) ClassResolver.resolveClass(seed,
                                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 3,
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 1236);
                                    byte b = (byte) 0;
                                    byte b1 = b;
                                    Object[] nameOut = new Object[1];
                                    buildString(b, b1, b1, nameOut);
                                    cached = cls.getMethod((String) nameOut[0], int.class, int.class);
                                    ClassResolver.methodCache.put(-1736663975, cached);
                                }
                                converted = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decrypted[pos] = converted;
                        } else {
                            int pos = holder.index;
                            char current = vals[holder.index];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) last;
                                args[0] = (int) current;
                                Object cached = ClassResolver.methodCache.get(-178555178);
                                if (cached == null) {
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    cached = ((Class<?>) ClassResolver.resolveClass((char) (25608
                                            - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                            Color.blue(0) + 80,
                                            32347 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getMethod("", int.class, int.class);
                                    ClassResolver.methodCache.put(-178555178, cached);
                                }
                                converted = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decrypted[pos] = converted;
                        }
                        last = decrypted[holder.index];
                        try {
                            Object[] objs = {holder, holder};
                            Object cached = ClassResolver.methodCache.get(1457873240);
                            if (cached == null) {
                                cached = ((Class<?>) ClassResolver.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                        0), ExpandableListView.getPackedPositionChild(0L) + 88,
                                        TextUtils.indexOf("", "") + 110293)).getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(1457873240, cached);
                            }
                            ((Method) cached).invoke(null, objs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    vals = decrypted;
                }
                if (rotation > 0) {
                    char[] temp = new char[len];
                    System.arraycopy(vals, 0, temp, 0, len);
                    System.arraycopy(temp, 0, vals, len - rotation, rotation);
                    System.arraycopy(temp, rotation, vals, 0, len - rotation);
                }
                if (reverse) {
                    int step = seqIndexB + 31;
                    seqIndexA = step % 128;
                    int parity = step % 2;
                    char[] rev = new char[len];
                    holder.index = 0;
                    while (holder.index < len) {
                        rev[holder.index] = vals[len - holder.index - 1];
                        holder.index++;
                    }
                    vals = rev;
                }
                if (shift > 0) {
                    holder.index = 0;
                    int step = seqIndexA + 19;
                    seqIndexB = step % 128;
                    int parity = step % 2;
                    while (holder.index < len) {
                        vals[holder.index] -= params[2];
                        holder.index++;
                    }
                }
                result[0] = new String(vals);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
