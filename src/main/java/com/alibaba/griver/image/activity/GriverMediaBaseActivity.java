/*
 * An Activity base class whose onCreate runs two reflective check phases before it calls the
 * framework's onCreate, and whose other lifecycle overrides wrap their super calls in updates of
 * two shared counters. Each phase reads a static long timestamp from a class found through
 * ClassResolver. While that timestamp plus a fixed offset is not behind a clock read by
 * reflection, the phase reuses a stored array; otherwise it builds a fresh array and writes both
 * the array and the new clock reading back. The first ints of the array's first two slots are
 * compared, and the result picks which reflective follow-up call runs. Class and member names come
 * from decodeName, decodeMemberName and decodeSymbol, which expand small seeds against static byte
 * tables, and from decipher, a 16-round block cipher keyed from cipherKeys, with reflected members
 * memoized in ClassResolver.cache under fixed int keys.
 */
package com.alibaba.griver.image.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgcore.R;
import com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank.WithdrawToOtherBankActivity$special$$inlined$safeLazy$1;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.ClassResolver;
import guard.IntCipher;

public class GriverMediaBaseActivity extends Activity {
    /**
     * Byte table read only by decodeSymbol, where each entry is added to a running byte value to
     * produce the next character.
     */
    private static final byte[] shortNameTable = {};
    private static final int shortNameSeed;
    /**
     * Counter pair updated only inside decipher. Every write stores (the other field plus a
     * positive constant) % 128, so both stay in 0..127, and the parity of that sum picks between
     * alternative branches.
     */
    private static int cipherCounter;
    private static int cipherParity;
    /**
     * Byte table read by decodeMemberName and also indexed directly at positions 4 and 75 by
     * onCreate to get seeds, so it must hold at least 76 entries when those paths run.
     */
    private static final byte[] memberNameTable;
    private static final int memberNameSeed;
    /**
     * Byte table read by decodeName and indexed directly by onCreate at positions 5, 14, 17, 21,
     * 29 and 47 for seeds; any shorter table makes those reads throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final byte[] fieldNameTable;
    private static final int fieldNameSeed;
    /**
     * Counter pair shared by onCreate and every lifecycle override; as with the cipher pair, each
     * write is (the other field plus a constant) % 128, keeping both values in 0..127.
     */
    private static int stateCounter;
    private static int stateParity;
    /**
     * Source of the round keys in decipher; each entry is passed through a reflected int-to-int
     * method before use, and the block loop reads indices 0 through 17, so it needs at least 18
     * entries.
     */
    private static int[] cipherKeys;

    static {
        // With stateCounter starting at 0 and stateParity at 1, the first onCreate computes 0 + 45
        // = 45, stores 45 in stateParity, and 45 is odd, so its even-only branch is skipped.
        shortNameSeed = 252;
        cipherCounter = 0;
        cipherParity = 1;
        memberNameTable = new byte[]{};
        memberNameSeed = 49;
        fieldNameTable = new byte[]{};
        fieldNameSeed = 229;
        stateCounter = 0;
        stateParity = 1;
        cipherKeys = new int[]{};
    }

