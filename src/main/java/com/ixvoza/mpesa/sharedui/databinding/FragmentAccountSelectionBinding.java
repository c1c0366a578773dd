/*
 * Wraps the account-selection fragment layout in typed view references. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and calls the private constructor only
 * when every lookup succeeds. When a lookup fails, bind builds a message by passing fixed
 * arguments to decodeString, appends the missing view's resource name, and throws
 * NullPointerException. decodeString transforms characters through static methods loaded by
 * reflection and cached in ReflectionCache.methodCache. Every public method also updates the
 * shared static counters flowCounter and flowState, and decodeString updates opCursorNext and
 * opCursorPrev.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import helpers.DecodeCursor;
import helpers.ReflectionCache;

public final class FragmentAccountSelectionBinding implements ViewBinding {
    /**
     * Counters used only inside decodeString. Each update is a sum taken modulo 128, so with the
     * initial values shown they stay between 0 and 127.
     */
    private static int opCursorNext;
    private static int opCursorPrev = 1;
    /**
     * Shared by every binding method, each of which writes the other one in turn. Neither is read
     * to choose a result.
     */
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Passed as the second int argument to the reflective per-character method in decodeString.
     */
    private static int decodeKey = 1871920094;

    public final RecyclerView accountsList;

    public final LayoutEmptyViewBinding accountsListEmptyView;

    public final ItemLoadMoreBinding accountsListLoading;

    public final ImageView closeButton;

    public final ProgressBar progressBar;

    /**
     * Exposed through getRoot and getRootLayout. bind casts the bound view to ConstraintLayout to
     * fill it.
     */
    private final ConstraintLayout rootLayout;

    public final TextView subtitle;

    public final TextView title;


    /**
     * Private, so only bind creates instances, and only after all seven child lookups have found a
     * view.
     */
    private FragmentAccountSelectionBinding(ConstraintLayout rootLayout,
                                            RecyclerView accountsList,
                                            LayoutEmptyViewBinding accountsListEmptyView,
                                            ItemLoadMoreBinding accountsListLoading,
                                            ImageView closeButton, ProgressBar progressBar,
                                            TextView subtitle, TextView title) {
        this.rootLayout = rootLayout;
        this.accountsList = accountsList;
        this.accountsListEmptyView = accountsListEmptyView;
        this.accountsListLoading = accountsListLoading;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        // Example trace from the initial values: flowCounter 1 gives i3 = 84 and flowState = 84;
        // then i5 = 155, so flowCounter becomes 27.
        int i3 = flowCounter + 83;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        ConstraintLayout constraintLayout = getRootLayout();
        int i5 = flowState + 71;
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
        return constraintLayout;
    }

    /**
     * Both branches return the same field. The parity of flowCounter + 111 picks the branch, not
     * the value returned.
     */
    public final ConstraintLayout getRootLayout() {
        int unused = 2 % 2;
        int counter = flowCounter;
        int i3 = counter + 111;
        flowState = i3 % 128;
        ConstraintLayout constraintLayout;
        if (i3 % 2 != 0) {
            constraintLayout = this.rootLayout;
            int trap = 3 / 0;
        } else {
            constraintLayout = this.rootLayout;
        }
        // This adds to the local copy taken before the first update, so the earlier flowState
        // write is replaced by (counter + 21) % 128.
        counter += 21;
        flowState = counter % 128;
        if (counter % 2 != 0) {
            int trap = 65 / 0;
        }
        return constraintLayout;
    }

    public static FragmentAccountSelectionBinding inflate(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int i3 = flowState + 45;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        // A null parent with attachToRoot false means the inflated root gets no layout params from
        // a parent.
        FragmentAccountSelectionBinding inflate = inflate(layoutInflater, (ViewGroup) null, false);
        int i5 = flowCounter + 109;
        flowState = i5 % 128;
        int i6 = i5 % 2;
        return inflate;
    }

    public static FragmentAccountSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int unused = 2 % 2;
        int i3 = flowCounter + 51;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        // Inflation never attaches, even when z is true. Attaching happens below through addView,
        // so the view is added at most once.
        View inflate = layoutInflater.inflate(R.layout.fragment_account_selection, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
            int i6 = flowCounter + 71;
            flowState = i6 % 128;
            int i7 = i6 % 2;
        }
        return bind(inflate);
    }

    /**
     * The view passed in must be a ConstraintLayout, or the cast in the constructor call throws
     * ClassCastException.
     */
    public static FragmentAccountSelectionBinding bind(View view) {
        int unused = 2 % 2;
        int i2 = flowCounter + 31;
        flowState = i2 % 128;
        // Holds the id of the view being looked up, so a missing one can be reported
        int id;
        // Every failed lookup breaks out of this block to the error path below, with id still set
        // to the view that was not found.
        missingView: {
            RecyclerView recyclerView;
            if (i2 % 2 != 0) {
                id = R.id.accountsList;
                recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                int trap = 87 / 0;
                if (recyclerView == null) {
                    break missingView;
                }
            } else {
                id = R.id.accountsList;
                recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView == null) {
                    break missingView;
                }
            }
            // Lookups go in the order accountsList, accountsListEmptyView, accountsListLoading,
            // closeButton, progressBar, subtitle, title. The first one missing decides which name
            // the exception reports.
            id = R.id.accountsListEmptyView;
            View emptyView = ViewBindings.findChildViewById(view, id);
            if (emptyView != null) {
                // The included empty-view and loading layouts are wrapped in their own bindings
                // rather than stored as plain views.
                LayoutEmptyViewBinding bind = LayoutEmptyViewBinding.bind(emptyView);
                id = R.id.accountsListLoading;
                View loadingView = ViewBindings.findChildViewById(view, id);
                if (loadingView != null) {
                    ItemLoadMoreBinding bind2 = ItemLoadMoreBinding.bind(loadingView);
                    id = R.id.closeButton;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            int i7 = flowCounter + 55;
                            flowState = i7 % 128;
                            int i8 = i7 % 2;
                            id = R.id.subtitle;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    FragmentAccountSelectionBinding fragmentAccountSelectionBinding = new FragmentAccountSelectionBinding((ConstraintLayout) view, recyclerView, bind, bind2, imageView, progressBar, textView, textView2);
                                    int i10 = flowState + 59;
                                    flowCounter = i10 % 128;
                                    if (i10 % 2 == 0) {
                                        throw null;
                                    }
                                    return fragmentAccountSelectionBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This throws Resources.NotFoundException if id has no resource name. The id is taken from
        // R, so a name is expected.
        String resourceName = view.getResources().getResourceName(id);
        int resultSize = 31 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        // MeasureSpec.getMode(0) is 0, so keyOffset is 273.
        int keyOffset = View.MeasureSpec.getMode(0) + 273;
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) yields 0.0, so the sign term is 0 and rotateRight is 20.
        int rotateRight = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20;
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decodeString(resultSize, keyOffset, false, rotateRight, cArr, objArr);
        // The decoded prefix is interned and then joined with the resource name of the missing
        // view.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes rawInput into outputHolder[0] using reflectively loaded helpers
    private static void decodeString(int resultSize, int keyOffset, boolean reverse, int rotateRight, char[] rawInput, Object[] outputHolder) {
        // Precondition: rawInput must have at least resultSize entries, because it is indexed from
        // 0 to resultSize - 1.
        int unused = 2 % 2;
        DecodeCursor cursor = new DecodeCursor();
        char[] result = new char[resultSize];
        cursor.index = 0;
        // The loop never increments cursor.index itself. It ends only because the second
        // reflective method, which is passed the cursor, advances it.
        while (cursor.index < resultSize) {
            int i42 = opCursorPrev + 47;
            opCursorNext = i42 % 128;
            int pos = i42 % 2;
            cursor.current = rawInput[cursor.index];
            // Each character starts as the raw input plus keyOffset, truncated to 16 bits. It is
            // then replaced by what the reflective method returns for that value and decodeKey.
            result[cursor.index] = (char) (keyOffset + cursor.current);
            int idx = cursor.index;
            char raw = result[idx];
            int keyValue = decodeKey;
            char decoded;
            try {
                Object[] args = new Object[2];
                args[1] = keyValue;
                args[0] = (int) raw;
                // The Method is resolved on first use and stored under a fixed key, so later
                // characters and later calls skip loadClass and getMethod.
                Object opt = ReflectionCache.methodCache.get(-376865785);
                if (opt == null) {
                    opt = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 81,
                            Color.green(0) + 44105)).getMethod("", int.class, int.class);
                    ReflectionCache.methodCache.put(-376865785, opt);
                }
                decoded = (Character) ((Method) opt).invoke(null, args);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            result[idx] = decoded;
            // Advances the cursor
            try {
                // The same cursor object is passed as both arguments. The cache key is shared with
                // the reverse loop below, so whichever loop runs first populates it.
                Object[] args = {cursor, cursor};
                Object opt = ReflectionCache.methodCache.get(-116375402);
                if (opt == null) {
                    char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 50705);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    opt = ((Class) ReflectionCache.loadClass(classKey,
                            77 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            62133 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-116375402, opt);
                }
                ((Method) opt).invoke(null, args);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            int i37 = opCursorNext + 111;
            opCursorPrev = i37 % 128;
            int check = i37 % 2;
        }
        // Rotates left by rotateRight, which must not exceed resultSize or arraycopy throws.
        // Example: with resultSize 5 and rotation 2, "abcde" becomes "cdeab".
        if (rotateRight > 0) {
            int i4 = opCursorPrev + 43;
            opCursorNext = i4 % 128;
            int i5 = i4 % 2;
            cursor.rotation = rotateRight;
            char[] copy = new char[resultSize];
            System.arraycopy(result, 0, copy, 0, resultSize);
            // The first rotation characters of the copy go to the tail of result. The next line
            // moves the rest to the front.
            System.arraycopy(copy, 0, result, resultSize - cursor.rotation, cursor.rotation);
            System.arraycopy(copy, cursor.rotation, result, 0, resultSize - cursor.rotation);
        }
        // Optional reversal applied after rotation. Example: "cdeab" becomes "baedc".
        if (reverse) {
            int i4 = opCursorPrev + 29;
            opCursorNext = i4 % 128;
            int i5 = i4 % 2;
            char[] reversed = new char[resultSize];
            cursor.index = 0;
            // As in the first loop, termination depends on the reflective method advancing
            // cursor.index.
            while (cursor.index < resultSize) {
                reversed[cursor.index] = result[resultSize - cursor.index - 1];
                try {
                    Object[] args = {cursor, cursor};
                    Object opt = ReflectionCache.methodCache.get(-116375402);
                    if (opt == null) {
                        opt = ((Class) ReflectionCache.loadClass((char) (50705 - Color.alpha(0)),
                                76 - TextUtils.indexOf("", "", 0, 0),
                                62133 - View.resolveSize(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-116375402, opt);
                    }
                    ((Method) opt).invoke(null, args);
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
            }
            result = reversed;
        }
        // The result goes out through the array slot, not a return value, so callers pass a
        // one-element holder and read index 0.
        outputHolder[0] = new String(result);
    }

    // Rethrows the cause of a reflective failure, or the failure itself
    private static RuntimeException rethrowCause(Throwable e) {
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
        // Rethrowing the cause surfaces the target's own exception, and other failures are
        // rethrown as they are.
        Throwable cause = e.getCause();
        if (cause != null) {
            throw rethrow(cause);
        }
        throw rethrow(e);
    }

    /**
     * The unchecked cast to T lets checked exceptions pass through without a throws clause. The
     * RuntimeException return type only lets callers write throw, because this method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
