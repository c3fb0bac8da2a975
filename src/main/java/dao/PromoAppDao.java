/*
 * Declares the three PromoApp table operations for Room; PromoAppDao_Impl carries out each with
 * the SQL given here.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quanefen.ads.model.PromoApp;

import java.util.List;

/**
 * Reads and writes the PromoApp table; PromoAppDao_Impl runs these on Room.
 */
@Dao
public interface PromoAppDao {
    @Query("DELETE FROM PromoApp")
    void deleteAll();

    /**
     * A row that conflicts with an existing one on a unique key replaces it instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PromoApp> promoApps);

    /**
     * The boolean argument is compared against the stored 1 or 0.
     */
    @Query("SELECT * FROM PromoApp WHERE cornerPromo = :cornerPromo")
    List<PromoApp> findByCornerPromo(boolean cornerPromo);
}
