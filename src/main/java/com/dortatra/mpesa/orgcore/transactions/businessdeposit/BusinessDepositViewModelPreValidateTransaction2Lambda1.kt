/*
 * Takes a BusinessDepositDetails and calls a static method named ArtificialStackFrames, with
 * parameters (BusinessDepositViewModel, BusinessDepositDetails), on the class that
 * ReflectionUtils.resolveClass returns, then returns its result unchanged. The Method is kept in
 * ReflectionUtils.methodCache under a fixed key, so only the first call that finds no entry
 * resolves it and stores it; the cast of the input happens before the try block.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

import android.media.AudioTrack
import android.view.KeyEvent
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.model.transaction.BusinessDepositDetails
import java.lang.reflect.Method
import reflection.ReflectionUtils

class BusinessDepositViewModelPreValidateTransaction2Lambda1(val model: BusinessDepositViewModel) :
  (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    val details = input as BusinessDepositDetails
    val result: Any?
    try {
      val args = arrayOf<Any?>(model, details)
      // The static target is resolved by reflection once and then cached
      var method: Any? = ReflectionUtils.methodCache.get(1998043299)
      if (method == null) {
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of the maximum volume becomes -1, 0 or 1 and is added to a constant to form the
        // char argument.
        val c = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 32927).toChar()
        val i2 = 86 - KeyEvent.keyCodeFromString("")
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        method = (ReflectionUtils.resolveClass(
          c,
          i2,
          (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 105419
        ) as Class<*>)
          .getMethod("ArtificialStackFrames", BusinessDepositViewModel::class.java, BusinessDepositDetails::class.java)
        ReflectionUtils.methodCache.put(1998043299, method)
      }
      // The static target is invoked with a null receiver, and the arguments follow the order of
      // the getMethod parameter types.
      result = (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
      // A wrapped failure from invoke is unwrapped to its cause, so callers see the target's own
      // exception.
      throw e.cause ?: e
    }
    return result
  }

  private companion object {
    @JvmField
    var stepB: Int = 0

    @JvmField
    var stepE: Int = 1
  }
}
