package app.config;

import e0.J_2;

/** Builder for {@link Profile}. */
public final class ProfileBuilder extends J_2
{
    ProfileBuilder()
    {
        super(Profile.defaultInstance);
    }

    /** Set timestamp. */
    public final void setTimestamp(long value)
    {
        // The copy check comes first so the change never lands on a shared or already built
        // instance.
        k();
        ((Profile)t).bits |= 2;
        ((Profile)t).timestamp = value;
    }

    /** Set level. */
    public final void setLevel(int value)
    {
        k();
        ((Profile)t).bits |= 1;
        ((Profile)t).level = value;
    }

    /** Set name; null is rejected. */
    public final void setName(String value)
    {
        k();
        // Calling getClass on null throws a NullPointerException before any presence bit is set.
        value.getClass();
        ((Profile)t).bits |= 4;
        ((Profile)t).name = value;
    }

    /** Set label; null is rejected. */
    public final void setLabel(String value)
    {
        k();
        // Null fails here, before bit 8 is set, so the label and its bit stay consistent.
        value.getClass();
        ((Profile)t).bits |= 8;
        ((Profile)t).label = value;
    }
}
