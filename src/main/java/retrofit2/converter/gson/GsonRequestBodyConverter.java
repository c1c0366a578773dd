/*
 * Serializes a value of type T into an HTTP request body for Retrofit. The held TypeAdapter writes
 * JSON through a Gson JsonWriter into an okio Buffer, encoded with the UTF_8 charset, and the
 * bytes become a RequestBody tagged with MEDIA_TYPE. convert is the Converter entry point and
 * forwards to convert_2, which builds its own buffer and writer on every call. The static
 * initializer seeds the fields that a() reads, then has a() produce the charset name. Each
 * instance keeps only the Gson and adapter given to its constructor.
 */
package retrofit2.converter.gson;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

import decoder.CharMixState;
import decoder.ReflectionResolver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

final class GsonRequestBodyConverter<T> implements Converter {
  /**
   * $10, $11, ArtificialStackFrames and getEntries are counters that only pick branches;
   * UtilityPaymentFeatureType, values and valueOf are XOR seeds for a(), assigned by values().
   */
  private static int $10;
  private static int $11 = 1;
  private static int ArtificialStackFrames = 1;
  private static long UtilityPaymentFeatureType;
  private static char valueOf;
  private static int values;
  private static final MediaType MEDIA_TYPE;
  private static final Charset UTF_8;
  private static int getEntries;
  private final Gson gson;
  private final TypeAdapter<T> adapter;

  static {
    // values() must run before a(), because a() XORs every output char with the three fields it
    // sets.
    values();
    MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    char c = (char) (16342 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
    char[] cs = {};
    char[] cs1 = {};
    int i = 451127243 - KeyEvent.getDeadChar(0, 0);
    char[] cs2 = {};
    Object[] os;
    Object[] os1 = os = new Object[1];
    // Decodes the charset name into os[0].
    a(c, cs, cs1, i, cs2, os);
    // Charset.forName throws if the decoded name is unknown, which would make class initialization
    // fail.
    UTF_8 = Charset.forName(((String) os1[0]).intern());
    int i1 = ArtificialStackFrames + 1;
    getEntries = i1 % 128;
    int i2 = i1 % 2;
  }

  @Override
  public final Object convert(Object obj) throws IOException {
    int i0 = 2 % 2;
    int i = ArtificialStackFrames + 25;
    getEntries = i % 128;
    if (i % 2 != 0) {
      convert_2((T) obj);
      throw null;
    }
    return convert_2((T) obj);
  }

  GsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
    this.gson = gson;
    this.adapter = typeAdapter;
  }

