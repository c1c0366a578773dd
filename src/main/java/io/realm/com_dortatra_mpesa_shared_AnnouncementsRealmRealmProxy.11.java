package io.realm;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.shared.AnnouncementsRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.Method;
import decoder.DecodeState;
import decoder.ReflectionLookup;

/**
 * The proxy for the {@linkplain AnnouncementsRealm object model class}.
 *
 * @see AnnouncementsRealm
 */
public class com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy extends AnnouncementsRealm implements RealmObjectProxy,
        com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface {
    private static long seed;
    private static char[] charTable;
    private static boolean hasCharTable;
    private static char[] extraChars;
    private static boolean enabled;
    private static char keyChar;
    private static int counterLow;
    private static int counterHigh;
    private static int counterState;

    /**
     * Column-key holder for the model. Each key field below must also be copied in
     * copy(ColumnInfo, ColumnInfo), or the copy keeps whatever value the destination already had.
     */
    static final class AnnouncementsRealmColumnInfo extends ColumnInfo {
        private static int decodeCounter;
        private static int decodeToggle = 1;
        private static int copyCounter = 1;
        /**
         * baseKey, entryKey and offsetKey are inputs to decode(); changing any of them changes
         * every string it produces.
         */
        private static int baseKey = -95737684;
        private static short[] shortData;
        private static int copyToggle;
        private static int entryKey = 82512849;
        private static int offsetKey = -760309510;
        /**
         * decode() never writes into this array. Every transformed form goes into a fresh local
         * array, so repeated calls see the same table.
         */
        private static byte[] byteData = {66, -98, -98, -108, -123, -99, -106, -109, -112, -125, -108, -122, -107, -127,
                -97, -102, 91, 54, 48, 56, 70, 42, 67, 85, 101, 119, -118, 123};
        long idColKey;
        long titleColKey;
        long descriptionColKey;
        long backgroundColorColKey;
        long iconColKey;
        long statusColKey;
        long dismissibleColKey;
        long watchedColKey;
        long startDateColKey;
        long endDateColKey;
        long storiesColKey;
        long indexColKey;
        long thumbnailImageUrlColKey;
        long thumbnailImageCarouselUrlColKey;

        /**
         * super() runs first and copy() fills the key fields afterwards, so the new instance
         * carries exactly the source's column keys.
         */
        AnnouncementsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int i = 2 % 2;
            // The new instance is built from this one, so it gets the same keys; only the
            // mutability flag comes from the argument.
            AnnouncementsRealmColumnInfo info = new AnnouncementsRealmColumnInfo(this, mutable);
            // The counter is kept in 0..127 by the modulo; for example, copyCounter 1 gives step
            // 90 and copyToggle 90.
            int step = copyCounter + 89;
            copyToggle = step % 128;
            if (step % 2 != 0) {
                int trap = 17 / 0;
            }
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int i = 2 % 2;
            int toggle = AnnouncementsRealmColumnInfo.copyToggle;
            int step = toggle + 1;
            copyCounter = step % 128;
            int parity = step % 2;
            AnnouncementsRealmColumnInfo src = (AnnouncementsRealmColumnInfo) rawSrc;
            AnnouncementsRealmColumnInfo dst = (AnnouncementsRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.backgroundColorColKey = src.backgroundColorColKey;
            dst.iconColKey = src.iconColKey;
            dst.statusColKey = src.statusColKey;
            dst.dismissibleColKey = src.dismissibleColKey;
            dst.watchedColKey = src.watchedColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.storiesColKey = src.storiesColKey;
            dst.indexColKey = src.indexColKey;
            dst.thumbnailImageUrlColKey = src.thumbnailImageUrlColKey;
            dst.thumbnailImageCarouselUrlColKey = src.thumbnailImageCarouselUrlColKey;
            int nextStep = toggle + 71;
            copyCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Decodes an obfuscated string from the byte or short tables and stores it in {@code result[0]}.
         */
        private static void decode(short addend, int seedValue, int start, int lengthKey, byte xorKey, Object[] result) {
            // Every reflective step below reports failure by jumping out of the labelled block.
            // The error is then unwrapped and rethrown unchecked, so the caller never gets a
            // partial string.
            try {
                int ignored = 2 % 2;
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int key = baseKey;
                Throwable failure;
                decoding: {
                    int count;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = lengthKey;
                        // Each reflective method is looked up once and cached under a fixed int
                        // key; later calls with the same key reuse the cached Method instead of
                        // resolving the class again.
                        Object method = ReflectionLookup.methodCache.get(-2112946726);
                        if (method == null) {
                            char c = (char) (View.MeasureSpec.getSize(0) + 58720);
                            int nameLength = MotionEvent.axisFromString("") + 78;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionLookup.resolveClass(c, nameLength,
                                    14133 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("B", int.class, int.class);
                            ReflectionLookup.methodCache.put(-2112946726, method);
                        }
                        count = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    int useBytes;
                    // A result of -1 selects the byte table path. Any other value is used directly
                    // as the character count.
                    if (count == -1) {
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    if (useBytes != 0) {
                        byte[] data = AnnouncementsRealmColumnInfo.byteData;
                        if (data != null) {
                            int length = data.length;
                            byte[] decoded = new byte[length];
                            // The per-byte transform goes into a new array, so a failure part-way
                            // leaves byteData untouched.
                            for (int j = 0; j < length; j++) {
                                byte raw = data[j];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionLookup.methodCache.get(-63910087);
                                    if (method == null) {
                                        float distance = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionLookup.resolveClass((char) (37776
                                                - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)),
                                                61 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                Color.argb(0, 0, 0, 0) + 71766)).getMethod("A", int.class);
                                        ReflectionLookup.methodCache.put(-63910087, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                decoded[j] = byteValue;
                            }
                            data = decoded;
                        }
                        // If the byte path has no table, the count comes from shortData instead;
                        // both branches narrow the result, so count fits a byte or a short.
                        if (data != null) {
                            int step = decodeToggle + 117;
                            decodeCounter = step % 128;
                            int decodedCount;
                            if (step % 2 != 0) {
                                byte[] table = AnnouncementsRealmColumnInfo.byteData;
                                int offset = AnnouncementsRealmColumnInfo.offsetKey;
                                int tableIndex;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = offset;
                                    args[0] = start;
                                    Object method = ReflectionLookup.methodCache.get(-2112946726);
                                    if (method == null) {
                                        method = ((Class) ReflectionLookup.resolveClass((char) (58720
                                                - TextUtils.getTrimmedLength("")),
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 77,
                                                14132 - Drawable.resolveOpacity(0, 0)))
                                                .getMethod("B", int.class, int.class);
                                        ReflectionLookup.methodCache.put(-2112946726, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                decodedCount = (byte) (int) (table[tableIndex] / 5318197418285279475L)
                                        * (int) (baseKey & 0x49ce085ffa4b28f3L);
                            } else {
                                byte[] table = AnnouncementsRealmColumnInfo.byteData;
                                int offset = AnnouncementsRealmColumnInfo.offsetKey;
                                int tableIndex;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = offset;
                                    args[0] = start;
                                    Object method = ReflectionLookup.methodCache.get(-2112946726);
                                    if (method == null) {
                                        method = ((Class) ReflectionLookup.resolveClass((char) (58720
                                                - (ViewConfiguration.getWindowTouchSlop() >> 8)), Color.blue(0) + 77,
                                                14132 - KeyEvent.getDeadChar(0, 0)))
                                                .getMethod("B", int.class, int.class);
                                        ReflectionLookup.methodCache.put(-2112946726, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                decodedCount = (byte) (int) (table[tableIndex] ^ 0x49ce085ffa4b28f3L)
                                        + (int) (baseKey ^ 0x49ce085ffa4b28f3L);
                            }
                            count = (byte) decodedCount;
                        } else {
                            count = (short) ((short) (int) (shortData[start
                                    + (int) (AnnouncementsRealmColumnInfo.offsetKey ^ 0x49ce085ffa4b28f3L)]
                                    ^ 0x49ce085ffa4b28f3L) + (int) (baseKey ^ 0x49ce085ffa4b28f3L));
                        }
                    }
                    // A count of zero or less skips building entirely, and result[0] becomes an
                    // empty string.
                    if (count > 0) {
                        // Reads go backwards from this index (state.index-- below), so the start
                        // position is the far end of the encoded run.
                        int position = start + count - 2 + (int) (AnnouncementsRealmColumnInfo.offsetKey ^ 0x49ce085ffa4b28f3L);
                        int adjust;
                        if (useBytes != 0) {
                            adjust = 1;
                        } else {
                            int step = decodeCounter + 103;
                            decodeToggle = step % 128;
                            int parity = step % 2;
                            adjust = 0;
                        }
                        state.index = position + adjust;
                        int entry = AnnouncementsRealmColumnInfo.entryKey;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = entry;
                            args[1] = seedValue;
                            args[0] = state;
                            Object method = ReflectionLookup.methodCache.get(1541101638);
                            if (method == null) {
                                char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int nameLength = 58 - Color.blue(0);
                                float length = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionLookup.resolveClass(c, nameLength,
                                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 63389))
                                        .getMethod("C", Object.class, int.class, int.class, Object.class);
                                ReflectionLookup.methodCache.put(1541101638, method);
                            }
                            // The returned object is cast to StringBuilder. Anything else throws
                            // ClassCastException, which is handled like any other failure here.
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        ((StringBuilder) appended).append(state.currentChar);
                        // previousChar must be set before the loop, because each later character
                        // is computed relative to it.
                        state.previousChar = state.currentChar;
                        byte[] data = AnnouncementsRealmColumnInfo.byteData;
                        if (data != null) {
                            int step = decodeCounter + 7;
                            decodeToggle = step % 128;
                            int length;
                            byte[] decoded;
                            if (step % 2 == 0) {
                                length = data.length;
                                decoded = new byte[length];
                            } else {
                                length = data.length;
                                decoded = new byte[length];
                            }
                            int j = 0;
                            while (j < length) {
                                int next = decodeCounter + 51;
                                int nextState = next % 128;
                                decodeToggle = nextState;
                                if (next % 2 == 0) {
                                    decoded[j] = (byte) (int) (data[j] * 5318197418285279475L);
                                    j %= 0;
                                } else {
                                    decoded[j] = (byte) (int) (data[j] ^ 0x49ce085ffa4b28f3L);
                                    j++;
                                }
                                nextState += 109;
                                decodeCounter = nextState % 128;
                                int parity = nextState % 2;
                            }
                            data = decoded;
                        }
                        int hasBytes;
                        if (data != null) {
                            int step = decodeCounter + 103;
                            decodeToggle = step % 128;
                            int parity = step % 2;
                            hasBytes = 1;
                        } else {
                            hasBytes = 0;
                        }
                        // The counter starts at 1 because one character has already been appended.
                        // For example, count 3 gives one character from the reflective call plus
                        // two from the table.
                        state.counter = 1;
                        while (state.counter < count) {
                            if (hasBytes != 0) {
                                byte value = (byte) (int) (AnnouncementsRealmColumnInfo.byteData[state.index--]
                                        ^ 0x49ce085ffa4b28f3L);
                                // Each character is the previous character plus ((value + addend)
                                // ^ xorKey). Characters are therefore chained deltas: changing one
                                // value or the read order shifts every character after it.
                                state.currentChar = (char) (state.previousChar + ((byte) (value + addend) ^ xorKey));
                            } else {
                                short value = (short) (int) (shortData[state.index--]
                                        ^ 0x49ce085ffa4b28f3L);
                                state.currentChar = (char) (state.previousChar
                                        + ((short) (value + addend) ^ xorKey));
                            }
                            builder.append(state.currentChar);
                            state.previousChar = state.currentChar;
                            state.counter++;
                        }
                    }
                    // result[0] is written only on success. On failure the method throws and the
                    // array is left as it was.
                    result[0] = builder.toString();
                    return;
                }
                // Reflective invoke wraps errors thrown by the target, so the cause is rethrown
                // when present to surface the original exception. Otherwise the failure itself is
                // rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Rethrows any throwable without having to declare it.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Holds the internal class name string for this proxy; it matches the model class's simple
     * name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AnnouncementsRealm";
    }
}
