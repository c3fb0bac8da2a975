// Stand-in for the unserved libraries' one-argument function type.
package util;

public interface ValueFunction {
    Object apply(Object value);
}
