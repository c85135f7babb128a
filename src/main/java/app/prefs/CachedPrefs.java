/*
 * Keeps one in-memory preference store per name, with string values in one map and integer-like
 * values in another, and persists it as a binary file named "<name>.dat" in the "ab" folder of the
 * app's files directory. When that file does not exist yet, the store is seeded from the
 * SharedPreferences XML file of the same name. Each change request increments version, and the
 * first request while applying is false posts a ResetAndPostRunnable with a 100 ms delay. That
 * runnable later runs pendingWrite in the background, and writeFile saves a snapshot only if
 * version has moved past savedVersion. The file holds key/value pairs as coded strings, then a
 * marker, then key/int64 pairs, then the marker again.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.IoUtils;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CachedPrefs {

    /**
     * Holds one store per name so all callers share the same maps; getInstance reads and fills it
     * only while holding its monitor.
     */
    private static final HashMap instances = new HashMap();
    /**
     * Both value maps are read and changed only under this store's monitor, which PrefsEditor also
     * takes.
     */
    final HashMap strings = new HashMap();
    final HashMap longs = new HashMap();
    /**
     * True from the moment a delayed save is posted until it starts, so every apply made in that
     * window shares one post.
     */
    final AtomicBoolean applying = new AtomicBoolean();
    /**
     * Counts change requests from apply and import; a save compares it with savedVersion to decide
     * whether there is anything to write.
     */
    final AtomicInteger version = new AtomicInteger(0);
    /**
     * Version last written to disk; starting at -1, below the initial version 0, means any reached
     * version counts as unsaved.
     */
    private final AtomicInteger savedVersion = new AtomicInteger(-1);
    /**
     * One runnable is reused for every save of this store.
     */
    Runnable pendingWrite;
    final File file;

    private CachedPrefs(File file1)
    {
        pendingWrite = new WriteFileRunnable(this);
        file = file1;
    }

    /**
     * The first call for a name builds and loads the store; later calls return the same object
     * whatever context is passed.
     */
    public static CachedPrefs getInstance(Context context, String name)
    {
        synchronized (instances)
        {
            CachedPrefs cachedprefs = (CachedPrefs)instances.get(name);
            if (cachedprefs == null)
            {
                File file1 = context.getFilesDir();
                File dir = new File(file1, "ab");
                dir.mkdirs();
                String fileName = (new StringBuilder()).append(name).append(".dat").toString();
                File datFile = new File(dir, fileName);
                cachedprefs = new CachedPrefs(datFile);
                // An existing own file wins; the XML import runs only when there is none, so it
                // happens once per name.
                if (datFile.exists())
                {
                    cachedprefs.readFile();
                } else
                {
                    // no own file yet: import an existing SharedPreferences file of the same name
                    String parent = context.getFilesDir().getParent();
                    File prefsDir = new File(parent, "shared_prefs");
                    String xmlName = (new StringBuilder()).append(name).append(".xml").toString();
                    if ((new File(prefsDir, xmlName)).exists())
                    {
                        cachedprefs.importFromPrefs(context.getSharedPreferences(name, 0));
                    }
                }
                // The store is cached even if loading logged an error, keeping whatever entries
                // were read.
                instances.put(name, cachedprefs);
            }
            return cachedprefs;
        }
    }

    /**
     * Maps SharedPreferences types into the two maps: String goes to strings; Integer, Long and
     * Boolean (true becomes 1, false 0) go to longs; any other type, for example Float, is logged
     * and skipped.
     */
    private synchronized void importFromPrefs(SharedPreferences sharedpreferences)
    {
        for (Map.Entry<String, ?> entry : sharedpreferences.getAll().entrySet())
        {
            Object obj = entry.getValue();
            if (obj instanceof String)
            {
                strings.put(entry.getKey(), (String)obj);
            } else
            if (obj instanceof Integer)
            {
                longs.put(entry.getKey(), Long.valueOf(((Integer)obj).longValue()));
            } else
            if (obj instanceof Long)
            {
                longs.put(entry.getKey(), (Long)obj);
            } else
            if (obj instanceof Boolean)
            {
                long l = ((Boolean)obj).booleanValue() ? 1L : 0L;
                longs.put(entry.getKey(), Long.valueOf(l));
            } else
            {
                String s = (new StringBuilder("Unhandled value type:  ")).append(entry.getKey()).append(" ").append(obj).append(" ").append(String.valueOf(obj.getClass())).toString();
                SdkLog.warn(s);
            }
        }
        // Schedules a save exactly as apply does, so the imported values reach the own file and
        // the XML is not needed next start.
        version.incrementAndGet();
        if (applying.compareAndSet(false, true))
        {
            Dispatcher.postDelayed(new ResetAndPostRunnable(this), 100L);
        }
    }

    /**
     * Only one save runs at a time because all saves lock savedVersion; the value maps are locked
     * only while they are copied, so getters and editors are not blocked during encoding and disk
     * I/O.
     */
    static void writeFile(CachedPrefs cachedprefs, File file1) throws IOException
    {
        synchronized (cachedprefs.savedVersion)
        {
            int i = cachedprefs.version.get();
            // Example: when version is 3 and savedVersion is 3, nothing changed since the last
            // save and the method returns without touching the disk.
            if (i <= cachedprefs.savedVersion.get())
            {
                return;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(32768);
            CodedOutputStream writer = CodedOutputStream.newInstance(bytes);
            HashMap stringsCopy;
            HashMap longsCopy;
            synchronized (cachedprefs)
            {
                // Copies are taken after version was read, so they contain at least every change
                // counted up to i.
                stringsCopy = new HashMap(cachedprefs.strings);
                longsCopy = new HashMap(cachedprefs.longs);
            }
            for (Map.Entry entry : (Set<Map.Entry>)stringsCopy.entrySet())
            {
                writer.writeStringNoTag((String)entry.getKey());
                writer.writeStringNoTag((String)entry.getValue());
            }
            // section end marker, also expected by readFile()
            writer.writeStringNoTag("~~%%!!");
            for (Map.Entry entry : (Set<Map.Entry>)longsCopy.entrySet())
            {
                writer.writeStringNoTag((String)entry.getKey());
                writer.writeInt64NoTag((Long)entry.getValue());
            }
            writer.writeStringNoTag("~~%%!!");
            writer.flush();
            bytes.close();
            byte[] data = bytes.toByteArray();
            File tmpFile = new File((new StringBuilder()).append(file1.getPath()).append(".tmp").toString());
            makeWritable(tmpFile);
            FileOutputStream out = null;
            try
            {
                out = new FileOutputStream(tmpFile);
                out.write(data);
            }
            finally
            {
                IoUtils.closeQuietly(out);
            }
            makeWritable(file1);
            // On a failed rename, the target is deleted and the rename is retried; if that also
            // fails, the data is written straight into the target file.
            if (!tmpFile.renameTo(file1))
            {
                SdkLog.warn((new StringBuilder("rename ")).append(tmpFile).append(" to ").append(file1).append(" failed.").toString());
                if (!file1.delete())
                {
                    SdkLog.warn((new StringBuilder("unable to delete file ")).append(file1).toString());
                }
                boolean renamed;
                if (!tmpFile.exists())
                {
                    SdkLog.warn((new StringBuilder("temp file is gone after failed rename ")).append(tmpFile).toString());
                    renamed = false;
                } else
                if (tmpFile.renameTo(file1))
                {
                    SdkLog.warn("rename succeeded after deleting target file");
                    renamed = true;
                } else
                {
                    renamed = false;
                }
                if (!renamed)
                {
                    // last resort: write the target file in place
                    SdkLog.warn("writing file directly");
                    makeWritable(file1);
                    FileOutputStream direct = null;
                    try
                    {
                        direct = new FileOutputStream(file1);
                        direct.write(data);
                    }
                    finally
                    {
                        IoUtils.closeQuietly(direct);
                    }
                }
            }
            // Records the version read at the start, not the current one; changes made during this
            // save have already raised version, so the next save still runs.
            cachedprefs.savedVersion.set(i);
        }
    }

    /**
     * Clears a read-only flag so the following write or rename over this file can proceed; a
     * missing file is left alone.
     */
    private static void makeWritable(File file1)
    {
        if (file1.exists() && !file1.canWrite())
        {
            SdkLog.warn((new StringBuilder("making file ")).append(file1).append(" writable.").toString());
            file1.setWritable(true);
        }
    }

    /**
     * Entries read before an error stay in the maps. Only an InvalidProtocolBufferException deletes
     * the file; other errors leave it for the next start.
     */
    private void readFile()
    {
        try (InputStream inputstream = new BufferedInputStream(new FileInputStream(file), 32768))
        {
            CodedInputStream reader = CodedInputStream.newInstance(inputstream);
            synchronized (this)
            {
                // Reads key/value string pairs until the marker that writeFile puts after the
                // string section.
                do
                {
                    String key = reader.readString();
                    if ("~~%%!!".equals(key))
                    {
                        break;
                    }
                    String value = reader.readString();
                    strings.put(key, value);
                } while (true);
                // Reads key/int64 pairs up to the final marker, matching writeInt64NoTag in
                // writeFile.
                do
                {
                    String key = reader.readString();
                    if ("~~%%!!".equals(key))
                    {
                        break;
                    }
                    long value = reader.readInt64();
                    longs.put(key, Long.valueOf(value));
                } while (true);
            }
        }
        catch (Exception exception)
        {
            SdkLog.error((new StringBuilder("Error reading from ")).append(file).toString(), exception);
            if (exception instanceof InvalidProtocolBufferException)
            {
                try
                {
                    file.delete();
                }
                catch (Exception exception1) { }
            }
        }
    }

    /**
     * Note the argument order, default first. A stored long is cut to its low 32 bits; for
     * example, 4294967297 returns 1.
     */
    public final synchronized int getInt(int defaultValue, String key)
    {
        Long value = (Long)longs.get(key);
        if (value == null)
        {
            return defaultValue;
        }
        return value.intValue();
    }

    public final synchronized long getLong(String key, long defaultValue)
    {
        Long value = (Long)longs.get(key);
        return value == null ? defaultValue : value.longValue();
    }

    public final SharedPreferences.Editor edit()
    {
        return new PrefsEditor(this);
    }

    /**
     * The first argument is the key and the second the default; the default is returned when the
     * key has no string value.
     */
    public final synchronized String getString(String s, String s1)
    {
        s = (String)strings.get(s);
        if (s != null)
        {
            s1 = s;
        }
        return s1;
    }

    /**
     * True if "expbits" is a key in either map, whatever its value.
     */
    public final synchronized boolean hasExpBits()
    {
        boolean flag;
        if (strings.containsKey("expbits") || longs.containsKey("expbits"))
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }
}
