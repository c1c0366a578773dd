/*
 * Provides a single shared property reference whose getter reads MiniApp.order, built from a name
 * that the companion decodes while the class loads. Companion initializers run in the order they
 * are declared, so initNameKey sets nameKey before INSTANCE is built. That order matters because
 * the constructor's run block calls decodeName, which reads nameKey. decodeName XORs each
 * character after the first four with one of those four, passes the result through a method loaded
 * by reflection, and builds the name from what comes back. get casts its receiver to MiniApp,
 * returns its order and updates two companion counters on the way.
 */
package com.obsarix.miniapps.viewmodels

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import com.obsarix.miniapps.model.objects.MiniApp
import java.lang.reflect.Method
import kotlin.jvm.internal.PropertyReference1Impl
import runtime.DecryptionContainer
import runtime.ReflectionCache

// Property reference whose getter reads MiniApp.order; its name is decoded when the reference is built.
private class MiniAppOrderReference private constructor() : PropertyReference1Impl(
    MiniApp::class.java,
    run {
        /**
         * One-slot holder that decodeName fills with the decoded name, which is then interned.
         */
        val out = arrayOfNulls<Any>(1)
        decodeName(
            Drawable.resolveOpacity(0, 0),
            charArrayOf('\ue02f', '\ue040', '\u791f', '\u7a22', '\u5a2f', '\u67b3', '\u9b25', '\u47fa', '\u06d0'),
            out
        )
        (out[0] as String).intern()
    },
    "getOrder()Ljava/lang/Integer;",
    0
) {

    // The counter updates do not change the returned value, and the cast throws ClassCastException
    // if the receiver is not a MiniApp.
    override fun get(receiver: Any?): Any? {
        val first = getterState + 85
        getterSeed = first % 128
        val order = (receiver as MiniApp).order
        val second = getterSeed + 119
        getterState = second % 128
        if (second % 2 != 0) {
            val quotient = 89 / 0
        }
        return order
    }

    companion object {
        private var decodeRounds = 0
        private var decodeState = 1
        private var nameKey = 0L
        private var getterSeed = 1
        private var getterState = 0

        /**
         * This block must stay above INSTANCE, because building INSTANCE decodes the name with
         * nameKey.
         */
        init {
            initNameKey()
        }

        val INSTANCE = MiniAppOrderReference()

        init {
            val seed = getterSeed + 53
            getterState = seed % 128
        }

        fun initNameKey() {
            nameKey = 4200936093101889429L
        }

        // Decodes the encoded characters into a string, skipping the four leading key characters.
        private fun decodeName(seed: Int, chars: CharArray, out: Array<Any?>) {
            val container = DecryptionContainer()
            // The key passed to prepare is nameKey XORed with a fixed constant, together with the
            // caller's seed.
            val decoded = DecryptionContainer.prepare(nameKey xor 0xca6daef8f81894bL, chars, seed)
            // Starting at 4 keeps slots 0 to 3 unchanged, so the index % 4 lookups below always
            // read the original key characters.
            container.index = 4
            while (container.index < decoded.size) {
                val round = decodeRounds + 81
                decodeState = round % 128
                container.offset = container.index - 4
                val target = container.index
                val mixed = (decoded[container.index].code xor decoded[container.index % 4].code).toLong()
                val offset = container.offset.toLong()
                val key = nameKey
                val decodedChar = try {
                    // The Method is cached under a fixed id, so the class is loaded and looked up
                    // only for the first character.
                    var method = ReflectionCache.methods.get(-167913675)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val minVolume = AudioTrack.getMinVolume()
                        val otherMinVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 137301,
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 49375).toChar(),
                            47 - (if (otherMinVolume > 0.0f) 1 else if (otherMinVolume == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod(
                            "d",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-167913675, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so the invoked method's own exception reaches the caller
                    // instead of its reflective wrapper.
                    throw e.cause ?: e
                }
                decoded[target] = decodedChar
                // Nothing else in the loop body changes container.index, so the loop ends only if
                // this call advances it.
                try {
                    var method = ReflectionCache.methods.get(1821709676)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            197378 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (View.resolveSizeAndState(0, 0, 0) + 59347).toChar(),
                            83 - android.os.Process.getGidForName("")
                        ) as Class<*>).getMethod("e", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1821709676, method)
                    }
                    (method as Method).invoke(null, container, container)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key slots, so a decoded array of nine chars yields a five-char name.
            val name = String(decoded, 4, decoded.size - 4)
            val round = decodeRounds + 119
            decodeState = round % 128
            if (round % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = name
        }
    }
}
