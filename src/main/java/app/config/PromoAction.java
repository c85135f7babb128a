/*
 * Holds one promotional action as a message with seven optional fields: a PromoKindMessage
 * sub-message, a Category number, a position, an enabled flag, a label, a limit and a count. Each
 * field has a presence bit in bitField0_, set by the parser and by the package-level static
 * setters that PromoActionBuilder calls after copyOnWrite. getSerializedSize and writeTo emit only
 * fields whose bit is set, in field-number order. dynamicMethod supplies the base-class hooks for
 * creating instances and builders, visiting field pairs, parsing wire input and returning a lazily
 * created parser.
 */
package app.config;

import proto.FormatException;
import proto.MessageBase;
import proto.MessageLiteOrBuilder;
import proto.MergeVisitor;
import proto.ObjectReader;
import proto.ObjectWriter;
import proto.ExtensionRegistry;
import proto.MethodToInvoke;
import proto.DefaultInstanceParser;
import proto.Visitor;

import java.io.IOException;

public final class PromoAction extends MessageBase implements MessageLiteOrBuilder {
    static final PromoAction defaultInstance;
    /**
     * Presence bits are 1 for kind, 2 for category, 4 for position, 8 for enabled, 16 for label,
     * 32 for limit and 64 for count. Bit order is not field-number order: kind is field 1, but
     * category is field 6.
     */
    int bitField0_;
    /**
     * category_ starts at -1 while bit 2 is clear. Only a Category number stored by setCategory or
     * by the parser replaces it.
     */
    int category_ = -1;
    int count_;
    boolean enabled_;
    int limit_;
    String label_ = "";
    PromoKindMessage kind_;
    int position_;

    private static volatile DefaultInstanceParser parser;
    static {
        PromoAction defaultInstance2 = new PromoAction();
        defaultInstance = defaultInstance2;
        defaultInstance2.makeImmutable();
    }

    private PromoAction() {
    }

    public static PromoActionBuilder newBuilder() {
        return (PromoActionBuilder) defaultInstance.toBuilder();
    }

    static void setPosition(PromoAction instance, int value) {
        instance.bitField0_ |= 4;
        instance.position_ = value;
    }

    /**
     * A null value is accepted here. With bit 1 set and kind_ null, both serializers substitute
     * PromoKindMessage's default instance.
     */
    static void setKind(PromoAction instance, PromoKindMessage value) {
        instance.kind_ = value;
        instance.bitField0_ |= 1;
    }

    static void setCategory(PromoAction instance, Category value) {
        // getClass() throws a NullPointerException on null before any field or bit changes.
        value.getClass();
        instance.bitField0_ |= 2;
        instance.category_ = value.getNumber();
    }

    static void setLabel(PromoAction instance, String value) {
        // As in setCategory, a null label is rejected before bit 16 is set.
        value.getClass();
        instance.bitField0_ |= 16;
        instance.label_ = value;
    }

    static void setEnabled(PromoAction instance, boolean value) {
        instance.bitField0_ |= 8;
        instance.enabled_ = value;
    }

    public static PromoAction getDefaultInstance() {
        return defaultInstance;
    }

    static void setLimit(PromoAction instance, int value) {
        instance.bitField0_ |= 32;
        instance.limit_ = value;
    }

    static void setCount(PromoAction instance, int value) {
        instance.bitField0_ |= 64;
        instance.count_ = value;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Bit 1 may be set while kind_ is null, so the default message stands in and is
            // counted as a present, empty sub-message.
            PromoKindMessage promoKindMessage = this.kind_;
            if (promoKindMessage == null) {
                promoKindMessage = PromoKindMessage.getDefaultInstance();
            }
            size2 = 0 + ObjectWriter.messageSize(1, promoKindMessage);
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += ObjectWriter.enumSize(6, this.category_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size2 += ObjectWriter.int32Size(7, this.position_);
        }
        if ((this.bitField0_ & 8) == 8) {
            // boolSize takes only the field number, since a bool's encoded size does not depend on
            // its value.
            size2 += ObjectWriter.boolSize(8);
        }
        if ((this.bitField0_ & 16) == 16) {
            size2 += ObjectWriter.stringSize(9, this.label_);
        }
        if ((this.bitField0_ & 32) == 32) {
            size2 += ObjectWriter.int32Size(10, this.limit_);
        }
        if ((this.bitField0_ & 64) == 64) {
            size2 += ObjectWriter.int32Size(11, this.count_);
        }
        int total = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = total;
        return total;
    }

