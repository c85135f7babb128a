/*
 * Holds one long, millis, with presence bit 1, and converts it to and from bytes as field 1. a()
 * caches the size in u, and b() writes millis only when bit 1 is set. q() creates, merges, parses
 * or returns a lazily built parser. TimeoutBuilder writes millis and bits directly; its one setter
 * stores 300000 ms, five minutes.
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

/** Message with a single timeout in milliseconds. */
public final class Timeout extends U_2
  implements h0_2
{
  static final Timeout defaultInstance;
  private static volatile K_2 parserCache;

  static
  {
    defaultInstance = new Timeout();
    defaultInstance.x();
  }

  /**
   * Wait time.
   */
  long millis;

  /**
   * Presence bits of the set fields.
   */
  int bits;

  private Timeout()
  {
  }

  /** Return fresh builder. */
  public static TimeoutBuilder newBuilder()
  {
    return (TimeoutBuilder)defaultInstance.y();
  }

  /** Return default instance. */
  public static Timeout getDefaultInstance()
  {
    return defaultInstance;
  }

  /** Return parser for this message. */
  public static j0_2 parser()
  {
    return defaultInstance.w();
  }

  /** Return the millis field. */
  public final long getMillis()
  {
    // Returns 0 both when millis is unset and when it is set to 0; only bits tells the two apart.
    return millis;
  }

  /** Serialized size of the set fields and unknown fields, memoized in u. */
  @Override
  public final int a()
  {
    int size = u;
    if(size != -1)
    {
      return size;
    }
    size = 0;
    // An unset millis adds nothing, so an empty Timeout's size is just t.j().
    if((bits & 1) == 1)
    {
      size += C_2.v(1, millis);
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
      output.f(1, millis);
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
      return new Timeout();
    case 2:
      return defaultInstance;
    case 3:
      return null;
    case 4:
      return new TimeoutBuilder();
    case 5:
    {
      T_2 visitor = (T_2)data;
      Timeout msg = (Timeout)extra;
      millis = visitor.c((bits & 1) == 1, millis, (msg.bits & 1) == 1, msg.millis);
      // Bit 1 is carried over from msg only for visitor Q_2.a.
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
          // Tag 8 is field 1 * 8 with type 0, the only tag this message reads itself.
          case 8:
            bits |= 1;
            millis = input.j();
            continue;
          default:
            // Other tags go to u(tag, input); a false result stops the loop as tag 0 does.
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
          // b0_2 and IOException both leave as a RuntimeException; the IOException is first
          // rewrapped in b0_2 with its message.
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
      // Double-checked on a volatile field under the class lock, so at most one K_2 is ever
      // stored.
      if(parserCache == null)
      {
        synchronized(Timeout.class)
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
    // Parsing and case 7 both return the shared default here, not this.
    return defaultInstance;
  }
}
