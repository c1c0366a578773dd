/*
 * Binds the views of the fragment_payment_group_details layout to typed fields and builds the
 * error text used when one is absent. Callers reach it through inflate, which inflates the layout,
 * optionally attaches it to a parent and passes the result to bind. bind looks up each child by id
 * in a fixed order and only calls the private constructor once all of them are found; on the first
 * miss it throws a NullPointerException that names the missing id. The static counters are shared
 * by every instance and rewritten modulo 128 on each call, so their values depend on the overall
 * call order. decodeString produces the message prefix from a char array through two methods
 * looked up by reflection and cached in ReflectionCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import protection.CipherState;
import protection.ReflectionCache;

public final class FragmentPaymentGroupDetailsBinding implements ViewBinding {
    /**
     * copyPassCounter and cipherPassCounter are advanced in turn by each decoding step, and the
     * parity of the sum picks which combining branch decodeString takes.
     */
    private static int copyPassCounter;
    private static int cipherPassCounter = 1;
    /**
     * Seed mixed into every decoded value together with a fixed mask, by OR in one branch and by
     * XOR in the other.
     */
    private static long cipherSeed = -6709986680060462487L;
    /**
     * branchState and branchCounter are updated by every getter and factory, each time as (other +
     * step) % 128; for example branchState 1 plus the 5 in getRoot gives branchCounter 6.
     */
    private static int branchState = 1;
    private static int branchCounter;

    /**
     * Kept private and exposed only through getRoot and getRootView; bind stores the same view
     * here and in rootConstraintContainer.
     */
    private final ConstraintLayout rootView;

    public final ImageView backButton;

    public final CustomCircleImageView editPaymentDisplayImage;

    public final ConstraintLayout editPaymentGroupAction;

    public final TextView editPaymentTitle;

    public final View fadingEdge;

    public final RecyclerView paymentGroupContactList;

    public final CustomCircleImageView paymentGroupIcon;

    public final TextView paymentGroupTitle;

    public final ConstraintLayout rootConstraintContainer;

    /**
     * Only bind calls this, and only once every child lookup has returned non-null, so no field
     * set here is null.
     */
    private FragmentPaymentGroupDetailsBinding(ConstraintLayout rootView, ImageView backButton,
            CustomCircleImageView editPaymentDisplayImage, ConstraintLayout editPaymentGroupAction,
            TextView editPaymentTitle, View fadingEdge, RecyclerView paymentGroupContactList,
            CustomCircleImageView paymentGroupIcon, TextView paymentGroupTitle,
            ConstraintLayout rootConstraintContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.editPaymentDisplayImage = editPaymentDisplayImage;
        this.editPaymentGroupAction = editPaymentGroupAction;
        this.editPaymentTitle = editPaymentTitle;
        this.fadingEdge = fadingEdge;
        this.paymentGroupContactList = paymentGroupContactList;
        this.paymentGroupIcon = paymentGroupIcon;
        this.paymentGroupTitle = paymentGroupTitle;
        this.rootConstraintContainer = rootConstraintContainer;
    }

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = branchCounter + 109;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            getRootView();
            throw null;
        }
        ConstraintLayout rootView = getRootView();
        int i2 = branchState + 5;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return rootView;
    }

    /**
     * Returns the stored root after advancing the shared counters; it adds 19 and then 93, each
     * result reduced modulo 128.
     */
    public final ConstraintLayout getRootView() {
        int i = 2 % 2;
        int i1 = branchCounter + 19;
        int i2 = i1 % 128;
        branchState = i2;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        ConstraintLayout rootView = this.rootView;
        i2 += 93;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return rootView;
    }

    /**
     * Delegates to the three-argument inflate with a null parent; the parity of branchState + 1
     * chooses the attach flag passed along.
     */
    public static FragmentPaymentGroupDetailsBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i1 = branchState + 1;
        branchCounter = i1 % 128;
        return i1 % 2 != 0 ? inflate(layoutInflater, null, true) : inflate(layoutInflater, null, false);
    }

    public static FragmentPaymentGroupDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        // Inflates with attachToRoot false so that the parent only supplies layout parameters;
        // attaching is done explicitly below when z is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_payment_group_details, viewGroup, false);
        if (z) {
            int i1 = branchCounter + 121;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            // The view is added to viewGroup before bind runs, so on a failed lookup the parent
            // has already received the view.
            viewGroup.addView(inflate);
        }
        // bind either returns a complete binding or throws, so no partly filled binding ever
        // reaches the caller.
        FragmentPaymentGroupDetailsBinding binding = bind(inflate);
        int i1 = branchState + 97;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return binding;
    }

    /**
     * Looks up the nine children in the order declared, each nested under the previous non-null
     * check, so the first missing view stops the search.
     */
    public static FragmentPaymentGroupDetailsBinding bind(View view) {
        int counter = 2 % 2;
        int c1 = branchState + 81;
        branchCounter = c1 % 128;
        int c2 = c1 % 2;
        // i always holds the id of the lookup in progress; after any failed check it still names
        // the view that was not found, which the error path below relies on.
        int i = R.id.backButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.editPaymentDisplayImage;
            CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(view, i);
            if (customCircleImageView != null) {
                i = R.id.editPaymentGroupAction;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = R.id.editPaymentTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        int c3 = branchState + 51;
                        branchCounter = c3 % 128;
                        if (c3 % 2 != 0) {
                            ViewBindings.findChildViewById(view, R.id.fadingEdge);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        i = R.id.fadingEdge;
                        // fadingEdge is bound as a plain View, so no cast is applied to it, unlike
                        // the other children.
                        View findChildViewById = ViewBindings.findChildViewById(view, i);
                        if (findChildViewById != null) {
                            i = R.id.paymentGroupContactList;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                i = R.id.paymentGroupIcon;
                                CustomCircleImageView customCircleImageView2 = (CustomCircleImageView) ViewBindings.findChildViewById(view, i);
                                if (customCircleImageView2 != null) {
                                    i = R.id.paymentGroupTitle;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        // The inflated view itself is the layout root, cast once
                                        // and passed to the constructor both as rootView and as
                                        // rootConstraintContainer.
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                        FragmentPaymentGroupDetailsBinding binding = new FragmentPaymentGroupDetailsBinding(constraintLayout2, imageView, customCircleImageView, constraintLayout, textView, findChildViewById, recyclerView, customCircleImageView2, textView2, constraintLayout2);
                                        int c4 = branchState + 85;
                                        branchCounter = c4 % 128;
                                        int c5 = c4 % 2;
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the
        // stored id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        // The shift discards the low 16 bits of the fling velocity, so for any velocity below
        // 65536 the key is exactly 60727.
        int key = 60727 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        char[] chars = {};
        Object[] out = new Object[1];
        decodeString(key, chars, out);
        // The decoded prefix is interned and the resource name appended, giving the text of the
        // exception thrown next.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(int key, char[] chars, Object[] out) {
        try {
            int i1 = 2 % 2;
            // CipherState carries the key and the current index between this method and the
            // reflected methods, which receive it as arguments.
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable e;
            while (true) {
                // Both loops exit only when state.index reaches chars.length, and nothing in this
                // method increments it, so progress depends on the reflected method invoked with
                // (state, state).
                if (state.index >= chars.length) {
                    // For an empty chars array both passes are skipped and out[0] receives an
                    // empty string.
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        int i2 = cipherPassCounter + 83;
                        copyPassCounter = i2 % 128;
                        int i3 = i2 % 2;
                        // The cast to char keeps only the low 16 bits of each decoded long.
                        result[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            // Method objects are cached under fixed integer keys, so the
                            // reflective lookup runs only the first time a key is missed; later
                            // calls reuse the cached method.
                            Object method = ReflectionCache.methodCache.get(-2007556291);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The class coordinates come from platform calls evaluated at run
                                // time; whichever branch performs the first lookup determines what
                                // is cached under this key.
                                method = ((Class) ReflectionCache.resolveClass((char) ((zoomControlsTimeout
                                        < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 71,
                                        44431 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                int i2 = copyPassCounter + 47;
                cipherPassCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    int index = state.index;
                    char c = chars[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        // The current char is boxed as an int and passed first, with state twice
                        // after it, to match the (int, Object, Object) signature looked up below.
                        args[0] = (int) c;
                        Object method = ReflectionCache.methodCache.get(122266030);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (Color.green(0)
                                    + 29451), Drawable.resolveOpacity(0, 0) + 49, 55746 - Color.blue(0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(122266030, method);
                        }
                        // The reflected call returns a boxed Long; unboxing it throws if the
                        // method returns something else or null.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // This branch combines by OR, while the other branch combines the same seed
                    // and mask by XOR.
                    decoded[index] = longValue | (cipherSeed | 0xc8080e7a6cec0080L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-2007556291);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) KeyEvent.normalizeMetaState(0),
                                    70 - TextUtils.indexOf("", '0', 0),
                                    44431 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                        // On success the loop continues with the next index; reaching the catch
                        // instead leaves e set and falls through to the break.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    int index = state.index;
                    char c = chars[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methodCache.get(122266030);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.resolveClass((char) (29452
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    49 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    55745 - android.os.Process.getGidForName("")))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(122266030, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // XOR variant of the combining step, taken when copyPassCounter + 47 is odd.
                    decoded[index] = longValue ^ (cipherSeed ^ 0xc8080e7a6cec0080L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-2007556291);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                    + 1), TextUtils.indexOf("", '0', 0, 0) + 72, 44431 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                break;
            }
            // Reflective invoke wraps exceptions from the called method in
            // InvocationTargetException, so its cause is thrown when present and the wrapper
            // otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // Every failure, checked or not, leaves through rethrow, so the method declares no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
