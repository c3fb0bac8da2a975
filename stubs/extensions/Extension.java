// Stand-in for an unserved library's extension type (a marker; the holder keeps it).
package extensions;

public interface Extension {
}
