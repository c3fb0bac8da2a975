// Stand-in for the unserved reactive library's action run against the promo database.
package db;

public interface DatabaseAction {
    void replacePromoApps(ActionEmitter emitter);
}
