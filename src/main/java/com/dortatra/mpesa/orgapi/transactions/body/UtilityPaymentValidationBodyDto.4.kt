/*
 * Models a payment request body built on GenericBody: each nullable property holds one service's
 * parameters, such as a smart card, meter number or amount, and Gson names it through its
 * @SerializedName key. Small nested value classes carry those parameters in private constructor
 * properties that Gson serializes directly. DstvCurrentPackage alone has behaviour: its hashCode
 * either reuses a stored result array or builds and stores a new one through reflective calls,
 * compares two entries, reports a derived code when they differ, and returns the smart card's
 * hash. Its companion keeps counters and a key schedule shared by every instance, plus a string
 * decoder that the reflective lookups use to get class and method names.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.obsarix.transactions.paybill.`PayBillActivity$$ExternalSyntheticLambda8`
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import guard.CipherState
import guard.ReflectionLoader
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * Every property defaults to null, so a caller sets only the ones it needs. Several properties
 * share one nested type, so the JSON key, not the type, tells the receiver which service a value
 * belongs to.
 */
class UtilityPaymentValidationBodyDto: GenericBody() {

    companion object {
        private var guardCounter = 0
        private var guardState = 1
    }

    /**
     * Gson uses the annotation's string as the JSON key, so renaming a property leaves the payload
     * unchanged, while editing the string changes what the receiver sees.
     */
    @SerializedName("CalendarContract")
    var camt: Camt? = null

    @SerializedName("smileTvExpiredPackage")
    var smileTvExpiredPackage: SmileTvExpiredPackage? = null

    @SerializedName("unlimitedPackage")
    var unlimitedPackage: SmartCardAndMobileNumber? = null

    @SerializedName("WCurrentPackageiflix")
    var iflixCurrentPackage: SmartCardAndMobileNumber? = null

    @SerializedName("WCurrentPackageslysztto")
    var slysztoCurrentPackage: SmartCardAndMobileNumber? = null

    /**
     * JSON keys may contain spaces, so these multi-word keys are sent exactly as written.
     */
    @SerializedName("DSTV Current Package")
    var dstvCurrentPackage: DstvCurrentPackage? = null

    @SerializedName("DSTV Current Package Extend")
    var dstvCurrentPackageExtend: DstvCurrentPackage? = null

    @SerializedName("DSTV Extend By Given Period")
    var dstvExtendPackage: DstvCurrentPackage? = null

    @SerializedName("DSTV upgrade")
    var dstvUpgradePackage: DstvCurrentPackage? = null

    @SerializedName("DSTV Installation Premium")
    var dstvInstallationPremium: DstvCurrentPackage? = null

    @SerializedName("DSTV Installation Compact")
    var dstvInstallationCompact: DstvCurrentPackage? = null

    @SerializedName("GOtv Current Package")
    var goTvCurrentPackage: SmartCardAndMobileNumber? = null

    @SerializedName("GOtv Change Package")
    var goTvChangePackage: SmartCardAndMobileNumber? = null

    @SerializedName("descoPostpaid")
    var descoPostpaid: DescoPostpaid? = null

    @SerializedName("nairobiWater")
    var nairobiWaterPostpaid: AlineWaterPostpaid? = null

    @SerializedName("alineAlineWaterPostpaid")
    var alineAlineWaterPostpaid: AlineWaterPostpaid? = null

    @SerializedName("ekedcunit")
    var ekedcPostpaid: SmartCardNoAndEkedcPostpaid? = null

    @SerializedName("ekeddbunit")
    var ekeddPostpaid: SmartCardNoAndEkedcPostpaid? = null

    @SerializedName("eedcunit")
    var eedcPostpaid: SmartCardNoAndEkedcPostpaid? = null

    @SerializedName("eedcdbunit")
    var eedcdbunit: SmartCardNoAndEkedcPostpaid? = null

    @SerializedName("ikejaElectricGetKey")
    var ikejaElectricPostpaidPrepaid: IkejaElectricGetKey? = null

    @SerializedName("ikejaElectricViewBill")
    var ikejaElectricPostpaidPostpaid: IkejaElectricGetKey? = null

    @SerializedName("ikejaElectricGetKey")
    var ikejaElectricPostpaidunit: IkejaElectricGetKey? = null

    @SerializedName("ViewBill")
    var postPaidIkeja: PostPaidIkeja? = null

