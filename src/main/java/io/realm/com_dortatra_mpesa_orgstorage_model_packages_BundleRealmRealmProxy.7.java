package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.orgstorage.model.packages.BundleRealm;
import decoding.CharDecoder;
import decoding.ReflectionCache;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.Method;

public class com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy extends BundleRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface {

    private static final byte[] encodedStrings = {};

    private static long sequenceC;
    private static int[] keyTable;
    private static int dispatchState;
    private static int dispatchStateNext;
    private static int decodeKey;
    private static int counterD;

    // Decodes a string from encodedStrings; the result is stored in results[0].
    private static void decodeBytes(byte length, int start, byte seed, Object[] results) {
        int k = seed * 4 + 99;
        int x = 3 - start * 4;
        byte[] s = encodedStrings;
        byte[] d = new byte[length * 2 + 1];
        int i = 0;
        if (s == null) {
            k = -k + length * 2;
            i = 0;
        }
        for (;;) {
            x++;
            d[i] = (byte) k;
            if (i++ == length * 2) {
                break;
            }
            k = -s[x] + k;
        }
        results[0] = new String(d, 0);
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    static final class BundleRealmColumnInfo extends ColumnInfo {

        private static int dispatchCounter;
        private static int dispatchCounterNext = 1;
        private static long decodeKey = 1721338527754928052L;
        private static int counterE;
        private static int sequenceD = 1;
        private static int keyBase = 1871920071;

        long idColKey;
        long descriptionColKey;
        long categoryTypeColKey;
        long iconUrlColKey;
        long renewableColKey;
        long bundleTypeColKey;
        long validityColKey;
        long orderColKey;
        long profilesColKey;
        long chargeTypesColKey;
        long bundlePaymentInfoColKey;

        // Decodes an obfuscated string; the result is stored in results[0].
        private static void decodeString(int seed, char[] encoded, Object[] results) {
            try {
                int decodeIndex = 2 % 2;
                CharDecoder decoder = new CharDecoder();
                char[] chars = CharDecoder.prepare(decodeKey ^ 0x42a7a0386bde6cc9L, encoded, seed);
                char[] d = chars;
                decoder.position = 4;
                dispatchCounter = (dispatchCounterNext + 117) % 128;
                while (decoder.position < d.length) {
                    dispatchCounterNext = (dispatchCounter + 63) % 128;
                    decoder.offset = decoder.position - 4;
                    int index = decoder.position;
                    char current = d[decoder.position];
                    char keyChar = d[decoder.position % 4];
                    long l = keyChar ^ current;
                    long l1 = decoder.offset;
                    long l2 = decodeKey;
                    char decoded;
                    try {
                        Object obj = ReflectionCache.methods.get(-1774699156);
                        if (obj == null) {
                            Class<?> clazz2 = (Class<?>) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')-48),87-TextUtils.indexOf("", ""),87190-(ViewConfiguration.getTouchSlop()>>8));
                            Class<?>[] objArray1 = new Class[3];
                            objArray1[2] = long.class;
                            objArray1[1] = long.class;
                            objArray1[0] = long.class;
                            Method m = clazz2.getMethod("", objArray1);
                            obj = m;
                            ReflectionCache.methods.put(-1774699156, obj);
                        }
                        Method method = (Method) obj;
                        Object[] objArray = new Object[3];
                        objArray[2] = l2;
                        objArray[1] = l1;
                        objArray[0] = l;
                        Object invoke = method.invoke(null, objArray);
                        Character char3 = (Character) invoke;
                        decoded = char3.charValue();
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    d[index] = decoded;
                    try {
                        Object[] args = {decoder, decoder};
                        Object obj = ReflectionCache.methods.get(-1064354119);
                        if (obj == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) (29263-(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)), Color.argb(0, 0, 0, 0)+84, MotionEvent.axisFromString("")+121180);
                            obj = clazz.getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1064354119, obj);
                        }
                        ((Method) obj).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                results[0] = new String(d, 4, d.length - 4);
            } catch (Throwable th3) {
                throw sneakyRethrow(th3);
            }
        }

        BundleRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BundleRealm");
            char[] encoded;
            Object[] results;
            encoded = new char[]{};
            decodeString(Color.argb(0, 0, 0, 0)+1, encoded, results = new Object[1]);
            String realmFieldName_ = ((String) results[0]);
            encoded = new char[]{};
            decodeString(KeyEvent.getDeadChar(0, 0)+1, encoded, results = new Object[1]);
            this.idColKey = addColumnDetails(realmFieldName_.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            encoded = new char[]{};
            decodeString(TextUtils.getCapsMode("", 0, 0)+1, encoded, results = new Object[1]);
            String realmFieldName_2 = ((String) results[0]);
            encoded = new char[]{};
            decodeString(1-Color.argb(0, 0, 0, 0), encoded, results = new Object[1]);
            this.descriptionColKey = addColumnDetails(realmFieldName_2.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            decodeChars(View.MeasureSpec.getSize(0)+12, false, new char[]{}, (ViewConfiguration.getEdgeSlop()>>16)+281, 10-TextUtils.indexOf("", '0'), results = new Object[1]);
            String realmFieldName_3 = ((String) results[0]);
            encoded = new char[]{};
            decodeChars(11-MotionEvent.axisFromString(""), false, encoded, 281-View.MeasureSpec.makeMeasureSpec(0, 0), 11-(ViewConfiguration.getTapTimeout()>>16), results = new Object[1]);
            this.categoryTypeColKey = addColumnDetails(realmFieldName_3.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            encoded = new char[]{};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            decodeChars(8-Long.compare(SystemClock.elapsedRealtimeNanos(), 0L), false, encoded, 279-TextUtils.getOffsetAfter("", 0), (scrollFriction>0 ? 1 : scrollFriction==0 ? 0 : -1)+1, results = new Object[1]);
            String realmFieldName_4 = ((String) results[0]);
            decodeChars(7-TextUtils.indexOf("", ""), false, new char[]{}, View.MeasureSpec.getMode(0)+279, (ViewConfiguration.getEdgeSlop()>>16)+2, results = new Object[1]);
            this.iconUrlColKey = addColumnDetails(realmFieldName_4.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            encoded = new char[]{};
            float maxVolume = AudioTrack.getMaxVolume();
            decodeChars((ViewConfiguration.getMinimumFlingVelocity()>>16)+9, false, encoded, 280-(ViewConfiguration.getDoubleTapTimeout()>>16), 7-(maxVolume>0 ? 1 : maxVolume==0 ? 0 : -1), results = new Object[1]);
            String realmFieldName_5 = ((String) results[0]);
            decodeChars(8-Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L), false, new char[]{}, Long.compare(SystemClock.currentThreadTimeMillis(), -1L)+279, android.os.Process.getGidForName("")+7, results = new Object[1]);
            this.renewableColKey = addColumnDetails(realmFieldName_5.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            decodeChars(10-Color.blue(0), true, new char[]{}, android.os.Process.getGidForName("")+281, 4-(ViewConfiguration.getTouchSlop()>>8), results = new Object[1]);
            String realmFieldName_6 = ((String) results[0]);
            scrollFriction = ViewConfiguration.getScrollFriction();
            decodeChars((scrollFriction>0 ? 1 : scrollFriction==0 ? 0 : -1)+9, true, new char[]{}, KeyEvent.keyCodeFromString("")+280, 3-TextUtils.lastIndexOf("", '0', 0, 0), results = new Object[1]);
            this.bundleTypeColKey = addColumnDetails(realmFieldName_6.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            decodeChars(8-TextUtils.indexOf("", ""), true, new char[]{}, TextUtils.getCapsMode("", 0, 0)+283, TextUtils.indexOf("", '0')+7, results = new Object[1]);
            String realmFieldName_7 = ((String) results[0]);
            decodeChars(8-KeyEvent.normalizeMetaState(0), true, new char[]{}, 283-ExpandableListView.getPackedPositionGroup(0), 5-ImageFormat.getBitsPerPixel(0), results = new Object[1]);
            this.validityColKey = addColumnDetails(realmFieldName_7.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            decodeChars(TextUtils.lastIndexOf("", '0', 0)+6, false, new char[]{}, 283-(KeyEvent.getMaxKeyCode()>>16), View.MeasureSpec.makeMeasureSpec(0, 0)+5, results = new Object[1]);
            String realmFieldName_8 = ((String) results[0]);
            encoded = new char[]{};
            decodeChars(Color.red(0)+5, false, encoded, 284-Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L), 5-(ViewConfiguration.getWindowTouchSlop()>>8), results = new Object[1]);
            this.orderColKey = addColumnDetails(realmFieldName_8.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            encoded = new char[]{};
            decodeString(-TextUtils.lastIndexOf("", '0', 0, 0), encoded, results = new Object[1]);
            String realmFieldName_9 = ((String) results[0]);
            encoded = new char[]{};
            decodeString(-TextUtils.lastIndexOf("", '0', 0, 0), encoded, results = new Object[1]);
            this.profilesColKey = addColumnDetails(realmFieldName_9.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            encoded = new char[]{};
            decodeChars(11-(ViewConfiguration.getMaximumDrawingCacheSize()>>24), true, encoded, 279-Color.alpha(0), Gravity.getAbsoluteGravity(0, 0)+2, results = new Object[1]);
            String realmFieldName_10 = ((String) results[0]);
            decodeChars(11-ExpandableListView.getPackedPositionGroup(0), true, new char[]{}, 279+Drawable.resolveOpacity(0, 0), View.resolveSizeAndState(0, 0, 0)+2, results = new Object[1]);
            this.chargeTypesColKey = addColumnDetails(realmFieldName_10.intern(), ((String) results[0]).intern(), objectSchemaInfo);
            encoded = new char[]{};
            decodeChars(16+Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L), true, encoded, 278+(ViewConfiguration.getDoubleTapTimeout()>>16), 17+(ViewConfiguration.getScrollBarFadeDuration()>>16), results = new Object[1]);
            String realmFieldName_11 = ((String) results[0]);
            encoded = new char[]{};
            decodeChars(18-Long.compare(SystemClock.elapsedRealtimeNanos(), 0L), true, encoded, 278+(android.os.Process.getThreadPriority(0)+20>>6), 18-Long.compare(SystemClock.elapsedRealtime(), 0L), results = new Object[1]);
            this.bundlePaymentInfoColKey = addColumnDetails(realmFieldName_11.intern(), ((String) results[0]).intern(), objectSchemaInfo);
        }

        BundleRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int decodeIndex = 2 % 2;
            BundleRealmColumnInfo bundleRealmColumnInfo = new BundleRealmColumnInfo(this, mutable);
            int next = counterE + 81;
            sequenceD = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return bundleRealmColumnInfo;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int decodeIndex = 2 % 2;
            int state = counterE = (sequenceD + 125) % 128;
            BundleRealmColumnInfo src = (BundleRealmColumnInfo) rawSrc;
            BundleRealmColumnInfo dst = (BundleRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.categoryTypeColKey = src.categoryTypeColKey;
            dst.iconUrlColKey = src.iconUrlColKey;
            dst.renewableColKey = src.renewableColKey;
            dst.bundleTypeColKey = src.bundleTypeColKey;
            dst.validityColKey = src.validityColKey;
            dst.orderColKey = src.orderColKey;
            dst.profilesColKey = src.profilesColKey;
            dst.chargeTypesColKey = src.chargeTypesColKey;
            dst.bundlePaymentInfoColKey = src.bundlePaymentInfoColKey;
            sequenceD = (state + 49) % 128;
        }
    }
}
