// Stand-in for the unserved transport library's start-up initializer: schedules upload work for each stored context.
package scheduling;

import contexts.EventContext;
import storage.EventStore;

public class StartupScheduler {
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public StartupScheduler(EventStore eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }

    public interface WorkScheduler {
        void schedule(EventContext context, int attempt);
    }
}
