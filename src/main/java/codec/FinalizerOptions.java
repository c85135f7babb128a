package codec;

/**
 * Options of a {@link RequestFinalizer}. The defaults (the only ones) fill every common field.
 */
public final class FinalizerOptions {
}
