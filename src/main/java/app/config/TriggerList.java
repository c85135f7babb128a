/*
 * Holds a repeated list of ComebackTrigger messages under field 1 and no other fields. parseFrom
 * reads bytes starting from the frozen default instance, and the parser appends each field-1
 * message to triggers_. getSerializedSize and writeTo emit every element in list order, followed
 * by unknown fields. dynamicMethod also freezes the list, visits lists through a Visitor and hands
 * out a lazily created parser.
 */
package app.config;

import proto.ObjectWriter;
import proto.FormatException;
import proto.MessageBase;
import proto.MessageLite;
import proto.ObjectReader;
import proto.MessageLiteOrBuilder;
import proto.DefaultInstanceParser;
import proto.MessageList;
import proto.ExtensionRegistry;
import proto.MethodToInvoke;
import proto.Visitor;

import java.io.IOException;

public final class TriggerList extends MessageBase implements MessageLiteOrBuilder {
    static final TriggerList defaultInstance;
    /**
     * Starts as emptyMessageList(). The parser replaces it with a mutable copy before its first
     * add.
     */
    private MessageList triggers_ = emptyMessageList();

    private static volatile DefaultInstanceParser parser;
    static {
        TriggerList defaultInstance2 = new TriggerList();
        defaultInstance = defaultInstance2;
        defaultInstance2.makeImmutable();
    }

    private TriggerList() {
    }

    public static TriggerList parseFrom(byte[] data) {
        return (TriggerList) MessageBase.parseFrom(defaultInstance, data);
    }

    /**
     * Returns the internal list itself rather than a copy. After the freeze hook has run, the list
     * is immutable.
     */
    public final MessageList getTriggersList() {
        return this.triggers_;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Each element adds its own field-1 tag and length prefix to the total. The result is
        // cached in memoizedSize.
        for (int i = 0; i < this.triggers_.size(); i++) {
            size2 += ObjectWriter.messageSize(1, (MessageLite) this.triggers_.get(i));
        }
        int total = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = total;
        return total;
    }

    @Override
    public final void writeTo(ObjectWriter output) throws IOException {
        for (int i = 0; i < this.triggers_.size(); i++) {
            output.writeMessage(1, (MessageLite) this.triggers_.get(i));
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 5:
                this.triggers_ = ((Visitor) arg).visitList(this.triggers_, ((TriggerList) arg2).triggers_);
                return this;
            case 1:
                return new TriggerList();
            case 3:
                // The freeze hook makes the list immutable. The other messages here have no list
                // to freeze and just return null.
                this.triggers_.makeImmutable();
                return null;
            case 4:
                return new TriggerListBuilder(0);
            case 2:
                return defaultInstance;
            case 6:
                ObjectReader input = (ObjectReader) arg;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // The list may be the initial empty list or a frozen one, so it is
                            // swapped for a mutable copy before adding.
                            if (!this.triggers_.isModifiable()) {
                                this.triggers_ = MessageBase.mutableCopy(this.triggers_);
                            }
                            // Each tag 10 (field 1, length-delimited) adds a new element, so
                            // repeated occurrences append rather than merge.
                            this.triggers_.add((ComebackTrigger) input.readMessage(ComebackTrigger.parser(), extensionRegistry));
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (FormatException e) {
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        FormatException exception = new FormatException(e2.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // The parsed elements stay in this instance, and the hook returns defaultInstance.
                break;
            case 7:
                break;
            case 8:
                // Double-checked locking on the volatile field creates the parser only once.
                if (parser == null) {
                    synchronized (TriggerList.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }
}
