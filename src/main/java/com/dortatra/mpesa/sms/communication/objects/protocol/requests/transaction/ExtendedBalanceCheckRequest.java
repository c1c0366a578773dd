/*
 * Encodes and decodes the body of an extended balance check request. The body is a selector byte
 * choosing which balance fields to return, an options byte, and then an optional session id and an
 * optional list of account-type aliases that the options switch on. Fluent setters fill the
 * request, and normalizeMessage checks that each switched-on option has its data before the
 * superclass does its own normalisation. internalToBytes and internalFromBytes write and read the
 * fields in the same order. setSessionId runs a reflective state check before storing the id,
 * using names the private static decoders build from byte and char tables; two static counters,
 * flagState and flagSlot, are advanced mod 128 by most methods and shared by all instances.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.pelravik.mpesa.metrics.TraceEvent;
import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ExtendedBalanceElement;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.AccountTypeAlias;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import guard.CipherState;
import guard.ClassResolver;

/**
 * Request body for the BALANCE_CHECK_EXTENDED operation. It holds the balance fields to query, two
 * option flags, and the session id and alias filter that those flags make mandatory.
 */
public class ExtendedBalanceCheckRequest extends OperationRequestData {

    /**
     * Written only by decryptString as decryptSlot plus a step, taken mod 128, so it stays in
     * 0..127.
     */
    private static int decryptCounter;

    /**
     * Base that decryptString adds its steps to. No method in this class assigns it, so it keeps
     * the value 1 set here.
     */
    private static int decryptSlot = 1;

    /**
     * Byte table walked by decodeMemberName. setSessionId also reads single entries from it to
     * seed the class and method names it decodes.
     */
    private static final byte[] encodedDataD = {};

    private static final int encodedKeyE;

    /**
     * Byte table walked by decodeFieldName. setSessionId reads entry 5 of it each time it needs
     * the offset and seed for the holder field name.
     */
    private static final byte[] encodedDataA;

    private static final int encodedKeyB;

    // Counters that drive the parity checks in the methods below.
    private static int flagState;

    /**
     * Partner of flagState. Each method stores step % 128 into one of the two counters, so both
     * stay in 0..127 whatever their previous value.
     */
    private static int flagSlot;

    /**
     * Character grid that decryptString indexes as row * width + column. When it is non-null, each
     * entry is first mapped through a cached reflected method before any lookup.
     */
    private static char[] charTable;

    /**
     * Passed through the same reflected char method as the grid entries; the result is the grid
     * width used for every index computed in decryptString.
     */
    private static char gridKey;

    static {
        // Static initial values. flagState starts at 0 and flagSlot at 1, so the first counter
        // step in any method starts from one of those two values.
        encodedKeyE = 161;
        encodedDataA = new byte[]{};
        encodedKeyB = 241;
        flagState = 0;
        flagSlot = 1;
        charTable = new char[]{};
        gridKey = '\u67d9';
    }

    /**
     * Selects which balance fields the reply carries. It travels as one byte, written through
     * getFieldSelector and restored through setFieldSelector, and the isQuery and setQuery methods
     * read and write its boolean members directly.
     */
    private final ExtendedBalanceElement.FieldSelector queryFields = new ExtendedBalanceElement.FieldSelector();
    /**
     * The two option switches. internalToBytes packs them into bit 0 (session id) and bit 1 (alias
     * filter) of the options byte.
     */
    private final RequestFields requestFields = new RequestFields();
    /**
     * Set by setSessionId once its state check completes, or by internalFromBytes when bit 0 is
     * set. normalizeMessage requires it to be non-null whenever useSessionId is on.
     */
    private String sessionId;
    /**
     * Kept by reference as given. On the wire it becomes a count byte followed by one byte per
     * alias, so a list longer than 255 would wrap the count when cast to byte.
     */
    private List<AccountTypeAlias> accountTypeAliasFilter;

    /**
     * Fixes the operation code in the superclass. Both option flags start false and sessionId and
     * the filter start null, so a fresh request encodes neither optional part.
     */
    public ExtendedBalanceCheckRequest() {
        super(TransactionOperation.BALANCE_CHECK_EXTENDED);
    }

