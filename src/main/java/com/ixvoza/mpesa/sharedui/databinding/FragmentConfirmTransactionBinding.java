/*
 * Binds the inflated confirm-transaction layout to typed view references. inflate runs the
 * LayoutInflater, optionally adds the result to a parent, and hands the view to bind. bind looks
 * up each required child by id in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. Every public method advances the
 * shared static counters primaryCounter and secondaryCounter, and in several of them the parity of
 * the updated value picks which branch runs. The failure message prefix comes from decodeString, a
 * sixteen-round block cipher over pairs of ints whose key and round steps go through reflected
 * methods cached in ReflectiveLoader.methodCache, with decodeName building one reflected method
 * name.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.LanguageToggleView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectiveLoader;

/**
 * Holds the root ConstraintLayout and one final field per required view. Instances come only from
 * bind, so every field is filled and non-null once construction finishes.
 */
public final class FragmentConfirmTransactionBinding implements ViewBinding {
    /**
     * Byte table that decodeName walks, adding each byte to a running value to produce the next
     * character.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Cipher counter pair used only by decodeString. Each update writes one of them from the other
     * plus a constant, reduced modulo 128, so both stay in 0..127.
     */
    private static int cipherCounter;
    private static int cipherParity;
    /**
     * Counter pair shared by getRoot, getRootLayout, both inflate overloads and bind. Each step
     * adds a constant to one and stores the result modulo 128 in the other, so they stay in 0..127
     * as long as they start there, which the static initializer ensures.
     */
    private static int primaryCounter;
    private static int secondaryCounter;
    /**
     * Source keys for decodeString. Each entry is passed through a reflected int-to-int method
     * before use, and the round loop reads indices 0 through 17, so the table needs at least
     * eighteen entries for a block to be processed.
     */
    private static int[] cipherKeys;

    /**
     * The layout's root view, returned by both getRoot and getRootLayout and supplied by bind as
     * the cast of the view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final ConstraintLayout buttonContainer;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout cardViewContainer;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final AppCompatTextView confirmHeaderBarTitle;

    @NonNull
    public final AppCompatTextView confirmTransactionFooterMessage;

    @NonNull
    public final RecyclerView confirmTransactionInfoList;

    @NonNull
    public final AppCompatTextView confirmTransactionNote;

    @NonNull
    public final AppCompatTextView confirmTransactionWarningMessage;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout headerBar;

    /**
     * Wraps the included highlightedItem subtree in its own binding rather than exposing the raw
     * view, so callers reach that item's children through this nested object.
     */
    @NonNull
    public final ItemConfirmInfoContentBinding highlightedItem;

    @NonNull
    public final LanguageToggleView languageToggle;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final View shadow;

