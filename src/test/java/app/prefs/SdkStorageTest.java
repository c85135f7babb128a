/*
 * Checks the prefs package under Robolectric: CachedPrefs keeping writes in memory and saving them
 * to a file later, importing SharedPreferences of the same name and dropping a file it cannot
 * parse; Fetcher sharing one request among all waiters for a URL and reporting failures as a
 * FetchResult with a null body; TaskQueue ordering, delaying and cancelling work on the main
 * looper; and ListUtils copying a Sequence. Background work reports back through the main looper,
 * so the tests wait by idling that looper, not only by sleeping.
 */
package app.prefs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import app.collections.ListUtils;
import app.collections.Sequence;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SdkStorageTest {

  /** Idles the main looper until the condition holds, so background work can post back. */
  private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
    // Gives up after 10 seconds of polling, checking every 10 ms; fail throws, which ends the
    // loop.
    long end = System.currentTimeMillis() + 10000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        fail("timed out");
      }
      // Runs callbacks that background threads have posted to the main looper; without this, a
      // result posted there would never arrive and the condition would stay false.
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
  }

  @Test
  public void cachedPrefsWritesLaterAndAnotherInstanceReadsTheFile() throws Exception {
    // on a device the platform creates InitState from the manifest; Robolectric needs asking
    Robolectric.setupContentProvider(InitState.class);
    assertNotNull(InitState.getInstance().getPrefs());
    CachedPrefs prefs = CachedPrefs.getInstance(RuntimeEnvironment.getApplication(), "store");
    // apply updates memory at once, which is why the reads just below succeed while the file does
    // not exist yet.
    prefs.edit().putString("s", "v").putLong("l", 1L << 40).putInt("i", 7).putBoolean("b", true)
        .apply();
    assertEquals("v", prefs.getString("s", null));
    // getInt takes the default first and the key second, the reverse of getString.
    assertEquals(7, prefs.getInt(0, "i"));
    assertFalse(prefs.file.exists());

    // the write waits 100 ms on the main thread, then runs in the background
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    // The file appears only after the background write finishes, so the test polls for it.
    await(() -> prefs.file.exists());

    // Copying the file to copy.dat beside it makes it the file that getInstance opens for the name
    // "copy", so the second instance can only get these values by parsing the written bytes.
    File copy = new File(prefs.file.getParentFile(), "copy.dat");
    Files.copy(prefs.file.toPath(), copy.toPath());
    CachedPrefs read = CachedPrefs.getInstance(RuntimeEnvironment.getApplication(), "copy");
    assertEquals("v", read.getString("s", null));
    assertEquals(1L << 40, read.getLong("l", 0));
    assertEquals(7, read.getInt(0, "i"));
    // A boolean stored as true is expected to read back as 1 through getLong.
    assertEquals(1, read.getLong("b", 0));
    // A key absent from the file yields the given default.
    assertEquals("d", read.getString("missing", "d"));
  }

  @Test
  public void cachedPrefsImportsSharedPreferencesOfTheSameName() {
    // commit writes the old preferences synchronously, so they are in place before CachedPrefs
    // looks for them.
    RuntimeEnvironment.getApplication().getSharedPreferences("legacy", 0).edit()
        .putString("s", "old").putInt("i", 3).putBoolean("b", true).commit();

    CachedPrefs prefs = CachedPrefs.getInstance(RuntimeEnvironment.getApplication(), "legacy");
    assertEquals("old", prefs.getString("s", null));
    assertEquals(3, prefs.getInt(0, "i"));
    // As with the file, the imported boolean true reads back as 1 through getLong.
    assertEquals(1, prefs.getLong("b", 0));
  }

  @Test
  public void cachedPrefsDropsACorruptFile() throws Exception {
    // The file goes where getInstance looks for the name "corrupt": a subdirectory "ab" of the
    // files directory, with a .dat suffix.
    File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ab");
    dir.mkdirs();
    File corrupt = new File(dir, "corrupt.dat");
    // a string said to be 5 bytes long, with only one byte after it
    Files.write(corrupt.toPath(), new byte[] {5, 'k'});

    // Parsing runs out of bytes, so the instance starts empty, the lookup returns its default and
    // the file is deleted.
    CachedPrefs prefs = CachedPrefs.getInstance(RuntimeEnvironment.getApplication(), "corrupt");
    assertEquals("d", prefs.getString("k", "d"));
    assertFalse(corrupt.exists());
  }

  @Test
  public void fetcherHandsEveryWaiterTheBodyAndFailuresTheEmptyResult() throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/ok", exchange -> {
      byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.createContext("/missing", exchange -> {
      byte[] body = "not here".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(404, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.createContext("/broken", exchange -> {
      // closes the connection without an answer
      exchange.close();
    });
    server.start();
    try {
      // Port 0 above lets the system pick a free port, which is read back here.
      String base = "http://127.0.0.1:" + server.getAddress().getPort();
      Fetcher fetcher = new Fetcher();
      List<Object> ok = new ArrayList<>();
      List<Object> failed = new ArrayList<>();
      // Both fetches use the same URL, so they should share one pending entry with two waiters.
      fetcher.fetch(base + "/ok", ok::add);
      fetcher.fetch(base + "/ok", ok::add);
      // Checked before await idles the main looper, while both callbacks still wait on the one
      // request.
      assertEquals(2, fetcher.pendingRequests.get(base + "/ok").size());
      fetcher.fetch(base + "/missing", failed::add);
      fetcher.fetch(base + "/broken", failed::add);
      // A 404 with a body and a connection closed without an answer both count as failures.
      await(() -> ok.size() == 2 && failed.size() == 2);

      byte[] hello = "hello".getBytes(StandardCharsets.UTF_8);
      assertArrayEquals(hello, ((FetchResult) ok.get(0)).body);
      assertArrayEquals(hello, ((FetchResult) ok.get(1)).body);
      assertNull(((FetchResult) failed.get(0)).body);
      assertNull(((FetchResult) failed.get(1)).body);
      // Each finished URL leaves the pending map.
      assertTrue(fetcher.pendingRequests.isEmpty());
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void fetcherGivesAServerErrorPageTheEmptyResult() throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      // Even though the body is sent, a 500 answer reaches the callback with a null body.
      exchange.sendResponseHeaders(500, 5);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write("error".getBytes(StandardCharsets.UTF_8));
      }
    });
    server.start();
    try {
      List<Object> result = new ArrayList<>();
      new Fetcher().fetch("http://127.0.0.1:" + server.getAddress().getPort() + "/", result::add);
      await(() -> result.size() == 1);
      assertNull(((FetchResult) result.get(0)).body);
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void taskQueueRunsInOrderDelaysAndCancels() {
    // The queue runs its tasks on the main looper, which the test drives by hand.
    TaskQueue queue = new TaskQueue(Looper.getMainLooper());
    List<String> ran = new ArrayList<>();
    Runnable late = () -> ran.add("late");
    Runnable cancelled = () -> ran.add("cancelled");
    queue.post(() -> ran.add("a"));
    queue.post(() -> ran.add("b"));
    queue.postDelayed(late, 1000);
    queue.postDelayed(cancelled, 1000);
    // Cancelling removes the delayed task before it is due.
    queue.cancel(cancelled);
    // Idling without moving the clock runs only the two plain posts, in posting order; the delayed
    // task is still 1000 ms away.
    ShadowLooper.idleMainLooper();

    assertEquals(Arrays.asList("a", "b"), ran);
    // delayedTasks keys the delayed tasks that are still pending by their Runnable.
    assertTrue(queue.delayedTasks.containsKey(late));
    assertFalse(queue.delayedTasks.containsKey(cancelled));

    // Moving the clock 1000 ms makes the remaining delayed task due; once it runs it leaves
    // delayedTasks.
    ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    assertEquals(Arrays.asList("a", "b", "late"), ran);
    assertTrue(queue.delayedTasks.isEmpty());
  }

  @Test
  public void listUtilsCopyIsReadOnlyInIterationOrder() {
    List<String> source = new ArrayList<>(Arrays.asList("x", null, "y"));
    // Sequence is given as a lambda returning the list's iterator.
    Sequence sequence = source::iterator;
    List copy = ListUtils.copyOf(sequence);
    // Clearing the source after copying shows that the copy holds its own elements, the null
    // included.
    source.clear();

    assertEquals(Arrays.asList("x", null, "y"), copy);
    try {
      copy.add("z");
      fail("copy is writable");
    } catch (UnsupportedOperationException expected) {
      // read-only
    }
  }
}
