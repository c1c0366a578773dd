/*
 * Represents a named capability with a version as a Parcelable value. The version read through
 * getVersion is the long field, unless that field is -1, in which case the legacy int is used.
 * equals and hashCode both work from the name and this resolved version. toString labels the two
 * values with strings that the private helper a decodes through a static character table. The
 * static initializer sets counters, then calls getEntries to fill that table and the flags a
 * relies on, and only then creates CREATOR. Static counters are stepped in most methods, and their
 * parity chooses between code branches.
 */
package com.google.android.gms.common;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.lang.reflect.Method;

import decoder.CharCipherState;
import decoder.ReflectionCache;

public class Feature extends AbstractSafeParcelable {
    /**
     * These two flags choose which input array a reads; only getEntries assigns them.
     */
    private static boolean ArtificialStackFrames;
    private static boolean UtilityPaymentFeatureType;
    /**
     * Key that a passes through a reflective method to get the amount subtracted from every output
     * char.
     */
    private static int getEntries;
    /**
     * Character table that a maps through a reflective method on each call and then indexes with
     * the input values.
     */
    private static char[] values;
    /**
     * Byte source that b reads while building the name of a reflective method.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int valueOf;
    private static int accessartificialFrame;
    /**
     * Assigned in the static initializer after getEntries, so the table and flags are ready before
     * any instance can be created.
     */
    public static final Parcelable.Creator<Feature> CREATOR;
    private final String zza;
    @Deprecated
    private final int zzb;
    /**
     * Main version; -1 means getVersion falls back to zzb.
     */
    private final long zzc;