    // Runs reflective integrity checks before handing over to the framework.
    @Override
    protected void onCreate(Bundle bundle) {
        // The outer try catches every Throwable and passes it to rethrow, so the many checked
        // reflection exceptions below need no throws clause and reach the caller unchanged.
        try {
            int i = 2 % 2;
            int step = stateCounter + 45;
            stateParity = step % 128;
            if (step % 2 == 0) {
                int junk = 12 / 0;
            }
            // Breaking out of this block means the first timestamp or the clock could not be read;
            // control then lands on the RuntimeException after the block, which carries no cause.
            checks: {
                byte[] table;
                byte nameSeed;
                long stamp;
                Exception error;
                try {
                    // ClassResolver.resolve takes a char and two ints; here each argument is a
                    // constant adjusted by a platform call with fixed inputs, so editing any of
                    // those expressions changes which class comes back.
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class holder = (Class) ClassResolver.resolve((char) ((packedPositionForChild
                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 22513),
                            TextUtils.getTrimmedLength("") + 20, Color.argb(0, 0, 0, 0) + 639);
                    table = fieldNameTable;
                    // Seeds for the timestamp field's name are taken from fixed table positions,
                    // one of them negated; the same three values reappear later to write the same
                    // field.
                    byte first = (byte) -table[17];
                    byte second = table[29];
                    nameSeed = (byte) 53;
                    Object[] name = new Object[1];
                    decodeName(first, second, nameSeed, name);
                    // The timestamp is a static long read with a null receiver; the value -1 is
                    // treated as never set and forces the refresh path.
                    stamp = holder.getField((String) name[0]).getLong(null);
                } catch (Exception caught) {
                    error = caught;
                    break checks;
                }
                Throwable failure;
                // Any failure inside a reflective invoke or constructor call breaks here;
                // afterwards the cause is unwrapped, so an InvocationTargetException surfaces as
                // the callee's own throwable.
                invokeFailed: {
                    Object[] state;
                    // Breaking out of this block means state already holds a reused array and the
                    // refresh steps that follow are skipped.
                    stateReady: {
                        // Reuse is allowed only when a timestamp exists and its deadline has not
                        // passed; every other case falls through to the refresh path.
                        if (stamp != -1L) {
                            int counter = stateParity + 1;
                            stateCounter = counter % 128;
                            int parity = counter % 2;
                            // The addition is plain long arithmetic, so a stamp larger than
                            // Long.MAX_VALUE minus the offset wraps to a negative deadline, which
                            // sends control to the refresh path.
                            long deadline = stamp + 4611686018427387867L;
                            long now;
                            try {
                                // The character count passed to decipher is the app's
                                // targetSdkVersion minus 12, for example 34 - 12 = 22, so changing
                                // the target SDK changes how many decrypted characters form the
                                // class name.
                                int classLength = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion - 12;
                                int[] encryptedClass = {};
                                Object[] className = new Object[1];
                                // decipher returns nothing and writes its result into element 0 of
                                // the one-element array, a pattern every name lookup here follows.
                                decipher(classLength, encryptedClass, className);
                                Class<?> clock = Class.forName((String) className[0]);
                                // codePointAt(18) needs a package name of at least 19 characters;
                                // a shorter one throws, is caught below, and ends at the
                                // cause-less RuntimeException.
                                int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getPackageName().codePointAt(18) - 31;
                                int[] encryptedMethod = {};
                                Object[] methodName = new Object[1];
                                decipher(methodLength, encryptedMethod, methodName);
                                // The clock method is looked up among the class's declared
                                // methods, invoked statically with no arguments, and its Long
                                // result is unboxed.
                                now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception caught) {
                                error = caught;
                                break checks;
                            }
                            // The test is inclusive, so a clock reading exactly equal to the
                            // deadline still counts as valid and the stored array is reused.
                            if (deadline >= now) {
                                char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 22512);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class holder = (Class) ClassResolver.resolve(key,
                                        21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        639 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte first = table[14];
                                byte second = table[5];
                                byte third = table[47];
                                Object[] name = new Object[1];
                                decodeName(first, second, third, name);
                                // This read sits outside the inner try, so a failure here bypasses
                                // the invokeFailed path and goes straight to the outer catch and
                                // rethrow.
                                Object current = holder.getField((String) name[0]).get(null);
                                try {
                                    // The call is static valueOf(Object[], int, int), so the
                                    // stored field value must be an Object[]; it is passed with a
                                    // fixed int and the flag 0.
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 1461852572;
                                    args[0] = current;
                                    // The same cache key is used by four lookups of valueOf in
                                    // this method, each with its own resolve arguments; whichever
                                    // runs first fills the entry and the rest reuse it.
                                    Object method = ClassResolver.cache.get(1639551539);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getDoubleTapTimeout()
                                                >> 16), TextUtils.getOffsetBefore("", 0) + 25,
                                                ExpandableListView.getPackedPositionChild(0L) + 2029))
                                                .getMethod("valueOf", Object[].class, int.class, int.class);
                                        ClassResolver.cache.put(1639551539, method);
                                    }
                                    // The reused array becomes state and the refresh path is
                                    // skipped.
                                    state = (Object[]) ((Method) method).invoke(null, args);
                                    break stateReady;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break invokeFailed;
                                }
                            }
                        }
                        // Refresh path: the name length is a code point of a resource string minus
                        // 99, and substring(2, 6) needs that string to have at least 6 characters.
                        int classLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.common_datePeriod_format).substring(2, 6).codePointAt(1) - 99;
                        int[] encryptedClass = {};
                        Object[] className = new Object[1];
                        decipher(classLength, encryptedClass, className);
                        Class<?> counterClass = Class.forName((String) className[0]);
                        // substring(22, 23) needs this resource string to have at least 23
                        // characters, and the name length is the code point at index 22 minus 16.
                        int methodLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(com.alibaba.griver.biz.R.string.griver_core_share_request_fail)
                                .substring(22, 23).codePointAt(0) - 16;
                        int[] encryptedMethod = {};
                        Object[] methodName = new Object[1];
                        decipher(methodLength, encryptedMethod, methodName);
                        // The resolved static method takes one Object; it receives this Activity
                        // and returns the int that feeds computeState.
                        int intValue = ((Integer) counterClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        Object seedObject;
                        try {
                            // The seed object comes from a declared single-int constructor called
                            // with a fixed argument; the constructor is memoized under its own
                            // cache key.
                            Object[] args = {-209586845};
                            Object constructor = ClassResolver.cache.get(-615151743);
                            if (constructor == null) {
                                constructor = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getJumpTapTimeout()
                                        >> 16), 20 - TextUtils.indexOf("", ""), TextUtils.indexOf("", "", 0, 0) + 619))
                                        .getDeclaredConstructor(int.class);
                                ClassResolver.cache.put(-615151743, constructor);
                            }
                            seedObject = ((Constructor) constructor).newInstance(args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                        // The fresh array combines the int derived from this Activity, the seed
                        // object and the same fixed int that the reuse path passes to valueOf.
                        state = WithdrawToOtherBankActivity$special$$inlined$safeLazy$1.computeState(intValue,
                                seedObject, 1461852572);
                        Class stateHolder = (Class) ClassResolver.resolve((char) ((android.os.Process.myTid()
                                >> 22) + 22512), 20 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                TextUtils.indexOf("", '0') + 640);
                        byte first = table[14];
                        byte second = table[5];
                        byte third = table[47];
                        Object[] name = new Object[1];
                        // These are the same three seeds used by the reuse path's read, so the new
                        // array is written to the very field that a later onCreate reads back.
                        decodeName(first, second, third, name);
                        stateHolder.getField((String) name[0]).set(null, state);
                        long now;
                        try {
                            // Color.alpha(0) is 0, so this name is 22 characters long.
                            int clockClassLength = 22 - Color.alpha(0);
                            int[] encryptedClock = {};
                            Object[] clockName = new Object[1];
                            decipher(clockClassLength, encryptedClock, clockName);
                            Class<?> clock = Class.forName((String) clockName[0]);
                            int clockMethodLength = (byte) KeyEvent.getModifierMetaStateMask() + 16;
                            int[] encryptedClockMethod = {};
                            Object[] clockMethod = new Object[1];
                            decipher(clockMethodLength, encryptedClockMethod, clockMethod);
                            now = ((Long) clock.getDeclaredMethod((String) clockMethod[0]).invoke(null)).longValue();
                        } catch (Exception caught) {
                            // A clock failure on the refresh path throws a new RuntimeException
                            // with no cause, unlike the reuse path, which breaks to the checks
                            // label.
                            throw new RuntimeException();
                        }
                        // Field.set takes an Object, so the reading is boxed before it is stored
                        // as the new timestamp.
                        Long boxedNow = now;
                        Class stampHolder = (Class) ClassResolver.resolve((char) (22512
                                - (ViewConfiguration.getTapTimeout() >> 16)), 20 - (KeyEvent.getMaxKeyCode() >> 16),
                                638 - TextUtils.lastIndexOf("", '0', 0, 0));
                        // Same seeds as the first timestamp read, so the current clock reading
                        // replaces the stored stamp and restarts the reuse window.
                        byte stampFirst = (byte) -table[17];
                        byte stampSecond = table[29];
                        Object[] stampName = new Object[1];
                        decodeName(stampFirst, stampSecond, nameSeed, stampName);
                        stampHolder.getField((String) stampName[0]).set(null, boxedNow);
                    }
                    // Both slots hold int arrays whose first elements are compared; they decide
                    // between the follow-up call and the report call.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        // When the values match, the parity of stateParity + 101 chooses between
                        // two valueOf calls: on odd it passes the first int of slot 5 with flag 1,
                        // on even the first int of slot 2 with flag 0.
                        int counter = stateParity + 101;
                        stateCounter = counter % 128;
                        if (counter % 2 != 0) {
                            int slot = ((int[]) state[5])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 1;
                                args[1] = slot;
                                args[0] = state;
                                Object method = ClassResolver.cache.get(1639551539);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char key = (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1);
                                    int nameLength = TextUtils.indexOf("", '0') + 26;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ClassResolver.resolve(key, nameLength,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 2027)).getMethod("valueOf", Object[].class, int.class, int.class);
                                    ClassResolver.cache.put(1639551539, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break invokeFailed;
                            }
                        } else {
                            int slot = ((int[]) state[2])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = slot;
                                args[0] = state;
                                Object method = ClassResolver.cache.get(1639551539);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                            + 1), (android.os.Process.myTid() >> 22) + 25,
                                            -16775188 - Color.rgb(0, 0, 0)))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ClassResolver.cache.put(1639551539, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break invokeFailed;
                            }
                        }
                    } else {
                        // The ints are sign-extended to long before the XOR. For example, expected
                        // 5 and actual 3 give 6, and XOR with the constant yields
                        // 0x8f17113600000006; a negative XOR result would also flip the upper 32
                        // bits.
                        long mismatch = expected ^ actual ^ 0x8f17113600000000L;
                        int counter = stateParity + 117;
                        stateCounter = counter % 128;
                        int parity = counter % 2;
                        try {
                            Object[] args = new Object[2];
                            // The report method is a static (long, long) method; its class and
                            // method names both come from decodeMemberName with seeds at table
                            // positions 4 and 75.
                            args[1] = -1894313676L;
                            args[0] = mismatch;
                            byte[] memberTable = memberNameTable;
                            byte classSeed = memberTable[4];
                            byte classSeedCopy = classSeed;
                            Object[] className = new Object[1];
                            decodeMemberName(classSeed, classSeedCopy, classSeedCopy, className);
                            Class<?> target = Class.forName((String) className[0]);
                            byte methodSeed = memberTable[75];
                            byte methodSeedCopy = methodSeed;
                            Object[] methodName = new Object[1];
                            decodeMemberName(methodSeed, methodSeedCopy, methodSeedCopy, methodName);
                            target.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable caught) {
                            // Reflective failures here skip invokeFailed: the cause is thrown
                            // directly when present, otherwise the caught throwable is, and both
                            // reach the outer rethrow.
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // After the report call, the same valueOf follow-up as the even matching
                        // case runs, using the first int of slot 2 and flag 0.
                        int slot = ((int[]) state[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = slot;
                            args[0] = state;
                            Object method = ClassResolver.cache.get(1639551539);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16), TextUtils.getTrimmedLength("") + 25,
                                        android.os.Process.getGidForName("") + 2029))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ClassResolver.cache.put(1639551539, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                    }
                    // The second phase repeats the same pattern with a different timestamp field
                    // and a getEntries method. A lookup failure breaks out of this block onto the
                    // RuntimeException that follows it.
                    entryCheck: {
                        long entryStamp;
                        Exception lookupError;
                        try {
                            char key = (char) TextUtils.getCapsMode("", 0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            Class holder = (Class) ClassResolver.resolve(key,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5,
                                    MotionEvent.axisFromString("") + 561);
                            // Table position 47 is used twice and position 21 is negated, giving a
                            // different field name from the first phase's timestamp.
                            byte first = table[47];
                            byte second = (byte) -table[21];
                            Object[] name = new Object[1];
                            decodeName(first, first, second, name);
                            entryStamp = holder.getField((String) name[0]).getLong(null);
                        } catch (Exception caught) {
                            lookupError = caught;
                            break entryCheck;
                        }
                        Object[] entries;
                        entriesReady: {
                            if (entryStamp != -1L) {
                                int counter = stateParity + 5;
                                stateCounter = counter % 128;
                                int parity = counter % 2;
                                // This window is only 2026 units: a stamp of 1000 stays reusable
                                // until the clock reads 3026, and any later reading triggers a
                                // refresh.
                                long entryDeadline = entryStamp + 2026L;
                                long now;
                                try {
                                    // substring(0, 9) needs the resource string to have at least 9
                                    // characters; the name length is the code point at index 5
                                    // minus 75.
                                    int classLength = ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getResources().getString(R.string.nationality_curacaoan).substring(0, 9)
                                            .codePointAt(5) - 75;
                                    int[] encryptedClass = {};
                                    Object[] className = new Object[1];
                                    decipher(classLength, encryptedClass, className);
                                    Class<?> clock = Class.forName((String) className[0]);
                                    // Drawable.resolveOpacity returns its argument when both
                                    // arguments are equal, so this is 15.
                                    int methodLength = 15 - Drawable.resolveOpacity(0, 0);
                                    int[] encryptedMethod = {};
                                    Object[] methodName = new Object[1];
                                    decipher(methodLength, encryptedMethod, methodName);
                                    now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                                } catch (Exception caught) {
                                    lookupError = caught;
                                    break entryCheck;
                                }
                                if (entryDeadline >= now) {
                                    int inner = stateCounter + 121;
                                    stateParity = inner % 128;
                                    int innerParity = inner % 2;
                                    char key = (char) (Color.rgb(0, 0, 0) + 16777216);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class holder = (Class) ClassResolver.resolve(key,
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5,
                                            559 - ImageFormat.getBitsPerPixel(0));
                                    byte first = table[14];
                                    byte second = table[5];
                                    byte third = table[47];
                                    Object[] name = new Object[1];
                                    decodeName(first, second, third, name);
                                    // The stored entries array is fetched with the same three
                                    // seeds used for the first phase's state field, but through a
                                    // separately resolved class.
                                    Object current = holder.getField((String) name[0]).get(null);
                                    try {
                                        // The getEntries(Object[], int, int) call receives the
                                        // stored array, a fixed int and flag 0, and is memoized
                                        // under a cache key shared with the three follow-up calls
                                        // below.
                                        Object[] args = new Object[3];
                                        args[2] = 0;
                                        args[1] = -575058005;
                                        args[0] = current;
                                        Object method = ClassResolver.cache.get(-561354510);
                                        if (method == null) {
                                            method = ((Class) ClassResolver.resolve((char) (56571
                                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                                    19 - Color.argb(0, 0, 0, 0),
                                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 1966))
                                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                                            ClassResolver.cache.put(-561354510, method);
                                        }
                                        entries = (Object[]) ((Method) method).invoke(null, args);
                                        break entriesReady;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break invokeFailed;
                                    }
                                }
                            }
                            // substring(0, 2).length() is 2 whenever the resource string has at
                            // least two characters, so the name length is 16; a shorter string
                            // throws.
                            int classLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.languages_somali_short).substring(0, 2).length()
                                    + 14;
                            int[] encryptedClass = {};
                            Object[] className = new Object[1];
                            decipher(classLength, encryptedClass, className);
                            Class<?> counterClass = Class.forName((String) className[0]);
                            int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(2) - 30;
                            int[] encryptedMethod = {};
                            Object[] methodName = new Object[1];
                            decipher(methodLength, encryptedMethod, methodName);
                            // As in the first phase, a static one-Object method receives this
                            // Activity and returns the int that seeds the fresh entries array.
                            int intValue = ((Integer) counterClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                    .intValue();
                            try {
                                Object[] args = new Object[3];
                                // The argument order differs from the reuse call: the derived int
                                // comes first, then 0, then the fixed int that the reuse path
                                // passes second.
                                args[2] = -575058005;
                                args[1] = 0;
                                args[0] = intValue;
                                Object method = ClassResolver.cache.get(957622957);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class holder = (Class) ClassResolver.resolve(key,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                                            559 - TextUtils.indexOf("", '0'));
                                    byte first = table[14];
                                    byte second = table[5];
                                    byte third = table[47];
                                    Object[] name = new Object[1];
                                    decodeName(first, second, third, name);
                                    // The builder method's name is decoded from the same seeds
                                    // that name the stored field, and it is looked up as a public
                                    // static method taking three ints.
                                    method = holder.getMethod((String) name[0], int.class, int.class, int.class);
                                    ClassResolver.cache.put(957622957, method);
                                }
                                entries = (Object[]) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break invokeFailed;
                            }
                            Class entriesHolder = (Class) ClassResolver.resolve((char) TextUtils.getCapsMode("",
                                    0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                                    559 - TextUtils.lastIndexOf("", '0', 0));
                            byte entriesFirst = table[14];
                            byte entriesSecond = table[5];
                            byte entriesThird = table[47];
                            Object[] entriesName = new Object[1];
                            decodeName(entriesFirst, entriesSecond, entriesThird, entriesName);
                            // The fresh entries array is stored in the same field that the reuse
                            // path reads, so a later onCreate within the window reuses it.
                            entriesHolder.getField((String) entriesName[0]).set(null, entries);
                            long now;
                            try {
                                // As in the first phase, the clock class name length is
                                // targetSdkVersion minus 12.
                                int clockClassLength = ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getApplicationInfo().targetSdkVersion - 12;
                                int[] encryptedClock = {};
                                Object[] clockName = new Object[1];
                                decipher(clockClassLength, encryptedClock, clockName);
                                Class<?> clock = Class.forName((String) clockName[0]);
                                int clockMethodLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15;
                                int[] encryptedClockMethod = {};
                                Object[] clockMethod = new Object[1];
                                decipher(clockMethodLength, encryptedClockMethod, clockMethod);
                                now = ((Long) clock.getDeclaredMethod((String) clockMethod[0]).invoke(null)).longValue();
                            } catch (Exception caught) {
                                // A clock failure here also throws a cause-less RuntimeException.
                                throw new RuntimeException();
                            }
                            Long boxedNow = now;
                            Class stampHolder = (Class) ClassResolver.resolve((char) KeyEvent.getDeadChar(0,
                                    0), TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                    View.combineMeasuredStates(0, 0) + 560);
                            byte stampFirst = table[47];
                            byte stampSecond = (byte) -table[21];
                            Object[] stampName = new Object[1];
                            // These are the same seeds as the entry timestamp read, so the new
                            // clock reading restarts this phase's window.
                            decodeName(stampFirst, stampFirst, stampSecond, stampName);
                            stampHolder.getField((String) stampName[0]).set(null, boxedNow);
                        }
                        // The same comparison of the first ints of slots 1 and 0, applied to the
                        // entries array.
                        int expectedEntries = ((int[]) entries[1])[0];
                        int actualEntries = ((int[]) entries[0])[0];
                        if (actualEntries == expectedEntries) {
                            // On odd parity the first int of slot 9 is replaced by the second int
                            // of slot 24 with flag 1, which requires the array to have at least 25
                            // elements.
                            int counter = stateParity + 9;
                            stateCounter = counter % 128;
                            if (counter % 2 != 0) {
                                int slot = ((int[]) entries[24])[1];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 1;
                                    args[1] = slot;
                                    args[0] = entries;
                                    Object method = ClassResolver.cache.get(-561354510);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.resolve((char) (56571
                                                - (ViewConfiguration.getTouchSlop() >> 8)),
                                                19 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                1966 - View.MeasureSpec.getMode(0)))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        ClassResolver.cache.put(-561354510, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break invokeFailed;
                                }
                            } else {
                                int slot = ((int[]) entries[9])[0];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = slot;
                                    args[0] = entries;
                                    Object method = ClassResolver.cache.get(-561354510);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) ClassResolver.resolve((char) ((uptimeMillis
                                                < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 56570), 19 - Color.red(0),
                                                2014 - AndroidCharacter.getMirror('0')))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        ClassResolver.cache.put(-561354510, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break invokeFailed;
                                }
                            }
                        } else {
                            // Elements 2 through 8 are cast to String, so each must be a String or
                            // null, or a ClassCastException reaches the outer catch.
                            List list = new ArrayList<>();
                            list.add((String) entries[2]);
                            list.add((String) entries[3]);
                            list.add((String) entries[4]);
                            list.add((String) entries[5]);
                            list.add((String) entries[6]);
                            list.add((String) entries[7]);
                            list.add((String) entries[8]);
                            // For example, expected 7 and actual 2 XOR to 5, and the constant
                            // turns this into 0x4fa8501300000005.
                            long entryMismatch = expectedEntries ^ actualEntries ^ 0x4fa8501300000000L;
                            int counter = stateParity + 7;
                            stateCounter = counter % 128;
                            int parity = counter % 2;
                            try {
                                Object[] args = new Object[2];
                                args[1] = 1336430610L;
                                args[0] = entryMismatch;
                                // Here the report class comes from ClassResolver rather than from
                                // a decoded name, while the method name uses the same seed at
                                // position 75 as the first phase's report call.
                                Class target = (Class) ClassResolver.resolve((char) (4944
                                        - TextUtils.getOffsetBefore("", 0)),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 68,
                                        5682 - Color.argb(0, 0, 0, 0));
                                byte methodSeed = memberNameTable[75];
                                byte methodSeedCopy = methodSeed;
                                Object[] methodName = new Object[1];
                                decodeMemberName(methodSeed, methodSeedCopy, methodSeedCopy, methodName);
                                target.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            // After the report call, the same getEntries follow-up as the even
                            // matching case runs, using the first int of slot 9 and flag 0.
                            int slot = ((int[]) entries[9])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = slot;
                                args[0] = entries;
                                Object method = ClassResolver.cache.get(-561354510);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve((char) (56570
                                            - TextUtils.indexOf("", '0', 0)), 18 - TextUtils.lastIndexOf("", '0'),
                                            Color.blue(0) + 1966))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ClassResolver.cache.put(-561354510, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break invokeFailed;
                            }
                        }
                        // The framework's onCreate is reached only after both phases have
                        // completed. Every failure path above throws first, so a subclass never
                        // sees onCreate without the checks.
                        super.onCreate(bundle);
                        return;
                    }
                    // Reached only when the entryCheck block is left through a lookup failure.
                    throw new RuntimeException();
                }
                // An unwrapped cause is preferred, so a failure inside the reflected code is
                // rethrown as itself rather than wrapped.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only when the checks block is left through a lookup failure.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decrypts a block-encoded name with a 16-round Feistel-style cipher.
    private static void decipher(int charCount, int[] data, Object[] out) {
        try {
            int i = 2 % 2;
            // The IntCipher instance carries index, left and right, and is passed to the reflected
            // round and step functions, which share this state with the loop.
            IntCipher cipher = new IntCipher();
            char[] block = new char[4];
            // The output holds two chars per input int, so charCount must not exceed twice
            // data.length, or the String constructor at the end throws.
            char[] output = new char[data.length * 2];
            int[] keys = GriverMediaBaseActivity.cipherKeys;
            Throwable failure;
            decode: {
                // The first pass maps each key through a reflected int-to-int method; only the
                // length of its result is used afterwards.
                if (keys != null) {
                    int length = keys.length;
                    int[] decoded = new int[length];
                    for (int index = 0; index < length; index++) {
                        int counter = cipherParity + 69;
                        cipherCounter = counter % 128;
                        int parity = counter % 2;
                        int key = keys[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ClassResolver.cache.get(1475278742);
                            if (method == null) {
                                char resolverKey = (char) TextUtils.getTrimmedLength("");
                                int nameLength = 28 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class holder = (Class) ClassResolver.resolve(resolverKey, nameLength,
                                        821 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte seed = (byte) 0;
                                byte seedCopy = seed;
                                Object[] name = new Object[1];
                                // With sizeSeed 0 the result length is 2 * 0 + 1 = 1, so
                                // decodeSymbol returns before it reads shortNameTable.
                                decodeSymbol(seed, seedCopy, (byte) (seedCopy - 1), name);
                                method = holder.getMethod((String) name[0], int.class);
                                ClassResolver.cache.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        decoded[index] = intValue;
                    }
                    keys = decoded;
                }
                // The round key array is sized from the first pass, which has the same length as
                // cipherKeys.
                int length = keys.length;
                int[] roundKeys = new int[length];
                // The second pass maps cipherKeys through the same method again, and its result is
                // what the rounds actually use.
                int[] sourceKeys = GriverMediaBaseActivity.cipherKeys;
                if (sourceKeys != null) {
                    int counter = cipherCounter + 113;
                    cipherParity = counter % 128;
                    int[] decoded;
                    int index;
                    int count;
                    // The parity of cipherCounter + 113 decides whether the pass starts at index 1
                    // or index 0.
                    if (counter % 2 == 0) {
                        count = sourceKeys.length;
                        decoded = new int[count];
                        index = 1;
                    } else {
                        count = sourceKeys.length;
                        decoded = new int[count];
                        index = 0;
                    }
                    while (index < count) {
                        int step = cipherCounter + 7;
                        cipherParity = step % 128;
                        if (step % 2 == 0) {
                            int key = sourceKeys[index];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object method = ClassResolver.cache.get(1475278742);
                                if (method == null) {
                                    Class holder = (Class) ClassResolver.resolve((char) Drawable.resolveOpacity(0,
                                            0), 28 - KeyEvent.getDeadChar(0, 0),
                                            ExpandableListView.getPackedPositionChild(0L) + 821);
                                    byte seed = (byte) 0;
                                    byte seedCopy = seed;
                                    Object[] name = new Object[1];
                                    decodeSymbol(seed, seedCopy, (byte) (seedCopy - 1), name);
                                    method = holder.getMethod((String) name[0], int.class);
                                    ClassResolver.cache.put(1475278742, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            decoded[index] = intValue;
                            index /= 0;
                        } else {
                            // On this branch each key is mapped and the index advances by one, so
                            // the pass visits the remaining entries in order.
                            int key = sourceKeys[index];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Object method = ClassResolver.cache.get(1475278742);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class holder = (Class) ClassResolver.resolve((char) (1
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            28 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            820 - TextUtils.getCapsMode("", 0, 0));
                                    byte seed = (byte) 0;
                                    byte seedCopy = seed;
                                    Object[] name = new Object[1];
                                    decodeSymbol(seed, seedCopy, (byte) (seedCopy - 1), name);
                                    method = holder.getMethod((String) name[0], int.class);
                                    ClassResolver.cache.put(1475278742, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // A failure in the key mapping breaks out of the decode block, and
                                // the cause is rethrown after it.
                                failure = caught;
                                break decode;
                            }
                            decoded[index] = intValue;
                            index++;
                        }
                    }
                    sourceKeys = decoded;
                }
                // Exactly length keys are copied. The rounds use indices 0 to 15 and the finish
                // uses 16 and 17, so at least 18 keys are required.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, length);
                // The block loop starts at the beginning of data, and every block reads the ints
                // at index and index + 1, so data must have an even length.
                cipher.index = 0;
                blocks: while (true) {
                    if (cipher.index < data.length) {
                        int counter = cipherCounter + 61;
                        cipherParity = counter % 128;
                        int parity = counter % 2;
                        // Each int is split into high and low chars and then rebuilt. For example,
                        // 0x12345678 gives 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678 restores
                        // 0x12345678; the char casts drop any sign-extended bits of negative
                        // values.
                        block[0] = (char) (data[cipher.index] >> 16);
                        block[1] = (char) data[cipher.index];
                        block[2] = (char) (data[cipher.index + 1] >> 16);
                        block[3] = (char) data[cipher.index + 1];
                        cipher.left = (block[0] << 16) + block[1];
                        cipher.right = (block[2] << 16) + block[3];
                        // Keys are reordered before and after each block, so the key order used by
                        // a block depends on how many blocks came before it.
                        IntCipher.shuffleKeys(roundKeys);
                        // Each round XORs left with its round key, mixes the result, and passes it
                        // to a reflected function whose result becomes the new right half while
                        // the old right half moves to left.
                        for (int round = 0; round < 16; round++) {
                            cipher.left ^= roundKeys[round];
                            int mixed = IntCipher.mix(cipher.left);
                            int intValue;
                            try {
                                // The reflected round function takes (Object, int, Object, Object)
                                // and receives the cipher state three times around the mixed
                                // value; it is memoized under its own cache key.
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                Object method = ClassResolver.cache.get(-1326162404);
                                if (method == null) {
                                    char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 46264);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ClassResolver.resolve(key,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 67,
                                            -16695358 - Color.rgb(0, 0, 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ClassResolver.cache.put(-1326162404, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break blocks;
                            }
                            cipher.left = cipher.right;
                            cipher.right = intValue;
                        }
                        // After the rounds, the halves are swapped back and whitened with keys 16
                        // and 17, right first, then left.
                        int swap = cipher.left;
                        cipher.left = cipher.right;
                        cipher.right = swap;
                        cipher.right ^= roundKeys[16];
                        cipher.left ^= roundKeys[17];
                        int leftValue = cipher.left;
                        int rightValue = cipher.right;
                        block[0] = (char) (cipher.left >>> 16);
                        block[1] = (char) cipher.left;
                        block[2] = (char) (cipher.right >>> 16);
                        block[3] = (char) cipher.right;
                        IntCipher.shuffleKeys(roundKeys);
                        // Output positions are index * 2 through index * 2 + 3; for index 2 that
                        // is 4 to 7, so blocks fill the buffer contiguously only when index
                        // advances by two ints per block.
                        output[cipher.index * 2] = block[0];
                        output[cipher.index * 2 + 1] = block[1];
                        output[cipher.index * 2 + 2] = block[2];
                        output[cipher.index * 2 + 3] = block[3];
                        try {
                            // This reflected (Object, Object) call receives the cipher state
                            // twice. Nothing else in the loop changes cipher.index, so the loop
                            // advances and ends only through this call.
                            Object[] args = {cipher, cipher};
                            Object method = ClassResolver.cache.get(952260705);
                            if (method == null) {
                                char key = (char) (Color.alpha(0) + 30923);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ClassResolver.resolve(key,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 51,
                                        58769 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.cache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    // Only the first charCount chars become the name; any further decrypted chars
                    // are dropped.
                    out[0] = new String(output, 0, charCount);
                    return;
                }
            }
            // Failures inside the reflected key, round or step calls end here, and an unwrapped
            // cause is rethrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onResume() {
        int i = 2 % 2;
        // Only the counter pair is touched around the framework call; the Activity's own state is
        // left unchanged here.
        int step = stateParity + 97;
        stateCounter = step % 128;
        int parity = step % 2;
        super.onResume();
        int next = stateCounter + 77;
        stateParity = next % 128;
        int nextParity = next % 2;
    }

    @Override
    protected void onPause() {
        int i = 2 % 2;
        // Reads stateCounter and writes stateParity, the reverse of onResume, so the value each
        // override sees depends on which lifecycle methods ran before it.
        int step = stateCounter + 49;
        stateParity = step % 128;
        int parity = step % 2;
        super.onPause();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int next = stateCounter + 51;
        stateParity = next % 128;
        int nextParity = next % 2;
    }

    @Override
    protected void onDestroy() {
        int i = 2 % 2;
        // The step uses stateCounter + 43 before the framework's onDestroy runs.
        int step = stateCounter + 43;
        stateParity = step % 128;
        int parity = step % 2;
        super.onDestroy();
        if (parity == 0) {
            throw null;
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        int i = 2 % 2;
        // This runs before onCreate, so the first onCreate sees counters already moved by this
        // update rather than the static initial values.
        int step = stateParity + 119;
        stateCounter = step % 128;
        int parity = step % 2;
        super.attachBaseContext(context);
        int next = stateCounter + 121;
        stateParity = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        int i = 2 % 2;
        // The step uses stateParity + 125; the framework call happens before the parity test.
        int step = stateParity + 125;
        stateCounter = step % 128;
        int parity = step % 2;
        super.onConfigurationChanged(configuration);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onStart() {
        int i = 2 % 2;
        // The framework's onStart runs after the counter step and before the parity test.
        int step = stateParity + 49;
        stateCounter = step % 128;
        int parity = step % 2;
        super.onStart();
        if (parity != 0) {
            int junk = 48 / 0;
        }
        int next = stateCounter + 103;
        stateParity = next % 128;
        int nextParity = next % 2;
    }

    private static void decodeName(int sizeSeed, short offsetSeed, int valueSeed, Object[] out) {
        // The byte string has 25 - 2 * sizeSeed bytes, so sizeSeed must be at most 12. For
        // example, sizeSeed 10 gives 5 bytes, and offsetSeed 3 starts table reads at position 30 -
        // 6 = 24.
        byte[] table = fieldNameTable;
        int doubled = sizeSeed * 2;
        int current = valueSeed + 65;
        int position = 30 - offsetSeed * 2;
        byte[] result = new byte[25 - doubled];
        int last = 24 - doubled;
        int index = -1;
        if (table == null) {
            int next = position;
            next++;
            current = position + last + 1;
            position = next;
        }
        // The first byte is valueSeed + 65, and each later byte is the previous one plus the next
        // table entry plus 1, with the arithmetic done in int and truncated to a byte on store.
        while (true) {
            index++;
            result[index] = (byte) current;
            if (index == last) {
                // new String(bytes, 0) uses each byte's unsigned value as a char with high byte 0,
                // so every character falls in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            current = current + delta + 1;
        }
    }

    private static void decodeMemberName(short valueSeed, short sizeSeed, int offsetSeed, Object[] out) {
        // The result has sizeSeed * 72 + 3 bytes; for sizeSeed 0 that is 3 bytes, and offsetSeed 1
        // starts at position 77 - 74 = 3, so the table is read at positions 4 and 5.
        int position = 77 - offsetSeed * 74;
        int span = sizeSeed * 72;
        // The first byte is valueSeed * 75 + 36, truncated to a byte when stored.
        int current = valueSeed * 75 + 36;
        byte[] table = memberNameTable;
        byte[] result = new byte[span + 3];
        int last = span + 2;
        int index;
        if (table == null) {
            current = position + current + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            // The position is incremented before each read, and each later byte adds the table
            // entry plus 2 to the running value.
            position++;
            index++;
            current = current + table[position] + 2;
        }
    }

    private static void decodeSymbol(int sizeSeed, short valueSeed, byte offsetSeed, Object[] out) {
        // The result has 2 * sizeSeed + 1 bytes, and the first is valueSeed * 2 + 99. Reads start
        // one past offsetSeed + 4, and each later byte adds the table entry with no extra
        // constant.
        int position = offsetSeed + 4;
        int last = sizeSeed * 2;
        int current = valueSeed * 2 + 99;
        byte[] table = shortNameTable;
        byte[] result = new byte[last + 1];
        int index;
        if (table == null) {
            current = position + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            position++;
            int next = index + 1;
            // The length check comes before the table read, so a one-byte result never touches the
            // table.
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            current += table[position];
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each throw rethrow(...) site T is inferred as RuntimeException, so a checked
        // throwable passes through without a throws clause. The declared return type only lets
        // callers write throw before the call; the method itself never returns.
        throw (T) thrown;
    }
}
