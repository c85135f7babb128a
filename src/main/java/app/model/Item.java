/*
 * Holds two optional fields, data (field 1, bit 1) and kind (field 2, bit 2), and converts them to
 * and from a tagged binary form. q() dispatches on an operation ordinal to create, merge, parse or
 * hand out a shared K_2. a() caches the summed size of the set fields in u, and b() writes them in
 * field order. presenceBits, data and setKind are package-visible so ItemBuilder can change the
 * Item it holds. kind changes only through setKind, which refuses 0, through merging, or through
 * parsing, which accepts only 1 to 6.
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

import enums.ItemKind;

import java.io.IOException;

public final class Item extends U_2 implements h0_2 {
    private static volatile K_2 PARSER;
    static final Item DEFAULT_INSTANCE;
    int presenceBits;
    x_2 data = x_2.t;
    /**
     * Starts at 1 with bit 2 off, so a() and b() skip kind until it is set.
     */
    private int kind = 1;

    static {
        Item item = new Item();
        DEFAULT_INSTANCE = item;
        item.x();
    }

    private Item() {
    }

    /**
     * Returns DEFAULT_INSTANCE.y() cast to ItemBuilder, the same builder type that q() creates for
     * ordinal 5.
     */
    public static ItemBuilder newBuilder() {
        return (ItemBuilder) DEFAULT_INSTANCE.y();
    }

    /**
     * A kind of 0 reaches throw null, which raises a NullPointerException with nothing changed.
     * Any other value sets bit 2 and stores ItemKind.getNumber(kind).
     */
    static void setKind(Item item, int kind) {
        if (kind != 0) {
            item.presenceBits |= 2;
            item.kind = ItemKind.getNumber(kind);
            return;
        }
        throw null;
    }

    public static j0_2 parser() {
        return DEFAULT_INSTANCE.w();
    }

    @Override
    public final int a() {
        int memoizedSize = u;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // For example, presenceBits 3 counts data as field 1 and kind as field 2, while
        // presenceBits 0 leaves only t.j().
        int size = (presenceBits & 1) == 1 ? C_2.n(1, data) : 0;
        if ((presenceBits & 2) == 2) {
            size += C_2.A(2, kind);
        }
        int serializedSize = size + t.j();
        u = serializedSize;
        return serializedSize;
    }

    @Override
    public final void b(C_2 objectWriter) throws IOException {
        if ((presenceBits & 1) == 1) {
            objectWriter.g(1, data);
        }
        if ((presenceBits & 2) == 2) {
            objectWriter.t(2, kind);
        }
        t.f(objectWriter);
    }

    @Override
    protected final Object q(S_2 methodToInvoke, Object arg0, Object arg1) {
        // Cases are keyed by the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 4:
                return new Item();
            case 0:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 5:
                return new ItemBuilder(0);
            case 1:
                T_2 visitor = (T_2) arg0;
                Item item = (Item) arg1;
                // Both fields merge with their presence flags. The bits themselves are combined
                // only when the visitor is Q_2.a.
                data = visitor.k((presenceBits & 1) == 1, data, (item.presenceBits & 1) == 1, item.data);
                kind = visitor.e(kind, item.kind, (presenceBits & 2) == 2, (item.presenceBits & 2) == 2);
                if (visitor != Q_2.a) {
                    return this;
                }
                presenceBits |= item.presenceBits;
                return this;
            case 2:
                int readEnum;
                boolean done = false;
                while (!done) {
                    try {
                        y_2 objectReader = (y_2) arg0;
                        int readTag = objectReader.a();
                        if (readTag != 0) {
                            // Tag 10 is field 1 times eight plus type code 2, and tag 16 is field
                            // 2 with type code 0. These match b().
                            if (readTag == 10) {
                                presenceBits |= 1;
                                data = objectReader.t();
                            } else if (readTag == 16) {
                                readEnum = objectReader.u();
                                int knownKind = readEnum;
                                // Only 1 to 6 are accepted. For example, 7 or 0 leaves knownKind
                                // at 0, goes to s(2, readEnum), and leaves kind and bit 2 as they
                                // were.
                                switch (readEnum) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                        break;
                                    default:
                                        knownKind = 0;
                                        break;
                                }
                                if (knownKind == 0) {
                                    s(2, readEnum);
                                } else {
                                    presenceBits |= 2;
                                    kind = readEnum;
                                }
                            } else if (!u(readTag, objectReader)) {
                                // Unhandled tags go to u(). A false result stops parsing.
                                done = true;
                            }
                        } else {
                            // Tag 0 ends the input loop.
                            done = true;
                        }
                    } catch (b0_2 e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        b0_2 formatException = new b0_2(e2.getMessage());
                        formatException.b(this);
                        throw new RuntimeException(formatException);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return DEFAULT_INSTANCE;
            case 6:
                break;
            case 7:
                // Double-checked locking on the volatile PARSER, so only one K_2 is ever created.
                if (PARSER == null) {
                    synchronized (Item.class) {
                        if (PARSER == null) {
                            PARSER = new K_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }
}
