/*
 * Parses one Lottie keyframe from a streaming JSON reader into a Keyframe. The result is a static
 * value, a keyframe with one easing curve, or a spatial keyframe whose easing may be split into
 * separate x and y curves. The parse methods match fields by their position in KEYFRAME_NAMES,
 * then build easing through createInterpolator. createInterpolator clamps the control points and
 * shares built curves through a class-wide cache of weak references, keyed by a hash of the points
 * and guarded by the class lock.
 */
package o;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class KeyframeParser {

  private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  /**
   * Created lazily on first lookup. Entries are weak, so a curve that nothing else holds can be
   * collected, and it is then rebuilt on the next lookup.
   */
  private static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;

  KeyframeParser() {}

  /**
   * The map is created under the class lock, so concurrent first callers cannot create two maps.
   * Returns null when the hash has no entry.
   */
  private static WeakReference<Interpolator> getCachedInterpolator(int hash) {
    synchronized (KeyframeParser.class) {
      if (interpolatorCache == null) {
        interpolatorCache = new SparseArrayCompat<>();
      }
      return interpolatorCache.get(hash);
    }
  }

  /**
   * Expects the map to exist already, as it does once getCachedInterpolator has run earlier in the
   * same createInterpolator call.
   */
  private static void cacheInterpolator(int hash, WeakReference<Interpolator> interpolator) {
    synchronized (KeyframeParser.class) {
      interpolatorCache.put(hash, interpolator);
    }
  }

  /**
   * Clamps the points in place, so callers see the clamped values afterwards; for example a first
   * point of (1.5, 250) becomes (1, 100). Hashing after clamping lets inputs that clamp alike
   * share one cached curve.
   */
  private static Interpolator createInterpolator(PointF cp1, PointF cp2) {
    cp1.x = MiscUtils.clamp(cp1.x, -1f, 1f);
    cp1.y = MiscUtils.clamp(cp1.y, -100f, 100f);
    cp2.x = MiscUtils.clamp(cp2.x, -1f, 1f);
    cp2.y = MiscUtils.clamp(cp2.y, -100f, 100f);

    int hash = Utils.hashFor(cp1.x, cp1.y, cp2.x, cp2.y);
    // With the cache switched off through L, the lookup is skipped and a new curve is always built
    // below.
    WeakReference<Interpolator> interpolator = L.getDisablePathInterpolatorCache() ? null : getCachedInterpolator(hash);
    Interpolator pathInterpolator = interpolator == null ? null : interpolator.get();
    if (interpolator == null || pathInterpolator == null) {
      try {
        pathInterpolator = PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, cp2.y);
      } catch (IllegalArgumentException e) {
        // A self-looping path is retried with the first x capped at 1 and the second x raised to
        // at least 0. For example (0.5, 0.1) and (-0.3, 0.9) become (0.5, 0.1) and (0, 0.9). Any
        // other rejection falls back to a linear curve.
        if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
          pathInterpolator = PathInterpolatorCompat.create(Math.min(cp1.x, 1f), cp1.y, Math.max(cp2.x, 0f), cp2.y);
        } else {
          pathInterpolator = new LinearInterpolator();
        }
      }
      if (!L.getDisablePathInterpolatorCache()) {
        try {
            cacheInterpolator(hash, new WeakReference<>(pathInterpolator));
        }
        catch (ArrayIndexOutOfBoundsException e) {
          // A failed cache write is ignored; the interpolator is still returned.
        }
      }
    }
    return pathInterpolator;
  }

  /**
   * Both flags true reads a spatial keyframe that allows per-axis easing, and pathFromKeyframe
   * alone reads an ordinary keyframe object. Otherwise the current JSON value is itself the static
   * value, and spatial is ignored.
   */
  public static <T> Keyframe<T> parse(
      JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser, boolean pathFromKeyframe, boolean spatial)
      throws IOException {
    if (pathFromKeyframe && spatial) {
      return parsePath(reader, composition, scale, valueParser);
    } else if (pathFromKeyframe) {
      return parseKeyframe(composition, reader, scale, valueParser);
    } else {
      return parseStaticValue(reader, scale, valueParser);
    }
  }

  private static <T> Keyframe<T> parsePath(
      JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser)
      throws IOException {
    // Absent fields keep these defaults, so a keyframe without t starts at frame 0.
    T startValue = null;
    T endValue = null;

    PointF pathCp1 = null;
    PointF pathCp2 = null;

    float startFrame = 0;

    boolean hold = false;

    PointF cp1 = null;
    PointF cp2 = null;

    // Filled only when o or i is an object with separate x and y entries.
    PointF inCp1 = null;
    PointF outCp1 = null;

    PointF inCp2 = null;
    PointF outCp2 = null;
    reader.beginObject();
    while (reader.hasNext()) {
      // Case numbers follow the order of KEYFRAME_NAMES: t, s, e, o, i, h, to, ti. Unknown names
      // are skipped.
      switch (reader.selectName(KEYFRAME_NAMES)) {
        case 0:
          startFrame = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valueParser.parse(reader, scale);
          break;

        case 2:
          endValue = valueParser.parse(reader, scale);
          break;

        case 3:
          // Each of x and y may be a number, which is used for both axes, or an array. In an array
          // the first element feeds the x-axis curve and the second the y-axis curve, and a
          // one-element array repeats the first. For example x [0.2, 0.4] and y [0.1, 0.3] give
          // inCp1 (0.2, 0.1) and outCp1 (0.4, 0.3).
          if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            reader.beginObject();
            float x1 = 0f;
            float y1 = 0f;
            float x2 = 0f;
            float y2 = 0f;
            while (reader.hasNext()) {
              switch (reader.selectName(POINT_NAMES)) {
                case 0:
                  if (reader.peek() == JsonReader.Token.NUMBER) {
                    x1 = x2 = (float) reader.nextDouble();
                  } else {
                    reader.beginArray();
                    x1 = (float) reader.nextDouble();
                    if (reader.peek() == JsonReader.Token.NUMBER) {
                      x2 = (float) reader.nextDouble();
                    }
                    else {
                      x2 = x1;
                    }

                    reader.endArray();
                  }
                  break;
                case 1:
                  if (reader.peek() == JsonReader.Token.NUMBER) {
                    y1 = y2 = (float) reader.nextDouble();
                  } else {
                    reader.beginArray();
                    y1 = (float) reader.nextDouble();
                    if (reader.peek() == JsonReader.Token.NUMBER) {
                      y2 = (float) reader.nextDouble();
                    }
                    else {
                      y2 = y1;
                    }

                    reader.endArray();
                  }
                  break;
                default:
                  reader.skipValue();
              }
            }

            inCp1 = new PointF(x1, y1);
            outCp1 = new PointF(x2, y2);
            reader.endObject();
          } else {
            PointF pathPoint = PathPointParser.parsePoint(reader, scale);
            cp1 = pathPoint;
          }

          break;
        case 4:
          // Same reading as for o, filling the second control point of each axis curve.
          if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            reader.beginObject();
            float x1 = 0f;
            float y1 = 0f;
            float x2 = 0f;
            float y2 = 0f;
            while (reader.hasNext()) {
              switch (reader.selectName(POINT_NAMES)) {
                case 0:
                  if (reader.peek() == JsonReader.Token.NUMBER) {
                    x1 = x2 = (float) reader.nextDouble();
                  } else {
                    reader.beginArray();
                    x1 = (float) reader.nextDouble();
                    if (reader.peek() == JsonReader.Token.NUMBER) {
                      x2 = (float) reader.nextDouble();
                    }
                    else {
                      x2 = x1;
                    }

                    reader.endArray();
                  }
                  break;
                case 1:
                  if (reader.peek() == JsonReader.Token.NUMBER) {
                    y1 = y2 = (float) reader.nextDouble();
                  } else {
                    reader.beginArray();
                    y1 = (float) reader.nextDouble();
                    if (reader.peek() == JsonReader.Token.NUMBER) {
                      y2 = (float) reader.nextDouble();
                    }
                    else {
                      y2 = y1;
                    }
                    reader.endArray();
                  }
                  break;
                default:
                  reader.skipValue();
              }
            }

            inCp2 = new PointF(x1, y1);
            outCp2 = new PointF(x2, y2);
            reader.endObject();
          } else {
            PointF pathPoint = PathPointParser.parsePoint(reader, scale);
            cp2 = pathPoint;
          }

          break;

        case 5:
          // Only the integer 1 marks a hold.
          hold = reader.nextInt() == 1;
          break;

        case 6:
          // to and ti are stored on the keyframe and take no part in choosing the interpolator.
          pathCp1 = PathPointParser.parsePoint(reader, scale);
          break;
        case 7:
          pathCp2 = PathPointParser.parsePoint(reader, scale);
          break;
        default:
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    Interpolator xInterpolator = null;
    Interpolator yInterpolator = null;
    Interpolator interpolator = null;

    // A hold copies the start value to the end value, so the keyframe never changes and the linear
    // curve has nothing to vary.
    if (hold) {
      interpolator = LINEAR_INTERPOLATOR;
      endValue = startValue;
    } else {
      // Shared points take precedence over per-axis points. If o and i came in different forms,
      // neither branch matches and easing falls back to linear.
      if (cp1 != null && cp2 != null) {
        interpolator = createInterpolator(cp1, cp2);
      } else if (inCp1 != null && outCp1 != null && inCp2 != null && outCp2 != null) {
        // Separate x and y control points give one interpolator per axis.
        xInterpolator = createInterpolator(inCp1, inCp2);
        yInterpolator = createInterpolator(outCp1, outCp2);
      } else {
        interpolator = LINEAR_INTERPOLATOR;
      }
    }

    Keyframe<T> keyframe;
    if (xInterpolator != null && yInterpolator != null) {
      keyframe = new Keyframe<>(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame, null);
    } else {
      keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
    }
    keyframe.pathCp1 = pathCp1;
    keyframe.pathCp2 = pathCp2;

    return keyframe;
  }

  /**
   * Same field handling as parsePath, except that o and i are always read as single points, so
   * per-axis easing is not supported.
   */
  private static <T> Keyframe<T> parseKeyframe(
          LottieComposition composition, JsonReader reader, float scale, ValueParser<T> valueParser)
          throws IOException {
    T startValue = null;
    T endValue = null;

    PointF pathCp1 = null;
    PointF pathCp2 = null;

    float startFrame = 0;

    boolean hold = false;

    PointF cp1 = null;
    PointF cp2 = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(KEYFRAME_NAMES)) {
        case 0:
          startFrame = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valueParser.parse(reader, scale);
          break;

        case 2:
          endValue = valueParser.parse(reader, scale);
          break;

        case 3:
          // Control points get scale 1, while values and the to and ti points get the caller's
          // scale.
          cp1 = PathPointParser.parsePoint(reader, 1);
          break;
        case 4:
          cp2 = PathPointParser.parsePoint(reader, 1);
          break;

        case 5:
          hold = reader.nextInt() == 1;
          break;

        case 6:
          pathCp1 = PathPointParser.parsePoint(reader, scale);
          break;
        case 7:
          pathCp2 = PathPointParser.parsePoint(reader, scale);
          break;
        default:
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    Interpolator interpolator;

    if (hold) {
      interpolator = LINEAR_INTERPOLATOR;
      endValue = startValue;
    } else {
      if (cp1 != null && cp2 != null) {
        interpolator = createInterpolator(cp1, cp2);
      } else {
        interpolator = LINEAR_INTERPOLATOR;
      }
    }

    Keyframe<T> keyframe =
            new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
    keyframe.pathCp1 = pathCp1;
    keyframe.pathCp2 = pathCp2;
    return keyframe;
  }

  private static <T> Keyframe<T> parseStaticValue(
          JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {

    // Consumes the whole current JSON value as the only value, with no frame or interpolator taken
    // from it.
    T startValue = valueParser.parse(reader, scale);

    return new Keyframe<T>(startValue);
  }

  /**
   * Each name's position is its case number in parsePath and parseKeyframe, so reordering this
   * list changes which field each case reads.
   */
  private static JsonReader.Options KEYFRAME_NAMES = JsonReader.Options.of(
          "t",
          "s",
          "e",
          "o",
          "i",
          "h",
          "to",
          "ti"
    );

  private static JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");
}
