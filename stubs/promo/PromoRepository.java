// Stand-in for the ads module's promo repository: the promo database, whether ads are enabled
// (off: this build serves no ads), and the worker thread promo loads run on.
package promo;

import androidx.lifecycle.MutableLiveData;

import com.quanefen.ads.data.local.PromoAppDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PromoRepository {
    /** Set by whoever builds the promo database; with none, loads find no promo. */
    public static PromoAppDatabase database;
    public static final MutableLiveData<Boolean> adsEnabled = new MutableLiveData<>(Boolean.FALSE);
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private PromoRepository() {
    }

    public static void runAsync(Runnable task) {
        executor.execute(task);
    }
}
