// Stand-in for the unserved reactive library's emitter handed to a database action (nothing is called on it).
package db;

public interface ActionEmitter {
}
