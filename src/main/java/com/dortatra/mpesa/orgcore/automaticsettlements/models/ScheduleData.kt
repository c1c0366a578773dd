/*
 * Holds a schedule time and settlement frequency and writes both to a Parcel. The frequency is
 * stored as the String returned by a reflectively invoked Enum method, and createFromParcel turns
 * it back with valueOf. decode builds that method name at run time from fixed char arrays, the
 * companion's key fields and helper methods looked up through ReflectionHelper. decode relies on
 * initKeys having set the key fields, which the companion's init block does before any use.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.models

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementScheduleFrequency
import java.lang.reflect.Method
import kotlin.math.sign
import decoder.DecodeState
import decoder.ReflectionHelper

data class ScheduleData(
    val time : String,
    val frequency: AutomaticSettlementScheduleFrequency
) : Parcelable {

    /**
     * The time is written first and the frequency string second, matching the reads in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        val name: String?
        try {
            val seed = (61071 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
            val table = charArrayOf('\u8763', '\uf677', '\ud622', '\u3692')
            val offset = TextUtils.getOffsetAfter("", 0)
            val key = charArrayOf('\u8553', '\ube51', '\u8fb2', '\u3cee')
            val data = charArrayOf('\u7c0e', '\u569f', '\uebdc', '\ud2b8')
            val out = arrayOfNulls<Any>(1)
            // decode copies table and key before changing them, so these local arrays stay
            // unchanged. The result comes back only through out[0].
            decode(seed, table, offset, key, data, out)
            // Calls the enum method whose name was decoded above
            name = Enum::class.java.getMethod(out[0] as String).invoke(frequency) as String?
        } catch (e: Throwable) {
            // Rethrows the underlying cause, so an exception raised inside an invoked method
            // surfaces itself rather than wrapped; other failures are rethrown unchanged.
            throw e.cause ?: e
        }
        // writeString accepts null, but createFromParcel's !! would then throw when the parcel is
        // read.
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScheduleData> {
        /**
         * These fields stay zero until initKeys runs. decode mixes all three into every output
         * char, so their values determine the result.
         */
        private var keyLong: Long = 0
        private var keyChar: Char = '\u0000'
        private var keyInt: Int = 0

        /**
         * Runs when the companion is first initialised, before decode or CREATOR can be used.
         */
        init {
            initKeys()
        }

        internal fun initKeys() {
            keyLong = -709462190034125091L
            keyInt = 1392933310
            keyChar = '\u79be'
        }

        /** Decodes an obfuscated string and stores it in out[0]. */
        private fun decode(seed: Char, table: CharArray, offset: Int, key: CharArray, data: CharArray, out: Array<Any?>) {
            // state is passed to every helper. The loop is driven by state.index, and state.value
            // is read back after the helpers have run.
            val state = DecodeState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Later steps change only the copies, so the caller's arrays are never altered by the
            // seed and offset adjustments.
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            val mask = 0xc0b5adc7530679beUL.toLong()
            state.index = 0
            while (state.index < dataLength) {
                val first: Int
                val second: Int
                try {
                    // Each helper Method is looked up once and cached in
                    // ReflectionHelper.methodCache under a fixed id; later iterations and later
                    // calls reuse the cached Method.
                    var firstMethod = ReflectionHelper.methodCache.get(1479094806)
                    if (firstMethod == null) {
                        val classSeed = Drawable.resolveOpacity(0, 0).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        firstMethod = (ReflectionHelper.loadClass(classSeed, uptimeMillis.sign + 63,
                            Color.red(0) + 94648) as Class<*>).getMethod("j", Any::class.java)
                        ReflectionHelper.methodCache.put(1479094806, firstMethod)
                    }
                    // first selects the table slot read below, and second selects the key and
                    // table slots written at the end of the iteration. Both must fall within the
                    // four-element copies, or an ArrayIndexOutOfBoundsException follows.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionHelper.methodCache.get(54284564)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionHelper.loadClass(
                            (ExpandableListView.getPackedPositionChild(0L) + 10743).toChar(),
                            105 - ExpandableListView.getPackedPositionType(0L),
                            7039 - (android.os.Process.myTid() shr 22)) as Class<*>).getMethod("g", Any::class.java)
                        ReflectionHelper.methodCache.put(54284564, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The modulo wraps the index over a four-char key, which matches the arrays that
                // writeToParcel passes in.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var mixMethod = ReflectionHelper.methodCache.get(-690698515)
                    if (mixMethod == null) {
                        val classSeed = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 43236).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        mixMethod = (ReflectionHelper.loadClass(classSeed,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 74,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 100225) as Class<*>)
                            .getMethod("m", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(-690698515, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed2 = keyCopy[second].code * 32718
                val tableChar2 = tableCopy[first]
                val newChar: Char
                try {
                    var charMethod = ReflectionHelper.methodCache.get(1275198598)
                    if (charMethod == null) {
                        charMethod = (ReflectionHelper.loadClass(KeyEvent.getDeadChar(0, 0).toChar(),
                            TextUtils.lastIndexOf("", '0') + 84,
                            123742 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>)
                            .getMethod("n", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(1275198598, charMethod)
                    }
                    newChar = (charMethod as Method).invoke(null, mixed2, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing into the copies means later iterations see the updated table and key
                // chars.
                tableCopy[second] = newChar
                keyCopy[second] = state.value
                val index = state.index
                val dataChar = data[state.index]
                // The updated key char is XORed with the data char and with the three key fields,
                // each masked. The final toInt().toChar() keeps only the low 16 bits of the
                // combined long.
                result[index] = (keyCopy[second].code.toLong() xor
                        dataChar.code.toLong() xor
                        (keyLong xor mask) xor
                        (keyInt.toLong() xor mask).toInt().toLong() xor
                        (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * Reads in write order. !! throws if either string is null, and valueOf throws
         * IllegalArgumentException for a name that is not a constant.
         */
        override fun createFromParcel(parcel: Parcel): ScheduleData {
            return ScheduleData(
                parcel.readString()!!,
                AutomaticSettlementScheduleFrequency.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ScheduleData?> {
            return arrayOfNulls(size)
        }
    }
}