    @Override
    public final void writeTo(ObjectWriter output) throws IOException {
        if ((this.bitField0_ & 1) == 1) {
            PromoKindMessage promoKindMessage = this.kind_;
            if (promoKindMessage == null) {
                promoKindMessage = PromoKindMessage.getDefaultInstance();
            }
            output.writeMessage(1, promoKindMessage);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeInt32(6, this.category_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeInt32(7, this.position_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBool(8, this.enabled_);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeString(9, this.label_);
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeInt32(10, this.limit_);
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeInt32(11, this.count_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object arg2) {
        // otherHasCount starts true and is cleared when the other instance lacks bit 64, giving
        // the visitor the other side's presence flag for count.
        boolean otherHasCount = true;
        boolean done2 = false;
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 5:
                Visitor visitor = (Visitor) arg;
                PromoAction other = (PromoAction) arg2;
                // kind_ is passed without presence flags, so the visitor decides from the two
                // references alone.
                this.kind_ = (PromoKindMessage) visitor.visitMessage(this.kind_, other.kind_);
                this.category_ = visitor.visitInt(this.category_, other.category_, (this.bitField0_ & 2) == 2, (other.bitField0_ & 2) == 2);
                this.position_ = visitor.visitInt(this.position_, other.position_, (this.bitField0_ & 4) == 4, (other.bitField0_ & 4) == 4);
                this.enabled_ = visitor.visitBoolean((this.bitField0_ & 8) == 8, this.enabled_, (other.bitField0_ & 8) == 8, other.enabled_);
                this.label_ = visitor.visitString((this.bitField0_ & 16) == 16, this.label_, (other.bitField0_ & 16) == 16, other.label_);
                this.limit_ = visitor.visitInt(this.limit_, other.limit_, (this.bitField0_ & 32) == 32, (other.bitField0_ & 32) == 32);
                int i = this.count_;
                if ((other.bitField0_ & 64) != 64) {
                    otherHasCount = false;
                }
                this.count_ = visitor.visitInt(i, other.count_, (this.bitField0_ & 64) == 64, otherHasCount);
                // Only a real merge ORs in the other side's presence bits, so fields present in
                // either instance stay marked.
                if (visitor == MergeVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case 1:
                return new PromoAction();
            case 3:
                return null;
            case 4:
                return new PromoActionBuilder(0);
            case 2:
                return defaultInstance;
            case 6:
                ObjectReader input = (ObjectReader) arg;
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) arg2;
                while (!done2) {
                    try {
                        // Tags are field*8+wire type. 10 is field 1 and 74 is field 9, both
                        // length-delimited. 48, 56, 64, 80 and 88 are the varint fields 6, 7, 8,
                        // 10 and 11.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done2 = true;
                        } else if (tag == 10) {
                            PromoKindMessageBuilder subBuilder = null;
                            // An earlier kind is merged with the newly read one through its
                            // builder. The added null check covers kind_ being null while bit 1 is
                            // set.
                            if ((this.bitField0_ & 1) == 1 && this.kind_ != null) {
                                subBuilder = (PromoKindMessageBuilder) this.kind_.toBuilder();
                            }
                            this.kind_ = (PromoKindMessage) input.readMessage(PromoKindMessage.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.kind_);
                                this.kind_ = (PromoKindMessage) subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        } else if (tag == 48) {
                            int value = input.readInt32();
                            // Category.forNumber returns null for numbers it does not know. Those
                            // are kept as unknown field 6 so they are written back unchanged, and
                            // category_ keeps its old value.
                            if (Category.forNumber(value) == null) {
                                storeUnknownVarint(6, value);
                            } else {
                                this.bitField0_ |= 2;
                                this.category_ = value;
                            }
                        } else if (tag == 56) {
                            this.bitField0_ |= 4;
                            this.position_ = input.readInt32();
                        } else if (tag == 64) {
                            this.bitField0_ |= 8;
                            this.enabled_ = input.readBool();
                        } else if (tag == 74) {
                            String s = input.readString();
                            this.bitField0_ |= 16;
                            this.label_ = s;
                        } else if (tag == 80) {
                            this.bitField0_ |= 32;
                            this.limit_ = input.readInt32();
                        } else if (tag == 88) {
                            this.bitField0_ |= 64;
                            this.count_ = input.readInt32();
                        } else if (!parseUnknownField(tag, input)) {
                            done2 = true;
                        }
                    } catch (FormatException e) {
                        // The partly parsed instance is attached before wrapping, so the data read
                        // before the failure stays reachable.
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
            // When the loop ends, control runs on into this case and breaks. A parse therefore
            // returns defaultInstance, while the data stays in this instance.
            case 7:
                break;
            case 8:
                // Lazily builds one shared parser under the class lock. The volatile read skips
                // locking once the parser exists.
                if (parser == null) {
                    synchronized (PromoAction.class) {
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
