/*
 * Keeps the transaction push-notification setting of the current operator in the inherited
 * _pushNotificationsState flow and exposes its current data through pushNotificationsState. The
 * request and update methods first emit a loading resource. They then launch a GlobalScope
 * coroutine on Dispatchers.IO that calls the network layer and emits a success or error resource,
 * and they return before that result arrives. Before reading the flow, the getter resolves
 * classes, fields and methods by name through reflection, using names built by the companion's
 * decoding helpers, and may rebuild a stored table and timestamp held in static fields. The
 * companion counters branchState and branchSeed are static state that each of the four overriding
 * members updates.
 */
package com.dortatra.mpesa.orgcore.transactionsnotifications

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.obsarix.transactionsnotifications.AbstractTransactionsNotificationsRepository
import com.obsarix.transactionsnotifications.PushNotificationsState
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

import java.lang.reflect.Method

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import guard.CipherState
import guard.ReflectionCache

/**
 * Implements the inherited repository for the organisation app: the session repository supplies
 * the current operator, the API layer carries the notification settings calls, and the state
 * itself lives in the inherited _pushNotificationsState flow.
 */
internal class OrgTransactionsNotificationsRepository(
    private val sessionRepository: OrgSessionRepository,
    private val networkApi: IOrgApiLayer
) : AbstractTransactionsNotificationsRepository() {

    /**
     * Returns the data of the latest resource in _pushNotificationsState, or UNKNOWN when it
     * carries none, after a reflective check of a stored table and timestamp; failures in that
     * check escape from the getter, so reading the property can throw.
     */
    override val pushNotificationsState: PushNotificationsState
        get() {
            // With branchState at 0 the sum is 23, so branchSeed becomes 23 and the odd sum lets
            // the getter continue; an even sum ends it with ArithmeticException before any other
            // work.
            val entry = branchState + 23
            branchSeed = entry % 128
            if (entry % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val nameTable = fieldNameTable
            // The stored table is reused while its stamp is set and stamp + 2031 is not below the current value.
            val cacheFresh = try {
                // The platform calls in these arguments take empty strings or zero inputs, and the
                // shifted timeout is 0 for any timeout under 65536, so the owner class is looked
                // up with fixed arguments.
                val stampOwner = ReflectionCache.resolveClass(
                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 28,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 489
                ) as Class<*>
                val stampName = arrayOfNulls<Any>(1)
                // Decodes the name of the static long field holding the stamp; the rebuild branch
                // decodes with the same keys before writing the stamp back, so both places address
                // one field.
                decodeFieldName(nameTable[32].toInt(), nameTable[32], nameTable[41], stampName)
                val stamp = stampOwner.getField(stampName[0] as String).getLong(null)
                // A stamp of -1 means nothing was stored, so the table is treated as stale and
                // rebuilt below.
                if (stamp == -1L) {
                    false
                } else {
                    val className = arrayOfNulls<Any>(1)
                    decodeBytes(byteArrayOf(), null, KeyEvent.getDeadChar(0, 0) + 127, null, className)
                    val sourceClass = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(byteArrayOf(), null, KeyEvent.getDeadChar(0, 0) + 127, null, methodName)
                    // invoke(null) needs a static method returning a boxed Long; if the cast
                    // fails, the catch below turns the exception into a RuntimeException.
                    stamp + 2031L >= (sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any failure to find a class, field or method here surfaces as a RuntimeException
                // that carries no cause.
                throw RuntimeException()
            }
            val table: Array<Any?>
            // Fresh path: the stored table object is read from a static field and passed through
            // the cached values method with fixed int arguments to produce the table used below.
            if (cacheFresh) {
                val offsetValue = TypedValue.complexToFloat(0)
                val tableOwner = ReflectionCache.resolveClass(
                    TextUtils.getOffsetAfter("", 0).toChar(),
                    (if (offsetValue > 0.0f) 1 else if (offsetValue == 0.0f) 0 else -1) + 28,
                    KeyEvent.getDeadChar(0, 0) + 489
                ) as Class<*>
                // The table field name is decoded with keys derived from fieldNameTable[41]; the
                // rebuild branch derives the same keys, so it writes the field that this branch
                // reads.
                val negated = (-nameTable[41]).toByte()
                val tableName = arrayOfNulls<Any>(1)
                decodeFieldName(negated.toInt(), negated, (negated.toInt() or 0x16).toByte(), tableName)
                val stored = tableOwner.getField(tableName[0] as String).get(null)
                table = try {
                    val args = arrayOf<Any?>(stored, -1159731410, 0)
                    // Key 58211187 is shared by three lookups in this getter, each asking for
                    // values(Object[], int, int); whichever runs first stores the Method, and the
                    // later ones reuse it without resolving their own class.
                    var method = ReflectionCache.methods.get(58211187)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 64762).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 43,
                            1985 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>).getMethod(
                            "values",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(58211187, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the called method, so the cause is
                    // rethrown to let the original exception reach the caller; lookup failures
                    // have no cause and are rethrown as they are.
                    throw e.cause ?: e
                }
            } else {
                // Rebuild path: an int derived from this instance by a static one-argument method
                // seeds a new table, which is then stored in the static field together with a new
                // stamp.
                val className = arrayOfNulls<Any>(1)
                decodeBytes(byteArrayOf(), null, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127, null, className)
                val identityClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeBytes(byteArrayOf(), null, TextUtils.getOffsetAfter("", 0) + 127, null, methodName)
                val identity = identityClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
                // Keeps branchState in 0..127; continuing the trace above, branchSeed 23 gives
                // 110.
                val step = branchSeed + 87
                branchState = step % 128
                table = try {
                    val args = arrayOf<Any?>(identity, -1159731410)
                    val memberTable = memberNameTable
                    // The builder class name, its method name and their keys all come from
                    // memberNameTable; the resolved method must be static and take two ints.
                    val classValueKey = (-memberTable[44]).toByte()
                    val classSizeKey = (memberTable[12] - 1).toByte()
                    val builderClassName = arrayOfNulls<Any>(1)
                    decodeMemberName(classValueKey.toShort(), 79, classSizeKey, builderClassName)
                    val builderClass = Class.forName(builderClassName[0] as String)
                    val methodValueKey = (memberTable[12] - 1).toByte()
                    val methodOffsetKey = memberTable[60]
                    val methodSizeKey = (-memberTable[27]).toByte()
                    val builderMethodName = arrayOfNulls<Any>(1)
                    decodeMemberName(methodValueKey.toShort(), methodOffsetKey.toInt(), methodSizeKey, builderMethodName)
                    builderClass.getMethod(
                        builderMethodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val volume = AudioTrack.getMinVolume()
                val tableOwner = ReflectionCache.resolveClass(
                    (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                    28 - (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1),
                    TextUtils.indexOf("", "") + 489
                ) as Class<*>
                val negated = (-nameTable[41]).toByte()
                val tableName = arrayOfNulls<Any>(1)
                decodeFieldName(negated.toInt(), negated, (negated.toInt() or 0x16).toByte(), tableName)
                // Writing the new table into the static field lets later calls take the fresh path
                // while the stamp check holds.
                tableOwner.getField(tableName[0] as String).set(null, table)
                val stamp = try {
                    val sourceClassName = arrayOfNulls<Any>(1)
                    decodeBytes(
                        byteArrayOf(),
                        null,
                        128 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                        null,
                        sourceClassName
                    )
                    val sourceClass = Class.forName(sourceClassName[0] as String)
                    val sourceMethodName = arrayOfNulls<Any>(1)
                    decodeBytes(
                        byteArrayOf(),
                        null,
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 127,
                        null,
                        sourceMethodName
                    )
                    // The value returned here becomes the new stamp, so freshness is measured from
                    // the moment of the rebuild.
                    sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampOwner = ReflectionCache.resolveClass(
                    Color.green(0).toChar(),
                    27 - MotionEvent.axisFromString(""),
                    TextUtils.indexOf("", '0') + 490
                ) as Class<*>
                val stampName = arrayOfNulls<Any>(1)
                decodeFieldName(nameTable[32].toInt(), nameTable[32], nameTable[41], stampName)
                // The stamp is stored only after the table, so a newly written stamp is preceded
                // by the table it guards.
                stampOwner.getField(stampName[0] as String).set(null, stamp)
            }
            // Only the first int of table[0] and of table[1] is compared; both entries must be
            // IntArray, or the casts throw ClassCastException.
            val second = (table[1] as IntArray)[0]
            val first = (table[0] as IntArray)[0]
            // When the two ints match, the table and the first int of table[3] go straight to
            // values; otherwise a report call runs first, followed by the same values call.
            if (first == second) {
                val extra = (table[3] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(table, extra, 0)
                    var method = ReflectionCache.methods.get(58211187)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (64761 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 43,
                            KeyEvent.normalizeMetaState(0) + 1985
                        ) as Class<*>).getMethod(
                            "values",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(58211187, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                ArrayList<String>().add(table[2] as String)
                // Example: first 5 and second 3 give 6; widened to a long, the xor keeps 6 in the
                // low 32 bits and takes the high 32 bits from the constant.
                val mixed = (second xor first).toLong() xor -0x262b958900000000L
                try {
                    val args = arrayOf<Any?>(mixed, -640390553L)
                    val offsetKey = (memberNameTable[12] - 1).toByte()
                    val reportMethodName = arrayOfNulls<Any>(1)
                    decodeMemberName(82.toShort(), offsetKey.toInt(), (offsetKey.toInt() or 0x18).toByte(), reportMethodName)
                    // The method name is decoded from memberNameTable and must name a static
                    // method on TillNumberList that takes two longs; its result is ignored.
                    OrgAPIRequests.TillNumberList::class.java.getMethod(
                        reportMethodName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val extra = (table[3] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(table, extra, 0)
                    var method = ReflectionCache.methods.get(58211187)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (TextUtils.indexOf("", "", 0, 0) + 64762).toChar(),
                            TextUtils.indexOf("", "") + 43,
                            1985 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>).getMethod(
                            "values",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(58211187, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The returned value comes from the flow's current resource, not from the table work
            // above, so it reflects whatever the last emit left there.
            var data = _pushNotificationsState.value.data
            if (data == null) {
                val step = branchState + 75
                branchSeed = step % 128
                data = PushNotificationsState.UNKNOWN
                // This check is reached only when no data is stored; an even sum ends the getter
                // with ArithmeticException instead of returning UNKNOWN.
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            // Updates branchState on the normal exit, so the next call's entry check starts from a
            // changed value.
            val exit = branchSeed + 113
            branchState = exit % 128
            return data
        }

    /**
     * Looks up the current operator and delegates to the three-argument overload with its
     * operatorId, shortCode and msisdn; with no operator nothing is requested, and the state flow
     * is left as it was.
     */
    override suspend fun requestTransactionsNotifications() {
        // With branchSeed at its initial 1 the sum is 14, which is even, so nothing is thrown; an
        // odd sum reads the operator and then throws NullPointerException.
        val entry = branchSeed + 13
        branchState = entry % 128
        if (entry % 2 != 0) {
            sessionRepository.currentOperator
            throw NullPointerException()
        }
        sessionRepository.currentOperator?.let {
            requestTransactionsNotifications(
                operatorId = it.operatorId,
                shortCode = it.shortCode,
                msisdn = it.msisdn
            )
        }
        // An odd exit sum throws ArithmeticException after the request has already been started.
        val exit = branchSeed + 55
        branchState = exit % 128
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Emits LOADING, then returns without waiting; the network call and the final emit run on a
     * GlobalScope coroutine whose Job is discarded, so the caller cannot cancel them and must
     * collect _pushNotificationsState to see the outcome.
     */
    override suspend fun updateTransactionsNotifications(isEnabled: Boolean) {
        // This value is captured before LOADING is emitted, so each error emitted below carries
        // the setting that was shown before the update.
        val previousState = _pushNotificationsState.value.data
        _pushNotificationsState.emit(Resource.loading(PushNotificationsState.LOADING))
        kotlinx.coroutines.GlobalScope.launch(Dispatchers.IO) {
            // Uses the lookup that does not log out; a null operator is reported as a generic
            // network error carrying the previous state.
            val operator = sessionRepository.getCurrentOperatorWithoutLogout()

            if (operator == null) {
                _pushNotificationsState.emit(
                    Resource.errorWithData(
                        ErrorType.Network.Generic(),
                        previousState
                    )
                )
                return@launch
            }

            val response = networkApi.updateOperatorNotificationsSettings(
                operator.operatorId,
                operator.shortCode,
                operator.msisdn,
                isEnabled
            )
            when {
                // On success the state is set from the requested isEnabled value, not from the
                // response body.
                response.isSuccess -> {
                    _pushNotificationsState.emit(
                        Resource.success(
                            if (isEnabled) {
                                PushNotificationsState.ENABLED
                            } else {
                                PushNotificationsState.DISABLED
                            }
                        )
                    )
                }
                else -> {
                    // Any unsuccessful response gives a generic network error with the previous
                    // state, so collectors can keep showing the old setting.
                    _pushNotificationsState.emit(
                        Resource.errorWithData(
                            ErrorType.Network.Generic(),
                            previousState
                        )
                    )
                }
            }
        }
        // This update runs as soon as the coroutine is launched, before its network call finishes.
        val exit = branchState + 33
        branchSeed = exit % 128
    }

    /**
     * Emits LOADING, then fetches the settings on a GlobalScope coroutine and returns at once; the
     * entry check throws NullPointerException when branchState + 119 is even, before anything is
     * emitted.
     */
    override suspend fun requestTransactionsNotifications(operatorId: String, shortCode: String, msisdn: String) {
        val entry = branchState + 119
        branchSeed = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        _pushNotificationsState.emit(Resource.loading(PushNotificationsState.LOADING))
        kotlinx.coroutines.GlobalScope.launch(Dispatchers.IO) {
            val response = networkApi.getOperatorNotificationsSettings(operatorId, shortCode, msisdn)
            if (response.isSuccess) {
                // A missing body or a null flag maps to UNKNOWN through the else branch.
                val isEnabled = response.data?.transactionsNotifications
                val state = when (isEnabled) {
                    true -> PushNotificationsState.ENABLED
                    false -> PushNotificationsState.DISABLED
                    else -> PushNotificationsState.UNKNOWN
                }
                _pushNotificationsState.emit(Resource.success(state))
            } else {
                // A failed request emits a success resource with UNKNOWN rather than an error,
                // unlike the update path, so collectors see no error from a failed fetch.
                _pushNotificationsState.emit(Resource.success(PushNotificationsState.UNKNOWN))
            }
        }
    }
    companion object {

        /**
         * Read by decodeMethodName, which adds its entries one by one from a position derived from
         * offsetKey.
         */
        private val methodNameTable = byteArrayOf()
        private const val METHOD_NAME_TABLE_KEY = 169
        /**
         * decodeCounter and decodeSeed are updated from each other inside decodeBytes, each kept
         * in 0..127.
         */
        private var decodeCounter = 0
        private var decodeSeed = 1
        /**
         * Read by decodeMemberName, and indexed directly in the getter to derive the keys passed
         * to it.
         */
        private val memberNameTable = byteArrayOf()
        private const val MEMBER_NAME_TABLE_KEY = 51
        /**
         * Read by decodeFieldName, and indexed directly in the getter at entries 32 and 41 to
         * derive that helper's keys.
         */
        private val fieldNameTable = byteArrayOf()
        private const val FIELD_NAME_TABLE_KEY = 216
        /**
         * branchState and branchSeed are shared by every instance and updated from each other
         * modulo 128 without synchronization, so concurrent callers can interleave their updates.
         */
        private var branchState = 0
        private var branchSeed = 1
        /**
         * When not null, each character is mapped through a reflective call at the start of every
         * decodeBytes call, and the mapped copy serves as the lookup table.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed to a reflective call in decodeBytes whose int result is subtracted from each
         * looked-up char code.
         */
        private var charShiftSeed = -1831845482
        /**
         * useByteInput is tested first, so while it is true decodeBytes reads only byteInput, and
         * the char and int paths are not reached.
         */
        private var useCharInput = true
        private var useByteInput = true

        // Maps every entry of the char table through a reflective call, then reads the input in reverse.
        private fun decodeBytes(byteInput: ByteArray?, intInput: IntArray?, offset: Int, charInput: CharArray?, out: Array<Any?>) {
            // state carries the current position and length; the reflective step call receives it
            // as both arguments and advances position.
            val state = CipherState()
            var chars = charTable
            // With a null table the mapping is skipped, and a later lookup through chars!! then
            // throws NullPointerException.
            if (chars != null) {
                val length = chars.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val step = decodeSeed + 11
                    decodeCounter = step % 128
                    val source = chars[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(source.code)
                        // The mapper Method is resolved once and cached under this key, so later
                        // calls skip the class lookup and the name decoding.
                        var method = ReflectionCache.methods.get(1383774819)
                        if (method == null) {
                            val volume = AudioTrack.getMaxVolume()
                            val owner = ReflectionCache.resolveClass(
                                (54639 - (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1)).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 15,
                                TextUtils.lastIndexOf("", '0') + 1249
                            ) as Class<*>
                            val mapperName = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, mapperName)
                            method = owner.getMethod(mapperName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1383774819, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                // The mapped copy is used only for this call; charTable itself is not changed.
                chars = mapped
            }
            // The shift is computed once per call and applied to every output char.
            val seed = charShiftSeed
            val shift = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.methods.get(-1364280498)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        (Drawable.resolveOpacity(0, 0) + 62495).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 99,
                        TextUtils.lastIndexOf("", '0', 0) + 109592
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1364280498, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Output index i reads byteInput[length - 1 - i], so the input is read in reverse;
            // with three bytes, decoded[0] comes from byteInput[2].
            if (useByteInput) {
                state.length = byteInput!!.size
                val decoded = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    val step = decodeCounter + 99
                    decodeSeed = step % 128
                    // Bytes are signed, so the offset moves them into the table's index range; a
                    // byte of -5 with offset 127 reads chars[122], and that char's code minus the
                    // shift is stored.
                    decoded[state.position] =
                        (chars!![byteInput[state.length - 1 - state.position] + offset].code - shift).toChar()
                    // Advances the position through a reflective call.
                    try {
                        // The loop depends on this call to advance state.position; without it the
                        // while condition would never become false.
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1557063294)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                91 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                MotionEvent.axisFromString("") + 26210
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (useCharInput) {
                val step = decodeSeed + 41
                decodeCounter = step % 128
                state.length = charInput!!.size
                val decoded = CharArray(state.length)
                // An odd step starts at position 1, which leaves decoded[0] as the zero char.
                state.position = if (step % 2 != 0) 1 else 0
                while (state.position < state.length) {
                    decoded[state.position] =
                        (chars!![charInput[state.length - 1 - state.position].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1557063294)
                        if (method == null) {
                            val volume = AudioTrack.getMinVolume()
                            val ownerKey = (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1).toChar()
                            val ownerLength = 90 - MotionEvent.axisFromString("")
                            val distance = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.resolveClass(
                                ownerKey,
                                ownerLength,
                                (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 26209
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The int path advances the position itself through next instead of through a
            // reflective call.
            var next = 0
            state.length = intInput!!.size
            val decoded = CharArray(state.length)
            while (true) {
                state.position = next
                if (state.position >= state.length) {
                    break
                }
                decoded[state.position] =
                    (chars!![intInput[state.length - 1 - state.position] - offset].code - shift).toChar()
                next = state.position + 1
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a Latin-1 string of 25 - 5 * lengthKey bytes. The first byte is 85 - 18 *
         * valueKey, and each later byte is the previous value minus fieldNameTable[position] minus
         * 1, with position starting at offsetKey + 5. For lengthKey 3 the result has 10 chars and
         * reads positions offsetKey + 5 through offsetKey + 13.
         */
        private fun decodeFieldName(lengthKey: Int, valueKey: Byte, offsetKey: Byte, out: Array<Any?>) {
            var position = offsetKey + 4
            val size = 25 - lengthKey * 5
            val table: ByteArray? = fieldNameTable
            var value = 85 - valueKey * 18
            val result = ByteArray(size)
            var index: Int
            if (table == null) {
                value = position + -value - 1
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                val next = index + 1
                result[index] = value.toByte()
                // The size is checked only after a write, so lengthKey must stay below 5; at 5 the
                // array is empty and the first write throws.
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + -table!![position] - 1
                index = next
            }
        }

        /**
         * Builds a Latin-1 string of 75 - 3 * sizeKey bytes starting from 118 - valueKey; each
         * later byte is the previous value minus memberNameTable[position] minus 8, with position
         * starting at 83 - offsetKey. For sizeKey 20 the result has 15 chars and reads 14 table
         * entries.
         */
        private fun decodeMemberName(valueKey: Short, offsetKey: Int, sizeKey: Byte, out: Array<Any?>) {
            var value = 118 - valueKey
            val table: ByteArray? = memberNameTable
            val scaled = sizeKey * 3
            var position = 83 - offsetKey
            val result = ByteArray(75 - scaled)
            val last = 74 - scaled
            var index = -1
            if (table == null) {
                position++
                value = last + -value - 8
                index = -1
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val current = table!![position]
                position++
                value = value + -current - 8
            }
        }

        /**
         * Builds a Latin-1 string of 1 - 3 * sizeKey bytes starting from 107 - 2 * valueKey; each
         * later byte adds methodNameTable[position], with position starting at 4 - 2 * offsetKey.
         * sizeKey must be zero or negative: 0 gives one char and no table read, while -2 gives
         * seven chars from six reads.
         */
        private fun decodeMethodName(valueKey: Byte, offsetKey: Short, sizeKey: Byte, out: Array<Any?>) {
            var value = 107 - valueKey * 2
            val table: ByteArray? = methodNameTable
            val scaled = sizeKey * 3
            var position = 4 - offsetKey * 2
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (table == null) {
                index = 0
                value = last + value
                position++
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                // Comparing index with last after each write stops exactly at the final slot, so
                // the number of table reads is one less than the length.
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += table!![position]
                position++
            }
        }

    }
}