  public final RequestBody convert_2(T t) throws IOException {
    int i = 2 % 2;
    Buffer buffer = new Buffer();
    // Characters are encoded with UTF_8 into the okio buffer, matching the charset declared in
    // MEDIA_TYPE.
    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), UTF_8);
    // newJsonWriter applies this Gson instance's settings, such as null serialization and HTML
    // escaping, to the output.
    JsonWriter newJsonWriter = this.gson.newJsonWriter(outputStreamWriter);
    this.adapter.write(newJsonWriter, t);
    // Closing flushes chars the OutputStreamWriter still holds; reading the buffer before this
    // could give truncated JSON.
    newJsonWriter.close();
    // readByteString drains the buffer into an immutable ByteString, so the resulting body can be
    // written more than once.
    RequestBody requestBody = RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    int i1 = ArtificialStackFrames + 7;
    getEntries = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
    return requestBody;
  }

  // Decodes an obfuscated string and stores it in objArr[0].
  private static void a(char c, char[] cArr, char[] cArr2, int i, char[] cArr3, Object[] objArr) {
    try {
      int i2 = 2 % 2;
      CharMixState state = new CharMixState();
      // Works on copies so the caller's arrays stay unchanged; the first copy gets c XORed into
      // element 0 and the second gets i added to element 2.
      char[] cArr4 = new char[cArr.length];
      char[] cArr5 = new char[cArr2.length];
      System.arraycopy(cArr, 0, cArr4, 0, cArr.length);
      System.arraycopy(cArr2, 0, cArr5, 0, cArr2.length);
      cArr4[0] = (char) (cArr4[0] ^ c);
      cArr5[2] = (char) (cArr5[2] + i);
      char[] cArr6 = new char[cArr3.length];
      state.index = 0;
      // Produces one output char per char of cArr3, so the result has the same length as cArr3.
      while (state.index < cArr3.length) {
        int i3 = $10 + 63;
        $11 = i3 % 128;
        int i4 = i3 % 2;
        int intValue;
        int intValue2;
        try {
          Object[] objArr2 = {state};
          Method method = (Method) ReflectionResolver.methodCache.get(1479094806);
          if (method == null) {
            char c1 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
            int i5 = 64 - ExpandableListView.getPackedPositionGroup(0L);
            float complexToFloat = TypedValue.complexToFloat(0);
            method = ((Class) ReflectionResolver.resolveClass(c1, i5,
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 94648)).getMethod("", Object.class);
            ReflectionResolver.methodCache.put(1479094806, method);
          }
          // The first two reflective calls read two indices from state: intValue selects from
          // cArr5 and intValue2 marks the slot updated this round.
          intValue = (Integer) method.invoke(null, objArr2);
          Object[] objArr3 = {state};
          Method method2 = (Method) ReflectionResolver.methodCache.get(54284564);
          if (method2 == null) {
            method2 = ((Class) ReflectionResolver.resolveClass((char) (10742 - Gravity.getAbsoluteGravity(0, 0)), 105 - TextUtils.indexOf("", "", 0, 0), 7039 - KeyEvent.keyCodeFromString(""))).getMethod("", Object.class);
            ReflectionResolver.methodCache.put(54284564, method2);
          }
          intValue2 = (Integer) method2.invoke(null, objArr3);
        } catch (Throwable th) {
          // Unwraps InvocationTargetException so the underlying failure propagates.
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        // The third call mixes state with a key char times 32718 and a cArr5 entry; its effect is
        // read back below as state.mixedChar.
        int i6 = cArr4[state.index % 4] * 32718;
        char c2 = cArr5[intValue];
        try {
          Object[] objArr4 = {state, i6, (int) c2};
          Method method3 = (Method) ReflectionResolver.methodCache.get(-690698515);
          if (method3 == null) {
            float maxVolume = AudioTrack.getMaxVolume();
            method3 = ((Class) ReflectionResolver.resolveClass((char) (43237 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 74, 100224 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", Object.class, int.class, int.class);
            ReflectionResolver.methodCache.put(-690698515, method3);
          }
          method3.invoke(null, objArr4);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        int i7 = cArr4[intValue2] * 32718;
        char c3 = cArr5[intValue];
        char charValue;
        try {
          Object[] objArr5 = {i7, (int) c3};
          Method method4 = (Method) ReflectionResolver.methodCache.get(1275198598);
          if (method4 == null) {
            method4 = ((Class) ReflectionResolver.resolveClass((char) (TextUtils.indexOf("", '0', 0) + 1), View.combineMeasuredStates(0, 0) + 83, TextUtils.indexOf("", "", 0, 0) + 123743)).getMethod("", int.class, int.class);
            ReflectionResolver.methodCache.put(1275198598, method4);
          }
          // The fourth call yields the replacement for cArr5[intValue2].
          charValue = (Character) method4.invoke(null, objArr5);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        cArr5[intValue2] = charValue;
        cArr4[intValue2] = state.mixedChar;
        int values = state.index;
        char c4 = cArr3[state.index];
        // Output char is the updated key char XOR the input char XOR the three seeds, each seed
        // first XORed with the same 64-bit constant.
        cArr6[values] = (char) (int) (cArr4[intValue2] ^ c4 ^ (UtilityPaymentFeatureType ^ 0xc0b5adc7530679beL)
            ^ (int) (GsonRequestBodyConverter.values ^ 0xc0b5adc7530679beL)
            ^ (char) (int) (valueOf ^ 0xc0b5adc7530679beL));
        state.index++;
      }
      String str = new String(cArr6);
      int i8 = $10 + 5;
      $11 = i8 % 128;
      int i9 = i8 % 2;
      objArr[0] = str;
    } catch (Throwable th3) {
      throw rethrow$(th3);
    }
  }

  static void values() {
    UtilityPaymentFeatureType = -4560547976039728706L;
    values = 1392933310;
    valueOf = '\uc527';
  }

  /**
   * Throws any throwable unchecked, letting a() surface checked exceptions without declaring them.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
