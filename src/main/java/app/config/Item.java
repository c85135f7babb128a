/*
 * Holds a name and a value string and a boolean flag. Each has a presence bit (1, 2 and 4) and is
 * stored as field 1, 2 or 4 of a stream of numbered fields. a() sums the sizes of the present
 * fields and caches the total in u; b() writes the same fields in the same order. Payload parses
 * each entry of its items and extras lists with parser().
 */
package app.config;

import e0.b0_2;
import e0.h0_2;
import e0.j0_2;

import java.io.IOException;

public final class Item extends e0.U_2 implements h0_2 {
  static final Item DEFAULT_INSTANCE;
  private static volatile e0.K_2 PARSER;

  /**
   * Both strings start non-null, so getName and getValue never return null, even when bit 1 or 2
   * is unset.
   */
  private String name = "";
  private String value = "";
  private boolean flag;
  /**
   * Presence mask: 1 name, 2 value, 4 flag.
   */
  private int bits;

  private Item() {
  }

  public static j0_2 parser() {
    return DEFAULT_INSTANCE.w();
  }

  public final String getName() {
    // Returned whether or not bit 1 is set; name has no has-method.
    return name;
  }

  public final String getValue() {
    return value;
  }

  public final boolean hasFlag() {
    return (bits & 0x00000004) == 4;
  }

  public final boolean getFlag() {
    return flag;
  }

  @Override
  public final int a() {
    int size = u;
    if (size != -1) {
      return size;
    }

    size = 0;
    if ((bits & 0x00000001) == 1) {
      size += e0.C_2.p(1, name);
    }
    if ((bits & 0x00000002) == 2) {
      size += e0.C_2.p(2, value);
    }
    if ((bits & 0x00000004) == 4) {
      // Numbers skip 3: flag is sized and written as field 4, and the merge reads it from tag 32.
      size += e0.C_2.C(4);
    }
    size += t.j();
    u = size;
    return size;
  }

  @Override
  public final void b(e0.C_2 output) throws IOException {
    if ((bits & 0x00000001) == 1) {
      output.m(1, name);
    }
    if ((bits & 0x00000002) == 2) {
      output.m(2, value);
    }
    if ((bits & 0x00000004) == 4) {
      output.i(4, flag);
    }

    t.f(output);
  }

  @Override
  protected final Object q(e0.S_2 method, Object arg0, Object arg1) {
    // cases are the ordinals of e0.S_2
    switch (method.ordinal()) {
      case 4: { // new mutable instance
        return new Item();
      }
      case 0: {
        return DEFAULT_INSTANCE;
      }
      case 3: { // make immutable
        // There is no list to freeze.
        return null;
      }
      case 5: { // new builder
        return new ItemBuilder();
      }
      case 1: { // visit
        e0.T_2 visitor = (e0.T_2) arg0;
        Item other = (Item) arg1;
        // Each field is passed with both sides' presence bits. The strings go through visitor.m
        // and the flag through visitor.h.
        name = visitor.m(
            (bits & 0x00000001) == 1, name,
            (other.bits & 0x00000001) == 1, other.name);
        value = visitor.m(
            (bits & 0x00000002) == 2, value,
            (other.bits & 0x00000002) == 2, other.value);
        flag = visitor.h(hasFlag(), flag, other.hasFlag(), other.flag);
        if (visitor == e0.Q_2.a) {
          bits |= other.bits;
        }
        return this;
      }
      case 2: { // merge from stream
        e0.y_2 input = (e0.y_2) arg0;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            // Tag 10 fills name (field 1), 18 fills value (field 2) and 32 fills flag (field 4).
            // Each sets its bit together with the value.
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 10: {
                String value = input.s();
                bits |= 0x00000001;
                name = value;
                break;
              }
              case 18: {
                String value = input.s();
                bits |= 0x00000002;
                // this. is required because the local String value shadows the field.
                this.value = value;
                break;
              }
              case 32: {
                bits |= 0x00000004;
                flag = input.r();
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
            // The exception is given this instance and wrapped unchecked. An IOException becomes a
            // b0_2 with its message first.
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
        // Double check around the lock, so the volatile PARSER is assigned once.
        if (PARSER == null) {
          synchronized (Item.class) {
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
    Item instance = new Item();
    DEFAULT_INSTANCE = instance;
    // x() is called once on the shared instance during class initialisation.
    instance.x();
  }
}
