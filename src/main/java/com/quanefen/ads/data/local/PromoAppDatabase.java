/*
 * Abstract Room database that exposes a single DAO accessor, promoAppDao.
 */
package com.quanefen.ads.data.local;

import dao.PromoAppDao;
import androidx.room.RoomDatabase;

public abstract class PromoAppDatabase extends RoomDatabase {
    public abstract PromoAppDao promoAppDao();
}
