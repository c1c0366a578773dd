/*
 * Holds three string constants, V2, V1 and DEFAULT, on the companion of a source-retained
 * annotation, each built at class initialization by decodeString from the shared charTable. The
 * init block fills charTable first, then calls decodeString once per constant with its own
 * parameter array, reverse flag and key, and interns each result. decodeString maps every table
 * char through a reflectively loaded static method and slices out a range. It then transforms each
 * char with one of two reflective methods chosen by the key, and can also rotate, reverse and
 * shift the result. Each resolved Method is cached in ReflectionCache under a fixed integer id, so
 * later calls skip the lookup.
 */
package com.dortatra.mpesa.orgapi

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import runtime.IndexHolder
import runtime.ReflectionCache
import java.lang.reflect.Method

@Retention(AnnotationRetention.SOURCE)
public annotation class CreateOperatorApiVersion {
  public companion object {
    /**
     * Stays null until initCharTable runs; decodeString skips its mapping pass when it is null.
     */
    private var charTable: CharArray? = null

    private val encodedBytes: ByteArray = byteArrayOf()

    private val seed: Int = 177

    /**
     * Every later assignment to these four counters takes a non-negative sum modulo 128, so after
     * their first update they stay in 0..127.
     */
    private var counterA: Int = 0

    private var counterB: Int = 1

    private var stepA: Int = 0

    private var stepB: Int = 1

    public val V2: String

    public val V1: String

    public val DEFAULT: String

    /**
     * initCharTable must run before any decodeString call, because decodeString reads charTable.
     */
    init {
      initCharTable()
      val v2Out = arrayOfNulls<Any>(1)
      decodeString(intArrayOf(), false, byteArrayOf(0, 0), v2Out)
      // The cast relies on decodeString always writing out[0] before it returns; interning makes
      // equal results share one instance.
      V2 = (v2Out[0] as String).intern()
      val v1Out = arrayOfNulls<Any>(1)
      decodeString(intArrayOf(), true, byteArrayOf(0, 1), v1Out)
      V1 = (v1Out[0] as String).intern()
      val defaultOut = arrayOfNulls<Any>(1)
      decodeString(intArrayOf(), false, byteArrayOf(0, 0), defaultOut)
      DEFAULT = (defaultOut[0] as String).intern()
      // stepB is still 1 here, so stepA becomes (1 + 81) % 128 = 82.
      val next = stepB + 81
      stepA = next % 128
    }

    internal fun initCharTable() {
      charTable = charArrayOf()
    }

    /**
     * Decodes a string out of [charTable] and writes it to out[0].
     *
     * @param data [source offset, length, shift, rotation]
     * @param reverse whether the characters are reversed
     * @param key per-character flags choosing the transform applied
     * @param out receives the decoded string at index 0
     */
    private fun decodeString(data: IntArray, reverse: Boolean, key: ByteArray?, out: Array<Any?>) {
      // holder.index is the cursor of the key and reverse passes; in the key pass it is advanced
      // by a reflective call that receives the holder, not by an increment here.
      val holder = IndexHolder()
      // srcOffset + length must fit inside the table, or the arraycopy below throws.
      val srcOffset: Int = data[0]
      val length: Int = data[1]
      val shift: Int = data[2]
      val rotation: Int = data[3]
      var table: CharArray? = charTable
      if (table != null) {
        val size = table.size
        val mapped = CharArray(size)
        var i = 0
        while (i < size) {
          val c = table[i]
          val mappedChar: Char
          try {
            // On a cache miss, each loadClass argument folds a runtime reading into its sign (-1,
            // 0 or 1) and offsets a constant; with a positive uptime, for example, the first
            // argument becomes char 0.
            var method: Any? = ReflectionCache.cache.get(1548644703)
            if (method == null) {
              val uptimeMillis = SystemClock.uptimeMillis()
              val maxVolume = AudioTrack.getMaxVolume()
              val threadTime = SystemClock.currentThreadTimeMillis()
              method = (ReflectionCache.loadClass(
                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                40 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                59892 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.cache.put(1548644703, method)
            }
            // A null receiver means the resolved method must be static.
            mappedChar = (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            // Rethrowing the cause unwraps InvocationTargetException, so callers see the target's
            // own exception; with no cause, the original throwable is rethrown.
            throw e.cause ?: e
          }
          mapped[i] = mappedChar
          i++
          counterA = (counterB + 81) % 128
        }
        table = mapped
      }

      var chars = CharArray(length)
      System.arraycopy(table, srcOffset, chars, 0, length)

      // The key must hold at least length entries. A byte of 1 picks the first method and any
      // other value picks the second, and both get the current char and the previous decoded char.
      if (key != null) {
        val result = CharArray(length)
        holder.index = 0
        var prev = '\u0000'
        while (holder.index < length) {
          counterB = (counterA + 59) % 128
          if (key[holder.index] == 1.toByte()) {
            val pos = holder.index
            val current = chars[holder.index]
            val decoded: Char
            try {
              var method: Any? = ReflectionCache.cache.get(-1736663975)
              if (method == null) {
                val marker = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                val nameLength = Color.green(0) + 4
                val cpuTime = Process.getElapsedCpuTime()
                val cls = ReflectionCache.loadClass(
                  marker,
                  nameLength,
                  1237 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                ) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                // With b = 0, s = 0 and s1 = -1, buildMethodName sets size to 1 and value to 112.
                // The loop writes that one byte and returns at once, giving a one-char name with
                // code 112.
                buildMethodName(zero, zero.toShort(), (zero - 1).toShort(), name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.cache.put(-1736663975, method)
              }
              decoded = (method as Method).invoke(null, current.code, prev.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            result[pos] = decoded
          } else {
            val pos = holder.index
            val current = chars[holder.index]
            val decoded: Char
            try {
              var method: Any? = ReflectionCache.cache.get(-178555178)
              if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (ReflectionCache.loadClass(
                  ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 25606).toChar(),
                  (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 80,
                  32347 - TextUtils.getOffsetBefore("", 0)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.cache.put(-178555178, method)
              }
              decoded = (method as Method).invoke(null, current.code, prev.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            result[pos] = decoded
          }
          // Each decoded char becomes the second input for the next one, so a change at one
          // position alters every later char.
          prev = result[holder.index]
          // Advances holder.index
          try {
            var method: Any? = ReflectionCache.cache.get(1457873240)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                87 - TextUtils.getOffsetBefore("", 0),
                110293 - (ViewConfiguration.getJumpTapTimeout() shr 16)
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.cache.put(1457873240, method)
            }
            (method as Method).invoke(null, holder, holder)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = result
      }

      // Rotates left by rotation, which must not exceed length. With length 5 and rotation 2,
      // split is 3, so "abcde" becomes "cdeab".
      if (rotation > 0) {
        counterA = (counterB + 101) % 128
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
      }

      if (reverse) {
        counterB = (counterA + 37) % 128
        val reversed = CharArray(length)
        var i = 0
        while (true) {
          holder.index = i
          if (holder.index >= length) {
            break
          }
          val step = counterA + 79
          counterB = step % 128
          if (step % 2 == 0) {
            reversed[holder.index] = chars[length - holder.index]
            i = 0
            continue
          }
          // Mirrors the index, so position i takes the char at length - i - 1.
          reversed[holder.index] = chars[length - holder.index - 1]
          i = holder.index + 1
        }
        chars = reversed
      }

      if (shift > 0) {
        var i = 0
        while (true) {
          holder.index = i
          if (holder.index >= length) {
            break
          }
          // data[2] is the same value as shift, subtracted from each char code.
          chars[holder.index] = chars[holder.index] - data[2]
          i = holder.index + 1
        }
      }

      out[0] = String(chars)
    }

    /**
     * The result size is 1 - 3b and the first byte is 112 - 3s. Each later byte is the previous
     * value minus encodedBytes[pos], and reading starts at s1 + 5 because pos is incremented
     * before each read.
     */
    private fun buildMethodName(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
      var value = 112 - s * 3
      val size = 1 - b * 3
      val bytes = encodedBytes
      var pos = s1 + 4
      val result = ByteArray(size)
      var index: Int
      if (bytes == null) {
        value = -value + size
        index = 0
      } else {
        index = 0
      }
      while (true) {
        val next = index + 1
        result[index] = value.toByte()
        if (next == size) {
          // Each byte becomes one char with a zero high byte
          out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
          return
        }
        pos++
        value = -bytes[pos] + value
        index = next
      }
    }
  }
}