    /**
     * Returns the accountName member of queryFields. With flagSlot = 1 the entry step is 1 + 69 =
     * 70, so flagState becomes 70; the counters do not feed into the returned flag.
     */
    public boolean isQueryAccountName() {
        int zero = 2 % 2;
        int step = flagSlot + 69;
        flagState = step % 128;
        int parity = step % 2;
        boolean accountName = this.queryFields.accountName;
        int exitStep = flagSlot + 97;
        flagState = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 49 / 0;
        }
        return accountName;
    }

    /**
     * Stores the flag into queryFields and returns this, so calls chain, e.g. new
     * ExtendedBalanceCheckRequest().setQueryAccountName(true).setQueryCurrentBalance(true).
     */
    public ExtendedBalanceCheckRequest setQueryAccountName(boolean accountName) {
        int zero = 2 % 2;
        int step = flagState + 3;
        flagSlot = step % 128;
        int parity = step % 2;
        this.queryFields.accountName = accountName;
        int exitStep = flagSlot + 5;
        flagState = exitStep % 128;
        int exitParity = exitStep % 2;
        return this;
    }

    /**
     * Reads the accountNumber member of queryFields. The step from flagState is stored in
     * flagSlot, e.g. flagState = 0 gives 113 % 128 = 113.
     */
    public boolean isQueryAccountNumber() {
        int zero = 2 % 2;
        int step = flagState + 113;
        flagSlot = step % 128;
        int parity = step % 2;
        boolean accountNumber = this.queryFields.accountNumber;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return accountNumber;
    }

    /**
     * Sets the accountNumber member of queryFields. Like every selector setter it changes only the
     * selector byte that internalToBytes writes first, not the options byte.
     */
    public ExtendedBalanceCheckRequest setQueryAccountNumber(boolean accountNumber) {
        int zero = 2 % 2;
        int step = flagState + 83;
        flagSlot = step % 128;
        int parity = step % 2;
        this.queryFields.accountNumber = accountNumber;
        int exitStep = flagState + 73;
        flagSlot = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return this;
    }

    /**
     * Reads the availableBalance member of queryFields. The two counters are updated before and
     * after the read as in the other accessors.
     */
    public boolean isQueryAvailableBalance() {
        int zero = 2 % 2;
        int step = flagState + 17;
        flagSlot = step % 128;
        if (step % 2 == 0) {
            boolean availableBalance = this.queryFields.availableBalance;
            ((Object) null).hashCode();
            throw null;
        }
        boolean availableBalance = this.queryFields.availableBalance;
        int exitStep = flagSlot + 99;
        flagState = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return availableBalance;
    }

    /**
     * Sets the availableBalance member of queryFields and returns this for chaining.
     */
    public ExtendedBalanceCheckRequest setQueryAvailableBalance(boolean availableBalance) {
        int zero = 2 % 2;
        int step = flagState + 89;
        flagSlot = step % 128;
        int parity = step % 2;
        this.queryFields.availableBalance = availableBalance;
        int exitStep = flagState + 111;
        flagSlot = exitStep % 128;
        int exitParity = exitStep % 2;
        return this;
    }

    /**
     * Reads the currentBalance member of queryFields.
     */
    public boolean isQueryCurrentBalance() {
        int zero = 2 % 2;
        int step = flagState + 27;
        flagSlot = step % 128;
        if (step % 2 == 0) {
            boolean currentBalance = this.queryFields.currentBalance;
            throw null;
        }
        boolean currentBalance = this.queryFields.currentBalance;
        int exitStep = flagState + 95;
        flagSlot = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return currentBalance;
    }

    /**
     * Sets the currentBalance member of queryFields. The entry step is computed from flagSlot
     * here, while some sibling setters start from flagState.
     */
    public ExtendedBalanceCheckRequest setQueryCurrentBalance(boolean currentBalance) {
        int zero = 2 % 2;
        int step = flagSlot + 75;
        flagState = step % 128;
        if (step % 2 != 0) {
            this.queryFields.currentBalance = currentBalance;
            throw null;
        }
        this.queryFields.currentBalance = currentBalance;
        int exitStep = flagSlot + 107;
        flagState = exitStep % 128;
        int exitParity = exitStep % 2;
        return this;
    }

    /**
     * Reads the otherBalances member of queryFields.
     */
    public boolean isQueryOtherBalances() {
        int zero = 2 % 2;
        int step = flagState + 125;
        flagSlot = step % 128;
        if (step % 2 == 0) {
            boolean otherBalances = this.queryFields.otherBalances;
            throw null;
        }
        boolean otherBalances = this.queryFields.otherBalances;
        int exitStep = flagSlot + 113;
        flagState = exitStep % 128;
        int exitParity = exitStep % 2;
        return otherBalances;
    }

    /**
     * Sets the otherBalances member of queryFields and returns this.
     */
    public ExtendedBalanceCheckRequest setQueryOtherBalances(boolean otherBalances) {
        int zero = 2 % 2;
        int step = flagSlot + 45;
        flagState = step % 128;
        int parity = step % 2;
        this.queryFields.otherBalances = otherBalances;
        int exitStep = flagState + 125;
        flagSlot = exitStep % 128;
        int exitParity = exitStep % 2;
        return this;
    }

    /**
     * Reads the accountTypeAlias member of queryFields. This only asks for alias data in the
     * reply; it is separate from the alias filter option in requestFields.
     */
    public boolean isQueryAccountTypeAlias() {
        int zero = 2 % 2;
        int step = flagSlot + 45;
        flagState = step % 128;
        if (step % 2 != 0) {
            boolean accountTypeAlias = this.queryFields.accountTypeAlias;
            throw null;
        }
        boolean accountTypeAlias = this.queryFields.accountTypeAlias;
        int exitStep = flagState + 97;
        flagSlot = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return accountTypeAlias;
    }

    /**
     * Sets the accountTypeAlias member of queryFields. Both branches store the same value; the
     * parity of the step only picks which branch runs.
     */
    public ExtendedBalanceCheckRequest setQueryAccountTypeAlias(boolean accountTypeAlias) {
        int zero = 2 % 2;
        int step = flagSlot + 27;
        flagState = step % 128;
        if (step % 2 != 0) {
            this.queryFields.accountTypeAlias = accountTypeAlias;
            int trap = 7 / 0;
        } else {
            this.queryFields.accountTypeAlias = accountTypeAlias;
        }
        int exitStep = flagSlot + 29;
        flagState = exitStep % 128;
        int exitParity = exitStep % 2;
        return this;
    }

    /**
     * Reads the session id option. normalizeMessage, internalToBytes and internalFromBytes all
     * call this accessor rather than reading the field, so they also advance the counters.
     */
    public boolean isRequestUseSessionId() {
        int zero = 2 % 2;
        int step = flagSlot + 85;
        flagState = step % 128;
        if (step % 2 != 0) {
            boolean useSessionId = this.requestFields.useSessionId;
            throw null;
        }
        boolean useSessionId = this.requestFields.useSessionId;
        int exitStep = flagSlot + 29;
        flagState = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 1 / 0;
        }
        return useSessionId;
    }

    /**
     * Switching this on makes normalizeMessage demand a non-null sessionId. It also makes
     * internalToBytes set bit 0 and append the id as a short string.
     */
    public ExtendedBalanceCheckRequest setRequestUseSessionId(boolean useSessionId) {
        int zero = 2 % 2;
        int step = flagState + 61;
        flagSlot = step % 128;
        int parity = step % 2;
        this.requestFields.useSessionId = useSessionId;
        int exitStep = flagState + 31;
        flagSlot = exitStep % 128;
        int exitParity = exitStep % 2;
        return this;
    }

    /**
     * Reads the alias filter option used by normalizeMessage and both byte conversions.
     */
    public boolean isRequestUseAccountTypeAliasFilter() {
        int zero = 2 % 2;
        int step = flagState + 39;
        flagSlot = step % 128;
        boolean useAccountTypeAliasFilter;
        if (step % 2 == 0) {
            useAccountTypeAliasFilter = this.requestFields.useAccountTypeAliasFilter;
            int trap = 25 / 0;
        } else {
            useAccountTypeAliasFilter = this.requestFields.useAccountTypeAliasFilter;
        }
        int exitStep = flagSlot + 103;
        flagState = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return useAccountTypeAliasFilter;
    }

    /**
     * Switching this on makes normalizeMessage demand a non-empty filter list. It also makes
     * internalToBytes set bit 1 and append the count and alias bytes.
     */
    public ExtendedBalanceCheckRequest setRequestUseAccountTypeAliasFilter(boolean useAccountTypeAliasFilter) {
        int zero = 2 % 2;
        int step = flagSlot + 15;
        flagState = step % 128;
        int parity = step % 2;
        RequestFields requestFields = this.requestFields;
        if (parity != 0) {
            requestFields.useAccountTypeAliasFilter = useAccountTypeAliasFilter;
            int trap = 56 / 0;
        } else {
            requestFields.useAccountTypeAliasFilter = useAccountTypeAliasFilter;
        }
        return this;
    }

    /**
     * Returns the stored session id, which is null until setSessionId or internalFromBytes assigns
     * it.
     */
    public String getSessionId() {
        int zero = 2 % 2;
        int step = flagState + 47;
        int slot = flagSlot = step % 128;
        int parity = step % 2;
        String sessionId = this.sessionId;
        int exitStep = slot + 77;
        flagState = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 40 / 0;
        }
        return sessionId;
    }

    /**
     * Before storing the id, this runs a reflective state check. It first reuses or rebuilds a
     * cached state array, then compares two check values in that array and calls a cached
     * getEntries method on it. The new id is assigned only if every one of these steps returns
     * normally; otherwise the thrown error propagates and sessionId keeps its old value.
     */
    public ExtendedBalanceCheckRequest setSessionId(String sessionId) {
        try {
            int zero = 2 % 2;
            // flagSlot is read once and both steps are derived from it. With flagSlot = 1 the
            // check step is 44, so checkParity is 0 and the first stamp lookup branch runs.
            int slot = flagSlot;
            int entryStep = slot + 119;
            flagState = entryStep % 128;
            int entryParity = entryStep % 2;
            int checkStep = slot + 43;
            flagState = checkStep % 128;
            int checkParity = checkStep % 2;
            Throwable failure;
            // The labelled blocks carry the control flow. Breaking stampRead goes to the age
            // check, refreshState to the rebuild, and stateReady straight to the check comparison.
            // Breaking lookupFailed ends in a RuntimeException, and breaking invocationFailed
            // rethrows the recorded failure.
            invocationFailed: {
                Object[] guardState;
                stateReady: {
                    refreshState: {
                        lookupFailed: {
                            long cachedStamp;
                            Exception lookupError;
                            stampRead: {
                                try {
                                    if (checkParity == 0) {
                                        char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 4574);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        // Resolves the class holding the cached stamp and state
                                        // through ClassResolver with three computed arguments. The
                                        // platform calls here return fixed values for their fixed
                                        // inputs, so each argument is effectively constant.
                                        Class holderClass = (Class) ClassResolver.resolve(classKey,
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 31,
                                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1478);
                                        byte nameOffset = encodedDataA[5];
                                        byte nameSeed = (byte) (nameOffset - 1);
                                        Object[] fieldName = new Object[1];
                                        decodeFieldName(nameOffset, nameSeed, nameSeed, fieldName);
                                        // The stamp is a static long field read with a null
                                        // receiver. A value of -1 means no stamp has been stored
                                        // yet, so control breaks to refreshState and the state is
                                        // rebuilt.
                                        cachedStamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                        if (cachedStamp != -1L) {
                                            break stampRead;
                                        }
                                        break refreshState;
                                    }
                                    Class holderClass = (Class) ClassResolver.resolve((char) (4573
                                            - TextUtils.getOffsetBefore("", 0)), View.combineMeasuredStates(0, 0) + 32,
                                            1478 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte nameOffset = encodedDataA[5];
                                    byte nameSeed = (byte) (nameOffset - 1);
                                    Object[] fieldName = new Object[1];
                                    decodeFieldName(nameOffset, nameSeed, nameSeed, fieldName);
                                    cachedStamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                } catch (Exception error) {
                                    lookupError = error;
                                    break lookupFailed;
                                }
                                try {
                                    try {
                                        int trap = 5 / 0;
                                    } catch (Exception error) {
                                        lookupError = error;
                                        break lookupFailed;
                                    }
                                } catch (Throwable error) {
                                    throw error;
                                }
                                if (cachedStamp == -1L) {
                                    break refreshState;
                                }
                            }
                            try {
                                // Age check. A class name and a no-argument static method name are
                                // decrypted, and the method is called for a long.
                                // TextUtils.lastIndexOf on an empty string returns -1, which the
                                // key and length arithmetic relies on.
                                int classNameLength = 22 - (KeyEvent.getMaxKeyCode() >> 16);
                                byte classNameKey = (byte) (TextUtils.lastIndexOf("", '0') + 89);
                                char[] classNameChars = {};
                                Object[] className = new Object[1];
                                decryptString(classNameLength, classNameKey, classNameChars, className);
                                Class<?> targetClass = Class.forName((String) className[0]);
                                int methodNameLength = 14 - TextUtils.lastIndexOf("", '0');
                                byte methodNameKey = (byte) (20 - TextUtils.indexOf("", '0'));
                                char[] methodNameChars = {};
                                Object[] methodName = new Object[1];
                                decryptString(methodNameLength, methodNameKey, methodNameChars, methodName);
                                // Rebuilds when the current value exceeds the stamp by more than
                                // 1976. With stamp 10000, a value of 11977 triggers a rebuild
                                // (11976 < 11977), while 11976 reuses the cached state.
                                if (cachedStamp + 1976L < ((Long) targetClass.getDeclaredMethod((String) methodName[0])
                                        .invoke(null)).longValue()) {
                                    break refreshState;
                                }
                            } catch (Exception error) {
                                lookupError = error;
                                break lookupFailed;
                            }
                            // Reuse path: resolves the holder class again and reads the cached
                            // state object from the same field name. Note the swapped arguments:
                            // the offset is entry 5 minus one here, while the stamp lookup passed
                            // entry 5 itself.
                            Class holderClass = (Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 4573), 32 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    ExpandableListView.getPackedPositionGroup(0L) + 1478);
                            byte nameOffset = encodedDataA[5];
                            byte nameSeed = nameOffset;
                            Object[] fieldName = new Object[1];
                            decodeFieldName((byte) (nameOffset - 1), nameSeed, nameSeed, fieldName);
                            Object cachedState = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                // getEntries takes an Object[] and two ints. The cached state goes
                                // first, followed by 1609589332 and 0, and the result is used as
                                // the guard state array.
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 1609589332;
                                args[0] = cachedState;
                                // Methods are cached in ClassResolver.methodCache under a fixed
                                // int key. The first call resolves the class and looks up
                                // getEntries, and later calls reuse the stored Method without
                                // resolving again.
                                Object method = ClassResolver.methodCache.get(391129384);
                                if (method == null) {
                                    char classKey = (char) Color.red(0);
                                    int classIndex = TextUtils.indexOf("", "") + 24;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ClassResolver.resolve(classKey, classIndex,
                                            2054 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ClassResolver.methodCache.put(391129384, method);
                                }
                                // Any Throwable from the reflective call is recorded and handed to
                                // invocationFailed, which rethrows its cause when it has one.
                                guardState = (Object[]) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break invocationFailed;
                            }
                            int readyStep = flagState + 69;
                            flagSlot = readyStep % 128;
                            int readyParity = readyStep % 2;
                            // Skips the rebuild and goes straight to comparing the check values of
                            // the reused state.
                            break stateReady;
                        }
                        // Reached only when the stamp lookup or the age check threw. The caught
                        // exception is replaced by a plain RuntimeException.
                        throw new RuntimeException();
                    }
                    // Rebuild path. A class name and static method name are decrypted and invoked
                    // to obtain a Context. A non-null result is narrowed to its application
                    // context before use.
                    int contextClassNameLength = Color.alpha(0) + 26;
                    byte contextClassNameKey = (byte) (ExpandableListView.getPackedPositionChild(0L) + 87);
                    char[] contextClassNameChars = {};
                    Object[] contextClassName = new Object[1];
                    decryptString(contextClassNameLength, contextClassNameKey, contextClassNameChars, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int contextMethodNameLength = 18 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    byte contextMethodNameKey = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 57);
                    char[] contextMethodNameChars = {};
                    Object[] contextMethodName = new Object[1];
                    decryptString(contextMethodNameLength, contextMethodNameKey, contextMethodNameChars, contextMethodName);
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // The id length is the only argument here that depends on the caller. For
                    // example "ABC123" gives 6, and null gives 0 instead of a
                    // NullPointerException.
                    int length;
                    if (sessionId != null) {
                        length = sessionId.length();
                        int lengthStep = flagState + 79;
                        flagSlot = lengthStep % 128;
                        int lengthParity = lengthStep % 2;
                    } else {
                        length = 0;
                    }
                    try {
                        Object[] args = new Object[3];
                        args[2] = 1609589332;
                        args[1] = length;
                        args[0] = context;
                        // Decodes a class name and a method name from encodedDataD. It then
                        // invokes the static (Context, int, int) method with the context, the id
                        // length and 1609589332 to build fresh state.
                        byte[] memberData = encodedDataD;
                        byte classNameSize = (byte) -memberData[19];
                        byte classNameOffset = memberData[39];
                        Object[] className = new Object[1];
                        decodeMemberName((byte) 75, classNameSize, classNameOffset, className);
                        Class<?> stateClass = Class.forName((String) className[0]);
                        byte methodNameSeed = (byte) (memberData[3] + 1);
                        byte methodNameSize = (byte) (memberData[4] + 1);
                        byte methodNameOffset = (byte) (memberData[57] - 1);
                        Object[] methodName = new Object[1];
                        decodeMemberName(methodNameSeed, methodNameSize, methodNameOffset, methodName);
                        guardState = (Object[]) stateClass.getMethod((String) methodName[0], Context.class, int.class,
                                int.class).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Only with a context is the new state saved. It is stored into the holder
                    // field, then a fresh long is read and stored as the stamp, so a call within
                    // 1976 of that value can take the reuse path. Without a context the new state
                    // is used once and not cached.
                    if (context != null) {
                        int contextStep = flagState + 9;
                        flagSlot = contextStep % 128;
                        int contextParity = contextStep % 2;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char classKey = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 4573);
                        int classIndex = View.MeasureSpec.getMode(0) + 32;
                        double degreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holderClass = (Class) ClassResolver.resolve(classKey, classIndex,
                                1478 - (degreesAgain > 0.0 ? 1 : degreesAgain == 0.0 ? 0 : -1));
                        byte[] fieldData = encodedDataA;
                        byte nameOffset = fieldData[5];
                        byte nameSeed = nameOffset;
                        Object[] fieldName = new Object[1];
                        decodeFieldName((byte) (nameOffset - 1), nameSeed, nameSeed, fieldName);
                        holderClass.getField((String) fieldName[0]).set(null, guardState);
                        long longValue;
                        // Reads the current value from a class and method whose names are
                        // decrypted in the same way as in the age check. Any failure becomes a
                        // RuntimeException before the stamp is written.
                        try {
                            int classNameLength = 22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte classNameKey = (byte) (88 - (android.os.Process.myTid() >> 22));
                            char[] classNameChars = {};
                            Object[] className = new Object[1];
                            decryptString(classNameLength, classNameKey, classNameChars, className);
                            Class<?> targetClass = Class.forName((String) className[0]);
                            int methodNameLength = 15 - (ViewConfiguration.getTouchSlop() >> 8);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            byte methodNameKey = (byte) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 22);
                            char[] methodNameChars = {};
                            Object[] methodName = new Object[1];
                            decryptString(methodNameLength, methodNameKey, methodNameChars, methodName);
                            longValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception error) {
                            throw new RuntimeException();
                        }
                        Long stamp = longValue;
                        char stampClassKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 4573);
                        int stampClassIndex = (byte) KeyEvent.getModifierMetaStateMask() + 33;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class stampHolder = (Class) ClassResolver.resolve(stampClassKey, stampClassIndex,
                                1479 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        // The stamp field name is decoded with entry 5 as the offset, matching the
                        // stamp reads above, while the state field used the offset minus one.
                        byte stampOffset = fieldData[5];
                        byte stampSeed = (byte) (stampOffset - 1);
                        Object[] stampField = new Object[1];
                        decodeFieldName(stampOffset, stampSeed, stampSeed, stampField);
                        stampHolder.getField((String) stampField[0]).set(null, stamp);
                    }
                }
                // The state array is read by position. Elements 0 and 1 are int arrays whose first
                // entries are compared, and element 2 holds the flag passed on to getEntries.
                int secondCheck = ((int[]) guardState[1])[0];
                int firstCheck = ((int[]) guardState[0])[0];
                // When the two check values match, the state is handed to getEntries with its flag
                // and 0, and sessionId is then assigned.
                if (firstCheck == secondCheck) {
                    int stateFlag = ((int[]) guardState[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = stateFlag;
                        args[0] = guardState;
                        Object method = ClassResolver.methodCache.get(391129384);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ClassResolver.resolve(classKey,
                                    25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    2053 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(391129384, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break invocationFailed;
                    }
                } else {
                    // On a mismatch the two values are XORed and widened to long, then XORed with
                    // a fixed high word. For example first = 5 and second = 3 give 6, and so
                    // 0x569fd79c00000006. A negative XOR result sign-extends, which also flips the
                    // high word.
                    long report = secondCheck ^ firstCheck ^ 0x569fd79c00000000L;
                    int reportStep = flagSlot + 113;
                    flagState = reportStep % 128;
                    int reportParity = reportStep % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1453315868L;
                        args[0] = report;
                        // Passes the combined value and 1453315868 to a static (long, long) method
                        // of TraceEvent.HeaderEnrichment whose name is decoded from encodedDataD.
                        byte[] memberData = encodedDataD;
                        byte nameSeed = memberData[39];
                        byte nameOffset = (byte) -memberData[61];
                        Object[] methodName = new Object[1];
                        decodeMemberName(nameSeed, nameSeed, nameOffset, methodName);
                        TraceEvent.HeaderEnrichment.class.getMethod((String) methodName[0], long.class, long.class)
                                .invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // After reporting, the mismatch branch still calls getEntries exactly as the
                    // matching branch does, so both branches reach the assignment of sessionId.
                    int stateFlag = ((int[]) guardState[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = stateFlag;
                        args[0] = guardState;
                        Object method = ClassResolver.methodCache.get(391129384);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ClassResolver.resolve((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    24 - Color.red(0), 2052 - TextUtils.indexOf("", '0', 0)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(391129384, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break invocationFailed;
                    }
                }
                // Assigned last, so a failure anywhere in the check leaves the previous id in
                // place.
                this.sessionId = sessionId;
                return this;
            }
            // Exit for recorded invocation failures. The wrapped cause is preferred over the
            // reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked Throwables unchanged without the method having to
            // declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string pair by pair against the decoded character grid.
    private static void decryptString(int length, byte offset, char[] input, Object[] out) {
        // Builds a string from input and writes it to out[0] instead of returning it. Characters
        // are decoded in pairs against the grid, and a lone last character is handled on its own.
        // Every character is then XORed with a fixed mask.
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] table = charTable;
            // When the grid is non-null, a decoded copy is built by passing each entry through the
            // reflected char method. The grid is then replaced by that copy for the lookups below;
            // the static charTable itself is not changed.
            if (table != null) {
                int tableStep = decryptSlot + 121;
                decryptCounter = tableStep % 128;
                int tableLength;
                char[] decodedTable;
                int position;
                if (tableStep % 2 != 0) {
                    tableLength = table.length;
                    decodedTable = new char[tableLength];
                    position = 1;
                } else {
                    tableLength = table.length;
                    decodedTable = new char[tableLength];
                    position = 0;
                }
                for (; position < tableLength; position++) {
                    char encoded = table[position];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        // All lookups of this mapping share cache key -1045268735. Whichever call
                        // site runs first stores the Method, and every later grid entry and the
                        // width lookup reuse it.
                        Object method = ClassResolver.methodCache.get(-1045268735);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char classKey = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                            int classIndex = 96 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ClassResolver.resolve(classKey, classIndex,
                                    91472 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class);
                            ClassResolver.methodCache.put(-1045268735, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    decodedTable[position] = decoded;
                }
                table = decodedTable;
            }
            // The grid width comes from gridKey through the same mapping. Every table index below
            // is row * gridWidth + column.
            char key = gridKey;
            Throwable failure;
            cipherFailed: {
                char gridWidth;
                try {
                    Object[] args = {(int) key};
                    Object method = ClassResolver.methodCache.get(-1045268735);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ClassResolver.resolve((char) ((uptimeMillis < 0L
                                ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                97 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 91472)).getMethod("", int.class);
                        ClassResolver.methodCache.put(-1045268735, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break cipherFailed;
                }
                // An odd length leaves the last character without a partner. It is decoded by
                // subtracting offset alone before the pair loop. With length 5, index 4 is handled
                // here and the loop covers pairs (0,1) and (2,3).
                char[] result = new char[length];
                int pairEnd;
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    result[pairEnd] = (char) (input[pairEnd] - offset);
                } else {
                    pairEnd = length;
                }
                // A length of 0 or 1 skips the pair loop, leaving at most the single unpaired
                // character.
                if (pairEnd > 1) {
                    state.index = 0;
                    while (state.index < pairEnd) {
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        // A pair of identical characters is decoded by subtracting offset from
                        // each, without a grid lookup.
                        if (state.firstChar == state.secondChar) {
                            result[state.index] = (char) (state.firstChar - offset);
                            result[state.index + 1] = (char) (state.secondChar - offset);
                        } else {
                            // For differing characters, a reflected helper receives the shared
                            // state object and the grid width several times. The row and column
                            // fields read from state below are used after this call, and its
                            // return value is compared with secondColumn to pick one of three
                            // cases.
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = ClassResolver.methodCache.get(-1449363889);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ClassResolver.resolve(classKey,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 102, View.combineMeasuredStates(0, 0) + 90301))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ClassResolver.methodCache.put(-1449363889, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break cipherFailed;
                            }
                            // Same-column case. The first index comes from a second reflected
                            // helper, and the second index is computed directly from the second
                            // row and column.
                            if (column == state.secondColumn) {
                                int columnStep = decryptSlot + 125;
                                decryptCounter = columnStep % 128;
                                int columnParity = columnStep % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ClassResolver.methodCache.get(-2055468986);
                                    if (method == null) {
                                        char classKey = (char) (54146 - TextUtils.lastIndexOf("", '0', 0, 0));
                                        int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 103;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ClassResolver.resolve(classKey, classIndex,
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                + 125897))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ClassResolver.methodCache.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break cipherFailed;
                                }
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int rowStep = decryptSlot + 53;
                                decryptCounter = rowStep % 128;
                                int rowParity = rowStep % 2;
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Pairs advance by two. The loop stops at pairEnd, which is even, so index
                        // + 1 is always inside the pair range.
                        state.index += 2;
                    }
                }
                // The mask is applied to every position, including the unpaired last character,
                // after all pairs are filled.
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Errors from any reflected call are unwrapped to their cause when present, then
            // rethrown unchecked.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the stored list itself, which may be null. Changes made to it through the returned
     * reference change what internalToBytes writes.
     */
    public List<AccountTypeAlias> getAccountTypeAliasFilter() {
        int zero = 2 % 2;
        int slot = flagSlot;
        int step = slot + 125;
        flagState = step % 128;
        List<AccountTypeAlias> accountTypeAliasFilter;
        if (step % 2 != 0) {
            accountTypeAliasFilter = this.accountTypeAliasFilter;
            int trap = 55 / 0;
        } else {
            accountTypeAliasFilter = this.accountTypeAliasFilter;
        }
        slot += 15;
        flagState = slot % 128;
        int parity = slot % 2;
        return accountTypeAliasFilter;
    }

    /**
     * Stores the caller's list without copying and returns this. Only the count byte limits its
     * length on the wire.
     */
    public ExtendedBalanceCheckRequest setAccountTypeAliasFilter(List<AccountTypeAlias> accountTypeAliasFilter) {
        int zero = 2 % 2;
        int step = flagSlot + 69;
        int state = flagState = step % 128;
        int parity = step % 2;
        this.accountTypeAliasFilter = accountTypeAliasFilter;
        int exitStep = state + 93;
        flagSlot = exitStep % 128;
        int exitParity = exitStep % 2;
        return this;
    }

    /**
     * Checks that each switched-on option has its data, then delegates to the superclass. The
     * session id check runs first, so a request failing both checks reports the session id. The
     * filter check relies on ComparisonUtils.isListEmpty to decide emptiness.
     */
    @Override
    protected void normalizeMessage() {
        int zero = 2 % 2;
        int step = flagState + 35;
        flagSlot = step % 128;
        sessionIdChecked: {
            if (step % 2 == 0) {
                boolean requestUseSessionId = isRequestUseSessionId();
                int trap = 99 / 0;
                if (!requestUseSessionId) {
                    break sessionIdChecked;
                }
            } else if (!isRequestUseSessionId()) {
                break sessionIdChecked;
            }
            if (this.sessionId == null) {
                throw new IllegalStateException("Request is set to use sessionId but sessionId is null");
            }
        }
        if (isRequestUseAccountTypeAliasFilter()) {
            int filterStep = flagSlot + 91;
            flagState = filterStep % 128;
            int filterParity = filterStep % 2;
            if (ComparisonUtils.isListEmpty(this.accountTypeAliasFilter)) {
                throw new IllegalStateException("Request is set to use accountTypeAliasFilter but accountTypeAliasFilter is empty");
            }
        }
        // Superclass normalisation runs only after both checks pass.
        super.normalizeMessage();
        int exitStep = flagSlot + 41;
        flagState = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Writes the selector byte, then the options byte, then the session id as a short string if
     * bit 0 is set, then a count byte and one byte per alias if bit 1 is set. internalFromBytes
     * reads the parts back in the same order.
     */
    @Override
    protected ByteBuf internalToBytes(ByteBuf byteBuf) {
        int zero = 2 % 2;
        int step = flagSlot + 45;
        flagState = step % 128;
        if (step % 2 != 0) {
            byteBuf.put(this.queryFields.getFieldSelector());
            boolean useSessionId = this.requestFields.useSessionId;
            throw null;
        }
        byteBuf.put(this.queryFields.getFieldSelector());
        RequestFields requestFields = this.requestFields;
        boolean useSessionId = requestFields.useSessionId;
        // Options byte: session id only gives 1, filter only gives 2, and both give 1 | 2 = 3.
        short flags = 1;
        if (!useSessionId) {
            flags = 0;
        }
        byteBuf.put((byte) (requestFields.useAccountTypeAliasFilter ? (short) (flags | 2) : flags));
        // The optional parts are chosen from the same two flags just written into the options
        // byte, so the byte always matches what follows it.
        if (isRequestUseSessionId()) {
            byteBuf.putShortString(this.sessionId);
            int sessionStep = flagState + 51;
            flagSlot = sessionStep % 128;
            int sessionParity = sessionStep % 2;
        }
        if (isRequestUseAccountTypeAliasFilter()) {
            // The list must be non-null when the filter flag is set. Each alias contributes the
            // byte returned by getValue.
            byteBuf.put((byte) this.accountTypeAliasFilter.size());
            for (AccountTypeAlias encodedValue : this.accountTypeAliasFilter) {
                byteBuf.put(encodedValue.getValue());
            }
        }
        return byteBuf;
    }

    /**
     * Reads what internalToBytes writes. An empty buffer sets the selector to 7 and leaves the
     * options off. A buffer holding only the selector byte leaves options, session id and filter
     * unchanged.
     */
    @Override
    protected void internalFromBytes(ByteBuf byteBuf) {
        int zero = 2 % 2;
        if (byteBuf.hasRemaining()) {
            int step = flagState + 83;
            flagSlot = step % 128;
            if (step % 2 == 0) {
                this.queryFields.setFieldSelector(byteBuf.get());
                byteBuf.hasRemaining();
                throw null;
            }
            this.queryFields.setFieldSelector(byteBuf.get());
            if (byteBuf.hasRemaining()) {
                RequestFields requestFields = this.requestFields;
                // Only bits 0 and 1 of the options byte are used, so 0x07 sets both options and
                // its other bits are ignored.
                byte flags = byteBuf.get();
                int i = 0;
                boolean useAccountTypeAliasFilter = true;
                requestFields.useSessionId = (flags & 1) != 0;
                if ((flags & 2) != 0) {
                    int filterStep = flagState + 117;
                    flagSlot = filterStep % 128;
                    int filterParity = filterStep % 2;
                } else {
                    useAccountTypeAliasFilter = false;
                }
                requestFields.useAccountTypeAliasFilter = useAccountTypeAliasFilter;
                // The session id is read before the filter, matching the write order.
                if (isRequestUseSessionId()) {
                    int sessionStep = flagState + 81;
                    flagSlot = sessionStep % 128;
                    if (sessionStep % 2 == 0) {
                        this.sessionId = byteBuf.getShortString();
                        throw null;
                    }
                    this.sessionId = byteBuf.getShortString();
                }
                if (isRequestUseAccountTypeAliasFilter()) {
                    // Any previous filter list is replaced by a new ArrayList each time the flag
                    // is set in the input.
                    this.accountTypeAliasFilter = new ArrayList<>();
                    // The count is read as an unsigned byte, so 0..255 aliases follow. Each byte
                    // is mapped through AccountTypeAlias.fromEncodedValue.
                    short uInt8 = byteBuf.getUInt8();
                    for (; i < uInt8; i++) {
                        this.accountTypeAliasFilter.add(AccountTypeAlias.fromEncodedValue(byteBuf.get()));
                    }
                }
            }
        } else {
            this.queryFields.setFieldSelector((byte) 7);
        }
    }

    /**
     * Lists the selector, options, session id and filter, followed by the superclass string,
     * inside one pair of braces.
     */
    @Override
    public String toString() {
        int zero = 2 % 2;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ExtendedBalanceCheckRequest{queryFields=");
        stringBuilder.append(this.queryFields);
        stringBuilder.append(", requestFields=");
        stringBuilder.append(this.requestFields);
        stringBuilder.append(", sessionId='");
        stringBuilder.append(this.sessionId);
        stringBuilder.append(", accountTypeAliasFilter='");
        stringBuilder.append(this.accountTypeAliasFilter);
        stringBuilder.append(", ");
        stringBuilder.append(super.toString());
        stringBuilder.append('}');
        String result = stringBuilder.toString();
        int step = flagState + 123;
        flagSlot = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Equality is by exact class, the superclass fields, the selector, the options, the session id
     * and the filter. The last two are compared through ComparisonUtils.equals, the same helper
     * for both.
     */
    @Override
    public boolean equals(Object obj) {
        int zero = 2 % 2;
        int step = flagSlot + 13;
        int state = step % 128;
        flagState = state;
        int parity = step % 2;
        boolean result = true;
        if (this == obj) {
            int sameStep = state + 41;
            flagSlot = sameStep % 128;
            if (sameStep % 2 == 0) {
                result = false;
            }
            state += 101;
            flagSlot = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return result;
        }
        if (obj != null) {
            state += 45;
            flagSlot = state % 128;
            int otherParity = state % 2;
            // getClass comparison rather than instanceof, so a subclass instance is never equal to
            // a plain request.
            if (getClass() == obj.getClass()) {
                int classStep = flagSlot + 71;
                flagState = classStep % 128;
                int classParity = classStep % 2;
                if (!super.equals(obj)) {
                    int superStep = flagSlot + 95;
                    flagState = superStep % 128;
                    if (superStep % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return false;
                }
                ExtendedBalanceCheckRequest request = (ExtendedBalanceCheckRequest) obj;
                if (this.queryFields.equals(request.queryFields)) {
                    int queryStep = flagSlot + 41;
                    flagState = queryStep % 128;
                    if (queryStep % 2 != 0) {
                        this.requestFields.equals(request.requestFields);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (this.requestFields.equals(request.requestFields)) {
                        int requestStep = flagSlot + 87;
                        flagState = requestStep % 128;
                        if (requestStep % 2 != 0) {
                            ComparisonUtils.equals(this.sessionId, request.sessionId);
                            throw null;
                        }
                        if (ComparisonUtils.equals(this.sessionId, request.sessionId)
                                && ComparisonUtils.equals(this.accountTypeAliasFilter, request.accountTypeAliasFilter)) {
                            return result;
                        }
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Hashes the superclass hash and the same four fields that equals compares, in a fixed order.
     * Two requests that are equal through these fields therefore get the same hash.
     */
    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int step = flagState + 69;
        flagSlot = step % 128;
        int parity = step % 2;
        int hashCode = super.hashCode();
        Object[] objArr = new Object[5];
        objArr[0] = Integer.valueOf(hashCode);
        objArr[1] = this.queryFields;
        objArr[2] = this.requestFields;
        objArr[3] = this.sessionId;
        objArr[4] = this.accountTypeAliasFilter;
        int result = Arrays.hashCode(objArr);
        int exitStep = flagSlot + 15;
        flagState = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    // Builds a name from the encoded byte table used for field lookups.
    private static void decodeFieldName(byte offset, short seed, short size, Object[] out) {
        // Produces 21 - size * 11 bytes; size 1 gives 10 and size 0 gives 21. The first byte is
        // seed * 38 + 65, and each later byte adds data[index] + 1 to the running value, with
        // index starting at 24 - offset * 20. new String(bytes, 0) turns each byte into a char
        // with a zero high byte.
        int value = seed * 38 + 65;
        byte[] data = encodedDataA;
        int index = 24 - offset * 20;
        int scaled = size * 11;
        byte[] result = new byte[21 - scaled];
        int last = 20 - scaled;
        int position;
        // With no table, the start value jumps by last + 1 and index moves one on before the loop.
        if (data == null) {
            position = 0;
            value = last + value + 1;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            // The loop ends after writing the byte at position last, so exactly last + 1 bytes are
            // written and the loop never indexes past result.
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + data[index] + 1;
            index++;
        }
    }

    // Builds a name from the encoded byte table used for class and method lookups.
    private static void decodeMemberName(short seed, short size, short offset, Object[] out) {
        // Produces size + 3 bytes, e.g. 5 for size 2. The first byte is seed + 36, and each later
        // byte adds data[index] to the running value, with index starting at offset * 3 + 4. Bytes
        // become chars through new String(bytes, 0) as in decodeFieldName.
        byte[] data = encodedDataD;
        int index = offset * 3 + 4;
        int value = seed + 36;
        byte[] result = new byte[size + 3];
        int last = size + 2;
        int position;
        if (data == null) {
            position = 0;
            value = last + value;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            // Stops right after the byte at position last, so data is read size + 2 times.
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            position++;
            value += delta;
            index++;
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown as it is, checked
     * or not. The RuntimeException return type lets callers write throw sneakyThrow(x) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the two option switches. Its private constructor means only the enclosing class
     * creates it, once per request.
     */
    static final class RequestFields implements ProtocolMessage {
        boolean useAccountTypeAliasFilter;
        boolean useSessionId;

        private RequestFields() {}

        @Override
        public final String toString() {
            // Formats both flags for the enclosing request's toString.
            return new StringBuilder("{\"options\" : {useSessionId=").append(useSessionId)
                    .append("useAccountTypeAliasFilter=").append(useAccountTypeAliasFilter).append('}').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            boolean result = true;
            if (this == obj) {
                return true;
            }
            // Exact class match is required, then both flags are compared.
            if (obj != null && getClass() == obj.getClass()) {
                RequestFields fields = (RequestFields) obj;
                // Returns false if either flag differs and true when both match.
                return useSessionId != fields.useSessionId
                        || useAccountTypeAliasFilter != fields.useAccountTypeAliasFilter ? false : result;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hashes the two flags as Booleans in the same order equals checks them.
            boolean sessionIdFlag = useSessionId;
            boolean filterFlag = useAccountTypeAliasFilter;
            return Arrays.hashCode(new Object[]{Boolean.valueOf(sessionIdFlag), Boolean.valueOf(filterFlag)});
        }
    }
}
