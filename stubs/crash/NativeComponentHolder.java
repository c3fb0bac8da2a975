// Stand-in for the unserved crash-report library's holder of the native component once it is available.
package crash;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentHolder {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
