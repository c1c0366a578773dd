/*
 * Shows a mini-app error screen whose title and description come from an ErrorScreenInfo
 * parcelable in the launching intent, with generic string resources used when it is absent. Before
 * onCreate runs, attachBaseContext checks two tables in turn through reflection. For each table it
 * reads a stored time, reuses the stored table while the clock is within a fixed window of that
 * time, and otherwise builds a new table from a value derived from this activity, then stores the
 * table and the current time. It then compares entries 0 and 1 of the table, reports their XOR
 * difference when they differ, and always ends by passing the table to a check method. The
 * companion object holds the key and byte data that three private decoders use to rebuild the
 * class, method and field names these reflective calls need.
 */
package com.obsarix.error

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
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
import com.alibaba.griver.image.photo.widget.`PhotoBrowseView$9`
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.extensions.setSingleClickListener
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityMiniAppErrorBinding
import guard.DecodeState
import guard.ReflectionCache
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * The base class supplies the lifecycle. attachBaseContext carries the table checks, and onCreate
 * only builds the screen, so the checks always finish before any view exists.
 */
class MiniAppErrorActivity : BaseActivity() {

    /**
     * The binding is inflated on first access, which happens in onCreate.
     * LazyThreadSafetyMode.NONE skips locking, so it must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMiniAppErrorBinding.inflate(layoutInflater)
    }

    /**
     * The value resolves to null when the intent has no "bundle_error_info" extra, and the screen
     * then falls back to default texts. This lazy uses the default synchronized mode, so every
     * read after the first returns the same instance.
     */
    private val infoLazy: Lazy<GeneralErrorActivity.ErrorScreenInfo?> =
        lazy {
            // On API 33 and above the typed overload is used, passing the class so no unchecked
            // cast is needed. Older releases only offer the untyped form.
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("bundle_error_info", GeneralErrorActivity.ErrorScreenInfo::class.java)
            } else {
                intent.getParcelableExtra<GeneralErrorActivity.ErrorScreenInfo>("bundle_error_info")
            }
        }

    /**
     * Runs after attachBaseContext has finished both table checks. An exception thrown there stops
     * the activity before this method is reached.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must be set before the binding's views are configured, or the edits
        // would apply to a detached hierarchy.
        setContentView(binding.root)

        AndroidUtils.setWhiteStatusBar(this)

        // A null info object and a null title both lead to R.string.generalError_title. The same
        // rule applies to the description below.
        binding.screenTitle.setText(infoLazy.value?.title ?: TextResource(R.string.generalError_title))

        binding.screenDescription.setText(
            infoLazy.value?.description ?: TextResource(R.string.generalError_description)
        )

        // The only action on this screen is closing it. finish() returns to whatever activity
        // started this one.
        binding.topCloseButton.setSingleClickListener {
            finish()
        }
    }

    // Verifies the check tables kept by the protection runtime and rebuilds them when they are missing or stale.
    public override fun attachBaseContext(context: Context) {
        // The base context is attached first, so the reflective calls below run with a usable
        // context. They still run before onCreate.
        super.attachBaseContext(context)
        // Every field and time-field name below is rebuilt from this companion byte array, using
        // fixed indices such as 47, 13, 15, 39 and 17.
        val fieldData = fieldNameData

        // Any failure while loading the class or reading the field becomes a bare
        // RuntimeException. The original cause is not kept.
        val storedTime = try {
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val timeHolder = ReflectionCache.loadClass(
                (22512 - Color.alpha(0)).toChar(),
                68 - AndroidCharacter.getMirror('0').code,
                packedPosition.compareTo(0L) + 639
            ) as Class<*>
            // The same byte is passed as all three decoder seeds, so offset, start value and
            // length all derive from fieldData[47].
            val seed = fieldData[47]
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(seed, seed, seed, timeFieldName)
            // The field is static, so getLong reads it with a null receiver.
            timeHolder.getField(timeFieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            // Discards the caught exception, so a stack trace here never shows which reflective
            // step failed.
            throw RuntimeException()
        }

        // Stays false when the stored time is -1. That sentinel means no table has been saved yet,
        // and it forces the rebuild branch.
        var tableIsFresh = false
        if (storedTime != -1L) {
            // The table counts as fresh while the clock value has not passed the stored time plus
            // this fixed window.
            val deadline = storedTime + 4611686018427387757L
            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(-TextUtils.lastIndexOf("", '0', 0), charArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars((ViewConfiguration.getEdgeSlop() shr 16) + 1, charArrayOf(), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // The comparison is inclusive, so a clock value equal to the deadline still reuses the
            // stored table.
            tableIsFresh = deadline >= now
        }

        val table: Array<Any?>
        // Both branches assign table exactly once. The fresh branch converts the stored object,
        // and the other builds and saves a new one.
        if (tableIsFresh) {
            // convertQuartSecToDecDegrees(0) yields 0.0, so each sign expression below gives 0.
            // The first argument is then 22512 - 0 = 22512 and the second is 20 - 0 = 20.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val tableHolder = ReflectionCache.loadClass(
                (22512 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                20 - (if (degrees1 > 0.0) 1 else if (degrees1 == 0.0) 0 else -1),
                TextUtils.indexOf("", '0', 0) + 640
            ) as Class<*>
            val tableFieldName = arrayOfNulls<Any>(1)
            decodeFieldName((fieldData[13] - 1).toByte(), 53, fieldData[15], tableFieldName)
            // Reads the stored table object from a static field of the loaded class, using a name
            // decoded from the same seeds that the rebuild branch uses to write it.
            val storedTable = tableHolder.getField(tableFieldName[0] as String).get(null)
            table = try {
                // Each Method is looked up once and cached under an int key. Key 1639551539 is
                // shared with both later check calls, so whichever of them runs first fills the
                // cache for the others.
                var check = ReflectionCache.cache.get(1639551539)
                if (check == null) {
                    check = (ReflectionCache.loadClass(
                        Color.alpha(0).toChar(),
                        View.resolveSize(0, 0) + 25,
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 2028
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(1639551539, check)
                }
                (check as Method).invoke(null, storedTable, -2061242080, 0) as Array<Any?>
            } catch (e: Throwable) {
                // Reflective invoke wraps a thrown exception in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, and e itself is thrown
                // when there is no cause.
                throw e.cause ?: e
            }
        } else {
            // This branch runs when no time is stored or the window has passed. It asks a
            // reflectively loaded static method for an int computed from this activity.
            val contextClassName = arrayOfNulls<Any>(1)
            decodeChars((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1, charArrayOf(), contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeChars((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1, charArrayOf(), contextMethodName)
            val contextValue =
                contextClass.getMethod(contextMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val tableSource = try {
                // The constructor is cached under its own key, so the class load and
                // getDeclaredConstructor happen only once per process.
                var constructor = ReflectionCache.cache.get(-615151743)
                if (constructor == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val loaderChar =
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                    val loaderLength = 20 - Color.argb(0, 0, 0, 0)
                    val length = PointF.length(0.0f, 0.0f)
                    constructor = (ReflectionCache.loadClass(
                        loaderChar,
                        loaderLength,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 619
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-615151743, constructor)
                }
                (constructor as Constructor<*>).newInstance(-364097325)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The new table is built from the context-derived int, the constructed source object
            // and -2061242080. That is the same constant the fresh branch passes when converting a
            // stored table, so both paths produce tables keyed the same way.
            table = `PhotoBrowseView$9`.`ArtificialStackFrames$70b5cf0a`(contextValue, tableSource, -2061242080)
            val tableHolder = ReflectionCache.loadClass(
                (KeyEvent.keyCodeFromString("") + 22512).toChar(),
                20 - ExpandableListView.getPackedPositionType(0L),
                639 - Color.argb(0, 0, 0, 0)
            ) as Class<*>
            val tableFieldName = arrayOfNulls<Any>(1)
            decodeFieldName((fieldData[13] - 1).toByte(), 53, fieldData[15], tableFieldName)
            tableHolder.getField(tableFieldName[0] as String).set(null, table)
            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(1 - KeyEvent.normalizeMetaState(0), charArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(1 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val timeHolder = ReflectionCache.loadClass(
                (22513 - actionKeyTimeout.compareTo(0L)).toChar(),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 20,
                639 - Color.blue(0)
            ) as Class<*>
            val seed = fieldData[47]
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(seed, seed, seed, timeFieldName)
            // Saving the current clock value restarts the freshness window for the next attach.
            timeHolder.getField(timeFieldName[0] as String).set(null, now)
        }

        // Entry 1 holds the expected value and entry 0 the actual one, each as the first element
        // of an IntArray. A missing or wrongly typed entry throws here.
        val expected = (table[1] as IntArray)[0]
        val actual = (table[0] as IntArray)[0]
        if (actual == expected) {
            // Entry 2 supplies the argument for the check. It is read separately in each branch
            // because the mismatch branch reports first.
            val argument = (table[2] as IntArray)[0]
            try {
                var check = ReflectionCache.cache.get(1639551539)
                if (check == null) {
                    check = (ReflectionCache.loadClass(
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        Color.green(0) + 25,
                        2028 - TextUtils.getTrimmedLength("")
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(1639551539, check)
                }
                (check as Method).invoke(null, table, argument, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Reports the mismatch before running the check
            val report = (expected xor actual).toLong() xor 0x5f657da000000000L
            try {
                // Both the reporter class name and its method name are decoded from classNameData.
                // The method seeds are negated bytes from indices 129, 115 and 31.
                val data = classNameData
                val seed = data[9]
                val reporterClassName = arrayOfNulls<Any>(1)
                decodeClassName(seed.toShort(), seed.toInt(), seed.toInt(), reporterClassName)
                val reporterClass = Class.forName(reporterClassName[0] as String)
                val start = (-data[129]).toByte()
                val offset = (-data[115]).toByte()
                val lengthSeed = (-data[31]).toByte()
                val reporterMethodName = arrayOfNulls<Any>(1)
                decodeClassName(start.toShort(), offset.toInt(), lengthSeed.toInt(), reporterMethodName)
                // The reporter takes two longs: the packed difference and a fixed value that
                // differs between the first and second table checks.
                reporterClass.getMethod(
                    reporterMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, report, 1600486818L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A mismatch does not stop execution. After reporting, the same check call as the
            // matching branch still runs with entry 2.
            val argument = (table[2] as IntArray)[0]
            try {
                var check = ReflectionCache.cache.get(1639551539)
                if (check == null) {
                    check = (ReflectionCache.loadClass(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        25 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        KeyEvent.getModifierMetaStateMask().toByte() + 2029
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(1639551539, check)
                }
                (check as Method).invoke(null, table, argument, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The second table has its own time field, decoded with seeds from indices 39 and 17. A
        // stored value of -1 again means nothing is saved.
        val secondTableIsFresh = try {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val timeHolder = ReflectionCache.loadClass(
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                Drawable.resolveOpacity(0, 0) + 5,
                (ViewConfiguration.getLongPressTimeout() shr 16) + 560
            ) as Class<*>
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(fieldData[39], 33, fieldData[17], timeFieldName)
            val secondStoredTime = timeHolder.getField(timeFieldName[0] as String).getLong(null)
            if (secondStoredTime == -1L) {
                false
            } else {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(1 - Color.green(0), charArrayOf(), clockMethodName)
                // The window for this table is 2038 units of whatever the reflected clock returns.
                // The comparison is again inclusive.
                secondStoredTime + 2038L >=
                    (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val secondTable: Array<Any?>
        if (secondTableIsFresh) {
            // Process.myPid() shr 22 is 0 for any pid below 4194304, giving arguments 0, 5 and
            // 560. These match the loads in the rebuild branch, so both branches reach the same
            // holder class.
            val tableHolder = ReflectionCache.loadClass(
                (Process.myPid() shr 22).toChar(),
                5 - Drawable.resolveOpacity(0, 0),
                560 - (Process.myPid() shr 22)
            ) as Class<*>
            val tableFieldName = arrayOfNulls<Any>(1)
            decodeFieldName((fieldData[13] - 1).toByte(), 53, fieldData[15], tableFieldName)
            val storedTable = tableHolder.getField(tableFieldName[0] as String).get(null)
            secondTable = try {
                var check = ReflectionCache.cache.get(-561354510)
                if (check == null) {
                    check = (ReflectionCache.loadClass(
                        (Gravity.getAbsoluteGravity(0, 0) + 56571).toChar(),
                        19 - View.getDefaultSize(0, 0),
                        1966 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(-561354510, check)
                }
                (check as Method).invoke(null, storedTable, 811395146, 0) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Mirrors the first rebuild: an int is derived from this activity and then passed to a
            // builder method.
            val contextClassName = arrayOfNulls<Any>(1)
            decodeChars(-Process.getGidForName(""), charArrayOf(), contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeChars(KeyEvent.normalizeMetaState(0) + 1, charArrayOf(), contextMethodName)
            val contextValue =
                contextClass.getMethod(contextMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            secondTable = try {
                // The builder Method is cached under 957622957. Its name reuses the decoder seeds
                // that also name the table field.
                var builder = ReflectionCache.cache.get(957622957)
                if (builder == null) {
                    val loaderChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    val complexValue = TypedValue.complexToFloat(0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val builderClass = ReflectionCache.loadClass(
                        loaderChar,
                        (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 5,
                        elapsedRealtime.compareTo(0L) + 559
                    ) as Class<*>
                    val builderMethodName = arrayOfNulls<Any>(1)
                    decodeFieldName((fieldData[13] - 1).toByte(), 53, fieldData[15], builderMethodName)
                    builder = builderClass.getMethod(
                        builderMethodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(957622957, builder)
                }
                (builder as Method).invoke(null, contextValue, 0, 811395146) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val tableHolder = ReflectionCache.loadClass(
                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                560 - Color.argb(0, 0, 0, 0)
            ) as Class<*>
            val tableFieldName = arrayOfNulls<Any>(1)
            decodeFieldName((fieldData[13] - 1).toByte(), 53, fieldData[15], tableFieldName)
            tableHolder.getField(tableFieldName[0] as String).set(null, secondTable)
            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(1 - View.MeasureSpec.getMode(0), charArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(Color.red(0) + 1, charArrayOf(), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolder = ReflectionCache.loadClass(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                5 - View.MeasureSpec.getMode(0),
                560 - View.combineMeasuredStates(0, 0)
            ) as Class<*>
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(fieldData[39], 33, fieldData[17], timeFieldName)
            timeHolder.getField(timeFieldName[0] as String).set(null, now)
        }

        // Same layout as the first table, except that the check argument sits in entry 9 instead
        // of entry 2.
        val secondExpected = (secondTable[1] as IntArray)[0]
        val secondActual = (secondTable[0] as IntArray)[0]
        if (secondActual == secondExpected) {
            val argument = (secondTable[9] as IntArray)[0]
            try {
                var check = ReflectionCache.cache.get(-561354510)
                if (check == null) {
                    val loaderChar = (56571 - KeyEvent.keyCodeFromString("")).toChar()
                    val packedChildPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val complexValue = TypedValue.complexToFloat(0)
                    check = (ReflectionCache.loadClass(
                        loaderChar,
                        packedChildPosition.compareTo(0L) + 20,
                        (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 1966
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(-561354510, check)
                }
                (check as Method).invoke(null, secondTable, argument, 0)
                // The early return skips the reporting below, so on a match the method ends right
                // after the check.
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Entries 2 to 8 of the second table are cast to String. A non-string entry throws
        // ClassCastException before any report is sent.
        val reportedValues = ArrayList<String>()
        reportedValues.add(secondTable[2] as String)
        reportedValues.add(secondTable[3] as String)
        reportedValues.add(secondTable[4] as String)
        reportedValues.add(secondTable[5] as String)
        reportedValues.add(secondTable[6] as String)
        reportedValues.add(secondTable[7] as String)
        reportedValues.add(secondTable[8] as String)
        // Reports the mismatch before running the check
        val report = (secondExpected xor secondActual).toLong() xor 0xc266289a00000000UL.toLong()
        try {
            val data = classNameData
            val start = (-data[31]).toByte()
            val lengthSeed = data[42]
            val reporterClassName = arrayOfNulls<Any>(1)
            // The class offset is start with bits 0x22 forced on, truncated to a byte. For
            // example, start 1 gives 1 or 34 = 35.
            decodeClassName(start.toShort(), (start.toInt() or 0x22).toByte().toInt(), lengthSeed.toInt(), reporterClassName)
            val reporterClass = Class.forName(reporterClassName[0] as String)
            val methodStart = (-data[129]).toByte()
            val methodOffset = (-data[115]).toByte()
            val methodLengthSeed = (-data[31]).toByte()
            val reporterMethodName = arrayOfNulls<Any>(1)
            decodeClassName(methodStart.toShort(), methodOffset.toInt(), methodLengthSeed.toInt(), reporterMethodName)
            // Uses the same method-name seeds as the first report. Only the class-name seeds and
            // the second long differ.
            reporterClass.getMethod(
                reporterMethodName[0] as String,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType
            ).invoke(null, report, -1033492325L)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // After reporting, the check still runs, mirroring the first table's mismatch path.
        val argument = (secondTable[9] as IntArray)[0]
        try {
            var check = ReflectionCache.cache.get(-561354510)
            if (check == null) {
                check = (ReflectionCache.loadClass(
                    (KeyEvent.normalizeMetaState(0) + 56571).toChar(),
                    19 - Gravity.getAbsoluteGravity(0, 0),
                    Process.getGidForName("") + 1967
                ) as Class<*>).getMethod(
                    "getEntries",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.cache.put(-561354510, check)
            }
            (check as Method).invoke(null, secondTable, argument, 0)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Only delegates to the base class, as do onResume and onStart below.
     */
    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    companion object {

        /**
         * Read by decodeChars on every call. It is mutable so the init block can assign it after
         * the property defaults are set.
         */
        private var decodeKey: Long = 0L
        private val fieldNameData = byteArrayOf()
        private val classNameData = byteArrayOf()

        /**
         * The key is assigned when the companion is first initialized, before any decoder can run
         * during attachBaseContext.
         */
        init {
            initDecodeKey()
        }

        private fun initDecodeKey() {
            decodeKey = 4624957075518988794L
        }

        /**
         * The extras key must match the one read by infoLazy. The description is passed by name,
         * so any other ErrorScreenInfo parameters keep their defaults.
         */
        fun newInstance(
            context: Context,
            description: TextResource,
            title: TextResource
        ): Intent {

            return Intent(context, MiniAppErrorActivity::class.java).apply {
                this.putExtra(
                    "bundle_error_info",
                    GeneralErrorActivity.ErrorScreenInfo(title, description = description)
                )
            }

        }

        // Decrypts an encoded char array; the first four chars are a header and are dropped
        private fun decodeChars(offset: Int, chars: CharArray, out: Array<Any?>) {
            // DecodeState carries the running index and position. The advance method invoked at
            // the end of each pass updates state.index, which is how the loop moves forward.
            val state = DecodeState()
            val decoded = DecodeState.decrypt(decodeKey xor 0x42a7a0386bde6cc9L, chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                state.position = state.index - 4
                val current = state.index
                // Each payload char is XORed with one of the four header chars, chosen by index %
                // 4. For example, index 6 uses header char 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                // Position counts from 0 at the first payload char, so index 4 has position 0.
                val position = state.position.toLong()
                val key = decodeKey
                val charValue = try {
                    var transform = ReflectionCache.cache.get(-1774699156)
                    if (transform == null) {
                        val loaderChar = TextUtils.indexOf("", "").toChar()
                        val loaderLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 87
                        val maxVolume = AudioTrack.getMaxVolume()
                        transform = (ReflectionCache.loadClass(
                            loaderChar,
                            loaderLength,
                            87191 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1774699156, transform)
                    }
                    (transform as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[current] = charValue
                try {
                    var advance = ReflectionCache.cache.get(-1064354119)
                    if (advance == null) {
                        val loaderChar = (29263 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        val loaderLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 84
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        advance = (ReflectionCache.loadClass(
                            loaderChar,
                            loaderLength,
                            121180 - elapsedCpuTime.compareTo(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1064354119, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the chars after the header are kept. A decoded array of size 10 yields a 6-char
            // string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Rebuilds a name from the running differences stored in fieldNameData
        private fun decodeFieldName(offsetSeed: Byte, valueSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // Reads start at index offsetSeed * 2 + 4. For example, seed 13 gives index 30.
            var index = offsetSeed * 2 + 4
            // The first output byte is 118 - valueSeed. With valueSeed 53 this is 65.
            var value = 118 - valueSeed
            val data = fieldNameData
            val doubledLength = lengthSeed * 2
            // The output length is lengthSeed * 2 + 7. With lengthSeed 2 that is 11 bytes, and
            // last is 10.
            val bytes = ByteArray(doubledLength + 7)
            val last = doubledLength + 6
            var count = 0
            while (true) {
                // Values wrap modulo 256 when narrowed to a byte.
                bytes[count] = value.toByte()
                if (count == last) {
                    // This String constructor takes a high byte of 0, so each byte becomes one
                    // char with code 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                count++
                val step = data[index]
                index++
                value = value - step + 1
            }
        }

        // Rebuilds a name from the running differences stored in classNameData
        private fun decodeClassName(start: Short, offset: Int, lengthSeed: Int, out: Array<Any?>) {
            val data = classNameData
            // The output length is 75 - lengthSeed * 18. For example, 3 gives 21 and 4 gives 3. A
            // seed of 5 or more gives a negative size, and ByteArray then throws.
            val length = 75 - lengthSeed * 18
            // The first byte is 111 - start * 3. For example, start 2 gives 105.
            var current = 111 - start * 3
            var index = offset * 2 + 4
            val bytes = ByteArray(length)
            var count = 0
            bytes[count++] = current.toByte()
            // A length of 1 skips the loop, so the result is just the starting byte.
            if (count != length) {
                var step = data[index].toInt()
                while (true) {
                    index++
                    current = current - step - 6
                    bytes[count++] = current.toByte()
                    if (count == length) {
                        break
                    }
                    // The next step is read only when another byte is still needed, so exactly
                    // length - 1 steps are consumed.
                    step = data[index].toInt()
                }
            }
            out[0] = java.lang.String(bytes, 0).toString()
        }

    }

}
