/*
 * Turns a list of referenced widgets into a horizontal chain and sets the chain style on its head.
 * apply clears each reference's horizontal constraints and links neighbours end-to-start and
 * start-to-end. It then attaches the head's start and the tail's end to the first configured
 * anchor, or to the parent, and finally applies bias and style. The style is chosen by indexing
 * the array from HorizontalChainReference$2 with the result of an Enum method, invoked
 * reflectively on mStyle, whose name comes from decode. This decode works like the one in
 * HorizontalChainReference$2 but takes its arguments in a different order and uses these key
 * fields.
 */
package androidx.constraintlayout.core.state.helpers;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

import java.lang.reflect.Method;

import decoding.CipherState;
import decoding.ClassResolver;

public class HorizontalChainReference extends ChainReference {
    /**
     * The key fields are initialized in their declarations, so they are set before decode can run.
     * decode XORs each with a shared 64-bit constant into every output char.
     */
    private static int intKey = 1473702652;
    private static char charKey = '\u79be';
    private static long longKey = -4560547976039728706L;

    public HorizontalChainReference(State state) {
        // Registers the reference with the given State as a HORIZONTAL_CHAIN helper.
        super(state, State.Helper.HORIZONTAL_CHAIN);
    }

    // Decodes the encoded chars into a string stored in result[0].
    private static void decode(char[] stateSeed, char[] encoded, char stateMask, int tableShift, char[] tableSeed, Object[] result) {
        try {
            CipherState cipher = new CipherState();
            int length = stateSeed.length;
            char[] state = new char[length];
            int tableLength = tableSeed.length;
            char[] table = new char[tableLength];
            System.arraycopy(stateSeed, 0, state, 0, length);
            System.arraycopy(tableSeed, 0, table, 0, tableLength);
            // As in the other decode, stateSeed needs at least one element and tableSeed at least
            // three. Steps at index 3 and beyond also read state[index % 4].
            state[0] ^= stateMask;
            table[2] += (char) tableShift;
            int length2 = encoded.length;
            char[] decoded = new char[length2];
            cipher.index = 0;
            while (cipher.index < length2) {
                Throwable failure;
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {cipher};
                        // These are the same methodCache keys used by
                        // HorizontalChainReference$2.decode, so a Method cached by either class is
                        // reused by the other.
                        Object method = ClassResolver.methodCache.get(1479094806);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64,
                                    94647 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", Object.class);
                            ClassResolver.methodCache.put(1479094806, method);
                        }
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {cipher};
                        Object method2 = ClassResolver.methodCache.get(54284564);
                        if (method2 == null) {
                            method2 = ((Class) ClassResolver.resolveClass((char) ((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 10742), MotionEvent.axisFromString("") + 106,
                                    TextUtils.lastIndexOf("", '0', 0) + 7040)).getMethod("", Object.class);
                            ClassResolver.methodCache.put(54284564, method2);
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The state char at index % 4, times 32718, and the table value go to the
                    // third helper, which is called only for its effect on cipher.
                    int mixedState = state[cipher.index % 4] * 32718;
                    char tableValue = table[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableValue;
                        args[1] = mixedState;
                        args[0] = cipher;
                        Object method = ClassResolver.methodCache.get(-690698515);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (43235
                                    - TextUtils.lastIndexOf("", '0', 0, 0)), (KeyEvent.getMaxKeyCode() >> 16) + 74,
                                    TextUtils.indexOf("", "") + 100225))
                                    .getMethod("", Object.class, int.class, int.class);
                            ClassResolver.methodCache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int product = state[secondIndex] * 32718;
                    char tableEntry = table[firstIndex];
                    char nextChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableEntry;
                        args[0] = product;
                        Object method = ClassResolver.methodCache.get(1275198598);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) TextUtils.indexOf("",
                                    "", 0, 0), View.resolveSizeAndState(0, 0, 0) + 83,
                                    123743 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("", int.class, int.class);
                            ClassResolver.methodCache.put(1275198598, method);
                        }
                        nextChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Overwriting the slots at secondIndex makes each step depend on all earlier
                    // ones.
                    table[secondIndex] = nextChar;
                    state[secondIndex] = cipher.carry;
                    int position = cipher.index;
                    char encodedChar = encoded[cipher.index];
                    // Each output char mixes the new state value, the encoded char and the three
                    // key fields, each field XORed first with the shared 64-bit constant. The
                    // result is then narrowed to 16 bits.
                    decoded[position] = (char) (int) (state[secondIndex] ^ encodedChar ^ (longKey ^ 0xc0b5adc7530679beL)
                            ^ (int) (intKey ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (charKey ^ 0xc0b5adc7530679beL));
                    cipher.index++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // result[0] is written only after every char has been decoded.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With references A, B and C, A's start goes to the first start anchor that is set, A and B
     * are linked both ways, B and C are linked both ways, and C's end goes to the first end anchor
     * that is set. With an empty mReferences, only the clearing step runs.
     */
    @Override
    public void apply() {
        try {
            // Clearing first removes horizontal constraints left from an earlier apply, so only
            // the links made below remain.
            for (Object obj : this.mReferences) {
                this.mState.constraints(obj).clearHorizontal();
            }
            ConstraintReference constraintReference = null;
            ConstraintReference constraintReference2 = null;
            for (Object obj2 : this.mReferences) {
                ConstraintReference constraints = this.mState.constraints(obj2);
                // Only the first reference becomes the head. Start anchors are tried in the order
                // mStartToStart, mStartToEnd, mLeftToLeft, mLeftToRight; if none is set, the head
                // starts at the parent with no margin set.
                if (constraintReference == null) {
                    Object obj3 = this.mStartToStart;
                    if (obj3 != null) {
                        constraints.startToStart(obj3).margin(this.mMarginStart).marginGone(this.mMarginStartGone);
                    } else {
                        Object obj4 = this.mStartToEnd;
                        if (obj4 != null) {
                            constraints.startToEnd(obj4).margin(this.mMarginStart).marginGone(this.mMarginStartGone);
                        } else {
                            Object obj5 = this.mLeftToLeft;
                            if (obj5 != null) {
                                // Left anchors are attached to the head's start edge but use the
                                // left margins rather than the start margins.
                                constraints.startToStart(obj5).margin(this.mMarginLeft).marginGone(this.mMarginLeftGone);
                            } else {
                                Object obj6 = this.mLeftToRight;
                                if (obj6 != null) {
                                    constraints.startToEnd(obj6).margin(this.mMarginLeft).marginGone(this.mMarginLeftGone);
                                } else {
                                    constraints.startToStart(State.PARENT);
                                }
                            }
                        }
                    }
                    constraintReference = constraints;
                }
                // From the second reference on, the previous and the current reference are
                // constrained to each other in both directions, which is what forms the chain.
                if (constraintReference2 != null) {
                    constraintReference2.endToStart(constraints.getKey());
                    constraints.startToEnd(constraintReference2.getKey());
                }
                constraintReference2 = constraints;
            }
            // After the loop, constraintReference2 is the tail. End anchors are tried in the order
            // mEndToStart, mEndToEnd, mRightToLeft, mRightToRight, and the parent's end is used if
            // none is set.
            if (constraintReference2 != null) {
                Object obj7 = this.mEndToStart;
                if (obj7 != null) {
                    constraintReference2.endToStart(obj7).margin(this.mMarginEnd).marginGone(this.mMarginEndGone);
                } else {
                    Object obj8 = this.mEndToEnd;
                    if (obj8 != null) {
                        constraintReference2.endToEnd(obj8).margin(this.mMarginEnd).marginGone(this.mMarginEndGone);
                    } else {
                        Object obj9 = this.mRightToLeft;
                        if (obj9 != null) {
                            // Right anchors are attached to the tail's end edge but use the right
                            // margins.
                            constraintReference2.endToStart(obj9).margin(this.mMarginRight).marginGone(this.mMarginRightGone);
                        } else {
                            Object obj10 = this.mRightToRight;
                            if (obj10 != null) {
                                constraintReference2.endToEnd(obj10).margin(this.mMarginRight).marginGone(this.mMarginRightGone);
                            } else {
                                constraintReference2.endToEnd(State.PARENT);
                            }
                        }
                    }
                }
            }
            // The head is null only when mReferences is empty, and then no bias or style is set.
            if (constraintReference == null) {
                return;
            }
            // Bias is set on the head only when it differs from 0.5.
            if (this.mBias != 0.5f) {
                constraintReference.horizontalBias(this.mBias);
            }
            // The first read of this field runs the static initializer of
            // HorizontalChainReference$2, which fills the array.
            int[] switchMap = HorizontalChainReference$2.$SwitchMap$androidx$constraintlayout$core$state$State$Chain;
            State.Chain style = this.mStyle;
            int ordinal;
            try {
                char[] stateSeed = {};
                char[] encoded = {};
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char stateMask = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                int tableShift = -1581699813 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char[] tableSeed = {};
                Object[] result = new Object[1];
                decode(stateSeed, encoded, stateMask, tableShift, tableSeed, result);
                // The enum method name is decoded at runtime and invoked reflectively.
                ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(style, null);
            } catch (Throwable thrown) {
                // A wrapped exception from the invoked method is rethrown as its cause. If mStyle
                // is null, the reflective invoke fails before the switch is reached.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // Cases 1, 2 and 3 (SPREAD, SPREAD_INSIDE, PACKED) set horizontal chain style 0, 1 or
            // 2 on the head. An entry of 0 goes to default and leaves the style unchanged.
            switch (switchMap[ordinal]) {
                case 1:
                    constraintReference.setHorizontalChainStyle(0);
                    return;
                case 2:
                    constraintReference.setHorizontalChainStyle(1);
                    return;
                case 3:
                    constraintReference.setHorizontalChainStyle(2);
                    return;
                default:
                    return;
            }
        } catch (Throwable thrown) {
            // Every failure in apply, including checked ones, leaves the method unchecked through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws the given Throwable as it is. The cast to T only satisfies the compiler, which lets a
     * checked exception escape an undeclared method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
