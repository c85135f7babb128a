package app.config;

import proto.MessageBuilder;

/**
 * Builder whose instance starts as the ConfigBundle default.
 */
public final class ConfigBuilder extends MessageBuilder {
    private ConfigBuilder() {
        super(ConfigBundle.DEFAULT_INSTANCE);
    }

    ConfigBuilder(int i) {
        this();
    }
}
