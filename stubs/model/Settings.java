// Stand-in for WorkManager's work spec: id, whether it waits on content URIs, when it was last handed to schedulers.
package model;

public class Settings {
    public final String id;
    public final boolean hasContentUris;
    public long lastScheduledTime = -1L;

    public Settings(String id, boolean hasContentUris) {
        this.id = id;
        this.hasContentUris = hasContentUris;
    }
}
