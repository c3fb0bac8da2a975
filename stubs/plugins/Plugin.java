// Stand-in for the unserved component library's plugin type (a marker; the holder keeps it).
package plugins;

public interface Plugin {
}
