/*
 * Holds a record with four optional fields (type, payload, title and summary) and converts it to
 * and from a tagged binary form. Each field has its own bit in presenceBits. Parsing, merging,
 * sizing and writing all check that bit, so a field counts as set only when its bit is on,
 * whatever its value. q() dispatches on an operation ordinal to create instances, return the
 * shared default or a builder, merge another Contact, parse input, or hand out one lazily created
 * K_2. a() sums the sizes of the set fields and caches the total in u, and b() writes the same
 * fields with the same field numbers.
 */
package app.model;

import e0.C_2;
import e0.K_2;
import e0.Q_2;
import e0.S_2;
import e0.T_2;
import e0.U_2;
import e0.b0_2;
import e0.h0_2;
import e0.j0_2;
import e0.x_2;
import e0.y_2;

import java.io.IOException;

public final class Contact extends U_2 implements h0_2 {
    /**
     * Created at most once, in q() for ordinal 7, and then reused for every later call.
     */
    private static volatile K_2 PARSER;
    /**
     * Built once in the static block, with x() called on it. ContactBuilder and the ordinal-0 and
     * parse paths of q() all hand back this one object.
     */
    static final Contact DEFAULT_INSTANCE;
    private String title;
    private String summary;
    private x_2 payload;
    /**
     * Bit 1 marks type, 2 payload, 4 title and 8 summary. Only type and summary have a has-method,
     * but all four bits drive a() and b().
     */
    private int presenceBits;
    private int type;

    static {
        Contact contact = new Contact();
        DEFAULT_INSTANCE = contact;
        contact.x();
    }

    /**
     * Private, so new Contacts come only from the static block and from q() for ordinal 4.
     * Defaults are x_2.t and empty strings, with every presence bit off.
     */
    private Contact() {
        this.payload = x_2.t;
        this.title = "";
        this.summary = "";
    }

    public static j0_2 parser() {
        return DEFAULT_INSTANCE.w();
    }

    public final boolean hasType() {
        return (presenceBits & 1) == 1;
    }

    public final int getType() {
        // A stored number that ContactType.forNumber maps to 0 is reported as 1. For example, a
        // type that was never set is 0 and reads back as 1.
        int forNumber = ContactType.forNumber(type);
        return forNumber == 0 ? 1 : forNumber;
    }

    public final x_2 getPayload() {
        return payload;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Bit 8 is set only by parsing tag 34 or by merging with Q_2.a. Assigning summary alone does
     * not set it.
     */
    public final boolean hasSummary() {
        return (presenceBits & 8) == 8;
    }

    public final String getSummary() {
        return summary;
    }

    @Override
    protected final Object q(S_2 methodToInvoke, Object arg0, Object arg1) {
        // Cases are keyed by the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 4:
                return new Contact();
            case 0:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 5:
                return new ContactBuilder(0);
            case 1:
                T_2 visitor = (T_2) arg0;
                Contact contact = (Contact) arg1;
                // Each field is merged through the visitor together with both objects' presence
                // flags. Bits 2 and 4 are tested inline because payload and title have no
                // has-method.
                type = visitor.e(type, contact.type, hasType(), contact.hasType());
                payload = visitor.k((presenceBits & 2) == 2, payload, (contact.presenceBits & 2) == 2, contact.payload);
                title = visitor.m((presenceBits & 4) == 4, title, (contact.presenceBits & 4) == 4, contact.title);
                summary = visitor.m(hasSummary(), this.summary, contact.hasSummary(), contact.summary);
                // Only with Q_2.a does this Contact take on every presence bit of contact. Any
                // other visitor returns with presenceBits unchanged.
                if (visitor != Q_2.a) {
                    return this;
                }
                presenceBits |= contact.presenceBits;
                return this;
            case 2:
                boolean done = false;
                while (!done) {
                    try {
                        y_2 objectReader = (y_2) arg0;
                        // A tag is the field number times eight plus a type code, so 8 is field 1,
                        // 18 field 2, 26 field 3 and 34 field 4. These match the numbers b()
                        // writes.
                        int readTag = objectReader.a();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                int readEnum = objectReader.u();
                                // Type values that ContactType.forNumber does not recognize are
                                // stored through s(1, value) as unknown fields. They are written
                                // back out, but type and hasType() stay unset.
                                if (ContactType.forNumber(readEnum) == 0) {
                                    s(1, readEnum);
                                } else {
                                    presenceBits |= 1;
                                    type = readEnum;
                                }
                            } else if (readTag == 18) {
                                // Field 2 sets bit 2 before the value is read, so a read failure
                                // still leaves the bit on.
                                presenceBits |= 2;
                                payload = objectReader.t();
                            } else if (readTag == 26) {
                                // Field 3. The string is read before bit 4 is set, so a failed
                                // read leaves title and its bit untouched.
                                String readString = objectReader.s();
                                presenceBits |= 4;
                                title = readString;
                            } else if (readTag == 34) {
                                // Field 4 follows the same order as title: read first, then bit 8
                                // and the value.
                                String readString2 = objectReader.s();
                                presenceBits |= 8;
                                summary = readString2;
                            } else if (!u(readTag, objectReader)) {
                                // Any other tag goes to u(readTag, objectReader). A false result
                                // ends the loop, as does a tag of 0.
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (b0_2 e) {
                        // A b0_2 receives this partly filled Contact through e.b(this) and leaves
                        // q() wrapped in a RuntimeException. An IOException is first turned into a
                        // b0_2 carrying its message.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        b0_2 formatException = new b0_2(e2.getMessage());
                        formatException.b(this);
                        throw new RuntimeException(formatException);
                    } catch (Throwable th) {
                        // Any other Throwable propagates unchanged.
                        throw th;
                    }
                }
                return DEFAULT_INSTANCE;
            case 6:
                break;
            case 7:
                // Double-checked locking. The volatile field plus a second null check inside the
                // lock means racing threads still create only one K_2.
                if (PARSER == null) {
                    synchronized (Contact.class) {
                        if (PARSER == null) {
                            PARSER = new K_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // Ordinals outside 0 to 7 are refused.
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only from ordinal 6.
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int a() {
        // A cached size of -1 means not yet computed. Any other value is returned without summing
        // again.
        int memoizedSize = u;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // Only fields whose bits are on count. For example, presenceBits 5 (bits 1 and 4) sizes
        // type as field 1 and title as field 3, and skips payload and summary.
        int size = (presenceBits & 1) == 1 ? C_2.A(1, type) : 0;
        if ((presenceBits & 2) == 2) {
            size += C_2.n(2, payload);
        }
        if ((presenceBits & 4) == 4) {
            size += C_2.p(3, title);
        }
        int knownSize = (presenceBits & 8) == 8 ? size + C_2.p(4, summary) : size;
        // The value of t.j() is added to the field sizes before caching, so the cached total
        // covers both.
        int serializedSize = knownSize + t.j();
        u = serializedSize;
        return serializedSize;
    }

    @Override
    public final void b(C_2 objectWriter) throws IOException {
        // Fields are written in field-number order 1 to 4 under the same bits a() checks, with
        // t.f(objectWriter) last.
        if ((presenceBits & 1) == 1) {
            objectWriter.t(1, type);
        }
        if ((presenceBits & 2) == 2) {
            objectWriter.g(2, payload);
        }
        if ((presenceBits & 4) == 4) {
            objectWriter.m(3, title);
        }
        if ((presenceBits & 8) == 8) {
            objectWriter.m(4, summary);
        }
        t.f(objectWriter);
    }
}
