/*
 * Holds one chat catalog product as eight nullable strings and moves it to and from JSON with
 * Gson's streaming JsonReader and JsonWriter. Field names travel as numeric keys: write has the
 * supplied JsonFieldNameWriter emit each name from a number, and readFrom has the
 * JsonFieldKeyReader turn each incoming name into a number that readField dispatches on. toString
 * alternates text pieces built by the companion's decode with the field values. decode rebuilds
 * each piece from a character array through a pair-wise table lookup, helper methods loaded by
 * reflection and cached in RuntimeLoader, and a final XOR.
 */
package com.dortatra.mpesa.orgapi.chat.catalog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign
import support.CipherState
import support.JsonFieldKeyReader
import support.JsonFieldNameWriter
import support.RuntimeLoader

/**
 * Instances start with id and name set to empty strings and every other field null; only readField
 * changes them afterwards.
 */
class ChatCatalogProductData() {
  //Product id
  @SerializedName(value = "id")
  var id: String? = ""
    /**
     * The private setter leaves readField as the only writer, so a value can change only through
     * JSON input.
     */
    private set
  //Product name
  @SerializedName(value = "name")
  var name: String? = ""
    private set
  //Product description
  @SerializedName(value = "description")
  var description: String? = null
    private set
  //Product price
  @SerializedName(value = "price")
  var price: String? = null
    private set
  //Product picture url
  @SerializedName(value = "pictureUrl")
  var pictureUrl: String? = null
    private set
  //Product thumbnail url
  @SerializedName(value = "thumbnailUrl")
  var thumbnailUrl: String? = null
    private set
  //Product creation time
  @SerializedName(value = "creationTime")
  var creationTime: String? = null
    private set
  //Product last update time
  @SerializedName(value = "lastUpdateTime")
  var lastUpdateTime: String? = null
    private set
  /**
   * Each text piece is written by decode into decoded[0] and interned, then the next field is
   * appended, in the order id, name, description, price, pictureUrl, thumbnailUrl, creationTime,
   * lastUpdateTime, with one closing piece at the end.
   */
  override fun toString(): String {
    // A one-slot array, because decode returns nothing and passes its result back through out[0];
    // each decode call overwrites it.
    val decoded = arrayOfNulls<Any>(1)
    val uptimeMillis = SystemClock.uptimeMillis()
    // The offset and length arguments come from platform calls on empty, zero or timing input
    // rather than from literals.
    decode(charArrayOf(), (102 - uptimeMillis.sign).toByte(), 26 - TextUtils.lastIndexOf("", '0', 0, 0), decoded)
    val builder = StringBuilder((decoded[0] as String).intern()).append(id)
    decode(charArrayOf(), (Drawable.resolveOpacity(0, 0) + 26).toByte(), View.combineMeasuredStates(0, 0) + 9, decoded)
    val builder1 = builder.append((decoded[0] as String).intern()).append(name)
    decode(charArrayOf(), (View.combineMeasuredStates(0, 0) + 61).toByte(), 15 - TextUtils.getCapsMode("", 0, 0), decoded)
    val builder2 = builder1.append((decoded[0] as String).intern()).append(description)
    decode(charArrayOf(), (44 - TextUtils.indexOf("", '0')).toByte(), View.resolveSize(0, 0) + 8, decoded)
    val builder3 = builder2.append((decoded[0] as String).intern()).append(price)
    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
    decode(charArrayOf(), (Drawable.resolveOpacity(0, 0) + 89).toByte(), elapsedCpuTime.sign + 12, decoded)
    val builder4 = builder3.append((decoded[0] as String).intern()).append(pictureUrl)
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    decode(charArrayOf(), (zoomControlsTimeout.sign + 18).toByte(), Color.green(0) + 15, decoded)
    val builder5 = builder4.append((decoded[0] as String).intern()).append(thumbnailUrl)
    decode(charArrayOf(), ((ViewConfiguration.getLongPressTimeout() shr 16) + 52).toByte(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15, decoded)
    val builder6 = builder5.append((decoded[0] as String).intern()).append(creationTime)
    decode(charArrayOf(), (TextUtils.getOffsetBefore("", 0) + 88).toByte(), 17 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), decoded)
    val builder7 = builder6.append((decoded[0] as String).intern()).append(lastUpdateTime)
    decode(charArrayOf('\r', '\u0018'), (39 - View.getDefaultSize(0, 0)).toByte(), 50 - AndroidCharacter.getMirror('0').code, decoded)
    return builder7.append((decoded[0] as String).intern()).toString()
  }
  /**
   * Brackets the fields in a JSON object. The caller must already have the writer positioned where
   * an object value is allowed.
   */
  @Throws(IOException::class)
  fun write(`in`: JsonWriter, out: JsonFieldNameWriter?) {
    `in`.beginObject()
    this.writeFields(`in`, out)
    `in`.endObject()
  }
  /**
   * All eight fields are always written, nulls included, so whether a null one leaves a name and
   * null in the output depends on the JsonWriter's serializeNulls setting. out must be non-null,
   * because each use is forced with !!.
   */
  private fun writeFields(`in`: JsonWriter, out: JsonFieldNameWriter?) {
    out!!.writeName(`in`, 73)
    `in`.value(this.creationTime)
    out!!.writeName(`in`, 100)
    `in`.value(this.description)
    out!!.writeName(`in`, 595)
    `in`.value(this.id)
    out!!.writeName(`in`, 432)
    `in`.value(this.lastUpdateTime)
    out!!.writeName(`in`, 755)
    `in`.value(this.name)
    out!!.writeName(`in`, 500)
    `in`.value(this.pictureUrl)
    out!!.writeName(`in`, 63)
    `in`.value(this.price)
    out!!.writeName(`in`, 234)
    `in`.value(this.thumbnailUrl)
  }
  /**
   * An empty object is read without ever touching out. Any field makes out required, since it is
   * forced with !!.
   */
  fun readFrom(`in`: JsonReader, out: JsonFieldKeyReader?) {
    `in`.beginObject()
    while (`in`.hasNext()) {
      // The key is resolved before readField peeks, so the reader is already past the name and
      // positioned on the value.
      this.readField(`in`, out!!.readKey(`in`))
    }
    `in`.endObject()
  }
  //pos is the numeric key resolved for the current field name
  private fun readField(`in`: JsonReader, pos: Int) {
    val b: Boolean
    // Peeked once per field. Every branch below either consumes the null or reads a value, so the
    // reader always moves forward by exactly one value.
    b = `in`.peek() !== JsonToken.NULL
    when (pos) {
      84 -> {
        if (b) {
          // A JSON true or false is kept as the text "true" or "false". Strings and numbers go
          // through nextString, which gives numbers in their text form. An object or array here
          // makes Gson throw IllegalStateException.
          if (`in`.peek() !== JsonToken.BOOLEAN) {
            this.creationTime = `in`.nextString()
          } else {
            this.creationTime = `in`.nextBoolean().toString()
          }
        } else {
          // Clearing the field and calling nextNull are both needed: without nextNull the null
          // token stays unread and the next hasNext or readKey call would fail.
          this.creationTime = null
          `in`.nextNull()
        }
      }
      649 -> {
        if (b) {
          if (`in`.peek() !== JsonToken.BOOLEAN) {
            this.description = `in`.nextString()
          } else {
            this.description = `in`.nextBoolean().toString()
          }
        } else {
          this.description = null
          `in`.nextNull()
        }
      }
      38 -> {
        if (b) {
          if (`in`.peek() !== JsonToken.BOOLEAN) {
            this.id = `in`.nextString()
          } else {
            this.id = `in`.nextBoolean().toString()
          }
        } else {
          this.id = null
          `in`.nextNull()
        }
      }
      849 -> {
        if (b) {
          if (`in`.peek() !== JsonToken.BOOLEAN) {
            this.lastUpdateTime = `in`.nextString()
          } else {
            this.lastUpdateTime = `in`.nextBoolean().toString()
          }
        } else {
          this.lastUpdateTime = null
          `in`.nextNull()
        }
      }
      694 -> {
        if (b) {
          if (`in`.peek() !== JsonToken.BOOLEAN) {
            this.name = `in`.nextString()
          } else {
            this.name = `in`.nextBoolean().toString()
          }
        } else {
          this.name = null
          `in`.nextNull()
        }
      }
      488 -> {
        if (b) {
          if (`in`.peek() !== JsonToken.BOOLEAN) {
            this.pictureUrl = `in`.nextString()
          } else {
            this.pictureUrl = `in`.nextBoolean().toString()
          }
        } else {
          this.pictureUrl = null
          `in`.nextNull()
        }
      }
      204 -> {
        // Same test as the plain b in the other branches.
        if (b == true) {
          if (`in`.peek() !== JsonToken.BOOLEAN) {
            this.price = `in`.nextString()
          } else {
            this.price = `in`.nextBoolean().toString()
          }
        } else {
          this.price = null
          `in`.nextNull()
        }
      }
      335 -> {
        // b xor true is false exactly when b is true, so this branch also runs on a non-null
        // token.
        if (b.xor(true) != true) {
          if (`in`.peek() !== JsonToken.BOOLEAN) {
            this.thumbnailUrl = `in`.nextString()
          } else {
            this.thumbnailUrl = `in`.nextBoolean().toString()
          }
        } else {
          this.thumbnailUrl = null
          `in`.nextNull()
        }
      }
      else -> `in`.skipValue()
    }
  }
  /**
   * Field keys that match none of the branches above reach the else branch, which calls skipValue,
   * so extra JSON members are dropped rather than breaking the parse.
   */
  companion object {
    private var keyChar = '柚'
    @JvmStatic
    private var keyChars: CharArray = CharArray(0)

    //Decodes an encoded string literal with a pair-wise table cipher; the result is stored in out[0]
    @JvmStatic
    private fun decode(encoded: CharArray, offset: Byte, length: Int, out: Array<Any?>) {
      // state carries the current pair index, the two characters and the rows and columns shared
      // with the reflected helpers. It is created fresh for each call.
      val state = CipherState()
      val table = CharArray(keyChars.size)
      // Every key character is mapped through the same reflected single-int helper to build the
      // lookup table, so table has exactly keyChars.size entries.
      for (index in keyChars.indices) {
        table[index] = try {
          val args = arrayOf<Any?>(keyChars[index].code)
          // The Method is looked up once and then served from RuntimeLoader.methodCache under this
          // integer key. The lookups for keyChar and for the table use the same key, so whichever
          // runs first fills the cache.
          var method = RuntimeLoader.methodCache.get(-1045268735)
          if (method == null) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            method = (RuntimeLoader.loadClass((-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 96,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 91472) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType)
            RuntimeLoader.methodCache.put(-1045268735, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Unwraps the InvocationTargetException that Method.invoke raises, so callers see the
          // helper's own exception. Throwables without a cause are rethrown as they are.
          throw e.cause ?: e
        }
      }
      // The row width used to turn a row and column into a flat table index, as row * tableWidth +
      // col.
      val tableWidth = try {
        val args = arrayOf<Any?>(keyChar.code)
        var method = RuntimeLoader.methodCache.get(-1045268735)
        if (method == null) {
          val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
          method = (RuntimeLoader.loadClass(Color.alpha(0).toChar(),
              packedPositionForChild.sign + 97,
              91472 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
          RuntimeLoader.methodCache.put(-1045268735, method)
        }
        ((method as Method).invoke(null, *args) as Char).code
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val decoded = CharArray(length)
      val pairedLength: Int
      // With an odd length, the last character has no partner and is shifted by the offset alone.
      // For example, length 7 gives pairedLength 6 and handles index 6 here.
      if (length % 2 != 0) {
        pairedLength = length - 1
        decoded[pairedLength] = encoded[pairedLength] - offset.toInt()
      } else {
        pairedLength = length
      }
      // Walks the characters two at a time up to pairedLength; a length of 0 or 1 skips the loop.
      if (pairedLength > 1) {
        state.index = 0
        while (state.index < pairedLength) {
          state.first = encoded[state.index]
          state.second = encoded[state.index + 1]
          // Equal characters in a pair are not looked up in the table; each is just shifted down
          // by offset.
          if (state.first == state.second) {
            decoded[state.index] = state.first - offset.toInt()
            decoded[state.index + 1] = state.second - offset.toInt()
          } else {
            // This helper is given state and the width; it returns a position and sets state's row
            // and column fields that the branches below read.
            val position = try {
              val args = arrayOf<Any?>(state, state, tableWidth, state, state, tableWidth, state, state,
                  tableWidth, state, state, tableWidth, state)
              var method = RuntimeLoader.methodCache.get(-1449363889)
              if (method == null) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (RuntimeLoader.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 103,
                    90301 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java)
                RuntimeLoader.methodCache.put(-1449363889, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // When the returned position equals col2, a second helper works out the first index
            // and the second comes straight from row2 and col2.
            if (position == state.col2) {
              val firstIndex = try {
                val args = arrayOf<Any?>(state, state, tableWidth, tableWidth, state, state, tableWidth,
                    tableWidth, state, tableWidth, state)
                var method = RuntimeLoader.methodCache.get(-2055468986)
                if (method == null) {
                  method = (RuntimeLoader.loadClass((54147 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                      103 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                      (android.os.Process.myTid() shr 22) + 125898) as Class<*>)
                      .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                          Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                  RuntimeLoader.methodCache.put(-2055468986, method)
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = state.row2 * tableWidth + state.col2
              decoded[state.index] = table[firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            } else if (state.row1 == state.row2) {
              // Both characters are on the same row, so each column moves one to the left and
              // wraps around. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3
              // becomes 2.
              state.col1 = (state.col1 + tableWidth - 1) % tableWidth
              state.col2 = (state.col2 + tableWidth - 1) % tableWidth
              val firstIndex = state.row1 * tableWidth + state.col1
              val secondIndex = state.row2 * tableWidth + state.col2
              decoded[state.index] = table[firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            } else {
              // Different rows and columns: each character takes its own row but the other
              // character's column, as at the opposite corners of a rectangle.
              val firstIndex = state.row1 * tableWidth + state.col2
              val secondIndex = state.row2 * tableWidth + state.col1
              decoded[state.index] = table[firstIndex]
              decoded[state.index + 1] = table[secondIndex]
            }
          }
          state.index += 2
        }
      }
      // Every character, whether it came from a pair, the offset shift or the odd tail, is XORed
      // with the same fixed mask before the result is built.
      for (index in 0 until length) {
        decoded[index] = (decoded[index].code xor 0x359a).toChar()
      }
      // The result is handed back through the caller's array slot, and toString interns it.
      out[0] = String(decoded)
    }
  }
}
