/*
 * Runs one Realm migration step on a DynamicRealm. It adds a required primitive int field to the
 * PopularBusinessCategoryRealm and PopularBusinessRealm schemas when they exist, then passes every
 * AppSettingRealm object through applySettingFix and filterPopularBusiness, and finally deletes
 * all objects of the three popular business classes. Every field name given to Realm is built at
 * run time by decodeString, which calls reflectively loaded helpers kept in MethodCache. The
 * object also holds counters that each method advances modulo 128, and their parity decides which
 * branch runs.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import decoder.DecoderState
import decoder.MethodCache
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmSchema
import java.lang.reflect.Method

/**
 * Adds a required int field to the popular business schemas, resets the
 * popular business app setting and clears the popular business tables.
 */
object BusinessVersion141Migration {

    /**
     * Counter state is shared by all methods. counterC starts odd, and every update adds an odd
     * constant to the other counter, so counterD stays even and counterC stays odd after init.
     */
    private var counterA: Int = 0
    private var counterB: Int = 1
    private var counterC: Int = 1
    private var counterD: Int = 0
    private var transformCounter: Int = 1
    private var transformCounterB: Int = 0

    /**
     * Mixed into every decoded value in decodeString. It is set by initKey during object
     * initialization, before any method can run.
     */
    private var key = 0L

    init {
        initKey()
        val i = counterC + 25
        // With counterC at 1, counterD becomes (1 + 25) % 128 = 26, which fixes the even parity
        // that later branch choices depend on.
        counterD = i % 128
    }

