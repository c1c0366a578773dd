/*
 * Exposes Android platform calls for colors, GNSS status and callbacks, locale lists, precomputed
 * text, content info, shortcuts, bitmaps, half floats and hour cycles as plain forwarding
 * functions, plus nullable casts of Any? values to those types. Every public member except
 * hourCycleValue and the empty noOp is one call or cast and holds no state. hourCycleValue gets
 * its method name at run time from decodeString. decodeString resolves helper methods by
 * reflection, naming one through decodeLiteral, and keeps each Method in MethodCache.methods so
 * later calls skip the lookup.
 */
package androidx.core.util

import android.content.ClipData
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.icu.text.DateFormat
import android.location.GnssMeasurementsEvent
import android.location.GnssStatus
import android.location.LocationRequest
import android.net.Uri
import android.os.Bundle
import android.os.LocaleList
import android.os.OutcomeReceiver
import android.os.SystemClock
import android.text.PrecomputedText
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.util.Half
import android.util.TypedValue
import android.view.ContentInfo
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.io.IOException
import java.lang.reflect.Method
import java.util.Locale
import runtime.DecodeState
import runtime.MethodCache

object HalfKtExternalSyntheticApiModelOutline0 {
  private val encodedBytes: ByteArray? = byteArrayOf()
  private const val literalBase = 211
  /**
   * decodeString translates these chars through a reflective int-to-Char method before it indexes
   * into them.
   */
  private var charTable: CharArray? = charArrayOf()
  /**
   * Passed through a reflective int-to-int method; that result is subtracted from every decoded
   * char code.
   */
  private var intKey = -1831845517
  /**
   * Chooses the char input only when useByteArray is false; when both flags are false, the int
   * input is used.
   */
  private var useCharArray = true
  /**
   * Checked first in decodeString, so when it is true the byte input is used and the other two
   * inputs are ignored.
   */
  private var useByteArray = true

  /**
   * Reads the Int as an sRGB ARGB color; the Long overload below takes a packed color long that
   * carries its own color space.
   */
  public fun luminance(color: Int): Float = android.graphics.Color.luminance(color)

  public fun luminance(color: Long): Float = android.graphics.Color.luminance(color)

  /**
   * Valid component indices depend on the color's model, and alpha comes after the color
   * components.
   */
  public fun componentValue(color: Color, component: Int): Float = color.getComponent(component)

  /**
   * The index selects one satellite, from 0 until satelliteCount for the same status; svidAt,
   * usedInFix and the other per-index readers share that range.
   */
  public fun cn0DbHz(status: GnssStatus, index: Int): Float = status.getCn0DbHz(index)

  /**
   * Converts a packed color long to an sRGB ARGB int, converting out of the long's color space
   * when it differs.
   */
  public fun argbFromLong(color: Long): Int = Color.toArgb(color)

  public fun toArgb(color: Color): Int = color.toArgb()

