/*
 * Recycles Glide resources either at once or by posting them to the main thread. On the main
 * thread, a handler callback recycles the object of any message whose what equals 1.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

public final class ResourceRecycler {
    private final Handler handler = new Handler(Looper.getMainLooper(), new ResourceRecyclerCallback());
    private boolean isRecycling;

    static final class ResourceRecyclerCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            if (message.what != 1) {
                return false;
            }
            ((Resource) message.obj).recycle();
            return true;
        }
    }

    /**
     * Calls from other threads wait on the lock. Only a nested call made by resource.recycle on
     * the same thread sees isRecycling as true, so nested recycling never runs inside the outer
     * one.
     */
    public final void recycle(Resource<?> resource, boolean forceNextFrame) {
        synchronized (this) {
            // Recycling while already recycling, or when forced, is deferred to the main thread
            if (this.isRecycling || forceNextFrame) {
                this.handler.obtainMessage(1, resource).sendToTarget();
            } else {
                this.isRecycling = true;
                resource.recycle();
                this.isRecycling = false;
            }
        }
    }
}
