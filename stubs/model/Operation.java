// Stand-in for WorkManager's operation type.
package model;

public class Operation {
}
