/*
 * Shows a single ManageFavoritesFragment as a modal screen with a white status bar and session and
 * shake-to-report delegates, and closes it with a slide-down transition on back. When the base
 * context is attached it runs two similar passes: each reads a stored timestamp from a static
 * field found by reflection, reuses the array kept in another static field if the stamp is recent
 * enough, or else rebuilds the array and records the current time. Each pass then compares two int
 * values in the array, passes an xor-derived value to another reflectively found method when they
 * differ, and hands the array and an offset to a cached reflective method. Lifecycle methods
 * advance the shared counters stepCounter and stepMirror modulo 128 and branch on their parity.
 * The companion's decoders turn byte and char data into the class, field and method names used by
 * those lookups.
 */
package com.obsarix.favorites

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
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
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.obsarix.favorites.ui.ManageFavoritesFragment
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.ixvoza.mpesa.sharedui.R
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import runtime.ReflectionCache
import runtime.ScrambleState

/**
 * Host activity for the "Manage Favorites" flow.
 *
 * Shown as a modal screen hosting a single [ManageFavoritesFragment].
 * Back press dismisses with a slide-down animation.
 */
class ManageFavoritesActivity : BaseActivity() {

    /**
     * super.onCreate must run before setContentView, and the fragment can only be shown once the
     * container layout has been inflated.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        AndroidUtils.setWhiteStatusBar(this)

        // Neither delegate is stored in a field; both receive the activity, and the second also
        // receives this activity's lifecycle.
        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)

        // ManageFavoritesFragment.newInstance(true) is the only fragment placed in the container,
        // and it uses the MODAL screen direction.
        supportFragmentManager.showFragment(
            null,
            ScreenDirection.MODAL,
            ManageFavoritesFragment.newInstance(true)
        )
        // Reads stepMirror and writes stepCounter. For example, stepMirror 1 gives step 78, so
        // stepCounter becomes 78.
        val step = stepMirror + 77
        stepCounter = step % 128
    }

    /**
     * finish comes before overridePendingTransition so the transition applies to this activity
     * closing: the screen behind uses no_anim and this one slides down.
     */
    override fun onBackPressed() {
        // For example, stepMirror 1 gives step 8, which is even, so control skips the first block
        // and reaches the finish call after it.
        val step = stepMirror + 7
        stepCounter = step % 128
        if (step % 2 != 0) {
            finish()
            overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
            throw NullPointerException()
        }
        finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    /**
     * Runs a reflective consistency check over stored entries when the base context is attached.
     */
    public override fun attachBaseContext(context: Context) {
        // super.attachBaseContext runs first so the activity has its context before any of the
        // reflective work below.
        super.attachBaseContext(context)
        val step = stepMirror + 29
        stepCounter = step % 128
        // Indexes into this array become the seed arguments of decodeShortString, which builds the
        // static field and method names used below.
        val data = shortStringData

        // Decides whether the previously stored entries are still fresh enough to be reused.
        val useStoredEntries = try {
            // The parity of step chooses the branch. In the even branch the stored entries are
            // reused only if the stamp is not -1 and stamp + 1983 is at least the value returned
            // by the reflectively found clock method. For example, stamp 10000 with a clock value
            // of 11500 gives 11983 >= 11500, so the entries are reused. A clock value of 12000
            // fails the check, and the entries are rebuilt.
            if (step % 2 == 0) {
                val stampHolder = ReflectionCache.loadClass(
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    5 - TextUtils.getCapsMode("", 0, 0),
                    560 - Drawable.resolveOpacity(0, 0)
                ) as Class<*>
                val stamp = stampHolder.getField(decodeShortString(data[45], data[21], (-data[39]).toByte()))
                    .getLong(null)
                stamp != -1L && stamp + 1983L >= (Class.forName(
                    decodeCharString((View.getDefaultSize(0, 0) + 76).toByte(), charArrayOf(), 22 - Color.red(0))
                ).getDeclaredMethod(
                    decodeCharString(
                        (73 - signOf(TypedValue.complexToFloat(0))).toByte(),
                        charArrayOf(),
                        15 - (KeyEvent.getMaxKeyCode() shr 16)
                    )
                ).invoke(null) as Long)
            } else {
                val stampHolder = ReflectionCache.loadClass(
                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                    5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    608 - AndroidCharacter.getMirror('0').code
                ) as Class<*>
                stampHolder.getField(decodeShortString(data[45], data[21], (-data[39]).toByte())).getLong(null)
                throw RuntimeException()
            }
        } catch (e: Exception) {
            // Any exception thrown during the lookup or the comparison surfaces as a new
            // RuntimeException with no message and no cause.
            throw RuntimeException()
        }

        val entries: Array<Any?>
        // Both sides end with entries assigned. The reuse side reads the array from the static
        // field, and the rebuild side computes it and writes both the array and a new stamp.
        if (useStoredEntries) {
            // Reads stepCounter and writes stepMirror, the reverse of the update above. Both
            // parity branches below load the same field and make the same getEntries call, with
            // only the loadClass arguments built differently.
            val parity = stepCounter + 125
            stepMirror = parity % 128
            val result: Any?
            if (parity % 2 == 0) {
                val entriesHolder = ReflectionCache.loadClass(
                    signOf(AudioTrack.getMinVolume()).toChar(),
                    TextUtils.indexOf("", '0') + 6,
                    signOf(TypedValue.complexToFloat(0)) + 560
                ) as Class<*>
                val stored = entriesHolder.getField(decodeShortString(data[16], data[6], data[21])).get(null)
                result = try {
                    // ReflectionCache.methods is keyed by int. The first call resolves
                    // getEntries(Array, int, int) and stores it under -561354510, and later calls
                    // reuse it, including the calls after the comparison below.
                    var method = ReflectionCache.methods.get(-561354510)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (56571 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f))).toChar(),
                            19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            1967 - SystemClock.uptimeMillis().compareTo(0L)
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-561354510, method)
                    }
                    (method as Method).invoke(null, stored, -1026319176, 0)
                } catch (e: Throwable) {
                    // Unwraps the exception raised inside the invoked method, so callers see it
                    // instead of the reflection wrapper; if there is no cause, the original
                    // throwable is rethrown.
                    throw e.cause ?: e
                }
            } else {
                val entriesHolder = ReflectionCache.loadClass(
                    (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                    5 - ExpandableListView.getPackedPositionType(0L),
                    561 - SystemClock.elapsedRealtime().compareTo(0L)
                ) as Class<*>
                val stored = entriesHolder.getField(decodeShortString(data[16], data[6], data[21])).get(null)
                result = try {
                    var method = ReflectionCache.methods.get(-561354510)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (56571 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            18 - ExpandableListView.getPackedPositionChild(0L),
                            1965 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-561354510, method)
                    }
                    (method as Method).invoke(null, stored, -1026319176, 0)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // An unchecked cast: the invoked method must return an Array<Any?>, or a
            // ClassCastException is thrown here.
            entries = result as Array<Any?>
        } else {
            // Rebuild path: a helper method, resolved by a decoded class and method name, receives
            // this activity and returns an int id. That id feeds a three-int method cached under
            // 957622957, which is invoked as (id, 0, -1026319176); the reuse path passes the same
            // constant as the second argument instead.
            val helperClass = Class.forName(
                decodeCharString(
                    (96 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
                    charArrayOf(),
                    16 - KeyEvent.getDeadChar(0, 0)
                )
            )
            val id = helperClass.getMethod(
                decodeCharString(
                    (16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
                    charArrayOf(),
                    16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                ),
                Any::class.java
            ).invoke(null, this) as Int
            entries = try {
                var method = ReflectionCache.methods.get(957622957)
                if (method == null) {
                    val entriesHolder = ReflectionCache.loadClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        5 - TextUtils.indexOf("", "", 0, 0),
                        560 - TextUtils.getTrimmedLength("")
                    ) as Class<*>
                    method = entriesHolder.getMethod(
                        decodeShortString(data[16], data[6], data[21]),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(957622957, method)
                }
                (method as Method).invoke(null, id, 0, -1026319176) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The fresh array is written to the static field before the stamp is updated. If the
            // clock lookup then fails, the new entries stay paired with the old stamp.
            val entriesHolder = ReflectionCache.loadClass(
                View.resolveSizeAndState(0, 0, 0).toChar(),
                TextUtils.getCapsMode("", 0, 0) + 5,
                560 - TextUtils.indexOf("", "", 0, 0)
            ) as Class<*>
            entriesHolder.getField(decodeShortString(data[16], data[6], data[21])).set(null, entries)
            val now = try {
                val clockClass = Class.forName(
                    decodeCharString(
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 76).toByte(),
                        charArrayOf(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 22
                    )
                )
                clockClass.getDeclaredMethod(
                    decodeCharString(
                        (74 - signOf(AudioTrack.getMaxVolume())).toByte(),
                        charArrayOf(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 15
                    )
                ).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionCache.loadClass(
                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 5,
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 560
            ) as Class<*>
            // Recording the clock value lets a later attach within the freshness window take the
            // reuse path instead of rebuilding.
            stampHolder.getField(decodeShortString(data[45], data[21], (-data[39]).toByte())).set(null, now)
        }

        // The array must hold IntArrays at indices 0, 1 and 9, and on a mismatch, strings or null
        // at indices 2 through 8. Only the first element of each IntArray is read.
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        if (actual == expected) {
            // On a match the first element of entries[9] is the offset passed with the array to
            // getEntries, followed by a trailing 0.
            val offset = (entries[9] as IntArray)[0]
            try {
                var method = ReflectionCache.methods.get(-561354510)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (56571 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        19 - TextUtils.indexOf("", "", 0),
                        View.MeasureSpec.getSize(0) + 1966
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-561354510, method)
                }
                (method as Method).invoke(null, entries, offset, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val details = ArrayList<String?>()
            details.add(entries[2] as String?)
            details.add(entries[3] as String?)
            details.add(entries[4] as String?)
            details.add(entries[5] as String?)
            details.add(entries[6] as String?)
            details.add(entries[7] as String?)
            details.add(entries[8] as String?)
            // The int xor is widened to a long and xored with a constant whose low 32 bits are
            // zero. For example, expected 5 and actual 3 give 6, so the low word is 6 and the high
            // word is 0x5804dcbb. A negative xor sign-extends, which sets all the high bits before
            // the constant flips them.
            val mismatch = (expected xor actual).toLong() xor 0x5804dcbb00000000L
            try {
                // The class name and method name both come from decodeLongString, using bytes of
                // longStringData and LONG_STRING_MASK as seeds. The method takes two longs and
                // receives the mismatch value and a fixed second value.
                val longData = longStringData
                val first = longData[5]
                val third = (-longData[62]).toByte()
                val reporterClass = Class.forName(decodeLongString(first, (first.toInt() and 0x15).toByte(), third))
                val fourth = longData[9]
                reporterClass.getMethod(
                    decodeLongString(
                        (LONG_STRING_MASK and 0x2b).toByte(),
                        fourth,
                        (fourth.toInt() or 0x24).toByte()
                    ),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, mismatch, 1476713658L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After that call the mismatch path makes the same getEntries call as the match path,
            // so both outcomes end there.
            val offset = (entries[9] as IntArray)[0]
            try {
                var method = ReflectionCache.methods.get(-561354510)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (56571 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        android.os.Process.getElapsedCpuTime().compareTo(0L) + 18,
                        TextUtils.lastIndexOf("", '0', 0) + 1967
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-561354510, method)
                }
                (method as Method).invoke(null, entries, offset, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Fixed third seed for decodeShortString, used only for the name of the second stamp
        // field.
        val seed: Byte = 53
        // Decides whether the previously stored extra entries are still fresh enough to be reused.
        val useStoredExtra = try {
            // The second freshness check has no parity branch and uses a very large window. For
            // example, stamp 1000 passes for any clock value up to 1000 + 4611686018427387951. The
            // sum overflows only when the stamp exceeds Long.MAX_VALUE minus that constant.
            val stampHolder = ReflectionCache.loadClass(
                (signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 22512).toChar(),
                20 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                Color.rgb(0, 0, 0) + 16777855
            ) as Class<*>
            val stamp = stampHolder.getField(decodeShortString(data[21], (-data[14]).toByte(), seed)).getLong(null)
            stamp != -1L && stamp + 4611686018427387951L >= (Class.forName(
                decodeCharString(
                    (76 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(),
                    charArrayOf(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 22
                )
            ).getDeclaredMethod(
                decodeCharString(
                    (73 - TextUtils.getCapsMode("", 0, 0)).toByte(),
                    charArrayOf(),
                    16 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                )
            ).invoke(null) as Long)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val extra: Array<Any?>
        // Reuse reads the stored extra array and passes it through valueOf(Array, int, int),
        // cached under 1639551539, with the arguments -1006399819 and 0.
        if (useStoredExtra) {
            val extraHolder = ReflectionCache.loadClass(
                (22512 - View.combineMeasuredStates(0, 0)).toChar(),
                20 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                TextUtils.indexOf("", '0') + 640
            ) as Class<*>
            val stored = extraHolder.getField(decodeShortString(data[16], data[6], data[21])).get(null)
            extra = try {
                var method = ReflectionCache.methods.get(1639551539)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        KeyEvent.normalizeMetaState(0).toChar(),
                        View.resolveSize(0, 0) + 25,
                        View.resolveSize(0, 0) + 2028
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1639551539, method)
                }
                (method as Method).invoke(null, stored, -1006399819, 0) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val helperClass = Class.forName(
                decodeCharString(
                    (View.getDefaultSize(0, 0) + 96).toByte(),
                    charArrayOf(),
                    16 - (ViewConfiguration.getTapTimeout() shr 16)
                )
            )
            val id = helperClass.getMethod(
                decodeCharString(
                    (signOf(PointF.length(0.0f, 0.0f)) + 16).toByte(),
                    charArrayOf(),
                    TextUtils.indexOf("", '0', 0, 0) + 17
                ),
                Any::class.java
            ).invoke(null, this) as Int
            // The one-int constructor is cached in the same ReflectionCache.methods map under its
            // own key, which is why it is cast to Constructor rather than Method.
            val key = try {
                var constructor = ReflectionCache.methods.get(-615151743)
                if (constructor == null) {
                    constructor = (ReflectionCache.loadClass(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 20,
                        TextUtils.getTrimmedLength("") + 619
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-615151743, constructor)
                }
                (constructor as Constructor<*>).newInstance(-111367704)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The extra array is built from the activity-derived id, the new instance and the same
            // constant the reuse path passes to valueOf.
            extra = UserMetadata.`valueOf$70b5cf0a`(id, key, -1006399819)
            val extraHolder = ReflectionCache.loadClass(
                ((ViewConfiguration.getScrollBarSize() shr 8) + 22512).toChar(),
                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 19,
                TextUtils.indexOf("", "") + 639
            ) as Class<*>
            // As in the first pass, the array is stored before the stamp, and the stamp field name
            // comes from the seed-based decodeShortString call.
            extraHolder.getField(decodeShortString(data[16], data[6], data[21])).set(null, extra)
            val now = try {
                val clockClass = Class.forName(
                    decodeCharString(
                        ((KeyEvent.getMaxKeyCode() shr 16) + 76).toByte(),
                        charArrayOf(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 22
                    )
                )
                clockClass.getDeclaredMethod(
                    decodeCharString(
                        (73 - View.MeasureSpec.getSize(0)).toByte(),
                        charArrayOf(),
                        15 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    )
                ).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionCache.loadClass(
                (22513 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                TextUtils.indexOf("", '0') + 21,
                (ViewConfiguration.getScrollBarSize() shr 8) + 639
            ) as Class<*>
            stampHolder.getField(decodeShortString(data[21], (-data[14]).toByte(), seed)).set(null, now)
        }

        // The extra array needs IntArrays at indices 0, 1 and 2. The first element of extra[2] is
        // the offset.
        val expectedExtra = (extra[1] as IntArray)[0]
        val actualExtra = (extra[0] as IntArray)[0]
        if (actualExtra == expectedExtra) {
            val offset = (extra[2] as IntArray)[0]
            try {
                var method = ReflectionCache.methods.get(1639551539)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (android.os.Process.myPid() shr 22).toChar(),
                        25 - (android.os.Process.myPid() shr 22),
                        2028 - View.MeasureSpec.getMode(0)
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1639551539, method)
                }
                (method as Method).invoke(null, extra, offset, 0)
                // Returning here on a match skips the mismatch handling below, so the valueOf call
                // runs once on either path.
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Built like the first mismatch value but with a different high word. For example,
        // expected 7 and actual 7 never reach this line, while 7 and 4 give low word 3.
        val mismatch = (expectedExtra xor actualExtra).toLong() xor 0x23aa5fed00000000L
        try {
            val mask = LONG_STRING_MASK
            val longData = longStringData
            val second = (longData[106] + 1).toByte()
            val third = longData[9]
            // The class name here is decoded with seeds that differ from the first pass, while the
            // method name uses the same seeds as before; the second long argument also differs.
            val reporterClass = Class.forName(decodeLongString((mask and 0x2d).toByte(), second, third))
            val fourth = longData[9]
            reporterClass.getMethod(
                decodeLongString((mask and 0x2b).toByte(), fourth, (fourth.toInt() or 0x24).toByte()),
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType
            ).invoke(null, mismatch, 598368239L)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // After the mismatch call, the same valueOf call with the offset from extra[2] finishes
        // the method.
        val offset = (extra[2] as IntArray)[0]
        try {
            var method = ReflectionCache.methods.get(1639551539)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    signOf(AudioTrack.getMinVolume()).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 25,
                    2028 - View.getDefaultSize(0, 0)
                ) as Class<*>).getMethod(
                    "valueOf",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(1639551539, method)
            }
            (method as Method).invoke(null, extra, offset, 0)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    public override fun onPause() {
        // Reads stepCounter and writes stepMirror. For example, stepCounter 0 gives step 117, so
        // stepMirror becomes 117 and parity is 1. The parity is taken before super.onPause runs.
        val step = stepCounter + 117
        stepMirror = step % 128
        val parity = step % 2
        super.onPause()
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    public override fun onResume() {
        // Reads stepMirror and writes stepCounter. For example, stepMirror 1 gives step 118 and
        // parity 0.
        val step = stepMirror + 117
        stepCounter = step % 128
        val parity = step % 2
        super.onResume()
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    public override fun onStart() {
        // Reads stepCounter and writes stepMirror. For example, stepCounter 0 gives step 105 and
        // parity 1.
        val step = stepCounter + 105
        stepMirror = step % 128
        val parity = step % 2
        super.onStart()
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * These two counters are advanced only inside decodeCharString, separately from
         * stepCounter and stepMirror.
         */
        private var charStepCounter = 0
        private var charStepMirror = 1
        /**
         * The table and key that decodeCharString remaps before decoding. They are set in
         * initCharTable during companion initialization.
         */
        private var charTable: CharArray? = null
        private var charTableKey = '\u0000'
        private val longStringData = byteArrayOf()
        /**
         * Masked with small constants to form seed bytes for decodeLongString.
         */
        private const val LONG_STRING_MASK = 247
        private val shortStringData = byteArrayOf()
        private const val SHORT_STRING_TAG = 7
        /**
         * Companion state, so every instance of the activity shares these two counters. Each
         * lifecycle method reads one of them and writes the other modulo 128, which keeps both in
         * 0..127.
         */
        private var stepCounter = 0
        private var stepMirror = 1

        /**
         * Runs once, when the companion is first initialized, and therefore before any decoder
         * call. It sets stepCounter to (1 + 105) % 128 = 106.
         */
        init {
            initCharTable()
            val step = stepMirror + 105
            stepCounter = step % 128
        }

        /**
         * Builds an explicit intent for this activity with no extras; the caller is responsible
         * for starting it.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ManageFavoritesActivity::class.java)
        }

        /**
         * Must run before decodeCharString, which reads both charTable and charTableKey.
         */
        private fun initCharTable() {
            charTable = charArrayOf()
            charTableKey = '\u67d9'
        }

        /** Decodes a pair-scrambled, XOR-masked string using the reflectively resolved char table. */
        private fun decodeCharString(shift: Byte, encoded: CharArray, length: Int): String {
            // The probe and index methods below receive this state object. The rows and columns
            // read later are not assigned in this method before they are read; their values are
            // whatever the state holds after the probe call.
            val state = ScrambleState()
            var table = charTable
            // When charTable is null, the remapping is skipped and table stays null.
            if (table != null) {
                val step = charStepCounter + 125
                charStepMirror = step % 128
                // Remaps into a new array, so charTable itself is never changed and every call
                // repeats the per-character mapping through the method cached under -1045268735.
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    val original = table[index]
                    decodedTable[index] = try {
                        var method = ReflectionCache.methods.get(-1045268735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 96,
                                91472 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1045268735, method)
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            val rawKey = charTableKey
            // The key is passed through the same cached int-to-char method as the table
            // characters, and its code becomes the table width used in the row * key + column
            // index sums.
            val key = try {
                var method = ReflectionCache.methods.get(-1045268735)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        TextUtils.lastIndexOf("", '0') + 97,
                        91472 - Color.argb(0, 0, 0, 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1045268735, method)
                }
                ((method as Method).invoke(null, rawKey.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairEnd: Int
            // With an odd length the last character is decoded alone by subtracting shift, and
            // only the characters before it are handled in pairs.
            if (length % 2 != 0) {
                val step = charStepMirror + 49
                charStepCounter = step % 128
                if (step % 2 != 0) {
                    pairEnd = length + 123
                    decoded[pairEnd] = (encoded[pairEnd].code - shift).toChar()
                } else {
                    // For example, length 5 gives pairEnd 4: decoded[4] is encoded[4] - shift, and
                    // the pairs cover indices 0..3.
                    pairEnd = length - 1
                    decoded[pairEnd] = (encoded[pairEnd].code - shift).toChar()
                }
            } else {
                pairEnd = length
            }
            // A length of 0 or 1 leaves pairEnd at or below 1, so no pairs are processed.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    val step = charStepMirror + 11
                    charStepCounter = step % 128
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Two equal characters are not looked up in the table; each is just lowered by
                    // shift.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val probe = try {
                            var method = ReflectionCache.methods.get(-1449363889)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    Color.argb(0, 0, 0, 0).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 103,
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 90301
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-1449363889, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, key,
                                state, state, key,
                                state, state, key,
                                state, state, key,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the probe result equals secondColumn, the first index comes from a
                        // second cached reflective method and the second index from the usual row
                        // * key + column sum.
                        if (probe == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(-2055468986)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        (54148 - signOf(ViewConfiguration.getScrollFriction())).toChar(),
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 103,
                                        125898 - TextUtils.getTrimmedLength("")
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-2055468986, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, key,
                                    key, state, state,
                                    key, key, state,
                                    key, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, key 5 with row 2 and column 3 gives table index 13.
                            val secondIndex = state.secondRow * key + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left and wraps around. For
                            // example, column 0 with key 5 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + key - 1) % key
                            state.secondColumn = (state.secondColumn + key - 1) % key
                            val firstIndex = state.firstRow * key + state.firstColumn
                            val secondIndex = state.secondRow * key + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: the two columns are swapped, so each
                            // character takes its own row and the other character's column.
                            val firstIndex = state.firstRow * key + state.secondColumn
                            val secondIndex = state.secondRow * key + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair. The loop ends when index reaches pairEnd, which is
                    // always even.
                    state.index += 2
                }
            }
            val step = charStepCounter + 123
            charStepMirror = step % 128
            // The xor runs over every position, including an odd trailing character, after all the
            // pair substitutions are done.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            val result = String(decoded)
            val lastStep = charStepCounter + 25
            charStepMirror = lastStep % 128
            if (lastStep % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /** Decodes a short obfuscated string from [shortStringData]. */
        private fun decodeShortString(offsetSeed: Byte, lengthSeed: Byte, valueSeed: Byte): String {
            val data = shortStringData
            // The cursor starts at 47 - offsetSeed * 4 and is incremented before each read. For
            // example, offsetSeed 2 gives a start of 39, so the first byte read is data[40].
            var position = 47 - offsetSeed * 4
            val half = lengthSeed * 2
            // The first output byte is valueSeed + 65. Each later byte adds the next data byte
            // plus 1 to the running value. For example, a running value of 65 followed by data
            // byte 2 gives 68.
            var value = valueSeed + 65
            // The output length is 25 - 2 * lengthSeed. For example, lengthSeed 10 gives 5 bytes,
            // written at indices 0..4.
            val bytes = ByteArray(25 - half)
            val last = 24 - half
            var index = -1
            if (data == null) {
                value = value + position + 1
            }
            while (true) {
                position++
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 turns each byte into the character with the same code; toByte
                    // keeps only the low 8 bits of the running value.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = value + data[position] + 1
            }
        }

        /** Decodes a long obfuscated string from [longStringData]. */
        private fun decodeLongString(positionSeed: Byte, valueSeed: Byte, lengthSeed: Byte): String {
            // The cursor starts at positionSeed + 4 and is incremented before each read, so the
            // first byte read is data[positionSeed + 5].
            var position = positionSeed + 4
            val half = lengthSeed * 2
            val data = longStringData
            // The first output byte is valueSeed * 3 + 36. Each later byte subtracts the next data
            // byte plus 3 from the running value.
            var value = valueSeed * 3 + 36
            // The output length is 75 - 2 * lengthSeed. For example, lengthSeed 30 gives 15 bytes.
            val bytes = ByteArray(75 - half)
            val last = 74 - half
            var index = 0
            if (data == null) {
                value = position + -last - 3
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                val next = data[position]
                index++
                value = value + -next - 3
            }
        }

        /**
         * NaN fails both comparisons, so it yields -1, as does any negative value; positive and
         * negative zero both yield 0.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Same rule as the Float overload: NaN and negative values yield -1.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1
    }
}
