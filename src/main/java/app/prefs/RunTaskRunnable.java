/*
 * Runnable that calls runNext on its TaskQueue when executed.
 */
package app.prefs;

final class RunTaskRunnable
    implements Runnable
{
    final TaskQueue owner;

    RunTaskRunnable(TaskQueue taskqueue)
    {
        owner = taskqueue;
    }

    public final void run()
    {
        owner.runNext();
    }
}
