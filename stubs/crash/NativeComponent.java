// Stand-in for the unserved crash-report library's native component (a marker; the holder keeps it).
package crash;

public interface NativeComponent {
}
