/*
 * Takes a BusinessDepositDetails and calls a static method named getEntries, with parameters
 * (BusinessDepositViewModel, BusinessDepositDetails), on the class that
 * ReflectionUtils.resolveClass returns, then passes that result back unchanged. The Method is kept
 * in ReflectionUtils.methodCache under a fixed key, so only a cache miss resolves it and stores
 * it.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.dortatra.mpesa.commons.model.transaction.BusinessDepositDetails
import java.lang.reflect.Method
import reflection.ReflectionUtils

class BusinessDepositViewModelPreValidateTransaction2Lambda0(val model: BusinessDepositViewModel) :
  (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    val details = input as BusinessDepositDetails
    val result: Any?
    try {
      val args = arrayOf<Any?>(model, details)
      // The static target is resolved by reflection once and then cached
      var method: Any? = ReflectionUtils.methodCache.get(-774613863)
      if (method == null) {
        // The three resolveClass arguments come from the thread id, the scroll bar size and the
        // thread CPU time, and they are used only for this class lookup.
        val c = ((android.os.Process.myTid() shr 22) + 32928).toChar()
        val i2 = 86 - (ViewConfiguration.getScrollBarSize() shr 8)
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        method = (ReflectionUtils.resolveClass(
          c,
          i2,
          (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 105417
        ) as Class<*>)
          .getMethod("getEntries", BusinessDepositViewModel::class.java, BusinessDepositDetails::class.java)
        ReflectionUtils.methodCache.put(-774613863, method)
      }
      // The receiver is null because the target is static; model and details are passed in the
      // same order as the getMethod parameter types.
      result = (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
      // Any Throwable that has a cause, such as the InvocationTargetException that invoke uses to
      // wrap target failures, is replaced by that cause; other failures are rethrown as they are.
      throw e.cause ?: e
    }
    return result
  }

  private companion object {
    @JvmField
    var stepB: Int = 1

    @JvmField
    var stepD: Int = 0
  }
}
