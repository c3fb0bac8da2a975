// Stand-in for the unserved transport library's context of queued events (the backend they go to).
package contexts;

public class EventContext {
    public final String backendName;

    public EventContext(String backendName) {
        this.backendName = backendName;
    }
}
