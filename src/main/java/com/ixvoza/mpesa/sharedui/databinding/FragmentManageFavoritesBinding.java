/*
 * Binds the views of the fragment_manage_favorites layout. inflate creates the view tree, can
 * attach it to a parent, and hands it to bind, which finds five child views by id and wraps them
 * with the root ConstraintLayout in an immutable holder. When a child is missing, bind builds an
 * error message from a string decoded out of the static character table and throws a
 * NullPointerException naming that resource. The accessor and factory methods advance static
 * counters shared by all instances and threads, and the decoder calls reflected helper methods
 * that are cached in ReflectionCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.ReflectionCache;

public final class FragmentManageFavoritesBinding implements ViewBinding {
    /**
     * Counters shared by every instance, each kept in 0..127 by % 128; rotatorA and rotatorB are
     * touched only by decodeString, stepIndex and stepCount only by the accessors, inflate and
     * bind.
     */
    private static int rotatorA = 0, rotatorB = 1, stepIndex = 1, stepCount = 0;
    public final ImageView backButton;
    public final TextView backButtonText;
    public final ViewPager categoriesPager;
    private final ConstraintLayout rootLayout;
    public final View spaceView;
    public final TabLayout tabLayout;
    /**
     * Source table for decodeString, 31 entries; each is read as encodedChars[i + index], so the
     * offset plus the requested length must not exceed 31 or an ArrayIndexOutOfBoundsException
     * escapes.
     */
    private static char[] encodedChars = {'\u97e7', '\ubc08', '\uc04f', '\u14b8', '\u38ef', '\u4d33', '\u910f', '\ua507',
            '\uc980', '\u1dec', '\u2235', '\u7666', '\u9a47', '\uae97', '\uf2d5', '\u072b', '\u2b3a', '\u7fa7',
            '\u8385', '\ud7de', '\ufc01', '-', '\u54af', '\u78fe', '\u8cd6', '\ud111', '\ue514', '\u098a', '\u5dda',
            '\u626f', '\ub640'};
    /**
     * Passed unchanged to the reflected method e as the key argument for every decoded character.
     */
    private static long cipherKey = -884868537592791042L;

    /**
     * Returns the view that bind received as its root, cast to ConstraintLayout; getRoot delegates
     * here.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = stepCount + 83;
        int i3 = stepIndex = i2 % 128;
        int i4 = i2 % 2;
        ConstraintLayout constraintLayout = this.rootLayout;
        int i5 = i3 + 17;
        stepCount = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Satisfies ViewBinding by returning the same root from getRootLayout, typed as a plain View.
     */
    @Override
    public final View getRoot() {
        ConstraintLayout rootLayout;
        int i = 2 % 2;
        int i2 = stepIndex + 9;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
        rootLayout = getRootLayout();
        int i4 = stepIndex + 91;
        stepCount = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 27 / 0;
        }
        return rootLayout;
    }

    /**
     * Private, so instances come only from bind, after every child view has been found non-null.
     */
    private FragmentManageFavoritesBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ViewPager viewPager, View view, TabLayout tabLayout) {
        this.rootLayout = constraintLayout;
        this.backButton = imageView;
        this.backButtonText = textView;
        this.categoriesPager = viewPager;
        this.spaceView = view;
        this.tabLayout = tabLayout;
    }

    /**
     * Inflates with no parent, so no container layout params are applied and the view is not
     * attached.
     */
    public static FragmentManageFavoritesBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = stepCount + 53;
        stepIndex = i2 % 128;
        int i3 = i2 % 2;
        return inflate(layoutInflater, null, false);
    }

    public static FragmentManageFavoritesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate;
        int i = 2 % 2;
        int i2 = stepCount + 83;
        stepIndex = i2 % 128;
        int i3 = i2 % 2;
        // The parent is still passed with attachToRoot false so the inflater can build layout
        // params for the root; the result is the inflated layout itself, never the parent.
        inflate = layoutInflater.inflate(R.layout.fragment_manage_favorites, viewGroup, false);
        // When z is true the view is added to viewGroup by hand; z true with a null viewGroup
        // throws NullPointerException at addView.
        if (z) {
            int i4 = stepCount + 119;
            stepIndex = i4 % 128;
            if (i4 % 2 == 0) {
                viewGroup.addView(inflate);
                throw null;
            }
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // Decodes a string from the encoded character table; the result is stored in objArr[0].
    private static void decodeString(int i, int i2, char c, Object[] objArr) {
        try {
            int i3 = 2 % 2;
            // Neither loop increments cursor.index directly; it changes only through the reflected
            // f call that receives the cursor, so each loop's progress depends on that call.
            DecodeCursor cursor = new DecodeCursor();
            // First pass holds one long per output character, i2 in all; an i2 of zero skips both
            // passes and yields an empty string.
            long[] jArr = new long[i2];
            cursor.index = 0;
            Throwable e;
            while (true) {
                // Once the first pass has filled jArr, the second pass narrows each long to a
                // char, keeping only its low 16 bits.
                if (cursor.index >= i2) {
                    char[] cArr = new char[i2];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= i2) {
                            String s = new String(cArr);
                            int i4 = rotatorA + 109;
                            rotatorB = i4 % 128;
                            int i5 = i4 % 2;
                            // The result goes back through the single-slot array because the
                            // method returns void.
                            objArr[0] = s;
                            return;
                        }
                        int i4 = rotatorB + 77;
                        rotatorA = i4 % 128;
                        int i5 = i4 % 2;
                        cArr[cursor.index] = (char) (int) jArr[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // Each reflected method is looked up once under an integer key and
                            // cached in ReflectionCache.methods; later calls reuse the cached
                            // Method.
                            Object method = ReflectionCache.methods.get(-1013946521);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (33200
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        71 - TextUtils.getTrimmedLength(""),
                                        61958 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("f", Object.class, Object.class);
                                ReflectionCache.methods.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // A failure here leaves the inner loop, and the break that follows
                            // leaves the outer loop, so the throwable reaches the rethrow below.
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                int i4 = rotatorB + 125;
                rotatorA = i4 % 128;
                int i5 = i4 % 2;
                // The slot is read before d and e run, and jArr is written at this saved position.
                int position = cursor.index;
                // i is the start offset: entries i through i + i2 - 1 are consumed in order.
                char encoded = encodedChars[i + cursor.index];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(-557190452);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("",
                                0), View.resolveSizeAndState(0, 0, 0) + 55,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 61222)).getMethod("d", int.class);
                        ReflectionCache.methods.put(-557190452, method);
                    }
                    // d turns the raw table char into a long that becomes the first argument of e.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                long step = cursor.index;
                long key = FragmentManageFavoritesBinding.cipherKey;
                long decodedValue;
                try {
                    // Filled in reverse order but matching e's parameters: the value from d, the
                    // position, cipherKey, then c widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) c;
                    args[2] = key;
                    args[1] = step;
                    args[0] = charValue;
                    Object method = ReflectionCache.methods.get(-1442191299);
                    if (method == null) {
                        char c2 = (char) (TextUtils.indexOf("", '0', 0) + 7716);
                        int i6 = 53 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(c2, i6,
                                77927 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("e", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1442191299, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                jArr[position] = decodedValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-1013946521);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass((char) ((complexToFloat
                                > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 33201),
                                71 - View.resolveSizeAndState(0, 0, 0), 61958 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("f", Object.class, Object.class);
                        ReflectionCache.methods.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Continues only after a successful advance; reaching the break below means f
                    // failed.
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is thrown when present to surface the original error.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // rethrow lets any throwable, checked ones included, leave a method that declares no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    public static FragmentManageFavoritesBinding bind(View view) {
        int i = 2 % 2;
        int i2 = stepIndex + 65;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
        // i4 is reassigned before each lookup, so after a failed lookup it still holds the missing
        // view's id for the error message.
        int i4 = R.id.backButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i4);
        // Lookups run in a fixed order and stop at the first null, so only the first missing view
        // is reported.
        if (imageView != null) {
            i4 = R.id.backButtonText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i4);
            if (textView != null) {
                int i5 = stepIndex + 27;
                stepCount = i5 % 128;
                int i6 = i5 % 2;
                i4 = R.id.categoriesPager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, i4);
                if (viewPager != null) {
                    i4 = R.id.spaceView;
                    View findChildViewById = ViewBindings.findChildViewById(view, i4);
                    if (findChildViewById != null) {
                        i4 = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i4);
                        if (tabLayout != null) {
                            // The root view is cast to ConstraintLayout; a root of another type
                            // throws ClassCastException here instead of the NullPointerException
                            // below.
                            FragmentManageFavoritesBinding fragmentManageFavoritesBinding = new FragmentManageFavoritesBinding((ConstraintLayout) view, imageView, textView, viewPager, findChildViewById, tabLayout);
                            int i7 = stepCount + 59;
                            stepIndex = i7 % 128;
                            int i8 = i7 % 2;
                            return fragmentManageFavoritesBinding;
                        }
                    }
                }
            }
        }
        // Name of the first missing id, appended to the decoded prefix.
        String resourceName = view.getResources().getResourceName(i4);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // With a positive scroll friction the sign term is 1, so offset is 0 and decoding starts
        // at the first table entry.
        int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
        // Color.red(0) is 0, so red is 31, the full length of encodedChars.
        int red = 31 - Color.red(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) is 0, so the sign term is 0 and c is 927.
        char c = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 927);
        Object[] objArr = new Object[1];
        decodeString(offset, red, c, objArr);
        // The decoded string is interned and the resource name concatenated before throwing; bind
        // never returns null.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...) to end control flow.
        throw (T) th;
    }
}
