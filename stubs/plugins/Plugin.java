// Stand-in for an unserved library's plugin type (a marker; the holder keeps it).
package plugins;

public interface Plugin {
}
