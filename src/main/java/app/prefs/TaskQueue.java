package app.prefs;

import android.os.Handler;
import android.os.Looper;

import app.handler.LooperHandler;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Runs tasks one at a time, in the order queued, on a looper's thread, one task per message so
 * other work on that thread can run between them. Delayed tasks can be cancelled until they are
 * due. The queue and the delayed map are touched only on the looper's thread.
 */
public final class TaskQueue
{
    private final Handler handler;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /**
     * Delayed tasks not yet due, each mapped to the runnable posted for it.
     */
    final HashMap delayedTasks = new HashMap();
    private boolean running;

    public TaskQueue(Looper looper)
    {
        handler = new LooperHandler(looper);
    }

    public final void post(Runnable runnable)
    {
        handler.post(new CallbackRunnable(this, runnable));
    }

    public final void postDelayed(Runnable runnable, long delayMillis)
    {
        // The delayed task is registered on the looper thread too.
        handler.post(new DelayedRunnable(this, runnable, delayMillis));
    }

    /**
     * Drops a delayed task that is not yet due; one already queued still runs.
     */
    public final void cancel(Runnable runnable)
    {
        // Posted to the looper thread because delayedTasks is touched only there.
        handler.post(() -> {
            Runnable posted = (Runnable)delayedTasks.remove(runnable);
            if (posted != null)
            {
                handler.removeCallbacks(posted);
            }
        });
    }

    static void runTask(TaskQueue queue, Runnable runnable)
    {
        // Only the first task of an idle queue posts a runner; later ones just join the deque.
        queue.tasks.add(runnable);
        if (!queue.running)
        {
            queue.running = true;
            queue.handler.post(new RunTaskRunnable(queue));
        }
    }

    static void postTask(TaskQueue queue, Runnable runnable, long delayMillis)
    {
        RemoveCallbackRunnable posted = new RemoveCallbackRunnable(queue, runnable);
        // Mapped before posting, so cancel can still find and remove it until it is due.
        queue.delayedTasks.put(runnable, posted);
        queue.handler.postDelayed(posted, delayMillis);
    }

    final void runNext()
    {
        Runnable runnable = tasks.poll();
        if (runnable == null)
        {
            // With the queue empty, the next runTask posts a fresh runner.
            running = false;
            return;
        }
        // The next step is posted before this task runs, so each message runs one task, and a task
        // that throws still leaves the next step queued.
        handler.post(new RunTaskRunnable(this));
        runnable.run();
    }
}
