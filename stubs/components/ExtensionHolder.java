// Stand-in for an unserved library's holder of a deferred extension.
package components;

import java.util.concurrent.atomic.AtomicReference;

import extensions.Extension;

public class ExtensionHolder {
    public final AtomicReference<Extension> reference = new AtomicReference<>();
}
