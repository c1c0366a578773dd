/*
 * Parses one text-document JSON object into an immutable DocumentData, with parse as the single
 * entry point through the shared INSTANCE. Keys are matched against the NAMES table, and each
 * match fills a local that starts at a default value. Unknown keys are skipped. For the
 * justification key, parse calls decode to get a method name, invokes that method reflectively,
 * and uses the result as an upper bound for the enum index. decode reads the static tables that
 * initTables fills from the static initializer, so those tables are set before parse can run.
 */
package com.airbnb.lottie.parser;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.Method;

import internal.DecodeState;
import internal.ReflectionCache;

public class DocumentDataParser implements ValueParser<DocumentData> {
  static {
    // Runs before INSTANCE and NAMES are assigned. The table fields declared further down have no
    // initializers, so the values set here stay in place; giving those fields initializers would
    // overwrite them, because static initializers run in text order.
    initTables();
  }

  public static final DocumentDataParser INSTANCE = new DocumentDataParser();

  /**
   * The position of each name in this list is the index that selectName returns, so the case
   * labels in parse depend on this order. Inserting a name shifts every later case.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of(
      "t", // 0
      "f", // 1
      "s", // 2
      "j", // 3
      "tr", // 4
      "lh", // 5
      "ls", // 6
      "fc", // 7
      "sc", // 8
      "sw", // 9
      "of", // 10
      "ps", // 11
      "sz" // 12

  );

  private DocumentDataParser() {}

  /**
   * Reads keys until the object ends, then builds the result from whatever was seen. Any key that
   * is absent keeps its default: null text and font, zero sizes, CENTER justification, transparent
   * colors, stroke over fill, and no box. The scale factor is applied only to the box position and
   * box size.
   */
  @Override public DocumentData parse(JsonReader reader, float scale) throws IOException {

    String text = null;
    String fontName = null;
    float size = 0f;
    DocumentData.Justification justification = DocumentData.Justification.CENTER;
    int tracking = 0;
    float lineHeight = 0f;
    float baselineShift = 0f;
    int fillColor = Color.TRANSPARENT;
    int strokeColor = Color.TRANSPARENT;
    float strokeWidth = 0f;
    boolean strokeOverFill = true;
    PointF boxPosition = null;
    PointF boxSize = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          text = reader.nextString();
          break;
        case 1:
          fontName = reader.nextString();
          break;
        case 2:
          size = (float) reader.nextDouble();
          break;
        case 3: {
          int justificationInt = reader.nextInt();
          DocumentData.Justification defaultJustification = DocumentData.Justification.CENTER;
          int limit;
          try {
            // These arguments go straight to decode. The shifted ViewConfiguration values and the
            // zero-channel Color calls feed into the numbers, so their exact results affect the
            // decoded string.
            short addend = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
            int seed = Color.argb(0, 0, 0, 0) - 1454197486;
            byte mask = (byte) Color.red(0);
            int encodedLength = -53 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int offset = (ViewConfiguration.getTouchSlop() >> 8) + 951891156;
            Object[] out = new Object[1];
            decode(addend, seed, mask, encodedLength, offset, out);
            // The decoded method name is looked up on Enum and invoked on the default value
            limit = (Integer) Enum.class.getMethod((String) out[0], null)
                .invoke(defaultJustification, null);
          } catch (Throwable e) {
            // Reflective invocation wraps the target's exception, so the cause is rethrown when
            // one exists. Otherwise the original throwable is rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
          }
          // Only an index from zero up to limit selects an enum constant; anything outside that
          // range falls back to CENTER. For example, an input of -1 always gives CENTER, and an
          // input of 2 gives values()[2] when limit is at least 2.
          justification = justificationInt <= limit && justificationInt >= 0
              ? DocumentData.Justification.values()[justificationInt] : DocumentData.Justification.CENTER;
          break;
        }
        case 4:
          tracking = reader.nextInt();
          break;
        case 5:
          lineHeight = (float) reader.nextDouble();
          break;
        case 6:
          baselineShift = (float) reader.nextDouble();
          break;
        case 7:
          fillColor = JsonUtils.jsonToColor(reader);
          break;
        case 8:
          strokeColor = JsonUtils.jsonToColor(reader);
          break;
        case 9:
          strokeWidth = (float) reader.nextDouble();
          break;
        case 10:
          strokeOverFill = reader.nextBoolean();
          break;
        case 11:
          reader.beginArray();
          // Reads exactly two numbers and scales both. For example, [10, 20] with scale 2 gives
          // the point (20, 40). An array with more than two entries would make endArray fail.
          boxPosition = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
          reader.endArray();
          break;
        case 12:
          reader.beginArray();
          boxSize = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
          reader.endArray();
          break;
        default:
          // selectName returns -1 for a name not in NAMES. The name and its whole value are both
          // consumed, so the loop stays aligned on the next key.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    return new DocumentData(text, fontName, size, justification, tracking, lineHeight, baselineShift, fillColor,
        strokeColor, strokeWidth, strokeOverFill, boxPosition, boxSize);
  }

  /** Decodes a string from the encoded tables and stores it in {@code out[0]}. */
  private static void decode(short addend, int seed, byte mask, int encodedLength, int offset, Object[] out) {
    // state carries the read index, the running count and the previous and current characters
    // between the reflective helper and the loop below. builder accumulates the result that ends
    // up in out[0].
    DecodeState state = new DecodeState();
    StringBuilder builder = new StringBuilder();
    int key = xorKey;
    Throwable failure;
    // Every reflective step that fails stores its throwable and breaks out of this labelled block.
    // Only the code after the block rethrows it, so out[0] is set only on full success.
    failed: {
      int length;
      try {
        Object[] args = new Object[2];
        args[1] = key;
        args[0] = encodedLength;
        // Resolved methods are cached in ReflectionCache.methods under fixed integer keys. The
        // class is loaded and the method looked up only on the first call, and the later lookup
        // under the same key reuses the cached entry.
        Object method = ReflectionCache.methods.get(-2112946726);
        if (method == null) {
          char classKey = (char) (58719 - ExpandableListView.getPackedPositionChild(0L));
          int classOffset = TextUtils.indexOf("", "", 0, 0) + 77;
          float minVolume = AudioTrack.getMinVolume();
          method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
              14132 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
              .getMethod("B", int.class, int.class);
          ReflectionCache.methods.put(-2112946726, method);
        }
        length = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        failure = e;
        break failed;
      }
      int lengthFromTable;
      // A result of -1 switches to the table path and adds one to the starting index computed
      // further down. Any other value is used directly as the character count.
      if (length == -1) {
        lengthFromTable = 1;
      } else {
        lengthFromTable = 0;
      }
      if (lengthFromTable != 0) {
        byte[] bytes = encodedBytes;
        if (bytes != null) {
          int count = bytes.length;
          byte[] decoded = new byte[count];
          // Each byte is mapped through the helper into a fresh array, leaving encodedBytes itself
          // untouched. The mapped array is used only for the null check that follows.
          for (int i = 0; i < count; i++) {
            byte raw = bytes[i];
            byte mapped;
            try {
              Object[] args = {(int) raw};
              Object method = ReflectionCache.methods.get(-63910087);
              if (method == null) {
                float minVolume = AudioTrack.getMinVolume();
                method = ((Class) ReflectionCache.loadClass((char) (37776
                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                    ExpandableListView.getPackedPositionGroup(0L) + 61,
                    71766 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                    .getMethod("A", int.class);
                ReflectionCache.methods.put(-63910087, method);
              }
              mapped = (Byte) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            decoded[i] = mapped;
          }
          bytes = decoded;
        }
        if (bytes != null) {
          byte[] table = encodedBytes;
          int offsetKeyValue = offsetKey;
          int index;
          try {
            Object[] args = new Object[2];
            args[1] = offsetKeyValue;
            args[0] = offset;
            Object method = ReflectionCache.methods.get(-2112946726);
            if (method == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              method = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtime
                  < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 58719),
                  Gravity.getAbsoluteGravity(0, 0) + 77, 14132 - TextUtils.getCapsMode("", 0, 0)))
                  .getMethod("B", int.class, int.class);
              ReflectionCache.methods.put(-2112946726, method);
            }
            index = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          // On the table path, the character count is recomputed from the byte at the index
          // returned by the helper. When no byte table exists, the short table is read at a
          // computed offset instead.
          length = (byte) ((byte) (int) (table[index] ^ 0x49ce085ffa4b28f3L)
              + (int) (xorKey ^ 0x49ce085ffa4b28f3L));
        } else {
          length = (short) ((short) (int) (encodedShorts[offset
              + (int) (offsetKey ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
              + (int) (xorKey ^ 0x49ce085ffa4b28f3L));
        }
      }
      // A count of zero or less skips decoding entirely, and out[0] then receives an empty string.
      if (length > 0) {
        state.index = offset + length - 2 + (int) (offsetKey ^ 0x49ce085ffa4b28f3L) + lengthFromTable;
        int seedValue = stackSeed;
        Object target;
        try {
          Object[] args = new Object[4];
          args[3] = builder;
          args[2] = seedValue;
          args[1] = seed;
          args[0] = state;
          Object method = ReflectionCache.methods.get(1541101638);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (-1
                - TextUtils.lastIndexOf("", '0')), 58 - Color.green(0),
                63389 - View.getDefaultSize(0, 0)))
                .getMethod("C", Object.class, int.class, int.class, Object.class);
            ReflectionCache.methods.put(1541101638, method);
          }
          // The helper's return value is cast to StringBuilder. The first character,
          // state.current, is appended to it, and that is why state.count starts at 1 in the loop
          // below.
          target = ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break failed;
        }
        ((StringBuilder) target).append(state.current);
        state.previous = state.current;
        byte[] bytes = encodedBytes;
        if (bytes != null) {
          int count = bytes.length;
          byte[] decoded = new byte[count];
          for (int i = 0; i < count; i++) {
            decoded[i] = (byte) (int) (bytes[i] ^ 0x49ce085ffa4b28f3L);
          }
          bytes = decoded;
        }
        // The loop reads from the byte table when one exists and from the short table otherwise.
        int useBytes = bytes != null ? 1 : 0;
        state.count = 1;
        // Reads the table backwards from state.index. Each character is the previous one plus the
        // masked, offset raw value, so every character depends on all the characters before it.
        while (state.count < length) {
          if (useBytes != 0) {
            byte raw = (byte) (int) (encodedBytes[state.index--] ^ 0x49ce085ffa4b28f3L);
            state.current = (char) (state.previous + ((byte) (raw + addend) ^ mask));
          } else {
            short raw = (short) (int) (encodedShorts[state.index--] ^ 0x49ce085ffa4b28f3L);
            state.current = (char) (state.previous + ((short) (raw + addend) ^ mask));
          }
          builder.append(state.current);
          state.previous = state.current;
          state.count++;
        }
      }
      out[0] = builder.toString();
      return;
    }
    Throwable cause = failure.getCause();
    if (cause != null) {
      throw sneakyThrow(cause);
    }
    throw sneakyThrow(failure);
  }

  /**
   * Fills the static tables that decode reads. Only encodedBytes is assigned here; encodedShorts
   * stays null.
   */
  static void initTables() {
    offsetKey = 1023960031;
    xorKey = -95737657;
    stackSeed = -1394187346;
    encodedBytes = new byte[]{0x20, -0x8, 0x0, -0xA, -0xA, 0x1, -0x10};
  }

  private static byte[] encodedBytes;
  private static short[] encodedShorts;
  private static int offsetKey;
  private static int stackSeed;
  private static int xorKey;

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
