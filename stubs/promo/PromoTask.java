// Stand-in for the ads module's background promo task: runs the loader.
package promo;

public class PromoTask implements Runnable {
    private final PromoLoader loader;

    public PromoTask(PromoLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.load();
    }
}
