/*
 * Holds a document record: an optional header, draft and archived flags, and lists of sections and
 * attachments. It converts the record to and from a stream of numbered fields. The bits mask
 * records which single fields were set. a() sizes and b() writes only those fields plus every list
 * entry, in the same field order, so the cached size matches what b() emits. q() handles each
 * operation chosen by an e0.S_2 value. DocumentBuilder writes the package-private fields directly
 * and sets the matching bit itself.
 */
package app.config;

import e0.Z_2;
import e0.b0_2;
import e0.g0_2;
import e0.h0_2;

import java.io.FileInputStream;
import java.io.IOException;

public final class Document extends e0.U_2 implements h0_2 {
  /**
   * Shared instance. The static block calls x() on it, and q returns it for ordinals 0 and 6 and
   * after a stream merge.
   */
  static final Document DEFAULT_INSTANCE = new Document();
  /**
   * Built lazily in q case 7 under a lock on Document.class. Volatile so the check made outside
   * the lock sees a fully built parser.
   */
  private static volatile e0.K_2 PARSER;

  Header header;
  private boolean draft;
  Z_2 sections = e0.U_2.B();
  boolean archived;
  Z_2 attachments = e0.U_2.B();
  /**
   * Presence mask: 1 means header was set, 2 draft, 4 archived. The lists have no bit, because an
   * empty list writes nothing.
   */
  int bits;

  private Document() {
  }

  public static Document parseFrom(FileInputStream stream) {
    // Parsing is handed to e0.U_2.k with DEFAULT_INSTANCE as the template for the result.
    return (Document) e0.U_2.k(DEFAULT_INSTANCE, stream);
  }

  public static DocumentBuilder newBuilder() {
    return (DocumentBuilder) DEFAULT_INSTANCE.y();
  }

  public final boolean getArchived() {
    return this.archived;
  }

  @Override
  public final int a() {
    // u caches the result. -1 means not yet computed, and any other value is returned without
    // walking the fields again.
    int size = this.u;
    if (size != -1) {
      return size;
    }
    if ((this.bits & 1) == 1) {
      // A null header still counts when bit 1 is set, since setHeader accepts null. The default
      // Header is sized in its place, and b() writes that same default, so both agree.
      Header current = this.header == null ? Header.getDefaultInstance() : this.header;
      size = e0.C_2.o(1, current) + 0;
    } else {
      size = 0;
    }
    if ((this.bits & 2) == 2) {
      size += e0.C_2.C(2);
    }
    // Each entry is sized under its field number with no presence check, so an empty list adds
    // zero.
    for (int i = 0; i < this.sections.size(); i++) {
      size += e0.C_2.o(3, (g0_2) this.sections.get(i));
    }
    if ((this.bits & 4) == 4) {
      size += e0.C_2.C(4);
    }
    for (int i = 0; i < this.attachments.size(); i++) {
      size += e0.C_2.o(5, (g0_2) this.attachments.get(i));
    }
    // Adds the size of the inherited t, which b() writes last through t.f.
    size += t.j();
    this.u = size;
    return size;
  }

  @Override
  public final void b(e0.C_2 output) throws IOException {
    // Same fields, conditions and order as a(), so the bytes written match the cached size.
    if ((this.bits & 1) == 1) {
      Header current = this.header == null ? Header.getDefaultInstance() : this.header;
      output.h(1, current);
    }
    if ((this.bits & 2) == 2) {
      output.i(2, this.draft);
    }
    for (int i = 0; i < this.sections.size(); i++) {
      output.h(3, (g0_2) this.sections.get(i));
    }
    if ((this.bits & 4) == 4) {
      output.i(4, this.archived);
    }
    for (int i = 0; i < this.attachments.size(); i++) {
      output.h(5, (g0_2) this.attachments.get(i));
    }
    t.f(output);
  }

