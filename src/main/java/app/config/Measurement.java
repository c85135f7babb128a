/*
 * Holds a long count and a double scale, each with a presence bit in bits (1 and 2), and converts
 * them to and from bytes as fields 1 and 2. a() caches the size of the set fields in u, and b()
 * writes those fields in field order. q() creates instances, merges another Measurement, parses
 * input or returns a lazily built parser. MeasurementBuilder sets the package-private fields and
 * bits directly.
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

/** Message with a count and a scale that defaults to 1.0. */
public final class Measurement extends U_2
  implements h0_2
{
  static final Measurement defaultInstance;
  /**
   * Set once under the class lock in case 8; it is volatile so that a thread that sees it non-null
   * also sees the finished K_2.
   */
  private static volatile K_2 parserCache;

  static
  {
    defaultInstance = new Measurement();
    defaultInstance.x();
  }

  /**
   * Count.
   */
  long count;

  /**
   * Scale.
   */
  double scale = 1.0D;

  /**
   * Presence bits of the set fields.
   */
  int bits;

  private Measurement()
  {
  }

  /** Return fresh builder. */
  public static MeasurementBuilder newBuilder()
  {
    return (MeasurementBuilder)defaultInstance.y();
  }

  /** Return default instance. */
  public static Measurement getDefaultInstance()
  {
    return defaultInstance;
  }

  /** Return parser for this message. */
  public static j0_2 parser()
  {
    return defaultInstance.w();
  }

  /** Return the count field. */
  public final long getCount()
  {
    return count;
  }

  /** Return the scale field. */
  public final double getScale()
  {
    return scale;
  }

  /** Serialized size of the set fields and unknown fields, memoized in u. */
  @Override
  public final int a()
  {
    // -1 means the size is not computed yet; any other cached value is returned without reading
    // the fields.
    int size = u;
    if(size != -1)
    {
      return size;
    }
    size = 0;
    if((bits & 1) == 1)
    {
      size += C_2.v(1, count);
    }
    if((bits & 2) == 2)
    {
      size += C_2.D(2);
      // The scale always counts 8 bytes, the 64 raw bits that b() writes, whatever its value.
      size += 8;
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
      output.f(1, count);
    }
    if((bits & 2) == 2)
    {
      double value = scale;
      int field = 2;
      // Raw bits keep the exact bit pattern, NaN payloads included.
      output.u(field, Double.doubleToRawLongBits(value));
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
      return new Measurement();
    case 2:
      return defaultInstance;
    case 3:
      return null;
    case 4:
      return new MeasurementBuilder();
    case 5:
    {
      T_2 visitor = (T_2)data;
      Measurement msg = (Measurement)extra;
      count = visitor.c((bits & 1) == 1, count, (msg.bits & 1) == 1, msg.count);
      scale = visitor.i((bits & 2) == 2, scale, (msg.bits & 2) == 2, msg.scale);
      // Presence bits are combined only for visitor Q_2.a: bits 1 here and 2 in msg give 3.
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
          // A tag is field * 8 + type: 8 is field 1 with type 0, and 17 is field 2 * 8 + 1.
          case 8:
            bits |= 1;
            count = input.j();
            continue;
          case 17:
            bits |= 2;
            scale = input.f();
            continue;
          default:
            // Other tags go to u(tag, input); when it returns false, reading stops as it does at
            // tag 0.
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
          // Both failure paths leave as a RuntimeException wrapping b0_2; an IOException is first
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
      if(parserCache == null)
      {
        synchronized(Measurement.class)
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
    // Parsing and case 7 end here and return the shared default, not this.
    return defaultInstance;
  }
}
