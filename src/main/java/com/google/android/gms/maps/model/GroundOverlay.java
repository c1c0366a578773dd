/*
 * Wraps a zzo delegate so a ground overlay's properties can be read and changed through plain Java
 * calls. Each public method other than the constructor makes one call on the delegate held in zza
 * and turns any RemoteException into the unchecked RuntimeRemoteException. The static counters
 * frameCounter and entryCounter are shared by every instance and rewritten on entry to those
 * methods, with no locking. When the remote call in setBearing fails, it first runs a reflective
 * path through ClassResolver, its shared methodCache and the three private decode helpers, which
 * build the class, field and method names to look up. Every route through that path ends by
 * throwing, and sneakyThrow lets checked exceptions from reflection leave methods that do not
 * declare them.
 */
package com.google.android.gms.maps.model;

import android.graphics.Color;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.ClassResolver;
import guard.DecodeState;

public final class GroundOverlay {
    /**
     * cursorA and cursorB are touched only by decodeCharString. Each step stores a sum of
     * nonnegative values modulo 128, so from these starting values both stay within 0..127.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Read by decodeByteString and, at indexes 21 and 29, by setBearing to form that helper's
     * keys. It is assigned once in the static initializer and never reassigned.
     */
    private static final byte[] tableA;
    /**
     * Read by decodeTableString and, at index 2, by setBearing to form that helper's keys. Like
     * tableA, it is assigned only in the static initializer.
     */
    private static final byte[] tableC;
    private static final int padLength = 80;
    private static final int maskValue = 192;
    /**
     * Shared by all instances and all threads. Each public method other than the constructor adds
     * a constant to one of this pair and stores the sum modulo 128 in the other. Several methods
     * pick a branch from the parity of that sum, and unsynchronized updates from different threads
     * can interleave.
     */
    private static int frameCounter = 0;
    private static int entryCounter = 1;
    /**
     * Passed unchanged as the second argument of the per-character method that decodeCharString
     * resolves, next to the character code being decoded.
     */
    private static int keyValue = 1871920065;
    static {
        tableC = new byte[]{};
        tableA = new byte[]{};
    }

    /**
     * The only instance state. It is set once in the constructor and is never null, so no method
     * checks it again before calling it.
     */
    private final zzo zza;

    public GroundOverlay(zzo overlayDelegate) {
        // Preconditions.checkNotNull throws NullPointerException for a null delegate and otherwise
        // returns its argument, so a GroundOverlay cannot exist without one.
        zza = Preconditions.checkNotNull(overlayDelegate);
    }

    /**
     * Equality is decided by the delegate's zzz call, which is given the other overlay's delegate.
     * An argument that is not a GroundOverlay, null included because instanceof is false for null,
     * never reaches that remote call.
     */
    @Override
    public final boolean equals(Object other) {
        int guard = 2 % 2;
        int next = frameCounter + 59;
        entryCounter = next % 128;
        if (next % 2 == 0) {
            boolean isOverlay = other instanceof GroundOverlay;
            int divZero = 9 / 0;
            if (!isOverlay) {
                return false;
            }
        } else if (!(other instanceof GroundOverlay)) {
            return false;
        }

        boolean same;
        try {
            // The cast holds because both branches above leave the method for anything that is not
            // a GroundOverlay. No fields are compared locally.
            same = zza.zzz(((GroundOverlay) other).zza);
        } catch (RemoteException e) {
            // Wrapping in RuntimeRemoteException keeps RemoteException out of the public
            // signatures. Every delegate call in this class is handled the same way, so callers
            // see one unchecked type for remote failures.
            throw new RuntimeRemoteException(e);
        }

        next = entryCounter + 37;
        frameCounter = next % 128;
        if (next % 2 != 0) {
            int divZero = 85 / 0;
        }

        return same;
    }

    /**
     * Reads the bearing from zza.zzd(). Nothing is cached locally, so each call goes to the
     * delegate and can fail with RuntimeRemoteException.
     */
    public final float getBearing() {
        int guard = 2 % 2;
        int next = entryCounter + 17;
        frameCounter = next % 128;
        int parity = next % 2;

        float bearing;
        try {
            bearing = zza.zzd();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        next = entryCounter + 77;
        frameCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        } else {
            return bearing;
        }
    }

