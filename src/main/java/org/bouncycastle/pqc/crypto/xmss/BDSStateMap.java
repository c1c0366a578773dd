/*
 * Keeps one BDS state per layer index of an XMSS^MT key in a sorted map, together with a transient
 * maximum index that custom serialization writes and reads by hand. Instances are filled in one of
 * three ways: from nothing, by copying another map, or by replaying getEntries for every index
 * below a count. getEntries walks from the bottom layer upward, building or advancing each layer's
 * state, and reads layer 0 through the checked lookup. That lookup refreshes a check state held in
 * classes found by reflection before it returns the map entry. The static helpers a, b and c turn
 * the byte and char tables into class, method and field names for those reflective calls, and
 * rethrow passes checked failures out unchecked.
 */
package org.bouncycastle.pqc.crypto.xmss;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank.WithdrawToOtherBankActivity$special$$inlined$safeLazy$1;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import support.CipherState;
import support.ClassResolver;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.util.Integers;

public class BDSStateMap implements Serializable {
    private static int $10 = 0;
    private static int $11 = 1;
    private static final byte[] $$d = {};
    private static final int $$e = 227;
    private static final byte[] $$a = {};
    private static final int $$b = 242;
    private static int valueOf = 0;
    private static int coroutineBoundary = 1;
    private static char[] getEntries = {};
    private static char values = '\u67d9';
    /**
     * Layer index to BDS state; the TreeMap keeps keys in ascending order, so iteration in the
     * copy constructor and withWOTSDigest visits layer 0 first.
     */
    final Map<Integer, BDS> ArtificialStackFrames = new TreeMap<>();
    /**
     * Maximum index of the key; transient, so default serialization skips it and
     * writeObject/readObject carry it as a trailing long instead.
     */
    private transient long UtilityPaymentFeatureType;

    /**
     * Starts with an empty state map; getEntries or direct puts must add states before lookups
     * return anything but null.
     */
    BDSStateMap(long maxIndex) {
        UtilityPaymentFeatureType = maxIndex;
    }

