package app.prefs;

final class DelayedRunnable
    implements Runnable
{
    final TaskQueue owner;
    final Runnable callback;
    final long delayMillis;

    DelayedRunnable(TaskQueue taskqueue, Runnable runnable, long l)
    {
        owner = taskqueue;
        callback = runnable;
        delayMillis = l;
    }

    /**
     * Posts the callback on the owning queue after delayMillis.
     */
    public final void run()
    {
        TaskQueue.postTask(owner, callback, delayMillis);
    }
}
