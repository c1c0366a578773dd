/*
 * Produces a fuel-code transaction as a cold Flow of Resource values. Each collection first runs a
 * reflective runtime check, then emits loading, then gathers the current operator, the PIN and the
 * vehicle's plate region, and stops with a Storage error at the first piece it cannot get;
 * otherwise it emits the API result mapped into a Transaction. The companion holds that check: it
 * reads a stored time and a cached table through reflection, rebuilds and stores the table when
 * the time window has passed, compares two table entries, and reports a mismatch through
 * TraceEvent before handing the table on. Helper decoders rebuild the class, method and field
 * names used by these reflective calls from byte and char data.
 */
package com.pelravik.mpesa.orgapp.payfuel

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.obsarix.transactions.fuel.VehicleConfigurationRepository
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.payfuel.repository.IPayFuelTransactionRepository
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.metrics.TraceEvent
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.fuel.PlateRegion
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgapi.payfuel.IPayFuelApi
import com.dortatra.mpesa.orgcore.pin.OrgPinProvider
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

import java.lang.reflect.Method

import kotlin.math.sign

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import guard.CipherCursor
import guard.ReflectionRegistry

/**
 * Implements the pay-fuel repository contract over four injected collaborators; the instance
 * itself keeps no mutable state, and all mutable state lives in the companion.
 */
