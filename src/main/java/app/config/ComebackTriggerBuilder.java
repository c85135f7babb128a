/*
 * Edits a ComebackTrigger held in the inherited field t: each method calls k() first, then casts t
 * and passes it to a static ComebackTrigger method that makes the change.
 */
package app.config;

import e0.J_2;

/** Builder for {@link ComebackTrigger}. */
public final class ComebackTriggerBuilder extends J_2
{
    ComebackTriggerBuilder()
    {
        super(ComebackTrigger.defaultInstance);
    }

    /** Attach timeout options. */
    public final void setTimeout(TimeoutBuilder value)
    {
        k();
        ComebackTrigger.setSessionPayload((ComebackTrigger)t, value);
    }

    /** Clear timeout options. */
    public final void clearTimeout()
    {
        k();
        ComebackTrigger.clearStage((ComebackTrigger)t);
    }

    /**
     * Calls ComebackTrigger.setRatioToOne on the held message.
     */
    public final void clearRetry()
    {
        k();
        ComebackTrigger.setRatioToOne((ComebackTrigger)t);
    }

    /**
     * Calls ComebackTrigger.setComebackEventName on the held message.
     */
    public final void clearLimit()
    {
        k();
        ComebackTrigger.setComebackEventName((ComebackTrigger)t);
    }
}
