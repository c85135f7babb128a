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

    public final void postDelayed(Runnable runnable, long l)
    {
        handler.post(new DelayedRunnable(this, runnable, l));
    }

    /**
     * Drops a delayed task that is not yet due; one already queued still runs.
     */
    public final void cancel(Runnable runnable)
    {
        handler.post(() -> {
            Runnable posted = (Runnable)delayedTasks.remove(runnable);
            if (posted != null)
            {
                handler.removeCallbacks(posted);
            }
        });
    }

    static void runTask(TaskQueue taskqueue, Runnable runnable)
    {
        taskqueue.tasks.add(runnable);
        if (!taskqueue.running)
        {
            taskqueue.running = true;
            taskqueue.handler.post(new RunTaskRunnable(taskqueue));
        }
    }

    static void postTask(TaskQueue taskqueue, Runnable runnable, long l)
    {
        RemoveCallbackRunnable posted = new RemoveCallbackRunnable(taskqueue, runnable);
        taskqueue.delayedTasks.put(runnable, posted);
        taskqueue.handler.postDelayed(posted, l);
    }

    final void runNext()
    {
        Runnable runnable = tasks.poll();
        if (runnable == null)
        {
            running = false;
            return;
        }
        handler.post(new RunTaskRunnable(this));
        runnable.run();
    }
}
