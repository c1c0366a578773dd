/*
 * Masks phone numbers for display when the configuration enables data minimization.
 * hideIfPhoneNumber masks a whole string that validates as an MSISDN. hideMsisdnFromText masks
 * each match of the configured MSISDN regex inside longer text, using replaceMatches. Both paths
 * end in decodeText, which keeps the outer characters and overwrites a short run before the last
 * three with a mask built by decodeString. decodeString calls two methods found by reflection, and
 * these are reused from CipherReflection.methodCache after their first lookup.
 */
package com.obsarix.utils

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.TransactionConfiguration
import com.dortatra.mpesa.commons.model.ITransactionType
import cipher.CipherReflection
import cipher.CipherState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.lang.reflect.Method
import java.util.regex.MatchResult
import java.util.regex.Matcher

object DataMinimizationHelper : KoinComponent {

  // Key passed to the reflective character decoder
  private var cipherKey = 1871920073

  private val configRepository: ConfigurationRepository by inject()

  private val transactionConfiguration: TransactionConfiguration by inject()


  /**
   * The country code is passed as both country arguments of isValidMsisdn. A null transactionType
   * masks unconditionally, while a given one masks only if supportsDataMinimization accepts it.
   */
  fun String.hideIfPhoneNumber(
      countryCode: String = configRepository.getCountryCode(),
      transactionType: ITransactionType? = null
  ): String {
    if (configRepository.isDataMinimizationEnabled() && MsisdnHelper.isValidMsisdn(this, countryCode, countryCode)) {
      // The let block never yields null, so the elvis branch runs only when transactionType is
      // null.
      return transactionType?.let { type ->
        if (transactionConfiguration.supportsDataMinimization(type)) {
          decodeText(this)
        } else this
      } ?: decodeText(this)
    } else return this
  }

  // Hides only the MSISDN numbers found in the text
  fun String.hideMsisdnFromText(): String {
    // Each regex match goes through matchText, and text between matches is copied unchanged.
    return configRepository.getMsisdnRegex()
        .matcher(this)
        .replaceMatches(::matchText)
  }

  private fun matchText(result: MatchResult): String {
    return decodeText(result.group())
  }

  // Masks up to three characters that precede the last three characters
  private fun decodeText(text: String): String {
    if (text.length <= 3) return text
    // For a string of length 10, start is 4 and end is 7, so positions 4 to 6 are masked. For
    // length 5, start is 0 and end is 2.
    val start = (text.length - 6).coerceAtLeast(0)
    val end = text.length - 3
    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val maskChar = decodeString(
        1 - TextUtils.getOffsetBefore("", 0),
        TextUtils.lastIndexOf("", '0', 0, 0) + 204,
        false,
        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1,
        charArrayOf('\u0000')
    ).intern()
    // The mask string is repeated once per masked position.
    return text.replaceRange(start, end, maskChar.repeat(end - start))
  }

  /**
   * Uses the standard find, appendReplacement and appendTail loop. appendReplacement treats dollar
   * signs and backslashes in the transform result as group references and escapes.
   */
  private fun Matcher.replaceMatches(transform: (MatchResult) -> String): String {
    val buffer = StringBuffer()
    while (find()) {
      val result = toMatchResult()
      appendReplacement(buffer, transform(result))
    }
    // Copies the text after the last match, which would otherwise be dropped.
    appendTail(buffer)
    return buffer.toString()
  }

  // Rebuilds an obfuscated string from its encoded characters
  private fun decodeString(length: Int, offset: Int, reverse: Boolean, shift: Int, source: CharArray): String {
    val state = CipherState()
    var chars = CharArray(length)
    state.index = 0
    // The loop body never increments state.index itself, so advancing it is left to the reflective
    // u call, which receives state.
    while (state.index < length) {
      state.currentChar = source[state.index]
      chars[state.index] = (offset + state.currentChar.code).toChar()
      val position = state.index
      val encoded = chars[position]
      val decoded: Char
      try {
        // The method is loaded once through CipherReflection.loadClass and cached under this key,
        // and later calls reuse it.
        var method: Any? = CipherReflection.methodCache.get(-376865785)
        if (method == null) {
          val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
          val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
          method = (CipherReflection.loadClass(
              (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
              (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 82,
              (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 44105
          ) as Class<*>).getMethod("s", Int::class.java, Int::class.java)
          CipherReflection.methodCache.put(-376865785, method)
        }
        decoded = (method as Method).invoke(null, encoded.code, cipherKey) as Char
      } catch (e: Throwable) {
        // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown to
        // surface the exception from the invoked method.
        throw e.cause ?: e
      }
      chars[position] = decoded
      try {
        var method: Any? = CipherReflection.methodCache.get(-116375402)
        if (method == null) {
          val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
          method = (CipherReflection.loadClass(
              (50704 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
              77 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
              62133 - TextUtils.indexOf("", "", 0)
          ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
          CipherReflection.methodCache.put(-116375402, method)
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    // Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab. A shift above length
    // makes arraycopy throw.
    if (shift > 0) {
      state.shift = shift
      val copy = CharArray(length)
      System.arraycopy(chars, 0, copy, 0, length)
      System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
      System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
    }
    if (reverse) {
      val reversed = CharArray(length)
      state.index = 0
      while (state.index < length) {
        reversed[state.index] = chars[length - state.index - 1]
        try {
          // Shares its cache key with the forward loop, so whichever path loads u first fills the
          // cache for both.
          var method: Any? = CipherReflection.methodCache.get(-116375402)
          if (method == null) {
            val cpuTime = android.os.Process.getElapsedCpuTime()
            method = (CipherReflection.loadClass(
                (Color.red(0) + 50705).toChar(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 76,
                62134 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
            ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
            CipherReflection.methodCache.put(-116375402, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      chars = reversed
    }
    return String(chars)
  }
}
