package app.measurement;

import component.BaseTask;

/**
 * Component that registers itself with its host and can be initialized exactly once.
 */
public abstract class InitializableTask extends BaseTask {

    public boolean initialized;

    public InitializableTask(MeasurementHost measurementHost) {
        // The host counts components here. initializedCount rises only when initialize completes.
        super(measurementHost);
        ((MeasurementHost) this.host).componentCount++;
    }

    /** Throws if this component has not been initialized yet. */
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Initializes this component once; when {@link #doInitialize()} returns {@code false} the
     * host's initialized counter is incremented and this component is marked initialized.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A true return leaves initialized false, so initialize may be called again later.
        if (!doInitialize()) {
            ((MeasurementHost) this.host).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean doInitialize();
}
