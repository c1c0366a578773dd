/*
 * Holds direct references to the views of the item_slide layout: a ConstraintLayout root with an
 * ImageView and a TextView child. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the resulting view to bind. bind looks up each child by id and builds the
 * binding only when both are found. When a child is missing, bind gets a message prefix from
 * decryptString, appends the missing id's resource name and throws NullPointerException. The
 * static counter pairs branchCounter/branchParity and decodeCounter/decodeParity are shared by
 * every call and are advanced modulo 128 as the methods run.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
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

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.ReflectionCache;

public final class ItemSlideBinding implements ViewBinding {
    /**
     * Byte table read by buildMethodName; its first entry also supplies all three seeds for the
     * call made from decryptString.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 95;
    /**
     * Each counter is advanced by adding a constant and reducing modulo 128, so it stays in
     * 0..127. Because 128 is even, the parity of the unreduced sum equals the parity of the stored
     * value, and that parity picks between branches.
     */
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    private static int branchCounter = 0;
    private static int branchParity = 1;
    /**
     * Source characters for decryptString; each one is mapped through a reflected method before a
     * slice is cut from the mapped copy.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Returned by both getRootLayout and getRoot; it is the same view that was passed to bind.
     */
    private final ConstraintLayout rootLayout;

    public final ImageView slideImage;

    public final TextView slideText;

    /**
     * Advances the branch counters on the way to returning rootLayout. With branchCounter at 0,
     * the sum 0+125=125 is odd, so the method reaches the return; branchParity becomes 125, then
     * 125+85=210 gives branchCounter 210%128=82.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i1 = branchCounter + 125;
        int i2 = i1 % 128;
        branchParity = i2;
        if (i1 % 2 == 0) {
            throw null;
        }
        ConstraintLayout constraintLayout = this.rootLayout;
        i2 += 85;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return constraintLayout;
    }

    /**
     * Only bind calls this, and only after every child lookup has returned a view, so the fields
     * are never null.
     */
    private ItemSlideBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootLayout = constraintLayout;
        this.slideImage = imageView;
        this.slideText = textView;
    }

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = branchCounter + 31;
        branchParity = i1 % 128;
        if (i1 % 2 == 0) {
            getRootLayout();
            throw null;
        }
        return getRootLayout();
    }

    /**
     * Passes a null parent with attachToParent false, so the inflated view is bound but not added
     * anywhere; the caller is responsible for attaching it.
     */
    public static ItemSlideBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i1 = branchCounter + 77;
        branchParity = i1 % 128;
        int i2 = i1 % 2;
        return inflate(inflater, null, false);
    }

    /**
     * The parity of branchParity+123 picks the branch. When attachToParent is false, the inflated
     * view is bound right away; otherwise it is first added to parent, so parent must be non-null
     * in that case.
     */
    public static ItemSlideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate;
        int i = 2 % 2;
        int i1 = branchParity + 123;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            inflate = inflater.inflate(R.layout.item_slide, parent, true);
            if (!attachToParent) {
                return bind(inflate);
            }
        } else {
            inflate = inflater.inflate(R.layout.item_slide, parent, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        }
        int i2 = branchCounter + 103;
        branchParity = i2 % 128;
        if (i2 % 2 == 0) {
            parent.addView(inflate);
            throw null;
        }
        // bind searches the inflated view itself rather than parent, so adding it first changes
        // only where it sits in the hierarchy.
        parent.addView(inflate);
        return bind(inflate);
    }

    /**
     * id always holds the id currently being searched for. When a lookup returns null, control
     * falls through to the error path with that id, and the message then names the missing view.
     */
    public static ItemSlideBinding bind(View view) {
        int i = 2 % 2;
        int i1 = branchCounter + 35;
        branchParity = i1 % 128;
        int i2 = i1 % 2;
        int id = R.id.slideImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            int i3 = branchCounter + 27;
            branchParity = i3 % 128;
            if (i3 % 2 == 0) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.slideText);
                throw null;
            }
            // id is set before the lookup so that a missing slideText is reported by its own
            // resource name and not as slideImage.
            id = R.id.slideText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                // The cast requires view to be the layout's root ConstraintLayout; any other view
                // type throws ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                ItemSlideBinding itemSlideBinding = new ItemSlideBinding(constraintLayout, imageView, textView2);
                int i4 = branchCounter + 123;
                branchParity = i4 % 128;
                if (i4 % 2 == 0) {
                    throw null;
                }
                return itemSlideBinding;
            }
        }
        // Reached only when a child lookup failed. getResourceName returns the name in
        // package:type/entry form.
        String resourceName = view.getResources().getResourceName(id);
        int[] params = {};
        byte[] mask = {};
        Object[] out = new Object[1];
        // With reverse set to true, the decoded text is written to out[0], which supplies the
        // message prefix.
        decryptString(params, true, mask, out);
        // The prefix is interned and joined with the resource name, and the result is thrown as a
        // NullPointerException to report the missing view.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string described by params and mask into out[0].
    private static void decryptString(int[] params, boolean reverse, byte[] mask, Object[] out) {
        // Every throwable inside is routed through rethrow, so the method declares no checked
        // exceptions.
        try {
            int i = 2 % 2;
            CharCursor cursor = new CharCursor();
            // params supplies, in order, the slice offset, the slice length, the amount subtracted
            // from each char and the rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = ItemSlideBinding.encodedChars;
            Throwable failure;
            decode: {
                // Each method is loaded by reflection once and cached in ReflectionCache.methods
                // under a fixed int key; later calls reuse the cached Method.
                if (chars != null) {
                    int count = chars.length;
                    char[] mapped = new char[count];
                    for (int j = 0; j < count; j++) {
                        int i6 = decodeCounter + 113;
                        decodeParity = i6 % 128;
                        int i7 = i6 % 2;
                        char c = chars[j];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(1548644703);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                        38 - ExpandableListView.getPackedPositionChild(0L),
                                        59891 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(1548644703, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // A failed reflective call leaves the labelled block. The cause of the
                            // failure, if there is one, is rethrown in place of the wrapper.
                            failure = e1;
                            break decode;
                        }
                        mapped[j] = charValue;
                    }
                    chars = mapped;
                }
                // This copies chars[offset..offset+length-1]; for example, offset 2 and length 3
                // on six chars copies indexes 2, 3 and 4. A range past the array end throws.
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                // For each position, mask selects one of two reflected two-argument methods. Each
                // gets the current char and the previously produced char, so every output depends
                // on the one before it.
                if (mask != null) {
                    int i5 = decodeParity + 49;
                    decodeCounter = i5 % 128;
                    int i6 = i5 % 2;
                    char[] buffer = new char[length];
                    cursor.position = 0;
                    char previous = '\0';
                    while (cursor.position < length) {
                        int i7 = decodeCounter + 45;
                        decodeParity = i7 % 128;
                        // Which mask value selects this branch flips with the parity of
                        // decodeCounter+45.
                        if (i7 % 2 == 0 ? mask[cursor.position] == 0
                                : mask[cursor.position] == 1) {
                            int target = cursor.position;
                            char current = result[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-1736663975);
                                if (method == null) {
                                    char typeChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class cls = (Class) ReflectionCache.loadClass(typeChar,
                                            4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            1236 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    byte first = nameBytes[0];
                                    byte seed = first;
                                    Object[] name = new Object[1];
                                    // The lookup name for this method comes from nameBytes through
                                    // buildMethodName, seeded from the table's first byte.
                                    buildMethodName(seed, (byte) (seed - 1), first, name);
                                    method = cls.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            buffer[target] = charValue;
                        } else {
                            int target = cursor.position;
                            char current = result[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-178555178);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (25607
                                            - (android.os.Process.myTid() >> 22)),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 81,
                                            View.resolveSizeAndState(0, 0, 0) + 32347))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            buffer[target] = charValue;
                        }
                        // The char just written becomes the second argument for the next position.
                        previous = buffer[cursor.position];
                        // Nothing else in this loop changes cursor.position, so this reflected
                        // call must advance it for the loop to end.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1457873240);
                            if (method == null) {
                                char typeChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(typeChar,
                                        87 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        110292 - ImageFormat.getBitsPerPixel(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // A failure here is rethrown at once, unwrapped to its cause where
                            // there is one, instead of leaving through the labelled block.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    }
                    result = buffer;
                }
                // Rotates left by rotation. For length 5 and rotation 2, split is 3: copy[0..1]
                // moves to result[3..4] and copy[2..4] moves to result[0..2], turning abcde into
                // cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Reverses the buffer in place of the original, so abc becomes cba.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.position = 0;
                    while (cursor.position < length) {
                        reversed[cursor.position] = result[length - cursor.position - 1];
                        cursor.position++;
                    }
                    result = reversed;
                }
                // Subtracts params[2], the same value as shift, from every char; with a shift of
                // 3, d becomes a.
                if (shift > 0) {
                    cursor.position = 0;
                    while (cursor.position < length) {
                        int i5 = decodeCounter + 117;
                        decodeParity = i5 % 128;
                        int i6 = i5 % 2;
                        result[cursor.position] = (char) (result[cursor.position] - params[2]);
                        cursor.position++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reached only when a mapping step failed. The wrapped cause is preferred over the
            // reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from nameBytes into out[0].
    private static void buildMethodName(short offsetSeed, byte start, byte lengthSeed, Object[] out) {
        // Reading starts at start+5. The first byte written is value itself, 112-offsetSeed*3, and
        // the output length is 1-lengthSeed*4; a lengthSeed of -1 therefore gives 5 bytes.
        int position = start + 5;
        byte[] source = nameBytes;
        int value = 112 - offsetSeed * 3;
        int length = 1 - lengthSeed * 4;
        byte[] result = new byte[length];
        int written;
        if (source == null) {
            value += position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            position++;
            // Each later byte is the running sum after adding source at the next position, so
            // output byte k equals value plus the next k table entries.
            if (next == length) {
                // The hibyte constructor sets the high byte of each char to zero, so each char is
                // the byte's unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            value += source[position];
            written = next;
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, escapes without being
     * declared. The RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
