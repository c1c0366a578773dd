package app;

import com.bumptech.glide.util.Util;

import java.util.Queue;

public abstract class ObjectPool<T extends Poolable> {
  /**
   * Shared queue of pooled instances, created with room for 20; create() supplies new ones.
   */
  public final Queue<T> pool = Util.createQueue(20);
  
  public abstract T create();
}
