/*
 * Sends a RemoveOrgOperatorResponseDTO to a static valueOf method found by reflection and returns
 * its result as Any?. The Method is looked up once, then reused through ClassResolver.methodCache
 * under a fixed key. Any throwable that has a cause is rethrown as that cause.
 */
package com.dortatra.mpesa.orgcore.organization.repository

import android.view.KeyEvent
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgapi.organization.operators.RemoveOperatorPayloadDTO
import java.lang.reflect.Method
import resolver.ClassResolver

/**
 * This Is A Lambda.
 */
public class RemoveOperatorLambda0 :
    Function1<RemoveOperatorPayloadDTO.RemoveOrgOperatorResponseDTO, Any?> {
  public override fun invoke(dto: RemoveOperatorPayloadDTO.RemoveOrgOperatorResponseDTO): Any? {
    val args: Array<Any?> = arrayOfNulls<Any?>(1)
    var index: Int = 0
    args[index++] = dto
    var result: Any?
    try {
      // The target method lives in a class resolved at runtime and is cached by key
      var method: Any? = ClassResolver.methodCache.get(-780829240)
      // Resolution and lookup happen only on the first call, or whenever the cache has no entry
      // for this key.
      if (method == null) {
        val clazz: Class<*> = ClassResolver.resolveClass(KeyEvent.keyCodeFromString("").toChar(),
	                78 - (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)), 92133 + (ExpandableListView.getPackedPositionGroup(0L)))
                as Class<*>
        // The method is matched by both name and the DTO parameter type, so a valueOf taking any
        // other type is not chosen.
        method = clazz.getMethod("valueOf", RemoveOperatorPayloadDTO.RemoveOrgOperatorResponseDTO::class.java)
        ClassResolver.methodCache.put(-780829240, method)
      }
      // A null receiver requires the method to be static.
      result = (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
      // The catch covers lookup failures as well as failures inside the call, and it rethrows only
      // the cause when one exists.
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
