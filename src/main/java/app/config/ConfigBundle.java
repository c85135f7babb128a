/*
 * Holds a configuration record of sixteen numbered fields and converts it to and from the protobuf
 * wire format. Most fields are repeated strings or ints, plus one float list, nested Snapshot
 * entries and three optional scalars. Decoding happens in the case 6 loop of q, one tag at a time,
 * appending to lists or overwriting scalars. Encoding pairs a(), which computes and caches the
 * byte count, with b(), which writes the fields; both must cover the same fields under the same
 * presence bits in bitField0.
 */
package app.config;

import e0.C_2;
import e0.E_2;
import e0.K_2;
import e0.Q_2;
import e0.S_2;
import e0.T_2;
import e0.U_2;
import e0.X_2;
import e0.Y_2;
import e0.Z_2;
import e0.b0_2;
import e0.g0_2;
import e0.h0_2;
import e0.j0_2;
import e0.y_2;

import java.io.IOException;
import java.util.zip.GZIPInputStream;

public final class ConfigBundle extends U_2 implements h0_2 {
    /**
     * Presence bits for the optional scalars: 1 marks title (field 8), 2 marks enabled (field 9)
     * and 4 marks region (field 12). a(), b() and hasRegion test them, so a field holding its
     * default can still be told apart from one never set.
     */
    private int bitField0;
    private Z_2 keys = U_2.B();
    private Z_2 values = U_2.B();
    private Z_2 tags = U_2.B();
    private Z_2 labels = U_2.B();
    private Z_2 aliases = U_2.B();
    private Z_2 notes = U_2.B();
    private Y_2 levels = U_2.z();
    /**
     * Defaults to the empty string; bit 1 of bitField0, not the content, decides whether the title
     * is written.
     */
    private String title = "";
    private boolean enabled;
    private Z_2 hosts = U_2.B();
    private Z_2 entries = U_2.B();
    private String region = "";
    private Y_2 codes = U_2.z();
    private Z_2 paths = U_2.B();
    private X_2 weights = U_2.A();
    private Z_2 extras = U_2.B();
    static final ConfigBundle DEFAULT_INSTANCE;
    /**
     * Created lazily in case 8 of q; volatile so that the double-checked locking there publishes a
     * fully built instance to other threads.
     */
    private static volatile K_2 PARSER;

    static {
        // The shared default instance is built once at class load. q returns it for case 2 and
        // after cases 6 and 7, and parseFrom and parser() start from it.
        ConfigBundle configBundle = new ConfigBundle();
        DEFAULT_INSTANCE = configBundle;
        configBundle.x();
    }

    private ConfigBundle() {
    }

    /**
     * Delegates to U_2.k with the default instance and casts the result; the caller hands over a
     * gzip stream, so bytes are decompressed as they are read.
     */
    public static ConfigBundle parseFrom(GZIPInputStream gZIPInputStream) {
        return (ConfigBundle) U_2.k(DEFAULT_INSTANCE, gZIPInputStream);
    }

    public static j0_2 parser() {
        return DEFAULT_INSTANCE.w();
    }

    /**
     * The indexed getters read straight from the backing lists and cast, with no bounds check of
     * their own.
     */
    public final String getAliases(int index) {
        return (String) this.aliases.get(index);
    }

    public final int getCodeCount() {
        return this.codes.size();
    }