class PayFuelTransactionRepository(
    private val sessionRepository: OrgSessionRepository,
    private val api: IPayFuelApi,
    private val pinProvider: OrgPinProvider,
    private val vehicleConfigurations: VehicleConfigurationRepository,
) : IPayFuelTransactionRepository {

    /**
     * The returned flow is cold, so nothing here runs until it is collected, and each collection
     * repeats the whole sequence, including the check. Because of flowOn(Dispatchers.IO), the
     * check, the lookups and the API call run on the IO dispatcher rather than on the collector's
     * thread.
     */
    override fun generateFuelCode(confirmationData: TransactionConfirmationData<TransactionData.PayFuel>): Flow<Resource<Transaction>> {
        return flow<Resource<Transaction>> {
            // Runtime integrity check, run before the flow starts emitting
            verifyIntegrity(this)
            // Loading is emitted only after verifyIntegrity returns, so a failing check throws to
            // the collector before any value is emitted.
            this.emit(Resource.loading(null))
            // With no current operator the flow emits a single Storage error after loading and
            // ends; return@flow leaves the flow builder, not the enclosing function.
            val operator: Operator = this@PayFuelTransactionRepository.sessionRepository.currentOperator ?: run {
                this.emit(Resource.error(ErrorType.Storage))
                return@flow
            }
            // The PIN entered on the confirmation screen is turned into a result carrying both the
            // encrypted and the plain value; an empty encrypted value is treated like a missing
            // operator, as a Storage error that ends the flow.
            val encryptedPin = this@PayFuelTransactionRepository.pinProvider.getPin(confirmationData.pin)
            if (encryptedPin.encryptedPin.isEmpty()) {
                this.emit(Resource.error(ErrorType.Storage))
                return@flow
            }
            val vehicle = confirmationData.info.vehicle
            // A null plateRegions list is treated as empty, so no region matches. If several
            // regions share the vehicle's code, firstOrNull keeps the first one in list order.
            val matchingRegion: PlateRegion? = this@PayFuelTransactionRepository.vehicleConfigurations.getConfiguration().plateRegions.orEmpty().firstOrNull { regionRecord ->
                regionRecord.code == vehicle.plateRegion
            }
            // Only unregistered vehicles need a matching region. A registered vehicle whose region
            // code is not configured still reaches the API, with a null region id. An unregistered
            // one is logged with its region code and ends with a Storage error.
            if (matchingRegion == null && vehicle.isUnregistered) {
                val reason = "Failed to start Pay Fuel unregistered. Region ${vehicle.plateRegion} not in the configurations"
                L.e(reason)
                this.emit(Resource.error(ErrorType.Storage))
                return@flow
            }
            val fuelData: TransactionData.PayFuel = confirmationData.info
            // The amount is sent as the string form of a Double, so an amount of 1500 goes out as
            // "1500.0". The PIN travels as an (encrypted, plain) pair. The API's Resource is
            // emitted as is, success or error. The mapper only runs on the API's result record and
            // keeps just its code, placed in the last Transaction field next to a true flag.
            this.emit(this@PayFuelTransactionRepository.api.generateFuelCode(operator.operatorId, operator.shortCode, fuelData.amount.toDouble().toString(), fuelData.currency, vehicle.id.toString(), vehicle.plateCode, matchingRegion?.id, vehicle.plateNumber, vehicle.fuelType, vehicle.isSubsidySelected, vehicle.isUnregistered, encryptedPin.encryptedPin to encryptedPin.pin) { resultRecord ->
                Transaction(null, true, null, null, null, resultRecord.code)
            })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Everything below is static, so the counters, field data and cached reflection lookups are
     * shared by every repository instance and every concurrent collection.
     */
    companion object {
        /**
         * Step counters for decipherName. Each round rewrites them modulo 128, and the parity of
         * one step picks how a character pair is loaded.
         */
        private var cipherParityEven: Int = 0
        private var cipherParityOdd: Int = 1
        /**
         * Byte source read at fixed indices to seed decodeReflectionName calls;
         * decodeReflectionName also reads it as its running delta table.
         */
        private val memberNameData: ByteArray = byteArrayOf()
        /**
         * Byte source read at index 5 to seed decodeFieldName, which also reads it as its running
         * delta table.
         */
        private val fieldNameData: ByteArray = byteArrayOf()
        /**
         * Counters rewritten modulo 128 at several points in verifyIntegrity; their values only
         * feed each other and decide nothing in the check.
         */
        private var parityEven: Int = 0
        private var parityOdd: Int = 1
        /**
         * Char constants mixed into each round of decipherName, one pair for the right-half update
         * and one for the left-half update.
         */
        private const val keySecondShift: Char = '\u2e19'
        private const val keySecondRight: Char = '\u8bfd'
        private const val keyFirstShift: Char = '\uae50'
        private const val keyFirstRight: Char = '\u3c88'

        /**
         * Gets the check table either from a cache that is still inside its time window or by
         * rebuilding it with a reflectively found loader. It then compares entry 1 with entry 0
         * and hands the table to getEntries either way. owner is used only for its identity hash,
         * passed to the loader; the flow passes its own collector.
         */
        private fun verifyIntegrity(owner: Any) {
            val data = fieldNameData
            // Reads the stored time from a static field of a class that ReflectionRegistry
            // resolves. Any failure here, including a missing field, becomes a bare
            // RuntimeException with no cause.
            val storedTime: Long = try {
                val holder = ReflectionRegistry.resolveClass(((ViewConfiguration.getJumpTapTimeout() shr 16) + 4573).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 33,
                    1478 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>
                // The seed is data[5] minus one here but data[5] at the table reads, so the same
                // decoder yields two different field names: one for the time and one for the
                // table.
                val seed = (data[5] - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeFieldName(seed.toInt(), seed.toInt(), seed.toInt(), name)
                holder.getField(name[0] as String).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val table: Array<*>? = run resolveTable@{
                // A stored time of -1 means nothing is cached yet, so the rebuild path below runs
                // directly.
                if (storedTime != -1L) {
                    val step = parityOdd + 101
                    parityEven = step % 128
                    // The cached table is reused only while the current reading is at most 2003
                    // past the stored one. For example, stored 10000 and now 11500 gives a
                    // deadline of 12003, so the cache is used; now 12500 falls past it and forces
                    // a rebuild.
                    val deadline = storedTime + 2003L
                    val now: Long = try {
                        val clockName = arrayOfNulls<Any>(1)
                        // The clock's class name and method name are decoded at runtime; a failure
                        // to find or call them becomes a bare RuntimeException, as above.
                        decipherName(22 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), clockName)
                        val clockClass = Class.forName(clockName[0] as String)
                        val timeName = arrayOfNulls<Any>(1)
                        decipherName(TextUtils.indexOf("", "", 0) + 15, charArrayOf(), timeName)
                        clockClass.getDeclaredMethod(timeName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    if (deadline >= now) {
                        val holder = ReflectionRegistry.resolveClass((4573 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 32,
                            1478 - TextUtils.getOffsetAfter("", 0)) as Class<*>
                        val seed = data[5]
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldName(seed.toInt(), seed.toInt(), seed.toInt(), name)
                        // This reads the table field that the rebuild path writes at the end, so a
                        // hit returns the table stored by an earlier call.
                        val stored = holder.getField(name[0] as String).get(null)
                        try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = 0
                            args[1] = 248071398
                            args[0] = stored
                            // getEntries is resolved once and cached under one key that all three
                            // call sites share, so whichever call resolves it first serves the
                            // others.
                            var method: Any? = ReflectionRegistry.methodCache.get(391129384)
                            if (method == null) {
                                method = (ReflectionRegistry.resolveClass((TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 24,
                                    2053 - KeyEvent.getDeadChar(0, 0)) as Class<*>)
                                    .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(391129384, method)
                            }
                            // The cache hit returns from the labeled run block with getEntries'
                            // result, skipping the rebuild entirely.
                            return@resolveTable (method as Method).invoke(null, *args) as Array<*>?
                        } catch (e: Throwable) {
                            // Reflective calls wrap thrown exceptions; rethrowing the cause lets
                            // the original exception reach the flow's collector.
                            throw e.cause ?: e
                        }
                    }
                }
                // Rebuild path: a static getter on a runtime-named class supplies a Context, and
                // the application context is used when it is present.
                val appName = arrayOfNulls<Any>(1)
                decipherName((ViewConfiguration.getTouchSlop() shr 8) + 26, charArrayOf(), appName)
                val appClass = Class.forName(appName[0] as String)
                val getterName = arrayOfNulls<Any>(1)
                decipherName(View.MeasureSpec.getMode(0) + 18, charArrayOf(), getterName)
                var context = appClass.getMethod(getterName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                    val step = parityEven + 115
                    parityOdd = step % 128
                }
                val hashClassName = arrayOfNulls<Any>(1)
                // The class name and method name used to hash owner are both decoded here; the
                // hash method takes one Object argument and returns an Int.
                decipherName(16 - ExpandableListView.getPackedPositionForGroup(0).sign, charArrayOf(), hashClassName)
                val hashClass = Class.forName(hashClassName[0] as String)
                val hashMethodName = arrayOfNulls<Any>(1)
                decipherName(SystemClock.elapsedRealtime().sign + 15, charArrayOf(), hashMethodName)
                val identity = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, owner) as Int
                val hashStep = parityEven + 55
                parityOdd = hashStep % 128
                // The loader receives the context, owner's identity hash and a fixed constant, and
                // its Array result becomes the fresh table. Its class and method names are decoded
                // from memberNameData entries 14, 28 and 88.
                val fresh: Array<*>? = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 248071398
                    args[1] = identity
                    args[0] = context
                    val nameData = memberNameData
                    val first = nameData[88]
                    val second = nameData[14]
                    val loaderClassName = arrayOfNulls<Any>(1)
                    decodeReflectionName((-first).toByte().toInt(), second.toInt(), (-first).toByte().toInt(), loaderClassName)
                    val loaderClass = Class.forName(loaderClassName[0] as String)
                    val third = nameData[14]
                    val fourth = nameData[28]
                    val loaderMethodName = arrayOfNulls<Any>(1)
                    decodeReflectionName(third.toInt(), (third.toInt() or 0x55).toByte().toInt(), fourth.toInt(), loaderMethodName)
                    loaderClass.getMethod(loaderMethodName[0] as String, Context::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<*>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fresh table and the current time are written back only when a Context was
                // obtained. With a null context nothing is cached, so every call rebuilds.
                if (context != null) {
                    val holderKey = (4573 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                    val holderIndex = 32 - Drawable.resolveOpacity(0, 0)
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val tableHolder = ReflectionRegistry.resolveClass(holderKey, holderIndex, nanos.sign + 1477) as Class<*>
                    val seed = data[5]
                    val tableName = arrayOfNulls<Any>(1)
                    decodeFieldName(seed.toInt(), seed.toInt(), seed.toInt(), tableName)
                    // Stores the rebuilt table in the same field that the cache-hit path reads.
                    tableHolder.getField(tableName[0] as String).set(null, fresh)
                    val now: Long = try {
                        val clockName = arrayOfNulls<Any>(1)
                        decipherName(22 - Color.argb(0, 0, 0, 0), charArrayOf(), clockName)
                        val clockClass = Class.forName(clockName[0] as String)
                        val timeName = arrayOfNulls<Any>(1)
                        decipherName(15 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), charArrayOf(), timeName)
                        clockClass.getDeclaredMethod(timeName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val uptime = SystemClock.uptimeMillis()
                    val timeHolder = ReflectionRegistry.resolveClass((4574 - uptime.sign).toChar(),
                        31 - TextUtils.indexOf("", '0', 0, 0),
                        1478 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
                    // Uses the same seed as the read of the stored time, so the next call's window
                    // check measures from this moment.
                    val timeSeed = (data[5] - 1).toByte()
                    val timeFieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(timeSeed.toInt(), timeSeed.toInt(), timeSeed.toInt(), timeFieldName)
                    timeHolder.getField(timeFieldName[0] as String).set(null, now)
                    val step = parityOdd + 19
                    parityEven = step % 128
                }
                // The block's value is the rebuilt table, whether or not it was cached.
                fresh
            }
            // A null table from either path fails here with a NullPointerException, which reaches
            // the collector.
            val checks = table!!
            // Entries 0 and 1 are IntArrays whose first elements must agree; entry 2's first
            // element is passed to getEntries in both branches, so the two branches differ only in
            // the report.
            val expected = (checks[1] as IntArray)[0]
            val actual = (checks[0] as IntArray)[0]
            if (actual == expected) {
                val release = (checks[2] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = release
                    args[0] = checks
                    var method: Any? = ReflectionRegistry.methodCache.get(391129384)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass(TextUtils.indexOf("", "").toChar(),
                            ImageFormat.getBitsPerPixel(0) + 25,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 2053) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(391129384, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // The mismatch is reported as the XOR of the two values widened to Long and XORed
                // with a constant. For example, expected 5 and actual 3 give 6 before the constant
                // is applied; equal values would give 0, but that case takes the other branch.
                val report = (expected xor actual).toLong() xor 0x1549c1a500000000L
                val step = parityEven + 77
                parityOdd = step % 128
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = 357155109L
                    args[0] = report
                    val seed = memberNameData[14]
                    val reportName = arrayOfNulls<Any>(1)
                    // Here the decoder builds 91 - 88 = 3 bytes, starting at value 118 - 82 = 36,
                    // and the result names a static (Long, Long) method on
                    // TraceEvent.HeaderEnrichment that receives the report.
                    decodeReflectionName(82, 88, seed.toInt(), reportName)
                    TraceEvent.HeaderEnrichment::class.java.getMethod(reportName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After reporting, the table is handed to getEntries exactly as in the matching
                // branch.
                val release = (checks[2] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = release
                    args[0] = checks
                    var method: Any? = ReflectionRegistry.methodCache.get(391129384)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass((AndroidCharacter.getMirror('0').code - 48).toChar(),
                            24 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2053) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(391129384, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Decodes an obfuscated name two characters at a time, in 16 rounds per pair
        private fun decipherName(length: Int, encoded: CharArray, out: Array<Any?>) {
            // The cursor's position is read here, but nothing in this method increments it; the
            // loop depends on the reflective call at the end of each pass to move it forward.
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            val start = cipherParityOdd + 55
            cipherParityEven = start % 128
            while (cursor.position < encoded.size) {
                val step = cipherParityOdd + 53
                cipherParityEven = step % 128
                var sum = 58224
                var round: Int
                // An odd step loads the same character into both halves and starts at round 1,
                // giving 15 rounds. An even step loads two neighbouring characters and runs all 16
                // rounds.
                if (step % 2 != 0) {
                    pair[1] = encoded[cursor.position]
                    pair[0] = encoded[cursor.position]
                    round = 1
                } else {
                    pair[0] = encoded[cursor.position]
                    pair[1] = encoded[cursor.position + 1]
                    round = 0
                }
                // Each round rebuilds the right half from the left, then the left from the new
                // right, each time through a cached four-int method applied to a half, a mixed
                // value, a shifted value and a key.
                while (round < 16) {
                    val roundStep = cipherParityEven + 89
                    cipherParityOdd = roundStep % 128
                    val right = pair[1]
                    val left = pair[0]
                    // The mixed value adds the running sum to the half and XORs in the half
                    // shifted left by 4 plus a key-derived char; the shifted value is the half
                    // shifted right without sign by 5.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (keyFirstShift.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val key = keyFirstRight
                    val nextRight: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // This four-int method is resolved once and cached under one key, and both
                        // half-updates share it.
                        var method: Any? = ReflectionRegistry.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass((ImageFormat.getBitsPerPixel(0) + 9625).toChar(),
                                45 - TextUtils.lastIndexOf("", '0'),
                                53857 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-1348062641, method)
                        }
                        nextRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = nextRight
                    val currentLeft = pair[0]
                    val mixedRight = (nextRight.code + sum) xor
                        ((nextRight.code shl 4) + (keySecondShift.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                    val shiftedRight = nextRight.code ushr 5
                    val secondKey = keySecondRight
                    val nextLeft: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = currentLeft.code
                        var method: Any? = ReflectionRegistry.methodCache.get(-1348062641)
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionRegistry.resolveClass((9625 - nanos.sign).toChar(),
                                46 - View.MeasureSpec.getMode(0),
                                53857 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-1348062641, method)
                        }
                        nextLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = nextLeft
                    // The sum starts at 58224 and drops by 40503 after each round; after two
                    // rounds it is 58224 - 81006 = -22782.
                    sum -= 40503
                    round++
                }
                // Both decoded halves are written back at the cursor's position, so each pass
                // fills two slots of the output.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                try {
                    // The cursor is passed twice to a cached two-argument method; this call is
                    // what moves the loop forward.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionRegistry.methodCache.get(1063528200)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionRegistry.resolveClass((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            72 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            92719 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars form the name, so length may be shorter than the
            // encoded data.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds 21 - 11*lengthSeed bytes. The first byte is 65 + 38*valueSeed, and each later
         * byte adds fieldNameData[offset] + 1 to the previous one, with offset starting at 4 +
         * 20*offsetSeed. For a seed of 0: 21 bytes, starting value 65, deltas read from index 4
         * onward.
         */
        private fun decodeFieldName(lengthSeed: Int, valueSeed: Int, offsetSeed: Int, out: Array<Any?>) {
            val data = fieldNameData
            var value = valueSeed * 38 + 65
            val lengthShift = lengthSeed * 11
            var offset = offsetSeed * 20 + 4
            val bytes = ByteArray(21 - lengthShift)
            val last = 20 - lengthShift
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                // The loop ends after writing index last, so exactly last + 1 bytes are filled and
                // each data byte is read at most once per call.
                if (position == last) {
                    // ISO-8859-1 maps each byte to one char, so the name has one char per byte and
                    // keeps only the low 8 bits of each running value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = data[offset]
                offset++
                value = value + next + 1
            }
        }

        /**
         * Builds 91 - lengthSeed bytes. The first byte is 118 - valueSeed, and each later byte
         * subtracts memberNameData[offset] and adds 2, with offset starting at 99 - 5*offsetSeed.
         */
        private fun decodeReflectionName(valueSeed: Int, lengthSeed: Int, offsetSeed: Int, out: Array<Any?>) {
            var value = 118 - valueSeed
            val data = memberNameData
            var offset = 99 - offsetSeed * 5
            val bytes = ByteArray(91 - lengthSeed)
            val last = 90 - lengthSeed
            var position = 0
            while (true) {
                // The byte is written before the end check, so the last position is filled before
                // the method returns; running values beyond one byte are cut to their low 8 bits.
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = data[offset]
                offset++
                value = value + -next + 2
            }
        }
    }
}
