/*
 * Wraps a callback so that, when run, it is passed to TaskQueue.runTask together with its owning
 * queue.
 */
package app.prefs;

final class CallbackRunnable
    implements Runnable
{
    final TaskQueue owner;
    final Runnable callback;

    CallbackRunnable(TaskQueue taskqueue, Runnable runnable)
    {
        owner = taskqueue;
        callback = runnable;
    }

    public final void run()
    {
        TaskQueue.runTask(owner, callback);
    }
}
