package io.realm;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.AnnouncementsRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.ReflectionCache;

public class com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy extends AnnouncementsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface {
  private static int decodeSeed;
  private static boolean decodeReady;
  private static int flowCounter;
  private static int flowState;

  static final class AnnouncementsRealmColumnInfo extends ColumnInfo {
    private static int flowCounter;
    private static int flowState = 1;
    private static long xorKey = 4976559699470670011L;
    private static byte[] cipherBytes = {};

    /**
     * Decodes an obfuscated string from the given key and characters; the result is stored in out[0].
     */
    private static void decodeString(int key, char[] chars, Object[] out) {
      try {
        int i1 = 2 % 2;
        DecodeState state = new DecodeState();
        state.key = key;
        int length = chars.length;
        long[] ls = new long[length];
        state.index = 0;
        Throwable e;
        while (true) {
          if (state.index >= chars.length) {
            char[] cs1 = new char[length];
            state.index = 0;
            while (true) {
              if (state.index >= chars.length) {
                String s = new String(cs1);
                int i2 = flowState + 21;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                out[0] = s;
                return;
              }
              cs1[state.index] = (char) (int) ls[state.index];
              try {
                Object[] os1 = {state, state};
                Object o1 = ReflectionCache.methodCache.get(-2007556291);
                if (o1 == null) {
                  char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                  float length1 = PointF.length(0.0F, 0.0F);
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  o1 = ((Class) ReflectionCache.loadClass(c,
                      71 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                      (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                          + 44430)).getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(-2007556291, o1);
                }
                ((Method) o1).invoke(null, os1);
              } catch (Throwable e1) {
                e = e1;
                break;
              }
            }
            break;
          }
          int i2 = flowCounter + 77;
          flowState = i2 % 128;
          if (i2 % 2 == 0) {
            int index = state.index;
            char c = chars[state.index];
            long longValue;
            try {
              Object[] os1 = new Object[3];
              os1[2] = state;
              os1[1] = state;
              os1[0] = (int) c;
              Object o1 = ReflectionCache.methodCache.get(122266030);
              if (o1 == null) {
                o1 = ((Class) ReflectionCache.loadClass((char) (Color.red(0)
                    + 29451), 49 - Color.alpha(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 55746))
                    .getMethod("", int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(122266030, o1);
              }
              longValue = (Long) ((Method) o1).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break;
            }
            ls[index] = longValue & (xorKey & 0xc8080e7a6cec0080L);
            try {
              Object[] os1 = {state, state};
              Object o1 = ReflectionCache.methodCache.get(-2007556291);
              if (o1 == null) {
                o1 = ((Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')
                    - 48), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 71,
                    44431 - TextUtils.getCapsMode("", 0, 0)))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-2007556291, o1);
              }
              ((Method) o1).invoke(null, os1);
              continue;
            } catch (Throwable e1) {
              e = e1;
            }
          } else {
            int index = state.index;
            char c = chars[state.index];
            long longValue;
            try {
              Object[] os1 = new Object[3];
              os1[2] = state;
              os1[1] = state;
              os1[0] = (int) c;
              Object o1 = ReflectionCache.methodCache.get(122266030);
              if (o1 == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                o1 = ((Class) ReflectionCache.loadClass((char) (29452
                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                    49 - TextUtils.getOffsetAfter("", 0),
                    55746 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                    .getMethod("", int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(122266030, o1);
              }
              longValue = (Long) ((Method) o1).invoke(null, os1);
            } catch (Throwable e1) {
              e = e1;
              break;
            }
            ls[index] = longValue ^ (xorKey ^ 0xc8080e7a6cec0080L);
            try {
              Object[] os1 = {state, state};
              Object o1 = ReflectionCache.methodCache.get(-2007556291);
              if (o1 == null) {
                o1 = ((Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0,
                    0), 71 - KeyEvent.keyCodeFromString(""),
                    44431 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-2007556291, o1);
              }
              ((Method) o1).invoke(null, os1);
              continue;
            } catch (Throwable e1) {
              e = e1;
            }
          }
          break;
        }
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    AnnouncementsRealmColumnInfo(OsSchemaInfo schemaInfo) {
      super(14);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AnnouncementsRealm");
      int i = TextUtils.getTrimmedLength("") + 37;
      char[] cs = {'\u5852', '\u587a'};
      Object[] os = new Object[1];
      decodeString(i, cs, os);
      String s = ((String) os[0]).intern();
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      int i1 = 38 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
      char[] cs1 = {'\u5852', '\u587a'};
      Object[] os1 = new Object[1];
      decodeString(i1, cs1, os1);
      this.idColKey = addColumnDetails(s, ((String) os1[0]).intern(), objectSchemaInfo);
      int i2 = Color.rgb(0, 0, 0) + 16789373;
      char[] cs2 = {};
      Object[] os2 = new Object[1];
      decodeString(i2, cs2, os2);
      String s1 = ((String) os2[0]).intern();
      int i3 = 12157 - (ViewConfiguration.getPressedStateDuration() >> 16);
      char[] cs3 = {};
      Object[] os3 = new Object[1];
      decodeString(i3, cs3, os3);
      this.titleColKey = addColumnDetails(s1, ((String) os3[0]).intern(), objectSchemaInfo);
      int i4 = (KeyEvent.getMaxKeyCode() >> 16) + 60757;
      char[] cs4 = {};
      Object[] os4 = new Object[1];
      decodeString(i4, cs4, os4);
      String s2 = ((String) os4[0]).intern();
      int i5 = (ViewConfiguration.getEdgeSlop() >> 16) + 60757;
      char[] cs5 = {};
      Object[] os5 = new Object[1];
      decodeString(i5, cs5, os5);
      this.descriptionColKey = addColumnDetails(s2, ((String) os5[0]).intern(), objectSchemaInfo);
      short s3 = (short) (TextUtils.indexOf("", '0', 0, 0) - 105);
      int i6 = KeyEvent.keyCodeFromString("") + 23059776;
      int i7 = Color.green(0) - 686141449;
      int i8 = TextUtils.indexOf("", "", 0) - 96;
      byte b = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
      Object[] os6;
      Object[] os7 = os6 = new Object[1];
      decodeFromTable(s3, i6, i7, i8, b, os6);
      this.backgroundColorColKey = addColumnDetails("backgroundColor", ((String) os7[0]).intern(), objectSchemaInfo);
      int i9 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1847;
      char[] cs6 = {};
      Object[] os8 = new Object[1];
      decodeString(i9, cs6, os8);
      String s4 = ((String) os8[0]).intern();
      int i10 = TextUtils.indexOf("", "") + 1847;
      char[] cs7 = {};
      Object[] os9 = new Object[1];
      decodeString(i10, cs7, os9);
      this.iconColKey = addColumnDetails(s4, ((String) os9[0]).intern(), objectSchemaInfo);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      int i11 = 9830 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
      char[] cs8 = {};
      Object[] os10 = new Object[1];
      decodeString(i11, cs8, os10);
      String s5 = ((String) os10[0]).intern();
      int i12 = (ViewConfiguration.getEdgeSlop() >> 16) + 9829;
      char[] cs9 = {};
      Object[] os11 = new Object[1];
      decodeString(i12, cs9, os11);
      this.statusColKey = addColumnDetails(s5, ((String) os11[0]).intern(), objectSchemaInfo);
      int i13 = 48539 - TextUtils.getOffsetBefore("", 0);
      char[] cs10 = {};
      Object[] os12 = new Object[1];
      decodeString(i13, cs10, os12);
      String s6 = ((String) os12[0]).intern();
      int i14 = TextUtils.indexOf("", '0') + 48540;
      char[] cs11 = {};
      Object[] os13 = new Object[1];
      decodeString(i14, cs11, os13);
      this.dismissibleColKey = addColumnDetails(s6, ((String) os13[0]).intern(), objectSchemaInfo);
      short s7 = (short) (58 - (ViewConfiguration.getTouchSlop() >> 8));
      int i15 = 23059797 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
      double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int i16 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 686141433;
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      int i17 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 97;
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      byte b1 = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
      Object[] os14;
      Object[] os15 = os14 = new Object[1];
      decodeFromTable(s7, i15, i16, i17, b1, os14);
      String s8 = ((String) os15[0]).intern();
      short s9 = (short) (TextUtils.getTrimmedLength("") + 58);
      int i18 = 23059797 - ExpandableListView.getPackedPositionGroup(0L);
      int i19 = -686141433 - Drawable.resolveOpacity(0, 0);
      int i20 = ExpandableListView.getPackedPositionChild(0L) - 95;
      byte b2 = (byte) (ViewConfiguration.getTouchSlop() >> 8);
      Object[] os16;
      Object[] os17 = os16 = new Object[1];
      decodeFromTable(s9, i18, i19, i20, b2, os16);
      this.watchedColKey = addColumnDetails(s8, ((String) os17[0]).intern(), objectSchemaInfo);
      int i21 = 4759 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      char[] cs12 = {};
      Object[] os18 = new Object[1];
      decodeString(i21, cs12, os18);
      this.startDateColKey = addColumnDetails("startDate", ((String) os18[0]).intern(), objectSchemaInfo);
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int i22 = 50441 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
      char[] cs13 = {};
      Object[] os19 = new Object[1];
      decodeString(i22, cs13, os19);
      this.endDateColKey = addColumnDetails("endDate", ((String) os19[0]).intern(), objectSchemaInfo);
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int i23 = 34872 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      char[] cs14 = {};
      Object[] os20 = new Object[1];
      decodeString(i23, cs14, os20);
      String s10 = ((String) os20[0]).intern();
      int i24 = 34871 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      char[] cs15 = {};
      Object[] os21 = new Object[1];
      decodeString(i24, cs15, os21);
      this.storiesColKey = addColumnDetails(s10, ((String) os21[0]).intern(), objectSchemaInfo);
      long uptimeMillis = SystemClock.uptimeMillis();
      short s11 = (short) (126 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
      int i25 = 23059782 - TextUtils.lastIndexOf("", '0');
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int i26 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 686141427;
      int i27 = -96 - TextUtils.getOffsetBefore("", 0);
      byte b3 = (byte) View.combineMeasuredStates(0, 0);
      Object[] os22;
      Object[] os23 = os22 = new Object[1];
      decodeFromTable(s11, i25, i26, i27, b3, os22);
      String s12 = ((String) os23[0]).intern();
      float complexToFloat = TypedValue.complexToFloat(0);
      short s13 = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 125);
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      int i28 = 23059784 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
      int i29 = -686141426 - View.combineMeasuredStates(0, 0);
      int i30 = TextUtils.indexOf("", '0', 0, 0) - 95;
      byte b4 = (byte) (-1 - MotionEvent.axisFromString(""));
      Object[] os24;
      Object[] os25 = os24 = new Object[1];
      decodeFromTable(s13, i28, i29, i30, b4, os24);
      this.indexColKey = addColumnDetails(s12, ((String) os25[0]).intern(), objectSchemaInfo);
      int i31 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 421;
      char[] cs16 = {};
      Object[] os26 = new Object[1];
      decodeString(i31, cs16, os26);
      this.thumbnailImageUrlColKey = addColumnDetails("thumbnailImageUrl", ((String) os26[0]).intern(), objectSchemaInfo);
      int i32 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18637;
      char[] cs17 = {};
      Object[] os27 = new Object[1];
      decodeString(i32, cs17, os27);
      this.thumbnailImageCarouselUrlColKey = addColumnDetails("thumbnailImageCarouselUrl", ((String) os27[0]).intern(), objectSchemaInfo);
    }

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
  }
}
