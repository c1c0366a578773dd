/*
 * Inflates and binds the fragment_et_transact_tab layout, keeping typed references to its
 * ConstraintLayout root and five required children, and fails fast by naming the first child that
 * is absent. The inflate overloads feed bind, bind calls the private constructor, and getRoot
 * hands back that same root only after a chain of reflective calls into classes loaded through
 * HiddenClasses. The class, method and field names for those calls are built at run time by
 * decodeString, decodeBytes and decodeBytesAlt from the static tables. The reflective steps read
 * and write static fields on other classes, so one call's results steer the next call's branch,
 * while the two static counter pairs are shared by every method and stepped on nearly every call.
 * Throwables from reflection are unwrapped to their cause and passed up unchecked through rethrow.
 */
package com.pelravik.mpesa.orgapp.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.SelectorView;
import com.pelravik.mpesa.orgapp.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import protection.DecodeState;
import protection.HiddenClasses;

public final class FragmentEtTransactTabBinding implements ViewBinding {
    /**
     * Together with counterB, this is stepped only inside decodeString. Each update sets one
     * counter to the other plus a positive step, modulo 128, so both stay within 0..127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * A 16-bit table that decodeString reads in place of encodedBytes when encodedBytes is null.
     * Its entries are XORed with a long constant and truncated back to short.
     */
    private static short[] shortTable;
    /**
     * Source for decodeBytesAlt, which walks it forward from position 117 minus its second
     * argument. getRoot also reads single entries from it to build decodeBytesAlt arguments.
     */
    private static final byte[] encodedBytesB;
    private static final int seedE = 229;
    /**
     * Source for decodeBytes. getRoot also reads entries 7, 19 and 20 directly to form decodeBytes
     * arguments.
     */
    private static final byte[] byteTable;
    private static final int byteKey = 212;
    /**
     * indexA and indexB form a second counter pair, stepped by getRoot, getRootLayout, both
     * inflate overloads and bind. Each update adds a positive step to one counter and takes it
     * modulo 128, so both stay within 0..127.
     */
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Mixed into decodeString as (int) (keyInt ^ constant), which keeps only the low 32 bits of
     * the XOR. That term offsets table reads and the start index.
     */
    private static int keyInt = -1459851182;
    /**
     * In decodeString this is passed to the length helper. After the same XOR and truncation, it
     * is also added to the length read from the byte or short table.
     */
    private static int keyLong = -95737643;
    /**
     * Passed unchanged to the helper that produces decodeString's first character.
     */
    private static int offsetKey = -909535162;
    private static byte[] encodedBytes;
    /**
     * Root of the inflated layout. It is returned through getRootLayout and, after the reflective
     * sequence, through getRoot.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Public references to the layout's children. bind fills each one with a non-null view or
     * throws, so a constructed binding never holds null here.
     */
    public final RecyclerView contentList;
    public final ConstraintLayout headerContainer;
    public final View headerSeparator;
    public final SelectorView profileSelector;
    public final TextView title;

    /**
     * Private, so that bind, which checks each child for null first, is the only way to build an
     * instance.
     */
    private FragmentEtTransactTabBinding(ConstraintLayout rootView, RecyclerView contentList,
            ConstraintLayout headerContainer, View headerSeparator,
            SelectorView profileSelector, TextView title) {
        this.rootLayout = rootView;
        this.contentList = contentList;
        this.headerContainer = headerContainer;
        this.headerSeparator = headerSeparator;
        this.profileSelector = profileSelector;
        this.title = title;
    }

    static {
        byteTable = new byte[]{};
        encodedBytesB = new byte[]{};
        encodedBytes = new byte[]{};
        // counterA and counterB begin at 0 and 1, before their first update in decodeString.
        counterA = 0;
        counterB = 1;
    }

