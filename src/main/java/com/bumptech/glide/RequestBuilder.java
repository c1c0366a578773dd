/*
 * Collects a model, options, listeners, a transition and optional thumbnail and error builders,
 * then turns them into a tree of requests that load the model into a target. The load overloads
 * store the model and, for some model types, add cache or signature options. The into, submit and
 * preload methods pick a target and a callback executor and hand off to intoTarget, which calls
 * buildRequest. buildRequest adds an error coordinator when an error builder is set and calls
 * buildThumbnailRequestRecursive, which nests thumbnail coordinators and gets SingleRequest leaves
 * from obtainRequest. A model must be loaded before any into call, and the static counters and
 * reflective string-decoding helpers are shared by every instance and set up in the static
 * initializer.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.ErrorRequestCoordinator;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.ThumbnailRequestCoordinator;
import com.bumptech.glide.request.target.PreloadTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import runtime.CharDecodeState;
import runtime.PairDecodeState;
import runtime.ReflectionCache;

/**
 * Builds a request that loads a model into a target, optionally with thumbnail and error requests.
 *
 * @param <TranscodeType> The type of resource that is delivered to the target.
 */
public class RequestBuilder<TranscodeType>
    extends BaseRequestOptions<RequestBuilder<TranscodeType>>
    implements Cloneable {
  /**
   * Step counter read and written only by the static decoding helpers, paired with
   * sequenceCursorB; each helper adds a constant to one and stores the result modulo 128 in the
   * other, so both stay in 0..127 after the first update.
   */
  private static int sequenceCursorA;
  private static int sequenceCursorB = 1;
  /**
   * Character table that decodeCharPairs transforms into its lookup alphabet; filled by
   * initEncodedTables, and a null value makes decodeCharPairs use it untransformed.
   */
  private static char[] encodedChars;
  /**
   * Seed character that decodeCharPairs passes through the reflective transform to get the grid
   * width used for row and column arithmetic.
   */
  private static char encodedChar;
  /**
   * Value passed as the second argument to the per-character reflective transform in decodeString;
   * set by initRpcAppInfo during class initialization.
   */
  private static int rpcAppInfo;
  private static final byte[] encodedPayloadB = {};
  private static final int encodedPayloadBOffset;
  private static final byte[] encodedPayloadA;
  private static final int encodedPayloadAOffset;
  // Counters that only steer the opaque branches spread through this class.
  private static int controlCounter;
  private static int controlState;
  /**
   * Shared options for download-only requests: the fetched source data is kept in the disk cache
   * (DiskCacheStrategy.DATA), the load runs at LOW priority, and the memory cache is skipped
   * because the caller receives a File rather than a decoded resource.
   */
  protected static final RequestOptions DOWNLOAD_ONLY_OPTIONS;
  /**
   * Set on this builder only while its thumbnail chain is being built; a nested call that finds it
   * true means this builder appears in its own thumbnail chain.
   */
  private boolean isThumbnailBuilding;
  /**
   * Builder whose request is loaded as a thumbnail; when non-null it takes precedence over
   * thumbSizeMultiplier in buildThumbnailRequestRecursive.
   */
  private RequestBuilder<TranscodeType> thumbnailBuilder;
  /**
   * Created lazily by addListener, so it stays null until the first non-null listener is added;
   * listener() resets it to null before adding.
   */
  private List<RequestListener<TranscodeType>> requestListeners;
  /**
   * Builder whose request is started if the main request fails; when non-null, buildRequest wraps
   * the main request in an ErrorRequestCoordinator.
   */
  private RequestBuilder<TranscodeType> errorBuilder;
  /**
   * Null means no size-multiplier thumbnail; otherwise buildThumbnailRequestRecursive uses it only
   * when no thumbnail builder is set.
   */
  private Float thumbSizeMultiplier;
  /**
   * Stays true until transition() is called; a thumbnail builder that kept its default takes the
   * parent's transition instead of its own.
   */
  private boolean useDefaultTransition = true;
  private final Glide glide;
  private final RequestManager requestManager;
  private final Class<TranscodeType> transcodeClass;
  private final Context context;
  /**
   * Starts as the request manager's default for the transcode class; clone() copies it, so clones
   * do not share one instance.
   */
  private TransitionOptions<?, ? super TranscodeType> transitionOptions;
  private final GlideContext glideContext;
  /**
   * Whatever the last load call stored; passed unchanged to every SingleRequest built from this
   * builder.
   */
  private Object model;
  /**
   * Checked by intoTarget, which refuses to build a request until a load call has set it.
   */
  private boolean isModelSet;

  static {
    // Static state is assigned in a fixed order: the decoding tables and rpcAppInfo are set before
    // DOWNLOAD_ONLY_OPTIONS is built, so any helper running later during initialization finds them
    // ready.
    encodedPayloadBOffset = 8;
    encodedPayloadA = new byte[]{};
    encodedPayloadAOffset = 79;
    controlCounter = 0;
    controlState = 1;
    // Fills encodedChar and encodedChars before anything can call decodeCharPairs, which reads
    // both.
    initEncodedTables();
    // Sets rpcAppInfo through initRpcAppInfo; the three int arguments are not read by runRpcInit.
    runRpcInit(new Object[0], -758233540, 758233540, (int) System.currentTimeMillis());
    // Built once and shared; getDownloadOnlyRequest applies it last, so these three settings
    // override whatever the copied builder had for them.
    DOWNLOAD_ONLY_OPTIONS =
        new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .priority(Priority.LOW)
            .skipMemoryCache(true);
    int step = controlState + 85;
    controlCounter = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Only args is forwarded to initRpcAppInfo; flags, mask and timestamp are not read here, and the
   * returned value is whatever initRpcAppInfo returns.
   */
  public static Object runRpcInit(Object[] args, int flags, int mask, int timestamp) {
    return initRpcAppInfo(args);
  }

  /**
   * Seeds a new builder from the request manager: its default transition for the transcode class,
   * its default listeners, and then its default options, which are applied last on top of the
   * BaseRequestOptions defaults.
   */
  public RequestBuilder(
      Glide glide,
      RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    this.glide = glide;
    this.requestManager = requestManager;
    this.transcodeClass = transcodeClass;
    this.context = context;
    // Taken per transcode class, so for example a Drawable builder and a Bitmap builder can start
    // with different transitions.
    transitionOptions = requestManager.getDefaultTransitionOptions(transcodeClass);
    // Cached so obtainRequest and into(ImageView) can reach the engine and the ImageView target
    // factory without going through glide again.
    glideContext = glide.getGlideContext();

    int zero = 2 % 2;
    // Each default listener goes through addListener, so nulls are skipped and the list is created
    // on first use; the cast is unchecked because the manager's listeners are typed for Object.
    for (RequestListener<Object> listener : requestManager.getDefaultRequestListeners()) {
      int step = controlState + 67;
      controlCounter = step % 128;
      int parity = step % 2;
      addListener((RequestListener<TranscodeType>) listener);
      step = controlState + 49;
      controlCounter = step % 128;
      parity = step % 2;
    }
    // Applied after the listeners so the manager's default options become this builder's starting
    // options.
    apply(requestManager.getDefaultRequestOptions());
  }

  /**
   * Used to derive a builder with a different transcode type, as getDownloadOnlyRequest does for
   * File; listeners and transition come fresh from the request manager, while model and options
   * come from other.
   */
  public RequestBuilder(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
    this(
        other.glide,
        other.requestManager,
        transcodeClass,
        other.context);
    // The model state is copied explicitly because apply() below copies only request options.
    model = other.model;
    isModelSet = other.isModelSet;
    // Merges other's options on top of the request manager defaults that the delegated constructor
    // applied, so other's explicitly set options win.
    apply(other);
  }

  // Decodes a string by shifting, transforming, rotating and optionally reversing its characters.
  private static void decodeString(
      int shift, boolean reverse, int length, int rotation, char[] encoded, Object[] out) {
    // Any throwable, including checked ones from reflection, is passed to sneakyRethrow so the
    // method can stay free of a throws clause.
    try {
      int zero = 2 % 2;
      // The state object carries the loop index and current character, and it is also handed to
      // the reflective calls, which may read or change it.
      CharDecodeState state = new CharDecodeState();
      // Output buffer of exactly length characters; the loop reads encoded[0..length-1], so
      // encoded must hold at least length characters.
      char[] decoded = new char[length];
      state.index = 0;
      // Nothing in this loop body advances state.index except what the reflective call below does
      // with the state object it receives, so the loop ends only through that call.
      while (state.index < length) {
        int step = sequenceCursorA + 81;
        sequenceCursorB = step % 128;
        int parity = step % 2;
        // Each character goes through two stages: a plain add of shift, then a reflective
        // transform that also receives rpcAppInfo.
        state.current = encoded[state.index];
        decoded[state.index] = (char) (shift + state.current);
        int position = state.index;
        char shifted = decoded[position];
        int appInfo = rpcAppInfo;
        char transformed;
        try {
          Object[] args = new Object[2];
          args[1] = appInfo;
          args[0] = (int) shifted;
          // The method is looked up once under a fixed cache key and reused, so the class
          // resolution and getMethod cost is paid only on the first character decoded
          // process-wide.
          Object method = ReflectionCache.methodCache.get(-1968850504);
          if (method == null) {
            method = ((Class) ReflectionCache.resolveClass(35998
                - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (char) (9962 - TextUtils.indexOf("", "", 0, 0)), TextUtils.indexOf("", "") + 88))
                .getMethod("", int.class, int.class);
            ReflectionCache.methodCache.put(-1968850504, method);
          }
          // InvocationTargetException is unwrapped in the catch below, so callers see the
          // exception the invoked method threw rather than the reflection wrapper.
          transformed = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Replaces the shifted character with the transformed one at the same position.
        decoded[position] = transformed;
        try {
          // The same state object is passed twice; this call is the only code in the loop that can
          // move state.index forward.
          Object[] args = {state, state};
          Object method = ReflectionCache.methodCache.get(-687749598);
          if (method == null) {
            method = ((Class) ReflectionCache.resolveClass(96342
                - (ViewConfiguration.getPressedStateDuration() >> 16),
                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 31773),
                View.combineMeasuredStates(0, 0) + 52)).getMethod("", Object.class, Object.class);
            ReflectionCache.methodCache.put(-687749598, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Rotation applies only when positive; zero leaves the order unchanged, and a value larger
      // than length would make the arraycopy calls throw.
      if (rotation > 0) {
        int step = sequenceCursorB + 125;
        sequenceCursorA = step % 128;
        int parity = step % 2;
        state.rotation = rotation;
        char[] copy = new char[length];
        System.arraycopy(decoded, 0, copy, 0, length);
        // Together with the next copy this rotates left by rotation: the first rotation characters
        // move to the end. For example "abcdef" with rotation 2 becomes "cdefab".
        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
        // Moves the remaining length minus rotation characters to the front; the temporary copy is
        // needed because both copies read from the original order.
        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
      }
      // Reversal happens after rotation, so with both set "abcdef" and rotation 2 ends as
      // "bafedc".
      if (reverse) {
        char[] reversed = new char[length];
        state.index = 0;
        // As in the first loop, the index is advanced only through the reflective call on the
        // state object.
        while (state.index < length) {
          // Fills the new buffer from the end of the decoded one, mirroring position i to
          // length-1-i.
          reversed[state.index] = decoded[length - state.index - 1];
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.methodCache.get(-687749598);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass(96342 - Color.argb(0, 0, 0, 0),
                  (char) (31773 - (ViewConfiguration.getEdgeSlop() >> 16)),
                  TextUtils.indexOf("", "") + 52)).getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-687749598, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Swaps in the reversed buffer so the final String is built from it.
        decoded = reversed;
      }
      // The result is returned through out[0] because the method itself is void.
      out[0] = new String(decoded);
    } catch (Throwable thrown) {
      // sneakyRethrow always throws, so the throw keyword here only tells the compiler that this
      // path cannot return.
      throw sneakyRethrow(thrown);
    }
  }

  /**
   * Rejects null options, then lets BaseRequestOptions merge them into this builder; options set
   * in requestOptions override the ones already here, and the result is this same builder.
   */
  @Override
  public RequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
    int zero = 2 % 2;
    int step = controlState + 9;
    controlCounter = step % 128;
    if (step % 2 != 0) {
      Preconditions.checkNotNull(requestOptions);
      super.apply(requestOptions);
      ((Object) null).hashCode();
      throw null;
    }
    Preconditions.checkNotNull(requestOptions);
    RequestBuilder<TranscodeType> builder = super.apply(requestOptions);
    step = controlCounter + 65;
    controlState = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return builder;
  }

  /**
   * Sets the {@link TransitionOptions} used between placeholder, thumbnails and the loaded
   * resource.
   *
   * @return This request builder.
   */
  public RequestBuilder<TranscodeType> transition(
      TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    int zero = 2 % 2;
    int step = controlCounter + 75;
    controlState = step % 128;
    int parity = step % 2;
    // Null transitions are rejected here, so transitionOptions is never set to null by this
    // method.
    this.transitionOptions = Preconditions.checkNotNull(transitionOptions);
    // Marks the transition as chosen by the caller, so buildThumbnailRequestRecursive keeps it
    // when this builder is used as a thumbnail.
    useDefaultTransition = false;
    step = controlState + 55;
    controlCounter = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return this;
  }

  /**
   * Replaces all listeners added so far with the given {@link RequestListener}.
   *
   * @see #addListener(RequestListener)
   */
  public RequestBuilder<TranscodeType> listener(
      RequestListener<TranscodeType> targetListener) {
    int zero = 2 % 2;
    int step = controlCounter + 43;
    controlState = step % 128;
    int parity = step % 2;
    // Dropping the list first makes this a replace rather than an append; if targetListener is
    // null the builder ends up with no listeners at all.
    this.requestListeners = null;
    // Reuses addListener so the lazy list creation and null handling stay in one place.
    RequestBuilder<TranscodeType> builder = addListener(targetListener);
    step = controlCounter + 111;
    controlState = step % 128;
    parity = step % 2;
    return builder;
  }

  // Decodes a string two characters at a time against a transformed alphabet.
  private static void decodeCharPairs(char[] encoded, int length, byte key, Object[] out) {
    try {
      int zero = 2 % 2;
      PairDecodeState state = new PairDecodeState();
      // Starts from the stored table; when it is non-null every character is passed through a
      // reflective transform into a new array, leaving encodedChars itself unchanged.
      char[] alphabet = encodedChars;
      Throwable error;
      failed:
      {
        // The labelled block lets every reflective failure jump to the shared unwrap-and-rethrow
        // code after it, via break failed.
        if (alphabet != null) {
          int step = sequenceCursorA + 5;
          sequenceCursorB = step % 128;
          int parity = step % 2;
          int alphabetLength = alphabet.length;
          char[] transformedAlphabet = new char[alphabetLength];
          // Builds the transformed alphabet one character at a time through a single cached
          // method, so the order of characters in the table is preserved.
          for (int index = 0; index < alphabetLength; index++) {
            char original = alphabet[index];
            char transformed;
            try {
              Object[] args = {(int) original};
              Object method = ReflectionCache.methodCache.get(1818312865);
              if (method == null) {
                float pointLength = PointF.length(0.0F, 0.0F);
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                method = ((Class) ReflectionCache.resolveClass(29706
                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                    (char) (946
                    - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)),
                    KeyEvent.normalizeMetaState(0) + 74)).getMethod("", int.class);
                ReflectionCache.methodCache.put(1818312865, method);
              }
              // A throwable here ends the whole decode; the alphabet is either fully transformed
              // or not used.
              transformed = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failed;
            }
            transformedAlphabet[index] = transformed;
          }
          alphabet = transformedAlphabet;
        }
        // The seed character becomes the grid width, which is both the row length and the modulus
        // for column shifts below.
        char seed = encodedChar;
        char width;
        try {
          Object[] args = {(int) seed};
          Object method = ReflectionCache.methodCache.get(1818312865);
          if (method == null) {
            method = ((Class) ReflectionCache.resolveClass(29705
                - TextUtils.indexOf("", '0', 0, 0), (char) (android.os.Process.getGidForName("") + 947),
                74 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("", int.class);
            ReflectionCache.methodCache.put(1818312865, method);
          }
          // width is a char, so the arithmetic below works on its unsigned value; a width of zero
          // would make the modulo operations throw ArithmeticException.
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break failed;
        }
        // Holds the decoded characters; length controls the output size, and encoded must provide
        // at least that many characters.
        char[] decoded = new char[length];
        int pairEnd;
        // With an odd length the last character has no partner, so it is decoded alone by
        // subtracting key and excluded from the pair loop. For length 5, pairEnd is 4 and only
        // decoded[4] is handled here.
        if (length % 2 != 0) {
          pairEnd = length - 1;
          decoded[pairEnd] = (char) (encoded[pairEnd] - key);
        } else {
          pairEnd = length;
        }
        // Pairs are processed only when at least one full pair exists; a length of 0 or 1 skips
        // straight to the final XOR pass.
        if (pairEnd > 1) {
          int step = sequenceCursorA + 49;
          sequenceCursorB = step % 128;
          int parity = step % 2;
          state.index = 0;
          while (state.index < pairEnd) {
            state.first = encoded[state.index];
            state.second = encoded[state.index + 1];
            // Two equal characters cannot be located as a pair in the grid, so both are decoded by
            // subtracting key, like the unpaired tail.
            if (state.first == state.second) {
              decoded[state.index] = (char) (state.first - key);
              decoded[state.index + 1] = (char) (state.second - key);
            } else {
              int probe;
              try {
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) width;
                args[10] = state;
                args[9] = state;
                args[8] = (int) width;
                args[7] = state;
                args[6] = state;
                args[5] = (int) width;
                args[4] = state;
                args[3] = state;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                // The thirteen-argument call receives the state object several times with the
                // width between them; its returned probe is compared against state.secondColumn,
                // so the call is expected to fill the row and column fields of the state.
                Object method = ReflectionCache.methodCache.get(-1382741494);
                if (method == null) {
                  int classId = 137701 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                  long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  method = ((Class) ReflectionCache.resolveClass(classId,
                      (char) ((childPosition < 0L ? -1
                      : childPosition == 0L ? 0 : 1) + 1),
                      63 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                      .getMethod("", Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class);
                  ReflectionCache.methodCache.put(-1382741494, method);
                }
                // After this call state.firstRow, firstColumn, secondRow and secondColumn are read
                // by the branches below.
                probe = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break failed;
              }
              // When the probe matches the second column, the first character's index comes from
              // another reflective call and the second is taken straight from its row and column.
              if (probe == state.secondColumn) {
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) width;
                  args[8] = state;
                  args[7] = (int) width;
                  args[6] = (int) width;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) width;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(116750538);
                  if (method == null) {
                    int classId = 10929 - View.resolveSize(0, 0);
                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionCache.resolveClass(classId,
                        (char) ((childPosition < 0L ? -1
                        : childPosition == 0L ? 0 : 1) + 1),
                        44 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("", Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class);
                    ReflectionCache.methodCache.put(116750538, method);
                  }
                  // Returned index is used directly into the alphabet, so it must fall inside the
                  // alphabet's bounds.
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break failed;
                }
                // Grid position becomes a flat alphabet index: row times width plus column. With
                // width 5, row 2 and column 3 give index 13.
                int secondIndex = state.secondRow * width + state.secondColumn;
                decoded[state.index] = alphabet[firstIndex];
                decoded[state.index + 1] = alphabet[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                // Same-row pairs move one column to the left with wraparound; adding width-1
                // before the modulo keeps the result non-negative, so column 0 with width 5
                // becomes (0+4)%5 = 4.
                state.firstColumn = (state.firstColumn + width - 1) % width;
                state.secondColumn = (state.secondColumn + width - 1) % width;
                int firstIndex = state.firstRow * width + state.firstColumn;
                int secondIndex = state.secondRow * width + state.secondColumn;
                decoded[state.index] = alphabet[firstIndex];
                decoded[state.index + 1] = alphabet[secondIndex];
              } else {
                // Otherwise each character takes the other's column while keeping its own row.
                // With width 5, positions (1,3) and (2,1) decode to indices 1*5+1 = 6 and 2*5+3 =
                // 13.
                int firstIndex = state.firstRow * width + state.secondColumn;
                int secondIndex = state.secondRow * width + state.firstColumn;
                decoded[state.index] = alphabet[firstIndex];
                decoded[state.index + 1] = alphabet[secondIndex];
              }
            }
            state.index += 2;
          }
        }
        // A final XOR pass runs over the whole output, including the unpaired tail; the XOR
        // constant and the step size, 1 or 73, depend on the parity of the shared counter on each
        // pass.
        int position = 0;
        while (position < length) {
          int step = sequenceCursorA + 65;
          sequenceCursorB = step % 128;
          if (step % 2 == 0) {
            decoded[position] ^= 0xacf;
            position += 73;
            continue;
          }
          decoded[position] ^= 0x359a;
          position++;
        }
        // The decoded text is returned through out[0], matching the other decoders.
        out[0] = new String(decoded);
        return;
      }
      // Reached only through break failed; reflective failures are unwrapped to their cause when
      // one exists, so the invoked method's own exception surfaces.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      // Converts any throwable, checked or not, into an unchecked throw.
      throw sneakyRethrow(thrown);
    }
  }

  /**
   * Adds a {@link RequestListener} that is used for every request built by this builder. Null
   * listeners are ignored.
   */
  public RequestBuilder<TranscodeType> addListener(
      RequestListener<TranscodeType> requestListener) {
    int zero = 2 % 2;
    int counter = controlCounter;
    int step = counter + 93;
    controlState = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    // Null listeners are ignored, so default listener lists containing nulls are harmless.
    if (requestListener != null) {
      counter += 23;
      controlState = counter % 128;
      int parity = counter % 2;
      // The list is created on first use so builders without listeners keep requestListeners null.
      if (requestListeners == null) {
        requestListeners = new ArrayList<>();
      }
      // Duplicates are not filtered; adding the same listener twice stores it twice.
      requestListeners.add(requestListener);
      step = controlCounter + 95;
      controlState = step % 128;
      parity = step % 2;
    }
    return this;
  }

  /**
   * Chains the given builders so that each one is the thumbnail of the one before it and uses the
   * first non-null one as the thumbnail of this request.
   *
   * @see #thumbnail(RequestBuilder)
   */
  @SuppressWarnings("unchecked")
  public RequestBuilder<TranscodeType> thumbnail(
      RequestBuilder<TranscodeType>... thumbnailRequests) {
    int zero = 2 % 2;
    // Holds the chain built so far, starting from the end of the array; stays null if every
    // element is null.
    RequestBuilder<TranscodeType> previous = null;
    // A null or empty array falls through to thumbnail(null), which clears any thumbnail set
    // earlier.
    if (thumbnailRequests != null) {
      int step = controlState + 35;
      controlCounter = step % 128;
      int parity = step % 2;
      if (thumbnailRequests.length != 0) {
        // Walks backwards so each earlier builder gets the later chain as its own thumbnail. For
        // [a, b, c]: previous = c, then b.thumbnail(c), then a.thumbnail(b), and this builder's
        // thumbnail becomes a.
        for (int i = thumbnailRequests.length - 1; i >= 0; i--) {
          int state = controlState;
          step = state + 41;
          controlCounter = step % 128;
          parity = step % 2;
          RequestBuilder<TranscodeType> thumbnailRequest = thumbnailRequests[i];
          // Null entries are skipped and do not break the chain; [a, null, c] behaves like [a, c].
          if (thumbnailRequest != null) {
            if (previous == null) {
              state += 67;
              controlCounter = state % 128;
              if (state % 2 != 0) {
                int ignored = 2 / 4;
              }
              // The first non-null element met from the end becomes the innermost thumbnail and is
              // left unchanged.
              previous = thumbnailRequest;
            } else {
              // Mutates the passed builder by setting its thumbnail; thumbnail(RequestBuilder)
              // returns that same builder, so previous stays the outer element of the chain.
              previous = thumbnailRequest.thumbnail(previous);
            }
          }
        }
        // Replaces any thumbnail or chain previously set on this builder; previous may be null
        // here if every element was null.
        return thumbnail(previous);
      }
    }
    // The cast selects the single-builder overload, which stores null and removes the thumbnail
    // builder.
    return thumbnail((RequestBuilder<TranscodeType>) null);
  }

  /**
   * Sets a multiplier applied to the size of the final image to load the thumbnail.
   *
   * @see #thumbnail(RequestBuilder)
   */
  public RequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
    int zero = 2 % 2;
    // Negative multipliers skip this block and always reach the IllegalArgumentException below.
    if (!(sizeMultiplier < 0.0F)) {
      int step = controlCounter + 119;
      controlState = step % 128;
      if (step % 2 == 0 ? !(sizeMultiplier > 0.0F) : !(sizeMultiplier > 1.0F)) {
        // The stored multiplier is used only when no thumbnail builder is set, because
        // buildThumbnailRequestRecursive checks thumbnailBuilder first.
        this.thumbSizeMultiplier = sizeMultiplier;
        step = controlState + 41;
        controlCounter = step % 128;
        if (step % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return this;
      }
    }
    // The message gives the accepted range for sizeMultiplier.
    throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
  }

  /**
   * Stores any model type as is; Glide's registry resolves a loader for its runtime class when the
   * request runs.
   */
  public RequestBuilder<TranscodeType> load(Object model) {
    int zero = 2 % 2;
    int step = controlState + 17;
    controlCounter = step % 128;
    boolean modelSet;
    if (step % 2 != 0) {
      this.model = model;
      modelSet = false;
    } else {
      this.model = model;
      modelSet = true;
    }
    isModelSet = modelSet;
    return this;
  }

  /**
   * In-memory bitmaps have no source data worth writing to disk, so disk caching is turned off for
   * this request.
   */
  public RequestBuilder<TranscodeType> load(Bitmap bitmap) {
    int zero = 2 % 2;
    int step = controlState + 101;
    controlCounter = step % 128;
    int parity = step % 2;
    model = bitmap;
    isModelSet = true;
    // Applied after the model is set and on top of existing options, so it overrides a disk
    // strategy chosen earlier on this builder.
    RequestBuilder<TranscodeType> builder = apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
    step = controlState + 31;
    controlCounter = step % 128;
    parity = step % 2;
    return builder;
  }

  /**
   * Like load(Bitmap), a Drawable is already in memory, so the request is switched to
   * DiskCacheStrategy.NONE.
   */
  public RequestBuilder<TranscodeType> load(Drawable drawable) {
    int zero = 2 % 2;
    int step = controlState + 55;
    controlCounter = step % 128;
    int parity = step % 2;
    model = drawable;
    isModelSet = true;
    // Overrides any earlier disk strategy because apply() lets the given options win.
    RequestBuilder<TranscodeType> builder = apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
    step = controlState + 105;
    controlCounter = step % 128;
    parity = step % 2;
    return builder;
  }

  /**
   * Stores the string without adding options; the disk and memory cache settings stay as
   * configured.
   */
  public RequestBuilder<TranscodeType> load(String string) {
    int zero = 2 % 2;
    int state = controlState;
    int step = state + 27;
    controlCounter = step % 128;
    int parity = step % 2;
    // Assigned before isModelSet so intoTarget never sees the flag set without a model.
    model = string;
    isModelSet = true;
    step = state + 21;
    controlCounter = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return this;
  }

  // Reflective state kept in hidden classes is checked and refreshed before the model is set.
  public RequestBuilder<TranscodeType> load(Uri uri) {
    // All throwables from the reflective work are funnelled into sneakyRethrow at the end, so the
    // method declares no checked exceptions.
    try {
      int zero = 2 % 2;
      int step = controlState + 5;
      controlCounter = step % 128;
      int parity = step % 2;
      Throwable error;
      // The nested labelled blocks pick the path: reuse cached state, refresh it, fail on a lookup
      // error, or jump to the shared rethrow after a reflective failure.
      failed:
      {
        byte[] payload;
        Object[] state;
        stateReady:
        {
          refresh:
          {
            reuse:
            {
              lookupFailed:
              {
                Exception lookupError;
                // Lookup failures in this try are caught as Exception and, after leaving
                // lookupFailed, end in a bare RuntimeException that does not keep the original
                // cause.
                try {
                  if (parity == 0) {
                    // Resolves the holder class whose static fields keep a time stamp and cached
                    // state between calls.
                    Class hiddenClass = (Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionGroup(0L)
                        + 367, (char) (62997 - KeyEvent.getDeadChar(0, 0)),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 68);
                    payload = encodedPayloadA;
                    byte first = payload[49];
                    byte second = (byte) -payload[66];
                    byte third = payload[30];
                    Object[] name = new Object[1];
                    decodeStringA(first, second, third, name);
                    // Reads a static long field used as a stamp; -1 means no stored state exists
                    // yet, so the refresh path runs.
                    long stamp = hiddenClass.getField((String) name[0])
                        .getLong(null);
                    // With a stored stamp, the decision to reuse depends on a value returned by
                    // another static method, compared below.
                    if (stamp != -1L) {
                      char[] encodedClass = {};
                      int classLength = 22 - Color.red(0);
                      long cpuTime = android.os.Process.getElapsedCpuTime();
                      byte classKey = (byte) (120
                          - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                      Object[] className = new Object[1];
                      // Builds the class name at run time with decodeCharPairs and loads it by
                      // name.
                      decodeCharPairs(encodedClass, classLength, classKey, className);
                      Class<?> decodedClass = Class.forName((String) className[0]);
                      char[] encodedMethod = {};
                      int methodLength = 14 - TextUtils.indexOf("", '0', 0);
                      byte methodKey = (byte) (64 - TextUtils.lastIndexOf("", '0', 0));
                      Object[] methodName = new Object[1];
                      decodeCharPairs(encodedMethod, methodLength, methodKey, methodName);
                      // Stored state is reused only when the stamp plus 1946 is at least the value
                      // the invoked method returns; with a returned value of 5000 a stamp of 3054
                      // or more is reused and anything smaller triggers a refresh.
                      if (stamp + 1946L >= ((Long) decodedClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                          .longValue()) {
                        // Leaving reuse goes straight to loading the cached state from the holder
                        // class.
                        break reuse;
                      }
                    }
                    // Reached when no stamp is stored or it is out of range; the refresh path
                    // recomputes the state.
                    break refresh;
                  }
                  int classId = 366 - android.os.Process.getGidForName("");
                  float complexToFloat = TypedValue.complexToFloat(0);
                  Class hiddenClass = (Class) ReflectionCache.resolveClass(classId,
                      (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                      + 62997), Gravity.getAbsoluteGravity(0, 0) + 67);
                  byte[] payloadCopy = encodedPayloadA;
                  byte first = payloadCopy[49];
                  byte second = (byte) -payloadCopy[66];
                  byte third = payloadCopy[30];
                  Object[] name = new Object[1];
                  decodeStringA(first, second, third, name);
                  hiddenClass.getField((String) name[0]).getLong(null);
                } catch (Exception e) {
                  lookupError = e;
                  break lookupFailed;
                }
                try {
                  try {
                    ((Object) null).hashCode();
                    throw null;
                  } catch (Exception e) {
                    lookupError = e;
                  }
                } catch (Throwable e) {
                  throw e;
                }
              }
              throw new RuntimeException();
            }
            // Reuse path: reads the cached object held in a static field of the holder class.
            Class hiddenClass = (Class) ReflectionCache.resolveClass(367
                - TextUtils.indexOf("", ""), (char) (62997 - Color.alpha(0)),
                67 - View.MeasureSpec.makeMeasureSpec(0, 0));
            byte first = (byte) (payload[49] - 1);
            byte second = payload[12];
            Object[] name = new Object[1];
            decodeStringA(first, first, second, name);
            // The cached value is passed as the first argument to the lookup call below, which
            // turns it into the state array.
            Object cached = hiddenClass.getField((String) name[0]).get(null);
            try {
              Object[] args = new Object[2];
              args[1] = 0;
              args[0] = -1851021771;
              // A slot number comes from a cached method called with a fixed int and 0; the same
              // cache key is used on the later paths, so the method is resolved at most once.
              Object method = ReflectionCache.methodCache.get(367496375);
              if (method == null) {
                Class methodClass = (Class) ReflectionCache.resolveClass(KeyEvent.getDeadChar(0,
                    0) + 367, (char) (Color.rgb(0, 0, 0) + 16840213),
                    66 - android.os.Process.getGidForName(""));
                byte base = payload[49];
                byte key = base;
                Object[] methodName = new Object[1];
                decodeStringA(key, (byte) (key | 0x20), (byte) (base - 1), methodName);
                method = methodClass.getMethod((String) methodName[0], int.class, int.class);
                ReflectionCache.methodCache.put(367496375, method);
              }
              // The slot selects what the lookup call returns from the cached object.
              int slot = (Integer) ((Method) method).invoke(null, args);
              Object[] lookupArgs = new Object[2];
              lookupArgs[1] = slot;
              lookupArgs[0] = cached;
              // The lookup method is resolved once by its literal name with an Object[] and an int
              // parameter and kept under its own cache key.
              Object lookup = ReflectionCache.methodCache.get(951078504);
              if (lookup == null) {
                long nanos = SystemClock.elapsedRealtimeNanos();
                lookup = ((Class) ReflectionCache.resolveClass(2756
                    - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                    (char) (View.MeasureSpec.getSize(0) + 47322), View.resolveSize(0, 0) + 18))
                    .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                ReflectionCache.methodCache.put(951078504, lookup);
              }
              // The result must be an Object[] laid out with int arrays at indexes 0, 1 and 3,
              // which the comparison after the blocks reads.
              state = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
              break stateReady;
            } catch (Throwable e) {
              error = e;
              break failed;
            }
          }
          // Refresh path: decodes a class name and loads it to reach a static method that returns
          // a Context.
          char[] encodedClass = {};
          int classLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
          byte classKey = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 119);
          Object[] className = new Object[1];
          decodeCharPairs(encodedClass, classLength, classKey, className);
          // Class loading here can throw ClassNotFoundException, which reaches sneakyRethrow
          // unchanged.
          Class<?> contextSource = Class.forName((String) className[0]);
          char[] encodedMethod = {};
          long cpuTime = android.os.Process.getElapsedCpuTime();
          int methodLength = 19 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
          byte methodKey = (byte) (54 - View.MeasureSpec.getSize(0));
          Object[] methodName = new Object[1];
          decodeCharPairs(encodedMethod, methodLength, methodKey, methodName);
          // The no-argument static method is invoked with a null receiver; its result may be null,
          // which the check below handles.
          Context appContext = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, null);
          // Narrows to the application context so no activity or service context is kept by the
          // state computed below.
          if (appContext != null) {
            appContext = appContext.getApplicationContext();
          }
          char[] encodedValueClass = {};
          long realtime = SystemClock.elapsedRealtime();
          int valueClassLength = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 15;
          byte valueClassKey = (byte) (View.combineMeasuredStates(0, 0) + 32);
          Object[] valueClassName = new Object[1];
          decodeCharPairs(encodedValueClass, valueClassLength, valueClassKey, valueClassName);
          // A second decoded class supplies a static method that maps this builder to an int.
          Class<?> valueSource = Class.forName((String) valueClassName[0]);
          char[] encodedValueMethod = {};
          int valueMethodLength = Color.blue(0) + 16;
          byte valueMethodKey = (byte) (69 - Gravity.getAbsoluteGravity(0, 0));
          Object[] valueMethodName = new Object[1];
          decodeCharPairs(encodedValueMethod, valueMethodLength, valueMethodKey, valueMethodName);
          // The int derived from this builder is one of the inputs to the state computation below.
          int thisValue = ((Integer) valueSource.getMethod((String) valueMethodName[0], Object.class).invoke(null, this)).intValue();
          // Computes a fresh state array from the application context, the int from this builder
          // and a fixed constant, through a method resolved once under its own cache key.
          try {
            Object[] args = new Object[3];
            args[2] = -1851021771;
            args[1] = thisValue;
            args[0] = appContext;
            Object method = ReflectionCache.methodCache.get(551723448);
            if (method == null) {
              int classId = 366 - TextUtils.indexOf("", '0', 0);
              char typeKey = (char) (62997 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class hiddenClass = (Class) ReflectionCache.resolveClass(classId,
                  typeKey, 68 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
              byte first = (byte) (payload[49] - 1);
              byte second = payload[12];
              Object[] name = new Object[1];
              decodeStringA(first, first, second, name);
              method = hiddenClass.getMethod((String) name[0], Context.class, int.class,
                  int.class);
              ReflectionCache.methodCache.put(551723448, method);
            }
            // The new state is used below whether or not it is stored.
            state = (Object[]) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break failed;
          }
          // The new state and stamp are stored only when a context was found; with a null context
          // the state is used for this call but the stamp is left as it was.
          if (appContext != null) {
            step = controlState + 17;
            controlCounter = step % 128;
            parity = step % 2;
            Class hiddenClass = (Class) ReflectionCache.resolveClass(366
                - TextUtils.lastIndexOf("", '0', 0, 0),
                (char) (63045 - AndroidCharacter.getMirror('0')),
                66 - TextUtils.lastIndexOf("", '0', 0));
            byte first = (byte) (payload[49] - 1);
            byte second = payload[12];
            Object[] name = new Object[1];
            decodeStringA(first, first, second, name);
            // Saves the new state into the static field that the reuse path reads.
            hiddenClass.getField((String) name[0]).set(null, state);
            long now;
            try {
              char[] encodedTimeClass = {};
              long sinceBoot = SystemClock.elapsedRealtime();
              int timeClassLength = 23 - (sinceBoot < 0L ? -1 : sinceBoot == 0L ? 0 : 1);
              byte timeClassKey = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 119);
              Object[] timeClassName = new Object[1];
              decodeCharPairs(encodedTimeClass, timeClassLength, timeClassKey, timeClassName);
              Class<?> timeSource = Class.forName((String) timeClassName[0]);
              char[] encodedTimeMethod = {};
              int timeMethodLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15;
              byte timeMethodKey = (byte) (65 - View.combineMeasuredStates(0, 0));
              Object[] timeMethodName = new Object[1];
              decodeCharPairs(encodedTimeMethod, timeMethodLength, timeMethodKey, timeMethodName);
              // The current value comes from a decoded class and method; any failure here becomes
              // a bare RuntimeException without a cause.
              now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
            } catch (Exception e) {
              throw new RuntimeException();
            }
            Long boxedNow = now;
            Class stampClass = (Class) ReflectionCache.resolveClass(366
                - TextUtils.indexOf("", '0', 0, 0),
                (char) (62997 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                Color.argb(0, 0, 0, 0) + 67);
            byte stampFirst = payload[49];
            byte stampSecond = (byte) -payload[66];
            byte stampThird = payload[30];
            Object[] stampName = new Object[1];
            decodeStringA(stampFirst, stampSecond, stampThird, stampName);
            // Writing the stamp last means a failure before this point leaves the previous stamp,
            // so the next call refreshes again.
            stampClass.getField((String) stampName[0]).set(null, boxedNow);
            step = controlCounter + 101;
            controlState = step % 128;
            parity = step % 2;
          }
        }
        // Compares the first int of the arrays at indexes 1 and 0; both branches finish with the
        // same slot lookup, and only the mismatch branch first makes an extra reflective call.
        int expected = ((int[]) state[1])[0];
        int actual = ((int[]) state[0])[0];
        // Equal values go straight to the slot lookup using the int stored at index 3.
        if (actual == expected) {
          // The int at index 3 is the first argument for the cached slot method.
          int slotIndex = ((int[]) state[3])[0];
          try {
            Object[] args = new Object[2];
            args[1] = 0;
            args[0] = slotIndex;
            Object method = ReflectionCache.methodCache.get(367496375);
            if (method == null) {
              int classId = 367 - View.MeasureSpec.getSize(0);
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              long threadTime = SystemClock.currentThreadTimeMillis();
              Class hiddenClass = (Class) ReflectionCache.resolveClass(classId,
                  (char) ((degrees > 0.0 ? 1
                  : degrees == 0.0 ? 0 : -1) + 62997),
                  (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 66);
              byte base = payload[49];
              byte key = base;
              Object[] name = new Object[1];
              decodeStringA(key, (byte) (key | 0x20), (byte) (base - 1), name);
              method = hiddenClass.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(367496375, method);
            }
            // The resulting slot and the state array are passed to the lookup method; its return
            // value is not used here.
            int slot = (Integer) ((Method) method).invoke(null, args);
            Object[] lookupArgs = new Object[2];
            lookupArgs[1] = slot;
            lookupArgs[0] = state;
            Object lookup = ReflectionCache.methodCache.get(951078504);
            if (lookup == null) {
              int lookupClassId = 2754 - TextUtils.lastIndexOf("", '0');
              long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              lookup = ((Class) ReflectionCache.resolveClass(lookupClassId,
                  (char) (47323
                  - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)),
                  18 - ExpandableListView.getPackedPositionGroup(0L)))
                  .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
              ReflectionCache.methodCache.put(951078504, lookup);
            }
            ((Method) lookup).invoke(null, lookupArgs);
          } catch (Throwable e) {
            error = e;
            break failed;
          }
        } else {
          // On mismatch both ints are combined by XOR with a fixed mask in the upper 32 bits; the
          // int operands are sign-extended first, so the upper half also depends on their signs.
          long mixed = expected ^ actual ^ 0x8a0eb74f00000000L;
          try {
            Object[] args = new Object[2];
            args[1] = -1978747569L;
            args[0] = mixed;
            byte[] payloadB = encodedPayloadB;
            byte nameKey = payloadB[16];
            byte nameKeyCopy = nameKey;
            Object[] className = new Object[1];
            decodeStringB(nameKey, nameKeyCopy, nameKeyCopy, className);
            Class<?> invokedClass = Class.forName((String) className[0]);
            byte methodKey = payloadB[35];
            byte methodKeyCopy = methodKey;
            Object[] methodName = new Object[1];
            decodeStringB(methodKey, methodKeyCopy, methodKeyCopy, methodName);
            // The static method takes two longs; its class and name come from decodeStringB, and
            // exceptions are unwrapped to their cause before being rethrown.
            invokedClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // After the extra call the mismatch branch performs the same slot lookup as the equal
          // branch.
          int slotIndex = ((int[]) state[3])[0];
          try {
            Object[] args = new Object[2];
            args[1] = 0;
            args[0] = slotIndex;
            Object method = ReflectionCache.methodCache.get(367496375);
            if (method == null) {
              int classId = 367 - View.MeasureSpec.getMode(0);
              char typeKey = (char) (62997 - (KeyEvent.getMaxKeyCode() >> 16));
              long nanos = SystemClock.elapsedRealtimeNanos();
              Class hiddenClass = (Class) ReflectionCache.resolveClass(classId,
                  typeKey, 68 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
              byte base = payload[49];
              byte key = base;
              Object[] name = new Object[1];
              decodeStringA(key, (byte) (key | 0x20), (byte) (base - 1), name);
              method = hiddenClass.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.methodCache.put(367496375, method);
            }
            int slot = (Integer) ((Method) method).invoke(null, args);
            Object[] lookupArgs = new Object[2];
            lookupArgs[1] = slot;
            lookupArgs[0] = state;
            Object lookup = ReflectionCache.methodCache.get(951078504);
            if (lookup == null) {
              lookup = ((Class) ReflectionCache.resolveClass(2754
                  - TextUtils.lastIndexOf("", '0', 0, 0), (char) (Color.green(0) + 47322),
                  Color.rgb(0, 0, 0) + 16777234))
                  .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
              ReflectionCache.methodCache.put(951078504, lookup);
            }
            ((Method) lookup).invoke(null, lookupArgs);
          } catch (Throwable e) {
            error = e;
            break failed;
          }
        }
        // The model is set only after every earlier step succeeds; any failure above leaves the
        // previous model and flag in place.
        model = uri;
        isModelSet = true;
        return this;
      }
      // Shared exit for reflective failures: the cause is thrown when present, otherwise the
      // caught throwable itself.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      // sneakyRethrow converts the throwable so it propagates as is without a throws clause.
      throw sneakyRethrow(thrown);
    }
  }

  /**
   * Stores the file as the model and leaves cache options untouched, so the file's decoded result
   * can be cached like any other source.
   */
  public RequestBuilder<TranscodeType> load(File file) {
    int zero = 2 % 2;
    int step = controlState + 43;
    controlCounter = step % 128;
    int parity = step % 2;
    model = file;
    isModelSet = true;
    return this;
  }

  /**
   * Stores a resource id as the model and adds a signature derived from the context, so the cache
   * key also depends on that signature and not only on the id.
   */
  public RequestBuilder<TranscodeType> load(Integer resourceId) {
    int zero = 2 % 2;
    int step = controlCounter + 57;
    controlState = step % 128;
    Key key;
    if (step % 2 == 0) {
      model = resourceId;
      isModelSet = false;
      key = AndroidResourceSignature.obtain(context);
    } else {
      model = resourceId;
      isModelSet = true;
      key = AndroidResourceSignature.obtain(context);
    }
    // The signature is applied with apply(), so it replaces any signature set on this builder
    // earlier.
    RequestBuilder<TranscodeType> builder = apply(RequestOptions.signatureOf(key));
    step = controlState + 13;
    controlCounter = step % 128;
    int parity = step % 2;
    return builder;
  }

  /**
   * Deprecated overload that stores the URL as the model without extra options.
   */
  @Deprecated
  public RequestBuilder<TranscodeType> load(URL url) {
    int zero = 2 % 2;
    int step = controlCounter + 7;
    int state = step % 128;
    controlState = state;
    boolean modelSet;
    if (step % 2 == 0) {
      model = url;
      modelSet = false;
    } else {
      model = url;
      modelSet = true;
    }
    isModelSet = modelSet;
    state += 45;
    controlCounter = state % 128;
    if (state % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return this;
  }

  /**
   * Raw bytes get DiskCacheStrategy.NONE and skipMemoryCache(true), but only when the caller has
   * not set those options explicitly.
   */
  public RequestBuilder<TranscodeType> load(byte[] bytes) {
    int zero = 2 % 2;
    int step = controlCounter + 7;
    controlState = step % 128;
    RequestBuilder<TranscodeType> builder;
    resolved:
    {
      if (step % 2 == 0) {
        model = bytes;
        isModelSet = false;
        // An explicitly chosen disk strategy is kept; only an unset one is replaced with NONE.
        if (isDiskCacheStrategySet()) {
          builder = this;
          break resolved;
        }
      } else {
        model = bytes;
        isModelSet = true;
        if (isDiskCacheStrategySet()) {
          builder = this;
          break resolved;
        }
      }
      step = controlCounter + 123;
      controlState = step % 128;
      if (step % 2 == 0) {
        builder = apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
        int ignored = 74 / 0;
      } else {
        // Applies NONE when no disk strategy was set, since the bytes are already held by the
        // caller.
        builder = apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
      }
    }
    // Same rule for the memory cache: skipping is added only if the caller has not chosen a value.
    if (!builder.isSkipMemoryCacheSet()) {
      step = controlCounter + 105;
      controlState = step % 128;
      int parity = step % 2;
      // apply() returns this builder, so builder still refers to the same object after
      // reassignment.
      builder = builder.apply(RequestOptions.skipMemoryCacheOf(true));
    }
    step = controlState + 69;
    controlCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return builder;
  }

  /**
   * Copies the builder through BaseRequestOptions.clone() and then gives the copy its own
   * TransitionOptions, so changing the clone's transition does not affect this builder.
   */
  @SuppressWarnings("unchecked")
  @Override
  public RequestBuilder<TranscodeType> clone() {
    int zero = 2 % 2;
    int step = controlCounter + 75;
    controlState = step % 128;
    int parity = step % 2;
    // super.clone() returns the same runtime type, which makes the unchecked cast to
    // RequestBuilder valid.
    RequestBuilder<TranscodeType> result = super.clone();
    // Without this the clone would share one TransitionOptions object with the original.
    result.transitionOptions = result.transitionOptions.clone();
    step = controlCounter + 21;
    controlState = step % 128;
    parity = step % 2;
    return result;
  }

  /**
   * Loads into a caller-supplied target using this builder's own options, with no extra listener,
   * and delivers callbacks on the main thread.
   */
  public <Y extends Target<TranscodeType>> Y into(Y targetenv) {
    int zero = 2 % 2;
    int step = controlState + 33;
    controlCounter = step % 128;
    int parity = step % 2;
    // Passing this as the options means no scale-type transformation is added, unlike
    // into(ImageView).
    Y result = intoTarget(targetenv, null, this, Executors.mainThreadExecutor());
    step = controlState + 57;
    controlCounter = step % 128;
    parity = step % 2;
    return result;
  }

  /**
   * Builds a request for the target and installs it, or keeps the equivalent request already on
   * the target; returns the same target it was given.
   */
  private <Y extends Target<TranscodeType>> Y intoTarget(
      Y targetenv,
      RequestListener<TranscodeType> targetListener,
      BaseRequestOptions<?> requestOptions,
      Executor executor) {
    Preconditions.checkNotNull(targetenv);
    // A builder without a load call has no model, so no request can be built.
    if (!isModelSet) {
      throw new IllegalArgumentException("You must call #load() before calling #into()");
    }

    // A fresh Object is passed as the first argument, so every request in this tree receives the
    // same new object from this call.
    Request request = buildRequest(new Object(), targetenv, targetListener, null, transitionOptions, requestOptions.getPriority(), requestOptions.getOverrideWidth(), requestOptions.getOverrideHeight(), requestOptions, executor);

    // The target may already hold a request from an earlier into call; it is compared with the new
    // one before anything is replaced.
    Request previous = targetenv.getRequest();
    // An equivalent earlier request is reused unless it is complete and memory caching is off; in
    // that case reusing it would not load again, so the new request replaces it.
    if (request.isEquivalentTo(previous) && (requestOptions.isMemoryCacheable() || !previous.isComplete())) {
      // Keep the equivalent request already set on the target, restarting it if it is not running.
      if (!Preconditions.checkNotNull(previous).isRunning()) {
        previous.begin();
      }
      return targetenv;
    }

    // Clearing first cancels and releases the request the target held, so it no longer delivers
    // results to the target.
    requestManager.clear(targetenv);
    // The target stores the new request so the next into call can compare against it.
    targetenv.setRequest(request);
    // Tracking hands the request to the request manager, which starts it and ties it to its
    // lifecycle.
    requestManager.track(targetenv, request);

    return targetenv;
  }

  /**
   * Must run on the main thread; picks a default transformation from the view's scale type when
   * the caller set none, then loads into a target built for the view and transcode type.
   */
  public ViewTarget<ImageView, TranscodeType> into(ImageView view) {
    try {
      int zero = 2 % 2;
      int step = controlCounter + 1;
      controlState = step % 128;
      int parity = step % 2;
      // Throws when called off the main thread, before the view is touched.
      Util.assertMainThread();
      Preconditions.checkNotNull(view);
      // Starts from this builder's options; only the scale-type cases below replace them, with a
      // clone.
      BaseRequestOptions<?> requestOptions = this;
      // Scale-type handling applies only when no transformation was set and transformations are
      // allowed, so an explicit transformation always wins.
      if (!isTransformationSet()) {
        step = controlState + 125;
        controlCounter = step % 128;
        if (step % 2 != 0) {
          isTransformationAllowed();
          ((Object) null).hashCode();
          throw null;
        }
        // When transformations are not allowed, the view's scale type is ignored and the options
        // stay as they are.
        if (isTransformationAllowed()) {
          step = controlCounter + 25;
          controlState = step % 128;
          if (step % 2 == 0) {
            view.getScaleType();
            throw null;
          }
          // A null scale type leaves the options unchanged.
          if (view.getScaleType() != null) {
            ImageView.ScaleType scaleType = view.getScaleType();
            step = controlCounter + 53;
            controlState = step % 128;
            parity = step % 2;
            int ordinal;
            try {
              int shift = 150 - TextUtils.indexOf("", '0', 0, 0);
              int length = ExpandableListView.getPackedPositionGroup(0L) + 7;
              int rotation = Color.argb(0, 0, 0, 0) + 6;
              char[] encoded = {};
              Object[] name = new Object[1];
              // Decodes the name of a no-argument Enum method; the decoded string is used only for
              // the reflective call below.
              decodeString(shift, true, length, rotation, encoded, name);
              // The int returned by that method on the scale type is used as an index into
              // ScaleType.values() below, so it must fall inside that array.
              ordinal = (Integer) Enum.class.getMethod((String) name[0], null).invoke(scaleType, null);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // Each handled case works on clone(), so the optional transformation affects only this
            // request and not later requests from this builder.
            switch (ImageView.ScaleType.values()[ordinal]) {
              case CENTER_CROP:
                // Optional transformations are skipped for resources that cannot be transformed
                // instead of failing the load.
                requestOptions = clone().optionalCenterCrop();
                break;
              case CENTER_INSIDE:
                requestOptions = clone().optionalCenterInside();
                break;
              case FIT_CENTER:
              case FIT_START:
              case FIT_END:
                requestOptions = clone().optionalFitCenter();
                break;
              // FIT_XY maps to centerInside, so the image is reduced to fit and the view does the
              // stretching.
              case FIT_XY:
                requestOptions = clone().optionalCenterInside();
                break;
              // CENTER and MATRIX, and any other value, keep the options without an added
              // transformation.
              default:
                // Do nothing.
                break;
            }
          }
        }
      }

      // The view target comes from the GlideContext factory, which chooses a target suited to the
      // transcode class.
      return intoTarget(
          glideContext.buildImageViewTarget(view, transcodeClass),
          null,
          requestOptions,
          Executors.mainThreadExecutor());
    } catch (Throwable thrown) {
      throw sneakyRethrow(thrown);
    }
  }

  /**
   * Deprecated alias that returns the future from submit(width, height).
   */
  @Deprecated
  public FutureTarget<TranscodeType> into(int width, int height) {
    int zero = 2 % 2;
    int step = controlState + 61;
    controlCounter = step % 128;
    int parity = step % 2;
    FutureTarget<TranscodeType> target = submit(width, height);
    step = controlState + 59;
    controlCounter = step % 128;
    parity = step % 2;
    return target;
  }

  /**
   * Requests the original size by passing Integer.MIN_VALUE for both dimensions, the value Glide
   * targets use for the resource's own size.
   */
  public FutureTarget<TranscodeType> submit() {
    int zero = 2 % 2;
    int step = controlState + 21;
    controlCounter = step % 128;
    int parity = step % 2;
    // The target returned here is the RequestFutureTarget built by submit(width, height).
    FutureTarget<TranscodeType> target = submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
    step = controlCounter + 3;
    controlState = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return target;
  }

  /**
   * Starts a load whose result is collected by a future, for callers that wait for the resource
   * instead of displaying it.
   */
  public FutureTarget<TranscodeType> submit(final int width, final int height) {
    int zero = 2 % 2;
    // The future target also acts as the request listener, so success and failure both complete
    // the future.
    final RequestFutureTarget<TranscodeType> target = new RequestFutureTarget<>(width, height);
    // The direct executor runs callbacks on the thread that finishes the load, so completing the
    // future does not require the main thread.
    FutureTarget<TranscodeType> result = intoTarget(target, target, this, Executors.directExecutor());
    int step = controlCounter + 83;
    controlState = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }

  /**
   * Loads into a PreloadTarget of the given size, which only warms the caches; the returned target
   * is the PreloadTarget.
   */
  public Target<TranscodeType> preload(int width, int height) {
    int zero = 2 % 2;
    int step = controlCounter + 77;
    controlState = step % 128;
    if (step % 2 == 0) {
      into(PreloadTarget.obtain(requestManager, width, height));
      ((Object) null).hashCode();
      throw null;
    }
    // Goes through into(Target), so preloading uses this builder's own options and no scale-type
    // transformation.
    Target<TranscodeType> target = into(PreloadTarget.obtain(requestManager, width, height));
    step = controlState + 11;
    controlCounter = step % 128;
    int parity = step % 2;
    return target;
  }

  /**
   * Preloads at the original size by passing Integer.MIN_VALUE for both dimensions.
   */
  public Target<TranscodeType> preload() {
    int zero = 2 % 2;
    int step = controlState + 39;
    controlCounter = step % 128;
    int parity = step % 2;
    // Returns the PreloadTarget created by preload(width, height).
    Target<TranscodeType> target = preload(Integer.MIN_VALUE, Integer.MIN_VALUE);
    step = controlState + 7;
    controlCounter = step % 128;
    parity = step % 2;
    return target;
  }

  /**
   * Deprecated: loads the source file of this builder's model into a File target, using the
   * download-only options.
   */
  @Deprecated
  public <Y extends Target<File>> Y downloadOnly(Y target) {
    int zero = 2 % 2;
    int step = controlState + 35;
    controlCounter = step % 128;
    int parity = step % 2;
    // A separate File builder is created for each call, so this builder's own options are not
    // changed.
    Y result = getDownloadOnlyRequest().into(target);
    step = controlState + 35;
    controlCounter = step % 128;
    parity = step % 2;
    return result;
  }

  /**
   * Deprecated: returns a future File for the model's source data at the given size.
   */
  @Deprecated
  public FutureTarget<File> downloadOnly(int width, int height) {
    int zero = 2 % 2;
    int step = controlCounter + 63;
    controlState = step % 128;
    FutureTarget<File> target;
    if (step % 2 == 0) {
      target = getDownloadOnlyRequest().submit(width, height);
      int ignored = 71 / 0;
    } else {
      target = getDownloadOnlyRequest().submit(width, height);
    }
    step = controlState + 15;
    controlCounter = step % 128;
    if (step % 2 != 0) {
      int ignored = 31 / 0;
    }
    return target;
  }

  /**
   * Derives a File builder that copies this builder's model and options, then applies
   * DOWNLOAD_ONLY_OPTIONS last so its disk strategy, priority and memory setting win.
   */
  protected RequestBuilder<File> getDownloadOnlyRequest() {
    int zero = 2 % 2;
    // The copy constructor supplies the model and options; the transition comes from the request
    // manager's default for File.
    RequestBuilder<File> builder = new RequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    int step = controlCounter + 113;
    controlState = step % 128;
    int parity = step % 2;
    return builder;
  }

  /**
   * Maps a parent priority to one step higher for its thumbnail, so thumbnails tend to arrive
   * before the full image: LOW becomes NORMAL, NORMAL becomes HIGH, HIGH and IMMEDIATE become
   * IMMEDIATE.
   */
  private Priority resolvePriority(Priority current) {
    try {
      int zero = 2 % 2;
      int step = controlState + 23;
      controlCounter = step % 128;
      int parity = step % 2;
      int ordinal;
      try {
        int shift = Color.argb(0, 0, 0, 0) + 151;
        float minVolume = AudioTrack.getMinVolume();
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7;
        int rotation = View.combineMeasuredStates(0, 0) + 6;
        char[] encoded = {};
        Object[] name = new Object[1];
        decodeString(shift, true, length, rotation, encoded, name);
        // The int from a decoded no-argument Enum method on current is used as an index into
        // Priority.values(), so it must be a valid index.
        ordinal = (Integer) Enum.class.getMethod((String) name[0], null).invoke(current, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // The value is looked up again in Priority.values() so the switch below works on the enum
      // constant.
      Priority resolved = Priority.values()[ordinal];
      resolve:
      switch (resolved) {
        // One step up from LOW.
        case LOW:
          return Priority.NORMAL;
        // One step up from NORMAL.
        case NORMAL:
          return Priority.HIGH;
        // HIGH leaves the switch and falls to IMMEDIATE below.
        case HIGH:
          break;
        default:
          {
            step = controlState + 43;
            controlCounter = step % 128;
            if (step % 2 != 0) {
              switch (resolved) {
                case NORMAL:
                  break resolve;
                default:
                  break;
              }
            } else {
              switch (resolved) {
                case IMMEDIATE:
                  break resolve;
                default:
                  break;
              }
            }
            throw new IllegalArgumentException("unknown priority: " + getPriority());
          }
      }
      // IMMEDIATE is the top value, so HIGH and IMMEDIATE parents both get IMMEDIATE thumbnails.
      Priority thumbPriority = Priority.IMMEDIATE;
      step = controlState + 3;
      controlCounter = step % 128;
      parity = step % 2;
      return thumbPriority;
    } catch (Throwable thrown) {
      throw sneakyRethrow(thrown);
    }
  }

  /**
   * Builds the full request tree for one into call: without an error builder it returns the
   * thumbnail-aware main request, and with one it returns an ErrorRequestCoordinator that holds
   * the main and error requests.
   */
  private Request buildRequest(
      Object target,
      Target<TranscodeType> targetenv,
      RequestListener<TranscodeType> targetListener,
      RequestCoordinator parentCoordinator,
      TransitionOptions<?, ? super TranscodeType> transitionOptions,
      Priority priority,
      int envWidth,
      int envHeight,
      BaseRequestOptions<?> requestOptions,
      Executor executor) {
    int zero = 2 % 2;
    int step = controlCounter + 77;
    controlState = step % 128;
    int parity = step % 2;
    // Stays null when no error builder is set, which selects the early return below.
    ErrorRequestCoordinator errorRequestCoordinator = null;
    // The coordinator becomes the parent of the main request tree so it can switch to the error
    // request when the main one fails.
    if (errorBuilder != null) {
      errorRequestCoordinator = new ErrorRequestCoordinator(target, parentCoordinator);
      parentCoordinator = errorRequestCoordinator;
    }

    // The main request is built first, with the error coordinator as parent when one exists.
    Request mainRequest =
        buildThumbnailRequestRecursive(target, targetenv, targetListener, parentCoordinator, transitionOptions, priority, envWidth, envHeight, requestOptions, executor);

    // Without an error builder the main request is the whole tree.
    if (errorRequestCoordinator == null) {
      return mainRequest;
    }

    int errorOverrideWidth = errorBuilder.getOverrideWidth();
    int errorOverrideHeight = errorBuilder.getOverrideHeight();
    // When the main dimensions are valid and the error builder has no override of its own, it
    // takes the override size from the main options; otherwise it keeps its own values.
    if (Util.isValidDimensions(envWidth, envHeight) && !errorBuilder.isValidOverride()) {
      step = controlCounter + 39;
      controlState = step % 128;
      if (step % 2 == 0) {
        errorOverrideWidth = requestOptions.getOverrideWidth();
        errorOverrideHeight = requestOptions.getOverrideHeight();
        int ignored = 18 / 0;
      } else {
        errorOverrideWidth = requestOptions.getOverrideWidth();
        errorOverrideHeight = requestOptions.getOverrideHeight();
      }
    }

    // The local copy is the builder that builds the error request tree; it is also passed below as
    // the options.
    RequestBuilder<TranscodeType> errorBuilder = this.errorBuilder;
    // Built through buildRequest, so the error request can have its own thumbnail and error
    // builders, and it uses its own transition and priority rather than the main ones.
    Request errorRequest =
        errorBuilder.buildRequest(
            target,
            targetenv,
            targetListener,
            errorRequestCoordinator,
            errorBuilder.transitionOptions,
            errorBuilder.getPriority(),
            errorOverrideWidth,
            errorOverrideHeight,
            this.errorBuilder,
            executor);
    // The coordinator holds both requests; it must receive them before it is returned to
    // intoTarget.
    errorRequestCoordinator.setRequests(mainRequest, errorRequest);
    return errorRequestCoordinator;
  }

  /**
   * Builds the main request with its thumbnails: a thumbnail builder produces a coordinator
   * holding the full request and a recursively built thumbnail tree, a size multiplier produces a
   * coordinator with a scaled copy, and otherwise one SingleRequest is returned.
   */
  private Request buildThumbnailRequestRecursive(
      Object target,
      Target<TranscodeType> targetenv,
      RequestListener<TranscodeType> targetListener,
      RequestCoordinator parentCoordinator,
      TransitionOptions<?, ? super TranscodeType> transitionOptions,
      Priority priority,
      int envWidth,
      int envHeight,
      BaseRequestOptions<?> requestOptions,
      Executor executor) {
    // A thumbnail builder takes precedence; thumbSizeMultiplier is ignored when both are set.
    if (thumbnailBuilder != null) {
      // Recursive case: contains a potentially recursive thumbnail request builder.
      if (isThumbnailBuilding) {
        throw new IllegalStateException(
            "You cannot use a request as both the main request and a thumbnail, "
                + "consider using clone() on the request(s) passed to thumbnail()");
      }

      // Starts from the thumbnail's own transition; the default case below may replace it with the
      // parent's.
      TransitionOptions<?, ? super TranscodeType> thumbTransitionOptions = thumbnailBuilder.transitionOptions;

      // A thumbnail that kept its default transition takes the transition of this request.
      if (thumbnailBuilder.useDefaultTransition) {
        int step = controlCounter + 43;
        int state = step % 128;
        controlState = state;
        if (step % 2 == 0) {
          throw null;
        }
        state += 49;
        controlCounter = state % 128;
        int parity = state % 2;
        // A thumbnail that never had transition() called uses the parent's transition, so
        // placeholder, thumbnail and full image animate the same way.
        thumbTransitionOptions = transitionOptions;
      }

      Priority thumbPriority;
      // An explicit priority on the thumbnail builder is kept; otherwise it is derived from the
      // parent's.
      if (thumbnailBuilder.isPrioritySet()) {
        int step = controlState + 63;
        controlCounter = step % 128;
        if (step % 2 != 0) {
          thumbnailBuilder.getPriority();
          throw null;
        }
        thumbPriority = thumbnailBuilder.getPriority();
      } else {
        // Unset thumbnail priority is one step above the parent's, for example NORMAL becomes
        // HIGH.
        thumbPriority = resolvePriority(priority);
        int step = controlCounter + 97;
        controlState = step % 128;
        int parity = step % 2;
      }

      // The thumbnail keeps its own override size unless the rule below replaces it.
      int thumbOverrideWidth = thumbnailBuilder.getOverrideWidth();
      int thumbOverrideHeight = thumbnailBuilder.getOverrideHeight();

      // Valid main dimensions without a valid thumbnail override make the thumbnail reuse the main
      // options' override size.
      if (Util.isValidDimensions(envWidth, envHeight) && !thumbnailBuilder.isValidOverride()) {
        thumbOverrideWidth = requestOptions.getOverrideWidth();
        thumbOverrideHeight = requestOptions.getOverrideHeight();
      }

      // The coordinator sits under parentCoordinator, so an enclosing error coordinator still sees
      // the whole thumbnail group as its main request.
      ThumbnailRequestCoordinator coordinator =
          new ThumbnailRequestCoordinator(target, parentCoordinator);
      // The full request uses this builder's options, priority and size and reports to the new
      // coordinator.
      Request fullRequest =
          obtainRequest(target, targetenv, targetListener, requestOptions, coordinator, transitionOptions, priority, envWidth, envHeight, executor);

      // Set before recursing so that if this builder turns up again in its own thumbnail chain,
      // the nested call finds the flag set and throws.
      isThumbnailBuilding = true;
      // Recursively generate thumbnail requests.
      Request thumbRequest =
          thumbnailBuilder.buildRequest(
              target,
              targetenv,
              targetListener,
              coordinator,
              thumbTransitionOptions,
              thumbPriority,
              thumbOverrideWidth,
              thumbOverrideHeight,
              thumbnailBuilder,
              executor);
      // Cleared after the recursive call returns normally, so this builder can be built again in
      // later into calls.
      isThumbnailBuilding = false;
      // The coordinator holds both requests and decides between them once it is started.
      coordinator.setRequests(fullRequest, thumbRequest);
      return coordinator;
    } else if (thumbSizeMultiplier != null) {
      // Base case: thumbnail multiplier generates a thumbnail request, but cannot recurse.
      ThumbnailRequestCoordinator coordinator =
          new ThumbnailRequestCoordinator(target, parentCoordinator);
      // The full request is identical to the one in the thumbnail-builder case.
      Request fullRequest =
          obtainRequest(target, targetenv, targetListener, requestOptions, coordinator, transitionOptions, priority, envWidth, envHeight, executor);
      // A clone keeps the multiplier off the full request's options; only the thumbnail loads at
      // the reduced size. A multiplier of 0.5 means half the full request's size.
      BaseRequestOptions<?> thumbnailOptions =
          requestOptions.clone().sizeMultiplier(thumbSizeMultiplier.floatValue());

      // The thumbnail shares model, listeners and transition with the full request and gets the
      // one-step-higher priority.
      Request thumbnailRequest =
          obtainRequest(target, targetenv, targetListener, thumbnailOptions, coordinator, transitionOptions, resolvePriority(priority), envWidth, envHeight, executor);

      coordinator.setRequests(fullRequest, thumbnailRequest);
      return coordinator;
    } else {
      // Base case: no thumbnail.
      return obtainRequest(target, targetenv, targetListener, requestOptions, parentCoordinator, transitionOptions, priority, envWidth, envHeight, executor);
    }
  }

  /**
   * Creates one SingleRequest from the current model, transcode class, listener list and the given
   * options, size, priority and coordinator, using the shared engine and the transition's factory.
   */
  private Request obtainRequest(
      Object target,
      Target<TranscodeType> targetenv,
      RequestListener<TranscodeType> targetListener,
      BaseRequestOptions<?> requestOptions,
      RequestCoordinator requestCoordinator,
      TransitionOptions<?, ? super TranscodeType> transitionOptions,
      Priority priority,
      int envWidth,
      int envHeight,
      Executor executor) {
    int zero = 2 % 2;
    int step = controlState + 85;
    controlCounter = step % 128;
    int parity = step % 2;
    // requestListeners is passed as held, including null when no listener was added.
    Request request = SingleRequest.obtain(
        context,
        glideContext,
        target,
        model,
        transcodeClass,
        requestOptions,
        envWidth,
        envHeight,
        priority,
        targetenv,
        targetListener,
        requestListeners,
        requestCoordinator,
        glideContext.getEngine(),
        transitionOptions.getTransitionFactory(),
        executor);
    step = controlCounter + 81;
    controlState = step % 128;
    if (step % 2 == 0) {
      int ignored = 23 / 0;
    }
    return request;
  }

  /**
   * Stores the value that decodeString passes to its per-character transform; args is not read.
   */
  private static Object initRpcAppInfo(Object[] args) {
    int zero = 2 % 2;
    int counter = controlCounter;
    int step = counter + 121;
    controlState = step % 128;
    int parity = step % 2;
    // The value is written before the parity check, so it is set even on the path that throws.
    rpcAppInfo = 2140376317;
    if (parity == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    counter += 45;
    controlState = counter % 128;
    parity = counter % 2;
    return null;
  }

  /**
   * Sets the alphabet table and seed character that decodeCharPairs reads; called from the static
   * initializer before any decoding.
   */
  static void initEncodedTables() {
    encodedChar = '\uc28d';
    encodedChars = new char[]{};
  }

  /**
   * Runs the same initialization of rpcAppInfo as the static initializer, with the same fixed
   * arguments.
   */
  static void reinitDecoder() {
    runRpcInit(new Object[0], -758233540, 758233540, (int) System.currentTimeMillis());
  }

  /**
   * Sets a request used to load a thumbnail while the full request is loading.
   *
   * @see #thumbnail(float)
   * @param thumbnailRequest The request to use to load the thumbnail.
   */
  public RequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
    int zero = 2 % 2;
    int step = controlCounter + 65;
    controlState = step % 128;
    int parity = step % 2;
    // Replaces any previous thumbnail builder; passing null removes it, and
    // buildThumbnailRequestRecursive then falls back to thumbSizeMultiplier or no thumbnail.
    this.thumbnailBuilder = thumbnailRequest;
    if (parity == 0) {
      throw null;
    }
    return this;
  }

  /** Sets a request that is started if the main request fails. */
  public RequestBuilder<TranscodeType> error(RequestBuilder<TranscodeType> errorRequest) {
    int zero = 2 % 2;
    int state = controlState;
    int step = state + 93;
    controlCounter = step % 128;
    int parity = step % 2;
    // Replaces any previous error builder; null removes error handling so buildRequest returns the
    // main request alone.
    this.errorBuilder = errorRequest;
    if (parity != 0) {
      int ignored = 89 / 0;
    }
    state += 59;
    controlCounter = state % 128;
    parity = state % 2;
    return this;
  }

  /**
   * Decodes a byte string from encodedPayloadA: the first byte comes from base, each next one adds
   * the next payload byte, and the output length is 34 minus lengthKey.
   */
  private static void decodeStringA(byte base, byte offset, byte lengthKey, Object[] out) {
    // Starting value; base 1 gives 105, and later values wrap when cast to byte.
    int value = base * 2 + 103;
    byte[] payload = encodedPayloadA;
    // Payload reading starts at index 53 minus offset, so a larger offset starts earlier in the
    // array.
    int cursor = 53 - offset;
    // Output size is 34 minus lengthKey; lengthKey 30 gives 4 bytes, written at indexes 0 through
    // 3.
    byte[] decoded = new byte[34 - lengthKey];
    int last = 33 - lengthKey;
    int index = -1;
    if (payload == null) {
      value = last + value;
      cursor++;
    }
    // Writes the current value, stops after index last, and otherwise adds the next payload byte;
    // a 4-byte result reads 3 payload bytes.
    while (true) {
      index++;
      decoded[index] = (byte) value;
      if (index == last) {
        // The two-argument String constructor with a hibyte of 0 maps each byte to the char with
        // the same unsigned value.
        out[0] = new String(decoded, 0);
        return;
      }
      // Additions accumulate in an int and only the low 8 bits are kept when each value is stored.
      value += payload[cursor];
      cursor++;
    }
  }

  /**
   * Decodes a byte string from encodedPayloadB: the first byte comes from base, each next one
   * subtracts the next payload byte and 2, and the output length is 65 minus 62 times lengthKey.
   */
  private static void decodeStringB(short lengthKey, int base, byte offset, Object[] out) {
    // lengthKey 1 gives an output length of 3; lengthKey 0 gives 65.
    int scaledLength = lengthKey * 62;
    byte[] payload = encodedPayloadB;
    // Reading starts at 6 minus twice offset, so offset 1 starts at index 4.
    int cursor = 6 - offset * 2;
    // Starting value; base 1 gives 36.
    int value = 111 - base * 75;
    byte[] decoded = new byte[65 - scaledLength];
    int last = 64 - scaledLength;
    int index = -1;
    if (payload == null) {
      value = cursor++ + -value - 2;
      index = -1;
    }
    while (true) {
      index++;
      decoded[index] = (byte) value;
      if (index == last) {
        out[0] = new String(decoded, 0);
        return;
      }
      byte delta = payload[cursor];
      cursor++;
      // Each step subtracts the payload byte and 2; from 36 with a delta of 5 the next value is
      // 29.
      value = value + -delta - 2;
    }
  }

  /**
   * Returns its exception under an erased generic type, which lets checked exceptions leave
   * without a throws clause; the method always throws, and callers write throw sneakyRethrow(e) so
   * the compiler treats the path as ending.
   */
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable exception) throws T {
    throw (T) exception;
  }
}
