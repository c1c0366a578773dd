/*
 * Converts NotificationCompat.Action objects and their RemoteInput arrays to and from Bundle form
 * under fixed keys. actionToBundle and actionFromBundle are the entry points, and each calls the
 * remote-input helpers for its arrays. Two action keys are not literals: decodeString rebuilds
 * them at run time by calling helper methods found through reflection and cached in
 * DecoderRuntime.methodCache. The static counters are read and rewritten by the conversion
 * methods, so the branch a call takes depends on the order of all earlier calls in the process.
 */
package o;

import android.app.PendingIntent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Converts notification actions and remote inputs to and from bundles.
 */
public class NotificationActionBundles {
    private static final Object firstLock;
    private static final Object secondLock;
    // Counters that steer the branches below.
    private static int decodeBase;
    /**
     * decodeString reads decodeBase and writes decodeFlow. The conversion methods read and write
     * flowCounter and flowState. Each update adds a constant and keeps the sum mod 128, and the
     * parity of that sum picks a branch.
     */
    private static int decodeFlow = 1;
    private static int flowCounter = 1;
    /**
     * Set only by initDecodeKey. It is XORed, together with a fixed constant, into every value
     * decodeString decodes.
     */
    private static long decodeKey;
    private static int flowState;

    static {
        initDecodeKey();
        firstLock = new Object();
        secondLock = new Object();
        int step = flowCounter + 23;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * The three int arguments are ignored. args must hold a Bundle followed by a String key, and
     * the result is a Bundle[] or null.
     */
    public static Object dispatchBundleArray(Object[] args, int id, int negatedId, int timestamp) {
        return getOrConvertBundleArray(args);
    }

    /**
     * Packs the bundle and key into the Object[] form that dispatchBundleArray expects.
     */
    private static Bundle[] getBundleArrayExtra(Bundle bundle, String key) {
        return (Bundle[]) dispatchBundleArray(new Object[]{bundle, key}, 907909489, -907909489,
                (int) System.currentTimeMillis());
    }

    /**
     * When the stored array is not already a Bundle[], it is copied into a new Bundle[] and stored
     * back under the same key, so later reads get the typed array directly. Arrays.copyOf throws
     * ArrayStoreException if an element is not a Bundle. A missing key yields null.
     */
    private static Object getOrConvertBundleArray(Object[] args) {
        Bundle bundle = (Bundle) args[0];
        String key = (String) args[1];
        int zero = 2 % 2;
        int step = flowCounter + 55;
        flowState = step % 128;
        int parity = step % 2;
        Parcelable[] parcelableArray = bundle.getParcelableArray(key);
        if (!(parcelableArray instanceof Bundle[]) && parcelableArray != null) {
            int branch = flowCounter + 15;
            flowState = branch % 128;
            if (branch % 2 != 0) {
                bundle.putParcelableArray(key,
                        Arrays.copyOf(parcelableArray, parcelableArray.length, Bundle[].class));
                throw null;
            }
            Bundle[] bundles = Arrays.copyOf(parcelableArray, parcelableArray.length, Bundle[].class);
            bundle.putParcelableArray(key, bundles);
            return bundles;
        }
        return (Bundle[]) parcelableArray;
    }

    static void initDecodeKey() {
        decodeKey = -4267703966712074068L;
    }

    // Decodes an obfuscated key into result[0] using reflectively loaded helpers.
    private static void decodeString(int seed, char[] encoded, Object[] result) {
        // Runs in two passes. The first turns each encoded char into a long by calling the cached
        // reflective method y with the char and the state, XORs the result with the key, then
        // calls D. The second casts each long to a char and calls D after each one. Nothing here
        // increments state.index, so both loops rely on D to advance it.
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            // The labelled break and the plain breaks all leave this loop with failure set. The
            // only normal exit is the return once result[0] holds the new String.
            decode: while (true) {
                if (state.index >= encoded.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (state.index < encoded.length) {
                        int step = decodeBase + 113;
                        decodeFlow = step % 128;
                        if (step % 2 == 0) {
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = DecoderRuntime.methodCache.get(-2007556291);
                                if (method == null) {
                                    method = ((Class) DecoderRuntime.resolveClass((char) (ViewConfiguration.getFadingEdgeLength()
                                            >> 16), MotionEvent.axisFromString("") + 72,
                                            KeyEvent.getDeadChar(0, 0) + 44431))
                                            .getMethod("D", Object.class, Object.class);
                                    DecoderRuntime.methodCache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = DecoderRuntime.methodCache.get(-2007556291);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) DecoderRuntime.resolveClass((char) (minVolume
                                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Color.red(0) + 71,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 44431))
                                        .getMethod("D", Object.class, Object.class);
                                DecoderRuntime.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        int next = decodeBase + 63;
                        decodeFlow = next % 128;
                        int parity = next % 2;
                    }
                    result[0] = new String(chars);
                    return;
                }
                // position is captured before y and D run, so each value is stored at the index
                // that was current when its char was read.
                int position = state.index;
                char c = encoded[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Reflective lookups are cached by int key, so each class is resolved only on
                    // its first use. The three lookup sites for D share one cache key, and
                    // whichever runs first fills it. The arguments to resolveClass are computed
                    // from platform calls.
                    Object method = DecoderRuntime.methodCache.get(122266030);
                    if (method == null) {
                        method = ((Class) DecoderRuntime.resolveClass((char) (29451
                                - Color.alpha(0)), (ViewConfiguration.getEdgeSlop() >> 16) + 49,
                                55746 - (android.os.Process.myTid() >> 22)))
                                .getMethod("y", int.class, Object.class, Object.class);
                        DecoderRuntime.methodCache.put(122266030, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                decoded[position] = longValue ^ (decodeKey ^ 0xc8080e7a6cec0080L);
                try {
                    Object[] args = {state, state};
                    Object method = DecoderRuntime.methodCache.get(-2007556291);
                    if (method == null) {
                        char first = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        int second = 71 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) DecoderRuntime.resolveClass(first, second,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 44430))
                                .getMethod("D", Object.class, Object.class);
                        DecoderRuntime.methodCache.put(-2007556291, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // An InvocationTargetException carries the helper's own exception as its cause. The
            // cause is thrown when present; otherwise the reflective failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    public static NotificationCompat.Action actionFromBundle(Bundle bundle) {
        int zero = 2 % 2;
        Bundle extras = bundle.getBundle("extras");
        boolean allowGeneratedReplies;
        // Generated replies default to false when the bundle has no extras.
        if (extras != null) {
            int step = flowState + 83;
            flowCounter = step % 128;
            int parity = step % 2;
            allowGeneratedReplies = extras.getBoolean("android.support.allowGeneratedReplies", false);
        } else {
            allowGeneratedReplies = false;
        }
        // The same encoded characters appear in actionToBundle, where the decoded keys store the
        // icon resource id and the title. intern() turns each decoded key into the canonical
        // String instance.
        int firstSeed = 9907 - TextUtils.indexOf("", "", 0, 0);
        char[] firstEncoded = {'\uf045', '\ud6fc', '\ubd25', '\u845b'};
        Object[] firstKey = new Object[1];
        decodeString(firstSeed, firstEncoded, firstKey);
        int resId = bundle.getInt(((String) firstKey[0]).intern());
        int secondSeed = Color.green(0) + 59263;
        char[] secondEncoded = {'\uf058', '\u173a', '\u3ea6', '\u463d', '\u6db5'};
        Object[] secondKey = new Object[1];
        decodeString(secondSeed, secondEncoded, secondKey);
        CharSequence charSequence = bundle.getCharSequence(((String) secondKey[0]).intern());
        PendingIntent pendingIntent = (PendingIntent) bundle.getParcelable("actionIntent");
        // The extras bundle, including its allowGeneratedReplies entry, is passed on unchanged as
        // the action's extras.
        Bundle bundle3 = bundle.getBundle("extras");
        // Each array first goes through the Bundle[] conversion, so a Parcelable[] stored under
        // the key is replaced in the source bundle. A missing key gives a null array.
        RemoteInput[] remoteInputs = remoteInputsFromBundles((Bundle[]) dispatchBundleArray(
                new Object[]{bundle, "remoteInputs"}, 907909489, -907909489, (int) System.currentTimeMillis()));
        RemoteInput[] dataOnlyRemoteInputs = remoteInputsFromBundles((Bundle[]) dispatchBundleArray(
                new Object[]{bundle, "dataOnlyRemoteInputs"}, 907909489, -907909489,
                (int) System.currentTimeMillis()));
        int semanticAction = bundle.getInt("semanticAction");
        NotificationCompat.Action action = new NotificationCompat.Action(resId, charSequence, pendingIntent, bundle3,
                remoteInputs, dataOnlyRemoteInputs, allowGeneratedReplies, semanticAction,
                bundle.getBoolean("showsUserInterface"), false, false);
        int exitStep = flowCounter + 29;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return action;
    }

    private static RemoteInput remoteInputFromBundle(Bundle bundle) {
        int zero = 2 % 2;
        // A missing allowedDataTypes list leaves an empty set rather than null. The edit-choices
        // mode passed to RemoteInput is fixed at 0.
        ArrayList<String> stringArrayList = bundle.getStringArrayList("allowedDataTypes");
        Set<String> allowedDataTypes = new HashSet<>();
        if (stringArrayList != null) {
            int step = flowCounter + 71;
            flowState = step % 128;
            Iterator<String> iterator;
            if (step % 2 != 0) {
                iterator = stringArrayList.iterator();
                int trap = 18 / 0;
            } else {
                iterator = stringArrayList.iterator();
            }
            while (iterator.hasNext()) {
                int next = flowState + 81;
                flowCounter = next % 128;
                int parity = next % 2;
                allowedDataTypes.add(iterator.next());
            }
        }
        String string = bundle.getString("resultKey");
        CharSequence charSequence = bundle.getCharSequence("label");
        CharSequence[] charSequenceArray = bundle.getCharSequenceArray("choices");
        boolean allowFreeFormInput = bundle.getBoolean("allowFreeFormInput");
        return new RemoteInput(string, charSequence, charSequenceArray, allowFreeFormInput, 0,
                bundle.getBundle("extras"), allowedDataTypes);
    }

    private static Bundle remoteInputToBundle(RemoteInput remoteInput) {
        int zero = 2 % 2;
        Bundle bundle = new Bundle();
        bundle.putString("resultKey", remoteInput.getResultKey());
        bundle.putCharSequence("label", remoteInput.getLabel());
        bundle.putCharSequenceArray("choices", remoteInput.getChoices());
        bundle.putBoolean("allowFreeFormInput", remoteInput.getAllowFreeFormInput());
        bundle.putBundle("extras", remoteInput.getExtras());
        Set<String> allowedDataTypes = remoteInput.getAllowedDataTypes();
        // The list is written only when the set is non-empty, so remoteInputFromBundle reads an
        // empty set in both the missing and the empty case.
        if (allowedDataTypes != null) {
            int step = flowCounter + 21;
            flowState = step % 128;
            int parity = step % 2;
            if (!allowedDataTypes.isEmpty()) {
                ArrayList<String> arrayList = new ArrayList<>(allowedDataTypes.size());
                for (String next : allowedDataTypes) {
                    arrayList.add(next);
                    int inner = flowCounter + 111;
                    flowState = inner % 128;
                    int innerParity = inner % 2;
                }
                bundle.putStringArrayList("allowedDataTypes", arrayList);
            }
        }
        return bundle;
    }

    private static RemoteInput[] remoteInputsFromBundles(Bundle[] bundleArr) {
        int zero = 2 % 2;
        int counter = flowCounter;
        int step = counter + 17;
        flowState = step % 128;
        int parity = step % 2;
        int i = 0;
        if (bundleArr == null) {
            counter += 115;
            flowState = counter % 128;
            if (counter % 2 != 0) {
                int trap = 56 / 0;
            }
            return null;
        }
        // The output array has the input's length, and conversions are stored at matching indices.
        RemoteInput[] remoteInputArr = new RemoteInput[bundleArr.length];
        while (i < bundleArr.length) {
            int next = flowState + 43;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                remoteInputArr[i] = remoteInputFromBundle(bundleArr[i]);
                i += 74;
                continue;
            }
            remoteInputArr[i] = remoteInputFromBundle(bundleArr[i]);
            i++;
        }
        return remoteInputArr;
    }

    private static Bundle[] remoteInputsToBundles(RemoteInput[] remoteInputArr) {
        int zero = 2 % 2;
        int state = flowState;
        int step = state + 31;
        flowCounter = step % 128;
        int parity = step % 2;
        // A null array gives null rather than an empty array. Otherwise every RemoteInput is
        // converted, in order, into the slot with the same index.
        if (remoteInputArr == null) {
            state += 43;
            flowCounter = state % 128;
            int nullParity = state % 2;
            return null;
        }
        Bundle[] bundleArr = new Bundle[remoteInputArr.length];
        for (int i = 0; i < remoteInputArr.length; i++) {
            bundleArr[i] = remoteInputToBundle(remoteInputArr[i]);
        }
        int exitStep = flowState + 33;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return bundleArr;
    }

    static Bundle actionToBundle(NotificationCompat.Action action) {
        int zero = 2 % 2;
        Bundle bundle = new Bundle();
        IconCompat iconCompat = action.getIconCompat();
        int resId;
        // An action without an icon is stored with resource id 0.
        if (iconCompat != null) {
            resId = iconCompat.getResId();
        } else {
            int step = flowState + 61;
            flowCounter = step % 128;
            int parity = step % 2;
            resId = 0;
        }
        // Both keys are rebuilt by decodeString from the same encoded characters that
        // actionFromBundle decodes.
        int firstSeed = 9907 - View.MeasureSpec.getMode(0);
        char[] firstEncoded = {'\uf045', '\ud6fc', '\ubd25', '\u845b'};
        Object[] firstKey = new Object[1];
        decodeString(firstSeed, firstEncoded, firstKey);
        bundle.putInt(((String) firstKey[0]).intern(), resId);
        int secondSeed = KeyEvent.getDeadChar(0, 0) + 59263;
        char[] secondEncoded = {'\uf058', '\u173a', '\u3ea6', '\u463d', '\u6db5'};
        Object[] secondKey = new Object[1];
        decodeString(secondSeed, secondEncoded, secondKey);
        bundle.putCharSequence(((String) secondKey[0]).intern(), action.getTitle());
        bundle.putParcelable("actionIntent", action.getActionIntent());
        Bundle extras;
        // Copying the extras keeps the putBoolean below from changing the action's own Bundle.
        if (action.getExtras() != null) {
            extras = new Bundle(action.getExtras());
            int step = flowCounter + 111;
            flowState = step % 128;
            int parity = step % 2;
        } else {
            extras = new Bundle();
        }
        extras.putBoolean("android.support.allowGeneratedReplies", action.getAllowGeneratedReplies());
        bundle.putBundle("extras", extras);
        // No dataOnlyRemoteInputs entry is written, so actionFromBundle finds no such array in
        // bundles made here.
        bundle.putParcelableArray("remoteInputs", remoteInputsToBundles(action.getRemoteInputs()));
        bundle.putBoolean("showsUserInterface", action.getShowsUserInterface());
        bundle.putInt("semanticAction", action.getSemanticAction());
        return bundle;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that does not declare it.
     * The RuntimeException return type is never produced; it only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
