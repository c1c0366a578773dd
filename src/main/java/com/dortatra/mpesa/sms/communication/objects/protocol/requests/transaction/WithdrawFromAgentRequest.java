/*
 * Models a request to withdraw money from an agent: it holds the agent number, an optional agent
 * short code, a currency, an amount and an optional remark. internalToBytes writes these to a
 * ByteBuf and internalFromBytes reads them back in the same order, so the two must change
 * together. Setters return this, so calls can be chained. getAmount is not a plain getter: before
 * returning the field it loads a state array through reflection, either from a static cache field
 * or by rebuilding it from an application Context, compares two counters in it and passes the
 * state to further static calls. The three private static decoders build the class, method and
 * field names those reflective calls use, and rethrow lets every failure escape without
 * checked-exception declarations.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import runtime.CipherState;
import runtime.ReflectionLoader;

public class WithdrawFromAgentRequest extends OperationRequestData {
    /**
     * Lookup table for decodeMemberName: getAmount reads entries at fixed indexes and uses them as
     * the seed, length and offset arguments when it builds class and method names.
     */
    private static final byte[] memberNameBytes = {};
    /**
     * Lookup table for decodeFieldName: getAmount reads its entries at indexes 7 and 19 as the key
     * bytes for the static field names on the loaded holder class.
     */
    private static final byte[] fieldNameBytes = {};
    /**
     * The four keys feed decryptChars: each add key is XORed with a 64-bit constant and cut to a
     * char before it is added into a round, and each mix key is passed as the fourth argument to
     * the reflective mixing helper.
     */
    private static char leftAddKey = '\uacf2';
    private static char leftMixKey = '\u66e4';
    private static char rightAddKey = '\ub66b';
    private static char rightMixKey = '\u6e9c';
    /**
     * Written with putDecimal and read with getDecimal; outside this class it is only handed out
     * by getAmount after its check has run.
     */
    private BigDecimal amount;
    /**
     * Optional trailing field: it is written only when non-null and read only when bytes remain,
     * so it must stay last in the wire layout.
     */
    private String remarkOrReason;
    /**
     * Also backs the deprecated receiverIdentifier accessors, so both names read and write the
     * same value.
     */
    private String agentNumber;
    /**
     * Second element of the composite identifier, or null when the sequence holds only the agent
     * number.
     */
    private String agentShortCode;

    public WithdrawFromAgentRequest() {
        // Passes WITHDRAW_FROM_AGENT to the base constructor; no method here changes the operation
        // afterwards.
        super(TransactionOperation.WITHDRAW_FROM_AGENT);
    }

    @Deprecated
    public String getReceiverIdentifier() {
        return this.agentNumber;
    }

    @Deprecated
    public WithdrawFromAgentRequest setReceiverIdentifier(final String receiverIdentifier) {
        this.agentNumber = receiverIdentifier;
        return this;
    }

    public String getAgentNumber() {
        return this.agentNumber;
    }

    public String getAgentShortCode() {
        return this.agentShortCode;
    }

    public WithdrawFromAgentRequest setAgentIdentifier(final String agentNumber) {
        // Delegates with a null short code, so calling this after the two-argument form drops a
        // short code set earlier.
        return this.setAgentIdentifier(agentNumber, null);
    }

    public WithdrawFromAgentRequest setAgentIdentifier(final String agentNumber, final String agentShortCode) {
        this.agentNumber = agentNumber;
        this.agentShortCode = agentShortCode;
        return this;
    }

    /**
     * internalToBytes calls currency.getValue(), so this must be set before the request is
     * serialized.
     */
    private Currency currency;

    public Currency getCurrency() {
        return currency;
    }

    public WithdrawFromAgentRequest setCurrency(final Currency currency) {
        this.currency = currency;
        return this;
    }

    // Runs a reflective state check (cached or refreshed) before handing out the amount.
    public BigDecimal getAmount() {
        // The outer catch sends every throwable, checked or not, through rethrow, which throws it
        // unchanged.
        try {
            Throwable failure;
            // Labelled blocks steer the flow: break refresh leaves the cache path to rebuild the
            // state, break loaded skips the rebuild and goes to the counter comparison, and break
            // check jumps past the return to the code that unwraps and throws failure.
            check:
            {
                Object[] state;
                loaded:
                {
                    byte[] table;
                    refresh:
                    {
                        try {
                            // The loader arguments come from platform calls with fixed inputs:
                            // resolveSizeAndState(0, 0, 0) is 0, so the key is 48266; a positive
                            // CPU time gives 23 - 1 = 22; and a jump-tap timeout below 65536
                            // shifted right by 16 is 0, giving 948.
                            char holderKey = (char) (48266 - View.resolveSizeAndState(0, 0, 0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class holder = (Class) ReflectionLoader.loadClass(holderKey,
                                    23 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    948 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            table = fieldNameBytes;
                            byte first = table[19];
                            byte second = table[7];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(first, second, first, fieldName);
                            // Reads a long timestamp from a static field of the holder; -1 means
                            // no state has been cached yet, so the code breaks out and rebuilds.
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break refresh;
                            }
                            int sourceClassLength = (ViewConfiguration.getScrollBarSize() >> 8) + 22;
                            char[] sourceClassChars = {};
                            Object[] sourceClassName = new Object[1];
                            decryptChars(sourceClassLength, sourceClassChars, sourceClassName);
                            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                            int sourceMethodLength = 15 - Gravity.getAbsoluteGravity(0, 0);
                            char[] sourceMethodChars = {};
                            Object[] sourceMethodName = new Object[1];
                            decryptChars(sourceMethodLength, sourceMethodChars, sourceMethodName);
                            // The cached state is reused only while stamp + 1903 is not below the
                            // current value from the reflectively named method. For example, with
                            // stamp 10000 a current value of 11903 reuses the cache, but 11904
                            // rebuilds it.
                            if (stamp + 1903L < ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0])
                                    .invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Cache path: loads the holder again and reads the cached state object
                        // from the field whose name is built with the two key bytes in the
                        // opposite order from the stamp field.
                        Class cachedHolder = (Class) ReflectionLoader.loadClass((char) (48266
                                - Drawable.resolveOpacity(0, 0)), 21 - (byte) KeyEvent.getModifierMetaStateMask(),
                                948 - (ViewConfiguration.getEdgeSlop() >> 16));
                        byte first = table[7];
                        byte second = table[19];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(first, second, first, fieldName);
                        Object cached = cachedHolder.getField((String) fieldName[0]).get(null);
                        try {
                            // The cached object, together with 1429037724 and 0, goes to a static
                            // valueOf(Object[], int, int), whose result becomes the state array.
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 1429037724;
                            args[0] = cached;
                            // methodCache is shared under the key -835165593 with the two valueOf
                            // lookups further down, so whichever runs first resolves the method
                            // and the others reuse it.
                            Object method = ReflectionLoader.methodCache.get(-835165593);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionLoader.loadClass((char) (1
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        ExpandableListView.getPackedPositionChild(0L) + 31,
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 2077))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionLoader.methodCache.put(-835165593, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                            break loaded;
                        } catch (Throwable t) {
                            // The failure is only recorded here; after the check block it is
                            // unwrapped to its cause and thrown.
                            failure = t;
                            break check;
                        }
                    }
                    // Rebuild path: gets a Context from a reflectively named static method and
                    // narrows it to the application context when it is non-null.
                    int contextClassLength = 26 - (android.os.Process.myPid() >> 22);
                    char[] contextClassChars = {};
                    Object[] contextClassName = new Object[1];
                    decryptChars(contextClassLength, contextClassChars, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int contextMethodLength = Color.red(0) + 18;
                    char[] contextMethodChars = {};
                    Object[] contextMethodName = new Object[1];
                    decryptChars(contextMethodLength, contextMethodChars, contextMethodName);
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0])
                            .invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int ownerClassLength = 17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char[] ownerClassChars = {};
                    Object[] ownerClassName = new Object[1];
                    decryptChars(ownerClassLength, ownerClassChars, ownerClassName);
                    Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                    int ownerMethodLength = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    char[] ownerMethodChars = {};
                    Object[] ownerMethodName = new Object[1];
                    decryptChars(ownerMethodLength, ownerMethodChars, ownerMethodName);
                    // A static method is given this request and returns an int key; the key, the
                    // context and the constants 0 and 1429037724 are then passed to a
                    // four-argument static method that returns the fresh state array.
                    int ownerKey = ((Integer) ownerClass.getMethod((String) ownerMethodName[0], Object.class)
                            .invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[4];
                        args[3] = 1429037724;
                        args[2] = 0;
                        args[1] = ownerKey;
                        args[0] = context;
                        byte[] memberTable = memberNameBytes;
                        short classOffset = (short) memberTable[39];
                        Object[] className = new Object[1];
                        decodeMemberName((byte) 75, (byte) 44, classOffset, className);
                        Class<?> stateClass = Class.forName((String) className[0]);
                        byte seed = (byte) (memberTable[35] - 1);
                        byte lengthKey = memberTable[10];
                        short offset = (short) (memberTable[52] - 1);
                        Object[] methodName = new Object[1];
                        decodeMemberName(seed, lengthKey, offset, methodName);
                        state = (Object[]) stateClass.getMethod((String) methodName[0], Context.class, int.class,
                                int.class, int.class).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflective invocation wraps exceptions, so the cause is thrown when
                        // present so that callers see the underlying exception.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The fresh state is cached, and the stamp set to the current value, only when
                    // a context was found; with a null context the state serves this call only and
                    // the next call rebuilds it.
                    if (context != null) {
                        char holderKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 48267);
                        int holderLength = 21 - TextUtils.indexOf("", '0');
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holder = (Class) ReflectionLoader.loadClass(holderKey, holderLength,
                                948 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte first = table[7];
                        byte second = table[19];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(first, second, first, fieldName);
                        holder.getField((String) fieldName[0]).set(null, state);
                        long current;
                        try {
                            int sourceClassLength = 22 - Color.argb(0, 0, 0, 0);
                            char[] sourceClassChars = {};
                            Object[] sourceClassName = new Object[1];
                            decryptChars(sourceClassLength, sourceClassChars, sourceClassName);
                            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                            int sourceMethodLength = 15 - (android.os.Process.myTid() >> 22);
                            char[] sourceMethodChars = {};
                            Object[] sourceMethodName = new Object[1];
                            decryptChars(sourceMethodLength, sourceMethodChars, sourceMethodName);
                            current = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0])
                                    .invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Boxed because Field.set takes an Object; the value is stored into the
                        // stamp field the freshness test reads.
                        Long stamp = current;
                        Class stampHolder = (Class) ReflectionLoader.loadClass((char) (TextUtils.lastIndexOf("",
                                '0') + 48267), 22 - TextUtils.indexOf("", "", 0, 0),
                                Gravity.getAbsoluteGravity(0, 0) + 948);
                        byte stampFirst = table[19];
                        byte stampSecond = table[7];
                        Object[] stampField = new Object[1];
                        decodeFieldName(stampFirst, stampSecond, stampFirst, stampField);
                        stampHolder.getField((String) stampField[0]).set(null, stamp);
                    }
                }
                // The state array is used positionally: entries 0 and 1 hold int[] counters,
                // entries 2 and 3 hold strings, and entry 4 holds an int[] whose first value is
                // the offset passed to valueOf.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // When the counters match, the state and its offset go to valueOf and the result
                // is discarded.
                if (actual == expected) {
                    int offset = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = offset;
                        args[0] = state;
                        Object method = ReflectionLoader.methodCache.get(-835165593);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass((char) KeyEvent.normalizeMetaState(0),
                                    TextUtils.indexOf("", '0') + 31, 2077 - Color.blue(0)))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionLoader.methodCache.put(-835165593, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break check;
                    }
                } else {
                    List<String> values = new ArrayList<>();
                    values.add((String) state[2]);
                    values.add((String) state[3]);
                    // expected ^ actual is an int that is sign-extended to long before the XOR.
                    // For example, expected 5 and actual 3 give 6, so the mismatch is
                    // 0x5b0de26500000006, while a negative XOR would set all upper bits before the
                    // constant is applied.
                    long mismatch = expected ^ actual ^ 0x5b0de26500000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1527636549L;
                        args[0] = mismatch;
                        byte[] memberTable = memberNameBytes;
                        byte seed = memberTable[61];
                        byte lengthKey = (byte) (memberTable[1] - 1);
                        short offset = (short) memberTable[19];
                        Object[] className = new Object[1];
                        decodeMemberName(seed, lengthKey, offset, className);
                        Class<?> reportClass = Class.forName((String) className[0]);
                        byte methodSeed = memberTable[39];
                        byte methodLengthKey = methodSeed;
                        Object[] methodName = new Object[1];
                        decodeMemberName(methodSeed, methodLengthKey, (short) (methodLengthKey | 0xa5), methodName);
                        // The mismatch value and 1527636549L go to a static two-long method on the
                        // reflectively named class.
                        reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // After reporting, the mismatch branch makes the same valueOf call as the
                    // matching branch, so both branches reach the return unless a call throws.
                    int offset = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = offset;
                        args[0] = state;
                        Object method = ReflectionLoader.methodCache.get(-835165593);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getLongPressTimeout()
                                    >> 16), 30 - Color.argb(0, 0, 0, 0), View.getDefaultSize(0, 0) + 2077))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionLoader.methodCache.put(-835165593, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break check;
                    }
                }
                // Reached only when no step failed; the field is returned as stored, and the check
                // does not alter it.
                return amount;
            }
            // Only one level of cause is unwrapped before the exception goes to the outer catch.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow never returns; the throw keyword only tells the compiler this path ends.
            throw rethrow(t);
        }
    }

    /**
     * Setting the amount runs no check; only getAmount does.
     */
    public WithdrawFromAgentRequest setAmount(final BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public String getRemarkOrReason() {
        return remarkOrReason;
    }

    public WithdrawFromAgentRequest setRemarkOrReason(String remarkOrReason) {
        this.remarkOrReason = remarkOrReason;
        return this;
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf data) {
        // Wire order: composite identifier, currency value, decimal amount, then the optional
        // remark. internalFromBytes reads in exactly this order.
        data
                .putCompositeIdentifier(agentNumber, agentShortCode)
                .put(currency.getValue())
                .putDecimal(amount);
        // When the remark is null nothing is written, and the reader tells the two cases apart
        // only by whether bytes remain.
        if (remarkOrReason != null)
            data.putShortString(remarkOrReason);
        return data;
    }

    @Override
    protected void internalFromBytes(ByteBuf data) {
        // The first element of the sequence is always the agent number; the short code is taken
        // only when a second element exists.
        String[] identifierSequence = data.getIdentifierSequence();
        agentNumber = identifierSequence[0];
        if (identifierSequence.length > 1) {
            agentShortCode = identifierSequence[1];
        } else {
            // Reset explicitly so that decoding into a reused instance does not keep a short code
            // from earlier data.
            agentShortCode = null;
        }
        // Read in the same order internalToBytes wrote them: currency value, then the decimal
        // amount.
        currency = Currency.fromEncodedValue(data.get());
        amount = data.getDecimal();

        // If no bytes remain, remarkOrReason keeps whatever value the instance already held.
        if (data.hasRemaining())
            remarkOrReason = data.getShortString();
    }

    @Override
    public String toString() {
        // Builds JSON-like text with the agent fields nested under receiverIdentifier, then
        // appends the base class's toString; null fields appear as the word null inside quotes.
        return "{\"" + WithdrawFromAgentRequest.class.getSimpleName() + "\" : " +
                "{\"receiverIdentifier\" : " +
                "{\"agentNumber\": \"" + agentNumber + "\"" +
                ", \"agentShortCode\": \"" + agentShortCode + "\"" +
                "}, " +
                "\"currency\" : \"" + currency + "\", " +
                "\"amount\" : \"" + amount + "\", " +
                "\"remarkOrReason\" : \"" + remarkOrReason +
                super.toString() + '}';
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(final Object o) {
        // Compares the base state first, then each field; it reads the amount field directly, so
        // getAmount's check does not run.
        if (this == o) return true;
        if (!(o instanceof WithdrawFromAgentRequest)) return false;
        if (!super.equals(o)) return false;

        WithdrawFromAgentRequest that = (WithdrawFromAgentRequest) o;

        if (!ComparisonUtils.equals(agentNumber, that.agentNumber)) return false;
        if (!ComparisonUtils.equals(agentShortCode, that.agentShortCode)) return false;
        if (currency != that.currency) return false;
        // Amounts and remarks go through ComparisonUtils helpers rather than equals, so their
        // equality rules are the ones those helpers define.
        if (!ComparisonUtils.isBigDecimalEqual(amount, that.amount)) return false;
        return ComparisonUtils.isStringEqual(remarkOrReason, that.remarkOrReason);
    }

    @Override
    public int hashCode() {
        // Hashes the base hash and the same five fields equals compares, again reading amount
        // directly instead of calling getAmount.
        return Arrays.hashCode(new Object[]{super.hashCode(), agentNumber, agentShortCode, currency, amount,
                remarkOrReason});
    }

    // Decrypts pairs of chars in 16 rounds, each round mixing through a reflectively loaded helper.
    private static void decryptChars(int length, char[] encrypted, Object[] out) {
        try {
            // CipherState carries the read position; the helper called with (state, state) after
            // each pair is what moves it on.
            CipherState state = new CipherState();
            char[] decrypted = new char[encrypted.length];
            state.index = 0;
            char[] block = new char[2];
            // Each pass reads encrypted[index] and encrypted[index + 1], so the input is consumed
            // two chars at a time.
            while (state.index < encrypted.length) {
                block[0] = encrypted[state.index];
                block[1] = encrypted[state.index + 1];
                // Round constant: it starts at 58224 and drops by 40503 after each round, so it is
                // 17721 after the first round and -22782 after the second.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Because + binds tighter than ^, this is (left + sum) XOR ((left << 4) +
                    // key), where the key is the low 16 bits of rightAddKey XOR the constant.
                    int rightMixed = left + sum ^ (left << 4) + (char) (int) (rightAddKey ^ 0xb19a12dd06432ff9L);
                    int rightShifted = left >>> 5;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightMixKey;
                        args[2] = rightShifted;
                        args[1] = rightMixed;
                        // The helper gets the old right char, the mixed value, left >>> 5 and the
                        // mix key, and returns the new right char.
                        args[0] = (int) right;
                        Object method = ReflectionLoader.methodCache.get(-1348062641);
                        if (method == null) {
                            char loaderKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 9624);
                            int loaderLength = View.resolveSize(0, 0) + 46;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionLoader.loadClass(loaderKey, loaderLength,
                                    53858 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionLoader.methodCache.put(-1348062641, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The new right half is stored before the left half is mixed, because the left
                    // step uses it; reversing the order changes every output char.
                    block[1] = newRight;
                    char currentLeft = block[0];
                    int leftMixed = newRight + sum ^ (newRight << 4)
                            + (char) (int) (leftAddKey ^ 0xb19a12dd06432ff9L);
                    int leftShifted = newRight >>> 5;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftMixKey;
                        args[2] = leftShifted;
                        args[1] = leftMixed;
                        args[0] = (int) currentLeft;
                        Object method = ReflectionLoader.methodCache.get(-1348062641);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getKeyRepeatDelay()
                                    >> 16) + 9624), TextUtils.getCapsMode("", 0, 0) + 46,
                                    ExpandableListView.getPackedPositionType(0L) + 53857))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionLoader.methodCache.put(-1348062641, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                // After all 16 rounds the pair is written back to the positions it was read from.
                decrypted[state.index] = block[0];
                decrypted[state.index + 1] = block[1];
                try {
                    // The while loop can only finish if this call advances state.index past the
                    // pair just handled.
                    Object[] args = {state, state};
                    Object method = ReflectionLoader.methodCache.get(1063528200);
                    if (method == null) {
                        method = ((Class) ReflectionLoader.loadClass((char) View.MeasureSpec.getMode(0),
                                71 - TextUtils.indexOf("", '0', 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 92719))
                                .getMethod("", Object.class, Object.class);
                        ReflectionLoader.methodCache.put(1063528200, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Only the first length chars become the result, so length must not exceed the
            // decrypted array's size.
            out[0] = new String(decrypted, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a name from running differences stored in fieldNameBytes.
    private static void decodeFieldName(short lengthKey, short offsetKey, byte seed, Object[] out) {
        byte[] table = fieldNameBytes;
        // Derived from the keys: for example, lengthKey 1 gives length 25 - 19 = 6, offsetKey 1
        // gives a start position of 28 - 24 = 4, and seed 0 makes the first byte 85.
        int length = 25 - lengthKey * 19;
        int position = 28 - offsetKey * 24;
        int value = seed * 33 + 85;
        byte[] result = new byte[length];
        int written;
        if (table == null) {
            int previous = position;
            position++;
            value = previous + length - 4;
            written = 0;
        } else {
            written = 0;
        }
        // Each later byte is the previous value plus the next table entry minus 4, and the table
        // is read from position onward.
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte b to the char b
                // & 0xff.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value = value + delta - 4;
            written = next;
        }
    }

    // Builds a name from running differences stored in memberNameBytes.
    private static void decodeMemberName(short seed, short lengthKey, short offsetKey, Object[] out) {
        byte[] table = memberNameBytes;
        // Derived from the keys: the first byte is seed + 36, the length is lengthKey + 3, and the
        // difference bytes are read from offsetKey + 4 onward. For example, seed 10 and lengthKey
        // 2 give five bytes starting at 46.
        int start = seed + 36;
        int current = offsetKey + 4;
        int length = lengthKey + 3;
        byte[] result = new byte[length];
        done:
        {
            int step;
            int position;
            int written;
            if (table == null) {
                step = length;
                position = current;
                written = 0;
            } else {
                int first = 0;
                written = first + 1;
                result[first] = (byte) start;
                if (written == length) {
                    break done;
                }
                // The first difference is read at offsetKey + 4; current then switches to the
                // running value, so each later byte equals the previous one minus the next table
                // entry.
                step = table[current];
                position = current;
                current = start;
            }
            while (true) {
                position++;
                int index = written;
                current += -step;
                written = index + 1;
                result[index] = (byte) current;
                // The loop ends once length bytes are written; a length of 1 has already returned
                // through break done with only the seed byte.
                if (written == length) {
                    break;
                }
                step = table[position];
            }
        }
        out[0] = new String(result, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
