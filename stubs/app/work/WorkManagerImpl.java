// Stand-in for WorkManager's implementation type.
package app.work;

public class WorkManagerImpl {
}
