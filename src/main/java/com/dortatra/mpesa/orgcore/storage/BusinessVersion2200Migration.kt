/*
 * Changes a Realm schema during a data upgrade. It creates an embedded NotificationsVersionsRealm
 * type with two required String fields and links it from AppPreferencesRealm or
 * UserPreferencesRealm, removes that link from AppPreferencesRealm, and adds a String field to
 * NotificationRealm. Each field name is built at run time by decodeString from an integer seed,
 * then interned and passed to the addField or removeIfExists helpers. Every public method also
 * advances shared counters modulo 128, and those counters pick branches in getKoin,
 * addNotificationIdentifier and decodeString. Callers pass the schema of a running migration, and
 * the object keeps no reference to it.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.storage.addField
import com.dortatra.mpesa.storage.removeIfExists

import io.realm.FieldAttribute
import io.realm.RealmSchema

import java.lang.reflect.Method

import guard.DecryptState
import guard.ReflectionLookup

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Migration plan for business version 2200.
 */
object BusinessVersion2200Migration : KoinComponent {

    // Counters driving the injected branch checks
    private var decodeState = 0
    private var decodeMirror = 1
    private var stateCounter = 1
    /**
     * Set once by initCipherKey; decodeString XORs it with a fixed constant to form the mask
     * applied to every decoded value.
     */
    private var cipherKey = 0L
    private var stateMirror = 0

    init {
        // Runs when the object is first accessed, so the key is in place before any method can
        // reach decodeString.
        initCipherKey()
        val step = stateCounter + 69
        stateMirror = step % 128
    }

    /**
     * Returns the default KoinComponent container and advances stateCounter from stateMirror
     * before and after the lookup.
     */
    override fun getKoin(): Koin {
        val entry = stateMirror + 85
        stateCounter = entry % 128
        val koin = super.getKoin()
        val exit = stateMirror + 23
        stateCounter = exit % 128
        if (exit % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO")
            val unused = 86 / 0
        }
        return koin
    }

