// Stand-in for the in-app message callbacks type.
package inapp;

public interface FiamCallback {
}
