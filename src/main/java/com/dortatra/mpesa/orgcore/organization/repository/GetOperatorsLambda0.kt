/*
 * Passes the captured OrganizationRepository and an OperatorsDataDTO to a static getEntries method
 * found by reflection, and returns its result. The Method is resolved once and then kept in
 * ClassResolver.methodCache under a fixed key. A failure is rethrown as its cause when it has one.
 */
package com.dortatra.mpesa.orgcore.organization.repository

import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsPayloadDTO
import java.lang.reflect.Method
import resolver.ClassResolver

/**
 * This Is A Lambda.
 */
public class GetOperatorsLambda0(private val repository: OrganizationRepository) :
    Function1<OrgOperatorsPayloadDTO.OperatorsDataDTO, Any?> {
  public override fun invoke(dto: OrgOperatorsPayloadDTO.OperatorsDataDTO): Any? {
    // Argument order must match the parameter order given to getMethod, with the repository first
    // and the DTO second.
    val args: Array<Any?> = arrayOfNulls<Any?>(2)
    var index: Int = 0
    args[index++] = repository
    args[index++] = dto
    var result: Any?
    try {
      // The target method lives in a class resolved at runtime and is cached by key
      var method: Any? = ClassResolver.methodCache.get(-1154137373)
      // Class resolution and method lookup run only when nothing is cached yet under this key.
      if (method == null) {
        val clazz: Class<*> = ClassResolver.resolveClass((ExpandableListView.getPackedPositionType(0L) + 28113).toChar(),
	                81 - (ViewConfiguration.getKeyRepeatDelay() shr 16), 91895 - View.getDefaultSize(0, 0)) as
	                Class<*>
        // getMethod finds only public methods whose parameter types match exactly; any other
        // signature throws NoSuchMethodException, which the catch rethrows because it has no
        // cause.
        method = clazz.getMethod("getEntries", OrganizationRepository::class.java,
                OrgOperatorsPayloadDTO.OperatorsDataDTO::class.java)
        ClassResolver.methodCache.put(-1154137373, method)
      }
      result = (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
      // InvocationTargetException carries the target's exception as its cause, so callers see the
      // original failure rather than the reflection wrapper.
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
