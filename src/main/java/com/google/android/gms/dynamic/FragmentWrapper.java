/*
 * Exposes an android.app.Fragment through the IFragmentWrapper interface: wrap builds an instance
 * around a non-null fragment, and most zz methods forward one call to that fragment and return its
 * result, either directly or wrapped with wrap or ObjectWrapper.wrap. zzd differs: before
 * returning the fragment's arguments it gets a state array, checks two of its entries against each
 * other and reports any mismatch. That array is reused from static fields while a stored long is
 * not -1 and a fresh reading is at most 1853 above it; otherwise a reflectively found factory
 * builds it. Class, method and field names for the reflective calls come from decodeTableString
 * and the three private name decoders, and resolved Method objects are kept in
 * ClassCache.methodCache under integer keys. Every public method also advances the shared static
 * counters flowState and flowSeed, which stay in 0 to 127 and whose parity chooses between
 * branches.
 */
package com.google.android.gms.dynamic;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.ClassCache;
import runtime.DecodeState;

/**
 * The only instance state is the fragment handed to wrap; everything else this class touches is
 * static and shared by all instances.
 */
public final class FragmentWrapper extends IFragmentWrapper.Stub {
    /**
     * Difference bytes read by decodeMethodName, which walks them starting from a seed value.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameKey;
    /**
     * Counters advanced only inside the decodeTableString loops; taking each sum modulo 128 keeps
     * them in 0 to 127.
     */
    private static int decodeStep;
    private static int decodeSeed;
    /**
     * Difference bytes for decodeMemberName; zzd reads single entries at fixed indexes (10, 17,
     * 39, 46, 63) to form that decoder's arguments.
     */
    private static final byte[] memberNameData;
    private static final int memberNameKey;
    /**
     * Difference bytes for decodeFieldName; zzd builds that decoder's arguments from entries 1 and
     * 19 in two orders, one for the long field and one for the object field.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameKey;
    /**
     * Flow counters written by every public method, each from the other plus a constant, modulo
     * 128, so they stay in 0 to 127.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * Lookup table for decodeTableString; when non-null, each entry is first mapped through a
     * reflective char conversion before it is indexed.
     */
    private static char[] charTable;
    /**
     * Passed to a cached reflective int method whose result is the shift subtracted from every
     * decoded char.
     */
    private static int charTableKey;
    /**
     * Select the source array in decodeTableString: bytes first, then chars, otherwise ints.
     */
    private static boolean decodeFromChars;
    private static boolean decodeFromBytes;
    /**
     * The wrapped fragment, set once by the private constructor; it is never null because wrap
     * returns null instead of building an instance for a null fragment.
     */
    private final Fragment zza;