  @Override
  protected final Object q(e0.S_2 method, Object arg0, Object arg1) {
    int done = 0;
    // cases are the ordinals of e0.S_2
    switch (method.ordinal()) {
      case 4: // new mutable instance
        return new Document();
      case 0:
        return DEFAULT_INSTANCE;
      case 3: // make immutable
        // Freezes both lists through j(). The merge code and DocumentBuilder test e() and swap in
        // a copy from e0.U_2.o before adding.
        this.sections.j();
        this.attachments.j();
        return null;
      case 5: // new builder
        return new DocumentBuilder();
      case 1: // visit
        e0.T_2 visitor = (e0.T_2) arg0;
        Document document = (Document) arg1;
        this.header = (Header) visitor.n(this.header, document.header);
        // draft and archived pass each side's presence bit along with its value; header and the
        // lists pass only the values.
        this.draft = visitor.h((this.bits & 2) == 2, this.draft, (document.bits & 2) == 2, document.draft);
        this.sections = visitor.j(this.sections, document.sections);
        this.archived = visitor.h((this.bits & 4) == 4, this.archived, (document.bits & 4) == 4, document.archived);
        this.attachments = visitor.j(this.attachments, document.attachments);
        // Presence bits are combined only for the visitor e0.Q_2.a; with any other visitor, bits
        // keeps its value.
        if (visitor == e0.Q_2.a) {
          this.bits |= document.bits;
        }
        return this;
      case 2: // merge from stream
        e0.y_2 input = (e0.y_2) arg0;
        e0.E_2 extensionRegistry = (e0.E_2) arg1;
        // done becomes 1 on end of input or an unhandled tag.
        while (done == 0) {
          try {
            int tag = input.a();
            // Tags pair with the field numbers used in b(): 10 is header (1), 16 draft (2), 26
            // sections (3), 32 archived (4), 42 attachments (5).
            switch (tag) {
              case 0:
                done = 1;
                break;
              case 10:
                // When a header is already present, a builder made from it receives the parsed
                // header through j, and that builder's l() becomes the stored header. So a
                // repeated field 1 does not simply overwrite the first one.
                HeaderBuilder headerBuilder = (this.bits & 1) == 1 ? (HeaderBuilder) this.header.y() : null;
                this.header = (Header) input.d(Header.parser(), extensionRegistry);
                if (headerBuilder != null) {
                  headerBuilder.j(this.header);
                  this.header = (Header) headerBuilder.l();
                }
                this.bits |= 1;
                break;
              case 16:
                this.bits |= 2;
                this.draft = input.r();
                break;
              case 26:
                // If e() is false, the list is replaced by the copy from e0.U_2.o before the add.
                if (!this.sections.e()) {
                  this.sections = e0.U_2.o(this.sections);
                }
                this.sections.add((Section) input.d(Section.parser(), extensionRegistry));
                break;
              case 32:
                this.bits |= 4;
                this.archived = input.r();
                break;
              case 42:
                if (!this.attachments.e()) {
                  this.attachments = e0.U_2.o(this.attachments);
                }
                this.attachments.add((Attachment) input.d(Attachment.parser(), extensionRegistry));
                break;
              default:
                // Unrecognised tags go to u(); when it returns false, parsing stops just as it
                // does for tag 0.
                if (u(tag, input)) {
                  break;
                }
                done = 1;
                break;
            }
          } catch (b0_2 e) {
            // The exception is given this instance through b() and then wrapped unchecked. A plain
            // IOException is first turned into a b0_2 carrying its message.
            e.b(this);
            throw new RuntimeException(e);
          } catch (IOException e2) {
            b0_2 formatException = new b0_2(e2.getMessage());
            formatException.b(this);
            throw new RuntimeException(formatException);
          } finally {
          }
        }
        // Fields were merged into this; the value returned is the shared instance, not the merged
        // record.
        return DEFAULT_INSTANCE;
      case 6:
        return DEFAULT_INSTANCE;
      case 7: // parser
        if (PARSER == null) {
          synchronized (Document.class) {
            if (PARSER == null) {
              PARSER = new e0.K_2(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    Document document = DEFAULT_INSTANCE;
    // x() is called once on the shared instance while the class initialises.
    document.x();
  }
}
