package app.config;

import e0.J_2;

/** Builder for {@link Timeout}. */
public final class TimeoutBuilder extends J_2
{
    TimeoutBuilder()
    {
        super(Timeout.getDefaultInstance());
    }

    /** Set millis to 300000. */
    public final void useDefaultMillis()
    {
        k();
        ((Timeout)t).bits |= 1;
        ((Timeout)t).millis = 300000L;
    }
}
