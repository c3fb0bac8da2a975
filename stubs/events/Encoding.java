// Stand-in for the unserved transport library's name of the encoding events are stored in.
package events;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