    @SerializedName("buyFromPoint")
    var buyFromIkeja: BuyFromIkeja? = null

    @SerializedName("pay")
    var gotvPrepaidPay: GotvPrepaidPay? = null

    @SerializedName("waterClientId")
    var waterClientId: SmartCardAndMobileNumber? = null

    /**
     * Gson reads and writes the private constructor properties by reflection, so no getters are
     * needed. smartCard goes out as a JSON number here, while DstvCurrentPackage sends it as a
     * string.
     */
    class SmartCardAndMobileNumber(
        @SerializedName("smartCard") private val smartCard: Long,
        @SerializedName("mobileNumber") private val mobileNumber: String)


    /**
     * meterNumber is numeric but amount and mobileNumber are strings, so their JSON types differ
     * within one object.
     */
    class BuyFromIkeja (
        @SerializedName("meterNumber") private val meterNumber: Long,
        @SerializedName("amount") private val amount: String,
        @SerializedName("mobileNumber") private val mobileNumber: String
        )


    class PostPaidIkeja (
        @SerializedName("meterNumber") private val meterNumber: Long,
        @SerializedName("billCycle") private val billCycle: Long
        )


    /**
     * customerPhone is a Long and mobileNumber a String, so the two phone values are sent as a
     * number and a string respectively.
     */
    class GotvPrepaidPay (
        @SerializedName("iucNumber") private val iucNumber: String,
        @SerializedName("packageCode") private val packageCode: String,
        @SerializedName("months") private val months: Int,
        @SerializedName("customerPhone") private val customerPhone: Long,
        @SerializedName("amount") private val amount: String,
        @SerializedName("mobileNumber") private val mobileNumber: String
        )

    class IkejaElectricGetKey (
            @SerializedName("meterNumber") private val meterNumber: String,
            @SerializedName("phone") private val phone: Long,
            @SerializedName("amount") private val amount: String
            )

    /**
     * amount is a Long here, unlike the String amounts in the other nested types, so it is sent as
     * a JSON number.
     */
    class SmartCardNoAndEkedcPostpaid (
            @SerializedName("smartCardNo") private val smartCardNo: Long,
            @SerializedName("amount") private val amount: Long,
            @SerializedName("rechargeNumber") private val rechargeNumber: String
    )


    /**
     * Both values are Int, so ids or amounts above Int.MAX_VALUE cannot be held by this type.
     */
    class AlineWaterPostpaid (
            @SerializedName("clientId") private val clientId: Int,
            @SerializedName("amount") private val amount: Int
    )

