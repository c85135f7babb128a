/*
 * Builder for PromoKindMessage, seeded with the default instance that class creates statically.
 */
package app.config;

import proto.MessageBuilder;

/** Builder for {@link PromoKindMessage}. */
public final class PromoKindMessageBuilder extends MessageBuilder {
    PromoKindMessageBuilder() {
        super(PromoKindMessage.defaultInstance);
    }
}
