/*
 * Holds one comeback trigger record as a message: a stage number, two Measurement sub-messages, a
 * ratio, an event name, a priority, and a payload that is either a Timeout or a Tag. Presence of
 * the plain fields is tracked as bits in bitField0_, while payloadCase_ records which payload
 * kind, field 2 or field 7, currently sits in payload_. getSerializedSize and writeTo walk the
 * fields in field-number order under the same presence tests. dynamicMethod serves the base-class
 * hooks: creating instances and builders, visiting field pairs, parsing wire input and handing out
 * a lazily built parser. Package-level static setters write single fields and their presence bits
 * on a given instance.
 */
package app.config;

import androidx.fragment.app.EnumOrdinals;

import proto.FormatException;
import proto.MessageBase;
import proto.ObjectReader;
import proto.ObjectWriter;
import proto.DefaultInstanceParser;
import proto.MessageLiteOrBuilder;
import proto.ExtensionRegistry;
import proto.MethodToInvoke;
import proto.MergeVisitor;
import proto.Parser;
import proto.Visitor;

import java.io.IOException;

public final class ComebackTrigger extends MessageBase implements MessageLiteOrBuilder {
    static final ComebackTrigger defaultInstance;
    /**
     * Presence bits are 1 for stage, 2 for title, 4 for body, 8 for ratio, 16 for event name and
     * 128 for priority. Each has-test and each serializer branch checks its bit, and a merge ORs
     * the other message's bits in.
     */
    int bitField0_;
    private Measurement bodyMessage_;
    String eventName_;
    /**
     * 0 means no payload, 2 means payload_ holds a Timeout, and 7 means it holds a Tag. The
     * getters cast payload_ only after checking this value, so the two fields must always be
     * changed together.
     */
    int payloadCase_ = 0;
    Object payload_;
    private int priority_;
    double ratio_;
    private int stage_;
    private Measurement titleMessage_;

    private static volatile DefaultInstanceParser parser;
    static {
        // The default instance is built once and frozen, and parser(), newBuilder() and several
        // dynamicMethod hooks all start from it.
        ComebackTrigger defaultInstance2 = new ComebackTrigger();
        defaultInstance = defaultInstance2;
        defaultInstance2.makeImmutable();
    }

    /**
     * stage_ starts at 1 and eventName_ at the empty string, so the getters never return an unset
     * value. No presence bit is set here, so writeTo emits neither field until a setter or the
     * parser marks it.
     */
    private ComebackTrigger() {
        this.stage_ = 1;
        this.eventName_ = "";
    }

    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

    /**
     * Only 1 and 2 survive the mapping. For example, a stored 2 gives known 2 and is returned,
     * while a stored 5 gives known 0.
     */
    public final int getStage() {
        int stage = this.stage_;
        int known;
        if (stage == 1) {
            known = 1;
        } else if (stage == 2) {
            known = 2;
        } else {
            known = 0;
        }
        // unknown stage numbers fall back to 1
        return known != 0 ? known : 1;
    }

    public final boolean hasTitleMessage() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * A null titleMessage_ is hidden behind Measurement's default instance, so callers never get
     * null. Use hasTitleMessage to tell an absent field from an empty one.
     */
    public final Measurement getTitleMessage() {
        Measurement measurement = this.titleMessage_;
        return measurement == null ? Measurement.getDefaultInstance() : measurement;
    }

    public final boolean hasBodyMessage() {
        return (this.bitField0_ & 4) == 4;
    }

    public final Measurement getBodyMessage() {
        Measurement measurement = this.bodyMessage_;
        return measurement == null ? Measurement.getDefaultInstance() : measurement;
    }

    public final boolean hasRatio() {
        return (this.bitField0_ & 8) == 8;
    }

    public final double getRatio() {
        return this.ratio_;
    }

    public final String getEventName() {
        return this.eventName_;
    }

    /**
     * Returns the shared Timeout default when the payload is absent and also when it is a Tag. A
     * caller cannot tell those two cases apart from the result alone.
     */
    public final Timeout getSessionPayload() {
        return this.payloadCase_ == 2 ? (Timeout) this.payload_ : Timeout.getDefaultInstance();
    }

    public final Tag getTag() {
        return this.payloadCase_ == 7 ? (Tag) this.payload_ : Tag.getDefaultInstance();
    }

    public final boolean hasPriority() {
        return (this.bitField0_ & 128) == 128;
    }

    public final int getPriority() {
        return this.priority_;
    }

