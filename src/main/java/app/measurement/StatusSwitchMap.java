/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package app.measurement;

public abstract class StatusSwitchMap {
}
