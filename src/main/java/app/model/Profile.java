/*
 * Holds a profile record (name, timestamp, a repeated list of Item entries, level, retries, flags
 * and a nested Extra) and converts it to and from a tagged binary form. Bits 1, 2, 4, 8, 16 and 32
 * of presenceBits mark name, timestamp, level, retries, flags and extra as set. The items list has
 * no bit and is sized and written entry by entry. Fields are package-visible so ProfileBuilder can
 * fill the Profile it holds. q() dispatches on an operation ordinal for creation, merging, parsing
 * and the shared K_2, while a() and b() keep one field order.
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
import e0.Z_2;
import e0.b0_2;
import e0.g0_2;
import e0.h0_2;
import e0.j0_2;
import e0.y_2;

import java.io.IOException;

public final class Profile extends U_2 implements h0_2 {
    private static volatile K_2 PARSER;
    static final Profile DEFAULT_INSTANCE;
    int flags;
    Extra extra;
    int presenceBits;
    long timestamp;
    int level;
    int retries;
    String name = "";
    /**
     * Starts as U_2.B(). Before any add, both parsing and ProfileBuilder.addItem replace the list
     * with U_2.o(items) when items.e() is false.
     */
    Z_2 items = U_2.B();

    static {
        Profile profile = new Profile();
        DEFAULT_INSTANCE = profile;
        profile.x();
    }

    private Profile() {
    }

    public static ProfileBuilder newBuilder() {
        return (ProfileBuilder) DEFAULT_INSTANCE.y();
    }

    public static j0_2 parser() {
        return DEFAULT_INSTANCE.w();
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final int getLevel() {
        return level;
    }

    /**
     * A null extra reads as Extra.getDefaultInstance(). a() and b() go through this method, so
     * they never pass null on.
     */
    public final Extra getExtra() {
        Extra extra = this.extra;
        return extra == null ? Extra.getDefaultInstance() : extra;
    }

    @Override
    public final int a() {
        int memoizedSize = u;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // Field numbers are 2, 3, 4, 5, 6, 8 and 9. For example, presenceBits 3 with two items
        // counts name, timestamp and two field-4 entries, and nothing else.
        int size = (presenceBits & 1) == 1 ? C_2.p(2, name) : 0;
        if ((presenceBits & 2) == 2) {
            size += C_2.v(3, timestamp);
        }
        // Each item adds its own field-4 term, and an empty list adds none.
        for (int i = 0; i < items.size(); i++) {
            size += C_2.o(4, (g0_2) items.get(i));
        }
        if ((presenceBits & 4) == 4) {
            size += C_2.x(5, level);
        }
        if ((presenceBits & 8) == 8) {
            size += C_2.x(6, retries);
        }
        if ((presenceBits & 16) == 16) {
            size += C_2.x(8, flags);
        }
        // Uses getExtra(), so with bit 32 on and extra null the default Extra is sized. b() writes
        // that same default.
        if ((presenceBits & 32) == 32) {
            size += C_2.o(9, getExtra());
        }
        int serializedSize = size + t.j();
        u = serializedSize;
        return serializedSize;
    }

    @Override
    public final void b(C_2 objectWriter) throws IOException {
        if ((presenceBits & 1) == 1) {
            objectWriter.m(2, name);
        }
        if ((presenceBits & 2) == 2) {
            objectWriter.f(3, timestamp);
        }
        // Items are written after timestamp and before level, in the same order a() counts them.
        for (int i = 0; i < items.size(); i++) {
            objectWriter.h(4, (g0_2) items.get(i));
        }
        if ((presenceBits & 4) == 4) {
            objectWriter.t(5, level);
        }
        if ((presenceBits & 8) == 8) {
            objectWriter.t(6, retries);
        }
        if ((presenceBits & 16) == 16) {
            objectWriter.t(8, flags);
        }
        if ((presenceBits & 32) == 32) {
            objectWriter.h(9, getExtra());
        }
        t.f(objectWriter);
    }

    @Override
    protected final Object q(S_2 methodToInvoke, Object arg0, Object arg1) {
        // Cases are keyed by the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 4:
                return new Profile();
            case 0:
                return DEFAULT_INSTANCE;
            case 3:
                // Calls items.j() before returning null. This is the only ordinal here that
                // touches the list.
                items.j();
                return null;
            case 5:
                return new ProfileBuilder(0);
            case 1:
                T_2 visitor = (T_2) arg0;
                Profile profile = (Profile) arg1;
                name = visitor.m((presenceBits & 1) == 1, name, (profile.presenceBits & 1) == 1, profile.name);
                timestamp = visitor.c((presenceBits & 2) == 2, timestamp, (profile.presenceBits & 2) == 2, profile.timestamp);
                // The list and extra are merged through the visitor without presence flags. The
                // bits are combined only when the visitor is Q_2.a.
                items = visitor.j(items, profile.items);
                level = visitor.e(level, profile.level, (presenceBits & 4) == 4, (profile.presenceBits & 4) == 4);
                retries = visitor.e(retries, profile.retries, (presenceBits & 8) == 8, (profile.presenceBits & 8) == 8);
                flags = visitor.e(flags, profile.flags, (presenceBits & 16) == 16, (profile.presenceBits & 16) == 16);
                extra = (Extra) visitor.n(extra, profile.extra);
                if (visitor == Q_2.a) {
                    presenceBits |= profile.presenceBits;
                }
                return this;
            case 2:
                E_2 extensionRegistry;
                boolean done = false;
                while (!done) {
                    try {
                        y_2 objectReader = (y_2) arg0;
                        // The registry taken from arg1 is passed to the nested parses of Item and
                        // Extra.
                        extensionRegistry = (E_2) arg1;
                        int readTag = objectReader.a();
                        if (readTag != 0) {
                            // A tag is the field number times eight plus a type code: 18 is name
                            // (2), 24 timestamp (3), 34 items (4), 40 level (5), 48 retries (6),
                            // 64 flags (8) and 74 extra (9).
                            if (readTag == 18) {
                                String readString = objectReader.s();
                                presenceBits |= 1;
                                name = readString;
                            } else if (readTag == 24) {
                                presenceBits |= 2;
                                timestamp = objectReader.j();
                            } else if (readTag == 34) {
                                if (!items.e()) {
                                    items = U_2.o(items);
                                }
                                // Each tag 34 parses one Item with Item.parser() and appends it,
                                // so repeated entries keep their input order.
                                items.add((Item) objectReader.d(Item.parser(), extensionRegistry));
                            } else if (readTag == 40) {
                                presenceBits |= 4;
                                level = objectReader.u();
                            } else if (readTag == 48) {
                                presenceBits |= 8;
                                retries = objectReader.u();
                            } else if (readTag == 64) {
                                presenceBits |= 16;
                                flags = objectReader.u();
                            } else if (readTag == 74) {
                                // When field 9 has already been seen, the new Extra goes through a
                                // builder made from the earlier one (extra.y(), then j and l)
                                // instead of simply replacing it. The first occurrence is stored
                                // as parsed.
                                ExtraBuilder builder = (presenceBits & 32) == 32 ? (ExtraBuilder) extra.y() : null;
                                extra = (Extra) objectReader.d(Extra.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.j(extra);
                                    extra = (Extra) builder.l();
                                }
                                // Set only after the value is stored, so the check above sees the
                                // previous state.
                                presenceBits |= 32;
                            } else if (!u(readTag, objectReader)) {
                                // Field numbers 1 and 7 and any others land here through u(). A
                                // false result ends parsing.
                                done = true;
                            }
                        } else {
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
                // Double-checked locking on the volatile PARSER keeps one shared K_2 even under
                // concurrent first calls.
                if (PARSER == null) {
                    synchronized (Profile.class) {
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