    /**
     * Only bind calls this, after every lookup has returned non-null, which is what makes the
     * NonNull annotations on the fields hold.
     */
    private FragmentConfirmTransactionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backButton, @NonNull LinearLayout bottomContainer,
            @NonNull ConstraintLayout buttonContainer, @NonNull CardView cardView,
            @NonNull ConstraintLayout cardViewContainer, @NonNull Button closeButton,
            @NonNull AppCompatTextView confirmHeaderBarTitle,
            @NonNull AppCompatTextView confirmTransactionFooterMessage,
            @NonNull RecyclerView confirmTransactionInfoList,
            @NonNull AppCompatTextView confirmTransactionNote,
            @NonNull AppCompatTextView confirmTransactionWarningMessage,
            @NonNull Button continueButton, @NonNull View divider,
            @NonNull RelativeLayout headerBar,
            @NonNull ItemConfirmInfoContentBinding highlightedItem,
            @NonNull LanguageToggleView languageToggle, @NonNull ConstraintLayout mainContainer,
            @NonNull View shadow) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomContainer = bottomContainer;
        this.buttonContainer = buttonContainer;
        this.cardView = cardView;
        this.cardViewContainer = cardViewContainer;
        this.closeButton = closeButton;
        this.confirmHeaderBarTitle = confirmHeaderBarTitle;
        this.confirmTransactionFooterMessage = confirmTransactionFooterMessage;
        this.confirmTransactionInfoList = confirmTransactionInfoList;
        this.confirmTransactionNote = confirmTransactionNote;
        this.confirmTransactionWarningMessage = confirmTransactionWarningMessage;
        this.continueButton = continueButton;
        this.divider = divider;
        this.headerBar = headerBar;
        this.highlightedItem = highlightedItem;
        this.languageToggle = languageToggle;
        this.mainContainer = mainContainer;
        this.shadow = shadow;
    }

    /**
     * Satisfies ViewBinding by delegating to getRootLayout, advancing the shared counters before
     * and after. Starting from the initial values 0 and 1, counter is 111 and secondaryCounter
     * becomes 111, so the odd branch calls getRootLayout. Afterwards counter2 is 111 + 121 = 232,
     * leaving primaryCounter at 104.
     */
    @Override
    @NonNull
    public final View getRoot() {
        int ignored = 2 % 2;
        int counter = primaryCounter + 111;
        secondaryCounter = counter % 128;
        ConstraintLayout constraintLayout;
        if (counter % 2 == 0) {
            constraintLayout = getRootLayout();
            int trap = 76 / 0;
        } else {
            constraintLayout = getRootLayout();
        }
        int counter2 = secondaryCounter + 121;
        primaryCounter = counter2 % 128;
        int parity = counter2 % 2;
        return constraintLayout;
    }

    /**
     * Returns rootView with its concrete type. Tracing from secondaryCounter 111: counter is 130
     * and primaryCounter becomes 2. The local copy then becomes 111 + 99 = 210 and primaryCounter
     * ends at 82. Both parities checked in this trace are even, and the method returns rootView.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        int ignored = 2 % 2;
        int current = secondaryCounter;
        int counter = current + 19;
        primaryCounter = counter % 128;
        ConstraintLayout constraintLayout;
        if (counter % 2 != 0) {
            constraintLayout = this.rootView;
            int trap = 57 / 0;
        } else {
            constraintLayout = this.rootView;
        }
        // only the local copy advances here; the static counter keeps its value
        current += 99;
        // primaryCounter is written twice in this method, and only this second value survives the
        // call.
        primaryCounter = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Inflates without a parent and without attaching. With no parent, LayoutInflater does not
     * generate layout parameters for the root from the XML.
     */
    @NonNull
    public static FragmentConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        int ignored = 2 % 2;
        int counter = primaryCounter + 85;
        secondaryCounter = counter % 128;
        int parity = counter % 2;
        // Delegates to the three-argument overload so the inflate-then-bind steps live in one
        // place.
        FragmentConfirmTransactionBinding inflate = inflate(inflater, (ViewGroup) null, false);
        int counter2 = secondaryCounter + 71;
        primaryCounter = counter2 % 128;
        int parity2 = counter2 % 2;
        return inflate;
    }

    /**
     * Inflates the layout, adds it to viewGroup when attachToParent is true, and binds the
     * inflated view. viewGroup may be null only when attachToParent is false, because the attach
     * step calls addView on it.
     */
    @NonNull
    public static FragmentConfirmTransactionBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        int ignored = 2 % 2;
        int counter = primaryCounter + 45;
        secondaryCounter = counter % 128;
        int parity = counter % 2;
        // attachToRoot is always false here because LayoutInflater would otherwise return the
        // parent instead of the inflated view, and bind needs the inflated root. The parent, when
        // given, still supplies layout parameters for the root.
        View inflate = layoutInflater.inflate(R.layout.fragment_confirm_transaction, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding the inflated view rather than the parent keeps the cast to ConstraintLayout
        // inside bind valid.
        FragmentConfirmTransactionBinding bind = bind(inflate);
        int counter2 = primaryCounter + 7;
        secondaryCounter = counter2 % 128;
        if (counter2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return bind;
    }

    /**
     * Looks up every required child in a fixed order and returns a binding only when all are
     * found. rootView itself must be a ConstraintLayout, since it is cast for the constructor. The
     * first lookup that returns null leaves the labelled block for the error path.
     */
    @NonNull
    public static FragmentConfirmTransactionBinding bind(@NonNull View rootView) {
        int ignored = 2 % 2;
        // id always holds the id being searched for, set just before each lookup, so after a
        // failed lookup it names exactly the missing view. For example, if backButton is found but
        // bottomContainer is not, id is R.id.bottomContainer when control reaches the error path.
        int id = R.id.backButton;
        // ViewBindings.findChildViewById returns null when no descendant carries the id, which is
        // the signal for a missing view. A view of the wrong type would instead fail at the cast
        // with ClassCastException.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        // Breaking out of this label skips the return and lands on the code that builds the
        // missing-view exception.
        missingView: {
            if (appCompatImageView != null) {
                id = R.id.bottomContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    int counter = secondaryCounter + 23;
                    primaryCounter = counter % 128;
                    if (counter % 2 != 0) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.buttonContainer);
                        Object obj = null;
                        obj.hashCode();
                        throw null;
                    }
                    id = R.id.buttonContainer;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout2 != null) {
                        int counter2 = secondaryCounter + 83;
                        primaryCounter = counter2 % 128;
                        CardView cardView;
                        if (counter2 % 2 != 0) {
                            id = R.id.cardView;
                            cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
                            int trap = 12 / 0;
                            if (cardView == null) {
                                break missingView;
                            }
                        } else {
                            id = R.id.cardView;
                            cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
                            if (cardView == null) {
                                break missingView;
                            }
                        }
                        id = R.id.cardViewContainer;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (constraintLayout3 != null) {
                            int counter3 = primaryCounter + 87;
                            secondaryCounter = counter3 % 128;
                            int parity3 = counter3 % 2;
                            id = R.id.closeButton;
                            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (button != null) {
                                id = R.id.confirmHeaderBarTitle;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (appCompatTextView != null) {
                                    int counter4 = secondaryCounter + 97;
                                    primaryCounter = counter4 % 128;
                                    AppCompatTextView appCompatTextView2;
                                    if (counter4 % 2 != 0) {
                                        id = R.id.confirmTransactionFooterMessage;
                                        appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        int trap = 98 / 0;
                                        if (appCompatTextView2 == null) {
                                            break missingView;
                                        }
                                    } else {
                                        id = R.id.confirmTransactionFooterMessage;
                                        appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (appCompatTextView2 == null) {
                                            break missingView;
                                        }
                                    }
                                    id = R.id.confirmTransactionInfoList;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView != null) {
                                        id = R.id.confirmTransactionNote;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (appCompatTextView3 != null) {
                                            id = R.id.confirmTransactionWarningMessage;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (appCompatTextView4 != null) {
                                                id = R.id.continueButton;
                                                Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
                                                if (button2 != null) {
                                                    id = R.id.divider;
                                                    View findChildViewById = ViewBindings.findChildViewById(rootView, id);
                                                    if (findChildViewById != null) {
                                                        id = R.id.headerBar;
                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (relativeLayout != null) {
                                                            int counter5 = primaryCounter + 81;
                                                            secondaryCounter = counter5 % 128;
                                                            if (counter5 % 2 == 0) {
                                                                ViewBindings.findChildViewById(rootView, R.id.highlightedItem);
                                                                throw null;
                                                            }
                                                            id = R.id.highlightedItem;
                                                            // highlightedItem is looked up as a plain View
                                                            // because it is the root of an included layout,
                                                            // which the next step wraps.
                                                            View findChildViewById2 = ViewBindings.findChildViewById(rootView, id);
                                                            if (findChildViewById2 != null) {
                                                                int counter6 = primaryCounter + 91;
                                                                secondaryCounter = counter6 % 128;
                                                                int parity6 = counter6 % 2;
                                                                // The nested binding is built from the found view.
                                                                // The id variable then moves on to languageToggle,
                                                                // so later failures still report the right id.
                                                                ItemConfirmInfoContentBinding bind = ItemConfirmInfoContentBinding.bind(findChildViewById2);
                                                                id = R.id.languageToggle;
                                                                LanguageToggleView languageToggleView2 = (LanguageToggleView) ViewBindings.findChildViewById(rootView, id);
                                                                if (languageToggleView2 != null) {
                                                                    id = R.id.mainContainer;
                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (constraintLayout4 != null) {
                                                                        id = R.id.shadow;
                                                                        View findChildViewById3 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (findChildViewById3 != null) {
                                                                            // Reached only when all lookups succeeded. Each
                                                                            // found view goes into the constructor in the same
                                                                            // order as the fields.
                                                                            return new FragmentConfirmTransactionBinding((ConstraintLayout) rootView, appCompatImageView, linearLayout, constraintLayout2, cardView, constraintLayout3, button, appCompatTextView, appCompatTextView2, recyclerView, appCompatTextView3, appCompatTextView4, button2, findChildViewById, relativeLayout, bind, languageToggleView2, constraintLayout4, findChildViewById3);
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
                        }
                    }
                }
            }
        }
        // Resources.getResourceName gives the full package:type/entry name of the missing id,
        // which becomes the tail of the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The packed position of group 0 is 0, so the sign term adds nothing and messageLength is
        // 31, the number of chars decodeString keeps from its output.
        int messageLength = (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)) + 31;
        int[] encodedMessage = {};
        Object[] decoded = new Object[1];
        // decodeString reports through decoded[0] rather than a return value. Any failure inside
        // it propagates from here unchecked.
        decodeString(messageLength, encodedMessage, decoded);
        // intern returns the canonical instance of the decoded prefix before the resource name is
        // appended.
        String concat = ((String) decoded[0]).intern().concat(resourceName);
        // A missing required view is reported as a NullPointerException rather than a checked
        // exception, so callers of bind and inflate need no throws clause.
        throw new NullPointerException(concat);
    }

    // Builds a method name from the byte table into out[0].
    private static void decodeName(int first, int second, short third, Object[] out) {
        // index is the next position read in nameBytes and value is the running byte. Reading
        // starts four places past third.
        int index = third + 4;
        int value = first * 2 + 99;
        byte[] source = nameBytes;
        int doubled = second * 2;
        // The buffer holds 1 - 2 * second bytes, so second must be zero or negative. last is the
        // final position to write, which makes the loop fill the buffer exactly.
        byte[] buffer = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        // With no table, the running value is offset by the start index instead of by table bytes.
        if (source == null) {
            value += index;
            position = -1;
        }
        // Each pass writes the current value, then, unless the buffer is full, adds the next table
        // byte to get the following one. A table too short for the requested length fails with
        // ArrayIndexOutOfBoundsException.
        while (true) {
            position++;
            buffer[position] = (byte) value;
            index++;
            if (position == last) {
                // The String(byte[], int) constructor sets each char's high byte to the given 0
                // and its low byte to the buffer byte, so every byte becomes one char in the range
                // 0 to 255.
                out[0] = new String(buffer, 0);
                return;
            }
            // Bytes are signed, so a table byte can lower the running value as well as raise it.
            value = source[index] + value;
        }
    }

    // Block-decrypts the encoded ints into a string of the given length, stored in out[0].
    private static void decodeString(int length, int[] encoded, Object[] out) {
        // Every throwable raised inside, including checked ones from reflection, is rethrown
        // through sneakyThrow, so the method needs no throws clause.
        try {
            int ignored = 2 % 2;
            // state carries the two 32-bit halves of the current block and the index of the next
            // int pair in encoded. The reflected round and step methods receive it directly.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int in encoded yields two 16-bit chars, so the output buffer is twice as long,
            // and the final String keeps only the first length chars.
            char[] chars = new char[encoded.length * 2];
            int[] keys = cipherKeys;
            // This first pass runs each key through the reflected method into resolved. Afterwards
            // keys refers to resolved, whose length sizes roundKeys.
            if (keys != null) {
                int counter = cipherCounter + 93;
                cipherParity = counter % 128;
                int keyCount;
                int[] resolved;
                int start;
                // start chooses whether the loop fills resolved[0]. Either way, resolved has the
                // same length as cipherKeys.
                if (counter % 2 == 0) {
                    keyCount = keys.length;
                    resolved = new int[keyCount];
                    start = 1;
                } else {
                    keyCount = keys.length;
                    resolved = new int[keyCount];
                    start = 0;
                }
                for (; start < keyCount; start++) {
                    int key = keys[start];
                    int intValue;
                    try {
                        Object[] args = {key};
                        // The reflected key method is resolved once and cached under this key, so
                        // later calls and the second pass below reuse the same Method without
                        // loading the class again.
                        Object method = ReflectiveLoader.methodCache.get(1475278742);
                        if (method == null) {
                            Class loaded = (Class) ReflectiveLoader.loadClass((char) (TextUtils.lastIndexOf("",
                                    '0', 0, 0) + 1), 28 - TextUtils.indexOf("", ""),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 820);
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy - 1), name);
                            method = loaded.getMethod((String) name[0], int.class);
                            ReflectiveLoader.methodCache.put(1475278742, method);
                        }
                        // The method is static, hence the null receiver, and its Integer result is
                        // unboxed into the resolved key.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown when present to
                        // surface the original failure.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    resolved[start] = intValue;
                }
                keys = resolved;
            }
            // roundKeys has one slot per key. Both passes read cipherKeys, so the arraycopy below
            // moves exactly as many converted keys as there are slots.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] source = cipherKeys;
            Throwable failure;
            decode: {
                // The second pass converts cipherKeys again through the same cached method. Unlike
                // the first pass, a failure here is held in failure and rethrown after leaving the
                // decode block.
                if (source != null) {
                    int sourceCount = source.length;
                    int[] converted = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = source[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectiveLoader.methodCache.get(1475278742);
                            if (method == null) {
                                char kind = (char) TextUtils.getOffsetAfter("", 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class loaded = (Class) ReflectiveLoader.loadClass(kind,
                                        27 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        ExpandableListView.getPackedPositionType(0L) + 820);
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy - 1), name);
                                method = loaded.getMethod((String) name[0], int.class);
                                ReflectiveLoader.methodCache.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[k] = intValue;
                    }
                    source = converted;
                }
                // roundKeys is a fresh array, so shuffleKeys can reorder it per block without
                // touching cipherKeys.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                // Blocks are read two ints at a time from state.index. encoded needs an even
                // length, since each block also reads state.index + 1.
                state.index = 0;
                // Nothing in this loop changes state.index except through the reflected call at
                // the end of each block, which receives state. The loop ends when the index
                // reaches encoded.length, and the first length chars are returned.
                blocks: while (true) {
                    if (state.index >= encoded.length) {
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                    int counter = cipherCounter + 79;
                    cipherParity = counter % 128;
                    int parity = counter % 2;
                    // The two ints are split into four 16-bit chars and rejoined into left and
                    // right. For example, an int 0x00410042 gives block[0] = 0x0041 and block[1] =
                    // 0x0042, and left becomes 0x00410042 again.
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // roundKeys passes through shuffleKeys before the rounds and again after the
                    // output chars are computed, so each block runs with the key order those two
                    // calls produce.
                    CipherState.shuffleKeys(roundKeys);
                    int round = 0;
                    while (round < 16) {
                        // roundCounter is cipherParity + 3, and cipherParity was set to
                        // cipherCounter + 79, so its parity matches cipherCounter at block start.
                        // cipherCounter starts at 0 and every write to it adds an even amount, so
                        // it stays even and the rounds advance one at a time through all sixteen.
                        int roundCounter = cipherParity + 3;
                        cipherCounter = roundCounter % 128;
                        if (roundCounter % 2 != 0) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.mix(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                // Each round has the shape of a Feistel step. left is mixed with
                                // the round key, CipherState.mix derives a value from it, and the
                                // reflected method combines that value with state into the new
                                // right half, while the old right becomes the new left.
                                Object method = ReflectiveLoader.methodCache.get(-1326162404);
                                if (method == null) {
                                    char kind = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 46265);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectiveLoader.loadClass(kind,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 67, 81858 - Drawable.resolveOpacity(0, 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectiveLoader.methodCache.put(-1326162404, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            // Swapping halves here is what lets the next round work on the other
                            // half.
                            state.left = state.right;
                            state.right = intValue;
                            round += 5;
                            continue;
                        }
                        state.left ^= roundKeys[round];
                        int mixed = CipherState.mix(state.left);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectiveLoader.methodCache.get(-1326162404);
                            if (method == null) {
                                method = ((Class) ReflectiveLoader.loadClass((char) (46263
                                        - (byte) KeyEvent.getModifierMetaStateMask()),
                                        68 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        81858 - KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectiveLoader.methodCache.put(-1326162404, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break blocks;
                        }
                        state.left = state.right;
                        state.right = intValue;
                        round++;
                    }
                    // The halves are swapped back once after the sixteenth round, then combined
                    // with roundKeys[16] and roundKeys[17], the last two entries the block uses.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int left = state.left;
                    int right = state.right;
                    // Each half goes back to two chars, high word first, matching the order in
                    // which they were read.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.shuffleKeys(roundKeys);
                    // Output positions run from index * 2 through index * 2 + 3 because index
                    // counts ints and each int gives two chars. For index 2, the block fills chars
                    // 4 to 7.
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    try {
                        // This reflected call receives state twice and is the only step here that
                        // can move state.index on to the next pair.
                        Object[] args = {state, state};
                        Object method = ReflectiveLoader.methodCache.get(952260705);
                        if (method == null) {
                            method = ((Class) ReflectiveLoader.loadClass((char) (ExpandableListView.getPackedPositionType(0L)
                                    + 30923), 52 - TextUtils.getTrimmedLength(""),
                                    58769 - android.os.Process.getGidForName("")))
                                    .getMethod("", Object.class, Object.class);
                            ReflectiveLoader.methodCache.put(952260705, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int counter2 = cipherParity + 87;
                    cipherCounter = counter2 % 128;
                    int parity2 = counter2 % 2;
                }
            }
            // Reached only through a break after a reflected call failed. The cause of an
            // InvocationTargetException is rethrown when present, otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; writing throw here only satisfies Java's rule that the
            // catch block must end the method.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to the type variable T is unchecked and erased, so the throwable is rethrown
     * unchanged, checked or not, with no throws clause needed at the call site. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The counters start at 0 and 1. Starting cipherCounter at 0 fixes the even parity that
        // decodeString's round loop keeps.
        nameSeed = 225;
        cipherCounter = 0;
        cipherParity = 1;
        primaryCounter = 0;
        secondaryCounter = 1;
        cipherKeys = new int[]{};
    }
}
