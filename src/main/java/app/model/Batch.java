/*
 * Holds a message with an optional Payload header (field 1, bit 0x1 in flags) and a repeated list
 * of Profile items (field 2) with no presence bit. BatchBuilder reaches addItem and setHeader to
 * fill the fields. a() and b() handle the header and then each item in list order. q handles
 * visiting, parsing and the shared default instance and parser in the same way as Account.
 */
package app.model;

import e0.C_2;
import e0.E_2;
import e0.K_2;
import e0.Q_2;
import e0.S_2;
import e0.T_2;
import e0.U_2;
import e0.Z_2;
import e0.b0_2;
import e0.g0_2;
import e0.h0_2;
import e0.y_2;

import java.io.IOException;

/**
 * Protobuf message with a header payload and a list of items.
 */
public final class Batch extends U_2 implements h0_2 {
  private Batch() { }

  /**
   * Returned for GET_DEFAULT_INSTANCE; the static block at the end runs x on it after this
   * assignment.
   */
  static final Batch defaultInstance = new Batch();

  public static BatchBuilder newBuilder() {
    return (BatchBuilder)defaultInstance.y();
  }

  private static volatile K_2 parser;

  int flags;
  Payload header;

  /**
   * Starts as U_2.B(); addItem and the READ path both replace it with U_2.o(items) before adding
   * whenever e() returns false.
   */
  Z_2 items = U_2.B();

  @Override
  public final int a() {
    int size = u;
    if (size != -1) return size;

    size = 0;
    if ((flags & 0x00000001) == 0x00000001) {
      size += C_2.o(1, header == null ? Payload.getDefaultInstance() : header);
    }
    // Each element is sized as its own field-2 entry, so three items add three tagged entries and
    // an empty list adds nothing.
    for (int i = 0; i < items.size(); i++) {
      size += C_2.o(2, (g0_2)items.get(i));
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
    for (int i = 0; i < items.size(); i++) {
      output.h(2, (g0_2)items.get(i));
    }
    t.f(output);
  }

  @SuppressWarnings("fallthrough")
  @Override
  protected final Object q(S_2 method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_INSTANCE: { return new Batch(); }
      case IS_INITIALIZED: { return defaultInstance; }
      // Only the items list gets j called on it here; header needs no step.
      case MAKE_IMMUTABLE: {
        items.j();
        return null;
      }
      case NEW_BUILDER: { return new BatchBuilder(0); }
      case VISIT: {
        T_2 visitor = (T_2)arg0;
        Batch other = (Batch)arg1;
        header = (Payload)visitor.n(header, other.header);
        // items is merged through the visitor's j and header through n; only the flags update
        // depends on the visitor being Q_2.a.
        items = visitor.j(items, other.items);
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
                PayloadBuilder builder = null;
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
                // Tag 18 is field 2 as length-delimited; each occurrence appends one Profile, so
                // three such entries in the stream give three items in that order.
                if (!items.e()) {
                  items = U_2.o(items);
                }
                items.add((Profile)input.d(Profile.parser(), extensionRegistry));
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
          synchronized (Batch.class) {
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

  static void addItem(Batch instance, Profile value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The null check runs before the list is touched, so a rejected value leaves items unchanged;
    // the e() guard matches the READ path for tag 18.
    if (!instance.items.e()) {
      instance.items = U_2.o(instance.items);
    }
    instance.items.add(value);
  }

  static void setHeader(Batch instance, PayloadBuilder builderForValue) {
    instance.header = (Payload)builderForValue.m();
    instance.flags |= 0x00000001;
  }

  static {
    defaultInstance.x();
  }
}
