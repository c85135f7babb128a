package app.collections;

/**
 * Base of the collection utility classes.
 */
public class BaseUtils {
}
