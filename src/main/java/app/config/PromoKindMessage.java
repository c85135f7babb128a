/*
 * A message type with no known fields: READ passes each tag to parseUnknownField, so everything
 * parsed lands in unknownFields, and getSerializedSize and writeTo both work from that same store.
 * dynamicMethod answers the base class's generic operation requests, such as new instance, new
 * builder, read and parser.
 */
package app.config;

import proto.DefaultInstanceParser;
import proto.FormatException;
import proto.MessageBase;
import proto.MessageLiteOrBuilder;
import proto.MethodToInvoke;
import proto.ObjectReader;
import proto.ObjectWriter;
import proto.Parser;

import java.io.IOException;

/**
 * The kind of a PromoAction (its field 1). No file reads a field of it, so it keeps the fields it
 * parses as unknown fields and writes them back.
 */
public final class PromoKindMessage extends MessageBase implements MessageLiteOrBuilder {
    static final PromoKindMessage defaultInstance = new PromoKindMessage();
    /**
     * Declared after defaultInstance because static fields initialize in textual order; in the
     * other order the parser would be built with null.
     */
    private static final DefaultInstanceParser parser = new DefaultInstanceParser(defaultInstance);

    static {
        defaultInstance.makeImmutable();
    }

    private PromoKindMessage() {
    }

    public static PromoKindMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser parser() {
        return parser;
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet worked out: the first call sizes the unknown fields and later calls
        // reuse that number.
        if (this.memoizedSize == -1) {
            this.memoizedSize = this.unknownFields.getSerializedSize();
        }
        return this.memoizedSize;
    }

    @Override
    public final void writeTo(ObjectWriter output) throws IOException {
        this.unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        switch (method) {
            case NEW_INSTANCE:
                return new PromoKindMessage();
            case NEW_BUILDER:
                return new PromoKindMessageBuilder();
            case MAKE_IMMUTABLE:
                return null;
            case VISIT:
                return this;
            case READ:
                ObjectReader input = (ObjectReader) arg;
                try {
                    int tag = input.readTag();
                    // The loop ends on tag 0 or when parseUnknownField returns false for a tag.
                    while (tag != 0 && parseUnknownField(tag, input)) {
                        tag = input.readTag();
                    }
                } catch (FormatException e) {
                    // Both failure paths attach this partly read message to a FormatException and
                    // rethrow it wrapped in a RuntimeException.
                    e.setUnfinishedMessage(this);
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(new FormatException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The parsed fields stay in this object, yet READ returns the default instance.
                return defaultInstance;
            case GET_PARSER:
                return parser;
            default:
                return defaultInstance;
        }
    }
}
