/*
 * Adds a String field to the PopularBusinessRealm schema during a Realm migration, but only when
 * that schema exists and does not yet have the field. Both the field name it checks and the field
 * name it adds are built at run time by decode. decode writes its String into a one-element out
 * array, which the caller then casts and interns. decode rebuilds each character from copies of a
 * key and a table, from a CharCipherState that methods fetched through DynamicClasses update, and
 * from XOR terms taken from keyInt, keyChar and keyLong, so initKeys must run in init before
 * decode is called.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import io.realm.RealmSchema
import java.lang.reflect.Method
import runtime.CharCipherState
import runtime.DynamicClasses

object BusinessMilestone61Migration {
    /**
     * decodeStepA and decodeStepB are recomputed on every decode iteration, but no output
     * character is computed from them.
     */
    private var decodeStepA: Int = 0
    private var decodeStepB: Int = 1
    private var keyInt: Int = 0
    private var keyChar: Char = 0.toChar()
    /**
     * flowStateA and flowStateB are counters kept modulo 128 and no schema change depends on them;
     * only init reads one to decide whether to throw.
     */
    private var flowStateA: Int = 1
    private var keyLong: Long = 0
    private var flowStateB: Int = 0

    init {
        // Runs first, so the keys exist before any decode call.
        initKeys()
        // With flowStateA at its starting value of 1, counter is 38, which is even, so the
        // NullPointerException is not thrown and flowStateB becomes 38.
        val counter = flowStateA + 37
        flowStateB = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun addPopularBusinessUSSD(schema: RealmSchema) {
        val step = flowStateB + 91
        flowStateA = step % 128
        // If the schema has no PopularBusinessRealm class, get returns null and the migration
        // leaves the schema unchanged.
        val popularBusinessSchema = schema.get("PopularBusinessRealm")
        if (popularBusinessSchema != null) {
            val fieldNames = popularBusinessSchema.fieldNames
            val existingName = arrayOfNulls<Any>(1)
            // The key mask and table offset come from platform calls rather than literals; decode
            // XORs the mask into the first key char and adds the offset to the third table char.
            decode(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                (android.os.Process.getGidForName("") + 3679).toChar(),
                TextUtils.indexOf("", '0', 0, 0) + 1,
                existingName
            )
            // Because of the membership check, running this step again on a schema that already
            // has the field adds nothing.
            if (!fieldNames.contains((existingName[0] as String).intern())) {
                val innerStep = flowStateA + 119
                flowStateB = innerStep % 128
                val uptimeMillis = SystemClock.uptimeMillis()
                // The mask is 3679 minus the sign of the uptime (-1, 0 or 1), so a positive uptime
                // gives 3678.
                val mask = (3679 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                // The offset is the sign of the packed position plus one, which gives 0, 1 or 2.
                val offset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1
                val fieldName = arrayOfNulls<Any>(1)
                decode(charArrayOf(), charArrayOf(), charArrayOf(), mask, offset, fieldName)
                // The added field has the type String and uses the name that decode just produced.
                popularBusinessSchema.addField(
                    (fieldName[0] as String).intern(), String::
                    class.java
                )
                val endStep = flowStateA + 9
                flowStateB = endStep % 128
            }
        }
    }

    // Decodes an encrypted field name through reflectively loaded helper methods.
    @JvmStatic
    private fun decode(
        key: CharArray,
        data: CharArray,
        table: CharArray,
        keyMask: Char,
        tableOffset: Int,
        out: Array<Any?>
    ) {
        // state carries the loop index and a current char; the reflective calls below read and
        // update it.
        val state = CharCipherState()
        // decode works on copies so that the mask and offset edits never reach the caller's
        // arrays; the key needs at least one char and the table at least three.
        val keyCopy = CharArray(key.size)
        val tableCopy = CharArray(table.size)
        System.arraycopy(key, 0, keyCopy, 0, key.size)
        System.arraycopy(table, 0, tableCopy, 0, table.size)
        keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
        tableCopy[2] = (tableCopy[2].code + tableOffset).toChar()
        val result = CharArray(data.size)
        state.index = 0
        // The loop produces one output char per data char, so the result is always as long as
        // data.
        while (state.index < data.size) {
            decodeStepA = (decodeStepB + 25) % 128
            val first: Int
            val second: Int
            try {
                // Each helper method is looked up in methodCache by a fixed int key. On a miss, it
                // is loaded through DynamicClasses.loadClass with three computed arguments,
                // resolved with getMethod and cached, so later iterations skip the load.
                var firstMethod: Any? = DynamicClasses.methodCache[540214824]
                if (firstMethod == null) {
                    firstMethod = (DynamicClasses.loadClass(
                        (ViewConfiguration.getScrollBarSize() shr 8) + 242070,
                        (53921 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 85
                    ) as Class<*>).getMethod("", Any::class.java)
                    DynamicClasses.methodCache[540214824] = firstMethod
                }
                // first indexes tableCopy, and second indexes both keyCopy and tableCopy, so the
                // returned values must stay within those array bounds.
                first = (firstMethod as Method).invoke(null, state) as Int
                var secondMethod: Any? = DynamicClasses.methodCache[1310188794]
                if (secondMethod == null) {
                    secondMethod = (DynamicClasses.loadClass(
                        TextUtils.indexOf("", "", 0, 0) + 228353,
                        (Color.red(0) + 34492).toChar(),
                        94 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    ) as Class<*>).getMethod("", Any::class.java)
                    DynamicClasses.methodCache[1310188794] = secondMethod
                }
                second = (secondMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing
                // its cause lets callers see the original exception.
                throw e.cause ?: e
            }
            // The key char is chosen by index modulo 4; for example, at index 5 it reads
            // keyCopy[1], so once the index reaches 3 the key needs four chars.
            val mixedKey = keyCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[first]
            try {
                var mixMethod: Any? = DynamicClasses.methodCache[874068859]
                if (mixMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    mixMethod = (DynamicClasses.loadClass(
                        210878 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        (Color.blue(0) + 19448).toChar(),
                        64 - View.combineMeasuredStates(0, 0)
                    ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DynamicClasses.methodCache[874068859] = mixMethod
                }
                (mixMethod as Method).invoke(null, state, mixedKey, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val tableKey = keyCopy[second].code * 32718
            val nextTableChar = tableCopy[first]
            val swapped: Char = try {
                var swapMethod: Any? = DynamicClasses.methodCache[1882646180]
                if (swapMethod == null) {
                    swapMethod = (DynamicClasses.loadClass(
                        (android.os.Process.myTid() shr 22) + 65695,
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 46897).toChar(),
                        69 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DynamicClasses.methodCache[1882646180] = swapMethod
                }
                (swapMethod as Method).invoke(null, tableKey, nextTableChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The swap result is written back into the table, so later characters depend on
            // earlier iterations and the steps must run in order.
            tableCopy[second] = swapped
            // Feeding state.current back into the key changes the key as the loop runs.
            keyCopy[second] = state.current
            val position = state.index
            val dataChar = data[state.index]
            // The XOR combines the evolving key char, the data char and three terms. Each term is
            // keyLong, keyInt or keyChar XORed with the same constant. The final toChar keeps only
            // the low 16 bits.
            result[position] = (keyCopy[second].code.toLong()
                    xor dataChar.code.toLong()
                    xor (keyLong xor 0xa82c84542df369fL)
                    xor (keyInt.toLong() xor 0xa82c84542df369fL).toInt().toLong()
                    xor (keyChar.code.toLong() xor 0xa82c84542df369fL).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
            decodeStepB = (decodeStepA + 63) % 128
        }
        // The caller reads the decoded name from out[0].
        out[0] = String(result)
    }

    @JvmStatic
    private fun initKeys() {
        // These fixed values are assigned once, from init, and decode reads them for every
        // character.
        keyInt = 1121924767
        keyChar = '\u369f'
        keyLong = -1757280725258013449L
    }
}
