package io.realm;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.Method;

import codec.CharIndex;
import codec.PairIndex;
import codec.ReflectionCache;

public class com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy extends UserPreferencesRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface {
    private static int proxyIndexA;
    private static int proxyIndexB = 1;
    private static char proxyKeyA;
    private static char proxyKeyB;
    private static char proxySeedA;
    private static char proxySeedB;
    private static char[] proxyChars;
    private static char proxySeedC;

    static final class UserPreferencesRealmColumnInfo extends ColumnInfo {
        private static final byte[] byteTable = {};
        private static int dataIndexC;
        private static int dataIndexD;
        private static int nextIndex;
        private static int baseIndex;
        private static char[] encodedChars;
        private static char keyTwo;
        private static char seedB;
        private static char keyOne;
        private static char seedA;
        long uuidColKey;
        long isBalanceHiddenColKey;
        long showBalanceTooltipColKey;
        long showMultipleAccountGuideColKey;
        long showBiometricsDisclaimerColKey;
        long firstSuccessfulTransactionDoneColKey;
        long notificationsVersionsColKey;
        long biometricsColKey;
        long showOfflineModeRestrictionWarningColKey;
        long showPaymentsDisclaimerColKey;
        long showTransactionDetailTooltipColKey;
        long showTransactionSuccessTooltipColKey;
        long showMySpendTooltipColKey;
        long showMultipleWalletTooltipColKey;
        long multipleWalletTooltipTrackerColKey;
        long showWithdrawToBankFromAllStoresDisclaimerColKey;
        long showWithdrawToBankDisclaimerColKey;
        long showTransactionsMyServicesTooltipColKey;
        long loginCountColKey;
        long languageToUpdateColKey;
        long selectedProfileColKey;