  // Maps the char table and the int key through reflective lookups, then decodes whichever
  // encoded array is enabled and stores the resulting string in out[0].
  private fun decodeString(bytes: ByteArray, ints: IntArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
    // Holds the loop position and length, and is handed twice to the per-element reflective step
    // method in the byte and char loops.
    val state = DecodeState()
    var table: CharArray? = charTable
    // When a table is present, each entry is replaced by the Char that the cached method returns
    // for its code, and all indexing below uses the translated copy.
    if (table != null) {
      val length = table.size
      val mapped = CharArray(length)
      for (index in 0 until length) {
        val c = table[index]
        val mappedChar = try {
          val args = arrayOf<Any?>(c.code)
          // Each Method is resolved once per key and then reused from MethodCache.methods; this
          // key belongs to the char mapper.
          var method = MethodCache.methods.get(1383774819)
          if (method == null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val classKey = (54639 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
            val classIndex = 14 - TextUtils.indexOf("", '0', 0, 0)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val owner = MethodCache.loadClass(classKey, classIndex,
                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1248) as Class<*>
            val zero = 0.toByte()
            val zeroCopy = zero
            val name = arrayOfNulls<Any>(1)
            decodeLiteral(zero.toInt(), zeroCopy.toInt(), zeroCopy.toShort(), name)
            // Resolves a public method that takes one primitive int; because invoke is called with
            // a null receiver, the method has to be static.
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            MethodCache.methods.put(1383774819, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // A failure with a cause, such as the InvocationTargetException that reflection wraps
          // around the target's exception, is rethrown as that cause; a failure without a cause is
          // rethrown as is.
          throw e.cause ?: e
        }
        mapped[index] = mappedChar
      }
      table = mapped
    }
    val key = intKey
    val keyValue = try {
      val args = arrayOf<Any?>(key)
      var method = MethodCache.methods.get(-1364280498)
      if (method == null) {
        method = (MethodCache.loadClass((Color.red(0) + 62495).toChar(),
            (ViewConfiguration.getScrollBarSize() shr 8) + 99,
            View.combineMeasuredStates(0, 0) + 109591) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
        MethodCache.methods.put(-1364280498, method)
      }
      (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    // Byte input is tried first, then char input, then int input; only the first enabled branch
    // runs, and it stores its string in out[0] and returns.
    if (useByteArray) {
      state.length = bytes.size
      val byteResult = CharArray(state.length)
      state.index = 0
      // The loop body never advances state.index, so the loop ends only if the reflective step
      // method, given this state, moves state.index up to state.length.
      while (state.index < state.length) {
        // Input is read in reverse, and each byte plus offset picks a table entry. For example,
        // with table "abcd", offset 1, bytes [2, 0] and keyValue 0, position 0 reads bytes[1]=0
        // and gets table[1]='b', and position 1 reads bytes[0]=2 and gets table[3]='d', giving
        // "bd".
        byteResult[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - keyValue).toChar()
        try {
          val args = arrayOf<Any?>(state, state)
          // This cache key is shared with the char branch, so whichever branch resolves the step
          // method first caches it for the other.
          var method = MethodCache.methods.get(-1557063294)
          if (method == null) {
            method = (MethodCache.loadClass((ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                KeyEvent.getDeadChar(0, 0) + 91,
                26209 - TextUtils.getOffsetAfter("", 0)) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            MethodCache.methods.put(-1557063294, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      out[0] = String(byteResult)
      return
    }
    if (useCharArray) {
      // chars has to be non-null when this branch is reached, or the !! throws
      // NullPointerException.
      state.length = chars!!.size
      val charResult = CharArray(state.length)
      state.index = 0
      while (state.index < state.length) {
        // It is the same reversed walk, except that the char's code minus offset picks the entry;
        // with offset 2, a char whose code is 5 reads table[3].
        charResult[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
        try {
          val args = arrayOf<Any?>(state, state)
          var method = MethodCache.methods.get(-1557063294)
          if (method == null) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            method = (MethodCache.loadClass(((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                91 - (ViewConfiguration.getLongPressTimeout() shr 16),
                TextUtils.getOffsetBefore("", 0) + 26209) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            MethodCache.methods.put(-1557063294, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      out[0] = String(charResult)
      return
    }
    // In the int branch the loop advances the index itself through next, and no reflective call is
    // made per element; ints has to be non-null here.
    var next = 0
    state.length = ints!!.size
    val intResult = CharArray(state.length)
    while (true) {
      state.index = next
      if (state.index >= state.length) {
        break
      }
      // The int value minus offset picks the table entry, and because the read is reversed, the
      // last int fills position 0.
      intResult[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - keyValue).toChar()
      next = state.index + 1
    }
    out[0] = String(intResult)
  }

  // Builds a byte string by stepping backwards through the encoded bytes; each byte maps to the
  // char with the same low 8 bits.
  private fun decodeLiteral(indexSeed: Int, lengthSeed: Int, valueSeed: Short, out: Array<Any?>) {
    // The running value starts at 4 × valueSeed + 107, and each later byte is the previous value
    // minus the next source byte.
    var value = valueSeed * 4 + 107
    val scaledLength = lengthSeed * 4
    var position = 4 - indexSeed * 3
    val source = encodedBytes
    // lengthSeed has to be zero or negative, because the array holds 1 − 4 × lengthSeed bytes;
    // lengthSeed −1 gives 5 bytes, written at indices 0 through 4 from four source bytes.
    val decoded = ByteArray(1 - scaledLength)
    val last = 0 - scaledLength
    var index = -1
    // With no encoded array, the start value becomes last minus the seeded value and the read
    // position moves up by one.
    if (source == null) {
      position++
      value = -value + last
      index = -1
    }
    while (true) {
      index++
      decoded[index] = value.toByte()
      if (index == last) {
        out[0] = String(decoded, Charsets.ISO_8859_1)
        return
      }
      // Reads start at 4 − 3 × indexSeed and move up; every read has to fall inside source, or an
      // ArrayIndexOutOfBoundsException is thrown.
      val step = source!![position]
      position++
      value = -step + value
    }
  }

  /**
   * Looks up a public no-argument method on Enum by a name decoded at call time, and returns its
   * result for the given hour cycle as an Int.
   */
  public fun hourCycleValue(cycle: DateFormat.HourCycle): Int {
    try {
      val bytes = byteArrayOf()
      val offset = 126 - TextUtils.lastIndexOf("", '0', 0, 0)
      val name = arrayOfNulls<Any>(1)
      decodeString(bytes, null, offset, null, name)
      // The named method must exist on Enum, take no parameters and return an int, or getMethod or
      // the cast throws inside the try.
      return Enum::class.java.getMethod(name[0] as String).invoke(cycle) as Int
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }

  public fun statusHash(status: GnssStatus): Int = status.hashCode()

  public fun svidAt(status: GnssStatus, index: Int): Int = status.getSvid(index)

  public fun localeCount(list: LocaleList): Int = list.size()

  public fun localeIndex(list: LocaleList, locale: Locale): Int = list.indexOf(locale)

  public fun breakStrategy(params: PrecomputedText.Params): Int = params.getBreakStrategy()

  public fun paragraphCount(text: PrecomputedText): Int = text.getParagraphCount()

  public fun paragraphEnd(text: PrecomputedText, index: Int): Int = text.getParagraphEnd(index)

  public fun flags(info: ContentInfo): Int = info.getFlags()

  /**
   * Packs an sRGB ARGB int into a color long; argbFromLong turns it back into an int.
   */
  public fun packColor(color: Int): Long = Color.pack(color)

  /**
   * This overload treats color as sRGB ARGB, while convertLong reads the space packed into the
   * long.
   */
  public fun convertArgb(color: Int, space: ColorSpace): Long = Color.convert(color, space)

  public fun convertLong(color: Long, space: ColorSpace): Long = Color.convert(color, space)

  public fun clipOf(info: ContentInfo): ClipData = info.getClip()

  public fun createBitmap(
    width: Int,
    height: Int,
    config: Bitmap.Config,
    hasAlpha: Boolean,
    space: ColorSpace,
  ): Bitmap = Bitmap.createBitmap(width, height, config, hasAlpha, space)

  @Throws(IOException::class)
  public fun decodeBitmap(source: ImageDecoder.Source, listener: ImageDecoder.OnHeaderDecodedListener): Bitmap = ImageDecoder.decodeBitmap(source, listener)

  public fun colorFromArgb(color: Int): Color = Color.valueOf(color)

  public fun colorFromLong(color: Long): Color = Color.valueOf(color)

  public fun convertColor(color: Color, space: ColorSpace): Color = color.convert(space)

  public fun srgbNamed(): ColorSpace.Named = ColorSpace.Named.SRGB

  public fun colorSpaceOf(color: Long): ColorSpace = Color.colorSpace(color)

  public fun colorSpaceFor(named: ColorSpace.Named): ColorSpace = ColorSpace.get(named)

  /**
   * Like every as… helper below, it returns null for null input and throws ClassCastException for
   * a non-null value of another type.
   */
  public fun asHeaderListener(value: Any?): ImageDecoder.OnHeaderDecodedListener? = value as ImageDecoder.OnHeaderDecodedListener?

  @Throws(IOException::class)
  public fun decodeDrawable(source: ImageDecoder.Source, listener: ImageDecoder.OnHeaderDecodedListener): Drawable = ImageDecoder.decodeDrawable(source, listener)

  public fun adaptiveIcon(bitmap: Bitmap): Icon = Icon.createWithAdaptiveBitmap(bitmap)

  public fun hourCycle11(): DateFormat.HourCycle = DateFormat.HourCycle.HOUR_CYCLE_11

  public fun asGnssCallback(value: Any?): GnssMeasurementsEvent.Callback? = value as GnssMeasurementsEvent.Callback?

  public fun asGnssStatus(value: Any?): GnssStatus? = value as GnssStatus?

  public fun asLocationRequest(value: Any?): LocationRequest? = value as LocationRequest?

  public fun textLocales(paint: TextPaint): LocaleList = paint.getTextLocales()

  public fun asLocaleList(value: Any?): LocaleList? = value as LocaleList?

  public fun asOutcomeReceiver(value: Any?): OutcomeReceiver<*, *>? = value as OutcomeReceiver<*, *>?

  public fun withBreakStrategy(builder: PrecomputedText.Params.Builder, strategy: Int): PrecomputedText.Params.Builder = builder.setBreakStrategy(strategy)

  public fun withTextDirection(builder: PrecomputedText.Params.Builder, heuristic: TextDirectionHeuristic): PrecomputedText.Params.Builder = builder.setTextDirection(heuristic)

  public fun newParamsBuilder(paint: TextPaint): PrecomputedText.Params.Builder = PrecomputedText.Params.Builder(paint)

  public fun buildParams(builder: PrecomputedText.Params.Builder): PrecomputedText.Params = builder.build()

  public fun createPrecomputed(text: CharSequence, params: PrecomputedText.Params): PrecomputedText = PrecomputedText.create(text, params)

  public fun asPrecomputedText(value: Any?): PrecomputedText? = value as PrecomputedText?

  public fun textDirection(params: PrecomputedText.Params): TextDirectionHeuristic = params.getTextDirection()

  public fun textPaint(params: PrecomputedText.Params): TextPaint = params.getTextPaint()

  /**
   * Rounds the float to the nearest half-precision value.
   */
  public fun halfOf(value: Float): Half = Half.valueOf(value)

  public fun halfFromString(value: String): Half = Half.valueOf(value)

  /**
   * The short is taken as raw half-precision bits, not as a number to convert.
   */
  public fun halfFromShort(value: Short): Half = Half.valueOf(value)

  /**
   * The with… helpers return this same builder, so calls can be chained before buildContent.
   */
  public fun newContentBuilder(clip: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(clip, source)

  public fun withSource(builder: ContentInfo.Builder, source: Int): ContentInfo.Builder = builder.setSource(source)

  public fun withClip(builder: ContentInfo.Builder, clip: ClipData): ContentInfo.Builder = builder.setClip(clip)

  public fun withLinkUri(builder: ContentInfo.Builder, uri: Uri?): ContentInfo.Builder = builder.setLinkUri(uri)

  public fun withExtras(builder: ContentInfo.Builder, extras: Bundle?): ContentInfo.Builder = builder.setExtras(extras)

  public fun contentBuilderFrom(info: ContentInfo): ContentInfo.Builder = ContentInfo.Builder(info)

  public fun buildContent(builder: ContentInfo.Builder): ContentInfo = builder.build()

  public fun asContentInfo(value: Any?): ContentInfo? = value as ContentInfo?

  public fun callbackClass(): Class<GnssMeasurementsEvent.Callback> = GnssMeasurementsEvent.Callback::class.java

  public fun localeListText(list: LocaleList): String = list.toString()

  public fun fontVariationSettings(paint: TextPaint): String? = paint.getFontVariationSettings()

  public fun manifestShortcuts(manager: ShortcutManager): List<ShortcutInfo> = manager.getManifestShortcuts()

  public fun shortcutsOf(manager: ShortcutManager, matchFlags: Int): List<ShortcutInfo> = manager.getShortcuts(matchFlags)

  public fun localeAt(list: LocaleList, index: Int): Locale? = list.get(index)

  public fun firstMatchLocale(list: LocaleList, supported: Array<String>): Locale? = list.getFirstMatch(supported)

  public fun asConsumer(value: Any?): java.util.function.Consumer<*>? = value as java.util.function.Consumer<*>?

  public fun noOp() {
  }

  /**
   * Clears only the dynamic list; pinned and manifest shortcuts are read separately through
   * pinnedShortcuts and manifestShortcuts.
   */
  public fun removeDynamicShortcuts(manager: ShortcutManager) {
    manager.removeAllDynamicShortcuts()
  }

  public fun disableShortcuts(
    manager: ShortcutManager,
    shortcutIds: List<String>,
    message: CharSequence,
  ) {
    manager.disableShortcuts(shortcutIds, message)
  }

  /**
   * Invokes the callback directly on the caller's thread.
   */
  public fun notifyStatusChanged(callback: GnssMeasurementsEvent.Callback, status: Int) {
    callback.onStatusChanged(status)
  }

  public fun notifyMeasurements(callback: GnssMeasurementsEvent.Callback, event: GnssMeasurementsEvent) {
    callback.onGnssMeasurementsReceived(event)
  }

  public fun removeSpan(text: PrecomputedText, span: Any) {
    text.removeSpan(span)
  }

  public fun setSpan(
    text: PrecomputedText,
    span: Any,
    start: Int,
    end: Int,
    flags: Int,
  ) {
    // The range and flags are passed to PrecomputedText unchanged.
    text.setSpan(span, start, end, flags)
  }

  public fun isWideGamut(color: Long): Boolean = Color.isWideGamut(color)

  public fun isPinShortcutSupported(manager: ShortcutManager): Boolean = manager.isRequestPinShortcutSupported()

  public fun updateShortcuts(manager: ShortcutManager, shortcuts: List<ShortcutInfo>): Boolean = manager.updateShortcuts(shortcuts)

  public fun usedInFix(status: GnssStatus, index: Int): Boolean = status.usedInFix(index)

  /**
   * equals here and statusHash both come from GnssStatus itself, so the two stay consistent.
   */
  public fun statusEquals(status: GnssStatus, other: Any?): Boolean = status.equals(other)

  /**
   * Returns false for null, since an is check never matches null.
   */
  public fun isPrecomputedText(value: Any?): Boolean = value is PrecomputedText

  public fun matchesLanguageAndScript(supported: Locale, desired: Locale): Boolean = LocaleList.matchesLanguageAndScript(supported,
      desired)

  /**
   * values() returns a new array on each call, so changing it leaves the enum untouched.
   */
  public fun hourCycles(): Array<DateFormat.HourCycle> = DateFormat.HourCycle.values()

  /**
   * The cast succeeds for any object array, but storing an element of another type into the result
   * throws ArrayStoreException.
   */
  public fun spansOf(
    text: PrecomputedText,
    start: Int,
    end: Int,
    type: Class<*>,
  ): Array<Any?> = text.getSpans(start, end, type) as Array<Any?>

  /**
   * The channel is read in the color's own packed space, without converting to sRGB first; red,
   * blue and alpha behave the same way.
   */
  public fun green(color: Long): Float = Color.green(color)

  public fun azimuthDegrees(status: GnssStatus, index: Int): Float = status.getAzimuthDegrees(index)

  public fun satelliteCount(status: GnssStatus): Int = status.getSatelliteCount()

  public fun constellationType(status: GnssStatus, index: Int): Int = status.getConstellationType(index)

  public fun localeListHash(list: LocaleList): Int = list.hashCode()

  public fun hyphenationFrequency(params: PrecomputedText.Params): Int = params.getHyphenationFrequency()

  /**
   * Paragraph indices run from 0 until paragraphCount, and paragraphStart and paragraphEnd give
   * that paragraph's bounds.
   */
  public fun paragraphStart(text: PrecomputedText, index: Int): Int = text.getParagraphStart(index)

  /**
   * Returns the enum constant itself, which hourCycleValue can turn into an Int.
   */
  public fun hourCycle12(): DateFormat.HourCycle = DateFormat.HourCycle.HOUR_CYCLE_12

  public fun withHyphenationFrequency(builder: PrecomputedText.Params.Builder, frequency: Int): PrecomputedText.Params.Builder = builder.setHyphenationFrequency(frequency)

  public fun withFlags(builder: ContentInfo.Builder, flags: Int): ContentInfo.Builder = builder.setFlags(flags)

  public fun pinnedShortcuts(manager: ShortcutManager): List<ShortcutInfo> = manager.getPinnedShortcuts()

  public fun isSrgb(color: Long): Boolean = Color.isSrgb(color)

  public fun hasEphemerisData(status: GnssStatus, index: Int): Boolean = status.hasEphemerisData(index)

  public fun alpha(color: Long): Float = Color.alpha(color)

  public fun elevationDegrees(status: GnssStatus, index: Int): Float = status.getElevationDegrees(index)

  public fun hourCycle23(): DateFormat.HourCycle = DateFormat.HourCycle.HOUR_CYCLE_23

  public fun hasAlmanacData(status: GnssStatus, index: Int): Boolean = status.hasAlmanacData(index)

  public fun red(color: Long): Float = Color.red(color)

  public fun hourCycle24(): DateFormat.HourCycle = DateFormat.HourCycle.HOUR_CYCLE_24

  /**
   * Returns the blue channel of the packed color in its own color space.
   */
  public fun blue(color: Long): Float = Color.blue(color)
}
