/*
 * Adapts a no-argument Kotlin function to Runnable; each run calls it once.
 */
package androidx.core.os

class HandlerKtPostAtTimeRunnable1(private val action: () -> Unit) : Runnable {
  override fun run() {
    this.action.invoke()
  }
}
