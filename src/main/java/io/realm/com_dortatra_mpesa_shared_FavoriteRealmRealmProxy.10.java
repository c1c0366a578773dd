package io.realm;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.FavoriteRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.Method;

import guard.IntMixer;
import guard.ReflectionCache;
import guard.UnscrambleState;

public class com_dortatra_mpesa_shared_FavoriteRealmRealmProxy extends FavoriteRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface {
    private static int counterA;
    private static int counterB = 1;
    private static char firstKeyChar;
    private static char[] firstCharTable;
    private static char secondKeyChar;
    private static long longKey;
    private static char[] secondCharTable;
    private static final byte[] encodedBytes;

    static final class FavoriteRealmColumnInfo extends ColumnInfo {

        private static final byte[] encodedBytes = {};

        private static int[] keys;
        private static int lastValue = 0;
        private static int indexA = 0;
        private static int indexB;
        private static int counterA = 0;
        private static int counterB;

        long compoundKeyColKey;
        long nameColKey;
        long numberColKey;
        long secondaryNumberColKey;
        long photoColKey;
        long operationTypeColKey;
        long countryCodeColKey;
        long remoteIdColKey;
        long syncStatusColKey;
        long currentlySyncUuidColKey;

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int i = 2 % 2;
            FavoriteRealmColumnInfo favoriteRealmColumnInfo = new FavoriteRealmColumnInfo(this, mutable);
            int i2 = indexB + 63;
            indexA = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return favoriteRealmColumnInfo;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int i = 2 % 2;
            int current = indexA;
            int i2 = current + 17;
            indexB = i2 % 128;
            int i3 = i2 % 2;
            FavoriteRealmColumnInfo src = (FavoriteRealmColumnInfo) rawSrc;
            FavoriteRealmColumnInfo dst = (FavoriteRealmColumnInfo) rawDst;
            dst.compoundKeyColKey = src.compoundKeyColKey;
            dst.nameColKey = src.nameColKey;
            dst.numberColKey = src.numberColKey;
            dst.secondaryNumberColKey = src.secondaryNumberColKey;
            dst.photoColKey = src.photoColKey;
            dst.operationTypeColKey = src.operationTypeColKey;
            dst.countryCodeColKey = src.countryCodeColKey;
            dst.remoteIdColKey = src.remoteIdColKey;
            dst.syncStatusColKey = src.syncStatusColKey;
            dst.currentlySyncUuidColKey = src.currentlySyncUuidColKey;
            int i4 = current + 1;
            indexB = i4 % 128;
            int i5 = i4 % 2;
        }

