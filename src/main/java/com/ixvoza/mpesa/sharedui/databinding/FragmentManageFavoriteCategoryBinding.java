/*
 * Wraps the favorite-category management layout. inflate builds the view tree from its layout
 * resource, adds it to a parent only on request, and passes it to bind. bind looks up seven
 * children by id (actionToast, the five empty* views and favoriteList) and stores them with the
 * root FrameLayout. A missing child ends bind with a NullPointerException whose message is a
 * prefix from decodeString followed by that child's resource name. decodeString runs a
 * table-driven stream over copies of a key block and a table, calling reflected methods it caches
 * by integer key. Shared static counters are stepped modulo 128 throughout, and their parity
 * selects between branches.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.ReflectionCache;
import cipher.StreamCipherState;

public final class FragmentManageFavoriteCategoryBinding implements ViewBinding {
    // Counters that drive the opaque branch conditions below.
    private static int decodeCount;
    private static int decodeMod = 1;
    private static int bindMod;
    /**
     * cipherChar, cipherKey and cipherSeed are each XORed with the same 64-bit constant and folded
     * into every decoded char, so changing any one of them changes all output.
     */
    private static char cipherChar = '\u6c23';
    private static int bindCount = 1;
    private static long cipherKey = -4560547976039728706L;
    private static int cipherSeed = 1392933310;
    /**
     * Returned by getRootLayout and set by bind from the inflated view itself.
     */
    private final FrameLayout rootView;
    public final ToastView actionToast;
    public final Button emptyAction;
    public final ConstraintLayout emptyContainer;
    public final ImageView emptyIcon;
    public final TextView emptySubtitle;
    public final TextView emptyTitle;
    public final RecyclerView favoriteList;

    /**
     * Traced from the initial values bindCount 1 and bindMod 0: next = 54 sets bindMod to 54.
     * getRootLayout then computes 54 + 115 = 169, stores bindCount 41, and after 41 + 3 = 44
     * stores bindMod 44. Back here, after = 41 + 105 = 146 gives bindMod 18, which is even, so
     * root is returned.
     */
    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        int next = bindCount + 53;
        bindMod = next % 128;
        int parity = next % 2;
        FrameLayout root = getRootLayout();
        int after = bindCount + 105;
        bindMod = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return root;
    }

    private FragmentManageFavoriteCategoryBinding(FrameLayout rootView, ToastView actionToast, Button emptyAction,
            ConstraintLayout emptyContainer, ImageView emptyIcon, TextView emptySubtitle, TextView emptyTitle,
            RecyclerView favoriteList) {
        this.rootView = rootView;
        this.actionToast = actionToast;
        this.emptyAction = emptyAction;
        this.emptyContainer = emptyContainer;
        this.emptyIcon = emptyIcon;
        this.emptySubtitle = emptySubtitle;
        this.emptyTitle = emptyTitle;
        this.favoriteList = favoriteList;
    }

    public final FrameLayout getRootLayout() {
        int zero = 2 % 2;
        int next = bindMod + 115;
        // The chained assignment keeps the reduced value in count, so the next step adds to a
        // number in 0 to 127 rather than to the raw sum.
        int count = bindCount = next % 128;
        int parity = next % 2;
        FrameLayout root = this.rootView;
        int after = count + 3;
        bindMod = after % 128;
        if (after % 2 != 0) {
            int trap = 16 / 0;
        }
        return root;
    }

    /**
     * Same as the three-argument form with no parent and attachToParent false, giving a detached
     * root.
     */
    public static FragmentManageFavoriteCategoryBinding inflate(LayoutInflater inflater) {
        int zero = 2 % 2;
        int next = bindMod + 87;
        bindCount = next % 128;
        int parity = next % 2;
        return inflate(inflater, null, false);
    }

    public static FragmentManageFavoriteCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int zero = 2 % 2;
        // Inflates without attaching. addView below attaches only on request, so parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_manage_favorite_category, parent, false);
        if (attachToParent) {
            int next = bindMod + 11;
            bindCount = next % 128;
            if (next % 2 == 0) {
                parent.addView(view);
                throw null;
            }
            parent.addView(view);
        }
        FragmentManageFavoriteCategoryBinding binding = bind(view);
        int after = bindMod + 65;
        bindCount = after % 128;
        if (after % 2 == 0) {
            int trap = 2 / 0;
        }
        return binding;
    }

    public static FragmentManageFavoriteCategoryBinding bind(View view) {
        int zero = 2 % 2;
        int next = bindMod + 65;
        bindCount = next % 128;
        int parity = next % 2;
        // id is overwritten before each lookup, so when a nested check fails it names the first
        // missing child. If only emptyTitle is absent, id is R.id.emptyTitle when the message is
        // built.
        int id = R.id.actionToast;
        ToastView actionToast = (ToastView) ViewBindings.findChildViewById(view, id);
        if (actionToast != null) {
            id = R.id.emptyAction;
            Button emptyAction = (Button) ViewBindings.findChildViewById(view, id);
            if (emptyAction != null) {
                id = R.id.emptyContainer;
                ConstraintLayout emptyContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (emptyContainer != null) {
                    id = R.id.emptyIcon;
                    ImageView emptyIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (emptyIcon != null) {
                        int step = bindCount + 71;
                        bindMod = step % 128;
                        if (step % 2 != 0) {
                            TextView emptySubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.emptySubtitle);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        id = R.id.emptySubtitle;
                        TextView emptySubtitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (emptySubtitle != null) {
                            int titleStep = bindCount + 43;
                            bindMod = titleStep % 128;
                            int titleParity = titleStep % 2;
                            id = R.id.emptyTitle;
                            TextView emptyTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (emptyTitle != null) {
                                int listStep = bindCount + 29;
                                bindMod = listStep % 128;
                                if (listStep % 2 != 0) {
                                    RecyclerView favoriteList = (RecyclerView) ViewBindings.findChildViewById(view,
                                            R.id.favoriteList);
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                id = R.id.favoriteList;
                                RecyclerView favoriteList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (favoriteList != null) {
                                    // The root is cast only after all seven children are found. A
                                    // root that is not a FrameLayout therefore fails here with
                                    // ClassCastException rather than on the NullPointerException
                                    // path.
                                    FrameLayout frameLayout = (FrameLayout) view;
                                    FragmentManageFavoriteCategoryBinding binding = new FragmentManageFavoriteCategoryBinding(frameLayout,
                                            actionToast, emptyAction, emptyContainer, emptyIcon, emptySubtitle, emptyTitle, favoriteList);
                                    int after = bindCount + 57;
                                    bindMod = after % 128;
                                    if (after % 2 != 0) {
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. The decoded prefix is interned, and the resource name
        // for id is appended to form the exception message.
        String resourceName = view.getResources().getResourceName(id);
        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum volume, mapped to -1, 0 or 1, is added to a fixed base to give
        // seedChar.
        char seedChar = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20248);
        char[] keyBlock = {};
        char[] table = {};
        int tableShift = 1857840826 - android.os.Process.getGidForName("");
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(seedChar, keyBlock, table, tableShift, encoded, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(char seedChar, char[] keyBlock, char[] table, int tableShift, char[] encoded, Object[] result) {
        // Works on copies of keyBlock and table, so the caller's arrays stay unchanged while key
        // and table entries are rewritten each round.
        try {
            int zero = 2 % 2;
            StreamCipherState state = new StreamCipherState();
            int keyLength = keyBlock.length;
            char[] keys = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyBlock, 0, keys, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Adjusts the first key char and the third table entry before any round. Both are char
            // updates, so they wrap modulo 65536.
            keys[0] ^= seedChar;
            tableCopy[2] += (char) tableShift;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.position = 0;
            // Each round asks two reflected methods for indices first and second from state. It
            // then passes state, a scaled key and a table char to a third method and takes a
            // replacement table char from a fourth. Finally it updates keys[second] from
            // state.currentChar and XORs that into the output.
            while (state.position < length) {
                int next = decodeCount + 49;
                decodeMod = next % 128;
                int parity = next % 2;
                Throwable failure;
                invokeFailed: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        // Resolved on first use through ReflectionCache.loadClass and stored under
                        // its key, so each later round finds the Method in the cache.
                        Object method = ReflectionCache.methods.get(1479094806);
                        if (method == null) {
                            char classKey = (char) Color.red(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 63,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 94648))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(1479094806, method);
                        }
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.methods.get(54284564);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionCache.loadClass((char) (10742
                                    - TextUtils.indexOf("", "", 0)), (android.os.Process.myTid() >> 22) + 105,
                                    View.MeasureSpec.getMode(0) + 7039)).getMethod("", Object.class);
                            ReflectionCache.methods.put(54284564, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invokeFailed;
                    }
                    // position % 4 cycles through the first four key chars, so position 5 uses
                    // keys[1]. Even the largest char times 32718 is 2,144,174,130, which still
                    // fits in an int.
                    int mixed = keys[state.position % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-690698515);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass((char) ((complexToFloat
                                    > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 43236),
                                    73 - android.os.Process.getGidForName(""), 100225 - View.MeasureSpec.getSize(0)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invokeFailed;
                    }
                    int secondMixed = keys[second] * 32718;
                    char secondTableChar = tableCopy[first];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = secondMixed;
                        Object method = ReflectionCache.methods.get(1275198598);
                        if (method == null) {
                            char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    84 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    Color.blue(0) + 123743)).getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(1275198598, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invokeFailed;
                    }
                    // The table entry at second is replaced before keys[second] takes
                    // state.currentChar, so the next round reads both updated values.
                    tableCopy[second] = charValue;
                    keys[second] = state.currentChar;
                    int position = state.position;
                    char encodedChar = encoded[state.position];
                    // The XOR is computed in long arithmetic and then cast to char, keeping only
                    // its low 16 bits as the output char.
                    decoded[position] = (char) (int) (keys[second] ^ encodedChar ^ (cipherKey ^ 0xc0b5adc7530679beL)
                            ^ (int) (FragmentManageFavoriteCategoryBinding.cipherSeed ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (cipherChar ^ 0xc0b5adc7530679beL));
                    // This loop advances state.position itself, producing one output char per
                    // round.
                    state.position++;
                    continue;
                }
                // Rethrows the cause of a reflective failure when present, so the target's own
                // exception propagates instead of the InvocationTargetException wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // decoded has exactly encoded.length chars, one written per round, and all of them go
            // into the string.
            String text = new String(decoded);
            int next = decodeMod + 55;
            decodeCount = next % 128;
            int parity = next % 2;
            result[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, which lets any Throwable leave decodeString without
     * being declared. Callers write throw sneakyThrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