    @Override
    public final int getSerializedSize() {
        // A memoizedSize of -1 marks the size as not yet computed. The first total is stored there
        // and returned on every later call without looking at the fields again.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            size2 = 0 + ObjectWriter.enumSize(1, this.stage_);
        }
        if (this.payloadCase_ == 2) {
            size2 += ObjectWriter.messageSize(2, (Timeout) this.payload_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += ObjectWriter.messageSize(3, getTitleMessage());
        }
        if ((this.bitField0_ & 4) == 4) {
            size2 += ObjectWriter.messageSize(4, getBodyMessage());
        }
        if ((this.bitField0_ & 8) == 8) {
            // Field 5 is written as a fixed 64-bit value, so its size is the tag plus exactly 8
            // bytes, whatever the ratio is.
            size2 += ObjectWriter.tagSize(5) + 8;
        }
        if ((this.bitField0_ & 16) == 16) {
            size2 += ObjectWriter.stringSize(6, this.eventName_);
        }
        if (this.payloadCase_ == 7) {
            size2 += ObjectWriter.messageSize(7, (Tag) this.payload_);
        }
        if ((this.bitField0_ & 128) == 128) {
            size2 += ObjectWriter.int32Size(8, this.priority_);
        }
        // Unknown fields kept from parsing, such as unrecognised stage numbers, count toward the
        // size, so they survive a rewrite.
        int total = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = total;
        return total;
    }

