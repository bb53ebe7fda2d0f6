/*
 * Executor that passes each task to the singleton's handler-holder executor, creating the
 * singleton on first use.
 */
package executor;

import java.util.concurrent.Executor;

public final class TaskExecutorWrapper implements Executor {
    @Override
    public void execute(Runnable task) {
        MainThreadTaskExecutor.getInstance().handlerHolder.executor.execute(task);
    }
}
