// Stand-in for the in-app message dismiss type.
package inapp;

public enum DismissType {
    AUTO
}
