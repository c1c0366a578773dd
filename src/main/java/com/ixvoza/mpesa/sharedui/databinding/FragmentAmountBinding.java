/*
 * Maps the views of the fragment_amount layout to typed public fields so a fragment can reach each
 * one without its own lookups. The inflate overloads build the view tree, and bind then finds
 * every child by id and hands all of them to the private constructor in one call. If any id is not
 * found, bind throws a NullPointerException whose message is the text returned by decodeString
 * followed by the missing resource name. decodeString runs 16 rounds over each pair of chars,
 * using round methods that are loaded by reflection once and cached in
 * ReflectiveCalls.methodCache. Two pairs of static counters, shared by every instance and every
 * static call, are stepped modulo 128 as these methods run.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomEditText;
import com.obsarix.shared.customviews.CustomSquareCheckBox;
import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.obsarix.shared.customviews.NumpadLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.CipherState;
import internal.ReflectiveCalls;

/**
 * Provides direct access to the views of the fragment_amount layout.
 */
public final class FragmentAmountBinding implements ViewBinding {
    /**
     * decodeState and decodeStateNext are stepped only inside decodeString; each update adds a
     * constant and keeps the remainder mod 128, so from the non-negative starts they stay within
     * 0..127.
     */
    private static int decodeStateNext;
    private static int decodeState = 1;
    /**
     * secondRoundKey and secondRoundMask feed the second half of each decoding round;
     * firstRoundMask and firstRoundKey below feed the first half.
     */
    private static char secondRoundKey = '\u7bd1';
    private static char secondRoundMask = '\u55a7';
    /**
     * bindingState and bindingStateNext are static, so every binding and every static factory call
     * shares and advances them; for example, with bindingState at 1, getRoot stores (1 + 101) %
     * 128 = 102 in bindingStateNext.
     */
    private static int bindingState = 1;
    private static int bindingStateNext;
    private static char firstRoundMask = '\ud052';
    private static char firstRoundKey = '\uc7bb';
    /**
     * The same view object that was passed to bind, cast to ConstraintLayout; getRootLayout and
     * getRoot return it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout amountBalanceContainer;

    @NonNull
    public final TextView amountHeadTitle;

    @NonNull
    public final TextView amountTitle;

    @NonNull
    public final LinearLayout balanceContainer;

    @NonNull
    public final LinearLayout balancesContainer;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final ConstraintLayout currencyContainer;

    @NonNull
    public final LinearLayout errorContainer;

    @NonNull
    public final CustomSquareCheckBox fastWithdrawCheckBox;

    @NonNull
    public final ConstraintLayout headerBar;

    @NonNull
    public final HeaderBarWithPicture headerBarWithPicture;

    @NonNull
    public final ImageView iconBalanceOutdated;

    @NonNull
    public final CustomEditText inputAmount;

    @NonNull
    public final TextView labelBalance;

    @NonNull
    public final TextView labelBalanceValue;

    @NonNull
    public final TextView labelCurrency;

    @NonNull
    public final TextView labelError;

    @NonNull
    public final TextView labelErrorValue;

    @NonNull
    public final TextView labelOverdrawBalance;

    @NonNull
    public final TextView labelOverdrawBalanceValue;

    @NonNull
    public final NumpadLayout numpad;

    @NonNull
    public final LinearLayout overdrawContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomSquareCheckBox totalAmountCheckBox;

    @NonNull
    public final CustomSquareCheckBox withdrawalFeeCheckBox;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, so each
     * field is set to a non-null child of rootView.
     */
    private FragmentAmountBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout amountBalanceContainer,
            @NonNull TextView amountHeadTitle, @NonNull TextView amountTitle,
            @NonNull LinearLayout balanceContainer, @NonNull LinearLayout balancesContainer,
            @NonNull Barrier barrier, @NonNull ImageView closeButton, @NonNull Button continueButton,
            @NonNull ConstraintLayout currencyContainer, @NonNull LinearLayout errorContainer,
            @NonNull CustomSquareCheckBox fastWithdrawCheckBox, @NonNull ConstraintLayout headerBar,
            @NonNull HeaderBarWithPicture headerBarWithPicture,
            @NonNull ImageView iconBalanceOutdated, @NonNull CustomEditText inputAmount,
            @NonNull TextView labelBalance, @NonNull TextView labelBalanceValue,
            @NonNull TextView labelCurrency, @NonNull TextView labelError,
            @NonNull TextView labelErrorValue, @NonNull TextView labelOverdrawBalance,
            @NonNull TextView labelOverdrawBalanceValue, @NonNull NumpadLayout numpad,
            @NonNull LinearLayout overdrawContainer, @NonNull ProgressBar progressBar,
            @NonNull CustomSquareCheckBox totalAmountCheckBox,
            @NonNull CustomSquareCheckBox withdrawalFeeCheckBox) {
        this.rootView = rootView;
        this.amountBalanceContainer = amountBalanceContainer;
        this.amountHeadTitle = amountHeadTitle;
        this.amountTitle = amountTitle;
        this.balanceContainer = balanceContainer;
        this.balancesContainer = balancesContainer;
        this.barrier = barrier;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.currencyContainer = currencyContainer;
        this.errorContainer = errorContainer;
        this.fastWithdrawCheckBox = fastWithdrawCheckBox;
        this.headerBar = headerBar;
        this.headerBarWithPicture = headerBarWithPicture;
        this.iconBalanceOutdated = iconBalanceOutdated;
        this.inputAmount = inputAmount;
        this.labelBalance = labelBalance;
        this.labelBalanceValue = labelBalanceValue;
        this.labelCurrency = labelCurrency;
        this.labelError = labelError;
        this.labelErrorValue = labelErrorValue;
        this.labelOverdrawBalance = labelOverdrawBalance;
        this.labelOverdrawBalanceValue = labelOverdrawBalanceValue;
        this.numpad = numpad;
        this.overdrawContainer = overdrawContainer;
        this.progressBar = progressBar;
        this.totalAmountCheckBox = totalAmountCheckBox;
        this.withdrawalFeeCheckBox = withdrawalFeeCheckBox;
    }

    /**
     * Returns the same object as getRootLayout, typed as a plain View to satisfy the ViewBinding
     * interface.
     */
    @Override
    @NonNull
    public final View getRoot() {
        // The two counter steps here only rewrite bindingStateNext and do not change which root is
        // returned.
        int step = bindingState + 101;
        bindingStateNext = step % 128;
        ConstraintLayout root;
        if (step % 2 != 0) {
            root = getRootLayout();
            int trap = 36 / 0;
        } else {
            root = getRootLayout();
        }
        step = bindingState + 33;
        bindingStateNext = step % 128;
        if (step % 2 != 0) {
            int trap = 28 / 0;
        }
        return root;
    }

    /**
     * Returns the root with its ConstraintLayout type kept, for callers that need layout-specific
     * methods.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        // Both counters are rewritten here: bindingStateNext gets (bindingState + 43) % 128, and
        // bindingState then gets that value plus 51, mod 128. For example, starting from 2,
        // bindingStateNext becomes 45 and bindingState becomes 96.
        int step = bindingState + 43;
        int next = step % 128;
        bindingStateNext = next;
        if (step % 2 != 0) {
            throw null;
        }
        ConstraintLayout root = this.rootView;
        next += 51;
        bindingState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return root;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the inflated root gets no layout
     * params from a parent and is not attached anywhere.
     */
    @NonNull
    public static FragmentAmountBinding inflate(@NonNull LayoutInflater inflater) {
        int step = bindingStateNext + 9;
        bindingState = step % 128;
        FragmentAmountBinding binding = inflate(inflater, null, false);
        step = bindingState + 83;
        bindingStateNext = step % 128;
        return binding;
    }

    /**
     * Inflates with attachToRoot set to false even when attaching is requested, so that
     * LayoutInflater still builds layout params from a non-null parent and the root is then
     * attached explicitly below.
     */
    @NonNull
    public static FragmentAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int step = bindingState + 27;
        bindingStateNext = step % 128;
        View root = inflater.inflate(R.layout.fragment_amount, parent, false);
        // A null parent with attachToParent true fails with a NullPointerException at addView, so
        // callers must pass a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
            step = bindingState + 15;
            bindingStateNext = step % 128;
        }
        // bind runs after the optional attach and searches only the subtree under root, so
        // attaching does not change which views it finds.
        FragmentAmountBinding binding = bind(root);
        step = bindingState + 3;
        bindingStateNext = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return binding;
    }

    /**
     * Looks up each required child of rootView in a fixed order and builds the binding only if all
     * of them exist; otherwise it throws a NullPointerException that names the first id it could
     * not find.
     */
    @NonNull
    public static FragmentAmountBinding bind(@NonNull View rootView) {
        int step = bindingState + 97;
        bindingStateNext = step % 128;
        if (step % 2 != 0) {
            ViewBindings.findChildViewById(rootView, R.id.amountBalanceContainer);
            ((Object) null).hashCode();
            throw null;
        }
        int id;
        // id is assigned just before each lookup, so a break leaves it holding the id of the first
        // missing view. The block returns on success, so the code after it runs only when a view
        // is missing.
        missingId: {
            id = R.id.amountBalanceContainer;
            ConstraintLayout amountBalanceContainer = ViewBindings.findChildViewById(rootView, id);
            if (amountBalanceContainer == null) {
                break missingId;
            }

            id = R.id.amountHeadTitle;
            TextView amountHeadTitle = ViewBindings.findChildViewById(rootView, id);
            if (amountHeadTitle == null) {
                break missingId;
            }

            // The counter updates between lookups do not change the lookup order or which ids are
            // checked.
            step = bindingStateNext + 45;
            bindingState = step % 128;
            if (step % 2 == 0) {
                ViewBindings.findChildViewById(rootView, R.id.amountTitle);
                throw null;
            }

            id = R.id.amountTitle;
            TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
            if (amountTitle == null) {
                break missingId;
            }

            id = R.id.balanceContainer;
            LinearLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
            if (balanceContainer == null) {
                break missingId;
            }

            id = R.id.balancesContainer;
            LinearLayout balancesContainer = ViewBindings.findChildViewById(rootView, id);
            if (balancesContainer == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            step = bindingStateNext + 9;
            bindingState = step % 128;

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            step = bindingState + 37;
            bindingStateNext = step % 128;

            id = R.id.currencyContainer;
            ConstraintLayout currencyContainer = ViewBindings.findChildViewById(rootView, id);
            if (currencyContainer == null) {
                break missingId;
            }

            id = R.id.errorContainer;
            LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }

            id = R.id.fastWithdrawCheckBox;
            CustomSquareCheckBox fastWithdrawCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (fastWithdrawCheckBox == null) {
                break missingId;
            }

            id = R.id.headerBar;
            ConstraintLayout headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.headerBarWithPicture;
            HeaderBarWithPicture headerBarWithPicture = ViewBindings.findChildViewById(rootView, id);
            if (headerBarWithPicture == null) {
                break missingId;
            }

            id = R.id.iconBalanceOutdated;
            ImageView iconBalanceOutdated = ViewBindings.findChildViewById(rootView, id);
            if (iconBalanceOutdated == null) {
                break missingId;
            }

            id = R.id.inputAmount;
            CustomEditText inputAmount = ViewBindings.findChildViewById(rootView, id);
            if (inputAmount == null) {
                break missingId;
            }

            step = bindingState + 101;
            bindingStateNext = step % 128;

            id = R.id.labelBalance;
            TextView labelBalance = ViewBindings.findChildViewById(rootView, id);
            if (labelBalance == null) {
                break missingId;
            }

            id = R.id.labelBalanceValue;
            TextView labelBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (labelBalanceValue == null) {
                break missingId;
            }

            id = R.id.labelCurrency;
            TextView labelCurrency = ViewBindings.findChildViewById(rootView, id);
            if (labelCurrency == null) {
                break missingId;
            }

            id = R.id.labelError;
            TextView labelError = ViewBindings.findChildViewById(rootView, id);
            if (labelError == null) {
                break missingId;
            }

            id = R.id.labelErrorValue;
            TextView labelErrorValue = ViewBindings.findChildViewById(rootView, id);
            if (labelErrorValue == null) {
                break missingId;
            }

            id = R.id.labelOverdrawBalance;
            TextView labelOverdrawBalance = ViewBindings.findChildViewById(rootView, id);
            if (labelOverdrawBalance == null) {
                break missingId;
            }

            id = R.id.labelOverdrawBalanceValue;
            TextView labelOverdrawBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (labelOverdrawBalanceValue == null) {
                break missingId;
            }

            id = R.id.numpad;
            NumpadLayout numpad = ViewBindings.findChildViewById(rootView, id);
            if (numpad == null) {
                break missingId;
            }

            id = R.id.overdrawContainer;
            LinearLayout overdrawContainer = ViewBindings.findChildViewById(rootView, id);
            if (overdrawContainer == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.totalAmountCheckBox;
            CustomSquareCheckBox totalAmountCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountCheckBox == null) {
                break missingId;
            }

            step = bindingState + 53;
            bindingStateNext = step % 128;
            if (step % 2 != 0) {
                ViewBindings.findChildViewById(rootView, R.id.withdrawalFeeCheckBox);
                ((Object) null).hashCode();
                throw null;
            }

            id = R.id.withdrawalFeeCheckBox;
            CustomSquareCheckBox withdrawalFeeCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalFeeCheckBox == null) {
                break missingId;
            }

            // The cast requires the layout's root view to be a ConstraintLayout; any other root
            // type fails here with a ClassCastException after all lookups have passed.
            FragmentAmountBinding binding = new FragmentAmountBinding((ConstraintLayout) rootView, amountBalanceContainer,
                    amountHeadTitle, amountTitle, balanceContainer, balancesContainer, barrier,
                    closeButton, continueButton, currencyContainer, errorContainer,
                    fastWithdrawCheckBox, headerBar, headerBarWithPicture, iconBalanceOutdated,
                    inputAmount, labelBalance, labelBalanceValue, labelCurrency, labelError,
                    labelErrorValue, labelOverdrawBalance, labelOverdrawBalanceValue, numpad,
                    overdrawContainer, progressBar, totalAmountCheckBox, withdrawalFeeCheckBox);
            // This counter step runs after construction and has no effect on the binding returned.
            step = bindingState + 125;
            bindingStateNext = step % 128;
            return binding;
        }
        // getResourceName returns the full package:type/entry name of the id, and that name forms
        // the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        int length = 31 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] result = new Object[1];
        // decodeString returns nothing and instead writes its output into result[0]; the length
        // argument sets how many decoded chars go into that string.
        decodeString(length, new char[]{}, result);
        // intern returns the canonical pooled instance of the decoded text before the resource
        // name is appended.
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message.concat(missingId));
    }

    // Decodes pairs of chars with round functions loaded through reflection.
    private static void decodeString(int length, char[] encoded, Object[] result) {
        // Every throwable raised during decoding, checked or not, leaves this method through
        // rethrowUnchecked.
        try {
            // state.index is the cursor into encoded and decoded; the round functions and the step
            // call at the end of each pass receive the state object.
            CipherState state = new CipherState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            // Each pass consumes two chars, at index and index + 1, so the input is expected to
            // have an even length or the second read goes out of bounds.
            while (state.index < encoded.length) {
                int step = decodeState + 91;
                decodeStateNext = step % 128;
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // sum starts at 58224 and drops by 40503 after each round, in int arithmetic:
                // 17721 after the first round, then -22782 after the second, and so on for 16
                // rounds.
                int sum = 58224;
                try {
                    // Each round first derives a new low char from the current high char and then
                    // a new high char from that new low char, so the two halves alternate in
                    // feeding each other.
                    for (int round = 0; round < 16; round++) {
                        char low = pair[1];
                        char high = pair[0];
                        // Since + binds tighter than ^, this is (high + sum) xor ((high << 4) +
                        // k), where k is the low 16 bits of firstRoundMask xor the long constant,
                        // produced by the (char) cast.
                        int mixed = high + sum ^ (high << 4) + (char) (int) (firstRoundMask ^ 0xb19a12dd06432ff9L);
                        int shifted = high >>> 5;
                        // The round method is loaded by reflection only when the cache has no
                        // entry for this key, then stored so that later rounds and later calls
                        // reuse it.
                        Object method = ReflectiveCalls.methodCache.get(-1348062641);
                        if (method == null) {
                            char classKey = (char) (9623 - (byte) KeyEvent.getModifierMetaStateMask());
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectiveCalls.loadClass(classKey,
                                    (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 45,
                                    TextUtils.getCapsMode("", 0, 0) + 53857))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectiveCalls.methodCache.put(-1348062641, method);
                        }
                        // The method is static, so the target is null; its four int arguments are
                        // boxed, and the boxed Character result is unboxed into the new low half.
                        char newLow = (Character) ((Method) method).invoke(null,
                                new Object[]{(int) low, mixed, shifted, (int) firstRoundKey});
                        pair[1] = newLow;

                        char previousHigh = pair[0];
                        // This mirrors the first half, with the new low char in the high char's
                        // place and the second mask and key.
                        int mixedLow = newLow + sum ^ (newLow << 4) + (char) (int) (secondRoundMask ^ 0xb19a12dd06432ff9L);
                        int shiftedLow = newLow >>> 5;
                        // The same cache key as in the first half, so after the first load this
                        // normally gets the method already cached above.
                        method = ReflectiveCalls.methodCache.get(-1348062641);
                        if (method == null) {
                            method = ((Class) ReflectiveCalls.loadClass(
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 9624),
                                    46 - KeyEvent.normalizeMetaState(0),
                                    ExpandableListView.getPackedPositionChild(0L) + 53858))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectiveCalls.methodCache.put(-1348062641, method);
                        }
                        char newHigh = (Character) ((Method) method).invoke(null,
                                new Object[]{(int) previousHigh, mixedLow, shiftedLow, (int) secondRoundKey});
                        pair[0] = newHigh;
                        // sum changes only after both halves of a round, so each half of a round
                        // uses the same sum.
                        sum -= 40503;
                    }
                    // The transformed pair is written back to the same two positions it was read
                    // from.
                    decoded[state.index] = pair[0];
                    decoded[state.index + 1] = pair[1];
                    // A second cached method, under its own key, receives the state object as both
                    // arguments. Nothing else in the loop changes state.index, so the loop
                    // advances only through this call.
                    Object method = ReflectiveCalls.methodCache.get(1063528200);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        char classKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int classLength = View.resolveSize(0, 0) + 72;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectiveCalls.loadClass(classKey, classLength,
                                92720 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveCalls.methodCache.put(1063528200, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable th) {
                    // Method.invoke wraps anything thrown by the invoked method in an
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error; throwables without a cause are rethrown unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Takes the first length chars of decoded; length must not exceed decoded.length, or
            // the String constructor throws StringIndexOutOfBoundsException.
            String str = new String(decoded, 0, length);
            int step = decodeStateNext + 13;
            decodeState = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // This result slot is the only output of the method, and it is written only when
            // decoding finishes without throwing.
            result[0] = str;
        } catch (Throwable th) {
            // The call always throws. Writing throw in front of it lets the compiler see that this
            // path ends here, without a checked exception being declared.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased at run time, so
     * any Throwable, checked ones included, propagates unchanged without a throws clause; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
