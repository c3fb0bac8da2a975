// Stand-in for datatransport's start-up initializer, whose fields and constructor are not public: schedules upload work for each stored context.
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import storage.EventStore;

public class StartupScheduler {
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public StartupScheduler(EventStore eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