    static {
        // The decode and flow counters start at 0 and 1, and both decode flags start true, which
        // makes decodeTableString take its byte path.
        methodNameKey = 13;
        decodeStep = 0;
        decodeSeed = 1;
        memberNameData = new byte[]{};
        memberNameKey = 70;
        fieldNameData = new byte[]{};
        fieldNameKey = 30;
        flowState = 0;
        flowSeed = 1;
        charTable = new char[]{};
        charTableKey = -1831845429;
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    /**
     * Private so that instances come only from wrap, which screens out null.
     */
    private FragmentWrapper(Fragment fragment) {
        this.zza = fragment;
    }

    /**
     * Returns null rather than throwing for a null fragment, which lets zze and zzf pass a missing
     * parent or target fragment back as null.
     */
    public static FragmentWrapper wrap(Fragment fragment) {
        int zero = 2 % 2;
        // step is flowSeed plus a constant; storing step % 128 in flowState keeps that counter in
        // 0 to 127, and the parity of step picks the branch. Both branches return null for a null
        // fragment.
        int step = flowSeed + 17;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 82 / 0;
            if (fragment == null) {
                return null;
            }
        } else if (fragment == null) {
            return null;
        }
        FragmentWrapper wrapper = new FragmentWrapper(fragment);
        int nextStep = flowSeed + 21;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 88 / 0;
        }
        return wrapper;
    }

    @Override
    public final boolean zzA() {
        int zero = 2 % 2;
        int step = flowSeed + 1;
        flowState = step % 128;
        int parity = step % 2;
        Fragment fragment = this.zza;
        if (parity != 0) {
            fragment.isVisible();
            throw null;
        }
        // Fragment.isVisible is true only while the fragment is added, not hidden, and has a view
        // attached to the window.
        return fragment.isVisible();
    }

    @Override
    public final int zzb() {
        int zero = 2 % 2;
        int step = flowState + 49;
        flowSeed = step % 128;
        int parity = step % 2;
        // Fragment.getId gives the id of the container view or the id the fragment was added with.
        int id = zza.getId();
        int nextStep = flowState + 91;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return id;
    }

    @Override
    public final int zzc() {
        int zero = 2 % 2;
        int step = flowSeed + 41;
        flowState = step % 128;
        int targetRequestCode;
        if (step % 2 != 0) {
            targetRequestCode = zza.getTargetRequestCode();
            int trap = 46 / 0;
        } else {
            // getTargetRequestCode returns the request code given with setTargetFragment.
            targetRequestCode = zza.getTargetRequestCode();
        }
        int nextStep = flowSeed + 49;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return targetRequestCode;
    }

    // Runs a reflective state check before handing out the fragment's arguments.
    @Override
    public final Bundle zzd() {
        // The whole body sits in one try, so any Throwable, checked or not, leaves through
        // sneakyThrow with its type unchanged.
        try {
            int zero = 2 % 2;
            int step = flowSeed + 69;
            flowState = step % 128;
            int parity = step % 2;
            // Exceptions from the early reflective reads break out of this block, and the
            // statement after it throws a new RuntimeException that does not carry the original
            // exception.
            failed: {
                byte[] fieldData;
                long storedValue;
                Exception failure;
                // Finishing this block normally leaves storedValue set; every other path leaves
                // through failed.
                fieldRead: {
                    try {
                        // On even parity the stored long is read from a static field of a class
                        // loaded through ClassCache, with the field name decoded from negated
                        // entry 1 and entry 19.
                        if (parity == 0) {
                            char key = (char) (TextUtils.indexOf("", "", 0) + 48266);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class holderClass = (Class) ClassCache.loadClass(key,
                                    22 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 948);
                            fieldData = fieldNameData;
                            byte first = fieldData[1];
                            byte second = fieldData[19];
                            Object[] name = new Object[1];
                            decodeFieldName((byte) -first, second, (byte) -first, name);
                            // getLong(null) reads a static field; the value -1 sends zzd straight
                            // to building a new state array.
                            storedValue = holderClass.getField((String) name[0]).getLong(null);
                            break fieldRead;
                        }
                        char key = (char) (48266 - Gravity.getAbsoluteGravity(0, 0));
                        float minVolume = AudioTrack.getMinVolume();
                        Class holderClass = (Class) ClassCache.loadClass(key,
                                22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                948 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte[] data = fieldNameData;
                        byte first = data[1];
                        byte second = data[19];
                        Object[] name = new Object[1];
                        decodeFieldName((byte) -first, second, (byte) -first, name);
                        holderClass.getField((String) name[0]).getLong(null);
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    try {
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                Throwable error;
                invokeFailed: {
                    Object[] state;
                    stateReady: {
                        // A stored value of -1 skips the freshness test and falls through to the
                        // rebuild path.
                        if (storedValue != -1L) {
                            int nextStep = flowState + 67;
                            flowSeed = nextStep % 128;
                            int nextParity = nextStep % 2;
                            long threshold;
                            long currentValue;
                            try {
                                // Cached state is reused only while the current reading has not
                                // passed the stored reading plus 1853; stored 10000 gives
                                // threshold 11853, so a current reading of 11000 reuses the cache
                                // and 12000 forces a rebuild.
                                threshold = storedValue + 1853L;
                                byte[] encodedClass = {};
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
                                Object[] className = new Object[1];
                                decodeTableString(encodedClass, null, classOffset, null, className);
                                // The current reading comes from a static no-argument method;
                                // decodeTableString supplies both the class name and the method
                                // name, and the result must be a Long.
                                Class<?> clazz = Class.forName((String) className[0]);
                                byte[] encodedMethod = {};
                                int methodOffset = 127 - Drawable.resolveOpacity(0, 0);
                                Object[] methodName = new Object[1];
                                decodeTableString(encodedMethod, null, methodOffset, null, methodName);
                                currentValue = ((Long) clazz.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                            if (threshold >= currentValue) {
                                int branchStep = flowState + 9;
                                flowSeed = branchStep % 128;
                                Object result;
                                // Both branches do the same work with different arguments to
                                // ClassCache.loadClass: read the cached object from a static
                                // field, then turn it into the state array through the cached
                                // valueOf method.
                                if (branchStep % 2 == 0) {
                                    Class holderClass = (Class) ClassCache.loadClass((char) (48266
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22,
                                            948 - View.MeasureSpec.getSize(0));
                                    // The argument order here is the reverse of the long field's
                                    // (entry 19 first and third, negated entry 1 second), matching
                                    // the object field that the rebuild path writes.
                                    byte first = fieldData[19];
                                    byte second = (byte) -fieldData[1];
                                    Object[] name = new Object[1];
                                    decodeFieldName(first, second, first, name);
                                    Object fieldValue = holderClass.getField((String) name[0]).get(null);
                                    try {
                                        // valueOf is called as a static method with the cached
                                        // object, 811864407 and 0; its result must be an Object[],
                                        // or the cast below ends in invokeFailed.
                                        Object[] args = new Object[3];
                                        args[2] = 0;
                                        args[1] = 811864407;
                                        args[0] = fieldValue;
                                        // Resolved Methods are cached under -835165593, and only a
                                        // cache miss triggers the class load and getMethod lookup.
                                        // Every valueOf call site in zzd shares this key.
                                        Object method = ClassCache.methodCache.get(-835165593);
                                        if (method == null) {
                                            method = ((Class) ClassCache.loadClass((char) TextUtils.getOffsetAfter("",
                                                    0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30,
                                                    (ViewConfiguration.getTouchSlop() >> 8) + 2077))
                                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                                            ClassCache.methodCache.put(-835165593, method);
                                        }
                                        result = ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break invokeFailed;
                                    }
                                } else {
                                    Class holderClass = (Class) ClassCache.loadClass((char) (View.getDefaultSize(0,
                                            0) + 48266), 22 - (ViewConfiguration.getTapTimeout() >> 16),
                                            948 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte first = fieldData[19];
                                    byte second = (byte) -fieldData[1];
                                    Object[] name = new Object[1];
                                    decodeFieldName(first, second, first, name);
                                    Object fieldValue = holderClass.getField((String) name[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 0;
                                        args[1] = 811864407;
                                        args[0] = fieldValue;
                                        Object method = ClassCache.methodCache.get(-835165593);
                                        if (method == null) {
                                            method = ((Class) ClassCache.loadClass((char) (-1
                                                    - android.os.Process.getGidForName("")),
                                                    (ViewConfiguration.getScrollBarSize() >> 8) + 30,
                                                    KeyEvent.keyCodeFromString("") + 2077))
                                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                                            ClassCache.methodCache.put(-835165593, method);
                                        }
                                        result = ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break invokeFailed;
                                    }
                                }
                                try {
                                    // A ClassCastException here also goes to invokeFailed, where
                                    // it is rethrown as is because it has no cause.
                                    state = (Object[]) result;
                                    break stateReady;
                                } catch (Throwable e) {
                                    error = e;
                                    break invokeFailed;
                                }
                            }
                        }
                        // Rebuild path: a Context is first obtained from a static no-argument
                        // method whose class and method names come from decodeTableString.
                        byte[] encodedClass = {};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
                        Object[] className = new Object[1];
                        decodeTableString(encodedClass, null, classOffset, null, className);
                        Class<?> clazz = Class.forName((String) className[0]);
                        byte[] encodedMethod = {};
                        int methodOffset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] methodName = new Object[1];
                        decodeTableString(encodedMethod, null, methodOffset, null, methodName);
                        Context context = (Context) clazz.getMethod((String) methodName[0]).invoke(null, null);
                        if (context != null) {
                            // The application context is used when one exists. A null context
                            // still goes to the factory, and below it also decides whether the new
                            // state is cached.
                            context = context.getApplicationContext();
                        }
                        byte[] encodedHelper = {};
                        float maxVolume = AudioTrack.getMaxVolume();
                        int helperOffset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        Object[] helperName = new Object[1];
                        decodeTableString(encodedHelper, null, helperOffset, null, helperName);
                        Class<?> helperClass = Class.forName((String) helperName[0]);
                        byte[] encodedToken = {};
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int tokenOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 127;
                        Object[] tokenName = new Object[1];
                        decodeTableString(encodedToken, null, tokenOffset, null, tokenName);
                        // The helper method takes this wrapper as its single Object argument and
                        // must return an Integer, which becomes the token passed to the factory.
                        int token = ((Integer) helperClass.getMethod((String) tokenName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // Factory arguments in parameter order: Context, token, 0, 811864407.
                            Object[] args = new Object[4];
                            args[3] = 811864407;
                            args[2] = 0;
                            args[1] = token;
                            args[0] = context;
                            byte[] memberData = memberNameData;
                            byte first = memberData[39];
                            Object[] factoryName = new Object[1];
                            // The factory class name and its create method name are both decoded
                            // by decodeMemberName from entries of memberNameData, then resolved
                            // with Class.forName and getMethod.
                            decodeMemberName((byte) 44, first, (byte) (first | 0x4c), factoryName);
                            Class<?> factoryClass = Class.forName((String) factoryName[0]);
                            byte second = memberData[10];
                            byte third = memberData[17];
                            Object[] createName = new Object[1];
                            decodeMemberName(second, third, (byte) (third | 0x16), createName);
                            state = (Object[]) factoryClass.getMethod((String) createName[0], Context.class, int.class, int.class,
                                    int.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps exceptions from the invoked method in
                            // InvocationTargetException, so the cause is rethrown when present to
                            // surface the factory's own exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Only a non-null context leads to caching. The new state goes into the
                        // object field and a fresh reading into the long field, so a later call
                        // within 1853 of that reading reuses the state.
                        if (context != null) {
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holderClass = (Class) ClassCache.loadClass((char) (48267
                                    - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 22,
                                    TextUtils.indexOf("", "") + 948);
                            byte first = fieldData[19];
                            byte second = (byte) -fieldData[1];
                            Object[] name = new Object[1];
                            decodeFieldName(first, second, first, name);
                            holderClass.getField((String) name[0]).set(null, state);
                            long currentValue;
                            try {
                                byte[] encodedSource = {};
                                int sourceOffset = 127 - Color.green(0);
                                Object[] sourceName = new Object[1];
                                decodeTableString(encodedSource, null, sourceOffset, null, sourceName);
                                Class<?> sourceClass = Class.forName((String) sourceName[0]);
                                byte[] encodedGetter = {};
                                int getterOffset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                Object[] getterName = new Object[1];
                                decodeTableString(encodedGetter, null, getterOffset, null, getterName);
                                currentValue = ((Long) sourceClass.getDeclaredMethod((String) getterName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                // If the fresh reading fails, a RuntimeException without the
                                // original cause is thrown in its place.
                                throw new RuntimeException();
                            }
                            // Field.set on a primitive long field takes a boxed Long. Storing the
                            // reading replaces any earlier -1, so later calls go through the
                            // freshness test.
                            Long boxed = currentValue;
                            Class targetClass = (Class) ClassCache.loadClass((char) (48266
                                    - View.resolveSize(0, 0)), 21 - TextUtils.lastIndexOf("", '0', 0),
                                    947 - android.os.Process.getGidForName(""));
                            byte third = fieldData[1];
                            byte fourth = fieldData[19];
                            Object[] valueName = new Object[1];
                            decodeFieldName((byte) -third, fourth, (byte) -third, valueName);
                            targetClass.getField((String) valueName[0]).set(null, boxed);
                            int finalStep = flowSeed + 27;
                            flowState = finalStep % 128;
                            int finalParity = finalStep % 2;
                        }
                    }
                    // Entries of the state array are used by position: 0 and 1 hold int arrays
                    // whose first elements are compared, 2 and 3 hold strings, and 4 holds an int
                    // array whose first element is the count passed to valueOf.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        // On a match the state is only passed through valueOf with its own count
                        // and 0, and the return value is ignored.
                        int count = ((int[]) state[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = count;
                            args[0] = state;
                            Object method = ClassCache.methodCache.get(-835165593);
                            if (method == null) {
                                method = ((Class) ClassCache.loadClass((char) Color.argb(0,
                                        0, 0, 0), TextUtils.indexOf("", "") + 30,
                                        ExpandableListView.getPackedPositionChild(0L) + 2078))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ClassCache.methodCache.put(-835165593, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break invokeFailed;
                        }
                        int branchStep = flowState + 105;
                        flowSeed = branchStep % 128;
                        int branchParity = branchStep % 2;
                    } else {
                        List details = new ArrayList<>();
                        details.add((String) state[2]);
                        details.add((String) state[3]);
                        // The int XOR of the two values is widened to long with sign extension
                        // before the constant is applied, so the low 32 bits carry expected ^
                        // actual. Expected 5 and actual 3 give low word 6 and upper word
                        // 0x9d9a366c; a negative XOR turns the upper word into its complement.
                        long mismatch = expected ^ actual ^ 0x9d9a366c00000000L;
                        try {
                            // The mismatch value and -1650837940 go to a static (long, long)
                            // method whose class and method names come from decodeMemberName. Its
                            // exceptions are rethrown unwrapped, and once it returns the state
                            // still goes through valueOf.
                            Object[] args = new Object[2];
                            args[1] = -1650837940L;
                            args[0] = mismatch;
                            byte[] memberData = memberNameData;
                            byte first = (byte) -memberData[46];
                            byte second = memberData[39];
                            byte third = (byte) -memberData[63];
                            Object[] reporterName = new Object[1];
                            decodeMemberName(first, second, third, reporterName);
                            Class<?> reporterClass = Class.forName((String) reporterName[0]);
                            byte fourth = memberData[39];
                            byte fifth = fourth;
                            Object[] reportName = new Object[1];
                            decodeMemberName(fifth, (byte) (fifth | 0x4b), fourth, reportName);
                            reporterClass.getMethod((String) reportName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int count = ((int[]) state[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = count;
                            args[0] = state;
                            Object method = ClassCache.methodCache.get(-835165593);
                            if (method == null) {
                                method = ((Class) ClassCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                        30 - Color.green(0), 2077 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ClassCache.methodCache.put(-835165593, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break invokeFailed;
                        }
                    }
                    // The caller gets the fragment's arguments Bundle only after the state check
                    // finishes without throwing; it is null if no arguments were set.
                    return zza.getArguments();
                }
                // Errors collected in invokeFailed are unwrapped one level, so an
                // InvocationTargetException surfaces as the exception thrown inside the invoked
                // method.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same Throwable, so checked exceptions escape a method that
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string through the character table from bytes, chars or ints, depending on the static flags.
    private static void decodeTableString(byte[] bytes, int[] codes, int offset, char[] chars, Object[] out) {
        try {
            int zero = 2 % 2;
            // The cursor carries index and length so that the reflectively invoked step method can
            // read and move the position.
            DecodeState cursor = new DecodeState();
            char[] table = FragmentWrapper.charTable;
            Throwable failure;
            failed: {
                // A non-null table is rebuilt entry by entry through a cached int-to-Character
                // method (key 1383774819) whose name comes from decodeMethodName. The mapped copy
                // is used only for this call; the static field keeps its original contents.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        char ch = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            Object method = ClassCache.methodCache.get(1383774819);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class loaderClass = (Class) ClassCache.loadClass((char) ((complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 54638),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 15,
                                        1248 - TextUtils.indexOf("", ""));
                                byte keyByte = (byte) 0;
                                byte keyCopy = keyByte;
                                Object[] name = new Object[1];
                                decodeMethodName(keyByte, keyCopy, keyCopy, name);
                                method = loaderClass.getMethod((String) name[0], int.class);
                                ClassCache.methodCache.put(1383774819, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        mapped[index] = charValue;
                        index++;
                        int step = decodeSeed + 115;
                        decodeStep = step % 128;
                        int parity = step % 2;
                    }
                    table = mapped;
                }
                // shift comes from a cached reflective int method (key -1364280498) applied to
                // charTableKey, and it is subtracted from every output char.
                int key = charTableKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ClassCache.methodCache.get(-1364280498);
                    if (method == null) {
                        method = ((Class) ClassCache.loadClass((char) (62543
                                - AndroidCharacter.getMirror('0')),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 99,
                                TextUtils.indexOf("", "") + 109591)).getMethod("", int.class);
                        ClassCache.methodCache.put(-1364280498, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // decodeFromBytes is tested first, so the byte path wins when both flags are set.
                // Every path reads its source back to front.
                if (decodeFromBytes) {
                    cursor.length = bytes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Output position i takes the source element at length-1-i, adds offset,
                        // uses the sum as a table index and subtracts shift. With offset 127, a
                        // last source byte of -120, shift 3 and table[7] = 'd', output char 0 is
                        // 'a'.
                        decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset]
                                - shift);
                        // The loop never increments cursor.index itself. The cached method under
                        // key -1557063294 receives the cursor twice and is what advances it, so
                        // the loop ends only through that call.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ClassCache.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ClassCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24), TextUtils.indexOf("", '0', 0, 0) + 92,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                ClassCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The char path subtracts offset instead of adding it before indexing the table.
                if (decodeFromChars) {
                    cursor.length = chars.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = decodeStep + 57;
                        decodeSeed = step % 128;
                        int parity = step % 2;
                        decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset]
                                - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ClassCache.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ClassCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 91,
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                ClassCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int nextStep = decodeSeed + 23;
                        decodeStep = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The int path moves the cursor itself, storing the next index in position instead
                // of calling the reflective step.
                int position = 0;
                cursor.length = codes.length;
                char[] decoded = new char[cursor.length];
                while (true) {
                    cursor.index = position;
                    if (cursor.index >= cursor.length) {
                        break;
                    }
                    int step = decodeSeed + 65;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    decoded[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset] - shift);
                    position = cursor.index + 1;
                }
                out[0] = new String(decoded);
                return;
            }
            // Failures in the reflective steps are unwrapped one level before being rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IFragmentWrapper zze() {
        int zero = 2 % 2;
        int step = flowSeed + 15;
        flowState = step % 128;
        int parity = step % 2;
        // getParentFragment is null for a top-level fragment, and wrap then returns null instead
        // of a wrapper.
        Fragment parentFragment = zza.getParentFragment();
        if (parity != 0) {
            wrap(parentFragment);
            throw null;
        }
        return wrap(parentFragment);
    }

    @Override
    public final IFragmentWrapper zzf() {
        int zero = 2 % 2;
        int step = flowSeed + 27;
        flowState = step % 128;
        if (step % 2 != 0) {
            wrap(zza.getTargetFragment());
            ((Object) null).hashCode();
            throw null;
        }
        // The target fragment set with setTargetFragment is wrapped the same way and comes back
        // null when there is none.
        FragmentWrapper wrapper = wrap(zza.getTargetFragment());
        int nextStep = flowSeed + 57;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return wrapper;
    }

    @Override
    public final IObjectWrapper zzg() {
        int zero = 2 % 2;
        int step = flowSeed + 55;
        flowState = step % 128;
        int parity = step % 2;
        // The hosting activity is returned as an opaque IObjectWrapper that callers must unwrap;
        // Fragment.getActivity is null while the fragment is not attached.
        IObjectWrapper wrapper = ObjectWrapper.wrap(zza.getActivity());
        int nextStep = flowState + 69;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 31 / 0;
        }
        return wrapper;
    }

    @Override
    public final IObjectWrapper zzh() {
        int zero = 2 % 2;
        int step = flowState + 107;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            ObjectWrapper.wrap(zza.getResources());
            ((Object) null).hashCode();
            throw null;
        }
        // Fragment.getResources throws IllegalStateException when the fragment is not attached to
        // an activity.
        return ObjectWrapper.wrap(zza.getResources());
    }

    @Override
    public final IObjectWrapper zzi() {
        int zero = 2 % 2;
        int step = flowState + 9;
        flowSeed = step % 128;
        IObjectWrapper wrapper;
        if (step % 2 == 0) {
            // getView is null before onCreateView has returned a view and after the view is
            // destroyed.
            wrapper = ObjectWrapper.wrap(zza.getView());
            int trap = 31 / 0;
        } else {
            wrapper = ObjectWrapper.wrap(zza.getView());
        }
        int nextStep = flowState + 29;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return wrapper;
    }

    @Override
    public final String zzj() {
        int zero = 2 % 2;
        int step = flowState + 29;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            zza.getTag();
            ((Object) null).hashCode();
            throw null;
        }
        // The tag given when the fragment was added, or null if it was added without one.
        String tag = zza.getTag();
        int nextStep = flowSeed + 39;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return tag;
    }

    @Override
    public final void zzk(IObjectWrapper wrapper) {
        int zero = 2 % 2;
        int step = flowState + 7;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            // The wrapper must hold a View: the cast fails for any other object, and checkNotNull
            // rejects a null view before it is registered for context menus.
            View view = (View) ObjectWrapper.unwrap(wrapper);
            Preconditions.checkNotNull(view);
            zza.registerForContextMenu(view);
            int trap = 56 / 0;
        } else {
            View view = (View) ObjectWrapper.unwrap(wrapper);
            Preconditions.checkNotNull(view);
            zza.registerForContextMenu(view);
        }
        int nextStep = flowSeed + 81;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void zzl(boolean hasMenu) {
        int zero = 2 % 2;
        int step = flowSeed + 7;
        flowState = step % 128;
        int parity = step % 2;
        // Marks whether the fragment contributes items to the options menu.
        zza.setHasOptionsMenu(hasMenu);
        if (parity != 0) {
            int trap = 95 / 0;
        }
    }

    @Override
    public final void zzm(boolean menuVisible) {
        int zero = 2 % 2;
        int step = flowState + 43;
        flowSeed = step % 128;
        int parity = step % 2;
        // Controls whether this fragment's menu items are shown while it takes part in the options
        // menu.
        zza.setMenuVisibility(menuVisible);
        int nextStep = flowSeed + 73;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 38 / 0;
        }
    }

    @Override
    public final void zzn(boolean retain) {
        int zero = 2 % 2;
        int step = flowState + 3;
        flowSeed = step % 128;
        int parity = step % 2;
        // When true, the fragment instance is kept across re-creation of its activity.
        zza.setRetainInstance(retain);
        if (parity == 0) {
            throw null;
        }
    }

    @Override
    public final void zzo(boolean isVisibleToUser) {
        int zero = 2 % 2;
        int step = flowState + 121;
        flowSeed = step % 128;
        int parity = step % 2;
        // Passes the hint the system uses to rank this fragment's visibility relative to others.
        zza.setUserVisibleHint(isVisibleToUser);
        int nextStep = flowState + 111;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void zzp(Intent intent) {
        int zero = 2 % 2;
        int step = flowState + 45;
        flowSeed = step % 128;
        int parity = step % 2;
        // Starts the activity through the fragment's host.
        zza.startActivity(intent);
        int nextStep = flowState + 123;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void zzq(Intent intent, int requestCode) {
        int zero = 2 % 2;
        int step = flowSeed + 121;
        flowState = step % 128;
        int parity = step % 2;
        // The result arrives in this fragment's onActivityResult with the same request code.
        zza.startActivityForResult(intent, requestCode);
        int nextStep = flowState + 77;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void zzr(IObjectWrapper wrapper) {
        int zero = 2 % 2;
        int step = flowSeed + 27;
        flowState = step % 128;
        int parity = step % 2;
        // Mirrors zzk: the same cast and null check, then the view is unregistered.
        View view = (View) ObjectWrapper.unwrap(wrapper);
        Preconditions.checkNotNull(view);
        zza.unregisterForContextMenu(view);
        int nextStep = flowSeed + 83;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final boolean zzs() {
        int zero = 2 % 2;
        int step = flowState + 37;
        flowSeed = step % 128;
        int parity = step % 2;
        Fragment fragment = this.zza;
        if (parity == 0) {
            fragment.getRetainInstance();
            ((Object) null).hashCode();
            throw null;
        }
        // Reports the flag set by zzn.
        return fragment.getRetainInstance();
    }

    @Override
    public final boolean zzt() {
        int zero = 2 % 2;
        int step = flowSeed + 51;
        flowState = step % 128;
        boolean userVisibleHint;
        if (step % 2 != 0) {
            userVisibleHint = zza.getUserVisibleHint();
            int trap = 84 / 0;
        } else {
            // Reports the flag set by zzo.
            userVisibleHint = zza.getUserVisibleHint();
        }
        int nextStep = flowState + 29;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return userVisibleHint;
    }

    @Override
    public final boolean zzu() {
        int zero = 2 % 2;
        int step = flowSeed + 27;
        flowState = step % 128;
        int parity = step % 2;
        // True once the fragment is added to an activity.
        boolean added = zza.isAdded();
        int nextStep = flowState + 47;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return added;
    }

    @Override
    public final boolean zzv() {
        int zero = 2 % 2;
        int step = flowSeed + 73;
        flowState = step % 128;
        int parity = step % 2;
        // True after the fragment has been detached from the UI.
        boolean detached = zza.isDetached();
        int nextStep = flowSeed + 89;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return detached;
    }

    @Override
    public final boolean zzw() {
        int zero = 2 % 2;
        int step = flowState + 59;
        flowSeed = step % 128;
        int parity = step % 2;
        // True after the fragment has been hidden.
        boolean hidden = zza.isHidden();
        int nextStep = flowState + 55;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 96 / 0;
        }
        return hidden;
    }

    @Override
    public final boolean zzx() {
        int zero = 2 % 2;
        int step = flowSeed + 103;
        flowState = step % 128;
        int parity = step % 2;
        Fragment fragment = this.zza;
        if (parity != 0) {
            fragment.isInLayout();
            throw null;
        }
        // True when the fragment was inflated from a layout.
        return fragment.isInLayout();
    }

    @Override
    public final boolean zzy() {
        int zero = 2 % 2;
        int step = flowSeed + 85;
        flowState = step % 128;
        if (step % 2 != 0) {
            zza.isRemoving();
            throw null;
        }
        // True while the fragment is being removed from its activity.
        boolean removing = zza.isRemoving();
        int nextStep = flowState + 39;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return removing;
    }

    @Override
    public final boolean zzz() {
        int zero = 2 % 2;
        int step = flowState + 63;
        flowSeed = step % 128;
        int parity = step % 2;
        // True while the fragment is in the resumed state.
        boolean resumed = zza.isResumed();
        int nextStep = flowState + 25;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return resumed;
    }

    // Decodes a name from fieldNameData.
    private static void decodeFieldName(byte count, short start, int seed, Object[] out) {
        // The first output byte is 118 - seed * 33, truncated to a byte; seed 1 gives 85.
        int value = 118 - seed * 33;
        // Reading starts at start * 24 + 4 and moves one byte per output char; start 1 begins at
        // index 28.
        int dataIndex = start * 24 + 4;
        byte[] data = fieldNameData;
        // The output holds count * 19 + 6 bytes, so count 0 yields 6 and count 1 yields 25.
        int scaled = count * 19;
        byte[] decoded = new byte[scaled + 6];
        int last = scaled + 5;
        done: {
            int delta;
            int position;
            // Without a data array, the first delta is the last index instead of a data byte, and
            // no byte is written before the loop.
            if (data == null) {
                delta = last;
                position = 0;
            } else {
                position = 0;
                decoded[position] = (byte) value;
                if (position == last) {
                    break done;
                }
                position++;
                delta = data[dataIndex];
            }
            while (true) {
                dataIndex++;
                // Each further byte is the previous value minus the data byte minus 4; from 85 and
                // a data byte of 2 the next value is 79.
                value = value + -delta - 4;
                decoded[position] = (byte) value;
                if (position == last) {
                    break;
                }
                position++;
                delta = data[dataIndex];
            }
        }
        // String(byte[], int) with high byte 0 maps each byte to the char with the same unsigned
        // value, giving Latin-1 text without a charset lookup.
        out[0] = new String(decoded, 0);
    }

    // Decodes a name from memberNameData.
    private static void decodeMemberName(short lengthBase, short valueBase, int indexBase, Object[] out) {
        byte[] data = memberNameData;
        // The first byte is 111 - valueBase and the name is lengthBase + 3 bytes long; reading
        // starts at 80 - indexBase, so lengthBase 2 and indexBase 0 give five bytes read from
        // index 80 on.
        int value = 111 - valueBase;
        int length = lengthBase + 3;
        int dataIndex = 80 - indexBase;
        byte[] decoded = new byte[length];
        int position;
        // Without a data array, value and dataIndex are shifted before the loop starts.
        if (data == null) {
            position = 0;
            value += -length;
            dataIndex++;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            // Returns as soon as the last byte is written, so no data byte is read after it.
            if (++position == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            // Each next byte subtracts one data byte from the previous value; 100 followed by a
            // data byte of 3 gives 97.
            value += -data[dataIndex];
            dataIndex++;
        }
    }

    // Decodes a name from methodNameData.
    private static void decodeMethodName(int indexBase, int valueBase, int count, Object[] out) {
        // Starts from 107 - valueBase * 2 and writes count * 4 + 1 bytes; count 2 gives 9 bytes.
        int value = 107 - valueBase * 2;
        int last = count * 4;
        byte[] data = methodNameData;
        // The index is incremented before each read, so indexBase 1 starts at 1 and reads index 2
        // first.
        int dataIndex = 3 - indexBase * 2;
        byte[] decoded = new byte[last + 1];
        int position;
        // Without a data array, the start value is replaced by dataIndex minus it.
        if (data == null) {
            position = 0;
            value = dataIndex + -value;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            int next = position + 1;
            // The length check comes before any read, so count 0 returns a one-byte name without
            // touching the data.
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            dataIndex++;
            byte delta = data[dataIndex];
            position = next;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original Throwable propagates with its type and stack trace. The RuntimeException return
        // type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
