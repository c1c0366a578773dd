/*
 * Responds to the exact-alarm permission broadcast by logging whether the expected action arrived,
 * and runs two reflective check passes, one before and one after that logging. Each pass gets a
 * result array from a static field of a class loaded at runtime. It reuses the array while a
 * matching static timestamp is within a fixed window of the current time, and otherwise rebuilds
 * it and writes the array and then the timestamp back. The pass compares the first int of entries
 * 0 and 1; on a mismatch it reports their XOR, combined with a constant, to a static two-long
 * method, and in both cases it hands the array to a further cached static call. Class, field and
 * method names are produced at runtime by the three companion decoders, resolved Method and
 * Constructor objects are memoised in DynamicLoader.cache under int keys, and companion counters
 * advanced between steps select among branches.
 */
package com.obsarix.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import guard.DigramState
import guard.DynamicLoader
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import org.bouncycastle.crypto.params.CramerShoupParameters
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Acts as a broadcast receiver and a KoinComponent; Koin's inject() obtains its container through
 * getKoin(), so the override below lies on the path of the logger lookup.
 */
class ScheduleExactAlarmPermissionReceiver : BroadcastReceiver(), KoinComponent {
    /**
     * Resolved only on the first read of value, which happens only in the matching-action branch
     * of onReceive; other actions never trigger the Koin lookup.
     */
    private val remoteLogger: Lazy<RemoteLogger> = inject()

    /**
     * Advances the two opaque counters around the superclass lookup. Worked example with
     * opaqueCounter at 0: step is 99, which is odd, so the first branch is passed over and
     * opaqueToggle becomes 99. nextStep is then 99 + 111 = 210, opaqueCounter becomes 82, and 210
     * is even, so the Koin instance from the superclass is returned.
     */
    override fun getKoin(): Koin {
        val step = opaqueCounter + 99
        opaqueToggle = step % 128
        if (step % 2 == 0) {
            super.getKoin()
            throw NullPointerException()
        }
        val koin = super.getKoin()
        val nextStep = opaqueToggle + 111
        opaqueCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return koin
    }

