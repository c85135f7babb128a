/*
 * Holds a message with an optional boolean (field 1), a repeated list of Contact entries (field
 * 2), a repeated list of floats (field 3), an optional int level (field 4) and an optional String
 * label (field 5). The three optional fields use bits 0x1, 0x2 and 0x4 of flags. parseFrom builds
 * an instance from bytes, and the getters expose the fields read-only. b() writes one tagged entry
 * per float, and a() sizes that form, while READ accepts the floats both one per tag and as a
 * packed run.
 */
package app.model;

import e0.C_2;
import e0.E_2;
import e0.K_2;
import e0.Q_2;
import e0.S_2;
import e0.T_2;
import e0.U_2;
import e0.X_2;
import e0.Z_2;
import e0.b0_2;
import e0.g0_2;
import e0.h0_2;
import e0.y_2;

import java.io.IOException;

/**
 * Protobuf message with a flag, repeated entries, repeated float values,
 * a level and a label.
 */
public final class Metrics extends U_2 implements h0_2 {
  private static volatile K_2 parser;

  static final Metrics defaultInstance = new Metrics();

  private Metrics() { }
  /**
   * Parses data through U_2.l, starting from defaultInstance.
   */
  public static Metrics parseFrom(byte[] data) {
    return (Metrics)U_2.l(defaultInstance, data);
  }

  /**
   * Bits: 0x1 enabled, 0x2 level, 0x4 label; the two lists carry no bit and are simply empty when
   * absent.
   */
  private int flags;
  private boolean enabled;

  private Z_2 entries = U_2.B();

/**
 * returns the number of entries
 */
  public final int getEntriesCount() {
    return entries.size();
  }
  
/**
 * returns the entry at the given index
 */
  public final Contact getEntry(int index) {
    // Elements are stored untyped and cast back; READ only ever adds Contact values to this list.
    return (Contact)entries.get(index);
  }

  private X_2 values = U_2.A();

/**
 * returns the value at the given index
 *
 * @param index position in the value list
 */
  public final float getValue(int index) {
    return values.l(index);
  }

  private int level;

/**
 * returns the level
 */
  public final int getLevel() {
    return level;
  }

  private String label = "";

/**
 * returns the label
 */
  public final String getLabel() {
    return label;
  }

  @Override
  public final int a() {
    int size = u;
    if (size != -1) return size;

    size = 0;
    if ((flags & 0x00000001) == 0x00000001) {
      // Only the field number is passed for the boolean, so its counted size cannot depend on
      // whether enabled is true or false.
      size += C_2.C(1);
    }
    for (int i = 0; i < entries.size(); i++) {
      size += C_2.o(2, (g0_2)entries.get(i));
    }
    {
      // Each float costs a fixed 4 bytes plus a 1-byte tag (field 3 with wire type 5 gives tag 29,
      // which fits one byte); for 3 values this adds 12 + 3 = 15, matching b's one entry per
      // value.
      int dataSize = 0;
      dataSize = 4 * values.size();
      size += dataSize;
      size += 1 * values.size();
    }
    if ((flags & 0x00000002) == 0x00000002) {
      size += C_2.x(4, level);
    }
    if ((flags & 0x00000004) == 0x00000004) {
      size += C_2.p(5, label);
    }
    size += t.j();
    u = size;
    return size;
  }

  @Override
  public final void b(C_2 output) throws IOException {
    if ((flags & 0x00000001) == 0x00000001) {
      output.i(1, enabled);
    }
    for (int i = 0; i < entries.size(); i++) {
      output.h(2, (g0_2)entries.get(i));
    }
    for (int i = 0; i < values.size(); i++) {
      // floatToRawIntBits keeps the exact bit pattern, including any NaN payload, so a value reads
      // back with the same bits.
      output.w(3, Float.floatToRawIntBits(values.l(i)));
    }
    if ((flags & 0x00000002) == 0x00000002) {
      output.t(4, level);
    }
    if ((flags & 0x00000004) == 0x00000004) {
      output.m(5, label);
    }
    t.f(output);
  }

  @SuppressWarnings("fallthrough")
  @Override
  protected final Object q(S_2 method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_INSTANCE: { return new Metrics(); }
      case IS_INITIALIZED: { return defaultInstance; }
      case MAKE_IMMUTABLE: {
        entries.j();
        values.j();
        return null;
      }
      case NEW_BUILDER: { return new MetricsBuilder(0); }
      case VISIT: {
        T_2 visitor = (T_2)arg0;
        Metrics other = (Metrics)arg1;
        // h and m take each presence flag before its value, while e for level takes both values
        // first and then both flags; reordering these arguments changes their meaning.
        enabled = visitor.h(
            (flags & 0x00000001) == 0x00000001,
            enabled,
            (other.flags & 0x00000001) == 0x00000001,
            other.enabled);
        entries = visitor.j(entries, other.entries);
        values = visitor.d(values, other.values);
        level = visitor.e(
             level,
            other.level,
            (flags & 0x00000002) == 0x00000002,
            (other.flags & 0x00000002) == 0x00000002);
        label = visitor.m(
            (flags & 0x00000004) == 0x00000004,
            label,
            (other.flags & 0x00000004) == 0x00000004,
            other.label);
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
            // The default label sits before the numbered cases, but a Java switch matches by
            // value, so tags 8 to 42 still reach their own cases.
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              default: {
                if (!u(tag, input)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 as varint; 18 and 42 are fields 2 and 5 length-delimited, and 32
              // is field 4 as varint.
              case 8: {
                flags |= 0x00000001;
                enabled = input.r();
                break;
              }
              case 18: {
                if (!entries.e()) {
                  entries = U_2.o(entries);
                }
                entries.add((Contact)input.d(Contact.parser(), extensionRegistry));
                break;
                }
              // Tag 26 is field 3 packed: a length-prefixed run of 4-byte floats read until v()
              // reaches 0, after which the value from g(length) is passed back to i.
              case 26: {
                {
                  int length = input. u();
                  int limit = input.g(length);
                  // When e() is false and bytes remain, the list is replaced by p with room for
                  // length / 4 more floats; a 12-byte run reserves 3 slots.
                  if (!values.e()
                      && input.v() > 0) {
                    final int alloc =
                        length / 4; 
                    values = values
                        .p(values.size() + alloc);
                  }
                  while (input.v() > 0) {
                    values.o(input.h());
                  }
                  input.i(limit);
                }
                break;
              }
              // Tag 29 is field 3 as a single fixed 32-bit value, the form b writes; accepting
              // both 26 and 29 lets either encoding be read.
              case 29: {
                if (!values.e()) {
                  values = U_2.m(values);
                }
                values.o(input.h());
                break;
              }
              case 32: {
                flags |= 0x00000002;
                level = input.u();
                break;
                }
              case 42: {
                String s = input.s();
                flags |= 0x00000004;
                label = s;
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
      // Reached by fall-through once the READ loop finishes.
      case GET_DEFAULT_INSTANCE: {
        return defaultInstance;
      }
      case GET_PARSER: {
        if (parser == null) {
          synchronized (Metrics.class) {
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
