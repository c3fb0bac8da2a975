// Stand-in for the unserved component library's extension type (a marker; the holder keeps it).
package extensions;

public interface Extension {
}