    /**
     * Each entry is a new BDS built from the source's entry, so the two maps hold distinct BDS
     * objects and later puts or advances in one map do not replace entries in the other; maxIndex
     * comes from the argument, not from source.
     */
    BDSStateMap(BDSStateMap source, long maxIndex) {
        Iterator<Integer> iterator = source.ArtificialStackFrames.keySet().iterator();
        int parity = 2 % 2;
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            ArtificialStackFrames.put(key, new BDS(source.ArtificialStackFrames.get(key)));
            int counter = coroutineBoundary + 55;
            valueOf = counter % 128;
            int branch = counter % 2;
        }
        UtilityPaymentFeatureType = maxIndex;
        int counter = coroutineBoundary + 109;
        valueOf = counter % 128;
        int branch = counter % 2;
    }

    /**
     * The maximum index is 2^height - 1, so a height of 4 gives 15; the loop then replays
     * getEntries for indexes 0 through count - 1, and a count of zero or less leaves the map
     * empty.
     */
    BDSStateMap(XMSSMTParameters parameters, long count, byte[] firstSeed, byte[] secondSeed) {
        UtilityPaymentFeatureType = (1L << parameters.getHeight()) - 1L;
        int parity = 2 % 2;
        long current = 0L;
        while (current < count) {
            int counter = coroutineBoundary + 121;
            valueOf = counter % 128;
            int branch = counter % 2;
            // Calls must run in ascending index order, because each call advances the states left
            // by the previous one rather than computing them from scratch.
            getEntries(parameters, current, firstSeed, secondSeed);
            current += 1L;
            int next = valueOf + 113;
            coroutineBoundary = next % 128;
            int nextBranch = next % 2;
        }
    }

    /**
     * defaultWriteObject writes the map first and the long follows it, which is the order
     * readObject expects.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        int parity = 2 % 2;
        int counter = valueOf + 61;
        coroutineBoundary = counter % 128;
        int branch = counter % 2;
        stream.defaultWriteObject();
        if (branch == 0) {
            stream.writeLong(UtilityPaymentFeatureType);
            throw null;
        }
        stream.writeLong(UtilityPaymentFeatureType);
    }

    /**
     * Reads the map through defaultReadObject and then the maximum index that writeObject
     * appended.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        int parity = 2 % 2;
        int counter = valueOf + 69;
        coroutineBoundary = counter % 128;
        int branch = counter % 2;
        stream.defaultReadObject();
        long maxIndex;
        // A stream with no bytes left after the default fields is still accepted, and the maximum
        // index then falls back to 0 instead of failing with an end-of-stream error.
        if (stream.available() != 0) {
            int step = coroutineBoundary + 11;
            valueOf = step % 128;
            int stepBranch = step % 2;
            maxIndex = stream.readLong();
            int next = valueOf + 59;
            coroutineBoundary = next % 128;
            int nextBranch = next % 2;
        } else {
            maxIndex = 0L;
        }
        UtilityPaymentFeatureType = maxIndex;
    }

    /**
     * Returns the state stored for index, or null when none is stored, but only after the check
     * state has been reused or rebuilt and passed to a reflectively loaded valueOf method;
     * reflective failures either come out as their underlying cause or, in the first section, as a
     * bare RuntimeException.
     */
    final BDS UtilityPaymentFeatureType(int index) {
        try {
            int parity = 2 % 2;
            Map<Integer, BDS> states = ArtificialStackFrames;
            int counter = valueOf + 5;
            coroutineBoundary = counter % 128;
            int branch = counter % 2;
            // Before the lookup, a time stamp and a check state kept in hidden classes are refreshed by reflection.
            lookupFailed: {
                byte[] key;
                long stamp;
                Exception failure;
                try {
                    // The holder class and the stamp field name are both computed at run time, and
                    // the stamp is read as a static long (null receiver).
                    Class holder = (Class) ClassResolver.resolve((char) ((ViewConfiguration.getFadingEdgeLength()
                            >> 16) + 22512), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20,
                            (ViewConfiguration.getTapTimeout() >> 16) + 639);
                    key = $$a;
                    byte keyByte = key[16];
                    byte start = (byte) (keyByte + 1);
                    Object[] name = new Object[1];
                    a(start, (byte) -start, keyByte, name);
                    stamp = holder.getField((String) name[0]).getLong(null);
                } catch (Exception e) {
                    failure = e;
                    break lookupFailed;
                }
                Throwable error;
                invokeFailed: {
                    Object[] checkState;
                    stateReady: {
                        // A stamp of -1 sends control straight to the rebuild path below, as does
                        // an expired stamp.
                        if (stamp != -1L) {
                            int step = coroutineBoundary + 55;
                            valueOf = step % 128;
                            int stepBranch = step % 2;
                            // The stamp stays valid for 1913 units of the clock read below; for
                            // example, a stamp of 1000 gives 2913, so any clock reading up to 2913
                            // reuses the cached state.
                            long validUntil = stamp + 1913L;
                            long now;
                            try {
                                byte classSeed = (byte) (View.resolveSizeAndState(0, 0, 0) + 106);
                                char[] classChars = {};
                                int classLength = 22 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                Object[] className = new Object[1];
                                b(classSeed, classChars, classLength, className);
                                Class<?> clock = Class.forName((String) className[0]);
                                byte methodSeed = (byte) (98 - (ViewConfiguration.getTouchSlop() >> 8));
                                char[] methodChars = {};
                                int methodLength = View.MeasureSpec.getSize(0) + 15;
                                Object[] methodName = new Object[1];
                                b(methodSeed, methodChars, methodLength, methodName);
                                now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                failure = e;
                                break lookupFailed;
                            }
                            // Still inside the window: the cached state is read from a static
                            // field and run through valueOf with the fixed 515399953 and 0, and
                            // its result becomes checkState.
                            if (validUntil >= now) {
                                Class stateHolder = (Class) ClassResolver.resolve((char) (Color.rgb(0,
                                        0, 0) + 16799728), 20 - View.resolveSizeAndState(0, 0, 0),
                                        639 - TextUtils.indexOf("", ""));
                                byte fieldSeed = key[16];
                                byte fieldStart = (byte) -key[5];
                                Object[] fieldName = new Object[1];
                                a(fieldSeed, fieldStart, (byte) (fieldStart - 4), fieldName);
                                Object cached = stateHolder.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 515399953;
                                    args[0] = cached;
                                    // The Method object is looked up once and kept in
                                    // ClassResolver.cache under a fixed key, so later calls skip
                                    // the reflective search.
                                    Object method = ClassResolver.cache.get(1639551539);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.resolve((char) (-1
                                                - TextUtils.lastIndexOf("", '0')),
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 25,
                                                2028 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                                .getMethod("valueOf", Object[].class, int.class, int.class);
                                        ClassResolver.cache.put(1639551539, method);
                                    }
                                    checkState = (Object[]) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break invokeFailed;
                                }
                                int tail = valueOf + 83;
                                coroutineBoundary = tail % 128;
                                int tailBranch = tail % 2;
                                break stateReady;
                            }
                        }
                        // Rebuild path, reached when no stamp exists or the window has passed: a
                        // fresh check state is created, stored and stamped.
                        Object seedObject;
                        try {
                            Object[] args = {475540170};
                            Object constructor = ClassResolver.cache.get(-615151743);
                            if (constructor == null) {
                                long uptime = SystemClock.uptimeMillis();
                                constructor = ((Class) ClassResolver.resolve((char) ((uptime
                                        < 0L ? -1 : uptime == 0L ? 0 : 1) - 1),
                                        19 - MotionEvent.axisFromString(""), TextUtils.lastIndexOf("", '0') + 620))
                                        .getDeclaredConstructor(int.class);
                                ClassResolver.cache.put(-615151743, constructor);
                            }
                            seedObject = ((Constructor) constructor).newInstance(args);
                        } catch (Throwable e) {
                            error = e;
                            break invokeFailed;
                        }
                        // The new state is derived from the requested index, the constructed seed
                        // object and the same 515399953 used on the reuse path.
                        checkState = WithdrawToOtherBankActivity$special$$inlined$safeLazy$1.createState(index,
                                seedObject, 515399953);
                        char holderSeed = (char) (22512 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        long elapsed = SystemClock.elapsedRealtime();
                        Class stateHolder = (Class) ClassResolver.resolve(holderSeed,
                                (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 19,
                                638 - TextUtils.indexOf("", '0', 0, 0));
                        byte fieldSeed = key[16];
                        byte fieldStart = (byte) -key[5];
                        Object[] fieldName = new Object[1];
                        a(fieldSeed, fieldStart, (byte) (fieldStart - 4), fieldName);
                        // The new state goes into the same static field the reuse path reads, so
                        // the next call within the window picks it up.
                        stateHolder.getField((String) fieldName[0]).set(null, checkState);
                        long now;
                        try {
                            byte classSeed = (byte) (ImageFormat.getBitsPerPixel(0) + 107);
                            char[] classChars = {};
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int classLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 22;
                            Object[] className = new Object[1];
                            b(classSeed, classChars, classLength, className);
                            Class<?> clock = Class.forName((String) className[0]);
                            byte methodSeed = (byte) (98 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            char[] methodChars = {};
                            int methodLength = TextUtils.indexOf("", '0', 0) + 16;
                            Object[] methodName = new Object[1];
                            b(methodSeed, methodChars, methodLength, methodName);
                            now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            // A failure while reading the clock here is reported as a plain
                            // RuntimeException, and the original exception is dropped.
                            throw new RuntimeException();
                        }
                        // The stamp is set to the current clock value, which restarts the
                        // 1913-unit window for the following calls.
                        Long stampValue = now;
                        Class stampHolder = (Class) ClassResolver.resolve((char) (22512
                                - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                20 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                639 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte keyByte = key[16];
                        byte start = (byte) (keyByte + 1);
                        Object[] stampField = new Object[1];
                        a(start, (byte) -start, keyByte, stampField);
                        stampHolder.getField((String) stampField[0]).set(null, stampValue);
                    }
                    // Both paths meet here: slot 1 holds the expected value and slot 0 the actual
                    // one, each as the first element of an int array.
                    int expected = ((int[]) checkState[1])[0];
                    int actual = ((int[]) checkState[0])[0];
                    if (actual == expected) {
                        // On a match, valueOf runs again with the mode taken from slot 2.
                        int mode = ((int[]) checkState[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = mode;
                            args[0] = checkState;
                            Object method = ClassResolver.cache.get(1639551539);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve((char) View.combineMeasuredStates(0,
                                        0), 24 - TextUtils.lastIndexOf("", '0'), 2028 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ClassResolver.cache.put(1639551539, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break invokeFailed;
                        }
                    } else {
                        // On a mismatch, expected XOR actual XOR the constant is passed, together
                        // with -9295468L, to a method whose class and name are decoded from $$d;
                        // if it throws, the unwrapped cause propagates and the map lookup never
                        // runs.
                        long mismatch = expected ^ actual ^ 0xff72299600000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = -9295468L;
                            args[0] = mismatch;
                            byte[] names = $$d;
                            byte nameSeed = names[9];
                            byte nameSize = (byte) -names[55];
                            Object[] className = new Object[1];
                            c(nameSeed, nameSize, nameSeed, className);
                            Class<?> target = Class.forName((String) className[0]);
                            byte methodSeed = names[55];
                            byte methodSize = names[9];
                            Object[] methodName = new Object[1];
                            c((byte) -methodSeed, methodSize, (byte) -methodSeed, methodName);
                            target.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After that call returns, the same valueOf step as in the matching case
                        // runs with the mode from slot 2.
                        int mode = ((int[]) checkState[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = mode;
                            args[0] = checkState;
                            Object method = ClassResolver.cache.get(1639551539);
                            if (method == null) {
                                char resolverSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ClassResolver.resolve(resolverSeed,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 26,
                                        View.MeasureSpec.getSize(0) + 2028))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ClassResolver.cache.put(1639551539, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break invokeFailed;
                        }
                    }
                    // Integers.valueOf boxes the index for the map key, and a missing entry yields
                    // null.
                    return states.get(Integers.valueOf(index));
                }
                // Reflective calls wrap the real exception in InvocationTargetException, so its
                // cause is rethrown when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Failures in the first section (resolving the holder, reading the stamp or the first
            // clock read) end here, without the original exception attached.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // Passes any Throwable out without declaring it, including the checked ones raised
            // above.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a new map with the same maximum index whose entries are each state's withWOTSDigest
     * result for the given digest; this map's own entries are not replaced.
     */
    public BDSStateMap withWOTSDigest(ASN1ObjectIdentifier digestName) {
        int parity = 2 % 2;
        BDSStateMap copy = new BDSStateMap(UtilityPaymentFeatureType);
        Iterator<Integer> iterator = ArtificialStackFrames.keySet().iterator();
        while (iterator.hasNext()) {
            int counter = coroutineBoundary + 89;
            valueOf = counter % 128;
            int branch = counter % 2;
            Integer key = iterator.next();
            copy.ArtificialStackFrames.put(key, ArtificialStackFrames.get(key).withWOTSDigest(digestName));
        }
        int counter = coroutineBoundary + 45;
        valueOf = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return copy;
    }

    /**
     * True when no layer has a stored state.
     */
    public boolean isEmpty() {
        int parity = 2 % 2;
        int counter = valueOf + 93;
        coroutineBoundary = counter % 128;
        int branch = counter % 2;
        boolean empty = ArtificialStackFrames.isEmpty();
        int next = coroutineBoundary + 63;
        valueOf = next % 128;
        int nextBranch = next % 2;
        return empty;
    }

    /**
     * Returns the maximum index given at construction or read back by readObject.
     */
    public long getMaxIndex() {
        int parity = 2 % 2;
        int counter = coroutineBoundary + 17;
        valueOf = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return UtilityPaymentFeatureType;
    }

    /**
     * Updates the per-layer states for one global signature index, bottom layer first and then
     * each higher layer, creating states that are missing or due and advancing those whose
     * authentication path is due.
     */
    final void getEntries(XMSSMTParameters parameters, long globalIndex, byte[] firstSeed, byte[] secondSeed) {
        int parity = 2 % 2;
        XMSSParameters xmssParameters = parameters.getXMSSParameters();
        int height = xmssParameters.getHeight();
        // Splits the global index into the tree that holds it and the leaf position inside that
        // tree, both at the bottom layer's height.
        long treeIndex = XMSSUtil.getTreeIndex(globalIndex, height);
        int leafIndex = XMSSUtil.getLeafIndex(globalIndex, height);
        OTSHashAddress address = (OTSHashAddress) new OTSHashAddress.Builder().withTreeAddress(treeIndex)
                .withOTSAddress(leafIndex).build();
        // With height 2, lastLeaf is (1 << 2) - 1 = 3, so a leaf index of 3 skips the layer-0
        // advance because there is no next leaf in that tree.
        int lastLeaf = (1 << height) - 1;
        if (leafIndex < lastLeaf) {
            int counter = valueOf + 37;
            coroutineBoundary = counter % 128;
            int branch = counter % 2;
            // Layer 0 is read through the checked lookup, so the check state is reused or
            // refreshed on every call to this method.
            BDS bds = UtilityPaymentFeatureType(0);
            // An existing state is kept unless the leaf index is zero.
            keepState: {
                if (branch == 0 ? bds != null : bds != null) {
                    int step = coroutineBoundary + 17;
                    valueOf = step % 128;
                    if (step % 2 != 0) {
                        int trap = 48 / 0;
                        if (leafIndex != 0) {
                            break keepState;
                        }
                    } else if (leafIndex != 0) {
                        break keepState;
                    }
                }
                // The new state is built for this leaf's OTS address with both seeds, replacing
                // any existing entry at key 0.
                BDS created = new BDS(xmssParameters, firstSeed, secondSeed, address);
                ArtificialStackFrames.put(Integers.valueOf(0), created);
            }
            // Advances layer 0 to its next state; this needs an entry at key 0, which the block
            // above guarantees.
            UtilityPaymentFeatureType(0, firstSeed, secondSeed, address);
        }
        // Layers 1 up to getLayers() - 1 are handled in turn; with a single layer the loop does
        // not run.
        for (int layer = 1; layer < parameters.getLayers(); layer++) {
            // The leaf index at this layer is taken from the tree index before that index is
            // reduced, so the order of these two lines matters.
            int layerLeaf = XMSSUtil.getLeafIndex(treeIndex, height);
            treeIndex = XMSSUtil.getTreeIndex(treeIndex, height);
            OTSHashAddress layerAddress = (OTSHashAddress) new OTSHashAddress.Builder().withLayerAddress(layer)
                    .withTreeAddress(treeIndex).withOTSAddress(layerLeaf).build();
            // A state is built when the layer has none yet or when XMSSUtil reports that this
            // global index starts a new tree at this layer.
            if (ArtificialStackFrames.get(layer) == null || XMSSUtil.isNewBDSInitNeeded(globalIndex, height, layer)) {
                ArtificialStackFrames.put(layer, new BDS(xmssParameters, firstSeed, secondSeed, layerAddress));
            }
            // The advance happens only when the layer's leaf is not the last one in its tree and
            // XMSSUtil reports that an authentication path step is due.
            if (layerLeaf < lastLeaf && XMSSUtil.isNewAuthenticationPathNeeded(globalIndex, height, layer)) {
                int step = coroutineBoundary + 3;
                valueOf = step % 128;
                if (step % 2 != 0) {
                    UtilityPaymentFeatureType(layer, firstSeed, secondSeed, layerAddress);
                    int trap = 10 / 0;
                } else {
                    UtilityPaymentFeatureType(layer, firstSeed, secondSeed, layerAddress);
                }
            }
        }
    }

    /**
     * Replaces the state at index with its getNextState result and returns the state that was
     * replaced; there must already be a state at index, or the call on the missing entry fails
     * with a NullPointerException.
     */
    private BDS UtilityPaymentFeatureType(int index, byte[] firstSeed, byte[] secondSeed, OTSHashAddress address) {
        int parity = 2 % 2;
        int counter = coroutineBoundary + 9;
        valueOf = counter % 128;
        int branch = counter % 2;
        // Map.put returns the previous value, so the old state comes back without a second lookup.
        BDS previous = ArtificialStackFrames.put(Integers.valueOf(index),
                ArtificialStackFrames.get(Integers.valueOf(index)).getNextState(firstSeed, secondSeed, address));
        int next = coroutineBoundary + 25;
        valueOf = next % 128;
        if (next % 2 != 0) {
            int trap = 21 / 0;
        }
        return previous;
    }

    // Decodes a string from pairs of characters over the character table and stores it in out[0].
    private static void b(byte offset, char[] input, int length, Object[] out) {
        try {
            int parity = 2 % 2;
            // Holds the pair position, both input characters and their rows and columns as the
            // pair loop runs; the reflective helpers read and fill it.
            CipherState state = new CipherState();
            char[] alphabet = BDSStateMap.getEntries;
            Throwable failure;
            decodeFailed: {
                // Each table character is first converted through a reflectively loaded method and
                // cached in ClassResolver.cache, so the grid is built from the converted
                // characters and not the raw ones.
                if (alphabet != null) {
                    int counter = $11 + 95;
                    $10 = counter % 128;
                    int branch = counter % 2;
                    int size = alphabet.length;
                    char[] mapped = new char[size];
                    for (int pos = 0; pos < size; pos++) {
                        int step = $10 + 45;
                        $11 = step % 128;
                        if (step % 2 == 0) {
                            char source = alphabet[pos];
                            char converted;
                            try {
                                Object[] args = {(int) source};
                                Object method = ClassResolver.cache.get(-1045268735);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve((char) Gravity.getAbsoluteGravity(0,
                                            0), (ViewConfiguration.getLongPressTimeout() >> 16) + 96,
                                            TextUtils.getOffsetAfter("", 0) + 91472)).getMethod("", int.class);
                                    ClassResolver.cache.put(-1045268735, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decodeFailed;
                            }
                            mapped[pos] = converted;
                        } else {
                            char source = alphabet[pos];
                            char converted;
                            try {
                                Object[] args = {(int) source};
                                Object method = ClassResolver.cache.get(-1045268735);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve((char) Color.green(0),
                                            96 - Gravity.getAbsoluteGravity(0, 0), 91472 - View.MeasureSpec.getSize(0)))
                                            .getMethod("", int.class);
                                    ClassResolver.cache.put(-1045268735, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decodeFailed;
                            }
                            mapped[pos] = converted;
                        }
                    }
                    alphabet = mapped;
                }
                // The grid width comes from converting the values character through the same
                // conversion method.
                char seed = BDSStateMap.values;
                char gridWidth;
                try {
                    Object[] args = {(int) seed};
                    Object method = ClassResolver.cache.get(-1045268735);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getLongPressTimeout()
                                >> 16), KeyEvent.keyCodeFromString("") + 96, 91472 - Color.green(0)))
                                .getMethod("", int.class);
                        ClassResolver.cache.put(-1045268735, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decodeFailed;
                }
                char[] result = new char[length];
                int pairLength;
                // For odd lengths the final character is handled on its own by shifting it by
                // offset, and the pair loop covers only the first length - 1 characters; a length
                // of 5 gives pairs at 0-1 and 2-3 plus a shifted character at 4.
                if (length % 2 != 0) {
                    int step = $11 + 113;
                    $10 = step % 128;
                    if (step % 2 != 0) {
                        pairLength = length + 36;
                        result[pairLength] = (char) (input[pairLength] + offset);
                    } else {
                        pairLength = length - 1;
                        result[pairLength] = (char) (input[pairLength] - offset);
                    }
                } else {
                    pairLength = length;
                }
                // Only runs when at least one full pair exists, so lengths 0 and 1 skip straight
                // to the XOR pass.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        int step = $11 + 21;
                        $10 = step % 128;
                        int stepBranch = step % 2;
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // Two identical characters are not looked up in the grid; each is just
                        // shifted back by offset.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int computed;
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
                                Object method = ClassResolver.cache.get(-1449363889);
                                if (method == null) {
                                    char resolverSeed = (char) Color.blue(0);
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ClassResolver.resolve(resolverSeed,
                                            104
                                            - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                            (android.os.Process.myTid() >> 22) + 90301))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ClassResolver.cache.put(-1449363889, method);
                                }
                                // The helper fills the rows and columns in state and returns a
                                // value compared with the second column, which selects the
                                // same-column case below.
                                computed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decodeFailed;
                            }
                            if (computed == state.secondColumn) {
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
                                    Object method = ClassResolver.cache.get(-2055468986);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                                + 54148), 103 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                125898 - View.getDefaultSize(0, 0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ClassResolver.cache.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Grid positions are row * width + column; for example, with width
                                // 5, row 2 and column 3 give index 13.
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int rowStep = $11 + 17;
                                $10 = rowStep % 128;
                                int rowBranch = rowStep % 2;
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else {
                                // Different row and column: the columns are swapped, so with width
                                // 5, rows 1 and 2 and columns 0 and 3 give indexes 8 and 10.
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth
                                        + state.firstColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        state.index += 2;
                        int tail = $10 + 31;
                        $11 = tail % 128;
                        int tailBranch = tail % 2;
                    }
                }
                // Every decoded character, including the odd final one, is XORed with 0x359a
                // before the string is built.
                for (int pos = 0; pos < length; pos++) {
                    int step = $11 + 61;
                    $10 = step % 128;
                    int stepBranch = step % 2;
                    result[pos] ^= 0x359a;
                }
                String decoded = new String(result);
                int tail = $11 + 11;
                $10 = tail % 128;
                int tailBranch = tail % 2;
                out[0] = decoded;
                return;
            }
            // Any reflective failure inside the decode block is rethrown through its cause when
            // one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the $$a byte table and stores it in out[0].
    private static void a(int seed, int position, short size, Object[] out) {
        // The first output byte is seed * 53 + 65, and the table is read from position + 4 onward.
        int current = seed * 53 + 65;
        int index = position + 4;
        byte[] key = $$a;
        int scaled = size * 14;
        // The output has size * 14 + 7 bytes, so a size of 1 gives 21 bytes.
        byte[] result = new byte[scaled + 7];
        int last = scaled + 6;
        int written;
        if (key == null) {
            current = current + -index + 6;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            // Each later byte is the previous one minus the next table byte plus 6, so every
            // output byte depends on all bytes before it.
            result[written] = (byte) current;
            index++;
            int next = written + 1;
            if (written == last) {
                // String(byte[], int) with hibyte 0 turns each byte into one char whose upper
                // eight bits are zero.
                out[0] = new String(result, 0);
                return;
            }
            current = current + -key[index] + 6;
            written = next;
        }
    }

    // Decodes a string from the $$d byte table and stores it in out[0].
    private static void c(short seed, int size, int start, Object[] out) {
        // The first output byte is 99 - start * 63, and the table is read from seed * 63 + 4
        // onward.
        int current = 99 - start * 63;
        int scaled = size * 61;
        byte[] key = $$d;
        int index = seed * 63 + 4;
        // The output has size * 61 + 3 bytes, so a size of 1 gives 64 bytes.
        byte[] result = new byte[scaled + 3];
        int last = scaled + 2;
        int written;
        if (key == null) {
            int nextIndex = index;
            nextIndex++;
            written = 0;
            current = last + index - 11;
            index = nextIndex;
        } else {
            written = 0;
        }
        while (true) {
            // Each later byte is the previous one plus the next table byte minus 11.
            result[written] = (byte) current;
            int next = written + 1;
            if (written == last) {
                // As in a, the bytes become chars with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = key[index];
            index++;
            written = next;
            current = current + delta - 11;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T disappears at compile time, so a checked exception is thrown
        // without a throws clause; the declared return type lets callers write throw rethrow(e) so
        // the compiler sees the block end.
        throw (T) thrown;
    }
}
