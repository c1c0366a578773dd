package com.bumptech.glide;

import static com.bumptech.glide.util.GlideSuppliers.memorize;

import android.content.Context;
import android.content.ContextWrapper;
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.griver.image.photo.widget.PhotoBrowseView$9;
import com.bumptech.glide.Glide.RequestOptionsFactory;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import guard.CharDecodeState;
import guard.ReflectionCache;

/**
 * Extends ContextWrapper so it can be passed wherever a Context is expected. Apart from the static
 * counters and the lazily built default options, every field is final and is set once in the
 * constructor.
 */
public class GlideContext extends ContextWrapper {
  // Counters stepped by the character decoder.
  private static int decodeRound;
  /**
   * Starts at 1 and is rewritten from decodeRound sums inside decodeString's second pass.
   */
  private static int decodePhase = 1;
  /**
   * Set only by initDecodeKey from the static initializer; decodeString XORs it into every mixed
   * value, so it must be set before the first decode.
   */
  private static long decodeKey;
  /**
   * Source bytes for decodeMemberName, read forward from index 51 minus the offset argument.
   */
  private static final byte[] memberNameBytes = {};
  /**
   * Assigned in the static initializer alongside fieldNameSeed.
   */
  private static final int memberNameSeed;
  /**
   * Source bytes for decodeFieldName. attachBaseContext also indexes it directly to pick the
   * offset and length arguments it passes back in.
   */
  private static final byte[] fieldNameBytes;
  /**
   * Assigned 49 in the static initializer. attachBaseContext derives decode seeds from it: 49 + 4
   * = 53, and 49 & 0xef = 0x31 & 0xef = 0x21 = 33.
   */
  private static final int fieldNameSeed;
  // Counters stepped by the scrambled control flow; they carry no data.
  private static int flowRound;
  /**
   * Read by most getters as the base of a sum; its parity on entry decides whether
   * getDefaultRequestListeners, getDefaultTransitionOptions, getEngine and getArrayPool throw.
   */
  private static int flowPhase;
  /**
   * Fallback returned by getDefaultTransitionOptions when no map key matches; being static, one
   * instance is shared by every GlideContext.
   */
  private static TransitionOptions<?, ?> defaultTransitionOptions;

  /**
   * Null until the first getDefaultRequestOptions call, which builds it from optionsFactory; it is
   * only read or written while holding the instance lock.
   */
  @Nullable
  @GuardedBy("this")
  private RequestOptions defaultRequestOptions;

  private final ArrayPool arrayPool;
  private final ImageViewTargetFactory imageViewTargetFactory;
  private final RequestOptionsFactory optionsFactory;
  /**
   * Stored as the reference passed in; getDefaultRequestListeners returns that same list object.
   */
  private final List<RequestListener<Object>> requestListeners;
  /**
   * Keyed by transcode class; getDefaultTransitionOptions tries an exact key first and then any
   * key that is a supertype of the requested class.
   */
  private final Map<Class<?>, TransitionOptions<?, ?>> transitionOptionsMap;
  private final Engine engine;
  private final GlideExperiments experiments;
  private final int logLevel;
  /**
   * Holds the memorize wrapper around the constructor argument, not the argument itself;
   * getRegistry reads through it.
   */
  private final GlideSupplier<Registry> registrySupplier;

