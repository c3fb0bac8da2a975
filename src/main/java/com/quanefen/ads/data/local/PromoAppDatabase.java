package com.quanefen.ads.data.local;

import dao.PromoAppDao;
import h1.u_2;

/**
 * promoAppDao is implemented by PromoAppDatabase_Impl.
 */
public abstract class PromoAppDatabase extends u_2 {
    public abstract PromoAppDao promoAppDao();
}