    @Override
    public final void writeTo(ObjectWriter output) throws IOException {
        // Fields go out in field-number order 1 to 8, under the same tests as getSerializedSize,
        // so the bytes written match the size reported.
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.stage_);
        }
        if (this.payloadCase_ == 2) {
            output.writeMessage(2, (Timeout) this.payload_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(3, getTitleMessage());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeMessage(4, getBodyMessage());
        }
        if ((this.bitField0_ & 8) == 8) {
            // The double's raw bit pattern is written, so NaN bit patterns and negative zero
            // round-trip unchanged.
            output.writeFixed64(5, Double.doubleToRawLongBits(this.ratio_));
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeString(6, this.eventName_);
        }
        if (this.payloadCase_ == 7) {
            output.writeMessage(7, (Tag) this.payload_);
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeInt32(8, this.priority_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        boolean payloadSet = true;
        // SwitchMaps turns the MethodToInvoke ordinal into a case number. Case 5 visits field
        // pairs of this and another instance, 1 and 4 create a blank instance and a builder, 2
        // returns the default, 3 has nothing to freeze, 6 parses, and 8 returns the parser.
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 5:
                Visitor visitor = (Visitor) arg;
                ComebackTrigger other = (ComebackTrigger) arg2;
                // Each visitor call gets both values and both presence flags, so the visitor
                // decides per field which side's value ends up in this instance.
                this.stage_ = visitor.visitInt(this.stage_, other.stage_, (this.bitField0_ & 1) == 1, (other.bitField0_ & 1) == 1);
                this.titleMessage_ = (Measurement) visitor.visitMessage(this.titleMessage_, other.titleMessage_);
                this.bodyMessage_ = (Measurement) visitor.visitMessage(this.bodyMessage_, other.bodyMessage_);
                this.ratio_ = visitor.visitDouble(hasRatio(), this.ratio_, other.hasRatio(), other.ratio_);
                this.eventName_ = visitor.visitString((this.bitField0_ & 16) == 16, this.eventName_, (other.bitField0_ & 16) == 16, other.eventName_);
                this.priority_ = visitor.visitInt(this.priority_, other.priority_, hasPriority(), other.hasPriority());
                int otherCase = other.payloadCase_;
                // payload field number 2 -> 1, 7 -> 2, none -> 3
                switch (SwitchMaps.payloadCase[EnumOrdinals.ordinal(otherCase != 0 ? otherCase != 2 ? otherCase != 7 ? 0 : 2 : 1 : 3)]) {
                    case 1:
                        // payloadSet stays true only when this side already holds the same payload
                        // kind as the other side. It tells visitOneofMessage whether there is a
                        // payload of that kind on this side to combine with.
                        if (this.payloadCase_ != 2) {
                            payloadSet = false;
                        }
                        this.payload_ = visitor.visitOneofMessage(payloadSet, this.payload_, other.payload_);
                        break;
                    case 2:
                        if (this.payloadCase_ != 7) {
                            payloadSet = false;
                        }
                        this.payload_ = visitor.visitOneofMessage(payloadSet, this.payload_, other.payload_);
                        break;
                    case 3:
                        // When the other side has no payload, the visitor is only told whether
                        // this side has one, and payload_ is left alone.
                        if (this.payloadCase_ == 0) {
                            payloadSet = false;
                        }
                        visitor.visitOneofNotSet(payloadSet);
                        break;
                }
                // Only a real merge copies the other side's payload kind and presence bits. A
                // non-zero other case overwrites this one; for example, this case 7 and other case
                // 2 ends as 2, with payload_ set by the visitor.
                if (visitor == MergeVisitor.INSTANCE) {
                    int otherPayloadCase = other.payloadCase_;
                    if (otherPayloadCase != 0) {
                        this.payloadCase_ = otherPayloadCase;
                    }
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case 1:
                return new ComebackTrigger();
            case 3:
                return null;
            case 4:
                return new ComebackTriggerBuilder();
            case 2:
                return defaultInstance;
            case 6:
                ObjectReader input = (ObjectReader) arg;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags combine field number and wire type as field*8+type. 8 is field 1
                        // varint, 18 is field 2 length-delimited, 26 and 34 are fields 3 and 4, 41
                        // is field 5 fixed64, 50 is field 6, 58 is field 7, and 64 is field 8
                        // varint. Tag 0 ends the input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            int rawValue = input.readInt32();
                            // only stage numbers 1 and 2 are known
                            if (rawValue != 1 && rawValue != 2) {
                                // The unrecognised number is kept among the unknown fields, so
                                // writeTo emits it again, while stage_ and bit 1 stay as they
                                // were.
                                storeUnknownVarint(1, rawValue);
                            } else {
                                this.bitField0_ = 1 | this.bitField0_;
                                this.stage_ = rawValue;
                            }
                        } else if (tag == 18) {
                            TimeoutBuilder subBuilder = null;
                            // A second Timeout is merged into the first only when the payload
                            // already holds a Timeout. If it held a Tag, that Tag is replaced
                            // outright.
                            if (this.payloadCase_ == 2) {
                                subBuilder = (TimeoutBuilder) ((Timeout) this.payload_).toBuilder();
                            }
                            this.payload_ = input.readMessage(Timeout.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Timeout) this.payload_);
                                this.payload_ = subBuilder.buildPartial();
                            }
                            this.payloadCase_ = 2;
                        } else if (tag == 26) {
                            // Repeated occurrences of field 3 merge into the earlier value rather
                            // than replace it. A builder made from the old value absorbs the newly
                            // read one.
                            MeasurementBuilder subBuilder2 = (this.bitField0_ & 2) == 2 ? (MeasurementBuilder) this.titleMessage_.toBuilder() : null;
                            this.titleMessage_ = (Measurement) input.readMessage(Measurement.parser(), extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.titleMessage_);
                                this.titleMessage_ = (Measurement) subBuilder2.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        } else if (tag == 34) {
                            MeasurementBuilder subBuilder3 = (this.bitField0_ & 4) == 4 ? (MeasurementBuilder) this.bodyMessage_.toBuilder() : null;
                            this.bodyMessage_ = (Measurement) input.readMessage(Measurement.parser(), extensionRegistry);
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom(this.bodyMessage_);
                                this.bodyMessage_ = (Measurement) subBuilder3.buildPartial();
                            }
                            this.bitField0_ |= 4;
                        } else if (tag == 41) {
                            this.bitField0_ |= 8;
                            this.ratio_ = input.readDouble();
                        } else if (tag == 50) {
                            String s = input.readString();
                            this.bitField0_ |= 16;
                            this.eventName_ = s;
                        } else if (tag == 58) {
                            TagBuilder subBuilder4 = null;
                            if (this.payloadCase_ == 7) {
                                subBuilder4 = (TagBuilder) ((Tag) this.payload_).toBuilder();
                            }
                            this.payload_ = input.readMessage(Tag.parser(), extensionRegistry);
                            if (subBuilder4 != null) {
                                subBuilder4.mergeFrom((Tag) this.payload_);
                                this.payload_ = subBuilder4.buildPartial();
                            }
                            this.payloadCase_ = 7;
                        } else if (tag == 64) {
                            this.bitField0_ |= 128;
                            this.priority_ = input.readInt32();
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (FormatException e) {
                        // The partly filled instance is attached before wrapping, so a caller can
                        // inspect what was read before the failure.
                        e.setUnfinishedMessage(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        // Plain I/O failures become a FormatException with the same message, so
                        // callers see a single failure type.
                        FormatException exception = new FormatException(e2.getMessage());
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // After parsing, control leaves the switch and returns defaultInstance. The parsed
                // data lives in this instance.
                break;
            case 7:
                break;
            case 8:
                // Double-checked creation on the volatile field builds at most one parser per
                // class, even with concurrent callers.
                if (parser == null) {
                    synchronized (ComebackTrigger.class) {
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

    /**
     * Marks the stage present and stores the number StageEnum gives for 1, so writeTo will now
     * emit field 1.
     */
    static void clearStage(ComebackTrigger instance) {
        instance.bitField0_ |= 1;
        instance.stage_ = enums.StageEnum.getNumber(1);
    }

    /**
     * Builds the Timeout from the builder and switches the payload kind to 2, discarding any Tag
     * held before.
     */
    static void setSessionPayload(ComebackTrigger instance, TimeoutBuilder builder) {
        instance.payload_ = builder.build();
        instance.payloadCase_ = 2;
    }

    /**
     * Sets bit 8 along with the value, so hasRatio and both serializers see the ratio.
     */
    static void setRatioToOne(ComebackTrigger instance) {
        instance.bitField0_ |= 8;
        instance.ratio_ = 1.0;
    }

    /**
     * Sets a fixed event name string together with bit 16, so field 6 gets written.
     */
    static void setComebackEventName(ComebackTrigger instance) {
        instance.bitField0_ |= 16;
        instance.eventName_ = "event_user_comeback";
    }

    public static ComebackTriggerBuilder newBuilder() {
        return (ComebackTriggerBuilder) defaultInstance.toBuilder();
    }
}
