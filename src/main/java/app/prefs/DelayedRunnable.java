/*
 * Defers a TaskQueue.postTask call: when run, it posts the stored callback to its queue with the
 * stored delay in milliseconds.
 */
package app.prefs;

final class DelayedRunnable
    implements Runnable
{
    final TaskQueue owner;
    final Runnable callback;
    final long delayMillis;

    DelayedRunnable(TaskQueue queue, Runnable runnable, long delayMillis)
    {
        owner = queue;
        callback = runnable;
        this.delayMillis = delayMillis;
    }

    public final void run()
    {
        TaskQueue.postTask(owner, callback, delayMillis);
    }
}
