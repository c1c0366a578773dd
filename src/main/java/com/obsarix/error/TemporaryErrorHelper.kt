/*
 * Acts as a view click listener that hands each clicked view to
 * TemporaryErrorActivity.onViewClicked. Its companion flags the device as rooted:
 * updateRootedState logs a message, then sets DeviceCheckService.isAppRunningOnRootedDevice to a
 * true Boolean. The log text and both reflective method names come from decode, which turns a seed
 * and char array into a string. It does this with cipherKey and helper methods that are looked up
 * at runtime and cached in ReflectionCache.methodCache.
 */
package com.obsarix.error

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import cipher.CipherState
import cipher.ReflectionCache
import com.obsarix.root.DeviceCheckService
import com.pelravik.mpesa.logging.L
import java.lang.reflect.Method

internal class TemporaryErrorHelper(private val activity: TemporaryErrorActivity) :
    (View) -> Unit {
    override fun invoke(o1: View) = activity.onViewClicked(o1)

    companion object {
        // Shared by every decode call: it is combined with a constant before unpacking and also
        // passed to each per-character transform.
        private var cipherKey = 4104432709196442152L

        // Decodes an obfuscated string and stores the result in out[0]
        private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
            val state = CipherState()
            // The first four unpacked characters serve only as a mixing block. Each later
            // character is XORed with one of them, for example position 9 with decoded[1] since 9
            // % 4 = 1.
            val decoded = CipherState.unpack(cipherKey xor 0x42a7a0386bde6cc9L, chars, seed)
            state.position = 4
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // The transform method is looked up once and cached under a fixed key, so
                    // later characters and later calls skip the reflective search.
                    var method = ReflectionCache.methodCache.get(-1774699156)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength("").toChar(),
                            87 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            TextUtils.lastIndexOf("", '0') + 87191
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1774699156, method)
                    }
                    // The result overwrites the character in place, so the array ends up holding
                    // the decoded text after the four leading characters.
                    decoded[index] = (method as Method).invoke(null, *args) as Char

                    // Nothing else in the loop changes state.position, so ending the loop depends
                    // on this second reflective call, which receives the state object twice.
                    val stateArgs = arrayOf<Any?>(state, state)
                    var advance = ReflectionCache.methodCache.get(-1064354119)
                    if (advance == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        advance = (ReflectionCache.loadClass(
                            (29263 - View.resolveSize(0, 0)).toChar(),
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 84,
                            121179 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1064354119, advance)
                    }
                    (advance as Method).invoke(null, *stateArgs)
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                    // cause surfaces the underlying error instead.
                    throw e.cause ?: e
                }
            }
            // Drops the four leading characters, so an unpacked array of length n yields a string
            // of n - 4 characters.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Marks the app as running on a rooted device; the method names are resolved at runtime
        @JvmStatic
        fun updateRootedState(l: Long, l1: Long) {
            val message = arrayOfNulls<Any>(1)
            decode(-MotionEvent.axisFromString(""), charArrayOf(), message)
            L.d(message[0] as String)
            val rootedState: MutableLiveData<*> = DeviceCheckService.isAppRunningOnRootedDevice
            try {
                val valueName = arrayOfNulls<Any>(1)
                decode(-MotionEvent.axisFromString(""), charArrayOf(), valueName)
                // A boxed true is obtained from a static Boolean method whose name comes from
                // decode. That value is then passed to a MutableLiveData method, also named by
                // decode, with rootedState as the receiver.
                val value = Boolean::class.javaObjectType
                    .getMethod(valueName[0] as String, Boolean::class.javaPrimitiveType)
                    .invoke(null, true)
                val setterName = arrayOfNulls<Any>(1)
                decode(TextUtils.getTrimmedLength("") + 1, charArrayOf(), setterName)
                MutableLiveData::class.java.getMethod(setterName[0] as String, Any::class.java)
                    .invoke(rootedState, value)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