    /**
     * Returns what zza.zzl() gives, passed through unchanged. As with the other getters, a remote
     * failure surfaces as RuntimeRemoteException rather than a null result.
     */
    public final LatLngBounds getBounds() {
        int guard = 2 % 2;
        int next = entryCounter + 15;
        frameCounter = next % 128;
        int parity = next % 2;

        LatLngBounds bounds;
        try {
            bounds = zza.zzl();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        next = frameCounter + 39;
        entryCounter = next % 128;
        int parity2 = next % 2;
        return bounds;
    }

    /**
     * The height comes from zza.zze() with no local adjustment.
     */
    public final float getHeight() {
        int guard = 2 % 2;
        int next = entryCounter + 59;
        frameCounter = next % 128;
        int parity = next % 2;

        float height;
        try {
            height = zza.zze();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        next = frameCounter + 19;
        entryCounter = next % 128;
        int parity2 = next % 2;
        return height;
    }

    /**
     * The identifier string is fetched from zza.zzm() on every call; this wrapper does not store
     * it.
     */
    public final String getId() {
        int guard = 2 % 2;
        int next = entryCounter + 43;
        frameCounter = next % 128;
        int parity = next % 2;

        String s;
        try {
            s = zza.zzm();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        next = entryCounter + 13;
        frameCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        } else {
            return s;
        }
    }

    /**
     * Both parity branches make the same zza.zzk() call. Which branch runs depends only on the
     * shared counters, not on this overlay.
     */
    public final LatLng getPosition() {
        int guard = 2 % 2;
        int next = frameCounter + 25;
        entryCounter = next % 128;
        int parity = next % 2;

        LatLng lng;
        if (parity == 0) {
            try {
                lng = zza.zzk();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            int divZero = 11 / 0;
        } else {
            try {
                lng = zza.zzk();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        return lng;
    }

    /**
     * The delegate returns the tag inside an IObjectWrapper from zza.zzj(). ObjectWrapper.unwrap
     * turns it back into a plain Object, the reverse of the ObjectWrapper.wrap that setTag applies
     * before sending.
     */
    public final Object getTag() {
        int guard = 2 % 2;
        int next = frameCounter + 25;
        entryCounter = next % 128;
        int parity = next % 2;

        Object tagValue;
        try {
            tagValue = ObjectWrapper.unwrap(zza.zzj());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        next = frameCounter + 89;
        entryCounter = next % 128;
        int parity2 = next % 2;
        return tagValue;
    }

    /**
     * Transparency is read from zza.zzf() on each call.
     */
    public final float getTransparency() {
        int guard = 2 % 2;
        int next = entryCounter + 43;
        frameCounter = next % 128;
        int parity = next % 2;

        float transparency;
        try {
            transparency = zza.zzf();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        next = frameCounter + 59;
        entryCounter = next % 128;
        int parity2 = next % 2;
        return transparency;
    }

    /**
     * Width is read from zza.zzg() on each call, like the height getter.
     */
    public final float getWidth() {
        int guard = 2 % 2;
        int next = frameCounter + 55;
        entryCounter = next % 128;
        int parity = next % 2;

        float width;
        try {
            width = zza.zzg();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        next = frameCounter + 97;
        entryCounter = next % 128;
        int parity2 = next % 2;
        return width;
    }

    /**
     * Both parity branches read the value through the same zza.zzh() call.
     */
    public final float getZIndex() {
        int guard = 2 % 2;
        int next = entryCounter + 13;
        frameCounter = next % 128;
        int parity = next % 2;

        float zIndex;
        if (parity != 0) {
            try {
                zIndex = zza.zzh();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            int divZero = 28 / 0;
        } else {
            try {
                zIndex = zza.zzh();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        next = frameCounter + 63;
        entryCounter = next % 128;
        int parity2 = next % 2;
        return zIndex;
    }

    /**
     * The hash comes from the delegate's zzi(), just as equals is decided by zzz. Both can throw
     * RuntimeRemoteException, and this matters when overlays are kept in hash-based collections.
     */
    @Override
    public final int hashCode() {
        int guard = 2 % 2;
        int next = entryCounter + 35;
        frameCounter = next % 128;
        int parity = next % 2;

        int hash;
        if (parity != 0) {
            try {
                hash = zza.zzi();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            int divZero = 93 / 0;
        } else {
            try {
                hash = zza.zzi();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        next = entryCounter + 53;
        frameCounter = next % 128;
        int parity2 = next % 2;
        return hash;
    }

    /**
     * Both parity branches read the flag through zza.zzA().
     */
    public final boolean isClickable() {
        int guard = 2 % 2;
        int next = frameCounter + 91;
        entryCounter = next % 128;
        int parity = next % 2;

        boolean clickable;
        if (parity == 0) {
            try {
                clickable = zza.zzA();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            int divZero = 29 / 0;
        } else {
            try {
                clickable = zza.zzA();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        next = frameCounter + 85;
        entryCounter = next % 128;
        int parity2 = next % 2;
        return clickable;
    }

    /**
     * Visibility is read from zza.zzB() on each call.
     */
    public final boolean isVisible() {
        int guard = 2 % 2;
        int next = frameCounter + 15;
        entryCounter = next % 128;
        int parity = next % 2;

        boolean visible;
        try {
            visible = zza.zzB();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        next = entryCounter + 53;
        frameCounter = next % 128;
        int parity2 = next % 2;
        return visible;
    }

    /**
     * Forwards to zza.zzn(). This wrapper keeps no removed flag, so later calls still go to the
     * same delegate.
     */
    public final void remove() {
        int guard = 2 % 2;
        int next = frameCounter + 115;
        entryCounter = next % 128;
        int parity = next % 2;

        try {
            zza.zzn();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        next = entryCounter + 43;
        frameCounter = next % 128;
        int parity2 = next % 2;
    }

    /**
     * On the normal path this is a single zza.zzo call that returns at once. Only a
     * RemoteException leads into the labelled blocks below, and every route out of them throws. A
     * failed first lookup ends in a plain RuntimeException, a failed reflective invoke rethrows
     * that invoke's cause, and a completed state pass rethrows the original failure as
     * RuntimeRemoteException. The outer catch hands everything to sneakyThrow, so checked
     * exceptions from reflection need no throws clause.
     */
    public final void setBearing(float bearing) {
        try {
            int guard = 2 % 2;
            int next = frameCounter + 25;
            entryCounter = next % 128;
            int parity = next % 2;

            try {
                zza.zzo(bearing);
                return;
            } catch (RemoteException e) {
                // A reflective state check runs before the remote failure is reported.
                checkFailed: {
                    byte[] table;
                    long marker;
                    Exception failure;
                    try {
                        char typeKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // ClassResolver finds the class from three computed arguments.
                        // decodeByteString, keyed by two tableA entries, supplies the field name,
                        // and getLong(null) reads that field as a static long.
                        Class holder = (Class) ClassResolver.resolve(typeKey,
                                6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                560 - ExpandableListView.getPackedPositionGroup(0L));
                        table = tableA;
                        byte first = (byte) table[21];
                        byte second = (byte) -table[29];
                        Object[] name = new Object[1];
                        decodeByteString(first, second, (byte) second, name);
                        // marker decides below whether a stored state can be reused. A value of -1
                        // skips reuse and goes straight to building a new state.
                        marker = holder.getField((String) name[0]).getLong(null);
                    } catch (Exception ex) {
                        failure = ex;
                        break checkFailed;
                    }

                    Throwable invokeError;
                    // invokeFailed collects failures of the guarded Method.invoke calls into
                    // invokeError. stateReady is left, by break or by falling through, once state
                    // holds an array.
                    invokeFailed: {
                        Object[] state;
                        stateReady: {
                            if (marker != -1L) {
                                int next2 = frameCounter + 61;
                                entryCounter = next2 % 128;
                                int parity2 = next2 % 2;
                                long threshold;
                                long currentValue;
                                try {
                                    // threshold extends the stored marker by 1956. For example, a
                                    // marker of 10000 gives 11956, and reuse happens only while
                                    // the freshly read currentValue is no larger than that.
                                    threshold = marker + 1956L;
                                    int length = ExpandableListView.getPackedPositionType(0L) + 22;
                                    int rotation = TextUtils.getOffsetAfter("", 0) + 7;
                                    int base = TextUtils.indexOf("", "", 0, 0) + 268;
                                    char[] encoded = {};
                                    Object[] className = new Object[1];
                                    decodeCharString(length, false, rotation, base, encoded, className);
                                    // decodeCharString produces the class and method names at run
                                    // time. The no-argument static method found on that class
                                    // supplies currentValue as a Long.
                                    Class<?> targetClass = Class.forName((String) className[0]);
                                    int length2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15;
                                    int rotation2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int base2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 271;
                                    char[] encoded2 = {};
                                    Object[] methodName = new Object[1];
                                    decodeCharString(length2, false, rotation2, base2, encoded2, methodName);
                                    currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                                } catch (Exception ex) {
                                    failure = ex;
                                    break checkFailed;
                                }

                                // Reuse path: the stored object is read from a static field and
                                // passed to getEntries with the fixed arguments set below, and the
                                // returned array becomes state.
                                if (threshold >= currentValue) {
                                    Class holder = (Class) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0),
                                            4 - TextUtils.lastIndexOf("", '0', 0),
                                            -16776656 - Color.rgb(0, 0, 0));
                                    byte first = (byte) -table[29];
                                    byte second = (byte) table[21];
                                    Object[] name = new Object[1];
                                    decodeByteString(first, second, (byte) second, name);
                                    // get(null) reads a static field. The object found there is
                                    // passed to getEntries as its first argument without any
                                    // change.
                                    Object stored = holder.getField((String) name[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 0;
                                        args[1] = -647901487;
                                        args[0] = stored;
                                        // ClassResolver.methodCache is shared static storage keyed
                                        // by int. The Method is looked up once and stored under
                                        // its key, so later calls skip the reflective lookup.
                                        // getEntries uses the same key further down, so whichever
                                        // path runs first fills the cache for the others.
                                        Object method = ClassResolver.methodCache.get(-561354510);
                                        if (method == null) {
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            method = ((Class) ClassResolver.resolve((char) (56572
                                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                    19 - (android.os.Process.myPid() >> 22),
                                                    1965 - (byte) KeyEvent.getModifierMetaStateMask()))
                                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                                            ClassResolver.methodCache.put(-561354510, method);
                                        }
                                        // Method.invoke wraps anything getEntries throws in
                                        // InvocationTargetException. That is why failures are kept
                                        // in invokeError and unwrapped through getCause at the
                                        // end.
                                        state = (Object[]) ((Method) method).invoke(null, args);
                                        break stateReady;
                                    } catch (Throwable ex) {
                                        invokeError = ex;
                                        break invokeFailed;
                                    }
                                }
                            }

                            // Rebuild path, reached when marker is -1 or currentValue has passed
                            // the threshold. A decoded static method takes this overlay and
                            // returns an int seed, and a method taking three ints turns the seed
                            // into the new state array.
                            int length = 16 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int rotation = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 14;
                            int base = 267 - (ViewConfiguration.getTouchSlop() >> 8);
                            char[] encoded = {};
                            Object[] className = new Object[1];
                            decodeCharString(length, true, rotation, base, encoded, className);
                            Class<?> targetClass = Class.forName((String) className[0]);
                            int length2 = Color.argb(0, 0, 0, 0) + 16;
                            int rotation2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
                            int base2 = View.resolveSize(0, 0) + 271;
                            char[] encoded2 = {};
                            Object[] methodName = new Object[1];
                            decodeCharString(length2, false, rotation2, base2, encoded2, methodName);
                            // This invoke is outside the invokeFailed try blocks. Its exceptions
                            // therefore go to the outer catch and leave through sneakyThrow,
                            // without the getCause unwrapping.
                            int seed = ((Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                    .intValue();
                            try {
                                Object[] args = new Object[3];
                                // The argument order differs from the reuse path: the seed comes
                                // first and the fixed int last, matching the three-int signature
                                // looked up below.
                                args[2] = -647901487;
                                args[1] = 0;
                                args[0] = seed;
                                Object method = ClassResolver.methodCache.get(957622957);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class holder = (Class) ClassResolver.resolve((char) ((packedPositionForChild
                                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                            5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            Color.alpha(0) + 560);
                                    byte first = (byte) -table[29];
                                    byte second = (byte) table[21];
                                    Object[] name = new Object[1];
                                    decodeByteString(first, second, (byte) second, name);
                                    method = holder.getMethod((String) name[0], int.class, int.class, int.class);
                                    ClassResolver.methodCache.put(957622957, method);
                                }
                                state = (Object[]) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                invokeError = ex;
                                break invokeFailed;
                            }

                            Class holder = (Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0') + 1),
                                    (android.os.Process.myPid() >> 22) + 5,
                                    560 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte first = (byte) -table[29];
                            byte second = (byte) table[21];
                            Object[] name = new Object[1];
                            decodeByteString(first, second, (byte) second, name);
                            // The new state is written back to a static field, so a later failure
                            // within the threshold can take the reuse path instead of rebuilding.
                            holder.getField((String) name[0]).set(null, state);

                            long currentValue;
                            try {
                                int length3 = TextUtils.indexOf("", '0', 0, 0) + 23;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int rotation3 = 8 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                int base3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 268;
                                char[] encoded3 = {};
                                Object[] className2 = new Object[1];
                                decodeCharString(length3, false, rotation3, base3, encoded3, className2);
                                Class<?> targetClass2 = Class.forName((String) className2[0]);
                                int length4 = Color.red(0) + 15;
                                int rotation4 = 1 - View.MeasureSpec.getMode(0);
                                int base4 = 272 - ExpandableListView.getPackedPositionGroup(0L);
                                char[] encoded4 = {};
                                Object[] methodName2 = new Object[1];
                                decodeCharString(length4, false, rotation4, base4, encoded4, methodName2);
                                // currentValue is read the same way as on the reuse path and is
                                // stored below as the new marker. The threshold for the next
                                // failure is therefore measured from this reading.
                                currentValue = ((Long) targetClass2.getDeclaredMethod((String) methodName2[0]).invoke(null)).longValue();
                            } catch (Exception ex) {
                                throw new RuntimeException();
                            }

                            Long boxedValue = currentValue;
                            Class holder2 = (Class) ClassResolver.resolve((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    5 - (android.os.Process.myTid() >> 22),
                                    560 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte first2 = (byte) table[21];
                            byte second2 = (byte) -table[29];
                            Object[] name2 = new Object[1];
                            decodeByteString(first2, second2, (byte) second2, name2);
                            // Boxing to Long is needed because Field.set takes an Object. The
                            // target must be a static long or Long field for set to accept it.
                            holder2.getField((String) name2[0]).set(null, boxedValue);
                        }

                        // state is read by position. Entries 0 and 1 are int arrays whose first
                        // elements are compared, entries 2 through 8 are strings, and entry 9 is
                        // an int array holding the flag. A shorter array or a different element
                        // type fails here with ArrayIndexOutOfBoundsException or
                        // ClassCastException.
                        int expected = ((int[]) state[1])[0];
                        int actual = ((int[]) state[0])[0];
                        // Matching values take the short path. getEntries is called with the state
                        // itself, its flag and 0, and nothing is reported.
                        if (actual == expected) {
                            int flag = ((int[]) state[9])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = flag;
                                args[0] = state;
                                Object method = ClassResolver.methodCache.get(-561354510);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve((char) (56571
                                            - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                            19 - ExpandableListView.getPackedPositionGroup(0L),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1966))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ClassResolver.methodCache.put(-561354510, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                invokeError = ex;
                                break invokeFailed;
                            }
                        } else {
                            // The seven strings at positions 2 through 8 are copied into the list
                            // in order. A non-String element there throws ClassCastException.
                            List list = new ArrayList<>();
                            list.add((String) state[2]);
                            list.add((String) state[3]);
                            list.add((String) state[4]);
                            list.add((String) state[5]);
                            list.add((String) state[6]);
                            list.add((String) state[7]);
                            list.add((String) state[8]);
                            // report mixes the two compared values into the low half of a fixed
                            // long. The int XOR is widened with sign extension before the long
                            // XOR. For example, expected 5 and actual 3 give 6, so report is
                            // 0x65b8bd3300000006. A negative int result first sets the top 32
                            // bits, which flips the constant's upper half.
                            long report = expected ^ actual ^ 0x65b8bd3300000000L;
                            try {
                                Object[] args = new Object[2];
                                args[1] = 1706605874L;
                                args[0] = report;
                                Class holder = (Class) ClassResolver.resolve((char) (4944
                                        - KeyEvent.getDeadChar(0, 0)), 68 - TextUtils.getCapsMode("", 0, 0),
                                        5682 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte first = tableC[2];
                                byte second = (byte) -first;
                                Object[] name = new Object[1];
                                decodeTableString((byte) (first - 1), second, (byte) (second + 1), name);
                                // Unlike the other invokes, a failure here is unwrapped and
                                // rethrown on the spot, so the getEntries call after it is
                                // skipped.
                                holder.getMethod((String) name[0], long.class, long.class).invoke(null, args);
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }

                            // After reporting, the state is still passed to getEntries exactly as
                            // on the matching path.
                            int flag = ((int[]) state[9])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = flag;
                                args[0] = state;
                                Object method = ClassResolver.methodCache.get(-561354510);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollDefaultDelay()
                                            >> 16) + 56571), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19,
                                            1966 - TextUtils.getOffsetAfter("", 0)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ClassResolver.methodCache.put(-561354510, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                invokeError = ex;
                                break invokeFailed;
                            }

                            int next3 = frameCounter + 111;
                            entryCounter = next3 % 128;
                            int parity3 = next3 % 2;
                        }

                        // Reached after either the matching path or the reporting path completes.
                        // The caller finally sees the original remote failure, in the same form as
                        // from the other setters.
                        throw new RuntimeRemoteException(e);
                    }

                    // Failures from getEntries arrive wrapped by Method.invoke. Throwing the cause
                    // surfaces the underlying exception, and the wrapper itself is thrown only
                    // when it has no cause.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }

                // Reached only by breaking out of checkFailed.
                throw new RuntimeException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the byte table, one table step per character.
    private static void decodeByteString(byte lengthKey, int valueKey, short indexKey, Object[] out) {
        // The output is 25 - 4*lengthKey bytes: lengthKey 0 gives 25, 2 gives 17, 6 gives a single
        // byte, and anything above 6 fails with NegativeArraySizeException. The first byte is
        // valueKey*20 + 65, and each later byte is the previous one minus the next table entry
        // plus one.
        byte[] source = tableA;
        // index is incremented before each read, so the first table entry used is at 28 -
        // 24*indexKey. For example, indexKey 1 starts reading at 4, and a position outside tableA
        // throws ArrayIndexOutOfBoundsException.
        int index = 27 - indexKey * 24;
        int lengthReduction = lengthKey * 4;
        int value = valueKey * 20 + 65;
        byte[] result = new byte[25 - lengthReduction];
        int end = 24 - lengthReduction;
        int position = -1;
        if (source == null) {
            value = end + -value + 1;
            position = -1;
        }

        while (true) {
            index++;
            position++;
            // The cast keeps only the low 8 bits, so a running value above 127 or below -128 wraps
            // instead of failing.
            result[position] = (byte) value;
            if (position == end) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with its
                // unsigned value, 0 to 255, without any charset decoding.
                out[0] = new String(result, 0);
                return;
            }

            value = value + -source[index] + 1;
        }
    }

    // Decodes a char sequence through the resolved helpers, then optionally rotates and reverses it.
    private static void decodeCharString(int length, boolean reverse, int rotation, int base, char[] source, Object[] out) {
        // Each position is first set to base plus the source char, then replaced by the Character
        // returned from a method resolved through ClassResolver and called with that code and
        // keyValue. The loop never increments state.index itself. A second resolved method, called
        // with the DecodeState twice, must advance it, so the loop ends only if that call moves
        // state.index up to length.
        try {
            int guard = 2 % 2;
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            decode:
            while (true) {
                if (state.index >= length) {
                    // A positive rotation moves the first rotation chars to the end: length 5 with
                    // rotation 2 turns abcde into cdeab. A rotation larger than length makes
                    // System.arraycopy throw IndexOutOfBoundsException.
                    if (rotation > 0) {
                        int next = cursorA + 95;
                        cursorB = next % 128;
                        int parity = next % 2;

                        state.rotation = rotation;
                        // The copy is needed because both arraycopy calls write into result while
                        // they must read the original order.
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);

                        int next2 = cursorB + 119;
                        cursorA = next2 % 128;
                        int parity2 = next2 % 2;
                    }

                    // Reversal runs after rotation, so cdeab becomes baedc. The same advancing
                    // call also moves state.index through this inner loop.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;

                        while (state.index < length) {
                            int next = cursorA + 87;
                            cursorB = next % 128;
                            int parity = next % 2;

                            reversed[state.index] = result[length - state.index - 1];

                            try {
                                Object[] args = {state, state};
                                Object method = ClassResolver.methodCache.get(-116375402);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve(
                                            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 50705),
                                            76 - View.resolveSize(0, 0),
                                            62133 - View.combineMeasuredStates(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.methodCache.put(-116375402, method);
                                }

                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                error = ex;
                                break decode;
                            }
                        }

                        result = reversed;
                    }

                    out[0] = new String(result);
                    return;
                }

                int next = cursorB + 41;
                cursorA = next % 128;
                int parity = next % 2;

                state.current = source[state.index];
                result[state.index] = (char) (base + state.current);
                int position = state.index;
                char encodedChar = result[position];
                int key = keyValue;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encodedChar;
                    // Both resolved methods are cached in ClassResolver.methodCache under fixed
                    // keys. After the first lookup, later characters and later decodes reuse the
                    // cached Method.
                    Object method = ClassResolver.methodCache.get(-376865785);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                81 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                44105 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("", int.class, int.class);
                        ClassResolver.methodCache.put(-376865785, method);
                    }

                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    error = ex;
                    break;
                }

                result[position] = decodedChar;

                try {
                    Object[] args = {state, state};
                    Object method = ClassResolver.methodCache.get(-116375402);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 50705),
                                76 - Color.red(0),
                                TextUtils.getOffsetAfter("", 0) + 62133))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(-116375402, method);
                    }

                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable ex) {
                    error = ex;
                }

                break;
            }

            // Errors from either resolved call end up here. The cause inside an
            // InvocationTargetException is rethrown when present, and the outer catch passes
            // everything through sneakyThrow without declaring it.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short string from the second byte table.
    private static void decodeTableString(byte valueKey, int indexKey, int lengthKey, Object[] out) {
        // The output is 3 - 4*lengthKey bytes: lengthKey 0 gives three bytes, and any positive
        // lengthKey makes the size negative and throws NegativeArraySizeException. The first byte
        // is 36 - 4*valueKey, so valueKey 1 gives 32, and each later byte adds the next tableC
        // entry plus 30.
        int lengthReduction = lengthKey * 4;
        int value = 36 - valueKey * 4;
        // index is advanced before each read, so the first entry used is tableC[indexKey + 5].
        int index = indexKey + 4;
        byte[] source = tableC;
        byte[] result = new byte[3 - lengthReduction];
        int end = 2 - lengthReduction;
        int position;
        if (source == null) {
            value = index + value + 30;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            result[position] = (byte) value;
            if (position == end) {
                out[0] = new String(result, 0);
                return;
            }

            index++;
            position++;
            value = value + source[index] + 30;
        }
    }

    /**
     * Both parity branches forward the flag to zza.zzp.
     */
    public final void setClickable(boolean clickable) {
        int guard = 2 % 2;
        int next = frameCounter + 3;
        entryCounter = next % 128;
        int parity = next % 2;

        if (parity == 0) {
            try {
                zza.zzp(clickable);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            int divZero = 88 / 0;
        } else {
            try {
                zza.zzp(clickable);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        next = frameCounter + 55;
        entryCounter = next % 128;
        int parity2 = next % 2;
    }

    /**
     * The one-argument form forwards a single size to zza.zzq. The two-argument overload instead
     * passes width and height separately to zza.zzr.
     */
    public final void setDimensions(float size) {
        int guard = 2 % 2;
        int next = entryCounter + 1;
        frameCounter = next % 128;
        int parity = next % 2;

        try {
            zza.zzq(size);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        next = entryCounter + 21;
        frameCounter = next % 128;
        if (next % 2 != 0) {
            int divZero = 53 / 0;
        }
    }

    /**
     * The null check runs before any remote work, so a null descriptor throws NullPointerException
     * with the given message and the delegate is never called. zza.zzs receives the wrapper
     * returned by the descriptor's zza(), not the descriptor object itself.
     */
    public final void setImage(BitmapDescriptor descriptor) {
        int guard = 2 % 2;
        int next = entryCounter + 61;
        frameCounter = next % 128;
        int parity = next % 2;

        Preconditions.checkNotNull(descriptor, "imageDescriptor must not be null");

        try {
            IObjectWrapper wrapper = descriptor.zza();
            zza.zzs(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        next = frameCounter + 65;
        entryCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Both parity branches forward the position to zza.zzt.
     */
    public final void setPosition(LatLng lng) {
        int guard = 2 % 2;
        int next = frameCounter + 99;
        entryCounter = next % 128;
        int parity = next % 2;

        if (parity == 0) {
            try {
                zza.zzt(lng);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            int divZero = 94 / 0;
        } else {
            try {
                zza.zzt(lng);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    /**
     * Both parity branches forward the bounds to zza.zzu.
     */
    public final void setPositionFromBounds(LatLngBounds bounds) {
        int guard = 2 % 2;
        int next = frameCounter + 27;
        entryCounter = next % 128;
        int parity = next % 2;

        if (parity == 0) {
            try {
                zza.zzu(bounds);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            ((Object) null).hashCode();
            throw null;
        } else {
            try {
                zza.zzu(bounds);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    /**
     * The tag is wrapped with ObjectWrapper.wrap so it can be passed to zza.zzv; getTag applies
     * the matching unwrap.
     */
    public final void setTag(Object tag) {
        int guard = 2 % 2;
        int next = frameCounter + 9;
        entryCounter = next % 128;
        int parity = next % 2;

        try {
            zza.zzv(ObjectWrapper.wrap(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        next = frameCounter + 59;
        entryCounter = next % 128;
        int parity2 = next % 2;
    }

    /**
     * The value is passed unchanged to zza.zzw; this wrapper checks no range.
     */
    public final void setTransparency(float alpha) {
        int guard = 2 % 2;
        int next = frameCounter + 41;
        entryCounter = next % 128;
        int parity = next % 2;

        try {
            zza.zzw(alpha);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        next = entryCounter + 105;
        frameCounter = next % 128;
        if (next % 2 != 0) {
            int divZero = 71 / 0;
        }
    }

    /**
     * Both parity branches forward the flag to zza.zzx.
     */
    public final void setVisible(boolean visible) {
        int guard = 2 % 2;
        int next = frameCounter + 17;
        entryCounter = next % 128;
        int parity = next % 2;

        if (parity == 0) {
            try {
                zza.zzx(visible);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

            int divZero = 33 / 0;
        } else {
            try {
                zza.zzx(visible);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    /**
     * The value is passed unchanged to zza.zzy.
     */
    public final void setZIndex(float zIndex) {
        int guard = 2 % 2;
        int next = frameCounter + 85;
        entryCounter = next % 128;
        int parity = next % 2;

        try {
            zza.zzy(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        next = frameCounter + 69;
        entryCounter = next % 128;
        if (next % 2 == 0) {
            int divZero = 47 / 0;
        }
    }

    /**
     * Width and height go to the delegate together in one zza.zzr call, rather than as two
     * separate updates.
     */
    public final void setDimensions(float width, float height) {
        int guard = 2 % 2;
        int next = entryCounter + 95;
        frameCounter = next % 128;
        int parity = next % 2;

        try {
            zza.zzr(width, height);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        next = entryCounter + 25;
        frameCounter = next % 128;
        if (next % 2 != 0) {
            int divZero = 50 / 0;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is. Callers let T
        // be inferred as RuntimeException, so the compiler does not demand a throws clause. The
        // method never returns, and its RuntimeException return type lets call sites write throw
        // sneakyThrow(x) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
