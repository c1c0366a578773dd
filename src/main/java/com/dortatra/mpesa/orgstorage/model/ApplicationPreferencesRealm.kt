/*
 * Stores a Realm record keyed by an operator id, with one boolean flag, and routes every read and
 * write through the generated proxy accessor interface. Reading the id first runs a reflective
 * check. It compares a stored timestamp with a time value from a reflectively found clock, then
 * either reuses cached entries or rebuilds them from an application context and a hash of this
 * object. It compares two ints from those entries and calls one of several handlers before
 * returning. The companion turns embedded byte and char tables into class, method and field names
 * and into the two public column constants. The two shared counters, frameIndex and frameBoundary,
 * are advanced by most methods, and the static initializer must load the decoding keys before it
 * decodes anything.
 */
package com.dortatra.mpesa.orgstorage.model

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.pelravik.mpesa.metrics.TraceEvent

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

import java.lang.reflect.Method

import guard.ChunkCursor
import guard.ReflectionCache
import guard.StringCursor

/**
 * The default arguments give the class a no-argument constructor, which Realm needs to build
 * instances. The init block copies both arguments into the fields through the realmSet accessors.
 */
public open class ApplicationPreferencesRealm(operator_id: String? = null, termLoansWelcomeSeen: Boolean = false) : RealmObject(), com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface {
    @PrimaryKey
    @RealmField("operator_id")
    @Required
    private var operator_id: String? = null

    /**
     * The column name in the annotation differs from the property name, so the schema and any
     * migration see the annotated name, not termLoansWelcomeSeen.
     */
    @RealmField("term_loans_welcome_enabled")
    private var termLoansWelcomeSeen: Boolean = false

