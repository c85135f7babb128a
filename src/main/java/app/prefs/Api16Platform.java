package app.prefs;

/**
 * The platform for API 16 and later, where View.setBackground exists; callers call it directly.
 */
public class Api16Platform extends Platform
{
}
