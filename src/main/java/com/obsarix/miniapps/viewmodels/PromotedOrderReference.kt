/*
 * Provides a single Kotlin property reference whose get reads a MiniApp's promotedOrder. Its
 * property name is not a literal: decodeName builds it during companion initialization by passing
 * a byte table through decodeString. The companion's order matters, because initTables must run
 * before instance is created, since the constructor's decodeName call reads seed, the table flags
 * and encodedChars. decodeString first maps each table character through a reflectively resolved
 * "c" method and gets a character offset from seed through a reflective "j" method; only then does
 * it build the string. Resolved methods are stored in ReflectionCache.methodCache under fixed keys
 * so that later lookups reuse them, and the ping/pong counters are companion-wide state that the
 * methods rewrite as they run.
 */
package com.obsarix.miniapps.viewmodels

import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.obsarix.miniapps.model.objects.MiniApp

import java.lang.reflect.Method

import kotlin.jvm.internal.PropertyReference1Impl

import runtime.DecodeCursor
import runtime.ReflectionCache

/**
 * Binds the reference to MiniApp with a getter signature of getPromotedOrder returning Integer;
 * the trailing 0 is the flags argument of PropertyReference1Impl.
 */
internal class PromotedOrderReference private constructor() : PropertyReference1Impl(MiniApp::class.java, decodeName(), "getPromotedOrder()Ljava/lang/Integer;", 0) {
    companion object {
        /**
         * Every update rewrites these counters modulo 128, so after their first change they stay
         * within 0..127.
         */
        private var decodePing: Int = 0
        private var decodePong: Int = 1
        private var encodedChars: CharArray? = null
        private var accessPong: Int = 0
        private var useCharTable: Boolean = false
        private var seed: Int = 0
        private var useByteTable: Boolean = false
        private var accessPing: Int = 1

        /**
         * Companion initializers run in source order, so this block has to stay above instance for
         * the tables to be ready when the constructor calls decodeName.
         */
        init {
            initTables()
        }

        val instance: PromotedOrderReference = PromotedOrderReference()

        /**
         * This runs after instance exists and before any get call, so accessPong is still 0 and
         * accessPing becomes 69 % 128 = 69.
         */
        init {
            val next = accessPong + 69
            accessPing = next % 128
        }

        private fun initTables() {
            seed = -1655537906
            useCharTable = true
            useByteTable = true
            // The bytes passed from decodeName plus their offset must fall within this table's
            // eight indices, or decodeString throws ArrayIndexOutOfBoundsException.
            encodedChars = charArrayOf('\u7e9e', '\u7e9c', '\u7e9f', '\u7e99', '\u7e82', '\u7e91', '\u7e92', '\u7ebf')
        }

        private fun decodeName(): String {
            val bytes = byteArrayOf(-126, -122, -121, -126, -120, -121, -122, -123, -125, -124, -125, -126, -127)
            // Zero quarter-seconds converts to 0.0 degrees, so the sign expression adds 0 and
            // offset is 127.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 127
            val args: Array<Any?> = arrayOfNulls<Any>(1)
            // The text comes back through args[0]. The char and int arrays can be null because
            // initTables sets useByteTable, which sends decodeString down the byte path.
            decodeString(null, bytes, offset, null, args)
            // Returns the pooled canonical String instance for the decoded name.
            return (args[0] as String).intern()
        }

        /**
         * Writes its result into decodedTextArray[0] instead of returning it. The flags pick the
         * source: bytes if useByteTable is set, otherwise chars if useCharTable is set, otherwise
         * ints. In the byte and int paths, each source element is adjusted by index to select a
         * table char, and charOffset is then subtracted from it.
         */
        private fun decodeString(charsToDecode: CharArray?, bytesToDecode: ByteArray, index: Int, intsToDecode: IntArray?, decodedTextArray: Array<Any?>) {
            // Holds position and length, and the reflective "f" helper receives it as both of its
            // arguments.
            val cursor = DecodeCursor()
            var table: CharArray? = encodedChars
            // Each table entry is first passed through the reflectively loaded "c" decoder.
            if (table != null) {
                val start = decodePing + 109
                decodePong = start % 128
                val length = table.size
                val decodedTable = CharArray(length)
                var position = 0
                while (position < length) {
                    val step = decodePong + 19
                    decodePing = step % 128
                    // step depends only on decodePong, which this loop never changes, so every
                    // iteration takes the same branch. During class initialization decodePong is
                    // 109, so step is 128 and the even path below runs.
                    if (step % 2 != 0) {
                        val decodedChar: Char = try {
                            val args = arrayOf<Any?>(table[position].code)
                            var method = ReflectionCache.methodCache[1139287157]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(171237 - KeyEvent.getDeadChar(0, 0),
                                        (1561 - TextUtils.indexOf("", "", 0)).toChar(),
                                        TextUtils.indexOf("", "") + 92) as Class<*>).getMethod("c", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1139287157] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps anything the invoked method throws in
                            // InvocationTargetException, so rethrowing the cause surfaces the
                            // original exception.
                            throw e.cause ?: e
                        }
                        decodedTable[position] = decodedChar
                        continue
                    }
                    val decodedChar: Char = try {
                        val args = arrayOf<Any?>(table[position].code)
                        var method = ReflectionCache.methodCache[1139287157]
                        if (method == null) {
                            // TextUtils.indexOf of an empty string within an empty string is 0, so
                            // the first argument here is 171237.
                            method = (ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0) + 171237,
                                    (1561 - TextUtils.indexOf("", "")).toChar(),
                                    Gravity.getAbsoluteGravity(0, 0) + 92) as Class<*>).getMethod("c", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1139287157] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[position] = decodedChar
                    // This is the only path in this loop that advances position.
                    position++
                }
                // From here on, table holds the mapped characters; the encodedChars field itself
                // is not reassigned.
                table = decodedTable
            }
            val currentSeed = seed
            // Offset subtracted from every decoded character, derived from the seed.
            val charOffset: Int = try {
                val args = arrayOf<Any?>(currentSeed)
                // A separate cache key keeps this "j" lookup apart from the "c" and "f" methods.
                var method = ReflectionCache.methodCache[58941498]
                if (method == null) {
                    method = (ReflectionCache.resolveClass((ViewConfiguration.getTouchSlop() shr 8) + 31954,
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            58 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[58941498] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // initTables sets this flag, so the decodeName call during construction takes this
            // branch.
            if (useByteTable) {
                cursor.length = bytesToDecode.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                // The reflective "f" call advances the cursor.
                while (cursor.position < cursor.length) {
                    // Reads the bytes from the end, so the first output char comes from the last
                    // byte. That byte plus index selects a table entry, and charOffset is
                    // subtracted from it.
                    decoded[cursor.position] = (table!![bytesToDecode[cursor.length - 1 - cursor.position] + index].code - charOffset).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache[286942659]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(ImageFormat.getBitsPerPixel(0) + 78747,
                                    ((android.os.Process.myTid() shr 22) + 46494).toChar(),
                                    View.combineMeasuredStates(0, 0) + 83) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[286942659] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Stores the result in the out array and returns, so the char and int paths below
                // are skipped.
                decodedTextArray[0] = String(decoded)
                return
            }
            if (useCharTable) {
                val start = decodePong + 9
                decodePing = start % 128
                // charsToDecode must be non-null on this path, or !! throws NullPointerException.
                cursor.length = charsToDecode!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // decodePing is not changed inside this loop, so step, and with it the chosen
                    // branch, is the same for every character.
                    val step = decodePing + 7
                    decodePong = step % 128
                    if (step % 2 == 0) {
                        decoded[cursor.position] = (table!![charsToDecode[cursor.length % cursor.position].code % index].code % charOffset).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methodCache[286942659]
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.resolveClass(78746
                                        - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                        (46494
                                        - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                                        83 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>)
                                        .getMethod("f", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[286942659] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Works like the byte path: it reads the source from its end, subtracts
                        // index before the table lookup, then subtracts charOffset.
                        decoded[cursor.position] = (table!![charsToDecode[cursor.length - 1 - cursor.position].code - index].code - charOffset).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methodCache[286942659]
                            if (method == null) {
                                val classId = 78746 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                val classKey = (KeyEvent.getDeadChar(0, 0) + 46494).toChar()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.resolveClass(classId, classKey,
                                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                        + 82) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[286942659] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                decodedTextArray[0] = String(decoded)
                return
            }
            // This fallback runs only when neither flag is set. intsToDecode must be non-null, and
            // position advances locally here, without the "f" helper.
            cursor.length = intsToDecode!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                decoded[cursor.position] = (table!![intsToDecode[cursor.length - 1 - cursor.position] - index].code - charOffset).toChar()
                cursor.position++
            }
            decodedTextArray[0] = String(decoded)
        }
    }

    /**
     * A receiver that is not a MiniApp fails the cast. The result may be null because the getter
     * returns a nullable Integer.
     */
    override public fun get(receiver: Any?): Any? {
        val first = accessPing + 73
        accessPong = first % 128
        val my: MiniApp = (receiver as MiniApp)
        val result: Any? = (my).promotedOrder
        val second = accessPing + 93
        accessPong = second % 128
        // get never changes accessPing, which stays 69 after companion initialization, so second
        // is 162, the check is even and the property value is returned.
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }
}
