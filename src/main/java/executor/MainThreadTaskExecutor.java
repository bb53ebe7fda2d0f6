/*
 * Process-wide singleton that posts Runnables to the Android main looper through a handler built
 * on first use. getInstance creates the single instance under a class lock, and postToMain creates
 * the holder's handler under the holder's own lock before posting. The static executor field is a
 * TaskExecutorWrapper that forwards to the holder's executor. The float accessors return 0 and
 * store nothing.
 */
package executor;

import android.os.Looper;

public final class MainThreadTaskExecutor extends FloatPropertyBase {
    /**
     * Volatile, so the unlocked read in getInstance sees a fully built instance.
     */
    public static volatile MainThreadTaskExecutor instance;
    public static final TaskExecutorWrapper executor = new TaskExecutorWrapper();
    public final MainHandlerHolder handlerHolder = new MainHandlerHolder();

    public static MainThreadTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadTaskExecutor.class) {
            // Checked again under the lock so that threads racing past the first check create only
            // one instance.
            if (instance == null) {
                instance = new MainThreadTaskExecutor();
            }
        }

        return instance;
    }

    public void postToMain(Runnable runnable) {
        MainHandlerHolder holder = handlerHolder;
        // Lazily create the main-thread handler with double-checked locking
        if (holder.handler == null) {
            synchronized (holder.lock) {
                if (holder.handler == null) {
                    holder.handler = MainHandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.handler.post(runnable);
    }

    @Override
    public float getValue(Object obj) {
        return 0;
    }

    @Override
    public void setValue(Object obj, float value) {
    }
}
