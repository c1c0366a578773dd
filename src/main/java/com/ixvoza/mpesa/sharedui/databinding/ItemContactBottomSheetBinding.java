/*
 * Binds the item_contact_bottom_sheet layout's RelativeLayout root and its four child views (id
 * text, circular image, name text, selected icon) into one holder object. The inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, then pass the root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all four
 * are found. When a child is missing, bind builds a message from a string produced by decodeString
 * plus the missing resource name, and throws NullPointerException. Most methods also step the
 * static branchCounter and branchState fields modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.ClassLookup;
import runtime.IndexHolder;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemContactBottomSheetBinding implements ViewBinding {

    /**
     * Set once in the constructor and read directly by callers; a built binding never holds a null
     * child, because bind stops before construction when any lookup returns null.
     */
    public final TextView contactId;

    public final CustomCircleImageView contactImage;

    public final TextView contactName;

    public final ImageView contactSelectedIcon;

    /**
     * Private, but exposed both as a RelativeLayout by getRootLayout and as a View by getRoot.
     */
    private final RelativeLayout rootLayout;

    private static int decodeState;
    /**
     * Shared step counters; after each update they are reduced modulo 128, so they hold values
     * from 0 to 127.
     */
    private static int decodeCounter = 1;
    private static int branchCounter = 1;
    private static int branchState;
    /**
     * Passed as the third argument to the second helper call, once for every character that
     * decodeString handles.
     */
    private static long keyLong = -7019845751574901658L;
    /**
     * Source characters for decodeString, which reads length entries starting at offset.
     */
    private static char[] encodedChars = {};

    public final RelativeLayout getRootLayout() {
        int ignored = 2 % 2;
        int step = branchCounter + 97;
        int state = branchState = step % 128;
        int parity = step % 2;
        RelativeLayout layout = rootLayout;
        int nextStep = state + 45;
        branchCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return layout;
    }

    /**
     * Satisfies ViewBinding by returning the same RelativeLayout that getRootLayout returns.
     */
    @Override
    public final View getRoot() {
        int ignored = 2 % 2;
        int step = branchCounter + 49;
        branchState = step % 128;
        int parity = step % 2;
        RelativeLayout root = getRootLayout();
        int nextStep = branchCounter + 93;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return root;
    }

    /**
     * Stores the views without checking them; checking for null is left to bind.
     */
    private ItemContactBottomSheetBinding(RelativeLayout rootLayout, TextView contactId,
                                          CustomCircleImageView contactImage, TextView contactName, ImageView contactSelectedIcon) {
        this.rootLayout = rootLayout;
        this.contactId = contactId;
        this.contactImage = contactImage;
        this.contactName = contactName;
        this.contactSelectedIcon = contactSelectedIcon;
    }

    /**
     * Passes a null parent and false, so the root is returned unattached, and the inflater has no
     * parent from which to build layout params.
     */
    public static ItemContactBottomSheetBinding inflate(LayoutInflater inflater) {
        int ignored = 2 % 2;
        int step = branchState + 65;
        branchCounter = step % 128;
        int parity = step % 2;
        return inflate(inflater, null, false);
    }

    public static ItemContactBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int ignored = 2 % 2;
        int step = branchCounter + 97;
        branchState = step % 128;
        View view;
        // Both branches inflate the same way; the parity only decides which branch runs.
        if (step % 2 != 0) {
            // attachToRoot is always false here, so the parent only supplies layout params, and
            // attaching is done below by addView.
            view = inflater.inflate(R.layout.item_contact_bottom_sheet, parent, false);
            if (!attachToParent) {
                return bind(view);
            }
        } else {
            view = inflater.inflate(R.layout.item_contact_bottom_sheet, parent, false);
            if (!attachToParent) {
                return bind(view);
            }
        }
        // Reached only when attachToParent is true, so parent must be non-null here, or addView
        // throws.
        int nextStep = branchCounter + 59;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            parent.addView(view);
            ((Object) null).hashCode();
            throw null;
        }
        // The view is added before bind runs, so the returned binding's root is already inside
        // parent.
        parent.addView(view);
        return bind(view);
    }

    /**
     * viewId always holds the id currently being looked up. If contactId is found but contactImage
     * is not, viewId is still R.id.contactImage when the block exits, and the error message names
     * that resource.
     */
    public static ItemContactBottomSheetBinding bind(View rootView) {
        int ignored = 2 % 2;
        int viewId = R.id.contactId;
        TextView idView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        // Any null lookup falls out of this labelled block to the error path below; only a full
        // set of four views reaches the return.
        missingView: {
            if (idView != null) {
                viewId = R.id.contactImage;
                CustomCircleImageView imageView = (CustomCircleImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (imageView != null) {
                    viewId = R.id.contactName;
                    TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (nameView != null) {
                        int step = branchState + 119;
                        branchCounter = step % 128;
                        ImageView selectedIconView;
                        if (step % 2 == 0) {
                            viewId = R.id.contactSelectedIcon;
                            selectedIconView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                            int trap = 62 / 0;
                            if (selectedIconView == null) {
                                break missingView;
                            }
                        } else {
                            viewId = R.id.contactSelectedIcon;
                            selectedIconView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                            if (selectedIconView == null) {
                                break missingView;
                            }
                        }
                        // Assumes the inflated root is a RelativeLayout; any other root type fails
                        // this cast with ClassCastException.
                        RelativeLayout layout = (RelativeLayout) rootView;
                        ItemContactBottomSheetBinding binding = new ItemContactBottomSheetBinding(layout, idView, imageView,
                                nameView, selectedIconView);
                        int nextStep = branchCounter + 13;
                        branchState = nextStep % 128;
                        if (nextStep % 2 != 0) {
                            int trap = 8 / 0;
                        }
                        return binding;
                    }
                }
            }
        }
        // Android returns the full name in package:type/entry form, so the message names the exact
        // missing view.
        String resourceName = rootView.getResources().getResourceName(viewId);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Computes 1 minus the sign of the elapsed CPU time: a positive time gives offset 0 and a
        // zero time gives offset 1.
        int offset = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        // resolveSizeAndState with a zero measure spec (UNSPECIFIED) returns the requested size of
        // 0, so length evaluates to 31.
        int length = 31 - View.resolveSizeAndState(0, 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        // The key is the sign of the minimum track volume, narrowed to a char.
        char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        // The decoded text is interned and then followed by the resource name, so the message is
        // that prefix plus the missing id's name.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Builds a string from encodedChars by passing each char through reflectively resolved helper methods.
    private static void decodeString(int offset, int length, char key, Object[] result) {
        // Works in two passes over a shared IndexHolder. The first pass turns each source char
        // into a long through two reflected helpers and stores it in decoded. The second pass
        // narrows each long to a char and builds the string.
        try {
            int ignored = 2 % 2;
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            int step = decodeCounter + 1;
            int state = step % 128;
            Throwable failure;
            // The loop ends only when holder.index reaches length. Inside it, the index changes
            // only through the third helper call, which gets the holder as both arguments.
            while (true) {
                decodeState = state;
                int parity = step % 2;
                if (holder.index < length) {
                    int position = holder.index;
                    char encoded = encodedChars[offset + holder.index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        // Each helper is resolved once under a fixed integer key and then reused
                        // from methodCache on later characters and later calls.
                        Object method = ClassLookup.methodCache.get(-557190452);
                        if (method == null) {
                            char classKey = (char) (android.os.Process.myTid() >> 22);
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ClassLookup.findClass(classKey,
                                    (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 54,
                                    (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 61220))
                                    .getMethod("", int.class);
                            ClassLookup.methodCache.put(-557190452, method);
                        }
                        // The result must be a Long; any other return type throws
                        // ClassCastException here, which is caught as a failure like any other.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long index = holder.index;
                    long keyValue = ItemContactBottomSheetBinding.keyLong;
                    long mixedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = charValue;
                        Object method = ClassLookup.methodCache.get(-1442191299);
                        if (method == null) {
                            method = ((Class) ClassLookup.findClass((char) ((ViewConfiguration.getKeyRepeatDelay()
                                    >> 16) + 7715), KeyEvent.normalizeMetaState(0) + 53, Color.rgb(0, 0, 0) + 16855143))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ClassLookup.methodCache.put(-1442191299, method);
                        }
                        mixedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Written at position, which was saved before the helper calls, so the slot
                    // does not depend on how the helpers change holder.index.
                    decoded[position] = mixedValue;
                    try {
                        Object[] args = {holder, holder};
                        Object method = ClassLookup.methodCache.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ClassLookup.findClass((char) (ExpandableListView.getPackedPositionType(0L)
                                    + 33201), Color.alpha(0) + 71,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 61958))
                                    .getMethod("", Object.class, Object.class);
                            ClassLookup.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    step = decodeCounter + 121;
                    state = step % 128;
                    continue;
                }
                char[] chars = new char[length];
                // The index is reset so the second pass walks decoded from the start.
                holder.index = 0;
                while (true) {
                    if (holder.index >= length) {
                        result[0] = new String(chars);
                        return;
                    }
                    // The cast keeps only the low 16 bits of each decoded long.
                    chars[holder.index] = (char) (int) decoded[holder.index];
                    try {
                        Object[] args = {holder, holder};
                        // This uses the same cache key as the first pass, so the method cached
                        // there is normally reused, and this lookup only runs if that entry is
                        // absent.
                        Object method = ClassLookup.methodCache.get(-1013946521);
                        if (method == null) {
                            char classKey = (char) (33200 - TextUtils.indexOf("", '0', 0, 0));
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ClassLookup.findClass(classKey,
                                    71 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    61958 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("", Object.class, Object.class);
                            ClassLookup.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by a helper in InvocationTargetException;
            // rethrowing the cause surfaces the helper's own exception instead.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets any Throwable, checked ones included, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(x) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
