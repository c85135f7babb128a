/*
 * Holds one message with four optional fields: a Payload header (field 1), a String name (2), a
 * String label (3) and an Extra body (4), each tracked by one presence bit in flags. The
 * package-level static setters write a field and set its bit. a() and b() then size and write only
 * the fields whose bit is set, in field order, followed by t. q answers the generic requests (new
 * instance, builder, visit, read, parser) and shares one defaultInstance and one lazily built
 * parser with every caller.
 */
package app.model;

import config.Extra;
import config.ExtraBuilder;

import e0.C_2;
import e0.E_2;
import e0.K_2;
import e0.Q_2;
import e0.S_2;
import e0.T_2;
import e0.U_2;
import e0.b0_2;
import e0.h0_2;
import e0.y_2;

import java.io.IOException;

/**
 * Protobuf message with a header payload, a name, a label and a stamp.
 */
public final class Account extends U_2 implements h0_2 {
  /**
   * Created on the first GET_PARSER request; volatile so the double-checked locking in q publishes
   * a fully built K_2 to other threads.
   */
  private static volatile K_2 parser;

  /**
   * Returned for GET_DEFAULT_INSTANCE and IS_INITIALIZED; the static block at the end runs x on it
   * only after this assignment, since static initialisers run in textual order.
   */
  static final Account defaultInstance = new Account();

  private Account() { }

  /**
   * returns a new builder
   */
  public static SettingsBuilder newBuilder() {
    // The cast assumes defaultInstance.y() yields a SettingsBuilder, the type q creates for
    // NEW_BUILDER.
    return (SettingsBuilder)defaultInstance.y();
  }

  /**
   * Presence bits: 0x1 header, 0x2 name, 0x4 label, 0x8 body; a() and b() include a field only
   * when its bit is set.
   */
  int flags;
  Payload header;

  private String name = "";

  String label = "";

  Extra body;

  /**
   * Unlike setBody and setLabel there is no null check: header becomes whatever
   * builderForValue.m() returns, and bit 0x1 is set either way.
   */
  static void setHeader(Account instance, PayloadBuilder builderForValue) {
    instance.header = (Payload)builderForValue.m();
    instance.flags |= 0x00000001;
  }

  static void setBody(Account instance, Extra value) {
    if (value == null) {
      throw new NullPointerException();
    }
    instance.body = value;
    instance.flags |= 0x00000008;
  }

  /**
   * The null check comes first, so a null value throws before bit 0x4 is set and leaves label
   * unchanged.
   */
  static void setLabel(Account instance, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    instance.flags |= 0x00000004;
    instance.label = value;
  }

  @Override
  public final int a() {
    // A value other than -1 in u is returned at once; otherwise the size is computed and stored in
    // u, so it must stay in step with what b writes.
    int size = u;
    if (size != -1) return size;

    size = 0;
    if ((flags & 0x00000001) == 0x00000001) {
      // A set bit with a null header counts the size of Payload's default instance, the same value
      // b writes in that case.
      size += C_2.o(1, header == null ? Payload.getDefaultInstance() : header);
    }
    if ((flags & 0x00000002) == 0x00000002) {
      size += C_2.p(2, name);
    }
    if ((flags & 0x00000004) == 0x00000004) {
      size += C_2.p(3, label);
    }
    if ((flags & 0x00000008) == 0x00000008) {
      size += C_2.o(4, body == null ? Extra.getDefaultInstance() : body);
    }
    size += t.j();
    u = size;
    return size;
  }

  @Override
  public final void b(C_2 output) throws IOException {
    if ((flags & 0x00000001) == 0x00000001) {
      output.h(1, header == null ? Payload.getDefaultInstance() : header);
    }
    if ((flags & 0x00000002) == 0x00000002) {
      output.m(2, name);
    }
    if ((flags & 0x00000004) == 0x00000004) {
      output.m(3, label);
    }
    if ((flags & 0x00000008) == 0x00000008) {
      output.h(4, body == null ? Extra.getDefaultInstance() : body);
    }
    t.f(output);
  }

  @SuppressWarnings("fallthrough")
  @Override
  protected final Object q(S_2 method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_INSTANCE: { return new Account(); }
      case IS_INITIALIZED: { return defaultInstance; }
      case MAKE_IMMUTABLE: { return null; }
      case NEW_BUILDER: { return new SettingsBuilder(0); }
      // header and body go to n without their bits, the strings to m with both presence flags;
      // only for the visitor Q_2.a are the other message's bits ORed into flags.
      case VISIT: {
        T_2 visitor = (T_2)arg0;
        Account other = (Account)arg1;
        header = (Payload)visitor.n(header, other.header);
        name = visitor.m(
            (flags & 0x00000002) == 0x00000002,
            name,
            (other.flags & 0x00000002) == 0x00000002,
            other.name);
        label = visitor.m(
            (flags & 0x00000004) == 0x00000004,
            label,
            (other.flags & 0x00000004) == 0x00000004,
            other.label);
        body = (Extra)visitor.n(body, other.body);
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
            // A tag is field number << 3 | wire type: 10, 18, 26 and 34 are fields 1 to 4 as
            // length-delimited, and 0 ends the loop.
            int tag = input.a();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 10: {
                PayloadBuilder builder = null;
                // When field 1 was already read, the earlier header becomes a builder, the new
                // value goes through its j and l replaces header, so a repeated field 1 is
                // combined with the first rather than simply overwriting it.
                if ((flags & 0x00000001) == 0x00000001) {
                  builder = (PayloadBuilder)header.y();
                }
                header = (Payload)input.d(Payload.parser(), extensionRegistry);
                if (builder != null) {
                  builder.j(header);
                  header = (Payload)builder.l();
                }
                flags |= 0x00000001;
                break;
              }
              case 18: {
                String s = input.s();
                flags |= 0x00000002;
                name = s;
                break;
              }
              case 26: {
                String s = input.s();
                flags |= 0x00000004;
                label = s;
                break;
              }
              case 34: {
                ExtraBuilder builder = null;
                if ((flags & 0x00000008) == 0x00000008) {
                  builder = (ExtraBuilder)body.y();
                }
                body = (Extra)input.d(Extra.parser(), extensionRegistry);
                if (builder != null) {
                  builder.j(body);
                  body = (Extra)builder.l();
                }
                flags |= 0x00000008;
                break;
              }
              default: {
                // Any other tag is handed to u; parsing stops as soon as it returns false.
                if (!u(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (b0_2 e) {
            // Both failure paths pass this partly filled message to b on the exception and rethrow
            // it inside a RuntimeException; an IOException is first wrapped in a new b0_2 carrying
            // its message.
            e.b(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            b0_2 wrapped = new b0_2(e.getMessage());
            wrapped.b(this);
            throw new RuntimeException(wrapped);
          }
        }
      }
      // When the READ loop ends, control falls through into this case, so a finished parse returns
      // defaultInstance.
      case GET_DEFAULT_INSTANCE: {
        return defaultInstance;
      }
      case GET_PARSER: {
        if (parser == null) {
          synchronized (Account.class) {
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
