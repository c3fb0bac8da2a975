// Stand-in for the unserved component library's provider of a dependency.
package deferred;

public interface DependencyProvider {
    Object get();
}
