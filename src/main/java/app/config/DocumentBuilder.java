/*
 * Edits the Document held in the inherited field t, starting from Document.DEFAULT_INSTANCE. Each
 * method calls k() first and then writes the document's fields and presence bits directly.
 */
package app.config;

public final class DocumentBuilder
    extends e0.J_2 {
  DocumentBuilder() {
    super(Document.DEFAULT_INSTANCE);
  }

  public final void markArchived() {
    k();
    Document instance = (Document) this.t;
    // Bit 4 is set with the value so a() and b() include field 4.
    instance.bits |= 0x00000004;
    instance.archived = true;
  }

  public final void addSection(SectionBuilder builder) {
    k();
    Document instance = (Document) this.t;
    if (!instance.sections.e()) {
      instance.sections = e0.U_2.o(instance.sections);
    }
    // The Section built by m() is what gets stored, not the builder.
    Section section = (Section) builder.m();
    instance.sections.add(section);
  }

  public final void addAttachment(Attachment attachment) {
    k();
    Document instance = (Document) this.t;
    // A null attachment is rejected before the list is touched or copied.
    if (attachment == null) {
      throw new NullPointerException();
    }
    if (!instance.attachments.e()) {
      instance.attachments = e0.U_2.o(instance.attachments);
    }
    instance.attachments.add(attachment);
  }

  public final void setHeader(Header header) {
    k();
    Document instance = (Document) this.t;
    instance.header = header;
    // Bit 1 is set even for a null header; a() and b() then use Header.getDefaultInstance().
    instance.bits |= 0x00000001;
  }

}
