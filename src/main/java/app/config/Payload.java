/*
 * Holds two lists of Item records and three optional flags, enabled, active and verified, stored
 * as fields 1 to 5. Lists are written entry by entry with no presence bit. Each flag is written
 * only when its bit (1, 2 or 4) is set. a() caches the total size in u, and b() emits the fields
 * in the same order, so the two agree. The stream merge in q() appends each parsed Item to the
 * list matching its tag, first swapping in a copy when e() is false.
 */
package app.config;

import e0.Z_2;
import e0.b0_2;
import e0.g0_2;
import e0.h0_2;
import e0.j0_2;

import java.io.IOException;

public final class Payload extends e0.U_2 implements h0_2 {
  static final Payload DEFAULT_INSTANCE;
  private static volatile e0.K_2 PARSER;

  private Z_2 items = e0.U_2.B();
  /**
   * Holds the same Item type as items, but under field 2.
   */
  private Z_2 extras = e0.U_2.B();
  private boolean enabled;
  private boolean active;
  private boolean verified;
  /**
   * Presence mask for the flags: 1 enabled, 2 active, 4 verified.
   */
  private int bits;

  private Payload() {
  }

  public static Payload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static j0_2 parser() {
    return DEFAULT_INSTANCE.w();
  }

  public final Z_2 getItems() {
    // Hands back the stored list itself, not a copy.
    return items;
  }

  public final int getItemsCount() {
    return items.size();
  }

  public final Z_2 getExtras() {
    return extras;
  }

  public final int getExtrasCount() {
    return extras.size();
  }

  public final boolean hasEnabled() {
    return (bits & 0x00000001) == 1;
  }

  public final boolean getEnabled() {
    return enabled;
  }

  public final boolean hasActive() {
    return (bits & 0x00000002) == 2;
  }

  public final boolean getActive() {
    return active;
  }

  /**
   * verified has no has-method; its presence is bit 4 of bits.
   */
  public final boolean getVerified() {
    return verified;
  }

  @Override
  public final int a() {
    int size = u;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Each entry adds its own size under field 1 (field 2 for extras); empty lists add nothing.
    for (int index = 0; index < items.size(); index++) {
      size += e0.C_2.o(1, (g0_2) items.get(index));
    }
    for (int index = 0; index < extras.size(); index++) {
      size += e0.C_2.o(2, (g0_2) extras.get(index));
    }
    if ((bits & 0x00000001) == 1) {
      // C takes only the field number, not the flag's value.
      size += e0.C_2.C(3);
    }
    if ((bits & 0x00000002) == 2) {
      size += e0.C_2.C(4);
    }
    if ((bits & 0x00000004) == 4) {
      size += e0.C_2.C(5);
    }
    size += t.j();
    u = size;
    return size;
  }

  @Override
  public final void b(e0.C_2 output) throws IOException {
    // Order and conditions match a(), so the bytes written equal the cached size.
    for (int index = 0; index < items.size(); index++) {
      output.h(1, (g0_2) items.get(index));
    }
    for (int index = 0; index < extras.size(); index++) {
      output.h(2, (g0_2) extras.get(index));
    }
    if ((bits & 0x00000001) == 1) {
      output.i(3, enabled);
    }
    if ((bits & 0x00000002) == 2) {
      output.i(4, active);
    }
    if ((bits & 0x00000004) == 4) {
      output.i(5, verified);
    }

    t.f(output);
  }

  @Override
  protected final Object q(e0.S_2 method, Object arg0, Object arg1) {
    // cases are the ordinals of e0.S_2
    switch (method.ordinal()) {
      case 4: { // new mutable instance
        return new Payload();
      }
      case 0: {
        return DEFAULT_INSTANCE;
      }
      case 3: { // make immutable
        // Freezes both lists. Later appends check e() and replace the list with a copy first.
        items.j();
        extras.j();
        return null;
      }
      case 5: { // new builder
        return new PayloadBuilder();
      }
      case 1: { // visit
        e0.T_2 visitor = (e0.T_2) arg0;
        Payload other = (Payload) arg1;
        items = visitor.j(items, other.items);
        extras = visitor.j(extras, other.extras);
        enabled = visitor.h(hasEnabled(), enabled, other.hasEnabled(), other.enabled);
        active = visitor.h(hasActive(), active, other.hasActive(), other.active);
        // verified tests bit 4 directly, where the other flags call hasEnabled and hasActive; the
        // test is the same.
        verified = visitor.h(
            (bits & 0x00000004) == 4, verified,
            (other.bits & 0x00000004) == 4, other.verified);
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
            // Tags 10 and 18 append to items and extras. Tags 24, 32 and 40 set enabled, active
            // and verified together with bits 1, 2 and 4.
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              case 10: {
                // If e() is false, the list is replaced by the copy from e0.U_2.o before the add.
                if (!items.e()) {
                  items = e0.U_2.o(items);
                }
                items.add((Item) input.d(Item.parser(), extensionRegistry));
                break;
              }
              case 18: {
                if (!extras.e()) {
                  extras = e0.U_2.o(extras);
                }
                extras.add((Item) input.d(Item.parser(), extensionRegistry));
                break;
              }
              case 24: {
                bits |= 0x00000001;
                enabled = input.r();
                break;
              }
              case 32: {
                bits |= 0x00000002;
                active = input.r();
                break;
              }
              case 40: {
                bits |= 0x00000004;
                verified = input.r();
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
            // b0_2 first.
            e.b(this);
            throw new RuntimeException(e);
          } catch (IOException e) {
            b0_2 exc = new b0_2(e.getMessage());
            exc.b(this);
            throw new RuntimeException(exc);
          } finally {
          }
        }
        // Returns the shared instance, not the record the fields were merged into.
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: { // parser
        // Double check around the lock, so PARSER is assigned once.
        if (PARSER == null) {
          synchronized (Payload.class) {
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
    Payload instance = new Payload();
    DEFAULT_INSTANCE = instance;
    // x() is called once on the shared instance while the class initialises.
    instance.x();
  }
}
