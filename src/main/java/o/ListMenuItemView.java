/*
 * FutureHolder whose onCancel hook cancels the given object as a Future. It passes the interrupt
 * flag chosen at construction.
 */
package o;

import java.util.concurrent.Future;

public final class ListMenuItemView extends
    FutureHolder {
  private final boolean mayInterrupt;

  @Override
  protected final void onCancel(final Object o) {
    ((Future)o).cancel(this.mayInterrupt);
  }

  public ListMenuItemView(final Future<?> future, final boolean mayInterrupt) {
    super(future);
    this.mayInterrupt = mayInterrupt;
  }
}