    fun popularBillFix(schema: RealmSchema, realm: DynamicRealm) {
        // The category schema may be absent, and ?.also skips the field addition in that case
        // instead of failing.
        schema.get("PopularBusinessCategoryRealm")?.also {
            val i1 = counterD + 115
            counterC = i1 % 128
            // counterD is even, so i1 is odd. With counterD at 26, i1 is 141 and counterC becomes
            // 13, so the else branch is the one that runs.
            if (i1 % 2 == 0) {
                val primitiveType = Int::class.javaPrimitiveType
                val fieldAttributes = arrayOf<FieldAttribute>()
                fieldAttributes[0] = FieldAttribute.REQUIRED
                val seed = 16847 ushr (ViewConfiguration.getWindowTouchSlop() + 30)
                val decoded = arrayOfNulls<Any>(1)
                decodeString(seed, charArrayOf(), decoded)
                it.addField((decoded[0] as String).intern(), primitiveType, *fieldAttributes)
            } else {
                val primitiveType = Int::class.javaPrimitiveType
                val fieldAttributes = arrayOf(FieldAttribute.REQUIRED)
                val seed = 20297 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val decoded = arrayOfNulls<Any>(1)
                decodeString(seed, charArrayOf(), decoded)
                it.addField((decoded[0] as String).intern(), primitiveType, *fieldAttributes)
            }
            val i2 = counterC + 21
            counterD = i2 % 128
        }

        // The same required int field addition is applied to the business schema, again only when
        // that schema exists.
        schema.get("PopularBusinessRealm")?.also {
            val primitiveType = Int::class.javaPrimitiveType
            val fieldAttributes = arrayOf(FieldAttribute.REQUIRED)
            val seed = View.resolveSize(0, 0) + 20297
            val decoded = arrayOfNulls<Any>(1)
            decodeString(seed, charArrayOf(), decoded)
            it.addField((decoded[0] as String).intern(), primitiveType, *fieldAttributes)
        }

        schema.get("AppSettingRealm")?.apply {
            // transform runs the lambda once for each stored AppSettingRealm object.
            this.transform { realmObject ->
                val i1 = transformCounter + 81
                transformCounterB = i1 % 128
                val i2 = i1 % 2
                applySettingFix(realmObject)
                // transformCounter starts at 1 and is always reset to an odd value, since
                // transformCounterB + 93 is odd. That makes i1 even and i2 zero, so neither throw
                // is reached. For example, 1 + 81 = 82, then 82 + 93 = 175, and 175 % 128 = 47.
                if (i2 != 0) {
                    throw NullPointerException()
                }
                val i3 = transformCounterB + 93
                transformCounter = i3 % 128
                if (i3 % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            val i1 = counterD + 47
            counterC = i1 % 128
        }
        // These deletions run after the new fields are added. Each one removes every object of the
        // named class, so no stored row is left without a value for the new field.
        realm.delete("PopularBusinessRealm")
        realm.delete("PopularBusinessCategoryRealm")
        realm.delete("PopularBusinessCategoryNameRealm")
        val i1 = counterC + 67
        counterD = i1 % 128
        // counterC is odd, so i1 = counterC + 67 is even and the method returns without throwing.
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Rewrites one AppSettingRealm object, but only when its decoded key field equals
     * "POPULAR_BUSINESS". Any other object returns unchanged.
     */
    private fun filterPopularBusiness(realmObject: DynamicRealmObject) {
        val i1 = counterD + 105
        counterC = i1 % 128
        // counterD is even, so i1 is odd and the subtraction branch is taken. The other branch
        // divides by getDoubleTapTimeout() / 94.
        if (i1 % 2 == 0) {
            val seed = 58511 % (ViewConfiguration.getDoubleTapTimeout() / 94)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(seed, charArrayOf(), decoded)
            if (realmObject.getString((decoded[0] as String).intern()) != "POPULAR_BUSINESS") {
                return
            }
        } else {
            val seed = 58511 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(seed, charArrayOf(), decoded)
            if (realmObject.getString((decoded[0] as String).intern()) != "POPULAR_BUSINESS") {
                return
            }
        }
        val nameSeed = 12907 - TextUtils.indexOf("", "", 0)
        val decodedName = arrayOfNulls<Any>(1)
        decodeString(nameSeed, charArrayOf(), decodedName)
        val fieldName = (decodedName[0] as String).intern()
        val valueSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 53129
        val decodedValue = arrayOfNulls<Any>(1)
        decodeString(valueSeed, charArrayOf(), decodedValue)
        // Sets a decoded string value into the decoded field name, and then sets a decoded boolean
        // field to false.
        realmObject.setString(fieldName, (decodedValue[0] as String).intern())
        val flagSeed = Color.alpha(0) + 3761
        val decodedFlag = arrayOfNulls<Any>(1)
        decodeString(flagSeed, charArrayOf(), decodedFlag)
        realmObject.setBoolean((decodedFlag[0] as String).intern(), false)
        val i5 = counterD + 85
        counterC = i5 % 128
    }

    /**
     * Acts as a wrapper that advances the counters around filterPopularBusiness. counterD is even,
     * so i1 is odd, i2 is 1 and the throw after the call is never reached.
     */
    private fun applySettingFix(realmObject: DynamicRealmObject) {
        val i1 = counterD + 123
        counterC = i1 % 128
        val i2 = i1 % 2
        filterPopularBusiness(realmObject)
        if (i2 == 0) {
            throw NullPointerException()
        }
        val i3 = counterD + 9
        counterC = i3 % 128
    }

    /**
     * Decodes [encoded] with the given [seed] through reflectively loaded helpers
     * and stores the resulting string in out[0].
     */
    private fun decodeString(seed: Int, encoded: CharArray, out: Array<Any?>) {
        // The first loop turns each input char into a long through a reflected helper and XORs it
        // with key and a constant. The second loop narrows each long to a char, and the result is
        // written into out[0].
        try {
            val state = DecoderState()
            state.seed = seed
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            val i1 = counterB + 95
            counterA = i1 % 128
            // state.index is advanced only by the reflected advance helper, never directly, so
            // each loop ends only once that helper has moved the index to encoded.size.
            while (state.index < encoded.size) {
                val index = state.index
                val c = encoded[state.index]
                val args = arrayOfNulls<Any>(3)
                args[2] = state
                args[1] = state
                args[0] = c.code
                // The helper Method is looked up once by reflection, stored under a fixed integer
                // id, and reused on every later iteration and call.
                var method: Any? = MethodCache.cache.get(122266030)
                if (method == null) {
                    val classChar = ((ViewConfiguration.getTouchSlop() shr 8) + 29451).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (MethodCache.loadClass(
                        classChar,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 48,
                        View.combineMeasuredStates(0, 0) + 55746
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    MethodCache.cache.put(122266030, method)
                }
                // The helper is static, so it is invoked with a null receiver. It gets the char
                // code plus the shared state twice and returns a boxed Long.
                val value = (method as Method).invoke(null, *args) as Long
                values[index] = value xor (key xor 0xc8080e7a6cec0080uL.toLong())
                val advanceArgs = arrayOf<Any?>(state, state)
                var advance: Any? = MethodCache.cache.get(-2007556291)
                if (advance == null) {
                    advance = (MethodCache.loadClass(
                        Color.green(0).toChar(),
                        70 - TextUtils.lastIndexOf("", '0', 0),
                        -16732785 - Color.rgb(0, 0, 0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    MethodCache.cache.put(-2007556291, advance)
                }
                (advance as Method).invoke(null, *advanceArgs)
            }
            // The second pass resets state.index to 0 so that it visits the same positions the
            // first pass filled.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val i4 = counterA + 31
                counterB = i4 % 128
                chars[state.index] = values[state.index].toInt().toChar()
                val advanceArgs = arrayOf<Any?>(state, state)
                var advance: Any? = MethodCache.cache.get(-2007556291)
                if (advance == null) {
                    val classChar = TextUtils.getTrimmedLength("").toChar()
                    val nameLength = (ViewConfiguration.getScrollBarSize() shr 8) + 71
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    advance = (MethodCache.loadClass(
                        classChar,
                        nameLength,
                        44432 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    MethodCache.cache.put(-2007556291, advance)
                }
                (advance as Method).invoke(null, *advanceArgs)
            }
            out[0] = String(chars)
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception in InvocationTargetException. Rethrowing
            // the cause surfaces the helper's own exception, and the throwable itself is rethrown
            // when there is no cause.
            throw e.cause ?: e
        }
    }

    /**
     * Called from init, so key is set before popularBillFix can reach decodeString.
     */
    private fun initKey() {
        key = -5107369324216860151L
    }
}
