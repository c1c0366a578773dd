/*
 * Turns a ChangeOperatorStatusDTO into a call to a static method found by reflection, and returns
 * that method's result unchanged. The Method is looked up only on a cache miss and then stored in
 * ClassResolver.methodCache under a fixed key, so later calls reuse it. Any throwable that has a
 * cause is rethrown as that cause.
 */
package com.dortatra.mpesa.orgcore.organization.repository

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.dortatra.mpesa.orgapi.organization.operators.ChangeOperatorStatusPayloadDTO
import java.lang.reflect.Method
import resolver.ClassResolver

/**
 * This Is A Lambda.
 */
public class ChangeOperatorStatusLambda0 : Function1<ChangeOperatorStatusPayloadDTO.ChangeOperatorStatusDTO, Any?> {
  public override fun invoke(dto: ChangeOperatorStatusPayloadDTO.ChangeOperatorStatusDTO): Any? {
    // The array holds exactly one slot, because the target method takes a single DTO parameter.
    val args: Array<Any?> = arrayOfNulls<Any?>(1)
    var index: Int = 0
    args[index++] = dto
    var result: Any?
    try {
      // The target method lives in a class resolved at runtime and is cached by key
      var method: Any? = ClassResolver.methodCache.get(-400357498)
      // A null from the cache means no Method has been stored yet under this key.
      if (method == null) {
        val clazz: Class<*> = ClassResolver.resolveClass((-1 - TextUtils.indexOf("", '0')).toChar(), View.MeasureSpec.makeMeasureSpec(0, 0) + 92, 91194 - Color.red(0))
                as Class<*>
        method = clazz.getMethod("UtilityPaymentFeatureType",
                ChangeOperatorStatusPayloadDTO.ChangeOperatorStatusDTO::class.java)
        ClassResolver.methodCache.put(-400357498, method)
      }
      // The receiver is null, so this works only while the resolved method is static.
      result = (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
      // The method's own exceptions arrive wrapped in InvocationTargetException, so throwing the
      // cause passes them on to callers; a throwable with no cause is rethrown as is.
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
