/*
 * Binds the views of the fragment_slider layout. inflate turns the layout into a view tree; bind
 * looks up six required children by id and wraps them, with the root ConstraintLayout, in an
 * immutable holder; getRoot exposes that root. If a child is missing, bind builds a message by
 * running decodeString and appending the missing id's resource name, then throws
 * NullPointerException. decodeString turns a char array into a String in two passes over a shared
 * DecodeState, calling helper methods found by reflection and cached in ReflectionCache. Most
 * methods also update static counters kept in the range 0 to 127.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

/**
 * Instances exist only through bind, because the constructor is private, so every instance has
 * passed bind's null checks.
 */
public final class FragmentSliderBinding implements ViewBinding {
    /**
     * Child views found by bind under their matching R.id values; each is non-null once the object
     * exists.
     */
    public final Button sliderButton;
    public final ImageButton sliderCloseButton;
    public final TextView sliderFooter;
    public final TabLayout sliderPagerIndicator;
    public final TextView sliderTitle;
    public final ViewPager2 viewPager;
    // Counters driving the branch predicates of the string decoder.
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    // Counters driving the branch predicates of the binding methods.
    private static int bindingCounter = 1;
    private static int bindingParity;
    /**
     * Mixed with a fixed constant in decodeString to form the XOR mask applied to each helper
     * result.
     */
    private static long decodeKey = 7914623563088768300L;
    /**
     * The layout root, cast from the inflated view in bind; kept private and reached through
     * getRoot or getRootLayout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Meets the ViewBinding contract by returning the same ConstraintLayout that getRootLayout
     * reads from the field.
     */
    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        int counter = bindingCounter + 33;
        bindingParity = counter % 128;
        if (counter % 2 != 0) {
            getRootLayout();
            throw null;
        }
        ConstraintLayout root = getRootLayout();
        int next = bindingParity + 5;
        bindingCounter = next % 128;
        int parity = next % 2;
        return root;
    }

    /**
     * Only stores references; it does no checks, because bind has already rejected null views
     * before calling it.
     */
    private FragmentSliderBinding(ConstraintLayout rootLayout, Button sliderButton, ImageButton sliderCloseButton, TextView sliderFooter, TabLayout sliderPagerIndicator, TextView sliderTitle, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.sliderButton = sliderButton;
        this.sliderCloseButton = sliderCloseButton;
        this.sliderFooter = sliderFooter;
        this.sliderPagerIndicator = sliderPagerIndicator;
        this.sliderTitle = sliderTitle;
        this.viewPager = viewPager;
    }

    // Decodes an encoded string into result[0]; the reflective helpers advance the decode state.
    private static void decodeString(int seed, char[] encoded, Object[] result) {
        try {
            int unused = 2 % 2;
            // A fresh state per call, so concurrent or nested decodes do not share an index or
            // seed.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = encoded.length;
            // Holds the first-pass values, one slot per input char, until the second pass narrows
            // them to chars.
            long[] decoded = new long[length];
            state.index = 0;
            int counter = decodeParity + 105;
            decodeCounter = counter % 128;
            int parity = counter % 2;
            // Nothing in this method increments state.index, so the loop ends only when the
            // reflected helpers advance it past the end of encoded.
            while (true) {
                Throwable error;
                step: {
                    // Once every input char has been read, the index is reset and the second pass
                    // begins.
                    if (state.index >= encoded.length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        int restart = decodeParity + 45;
                        decodeCounter = restart % 128;
                        int restartParity = restart % 2;
                        while (true) {
                            if (state.index >= encoded.length) {
                                // The string is produced only after the second pass has covered
                                // every slot, so partial output is never stored.
                                result[0] = new String(chars);
                                return;
                            }
                            int next = decodeCounter + 33;
                            decodeParity = next % 128;
                            if (next % 2 == 0) {
                                chars[state.index] = (char) (int) decoded[state.index];
                                try {
                                    Object[] args = {state, state};
                                    // Lookups go through the integer key first, so the class load
                                    // and getMethod happen only on the first use of each key.
                                    Object method = ReflectionCache.methodCache.get(-2007556291);
                                    if (method == null) {
                                        char c = (char) Color.alpha(0);
                                        int nameLength = 71 - Color.argb(0, 0, 0, 0);
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        method = ((Class) ReflectionCache.loadClass(c, nameLength,
                                                (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1) + 44431))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-2007556291, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    // Reflective invoke wraps the helper's own exception, so its
                                    // cause is thrown in preference to the wrapper when one
                                    // exists.
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                throw null;
                            }
                            // Narrows the stored long to a char, keeping only its low 16 bits,
                            // before the helper advances the state.
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-2007556291);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0)
                                            + 1), 71 - Color.alpha(0), Color.argb(0, 0, 0, 0) + 44431))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break;
                            }
                        }
                    } else {
                        // The slot is captured before the helper call, so the result lands where
                        // the char was read even if the helper moves the index.
                        int position = state.index;
                        char c = encoded[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            // The first helper takes the char code plus the state, passed twice,
                            // and returns a boxed Long.
                            Object method = ReflectionCache.methodCache.get(122266030);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (29451
                                        - KeyEvent.normalizeMetaState(0)), 49 - View.getDefaultSize(0, 0),
                                        Gravity.getAbsoluteGravity(0, 0) + 55746))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(122266030, method);
                            }
                            // The cast and unboxing fail with an exception if the helper returns
                            // anything other than a non-null Long.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break step;
                        }
                        // Each value is masked with decodeKey XOR the constant, which is
                        // recomputed on every element because decodeKey is a mutable static.
                        decoded[position] = longValue ^ (decodeKey ^ 0xc8080e7a6cec0080L);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-2007556291);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0),
                                        71 - TextUtils.getTrimmedLength(""),
                                        44431 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Goes on to the next input char once the state has been advanced.
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                }
                // Shared exit for failures in either pass: the wrapped cause is preferred, as in
                // the inner handler.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // Passes any throwable out unchanged without declaring it, through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the stored root field and does no lookups.
     */
    public final ConstraintLayout getRootLayout() {
        int unused = 2 % 2;
        int counter = bindingCounter + 3;
        int reduced = bindingParity = counter % 128;
        int parity = counter % 2;
        ConstraintLayout root = this.rootLayout;
        int next = reduced + 75;
        bindingCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    /**
     * Delegates with a null parent, so the layout is inflated without a parent's layout params.
     */
    public static FragmentSliderBinding inflate(LayoutInflater inflater) {
        int unused = 2 % 2;
        int counter = bindingCounter + 77;
        bindingParity = counter % 128;
        return inflate(inflater, null, counter % 2 != 0);
    }

    /**
     * With attachToParent set, parent must be non-null, since parent.addView is called on it.
     */
    public static FragmentSliderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int unused = 2 % 2;
        int counter = bindingCounter + 25;
        bindingParity = counter % 128;
        int parity = counter % 2;
        // Inflates with attachRoot false even when attaching, so the view is added by the explicit
        // addView below. Passing parent still lets the inflater build layout params suited to it.
        View view = inflater.inflate(R.layout.fragment_slider, parent, false);
        if (attachToParent) {
            int attachCounter = bindingParity + 67;
            bindingCounter = attachCounter % 128;
            int attachParity = attachCounter % 2;
            parent.addView(view);
        }
        // Binding runs after any attach, so a failed lookup throws with the view already added to
        // parent.
        FragmentSliderBinding binding = bind(view);
        int next = bindingCounter + 111;
        bindingParity = next % 128;
        int nextParity = next % 2;
        return binding;
    }

    /**
     * Each lookup writes its id into id before checking the result, so on failure id names the
     * first missing view. For example, if sliderButton is found but sliderCloseButton is not, id
     * ends as R.id.sliderCloseButton.
     */
    public static FragmentSliderBinding bind(View rootView) {
        int unused = 2 % 2;
        int id = R.id.sliderButton;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.sliderCloseButton;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = R.id.sliderFooter;
                TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (footer != null) {
                    int counter = bindingCounter + 41;
                    bindingParity = counter % 128;
                    int parity = counter % 2;
                    id = R.id.sliderPagerIndicator;
                    TabLayout pagerIndicator = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                    if (pagerIndicator != null) {
                        id = R.id.sliderTitle;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = R.id.viewPager;
                            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                            if (pager != null) {
                                // Throws ClassCastException if the root of the supplied view is
                                // not a ConstraintLayout.
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                FragmentSliderBinding binding = new FragmentSliderBinding(rootLayout, button, closeButton, footer, pagerIndicator, title, pager);
                                int next = bindingParity + 57;
                                bindingCounter = next % 128;
                                if (next % 2 == 0) {
                                    int crash = 28 / 0;
                                }
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // Any id whose name the resources cannot resolve makes getResourceName throw instead of
        // reaching the NullPointerException below.
        String resourceName = rootView.getResources().getResourceName(id);
        int seed = 3655 - AndroidCharacter.getMirror('0');
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(seed, encoded, result);
        // The decoded text is interned and the resource name of the missing view is appended to
        // form the message.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Erased generics make the cast unchecked at runtime, so any throwable, checked or not, is
     * thrown as is. The RuntimeException return type lets callers write throw rethrow(e) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
