// Stand-in for the unserved transport library's start-up initializer: schedules upload work for each stored context.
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
