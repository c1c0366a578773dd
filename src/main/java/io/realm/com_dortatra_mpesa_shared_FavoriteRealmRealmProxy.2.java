package io.realm;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.FavoriteRealm;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.Method;
import support.ReflectionSupport;

public class com_dortatra_mpesa_shared_FavoriteRealmRealmProxy extends FavoriteRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface {

  private static char[] charPool;
  private static final byte[] dataBytes;
  private static int flowState;
  private static int flowSeed;
  private FavoriteRealmColumnInfo columnInfo;
  private ProxyState<FavoriteRealm> proxyState;

  @Override
  public void realm$injectObjectContext() {
    try {
      int i = 2 % 2;
      int step = flowSeed + 11;
      flowState = step % 128;
      if (step % 2 != 0) {
        ProxyState<FavoriteRealm> proxyState = this.proxyState;
        int quotient = 98 / 0;
        if (proxyState != null) {
          return;
        }
      } else if (this.proxyState != null) {
        return;
      }
      BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
      columnInfo = (FavoriteRealmColumnInfo) context.getColumnInfo();
      (this.proxyState = new ProxyState<>(this)).setRealm$realm(context.getRealm());
      Throwable failure;
      checkFailed: {
        Object[] state;
        stateReady: {
          byte[] table;
          // The state is kept in a static field together with a time stamp;
          // it is computed again when the stamp is missing or stale.
          cached: {
            try {
              Class holderClass = (Class) ReflectionSupport.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                  >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28,
                  TextUtils.lastIndexOf("", '0', 0) + 490);
              table = dataBytes;
              byte first = (byte) (table[19] - 1);
              byte second = (byte) table[47];
              byte third = (byte) -table[11];
              Object[] nameOut = new Object[1];
              decodeByteString(first, second, third, nameOut);
              long stamp = holderClass.getField((String) nameOut[0]).getLong(null);
              if (stamp == -1L) {
                break cached;
              }
              int classLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22;
              char[] classChars = {};
              Object[] classOut = new Object[1];
              decodeCharString(classLength, classChars, classOut);
              Class<?> clockClass = Class.forName((String) classOut[0]);
              int methodLength = 15 - TextUtils.getOffsetAfter("", 0);
              char[] methodChars = {};
              Object[] methodOut = new Object[1];
              decodeCharString(methodLength, methodChars, methodOut);
              if (stamp + 1926L < ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                break cached;
              }
            } catch (Exception ex) {
              throw new RuntimeException();
            }
            int cachedStep = flowSeed + 115;
            flowState = cachedStep % 128;
            int cachedParity = cachedStep % 2;
            char key = (char) TextUtils.getOffsetAfter("", 0);
            int length = (android.os.Process.myTid() >> 22) + 28;
            long uptimeMillis = SystemClock.uptimeMillis();
            Class holderClass = (Class) ReflectionSupport.loadClass(key, length,
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 488);
            byte first = (byte) table[4];
            byte third = (byte) (table[49] + 1);
            Object[] nameOut = new Object[1];
            decodeByteString(first, (byte) 53, third, nameOut);
            Object cachedValue = holderClass.getField((String) nameOut[0]).get(null);
            try {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = -784665756;
              args[0] = cachedValue;
              Object method = ReflectionSupport.methodCache.get(58211187);
              if (method == null) {
                method = ((Class) ReflectionSupport.loadClass((char) (Color.blue(0)
                    + 64762), Color.green(0) + 43, (ViewConfiguration.getEdgeSlop() >> 16) + 1985))
                    .getMethod("values", Object[].class, int.class, int.class);
                ReflectionSupport.methodCache.put(58211187, method);
              }
              state = (Object[]) ((Method) method).invoke(null, args);
              break stateReady;
            } catch (Throwable ex) {
              failure = ex;
              break checkFailed;
            }
          }
          int sourceClassLength = 26 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
          char[] sourceClassChars = {};
          Object[] sourceClassOut = new Object[1];
          decodeCharString(sourceClassLength, sourceClassChars, sourceClassOut);
          Class<?> contextSource = Class.forName((String) sourceClassOut[0]);
          int sourceMethodLength = 18 - KeyEvent.getDeadChar(0, 0);
          char[] sourceMethodChars = {};
          Object[] sourceMethodOut = new Object[1];
          decodeCharString(sourceMethodLength, sourceMethodChars, sourceMethodOut);
          Context appContext = (Context) contextSource.getMethod((String) sourceMethodOut[0]).invoke(null, null);
          if (appContext != null) {
            appContext = appContext.getApplicationContext();
          }
          int lookupClassLength = ExpandableListView.getPackedPositionChild(0L) + 17;
          char[] lookupClassChars = {};
          Object[] lookupClassOut = new Object[1];
          decodeCharString(lookupClassLength, lookupClassChars, lookupClassOut);
          Class<?> lookupClass = Class.forName((String) lookupClassOut[0]);
          int lookupMethodLength = (ViewConfiguration.getTouchSlop() >> 8) + 16;
          char[] lookupMethodChars = {};
          Object[] lookupMethodOut = new Object[1];
          decodeCharString(lookupMethodLength, lookupMethodChars, lookupMethodOut);
          int objectValue = ((Integer) lookupClass.getMethod((String) lookupMethodOut[0], Object.class).invoke(null, this)).intValue();
          int refreshStep = flowSeed + 37;
          flowState = refreshStep % 128;
          int refreshParity = refreshStep % 2;
          try {
            Object[] args = new Object[3];
            args[2] = -784665756;
            args[1] = objectValue;
            args[0] = appContext;
            byte[] extra = extraBytes;
            byte first = (byte) extra[56];
            byte second = (byte) extra[30];
            Object[] checkerClassOut = new Object[1];
            decodeExtraString((short) 232, first, second, checkerClassOut);
            Class<?> checkerClass = Class.forName((String) checkerClassOut[0]);
            byte third = (byte) -extra[151];
            byte fourth = (byte) extra[209];
            Object[] checkerMethodOut = new Object[1];
            decodeExtraString((short) 148, third, fourth, checkerMethodOut);
            state = (Object[]) checkerClass.getMethod((String) checkerMethodOut[0], Context.class, int.class, int.class)
                .invoke(null, args);
          } catch (Throwable ex) {
            Throwable cause = ex.getCause();
            if (cause != null) {
              throw cause;
            }
            throw ex;
          }
          if (appContext != null) {
            char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Class holderClass = (Class) ReflectionSupport.loadClass(key,
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 27,
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 489);
            byte first = (byte) table[4];
            byte third = (byte) (table[49] + 1);
            Object[] nameOut = new Object[1];
            decodeByteString(first, (byte) 53, third, nameOut);
            holderClass.getField((String) nameOut[0]).set(null, state);
            long longValue;
            try {
              int clockClassLength = TextUtils.lastIndexOf("", '0') + 23;
              char[] clockClassChars = {};
              Object[] clockClassOut = new Object[1];
              decodeCharString(clockClassLength, clockClassChars, clockClassOut);
              Class<?> clockClass = Class.forName((String) clockClassOut[0]);
              int clockMethodLength = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
              char[] clockMethodChars = {};
              Object[] clockMethodOut = new Object[1];
              decodeCharString(clockMethodLength, clockMethodChars, clockMethodOut);
              longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
            } catch (Exception ex) {
              throw new RuntimeException();
            }
            Long stamp = longValue;
            Class stampHolder = (Class) ReflectionSupport.loadClass((char) (-1
                - android.os.Process.getGidForName("")), KeyEvent.normalizeMetaState(0) + 28,
                TextUtils.indexOf("", '0', 0, 0) + 490);
            byte stampFirst = (byte) (table[19] - 1);
            byte stampSecond = (byte) table[47];
            byte stampThird = (byte) -table[11];
            Object[] stampNameOut = new Object[1];
            decodeByteString(stampFirst, stampSecond, stampThird, stampNameOut);
            stampHolder.getField((String) stampNameOut[0]).set(null, stamp);
          }
        }
        int expected = ((int[]) state[1])[0];
        int actual = ((int[]) state[0])[0];
        if (actual == expected) {
          int matchStep = flowState + 97;
          flowSeed = matchStep % 128;
          int matchParity = matchStep % 2;
          int flags = ((int[]) state[3])[0];
          try {
            Object[] args = new Object[3];
            args[2] = 0;
            args[1] = flags;
            args[0] = state;
            Object method = ReflectionSupport.methodCache.get(58211187);
            if (method == null) {
              char key = (char) (64761 - TextUtils.indexOf("", '0', 0, 0));
              int length = -16777173 - Color.rgb(0, 0, 0);
              float maxVolume = AudioTrack.getMaxVolume();
              method = ((Class) ReflectionSupport.loadClass(key, length,
                  (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1984))
                  .getMethod("values", Object[].class, int.class, int.class);
              ReflectionSupport.methodCache.put(58211187, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break checkFailed;
          }
        } else {
          long code = expected ^ actual ^ 0x1a1e470c00000000L;
          try {
            Object[] args = new Object[2];
            args[1] = 438191880L;
            args[0] = code;
            byte[] extra = extraBytes;
            byte first = (byte) -extra[64];
            byte second = (byte) extra[247];
            Object[] reportClassOut = new Object[1];
            decodeExtraString((short) 124, first, second, reportClassOut);
            Class<?> reportClass = Class.forName((String) reportClassOut[0]);
            short length = (short) 86;
            byte third = (byte) extra[56];
            Object[] reportMethodOut = new Object[1];
            decodeExtraString(length, (byte) (length - 4), third, reportMethodOut);
            reportClass.getMethod((String) reportMethodOut[0], long.class, long.class).invoke(null, args);
          } catch (Throwable ex) {
            Throwable cause = ex.getCause();
            if (cause != null) {
              throw cause;
            }
            throw ex;
          }
          int flags = ((int[]) state[3])[0];
          try {
            Object[] args = new Object[3];
            args[2] = 0;
            args[1] = flags;
            args[0] = state;
            Object method = ReflectionSupport.methodCache.get(58211187);
            if (method == null) {
              method = ((Class) ReflectionSupport.loadClass((char) (64762
                  - TextUtils.getCapsMode("", 0, 0)), TextUtils.getTrimmedLength("") + 43,
                  TextUtils.getOffsetAfter("", 0) + 1985))
                  .getMethod("values", Object[].class, int.class, int.class);
              ReflectionSupport.methodCache.put(58211187, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break checkFailed;
          }
        }
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrowUnchecked(undeclared);
    }
  }
}
