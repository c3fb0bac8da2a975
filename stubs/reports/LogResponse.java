// Stand-in for the unserved transport backend's response to an upload: how long to wait before the next one.
package reports;

public class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
