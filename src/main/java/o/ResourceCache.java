/*
 * Keeps a weak reference per key to each in-use resource handle. For cacheable handles, when
 * retention is on, it also keeps a strong reference to the underlying resource. A background
 * thread started by the constructor blocks on the reference queue, and when a handle is collected,
 * release drops its map entry and hands a freshly wrapped resource to listener. get does the same
 * cleanup inline when it finds a cleared reference. The map is guarded by this object's monitor,
 * while the listener call runs after the lock taken in release is let go.
 */
package o;

import android.os.Process;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ResourceCache {
    public final Map<Key, ResourceWeakReference> activeResources = new HashMap<>();
    private final boolean isCacheEnabled;
    volatile ActiveCleaner cleaner;
    public final Executor executor;
    public ResourceHandle.ResourceListener listener;
    final ReferenceQueue<ResourceHandle<?>> resourceQueue = new ReferenceQueue<>();
    public volatile boolean shutdown;

    interface ActiveCleaner {
    }

    public static final class ResourceWeakReference extends WeakReference<ResourceHandle<?>> {
        final boolean isCacheable;
        final Key key;
        public Resource<?> resource;

        /**
         * The resource is held strongly only when the handle is cacheable and retention is
         * enabled, which is what lets release rebuild a handle after the handle itself has been
         * collected; a null key fails the precondition check.
         */
        ResourceWeakReference(Key key, ResourceHandle<?> result, ReferenceQueue<? super ResourceHandle<?>> queue, boolean registerResource) {
            super(result, queue);
            Resource<?> resource;
            this.key = Preconditions.checkNotNull(key);
            if (result.isCacheable && registerResource) {
                resource = Preconditions.checkNotNull(result.resource);
            } else {
                resource = null;
            }
            this.resource = resource;
            this.isCacheable = result.isCacheable;
        }
    }

    public ResourceCache(boolean isActiveResourceRetentionAllowed) {
        this(isActiveResourceRetentionAllowed, Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public final Thread newThread(final Runnable r) {
                return new Thread(new Runnable() {
                    @Override
                    public final void run() {
                        // Priority 10 is Android's background level.
                        Process.setThreadPriority(10);
                        r.run();
                    }
                }, "glide-active-resources");
            }
        }));
    }

    private ResourceCache(boolean isActiveResourceRetentionAllowed, Executor executor) {
        this.isCacheEnabled = isActiveResourceRetentionAllowed;
        this.executor = executor;
        final ResourceCache cache = this;
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                // remove() blocks until a reference is enqueued, so a set shutdown flag is noticed
                // only after the next collected handle arrives.
                while (true) {
                    if (!cache.shutdown) {
                        try {
                            cache.release((ResourceWeakReference) cache.resourceQueue.remove());
                            ActiveCleaner last = cache.cleaner;
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    } else {
                        return;
                    }
                }
            }
        });
    }

    public final void register(Key key, ResourceHandle<?> resourceHandle) {
        synchronized (this) {
            // Replacing an entry nulls and clears the previous reference, so its retained resource
            // is dropped instead of later being reported to the listener.
            ResourceWeakReference ref = activeResources.put(key, new ResourceWeakReference(key, resourceHandle, this.resourceQueue, this.isCacheEnabled));
            if (ref != null) {
                ref.resource = null;
                ref.clear();
            }
        }
    }

    public final ResourceHandle<?> get(Key key) {
        synchronized (this) {
            ResourceWeakReference activeRef = this.activeResources.get(key);
            if (activeRef != null) {
                ResourceHandle<?> active = activeRef.get();
                // A null referent means the handle was already collected. Releasing here drops the
                // entry, the nested synchronized block in release re-enters this monitor, and the
                // caller gets null.
                if (active == null) {
                    release(activeRef);
                }
                return active;
            }
        }
        return null;
    }

    final void release(ResourceWeakReference active) {
        synchronized (this) {
            this.activeResources.remove(active.key);
            if (!active.isCacheable || active.resource == null) {
                return;
            }
        }
        // listener must be set before any retained resource is released, or this line throws
        // NullPointerException.
        ResourceHandle<?> newResource = new ResourceHandle<>(active.resource, true, false, active.key, this.listener);
        this.listener.onResourceReleased(active.key, newResource);
    }
}
