/*
 * Holds one process-wide single-thread executor, created on first request, plus a static
 * concurrent queue that callers add Runnables to and remove them from.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {

    private static final ConcurrentLinkedQueue tasks;
    private static ExecutorService executor = null;

    public TaskExecutor() {
    }

    public static ExecutorService getExecutor() {
        // Synchronizing on the class means concurrent first calls create only one executor; its
        // tasks run one at a time, in submission order.
        synchronized(TaskExecutor.class) {
            if(executor == null)
                executor = Executors.newSingleThreadExecutor();
            return executor;
        }
    }

    public static void addTask(Runnable runnable) {
        tasks.add(runnable);
    }

    public static void removeTask(Runnable runnable){
       tasks.remove(runnable);
    }

    static {
        tasks = new ConcurrentLinkedQueue();
    }
    
}
