/*
 * Sets count or scale on the held Measurement after calling k(), writing the field and its
 * presence bit (1 for count, 2 for scale) directly.
 */
package app.config;

import e0.J_2;

/** Builder for {@link Measurement}. */
public final class MeasurementBuilder extends J_2
{
    MeasurementBuilder()
    {
        super(Measurement.getDefaultInstance());
    }

    /** Set scale. */
    public final void setScale(double value)
    {
        k();
        ((Measurement)t).bits |= 2;
        ((Measurement)t).scale = value;
    }

    /** Set count. */
    public final void setCount(long value)
    {
        k();
        ((Measurement)t).bits |= 1;
        ((Measurement)t).count = value;
    }
}
