/*
 * Builder for TriggerList, starting from its default instance; the int argument is ignored.
 */
package app.config;

import proto.MessageBuilder;

public final class TriggerListBuilder extends MessageBuilder {
    private TriggerListBuilder() {
        super(TriggerList.defaultInstance);
    }

    TriggerListBuilder(int i) {
        this();
    }
}
