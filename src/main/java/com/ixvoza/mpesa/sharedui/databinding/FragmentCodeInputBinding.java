/*
 * Gives typed access to the views of the fragment_code_input layout, either by inflating that
 * layout or by looking up the children of a root that is already inflated. Both inflate overloads
 * end in bind, which checks each child id in a fixed order. On the first missing id, bind throws a
 * NullPointerException whose message is a string built by decodeString followed by that id's
 * resource name. decodeString builds that string by passing each character of encodedChars through
 * methods it looks up by reflection and keeps in ReflectionCache.methodCache. The static counter
 * pairs are shared by all calls and are stepped modulo 128 as the methods run.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.codeinput.CodeInputView;
import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.obsarix.shared.customviews.LanguageToggleView;
import com.obsarix.shared.customviews.NumpadLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.DecodeCursor;
import internal.ReflectionCache;

public final class FragmentCodeInputBinding implements ViewBinding {
    /**
     * The pair of counters for decodeString; each update stores (other counter + constant) % 128,
     * so both stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeSeed = 1;
    /**
     * The pair of counters for the binding methods, stepped like the decode pair. For example,
     * getRootLayout with branchCounter at 0 sets branchSeed to 49 % 128 = 49 and then
     * branchCounter to (49 + 33) % 128 = 82.
     */
    private static int branchCounter;
    private static int branchSeed = 1;
    /**
     * decodeString reads its source characters from here, starting at its offset argument.
     */
    private static char[] encodedChars = {};
    /**
     * Passed unchanged as the third argument to the four-argument reflected method for every
     * character that decodeString handles.
     */
    private static long decodeKey = 1139748388775146788L;
    /**
     * The root of the inflated layout, handed out by getRoot through getRootLayout; bind casts the
     * view it is given to ConstraintLayout to fill this field.
     */
    private final ConstraintLayout rootView;
    /**
     * The constructor is only called from bind after every lookup has returned non-null, so each
     * of these public view fields is non-null in any instance.
     */
    public final Barrier barrierDescription;
    public final ImageView closeButton;
    public final TextView codeArrivalMessage;
    public final CodeInputView codeInputView;
    public final TextView errorMessage;
    public final HeaderBarWithPicture headerBar;
    public final ConstraintLayout headerBarContainer;
    public final LanguageToggleView languageToggle;
    public final NumpadLayout numpad;
    public final ProgressBar progressBar;
    public final TextView toolbarTitle;
    public final TextView verificationDescription;

    /**
     * Returns rootView. The counter arithmetic around the read does not touch the value that is
     * returned.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = branchCounter + 49;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int i4 = branchSeed + 33;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        return constraintLayout;
    }

    /**
     * Meets the ViewBinding contract by handing out the same root that getRootLayout returns.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = branchSeed + 11;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout rootLayout = getRootLayout();
        int i4 = branchSeed + 117;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rootLayout;
    }

    /**
     * Passes a null parent and false, so the new root gets no layout params from a parent and is
     * not attached to anything.
     */
    public static FragmentCodeInputBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = branchSeed + 91;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        FragmentCodeInputBinding inflate = inflate(layoutInflater, null, false);
        int i4 = branchCounter + 107;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
        return inflate;
    }

    /**
     * The layout is always inflated with attachToRoot false; when attachToParent is true, the root
     * is added to viewGroup afterwards, so viewGroup must be non-null in that case. Passing
     * viewGroup to inflate still lets the parent supply layout params for the root even when
     * nothing is attached.
     */
    public static FragmentCodeInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = 2 % 2;
        View inflate = layoutInflater.inflate(R.layout.fragment_code_input, viewGroup, false);
        if (attachToParent) {
            int i2 = branchCounter + 19;
            branchSeed = i2 % 128;
            if (i2 % 2 == 0) {
                viewGroup.addView(inflate);
                ((Object) null).hashCode();
                throw null;
            }
            viewGroup.addView(inflate);
        }
        // Binding happens after any addView call, so the returned object wraps the same view
        // instance that now sits in the parent.
        FragmentCodeInputBinding bind = bind(inflate);
        int i4 = branchCounter + 91;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
        return bind;
    }

    /**
     * Each lookup runs only if the one before it succeeded, and i4 always holds the id of the last
     * lookup attempted. A failure therefore reports the first missing view in this order, not all
     * missing views.
     */
    public static FragmentCodeInputBinding bind(View view) {
        int i = 2 % 2;
        int i2 = branchCounter + 1;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        // i4 is reused for every id so that the code after the nested checks can name whichever
        // lookup failed.
        int i4 = R.id.barrierDescription;
        Barrier barrier = ViewBindings.findChildViewById(view, i4);
        if (barrier != null) {
            i4 = R.id.closeButton;
            ImageView imageView = ViewBindings.findChildViewById(view, i4);
            if (imageView != null) {
                i4 = R.id.codeArrivalMessage;
                TextView textView = ViewBindings.findChildViewById(view, i4);
                if (textView != null) {
                    int i5 = branchCounter + 99;
                    branchSeed = i5 % 128;
                    int i6 = i5 % 2;
                    i4 = R.id.codeInputView;
                    CodeInputView codeInputView = ViewBindings.findChildViewById(view, i4);
                    if (codeInputView != null) {
                        i4 = R.id.errorMessage;
                        TextView textView2 = ViewBindings.findChildViewById(view, i4);
                        if (textView2 != null) {
                            i4 = R.id.headerBar;
                            HeaderBarWithPicture headerBarWithPicture = ViewBindings.findChildViewById(view, i4);
                            if (headerBarWithPicture != null) {
                                i4 = R.id.headerBarContainer;
                                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i4);
                                if (constraintLayout != null) {
                                    i4 = R.id.languageToggle;
                                    LanguageToggleView languageToggleView = ViewBindings.findChildViewById(view, i4);
                                    if (languageToggleView != null) {
                                        i4 = R.id.numpad;
                                        NumpadLayout numpadLayout = ViewBindings.findChildViewById(view, i4);
                                        if (numpadLayout != null) {
                                            i4 = R.id.progressBar;
                                            ProgressBar progressBar = ViewBindings.findChildViewById(view, i4);
                                            if (progressBar != null) {
                                                int i7 = branchSeed + 37;
                                                branchCounter = i7 % 128;
                                                int i8 = i7 % 2;
                                                i4 = R.id.toolbarTitle;
                                                TextView textView3 = ViewBindings.findChildViewById(view, i4);
                                                if (textView3 != null) {
                                                    int i9 = branchSeed + 43;
                                                    branchCounter = i9 % 128;
                                                    int i10 = i9 % 2;
                                                    i4 = R.id.verificationDescription;
                                                    TextView textView4 = ViewBindings.findChildViewById(view, i4);
                                                    if (textView4 != null) {
                                                        // The cast requires the root view to be a
                                                        // ConstraintLayout; any other root type throws
                                                        // ClassCastException here instead of the
                                                        // NullPointerException below.
                                                        return new FragmentCodeInputBinding((ConstraintLayout) view, barrier, imageView, textView, codeInputView, textView2, headerBarWithPicture, constraintLayout, languageToggleView, numpadLayout, progressBar, textView3, textView4);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if closeButton is absent, i4
        // still holds R.id.closeButton and its resource name ends the message.
        String resourceName = view.getResources().getResourceName(i4);
        // View.MeasureSpec.getMode(0) masks the mode bits of 0, which gives 0, so decoding starts
        // at the first element of encodedChars.
        int mode = View.MeasureSpec.getMode(0);
        int length = TextUtils.indexOf("", '0') + 32;
        char key = (char) (64563 - (ViewConfiguration.getLongPressTimeout() >> 16));
        Object[] objArr = new Object[1];
        // The decoded text comes back through objArr[0] rather than a return value.
        decodeString(mode, length, key, objArr);
        // The decoded prefix is interned, and the missing view's resource name is appended to it.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        // A missing view surfaces as a NullPointerException at bind time rather than later when
        // the field is used.
        throw new NullPointerException(message);
    }

    /**
     * The constructor is private, so instances exist only through bind and so only after all
     * twelve child lookups have succeeded.
     */
    private FragmentCodeInputBinding(ConstraintLayout constraintLayout, Barrier barrier, ImageView imageView, TextView textView, CodeInputView codeInputView, TextView textView2, HeaderBarWithPicture headerBarWithPicture, ConstraintLayout constraintLayout2, LanguageToggleView languageToggleView, NumpadLayout numpadLayout, ProgressBar progressBar, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.barrierDescription = barrier;
        this.closeButton = imageView;
        this.codeArrivalMessage = textView;
        this.codeInputView = codeInputView;
        this.errorMessage = textView2;
        this.headerBar = headerBarWithPicture;
        this.headerBarContainer = constraintLayout2;
        this.languageToggle = languageToggleView;
        this.numpad = numpadLayout;
        this.progressBar = progressBar;
        this.toolbarTitle = textView3;
        this.verificationDescription = textView4;
    }

    // Decodes length chars of encodedChars starting at offset into a String stored in out[0].
    private static void decodeString(int offset, int length, char key, Object[] out) {
        try {
            int i = 2 % 2;
            // cursor.position is the loop index for both passes. Within this method it is only
            // reset to 0; it moves forward only through the reflected call made with (cursor,
            // cursor), so each loop ends only if that call advances it.
            DecodeCursor cursor = new DecodeCursor();
            // Holds one long per output character; the first pass fills this array and the second
            // pass narrows it into chars.
            long[] decoded = new long[length];
            cursor.position = 0;
            int i3 = decodeSeed + 21;
            decodeCounter = i3 % 128;
            int i4 = i3 % 2;
            Throwable failure;
            // The first pass turns each source character into a long. Once position reaches
            // length, position is reset, and the inner loop converts the longs into the result
            // string.
            while (true) {
                if (cursor.position >= length) {
                    char[] chars = new char[length];
                    cursor.position = 0;
                    while (true) {
                        if (cursor.position >= length) {
                            // The string is built only after every position has been converted,
                            // and it is returned through out[0].
                            out[0] = new String(chars);
                            return;
                        }
                        int i5 = decodeSeed + 105;
                        decodeCounter = i5 % 128;
                        if (i5 % 2 != 0) {
                            chars[cursor.position] = (char) (int) decoded[cursor.position];
                            try {
                                Object[] args = {cursor, cursor};
                                // Each reflected method is keyed by an int. On first use, its
                                // class is loaded through ReflectionCache.loadClass with three
                                // arguments made from platform calls and constants, the method is
                                // resolved by getMethod, and it is cached so that later characters
                                // skip the lookup.
                                Object method = ReflectionCache.methodCache.get(-1013946521);
                                if (method == null) {
                                    char classKey = (char) (33249 - AndroidCharacter.getMirror('0'));
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 71,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 61957))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Any failure in the reflected call leaves both loops with failure
                                // set, and the code after the outer loop unwraps it.
                                failure = t;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // The cast to char keeps only the low 16 bits of each decoded long.
                        chars[cursor.position] = (char) (int) decoded[cursor.position];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1013946521);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 33202), Color.rgb(0, 0, 0) + 16777287, 61958 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                // The parity of i5 picks one of two branches. Each branch reads one source
                // character, maps it to a long through a one-int method, combines that long with
                // the position, decodeKey and key through a four-argument method, and stores the
                // result.
                int i5 = decodeCounter + 113;
                decodeSeed = i5 % 128;
                if (i5 % 2 == 0) {
                    int index = cursor.position;
                    char encoded = encodedChars[offset >>> cursor.position];
                    long mixed;
                    try {
                        // The char is widened to int and boxed so that it matches the int
                        // parameter of the reflected method.
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-557190452);
                        if (method == null) {
                            char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 54,
                                    ExpandableListView.getPackedPositionChild(0L) + 61222)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-557190452, method);
                        }
                        // The reflected call returns an Object, which is unboxed to the long that
                        // becomes the first argument of the next call.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // The current position is passed as a long, so the same source character can
                    // give a different result at a different index.
                    long position = cursor.position;
                    long seed = decodeKey;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(-1442191299);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 7715), 53 - Color.alpha(0), 77926 - ImageFormat.getBitsPerPixel(0))).getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-1442191299, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // The result is stored at index, the position read before the advance call, so
                    // moving the cursor cannot shift where the value lands.
                    decoded[index] = result;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (View.resolveSize(0, 0) + 33201), 71 - ExpandableListView.getPackedPositionGroup(0L), TextUtils.getCapsMode("", 0, 0) + 61958)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Once the cursor has been advanced, the loop goes straight to the next
                        // character and skips the break below.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                } else {
                    // Reads encodedChars[offset + position]; for example, offset 0 and position 3
                    // reads element 3. offset + length must not exceed the array length, or an
                    // ArrayIndexOutOfBoundsException is thrown, which the outer catch passes on.
                    int index = cursor.position;
                    char encoded = encodedChars[offset + cursor.position];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-557190452);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 55, 61221 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-557190452, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // This matches the other branch: the position and decodeKey go to the
                    // four-argument method alongside the mixed value.
                    long position = cursor.position;
                    long seed = decodeKey;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(-1442191299);
                        if (method == null) {
                            // This lookup builds its three loadClass arguments from different
                            // platform calls than the other branch, but it stores the result under
                            // the same cache key, -1442191299.
                            char classKey = (char) (7715 - KeyEvent.keyCodeFromString(""));
                            int classLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 53;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                    77927 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-1442191299, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // The value is stored before the advance call moves the cursor, for the same
                    // reason as in the other branch.
                    decoded[index] = result;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (33200 - TextUtils.lastIndexOf("", '0', 0)), 71 - TextUtils.indexOf("", ""), 61958 - TextUtils.indexOf("", "", 0, 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // This is reached only after a catch has set failure, because every successful
                // path continues or returns.
                break;
            }
            // Method.invoke wraps exceptions thrown by the invoked method in
            // InvocationTargetException. Throwing the cause when there is one lets the caller see
            // the original exception, while a failure with no cause, such as a failed class load,
            // is thrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Sends every throwable through rethrow, so this method needs no throws clause while
            // still passing checked exceptions on unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is erased, the original throwable is thrown as is. The declared
        // RuntimeException return type lets callers write throw rethrow(t), which tells the
        // compiler that control does not go on past that point.
        throw (T) thrown;
    }
}