    static {
        $$b = 115;
        $10 = 0;
        $11 = 1;
        valueOf = 0;
        accessartificialFrame = 1;
        // getEntries must run before any call to a, since a reads the table, key and flags it
        // sets.
        getEntries();
        CREATOR = new zzc();
        int step = accessartificialFrame + 87;
        valueOf = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes the indexes in bytes, chars or ints through the character table and stores the string in result[0].
    private static void a(byte[] bytes, int[] ints, int offset, char[] chars, Object[] result) {
        // Works in three stages: it maps every table char through a cached reflective method,
        // turns the static key into a subtrahend through a second reflective call, then fills the
        // output from one of the three input arrays in reverse order.
        try {
            int zero = 2 % 2;
            CharCipherState state = new CharCipherState();
            char[] table = Feature.values;
            if (table != null) {
                int length = table.length;
                // The mapped chars go into a fresh array, so the static table is left unchanged
                // and is mapped again on every call.
                char[] decodedTable = new char[length];
                for (int index = 0; index < length; index++) {
                    int step = $11 + 7;
                    $10 = step % 128;
                    int stepParity = step % 2;
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(1383774819);
                        if (method == null) {
                            java.lang.Class owner = (java.lang.Class) ReflectionCache.loadClass((char) (Color.rgb(0,
                                    0, 0) + 16831854), 15 - KeyEvent.getDeadChar(0, 0),
                                    TextUtils.indexOf("", '0', 0) + 1249);
                            // b builds this method's name from $$a with a start, count and base of
                            // zero.
                            byte start = (byte) 0;
                            byte count = start;
                            Object[] nameHolder = new Object[1];
                            b(start, count, count, nameHolder);
                            method = owner.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methodCache.put(1383774819, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = charValue;
                }
                table = decodedTable;
            }
            int key = Feature.getEntries;
            int intValue;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methodCache.get(-1364280498);
                if (method == null) {
                    float distance = PointF.length(0.0F, 0.0F);
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((java.lang.Class) ReflectionCache.loadClass((char) (62495
                            - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)),
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 98,
                            109590 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", int.class);
                    ReflectionCache.methodCache.put(-1364280498, method);
                }
                // The resulting int is subtracted from every table entry that is picked below.
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Once getEntries has run both flags are true, so this byte branch is the one taken;
            // the null chars and ints that toString passes are then not read.
            if (UtilityPaymentFeatureType) {
                state.length = bytes.length;
                char[] out = new char[state.length];
                state.index = 0;
                int step = $10 + 69;
                $11 = step % 128;
                int stepParity = step % 2;
                // The loop does not advance state.index itself; it ends only if the reflective
                // call moves it forward.
                while (state.index < state.length) {
                    // Input is read backwards and the offset is added; for example, with bytes {5,
                    // 9} and offset 127, out[0] is table[9 + 127] minus the subtrahend, and out[1]
                    // is table[5 + 127] minus it.
                    out[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - intValue);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1557063294);
                        if (method == null) {
                            method = ((java.lang.Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("",
                                    0), Color.rgb(0, 0, 0) + 16777307, 26209 - TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1557063294, method);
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
                result[0] = new String(out);
                return;
            }
            if (ArtificialStackFrames) {
                state.length = chars.length;
                char[] out = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int step = $10 + 1;
                    $11 = step % 128;
                    int stepParity = step % 2;
                    // This branch and the int branch subtract the offset from the input value
                    // instead of adding it.
                    out[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - intValue);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1557063294);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((java.lang.Class) ReflectionCache.loadClass((char) (complexToFraction
                                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    90 - TextUtils.lastIndexOf("", '0', 0), 26257 - AndroidCharacter.getMirror('0')))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1557063294, method);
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
                result[0] = new String(out);
                return;
            }
            // The int branch keeps its own position counter and advances the index itself, with no
            // reflective call.
            int position = 0;
            state.length = ints.length;
            char[] out = new char[state.length];
            while (true) {
                state.index = position;
                if (state.index >= state.length) {
                    break;
                }
                int step = $10 + 121;
                $11 = step % 128;
                int stepParity = step % 2;
                out[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - intValue);
                position = state.index + 1;
            }
            result[0] = new String(out);
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    // Builds a string from $$a starting at the given position and stores it in result[0].
    private static void b(short start, int count, int base, Object[] result) {
        // The output has 1 - 4*count bytes; the first one comes from base, and each later byte
        // adds the next byte of $$a to the running value, starting at index 4 - 3*start.
        int scaledCount = count * 4;
        byte[] source = $$a;
        int value = base * 3 + 107;
        int position = 4 - start * 3;
        byte[] out = new byte[1 - scaledCount];
        int last = 0 - scaledCount;
        int index = -1;
        if (source == null) {
            int next = position;
            next++;
            index = -1;
            value = position + value;
            position = next;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            // With a count of zero, as in a's call, one byte is written and the loop returns
            // before it reads $$a.
            if (index == last) {
                // The hibyte constructor turns each byte into a char whose high byte is zero.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value = delta + value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int zero = 2 % 2;
        if (obj instanceof Feature) {
            int step = accessartificialFrame + 97;
            valueOf = step % 128;
            if (step % 2 != 0) {
                Feature feature = (Feature) obj;
                getName();
                throw null;
            }
            Feature feature = (Feature) obj;
            // The names match if both are null or if they are equal; a null name on only one side
            // makes the features unequal.
            if (getName() == null || !getName().equals(feature.getName())) {
                if (getName() != null) {
                    return false;
                }
                int next = valueOf + 93;
                accessartificialFrame = next % 128;
                int nextParity = next % 2;
                if (feature.getName() != null) {
                    return false;
                }
            }
            // The resolved versions are compared, so Feature("x", 5, -1L) equals Feature("x", 5L),
            // since both report version 5.
            if (getVersion() == feature.getVersion()) {
                int last = accessartificialFrame + 17;
                int current = valueOf = last % 128;
                int lastParity = last % 2;
                int after = current + 7;
                accessartificialFrame = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int step = valueOf + 79;
        accessartificialFrame = step % 128;
        int hashCode;
        if (step % 2 == 0) {
            String name = getName();
            long version = getVersion();
            Object[] parts = new Object[2];
            parts[0] = name;
            parts[0] = version;
            hashCode = Objects.hashCode(parts);
        } else {
            // Hashes the same name and resolved version that equals compares, so features that are
            // equal share a hash.
            hashCode = Objects.hashCode(getName(), Long.valueOf(getVersion()));
        }
        int next = valueOf + 61;
        accessartificialFrame = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        int step = accessartificialFrame + 21;
        valueOf = step % 128;
        int stepParity = step % 2;
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        byte[] firstEncoded = {};
        // Each label is decoded by a from an empty byte array, with an offset worked out from a
        // platform call.
        int firstOffset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] firstResult = new Object[1];
        a(firstEncoded, null, firstOffset, null, firstResult);
        helper.add(((String) firstResult[0]).intern(), getName());
        byte[] secondEncoded = {};
        int secondOffset = 127 - Drawable.resolveOpacity(0, 0);
        Object[] secondResult = new Object[1];
        a(secondEncoded, null, secondOffset, null, secondResult);
        helper.add(((String) secondResult[0]).intern(), getVersion());
        String string = helper.toString();
        int next = accessartificialFrame + 55;
        valueOf = next % 128;
        int nextParity = next % 2;
        return string;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int zero = 2 % 2;
        int step = accessartificialFrame + 3;
        valueOf = step % 128;
        int beginObjectHeader;
        if (step % 2 != 0) {
            // beginObjectHeader returns a position that finishObjectHeader needs in order to close
            // the header with the size of the fields written.
            beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
            // Writes the name, the legacy int and the resolved version, each under a field id; the
            // branch chosen sets the ids used.
            SafeParcelWriter.writeString(parcel, 0, getName(), false);
            SafeParcelWriter.writeInt(parcel, 3, zzb);
            SafeParcelWriter.writeLong(parcel, 2, getVersion());
        } else {
            beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeString(parcel, 1, getName(), false);
            SafeParcelWriter.writeInt(parcel, 2, zzb);
            SafeParcelWriter.writeLong(parcel, 3, getVersion());
        }
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    static void getEntries() {
        // Fills the table, the key and both flags that a reads; the static initializer calls this
        // before anything else uses them.
        values = new char[]{};
        getEntries = -1831845439;
        ArtificialStackFrames = true;
        UtilityPaymentFeatureType = true;
    }

    public long getVersion() {
        int zero = 2 % 2;
        int current = Feature.accessartificialFrame;
        int step = current + 55;
        valueOf = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // For example, Feature("n", 3, -1L) reports 3, Feature("n", 7L) reports 7, and
        // Feature("n", -1L) reports -1 from the legacy field.
        long version = zzc;
        long result = version == -1L ? zzb : version;
        current += 35;
        valueOf = current % 128;
        int currentParity = current % 2;
        return result;
    }

    public String getName() {
        int zero = 2 % 2;
        int current = Feature.accessartificialFrame;
        int step = current + 119;
        valueOf = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the stored name as given, which can be null; equals handles that case.
        String name = this.zza;
        current += 77;
        valueOf = current % 128;
        if (current % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return name;
    }

    public Feature(String name, int legacyVersion, long version) {
        // Stores all three values unchanged; a version of -1 makes getVersion fall back to
        // legacyVersion.
        this.zza = name;
        this.zzb = legacyVersion;
        this.zzc = version;
    }

    public Feature(String name, long version) {
        this.zza = name;
        this.zzc = version;
        // With the legacy field at -1, a version of -1 given here is still reported as -1.
        this.zzb = -1;
    }

    /**
     * The unchecked cast lets a's reflective errors leave without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
