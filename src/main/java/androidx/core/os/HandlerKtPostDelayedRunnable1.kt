/*
 * Wraps a Kotlin function as a Runnable whose run simply invokes it.
 */
package androidx.core.os

class HandlerKtPostDelayedRunnable1(private val action: () -> Unit) : Runnable {
  override fun run() {
    this.action.invoke()
  }
}
