/*
 * Wraps one optional Content value as field 1, with presence bit 0x1 in flags. PayloadBuilder
 * calls setPayload, and Account and Batch use parser() and getDefaultInstance() to read and size
 * their header. q handles visiting, parsing and the shared default instance and parser.
 */
package app.model;

import app.config.Content;
import app.config.ContentBuilder;

import e0.C_2;
import e0.E_2;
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

/**
 * Protobuf message that wraps a single content value.
 */
public final class Payload extends U_2 implements h0_2 {
  private Payload() { }

  static final Payload defaultInstance = new Payload();
  
  public static PayloadBuilder newBuilder() {
    return (PayloadBuilder)defaultInstance.y();
  }

  /**
   * No null check: a null value still sets bit 0x1, and a() and b() then encode
   * Content.getDefaultInstance() in its place.
   */
  static void setPayload(Payload instance, Content value) {
    instance.payload = value;
    instance.flags |= 0x00000001;
  }

  /**
   * Account and Batch use this in a() and b() when their header bit is set but header is null.
   */
  public static Payload getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Account and Batch pass this to their input when reading tag 10.
   */
  public static j0_2 parser() {
    return defaultInstance.w();
  }

  /**
   * Created on the first GET_PARSER request under the class lock; volatile for the unlocked first
   * check in q.
   */
  private static volatile K_2 parser;


  int flags;

  Content payload;

  @Override
  public final int a() {
    // A value other than -1 in u is returned directly; otherwise the size is computed once and
    // stored there.
    int size = u;
    if (size != -1) return size;

    size = 0;
    if ((flags & 0x00000001) == 0x00000001) {
      size += C_2.o(1, payload == null ? Content.getDefaultInstance() : payload);
    }
    size += t.j();
    u = size;
    return size;
  }

  @Override
  public final void b(C_2 output) throws IOException {
    if ((flags & 0x00000001) == 0x00000001) {
      output.h(1, payload == null ? Content.getDefaultInstance() : payload);
    }
    t.f(output);
  }

  @SuppressWarnings("fallthrough")
  @Override
  protected final Object q(S_2 method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_INSTANCE: { return new Payload(); }
      case IS_INITIALIZED: { return defaultInstance; }
      case MAKE_IMMUTABLE: { return null; }
      case NEW_BUILDER: { return new PayloadBuilder(0); }
      case VISIT: {
        T_2 visitor = (T_2)arg0;
        Payload other = (Payload)arg1;
        payload = (Content)visitor.n(payload, other.payload);
        if (visitor == Q_2.a) {
          flags |= other.flags;
        }
        return this;
      }
      case READ: {
        y_2 input = (y_2)arg0;
        E_2 extensionRegistry = (E_2)arg1;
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
                ContentBuilder builder = null;
                // Unlike Account, payload is also checked for null, because setPayload can set bit
                // 0x1 with a null value; only a non-null earlier payload becomes a builder to
                // combine with the new one.
                if ((flags & 0x00000001) == 0x00000001 && payload != null) {
                  builder = (ContentBuilder)payload.y();
                }
                payload = (Content)input.d(Content.parser(), extensionRegistry);
                if (builder != null) {
                  builder.j(payload);
                  payload = (Content)builder.l();
                }
                flags |= 0x00000001;
                break;
              }
              default: {
                if (!u(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (b0_2 e) {
            e.b(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            b0_2 wrapped = new b0_2(e.getMessage());
            wrapped.b(this);
            throw new RuntimeException(wrapped);
          }
        }
      }
      // Reached by fall-through once the READ loop finishes, returning defaultInstance.
      case GET_DEFAULT_INSTANCE: {
        return defaultInstance;
      }
      case GET_PARSER: {
        if (parser == null) {
          synchronized (Payload.class) {
            if (parser == null) {
              parser = new K_2(defaultInstance);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    defaultInstance.x();
  }
}