    /**
     * It overrides hashCode and toString but not equals, so two instances with the same smartCard
     * are still unequal unless they are the same object.
     */
    class DstvCurrentPackage (
            @SerializedName("smartCard") private val smartCard: String
    ) {

        // Only the last write to flowState survives; for example, with flowIndex at 10, flowState
        // ends at (10 + 121) % 128 = 3. That value later steers the branch chosen in hashCode.
        fun getSmartCard(): String {
            val index = flowIndex
            flowState = (index + 13) % 128
            val value = smartCard
            flowState = (index + 121) % 128
            return value
        }

        // Runs a cached or freshly computed environment check before returning the hash.
        override fun hashCode(): Int {
            // These shared counters stay in 0..127 and are updated on every call, so the path
            // taken depends on earlier calls on any instance.
            flowIndex = (flowState + 101) % 128
            val hash = smartCard.hashCode()
            val step = flowState + 53
            flowIndex = step % 128
            // The parity of flowState + 53 picks the branch; for example, flowState 13 gives step
            // 66, which is even, so the first branch runs.
            val useCachedChecks = try {
                if (step % 2 == 0) {
                    // The platform calls in these arguments return 0 for the inputs given or are
                    // shifted down to 0, so the loader always receives the same fixed values.
                    val holder = ReflectionLoader.loadClass((48266 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            22 - Color.blue(0), 948 - View.getDefaultSize(0, 0)) as Class<*>
                    val first = fieldNameBytes[7]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toShort(), fieldNameBytes[19].toInt(), (-first).toByte().toInt(), fieldName)
                    // A stored value of -1 means no timestamp was recorded, which forces the
                    // results to be rebuilt instead of reused.
                    val checkedAt = holder.getField(fieldName[0] as String).getLong(null)
                    if (checkedAt != -1L) {
                        val clockName = arrayOfNulls<Any>(1)
                        // Decodes 22 characters from 12 ints (24 decoded characters, trimmed) to
                        // get the class name whose static method supplies the current time value.
                        decryptString(View.combineMeasuredStates(0, 0) + 22, intArrayOf(-1709068058, 1113939690, 870854005,
                                -97147872, 1590937192, -10193526, 2131759345, -2091975743, -103339721, -1571593978,
                                -1868626700, -1222459683), clockName)
                        val clockSource = Class.forName((clockName[0] as String).intern())
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decryptString(15 - Color.green(0), intArrayOf(-491180436, -1054109816, -1480953297, 734799600,
                                1191776553, 669198700, 1531528817, 1105595014), clockMethodName)
                        // Stored results are reused only while the current value stays within 1870
                        // of the stored one; for example, stored 1000 against 2500 gives 2870 >=
                        // 2500, so they are reused, but against 3000 they are not.
                        checkedAt + 1870L >= (clockSource.getDeclaredMethod((clockMethodName[0] as String).intern())
                                .invoke(null) as Long)
                    } else {
                        false
                    }
                } else {
                    val holder = ReflectionLoader.loadClass(((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 48266).toChar(),
                            22 - Color.argb(0, 0, 0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 948) as Class<*>
                    val first = fieldNameBytes[7]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toShort(), fieldNameBytes[19].toInt(), (-first).toByte().toInt(), fieldName)
                    holder.getField(fieldName[0] as String).getLong(null)
                    throw NullPointerException()
                }
            } catch (e: Exception) {
                // Any Exception raised while choosing, reflective failures included, reaches the
                // caller as a RuntimeException with no cause attached.
                throw RuntimeException()
            }

            // Entries 0 and 1 hold IntArrays that are compared, entries 2 and 3 hold strings, and
            // entry 4 holds an IntArray whose first value is passed along with the array.
            val checks: Array<Any?>
            if (useCachedChecks) {
                flowIndex = (flowState + 105) % 128
                val maxVolume = AudioTrack.getMaxVolume()
                // AudioTrack.getMaxVolume() returns 1.0, so the last argument works out to 948,
                // the same value the other loader calls here receive.
                val holder = ReflectionLoader.loadClass((48266 - Color.argb(0, 0, 0, 0)).toChar(),
                        TextUtils.indexOf("", '0', 0, 0) + 23,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 947) as Class<*>
                val fieldName = arrayOfNulls<Any>(1)
                // These decode arguments match the ones used where fresh results are stored, so
                // this reads back the array written on an earlier call.
                decodeFieldName((-fieldNameBytes[20]).toByte().toShort(), (-fieldNameBytes[7]).toByte().toInt(),
                        fieldNameBytes[19].toInt(), fieldName)
                val cached = holder.getField(fieldName[0] as String).get(null)
                // The stored array passes through the cached valueOf method before use, together
                // with the constant -71319087 and 0.
                checks = try {
                    val args = arrayOf<Any?>(cached, -71319087, 0)
                    // Resolved methods are cached in ReflectionLoader.methodCache under a fixed
                    // int id, so lookup and resolution run only on the first miss.
                    var method = ReflectionLoader.methodCache.get(-835165593)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass((ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 31, View.MeasureSpec.getSize(0) + 2077) as Class<*>)
                                .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(-835165593, method)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause lets the original exception reach the caller.
                    throw e.cause ?: e
                }
                flowIndex = (flowState + 39) % 128
            } else {
                // Rebuilds the results when the cached copy is too old or has no stored time.
                val contextSourceName = arrayOfNulls<Any>(1)
                decryptString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26, intArrayOf(-1709068058, 1113939690,
                        870854005, -97147872, -977837009, -195691609, 5941286, -621546669, 1716481826, 600935314,
                        -1287018871, 288808607, -56000571, 914550004), contextSourceName)
                val contextSource = Class.forName((contextSourceName[0] as String).intern())
                val contextMethodName = arrayOfNulls<Any>(1)
                decryptString(KeyEvent.getModifierMetaStateMask().toByte() + 19, intArrayOf(1307137545, -591700288,
                        1157442382, -1948251543, 2045542744, 198633334, -867081534, -2133380968, -1671702617,
                        324459615), contextMethodName)
                // The static method may return null; otherwise its application context is used, so
                // the results do not hold on to a shorter-lived context.
                var context = contextSource.getMethod((contextMethodName[0] as String).intern()).invoke(null) as Context?
                if (context != null) {
                    flowState = (flowIndex + 67) % 128
                    context = context.applicationContext
                }
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val idSourceName = arrayOfNulls<Any>(1)
                // elapsedRealtimeNanos is positive while the device is running, so the length
                // works out to 16, matching the 8 ints given.
                decryptString(17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        intArrayOf(-212659723, -962422192, 1989749824, -537759568, 991556190, -1865441928, 1597773617,
                                1628657528), idSourceName)
                val idSource = Class.forName((idSourceName[0] as String).intern())
                val idMethodName = arrayOfNulls<Any>(1)
                decryptString(16 - View.resolveSizeAndState(0, 0, 0), intArrayOf(309812595, -1668272330, 1006973452,
                        997852987, -915863309, -958347162, -117575347, 688196153), idMethodName)
                // The int passed here is computed from this instance by a method resolved from a
                // decoded name, together with 0 and the same -71319087 constant used on the cached
                // path.
                checks = `PayBillActivity$$ExternalSyntheticLambda8`.runIntegrityCheck(context,
                        idSource.getMethod((idMethodName[0] as String).intern(), Any::class.java).invoke(null, this) as Int,
                        0, -71319087)
                // Results are stored only when a context was found, so with a null context every
                // call rebuilds them.
                if (context != null) {
                    flowIndex = (flowState + 125) % 128
                    val holder = ReflectionLoader.loadClass((TextUtils.getOffsetAfter("", 0) + 48266).toChar(),
                            21 - TextUtils.lastIndexOf("", '0'),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 948) as Class<*>
                    val resultField = arrayOfNulls<Any>(1)
                    decodeFieldName((-fieldNameBytes[20]).toByte().toShort(), (-fieldNameBytes[7]).toByte().toInt(),
                            fieldNameBytes[19].toInt(), resultField)
                    // Stores the fresh array under the same field that the cached path reads.
                    holder.getField(resultField[0] as String).set(null, checks)
                    val now = try {
                        val clockName = arrayOfNulls<Any>(1)
                        decryptString(TextUtils.indexOf("", "") + 22, intArrayOf(-1709068058, 1113939690, 870854005,
                                -97147872, 1590937192, -10193526, 2131759345, -2091975743, -103339721, -1571593978,
                                -1868626700, -1222459683), clockName)
                        val clockSource = Class.forName((clockName[0] as String).intern())
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decryptString(Color.alpha(0) + 15, intArrayOf(-491180436, -1054109816, -1480953297, 734799600,
                                1191776553, 669198700, 1531528817, 1105595014), clockMethodName)
                        clockSource.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    // Both terms reduce to constants: getThreadPriority(0) + 20 shifted right by 6
                    // is 0 for ordinary priorities, so this loader call resolves the same holder
                    // class as the others.
                    val timeHolder = ReflectionLoader.loadClass((48266 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            22 - Drawable.resolveOpacity(0, 0), 948 - Color.red(0)) as Class<*>
                    val first = fieldNameBytes[7]
                    val timeField = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toShort(), fieldNameBytes[19].toInt(), (-first).toByte().toInt(), timeField)
                    // Stores the time value in the field checked earlier, which starts the 1870
                    // window for reuse.
                    timeHolder.getField(timeField[0] as String).set(null, now)
                }
            }

            // Each value is the first element of an IntArray inside the result; their equality
            // decides whether a report is sent first.
            val expected = (checks[1] as IntArray)[0]
            val actual = (checks[0] as IntArray)[0]
            if (actual == expected) {
                val token = (checks[4] as IntArray)[0]
                try {
                    // Both outcomes end with this call and return the smart card's hash, so the
                    // returned value never depends on the checks; they only add side effects or
                    // exceptions.
                    val args = arrayOf<Any?>(checks, token, 0)
                    var method = ReflectionLoader.methodCache.get(-835165593)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(View.MeasureSpec.getSize(0).toChar(),
                                30 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                2076 - android.os.Process.getGidForName("")) as Class<*>)
                                .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(-835165593, method)
                    }
                    (method as Method).invoke(null, *args)
                    return hash
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val messages = ArrayList<String>()
                messages.add(checks[2] as String)
                messages.add(checks[3] as String)
                // Differing values give a nonzero xor that is folded into the low bits of a fixed
                // constant; for example, expected 5 and actual 3 give 6, so the code is
                // 0x42c764f700000006.
                val code = (expected xor actual).toLong() xor 0x42c764f700000000L
                try {
                    val args = arrayOf<Any?>(code, 1120363735L)
                    val key = classNameBytes[26]
                    val className = arrayOfNulls<Any>(1)
                    // The same byte from classNameBytes serves as all three decode arguments, and
                    // the result names the class whose two-long method receives the report.
                    decodeClassName(key, key.toShort(), key, className)
                    val reporter = Class.forName(className[0] as String)
                    val reportMethodName = arrayOfNulls<Any>(1)
                    // getOffsetBefore("", 0) is 0, so three characters are kept from the four that
                    // two ints decode to.
                    decryptString(3 - TextUtils.getOffsetBefore("", 0), intArrayOf(353558926, 1161239305), reportMethodName)
                    reporter.getMethod((reportMethodName[0] as String).intern(), Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After reporting, the same follow-up call runs as on the matching path, so both
                // outcomes leave the shared state the same way.
                val token = (checks[4] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(checks, token, 0)
                    var method = ReflectionLoader.methodCache.get(-835165593)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(View.resolveSize(0, 0).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 30,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2077) as Class<*>)
                                .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(-835165593, method)
                    }
                    (method as Method).invoke(null, *args)
                    return hash
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // TextUtils.indexOf on an empty string returns -1, so 29 characters of the 32 decoded from
        // 16 ints are kept as the prefix, followed by smartCard and a closing parenthesis.
        override fun toString(): String {
            val prefix = arrayOfNulls<Any>(1)
            decryptString(28 - TextUtils.indexOf("", '0', 0), intArrayOf(-241670356, 1648558698, 1057639891, -1824557363,
                    666537091, 142891800, 1980789757, 614414396, 1125189128, 100930643, 1602106379, 293596232,
                    -417789158, 1224643762, 1096739814, -484581135), prefix)
            val start = (prefix[0] as String).intern()
            val text = StringBuilder(start).append(smartCard).append(')').toString()
            flowState = (flowIndex + 119) % 128
            return text
        }

        companion object {
            /**
             * Both cipher counters stay in 0..127 and are advanced as decryptString walks the key
             * schedule.
             */
            private var cipherTurn = 0
            private var cipherPhase = 0
            /**
             * Both byte arrays must be assigned before hashCode or any name decoding reads them;
             * reading a lateinit property before it is set throws
             * UninitializedPropertyAccessException.
             */
            private lateinit var classNameBytes: ByteArray
            private lateinit var fieldNameBytes: ByteArray
            private var flowIndex = 0
            private var flowState = 0
            /**
             * decryptString needs this to be non-null, since the key count is read from it with a
             * non-null assertion.
             */
            private var keySchedule: IntArray? = null

            // Decodes a string stored as pairs of 32-bit blocks, using the key schedule.
            private fun decryptString(length: Int, encoded: IntArray, out: Array<Any?>) {
                val state = CipherState()
                val block = CharArray(4)
                // Each int yields two 16-bit chars, so 12 ints give room for 24 characters before
                // trimming to the requested length.
                val chars = CharArray(encoded.size * 2)
                var schedule = keySchedule
                // Every schedule entry is passed through a static int-to-int method that is
                // resolved once and cached under id 1475278742.
                if (schedule != null) {
                    cipherPhase = (cipherTurn + 5) % 128
                    val count = schedule.size
                    val transformed = IntArray(count)
                    var i = 0
                    while (i < count) {
                        val entry = schedule[i]
                        val converted = try {
                            val args = arrayOf<Any?>(entry)
                            var method = ReflectionLoader.methodCache.get(1475278742)
                            if (method == null) {
                                val holder = ReflectionLoader.loadClass((ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                        28 - ExpandableListView.getPackedPositionGroup(0L),
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 820) as Class<*>
                                val zero: Byte = 0
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toShort(), zero, zero.toShort(), methodName)
                                method = holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionLoader.methodCache.put(1475278742, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[i] = converted
                        i++
                        cipherTurn = (cipherPhase + 109) % 128
                    }
                    schedule = transformed
                }
                // This pass supplies only the key count; the key values themselves come from the
                // second pass below.
                val count = schedule!!.size
                val keys = IntArray(count)
                // The converted copy from this pass is what gets copied into keys, so the
                // encryption keys are the mapped versions of keySchedule.
                var source = keySchedule
                if (source != null) {
                    val step = cipherTurn + 29
                    cipherPhase = step % 128
                    val sourceCount = source.size
                    val copy = IntArray(sourceCount)
                    var i = if (step % 2 == 0) 1 else 0
                    while (i < sourceCount) {
                        val entry = source[i]
                        val converted = try {
                            val args = arrayOf<Any?>(entry)
                            var method = ReflectionLoader.methodCache.get(1475278742)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val holder = ReflectionLoader.loadClass(
                                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                        ExpandableListView.getPackedPositionGroup(0L) + 28,
                                        Color.rgb(0, 0, 0) + 16778036) as Class<*>
                                val zero: Byte = 0
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toShort(), zero, zero.toShort(), methodName)
                                method = holder.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionLoader.methodCache.put(1475278742, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i] = converted
                        i++
                        cipherTurn = (cipherPhase + 7) % 128
                    }
                    source = copy
                }
                // Copies exactly count entries, so the working key array always matches the
                // schedule's size.
                System.arraycopy(source, 0, keys, 0, count)
                state.index = 0
                // Nothing in this loop body assigns state.index, so the loop ends only if the
                // reflective calls that receive state move it forward.
                while (state.index < encoded.size) {
                    // Each pair of ints is split into four 16-bit chars and rejoined into two
                    // 32-bit halves, left and right.
                    block[0] = (encoded[state.index] shr 16).toChar()
                    block[1] = encoded[state.index].toChar()
                    block[2] = (encoded[state.index + 1] shr 16).toChar()
                    block[3] = encoded[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    CipherState.prepareKeys(keys)
                    // Runs 16 rounds: the left half is mixed with keys[round], and the result from
                    // the cached reflective call becomes the new right half while the old right
                    // half moves left.
                    for (round in 0 until 16) {
                        state.left = state.left xor keys[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val next = try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            var method = ReflectionLoader.methodCache.get(-1326162404)
                            if (method == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionLoader.loadClass((46263 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                        68 - (ViewConfiguration.getTouchSlop() shr 8),
                                        81858 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)) as Class<*>)
                                        .getMethod("b", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionLoader.methodCache.put(-1326162404, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                    }
                    // Swapping back undoes the last round's exchange, and keys[16] and keys[17]
                    // are then mixed in, so the schedule must hold at least 18 entries.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor keys[16]
                    state.left = state.left xor keys[17]
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.prepareKeys(keys)
                    // For a block at index i the four chars land at 2i through 2i+3; for example,
                    // index 2 fills chars 4 to 7, matching the array sized at twice the input.
                    chars[state.index * 2] = block[0]
                    chars[state.index * 2 + 1] = block[1]
                    chars[state.index * 2 + 2] = block[2]
                    chars[state.index * 2 + 3] = block[3]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // Resolved once under id 952260705 and then reused, like the other cached
                        // methods.
                        var method = ReflectionLoader.methodCache.get(952260705)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass((View.getDefaultSize(0, 0) + 30923).toChar(),
                                    52 - (ViewConfiguration.getTouchSlop() shr 8),
                                    58770 - View.resolveSizeAndState(0, 0, 0)) as Class<*>)
                                    .getMethod("a", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache.put(952260705, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Keeps only the first length characters, dropping padding from the last block; 12
                // ints decode to 24 characters, of which 22 are kept when length is 22.
                out[0] = String(chars, 0, length)
            }
        }
    }

    /**
     * smartCard is an Int here, so card numbers above Int.MAX_VALUE cannot be held, unlike the
     * Long and String versions in other types.
     */
    class SmileTvExpiredPackage (
            @SerializedName("smartCard") private val smartCard: Int,
            @SerializedName("nin") private val nin: String
    )

    /**
     * Key casing is mixed, for example InvoiceNo and MobileNumber against accountNumber, and Gson
     * sends each key exactly as the annotation spells it.
     */
    class Camt (
            @SerializedName("accountNumber") private val accountNumber: Int,
            @SerializedName("InvoiceNo") private val invoiceNo: String,
            @SerializedName("MobileNumber") private val mobileNumber: Long,
            @SerializedName("transactionDesc") private val transactionDesc: String,
            @SerializedName("payerNames") private val payerNames: String
            )

}
