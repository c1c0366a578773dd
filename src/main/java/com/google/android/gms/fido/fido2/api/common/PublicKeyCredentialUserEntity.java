/*
 * Holds the user part of a public-key credential: an id byte array, a name, an optional icon and a
 * display name. equals and hashCode cover all four values, and writeToParcel writes them as
 * SafeParcel fields 2 to 5 through the getters. getName returns the name only after a check run
 * through reflection. That check reads a static stamp and a cached state object from classes
 * resolved by ReflectionRegistry. It rebuilds both when the stamp is -1 or too old, compares two
 * entries of the state and then invokes a cached valueOf method. Class, method and field names are
 * built at run time by decodeString, decodeFieldName and decodeMethodName, and the static counters
 * flowSeed and flowCounter are shared by every instance.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.dortatra.mpesa.orgcore.home.OrgHomeActivityHelperDelegate;

import java.lang.reflect.Method;
import java.util.Arrays;

import guard.CharDecoder;
import guard.ReflectionRegistry;

public class PublicKeyCredentialUserEntity extends AbstractSafeParcelable {
    /**
     * Only decodeString updates decodeCounter and decodeSeed; the characters it produces do not
     * depend on them.
     */
    private static int decodeCounter;
    private static int decodeSeed = 1;
    /**
     * Set by initDecodeKey during static initialization; decodeString XORs it with a constant for
     * prepare and also passes it unchanged to each per-character call.
     */
    private static long decodeKey;
    /**
     * Byte table that decodeMethodName walks; its contents are read only through that method.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * Byte table that decodeFieldName walks; getName reads its element 16 as an argument when it
     * builds the stamp and state field names.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    /**
     * flowCounter and flowSeed are static, so every instance and every getter updates the same
     * pair; each write takes a value modulo 128.
     */
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Android uses this creator to rebuild instances from a Parcel; it is assigned once in the
     * static block.
     */
    public static final Parcelable.Creator<PublicKeyCredentialUserEntity> CREATOR;
    /**
     * Every field except icon is checked for null in the constructor, so only icon can be null.
     */
    private final String displayName;
    private final byte[] id;
    private final String name;
    private final String icon;

    static {
        methodNameSeed = 83;
        fieldNameData = new byte[]{};
        fieldNameSeed = 207;
        flowCounter = 0;
        flowSeed = 1;
        // Must run before any decodeString call, because decodeString reads decodeKey and would
        // otherwise work with the default zero.
        initDecodeKey();
        CREATOR = new zzar();
        int step = flowSeed + 35;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null id, name or displayName,
     * so a failed construction leaves no object; icon is accepted as null.
     */
    public PublicKeyCredentialUserEntity(byte[] id, String name, String icon, String displayName) {
        this.id = Preconditions.checkNotNull(id);
        this.name = Preconditions.checkNotNull(name);
        this.icon = icon;
        this.displayName = Preconditions.checkNotNull(displayName);
    }

    @Override
    public boolean equals(Object other) {
        int zero = 2 % 2;
        // A null argument fails this instanceof test and returns false; subclass instances pass
        // it.
        if (!(other instanceof PublicKeyCredentialUserEntity)) {
            return false;
        }
        PublicKeyCredentialUserEntity entity = (PublicKeyCredentialUserEntity) other;
        // The id is compared by content through Arrays.equals; the strings go through
        // Objects.equal, which treats two null icons as equal.
        if (Arrays.equals(id, entity.id) && Objects.equal(name, entity.name)) {
            int step = flowSeed + 95;
            flowCounter = step % 128;
            int parity = step % 2;
            // The counter updates on either side of this test never change which boolean is
            // returned.
            if (Objects.equal(icon, entity.icon) && Objects.equal(displayName, entity.displayName)) {
                int next = flowCounter + 83;
                flowSeed = next % 128;
                int nextParity = next % 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int step = flowSeed + 63;
        flowCounter = step % 128;
        int parity = step % 2;
        // The four fields are combined in the same order as equals compares them.
        int hashCode = Objects.hashCode(id, name, icon, displayName);
        int next = flowCounter + 53;
        flowSeed = next % 128;
        int nextParity = next % 2;
        return hashCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int zero = 2 % 2;
        int step = flowSeed + 53;
        flowCounter = step % 128;
        int parity = step % 2;
        // The header position returned here must be handed to finishObjectHeader, which goes back
        // and fills in the object's size.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Writing through the getters means serialization also runs the reflective check inside
        // getName; when getName fails, writeToParcel throws too.
        SafeParcelWriter.writeByteArray(parcel, 2, getId(), false);
        SafeParcelWriter.writeString(parcel, 3, getName(), false);
        // With writeNull set to false, a null icon is left out of the parcel rather than written
        // as an explicit null.
        SafeParcelWriter.writeString(parcel, 4, getIcon(), false);
        SafeParcelWriter.writeString(parcel, 5, getDisplayName(), false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
        int next = flowSeed + 35;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Runs the reflective integrity check before handing out the name.
    public String getName() {
        // Control uses labeled blocks. Leaving lookupFailed ends in a RuntimeException with no
        // cause. Leaving invokeFailed rethrows the wrapped cause. Leaving checked moves on to
        // comparing the state entries. Falling through every block returns name.
        try {
            int zero = 2 % 2;
            lookupFailed: {
                int seed;
                byte[] fieldData;
                long stamp;
                Exception failure;
                try {
                    char c = (char) (22512 - (ViewConfiguration.getEdgeSlop() >> 16));
                    float maxVolume = AudioTrack.getMaxVolume();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The three computed arguments pick a class from ReflectionRegistry, whose
                    // static fields hold the stamp and the cached state.
                    Class stateClass = (Class) ReflectionRegistry.resolveClass(c,
                            21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            639 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                    seed = fieldNameSeed;
                    fieldData = fieldNameData;
                    byte first = (byte) fieldData[16];
                    Object[] fieldName = new Object[1];
                    // The arguments (seed & 1, first, first + 1) give the stamp field's name; the
                    // same arguments appear again where the new stamp is stored.
                    decodeFieldName((byte) (seed & 1), first, (byte) (first + 1), fieldName);
                    // getLong(null) reads a static field, so the stamp is shared by every instance
                    // of this class.
                    stamp = stateClass.getField((String) fieldName[0]).getLong(null);
                } catch (Exception e) {
                    failure = e;
                    break lookupFailed;
                }
                Throwable failureCause;
                invokeFailed: {
                    Object[] checkState;
                    checked: {
                        // A stamp of -1 skips the freshness test and goes straight to rebuilding
                        // the state.
                        if (stamp != -1L) {
                            int step = flowCounter + 39;
                            flowSeed = step % 128;
                            int parity = step % 2;
                            // The window length is added to the stamp. For example, a stamp of
                            // 10000 gives a deadline of 11901: a clock reading of 11000 reuses the
                            // state and 12000 rebuilds it.
                            long deadline = stamp + 1901L;
                            long now;
                            try {
                                int tidShift = android.os.Process.myTid() >> 22;
                                char[] encodedClass = {};
                                Object[] className = new Object[1];
                                decodeString(tidShift, encodedClass, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                int green = Color.green(0);
                                char[] encodedMethod = {};
                                Object[] methodName = new Object[1];
                                decodeString(green, encodedMethod, methodName);
                                // The clock is a static no-argument method, found by a decoded
                                // class name and method name, that returns a Long.
                                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                failure = e;
                                break lookupFailed;
                            }
                            // A recent stamp lets the cached state be reused.
                            if (deadline >= now) {
                                Class stateClass = (Class) ReflectionRegistry.resolveClass((char) (TextUtils.indexOf("",
                                        '0') + 22513), 20 - (android.os.Process.myPid() >> 22),
                                        639 - Drawable.resolveOpacity(0, 0));
                                byte first = fieldData[16];
                                byte low = (byte) first;
                                Object[] fieldName = new Object[1];
                                // The argument order (low, low + 1, first) differs from the stamp
                                // lookup and names the field that holds the cached state.
                                decodeFieldName(low, (byte) (low + 1), (byte) first, fieldName);
                                Object cached = stateClass.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 861837414;
                                    // Besides the cached state, valueOf receives the constant
                                    // 861837414 and 0; createCheckState is given the same constant
                                    // when it builds a new state.
                                    args[0] = cached;
                                    // ReflectionRegistry.cache maps int keys to reflective
                                    // members, so each member is resolved only once. Key
                                    // 1639551539 always stores the same valueOf(Object[], int,
                                    // int) method, wherever it was first looked up.
                                    Object method = ReflectionRegistry.cache.get(1639551539);
                                    if (method == null) {
                                        method = ((Class) ReflectionRegistry.resolveClass((char) (-1
                                                - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                TextUtils.indexOf("", "", 0) + 25,
                                                2028 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                                .getMethod("valueOf", Object[].class, int.class, int.class);
                                        ReflectionRegistry.cache.put(1639551539, method);
                                    }
                                    checkState = (Object[]) ((Method) method).invoke(null, args);
                                    // Leaving the checked block skips the rebuild, and the
                                    // returned array is compared below.
                                    break checked;
                                } catch (Throwable e) {
                                    failureCause = e;
                                    break invokeFailed;
                                }
                            }
                        }
                        // Reached when the stamp is -1 or the deadline has passed; this path
                        // builds a fresh state, stores it and then stores a new stamp.
                        int alpha = Color.alpha(0);
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        decodeString(alpha, encodedClass, className);
                        Class<?> hashClass = Class.forName((String) className[0]);
                        int resolveSize = View.resolveSize(0, 0);
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeString(resolveSize, encodedMethod, methodName);
                        // A static method taking this object returns an int tied to this instance,
                        // which then goes into the new state.
                        int identity = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        Object checker;
                        try {
                            Object[] args = {-260962882};
                            // The constructor taking one int is cached under its own key, like the
                            // methods.
                            Object constructor = ReflectionRegistry.cache.get(-615151743);
                            if (constructor == null) {
                                char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                float length = PointF.length(0.0F, 0.0F);
                                constructor = ((Class) ReflectionRegistry.resolveClass(c,
                                        20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        618 - TextUtils.indexOf("", '0', 0, 0))).getDeclaredConstructor(int.class);
                                ReflectionRegistry.cache.put(-615151743, constructor);
                            }
                            checker = ((java.lang.reflect.Constructor) constructor).newInstance(args);
                        } catch (Throwable e) {
                            failureCause = e;
                            break invokeFailed;
                        }
                        // The new state combines this instance's int, the newly built checker and
                        // the same constant passed to valueOf on the reuse path.
                        checkState = OrgHomeActivityHelperDelegate.createCheckState(identity, checker, 861837414);
                        Class stateClass = (Class) ReflectionRegistry.resolveClass((char) (22512
                                - (ViewConfiguration.getTapTimeout() >> 16)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20, Color.red(0) + 639);
                        byte first = fieldData[16];
                        byte low = (byte) first;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(low, (byte) (low + 1), (byte) first, fieldName);
                        // Storing the state in the static field lets later calls take the reuse
                        // path while the stamp is still fresh.
                        stateClass.getField((String) fieldName[0]).set(null, checkState);
                        long now;
                        try {
                            int trimmedLength = TextUtils.getTrimmedLength("");
                            char[] encodedClock = {};
                            Object[] clockName = new Object[1];
                            decodeString(trimmedLength, encodedClock, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            int pidShift = android.os.Process.myPid() >> 22;
                            char[] encodedNow = {};
                            Object[] nowName = new Object[1];
                            decodeString(pidShift, encodedNow, nowName);
                            now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            // A failure while reading the clock here throws a plain
                            // RuntimeException, and the original exception is dropped.
                            throw new RuntimeException();
                        }
                        Long stampValue = now;
                        Class stampClass = (Class) ReflectionRegistry.resolveClass((char) (22511
                                - TextUtils.lastIndexOf("", '0')),
                                20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                638 - (byte) KeyEvent.getModifierMetaStateMask());
                        byte stampFirst = (byte) fieldData[16];
                        Object[] stampField = new Object[1];
                        decodeFieldName((byte) (seed & 1), stampFirst, (byte) (stampFirst + 1), stampField);
                        // The new stamp is the current clock reading, so calls made within the
                        // next 1901 clock units reuse the state stored just above.
                        stampClass.getField((String) stampField[0]).set(null, stampValue);
                    }
                    // Entries 0 and 1 of the state are int arrays; only their first elements are
                    // compared. Entries 2 and 3 supply the int later passed to valueOf.
                    int expected = ((int[]) checkState[1])[0];
                    int actual = ((int[]) checkState[0])[0];
                    if (actual == expected) {
                        int step = flowCounter + 75;
                        flowSeed = step % 128;
                        // When the values match, the parity of flowCounter + 75 chooses entry 3
                        // for an even sum and entry 2 for an odd one; either way valueOf is called
                        // with the state and that int.
                        if (step % 2 == 0) {
                            int value = ((int[]) checkState[3])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = value;
                                args[0] = checkState;
                                Object method = ReflectionRegistry.cache.get(1639551539);
                                if (method == null) {
                                    char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    float length = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionRegistry.resolveClass(c,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25,
                                            2028 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ReflectionRegistry.cache.put(1639551539, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failureCause = e;
                                break invokeFailed;
                            }
                        } else {
                            int value = ((int[]) checkState[2])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = value;
                                args[0] = checkState;
                                Object method = ReflectionRegistry.cache.get(1639551539);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.resolveClass((char) Color.argb(0,
                                            0, 0, 0), TextUtils.getTrimmedLength("") + 25,
                                            2028 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ReflectionRegistry.cache.put(1639551539, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failureCause = e;
                                break invokeFailed;
                            }
                        }
                    } else {
                        // Mismatch: report both values before continuing.
                        long mixed = expected ^ actual ^ 0x41eaf69d00000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 1105917599L;
                            args[0] = mixed;
                            byte[] methodData = methodNameData;
                            byte classSeed = methodData[20];
                            byte classLength = (byte) methodData[4];
                            Object[] className = new Object[1];
                            decodeMethodName((byte) classSeed, classLength, (byte) classSeed, className);
                            Class<?> reporter = Class.forName((String) className[0]);
                            byte methodSeed = methodData[75];
                            byte methodLow = (byte) methodSeed;
                            Object[] methodName = new Object[1];
                            decodeMethodName(methodLow, (byte) (methodLow | 0x49), (byte) methodSeed, methodName);
                            // The reporting method is static, takes two longs and is found by a
                            // decoded class name and method name.
                            reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps exceptions thrown inside the invoked method, so
                            // this rethrows the underlying cause when there is one.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After reporting, the mismatch path still invokes valueOf with entry 2
                        // and goes on to return name; only an exception stops that.
                        int value = ((int[]) checkState[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = value;
                            args[0] = checkState;
                            Object method = ReflectionRegistry.cache.get(1639551539);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                        0), 25 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        2028 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionRegistry.cache.put(1639551539, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failureCause = e;
                            break invokeFailed;
                        }
                    }
                    // Every path that throws nothing ends here: the reuse path, the rebuild path,
                    // and both the match and mismatch branches.
                    return name;
                }
                // failureCause is usually the wrapper around an exception from a reflective call,
                // so the inner cause is rethrown in preference to the wrapper.
                Throwable cause = failureCause.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failureCause;
            }
            // Reached only by leaving lookupFailed, that is, when reading the stamp or the clock
            // failed; the caught exception is not attached.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // rethrow lets checked throwables pass through getName without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string character by character through reflective helpers.
    private static void decodeString(int offset, char[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            CharDecoder state = new CharDecoder();
            // prepare receives decodeKey XOR a constant together with the encoded characters and
            // the offset. The first four characters of the array it returns serve as a repeating
            // key for the rest, and they are left out of the result.
            char[] chars = CharDecoder.prepare(decodeKey ^ 0x42a7a0386bde6cc9L, encoded, offset);
            state.index = 4;
            // The loop has no increment of its own, so it advances only because the second
            // reflective call changes state.index.
            while (state.index < chars.length) {
                int step = decodeSeed + 69;
                decodeCounter = step % 128;
                int parity = step % 2;
                // position is the index into the output string; for example, index 4 maps to
                // position 0 and index 7 to position 3.
                state.position = state.index - 4;
                int target = state.index;
                // Each character is XORed with one of the four leading key characters, chosen by
                // index modulo 4, before the decoding call.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long position = state.position;
                long key = decodeKey;
                Throwable failure;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = ReflectionRegistry.cache.get(-1774699156);
                        if (method == null) {
                            char c = (char) (android.os.Process.getGidForName("") + 1);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionRegistry.resolveClass(c,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 86,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 87190))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionRegistry.cache.put(-1774699156, method);
                        }
                        // The decoding method receives the mixed value, the output position and
                        // decodeKey, and returns one Character that replaces the current slot.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    chars[target] = decoded;
                    try {
                        // The same state object is passed twice to a static method whose job,
                        // judging by the loop, is to move state.index forward.
                        Object[] args = {state, state};
                        Object method = ReflectionRegistry.cache.get(-1064354119);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass((char) (Color.rgb(0,
                                    0, 0) + 16806479), View.MeasureSpec.makeMeasureSpec(0, 0) + 84,
                                    121179 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.cache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int next = decodeSeed + 97;
                    decodeCounter = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // Exceptions from either reflective call are unwrapped to their cause here, as in
                // getName.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four leading key characters are skipped, so the string holds chars.length - 4
            // characters.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs from the static initializer before CREATOR is assigned, so decodeKey is set before any
     * instance can exist.
     */
    static void initDecodeKey() {
        decodeKey = -6381731232975059805L;
    }

    public byte[] getId() {
        int zero = 2 % 2;
        // flowCounter is read once, and both writes to flowSeed are based on that copy; the second
        // write replaces the first.
        int counter = PublicKeyCredentialUserEntity.flowCounter;
        int step = counter + 53;
        flowSeed = step % 128;
        int parity = step % 2;
        byte[] id = this.id;
        int next = counter + 9;
        flowSeed = next % 128;
        int nextParity = next % 2;
        return id;
    }

    /**
     * May return null, because the constructor accepts a null icon.
     */
    public String getIcon() {
        int zero = 2 % 2;
        int step = flowSeed + 123;
        int counter = flowCounter = step % 128;
        int parity = step % 2;
        String icon = this.icon;
        int next = counter + 33;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int quotient = 19 / 0;
        }
        return icon;
    }

    /**
     * Updates flowSeed first and then bases flowCounter on the new value; the returned field does
     * not depend on either.
     */
    public String getDisplayName() {
        int zero = 2 % 2;
        int step = flowCounter + 27;
        int seed = flowSeed = step % 128;
        int parity = step % 2;
        String displayName = this.displayName;
        int next = seed + 25;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return displayName;
    }

    // Builds a field name from the byte table.
    private static void decodeFieldName(byte lengthSeed, byte valueSeed, byte indexSeed, Object[] out) {
        byte[] data = fieldNameData;
        // With lengthSeed 0 the name is 21 characters long, and with lengthSeed 1 it is 7. The
        // starting value is 118 - 53 * valueSeed, and the first table index read is 10 - 6 *
        // indexSeed.
        int length = 21 - lengthSeed * 14;
        int value = 118 - valueSeed * 53;
        int index = 9 - indexSeed * 6;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value = value + -length + 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            // The current value is stored before the next one is computed, so the first character
            // is the starting value itself.
            result[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor uses the second argument as the high byte;
                // with 0, each character equals its byte read as an unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            // Each following character is the previous value minus the next table byte plus 6,
            // with the index advanced before the read.
            value = value + -data[index] + 6;
            position = next;
        }
    }

    // Builds a class or method name from the byte table.
    private static void decodeMethodName(int valueSeed, short indexSeed, short lengthSeed, Object[] out) {
        // The byte arguments are widened to int and short. For example, lengthSeed 0 gives a
        // 3-character name and lengthSeed 1 gives 75; the starting value is 75 * valueSeed + 36.
        int index = indexSeed + 4;
        int value = valueSeed * 75 + 36;
        int length = lengthSeed * 72 + 3;
        byte[] data = methodNameData;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value = length + -index + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            index++;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            // Same stepping as decodeFieldName, except that each step adds 2 instead of 6.
            value = value + -data[index] + 2;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable leaves the method as it is. The
        // RuntimeException return type lets callers write throw rethrow(t) so the compiler sees
        // every path end.
        throw (T) thrown;
    }
}
