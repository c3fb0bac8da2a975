// Stand-in for the unserved document store's async queue and its delayed task (plain).
package queue;

public class Scheduler {
    public static class DelayedTask {
    }
}
