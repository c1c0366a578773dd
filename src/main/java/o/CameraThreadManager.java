package o;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Singleton to manage the CameraThread
 */
public class CameraThreadManager {
    private static CameraThreadManager instance;

    /**
     * ensureStarted refuses to create the thread while this is zero or below.
     */
    public int openCount = 0;

    public HandlerThread handlerThread;
    public Handler handler;
    /**
     * Guards creation of handlerThread and handler.
     */
    public final Object lock = new Object();

    /**
     * Get the shared manager instance
     */
    public static CameraThreadManager getInstance() {
        if(instance == null) {
            instance = new CameraThreadManager();
        }
        return instance;
    }

    private CameraThreadManager() {
    }

    /**
     * Starts the thread and its handler if they are not running yet; the thread must have been opened
     */
    public final void ensureStarted() {
        // Holding the lock means concurrent callers create at most one thread.
        synchronized (lock) {
            if (handler == null) {
                if (openCount <= 0) {
                    throw new IllegalStateException("CameraThread is not open");
                }
                handlerThread = new HandlerThread("CameraThread");
                handlerThread.start();
                // getLooper waits until the started thread has a looper, so work posted to handler
                // runs on CameraThread.
                handler = new Handler(handlerThread.getLooper());
            }
        }
    }

}
