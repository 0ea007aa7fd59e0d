/*
 * Abstract subtype of ResourcesWrapper that ensureThemedResources tests resources against.
 */
package app.compat;

public abstract class ThemedResources extends ResourcesWrapper {
}
