// Stand-in for the unserved task library's continuation: the callback run with a finished task.
package async;

public interface TaskCallback {
    Object onReport(TaskResult task);
}
