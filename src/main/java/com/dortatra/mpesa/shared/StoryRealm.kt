/*
 * Maps a Story announcement to and from a Realm record. StoryRealm keeps the persisted fields
 * under fixed Realm column names. toStory builds a Story from them, and the companion's from
 * copies a Story back in with an order index. The companion's column-name constants are built when
 * the class loads, by decodeBlocks and decodeChars. from also calls decodePairs to get a method
 * name and invokes that method on the call-to-action enum. Every reflective helper is looked up
 * once and then reused from ReflectionCache through invokeCached, keyed by an integer.
 */
package com.dortatra.mpesa.shared

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.model.announcement.Story
import com.dortatra.mpesa.commons.model.announcements.AnnouncementCallToAction
import guard.BlockDecoderState
import guard.CharDecoderState
import guard.PairDecoderState
import guard.ReflectionCache
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import java.lang.reflect.Method

open class StoryRealm(
        @PrimaryKey
        @RealmField("id")
        @Required
        private var id: String = "",

        @RealmField("background_image_url")
        @Required
        private var backgroundImageUrl: String = "",

        @RealmField("title")
        @Required
        private var title: String = "",

        @RealmField("title_color")
        @Required
        private var titleColor: String = "",

        @RealmField("description")
        @Required
        private var description: String = "",

        @RealmField("description_color")
        @Required
        private var descriptionColor: String = "",

        @RealmField("call_to_action")
        private var callToAction: String? = null,

        @RealmField("call_to_action_parameters")
        private var callToActionParameter: RealmList<StoryActionRealm>? = RealmList(),

        @RealmField("index")
        private var index: Int = 0
) : RealmObject() {
  /**
   * The explicit accessors expose the private fields; each setter writes straight through to the
   * Realm field.
   */
  fun getId(): String = id
  fun setId(id: String) {
    this.id = id
  }

  fun getBackgroundImageUrl(): String = backgroundImageUrl
  fun setBackgroundImageUrl(backgroundImageUrl: String) {
    this.backgroundImageUrl = backgroundImageUrl
  }

  fun getTitle(): String = title
  fun setTitle(title: String) {
    this.title = title
  }

  fun getTitleColor(): String = titleColor
  fun setTitleColor(titleColor: String) {
    this.titleColor = titleColor
  }

  fun getDescription(): String = description
  fun setDescription(description: String) {
    this.description = description
  }

  fun getDescriptionColor(): String = descriptionColor
  fun setDescriptionColor(descriptionColor: String) {
    this.descriptionColor = descriptionColor
  }

  fun getCallToAction(): String? = callToAction
  fun setCallToAction(callToAction: String?) {
    this.callToAction = callToAction
  }

  fun getCallToActionParameter(): RealmList<StoryActionRealm>? = callToActionParameter
  fun setCallToActionParameter(callToActionParameter: RealmList<StoryActionRealm>?) {
    this.callToActionParameter = callToActionParameter
  }

  fun getIndex(): Int = index
  fun setIndex(index: Int) {
    this.index = index
  }

  /**
   * index is not carried into Story. A null parameter list gives a null map, and when two
   * parameters map to the same key, associate keeps the last one.
   */
  fun toStory(): Story = Story(
      id,
      backgroundImageUrl,
      title,
      titleColor,
      description,
      descriptionColor,
      AnnouncementCallToAction.from(callToAction),
      callToActionParameter?.associate { it.toAction() }
  )

  /**
   * Holds the keys and tables the decoders read and the decoded column-name constants, all set up
   * during class initialization.
   */
  companion object {
    // Source of round keys for decodeBlocks, passed through transformKeys on each call; a null
    // value makes decodeBlocks fail at its non-null assertion.
    private var blockKeys: IntArray? = intArrayOf()
    // Combined with a fixed constant to form the mask applied to every value in decodeChars.
    private var charKey = -8826629459168055684L
    // Step deltas that decodeMethodName adds to its running value, read from offset * 4 + 4
    // onward.
    private val methodNameBytes = byteArrayOf()
    // Lookup table for decodePairs; each entry is transformed through a cached static method
    // before use.
    private val pairTable: CharArray? = charArrayOf()
    // Passed through the same method as the table entries to give the table's row width.
    private val pairWidth = '\u67de'

    // For decodeBlocks the first argument is the output length, and for decodeChars it is the
    // starting key. intern returns the pooled instance of each result.
    @JvmField
    val ID: String = decodeBlocks(2 - Gravity.getAbsoluteGravity(0, 0), intArrayOf(206040113, 311425638)).intern()
    @JvmField
    val BACKGROUND_IMAGE_URL: String = decodeChars(
        Math.signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toInt() + 22651, charArrayOf()).intern()
    @JvmField
    val TITLE: String = decodeBlocks(5 - Color.green(0), intArrayOf()).intern()
    @JvmField
    val TITLE_COLOR: String = decodeBlocks(-16777205 - Color.rgb(0, 0, 0), intArrayOf()).intern()
    @JvmField
    val DESCRIPTION: String = decodeChars(
        23857 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf()).intern()
    @JvmField
    val DESCRIPTION_COLOR: String = decodeChars(
        (ViewConfiguration.getScrollBarSize() shr 8) + 49957, charArrayOf()).intern()
    @JvmField
    val CALL_TO_ACTION: String = decodeChars(
        22651 - Math.signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toInt(), charArrayOf()).intern()
    @JvmField
    val CALL_TO_ACTION_PARAMETERS: String = decodeBlocks(
        TextUtils.lastIndexOf("", '0', 0, 0) + 26, intArrayOf()).intern()
    @JvmField
    val INDEX: String = decodeChars(
        Math.signum(TypedValue.complexToFloat(0)).toInt() + 55049, charArrayOf()).intern()

    // orderIndex becomes the stored index. A null callToAction or a null parameter list stays
    // null, and otherwise each parameter becomes a pair and then a StoryActionRealm in a new
    // RealmList.
    fun from(story: Story, orderIndex: Int): StoryRealm = StoryRealm(
        story.id,
        story.backgroundImageUrl,
        story.title,
        story.titleColor,
        story.description,
        story.descriptionColor,
        story.callToAction?.let { callToAction ->
          try {
            // The method name comes from decodePairs and is looked up on Enum with no parameter
            // types, so it must be a public no-argument method whose result can be cast to String.
            Enum::class.java.getMethod(decodePairs(
                (ExpandableListView.getPackedPositionChild(0L) + 120).toByte(),
                charArrayOf(),
                Math.signum(AudioTrack.getMaxVolume()).toInt() + 3
            )).invoke(callToAction) as String
          } catch (e: Throwable) {
            // Reflection wraps a failure inside the invoked method, so the cause is rethrown to
            // surface the original exception; a throwable without a cause is rethrown unchanged.
            throw e.cause ?: e
          }
        },
        story.callToActionParameters?.map { StoryActionRealm.from(it.toPair()) }?.toCollection(RealmList()),
        orderIndex
    )

    // Looks up a method once, caches it under the given key and calls it statically.
    private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
      try {
        // The lookup lambda runs only on a cache miss. Every call site that shares a key therefore
        // must resolve to the same method, because whichever lookup runs first is the one that is
        // kept.
        var method = ReflectionCache.methods.get(key)
        if (method == null) {
          method = lookup()
          ReflectionCache.methods.put(key, method)
        }
        // The null receiver means the cached method must be static; its arguments pass through
        // unchanged.
        return (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    private fun transformKeys(keys: IntArray): IntArray {
      val transformed = IntArray(keys.size)
      for (i in keys.indices) {
        // The cached method receives each key and must return an Integer, or the cast throws. The
        // result has the same length as the input, and an empty input gives an empty output.
        transformed[i] = invokeCached(1475278742, {
          (ReflectionCache.loadClass(
              (1 - Math.signum(ViewConfiguration.getScrollFriction()).toInt()).toChar(),
              KeyEvent.normalizeMetaState(0) + 28,
              TextUtils.indexOf("", '0', 0, 0) + 821
          ) as Class<*>).getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
        }, keys[i]) as Int
      }
      return transformed
    }

    // Decodes a string stored as pairs of 32-bit blocks.
    private fun decodeBlocks(length: Int, data: IntArray): String {
      // Treats each pair of ints as one 64-bit block split into left and right halves. It runs 16
      // keyed rounds, swaps the halves back, and folds in two final keys, so roundKeys needs at
      // least 18 entries and data must have an even size.
      val state = BlockDecoderState()
      val block = CharArray(4)
      val decoded = CharArray(data.size * 2)
      var keys = blockKeys
      if (keys != null) {
        keys = transformKeys(keys)
      }
      // The first transformed array supplies only the key count; a second transformation below
      // fills the working copy.
      val keyCount = keys!!.size
      val roundKeys = IntArray(keyCount)
      var source = blockKeys
      if (source != null) {
        source = transformKeys(source)
      }
      // shuffleKeys reorders roundKeys in place before and after each block, so the key order a
      // block sees depends on every block before it.
      System.arraycopy(source, 0, roundKeys, 0, keyCount)
      state.index = 0
      // state.index changes only inside the reflective calls that receive state; nothing in this
      // loop advances it directly.
      while (state.index < data.size) {
        // Each int is split into high and low 16-bit chars and rebuilt. For example, 0xFFFF0001
        // gives chars 0xFFFF and 0x0001, and (0xFFFF shl 16) + 1 restores the same int.
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        BlockDecoderState.shuffleKeys(roundKeys)
        for (round in 0 until 16) {
          // Each round XORs the left half with that round's key and mixes it, then feeds it to a
          // cached static call. That call's result becomes the new right half, and the old right
          // half moves to the left.
          state.left = state.left xor roundKeys[round]
          val mixed = BlockDecoderState.mix(state.left)
          val result = invokeCached(-1326162404, {
            (ReflectionCache.loadClass(
                (46264 - Math.signum(TypedValue.complexToFloat(0)).toInt()).toChar(),
                Math.signum(AudioTrack.getMaxVolume()).toInt() + 67,
                KeyEvent.getModifierMetaStateMask().toByte() + 81859
            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                Any::class.java)
          }, state, mixed, state, state) as Int
          state.left = state.right
          state.right = result
        }
        // Swapping the halves here undoes the swap from the last round before the two remaining
        // keys are applied.
        val left = state.left
        state.left = state.right
        state.right = left
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        // ushr takes the high halves as unsigned bits; toChar keeps only the low 16 bits either
        // way.
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        BlockDecoderState.shuffleKeys(roundKeys)
        // Each block writes four chars starting at twice the block's starting int index, so
        // decoded holds two chars per input int.
        decoded[state.index * 2] = block[0]
        decoded[state.index * 2 + 1] = block[1]
        decoded[state.index * 2 + 2] = block[2]
        decoded[state.index * 2 + 3] = block[3]
        invokeCached(952260705, {
          (ReflectionCache.loadClass(
              ((ViewConfiguration.getLongPressTimeout() shr 16) + 30923).toChar(),
              Math.signum(PointF.length(0f, 0f)).toInt() + 52,
              java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 58771
          ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
        }, state, state)
      }
      // length trims the output to fewer chars than the blocks produced and must not exceed
      // data.size * 2.
      return String(decoded, 0, length)
    }

    // Decodes a string stored as single characters.
    private fun decodeChars(key: Int, data: CharArray): String {
      // Each input char, with the state, goes to a cached static call that returns a Long, which
      // is then unmasked. A shared step call moves the state along in both loops, and empty data
      // gives an empty string.
      val state = CharDecoderState()
      state.key = key
      val length = data.size
      val decoded = LongArray(length)
      state.index = 0
      val step = {
        (ReflectionCache.loadClass(
            ExpandableListView.getPackedPositionGroup(0L).toChar(),
            Math.signum(PointF.length(0f, 0f)).toInt() + 71,
            TextUtils.indexOf("", "", 0, 0) + 44431
        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
      }
      while (state.index < data.size) {
        // position is captured before the calls that receive state, so the value lands at the char
        // being decoded even if those calls move state.index.
        val position = state.index
        val value = invokeCached(122266030, {
          (ReflectionCache.loadClass(
              (29451 - TextUtils.indexOf("", "", 0, 0)).toChar(),
              (ViewConfiguration.getPressedStateDuration() shr 16) + 49,
              TextUtils.lastIndexOf("", '0', 0, 0) + 55747
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
        }, data[state.index].code, state, state) as Long
        // XOR is associative, so this is the value XORed with charKey and then with the fixed
        // constant.
        decoded[position] = value xor (charKey xor 0xc8080e7a6cec0080uL.toLong())
        invokeCached(-2007556291, step, state, state)
      }
      val chars = CharArray(length)
      state.index = 0
      while (state.index < data.size) {
        // Only the low 16 bits of each long survive; for example, 0x10041 becomes the char 0x0041.
        chars[state.index] = decoded[state.index].toInt().toChar()
        invokeCached(-2007556291, step, state, state)
      }
      return String(chars)
    }

    // Builds bytes as a running sum: it starts at 99 - seed * 4 and adds successive bytes from
    // methodNameBytes. length is 1 - count * 4, so count must be zero or negative. With count 0
    // the first byte is returned before the source is read.
    private fun decodeMethodName(count: Byte, offset: Short, seed: Byte): String {
      var position = offset * 4 + 4
      val length = 1 - count * 4
      val source = methodNameBytes
      var value = 99 - seed * 4
      val bytes = ByteArray(length)
      var index = 0
      while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        if (next == length) {
          // Each byte becomes one character with a zero high byte.
          return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        val step = source[position]
        position++
        value += step
        index = next
      }
    }

    // Decodes a string stored as character pairs looked up in a table.
    private fun decodePairs(shift: Byte, data: CharArray, length: Int): String {
      // Reads data two chars at a time against a table of width columns. An equal pair is only
      // shifted down by shift, while an unequal pair is replaced by table entries chosen from the
      // two chars' rows and columns. Finally every char is XORed with a fixed mask.
      val state = PairDecoderState()
      var table = pairTable
      val cacheKey = -1045268735
      val tableLookup = {
        (ReflectionCache.loadClass(
            Color.red(0).toChar(),
            TextUtils.getCapsMode("", 0, 0) + 96,
            91472 - View.MeasureSpec.getMode(0)
        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
      }
      if (table != null) {
        val transformed = CharArray(table.size)
        for (i in table.indices) {
          // The table entries and the width share cacheKey, so both go through the same cached
          // method, which must return a Character.
          transformed[i] = invokeCached(cacheKey, tableLookup, table[i].code) as Char
        }
        table = transformed
      }
      val width = invokeCached(cacheKey, tableLookup, pairWidth.code) as Char
      val decoded = CharArray(length)
      val end: Int
      // With an odd length the last char is shifted on its own. For example, length 5 gives end 4,
      // pairs at 0 and 2, and a single char at 4.
      if (length % 2 != 0) {
        end = length - 1
        decoded[end] = data[end] - shift.toInt()
      } else {
        end = length
      }
      // A length of 0 or 1 skips pair handling entirely.
      if (end > 1) {
        state.index = 0
        while (state.index < end) {
          state.first = data[state.index]
          state.second = data[state.index + 1]
          if (state.first == state.second) {
            decoded[state.index] = state.first - shift.toInt()
            decoded[state.index + 1] = state.second - shift.toInt()
          } else {
            // The cached call gets the state and the width; its result is compared with
            // state.secondColumn to choose the case.
            val column = invokeCached(-1449363889, {
              (ReflectionCache.loadClass(
                  (48 - AndroidCharacter.getMirror('0').code).toChar(),
                  Color.red(0) + 103,
                  View.resolveSize(0, 0) + 90301
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                  Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                  Any::class.java)
            }, state, state, width.code, state, state, width.code, state, state, width.code, state, state,
                width.code, state) as Int
            if (column == state.secondColumn) {
              val firstIndex = invokeCached(-2055468986, {
                (ReflectionCache.loadClass(
                    (54147 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                    104 - Math.signum(AudioTrack.getMaxVolume()).toInt(),
                    125898 - KeyEvent.keyCodeFromString("")
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
              }, state, state, width.code, width.code, state, state, width.code, width.code, state, width.code,
                  state) as Int
              val secondIndex = state.secondRow * width.code + state.secondColumn
              decoded[state.index] = table!![firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // In the same row each column moves one left, wrapping around. With width 5, column
              // 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes 2.
              state.firstColumn = (state.firstColumn + width.code - 1) % width.code
              state.secondColumn = (state.secondColumn + width.code - 1) % width.code
              val firstIndex = state.firstRow * width.code + state.firstColumn
              val secondIndex = state.secondRow * width.code + state.secondColumn
              decoded[state.index] = table!![firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            } else {
              // Otherwise the columns are swapped across the rectangle. With width 5, (1,0) and
              // (2,3) give indices 1 * 5 + 3 = 8 and 2 * 5 + 0 = 10.
              val firstIndex = state.firstRow * width.code + state.secondColumn
              val secondIndex = state.secondRow * width.code + state.firstColumn
              decoded[state.index] = table!![firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            }
          }
          // Unlike the other decoders, this loop advances its own index, by two chars each time.
          state.index += 2
        }
      }
      for (i in 0 until length) {
        // The mask is applied to every output char, including the shifted ones and a trailing odd
        // char.
        decoded[i] = (decoded[i].code xor 0x359a).toChar()
      }
      return String(decoded)
    }
  }
}