    init {
        // A managed proxy subclass needs its Realm context injected before the realmSet calls
        // below. Otherwise its overridden setters would run without an object context.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
            // This advances the shared counter. For example, frameIndex 0 gives i = 75, so
            // frameBoundary becomes 75; the modulo keeps the value in 0..127.
            val i = frameIndex + 75
            frameBoundary = i % 128
            if (i % 2 != 0) {
                val i1 = 2 % 2
            }
        }
        // The constructor arguments go through the accessor interface rather than straight into
        // the fields, so a proxy subclass receives them.
        `realmSet$operator_id`(operator_id)
        `realmSet$termLoansWelcomeSeen`(termLoansWelcomeSeen)
        val i = frameIndex + 109
        frameBoundary = i % 128
    }

    // Reflective runtime checks run before the stored id is returned.
    fun getOperator_id(): String? {
        // bytes holds FIELD_NAME_BYTES for the whole method. Its element 5 seeds every later
        // decodeFieldName call, in one of two argument orders.
        val bytes: ByteArray
        val stamp: Long
        try {
            // The platform calls here take fixed inputs. lastIndexOf on an empty string returns
            // -1, so c is 4573; complexToFloat(0) is 0, so the second argument is 32;
            // getPackedPositionType(0L) is 0, so the third is 1478.
            val c = (4572 - TextUtils.lastIndexOf("", '0')).toChar()
            val complexToFloat = TypedValue.complexToFloat(0)
            // resolve returns a plain Object, which is cast to Class. The stamp is then read as a
            // static long field, using the name that decodeFieldName produces from (b, b, b - 1).
            val stampType = ReflectionCache.resolve(
                c,
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 32,
                1478 - ExpandableListView.getPackedPositionType(0L)
            ) as Class<*>
            bytes = FIELD_NAME_BYTES
            val b = bytes[5]
            val b1 = b
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(b, b1.toInt(), (b1 - 1).toByte().toShort(), name)
            stamp = stampType.getField(name[0] as String).getLong(null)
        } catch (e: Exception) {
            // Any reflection failure while reading the stamp becomes a bare RuntimeException, and
            // the original cause is dropped.
            throw RuntimeException()
        }
        lateinit var entries: Array<Any?>
        // The labelled run block lets the cached branch leave early with return@resolve, skipping
        // the rebuild below.
        run resolve@{
            // A stamp of -1 skips the cache check and goes straight to the rebuild.
            if (stamp != -1L) {
                val i1 = frameIndex + 97
                frameBoundary = i1 % 128
                // The cache counts as fresh while now is at most stamp + 1952. With a stamp of
                // 10000 the limit is 11952, so a now of 11500 reuses the cached entries and a now
                // of 12000 rebuilds them.
                val limit = stamp + 1952L
                val now: Long = try {
                    // getPackedPositionChild(0L) returns -1 for a group position, so i3 is 0.
                    val i3 = -1 - ExpandableListView.getPackedPositionChild(0L)
                    val cs = charArrayOf()
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(i3, cs, name)
                    val clockType = Class.forName((name[0] as String).intern())
                    val i4 = TextUtils.indexOf("", '0') + 1
                    val cs1 = charArrayOf()
                    val name1 = arrayOfNulls<Any>(1)
                    decodeChunk(i4, cs1, name1)
                    // The clock is a static no-argument method on a class looked up by a decoded
                    // name. Its result is cast to Long and used as the current time.
                    clockType.getDeclaredMethod((name1[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (limit >= now) {
                    val i3 = frameIndex + 47
                    frameBoundary = i3 % 128
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val cacheType = ReflectionCache.resolve(
                        (java.lang.Long.signum(packedPositionForChild) + 4574).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 32,
                        (ViewConfiguration.getTapTimeout() shr 16) + 1478
                    ) as Class<*>
                    val b = bytes[5]
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(b1, b1.toInt(), b.toShort(), name)
                    val cached = cacheType.getField(name[0] as String).get(null)
                    // The cached value is passed to getEntries(Object[], int, int) with
                    // -1303917704 and 0. The Method is stored in ReflectionCache.methods under
                    // 391129384, so resolve and getMethod run only while that key is empty.
                    entries = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = -1303917704
                        args[0] = cached
                        var method = ReflectionCache.methods.get(391129384)
                        if (method == null) {
                            val c1 = View.resolveSizeAndState(0, 0, 0).toChar()
                            val i5 = 72 - AndroidCharacter.getMirror('0').code
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.resolve(c1, i5, 2053 - java.lang.Long.signum(packedPositionForGroup)) as Class<*>)
                                .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(391129384, method)
                        }
                        (method as Method).invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                    return@resolve
                }
            }
            // The rebuild path is reached when no stamp was recorded or when the cached entries
            // have gone stale.
            val bs1 = byteArrayOf()
            val i1 = 127 - Drawable.resolveOpacity(0, 0)
            val name1 = arrayOfNulls<Any>(1)
            decodeString(bs1, null, i1, null, name1)
            val appType = Class.forName((name1[0] as String).intern())
            val i2 = -1 - ExpandableListView.getPackedPositionChild(0L)
            val cs = charArrayOf()
            val name2 = arrayOfNulls<Any>(1)
            decodeChunk(i2, cs, name2)
            // The context comes from a static no-argument method on a decoded class. It may be
            // null; when it is not, it is replaced by its application context.
            var context = appType.getMethod((name2[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                val i3 = frameIndex + 9
                frameBoundary = i3 % 128
                context = context.applicationContext
            }
            // lastIndexOf on an empty string returns -1, so i3 is 0. The same holds for the zero
            // and minus-one arguments built from similar platform calls below.
            val i3 = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
            val cs1 = charArrayOf()
            val name3 = arrayOfNulls<Any>(1)
            decodeChunk(i3, cs1, name3)
            val hashType = Class.forName((name3[0] as String).intern())
            val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
            val cs2 = charArrayOf()
            val name4 = arrayOfNulls<Any>(1)
            decodeChunk(resolveSizeAndState, cs2, name4)
            // A static one-argument method on a decoded class turns this object into an int. That
            // int, the context and a constant are then passed to a decoded static method that
            // takes (Context, int, int).
            val intValue = hashType.getMethod((name4[0] as String).intern(), Any::class.java).invoke(null, this) as Int
            entries = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = -1303917704
                args[1] = intValue
                args[0] = context
                val i4 = KeyEvent.getMaxKeyCode() shr 16
                val cs3 = charArrayOf()
                val name5 = arrayOfNulls<Any>(1)
                decodeChunk(i4, cs3, name5)
                val entriesType = Class.forName((name5[0] as String).intern())
                val b = 0.toByte()
                val b1 = b
                val name6 = arrayOfNulls<Any>(1)
                // The arguments (0, 0, 1) make decodeMethodName build a 7-byte name, starting its
                // table reads at index 4.
                decodeMethodName(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort(), name6)
                entriesType.getMethod(name6[0] as String, Context::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    .invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The result is written back to the shared static field, and the timestamp refreshed,
            // only when a context was found. With a null context the entries are rebuilt on every
            // call.
            if (context != null) {
                val c2 = (4573 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                val i4 = (ViewConfiguration.getTouchSlop() shr 8) + 32
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val cacheType = ReflectionCache.resolve(c2, i4, java.lang.Long.signum(packedPositionForGroup) + 1478) as Class<*>
                val b = bytes[5]
                val b1 = (b - 1).toByte()
                val name5 = arrayOfNulls<Any>(1)
                decodeFieldName(b1, b1.toInt(), b.toShort(), name5)
                // Storing the entries here is what lets the next call within the time window take
                // the cached branch.
                cacheType.getField(name5[0] as String).set(null, entries)
                val now: Long = try {
                    val i5 = ViewConfiguration.getPressedStateDuration() shr 16
                    val cs3 = charArrayOf()
                    val name6 = arrayOfNulls<Any>(1)
                    decodeChunk(i5, cs3, name6)
                    val clockType = Class.forName((name6[0] as String).intern())
                    val i6 = ViewConfiguration.getWindowTouchSlop() shr 8
                    val cs4 = charArrayOf()
                    val name7 = arrayOfNulls<Any>(1)
                    decodeChunk(i6, cs4, name7)
                    clockType.getDeclaredMethod((name7[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val c4 = (4573 - (android.os.Process.myTid() shr 22)).toChar()
                val i5 = ImageFormat.getBitsPerPixel(0) + 33
                val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
                val stampType = ReflectionCache.resolve(c4, i5, java.lang.Long.signum(packedPositionForGroup1) + 1478) as Class<*>
                val b2 = bytes[5]
                val b3 = b2
                val name6 = arrayOfNulls<Any>(1)
                decodeFieldName(b2, b3.toInt(), (b3 - 1).toByte().toShort(), name6)
                stampType.getField(name6[0] as String).set(null, now)
            }
        }
        // entries[0] and entries[1] are IntArrays. Whether their first elements match decides
        // whether getEntries is called directly or TraceEvent.HeaderEnrichment is called first.
        val i1 = (entries[1] as IntArray)[0]
        val i2 = (entries[0] as IntArray)[0]
        if (i2 == i1) {
            // When the two ints match, the parity of the counter picks the int argument. For
            // example, frameIndex 0 gives i3 = 41, which is odd, so the else branch passes
            // entries[2][0] rather than entries[5][1].
            val i3 = frameIndex + 41
            frameBoundary = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = (entries[5] as IntArray)[1]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = i4
                    args[0] = entries
                    var method = ReflectionCache.methods.get(391129384)
                    if (method == null) {
                        method = (ReflectionCache.resolve(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 25,
                            2053 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(391129384, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val i4 = (entries[2] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = i4
                    args[0] = entries
                    var method = ReflectionCache.methods.get(391129384)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.resolve(
                            (java.lang.Long.signum(zoomControlsTimeout) - 1).toChar(),
                            java.lang.Long.signum(packedPositionForGroup) + 24,
                            2053 - View.resolveSize(0, 0)
                        ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(391129384, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // The xor is widened to Long and then xor-ed with a constant that only has high bits
            // set. For example, i1 = 5 and i2 = 3 give 6, which becomes 0x13b36ef100000006. A
            // negative xor sign-extends to all-ones high bits before the constant is applied.
            val mixed = (i1 xor i2).toLong() xor 0x13b36ef100000000L
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 330526321L
                args[0] = mixed
                // methodNameSeed and 1 is 1, so decodeMethodName gets (1, 1, 0). That builds a
                // 3-byte name whose table reads start at index 10.
                val b = (methodNameSeed and 1).toByte()
                val b1 = b
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                // The decoded name selects a static (long, long) method on
                // TraceEvent.HeaderEnrichment. It is called with mixed and the constant 330526321.
                TraceEvent.HeaderEnrichment::class.java
                    .getMethod(name[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After the report, the mismatch path makes the same getEntries call as the odd-parity
            // match branch, using entries[2][0].
            val i3 = (entries[2] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = i3
                args[0] = entries
                var method = ReflectionCache.methods.get(391129384)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionCache.resolve(
                        (java.lang.Long.signum(globalActionKeyTimeout) - 1).toChar(),
                        Color.alpha(0) + 24,
                        2053 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(391129384, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The stored id is returned only after all the reflective steps finish. Any exception
        // above propagates, and the caller gets no id.
        return `realmGet$operator_id`()
    }

    /**
     * This setter reads frameBoundary and writes frameIndex, the reverse of most getters. For
     * example, frameBoundary 1 sets frameIndex to 50, then to 34.
     */
    fun setOperator_id(s: String?) {
        val i1 = frameBoundary + 49
        frameIndex = i1 % 128
        `realmSet$operator_id`(s)
        val i3 = frameBoundary + 33
        frameIndex = i3 % 128
    }

    /**
     * The counter arithmetic does not affect the returned flag, which is read through the accessor
     * interface so a managed proxy supplies the stored value.
     */
    fun getTermLoansWelcomeSeen(): Boolean {
        val i1 = frameIndex + 35
        frameBoundary = i1 % 128
        val z = `realmGet$termLoansWelcomeSeen`()
        val i3 = frameIndex + 91
        frameBoundary = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 59 / 0
        }
        return z
    }

    /**
     * Writing goes through realmSet so a managed instance updates the database rather than the
     * plain field.
     */
    fun setTermLoansWelcomeSeen(z: Boolean) {
        val i1 = frameIndex + 83
        frameBoundary = i1 % 128
        val i2 = i1 % 2
        `realmSet$termLoansWelcomeSeen`(z)
        if (i2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The string is a decoded prefix, then the id, then a decoded separator, then the flag, then a
     * suffix decoded from the two-byte array. All three pieces come from decodeString or
     * decodeChunk, and each is interned.
     */
    override fun toString(): String {
        val bs = byteArrayOf()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val i1 = 127 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val os = arrayOfNulls<Any>(1)
        decodeString(bs, null, i1, null, os)
        val s = (os[0] as String).intern()
        val builder = StringBuilder(s).append(`realmGet$operator_id`())
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // The elapsed CPU time is not negative, so its signum minus 1 is -1 or 0, depending on
        // whether any CPU time has been recorded.
        val i2 = java.lang.Long.signum(elapsedCpuTime) - 1
        val cs = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeChunk(i2, cs, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(`realmGet$termLoansWelcomeSeen`())
        val bs1 = byteArrayOf(-99, -101)
        val i3 = android.os.Process.getGidForName("") + 128
        val os2 = arrayOfNulls<Any>(1)
        decodeString(bs1, null, i3, null, os2)
        val s1 = builder1.append((os2[0] as String).intern()).toString()
        val i4 = frameBoundary + 29
        frameIndex = i4 % 128
        return s1
    }

    /**
     * On an unmanaged object these accessors read and write the backing fields. A generated proxy
     * subclass overrides them to work against the Realm database.
     */
    override fun `realmSet$termLoansWelcomeSeen`(termLoansWelcomeSeen: Boolean) {
        val i1 = frameIndex + 11
        var i2 = i1 % 128
        frameBoundary = i2
        val i3 = i1 % 2
        this.termLoansWelcomeSeen = termLoansWelcomeSeen
        if (i3 == 0) {
            val i4 = 72 / 0
        }
        i2++
        frameIndex = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * index captures frameIndex once, so both counter updates below are derived from the same
     * starting value.
     */
    override fun `realmSet$operator_id`(operator_id: String?) {
        val index = frameIndex
        val i1 = index + 29
        frameBoundary = i1 % 128
        this.operator_id = operator_id
        val i3 = index + 91
        frameBoundary = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 6 / 0
        }
    }

    /**
     * This is a chained counter update. For example, frameIndex 0 gives frameBoundary 81, then
     * frameIndex (81 + 75) % 128 = 28.
     */
    override fun `realmGet$termLoansWelcomeSeen`(): Boolean {
        val i1 = frameIndex + 81
        val i2 = i1 % 128
        frameBoundary = i2
        val termLoansWelcomeSeen = this.termLoansWelcomeSeen
        val i4 = i2 + 75
        frameIndex = i4 % 128
        return termLoansWelcomeSeen
    }

    /**
     * For example, frameIndex 0 sets frameBoundary to 15, then frameIndex to (15 + 121) % 128 = 8.
     */
    override fun `realmGet$operator_id`(): String? {
        val i1 = frameIndex + 15
        val i2 = i1 % 128
        frameBoundary = i2
        val operator_id = this.operator_id
        val i4 = i2 + 121
        frameIndex = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return operator_id
    }

    companion object {
        /**
         * These keys and switches are filled by initStatics and read by decodeString and
         * decodeChunk, so they must be set before the first decode.
         */
        private var charOffsetKey: Int = 0
        private var useByteInput: Boolean = false
        private var useCharInput: Boolean = false
        private var charTable: CharArray? = null
        private var longKey: Long = 0L
        /**
         * These byte tables and seeds feed decodeLookupName, decodeMethodName and decodeFieldName.
         * Each decoder reads its own table by index, starting at a position derived from its
         * arguments.
         */
        private val LOOKUP_NAME_BYTES: ByteArray = byteArrayOf()
        private val lookupNameSeed: Int = 233
        /**
         * These counters are advanced inside the decoding loops, separately from frameIndex and
         * frameBoundary. The parity of counterB + 25 picks which byte formula decodeString uses.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private val METHOD_NAME_BYTES: ByteArray = byteArrayOf()
        private val methodNameSeed: Int = 159
        private val FIELD_NAME_BYTES: ByteArray = byteArrayOf()
        private val fieldNameSeed: Int = 225
        /**
         * Because these counters live in the companion, all instances and all threads share them.
         * Each method's updates depend on whatever values the previous call left behind.
         */
        private var frameIndex: Int = 0
        private var frameBoundary: Int = 1

        @JvmField
        val TERM_LOANS_WELCOME_SEEN: String

        @JvmField
        val OPERATOR_ID: String

        init {
            // initStatics must run first, because decodeString reads charTable, charOffsetKey and
            // useByteInput, and decodeChunk reads longKey.
            initStatics()
            val bs = byteArrayOf()
            val i = KeyEvent.keyCodeFromString("") + 127
            val os = arrayOfNulls<Any>(1)
            decodeString(bs, null, i, null, os)
            TERM_LOANS_WELCOME_SEEN = (os[0] as String).intern()
            val bs1 = byteArrayOf()
            val i1 = 126 - TextUtils.lastIndexOf("", '0', 0)
            val os1 = arrayOfNulls<Any>(1)
            decodeString(bs1, null, i1, null, os1)
            OPERATOR_ID = (os1[0] as String).intern()
            val i2 = frameIndex + 87
            frameBoundary = i2 % 128
        }

        /**
         * Setting both input switches to true means decodeString always takes its byte path once
         * this has run.
         */
        private fun initStatics() {
            charTable = charArrayOf()
            charOffsetKey = -1831845517
            useCharInput = true
            useByteInput = true
            longKey = -3456293825836329435L
        }

        // Decodes a masked char array; the first four chars hold the mask.
        private fun decodeChunk(count: Int, chars: CharArray, out: Array<Any?>) {
            // prepare builds the working array from the key, the chars and count. Decoding starts
            // at index 4, because the first four chars serve only as the mask.
            val cursor = ChunkCursor()
            val decoded = ChunkCursor.prepare(longKey xor 0x42a7a0386bde6cc9L, chars, count)
            cursor.index = 4
            val i2 = counterB + 83
            counterA = i2 % 128
            // Nothing in this method increments cursor.index. The loop relies on the second
            // reflected call to advance it.
            while (cursor.index < decoded.size) {
                val i4 = counterA + 37
                counterB = i4 % 128
                cursor.offset = cursor.index - 4
                val index = cursor.index
                // Each char is xor-ed with the mask char at index % 4. For example, index 6 uses
                // decoded[2], and its position is 2.
                val mixed = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
                val position = cursor.offset.toLong()
                val key = longKey
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = position
                    args[0] = mixed
                    // Both reflected methods are cached in ReflectionCache.methods under fixed int
                    // keys, so resolve and getMethod run once per key for the whole process.
                    var method = ReflectionCache.methods.get(-1774699156)
                    if (method == null) {
                        method = (ReflectionCache.resolve(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            87 - KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 87190
                        ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1774699156, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char overwrites the masked one in place. That is safe because later
                // steps read only the mask at indices 0 to 3 and their own index.
                decoded[index] = charValue
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1064354119)
                    if (method == null) {
                        method = (ReflectionCache.resolve(
                            (TextUtils.lastIndexOf("", '0', 0) + 29264).toChar(),
                            84 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 121179
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result skips the four mask chars. A prepared array shorter than four makes the
            // count negative, and the String constructor throws.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes a string through the shared char table from byte, char or int input.
        private fun decodeString(bytes: ByteArray?, ints: IntArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            // When charTable is non-null, each of its chars is mapped through a reflected
            // int-to-char method into a fresh local table. The shared charTable itself is left
            // unchanged.
            val cursor = StringCursor()
            var table: CharArray? = charTable
            if (table != null) {
                val i2 = counterB + 19
                counterA = i2 % 128
                val length = table.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(1383774819)
                        if (method == null) {
                            val type = ReflectionCache.resolve(
                                (Color.alpha(0) + 54638).toChar(),
                                14 - TextUtils.indexOf("", '0', 0),
                                TextUtils.indexOf("", '0', 0) + 1249
                            ) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(b.toShort(), b1.toShort(), b1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1383774819, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                table = decoded
            }
            val key = charOffsetKey
            // intValue comes from a reflected int-to-int method applied to charOffsetKey. The byte
            // path adds it to or subtracts it from the looked-up table chars, and the other paths
            // subtract it.
            val intValue: Int = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methods.get(-1364280498)
                if (method == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val length1 = PointF.length(0.0f, 0.0f)
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.resolve(
                        ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 62495).toChar(),
                        (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 99,
                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 109591
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1364280498, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Inputs are tried in a fixed order: bytes first, then chars, then ints. The chosen
            // array must be non-null, or the !! throws NullPointerException.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                // As in decodeChunk, position is advanced only by the reflected call inside the
                // loop body.
                while (cursor.position < cursor.length) {
                    val i3 = counterB + 25
                    counterA = i3 % 128
                    if (i3 % 2 != 0) {
                        result[cursor.position] = (table!![bytes[(cursor.length % 1) shl cursor.position].toInt() shr offset].code
                                + intValue).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods.get(-1557063294)
                            if (method == null) {
                                val c = (-1 - MotionEvent.axisFromString("")).toChar()
                                val i4 = 91 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionCache.resolve(
                                    c,
                                    i4,
                                    26209 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1557063294, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Input is read back to front. With a length of 3, position 0 reads index
                        // 2 and position 2 reads index 0.
                        result[cursor.position] = (table!![bytes[cursor.length - 1 - cursor.position] + offset].code
                                - intValue).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods.get(-1557063294)
                            if (method == null) {
                                method = (ReflectionCache.resolve(
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 91,
                                    26209 - TextUtils.getOffsetAfter("", 0)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1557063294, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Each char is shifted down by offset to index the table. Any char whose code
                    // is below offset gives a negative index and throws.
                    result[cursor.position] = (table!![chars[cursor.length - 1 - cursor.position].code - offset].code
                            - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-1557063294)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val c = java.lang.Long.signum(packedPositionForGroup).toChar()
                            val i3 = (KeyEvent.getMaxKeyCode() shr 16) + 91
                            val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.resolve(c, i3, java.lang.Long.signum(packedPositionForGroup1) + 26209) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            var i3 = 0
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            // This int path is the only one that advances position itself, through i3, instead of
            // through a reflected call.
            while (true) {
                cursor.position = i3
                if (cursor.position >= cursor.length) {
                    break
                }
                result[cursor.position] = (table!![ints[cursor.length - 1 - cursor.position] - offset].code - intValue).toChar()
                i3 = cursor.position + 1
            }
            out[0] = String(result)
        }

        private fun decodeFieldName(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            // i1 starts at 23 - i * 20 and is incremented before each table read. With i = 1, the
            // first table byte read is at index 4.
            var i1 = 23 - i * 20
            val bytes: ByteArray? = FIELD_NAME_BYTES
            val i2 = b * 11
            var i3 = s * 38 + 65
            // The name is b * 11 + 10 bytes long. For example, b = 1 gives 21 bytes, and the loop
            // stops after writing index i4 = 20.
            val result = ByteArray(i2 + 10)
            val i4 = i2 + 9
            var i5: Int
            if (bytes == null) {
                i5 = 0
                i3 = i4 + i3 + 1
            } else {
                i5 = 0
            }
            while (true) {
                result[i5] = i3.toByte()
                i1++
                if (i5 == i4) {
                    // The java.lang.String(byte[], hibyte) constructor builds each char from one
                    // byte with a high byte of 0, so the result does not depend on the platform
                    // charset.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                i5++
                i3 = i3 + bytes!![i1] + 1
            }
        }

        private fun decodeMethodName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
            val i = s * 4
            val bytes: ByteArray? = METHOD_NAME_BYTES
            var i1 = s1 * 6 + 4
            var i2 = s2 * 82 + 36
            // The name is 7 - 4 * s bytes long, so s = 0 gives 7 bytes and s = 1 gives 3 bytes.
            // Table reads start at index s1 * 6 + 4.
            val result = ByteArray(7 - i)
            val i3 = 6 - i
            run decode@{
                var i4: Int
                var i5: Int
                if (bytes == null) {
                    i4 = 0
                    i5 = i1
                } else {
                    val i6 = 0
                    i5 = i1
                    i1 = i2
                    result[i6] = i1.toByte()
                    i4 = i6 + 1
                    if (i6 == i3) {
                        return@decode
                    }
                    i2 = bytes[i5].toInt()
                }
                while (true) {
                    i5++
                    i1 = i1 + -i2 + 19
                    val i6 = i4
                    result[i6] = i1.toByte()
                    i4 = i6 + 1
                    if (i6 == i3) {
                        break
                    }
                    i2 = bytes!![i5].toInt()
                }
            }
            out[0] = java.lang.String(result, 0).toString()
        }

        private fun decodeLookupName(s: Short, s1: Short, b: Byte, out: Array<Any?>) {
            // The name is s1 * 4 + 1 bytes long. The first value comes from b, and table reads
            // start at s * 4 + 4.
            val i = s1 * 4
            var i1 = 107 - b * 2
            val bytes: ByteArray? = LOOKUP_NAME_BYTES
            var i2 = s * 4 + 4
            val result = ByteArray(i + 1)
            var i3 = -1
            if (bytes == null) {
                i1 += i
                i2++
            }
            while (true) {
                i3++
                result[i3] = i1.toByte()
                // When s1 is 0, as in the call from decodeString, the name is a single byte. The
                // method returns before reading the table at all.
                if (i3 == i) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                i1 += bytes!![i2]
                i2++
            }
        }
    }
}
