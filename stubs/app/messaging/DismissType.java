// Stand-in for Firebase in-app messaging's dismiss reasons.
package app.messaging;

public enum DismissType {
    CLICK
}
