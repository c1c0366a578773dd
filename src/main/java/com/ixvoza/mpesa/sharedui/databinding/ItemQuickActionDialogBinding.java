/*
 * Binds a layout whose root is a LinearLayout holding an image view and a label, and runs a
 * reflective state check before handing out the root. inflate and bind find the two children by id
 * and build the holder, throwing NullPointerException with the resource name when a child is
 * absent. getRoot reads a stored state array and timestamp from a class found through
 * ClassResolver, reloads the state through readState when the timestamp is unset or out of its
 * window, and compares two int entries of that state. A mismatch is reported through a reflected
 * call, and the state is always passed to a reflected "values" method before getRootLayout returns
 * the view. decodeLookupString and the three build*Name helpers produce the strings used as
 * reflective class, method and field names, and sneakyThrow rethrows every failure unchecked.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.transactions.reversal.withreason.RevertReasonViewModel$$ExternalSyntheticLambda1;
import com.ixvoza.mpesa.sharedui.R;
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation$$ExternalSyntheticLambda168;

import java.lang.reflect.Method;

import integrity.ClassResolver;
import integrity.DecodeCursor;

/**
 * Holds views looked up once by bind, so callers reach them without repeated findViewById
 * searches.
 */
public final class ItemQuickActionDialogBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the given view to LinearLayout, so any other root
     * type fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Child found by R.id.quickActionImage; bind checks it is not null before building the holder.
     */
    public final ImageView quickActionImage;

    /**
     * Child found by R.id.quickActionLabel; like the image it is checked for null in bind, so the
     * field is never null.
     */
    public final TextView quickActionLabel;

    /**
     * Private, so holders come only from bind, which has already checked both children.
     */
    private ItemQuickActionDialogBinding(LinearLayout rootView,
                                         ImageView quickActionImage, TextView quickActionLabel) {
        this.rootView = rootView;
        this.quickActionImage = quickActionImage;
        this.quickActionLabel = quickActionLabel;
    }

    // Verifies the stored runtime state before handing out the root view.
    @Override
    public final View getRoot() {
        // Every throwable from the body is funnelled through sneakyThrow, so checked exceptions
        // from reflection leave this method without a throws clause.
        try {
            int unused = 2 % 2;
            Throwable failure;
            // Code that fails stores the throwable in failure and breaks out of this block; the
            // code after it unwraps the cause and rethrows.
            failed: {
                Object[] state;
                // Leaving this block by break means state now holds the array to check, skipping
                // the reload path.
                haveState: {
                    byte[] table;
                    // Breaking out of this block selects the reload path; falling through to its
                    // end means the stored state is still recent and is reused.
                    refreshState: {
                        try {
                            // Resolves the class that holds the stored timestamp and state; the
                            // same three arguments resolve it again later for writing.
                            Class stateClass = (Class) ClassResolver.resolveClass((char) (android.os.Process.myTid()
                                    >> 22), 28 - Color.alpha(0), 489 - Drawable.resolveOpacity(0, 0));
                            table = mEncodedTableA;
                            // The byte from mEncodedTableA minus one is the key for the timestamp
                            // field name; the same key is used when the new time is stored.
                            byte key = (byte) (table[23] - 1);
                            byte keyCopy = key;
                            Object[] fieldName = new Object[1];
                            buildFieldName(key, keyCopy, keyCopy, fieldName);
                            long lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
                            // -1 marks a timestamp never written, so the state must be loaded.
                            if (lastCheck == -1L) {
                                break refreshState;
                            }
                            byte[] encodedClassName = {};
                            int classOffset = 127 - TextUtils.indexOf("", "", 0);
                            Object[] className = new Object[1];
                            decodeLookupString(encodedClassName, null, classOffset, null, className);
                            Class<?> clockClass = Class.forName(((String) className[0]).intern());
                            byte[] encodedMethodName = {};
                            int methodOffset = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            Object[] methodName = new Object[1];
                            decodeLookupString(encodedMethodName, null, methodOffset, null, methodName);
                            // The stored state counts as recent for 1911 clock units; for example
                            // lastCheck 10000 with a clock of 12000 gives 11911 < 12000 and forces
                            // a reload, while a clock of 11000 keeps the stored state.
                            if (lastCheck + 1911L
                                    < ((Long) clockClass.getDeclaredMethod(((String) methodName[0]).intern()).invoke(null)).longValue()) {
                                break refreshState;
                            }
                        } catch (Exception ex) {
                            // Any reflection failure in the timestamp check becomes a
                            // RuntimeException that carries no cause.
                            throw new RuntimeException();
                        }
                        // The two branches differ only in the flag passed as the third argument to
                        // "values": 1 when the advanced counter is even, 0 when odd.
                        int step = stepIndex + 95;
                        nextStepIndex = step % 128;
                        Object result;
                        if (step % 2 == 0) {
                            char key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class stateClass = (Class) ClassResolver.resolveClass(key,
                                    28 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    489 - KeyEvent.normalizeMetaState(0));
                            byte fieldKey = table[16];
                            byte fieldKeyCopy = fieldKey;
                            Object[] fieldName = new Object[1];
                            buildFieldName(fieldKey, fieldKeyCopy, fieldKeyCopy, fieldName);
                            // The stored state object, read from the field named through the byte
                            // at index 16 of mEncodedTableA.
                            Object cached = stateClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 1;
                                args[1] = 1024622650;
                                args[0] = cached;
                                // Looks the method up under a fixed integer key so the reflective
                                // search runs once and later calls reuse the cached Method.
                                Object method = ClassResolver.methodCache.get(58211187);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass((char) (64762
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            43 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            Color.green(0) + 1985))
                                            .getMethod("values", Object[].class, int.class, int.class);
                                    ClassResolver.methodCache.put(58211187, method);
                                }
                                // The return value of "values" with the stored object becomes the
                                // state checked below.
                                result = ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                        } else {
                            char key = (char) (Color.rgb(0, 0, 0) + 16777216);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class stateClass = (Class) ClassResolver.resolveClass(key,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 27,
                                    489 - Color.blue(0));
                            byte fieldKey = table[16];
                            byte fieldKeyCopy = fieldKey;
                            Object[] fieldName = new Object[1];
                            buildFieldName(fieldKey, fieldKeyCopy, fieldKeyCopy, fieldName);
                            Object cached = stateClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 1024622650;
                                args[0] = cached;
                                Object method = ClassResolver.methodCache.get(58211187);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass((char) (TextUtils.indexOf("",
                                            '0', 0, 0) + 64763), 43 - TextUtils.getOffsetAfter("", 0),
                                            1984 - MotionEvent.axisFromString("")))
                                            .getMethod("values", Object[].class, int.class, int.class);
                                    ClassResolver.methodCache.put(58211187, method);
                                }
                                result = ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                        }
                        try {
                            // A result that is not an Object[] throws ClassCastException here,
                            // which is caught and rethrown after the outer block.
                            state = (Object[]) result;
                            break haveState;
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                    }
                    // Reload path: a Context is obtained through a reflected static no-argument
                    // method before readState is called.
                    byte[] encodedContextClass = {};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int contextClassOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
                    Object[] contextClassName = new Object[1];
                    decodeLookupString(encodedContextClass, null, contextClassOffset, null, contextClassName);
                    Class<?> contextClass = Class.forName(((String) contextClassName[0]).intern());
                    byte[] encodedContextMethod = {};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int contextMethodOffset = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] contextMethodName = new Object[1];
                    decodeLookupString(encodedContextMethod, null, contextMethodOffset, null, contextMethodName);
                    Context context = (Context) contextClass.getMethod(((String) contextMethodName[0]).intern()).invoke(null, null);
                    // The application context is taken only when one was returned; a null context
                    // still reaches readState.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    byte[] encodedKeyClass = {};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int keyClassOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
                    Object[] keyClassName = new Object[1];
                    decodeLookupString(encodedKeyClass, null, keyClassOffset, null, keyClassName);
                    Class<?> keyClass = Class.forName(((String) keyClassName[0]).intern());
                    byte[] encodedKeyMethod = {};
                    int keyMethodOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
                    Object[] keyMethodName = new Object[1];
                    decodeLookupString(encodedKeyMethod, null, keyMethodOffset, null, keyMethodName);
                    // readState gets the context, an int from a reflected static method given this
                    // binding, and the same constant passed to "values" on the reuse path.
                    state = RevertReasonViewModel$$ExternalSyntheticLambda1.readState(context,
                            ((Integer) keyClass.getMethod(((String) keyMethodName[0]).intern(), Object.class).invoke(null, this))
                            .intValue(), 1024622650);
                    // State and time are stored only when a context was found; with a null context
                    // the freshly read state is used for this call only, and the next call reloads
                    // again because the timestamp stays unchanged.
                    if (context != null) {
                        char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class stateClass = (Class) ClassResolver.resolveClass(key,
                                29 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                489 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte fieldKey = table[16];
                        byte fieldKeyCopy = fieldKey;
                        Object[] stateFieldName = new Object[1];
                        buildFieldName(fieldKey, fieldKeyCopy, fieldKeyCopy, stateFieldName);
                        // The state is written before the timestamp, so a failure between the two
                        // writes leaves the old time, and the next call reloads.
                        stateClass.getField((String) stateFieldName[0]).set(null, state);
                        long now;
                        try {
                            byte[] encodedClockClass = {};
                            int clockClassOffset = ExpandableListView.getPackedPositionGroup(0L) + 127;
                            Object[] clockClassName = new Object[1];
                            decodeLookupString(encodedClockClass, null, clockClassOffset, null, clockClassName);
                            Class<?> clockClass = Class.forName(((String) clockClassName[0]).intern());
                            byte[] encodedClockMethod = {};
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int clockMethodOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
                            Object[] clockMethodName = new Object[1];
                            decodeLookupString(encodedClockMethod, null, clockMethodOffset, null, clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod(((String) clockMethodName[0]).intern()).invoke(null))
                                    .longValue();
                        } catch (Exception ex) {
                            // As in the earlier time read, a failure becomes a RuntimeException
                            // that carries no cause.
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class timeClass = (Class) ClassResolver.resolveClass((char) (1
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                28 - View.MeasureSpec.getSize(0), 489 - TextUtils.indexOf("", "", 0));
                        byte timeKey = (byte) (table[23] - 1);
                        byte timeKeyCopy = timeKey;
                        Object[] timeFieldName = new Object[1];
                        buildFieldName(timeKey, timeKeyCopy, timeKeyCopy, timeFieldName);
                        // The stored time is boxed because Field.set takes an Object; the field
                        // name uses the same key as the earlier read.
                        timeClass.getField((String) timeFieldName[0]).set(null, boxedNow);
                    }
                }
                // State layout used here: index 0 and 1 each hold a one-element int array that
                // must match, and index 3 holds the mode passed to "values".
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // Both outcomes end in the same "values" call; a mismatch adds a report first.
                if (actual == expected) {
                    int mode = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = mode;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(58211187);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (64762
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43, 1985 - Color.red(0)))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                } else {
                    // Both ints are widened with sign extension before the XOR; for example
                    // expected 5 and actual 3 give 0xf78dae9600000006, while a negative value also
                    // flips the upper 32 bits.
                    long report = expected ^ actual ^ 0xf78dae9600000000L;
                    // The counter is advanced here, although the parity it computes does not
                    // change which call runs next.
                    int step = nextStepIndex + 29;
                    stepIndex = step % 128;
                    int parity = step % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -141709678L;
                        args[0] = report;
                        byte key = (byte) 0;
                        byte keyCopy = key;
                        Object[] methodName = new Object[1];
                        buildTypeName(key, keyCopy, keyCopy, methodName);
                        // The reporting method is looked up by the name built from mEncodedTableC,
                        // and receives the report and a fixed second long.
                        RealmOrgStorageImplementation$$ExternalSyntheticLambda168.class
                                .getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable th) {
                        // A reflective call wraps the callee's exception, so the cause is rethrown
                        // directly here instead of going through the failed block.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // After the report the state still reaches "values", exactly as on the
                    // matching path.
                    int mode = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = mode;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(58211187);
                        if (method == null) {
                            char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64762);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ClassResolver.resolveClass(key,
                                    44 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1985))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                }
                // Reached only when the check finished without a stored failure.
                return getRootLayout();
            }
            // InvocationTargetException wraps the real exception, so the cause is preferred and
            // the wrapper is rethrown only when there is none.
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
     * Returns rootView typed as LinearLayout, advancing the shared counters on the way; getRoot
     * delegates here after its check.
     */
    public final LinearLayout getRootLayout() {
        int unused = 2 % 2;
        int step = ItemQuickActionDialogBinding.stepIndex;
        int i = step + 27;
        // The counters stay within 0..127 because each update is taken modulo 128.
        nextStepIndex = i % 128;
        LinearLayout root;
        if (i % 2 == 0) {
            root = this.rootView;
            int unreachable = 74 / 0;
        } else {
            root = this.rootView;
        }
        step += 117;
        nextStepIndex = step % 128;
        int parity = step % 2;
        return root;
    }


    /**
     * Passes a null parent; the attach flag comes from the parity of the advanced counter.
     */
    public static ItemQuickActionDialogBinding inflate(LayoutInflater inflater) {
        int unused = 2 % 2;
        int i = stepIndex + 73;
        nextStepIndex = i % 128;
        return inflate(inflater, null, i % 2 == 0);
    }


    public static ItemQuickActionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int unused = 2 % 2;
        // Inflated with attachToRoot false so the parent only supplies layout parameters;
        // attaching is done explicitly below when requested.
        View root = inflater.inflate(R.layout.item_quick_action_dialog, parent, false);
        if (attachToParent) {
            int step = stepIndex + 41;
            nextStepIndex = step % 128;
            int parity = step % 2;
            // attachToParent requires a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        // bind checks that both children exist; it runs after any attach, so a missing child
        // throws with the view already added.
        ItemQuickActionDialogBinding binding = bind(root);
        int step = stepIndex + 13;
        nextStepIndex = step % 128;
        int parity = step % 2;
        return binding;
    }


    /**
     * Looks up the two children in turn and returns a holder only when both are found.
     */
    public static ItemQuickActionDialogBinding bind(View rootView) {
        int unused = 2 % 2;
        int i = stepIndex + 113;
        nextStepIndex = i % 128;
        int parity = i % 2;
        // id always holds the id of the most recent lookup, so the error message below names the
        // child that was missing.
        int id = R.id.quickActionImage;
        ImageView quickActionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // Breaking out of this block means a child was not found and control falls to the
        // exception below.
        missingView: {
            if (quickActionImage != null) {
                int step = nextStepIndex + 111;
                stepIndex = step % 128;
                TextView quickActionLabel;
                if (step % 2 != 0) {
                    id = R.id.quickActionLabel;
                    quickActionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    int unreachable = 76 / 0;
                    if (quickActionLabel == null) {
                        break missingView;
                    }
                } else {
                    id = R.id.quickActionLabel;
                    quickActionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (quickActionLabel == null) {
                        break missingView;
                    }
                }
                // The cast requires the layout root to be a LinearLayout.
                LinearLayout root = (LinearLayout) rootView;
                return new ItemQuickActionDialogBinding(root, quickActionImage, quickActionLabel);
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        byte[] encodedMessage = {};
        int messageOffset = 127 - Color.argb(0, 0, 0, 0);
        Object[] message = new Object[1];
        decodeLookupString(encodedMessage, null, messageOffset, null, message);
        // The message is a fixed prefix built by decodeLookupString followed by the resource name.
        String concat = ((String) message[0]).intern().concat(resourceName);
        throw new NullPointerException(concat);
    }

    /**
     * With mUseByteTable set, decodeLookupString returns from the byte-table path before reaching
     * this flag's check.
     */
    private static boolean mUseKeyTable;
    /**
     * Character table that decodeLookupString maps through a reflected method before indexing into
     * it.
     */
    private static char[] mTransversionTable;
    /**
     * Counter advanced by fixed amounts modulo 128 across the methods; its parity picks branches
     * in getRoot and inflate.
     */
    private static int stepIndex;
    /**
     * Receives most counter updates; getRoot's report path writes stepIndex instead.
     */
    private static int nextStepIndex;
    static {
        mKeyOffsetC = 114;
        mKeyOffsetB = 19;
        mKeyOffsetA = 22;
        stateIndexA = 0;
        stateIndexB = 1;
        mEncodedTableD = new byte[]{};
        mEncodedTableC = new byte[]{};
        mEncodedTableA = new byte[]{};
        stepIndex = 0;
        nextStepIndex = 1;
        mTransversionTable = new char[]{};
        mSeedValue = -1831845385;
        // Both flags start true, so decodeLookupString takes its byte-table path as initialised.
        mUseKeyTable = true;
        mUseByteTable = true;
    }

    /**
     * Counter written by decodeLookupString with values 0..127.
     */
    private static int stateIndexB;
    /**
     * Counter read by decodeLookupString to compute its steps.
     */
    private static int stateIndexA;
    private static final byte[] mEncodedTableD;
    private static final int mKeyOffsetC;
    private static final int mKeyOffsetB;
    private static final int mKeyOffsetA;
    private static final byte[] mEncodedTableC;
    /**
     * Source bytes for buildFieldName; getRoot also takes the bytes at index 16 and 23 as
     * field-name keys.
     */
    private static final byte[] mEncodedTableA;
    /**
     * Passed to a reflected method whose int result is subtracted from every produced character.
     */
    private static int mSeedValue;
    private static boolean mUseByteTable;

    // Decodes an obfuscated string into outputHolder[0].
    private static void decodeLookupString(byte[] data, int[] keyTable, int offset, char[] indexTable, Object[] outputHolder) {
        // Failures from reflective calls are stored and rethrown after the labelled block,
        // unwrapping an invocation cause first.
        try {
            int unused = 2 % 2;
            DecodeCursor decoder = new DecodeCursor();
            char[] input = mTransversionTable;
            Throwable failure;
            failed: {
                // When the table exists, each character is replaced by the char a reflected static
                // method returns for it, giving a new array used for indexing.
                if (input != null) {
                    int n = input.length;
                    char[] transmuteChars = new char[n];

                    for (int i = 0; i < n; i++) {
                        int step = stateIndexA + 25;
                        stateIndexB = step % 128;
                        int parity = step % 2;
                        char raw = input[i];
                        char charValue;
                        try {
                            // The char is widened to int because the looked-up method takes an int
                            // parameter.
                            Object[] args = {(int) raw};
                            Object method = ClassResolver.methodCache.get(1383774819);
                            if (method == null) {
                                Class clazz = (Class) ClassResolver.resolveClass((char) (TextUtils.getCapsMode("",
                                        0, 0) + 54638), TextUtils.getCapsMode("", 0, 0) + 15,
                                        1248 - (KeyEvent.getMaxKeyCode() >> 16));
                                byte key = (byte) 0;
                                byte keyCopy = key;
                                Object[] methodName = new Object[1];
                                buildCharMethodName(key, keyCopy, keyCopy, methodName);
                                method = clazz.getMethod((String) methodName[0], int.class);
                                ClassResolver.methodCache.put(1383774819, method);
                            }
                            // The returned Character is unboxed; a null result throws
                            // NullPointerException, which is caught into failure.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }

                        transmuteChars[i] = charValue;
                    }

                    input = transmuteChars;
                }

                // The shift is computed once per call and applied to every output character.
                int seed = ItemQuickActionDialogBinding.mSeedValue;
                int transmuteShift;
                try {
                    Object[] args = {seed};
                    Object method = ClassResolver.methodCache.get(-1364280498);
                    if (method == null) {
                        char key = (char) (TextUtils.indexOf("", '0', 0) + 62496);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ClassResolver.resolveClass(key,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 98,
                                109591 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("", int.class);
                        ClassResolver.methodCache.put(-1364280498, method);
                    }
                    transmuteShift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break failed;
                }

                // Byte-table path: data is read from its last byte to its first, so output
                // position 0 comes from the final byte.
                if (ItemQuickActionDialogBinding.mUseByteTable) {
                    decoder.length = data.length;
                    char[] decoded = new char[decoder.length];
                    decoder.index = 0;
                    // The loop body does not change decoder.index; the loop ends only because the
                    // reflected call below moves it.
                    while (decoder.index < decoder.length) {
                        // Each signed byte plus offset selects an entry of the mapped table; for
                        // example a byte of -5 with offset 127 reads entry 122, from which the
                        // shift is subtracted.
                        decoded[decoder.index] = (char) (input[data[decoder.length - 1 - decoder.index] + offset] - transmuteShift);
                        try {
                            // The same DecodeCursor is passed twice to the reflected method, whose
                            // effect on decoder.index drives the loop.
                            Object[] args = {decoder, decoder};
                            Object method = ClassResolver.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                        + 1), 91 - TextUtils.getTrimmedLength(""),
                                        26209 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                    }
                    // The finished characters become the string placed in the one-element holder.
                    outputHolder[0] = new String(decoded);
                    return;
                }

                // Index-table path: like the byte path but reads a char array and subtracts offset
                // instead of adding it.
                if (!!mUseKeyTable) {
                    int step = stateIndexA + 15;
                    stateIndexB = step % 128;
                    char[] decoded;
                    if (step % 2 == 0) {
                        decoder.length = indexTable.length;
                        decoded = new char[decoder.length];
                    } else {
                        decoder.length = indexTable.length;
                        decoded = new char[decoder.length];
                    }
                    decoder.index = 0;

                    while (decoder.index < decoder.length) {
                        // Reads indexTable from its end; the entry minus offset selects the mapped
                        // character, then the shift is removed.
                        decoded[decoder.index] = (char) (input[indexTable[decoder.length - 1 - decoder.index] - offset] - transmuteShift);
                        try {
                            Object[] args = {decoder, decoder};
                            Object method = ClassResolver.methodCache.get(-1557063294);
                            if (method == null) {
                                char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                int keyLength = 91 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ClassResolver.resolveClass(key, keyLength,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 26208))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(-1557063294, method);
                            }

                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }

                        int loopStep = stateIndexA + 95;
                        stateIndexB = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            int padding = 3 % 5;
                        }
                    }

                    outputHolder[0] = new String(decoded);
                    return;
                }

                // Key-table path, reached only when both flags are false; it reads keyTable from
                // its end.
                decoder.length = keyTable.length;
                char[] decoded = new char[decoder.length];
                decoder.index = 0;
                int step = stateIndexA + 41;
                stateIndexB = step % 128;
                if (step % 2 == 0) {
                    int padding = 4 % 5;
                }

                while (decoder.index < decoder.length) {
                    int loopStep = stateIndexA + 73;
                    stateIndexB = loopStep % 128;
                    int nextIndex;
                    if (loopStep % 2 == 0) {
                        decoded[decoder.index] = (char) (input[keyTable[decoder.length % 0 * decoder.index] / offset] - transmuteShift);
                        nextIndex = decoder.index;
                    } else {
                        // Here the index is advanced locally instead of through the reflected call
                        // used by the other two paths.
                        decoded[decoder.index] = (char) (input[keyTable[decoder.length - 1 - decoder.index] - offset] - transmuteShift);
                        nextIndex = decoder.index + 1;
                    }
                    decoder.index = nextIndex;
                }

                outputHolder[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective field name from mEncodedTableA.
    private static void buildFieldName(byte indexKey, short lengthKey, int valueKey, Object[] outputHolder) {
        byte[] table = mEncodedTableA;
        // The first output byte is valueKey * 53 + 65 truncated to a byte; each later byte adds
        // the next table entry plus 6 to the previous value.
        int value = valueKey * 53 + 65;
        int scaled = lengthKey * 14;
        int tableIndex = 9 - indexKey * 6;
        // The name length is 21 - lengthKey * 14; for example lengthKey 0 gives 21 bytes with the
        // last at index 20, and lengthKey 1 gives 7 bytes.
        byte[] result = new byte[21 - scaled];
        int last = 20 - scaled;
        int pos = -1;
        // A null table changes the starting value, but the loop still reads the table for every
        // byte after the first.
        if (table == null) {
            pos = -1;
            value = last + tableIndex + 6;
        }
        while (true) {
            pos++;
            // The table index moves before each write, so the first entry read is tableIndex + 1
            // from its start value 9 - indexKey * 6.
            tableIndex++;
            result[pos] = (byte) value;
            if (pos == last) {
                // new String(bytes, 0) sets each char to the byte's unsigned value with a zero
                // high byte, so only chars 0..255 can result.
                outputHolder[0] = new String(result, 0);
                return;
            }
            value = value + table[tableIndex] + 6;
        }
    }


    // Builds a reflective method name from mEncodedTableC.
    private static void buildTypeName(int lengthKey, short valueKey, short indexKey, Object[] outputHolder) {
        // Reading starts at 4 - indexKey * 2 and moves forward one entry per byte.
        int tableIndex = 4 - indexKey * 2;
        byte[] table = mEncodedTableC;
        int value = valueKey * 4 + 36;
        int scaled = lengthKey * 4;
        // The name length is lengthKey * 4 + 3; for example lengthKey 0 gives 3 bytes.
        byte[] result = new byte[scaled + 3];
        int last = scaled + 2;
        int pos = -1;
        // With a null table the start value and index are changed, but later bytes still read the
        // table.
        if (table == null) {
            tableIndex++;
            value = last + value + 30;
        }
        while (true) {
            pos++;
            result[pos] = (byte) value;
            if (pos == last) {
                outputHolder[0] = new String(result, 0);
                return;
            }
            // Each next byte is the previous value plus the table entry plus 30, truncated to a
            // byte when stored.
            int next = value + table[tableIndex];
            tableIndex++;
            value = next + 30;
        }
    }


    // Builds a reflective method name from mEncodedTableD.
    private static void buildCharMethodName(int lengthKey, int indexKey, short valueKey, Object[] outputHolder) {
        // Reading starts at indexKey * 4 + 4, and each step subtracts the entry from the running
        // value.
        int tableIndex = indexKey * 4 + 4;
        byte[] table = mEncodedTableD;
        int value = 107 - valueKey * 3;
        int scaled = lengthKey * 3;
        // The length is 1 - lengthKey * 3; for example lengthKey 0 gives a single byte, and the
        // loop then returns before any table entry is read.
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos = -1;
        // A null table resets the start value and moves the index by one before the loop.
        if (table == null) {
            int nextIndex = tableIndex;
            nextIndex++;
            pos = -1;
            value = -tableIndex + last;
            tableIndex = nextIndex;
        }
        while (true) {
            pos++;
            result[pos] = (byte) value;
            if (pos == last) {
                outputHolder[0] = new String(result, 0);
                return;
            }
            // The entry is subtracted, so positive table bytes lower the next character value.
            byte delta = table[tableIndex];
            tableIndex++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
