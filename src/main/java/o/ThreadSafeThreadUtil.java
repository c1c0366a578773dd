/*
 * Implements RecyclerView's ThreadUtil by turning each callback call into a pooled Message on a
 * linked MessageQueue and replaying it on another thread. The main-thread proxy posts a drain
 * runnable to a Handler on the main Looper after every enqueue. The background proxy runs its
 * drain loop on AsyncTask.THREAD_POOL_EXECUTOR, and an AtomicBoolean decides which caller submits
 * that loop. refresh and updateRange go to the head of the background queue, and handling them
 * discards queued messages of the same kind. Messages come from and return to a static free list
 * guarded by one lock.
 */
package o;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.recyclerview.widget.ThreadUtil;
import androidx.recyclerview.widget.TileList;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ThreadSafeThreadUtil<T> implements ThreadUtil<T> {

    @Override
    public final MainThreadCallback<T> getMainThreadProxy(final MainThreadCallback<T> callback) {
        return new MainThreadCallback<T>() {
            // Each proxy owns its own queue, and the wrapped callback is invoked only from the
            // drain runnable.
            final MessageQueue queue = new MessageQueue();
            // Bound to the main Looper, so the drain runs on the UI thread no matter which thread
            // called the proxy.
            private final Handler handler = new Handler(Looper.getMainLooper());
            private java.lang.Runnable mainThreadRunnable = new Runnable() {
                @Override
                public final void run() {
                    // One run drains every queued message. Since a post follows each enqueue,
                    // later runs may find the queue already empty and exit at once.
                    Message message = queue.next();

                    while(message != null) {
                        TileList.Tile tile;
                        // what codes 1, 2 and 3 match updateItemCount, addTile and removeTile
                        // below, and arg1 carries the generation in each.
                        switch(message.what) {
                        case 1:
                            callback.updateItemCount(message.arg1, message.arg2);
                            break;
                        case 2:
                            tile = (TileList.Tile)message.obj;
                            callback.addTile(message.arg1, tile);
                            break;
                        case 3:
                            callback.removeTile(message.arg1, message.arg2);
                            break;
                        default:
                            // An unknown code is logged and skipped, and draining continues.
                            Log.e("ThreadUtil", "Unsupported message, what=" + message.what);
                        }

                        message = queue.next();
                    }

                }
            };

            @Override
            public final void updateItemCount(int generation, int itemCount) {
                Message message = Message.obtain(1, generation, itemCount);
                this.queue.enqueue(message);
                this.handler.post(this.mainThreadRunnable);
            }

            @Override
            public final void addTile(int generation, TileList.Tile<T> tile) {
                // The tile travels in obj, and arg2 stays 0.
                Message message = Message.obtain(2, generation, tile);
                this.queue.enqueue(message);
                this.handler.post(this.mainThreadRunnable);
            }

            @Override
            public final void removeTile(int generation, int position) {
                Message message = Message.obtain(3, generation, position);
                this.queue.enqueue(message);
                this.handler.post(this.mainThreadRunnable);
            }
        };
    }

    @Override
    public final BackgroundCallback<T> getBackgroundProxy(final BackgroundCallback<T> callback) {
        return new BackgroundCallback<T>() {
            final MessageQueue queue = new MessageQueue();
            private final Executor executor;
            // running is true while a drain loop is scheduled or working. Callers flip it from
            // false to true to decide who submits the runnable, so only one loop takes messages at
            // a time.
            AtomicBoolean running;
            private java.lang.Runnable backgroundRunnable;

            {
                this.executor = AsyncTask.THREAD_POOL_EXECUTOR;
                this.running = new AtomicBoolean(false);
                this.backgroundRunnable = new Runnable() {
                    @Override
                    public final void run() {
                        while(true) {
                            Message message = queue.next();
                            if (message == null) {
                                // On an empty queue the flag is cleared first, then the queue is
                                // rechecked under its lock. A message enqueued after next()
                                // returned null, but before the flag cleared, saw running still
                                // true and scheduled nothing.
                                running.set(false);
                                synchronized (queue) {
                                    if (queue.head == null) {
                                        return;
                                    }
                                }
                                // If a message did arrive, this loop reclaims the flag and keeps
                                // draining. If an enqueue already claimed the flag and submitted a
                                // new loop, this one exits instead.
                                if (!running.compareAndSet(false, true)) {
                                    return;
                                }
                                continue;
                            }

                            TileList.Tile tile;
                            switch(message.what) {
                            case 1:
                                // Handling one refresh drops every other refresh still queued.
                                queue.removeMessages(1);
                                callback.refresh(message.arg1);
                                break;
                            case 2:
                                // A range update first removes all other queued range updates and
                                // every queued tile load, then passes its five int args to
                                // updateRange.
                                queue.removeMessages(2);
                                queue.removeMessages(3);
                                callback.updateRange(message.arg1, message.arg2, message.arg3, message.arg4, message.arg5);
                                break;
                            case 3:
                                callback.loadTile(message.arg1, message.arg2);
                                break;
                            case 4:
                                tile = (TileList.Tile)message.obj;
                                callback.recycleTile(tile);
                                break;
                            default:
                                Log.e("ThreadUtil", "Unsupported message, what=" + message.what);
                            }
                        }
                    }
                };
            }

            @Override
            public final void refresh(int generation) {
                // The generation rides in arg1, and the message goes to the head so it is taken
                // before queued tile work.
                this.enqueueAtFront(Message.obtain(1, generation, null));
            }

            @Override
            public final void updateRange(int rangeStart, int rangeEnd, int extRangeStart, int extRangeEnd, int scrollHint) {
                Message message = Message.obtain(2, rangeStart, rangeEnd, extRangeStart, extRangeEnd, scrollHint, null);
                this.enqueueAtFront(message);
            }

            @Override
            public final void loadTile(int position, int scrollHint) {
                Message message = Message.obtain(3, position, scrollHint);
                this.enqueue(message);
            }

            @Override
            public final void recycleTile(TileList.Tile<T> tile) {
                // arg1 is unused (0), and the tile is carried in obj.
                Message message = Message.obtain(4, 0, tile);
                this.enqueue(message);
            }

            // Appends at the tail and submits the drain loop only if this call flips running from
            // false to true; otherwise the loop already running will reach the message.
            private void enqueue(Message message) {
                this.queue.enqueue(message);
                if (this.running.compareAndSet(false, true)) {
                    this.executor.execute(this.backgroundRunnable);
                }

            }

            // Puts the message at the head of the queue so it is handled before pending ones
            private void enqueueAtFront(Message message) {
                MessageQueue queue = this.queue;
                synchronized(queue) {
                    // The push happens under the same lock that next() takes. Front messages are
                    // last-in-first-out among themselves: after refresh then updateRange, the
                    // range message is handled first.
                    message.next = queue.head;
                    queue.head = message;
                }

                if (this.running.compareAndSet(false, true)) {
                    this.executor.execute(this.backgroundRunnable);
                }

            }
        };
    }

    /**
     * Singly linked list threaded through Message.next, with head as its only field. Every
     * operation locks the queue object itself, and enqueueAtFront and the background loop lock
     * that same object.
     */
    static final class MessageQueue {
        Message head;

        MessageQueue() {
        }

        final Message next() {
            synchronized (this) {
                Message message = this.head;
                if (message != null) {
                    this.head = message.next;
                    return message;
                }
            }

            return null;
        }

        /**
         * Each call walks to the tail, so an append costs time linear in the queue length; an
         * empty queue simply takes the message as its head.
         */
        final void enqueue(Message message) {
            synchronized (this) {
                Message last = this.head;
                if (last != null) {
                    while (last.next != null) {
                        last = last.next;
                    }

                    last.next = message;
                    return;
                }

                this.head = message;
            }
        }

        /**
         * Works in two passes and recycles each message it removes into the pool. Example: for
         * what=[3,3,2,3,4] and removeMessages(3), the first pass pops the two leading 3s to leave
         * [2,3,4], and the second unlinks the remaining 3 to give [2,4].
         */
        final void removeMessages(int what) {
            synchronized (this) {
                while (this.head != null) {
                    Message first = this.head;
                    if (first.what != what) {
                        break;
                    }

                    Message removed = this.head;
                    this.head = removed.next;
                    removed.recycle();
                }

                Message previous = this.head;
                if (previous != null) {
                    Message current = previous.next;

                    while (current != null) {
                        Message following = current.next;
                        Message nextPrevious;
                        if (current.what == what) {
                            previous.next = following;
                            current.recycle();
                            nextPrevious = previous;
                        } else {
                            nextPrevious = current;
                        }

                        // previous stays in place after an unlink, so the new successor is still
                        // checked against it.
                        previous = nextPrevious;
                        current = following;
                    }
                }

            }
        }
    }

    /**
     * Carries a what code, five int args and an object, and is linked through next both inside a
     * MessageQueue and in the static free list sPool.
     */
    static final class Message {
        private static final Object sPoolLock = new Object();
        private static Message sPool;
        Message next;
        public int what;
        public int arg1;
        public int arg2;
        public int arg3;
        public int arg4;
        public int arg5;
        public Object obj;

        Message() {
        }

        // Clears the message and returns it to the shared pool
        final void recycle() {
            // Fields are cleared before pooling so a reused message carries no stale tile
            // reference or args.
            this.next = null;
            this.arg5 = 0;
            this.arg4 = 0;
            this.arg3 = 0;
            this.arg2 = 0;
            this.arg1 = 0;
            this.what = 0;
            this.obj = null;

            synchronized(sPoolLock) {
                if (sPool != null) {
                    this.next = sPool;
                }

                sPool = this;
            }
        }

        /**
         * Under sPoolLock it pops a pooled message, or allocates one when the pool is empty,
         * detaches it from the free list, then sets every field.
         */
        static Message obtain(int what, int arg1, int arg2, int arg3, int arg4, int arg5, Object obj) {
            synchronized(sPoolLock) {
                Message message = sPool;
                if (sPool == null) {
                    message = new Message();
                } else {
                    sPool = message.next;
                    message.next = null;
                }

                message.what = what;
                message.arg1 = arg1;
                message.arg2 = arg2;
                message.arg3 = arg3;
                message.arg4 = arg4;
                message.arg5 = arg5;
                message.obj = obj;
                return message;
            }
        }

        static Message obtain(int what, int arg1, int arg2) {
            return obtain(what, arg1, arg2, 0, 0, 0, (Object)null);
        }

        static Message obtain(int what, int arg1, Object obj) {
            return obtain(what, arg1, 0, 0, 0, 0, obj);
        }
    }
}
