/*
 * Binds the fragment_organization layout to typed fields for its header container, pager, title,
 * selector, tab layout and shadow view, failing with a NullPointerException that names the first
 * child ID not found. getRoot always goes through getRootLayout, which runs a reflective state
 * routine before handing back the root. That routine reads a cached state object and a timestamp
 * from static fields of a class loaded through ReflectionResolver, rebuilds both when the
 * timestamp is -1 or too old, then compares two int entries of the state and makes further
 * reflective calls depending on the outcome. decryptChars, decodeTableA and decodeTableD produce
 * the class, method and field names used along the way, and the static counters are stepped modulo
 * 128 across most methods.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obsarix.shared.customviews.NoSwipeViewPager;
import com.obsarix.shared.customviews.SelectorView;
import com.dortatra.mpesa.orgcore.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.CipherCursor;
import guard.ReflectionResolver;

// CHECKSTYLE:OFF
public final class FragmentOrganizationBinding implements ViewBinding {
  /**
   * Step counters that decryptChars rewrites modulo 128 on entry, per pair and per round; the
   * decrypted output never reads them.
   */
  private static int decryptIndexA;
  private static int decryptIndexB = 1;
  private static final byte[] byteTableD = {};
  private static final int byteTableDKey;
  private static final byte[] byteTableA;
  private static final int byteTableAKey;
  /**
   * Shared step counters that getRoot, getRootLayout, inflate and bind rewrite modulo 128;
   * starting from 0 and 1, a first getRoot sets stateRemainder to 0 + 29 = 29.
   */
  private static int stateCounter;
  private static int stateRemainder;
  /**
   * Round keys for decryptChars: A and C are XORed with a long constant and cut to a char, so only
   * the constant's low 16 bits count, while B and D are passed unchanged.
   */
  private static char cipherKeyA;
  private static char cipherKeyB;
  private static char cipherKeyC;
  private static char cipherKeyD;
  /**
   * The view given to bind, cast to ConstraintLayout; getRootLayout returns it after its checks
   * succeed.
   */
  private final ConstraintLayout rootLayout;

  public final ConstraintLayout headerContainer;

  public final NoSwipeViewPager organizationPager;

  public final TextView organizationTitle;

  public final SelectorView profileSelector;

  public final TabLayout tabLayout;

  public final View tabShadow;

  static {
    byteTableDKey = 5;
    byteTableA = new byte[]{};
    byteTableAKey = 27;
    stateCounter = 0;
    stateRemainder = 1;
    cipherKeyA = '\u1772';
    cipherKeyB = '\u6fb5';
    cipherKeyC = '\u6d42';
    cipherKeyD = '\u76da';
  }

  @Override
  public final View getRoot() {
    // The modulo results computed in this method are never read; only the stateRemainder writes
    // remain visible to other methods.
    int zero = 2 % 2;
    int counter = stateCounter + 29;
    stateRemainder = counter % 128;
    int parity = counter % 2;
    // Every call to getRoot runs the full getRootLayout routine, so callers that ask for the root
    // repeatedly pay for the state check each time.
    ConstraintLayout root = getRootLayout();
    int counterAfter = stateCounter + 11;
    stateRemainder = counterAfter % 128;
    int parityAfter = counterAfter % 2;
    return root;
  }

  /**
   * Private so instances come only from bind, which has already confirmed that every child view is
   * non-null.
   */
  private FragmentOrganizationBinding(ConstraintLayout rootLayout,
      ConstraintLayout headerContainer,
      NoSwipeViewPager organizationPager, TextView organizationTitle,
      SelectorView profileSelector, TabLayout tabLayout,
      View tabShadow) {
    this.rootLayout = rootLayout;
    this.headerContainer = headerContainer;
    this.organizationPager = organizationPager;
    this.organizationTitle = organizationTitle;
    this.profileSelector = profileSelector;
    this.tabLayout = tabLayout;
    this.tabShadow = tabShadow;
  }

  // Runs a reflective state check, refreshing the cached state when it is stale, before returning the root view.
  public final ConstraintLayout getRootLayout() {
    // The outer catch lets checked throwables from reflection leave a method that declares none,
    // through rethrowUnchecked.
    try {
      int zero = 2 % 2;
      Throwable failure;
      // Reaching the end of block "failed" means a cached reflective call threw; its cause is
      // unwrapped and rethrown below the block.
      failed: {
        Object[] state;
        // Leaving "loaded" normally means state holds an Object[], either rebuilt from the cache
        // or freshly built.
        loaded: {
          byte[] tableA;
          // Breaking out of "cacheValid" selects the rebuild path; falling through means the
          // cached state can be reused.
          cacheValid: {
            try {
              Class holderClass = (Class) ReflectionResolver.loadClass((char) (-1
                  - ExpandableListView.getPackedPositionChild(0L)),
                  43 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                  517 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
              // The two decodeTableA calls swap the roles of tableA[19] and tableA[7], giving two
              // different field names: this order names the timestamp field, the reverse order
              // names the cached-state field.
              tableA = byteTableA;
              byte first = tableA[19];
              byte second = (byte) -tableA[7];
              Object[] fieldName = new Object[1];
              decodeTableA(first, second, second, fieldName);
              long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
              // A stored value of -1 means no timestamp has been recorded yet, so the state must
              // be built.
              if (timestamp == -1L) {
                break cacheValid;
              }
              int classNameLength = 21 - android.os.Process.getGidForName("");
              char[] classNameData = {};
              Object[] className = new Object[1];
              decryptChars(classNameLength, classNameData, className);
              Class<?> clockClass = Class.forName((String) className[0]);
              int methodNameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15;
              char[] methodNameData = {};
              Object[] methodName = new Object[1];
              decryptChars(methodNameLength, methodNameData, methodName);
              // The cache counts as stale once the clock method's value exceeds the stored
              // timestamp by more than 1882. For example, a timestamp of 1000 and a clock of 2883
              // gives 2882 < 2883, so the state is rebuilt.
              if (timestamp + 1882L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                break cacheValid;
              }
            } catch (Exception ex) {
              throw new RuntimeException();
            }
            char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
            float minVolume = AudioTrack.getMinVolume();
            Class holder = (Class) ReflectionResolver.loadClass(key,
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 43,
                517 - View.getDefaultSize(0, 0));
            byte first = (byte) -tableA[7];
            byte second = tableA[19];
            Object[] fieldName = new Object[1];
            decodeTableA(first, second, second, fieldName);
            // Reads the cached state object from the second field, using the same decode order
            // that the rebuild path uses when it stores state.
            Object cachedState = holder.getField((String) fieldName[0]).get(null);
            try {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = 511411726;
              args[0] = cachedState;
              // Methods are resolved once and kept in ReflectionResolver.methodCache under an int
              // key. Every use of key 859386865 resolves getEntries with the parameters (Object[],
              // int, int), so whichever call site fills the cache first supplies a Method that
              // fits the others.
              Object method = ReflectionResolver.methodCache.get(859386865);
              if (method == null) {
                char classKey = (char) (14655 - ImageFormat.getBitsPerPixel(0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                method = ((Class) ReflectionResolver.loadClass(classKey,
                    13 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    1955 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                    .getMethod("getEntries", Object[].class, int.class, int.class);
                ReflectionResolver.methodCache.put(859386865, method);
              }
              // Converts the cached object into the working Object[] through getEntries and skips
              // the rebuild.
              state = (Object[]) ((Method) method).invoke(null, args);
              break loaded;
            } catch (Throwable ex) {
              failure = ex;
              break failed;
            }
          }
          // Rebuild path: it finds a Context, an identity value for this binding, the state
          // itself, and then stores the state and a fresh timestamp.
          int contextClassLength = Gravity.getAbsoluteGravity(0, 0) + 26;
          char[] contextClassData = {};
          Object[] contextClassName = new Object[1];
          decryptChars(contextClassLength, contextClassData, contextClassName);
          Class<?> contextHolder = Class.forName((String) contextClassName[0]);
          int contextMethodLength = Color.green(0) + 18;
          char[] contextMethodData = {};
          Object[] contextMethodName = new Object[1];
          decryptChars(contextMethodLength, contextMethodData, contextMethodName);
          Context context = (Context) contextHolder.getMethod((String) contextMethodName[0]).invoke(null, null);
          // The application context is passed on rather than the context that was returned; a null
          // result is passed through as null.
          if (context != null) {
            context = context.getApplicationContext();
          }
          int hashClassLength = 16 - View.getDefaultSize(0, 0);
          char[] hashClassData = {};
          Object[] hashClassName = new Object[1];
          decryptChars(hashClassLength, hashClassData, hashClassName);
          Class<?> hashHolder = Class.forName((String) hashClassName[0]);
          int hashMethodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16;
          char[] hashMethodData = {};
          Object[] hashMethodName = new Object[1];
          decryptChars(hashMethodLength, hashMethodData, hashMethodName);
          // Calls a static method taking a single Object with this binding, and the int it returns
          // becomes the second argument of the state-building call.
          int identity = ((Integer) hashHolder.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
          // Steps the shared counters twice; the parities are not used.
          int counter = stateRemainder + 53;
          int current = stateCounter = counter % 128;
          int parity = counter % 2;
          int counterNext = current + 49;
          stateRemainder = counterNext % 128;
          int parityNext = counterNext % 2;
          try {
            Object[] args = new Object[4];
            args[3] = 511411726;
            args[2] = 0;
            args[1] = identity;
            args[0] = context;
            byte[] tableD = byteTableD;
            byte first = (byte) -tableD[23];
            byte second = tableD[82];
            Object[] className = new Object[1];
            // The third decode argument is tableD[82] masked with 0x2a, so the decoded name has
            // between 3 and 45 bytes.
            decodeTableD(first, second, (byte) (second & 0x2a), className);
            Class<?> loader = Class.forName((String) className[0]);
            byte methodFirst = tableD[95];
            byte methodSecond = (byte) -tableD[34];
            byte methodThird = tableD[31];
            Object[] methodName = new Object[1];
            decodeTableD(methodFirst, methodSecond, methodThird, methodName);
            // Builds a fresh state from (context, identity, 0, 511411726); a target exception is
            // rethrown as its cause.
            state = (Object[]) loader.getMethod((String) methodName[0], Context.class, int.class, int.class, int.class)
                .invoke(null, args);
          } catch (Throwable ex) {
            Throwable cause = ex.getCause();
            if (cause != null) {
              throw cause;
            }
            throw ex;
          }
          long elapsedRealtime = SystemClock.elapsedRealtime();
          Class stateHolder = (Class) ReflectionResolver.loadClass((char) ((elapsedRealtime
              < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
              43 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
              MotionEvent.axisFromString("") + 518);
          byte stateFirst = (byte) -tableA[7];
          byte stateSecond = tableA[19];
          Object[] stateField = new Object[1];
          decodeTableA(stateFirst, stateSecond, stateSecond, stateField);
          // Stores the new state in the field that the cache path reads back, so later calls
          // within the age limit reuse it.
          stateHolder.getField((String) stateField[0]).set(null, state);
          long longValue;
          try {
            float minVolume = AudioTrack.getMinVolume();
            int clockClassLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22;
            char[] clockClassData = {};
            Object[] clockClassName = new Object[1];
            decryptChars(clockClassLength, clockClassData, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            int clockMethodLength = 15 - (ViewConfiguration.getPressedStateDuration() >> 16);
            char[] clockMethodData = {};
            Object[] clockMethodName = new Object[1];
            decryptChars(clockMethodLength, clockMethodData, clockMethodName);
            longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
          } catch (Exception ex) {
            throw new RuntimeException();
          }
          // Records the current clock value as the new timestamp, which starts the 1882 age window
          // again.
          Long timestamp = longValue;
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          Class timeHolder = (Class) ReflectionResolver.loadClass((char) (complexToFraction
              > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
              (ViewConfiguration.getScrollBarSize() >> 8) + 43, 517 - View.resolveSizeAndState(0, 0, 0));
          byte timeFirst = tableA[19];
          byte timeSecond = (byte) -tableA[7];
          Object[] timeField = new Object[1];
          decodeTableA(timeFirst, timeSecond, timeSecond, timeField);
          timeHolder.getField((String) timeField[0]).set(null, timestamp);
          int counterEnd = stateCounter + 75;
          stateRemainder = counterEnd % 128;
          int parityEnd = counterEnd % 2;
        }
        // Entry 1 holds the expected int and entry 0 the actual one, each in a one-element int
        // array. Entry 4 holds the slot used below.
        int expected = ((int[]) state[1])[0];
        int actual = ((int[]) state[0])[0];
        // When the two values match, the state only goes through getEntries with its slot; any
        // mismatch takes the longer branch below.
        if (actual == expected) {
          int slot = ((int[]) state[4])[0];
          try {
            Object[] args = new Object[3];
            args[2] = 0;
            args[1] = slot;
            args[0] = state;
            Object method = ReflectionResolver.methodCache.get(859386865);
            if (method == null) {
              float length = PointF.length(0.0F, 0.0F);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              method = ((Class) ReflectionResolver.loadClass((char) ((length > 0.0F
                  ? 1 : length == 0.0F ? 0 : -1) + 14656),
                  13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                  1953 - ExpandableListView.getPackedPositionChild(0L)))
                  .getMethod("getEntries", Object[].class, int.class, int.class);
              ReflectionResolver.methodCache.put(859386865, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break failed;
          }
        } else {
          // Mismatch branch: it calls two single-argument methods on the state, sends a combined
          // report, then runs the same getEntries call as the matching branch.
          List list = new ArrayList<>();
          Object firstEntry;
          try {
            Object[] args = {state};
            Object method = ReflectionResolver.methodCache.get(371158913);
            if (method == null) {
              method = ((Class) ReflectionResolver.loadClass((char) (Drawable.resolveOpacity(0,
                  0) + 14656), 12 - TextUtils.indexOf("", ""),
                  1954 - ExpandableListView.getPackedPositionType(0L)))
                  .getMethod("UtilityPaymentFeatureType", Object[].class);
              ReflectionResolver.methodCache.put(371158913, method);
            }
            firstEntry = ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break failed;
          }
          list.add(firstEntry);
          Object secondEntry;
          try {
            Object[] args = {state};
            Object method = ReflectionResolver.methodCache.get(1320248017);
            if (method == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14655);
              int span = View.combineMeasuredStates(0, 0) + 12;
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              method = ((Class) ReflectionResolver.loadClass(key, span,
                  1954 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                  .getMethod("getEntries", Object[].class);
              ReflectionResolver.methodCache.put(1320248017, method);
            }
            secondEntry = ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break failed;
          }
          list.add(secondEntry);
          // XORs the two ints first and then widens the result to long. With expected 5 and actual
          // 3 the XOR is 6, giving 0x4dbed7c900000006; a negative XOR sign-extends and flips the
          // constant's high 32 bits.
          long report = expected ^ actual ^ 0x4dbed7c900000000L;
          int counter = stateRemainder + 81;
          stateCounter = counter % 128;
          int parity = counter % 2;
          try {
            Object[] args = new Object[2];
            // The report goes out as the first long argument, with 1304352705 as the second, to a
            // static method whose class and name come from decodeTableD.
            args[1] = 1304352705L;
            args[0] = report;
            byte[] tableD = byteTableD;
            byte classFirst = tableD[25];
            byte classSecond = tableD[13];
            byte classThird = tableD[6];
            Object[] className = new Object[1];
            decodeTableD(classFirst, classSecond, classThird, className);
            Class<?> reporter = Class.forName((String) className[0]);
            byte methodThird = tableD[95];
            Object[] methodName = new Object[1];
            decodeTableD((byte) 82, (byte) 108, methodThird, methodName);
            // A target exception from the report method is unwrapped and rethrown as its cause.
            reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
          } catch (Throwable ex) {
            Throwable cause = ex.getCause();
            if (cause != null) {
              throw cause;
            }
            throw ex;
          }
          int slot = ((int[]) state[4])[0];
          try {
            Object[] args = new Object[3];
            args[2] = 0;
            args[1] = slot;
            args[0] = state;
            Object method = ReflectionResolver.methodCache.get(859386865);
            if (method == null) {
              char key = (char) (View.getDefaultSize(0, 0) + 14656);
              int span = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12;
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              method = ((Class) ReflectionResolver.loadClass(key, span,
                  (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1954))
                  .getMethod("getEntries", Object[].class, int.class, int.class);
              ReflectionResolver.methodCache.put(859386865, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break failed;
          }
        }
        // Only reached when neither branch broke out of "failed", so the root is returned only
        // after the state routine finished without a throw.
        return rootLayout;
      }
      // Reflection wraps target exceptions in InvocationTargetException, so the cause is rethrown
      // when present; otherwise the throwable itself is.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrowUnchecked(undeclared);
    }
  }

  // Decrypts pairs of chars in 16 rounds and stores the first "length" chars as a string in result[0].
  private static void decryptChars(int length, char[] data, Object[] result) {
    try {
      int zero = 2 % 2;
      // The cursor's index marks the start of the current pair in data and the same slot in
      // output.
      CipherCursor cursor = new CipherCursor();
      // Output is as long as data, and only its first length chars become the result, so length
      // must not exceed data.length.
      char[] output = new char[data.length];
      cursor.index = 0;
      char[] pair = new char[2];
      int counter = decryptIndexB + 81;
      decryptIndexA = counter % 128;
      int parity = counter % 2;
      // Data is consumed two chars at a time and data[index + 1] is read, so data needs an even
      // length.
      while (cursor.index < data.length) {
        int step = decryptIndexA + 27;
        decryptIndexB = step % 128;
        int stepParity = step % 2;
        pair[0] = data[cursor.index];
        pair[1] = data[cursor.index + 1];
        // Each pair starts with sum 58224, and each of the 16 rounds subtracts 40503: 58224, then
        // 17721, then -22782, and so on.
        int sum = 58224;
        int round = 0;
        while (true) {
          Throwable failure;
          failed: {
            if (round < 16) {
              int roundStep = decryptIndexA + 117;
              decryptIndexB = roundStep % 128;
              int roundParity = roundStep % 2;
              char high = pair[1];
              char low = pair[0];
              // Since + binds tighter than ^, this is (low + sum) XOR ((low << 4) + keyC), where
              // keyC is cipherKeyC XOR the constant, cut to a char.
              int mixed = low + sum ^ (low << 4) + (char) (int) (cipherKeyC ^ 0xb19a12dd06432ff9L);
              int shifted = low >>> 5;
              char keyD = cipherKeyD;
              char charValue;
              try {
                Object[] args = new Object[4];
                args[3] = (int) keyD;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) high;
                // The four-int method under key -1348062641 computes the new value for one half of
                // the pair from (half, mixed, shifted, key). The same cached method serves both
                // halves of every round.
                Object method = ReflectionResolver.methodCache.get(-1348062641);
                if (method == null) {
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  method = ((Class) ReflectionResolver.loadClass((char) ((convertQuartSecToDecDegrees
                      > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 9624),
                      45 - ExpandableListView.getPackedPositionChild(0L),
                      (ViewConfiguration.getTouchSlop() >> 8) + 53857))
                      .getMethod("", int.class, int.class, int.class, int.class);
                  ReflectionResolver.methodCache.put(-1348062641, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable ex) {
                failure = ex;
                break failed;
              }
              // The second half is updated first; its new value then feeds the mix that updates
              // the first half.
              pair[1] = charValue;
              char lowAgain = pair[0];
              int mixedAgain = charValue + sum
                  ^ (charValue << 4) + (char) (int) (cipherKeyA ^ 0xb19a12dd06432ff9L);
              int shiftedAgain = charValue >>> 5;
              char keyB = cipherKeyB;
              char charValueAgain;
              try {
                Object[] args = new Object[4];
                args[3] = (int) keyB;
                args[2] = shiftedAgain;
                args[1] = mixedAgain;
                args[0] = (int) lowAgain;
                Object method = ReflectionResolver.methodCache.get(-1348062641);
                if (method == null) {
                  char key = (char) (9624 - Gravity.getAbsoluteGravity(0, 0));
                  int span = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 46;
                  long uptimeMillis = SystemClock.uptimeMillis();
                  method = ((Class) ReflectionResolver.loadClass(key, span,
                      (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 53856))
                      .getMethod("", int.class, int.class, int.class, int.class);
                  ReflectionResolver.methodCache.put(-1348062641, method);
                }
                charValueAgain = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable ex) {
                failure = ex;
                break failed;
              }
              pair[0] = charValueAgain;
              // Lowers sum for the next round, as traced above.
              sum -= 40503;
              round++;
              continue;
            }
            // After 16 rounds the decrypted pair is written to the same positions it was read
            // from.
            output[cursor.index] = pair[0];
            output[cursor.index + 1] = pair[1];
            try {
              // This method never changes cursor.index itself, so moving through data depends on
              // this call that receives the cursor twice.
              Object[] args = {cursor, cursor};
              Object method = ReflectionResolver.methodCache.get(1063528200);
              if (method == null) {
                char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                float pointLength = PointF.length(0.0F, 0.0F);
                method = ((Class) ReflectionResolver.loadClass(key,
                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 72,
                    TextUtils.indexOf("", "", 0, 0) + 92719))
                    .getMethod("", Object.class, Object.class);
                ReflectionResolver.methodCache.put(1063528200, method);
              }
              ((Method) method).invoke(null, args);
              // Leaves the round loop for this pair; the outer loop then tests the cursor again.
              break;
            } catch (Throwable ex) {
              failure = ex;
            }
          }
          // A failure during a round or the cursor call is unwrapped from its reflective wrapper
          // the same way getRootLayout does it.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      }
      // With an empty data array, the loops are skipped and the result has length chars of '\0'.
      result[0] = new String(output, 0, length);
    } catch (Throwable undeclared) {
      throw rethrowUnchecked(undeclared);
    }
  }

  /**
   * The counter parity decides attachToParent while the parent is passed as null.
   */
  public static FragmentOrganizationBinding inflate(LayoutInflater layoutInflater) {
    int zero = 2 % 2;
    int counter = stateCounter + 43;
    stateRemainder = counter % 128;
    return inflate(layoutInflater, null, counter % 2 == 0);
  }

  public static FragmentOrganizationBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    int zero = 2 % 2;
    // The layout is inflated with attachToRoot false, so the parent only supplies layout
    // parameters, and attaching is done explicitly below.
    View inflate = layoutInflater.inflate(R.layout.fragment_organization, viewGroup, false);
    // A true attachToParent requires a non-null viewGroup, because addView is called on it.
    if (attachToParent) {
      int counter = stateRemainder + 91;
      stateCounter = counter % 128;
      int parity = counter % 2;
      viewGroup.addView(inflate);
    }
    // bind performs all the child lookups, so a layout missing a required child fails here.
    FragmentOrganizationBinding bind = bind(inflate);
    int check = stateCounter + 55;
    stateRemainder = check % 128;
    if (check % 2 == 0) {
      throw null;
    }
    return bind;
  }

  public static FragmentOrganizationBinding bind(View view) {
    int zero = 2 % 2;
    // i always holds the ID currently being looked up, so that after the first null lookup the
    // error can name that ID.
    int i = R.id.headerContainer;
    // Children are found in the order header, pager, title, selector, tabs, shadow, and the first
    // null one stops the chain.
    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
    if (constraintLayout != null) {
      int counter = stateRemainder + 63;
      stateCounter = counter % 128;
      int parity = counter % 2;
      i = R.id.organizationPager;
      NoSwipeViewPager noSwipeViewPager = (NoSwipeViewPager) ViewBindings.findChildViewById(view, i);
      if (noSwipeViewPager != null) {
        int check = stateCounter + 125;
        stateRemainder = check % 128;
        if (check % 2 == 0) {
          TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.organizationTitle);
          ((Object) null).hashCode();
          throw null;
        }
        i = R.id.organizationTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
          i = R.id.profileSelector;
          SelectorView selectorView = (SelectorView) ViewBindings.findChildViewById(view, i);
          if (selectorView != null) {
            i = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
            if (tabLayout != null) {
              int tabCounter = stateRemainder + 59;
              stateCounter = tabCounter % 128;
              int tabParity = tabCounter % 2;
              i = R.id.tabShadow;
              View findChildViewById = ViewBindings.findChildViewById(view, i);
              if (findChildViewById != null) {
                // The bound view itself becomes the root, which must be a ConstraintLayout or this
                // cast throws ClassCastException.
                FragmentOrganizationBinding fragmentOrganizationBinding = new FragmentOrganizationBinding((ConstraintLayout) view,
                    constraintLayout, noSwipeViewPager, textView, selectorView, tabLayout, findChildViewById);
                int resultCounter = stateCounter + 29;
                stateRemainder = resultCounter % 128;
                if (resultCounter % 2 == 0) {
                  ((Object) null).hashCode();
                  throw null;
                }
                return fragmentOrganizationBinding;
              }
            }
          }
        }
      }
    }
    // For example, if the selector lookup returns null, i is R.id.profileSelector and the message
    // ends with that resource's name.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  // Decodes a string from byte table A into result[0].
  private static void decodeTableA(short seed, short start, short lengthFactor, Object[] result) {
    // The first byte is seed * 33 + 85, truncated to a byte when it is stored.
    int value = seed * 33 + 85;
    // Each later byte reads the table at the following index, so the first read is at 28 - start *
    // 24.
    int offset = 27 - start * 24;
    byte[] table = byteTableA;
    int scaled = lengthFactor * 19;
    // The length is lengthFactor * 19 + 6 bytes; for example, lengthFactor 1 gives 25 bytes, with
    // the last index at 24.
    byte[] bytes = new byte[scaled + 6];
    int last = scaled + 5;
    int position;
    // With a null table the first byte is derived from the offset instead of the seed.
    if (table == null) {
      value = offset + -value - 4;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      int nextPosition = position + 1;
      if (position == last) {
        // The String constructor that takes a high byte of 0 maps each byte b to the char b &
        // 0xff, so each byte becomes one char.
        result[0] = new String(bytes, 0);
        return;
      }
      offset++;
      // Each next byte is the previous value minus the table entry minus 4, kept as a running int
      // before truncation.
      value = value + -table[offset] - 4;
      position = nextPosition;
    }
  }

  // Decodes a string from byte table D into result[0].
  private static void decodeTableD(byte seed, short start, int extra, Object[] result) {
    byte[] table = byteTableD;
    // Offset is incremented before each read, so the first table byte used is at start + 5.
    int offset = start + 4;
    // The first byte is 118 - seed; callers negate some table bytes before passing them in, which
    // changes this start value.
    int value = 118 - seed;
    // The result has extra + 3 bytes; for example, extra 0 yields 3 bytes, which means two table
    // reads.
    byte[] bytes = new byte[extra + 3];
    int last = extra + 2;
    int position = -1;
    // A null table swaps the seed-based start for one derived from last.
    if (table == null) {
      value = last + -value - 6;
      position = -1;
    }
    while (true) {
      position++;
      bytes[position] = (byte) value;
      if (position == last) {
        result[0] = new String(bytes, 0);
        return;
      }
      offset++;
      // Each next byte is the previous value minus the table entry minus 6, in the same running
      // style as decodeTableA.
      value = value + -table[offset] - 6;
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The unchecked cast to T is erased, so any throwable, checked or not, passes the compiler.
    // The method never returns, and callers write "throw rethrowUnchecked(...)" only to satisfy
    // flow analysis.
    throw (T) thrown;
  }
}
// CHECKSTYLE:ON