        // Decodes an obfuscated char array into a string, stored in objArr[0].
        private static void unscrambleChars(int i, int i2, boolean z, int i3, char[] cArr, Object[] objArr) {
            try {
                int i4 = 2 % 2;
                UnscrambleState unscrambleState = new UnscrambleState();
                char[] cArr2 = new char[i];
                unscrambleState.position = 0;
                int i5 = counterB + 21;
                counterA = i5 % 128;
                int i6 = i5 % 2;
                while (unscrambleState.position < i) {
                    int i8 = counterB + 41;
                    counterA = i8 % 128;
                    int i9 = i8 % 2;
                    unscrambleState.current = cArr[unscrambleState.position];
                    cArr2[unscrambleState.position] = (char) (i2 + unscrambleState.current);
                    int i10 = unscrambleState.position;
                    char c = cArr2[i10];
                    int key = lastValue;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methods.get(-376865785);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass((char) (1
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    TextUtils.lastIndexOf("", '0', 0) + 82, (KeyEvent.getMaxKeyCode() >> 16) + 44105))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(-376865785, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr2[i10] = decoded;
                    try {
                        Object[] args = {unscrambleState, unscrambleState};
                        Object method = ReflectionCache.methods.get(-116375402);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass((char) (50705
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                    76 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    62133 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-116375402, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                if (i3 > 0) {
                    unscrambleState.shift = i3;
                    char[] cArr3 = new char[i];
                    System.arraycopy(cArr2, 0, cArr3, 0, i);
                    System.arraycopy(cArr3, 0, cArr2, i - unscrambleState.shift, unscrambleState.shift);
                    System.arraycopy(cArr3, unscrambleState.shift, cArr2, 0, i - unscrambleState.shift);
                }
                if (z) {
                    char[] cArr4 = new char[i];
                    unscrambleState.position = 0;
                    while (unscrambleState.position < i) {
                        int i12 = counterB + 37;
                        counterA = i12 % 128;
                        if (i12 % 2 != 0) {
                            cArr4[unscrambleState.position] = cArr2[unscrambleState.position * i];
                            try {
                                Object[] args = {unscrambleState, unscrambleState};
                                Object method = ReflectionCache.methods.get(-116375402);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass((char) ((maxVolume
                                            > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 50704),
                                            76 - TextUtils.getCapsMode("", 0, 0),
                                            View.resolveSizeAndState(0, 0, 0) + 62133))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-116375402, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        } else {
                            cArr4[unscrambleState.position] = cArr2[i - unscrambleState.position - 1];
                            try {
                                Object[] args = {unscrambleState, unscrambleState};
                                Object method = ReflectionCache.methods.get(-116375402);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16) + 50705), Gravity.getAbsoluteGravity(0, 0) + 76,
                                            62132 - ExpandableListView.getPackedPositionChild(0L)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-116375402, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                    }
                    cArr2 = cArr4;
                }
                objArr[0] = new String(cArr2);
            } catch (Throwable th2) {
                throw rethrow(th2);
            }
        }

        // Decodes an obfuscated int array, in blocks of two ints, into a string of length i stored in out[0].
        private static void unscrambleInts(int i, int[] iArr, Object[] out) {
            try {
                int i2 = 2 % 2;
                IntMixer mixer = new IntMixer();
                char[] cArr = new char[4];
                char[] cArr2 = new char[iArr.length * 2];
                int[] iArr2 = keys;
                if (iArr2 != null) {
                    int length = iArr2.length;
                    int[] iArr3 = new int[length];
                    for (int i3 = 0; i3 < length; i3++) {
                        int source = iArr2[i3];
                        int transformed;
                        try {
                            Object[] args = {source};
                            Object method = ReflectionCache.methods.get(1475278742);
                            if (method == null) {
                                Class c = (Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                                        + 20 >> 6), 27 - TextUtils.indexOf("", '0'),
                                        820 - View.combineMeasuredStates(0, 0));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] nameOut = new Object[1];
                                buildString(b, b1, (byte) (b1 + 1), nameOut);
                                method = c.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(1475278742, method);
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        iArr3[i3] = transformed;
                    }
                    iArr2 = iArr3;
                }
                int length2 = iArr2.length;
                int[] iArr4 = new int[length2];
                int[] iArr5 = keys;
                if (iArr5 != null) {
                    int length3 = iArr5.length;
                    int[] iArr6 = new int[length3];
                    for (int i4 = 0; i4 < length3; i4++) {
                        int i5 = counterA + 21;
                        counterB = i5 % 128;
                        int i6 = i5 % 2;
                        int source = iArr5[i4];
                        int transformed;
                        try {
                            Object[] args = {source};
                            Object method = ReflectionCache.methods.get(1475278742);
                            if (method == null) {
                                char c = (char) TextUtils.getCapsMode("", 0, 0);
                                int i7 = TextUtils.lastIndexOf("", '0') + 29;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class c1 = (Class) ReflectionCache.loadClass(c, i7,
                                        821 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] nameOut = new Object[1];
                                buildString(b, b1, (byte) (b1 + 1), nameOut);
                                method = c1.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(1475278742, method);
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                        iArr6[i4] = transformed;
                    }
                    iArr5 = iArr6;
                }
                System.arraycopy(iArr5, 0, iArr4, 0, length2);
                mixer.blockIndex = 0;
                while (mixer.blockIndex < iArr.length) {
                    cArr[0] = (char) (iArr[mixer.blockIndex] >> 16);
                    cArr[1] = (char) iArr[mixer.blockIndex];
                    cArr[2] = (char) (iArr[mixer.blockIndex + 1] >> 16);
                    cArr[3] = (char) iArr[mixer.blockIndex + 1];
                    mixer.stateA = (cArr[0] << 16) + cArr[1];
                    mixer.stateB = (cArr[2] << 16) + cArr[3];
                    IntMixer.mixKeys(iArr4);
                    int i7 = counterA + 9;
                    counterB = i7 % 128;
                    int i7b = i7 % 2;
                    int i8 = 0;
                    while (i8 < 16) {
                        int i9 = counterA + 57;
                        counterB = i9 % 128;
                        if (i9 % 2 == 0) {
                            mixer.stateA ^= iArr4[i8];
                            int mix2 = IntMixer.mix(mixer.stateA);
                            int next;
                            try {
                                Object[] args = {mixer, mix2, mixer, mixer};
                                Object method = ReflectionCache.methods.get(-1326162404);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char c = (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 46263);
                                    int i10 = View.getDefaultSize(0, 0) + 68;
                                    long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(c, i10,
                                            81859 - (currentThreadTimeMillis1 < -1L ? -1
                                            : currentThreadTimeMillis1 == -1L ? 0 : 1)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-1326162404, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th4) {
                                Throwable cause4 = th4.getCause();
                                if (cause4 != null) {
                                    throw cause4;
                                }
                                throw th4;
                            }
                            mixer.stateA = mixer.stateB;
                            mixer.stateB = next;
                            i8 += 34;
                        } else {
                            mixer.stateA ^= iArr4[i8];
                            int mix3 = IntMixer.mix(mixer.stateA);
                            int next;
                            try {
                                Object[] args = {mixer, mix3, mixer, mixer};
                                Object method = ReflectionCache.methods.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (Color.blue(0)
                                            + 46264), 68 - (KeyEvent.getMaxKeyCode() >> 16),
                                            ExpandableListView.getPackedPositionChild(0L) + 81859))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-1326162404, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th5) {
                                Throwable cause5 = th5.getCause();
                                if (cause5 != null) {
                                    throw cause5;
                                }
                                throw th5;
                            }
                            mixer.stateA = mixer.stateB;
                            mixer.stateB = next;
                            i8++;
                        }
                    }
                    int i10 = mixer.stateA;
                    mixer.stateA = mixer.stateB;
                    mixer.stateB = i10;
                    mixer.stateB ^= iArr4[16];
                    mixer.stateA ^= iArr4[17];
                    int i11 = mixer.stateA;
                    int i12 = mixer.stateB;
                    cArr[0] = (char) (mixer.stateA >>> 16);
                    cArr[1] = (char) mixer.stateA;
                    cArr[2] = (char) (mixer.stateB >>> 16);
                    cArr[3] = (char) mixer.stateB;
                    IntMixer.mixKeys(iArr4);
                    cArr2[mixer.blockIndex * 2] = cArr[0];
                    cArr2[(mixer.blockIndex * 2) + 1] = cArr[1];
                    cArr2[(mixer.blockIndex * 2) + 2] = cArr[2];
                    cArr2[(mixer.blockIndex * 2) + 3] = cArr[3];
                    try {
                        Object[] args = {mixer, mixer};
                        Object method = ReflectionCache.methods.get(952260705);
                        if (method == null) {
                            char c = (char) (30923 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(c,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 53, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58770))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(952260705, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                }
                out[0] = new String(cArr2, 0, i);
            } catch (Throwable th6) {
                throw rethrow(th6);
            }
        }

        // Builds a string from the encoded byte table, stored in objArr[0].
        private static void buildString(int i, byte b, short s, Object[] objArr) {
            byte[] bArr = encodedBytes;
            int length = i * 4 + 1;
            int i2 = b + 4;
            int value = s * 3 + 99;
            byte[] bArr2 = new byte[length];
            int i3;
            if (bArr == null) {
                i3 = 0;
                value = -i2 + length;
            } else {
                i3 = 0;
            }
            while (true) {
                int i4 = i3 + 1;
                bArr2[i3] = (byte) value;
                if (i4 == length) {
                    objArr[0] = new String(bArr2, 0);
                    return;
                }
                i2++;
                byte delta = bArr[i2];
                i3 = i4;
                value = -delta + value;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }
}
