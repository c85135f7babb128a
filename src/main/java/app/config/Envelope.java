/*
 * Wraps one optional Payload and converts it to and from a stream of numbered fields, with bit 1
 * of bits marking the payload as present. a() caches its size in u, and b() writes the same field
 * under the same condition. q() handles each operation chosen by an e0.S_2 value. Its stream merge
 * reads tag 10 as the payload and folds a repeated one into the earlier value through a builder.
 */
package app.config;

import e0.b0_2;
import e0.h0_2;
import e0.j0_2;

import java.io.IOException;

public final class Envelope extends e0.U_2 implements h0_2 {
  static final Envelope DEFAULT_INSTANCE;
  private static volatile e0.K_2 PARSER;

  /**
   * Stays null until set or parsed; getPayload() substitutes the default Payload, so a() and b()
   * never pass null.
   */
  private Payload payload;
  /**
   * Only bit 1 is used. It is set when a payload is parsed, or when a visit with e0.Q_2.a copies
   * it from the other side.
   */
  private int bits;

  private Envelope() {
  }

  public static Envelope parseFrom(byte[] data) {
    return (Envelope) e0.U_2.l(DEFAULT_INSTANCE, data);
  }

  public static j0_2 parser() {
    return DEFAULT_INSTANCE.w();
  }

  public final boolean hasPayload() {
    // Presence comes from the bit, not from payload being non-null.
    return (bits & 0x00000001) == 1;
  }

  public final Payload getPayload() {
    return payload == null ? Payload.getDefaultInstance() : payload;
  }

  @Override
  public final int a() {
    int size = u;
    // A value other than -1 is the cached size from an earlier call.
    if (size != -1) {
      return size;
    }

    size = 0;
    if ((bits & 0x00000001) == 1) {
      size += e0.C_2.o(1, getPayload());
    }
    size += t.j();
    u = size;
    return size;
  }

  @Override
  public final void b(e0.C_2 output) throws IOException {
    if ((bits & 0x00000001) == 1) {
      output.h(1, getPayload());
    }

    t.f(output);
  }

  @Override
  protected final Object q(e0.S_2 method, Object arg0, Object arg1) {
    // cases are the ordinals of e0.S_2
    switch (method.ordinal()) {
      case 4: { // new mutable instance
        return new Envelope();
      }
      case 0: {
        return DEFAULT_INSTANCE;
      }
      case 3: { // make immutable
        // Nothing to freeze, as there is no list field.
        return null;
      }
      case 5: { // new builder
        return new EnvelopeBuilder();
      }
      case 1: { // visit
        e0.T_2 visitor = (e0.T_2) arg0;
        Envelope other = (Envelope) arg1;
        payload = (Payload) visitor.n(payload, other.payload);
        // Presence bits are combined only for the visitor e0.Q_2.a.
        if (visitor == e0.Q_2.a) {
          bits |= other.bits;
        }
        return this;
      }
      case 2: { // merge from stream
        e0.y_2 input = (e0.y_2) arg0;
        e0.E_2 extensionRegistry = (e0.E_2) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 10: {
                PayloadBuilder builder = null;
                // An existing payload yields a builder that receives the parsed one through j.
                // That builder's l() then becomes the stored payload.
                if ((bits & 0x00000001) == 1) {
                  builder = (PayloadBuilder) payload.y();
                }
                payload = (Payload) input.d(Payload.parser(), extensionRegistry);
                if (builder != null) {
                  builder.j(payload);
                  payload = (Payload) builder.l();
                }
                bits |= 0x00000001;
                break;
              }
              default: {
                // An unhandled tag that u() does not accept ends the loop.
                if (!u(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (b0_2 e) {
            // The exception is given this instance and then wrapped unchecked. An IOException
            // becomes a b0_2 with the same message first.
            e.b(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            b0_2 exc = new b0_2(e.getMessage());
            exc.b(this);
            throw new RuntimeException(exc);
          } finally {
          }
        }
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: { // parser
        // Checked again inside the lock so that only one parser is ever assigned.
        if (PARSER == null) {
          synchronized (Envelope.class) {
            if (PARSER == null) {
              PARSER = new e0.K_2(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  static {
    Envelope instance = new Envelope();
    DEFAULT_INSTANCE = instance;
    // x() is called once on the shared instance during class initialisation.
    instance.x();
  }
}
