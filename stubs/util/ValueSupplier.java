// Stand-in for the unserved libraries' supplier type.
package util;

public interface ValueSupplier {
    Object get();
}
