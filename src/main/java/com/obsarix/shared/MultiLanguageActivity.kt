/*
 * An Activity base class that applies the locale held by LocaleRepository, subscribes to locale
 * changes and recreates itself when the locale changes. onCreate also fills two tables of entries
 * through reflected static members. Each table is cached in a static field together with a time
 * stamp, and is rebuilt from a seed only when that stamp is missing (-1) or too old. After filling
 * a table, onCreate compares the first int of its slot 0 with that of slot 1. On a mismatch it
 * passes an xor-derived long to a reflected reporter, and in both cases it hands the table and its
 * flags to a reflected static method. Companion helpers build the reflected names from stored
 * tables and cache looked-up members in ReflectionRegistry.memberCache.
 */
package com.obsarix.shared

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import com.obsarix.locale.ILocaleListener
import com.obsarix.locale.LocaleRepository
import guard.PairCipherState
import guard.ReflectionRegistry
import io.reactivex.internal.operators.flowable.FlowableFlattenIterable
import org.koin.android.ext.android.getKoinScope
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Subclasses inherit the locale wrapping, the locale subscription and the table checks in
 * onCreate. They can turn off the forced locale by overriding shouldForceDefinedLocale.
 */
open class MultiLanguageActivity : AppCompatActivity(), ILocaleListener {

  /**
   * This is filled in the property initializer because attachBaseContext reads it, and
   * attachBaseContext runs before onCreate.
   */
  protected val localeRepository: LocaleRepository = getKoinScope().get()

  /**
   * Flag indicating if the system locale should be ignored, and we always use the locale defined by [LocaleRepository].
   */
  protected open val shouldForceDefinedLocale = true