  static {
    memberNameSeed = 103;
    fieldNameBytes = new byte[] {};
    fieldNameSeed = 49;
    flowRound = 0;
    flowPhase = 1;
    // Runs before any instance method can call decodeString, so decodeKey is never read before it
    // is set.
    initDecodeKey();
    defaultTransitionOptions = new GenericTransitionOptions<>();
    // With flowRound at 0 the sum is 43, so flowPhase becomes 43 and, since 43 is odd, the
    // throwing branch is skipped and class initialization completes.
    int step = flowRound + 43;
    flowPhase = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Builds a String from input in two passes over one CharDecodeState. The first pass hands each
   * char and the state to the method cached under 122266030, XORs its long result with decodeKey
   * and a constant into mixed, and then calls the method cached under -2007556291. The second pass
   * narrows each mixed value to a char. state.index is only reset here, never incremented, so both
   * loops rely on the method cached under -2007556291 moving it forward. The result is written to
   * out[0].
   */
  private static void decodeString(int key, char[] input, Object[] out) {
    try {
      int unused = 2 % 2;
      // The state object is shared by both passes and by every reflective call, which is why the
      // index lives there rather than in a local.
      CharDecodeState state = new CharDecodeState();
      state.key = key;
      int length = input.length;
      long[] mixed = new long[length];
      state.index = 0;
      Throwable failure;
      decode:
      while (true) {
        // The first pass is over once the index reaches the input length; the index is then reset
        // to 0 for the second pass.
        if (state.index >= input.length) {
          char[] chars = new char[length];
          state.index = 0;
          int step = decodeRound + 49;
          decodePhase = step % 128;
          int parity = step % 2;
          while (state.index < input.length) {
            int innerStep = decodeRound + 93;
            decodePhase = innerStep % 128;
            // On an even sum the char is written and the state stepped, after which a
            // NullPointerException is thrown. It is not caught by the inner try, so it leaves
            // through the outer catch and rethrow.
            if (innerStep % 2 == 0) {
              chars[state.index] = (char) (int) mixed[state.index];
              try {
                Object[] advanceArgs = {state, state};
                // Resolved methods are kept in ReflectionCache.cache under a fixed int key.
                // resolveClass and getMethod run only on a miss, and every branch that misses
                // stores its result under that same key.
                Object advance = ReflectionCache.cache.get(-2007556291);
                if (advance == null) {
                  // The three resolveClass arguments are built from platform calls on constant
                  // inputs plus fixed offsets, and they are computed only when the cache lookup
                  // misses.
                  long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                  advance = ((Class) ReflectionCache.resolveClass((char) (-1
                      - (packed < 0L ? -1 : packed == 0L ? 0 : 1)),
                      ExpandableListView.getPackedPositionType(0L) + 71,
                      44430 - MotionEvent.axisFromString("")))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.cache.put(-2007556291, advance);
                }
                ((Method) advance).invoke(null, advanceArgs);
              } catch (Throwable t) {
                failure = t;
                break decode;
              }
              throw null;
            }
            chars[state.index] = (char) (int) mixed[state.index];
            try {
              Object[] advanceArgs = {state, state};
              Object advance = ReflectionCache.cache.get(-2007556291);
              if (advance == null) {
                advance = ((Class) ReflectionCache.resolveClass((char) Gravity.getAbsoluteGravity(0, 0),
                    TextUtils.indexOf("", '0') + 72, Color.argb(0, 0, 0, 0) + 44431))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.cache.put(-2007556291, advance);
              }
              ((Method) advance).invoke(null, advanceArgs);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
            int tailStep = decodePhase + 89;
            decodeRound = tailStep % 128;
            if (tailStep % 2 != 0) {
              int ignored = 2 % 4;
            }
          }
          // Reached only after both passes have covered every index; out[0] is left untouched on
          // any failure.
          out[0] = new String(chars);
          return;
        }
        // The slot is captured before the reflective call because that call and the following step
        // both receive the state, and the write must land at the index being processed.
        int slot = state.index;
        char current = input[state.index];
        long mixedValue;
        try {
          Object[] mixArgs = new Object[3];
          mixArgs[2] = state;
          mixArgs[1] = state;
          mixArgs[0] = (int) current;
          Object mix = ReflectionCache.cache.get(122266030);
          if (mix == null) {
            char classKey = (char) (29451 - (ViewConfiguration.getTouchSlop() >> 8));
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            long actionTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout();
            mix = ((Class) ReflectionCache.resolveClass(classKey,
                50 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                (actionTimeoutAgain < 0L ? -1 : actionTimeoutAgain == 0L ? 0 : 1) + 55745))
                .getMethod("", int.class, Object.class, Object.class);
            ReflectionCache.cache.put(122266030, mix);
          }
          // The call result is unboxed as a Long. A non-Long or null result throws inside this try
          // and is routed to the shared failure exit.
          mixedValue = (Long) ((Method) mix).invoke(null, mixArgs);
        } catch (Throwable t) {
          failure = t;
          break;
        }
        // Each stored value is the call result XOR (decodeKey XOR the constant); only its low 16
        // bits survive the char narrowing in the second pass.
        mixed[slot] = mixedValue ^ (decodeKey ^ 0xc8080e7a6cec0080L);
        try {
          Object[] advanceArgs = {state, state};
          Object advance = ReflectionCache.cache.get(-2007556291);
          if (advance == null) {
            float zeroFloat = TypedValue.complexToFloat(0);
            char classKey = (char) (zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1);
            int classLength = 71 - (android.os.Process.myPid() >> 22);
            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
            advance = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                44430 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.cache.put(-2007556291, advance);
          }
          ((Method) advance).invoke(null, advanceArgs);
          // Loops back to the length check; control reaches the break below only from the catch.
          continue;
        } catch (Throwable t) {
          failure = t;
        }
        break;
      }
      // Method.invoke wraps what the target throws in InvocationTargetException, so the cause is
      // thrown when present to surface the target's own exception.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Every throwable from both passes, including checked ones, leaves through rethrow
      // unchanged.
      throw rethrow(thrown);
    }
  }

  public GlideContext(
      @NonNull Context context,
      @NonNull ArrayPool arrayPool,
      @NonNull GlideSupplier<Registry> registrySupplier,
      @NonNull ImageViewTargetFactory imageViewTargetFactory,
      @NonNull RequestOptionsFactory defaultRequestOptionsFactory,
      @NonNull Map<Class<?>, TransitionOptions<?, ?>> transitionOptions,
      @NonNull List<RequestListener<Object>> defaultRequestListeners,
      @NonNull Engine engine,
      @NonNull GlideExperiments experiments,
      int logLevel) {
    // Wraps the application context rather than the one passed in, so this long-lived object does
    // not keep a shorter-lived context such as an Activity reachable.
    super(context.getApplicationContext());
    this.arrayPool = arrayPool;
    this.imageViewTargetFactory = imageViewTargetFactory;
    this.optionsFactory = defaultRequestOptionsFactory;
    this.requestListeners = defaultRequestListeners;
    this.transitionOptionsMap = transitionOptions;
    this.engine = engine;
    this.experiments = experiments;
    this.logLevel = logLevel;
    // Wrapping happens once here, so every getRegistry call reads through the same memorize
    // wrapper.
    this.registrySupplier = memorize(registrySupplier);
  }

  /**
   * Returns a list of default {@link com.bumptech.glide.request.RequestListener}s that should be
   * applied to all requests.
   */
  @NonNull
  public List<RequestListener<Object>> getDefaultRequestListeners() {
    int unused = 2 % 2;
    // Throws exactly when flowPhase is even on entry, because 17 is odd. For example, right after
    // class initialization flowPhase is 43, the sum is 60, flowRound becomes 60 and the list is
    // returned.
    int step = flowPhase + 17;
    int round = step % 128;
    flowRound = round;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    List<RequestListener<Object>> listeners = requestListeners;
    // Stepping from the stored round rather than from flowPhase makes the next flowPhase 105 in
    // the example above.
    round += 45;
    flowPhase = round % 128;
    int parity = round % 2;
    return listeners;
  }

  /** Returns the default request options, built once from the factory and locked. */
  @NonNull
  public RequestOptions getDefaultRequestOptions() {
    // The whole check-and-build runs under the lock, so concurrent first calls build the options
    // once and all callers share the same locked instance.
    synchronized (this) {
      if (defaultRequestOptions == null) {
        defaultRequestOptions = optionsFactory.build().lock();
      }
      return defaultRequestOptions;
    }
  }

  /**
   * Returns the {@link com.bumptech.glide.TransitionOptions} registered for the given class or
   * for one of its supertypes, or the generic default if none is registered.
   *
   * @param <T> The type of the resource that will be transcoded from the loaded data.
   * @param transcodeClass The class representing the resource that will be transcoded from the
   *     loaded data.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public <T> TransitionOptions<?, T> getDefaultTransitionOptions(@NonNull Class<T> transcodeClass) {
    int unused = 2 % 2;
    // Throws exactly when flowPhase is even on entry. flowPhase is not written again until the
    // exit, so the odd-sum branch in the loop below cannot be reached once this check has passed.
    int step = flowPhase + 19;
    flowRound = step % 128;
    if (step % 2 != 0) {
      // The lookup on this branch is performed and then discarded before the throw.
      TransitionOptions<?, ?> ignoredOptions = transitionOptionsMap.get(transcodeClass);
      ((Object) null).hashCode();
      throw null;
    }
    // An exact key match takes priority over any supertype match.
    TransitionOptions<?, ?> result = transitionOptionsMap.get(transcodeClass);
    if (result == null) {
      // Runs only when there is no exact key. The loop does not break, so when several registered
      // keys are supertypes, the last match in the map's iteration order wins. For example, a
      // Drawable key matches a BitmapDrawable request.
      for (Map.Entry<Class<?>, TransitionOptions<?, ?>> defaultTransition
          : transitionOptionsMap.entrySet()) {
        int loopStep = flowPhase + 117;
        flowRound = loopStep % 128;
        int loopParity = loopStep % 2;
        if (defaultTransition.getKey().isAssignableFrom(transcodeClass)) {
          int matchStep = flowPhase + 39;
          flowRound = matchStep % 128;
          // flowPhase is odd here, as guaranteed by the entry check, so 39 plus it is even and
          // this branch is skipped.
          if (matchStep % 2 != 0) {
            TransitionOptions<?, ?> ignoredValue = defaultTransition.getValue();
            throw null;
          }
          result = defaultTransition.getValue();
        }
      }
    }
    // Falls back to the shared static GenericTransitionOptions when neither an exact key nor a
    // supertype key matched.
    TransitionOptions<?, ?> chosen = result == null ? defaultTransitionOptions : result;
    int exitStep = flowRound + 39;
    flowPhase = exitStep % 128;
    int exitParity = exitStep % 2;
    // The cast is unchecked. It relies on the map only holding, for each key, options whose
    // resource type matches that key.
    return (TransitionOptions<?, T>) chosen;
  }

  /** Wrap the given {@link android.widget.ImageView} in a view target of the appropriate type. */
  @SuppressWarnings("unchecked")
  @NonNull
  public <X> ViewTarget<ImageView, X> buildImageViewTarget(
      @NonNull ImageView imageView, @NonNull Class<X> transcodeClass) {
    int unused = 2 % 2;
    // Steps the counters but has no throwing branch, so the result depends only on
    // imageViewTargetFactory.
    int step = flowRound + 23;
    flowPhase = step % 128;
    int parity = step % 2;
    ViewTarget<ImageView, X> target = imageViewTargetFactory.buildTarget(imageView, transcodeClass);
    int exitStep = flowPhase + 5;
    flowRound = exitStep % 128;
    int exitParity = exitStep % 2;
    return target;
  }

  @NonNull
  public Engine getEngine() {
    int unused = 2 % 2;
    // Throws exactly when flowPhase is even on entry: an even flowPhase makes step odd, so round +
    // 49 is even. For example, flowPhase 43 gives step 138, round 10 and exitStep 59, which is
    // odd, so the engine is returned and flowPhase becomes 59.
    int step = flowPhase + 95;
    int round = flowRound = step % 128;
    int parity = step % 2;
    Engine result = engine;
    int exitStep = round + 49;
    flowPhase = exitStep % 128;
    if (exitStep % 2 == 0) {
      throw null;
    }
    return result;
  }

  @NonNull
  public Registry getRegistry() {
    int unused = 2 % 2;
    int step = flowRound + 77;
    flowPhase = step % 128;
    int parity = step % 2;
    // Reads through the memorize wrapper installed by the constructor; this getter has no throwing
    // branch.
    Registry registry = registrySupplier.get();
    int exitStep = flowRound + 1;
    flowPhase = exitStep % 128;
    int exitParity = exitStep % 2;
    return registry;
  }

  public int getLogLevel() {
    int unused = 2 % 2;
    // Steps the counters without any throwing branch; logLevel is the value passed to the
    // constructor.
    int step = flowPhase + 5;
    int round = flowRound = step % 128;
    int parity = step % 2;
    int result = logLevel;
    int exitStep = round + 77;
    flowPhase = exitStep % 128;
    int exitParity = exitStep % 2;
    return result;
  }

  @NonNull
  public ArrayPool getArrayPool() {
    int unused = 2 % 2;
    // Both sums start from the phase read on entry, so the method throws exactly when flowPhase is
    // even: even + 101 is odd.
    int phase = flowPhase;
    int step = phase + 95;
    flowRound = step % 128;
    int parity = step % 2;
    ArrayPool pool = arrayPool;
    int exitStep = phase + 101;
    flowRound = exitStep % 128;
    if (exitStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return pool;
  }

  @NonNull
  public GlideExperiments getExperiments() {
    int unused = 2 % 2;
    // Throws exactly when flowRound is odd on entry: the step is then even, so phase + 115 is odd.
    // Unlike the getters above, it depends on flowRound rather than flowPhase.
    int step = flowRound + 81;
    int phase = flowPhase = step % 128;
    int parity = step % 2;
    GlideExperiments result = experiments;
    int exitStep = phase + 115;
    flowRound = exitStep % 128;
    if (exitStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }

  /**
   * Attaches the base context, then runs reflective checks: cached tables are refreshed when
   * their timestamps are missing or stale, their first two entries are compared, and a mismatch
   * is reported before the tables are released.
   */
  @Override
  public void attachBaseContext(Context base) {
    try {
      int unused = 2 % 2;
      // Runs before any check, so the base context is attached even when a later step throws.
      super.attachBaseContext(base);
      // Leaving the failed block ends in a bare RuntimeException. Leaving invokeFailed or
      // callFailed rethrows the stored throwable's cause when present, otherwise the throwable
      // itself.
      failed: {
        byte[] nameBytes;
        long stamp;
        Exception failure;
        try {
          // Reads a static long stamp from a class returned by resolveClass; the field name comes
          // from decodeFieldName, with offset and length taken from fieldNameBytes.
          long threadMillis = SystemClock.currentThreadTimeMillis();
          Class holderClass = (Class) ReflectionCache.resolveClass((char) ((threadMillis
              < -1L ? -1 : threadMillis == -1L ? 0 : 1) + 22511),
              View.getDefaultSize(0, 0) + 20, View.combineMeasuredStates(0, 0) + 639);
          nameBytes = fieldNameBytes;
          byte start = nameBytes[39];
          byte length = nameBytes[47];
          Object[] name = new Object[1];
          decodeFieldName(start, length, length, name);
          stamp = holderClass.getField((String) name[0]).getLong(null);
        } catch (Exception e) {
          failure = e;
          break failed;
        }
        Throwable error;
        invokeFailed: {
          Object[] table;
          tableReady: {
            // A stamp of -1 means the stored table is skipped and rebuilt below without reading
            // the static table field.
            if (stamp != -1L) {
              int checkStep = flowRound + 119;
              flowPhase = checkStep % 128;
              int checkParity = checkStep % 2;
              // The stored table is reused only while this sum is at least the long returned by
              // the reflective no-argument call below. The addition is plain long arithmetic and
              // wraps if the stamp is large.
              long expiry = stamp + 4611686018427387763L;
              long now;
              try {
                int clockKey = 10289 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                char[] clockClassChars = {};
                Object[] clockClassName = new Object[1];
                // The class name and the method name come from decodeString with fixed keys and
                // are resolved with Class.forName and getDeclaredMethod.
                decodeString(clockKey, clockClassChars, clockClassName);
                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                int nowKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 35537;
                char[] nowChars = {};
                Object[] nowName = new Object[1];
                decodeString(nowKey, nowChars, nowName);
                now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
              } catch (Exception e) {
                failure = e;
                break failed;
              }
              // On the reuse path the table is read from a static field and passed, with
              // -1747214768, through the method cached under 1639551539; the returned array
              // becomes the table.
              if (expiry >= now) {
                char holderKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 22512);
                float zeroFloat = TypedValue.complexToFloat(0);
                Class holder = (Class) ReflectionCache.resolveClass(holderKey,
                    (zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1) + 20,
                    639 - (android.os.Process.myTid() >> 22));
                byte start = nameBytes[52];
                byte length = nameBytes[15];
                byte seed = (byte) (fieldNameSeed + 4);
                Object[] name = new Object[1];
                decodeFieldName(start, length, seed, name);
                Object cached = holder.getField((String) name[0]).get(null);
                try {
                  Object[] args = new Object[3];
                  args[2] = 0;
                  args[1] = -1747214768;
                  args[0] = cached;
                  Object method = ReflectionCache.cache.get(1639551539);
                  if (method == null) {
                    char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                    int classLength = 25 - KeyEvent.getDeadChar(0, 0);
                    float zero = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                        (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 2028))
                        .getMethod("valueOf", Object[].class, int.class, int.class);
                    ReflectionCache.cache.put(1639551539, method);
                  }
                  table = (Object[]) ((Method) method).invoke(null, args);
                  break tableReady;
                } catch (Throwable t) {
                  error = t;
                  break invokeFailed;
                }
              }
            }
            // On the rebuild path, checksum is the int returned by a reflectively named static
            // method given this instance.
            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
            int checksumKey = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 18838;
            char[] checksumClassChars = {};
            Object[] checksumClassName = new Object[1];
            decodeString(checksumKey, checksumClassChars, checksumClassName);
            Class<?> checksumClass = Class.forName((String) checksumClassName[0]);
            int methodKey = 4860 - TextUtils.lastIndexOf("", '0', 0, 0);
            char[] methodChars = {};
            Object[] methodName = new Object[1];
            decodeString(methodKey, methodChars, methodName);
            int checksum = ((Integer) checksumClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                .intValue();
            Object seedObject;
            try {
              // The second argument to the table helper is built through a cached int constructor,
              // called with a fixed value.
              Object[] args = {-111393119};
              Object constructor = ReflectionCache.cache.get(-615151743);
              if (constructor == null) {
                constructor = ((Class) ReflectionCache.resolveClass((char) TextUtils.indexOf("", ""),
                    20 - View.resolveSizeAndState(0, 0, 0), Color.red(0) + 619))
                    .getDeclaredConstructor(int.class);
                ReflectionCache.cache.put(-615151743, constructor);
              }
              seedObject = ((Constructor) constructor).newInstance(args);
            } catch (Throwable t) {
              error = t;
              break invokeFailed;
            }
            // Builds the table from the checksum, the constructed object and -1747214768, the same
            // constant the reuse path passes.
            table = PhotoBrowseView$9.ArtificialStackFrames$70b5cf0a(checksum, seedObject, -1747214768);
            char holderKey = (char) (ImageFormat.getBitsPerPixel(0) + 22513);
            long threadMillis = SystemClock.currentThreadTimeMillis();
            Class holder = (Class) ReflectionCache.resolveClass(holderKey,
                (threadMillis < -1L ? -1 : threadMillis == -1L ? 0 : 1) + 19,
                638 - ExpandableListView.getPackedPositionChild(0L));
            byte start = nameBytes[52];
            byte length = nameBytes[15];
            byte seed = (byte) (fieldNameSeed + 4);
            Object[] name = new Object[1];
            decodeFieldName(start, length, seed, name);
            // Storing the rebuilt table in the static field lets a later attach take the reuse
            // path.
            holder.getField((String) name[0]).set(null, table);
            // The stamp is written only after the table, from the same reflective call used in the
            // expiry test, so the next attach measures its range from this rebuild.
            long now;
            try {
              int clockKey = (ViewConfiguration.getScrollBarSize() >> 8) + 10289;
              char[] clockClassChars = {};
              Object[] clockClassName = new Object[1];
              decodeString(clockKey, clockClassChars, clockClassName);
              Class<?> clockClass = Class.forName((String) clockClassName[0]);
              int nowKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 35537;
              char[] nowChars = {};
              Object[] nowName = new Object[1];
              decodeString(nowKey, nowChars, nowName);
              now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
            } catch (Exception e) {
              // A failure here leaves the new table stored but the stamp unchanged.
              throw new RuntimeException();
            }
            Long boxedNow = now;
            float maxVolume = AudioTrack.getMaxVolume();
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Class stampHolder = (Class) ReflectionCache.resolveClass((char) ((maxVolume
                > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 22511),
                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 20,
                (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 638);
            byte stampStart = nameBytes[39];
            byte stampLength = nameBytes[47];
            Object[] stampName = new Object[1];
            decodeFieldName(stampStart, stampLength, stampLength, stampName);
            stampHolder.getField((String) stampName[0]).set(null, boxedNow);
          }
          // Entries 0 and 1 must be int arrays whose first elements are compared, and entry 2
          // supplies the release argument, so the table needs at least three entries.
          int expected = ((int[]) table[1])[0];
          int actual = ((int[]) table[0])[0];
          Throwable callError;
          callFailed: {
            // On a match the table is handed back through the method cached under 1639551539 with
            // table[2][0], and control moves on to the second table.
            if (actual == expected) {
              int matchStep = flowRound + 29;
              flowPhase = matchStep % 128;
              int matchParity = matchStep % 2;
              int release = ((int[]) table[2])[0];
              try {
                Object[] args = new Object[3];
                args[2] = 0;
                args[1] = release;
                args[0] = table;
                Object method = ReflectionCache.cache.get(1639551539);
                if (method == null) {
                  float zeroLength = PointF.length(0.0F, 0.0F);
                  method = ((Class) ReflectionCache.resolveClass((char) (zeroLength
                      > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                      25 - View.combineMeasuredStates(0, 0), 2028 - Color.argb(0, 0, 0, 0)))
                      .getMethod("valueOf", Object[].class, int.class, int.class);
                  ReflectionCache.cache.put(1639551539, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break invokeFailed;
              }
            } else {
              // The int XOR is sign-extended before the long XOR. For expected 5 and actual 3, the
              // XOR is 6, so the low word of report is 6 and the high word is 0x54733f6e; a
              // negative XOR inverts the high word instead.
              long report = expected ^ actual ^ 0x54733f6e00000000L;
              int mismatchStep = flowRound + 81;
              flowPhase = mismatchStep % 128;
              int mismatchParity = mismatchStep % 2;
              try {
                Object[] args = new Object[2];
                args[1] = 1416839020L;
                args[0] = report;
                byte start = (byte) 47;
                byte[] memberBytes = memberNameBytes;
                byte seed = memberBytes[9];
                Object[] className = new Object[1];
                // The reporter class and method names are decoded from memberNameBytes; the method
                // is invoked with the report and a fixed long.
                decodeMemberName(start, (byte) (start - 4), seed, className);
                Class<?> reporter = Class.forName((String) className[0]);
                byte methodStart = memberBytes[30];
                byte methodLength = memberBytes[9];
                byte methodSeed = (byte) -memberBytes[31];
                Object[] methodName = new Object[1];
                decodeMemberName(methodStart, methodLength, methodSeed, methodName);
                reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
              } catch (Throwable t) {
                callError = t;
                break callFailed;
              }
              int release = ((int[]) table[2])[0];
              try {
                Object[] args = new Object[3];
                args[2] = 0;
                args[1] = release;
                args[0] = table;
                Object method = ReflectionCache.cache.get(1639551539);
                if (method == null) {
                  char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                  int classLength = 25 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                  long uptime = SystemClock.uptimeMillis();
                  method = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                      (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 2027))
                      .getMethod("valueOf", Object[].class, int.class, int.class);
                  ReflectionCache.cache.put(1639551539, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break invokeFailed;
              }
            }
            // The second table follows the same pattern with a different holder, the getEntries
            // method cached under -561354510, and a shorter reuse window.
            Object[] secondTable;
            secondTableReady: {
              int seedBase;
              rebuildSecondTable: {
                try {
                  char classKey = (char) TextUtils.getTrimmedLength("");
                  int classLength = 4 - TextUtils.indexOf("", '0', 0);
                  float zeroFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class holder = (Class) ReflectionCache.resolveClass(classKey, classLength,
                      (zeroFraction > 0.0F ? 1 : zeroFraction == 0.0F ? 0 : -1) + 560);
                  byte start = nameBytes[47];
                  byte length = nameBytes[17];
                  // Field-name seeds here are derived from seedBase: 49 & 0xef = 33 for the stamp
                  // field and 49 + 4 = 53 for the table field.
                  seedBase = fieldNameSeed;
                  Object[] name = new Object[1];
                  decodeFieldName(start, length, (byte) (seedBase & 0xef), name);
                  long secondStamp = holder.getField((String) name[0]).getLong(null);
                  // A stamp of -1 again forces a rebuild.
                  if (secondStamp == -1L) {
                    break rebuildSecondTable;
                  }
                  int clockKey = 10289 - TextUtils.getTrimmedLength("");
                  char[] clockChars = {};
                  Object[] clockClassName = new Object[1];
                  decodeString(clockKey, clockChars, clockClassName);
                  Class<?> clockClass = Class.forName((String) clockClassName[0]);
                  int nowKey = 35536 - TextUtils.indexOf("", '0', 0, 0);
                  char[] nowChars = {};
                  Object[] nowName = new Object[1];
                  decodeString(nowKey, nowChars, nowName);
                  // The stored second table is reused only while its stamp plus 2033 is at least
                  // the value of the reflective call.
                  if (secondStamp + 2033L
                      < ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue()) {
                    break rebuildSecondTable;
                  }
                } catch (Exception e) {
                  // Any exception while reading the stamp or the current value ends with a
                  // RuntimeException that carries no cause.
                  throw new RuntimeException();
                }
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                Class holder = (Class) ReflectionCache.resolveClass((char) (1
                    - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)),
                    5 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 560 - Color.argb(0, 0, 0, 0));
                byte start = nameBytes[52];
                byte length = nameBytes[15];
                Object[] name = new Object[1];
                decodeFieldName(start, length, (byte) (seedBase + 4), name);
                // On the reuse path the stored second table is passed through getEntries with
                // 1131136532, and the result becomes secondTable.
                Object cached = holder.getField((String) name[0]).get(null);
                try {
                  Object[] args = new Object[3];
                  args[2] = 0;
                  args[1] = 1131136532;
                  args[0] = cached;
                  Object method = ReflectionCache.cache.get(-561354510);
                  if (method == null) {
                    char classKey = (char) (View.getDefaultSize(0, 0) + 56571);
                    int classLength = 19 - (android.os.Process.myPid() >> 22);
                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                        1965 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)))
                        .getMethod("getEntries", Object[].class, int.class, int.class);
                    ReflectionCache.cache.put(-561354510, method);
                  }
                  secondTable = (Object[]) ((Method) method).invoke(null, args);
                  break secondTableReady;
                } catch (Throwable t) {
                  error = t;
                  break invokeFailed;
                }
              }
              // On the rebuild path the checksum is recomputed from this instance. It is then
              // passed, together with 1131136532, to a factory method whose name is decoded with
              // the same arguments used for the table field name.
              int checksumKey = TextUtils.getOffsetBefore("", 0) + 18839;
              char[] checksumChars = {};
              Object[] checksumClassName = new Object[1];
              decodeString(checksumKey, checksumChars, checksumClassName);
              Class<?> checksumClass = Class.forName((String) checksumClassName[0]);
              int methodKey = 4860 - TextUtils.lastIndexOf("", '0', 0, 0);
              char[] methodChars = {};
              Object[] methodName = new Object[1];
              decodeString(methodKey, methodChars, methodName);
              int checksum = ((Integer) checksumClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                  .intValue();
              try {
                Object[] args = new Object[3];
                args[2] = 1131136532;
                args[1] = 0;
                args[0] = checksum;
                Object method = ReflectionCache.cache.get(957622957);
                if (method == null) {
                  Class factory = (Class) ReflectionCache.resolveClass((char) Gravity.getAbsoluteGravity(0, 0),
                      TextUtils.indexOf("", '0') + 6, Color.argb(0, 0, 0, 0) + 560);
                  byte start = nameBytes[52];
                  byte length = nameBytes[15];
                  Object[] name = new Object[1];
                  decodeFieldName(start, length, (byte) (seedBase + 4), name);
                  method = factory.getMethod((String) name[0], int.class, int.class, int.class);
                  ReflectionCache.cache.put(957622957, method);
                }
                secondTable = (Object[]) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break invokeFailed;
              }
              long packed = ExpandableListView.getPackedPositionForChild(0, 0);
              Class holder = (Class) ReflectionCache.resolveClass((char) (-1
                  - (packed < 0L ? -1 : packed == 0L ? 0 : 1)),
                  ExpandableListView.getPackedPositionType(0L) + 5,
                  559 - MotionEvent.axisFromString(""));
              byte start = nameBytes[52];
              byte length = nameBytes[15];
              Object[] name = new Object[1];
              decodeFieldName(start, length, (byte) (seedBase + 4), name);
              // The rebuilt second table is stored before its stamp, in the same order as the
              // first table.
              holder.getField((String) name[0]).set(null, secondTable);
              long now;
              try {
                float friction = ViewConfiguration.getScrollFriction();
                int clockKey = (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 10288;
                char[] clockChars = {};
                Object[] clockClassName = new Object[1];
                decodeString(clockKey, clockChars, clockClassName);
                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                int nowKey = 35537 - Color.blue(0);
                char[] nowChars = {};
                Object[] nowName = new Object[1];
                decodeString(nowKey, nowChars, nowName);
                now = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
              } catch (Exception e) {
                throw new RuntimeException();
              }
              Long boxedNow = now;
              Class stampHolder = (Class) ReflectionCache.resolveClass((char) View.resolveSize(0, 0),
                  TextUtils.getOffsetBefore("", 0) + 5, TextUtils.indexOf("", '0') + 561);
              byte stampStart = nameBytes[47];
              byte stampLength = nameBytes[17];
              Object[] stampName = new Object[1];
              decodeFieldName(stampStart, stampLength, (byte) (seedBase & 0xef), stampName);
              stampHolder.getField((String) stampName[0]).set(null, boxedNow);
            }
            // The second table is read at indices 0, 1 and 9, and as strings at 2 through 8, so it
            // needs at least ten entries.
            int secondExpected = ((int[]) secondTable[1])[0];
            int secondActual = ((int[]) secondTable[0])[0];
            // On a match the second table is handed back through getEntries with its index 9
            // value; this and the return after the mismatch report are the only normal exits.
            if (secondActual == secondExpected) {
              int release = ((int[]) secondTable[9])[0];
              try {
                Object[] args = new Object[3];
                args[2] = 0;
                args[1] = release;
                args[0] = secondTable;
                Object method = ReflectionCache.cache.get(-561354510);
                if (method == null) {
                  method = ((Class) ReflectionCache.resolveClass((char) (56570
                      - TextUtils.lastIndexOf("", '0', 0)),
                      (ViewConfiguration.getScrollBarSize() >> 8) + 19,
                      Color.argb(0, 0, 0, 0) + 1966))
                      .getMethod("getEntries", Object[].class, int.class, int.class);
                  ReflectionCache.cache.put(-561354510, method);
                }
                ((Method) method).invoke(null, args);
                return;
              } catch (Throwable t) {
                error = t;
                break invokeFailed;
              }
            }
            List<String> list = new ArrayList<>();
            list.add((String) secondTable[2]);
            list.add((String) secondTable[3]);
            list.add((String) secondTable[4]);
            list.add((String) secondTable[5]);
            list.add((String) secondTable[6]);
            list.add((String) secondTable[7]);
            list.add((String) secondTable[8]);
            // Built the same way as the first report: the low word holds the XOR of the two ints
            // and the high word comes from the constant.
            long report = secondExpected ^ secondActual ^ 0x40db226c00000000L;
            try {
              Object[] args = new Object[2];
              args[1] = 1088103021L;
              args[0] = report;
              byte[] memberBytes = memberNameBytes;
              byte seed = memberBytes[9];
              byte start = seed;
              Object[] className = new Object[1];
              // The class name is decoded with the seed byte as the start and the seed OR 0x22 as
              // the length, unlike the first report.
              decodeMemberName(start, (byte) (start | 0x22), seed, className);
              Class<?> reporter = Class.forName((String) className[0]);
              byte methodStart = memberBytes[30];
              byte methodLength = memberBytes[9];
              byte methodSeed = (byte) -memberBytes[31];
              Object[] methodName = new Object[1];
              decodeMemberName(methodStart, methodLength, methodSeed, methodName);
              reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
            } catch (Throwable t) {
              callError = t;
              break callFailed;
            }
            // After a successful report the second table is still handed back before returning.
            int release = ((int[]) secondTable[9])[0];
            try {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = release;
              args[0] = secondTable;
              Object method = ReflectionCache.cache.get(-561354510);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getJumpTapTimeout()
                    >> 16) + 56571), Drawable.resolveOpacity(0, 0) + 19,
                    1965 - TextUtils.indexOf("", '0', 0)))
                    .getMethod("getEntries", Object[].class, int.class, int.class);
                ReflectionCache.cache.put(-561354510, method);
              }
              ((Method) method).invoke(null, args);
              return;
            } catch (Throwable t) {
              error = t;
              break invokeFailed;
            }
          }
          // Reached only when a report call failed; that failure, or its cause, propagates to the
          // caller.
          Throwable cause = callError.getCause();
          if (cause != null) {
            throw cause;
          }
          throw callError;
        }
        // Reached when a table lookup, build or hand-back call failed.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      // Reached only through the failed label.
      throw new RuntimeException();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static void initDecodeKey() {
    // Changing this value changes every string decodeString produces.
    decodeKey = 8723950916772048880L;
  }

  /**
   * Builds a String of 2 * length + 7 bytes. The first byte is 118 - seed, and each later byte is
   * the previous value minus the next source byte plus one, reading fieldNameBytes forward from
   * index 30 - 2 * offset. For example, offset 2 and length 3 give 13 bytes and read source
   * indices 26 through 37. new String(bytes, 0) gives each char a zero high byte. A length of -4
   * or less makes the array size negative and throws NegativeArraySizeException.
   */
  private static void decodeFieldName(byte offset, byte length, int seed, Object[] out) {
    byte[] source = fieldNameBytes;
    int value = 118 - seed;
    int index = 29 - offset * 2;
    int doubled = length * 2;
    byte[] result = new byte[doubled + 7];
    int last = doubled + 6;
    int position;
    if (source == null) {
      position = 0;
      value = value + -last + 1;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      // Each write narrows the running int to a byte, so the value wraps modulo 256 before it is
      // stored.
      result[position] = (byte) value;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      }
      byte delta = source[index];
      position++;
      value = value + -delta + 1;
    }
  }

  /**
   * Builds a String of length + 3 bytes. The first byte is 99 - 63 * seed, and each later byte
   * adds the next byte of memberNameBytes, starting at index 51 - offset. For example, offset 47
   * and length 43, as in the first report call, give 46 bytes and read indices 4 through 48.
   */
  private static void decodeMemberName(byte offset, int length, short seed, Object[] out) {
    int value = 99 - seed * 63;
    byte[] source = memberNameBytes;
    int index = 50 - offset;
    byte[] result = new byte[length + 3];
    int last = length + 2;
    int position;
    if (source == null) {
      position = 0;
      value = index + last;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      result[position] = (byte) value;
      int next = position + 1;
      // The check comes after the write, so the final byte is stored without reading another
      // source byte.
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      }
      byte delta = source[index];
      position = next;
      value += delta;
    }
  }

  // Lets checked throwables pass through methods that do not declare them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because of erasure the cast to T does not check anything, so a checked throwable is thrown
    // unchanged. The declared RuntimeException return type lets callers write throw rethrow(...)
    // so that the statement ends the block.
    throw (T) thrown;
  }
}
