/*
 * Runs a delayed TaskQueue callback: it first drops the callback from the queue's delayedTasks
 * map, then passes it to TaskQueue.runTask.
 */
package app.prefs;

import java.util.HashMap;

final class RemoveCallbackRunnable
    implements Runnable
{
    final TaskQueue owner;
    final Runnable callback;

    RemoveCallbackRunnable(TaskQueue taskqueue, Runnable runnable)
    {
        owner = taskqueue;
        callback = runnable;
    }

    public final void run()
    {
        TaskQueue taskqueue = owner;
        HashMap hashmap = taskqueue.delayedTasks;
        Runnable runnable = callback;
        hashmap.remove(runnable);
        TaskQueue.runTask(taskqueue, runnable);
    }
}