    /**
     * Runs the first check pass, then the action test and logging, then the second check pass;
     * context is never read, and intent is used only for its action.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // Local copies of the field-name seed and table; every decodeFieldName call in this method
        // takes its arguments from them.
        val fieldSeed = fieldNameSeed
        val fieldData = fieldNameData
        // Reads the first pass's stored timestamp as a static long, where -1 means nothing has
        // been stored yet. Any failure while loading, decoding or reading is replaced by a bare
        // RuntimeException, so the cause is not kept.
        val lastCheck: Long = try {
            val holder = DynamicLoader.loadClass(
                View.resolveSizeAndState(0, 0, 0).toChar(),
                -16777211 - Color.rgb(0, 0, 0),
                ((Process.getThreadPriority(0) + 20) shr 6) + 560
            ) as Class<*>
            val fieldName = arrayOfNulls<Any>(1)
            // The seed is masked with 0x77 before use. The timestamp write at the end of the
            // rebuild passes these same three arguments, so the read and the write reach one field
            // name.
            decodeFieldName((fieldSeed and 0x77).toByte(), fieldData[21].toInt(), fieldData[29], fieldName)
            holder.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // The stored result is reused while its timestamp is recent enough; otherwise it is recomputed and stored again.
        val dataset: Array<*> = run loaded@{
            if (lastCheck != -1L) {
                val step = opaqueToggle + 79
                opaqueCounter = step % 128
                // The stored result stays valid for 1887 units of the time source decoded below;
                // for example, a stored 10000 is reused while that source returns at most 11887.
                val deadline = lastCheck + 1887L
                // With ordinary values the class name is decoded with key 77 and length 22, and
                // the method name with key 47 and length 15. Every current-time read in this
                // method uses the same pairs.
                val now: Long = try {
                    val classKey = (TextUtils.lastIndexOf("", '0') + 78).toByte()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val classLength = currentThreadTimeMillis.compareTo(-1L) + 21
                    val className = arrayOfNulls<Any>(1)
                    decodeCipherString(classKey, charArrayOf(), classLength, className)
                    val timeClass = Class.forName(className[0] as String)
                    val methodKey = (View.getDefaultSize(0, 0) + 47).toByte()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val methodLength = packedPositionForGroup.compareTo(0L) + 15
                    val methodName = arrayOfNulls<Any>(1)
                    decodeCipherString(methodKey, charArrayOf(), methodLength, methodName)
                    // getDeclaredMethod is given no parameter types and is invoked with a null
                    // receiver, so the decoded method must be static, take no arguments and return
                    // a long, or the unboxing cast fails.
                    timeClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // When the deadline has passed, control leaves this if and falls into the rebuild
                // below.
                if (deadline >= now) {
                    val holder = DynamicLoader.loadClass(
                        Color.blue(0).toChar(),
                        5 - Gravity.getAbsoluteGravity(0, 0),
                        560 - (ViewConfiguration.getTapTimeout() shr 16)
                    ) as Class<*>
                    val fieldName = arrayOfNulls<Any>(1)
                    // These arguments name the stored-array field. The rebuild writes a field
                    // decoded with identical arguments, and the same decoded string also serves as
                    // the builder's method name.
                    decodeFieldName(53, (-fieldData[6]).toByte().toInt(), fieldData[52], fieldName)
                    val stored = holder.getField(fieldName[0] as String).get(null)
                    try {
                        // The reused array is passed with two fixed ints to getEntries, and its
                        // return value is what the comparison after this block inspects.
                        val args = arrayOf<Any?>(stored, -926464809, 0)
                        // DynamicLoader.cache maps an int key to a resolved reflective object.
                        // Only a miss pays for class loading and getMethod, and the result is put
                        // back so that later lookups under -561354510 reuse it, including both
                        // getEntries calls after the comparison.
                        var method = DynamicLoader.cache.get(-561354510)
                        if (method == null) {
                            method = (DynamicLoader.loadClass(
                                (Process.getGidForName("") + 56572).toChar(),
                                19 - KeyEvent.getDeadChar(0, 0),
                                1966 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>).getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicLoader.cache.put(-561354510, method)
                        }
                        // return@loaded leaves the run block with the getEntries result, skipping
                        // the rebuild and both field writes.
                        return@loaded (method as Method).invoke(null, *args) as Array<*>
                    } catch (e: Throwable) {
                        // Reflective invoke wraps whatever the target throws. Rethrowing the cause
                        // surfaces the target's own exception, and a wrapper with no cause is
                        // rethrown as is.
                        throw e.cause ?: e
                    }
                }
            }
            // Rebuild path. A decoded static method that takes one Object is called with this
            // receiver and returns the Int id that seeds the new array; with a positive CPU time
            // the key is 118 and the length is 16, the same as the id lookup in the second pass.
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val idClassKey = (119 - elapsedCpuTime.compareTo(0L)).toByte()
            val idClassLength = 15 - TextUtils.lastIndexOf("", '0', 0, 0)
            val idClassName = arrayOfNulls<Any>(1)
            decodeCipherString(idClassKey, charArrayOf(), idClassLength, idClassName)
            val idClass = Class.forName(idClassName[0] as String)
            val idMethodKey = (10 - TextUtils.lastIndexOf("", '0', 0)).toByte()
            val idMethodLength = View.resolveSize(0, 0) + 16
            val idMethodName = arrayOfNulls<Any>(1)
            decodeCipherString(idMethodKey, charArrayOf(), idMethodLength, idMethodName)
            val receiverId = idClass.getMethod(idMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val refreshed: Array<*> = try {
                // The id goes first, then 0, then the same fixed int that the reuse branch hands
                // to getEntries.
                val args = arrayOf<Any?>(receiverId, 0, -926464809)
                var method = DynamicLoader.cache.get(957622957)
                if (method == null) {
                    val capsMode = TextUtils.getCapsMode("", 0, 0).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val holder = DynamicLoader.loadClass(
                        capsMode,
                        elapsedRealtimeNanos.compareTo(0L) + 4,
                        ExpandableListView.getPackedPositionGroup(0L) + 560
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    // Decoded with the stored-array field arguments, so the builder method has the
                    // same name as that field.
                    decodeFieldName(53, (-fieldData[6]).toByte().toInt(), fieldData[52], methodName)
                    // The three int parameter types must match the argument array exactly, or
                    // getMethod throws NoSuchMethodException, which the catch rethrows unchanged
                    // because it has no cause.
                    method = holder.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    DynamicLoader.cache.put(957622957, method)
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val edgeSlop = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val dataHolder = DynamicLoader.loadClass(
                edgeSlop,
                6 - elapsedRealtimeNanos.compareTo(0L),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 560
            ) as Class<*>
            val dataField = arrayOfNulls<Any>(1)
            decodeFieldName(53, (-fieldData[6]).toByte().toInt(), fieldData[52], dataField)
            // The rebuilt array is stored before its timestamp, so the timestamp is refreshed only
            // after a new array is in place; if the time lookup below throws, the new array
            // remains paired with the old timestamp.
            dataHolder.getField(dataField[0] as String).set(null, refreshed)
            // Same time source as the freshness check; the value read here becomes the new stored
            // timestamp.
            val refreshedAt: Long = try {
                val classKey = (View.combineMeasuredStates(0, 0) + 77).toByte()
                val classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 22
                val className = arrayOfNulls<Any>(1)
                decodeCipherString(classKey, charArrayOf(), classLength, className)
                val timeClass = Class.forName(className[0] as String)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val methodKey = (zoomControlsTimeout.compareTo(0L) + 46).toByte()
                val methodLength = Gravity.getAbsoluteGravity(0, 0) + 15
                val methodName = arrayOfNulls<Any>(1)
                decodeCipherString(methodKey, charArrayOf(), methodLength, methodName)
                timeClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolder = DynamicLoader.loadClass(
                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                ExpandableListView.getPackedPositionType(0L) + 5,
                560 - TextUtils.indexOf("", "", 0)
            ) as Class<*>
            val timeField = arrayOfNulls<Any>(1)
            decodeFieldName((fieldSeed and 0x77).toByte(), fieldData[21].toInt(), fieldData[29], timeField)
            // Writes the field that is read at the start of this method, so after the first
            // successful rebuild it no longer holds -1.
            timeHolder.getField(timeField[0] as String).set(null, refreshedAt)
            refreshed
        }

        // Entries 0 and 1 must each be an IntArray with at least one element; any other type or an
        // empty array throws here.
        val expected = (dataset[1] as IntArray)[0]
        val actual = (dataset[0] as IntArray)[0]
        if (actual == expected) {
            // On a match, the first int of entry 9 selects the slot passed to getEntries along
            // with the whole array and 0.
            val slot = (dataset[9] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(dataset, slot, 0)
                var method = DynamicLoader.cache.get(-561354510)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (DynamicLoader.loadClass(
                        (scrollFriction.compareTo(0.0f) + 56570).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 19,
                        TextUtils.indexOf("", "", 0) + 1966
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    DynamicLoader.cache.put(-561354510, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val entries = ArrayList<String?>()
            entries.add(dataset[2] as String?)
            entries.add(dataset[3] as String?)
            entries.add(dataset[4] as String?)
            entries.add(dataset[5] as String?)
            entries.add(dataset[6] as String?)
            entries.add(dataset[7] as String?)
            entries.add(dataset[8] as String?)
            // Int.toLong sign-extends, so the XOR fills the low 32 bits, and all of the high bits
            // when it is negative, before the mask is applied. Example: expected 5 and actual 3
            // give 6, so mismatch is 0x8a7779b900000006.
            val mismatch = (expected xor actual).toLong() xor 0x8a7779b900000000uL.toLong()
            // A counter advance with no branch on it here; it only changes the state that later
            // parity tests read.
            val step = opaqueToggle + 45
            opaqueCounter = step % 128
            try {
                // The report call receives the mismatch and a fixed long; nothing it returns is
                // used.
                val args = arrayOf<Any?>(mismatch, -1971881544L)
                val data = reflectNameData
                val className = arrayOfNulls<Any>(1)
                // Class and method names come from reflectNameData. The method name uses the same
                // arguments in both passes, while the class-name arguments differ between them.
                decodeReflectName(data[93], (-data[59]).toByte(), data[104].toShort(), className)
                val reportClass = Class.forName(className[0] as String)
                val methodKey = data[47]
                val methodName = arrayOfNulls<Any>(1)
                decodeReflectName(methodKey, data[93], methodKey.toShort(), methodName)
                reportClass.getMethod(
                    methodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, the mismatch branch ends in the same getEntries call as the match
            // branch, so the array is handed on in both cases.
            val slot = (dataset[9] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(dataset, slot, 0)
                var method = DynamicLoader.cache.get(-561354510)
                if (method == null) {
                    val mirror = (56619 - AndroidCharacter.getMirror('0').code).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (DynamicLoader.loadClass(
                        mirror,
                        packedPositionForChild.compareTo(0L) + 20,
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1966
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    DynamicLoader.cache.put(-561354510, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // A null intent leaves action null, which leads to the error log below.
        val action: String?
        if (intent == null) {
            action = null
        } else {
            val step = opaqueToggle + 89
            opaqueCounter = step % 128
            if (step % 2 != 0) {
                action = intent.action
                val unreachable = 82 / 0
            } else {
                action = intent.action
            }
        }
        // Plain string equality with the platform action name. Any other action, or none, is
        // logged as an error, and the second pass still runs afterwards.
        if (action == "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED") {
            remoteLogger.value.remoteLogMessage("Exact alarm special app access permission given")
            L.v("Exact alarm special app access permission given")
        } else {
            L.e("Expecting action ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED, dismissing")
        }

        // Second pass, built like the first but with its own holder class, its own timestamp
        // field, a validity window of 1950, and a valueOf call cached under 1639551539.
        val secondary: Array<*> = run loaded@{
            val fresh: Boolean = try {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // Under ordinary values this load comes to (char 22512, 20, 639), as do the other
                // loads of the second pass's holder class.
                val holder = DynamicLoader.loadClass(
                    (elapsedRealtime.compareTo(0L) + 22511).toChar(),
                    globalActionKeyTimeout.compareTo(0L) + 19,
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 639
                ) as Class<*>
                val fieldName = arrayOfNulls<Any>(1)
                // Timestamp field for this pass; the write-back after the rebuild uses the same
                // three arguments.
                decodeFieldName(fieldData[21], fieldData[14].toInt(), (-fieldData[43]).toByte(), fieldName)
                val checkedAt = holder.getField(fieldName[0] as String).getLong(null)
                // -1 means no stored time, so the pass goes straight to rebuilding.
                if (checkedAt == -1L) {
                    false
                } else {
                    val classKey = (77 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val classLength = complexToFloat.compareTo(0.0f) + 22
                    val className = arrayOfNulls<Any>(1)
                    decodeCipherString(classKey, charArrayOf(), classLength, className)
                    val timeClass = Class.forName(className[0] as String)
                    val methodKey = (47 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte()
                    val minVolume = AudioTrack.getMinVolume()
                    val methodLength = minVolume.compareTo(0.0f) + 15
                    val methodName = arrayOfNulls<Any>(1)
                    decodeCipherString(methodKey, charArrayOf(), methodLength, methodName)
                    // Fresh while the stored time plus 1950 is not before now; for example, a
                    // stored 4000 stays fresh up to a current value of 5950 and is rebuilt from
                    // 5951 on.
                    checkedAt + 1950L >= timeClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (fresh) {
                val step = opaqueToggle + 75
                opaqueCounter = step % 128
                val result: Any?
                if (step % 2 != 0) {
                    val defaultSize = (View.getDefaultSize(0, 0) + 22512).toChar()
                    val capsMode = TextUtils.getCapsMode("", 0, 0) + 20
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val holder = DynamicLoader.loadClass(
                        defaultSize,
                        capsMode,
                        elapsedRealtime.compareTo(0L) + 638
                    ) as Class<*>
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(53, (-fieldData[6]).toByte().toInt(), fieldData[52], fieldName)
                    val stored = holder.getField(fieldName[0] as String).get(null)
                    result = try {
                        // The stored array is passed with 1507165753 and 0, and the rebuild hands
                        // the same 1507165753 to its builder.
                        val args = arrayOf<Any?>(stored, 1507165753, 0)
                        var method = DynamicLoader.cache.get(1639551539)
                        if (method == null) {
                            val opacity = Drawable.resolveOpacity(0, 0).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (DynamicLoader.loadClass(
                                opacity,
                                elapsedRealtimeNanos.compareTo(0L) + 24,
                                minVolume.compareTo(0.0f) + 2028
                            ) as Class<*>).getMethod(
                                "valueOf",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicLoader.cache.put(1639551539, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val trimmedLength = (22512 - TextUtils.getTrimmedLength("")).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    val holder = DynamicLoader.loadClass(
                        trimmedLength,
                        20 - length.compareTo(0.0f),
                        638 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(53, (-fieldData[6]).toByte().toInt(), fieldData[52], fieldName)
                    val stored = holder.getField(fieldName[0] as String).get(null)
                    result = try {
                        val args = arrayOf<Any?>(stored, 1507165753, 0)
                        var method = DynamicLoader.cache.get(1639551539)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (DynamicLoader.loadClass(
                                (globalActionKeyTimeout.compareTo(0L) - 1).toChar(),
                                Color.red(0) + 25,
                                TextUtils.lastIndexOf("", '0') + 2029
                            ) as Class<*>).getMethod(
                                "valueOf",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicLoader.cache.put(1639551539, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The valueOf result leaves the run block as this pass's array, skipping the
                // rebuild.
                return@loaded result as Array<*>
            }
            // The receiver id is obtained as in the first pass; under ordinary values the class
            // and method names are again decoded with key 118 and length 16, and key 11 and length
            // 16.
            val idClassKey = (118 - Color.argb(0, 0, 0, 0)).toByte()
            val idClassLength = 15 - TextUtils.lastIndexOf("", '0')
            val idClassName = arrayOfNulls<Any>(1)
            decodeCipherString(idClassKey, charArrayOf(), idClassLength, idClassName)
            val idClass = Class.forName(idClassName[0] as String)
            val idMethodKey = (11 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte()
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val idMethodLength = convertQuartSecToDecDegrees.compareTo(0.0) + 16
            val idMethodName = arrayOfNulls<Any>(1)
            decodeCipherString(idMethodKey, charArrayOf(), idMethodLength, idMethodName)
            val receiverId = idClass.getMethod(idMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            // A token object is created through a one-int constructor that is resolved once and
            // cached under -615151743.
            val token: Any? = try {
                val args = arrayOf<Any?>(-812435922)
                var constructor = DynamicLoader.cache.get(-615151743)
                if (constructor == null) {
                    val keyRepeatTimeout = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    constructor = (DynamicLoader.loadClass(
                        keyRepeatTimeout,
                        21 - scrollFriction.compareTo(0.0f),
                        619 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    DynamicLoader.cache.put(-615151743, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The builder receives the id, the token and the same int given to valueOf on the
            // reuse path, and returns the new array.
            val refreshed: Array<*> = CramerShoupParameters.`valueOf$70b5cf0a`(receiverId, token, 1507165753)
            val dataHolder = DynamicLoader.loadClass(
                (22512 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                19 - TextUtils.indexOf("", '0'),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 639
            ) as Class<*>
            val dataField = arrayOfNulls<Any>(1)
            decodeFieldName(53, (-fieldData[6]).toByte().toInt(), fieldData[52], dataField)
            // As in the first pass, the array is stored before its timestamp.
            dataHolder.getField(dataField[0] as String).set(null, refreshed)
            val refreshedAt: Long = try {
                val classKey = (76 - ImageFormat.getBitsPerPixel(0)).toByte()
                val classLength = 22 - TextUtils.indexOf("", "", 0, 0)
                val className = arrayOfNulls<Any>(1)
                decodeCipherString(classKey, charArrayOf(), classLength, className)
                val timeClass = Class.forName(className[0] as String)
                val methodKey = (47 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val methodLength = 14 - packedPositionForChild.compareTo(0L)
                val methodName = arrayOfNulls<Any>(1)
                decodeCipherString(methodKey, charArrayOf(), methodLength, methodName)
                timeClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val longPressTimeout = ((ViewConfiguration.getLongPressTimeout() shr 16) + 22512).toChar()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val timeHolder = DynamicLoader.loadClass(
                longPressTimeout,
                21 - currentThreadTimeMillis.compareTo(-1L),
                639 - Color.alpha(0)
            ) as Class<*>
            val timeField = arrayOfNulls<Any>(1)
            decodeFieldName(fieldData[21], fieldData[14].toInt(), (-fieldData[43]).toByte(), timeField)
            // Writes the timestamp that this pass's freshness check reads on the next broadcast.
            timeHolder.getField(timeField[0] as String).set(null, refreshedAt)
            refreshed
        }

        // Same comparison as in the first pass, but the slot comes from entry 2 instead of entry
        // 9.
        val secondExpected = (secondary[1] as IntArray)[0]
        val secondActual = (secondary[0] as IntArray)[0]
        if (secondActual == secondExpected) {
            val slot = (secondary[2] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(secondary, slot, 0)
                var method = DynamicLoader.cache.get(1639551539)
                if (method == null) {
                    val mode = View.MeasureSpec.getMode(0).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (DynamicLoader.loadClass(
                        mode,
                        scrollFriction.compareTo(0.0f) + 24,
                        elapsedRealtime.compareTo(0L) + 2027
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    DynamicLoader.cache.put(1639551539, method)
                }
                (method as Method).invoke(null, *args)
                // Returning here skips the mismatch report; the report and the final valueOf call
                // run only when the two values differ.
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The same folding as in the first pass with a different high-word mask: expected 5 and
        // actual 3 give 0xea3739a300000006.
        val mismatch = (secondExpected xor secondActual).toLong() xor 0xea3739a300000000uL.toLong()
        try {
            val args = arrayOf<Any?>(mismatch, -365479519L)
            val data = reflectNameData
            val classKey = data[93]
            val classOffset = data[47]
            val className = arrayOfNulls<Any>(1)
            // OR-ing with 0x3d sets bits 0, 2, 3, 4 and 5 of the length byte, so a non-negative
            // data[47] gives a length of at least 61 and a buffer of at least 64 bytes.
            decodeReflectName(classKey, classOffset, (classOffset.toInt() or 0x3d).toByte().toShort(), className)
            val reportClass = Class.forName(className[0] as String)
            val methodKey = data[47]
            val methodName = arrayOfNulls<Any>(1)
            decodeReflectName(methodKey, data[93], methodKey.toShort(), methodName)
            reportClass.getMethod(
                methodName[0] as String,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType
            ).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The mismatch path also ends in valueOf with the array, the entry-2 slot and 0.
        val slot = (secondary[2] as IntArray)[0]
        try {
            val args = arrayOf<Any?>(secondary, slot, 0)
            var method = DynamicLoader.cache.get(1639551539)
            if (method == null) {
                method = (DynamicLoader.loadClass(
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    25 - TextUtils.indexOf("", ""),
                    Gravity.getAbsoluteGravity(0, 0) + 2028
                ) as Class<*>).getMethod(
                    "valueOf",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                DynamicLoader.cache.put(1639551539, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * All state here is static, so each broadcast starts from the counter values left by the
     * previous one, in any instance.
     */
    companion object {
        // Counters that drive the opaque branch predicates.
        private var cipherToggle = 0
        /**
         * Advanced only inside decodeCipherString; each update stores a positive step mod 128, so
         * the values stay within 0..127.
         */
        private var cipherCounter = 1
        /**
         * Read by decodeReflectName starting at index 42 - 2 * position, and indexed directly by
         * onReceive to choose decoder arguments.
         */
        private val reflectNameData = byteArrayOf()
        private const val reflectNameSeed = 23
        /**
         * Read by decodeFieldName starting at index position + 5, and indexed directly by
         * onReceive to choose decoder arguments.
         */
        private val fieldNameData = byteArrayOf()
        private const val fieldNameSeed = 169
        /**
         * Same mod-128 scheme as the cipher counters, advanced by getKoin and onReceive.
         */
        private var opaqueCounter = 0
        private var opaqueToggle = 1
        /**
         * When non-null, each entry is mapped through a cached reflective int-to-char call into a
         * fresh array before any lookup; the field itself is never replaced.
         */
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * Mapped through the same int-to-char call, and the resulting code is used as the column
         * count of the lookup grid.
         */
        private var cipherKey = '\u67d9'

        // Decodes a digram-substituted string from the cipher table into out[0].
        private fun decodeCipherString(key: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            // Carries the pair being decoded (index and both chars) together with the row and
            // column values the branches below read and update.
            val state = DigramState()
            var table = cipherTable
            if (table != null) {
                // The mapped copy is rebuilt on every call, so this cost is repeated for each
                // decode.
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                for (position in 0 until tableLength) {
                    val step = cipherCounter + 95
                    cipherToggle = step % 128
                    val entry = table[position]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(entry.code)
                        var method = DynamicLoader.cache.get(-1045268735)
                        if (method == null) {
                            val blue = Color.blue(0).toChar()
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (DynamicLoader.loadClass(
                                blue,
                                convertQuartSecToDecDegrees.compareTo(0.0) + 96,
                                91471 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            DynamicLoader.cache.put(-1045268735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[position] = charValue
                }
                table = decodedTable
            }
            val keyChar = cipherKey
            // columns.code is the grid width, so the entry at row r and column c is found at r *
            // columns + c.
            val columns: Char = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = DynamicLoader.cache.get(-1045268735)
                if (method == null) {
                    val group = ExpandableListView.getPackedPositionGroup(0L).toChar()
                    val pointLength = PointF.length(0.0f, 0.0f)
                    method = (DynamicLoader.loadClass(
                        group,
                        96 - pointLength.compareTo(0.0f),
                        91472 - (ViewConfiguration.getTapTimeout() shr 16)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    DynamicLoader.cache.put(-1045268735, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // An odd length leaves one trailing char outside any pair; it is shifted by
            // subtracting key, and the pairs run only up to end. Example: length 5 gives end 4,
            // pairs at 0-1 and 2-3, and index 4 handled on its own.
            val decoded = CharArray(length)
            val end: Int
            if (length % 2 != 0) {
                end = length - 1
                decoded[end] = (encoded[end].code - key).toChar()
            } else {
                end = length
            }
            // A length below 2 has no pair, so only the single-char shift and the final XOR apply.
            if (end > 1) {
                val step = cipherCounter + 39
                cipherToggle = step % 128
                if (step % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < end) {
                    val loopStep = cipherCounter + 25
                    cipherToggle = loopStep % 128
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // Equal chars are not looked up in the grid; they are shifted by key instead.
                    if (state.firstChar == state.secondChar) {
                        val pairStep = cipherToggle + 13
                        cipherCounter = pairStep % 128
                        if (pairStep % 2 == 0) {
                            decoded[state.index] = (state.firstChar.code * key).toChar()
                            decoded[state.index] = (state.secondChar.code + key).toChar()
                        } else {
                            decoded[state.index] = (state.firstChar.code - key).toChar()
                            decoded[state.index + 1] = (state.secondChar.code - key).toChar()
                        }
                    } else {
                        // A cached helper computes a column from state and the grid width;
                        // comparing it with secondColumn selects the same-column rule or one of
                        // the other two.
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, columns.code, state, state, columns.code,
                                state, state, columns.code, state, state, columns.code, state
                            )
                            var method = DynamicLoader.cache.get(-1449363889)
                            if (method == null) {
                                method = (DynamicLoader.loadClass(
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    103 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    Color.argb(0, 0, 0, 0) + 90301
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                DynamicLoader.cache.put(-1449363889, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column pair: the first position comes from a second cached helper,
                        // and the second from secondRow and secondColumn as they stand.
                        if (column == state.secondColumn) {
                            val columnStep = cipherToggle + 19
                            cipherCounter = columnStep % 128
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, columns.code, columns.code, state, state,
                                    columns.code, columns.code, state, columns.code, state
                                )
                                var method = DynamicLoader.cache.get(-2055468986)
                                if (method == null) {
                                    method = (DynamicLoader.loadClass(
                                        (TextUtils.lastIndexOf("", '0') + 54148).toChar(),
                                        Color.rgb(0, 0, 0) + 16777319,
                                        TextUtils.indexOf("", "", 0) + 125898
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    DynamicLoader.cache.put(-2055468986, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * columns.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + columns.code - 1) % columns.code
                            state.secondColumn = (state.secondColumn + columns.code - 1) % columns.code
                            val firstIndex = state.firstRow * columns.code + state.firstColumn
                            val secondIndex = state.secondRow * columns.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * columns.code + state.secondColumn
                            val secondIndex = state.secondRow * columns.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                            val rectangleStep = cipherToggle + 25
                            cipherCounter = rectangleStep % 128
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR with 0x359a runs after all substitution and covers every position, including
            // the odd trailing char.
            for (position in 0 until length) {
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            // The result is returned through out[0]; callers read it back and cast it to String.
            out[0] = String(decoded)
        }

        /**
         * Builds a string of 25 - 2 * offset bytes. The first byte is 118 - start, and each later
         * byte is the previous one minus fieldNameData[position + 5 + k] plus 1, truncated to 8
         * bits and read as ISO-8859-1. Example with start 18 and table bytes 3 and 1: the bytes
         * are 100, 98, 98. An offset above 12 makes the size negative and throws
         * NegativeArraySizeException.
         */
        private fun decodeFieldName(start: Byte, offset: Int, position: Byte, out: Array<Any?>) {
            val data = fieldNameData
            val doubled = offset * 2
            var cursor = position + 4
            var value = 118 - start
            // One byte per index from 0 to last, so offset 0 gives 25 bytes and offset 2 gives 21.
            val bytes = ByteArray(25 - doubled)
            val last = 24 - doubled
            var index: Int
            if (data == null) {
                value = last + -value + 1
                index = 0
            } else {
                index = 0
            }
            // Each byte is written before the end test, so the byte at last is stored and no table
            // byte is read after it.
            while (true) {
                cursor++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + -data[cursor] + 1
            }
        }

        /**
         * Same scheme as decodeFieldName with other constants: the first byte is start * 63 + 36,
         * each later byte is the previous one minus reflectNameData[42 - 2 * position + k] minus
         * 11, and length + 3 bytes are built in all. Example with start 1 and a table byte 5: the
         * bytes are 99, then 99 - 5 - 11 = 83.
         */
        private fun decodeReflectName(start: Byte, position: Byte, length: Short, out: Array<Any?>) {
            var cursor = 41 - position * 2
            // Computed as an Int, and only the low 8 bits survive toByte; start 4 gives 288, which
            // is stored as 32.
            var value = start * 63 + 36
            val data = reflectNameData
            // Indices run from 0 to length + 2, and a length below -3 throws
            // NegativeArraySizeException.
            val bytes = ByteArray(length + 3)
            val last = length + 2
            var index: Int
            if (data == null) {
                value = value + -last - 11
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                cursor++
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The table byte is sign-extended from Byte, so a byte of -1 adds 1 before the 11
                // is subtracted, a net change of -10.
                value = value + -data[cursor] - 11
                index = next
            }
        }
    }
}
