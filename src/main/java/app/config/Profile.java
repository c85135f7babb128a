/*
 * Holds an int level, a long timestamp and two strings, name and label, marked present by bits 1,
 * 2, 4 and 8, and converts them to and from bytes as fields 3 to 6. a() caches the size in u, and
 * b() writes the set fields in ascending order. q() creates, merges, parses or returns a lazily
 * built parser. ProfileBuilder writes the package-private fields and bits directly.
 */
package app.config;

import e0.C_2;
import e0.K_2;
import e0.Q_2;
import e0.S_2;
import e0.T_2;
import e0.U_2;
import e0.b0_2;
import e0.h0_2;
import e0.j0_2;
import e0.y_2;

import java.io.IOException;

/** Message with a level, a timestamp, a name and a label. */
public final class Profile extends U_2
  implements h0_2
{
  static final Profile defaultInstance;
  private static volatile K_2 parserCache;

  static
  {
    defaultInstance = new Profile();
    defaultInstance.x();
  }

  /**
   * Level.
   */
  int level;

  /**
   * Timestamp.
   */
  long timestamp;

  /**
   * Name.
   */
  String name = "";

  /**
   * Label.
   */
  String label = "";

  /**
   * Presence bits of the set fields.
   */
  int bits;

  private Profile()
  {
  }

  /** Return fresh builder. */
  public static ProfileBuilder newBuilder()
  {
    return (ProfileBuilder)defaultInstance.y();
  }

  /** Return parser for this message. */
  public static j0_2 parser()
  {
    return defaultInstance.w();
  }

  /** Return the level field. */
  public final int getLevel()
  {
    return level;
  }

  /** Return the timestamp field. */
  public final long getTimestamp()
  {
    return timestamp;
  }

  /** Return the name field. */
  public final String getName()
  {
    return name;
  }

  /** Return the label field. */
  public final String getLabel()
  {
    return label;
  }

  /** Serialized size of the set fields and unknown fields, memoized in u. */
  @Override
  public final int a()
  {
    // -1 means the size is not yet computed; otherwise the cached size is returned as is.
    int size = u;
    if(size != -1)
    {
      return size;
    }
    size = 0;
    if((bits & 1) == 1)
    {
      size += C_2.x(3, level);
    }
    if((bits & 2) == 2)
    {
      size += C_2.v(4, timestamp);
    }
    // Only the bit decides: a name set to an empty string still has bit 4 and is counted and
    // written.
    if((bits & 4) == 4)
    {
      size += C_2.p(5, name);
    }
    if((bits & 8) == 8)
    {
      size += C_2.p(6, label);
    }
    return u = size + t.j();
  }

  /** Writes the set fields and the unknown fields. */
  @Override
  public final void b(C_2 output)
    throws IOException
  {
    if((bits & 1) == 1)
    {
      output.t(3, level);
    }
    if((bits & 2) == 2)
    {
      output.f(4, timestamp);
    }
    if((bits & 4) == 4)
    {
      output.m(5, name);
    }
    if((bits & 8) == 8)
    {
      output.m(6, label);
    }
    t.f(output);
  }

  /** Dispatches the requested operation; SwitchMaps gives its case number. */
  @Override
  protected final Object q(S_2 operation, Object data, Object extra)
  {
    switch(SwitchMaps.methodToInvoke[operation.ordinal()])
    {
    case 1:
      return new Profile();
    case 2:
      return defaultInstance;
    case 3:
      return null;
    case 4:
      return new ProfileBuilder();
    case 5:
    {
      T_2 visitor = (T_2)data;
      Profile msg = (Profile)extra;
      // visitor.e takes its arguments in a different order from the other merges: both values
      // first, then both presence flags.
      level = visitor.e(level, msg.level, (bits & 1) == 1, (msg.bits & 1) == 1);
      timestamp = visitor.c((bits & 2) == 2, timestamp, (msg.bits & 2) == 2, msg.timestamp);
      name = visitor.m((bits & 4) == 4, name, (msg.bits & 4) == 4, msg.name);
      label = visitor.m((bits & 8) == 8, label, (msg.bits & 8) == 8, msg.label);
      // Bits are OR-ed only for visitor Q_2.a; bits 5 (level, name) here and 8 in msg give 13.
      if(visitor == Q_2.a)
      {
        bits |= msg.bits;
      }
      return this;
    }
    case 6:
    {
      y_2 input = (y_2)data;
      boolean done = false;
      while(!done)
      {
        try
        {
          int tag = input.a();
          switch(tag)
          {
          case 0:
            done = true;
            continue;
          // A tag is field * 8 + type: 24 and 32 are fields 3 and 4, and 42 and 50 are fields 5
          // and 6 with type 2.
          case 24:
            bits |= 1;
            level = input.u();
            continue;
          case 32:
            bits |= 2;
            timestamp = input.j();
            continue;
          case 42:
            // The string is read before bit 4 is set, so a failed read leaves the bit as it was.
            String s = input.s();
            bits |= 4;
            name = s;
            continue;
          case 50:
            // This local t shadows the inherited field t for the rest of the switch block.
            String t = input.s();
            bits |= 8;
            label = t;
            continue;
          default:
            // Unknown tags go to u(tag, input); a false result stops the loop like tag 0.
            if(u(tag, input))
            {
              continue;
            }
            done = true;
            continue;
          }
        }
        catch(b0_2 e)
        {
          // Failures leave q() only as a RuntimeException wrapping b0_2; an IOException is first
          // rewrapped as b0_2 with its message.
          e.b(this);
          throw new RuntimeException(e);
        }
        catch(IOException e)
        {
          b0_2 wrapped = new b0_2(e.getMessage());
          wrapped.b(this);
          throw new RuntimeException(wrapped);
        }
      }
      break;
    }
    case 7:
      break;
    case 8:
      // Double-checked on a volatile field under the class lock, so at most one K_2 is stored even
      // when threads race.
      if(parserCache == null)
      {
        synchronized(Profile.class)
        {
          if(parserCache == null)
          {
            parserCache = new K_2(defaultInstance);
          }
        }
      }
      return parserCache;
    default:
      throw new UnsupportedOperationException();
    }
    return defaultInstance;
  }
}
