// Stand-in for the state event type.
package app.events;

public class Event {
}
