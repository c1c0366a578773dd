/*
 * Builds the launch intent for the withdraw-to-owner screen and runs reflective checks whose
 * results come back as three single-element int arrays. createIntent stores the flow as a
 * parcelable extra, and resultLauncher passes a child activity's result back through this one.
 * resolveReflective picks one of three paths from whether context is null and whether a recomputed
 * value matches input; each path finds a class through ReflectiveLookup.resolveClass and a member
 * name through decodeName. Resolved Methods are stored in ReflectiveLookup.methodCache under
 * integer keys. branchState and branchSeed are shared counters, updated modulo 128, whose parity
 * picks between branches.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.obsarix.home.model.IOnUnavailableActionClicked
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.flows.WithdrawToOwnerFlow
import java.lang.reflect.Method
import kotlin.Lazy
import reflection.ReflectiveLookup

// Excerpt: one part of WithdrawToOwnerActivity. It holds the companion object,
// which builds intents and decodes the obfuscated reflective lookup strings.
public class WithdrawToOwnerActivity : BaseActivity(), ICloseButtonDefinition, IOnUnavailableActionClicked {

    // Both lazies are initialized in another part of this class.
    private val networkLazy: Lazy<NetworkInformationProvider>
    private val viewModelLazy: Lazy<WithdrawToOwnerViewModel>
    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. When the launched activity returns an intent, its result code and data
     * become this activity's result and the screen finishes; a result with no data is ignored and
     * the screen stays open.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        activityResult.data?.let { intent ->
            setResult(activityResult.resultCode, intent)
            finish()
        }
    }

    public companion object {
        private val encryptedStrings: ByteArray = byteArrayOf()
        private val keyMask: Int = 62

        // Counters of the obfuscated branch checks.
        private var branchState = 0
        private var branchSeed = 1

        public fun createIntent(
            context: Context,
            withdrawToOwnerFlow: WithdrawToOwnerFlow? = WithdrawToOwnerFlow.RegularFlow()
        ): Intent {
            val intent = Intent(context, WithdrawToOwnerActivity::class.java)
            // The flow goes in as a nullable Parcelable, so passing null stores a null extra under
            // the same key.
            intent.putExtra("withdraw_to_owner_flow_key", withdrawToOwnerFlow as Parcelable?)
            (branchState + 53)
                .let {
                    // Example: with branchState at 0 the sum is 53, so branchSeed becomes 53 and,
                    // because 53 is odd, the intent is returned.
                    branchSeed = it % 128
                    if (it % 2 != 0) {
                        return intent
                    } else {
                        throw NullPointerException()
                    }
                }
        }

        // Runs the obfuscated reflective checks and returns three single-element int arrays.
        public fun resolveReflective(
            context: Context?,
            input: Int,
            key: Int,
        ): Array<Any?> {
            val state = branchState
            // Adding the xor to the shifted and is plain addition, so next equals state + 67
            // (state 0 gives 67).
            val next = (state xor 0x43) + ((state and 0x43) shl 1)
            branchSeed = next % 128
            // A null context takes the path that needs no recomputed value: input is copied into
            // the first slot and the reflective result is written into the third.
            if (context == null) {
                val result = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                val first = result[0] as IntArray
                first[0] = input
                val seedStep = state + 15
                branchSeed = seedStep % 128
                val flag: Int
                // The parity of branchState + 15 decides whether input goes into slot 0 or slot 1,
                // and whether 1 or 0 is passed as the second argument.
                if (seedStep % 2 == 0) {
                    first[0] = input
                    flag = 1
                } else {
                    (result[1] as IntArray)[0] = input
                    flag = 0
                }
                // Derived from input and fixed constants alone, and passed as the third argument
                // of the reflective call.
                val mixedArg = -907934951 + (((0x9f330d8e.toInt() or input).inv() or 0x807250) * 336) +
                        ((0x9b01088e.toInt() or (input or 0x4b27750).inv()) * -168) +
                        (((input.inv() or 0x4b27750).inv() or 0x9f330d8e.toInt()) * 168)
                val resultValue: Int = try {
                    val args = arrayOf<Any?>(key, flag, mixedArg)
                    // The same key is used on all three paths, so a Method that one path resolves
                    // and stores is reused by the others.
                    var method = ReflectiveLookup.methodCache.get(-1860831994)
                    if (method == null) {
                        val classChar = ExpandableListView.getPackedPositionGroup(0L).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        // With ordinary platform values the arguments work out to char 0, 26 and
                        // 1510: the packed group of 0 is 0, a positive thread time subtracts 1
                        // from 27, and a zero fraction leaves 1510.
                        val targetClass = ReflectiveLookup.resolveClass(
                            classChar,
                            27 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            1510 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val table = encryptedStrings
                        val nameStart = (-table[10]).toByte()
                        val nameLength = table[26]
                        val nameOut = arrayOfNulls<Any>(1)
                        // The name comes from a fixed start and length in the table with offset
                        // 53; the Method is then looked up taking three int parameters.
                        decodeName(nameStart.toShort(), nameLength.toShort(), 53.toByte(), nameOut)
                        method = targetClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectiveLookup.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the target's own exception; a throwable
                    // with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                val target = result[2] as IntArray
                val seed = branchSeed
                // Again plain addition: stateStep is branchSeed + 91.
                val stateStep = (seed xor 0x5b) + ((seed and 0x5b) shl 1)
                branchState = stateStep % 128
                if (stateStep % 2 != 0) {
                    target[0] = resultValue
                    throw NullPointerException()
                }
                target[0] = resultValue
                return result
            }
            val now = System.currentTimeMillis().toInt()
            // The or-and-not pattern is an xor, so timeMask is the current time in milliseconds
            // xor a fixed constant, and masked is input xor timeMask.
            val timeMask = (now or 0x1476e95c) and (now and 0x1476e95c).inv()
            val inverted = input.inv()
            val masked = (timeMask.inv() and input) or (timeMask and inverted)
            val checksum: Long = try {
                val args = arrayOf<Any?>(masked, intArrayOf())
                // This Method takes an int and an int array and returns a long, and it is cached
                // under its own key.
                var method = ReflectiveLookup.methodCache.get(978331832)
                if (method == null) {
                    // With ordinary values the shifts give 0 and AudioTrack.getMinVolume() gives
                    // 0.0, so the arguments are char 4573, 32 and 1478.
                    val classChar = (4573 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                    val classArg = (ViewConfiguration.getPressedStateDuration() shr 16) + 32
                    val minVolume = AudioTrack.getMinVolume()
                    val targetClass = ReflectiveLookup.resolveClass(
                        classChar,
                        classArg,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1478
                    ) as Class<*>
                    val nameStart = (keyMask and 0x58).toByte()
                    val table = encryptedStrings
                    val nameLength = table[15]
                    val nameOffset = (-table[10]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameStart.toShort(), nameLength.toShort(), nameOffset, nameOut)
                    method = targetClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, IntArray::class.java)
                    ReflectiveLookup.methodCache.put(978331832, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val constant = -1066489297L
            val allOnes = -1L
            val notChecksum = checksum xor allOnes
            val factor = 494L
            val notConstant = constant xor allOnes
            val notInput = input.toLong() xor allOnes
            // Combines the checksum, the constant and the complement of input in a fixed linear
            // mix; only its high and low 32-bit halves are used below.
            val combined = 495 * constant + -493 * checksum + -988 * (constant or notChecksum) +
                    (checksum or notConstant or notInput) * factor +
                    factor * ((allOnes xor (checksum or constant)) or
                            (((notConstant or notChecksum) xor allOnes) or ((notInput or checksum) xor allOnes))) +
                    -336716950
            // counter is branchSeed + 97 modulo 128; it becomes branchState and is advanced again
            // if the mismatch branch runs.
            val stateStep = branchSeed + 97
            var counter = stateStep % 128
            branchState = counter
            // The upper half is masked with a value built from input, and the lower half with a
            // second input-derived value.
            val high = (combined shr 32).toInt() and (501358106 +
                    (((0xf1ab1334.toInt() or input).inv() or 0x65468cb) * 336) +
                    (((0x475568df or input).inv() or 0xb0aa1320.toInt()) * -168) +
                    ((0xf1ab1334.toInt() or (inverted or 0x475568df).inv()) * 168))
            val low = combined.toInt() and (102217814 +
                    (0xa800ce02.toInt() or inverted).inv() * 979 +
                    (0x52567858 or input) * -979 +
                    (((0xa800ce02.toInt() or input).inv() or (inverted or 0x52567858).inv()) * 979))
            // (a and b) or (a xor b) is a or b, and the next line is an xor, so decoded is
            // timeMask xor (high or low).
            val merged = (high and low) or (high xor low)
            val decoded = (timeMask or merged) and (merged and timeMask).inv()
            // A mismatch returns input, decoded and a reflective result computed with 16 as the
            // second argument.
            if (decoded != input) {
                val result = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                (result[0] as IntArray)[0] = input
                (result[1] as IntArray)[0] = decoded
                counter += 33
                branchSeed = counter % 128
                val mixedArg = -911843653 +
                        (((0xf99b110f.toInt() or inverted).inv() or (input or 0x5f1a7ad1).inv()) * 333) +
                        (((input or 0xf99b110f.toInt()).inv() or (inverted or 0x5f1a7ad1).inv()) * 333)
                val resultValue: Int = try {
                    val args = arrayOf<Any?>(key, 16, mixedArg)
                    var method = ReflectiveLookup.methodCache.get(-1860831994)
                    if (method == null) {
                        // Under ordinary values these also give char 0, 26 and 1510: black is
                        // -16777216, keyCodeFromString("") is 0, and the key repeat delay shifted
                        // right by 16 is 0.
                        val targetClass = ReflectiveLookup.resolveClass(
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            26 - KeyEvent.keyCodeFromString(""),
                            1510 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        val table = encryptedStrings
                        val nameStart = (-table[10]).toByte()
                        val nameLength = table[26]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameStart.toShort(), nameLength.toShort(), 53.toByte(), nameOut)
                        method = targetClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectiveLookup.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[2] as IntArray)[0] = resultValue
                return result
            }
            // For small thread ids and default view settings the arguments are char 42154, 24 and
            // 334, the same as for secondClass below.
            val firstClass = ReflectiveLookup.resolveClass(
                (42154 - (android.os.Process.myTid() shr 22)).toChar(),
                ExpandableListView.getPackedPositionGroup(0L) + 24,
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 334
            ) as Class<*>
            val table = encryptedStrings
            val firstLength = table[0]
            val firstOffset = table[15]
            val firstName = arrayOfNulls<Any>(1)
            // Both field names are decoded from the same table entries, so on the ordinary path
            // adjusted and flagBits read the same static int field.
            decodeName((-firstLength).toByte().toShort(), firstLength.toShort(), firstOffset, firstName)
            // A nonzero field flips the low bits of input with 9; for example, input 4 becomes 13.
            val adjusted = if (firstClass.getField(firstName[0] as String).getInt(null) != 0) input xor 9 else input
            val secondClass = ReflectiveLookup.resolveClass(
                (42154 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                TextUtils.indexOf("", '0', 0) + 25,
                334 - View.MeasureSpec.getSize(0)
            ) as Class<*>
            val secondLength = table[0]
            val secondOffset = table[15]
            val secondName = arrayOfNulls<Any>(1)
            decodeName((-secondLength).toByte().toShort(), secondLength.toShort(), secondOffset, secondName)
            // The field picks 16 or 0 as the second argument of the reflective call, matching the
            // 16 used on the mismatch path.
            val flagBits = if (secondClass.getField(secondName[0] as String).getInt(null) != 0) 16 else 0
            val result = arrayOfNulls<Any>(3)
            var first = IntArray(1)
            result[0] = first
            val second = IntArray(1)
            result[1] = second
            val third = IntArray(1)
            val currentState = branchState
            // (a and b) + (a or b) equals a + b, so seedStep is branchState + 123, and finalStep
            // two lines below is branchSeed + 27.
            val seedStep = (currentState and 0x7b) + (currentState or 0x7b)
            val currentSeed = seedStep % 128
            branchSeed = currentSeed
            result[2] = third
            val finalStep = (currentSeed and 0x1b) + (currentSeed or 0x1b)
            branchState = finalStep % 128
            if (finalStep % 2 != 0) {
                second[1] = input
            } else {
                // On this branch input goes into slot 0, and first then points at slot 1, so
                // adjusted lands in slot 1.
                first[0] = input
                first = second
            }
            first[0] = adjusted
            val mixedArg = (inverted or 0xafd4ebde.toInt()).inv() * 130 + 1960177151 +
                    (((input or 0xafd4ebde.toInt()).inv() or 0x8544180) * 130)
            // Same cached three-int Method as on the other paths, called with key, flagBits and
            // mixedArg; its int result fills slot 2.
            val resultValue: Int = try {
                val args = arrayOf<Any?>(key, flagBits, mixedArg)
                var method = ReflectiveLookup.methodCache.get(-1860831994)
                if (method == null) {
                    val classChar = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                    val classArg = TextUtils.getTrimmedLength("") + 26
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val targetClass = ReflectiveLookup.resolveClass(
                        classChar,
                        classArg,
                        1511 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                    ) as Class<*>
                    val nameStart = (-table[10]).toByte()
                    val nameLength = table[26]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameStart.toShort(), nameLength.toShort(), 53.toByte(), nameOut)
                    method = targetClass.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectiveLookup.methodCache.put(-1860831994, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result[2] as IntArray)[0] = resultValue
            return result
        }

        // Decodes a name from encryptedStrings into out[0].
        private fun decodeName(start: Short, length: Short, offset: Byte, out: Array<Any?>) {
            // Reading begins four bytes past start.
            var index = start + 4
            val table: ByteArray? = encryptedStrings
            // Each unit of length yields three output bytes plus three; for example, length 2
            // produces 9 bytes.
            val size = length * 3 + 3
            // The first output byte comes from the offset alone, before any table byte is read.
            var current = 118 - offset
            val decoded = ByteArray(size)
            var position: Int
            if (table == null) {
                current = index + current + 6
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                decoded[position] = current.toByte()
                // The loop stops as soon as size bytes are written, so it reads size - 1 table
                // bytes, from start + 5 onward.
                if (++position == size) {
                    // The two-argument String constructor with a high byte of 0 maps each byte to
                    // a char in the range 0 to 255.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                // Each next byte is the previous value plus the next table byte plus 6, so an
                // error early in the table carries into every later character.
                current = current + table!![index] + 6
            }
        }
    }
}
