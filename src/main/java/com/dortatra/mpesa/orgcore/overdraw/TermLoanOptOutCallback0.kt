/*
 * Forwards an ErrorType, after the captured view model and string value, to a static method named
 * getEntries. That method is resolved by MethodRegistry.resolveClass and kept in
 * MethodRegistry.methodCache. The companion counters are updated before and after the call, and
 * the second update decides whether the result is returned.
 */
package com.dortatra.mpesa.orgcore.overdraw

import android.media.AudioTrack
import android.view.ViewConfiguration
import com.dortatra.mpesa.commons.ErrorType
import dispatch.MethodRegistry
import java.lang.reflect.Method

class TermLoanOptOutCallback0(
    private val model: OrgRequestPinPadViewModel,
    private val value: String,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        flowSeed = (flowState + 9) % 128
        val model = model
        val value = value
        // A null argument is accepted and forwarded; an argument of another type fails the cast
        // with ClassCastException.
        val errorType = p1 as ErrorType?
        val result = try {
            // The target method is resolved once and cached under a fixed key
            var method = MethodRegistry.methodCache.get(-70257596)
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val minVolume = AudioTrack.getMinVolume()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (MethodRegistry.resolveClass(
                    (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 84,
                    97940 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                ) as Class<*>).getMethod(
                    "getEntries",
                    OrgRequestPinPadViewModel::class.java,
                    String::class.java,
                    ErrorType::class.java,
                )
                MethodRegistry.methodCache.put(-70257596, method)
            }
            (method as Method).invoke(null, model, value, errorType)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // flowState starts at 0 and is not assigned in this class, so next is 33 on each call. 33
        // is odd, so the result is returned and flowSeed is set to 33.
        val next = flowState + 33
        flowSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    private companion object {
        var flowState = 0
        var flowSeed = 1
    }
}
