package app.config;

import e0.J_2;

/** Builder for {@link Tag}. */
public final class TagBuilder extends J_2
{
    TagBuilder()
    {
        super(Tag.getDefaultInstance());
    }
}
