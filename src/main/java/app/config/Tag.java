/*
 * Holds a string value and a boolean enabled flag, each with a presence bit (1 and 2), and
 * converts them to and from bytes as fields 1 and 2. a() caches the size in u, and b() writes the
 * set fields. q() creates, merges, parses or returns a lazily built parser. The fields are private
 * and neither Tag nor TagBuilder has a setter, so only merge and parse fill them.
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

/** Message with a string value and a boolean flag. */
public final class Tag extends U_2
  implements h0_2
{
  static final Tag defaultInstance;
  private static volatile K_2 parserCache;

  static
  {
    defaultInstance = new Tag();
    defaultInstance.x();
  }

  private String value = "";
  private boolean enabled;
  private int bits;

  private Tag()
  {
  }

  /** Return default instance. */
  public static Tag getDefaultInstance()
  {
    return defaultInstance;
  }

  /** Return parser for this message. */
  public static j0_2 parser()
  {
    return defaultInstance.w();
  }

  /** Return the value field. */
  public final String getValue()
  {
    return value;
  }

  /** Return the enabled field. */
  public final boolean getEnabled()
  {
    return enabled;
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
    if((bits & 1) == 1)
    {
      size += C_2.p(1, value);
    }
    // The size for enabled comes from C_2.C(2) alone, so true and false count the same.
    if((bits & 2) == 2)
    {
      size += C_2.C(2);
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
      output.m(1, value);
    }
    if((bits & 2) == 2)
    {
      // Written whenever bit 2 is set, even for false, so parsing it back sets bit 2 again.
      output.i(2, enabled);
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
      return new Tag();
    case 2:
      return defaultInstance;
    case 3:
      return null;
    case 4:
      return new TagBuilder();
    case 5:
    {
      T_2 visitor = (T_2)data;
      Tag msg = (Tag)extra;
      value = visitor.m((bits & 1) == 1, value, (msg.bits & 1) == 1, msg.value);
      // Merged with both presence flags; only for visitor Q_2.a does bits also gain msg's bits, as
      // in 1 | 2 = 3.
      enabled = visitor.h((bits & 2) == 2, enabled, (msg.bits & 2) == 2, msg.enabled);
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
          // A tag is field * 8 + type: 10 is field 1 with type 2, and 16 is field 2 with type 0.
          case 10:
            String s = input.s();
            bits |= 1;
            value = s;
            continue;
          case 16:
            bits |= 2;
            enabled = input.r();
            continue;
          default:
            // Unknown tags go to u(tag, input); a false result ends the loop.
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
          // Errors leave as a RuntimeException wrapping b0_2; an IOException is first rewrapped as
          // b0_2 with its message.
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
        synchronized(Tag.class)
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
