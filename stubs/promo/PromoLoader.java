// Stand-in for the ads module's promo loader: hands the first stored corner promo (or null) to the callback.
package promo;

import com.quanefen.ads.data.local.PromoAppDatabase;
import com.quanefen.ads.model.PromoApp;

import java.util.Collections;
import java.util.List;

import adviews.CornerPromoCallback;

public class PromoLoader {
    private final CornerPromoCallback callback;

    public PromoLoader(CornerPromoCallback callback) {
        this.callback = callback;
    }

    public void load() {
        PromoAppDatabase database = PromoRepository.database;
        List<PromoApp> promoApps = database == null ? Collections.<PromoApp>emptyList() : database.promoAppDao().findByCornerPromo(true);
        callback.onLoaded(promoApps.isEmpty() ? null : promoApps.get(0));
    }
}
