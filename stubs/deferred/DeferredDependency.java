// Stand-in for the unserved component library's deferred dependency: its handler is told once it is available.
package deferred;

public final class DeferredDependency {
    private DeferredDependency() {
    }

    public interface Handler {
        void onAvailable(DependencyProvider provider);
    }
}
