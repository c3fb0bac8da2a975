// Stand-in for the ads module's corner promo callback: shows the loaded promo on the main thread, or hides the view.
package adviews;

import android.os.Handler;
import android.os.Looper;

import com.quanefen.ads.model.PromoApp;
import com.quanefen.ads.views.CornerPromoView;

public class CornerPromoCallback {
    private final CornerPromoView view;

    public CornerPromoCallback(CornerPromoView view) {
        this.view = view;
    }

    public void onLoaded(PromoApp promoApp) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (promoApp == null) {
                view.hide();
            } else {
                view.show(promoApp);
            }
        });
    }
}