    fun addNotificationPreferences(schema: RealmSchema) {
        L.v("Creating NotificationsVersionsRealm and adding to AppPreferencesRealm")
        // RealmSchema.create fails when the type already exists, so this method and
        // addNotificationVersionToUserPreferencesRealm cannot both create it on one schema.
        val notificationsVersions = schema.create("NotificationsVersionsRealm")
        // getOffsetAfter on empty text at offset 0 returns 0, so the seed is 45053.
        val firstSeed = 45053 - TextUtils.getOffsetAfter("", 0)
        val firstName = arrayOfNulls<Any>(1)
        decodeString(firstSeed, charArrayOf(), firstName)
        notificationsVersions.addField((firstName[0] as String).intern(), String::class.java, FieldAttribute.REQUIRED)
        val uptimeMillis = SystemClock.uptimeMillis()
        // Uptime is positive on a running device, so the sign term is 1 and the seed is 49823.
        val secondSeed = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 49822
        val secondName = arrayOfNulls<Any>(1)
        decodeString(secondSeed, charArrayOf(), secondName)
        notificationsVersions.addField((secondName[0] as String).intern(), String::class.java, FieldAttribute.REQUIRED)

        // If AppPreferencesRealm is absent, the new type is still created and embedded but nothing
        // links to it.
        val appPreferences = schema.get("AppPreferencesRealm")
        if (appPreferences != null) {
            val length = PointF.length(0.0f, 0.0f)
            // A zero-length vector gives the sign term 0, so the seed is 64037.
            val fieldSeed = 64037 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(fieldSeed, charArrayOf(), fieldName)
            appPreferences.addField((fieldName[0] as String).intern(), notificationsVersions)
            val step = stateMirror + 25
            stateCounter = step % 128
        }
        // Objects of this type can then exist only inside a parent object. The flag is set after
        // the link field has been added.
        notificationsVersions.isEmbedded = true
        val exit = stateCounter + 125
        stateMirror = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun removeNotificationsVersionFromAppPreferencesRealm(schema: RealmSchema) {
        val entry = stateMirror + 95
        stateCounter = entry % 128
        L.v("Deleting NotificationsVersionsRealm from AppPreferencesRealm")
        val appPreferences = schema.get("AppPreferencesRealm")
        if (appPreferences != null) {
            val step = stateMirror + 101
            stateCounter = step % 128
            // indexOf finds nothing in empty text and returns -1, so the seed is 64037. That is
            // the seed addNotificationPreferences uses for its link field, so this targets the
            // same field.
            val fieldSeed = TextUtils.indexOf("", '0', 0) + 64038
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(fieldSeed, charArrayOf(), fieldName)
            appPreferences.removeIfExists((fieldName[0] as String).intern())
            val exit = stateCounter + 33
            stateMirror = exit % 128
        }
    }

    fun addNotificationVersionToUserPreferencesRealm(schema: RealmSchema) {
        val entry = stateMirror + 43
        stateCounter = entry % 128
        L.v("Adding NotificationsVersionsRealm to UserPreferencesRealm")
        val notificationsVersions = schema.create("NotificationsVersionsRealm")
        val threadTimeMillis = SystemClock.currentThreadTimeMillis()
        // Thread CPU time is never below 0, so the sign term is 1 and the seed is 45053. That
        // matches addNotificationPreferences, so the first field gets the same name.
        val firstSeed = 45054 - (if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1)
        val firstName = arrayOfNulls<Any>(1)
        decodeString(firstSeed, charArrayOf(), firstName)
        notificationsVersions.addField((firstName[0] as String).intern(), String::class.java, FieldAttribute.REQUIRED)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The zoom controls timeout is positive, so the seed is 49823, the same second field name
        // as addNotificationPreferences.
        val secondSeed = 49824 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val secondName = arrayOfNulls<Any>(1)
        decodeString(secondSeed, charArrayOf(), secondName)
        notificationsVersions.addField((secondName[0] as String).intern(), String::class.java, FieldAttribute.REQUIRED)

        val userPreferences = schema.get("UserPreferencesRealm")
        if (userPreferences != null) {
            // A packed position of 0 is a group position, whose type is 0, so the seed is 64037,
            // the same link-field name used for AppPreferencesRealm.
            val fieldSeed = ExpandableListView.getPackedPositionType(0L) + 64037
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(fieldSeed, charArrayOf(), fieldName)
            userPreferences.addField((fieldName[0] as String).intern(), notificationsVersions)
        }
        notificationsVersions.isEmbedded = true
        val exit = stateMirror + 55
        stateCounter = exit % 128
    }

    /**
     * The new field has no REQUIRED attribute, so it is a nullable String and existing
     * NotificationRealm rows need no value.
     */
    fun addNotificationIdentifier(schema: RealmSchema) {
        val entry = stateMirror + 125
        stateCounter = entry % 128
        L.v("Adding Field Identifier to NotificationRealm")
        val notification = schema.get("NotificationRealm")
        if (notification != null) {
            val step = stateCounter + 105
            stateMirror = step % 128
            // The parity of the counter step picks between two ways of deriving the same kind of
            // seed.
            if (step % 2 != 0) {
                val fieldSeed = 46679 % (ViewConfiguration.getPressedStateDuration() - 69)
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(fieldSeed, charArrayOf(), fieldName)
                notification.addField((fieldName[0] as String).intern(), String::class.java)
            } else {
                // Shifting the pressed-state duration right by 16 gives 0 for any duration below
                // 65536 ms, so this seed is 46679.
                val fieldSeed = (ViewConfiguration.getPressedStateDuration() shr 16) + 46679
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(fieldSeed, charArrayOf(), fieldName)
                notification.addField((fieldName[0] as String).intern(), String::class.java)
            }
        }
    }

    /**
     * Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
     */
    private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
        // The output length equals chars.size. A first pass turns each char into a masked Long,
        // and a second pass narrows each Long to a char.
        val state = DecryptState()
        state.key = seed
        val length = chars.size
        val decoded = LongArray(length)
        state.index = 0
        // Neither loop increments state.index itself. Each relies on the reflectively invoked
        // two-argument method to advance it, so the loop ends only if that call moves the index.
        while (state.index < chars.size) {
            val position = state.index
            val c = chars[state.index]
            val mixed: Long = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = state
                args[1] = state
                args[0] = c.code
                // The method is looked up once per cache key and stored in
                // ReflectionLookup.methodCache. Later calls reuse it without loading the class
                // again.
                var method = ReflectionLookup.methodCache[122266030]
                if (method == null) {
                    val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionLookup.loadClass(
                        (29452 - (if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1)).toChar(),
                        49 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        55746 - View.MeasureSpec.getMode(0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionLookup.methodCache[122266030] = method
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause surfaces the original exception,
                // or the wrapper itself when there is no cause.
                throw e.cause ?: e
            }
            // The mask is cipherKey XOR a constant, both fixed, so every position is XORed with
            // the same value.
            decoded[position] = mixed xor (cipherKey xor -0x37f7f1859313ff80L)
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionLookup.methodCache[-2007556291]
                if (method == null) {
                    method = (ReflectionLookup.loadClass(
                        View.MeasureSpec.getSize(0).toChar(),
                        71 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        Gravity.getAbsoluteGravity(0, 0) + 44431
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionLookup.methodCache[-2007556291] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Second pass: toInt then toChar keeps only the low 16 bits of each decoded Long.
        val result = CharArray(length)
        state.index = 0
        // The parity of decodeMirror + 7 selects the branch, and decodeState keeps the step for
        // the exit update.
        while (state.index < chars.size) {
            val step = decodeMirror + 7
            decodeState = step % 128
            if (step % 2 != 0) {
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionLookup.methodCache[-2007556291]
                    if (method == null) {
                        method = (ReflectionLookup.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            Drawable.resolveOpacity(0, 0) + 71,
                            44431 - View.MeasureSpec.getSize(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLookup.methodCache[-2007556291] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw NullPointerException()
            }
            // Same narrowing as the first branch. The following call again advances state.index
            // through the cached method.
            result[state.index] = decoded[state.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionLookup.methodCache[-2007556291]
                if (method == null) {
                    method = (ReflectionLookup.loadClass(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        71 - (ViewConfiguration.getEdgeSlop() shr 16),
                        44431 - KeyEvent.keyCodeFromString("")
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionLookup.methodCache[-2007556291] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The string goes back through out[0] because the function returns nothing. Callers cast
        // that slot to String.
        val decodedString = String(result)
        val exit = decodeState + 35
        decodeMirror = exit % 128
        out[0] = decodedString
    }

    private fun initCipherKey() {
        // Called only from init, so the key holds this value before any decoding.
        cipherKey = 8480841988286404323L
    }
}
