/*
 * Holds a title, an updatedAt time and a list of tag strings, and converts them to and from bytes
 * as fields 1, 2 and 3. Title and updatedAt have presence bits 1 and 2; the list has none and
 * contributes one entry per element. a() caches the size in u, and b() writes title, updatedAt,
 * then each tag. q() creates, merges, parses or returns a lazily built parser. The fields are
 * private and have no setters, so only merge and parse change them.
 */
package app.config;

import e0.C_2;
import e0.K_2;
import e0.Q_2;
import e0.S_2;
import e0.T_2;
import e0.U_2;
import e0.Z_2;
import e0.b0_2;
import e0.h0_2;
import e0.j0_2;
import e0.y_2;

import java.io.IOException;

/** Message with a title, a timestamp and a repeated list of tags. */
public final class Snapshot extends U_2
  implements h0_2
{
  static final Snapshot defaultInstance;
  private static volatile K_2 parserCache;

  static
  {
    defaultInstance = new Snapshot();
    defaultInstance.x();
  }

  private String title = "";
  /**
   * Starts as the list from U_2.B(); parsing may swap it for U_2.o(tags) before adding.
   */
  private Z_2 tags = U_2.B();
  private long updatedAt;
  private int bits;

  private Snapshot()
  {
  }

  /** Return default instance. */
  public static Snapshot getDefaultInstance()
  {
    return defaultInstance;
  }

  /** Return parser for this message. */
  public static j0_2 parser()
  {
    return defaultInstance.w();
  }

  /** Return the title field. */
  public final String getTitle()
  {
    return title;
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
      size += C_2.p(1, title);
    }
    if((bits & 2) == 2)
    {
      size += C_2.v(2, updatedAt);
    }
    // Each element adds C_2.r of its string, which takes no field number; the next statement then
    // adds 1 per element, so 3 tags add 3 more bytes.
    for(int i = 0; i < tags.size(); i++)
    {
      size += C_2.r((String)tags.get(i));
    }
    size += 1 * tags.size();
    return u = size + t.j();
  }

  /** Writes the set fields and the unknown fields. */
  @Override
  public final void b(C_2 output)
    throws IOException
  {
    if((bits & 1) == 1)
    {
      output.m(1, title);
    }
    if((bits & 2) == 2)
    {
      output.f(2, updatedAt);
    }
    for(int i = 0; i < tags.size(); i++)
    {
      output.m(3, (String)tags.get(i));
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
      return new Snapshot();
    case 2:
      return defaultInstance;
    case 3:
      // Unlike case 3 in the other messages here, this case also calls tags.j() before returning
      // null.
      tags.j();
      return null;
    case 4:
      return new SnapshotBuilder();
    case 5:
    {
      T_2 visitor = (T_2)data;
      Snapshot msg = (Snapshot)extra;
      title = visitor.m((bits & 1) == 1, title, (msg.bits & 1) == 1, msg.title);
      updatedAt = visitor.c((bits & 2) == 2, updatedAt, (msg.bits & 2) == 2, msg.updatedAt);
      // The list merge goes through visitor.j with no presence flags, and its result replaces
      // tags.
      tags = visitor.j(tags, msg.tags);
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
          String s;
          int tag = input.a();
          switch(tag)
          {
          case 0:
            done = true;
            continue;
          // A tag is field * 8 + type: 10 is field 1 + 2 for the title, 16 is field 2 for
          // updatedAt, and 26 is field 3 + 2; each 26 that is read appends one element.
          case 10:
            s = input.s();
            bits |= 1;
            title = s;
            continue;
          case 16:
            bits |= 2;
            updatedAt = input.j();
            continue;
          case 26:
            s = input.s();
            // If tags.e() is false, the list is first replaced by U_2.o(tags), and the add goes to
            // that replacement.
            if(!tags.e())
            {
              tags = U_2.o(tags);
            }
            tags.add(s);
            continue;
          default:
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
          // Errors surface as a RuntimeException wrapping b0_2, with any IOException rewrapped as
          // b0_2 carrying its message.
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
      if(parserCache == null)
      {
        synchronized(Snapshot.class)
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
