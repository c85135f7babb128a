package prefs;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A value computed once, by whichever thread runs it first; {@link #get()} waits for it.
 */
public final class ReadyCheck extends FutureTask<String> {
  public ReadyCheck(Callable<String> source) {
    super(source);
  }

  /** Whether the value (or its failure) is there. */
  public boolean isReady() {
    // True after success, failure or cancellation alike; get() is what tells them apart.
    return isDone();
  }
}
