/*
 * BaseState carrying a thread-safe counter. Only code in package o can construct it.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public class ListMenuPresenter extends BaseState {
  public final AtomicInteger counter = new AtomicInteger();

  ListMenuPresenter() {}
}