        // Decodes pairs of chars through 16 rounds of reflectively loaded mixing functions.
        private static void decryptString(int length, char[] encoded, Object[] result) {
            try {
                int ignored = 2 % 2;
                PairIndex pairIndex = new PairIndex();
                char[] decoded = new char[encoded.length];
                pairIndex.position = 0;
                char[] pair = new char[2];
                while (pairIndex.position < encoded.length) {
                    pair[0] = encoded[pairIndex.position];
                    pair[1] = encoded[pairIndex.position + 1];
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable error;
                        failed: {
                            if (round < 16) {
                                int counter = dataIndexC + 33;
                                dataIndexD = counter % 128;
                                int counterParity = counter % 2;
                                char second = pair[1];
                                char first = pair[0];
                                int mixed = first + sum ^ (first << 4) + (char) (int) (keyOne ^ 0xb19a12dd06432ff9L);
                                int shifted = first >>> 5;
                                char seed = seedA;
                                char newSecond;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) seed;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) second;
                                    Object method = ReflectionCache.methodCache.get(-1348062641);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (9623
                                                - TextUtils.lastIndexOf("", '0', 0)),
                                                46 - View.resolveSizeAndState(0, 0, 0),
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 53857))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-1348062641, method);
                                    }
                                    newSecond = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                pair[1] = newSecond;
                                char firstAgain = pair[0];
                                int mixedSecond = newSecond + sum
                                        ^ (newSecond << 4) + (char) (int) (keyTwo ^ 0xb19a12dd06432ff9L);
                                int shiftedSecond = newSecond >>> 5;
                                char secondSeed = seedB;
                                char newFirst;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) secondSeed;
                                    args[2] = shiftedSecond;
                                    args[1] = mixedSecond;
                                    args[0] = (int) firstAgain;
                                    Object method = ReflectionCache.methodCache.get(-1348062641);
                                    if (method == null) {
                                        char classKey = (char) (9624 - Color.green(0));
                                        int classLength = 45 - ExpandableListView.getPackedPositionChild(0L);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 53856))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-1348062641, method);
                                    }
                                    newFirst = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                pair[0] = newFirst;
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            decoded[pairIndex.position] = pair[0];
                            decoded[pairIndex.position + 1] = pair[1];
                            try {
                                Object[] args = {pairIndex, pairIndex};
                                Object method = ReflectionCache.methodCache.get(1063528200);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int classLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 72;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                            92720
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1063528200, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int counter = dataIndexC + 19;
                            dataIndexD = counter % 128;
                            int counterParity = counter % 2;
                            break;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                String text = new String(decoded, 0, length);
                int counter = dataIndexD + 63;
                dataIndexC = counter % 128;
                int counterParity = counter % 2;
                result[0] = text;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        UserPreferencesRealmColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            copy(columnInfo, this);
        }

        @Override
        public final ColumnInfo copy(boolean z) {
            int i = 2 % 2;
            UserPreferencesRealmColumnInfo userPreferencesRealmColumnInfo = new UserPreferencesRealmColumnInfo(this, z);
            int i2 = baseIndex + 33;
            nextIndex = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return userPreferencesRealmColumnInfo;
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            int i = 2 % 2;
            int i2 = baseIndex;
            int i3 = i2 + 31;
            nextIndex = i3 % 128;
            int i4 = i3 % 2;
            UserPreferencesRealmColumnInfo userPreferencesRealmColumnInfo = (UserPreferencesRealmColumnInfo) columnInfo;
            UserPreferencesRealmColumnInfo userPreferencesRealmColumnInfo2 = (UserPreferencesRealmColumnInfo) columnInfo2;
            userPreferencesRealmColumnInfo2.uuidColKey = userPreferencesRealmColumnInfo.uuidColKey;
            userPreferencesRealmColumnInfo2.isBalanceHiddenColKey = userPreferencesRealmColumnInfo.isBalanceHiddenColKey;
            userPreferencesRealmColumnInfo2.showBalanceTooltipColKey = userPreferencesRealmColumnInfo.showBalanceTooltipColKey;
            userPreferencesRealmColumnInfo2.showMultipleAccountGuideColKey = userPreferencesRealmColumnInfo.showMultipleAccountGuideColKey;
            userPreferencesRealmColumnInfo2.showBiometricsDisclaimerColKey = userPreferencesRealmColumnInfo.showBiometricsDisclaimerColKey;
            userPreferencesRealmColumnInfo2.firstSuccessfulTransactionDoneColKey = userPreferencesRealmColumnInfo.firstSuccessfulTransactionDoneColKey;
            userPreferencesRealmColumnInfo2.notificationsVersionsColKey = userPreferencesRealmColumnInfo.notificationsVersionsColKey;
            userPreferencesRealmColumnInfo2.biometricsColKey = userPreferencesRealmColumnInfo.biometricsColKey;
            userPreferencesRealmColumnInfo2.showOfflineModeRestrictionWarningColKey = userPreferencesRealmColumnInfo.showOfflineModeRestrictionWarningColKey;
            userPreferencesRealmColumnInfo2.showPaymentsDisclaimerColKey = userPreferencesRealmColumnInfo.showPaymentsDisclaimerColKey;
            userPreferencesRealmColumnInfo2.showTransactionDetailTooltipColKey = userPreferencesRealmColumnInfo.showTransactionDetailTooltipColKey;
            userPreferencesRealmColumnInfo2.showTransactionSuccessTooltipColKey = userPreferencesRealmColumnInfo.showTransactionSuccessTooltipColKey;
            userPreferencesRealmColumnInfo2.showMySpendTooltipColKey = userPreferencesRealmColumnInfo.showMySpendTooltipColKey;
            userPreferencesRealmColumnInfo2.showMultipleWalletTooltipColKey = userPreferencesRealmColumnInfo.showMultipleWalletTooltipColKey;
            userPreferencesRealmColumnInfo2.multipleWalletTooltipTrackerColKey = userPreferencesRealmColumnInfo.multipleWalletTooltipTrackerColKey;
            userPreferencesRealmColumnInfo2.showWithdrawToBankFromAllStoresDisclaimerColKey = userPreferencesRealmColumnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey;
            userPreferencesRealmColumnInfo2.showWithdrawToBankDisclaimerColKey = userPreferencesRealmColumnInfo.showWithdrawToBankDisclaimerColKey;
            userPreferencesRealmColumnInfo2.showTransactionsMyServicesTooltipColKey = userPreferencesRealmColumnInfo.showTransactionsMyServicesTooltipColKey;
            userPreferencesRealmColumnInfo2.loginCountColKey = userPreferencesRealmColumnInfo.loginCountColKey;
            userPreferencesRealmColumnInfo2.languageToUpdateColKey = userPreferencesRealmColumnInfo.languageToUpdateColKey;
            userPreferencesRealmColumnInfo2.selectedProfileColKey = userPreferencesRealmColumnInfo.selectedProfileColKey;
            int i5 = i2 + 77;
            nextIndex = i5 % 128;
            int i6 = i5 % 2;
        }

        // Decodes a slice of encodedChars: maps each char, applies the per-char mask, rotates,
        // optionally reverses and finally shifts every char down by params[2].
        private static void decryptChars(int[] params, boolean reverse, byte[] mask, Object[] result) {
            try {
                int ignored = 2 % 2;
                CharIndex charIndex = new CharIndex();
                int offset = params[0];
                int count = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                Throwable error;
                failed: {
                    if (source != null) {
                        int sourceLength = source.length;
                        char[] mapped = new char[sourceLength];
                        for (int index = 0; index < sourceLength; index++) {
                            char current = source[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) current};
                                Object method = ReflectionCache.methodCache.get(1548644703);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 38,
                                            59890
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(1548644703, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            mapped[index] = mappedChar;
                        }
                        source = mapped;
                    }
                    char[] chars = new char[count];
                    System.arraycopy(source, offset, chars, 0, count);
                    if (mask != null) {
                        int counter = dataIndexC + 99;
                        dataIndexD = counter % 128;
                        int counterParity = counter % 2;
                        char[] masked = new char[count];
                        charIndex.position = 0;
                        char previous = '\0';
                        while (charIndex.position < count) {
                            if (mask[charIndex.position] == 1) {
                                int innerCounter = dataIndexC + 75;
                                dataIndexD = innerCounter % 128;
                                int innerParity = innerCounter % 2;
                                int target = charIndex.position;
                                char current = chars[charIndex.position];
                                char maskedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methodCache.get(-1736663975);
                                    if (method == null) {
                                        Class loaded = (Class) ReflectionCache.loadClass((char) (-1
                                                - MotionEvent.axisFromString("")),
                                                (android.os.Process.myTid() >> 22) + 4,
                                                (byte) KeyEvent.getModifierMetaStateMask() + 1237);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] nameHolder = new Object[1];
                                        decodeByteTable(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                        method = loaded.getMethod((String) nameHolder[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-1736663975, method);
                                    }
                                    maskedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                masked[target] = maskedChar;
                            } else {
                                int target = charIndex.position;
                                char current = chars[charIndex.position];
                                char maskedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methodCache.get(-178555178);
                                    if (method == null) {
                                        float length = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass((char) (25607
                                                - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                                MotionEvent.axisFromString("") + 81,
                                                32347 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methodCache.put(-178555178, method);
                                    }
                                    maskedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                masked[target] = maskedChar;
                            }
                            previous = masked[charIndex.position];
                            try {
                                Object[] args = {charIndex, charIndex};
                                Object method = ReflectionCache.methodCache.get(1457873240);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                                            "", 0), KeyEvent.keyCodeFromString("") + 87,
                                            TextUtils.lastIndexOf("", '0') + 110294))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1457873240, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        chars = masked;
                    }
                    if (rotation > 0) {
                        int counter = dataIndexC + 13;
                        dataIndexD = counter % 128;
                        if (counter % 2 == 0) {
                            char[] copy = new char[count];
                            System.arraycopy(chars, 0, copy, 1, count);
                            System.arraycopy(copy, 1, chars, count >> rotation, rotation);
                            System.arraycopy(copy, rotation, chars, 0, count * rotation);
                        } else {
                            char[] copy = new char[count];
                            System.arraycopy(chars, 0, copy, 0, count);
                            int tail = count - rotation;
                            System.arraycopy(copy, 0, chars, tail, rotation);
                            System.arraycopy(copy, rotation, chars, 0, tail);
                        }
                    }
                    if (reverse) {
                        char[] reversed = new char[count];
                        charIndex.position = 0;
                        while (charIndex.position < count) {
                            reversed[charIndex.position] = chars[count - charIndex.position - 1];
                            charIndex.position++;
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        charIndex.position = 0;
                        while (charIndex.position < count) {
                            chars[charIndex.position] = (char) (chars[charIndex.position]
                                    - params[2]);
                            charIndex.position++;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private static void decodeByteTable(int lengthKey, int startKey, byte indexKey, Object[] result) {
            int tableIndex = indexKey * 2 + 4;
            int length = 1 - lengthKey * 4;
            byte[] table = byteTable;
            int value = startKey * 4 + 112;
            byte[] bytes = new byte[length];
            int position;
            if (table == null) {
                value = tableIndex + -value;
                tableIndex++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                if (++position == length) {
                    result[0] = new String(bytes, 0);
                    return;
                }
                value += -table[tableIndex];
                tableIndex++;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
