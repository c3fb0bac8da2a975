// Stand-in for the unserved document store's async queue and its delayed task, which runs its work when handled.
package queue;

public class Scheduler {
    public static class DelayedTask {
        private final Runnable work;

        public DelayedTask(Runnable work) {
            this.work = work;
        }

        public void handle() {
            work.run();
        }
    }
}