    // Runs a reflective runtime check through hidden classes before handing out the root view.
    @Override
    public final View getRoot() {
        // The outer try sends every throwable, checked or not, through rethrow. Callers therefore
        // get the original exception type without getRoot having to declare it.
        try {
            int i = 2 % 2;
            // Steps the indexA/indexB counters. Each sum is taken modulo 128, so both stay within
            // 0..127.
            int i1 = indexA + 109;
            int i2 = indexB = i1 % 128;
            int i3 = i1 % 2;
            int i4 = i2 + 21;
            indexA = i4 % 128;
            int i5 = i4 % 2;
            l1: {
                byte[] bs;
                long l;
                Exception e;
                try {
                    // Loads a class through HiddenClasses, using arguments derived from platform
                    // calls. It then reads a static long field on that class whose name
                    // decodeBytes builds from byteTable[7] and its negation. This long drives the
                    // branch at the -1 check below.
                    Class c = (Class) HiddenClasses.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                            >> 16), 43 - View.getDefaultSize(0, 0), MotionEvent.axisFromString("") + 518);
                    bs = byteTable;
                    byte b = bs[7];
                    byte b1 = (byte) -b;
                    Object[] os = new Object[1];
                    decodeBytes(b1, b1, b, os);
                    l = c.getField((String) os[0]).getLong(null);
                } catch (Exception e1) {
                    // If loading the class or reading the field fails, control breaks out of l1 to
                    // the final throw. The caller then sees a new RuntimeException rather than
                    // this exception.
                    e = e1;
                    break l1;
                }
                Throwable e1;
                l2: {
                    Object[] os;
                    l3: {
                        // The long decides the path. For a value other than -1, l + 1963 is
                        // compared with a long returned by a static no-argument method, and a
                        // stored object is reused when l + 1963 is at least that result. Otherwise
                        // execution falls through to the rebuild below, as in the -1 case. For
                        // example, l = 1000 gives 2963, which is reused when the method returns
                        // 2500 and rebuilt when it returns 3000.
                        if (l != -1L) {
                            int i6 = indexB + 7;
                            indexA = i6 % 128;
                            int i7 = i6 % 2;
                            long l1 = l + 1963L;
                            long longValue;
                            try {
                                short s = (short) (-1 - android.os.Process.getGidForName(""));
                                int i8 = -864202836 - Gravity.getAbsoluteGravity(0, 0);
                                byte b = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int i9 = android.os.Process.getGidForName("") - 15;
                                int i10 = -1387747441 - AndroidCharacter.getMirror('0');
                                Object[] os1 = new Object[1];
                                decodeString(s, i8, b, i9, i10, os1);
                                // Both the class name and the method name come from decodeString,
                                // with arguments built from platform calls. getDeclaredMethod
                                // searches only methods declared on that class itself, not
                                // inherited ones.
                                Class<?> c = Class.forName((String) os1[0]);
                                short s1 = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int i11 = -864202831
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                byte b1 = (byte) TextUtils.indexOf("", "", 0, 0);
                                int i12 = -23 - Color.alpha(0);
                                int i13 = -1387747469 - TextUtils.lastIndexOf("", '0');
                                Object[] os2 = new Object[1];
                                decodeString(s1, i11, b1, i12, i13, os2);
                                longValue = ((Long) c.getDeclaredMethod((String) os2[0]).invoke(null)).longValue();
                            } catch (Exception e2) {
                                // A failure here also ends at the final RuntimeException instead
                                // of being rethrown.
                                e = e2;
                                break l1;
                            }
                            if (l1 >= longValue) {
                                int i8 = indexA + 27;
                                indexB = i8 % 128;
                                int i9 = i8 % 2;
                                char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                                int i10 = 43 - TextUtils.getCapsMode("", 0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // Reuse path: reads a static object field whose name is decoded
                                // from byteTable[19] and the negated byteTable[20]. That object is
                                // passed with 800596485 and 0 to the cached getEntries(Object[],
                                // int, int). The returned array becomes os, and control jumps to
                                // the comparison after the rebuild block.
                                Class c1 = (Class) HiddenClasses.loadClass(c, i10,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 516);
                                byte b = bs[19];
                                byte b1 = (byte) -bs[20];
                                Object[] os1 = new Object[1];
                                decodeBytes(b, b, b1, os1);
                                Object o1 = c1.getField((String) os1[0]).get(null);
                                try {
                                    Object[] os2 = new Object[3];
                                    os2[2] = 0;
                                    os2[1] = 800596485;
                                    os2[0] = o1;
                                    // The Method is looked up only when the cache holds nothing
                                    // under this key, and it is then stored under that key. Every
                                    // getEntries(Object[], int, int) call site in getRoot shares
                                    // key 859386865, while the one-argument getEntries uses a
                                    // different key.
                                    Object o2 = HiddenClasses.methodCache.get(859386865);
                                    if (o2 == null) {
                                        char c2 = (char) (14656 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        o2 = ((Class) HiddenClasses.loadClass(c2,
                                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                                + 12, (ViewConfiguration.getEdgeSlop() >> 16) + 1954))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        HiddenClasses.methodCache.put(859386865, o2);
                                    }
                                    os = (Object[]) ((Method) o2).invoke(null, os2);
                                    break l3;
                                } catch (Throwable e2) {
                                    // Throwables from this call leave l2 and are unwrapped to
                                    // their cause before being rethrown.
                                    e1 = e2;
                                    break l2;
                                }
                            }
                        }
                        // Rebuild path: a static no-argument method, found through decoded class
                        // and method names, yields a Context. A non-null result is replaced by its
                        // application context, while null is passed on unchanged.
                        short s = (short) ExpandableListView.getPackedPositionGroup(0L);
                        int i6 = View.MeasureSpec.makeMeasureSpec(0, 0) - 864202836;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        byte b = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                        int i7 = -12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int i8 = -1387747454 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Object[] os1 = new Object[1];
                        decodeString(s, i6, b, i7, i8, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        short s1 = (short) (-1 - TextUtils.indexOf("", '0'));
                        int i9 = -864202834 - Drawable.resolveOpacity(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        byte b1 = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int i10 = TextUtils.lastIndexOf("", '0', 0, 0) - 19;
                        int i11 = (android.os.Process.myTid() >> 22) - 1387747429;
                        Object[] os2 = new Object[1];
                        decodeString(s1, i9, b1, i10, i11, os2);
                        // Passing null as the varargs array to invoke calls the method with no
                        // arguments.
                        Context context = (Context) c.getMethod((String) os2[0]).invoke(null, null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        short s2 = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int i12 = -864202827
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        byte b2 = (byte) (AndroidCharacter.getMirror('0') - 48);
                        int i13 = -22 - Color.blue(0);
                        int i14 = TextUtils.getTrimmedLength("") - 1387747412;
                        Object[] os3 = new Object[1];
                        decodeString(s2, i12, b2, i13, i14, os3);
                        Class<?> c1 = Class.forName((String) os3[0]);
                        short s3 = (short) Color.argb(0, 0, 0, 0);
                        int i15 = Color.argb(0, 0, 0, 0) - 864202828;
                        byte b3 = (byte) View.getDefaultSize(0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int i16 = -21 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        int i17 = -1387747397 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] os4 = new Object[1];
                        decodeString(s3, i15, b3, i16, i17, os4);
                        // An int is obtained from a static method that receives this binding as
                        // its single Object argument.
                        int intValue = ((Integer) c1.getMethod((String) os4[0], Object.class).invoke(null, this))
                                .intValue();
                        int i18 = indexA + 1;
                        indexB = i18 % 128;
                        int i19 = i18 % 2;
                        try {
                            // Arguments are placed in the order of the (Context, int, int, int)
                            // signature looked up below: the context, the int just obtained, 0 and
                            // 800596485. The class and method names come from decodeBytesAlt over
                            // encodedBytesB.
                            Object[] os5 = new Object[4];
                            os5[3] = 800596485;
                            os5[2] = 0;
                            os5[1] = intValue;
                            os5[0] = context;
                            byte b4 = (byte) (seedE & 0x3e);
                            byte[] bs1 = encodedBytesB;
                            byte b5 = bs1[26];
                            Object[] os6 = new Object[1];
                            decodeBytesAlt(b4, (byte) 113, b5, os6);
                            Class<?> c2 = Class.forName((String) os6[0]);
                            byte b6 = bs1[102];
                            byte b7 = bs1[103];
                            Object[] os7 = new Object[1];
                            decodeBytesAlt(b6, (byte) 75, b7, os7);
                            os = (Object[]) c2.getMethod((String) os7[0], Context.class, int.class, int.class,
                                    int.class).invoke(null, os5);
                        } catch (Throwable e2) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException, so the target's own exception is rethrown
                            // when there is one.
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // Stores the fresh os into a static field whose name decodeBytes builds
                        // from the same byteTable[19] and byteTable[20] pair that the reuse path
                        // uses.
                        Class c2 = (Class) HiddenClasses.loadClass((char) ((scrollFriction
                                > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                42 - android.os.Process.getGidForName(""), Gravity.getAbsoluteGravity(0, 0) + 517);
                        byte b4 = bs[19];
                        byte b5 = (byte) -bs[20];
                        Object[] os5 = new Object[1];
                        decodeBytes(b4, b4, b5, os5);
                        c2.getField((String) os5[0]).set(null, os);
                        long longValue;
                        // A second long comes from another static no-argument method. Any failure
                        // in this step is replaced by a bare RuntimeException.
                        try {
                            short s4 = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
                            int i20 = ExpandableListView.getPackedPositionGroup(0L) - 864202836;
                            byte b6 = (byte) (android.os.Process.myPid() >> 22);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int i21 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 17;
                            int i22 = -1387747489 - Color.red(0);
                            Object[] os6 = new Object[1];
                            decodeString(s4, i20, b6, i21, i22, os6);
                            Class<?> c3 = Class.forName((String) os6[0]);
                            short s5 = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                            int i23 = TextUtils.indexOf("", '0', 0) - 864202831;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            byte b7 = (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int i24 = -23 - View.MeasureSpec.getMode(0);
                            int i25 = (ViewConfiguration.getEdgeSlop() >> 16) - 1387747468;
                            Object[] os7 = new Object[1];
                            decodeString(s5, i23, b7, i24, i25, os7);
                            longValue = ((Long) c3.getDeclaredMethod((String) os7[0]).invoke(null)).longValue();
                        } catch (Exception e2) {
                            throw new RuntimeException();
                        }
                        Long l1 = longValue;
                        char c3 = (char) View.resolveSizeAndState(0, 0, 0);
                        long elapsedRealtime1 = SystemClock.elapsedRealtime();
                        // Writes that long into a static field whose name is built from
                        // byteTable[7] exactly as for the field read at the start of getRoot. The
                        // next call's -1 check and comparison therefore see this value.
                        Class c4 = (Class) HiddenClasses.loadClass(c3,
                                44 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1),
                                AndroidCharacter.getMirror('0') + 469);
                        byte b6 = bs[7];
                        byte b7 = (byte) -b6;
                        Object[] os6 = new Object[1];
                        decodeBytes(b7, b7, b6, os6);
                        c4.getField((String) os6[0]).set(null, l1);
                        int i20 = indexB + 69;
                        indexA = i20 % 128;
                        int i21 = i20 % 2;
                    }
                    // os must hold int arrays at positions 0, 1 and 4, and only the first element
                    // of each is read. A shorter array or a different element type makes these
                    // casts or reads throw.
                    int i6 = ((int[]) os[1])[0];
                    int i7 = ((int[]) os[0])[0];
                    // When the first elements match, a single getEntries call with os, os[4][0]
                    // and 0 finishes the sequence.
                    if (i7 == i6) {
                        int i8 = indexA + 11;
                        indexB = i8 % 128;
                        int i9 = i8 % 2;
                        int i10 = ((int[]) os[4])[0];
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = 0;
                            os1[1] = i10;
                            os1[0] = os;
                            Object o1 = HiddenClasses.methodCache.get(859386865);
                            if (o1 == null) {
                                o1 = ((Class) HiddenClasses.loadClass((char) (14656
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        12 - Gravity.getAbsoluteGravity(0, 0),
                                        1954 - (android.os.Process.myTid() >> 22)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                HiddenClasses.methodCache.put(859386865, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                    } else {
                        // Otherwise, two one-argument static methods are each called with os, and
                        // their results are collected in list.
                        List list = new ArrayList<>();
                        Object o1;
                        try {
                            Object[] os1 = {os};
                            Object o2 = HiddenClasses.methodCache.get(371158913);
                            if (o2 == null) {
                                o2 = ((Class) HiddenClasses.loadClass((char) ((ViewConfiguration.getWindowTouchSlop()
                                        >> 8) + 14656), View.MeasureSpec.getMode(0) + 12,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1954))
                                        .getMethod("UtilityPaymentFeatureType", Object[].class);
                                HiddenClasses.methodCache.put(371158913, o2);
                            }
                            o1 = ((Method) o2).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                        list.add(o1);
                        Object o2;
                        try {
                            Object[] os1 = {os};
                            Object o3 = HiddenClasses.methodCache.get(1320248017);
                            if (o3 == null) {
                                o3 = ((Class) HiddenClasses.loadClass((char) (14656
                                        - (ViewConfiguration.getEdgeSlop() >> 16)),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 12,
                                        1954 - (android.os.Process.myPid() >> 22)))
                                        .getMethod("getEntries", Object[].class);
                                HiddenClasses.methodCache.put(1320248017, o3);
                            }
                            o2 = ((Method) o3).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                        list.add(o2);
                        // i6 ^ i7 is an int widened with sign extension. Because the constant's
                        // low 32 bits are zero, the result's low half is i6 ^ i7 and its high half
                        // is the constant's, inverted when the XOR is negative. For example, i6 =
                        // 5 and i7 = 3 give a low half of 6 with the constant's high half
                        // unchanged.
                        long l1 = i6 ^ i7 ^ 0x8f60839300000000L;
                        int i8 = indexB + 15;
                        indexA = i8 % 128;
                        int i9 = i8 % 2;
                        try {
                            // The long and -1889500261L are passed to a static (long, long) method
                            // whose class and name come from decodeBytesAlt over encodedBytesB.
                            Object[] os1 = new Object[2];
                            os1[1] = -1889500261L;
                            os1[0] = l1;
                            byte[] bs1 = encodedBytesB;
                            byte b = (byte) (bs1[14] + 1);
                            byte b1 = (byte) -bs1[118];
                            byte b2 = (byte) -bs1[9];
                            Object[] os2 = new Object[1];
                            decodeBytesAlt(b, b1, b2, os2);
                            Class<?> c = Class.forName((String) os2[0]);
                            byte b3 = bs1[103];
                            byte b4 = b3;
                            Object[] os3 = new Object[1];
                            decodeBytesAlt(b3, b4, (byte) (b4 | 0x52), os3);
                            c.getMethod((String) os3[0], long.class, long.class).invoke(null, os1);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        // Both branches end with the same getEntries call on os and os[4][0], so
                        // this step runs whenever the reflective sequence succeeds.
                        int i10 = ((int[]) os[4])[0];
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = 0;
                            os1[1] = i10;
                            os1[0] = os;
                            Object o3 = HiddenClasses.methodCache.get(859386865);
                            if (o3 == null) {
                                o3 = ((Class) HiddenClasses.loadClass((char) (14655
                                        - android.os.Process.getGidForName("")),
                                        12 - ExpandableListView.getPackedPositionGroup(0L),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1954))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                HiddenClasses.methodCache.put(859386865, o3);
                            }
                            ((Method) o3).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                    }
                    // The view returned is the same rootLayout that getRootLayout exposes. It is
                    // reached only after every reflective step above has completed.
                    return getRootLayout();
                }
                // Throwables collected in e1 come from Method.invoke, so the cause is preferred in
                // order to surface the target's own exception.
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            // Reached only by the break out of l1, when the first field read or the comparison
            // lookup fails.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement never completes; it only satisfies
            // the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the root passed to the constructor without running the reflective sequence that
     * getRoot runs, and steps the indexA/indexB counters.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int nextIndex = indexB + 47;
        indexA = nextIndex % 128;
        int index = nextIndex % 2;
        ConstraintLayout obj = this.rootLayout;
        if (index != 0) {
            int i1 = 95 / 0;
        }
        return obj;
    }

    /**
     * Inflates with no parent and no attachment. With a null root, LayoutInflater does not build
     * LayoutParams from the root element's layout attributes.
     */
    public static FragmentEtTransactTabBinding inflate(LayoutInflater layoutInflater) {
        int i0 = 2 % 2;
        int i = indexA + 5;
        indexB = i % 128;
        int i1 = i % 2;
        FragmentEtTransactTabBinding inflate = inflate(layoutInflater, null, false);
        int i2 = indexB + 63;
        indexA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 41 / 0;
        }
        return inflate;
    }

    /**
     * z requests attachment to viewGroup, so viewGroup must be non-null when z is true.
     */
    public static FragmentEtTransactTabBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        int i0 = 2 % 2;
        int nextIndex;
        int index;
        // Inflates with attachToRoot false and adds the view manually. When LayoutInflater
        // attaches, it returns the parent rather than the inflated root, and bind needs the root.
        View inflate = layoutInflater.inflate(R.layout.fragment_et_transact_tab, viewGroup, false);
        if (z) {
            int i = indexA + 9;
            indexB = i % 128;
            int i1 = i % 2;
            viewGroup.addView(inflate);
        }
        // bind throws NullPointerException if any required child is missing, even after the view
        // has already been added to the parent when z is true.
        FragmentEtTransactTabBinding bind = bind(inflate);
        nextIndex = indexA + 97;
        indexB = nextIndex % 128;
        index = nextIndex % 2;
        return bind;
    }

    /**
     * Looks up contentList, headerContainer, headerSeparator, profileSelector and title in that
     * order, and builds a binding only when all five exist. view itself must be a
     * ConstraintLayout, or the final cast fails.
     */
    public static FragmentEtTransactTabBinding bind(View view) {
        int i0 = 2 % 2;
        View findChildViewById;
        TextView textView;
        // i2 tracks the ID being checked, so when a lookup returns null it already names that
        // view. headerSeparator and title set it in their own branches after their lookups fail.
        int i2 = R.id.contentList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.contentList);
        if (recyclerView != null) {
            i2 = R.id.headerContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                    R.id.headerContainer);
            if (constraintLayout != null) {
                int i3 = indexB + 73;
                indexA = i3 % 128;
                if (i3 % 2 != 0) {
                    findChildViewById = ViewBindings.findChildViewById(view, R.id.headerSeparator);
                    int i4 = 18 / 0;
                } else {
                    findChildViewById = ViewBindings.findChildViewById(view, R.id.headerSeparator);
                }
                if (findChildViewById != null) {
                    i2 = R.id.profileSelector;
                    SelectorView selectorView = (SelectorView) ViewBindings.findChildViewById(view,
                            R.id.profileSelector);
                    if (selectorView != null) {
                        int i5 = indexA + 53;
                        indexB = i5 % 128;
                        if (i5 % 2 == 0) {
                            textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            int i = 55 / 0;
                        } else {
                            textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        }
                        if (textView != null) {
                            return new FragmentEtTransactTabBinding((ConstraintLayout) view, recyclerView,
                                    constraintLayout, findChildViewById, selectorView, textView);
                        }
                        i2 = R.id.title;
                    }
                } else {
                    i2 = R.id.headerSeparator;
                }
            }
        }
        // getResourceName returns the package:type/entry form. A missing header separator
        // therefore gives a message ending in id/headerSeparator after the package name.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Decodes an obfuscated string into os[0].
    private static void decodeString(short s, int i, byte b, int i1, int i2, Object[] os) {
        try {
            int i3 = 2 % 2;
            // instance carries index, current, previous and count between the first-character
            // helper and the loop, since that helper receives it and its current value is appended
            // afterwards.
            DecodeState instance = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int i4 = keyLong;
            Throwable e;
            l1: {
                int intValue;
                try {
                    // The length comes from a helper given i1 and keyLong. That helper is cached
                    // under -2112946726, the same key used later for the (int, int) call on i2 and
                    // keyInt.
                    Object[] os1 = new Object[2];
                    os1[1] = i4;
                    os1[0] = i1;
                    Object o1 = HiddenClasses.methodCache.get(-2112946726);
                    if (o1 == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        o1 = ((Class) HiddenClasses.loadClass((char) ((elapsedRealtimeNanos
                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 58719), 77 - Color.red(0),
                                KeyEvent.getDeadChar(0, 0) + 14132)).getMethod("", int.class, int.class);
                        HiddenClasses.methodCache.put(-2112946726, o1);
                    }
                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int i5;
                // -1 selects table mode, where the length is recomputed from encodedBytes or
                // shortTable. Any other value is used as the length directly.
                if (intValue == -1) {
                    int i6 = counterB + 27;
                    counterA = i6 % 128;
                    int i7 = i6 % 2;
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                if (i5 != 0) {
                    int i6 = counterB + 7;
                    counterA = i6 % 128;
                    if (i6 % 2 != 0) {
                        throw null;
                    }
                    // Each byte of encodedBytes goes through a one-argument helper, building a new
                    // array of the same length. A null field skips this step.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] bs = new byte[length];
                        for (int i7 = 0; i7 < length; i7++) {
                            byte b1 = bytes[i7];
                            byte byteValue;
                            try {
                                Object[] os1 = {(int) b1};
                                Object o1 = HiddenClasses.methodCache.get(-63910087);
                                if (o1 == null) {
                                    o1 = ((Class) HiddenClasses.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout()
                                            >> 16) + 37776), 61 - TextUtils.getTrimmedLength(""),
                                            71766 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("", int.class);
                                    HiddenClasses.methodCache.put(-63910087, o1);
                                }
                                byteValue = (Byte) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            bs[i7] = byteValue;
                        }
                        bytes = bs;
                    }
                    // In byte mode, a helper maps i2 and keyInt to an index into encodedBytes.
                    // That entry, XORed and then shifted by keyLong's term, is cast to byte, so
                    // the length lies in -128..127.
                    if (bytes != null) {
                        byte[] table = encodedBytes;
                        int key = keyInt;
                        int intValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = key;
                            os1[0] = i2;
                            Object o1 = HiddenClasses.methodCache.get(-2112946726);
                            if (o1 == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                o1 = ((Class) HiddenClasses.loadClass((char) (58721
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 76,
                                        14132 - View.resolveSize(0, 0))).getMethod("", int.class, int.class);
                                HiddenClasses.methodCache.put(-2112946726, o1);
                            }
                            intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        intValue = (byte) ((byte) (int) (table[intValue1] ^ 0x49ce085ffa4b28f3L)
                                + (int) (keyLong ^ 0x49ce085ffa4b28f3L));
                    } else {
                        // Without encodedBytes, the length is read from shortTable at i2 plus
                        // keyInt's term and cast to short, giving a range of -32768..32767.
                        intValue = (short) ((short) (int) (shortTable[i2
                                + (int) (keyInt ^ 0x49ce085ffa4b28f3L)]
                                ^ 0x49ce085ffa4b28f3L) + (int) (keyLong ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A length of zero or less skips all decoding and leaves the builder empty.
                if (intValue > 0) {
                    // The start index is i2 + length - 2 plus keyInt's term, plus 1 in table mode.
                    // For example, i2 = 10 and length 4 in table mode give 13 plus that term.
                    int i6 = i2 + intValue - 2 + (int) (keyInt ^ 0x49ce085ffa4b28f3L);
                    int i7;
                    if (i5 != 0) {
                        int i8 = counterB + 13;
                        counterA = i8 % 128;
                        int i9 = i8 % 2;
                        i7 = 1;
                    } else {
                        i7 = 0;
                    }
                    instance.index = i6 + i7;
                    int i8 = offsetKey;
                    Object o1;
                    try {
                        // The helper receives instance, i, offsetKey and builder and returns a
                        // StringBuilder. The first character is then taken from instance.current
                        // after the call.
                        Object[] os1 = new Object[4];
                        os1[3] = builder;
                        os1[2] = i8;
                        os1[1] = i;
                        os1[0] = instance;
                        Object o2 = HiddenClasses.methodCache.get(1541101638);
                        if (o2 == null) {
                            o2 = ((Class) HiddenClasses.loadClass((char) (-1
                                    - (byte) KeyEvent.getModifierMetaStateMask()), 58 - Color.blue(0),
                                    63389 - Color.green(0)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            HiddenClasses.methodCache.put(1541101638, o2);
                        }
                        o1 = ((Method) o2).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    ((StringBuilder) o1).append(instance.current);
                    instance.previous = instance.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int i9 = counterA + 45;
                        counterB = i9 % 128;
                        int i10 = i9 % 2;
                        int length = bytes.length;
                        byte[] bs = new byte[length];
                        for (int i11 = 0; i11 < length; i11++) {
                            bs[i11] = (byte) (int) (bytes[i11] ^ 0x49ce085ffa4b28f3L);
                        }
                        bytes = bs;
                    }
                    // The loop reads encodedBytes when that field is non-null and shortTable
                    // otherwise, regardless of which table supplied the length.
                    int i9 = bytes != null ? 1 : 0;
                    // count starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 characters. index is post-decremented, so the table is
                    // read backwards: with length 3 and index 20, entries 20 and 19 are read.
                    instance.count = 1;
                    while (instance.count < intValue) {
                        if (i9 != 0) {
                            int i10 = counterB + 47;
                            counterA = i10 % 128;
                            int i11 = i10 % 2;
                            byte b1 = (byte) (int) (encodedBytes[instance.index--]
                                    ^ 0x49ce085ffa4b28f3L);
                            // Each character is the previous one plus (entry + s) ^ b, so one
                            // wrong table entry shifts every character after it.
                            instance.current = (char) (instance.previous + ((byte) (b1 + s) ^ b));
                        } else {
                            short s1 = (short) (int) (shortTable[instance.index--] ^ 0x49ce085ffa4b28f3L);
                            instance.current = (char) (instance.previous + ((short) (s1 + s) ^ b));
                        }
                        builder.append(instance.current);
                        instance.previous = instance.current;
                        instance.count++;
                    }
                }
                // The builder's content is returned through os[0], the only output slot.
                os[0] = builder.toString();
                return;
            }
            // Throwables here come from Method.invoke, so the wrapped cause is rethrown in
            // preference.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of i + 3 characters from encodedBytesB. The first byte is 118 - b, and each
     * next byte is the previous one minus the next table entry minus 8, with entries taken forward
     * from index 117 - i1. For example, i = 2 gives 5 bytes using entries 117 - i1 through 120 -
     * i1.
     */
    private static void decodeBytesAlt(int i, int i1, byte b, Object[] os) {
        int i2 = 117 - i1;
        byte[] bs = encodedBytesB;
        int i3 = 118 - b;
        int i4 = i + 3;
        byte[] bs1 = new byte[i4];
        l1: {
            int i5;
            int i6;
            if (bs == null) {
                i5 = i4;
                i6 = 0;
            } else {
                int i7 = 0;
                i6 = i7 + 1;
                bs1[i7] = (byte) i3;
                if (i6 == i4) {
                    break l1;
                }
                i5 = bs[i2];
            }
            while (true) {
                i2++;
                i3 = i3 + -i5 - 8;
                int i7 = i6;
                i6 = i7 + 1;
                bs1[i7] = (byte) i3;
                if (i6 == i4) {
                    break;
                }
                i5 = bs[i2];
            }
        }
        // new String(byte[], int hibyte) forms each char as hibyte shifted left by 8 plus the
        // unsigned byte, so a hibyte of 0 maps every byte to a char from 0 to 255.
        os[0] = new String(bs1, 0);
    }

    /**
     * Builds a string of i * 19 + 6 characters from byteTable. The first byte is 118 - 33 * s, and
     * each next byte is the previous one minus the next entry minus 4, with entries read forward
     * from s1 + 5. For example, i = 0 gives 6 bytes using entries s1 + 5 through s1 + 9.
     */
    private static void decodeBytes(short s, int i, short s1, Object[] os) {
        int i1 = s1 + 4;
        int i2 = i * 19 + 6;
        byte[] bs = byteTable;
        int i3 = 118 - s * 33;
        byte[] bs1 = new byte[i2];
        int i4;
        if (bs == null) {
            i3 = i3 + -i2 - 4;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            i1++;
            int i5 = i4 + 1;
            bs1[i4] = (byte) i3;
            if (i5 == i2) {
                // As in decodeBytesAlt, a hibyte of 0 turns each byte into a char from 0 to 255.
                os[0] = new String(bs1, 0);
                return;
            }
            i3 = i3 + -bs[i1] - 4;
            i4 = i5;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the throw compiles without a throws
        // clause for checked types. The RuntimeException return type lets callers write throw
        // rethrow(x), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
