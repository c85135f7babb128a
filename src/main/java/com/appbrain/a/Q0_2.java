package com.appbrain.a;

/**
 * Calls a() on the given f1_2 when run.
 */
final class Q0_2 implements Runnable {
  final f1_2 s;

  Q0_2(f1_2 c) {
    this.s = c;
  }

  @Override
  public void run() {
    // Runs on whatever thread calls run(); nothing here switches threads.
    s.a();
  }
}
