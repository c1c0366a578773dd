/*
 * Binds the announcement top-bar layout to typed view references: inflate builds the view tree,
 * bind looks up each child by ID, and the private constructor stores the results. A root that
 * lacks a required child makes bind throw a NullPointerException whose message is assembled by
 * decodeString. All the static int fields are shared by every instance and every thread. Each call
 * steps them modulo 128 with no locking, and their parity chooses branches inside these methods.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.DynamicLoader;

public final class CustomAnnouncementTopBarBinding implements ViewBinding {
    // Counters driven by the obfuscator's opaque predicates.
    private static int offsetState = 0;
    private static int stateCounter = 1;
    /**
     * Fixed seed mixed into each decoded value in decodeString; no shown code reassigns it.
     */
    private static long decodeKey = 1236552696938014035L;
    /**
     * This field and parityStateB are written by decodeString's two loops in turn, each loop
     * reading the value the other one last wrote.
     */
    private static int parityStateA = 0;
    private static int parityStateB = 1;
    /**
     * Same object as topContainer, because bind passes the inflated root for both.
     */
    private final android.widget.RelativeLayout rootLayout;

    public final android.widget.ImageView announcementIcon;

    public final android.widget.ImageView close;

    public final android.widget.FrameLayout iconArea;

    /**
     * Holds the layout's root RelativeLayout, not a separately looked-up child.
     */
    public final RelativeLayout topContainer;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private CustomAnnouncementTopBarBinding(android.widget.RelativeLayout rootLayout, android.widget.ImageView announcementIcon, android.widget.ImageView close, android.widget.FrameLayout iconArea, RelativeLayout topContainer) {
        this.rootLayout = rootLayout;
        this.announcementIcon = announcementIcon;
        this.close = close;
        this.iconArea = iconArea;
        this.topContainer = topContainer;
    }

    /**
     * Satisfies ViewBinding by delegating to getRootLayout, so both methods return the same
     * RelativeLayout.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = offsetState + 105;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        RelativeLayout layout0 = getRootLayout();
        int i3 = offsetState + 85;
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 36 / 0;
        }
        return layout0;
    }

    /**
     * Returns the stored root after stepping the shared counters.
     */
    public final RelativeLayout getRootLayout() {
        int i = 2 % 2;
        int layout = offsetState + 111;
        int layout2 = layout % 128;
        stateCounter = layout2;
        if (layout % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        RelativeLayout layout0 = this.rootLayout;
        layout2 += 43;
        offsetState = layout2 % 128;
        int i3 = layout2 % 2;
        return layout0;
    }

    /**
     * Convenience overload that delegates with no parent.
     */
    public static CustomAnnouncementTopBarBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i3 = stateCounter + 85;
        offsetState = i3 % 128;
        CustomAnnouncementTopBarBinding const$0 = inflate(inflater, null, i3 % 2 != 0);
        int i5 = stateCounter + 49;
        offsetState = i5 % 128;
        int i6 = i5 % 2;
        return const$0;
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters, then
     * attaches manually when asked. A caller passing true must pass a non-null parent.
     */
    public static CustomAnnouncementTopBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int i1 = offsetState + 61;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        // Fails here if the resource is missing; nothing has been attached yet at that point.
        View view = inflater.inflate(R.layout.custom_announcement_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Every construction goes through bind, so lookup failures surface from here as well.
        CustomAnnouncementTopBarBinding const$0 = bind(view);
        int i3 = stateCounter + 113;
        offsetState = i3 % 128;
        int i4 = i3 % 2;
        return const$0;
    }

    /**
     * Checks the required children in a fixed order: announcementIcon, then close, then iconArea.
     * id always holds the ID last tried, so a failure reports the first child that was missing.
     */
    public static CustomAnnouncementTopBarBinding bind(View view) {
        int i = 2 % 2;

        int id = R.id.announcementIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            int i1 = stateCounter + 11;
            offsetState = i1 % 128;
            int i2 = i1 % 2;
            // Reassigning id before each lookup keeps the error path pointed at the ID that just
            // failed.
            id = R.id.close;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                int i3 = stateCounter + 121;
                offsetState = i3 % 128;
                int i4 = i3 % 2;
                id = R.id.iconArea;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    // The cast assumes the layout's root is a RelativeLayout; any other root type
                    // throws ClassCastException.
                    RelativeLayout rootView = (RelativeLayout) view;
                    return new CustomAnnouncementTopBarBinding(rootView, imageView, imageView2, frameLayout, rootView);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing ID into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        int key = (ViewConfiguration.getLongPressTimeout() >> 16) + 6043;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // decodeString writes its result into decoded[0] rather than returning it.
        decodeString(key, encoded, decoded);
        // The decoded prefix is interned and the missing resource name is appended to it.
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes the encoded characters with the given key and stores the result in objArr[0].
    private static void decodeString(int i, char[] cArr, Object[] objArr) {
        // Decodes in two passes over a shared DecoderState. The first pass turns each input char
        // into a long, and the second narrows those longs to chars. An empty input skips both
        // loops and yields an empty string.
        try {
            int i2 = 2 % 2;
            // state.seed carries the key into each reflective call, and state.index is the cursor
            // that both loops read.
            DecoderState state = new DecoderState();
            state.seed = i;
            int length = cArr.length;
            // Holds intermediate values as longs so the combining step runs in 64 bits before
            // narrowing.
            long[] jArr = new long[length];
            state.index = 0;
            // The reflective step calls advance state.index.
            while (state.index < cArr.length) {
                int i3 = parityStateB + 29;
                parityStateA = i3 % 128;
                int i10 = state.index;
                char c = cArr[state.index];
                // Both branches call the same cached per-char method; they differ only in how its
                // long result is combined with decodeKey.
                if (i3 % 2 != 0) {
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // Resolved methods are memoised in DynamicLoader.cache under fixed integer
                        // keys, so each class is loaded and searched at most once per process.
                        Object cached = DynamicLoader.cache.get(122266030);
                        if (cached == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char classChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 29450);
                            int classIndex = ExpandableListView.getPackedPositionType(0L) + 49;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            cached = ((Class<?>) DynamicLoader.loadClass(classChar, classIndex,
                                    55747 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            DynamicLoader.cache.put(122266030, cached);
                        }
                        // Passes the char as an int plus the state twice; the method is static, so
                        // the receiver is null.
                        longValue = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown to keep the original
                        // exception type.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Divides by a quotient derived from decodeKey; the XOR branch below uses a
                    // mask instead.
                    jArr[i10] = longValue / (decodeKey / -4032957547334074240L);
                    try {
                        // Advances the cursor; if this call is skipped or fails, the loop would
                        // read the same index again.
                        Object[] args = {state, state};
                        Object cached = DynamicLoader.cache.get(-2007556291);
                        if (cached == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            cached = ((Class<?>) DynamicLoader.loadClass((char) (1
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    71 - View.MeasureSpec.getMode(0), View.getDefaultSize(0, 0) + 44431))
                                    .getMethod("", Object.class, Object.class);
                            DynamicLoader.cache.put(-2007556291, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    // Mirror of the first branch that reaches the same cached method, with its
                    // lookup arguments taken from other platform calls.
                    long longValue2;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object cached = DynamicLoader.cache.get(122266030);
                        if (cached == null) {
                            cached = ((Class<?>) DynamicLoader.loadClass((char) ((android.os.Process.myPid()
                                    >> 22) + 29451), 48 - TextUtils.indexOf("", '0', 0, 0),
                                    55746 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            DynamicLoader.cache.put(122266030, cached);
                        }
                        longValue2 = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // decodeKey XOR the constant is the same for every char, so this step applies
                    // one fixed mask to each value.
                    jArr[i10] = longValue2 ^ (decodeKey ^ 0xc8080e7a6cec0080L);
                    try {
                        Object[] args = {state, state};
                        Object cached = DynamicLoader.cache.get(-2007556291);
                        if (cached == null) {
                            cached = ((Class<?>) DynamicLoader.loadClass((char) View.resolveSizeAndState(0,
                                    0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 71,
                                    44431 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            DynamicLoader.cache.put(-2007556291, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            // The output buffer has the input's length: one char per input char.
            char[] cArr2 = new char[length];
            state.index = 0;
            // Resets the cursor first so this pass starts at index zero, after the first pass left
            // it at the end.
            while (state.index < cArr.length) {
                int i5 = parityStateA + 89;
                parityStateB = i5 % 128;
                // Parity of the shared counter chooses the path, but both paths narrow the value
                // and advance the cursor the same way.
                if (i5 % 2 == 0) {
                    cArr2[state.index] = (char) (int) jArr[state.index];
                    try {
                        Object[] args = {state, state};
                        Object cached = DynamicLoader.cache.get(-2007556291);
                        if (cached == null) {
                            cached = ((Class<?>) DynamicLoader.loadClass((char) (ViewConfiguration.getEdgeSlop()
                                    >> 16), 119 - AndroidCharacter.getMirror('0'),
                                    44430 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("", Object.class, Object.class);
                            DynamicLoader.cache.put(-2007556291, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int i7 = 16 / 0;
                    continue;
                }
                // The cast keeps only the low 16 bits of each long.
                cArr2[state.index] = (char) (int) jArr[state.index];
                try {
                    Object[] args = {state, state};
                    Object cached = DynamicLoader.cache.get(-2007556291);
                    if (cached == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        cached = ((Class<?>) DynamicLoader.loadClass((char) (complexToFloat
                                > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                71 - KeyEvent.keyCodeFromString(""), 44431 - TextUtils.indexOf("", "", 0)))
                                .getMethod("", Object.class, Object.class);
                        DynamicLoader.cache.put(-2007556291, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // new String copies the buffer, so the result is independent of cArr2.
            objArr[0] = new String(cArr2);
        } catch (Throwable undeclared) {
            // Turns any checked Throwable from the reflective calls into a throw this method does
            // not need to declare.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because the generic cast is erased, the original throwable is thrown as-is; the
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
