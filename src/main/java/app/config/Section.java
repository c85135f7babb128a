package app.config;

import e0.C_2;
import e0.K_2;
import e0.S_2;
import e0.U_2;
import e0.b0_2;
import e0.h0_2;
import e0.j0_2;
import e0.y_2;

import java.io.IOException;

/**
 * A Document's section (Document field 3, repeated). No file reads a field of it, so it keeps the fields it parses as unknown fields and writes
 * them back.
 */
public final class Section extends U_2 implements h0_2 {
  static final Section DEFAULT_INSTANCE = new Section();
  /**
   * DEFAULT_INSTANCE is declared first, so the parser gets an instance that already exists.
   */
  private static final K_2 PARSER = new K_2(DEFAULT_INSTANCE);

  static {
    DEFAULT_INSTANCE.x();
  }

  private Section() {
  }

  /** The parser Document reads it with. */
  public static j0_2 parser() {
    return PARSER;
  }

  @Override
  public final int a() {
    // The value is worked out only while u is -1; later calls return it unchanged.
    if (u == -1) {
      u = t.j();
    }
    return u;
  }

  @Override
  public final void b(C_2 output) throws IOException {
    // With no declared fields, only what t holds is written back.
    t.f(output);
  }

  @Override
  protected final Object q(S_2 method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_INSTANCE:
        return new Section();
      case NEW_BUILDER:
        return new SectionBuilder();
      case MAKE_IMMUTABLE:
        return null;
      case VISIT:
        return this;
      case READ:
        y_2 input = (y_2) arg0;
        try {
          int tag = input.a();
          // The loop stops at tag 0, or when u returns false for a tag.
          while (tag != 0 && u(tag, input)) {
            tag = input.a();
          }
        } catch (b0_2 e) {
          e.b(this);
          // Both failures are rethrown unchecked; an IOException is wrapped in b0_2 with its
          // message first.
          throw new RuntimeException(e);
        } catch (IOException e) {
          throw new RuntimeException(new b0_2(e.getMessage()).b(this));
        }
        // READ fills this instance, but DEFAULT_INSTANCE is what gets returned.
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        return PARSER;
      default:
        return DEFAULT_INSTANCE;
    }
  }
}
