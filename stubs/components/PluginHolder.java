// Stand-in for an unserved library's holder of a deferred plugin.
package components;

import java.util.concurrent.atomic.AtomicReference;

import plugins.Plugin;

public class PluginHolder {
    public final AtomicReference<Plugin> reference = new AtomicReference<>();
}