  public override fun attachBaseContext(newBase: Context) {
    // The context is swapped before super.attachBaseContext so that every resource lookup made
    // through this Activity sees the defined locale. When shouldForceDefinedLocale is false the
    // system context passes through unchanged.
    val baseContext = if (shouldForceDefinedLocale) localeRepository.setDefinedLocale(newBase) else newBase
    super.attachBaseContext(baseContext)
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The stored entry table is reused while its time stamp is recent enough, otherwise it is rebuilt and stored again
    val isStale = try {
      // The first table's time stamp is a static long field on a class resolved through
      // ReflectionRegistry. Any failure here is turned into a bare RuntimeException.
      val registry = ReflectionRegistry.loadClass(
        Color.alpha(0).toChar(),
        5 - floatSign(TypedValue.complexToFloat(0)),
        560 - View.resolveSize(0, 0)
      ) as Class<*>
      val stamp = registry.getField(
        decodeByteString((-byteTable[14]).toByte(), (byteTable[38] + 1).toByte(), byteTable[45])
      ).getLong(null)
      // A stamp of -1 means the table has never been stored, so it counts as stale without reading
      // the clock.
      if (stamp == -1L) {
        true
      } else {
        val clock = Class.forName(
          decodeCharString(
            java.lang.Long.signum(Process.getElapsedCpuTime()) + 21,
            charArrayOf(),
            ((ViewConfiguration.getScrollBarSize() shr 8) + 104).toByte()
          )
        )
        val now = clock.getDeclaredMethod(
          decodeCharString(
            Color.red(0) + 15,
            charArrayOf(),
            (31 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte()
          )
        ).invoke(null) as Long
        // The table is stale once more than 2040 units have passed. For example, stamp 1000 with
        // now 3041 gives 3040 < 3041, so it is stale; with now 3040 it is still reused.
        stamp + 2040L < now
      }
    } catch (e: Exception) {
      throw RuntimeException()
    }

    val entries: Array<Any?>
    // Fresh path: the stored snapshot field is read and passed through the reflected getEntries
    // method, together with fixed int arguments.
    if (!isStale) {
      val registry = ReflectionRegistry.loadClass(
        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
        KeyEvent.keyCodeFromString("") + 5,
        View.resolveSizeAndState(0, 0, 0) + 560
      ) as Class<*>
      val snapshot = registry.getField(
        decodeByteString(byteTable[41], (byteKey + 1).toByte(), byteTable[16])
      ).get(null)
      entries = try {
        (cachedMember(-561354510) {
          (ReflectionRegistry.loadClass(
            (View.resolveSize(0, 0) + 56571).toChar(),
            19 - KeyEvent.normalizeMetaState(0),
            1966 - (ViewConfiguration.getFadingEdgeLength() shr 16)
          ) as Class<*>).getMethod(
            "getEntries",
            Array<Any>::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
          )
        } as Method).invoke(null, snapshot, -1059016089, 0) as Array<Any?>
      } catch (e: Throwable) {
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
        // Rethrowing the cause surfaces the original exception, and other failures are rethrown as
        // they are.
        throw e.cause ?: e
      }
    } else {
      // Stale path: a static method on another reflected class turns this Activity into an int
      // seed, and the table is rebuilt from that seed.
      val ownerClass = Class.forName(
        decodeCharString(
          15 - TextUtils.lastIndexOf("", '0', 0),
          charArrayOf(),
          (19 - floatSign(TypedValue.complexToFloat(0))).toByte()
        )
      )
      val seed = ownerClass.getMethod(
        decodeCharString(
          16 - Drawable.resolveOpacity(0, 0),
          charArrayOf(),
          (ExpandableListView.getPackedPositionChild(0L) + 88).toByte()
        ),
        Any::class.java
      ).invoke(null, this) as Int
      // The rebuilt table is written back to the snapshot field, and the stamp field is then set
      // to the clock's current value. Later calls within the 2040-unit window reuse it.
      entries = try {
        (cachedMember(957622957) {
          (ReflectionRegistry.loadClass(
            floatSign(TypedValue.complexToFloat(0)).toChar(),
            5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            (ViewConfiguration.getScrollBarSize() shr 8) + 560
          ) as Class<*>).getMethod(
            decodeByteString(byteTable[41], (byteKey + 1).toByte(), byteTable[16]),
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
          )
        } as Method).invoke(null, seed, 0, -1059016089) as Array<Any?>
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      (ReflectionRegistry.loadClass(
        Color.argb(0, 0, 0, 0).toChar(),
        Color.rgb(0, 0, 0) + 16777221,
        ExpandableListView.getPackedPositionType(0L) + 560
      ) as Class<*>).getField(
        decodeByteString(byteTable[41], (byteKey + 1).toByte(), byteTable[16])
      ).set(null, entries)
      val refreshedAt = try {
        val clock = Class.forName(
          decodeCharString(
            22 - Color.blue(0),
            charArrayOf(),
            (104 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
          )
        )
        clock.getDeclaredMethod(
          decodeCharString(
            KeyEvent.getDeadChar(0, 0) + 15,
            charArrayOf(),
            (View.combineMeasuredStates(0, 0) + 31).toByte()
          )
        ).invoke(null) as Long
      } catch (e: Exception) {
        throw RuntimeException()
      }
      (ReflectionRegistry.loadClass(
        ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
        floatSign(TypedValue.complexToFloat(0)) + 5,
        Color.blue(0) + 560
      ) as Class<*>).getField(
        decodeByteString((-byteTable[14]).toByte(), (byteTable[38] + 1).toByte(), byteTable[45])
      ).set(null, refreshedAt)
    }

    // Slots 0 and 1 each hold an IntArray, and only their first elements are compared. Slot 9
    // holds the flags passed on afterwards.
    val expected = (entries[1] as IntArray)[0]
    val actual = (entries[0] as IntArray)[0]
    // On a match the table and its flags go straight to getEntries. On a mismatch the reporter is
    // called first, and getEntries then runs with the same arguments.
    if (actual == expected) {
      val flags = (entries[9] as IntArray)[0]
      try {
        (cachedMember(-561354510) {
          (ReflectionRegistry.loadClass(
            (56570 - TextUtils.lastIndexOf("", '0')).toChar(),
            19 - (KeyEvent.getMaxKeyCode() shr 16),
            1966 - (ViewConfiguration.getEdgeSlop() shr 16)
          ) as Class<*>).getMethod(
            "getEntries",
            Array<Any>::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
          )
        } as Method).invoke(null, entries, flags, 0)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    } else {
      // Slots 2 to 8 are read as nullable Strings. A non-String value there would fail the cast.
      val details = arrayListOf(
        entries[2] as String?,
        entries[3] as String?,
        entries[4] as String?,
        entries[5] as String?,
        entries[6] as String?,
        entries[7] as String?,
        entries[8] as String?
      )
      // The xor of the two differing ints is nonzero and fills the low 32 bits when it is
      // non-negative. For example, expected 5 and actual 3 give 6, so the signal is
      // 0xef336f0100000006. A negative xor sign-extends and flips the constant's upper half.
      val signal = (expected xor actual).toLong() xor 0xef336f0100000000uL.toLong()
      try {
        // The reporter class and its method name are built by decodeOffsetString. The method takes
        // two longs: the signal and a fixed value.
        val reporter = Class.forName(decodeOffsetString(offsetTable[10], offsetTable[49], offsetTable[29]))
        reporter.getMethod(
          decodeOffsetString(offsetTable[117], (-offsetTable[21]).toByte(), offsetKey.toByte()),
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType
        ).invoke(null, signal, -281841920L)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val flags = (entries[9] as IntArray)[0]
      try {
        (cachedMember(-561354510) {
          (ReflectionRegistry.loadClass(
            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 56571).toChar(),
            18 - Process.getGidForName(""),
            TextUtils.getCapsMode("", 0, 0) + 1966
          ) as Class<*>).getMethod(
            "getEntries",
            Array<Any>::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
          )
        } as Method).invoke(null, entries, flags, 0)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    // Subscription depends on supportsMultiLanguage, and onDestroy checks the same flag before
    // unsubscribing.
    if (localeRepository.supportsMultiLanguage()) {
      localeRepository.subscribeLocaleEvents(this)
    }

    // Second table, kept fresh the same way
    val stamp = try {
      (ReflectionRegistry.loadClass(
        (Process.getGidForName("") + 22513).toChar(),
        20 - TextUtils.indexOf("", "", 0, 0),
        639 - Color.green(0)
      ) as Class<*>).getField(
        decodeByteString(byteTable[21], byteTable[21], byteTable[21])
      ).getLong(null)
    } catch (e: Exception) {
      throw RuntimeException()
    }
    // The second table uses its own stamp field and an inverted test. It is fresh only when a
    // stamp exists and stamp + 2011 >= now. For example, stamp 1000 stays fresh up to now 3011.
    var isFresh = false
    if (stamp != -1L) {
      val now = try {
        val clock = Class.forName(
          decodeCharString(
            22 - (Process.myTid() shr 22),
            charArrayOf(),
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 104).toByte()
          )
        )
        clock.getDeclaredMethod(
          decodeCharString(
            floatSign(TypedValue.complexToFloat(0)) + 15,
            charArrayOf(),
            (31 - View.MeasureSpec.getMode(0)).toByte()
          )
        ).invoke(null) as Long
      } catch (e: Exception) {
        throw RuntimeException()
      }
      isFresh = stamp + 2011L >= now
    }

    val checks: Array<Any?>
    // Fresh path: the stored snapshot goes through the reflected valueOf method with fixed ints.
    if (isFresh) {
      val snapshot = (ReflectionRegistry.loadClass(
        (22513 - floatSign(ViewConfiguration.getScrollFriction())).toChar(),
        floatSign(AudioTrack.getMinVolume()) + 20,
        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 639
      ) as Class<*>).getField(
        decodeByteString(byteTable[41], (byteKey + 1).toByte(), byteTable[16])
      ).get(null)
      checks = try {
        (cachedMember(1639551539) {
          (ReflectionRegistry.loadClass(
            Color.blue(0).toChar(),
            25 - floatSign(TypedValue.complexToFloat(0)),
            2027 - ImageFormat.getBitsPerPixel(0)
          ) as Class<*>).getMethod(
            "valueOf",
            Array<Any>::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
          )
        } as Method).invoke(null, snapshot, 180130193, 0) as Array<Any?>
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    } else {
      val ownerClass = Class.forName(
        decodeCharString(
          Color.blue(0) + 16,
          charArrayOf(),
          (19 - floatSign(AudioTrack.getMinVolume())).toByte()
        )
      )
      val seed = ownerClass.getMethod(
        decodeCharString(
          16 - KeyEvent.normalizeMetaState(0),
          charArrayOf(),
          (TextUtils.lastIndexOf("", '0', 0) + 88).toByte()
        ),
        Any::class.java
      ).invoke(null, this) as Int
      // A rebuild needs a token object made through a cached one-int constructor. It is combined
      // with the seed to produce the new checks, which are then stored and stamped like the first
      // table.
      val token = try {
        (cachedMember(-615151743) {
          (ReflectionRegistry.loadClass(
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            20 - Color.alpha(0),
            619 - TextUtils.getOffsetAfter("", 0)
          ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
        } as Constructor<*>).newInstance(273023361)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      checks = FlowableFlattenIterable.ArtificialStackFrames.`ArtificialStackFrames$6e36255d`(seed, 0, token, 180130193)
      (ReflectionRegistry.loadClass(
        (TextUtils.getOffsetBefore("", 0) + 22512).toChar(),
        KeyEvent.keyCodeFromString("") + 20,
        639 - (ViewConfiguration.getEdgeSlop() shr 16)
      ) as Class<*>).getField(
        decodeByteString(byteTable[41], (byteKey + 1).toByte(), byteTable[16])
      ).set(null, checks)
      val refreshedAt = try {
        val clock = Class.forName(
          decodeCharString(
            23 - java.lang.Long.signum(Process.getElapsedCpuTime()),
            charArrayOf(),
            (Color.alpha(0) + 104).toByte()
          )
        )
        clock.getDeclaredMethod(
          decodeCharString(
            15 - Color.argb(0, 0, 0, 0),
            charArrayOf(),
            (32 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos())).toByte()
          )
        ).invoke(null) as Long
      } catch (e: Exception) {
        throw RuntimeException()
      }
      (ReflectionRegistry.loadClass(
        ((ViewConfiguration.getEdgeSlop() shr 16) + 22512).toChar(),
        19 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
        640 - java.lang.Long.signum(SystemClock.elapsedRealtime())
      ) as Class<*>).getField(
        decodeByteString(byteTable[21], byteTable[21], byteTable[21])
      ).set(null, refreshedAt)
    }

    // The checks use the same compare-then-forward scheme, except that here the flags sit in slot
    // 2.
    val expectedCheck = (checks[1] as IntArray)[0]
    val actualCheck = (checks[0] as IntArray)[0]
    if (actualCheck == expectedCheck) {
      val flags = (checks[2] as IntArray)[0]
      try {
        (cachedMember(1639551539) {
          (ReflectionRegistry.loadClass(
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            25 - floatSign(TypedValue.complexToFloat(0)),
            View.resolveSize(0, 0) + 2028
          ) as Class<*>).getMethod(
            "valueOf",
            Array<Any>::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
          )
        } as Method).invoke(null, checks, flags, 0)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // On a match onCreate ends here. The locale subscription has already been made above, so it
      // does not depend on this outcome.
      return
    }
    // This works like the first signal, but with a different upper-half constant and a different
    // fixed second argument to the reporter.
    val signal = (expectedCheck xor actualCheck).toLong() xor 0x4d2964f100000000L
    try {
      val reporter = Class.forName(
        decodeOffsetString(offsetTable[10], offsetTable[10], (offsetTable[10].toInt() or 0x39).toByte())
      )
      reporter.getMethod(
        decodeOffsetString(offsetTable[117], (-offsetTable[21]).toByte(), offsetKey.toByte()),
        Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType
      ).invoke(null, signal, 1294558451L)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    // The valueOf call runs after reporting, so the checks are forwarded on both paths.
    val flags = (checks[2] as IntArray)[0]
    try {
      (cachedMember(1639551539) {
        (ReflectionRegistry.loadClass(
          (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
          KeyEvent.getModifierMetaStateMask().toByte() + 26,
          2027 - ImageFormat.getBitsPerPixel(0)
        ) as Class<*>).getMethod(
          "valueOf",
          Array<Any>::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType
        )
      } as Method).invoke(null, checks, flags, 0)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }

  /**
   * Unsubscribing before super.onDestroy stops a locale event from reaching an Activity that is
   * being torn down.
   */
  public override fun onDestroy() {
    if (localeRepository.supportsMultiLanguage()) {
      localeRepository.unsubscribeLocaleEvents(this)
    }
    super.onDestroy()
  }

  /**
   * Recreating rebuilds the Activity, so attachBaseContext runs again and picks up the newly
   * defined locale.
   */
  override fun onLocaleChanged() {
    recreate()
  }

  public override fun onStart() {
    super.onStart()
  }

  public override fun onResume() {
    super.onResume()
  }

  public override fun onPause() {
    super.onPause()
  }

  companion object {
    private val offsetTable = byteArrayOf()
    private val offsetKey = 55
    private val byteTable = byteArrayOf()
    private val byteKey = 52
    private val cipherAlphabet = charArrayOf()
    private val cipherKey = '\u67d9'

    /**
     * NaN fails both tests and yields -1. Positive and negative zero both yield 0.
     */
    private fun floatSign(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

    // Looks up a reflected member once and keeps it in the shared cache
    private fun cachedMember(key: Int, lookup: () -> Any): Any {
      // The lookup lambda runs only on a cache miss, so the first member stored under a key is
      // reused afterwards. Each call site that shares a key must resolve to the same member.
      var member = ReflectionRegistry.memberCache.get(key)
      if (member == null) {
        member = lookup()
        ReflectionRegistry.memberCache.put(key, member)
      }
      return member
    }

    /**
     * The method decodes pairs of characters on a grid whose width is the mapped key code. Before
     * decoding, both the alphabet and the key are passed through a cached reflected char mapping.
     * An odd trailing character and identical pairs are only shifted down by shift. Every output
     * character is finally xored with 0x359a.
     */
    private fun decodeCharString(length: Int, input: CharArray, shift: Byte): String {
      val state = PairCipherState()
      var alphabet = cipherAlphabet
      // The mapping is applied to each alphabet character separately and kept in a new array, so
      // the stored cipherAlphabet itself is not changed.
      val mapped = CharArray(alphabet.size)
      for (position in alphabet.indices) {
        mapped[position] = try {
          (cachedMember(-1045268735) {
            (ReflectionRegistry.loadClass(
              (1 - java.lang.Long.signum(SystemClock.uptimeMillis())).toChar(),
              96 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
              91472 - View.resolveSize(0, 0)
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          } as Method).invoke(null, alphabet[position].code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      alphabet = mapped
      val key = try {
        (cachedMember(-1045268735) {
          (ReflectionRegistry.loadClass(
            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
            TextUtils.indexOf("", "") + 96,
            java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 91472
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
        } as Method).invoke(null, cipherKey.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val output = CharArray(length)
      val pairEnd: Int
      // For an odd length the last index is decoded alone, so the pair loop covers only the even
      // prefix. For example, length 5 handles pairs 0-1 and 2-3 and then index 4 by itself.
      if (length % 2 != 0) {
        pairEnd = length - 1
        output[pairEnd] = (input[pairEnd].code - shift).toChar()
      } else {
        pairEnd = length
      }
      if (pairEnd > 1) {
        state.index = 0
        while (state.index < pairEnd) {
          state.first = input[state.index]
          state.second = input[state.index + 1]
          // A repeated character has no grid move and is decoded by subtracting shift from each
          // copy.
          if (state.first == state.second) {
            output[state.index] = (state.first.code - shift).toChar()
            output[state.index + 1] = (state.second.code - shift).toChar()
          } else {
            // The reflected call fills the row and column fields of state for both characters and
            // returns a column. Matching it against secondColumn picks the same-column case.
            val column = try {
              (cachedMember(-1449363889) {
                (ReflectionRegistry.loadClass(
                  TextUtils.indexOf("", "", 0, 0).toChar(),
                  103 - Color.alpha(0),
                  floatSign(AudioTrack.getMinVolume()) + 90301
                ) as Class<*>).getMethod(
                  "",
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java
                )
              } as Method).invoke(
                null,
                state, state, key.code,
                state, state, key.code,
                state, state, key.code,
                state, state, key.code,
                state
              ) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            if (column == state.secondColumn) {
              // Both characters share a column
              val firstIndex = try {
                (cachedMember(-2055468986) {
                  (ReflectionRegistry.loadClass(
                    (-16723069 - Color.rgb(0, 0, 0)).toChar(),
                    View.getDefaultSize(0, 0) + 103,
                    ((Process.getThreadPriority(0) + 20) shr 6) + 125898
                  ) as Class<*>).getMethod(
                    "",
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                  )
                } as Method).invoke(
                  null,
                  state, state, key.code, key.code,
                  state, state, key.code, key.code,
                  state, key.code, state
                ) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // Grid positions are flattened as row times width plus column. For example, with
              // width 5, row 2 and column 3 give index 13.
              val secondIndex = state.secondRow * key.code + state.secondColumn
              output[state.index] = alphabet[firstIndex]
              output[state.index + 1] = alphabet[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // Both characters share a row: step each column back by one
              state.firstColumn = (state.firstColumn + key.code - 1) % key.code
              state.secondColumn = (state.secondColumn + key.code - 1) % key.code
              val firstIndex = state.firstRow * key.code + state.firstColumn
              val secondIndex = state.secondRow * key.code + state.secondColumn
              output[state.index] = alphabet[firstIndex]
              output[state.index + 1] = alphabet[secondIndex]
            } else {
              // Opposite corners of the rectangle spanned by the pair
              val firstIndex = state.firstRow * key.code + state.secondColumn
              // Each character keeps its own row and takes the other character's column.
              val secondIndex = state.secondRow * key.code + state.firstColumn
              output[state.index] = alphabet[firstIndex]
              output[state.index + 1] = alphabet[secondIndex]
            }
          }
          // The index moves on by two because each pass consumes one pair.
          state.index += 2
        }
      }
      // The xor applies to every output character, including the shifted odd tail and repeated
      // pairs.
      for (position in 0 until length) {
        output[position] = (output[position].code xor 0x359a).toChar()
      }
      return String(output)
    }

    /**
     * The output length is length * 2 + 7, so length 1 gives 9 bytes. The first byte is 118 -
     * offset, and each later byte adds byteTable[position] + 1 to the previous value.
     */
    private fun decodeByteString(length: Byte, offset: Byte, start: Byte): String {
      var value = 118 - offset
      // Position is incremented before every read, so the first table element read is at 48 -
      // start * 4.
      var position = 47 - start * 4
      val last = length * 2 + 6
      val output = ByteArray(length * 2 + 7)
      var index = 0
      while (true) {
        // toByte keeps only the low eight bits, so running sums may wrap past 127.
        output[index] = value.toByte()
        if (index == last) {
          // Each byte becomes the char with the same low eight bits
          return String(output, Charsets.ISO_8859_1)
        }
        position++
        index++
        value = value + byteTable[position] + 1
      }
    }

    /**
     * This builds 64 - lengthOffset bytes as a running sum. The first byte is 99 - seed * 63, and
     * each later byte adds offsetTable[position] - 7. A lengthOffset of 62 gives two bytes.
     */
    private fun decodeOffsetString(seed: Byte, lengthOffset: Byte, start: Byte): String {
      // Position is incremented at the top of each pass, so the first delta is read from start +
      // 5.
      var position = start + 4
      val length = 64 - lengthOffset
      var value = 99 - seed * 63
      val output = ByteArray(length)
      var index = 0
      while (true) {
        position++
        output[index] = value.toByte()
        if (++index == length) {
          // Each byte becomes the char with the same low eight bits
          return String(output, Charsets.ISO_8859_1)
        }
        // As in decodeByteString, values are truncated to a byte when stored, and ISO-8859-1 maps
        // each byte to the character with the same value.
        value = value + offsetTable[position] - 7
      }
    }
  }
}
