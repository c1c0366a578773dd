/*
 * Builds and binds a swipeable notification row. inflate turns the item layout into a view tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the background
 * container, the delete button and the foreground child by id, and wraps the foreground in its own
 * nested binding. The root is cast to SwipeLayout and stored twice. Alongside this work each
 * method advances shared static counters kept below 128. A missing child id makes bind build an
 * error message through decodeString and throw.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionHelper;

/**
 * Holds direct references to the row's child views so callers skip repeated id lookups; instances
 * come only from bind through the private constructor.
 */
public final class ItemSwipeableNotificationBinding implements ViewBinding {
    /**
     * decodeString writes this and decodeCounter from each other plus a constant, and the modulo
     * keeps both in the range 0 to 127.
     */
    private static int decodeState;

    private static int decodeCounter = 1;

    /**
     * This is XORed with a fixed mask to key CipherState.unpack, and it is also passed with every
     * character, so changing it alters every decoded string.
     */
    private static long cipherKey = -5941595177098236658L;

    /**
     * getRoot, inflate and bind share this and flowCounter, each writing one of them from the
     * other plus a constant, modulo 128.
     */
    private static int flowState;

    private static int flowCounter = 1;

    public final FrameLayout notificationsBackgroundContainer;

    public final ImageView notificationsDeleteButton;

    public final ItemNotificationActionBinding notificationsForeground;

    private final SwipeLayout rootLayout;

    /**
     * This is the same object as rootLayout, since bind passes the cast root for both.
     */
    public final SwipeLayout notificationsSwipeableLayout;

    private ItemSwipeableNotificationBinding(SwipeLayout rootLayout,
            FrameLayout notificationsBackgroundContainer, ImageView notificationsDeleteButton,
            ItemNotificationActionBinding notificationsForeground,
            SwipeLayout notificationsSwipeableLayout) {
        this.rootLayout = rootLayout;
        this.notificationsBackgroundContainer = notificationsBackgroundContainer;
        this.notificationsDeleteButton = notificationsDeleteButton;
        this.notificationsForeground = notificationsForeground;
        this.notificationsSwipeableLayout = notificationsSwipeableLayout;
    }

    @Override
    public final SwipeLayout getRoot() {
        int i = 2 % 2;
        int counter = flowCounter;
        int step = counter + 125;
        flowState = step % 128;
        int parity = step % 2;
        // The counter writes around this read touch only flowState and never change the returned
        // layout.
        SwipeLayout layout = rootLayout;
        int nextStep = counter + 113;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return layout;
    }

    // Decodes an encoded string; the result is stored in out[0].
    private static void decodeString(int offset, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] chars = CipherState.unpack(cipherKey ^ 0x42a7a0386bde6cc9L, encoded, offset);
            // The first four unpacked characters serve as key material, so decoding starts at
            // index 4.
            state.index = 4;
            int step = decodeCounter + 55;
            decodeState = step % 128;
            int parity = step % 2;
            while (state.index < chars.length) {
                int loopStep = decodeState + 11;
                decodeCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                state.position = state.index - 4;
                int index = state.index;
                // Each payload character is mixed with one of the four leading characters chosen
                // by index mod 4; for example, index 6 mixes with chars[2].
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long position = state.position;
                long key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // The looked-up method is cached under a fixed key, so loadClass and getMethod
                    // run only on the first miss.
                    Object method = ReflectionHelper.methodCache.get(-1774699156);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                >> 16), Color.red(0) + 87, (ViewConfiguration.getTouchSlop() >> 8) + 87190))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionHelper.methodCache.put(-1774699156, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the target's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    // Nothing else in the loop changes state.index, so the loop relies on this
                    // call to move it forward toward chars.length.
                    Object[] args = {state, state};
                    Object method = ReflectionHelper.methodCache.get(-1064354119);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass((char) (AndroidCharacter.getMirror('0')
                                + 29215), 84 - Drawable.resolveOpacity(0, 0),
                                android.os.Process.getGidForName("") + 121180))
                                .getMethod("", Object.class, Object.class);
                        ReflectionHelper.methodCache.put(-1064354119, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The four key characters are dropped, so the result holds only the decoded payload.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler
            // while checked reflection exceptions escape undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public static ItemSwipeableNotificationBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int step = flowState + 27;
        flowCounter = step % 128;
        int parity = step % 2;
        // A null parent means no parent layout params are applied to the root, and nothing is
        // attached.
        ItemSwipeableNotificationBinding binding = inflate(inflater, null, false);
        int nextStep = flowState + 51;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return binding;
    }

    public static ItemSwipeableNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int i = 2 % 2;
        int step = flowState + 27;
        flowCounter = step % 128;
        int parity = step % 2;
        // The view is always inflated unattached and added manually afterwards, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_swipeable_notification, parent, false);
        if (attachToParent) {
            int attachStep = flowState + 89;
            flowCounter = attachStep % 128;
            if (attachStep % 2 == 0) {
                parent.addView(root);
                throw null;
            }
            parent.addView(root);
        }
        ItemSwipeableNotificationBinding binding = bind(root);
        int nextStep = flowState + 117;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return binding;
    }

    public static ItemSwipeableNotificationBinding bind(View rootView) {
        int i = 2 % 2;
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the missing
        // view's id, which the error path reports.
        missingId: {
            id = R.id.notificationsBackgroundContainer;
            FrameLayout notificationsBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
            if (notificationsBackgroundContainer == null) {
                break missingId;
            }
            int step = flowCounter + 59;
            flowState = step % 128;
            int parity = step % 2;
            id = R.id.notificationsDeleteButton;
            ImageView notificationsDeleteButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationsDeleteButton == null) {
                break missingId;
            }
            id = R.id.notificationsForeground;
            View notificationsForeground = ViewBindings.findChildViewById(rootView, id);
            if (notificationsForeground == null) {
                break missingId;
            }
            // The nested binding does its own id lookups on the foreground view and can throw for
            // its own missing children.
            ItemNotificationActionBinding binding = ItemNotificationActionBinding.bind(notificationsForeground);

            // This cast assumes the layout root is a SwipeLayout; any other root raises
            // ClassCastException.
            SwipeLayout rootView2 = (SwipeLayout) rootView;
            ItemSwipeableNotificationBinding result = new ItemSwipeableNotificationBinding(rootView2,
                    notificationsBackgroundContainer, notificationsDeleteButton, binding, rootView2);
            int nextStep = flowCounter + 61;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {
                int trap = 66 / 0;
            }
            return result;
        }
        // The resource name of the missing id is appended to the decoded message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign of the packed position is mapped to -1, 0 or 1 and then negated; a packed value
        // of 0 gives offset 0.
        int offset = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(offset, encoded, out);
        String message = ((String) out[0]).intern().concat(missingId);
        // A missing required child is reported as NullPointerException, not as a null field.
        throw new NullPointerException(message);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // even when it is checked.
        throw (T) thrown;
    }
}