    public final int getCodes(int index) {
        return this.codes.l(index);
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final Snapshot getEntries(int index) {
        return (Snapshot) this.entries.get(index);
    }

    public final int getExtrasCount() {
        return this.extras.size();
    }

    public final void getExtras(int index) {
        String extra = (String) this.extras.get(index);
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final int getHostsCount() {
        return this.hosts.size();
    }

    public final String getHosts(int index) {
        return (String) this.hosts.get(index);
    }

    public final int getKeysCount() {
        return this.keys.size();
    }

    public final String getKeys(int index) {
        return (String) this.keys.get(index);
    }

    public final String getLabels(int index) {
        return (String) this.labels.get(index);
    }

    public final int getLevels(int index) {
        return this.levels.l(index);
    }

    public final String getNotes(int index) {
        return (String) this.notes.get(index);
    }

    public final int getPathsCount() {
        return this.paths.size();
    }

    public final void getPaths(int index) {
        String path = (String) this.paths.get(index);
    }

    /**
     * True once bit 4 is set, by reading tag 98 or by a merge that carries the bit over; getRegion
     * still returns "" while this is false.
     */
    public final boolean hasRegion() {
        return (this.bitField0 & 4) == 4;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getTags(int index) {
        return (String) this.tags.get(index);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValues(int index) {
        return (String) this.values.get(index);
    }

    public final int getWeightsCount() {
        return this.weights.size();
    }

    public final void getWeights(int index) {
        this.weights.l(index);
    }

    @Override
    public final int a() {
        // The result is cached in u, where -1 means not yet computed; a stored value is returned
        // without recounting, so it reflects the fields as they were when it was stored.
        int size = this.u;
        if (size != -1) {
            return size;
        }
        // repeated fields: payload sizes plus one tag byte per element (two for field 16)
        int dataSize = 0;
        for (int i = 0; i < this.keys.size(); i++) {
            dataSize += C_2.r((String) this.keys.get(i));
        }
        // Each field 1 string adds one tag byte, since tag 10 fits in seven bits; two keys whose
        // per-element sizes sum to 8 contribute 2 + 8 = 10 bytes.
        int total = this.keys.size() * 1 + dataSize;
        dataSize = 0;
        for (int i = 0; i < this.values.size(); i++) {
            dataSize += C_2.r((String) this.values.get(i));
        }
        total = this.values.size() * 1 + (total + dataSize);
        dataSize = 0;
        for (int i = 0; i < this.tags.size(); i++) {
            dataSize += C_2.r((String) this.tags.get(i));
        }
        total = this.tags.size() * 1 + (total + dataSize);
        dataSize = 0;
        for (int i = 0; i < this.labels.size(); i++) {
            dataSize += C_2.r((String) this.labels.get(i));
        }
        total = this.labels.size() * 1 + (total + dataSize);
        dataSize = 0;
        for (int i = 0; i < this.aliases.size(); i++) {
            dataSize += C_2.r((String) this.aliases.get(i));
        }
        total = this.aliases.size() * 1 + (total + dataSize);
        dataSize = 0;
        for (int i = 0; i < this.notes.size(); i++) {
            dataSize += C_2.r((String) this.notes.get(i));
        }
        total = this.notes.size() * 1 + (total + dataSize);
        dataSize = 0;
        for (int i = 0; i < this.levels.size(); i++) {
            dataSize += C_2.E(this.levels.l(i));
        }
        total = this.levels.size() * 1 + (total + dataSize);
        // The optional scalars are counted only when their presence bit is set, matching the
        // guards in b(); they pass field number 8 or 12 instead of having tag bytes added by hand.
        if ((this.bitField0 & 1) == 1) {
            total += C_2.p(8, this.title);
        }
        if ((this.bitField0 & 2) == 2) {
            total += C_2.C(9);
        }
        dataSize = 0;
        for (int i = 0; i < this.hosts.size(); i++) {
            dataSize += C_2.r((String) this.hosts.get(i));
        }
        total = this.hosts.size() * 1 + (total + dataSize);
        // For nested Snapshot entries no tag bytes are added by hand here; field number 11 is
        // passed to the call instead.
        for (int i = 0; i < this.entries.size(); i++) {
            total += C_2.o(11, (g0_2) this.entries.get(i));
        }
        if ((this.bitField0 & 4) == 4) {
            total += C_2.p(12, this.region);
        }
        dataSize = 0;
        for (int i = 0; i < this.codes.size(); i++) {
            dataSize += C_2.E(this.codes.l(i));
        }
        total = this.codes.size() * 1 + (total + dataSize);
        dataSize = 0;
        for (int i = 0; i < this.paths.size(); i++) {
            dataSize += C_2.r((String) this.paths.get(i));
        }
        total = this.paths.size() * 1 + (total + dataSize);
        // floats are fixed 4 bytes each
        total = this.weights.size() * 4 + total;
        // Plus one tag byte per weight, since b() writes each weight separately under field 15.
        total = this.weights.size() * 1 + total;
        dataSize = 0;
        for (int i = 0; i < this.extras.size(); i++) {
            dataSize += C_2.r((String) this.extras.get(i));
        }
        // Field 16 needs two tag bytes: its tag 16 << 3 | 2 = 130 is above 127, so the varint
        // spills into a second byte.
        total = this.extras.size() * 2 + (total + dataSize);
        // Bytes from t are added last, matching b(), which ends by handing the stream to t.
        this.u = this.t.j() + total;
        return this.u;
    }

    @Override
    public final void b(C_2 codedOutputStream) throws IOException {
        // Fields are written in ascending field-number order, 1 to 16, the same order a() sums
        // them; a field written here but not counted in a(), or the reverse, makes the computed
        // size disagree with the output.
        for (int i = 0; i < this.keys.size(); i++) {
            codedOutputStream.m(1, (String) this.keys.get(i));
        }
        for (int i = 0; i < this.values.size(); i++) {
            codedOutputStream.m(2, (String) this.values.get(i));
        }
        for (int i = 0; i < this.tags.size(); i++) {
            codedOutputStream.m(3, (String) this.tags.get(i));
        }
        for (int i = 0; i < this.labels.size(); i++) {
            codedOutputStream.m(4, (String) this.labels.get(i));
        }
        for (int i = 0; i < this.aliases.size(); i++) {
            codedOutputStream.m(5, (String) this.aliases.get(i));
        }
        for (int i = 0; i < this.notes.size(); i++) {
            codedOutputStream.m(6, (String) this.notes.get(i));
        }
        for (int i = 0; i < this.levels.size(); i++) {
            codedOutputStream.t(7, this.levels.l(i));
        }
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.m(8, this.title);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.i(9, this.enabled);
        }
        for (int i = 0; i < this.hosts.size(); i++) {
            codedOutputStream.m(10, (String) this.hosts.get(i));
        }
        for (int i = 0; i < this.entries.size(); i++) {
            codedOutputStream.h(11, (g0_2) this.entries.get(i));
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.m(12, this.region);
        }
        for (int i = 0; i < this.codes.size(); i++) {
            codedOutputStream.t(13, this.codes.l(i));
        }
        for (int i = 0; i < this.paths.size(); i++) {
            codedOutputStream.m(14, (String) this.paths.get(i));
        }
        for (int i = 0; i < this.weights.size(); i++) {
            // Each float is written as its raw 32-bit pattern, so NaN payloads and signed zero
            // keep their exact bits.
            codedOutputStream.w(15, Float.floatToRawIntBits(this.weights.l(i)));
        }
        for (int i = 0; i < this.extras.size(); i++) {
            codedOutputStream.m(16, (String) this.extras.get(i));
        }
        // Passed the stream after every known field, so whatever t writes ends the output.
        this.t.f(codedOutputStream);
    }

    @Override
    protected final Object q(S_2 methodToInvoke, Object arg0, Object arg1) {
        // The case numbers are values looked up in SwitchMaps by the ordinal of the S_2 argument.
        switch (SwitchMaps.methodToInvoke[methodToInvoke.ordinal()]) {
            case 1:
                return new ConfigBundle();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                // Calls j() on each of the thirteen list fields and returns null; the scalar
                // fields title, enabled and region are not touched.
                this.keys.j();
                this.values.j();
                this.tags.j();
                this.labels.j();
                this.aliases.j();
                this.notes.j();
                this.levels.j();
                this.hosts.j();
                this.entries.j();
                this.codes.j();
                this.paths.j();
                this.weights.j();
                this.extras.j();
                return null;
            case 4:
                return new ConfigBuilder(0);
            case 5:
                T_2 visitor = (T_2) arg0;
                ConfigBundle configBundle = (ConfigBundle) arg1;
                // Each list is replaced by what the visitor returns for this list and the other
                // message's list; string and message lists go through j, int lists through g and
                // the float list through d.
                this.keys = visitor.j(this.keys, configBundle.keys);
                this.values = visitor.j(this.values, configBundle.values);
                this.tags = visitor.j(this.tags, configBundle.tags);
                this.labels = visitor.j(this.labels, configBundle.labels);
                this.aliases = visitor.j(this.aliases, configBundle.aliases);
                this.notes = visitor.j(this.notes, configBundle.notes);
                this.levels = visitor.g(this.levels, configBundle.levels);
                // Scalars pass both presence flags along with both values, so the visitor sees an
                // unset title apart from a title set to "" with bit 1 on.
                this.title = visitor.m((this.bitField0 & 1) == 1, this.title, (configBundle.bitField0 & 1) == 1, configBundle.title);
                this.enabled = visitor.h((this.bitField0 & 2) == 2, this.enabled, (configBundle.bitField0 & 2) == 2, configBundle.enabled);
                this.hosts = visitor.j(this.hosts, configBundle.hosts);
                this.entries = visitor.j(this.entries, configBundle.entries);
                this.region = visitor.m(hasRegion(), this.region, configBundle.hasRegion(), configBundle.region);
                this.codes = visitor.g(this.codes, configBundle.codes);
                this.paths = visitor.j(this.paths, configBundle.paths);
                this.weights = visitor.d(this.weights, configBundle.weights);
                this.extras = visitor.j(this.extras, configBundle.extras);
                // Presence bits are OR-ed in only for the Q_2.a visitor: this holding 1 (title)
                // and the other holding 4 (region) gives 5. Any other visitor leaves bitField0 as
                // it was.
                if (visitor == Q_2.a) {
                    this.bitField0 |= configBundle.bitField0;
                }
                return this;
            case 6:
                y_2 codedInputStream = (y_2) arg0;
                E_2 extensionRegistry = (E_2) arg1;
                // Runs until tag 0 or until u rejects a tag. Repeated fields append in input
                // order; optional scalars overwrite, so when title appears twice the last value
                // wins.
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // tag = field number << 3 | wire type; 0 marks the end of input
                            int tag = codedInputStream.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    String value = codedInputStream.s();
                                    // Before an append, the list is swapped for the result of
                                    // U_2.o whenever e() is false; the same guard precedes every
                                    // append below, with n for int lists and m for the float list.
                                    if (!this.keys.e()) {
                                        this.keys = U_2.o(this.keys);
                                    }
                                    this.keys.add(value);
                                    break;
                                }
                                case 18: {
                                    String value = codedInputStream.s();
                                    if (!this.values.e()) {
                                        this.values = U_2.o(this.values);
                                    }
                                    this.values.add(value);
                                    break;
                                }
                                case 26: {
                                    String value = codedInputStream.s();
                                    if (!this.tags.e()) {
                                        this.tags = U_2.o(this.tags);
                                    }
                                    this.tags.add(value);
                                    break;
                                }
                                case 34: {
                                    String value = codedInputStream.s();
                                    if (!this.labels.e()) {
                                        this.labels = U_2.o(this.labels);
                                    }
                                    this.labels.add(value);
                                    break;
                                }
                                case 42: {
                                    String value = codedInputStream.s();
                                    if (!this.aliases.e()) {
                                        this.aliases = U_2.o(this.aliases);
                                    }
                                    this.aliases.add(value);
                                    break;
                                }
                                case 50: {
                                    String value = codedInputStream.s();
                                    if (!this.notes.e()) {
                                        this.notes = U_2.o(this.notes);
                                    }
                                    this.notes.add(value);
                                    break;
                                }
                                // Field 7 arrives either one varint at a time (tag 56, wire type
                                // 0) or as a packed block (tag 58, wire type 2); both paths append
                                // to levels, so mixed encodings in one input combine.
                                case 56:
                                    if (!this.levels.e()) {
                                        this.levels = U_2.n(this.levels);
                                    }
                                    this.levels.s(codedInputStream.u());
                                    break;
                                case 58: {
                                    // The packed byte length is passed to g and the result kept as
                                    // limit; values are read while v() is positive, and limit is
                                    // handed back to i once the block is drained.
                                    int limit = codedInputStream.g(codedInputStream.u());
                                    if (!this.levels.e() && codedInputStream.v() > 0) {
                                        this.levels = U_2.n(this.levels);
                                    }
                                    while (codedInputStream.v() > 0) {
                                        this.levels.s(codedInputStream.u());
                                    }
                                    codedInputStream.i(limit);
                                    break;
                                }
                                case 66: {
                                    String value = codedInputStream.s();
                                    // The bit is set whatever the string holds, so even an empty
                                    // title read from input counts as present.
                                    this.bitField0 |= 1;
                                    this.title = value;
                                    break;
                                }
                                case 72:
                                    this.bitField0 |= 2;
                                    // Bit 2 is set before the value is read, so enabled=false read
                                    // from input still counts as present and is written again by
                                    // b().
                                    this.enabled = codedInputStream.r();
                                    break;
                                case 82: {
                                    String value = codedInputStream.s();
                                    if (!this.hosts.e()) {
                                        this.hosts = U_2.o(this.hosts);
                                    }
                                    this.hosts.add(value);
                                    break;
                                }
                                case 90:
                                    if (!this.entries.e()) {
                                        this.entries = U_2.o(this.entries);
                                    }
                                    // Each tag 90 record is decoded with Snapshot's parser and the
                                    // same extension registry, then appended in input order.
                                    this.entries.add((Snapshot) codedInputStream.d(Snapshot.parser(), extensionRegistry));
                                    break;
                                case 98: {
                                    String value = codedInputStream.s();
                                    this.bitField0 |= 4;
                                    this.region = value;
                                    break;
                                }
                                // Field 13 repeats the varint and packed pair of field 7, using
                                // tags 104 and 106 into codes.
                                case 104:
                                    if (!this.codes.e()) {
                                        this.codes = U_2.n(this.codes);
                                    }
                                    this.codes.s(codedInputStream.u());
                                    break;
                                case 106: {
                                    int limit = codedInputStream.g(codedInputStream.u());
                                    if (!this.codes.e() && codedInputStream.v() > 0) {
                                        this.codes = U_2.n(this.codes);
                                    }
                                    while (codedInputStream.v() > 0) {
                                        this.codes.s(codedInputStream.u());
                                    }
                                    codedInputStream.i(limit);
                                    break;
                                }
                                case 114: {
                                    String value = codedInputStream.s();
                                    if (!this.paths.e()) {
                                        this.paths = U_2.o(this.paths);
                                    }
                                    this.paths.add(value);
                                    break;
                                }
                                case 122: {
                                    // A packed float block of length bytes holds length / 4
                                    // values: 12 bytes with 2 weights already stored passes 3 + 2
                                    // = 5 to p before the reads.
                                    int length = codedInputStream.u();
                                    int limit = codedInputStream.g(length);
                                    if (!this.weights.e() && codedInputStream.v() > 0) {
                                        X_2 floatList = this.weights;
                                        int size = floatList.size();
                                        this.weights = floatList.p((length / 4) + size);
                                    }
                                    while (codedInputStream.v() > 0) {
                                        this.weights.o(codedInputStream.h());
                                    }
                                    codedInputStream.i(limit);
                                    break;
                                }
                                // Tag 125 is field 15 with wire type 5, a single 32-bit float
                                // outside any packed block.
                                case 125:
                                    if (!this.weights.e()) {
                                        this.weights = U_2.m(this.weights);
                                    }
                                    this.weights.o(codedInputStream.h());
                                    break;
                                // Tag 130 is field 16 with wire type 2; it takes two bytes on the
                                // wire but arrives here as one int.
                                case 130: {
                                    String value = codedInputStream.s();
                                    if (!this.extras.e()) {
                                        this.extras = U_2.o(this.extras);
                                    }
                                    this.extras.add(value);
                                    break;
                                }
                                default:
                                    // Tags not listed above go to u; a false result ends the loop
                                    // as tag 0 does, leaving everything read so far in place.
                                    if (!u(tag, codedInputStream)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (b0_2 e2) {
                            // Decoding errors get this message attached through b(this) and are
                            // rethrown inside RuntimeException, so no checked exception leaves q;
                            // an IOException is first turned into a b0_2 carrying its message.
                            e2.b(this);
                            throw new RuntimeException(e2);
                        } catch (IOException e3) {
                            b0_2 formatException = new b0_2(e3.getMessage());
                            formatException.b(this);
                            throw new RuntimeException(formatException);
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case 7:
                break;
            case 8:
                // The unsynchronized read skips locking once PARSER exists; the second check
                // inside the lock keeps two racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (ConfigBundle.class) {
                        if (PARSER == null) {
                            PARSER = new K_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Cases 6 and 7 leave the switch and return the shared default instance, not this.
        return DEFAULT_INSTANCE;
    }
}
