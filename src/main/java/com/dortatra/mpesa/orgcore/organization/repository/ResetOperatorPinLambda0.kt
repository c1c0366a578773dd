/*
 * Sends a ResetPinResponseDTO to a static valueOf method found by reflection and returns its
 * result. The Method is cached in ClassResolver.methodCache under a fixed key after the first
 * lookup. Any throwable that has a cause is rethrown as that cause.
 */
package com.dortatra.mpesa.orgcore.organization.repository

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.dortatra.mpesa.orgapi.organization.operators.ResetOperatorPinPayloadDTO
import java.lang.reflect.Method
import resolver.ClassResolver

/**
 * This Is A Lambda.
 */
public class ResetOperatorPinLambda0 : Function1<ResetOperatorPinPayloadDTO.ResetPinResponseDTO, Any?> {
  public override fun invoke(dto: ResetOperatorPinPayloadDTO.ResetPinResponseDTO): Any? {
    val args: Array<Any?> = arrayOfNulls<Any?>(1)
    var index: Int = 0
    args[index++] = dto
    var result: Any?
    try {
      // The target method lives in a class resolved at runtime and is cached by key
      var method: Any? = ClassResolver.methodCache.get(-1006919953)
      if (method == null) {
        // The clock is read only on a cache miss, and its value feeds the first argument of
        // resolveClass.
        val elapsed: Long = SystemClock.elapsedRealtime()
        val clazz: Class<*> = ClassResolver.resolveClass((38173 - (elapsed.compareTo(0L))).toChar(),
	                92 + (TextUtils.getTrimmedLength("")), 92465 + (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
        // The lookup depends on the exact parameter type, so changing the DTO type here breaks the
        // match.
        method = clazz.getMethod("valueOf", ResetOperatorPinPayloadDTO.ResetPinResponseDTO::class.java)
        ClassResolver.methodCache.put(-1006919953, method)
      }
      // The call works only if the resolved method is static, since no instance is passed.
      result = (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
      // Unwrapping the cause lets callers see the exception thrown by the target rather than the
      // reflection wrapper around it.
      val cause: Throwable? = e.cause
      if (cause != null) {
        throw cause
      } else {
        throw e
      }
    }
    return result
  }
}
