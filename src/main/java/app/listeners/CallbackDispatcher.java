/*
 * Routes many unrelated callbacks through one object: each constructor fixes a kind code and a
 * target, and every interface method switches on that kind and casts the target to the type its
 * branch expects. The branches post a gzipped JSON request and read the server's wait hint, turn
 * cursor rows into grouped metadata or decoded records, and store injected dependencies. Others
 * continue tasks, run store work, replace promo rows and react to observed values. Apart from the
 * two final fields, the only shared state touched is the static promo database used when rows are
 * replaced. An instance is only usable through the methods whose branches handle its kind.
 */
package app.listeners;

import android.app.Dialog;
import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import com.tallevan.frequency.generator.fragments.SingleWaveFragment;
import com.quanefen.ads.data.local.PromoAppDatabase;
import com.quanefen.ads.views.CornerPromoView;

import adviews.CornerPromoCallback;
import components.ExtensionHolder;
import components.PluginHolder;
import crash.NativeComponent;
import crash.NativeComponentHolder;
import crashreports.ReportUploader;
import crashreports.SessionReport;
import db.ActionEmitter;
import db.DatabaseAction;
import actions.ActionRunner;
import extensions.Extension;
import filestore.FileStore;
import filestore.SessionFileFilter;
import localstore.CacheCollector;
import localstore.SqlDocumentCache;
import localstore.SqlMutationQueue;
import plugins.Plugin;
import promo.PromoLoader;
import promo.PromoRepository;
import promo.PromoTask;
import querying.QueryResult;
import queue.Scheduler;
import queue.WorkQueue;
import scheduling.StartupScheduler;
import storage.EventStore;
import storage.StoreOperation;
import storage.StoreQuery;
import transport.HttpBackend;
import util.ValueFunction;
import util.ValueSupplier;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import timber.log.Timber;

// Shared callback whose behaviour is selected by kind.
public final class CallbackDispatcher implements Observer, ActionRunner.Callback, DatabaseAction, SynchronizationGuard.CriticalSection, EventStore.CursorFunction, Deferred.DeferredHandler, Continuation, ValueSupplier, ValueFunction, WorkQueue.Callback {

    /**
     * Set once by the constructor, this selects the branch in every method. Calling a method whose
     * branches don't expect this kind casts target to the wrong type and fails with
     * ClassCastException.
     */
    public final int kind;

    /**
     * The object each branch acts on; its runtime type is the one taken by the constructor that
     * set kind.
     */
    public final Object target;

    @Override
    public Object apply(Object obj) {
        // Any Throwable from any branch, checked or not, is rethrown unchanged through
        // sneakyThrow, for example an IOException from opening the connection or reading the
        // response, so callers see the original exception rather than a wrapper.
        try {
            switch (this.kind) {
                case 4:
                    // Kind 4 sends the request's payload as a gzipped JSON POST and turns the
                    // outcome into a Response holding the status, an optional redirect URL and the
                    // wait before the next request.
                    HttpBackend backend = (HttpBackend) this.target;
                    HttpBackend.Request request = (HttpBackend.Request) obj;
                    Logging.d("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 seconds while the read timeout comes from
                    // the backend. Redirects are not followed automatically, so the 3xx branch
                    // below can hand the Location back to the caller.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.0"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The payload is encoded straight into a gzip stream over the request body,
                    // and the try block closes the gzip and connection streams before the status
                    // code is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.encoder.encode(request.payload, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException connectError) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                        return new HttpBackend.Response(500, null, 0L);
                    } catch (EncodingException | IOException encodeError) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                        return new HttpBackend.Response(400, null, 0L);
                    }
                    // Reading the status code completes the exchange; an IOException here is not
                    // caught locally and leaves through sneakyThrow.
                    int responseCode = httpURLConnection.getResponseCode();
                    Logging.i("CctTransportBackend", "Status Code: " + responseCode);
                    Logging.i("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    Logging.i("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // Only 301, 302 and 307 take the redirect path; every other status is handled
                    // inside this block.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        // Any other non-200 status, e.g. 503, returns Response(503, null, 0)
                        // without reading the body.
                        if (responseCode != 200) {
                            return new HttpBackend.Response(responseCode, null, 0L);
                        }
                        // For a 200 response, the body is gunzipped only when the response
                        // declares gzip Content-Encoding; otherwise it is read as-is.
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            // The parsed LogResponse supplies the wait before the next request,
                            // which is returned together with the 200 status.
                            long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(gZIPInputStream))).getNextRequestWaitMillis();
                            return new HttpBackend.Response(responseCode, null, nextRequestWaitMillis);
                        }
                    }
                    // Redirect statuses return the Location header as a URL with zero wait. A
                    // missing or malformed Location makes the URL constructor throw, and that
                    // exception leaves through sneakyThrow.
                    String headerField = httpURLConnection.getHeaderField("Location");
                    return new HttpBackend.Response(responseCode, new URL(headerField), 0L);
                case 10:
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    // Kind 10 walks every remaining row from the cursor's current position and
                    // groups rows in the target map by the id in column 0, adding to the existing
                    // set when an id repeats. An empty cursor leaves the map untouched, and null
                    // is returned either way.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(id));
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(id), set);
                        }
                        // Columns 1 and 2 become the metadata pair; the third argument is always
                        // null here.
                        set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                case 18:
                    // Kind 18 decodes one batch from the cursor's current row, using int column 0
                    // and blob column 1. The caller must have positioned the cursor, because no
                    // move happens here.
                    SqlMutationQueue mutationQueue = (SqlMutationQueue) this.target;
                    Cursor cursor2 = (Cursor) obj;
                    return mutationQueue.decodeBatch(cursor2.getInt(0), cursor2.getBlob(1));
                default:
                    // Kind 19 decodes the document blob in column 0 of the cursor's current row.
                    return ((SqlDocumentCache) this.target).decodeDocument(((Cursor) obj).getBlob(0));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the dependency in the target holder once it becomes available. Kind 11 also logs when
     * the debug level is enabled.
     */
    @Override
    public void handle(Provider provider) {

        // Kind 14 stores into the plugin holder, and kind 15, through the default branch, stores
        // into the extension holder.
        switch (this.kind) {
            case 11:
                NativeComponentHolder holder = (NativeComponentHolder) this.target;
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                holder.component.set((NativeComponent) provider.get());
                return;
            case 14:
                ((PluginHolder) this.target).reference.set((Plugin) provider.get());
                return;
            default:
                ((ExtensionHolder) this.target).reference.set((Extension) provider.get());
                return;
        }
    }

    @Override
    public Object then(Task task) {
        // Holds kind 12's result, which is true only when the task succeeded.
        boolean enqueued;
        switch (this.kind) {
            case 12:
                // On a successful enqueue, kind 12 logs the session id at debug level and deletes
                // that session's files from the three report directories. On failure it logs a
                // warning with the task's exception and keeps the files.
                ReportUploader uploader = (ReportUploader) this.target;
                if (task.isSuccessful()) {
                    SessionReport report = (SessionReport) task.getResult();
                    String str = "Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId();
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", str, null);
                    }
                    FileStore fileStore = uploader.fileStore;
                    String sessionId = report.getSessionId();
                    SessionFileFilter filter = new SessionFileFilter(sessionId);
                    // Files in all three directories that match the session filter are combined
                    // into one list; the return value of each delete is not checked.
                    for (File file : FileStore.combine(FileStore.listFiles(fileStore.reportsDir, filter), FileStore.listFiles(fileStore.priorityReportsDir, filter), FileStore.listFiles(fileStore.nativeReportsDir, filter))) {
                        file.delete();
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    enqueued = false;
                }
                return Boolean.valueOf(enqueued);
            case 13:
                // Kind 13 releases one count of the latch whether the task succeeded or failed,
                // and returns null.
                CountDownLatch latch = (CountDownLatch) this.target;
                latch.countDown();
                return null;
            default:
                // The default branch wraps the task's QueryResult in a new snapshot, built from a
                // new Query made of the target's query and firestore.
                Query query = (Query) this.target;
                return new QuerySnapshot(new Query(query.query, query.firestore), (QueryResult) task.getResult(), query.firestore);
        }
    }

    @Override
    public Object execute() {

        // Kinds 5 and 6 run the wrapped store operation or query and return its result.
        switch (this.kind) {
            case 5:
                return ((StoreOperation) this.target).run();
            case 6:
                return ((StoreQuery) this.target).run();
            default:
                // Kind 7 asks the event store for its active transport contexts and schedules each
                // one with the work scheduler, passing 1, then returns null.
                StartupScheduler scheduler = (StartupScheduler) this.target;
                for (TransportContext context : scheduler.eventStore.loadActiveContexts()) {
                    scheduler.workScheduler.schedule(context, 1);
                }
                return null;
        }
    }

    @Override
    public void replacePromoApps(ActionEmitter emitter) {
        List promoAppList = (List) this.target;
        PromoAppDatabase promoDatabase = PromoRepository.database;
        // Kind 2 deletes all rows before inserting, which is what makes this a replacement:
        // swapping the two calls would wipe the new rows, and an empty list leaves the table
        // empty.
        promoDatabase.promoAppDao().deleteAll();
        promoDatabase.promoAppDao().insertAll(promoAppList);
    }

    @Override
    public void onChanged(Object obj) {

        switch (this.kind) {
            // For kind 0, the observed Integer becomes the generator's volume.
            case 0:
                ((SingleWaveFragment) this.target).soundGenerator.setVolume(((Integer) obj).intValue());
                return;
            default:
                // For kind 3, the observed Boolean chooses between loading a promo and hiding the
                // view; a null value fails when it is unboxed.
                CornerPromoView promoView = (CornerPromoView) this.target;
                boolean adsEnabled = (Boolean) obj;
                Timber.d("Ads are enabled : %s", adsEnabled);
                // When ads are enabled, the view is wrapped in a callback, the callback in a
                // loader and the loader in a task, and the task goes to the repository's runAsync.
                if (adsEnabled) {
                    CornerPromoCallback callback = new CornerPromoCallback(promoView);
                    PromoLoader loader = new PromoLoader(callback);
                    PromoRepository.runAsync(new PromoTask(loader));
                } else {
                    promoView.hide();
                }
                return;
        }
    }

    @Override
    public Object get() {
        // Kind 17 returns a fixed result of true, with both numeric fields set to 0.
        CacheCollector collector = (CacheCollector) this.target;
        return new CacheCollector.Result(true, 0, 0);
    }

    /**
     * Kind 1: onComplete dismisses this dialog.
     */
    public CallbackDispatcher(Dialog dialog) {
        this.kind = 1;
        this.target = dialog;
    }

    /**
     * Kind 0: onChanged sets this fragment's generator volume.
     */
    public CallbackDispatcher(SingleWaveFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    /**
     * Kind 3: onChanged loads or hides promos on this view.
     */
    public CallbackDispatcher(CornerPromoView promoView) {
        this.kind = 3;
        this.target = promoView;
    }

    /**
     * Kind 11: handle stores the native component in this holder.
     */
    public CallbackDispatcher(NativeComponentHolder holder) {
        this.kind = 11;
        this.target = holder;
    }

    /**
     * Kind 4: apply performs requests with this backend's encoder and read timeout.
     */
    public CallbackDispatcher(HttpBackend backend) {
        this.kind = 4;
        this.target = backend;
    }

    /**
     * Kind 12: then deletes this uploader's session files after an enqueue.
     */
    public CallbackDispatcher(ReportUploader uploader) {
        this.kind = 12;
        this.target = uploader;
    }

    /**
     * Kind 2: replacePromoApps writes this list.
     */
    public CallbackDispatcher(List list) {
        this.kind = 2;
        this.target = list;
    }

    /**
     * Kind 10: apply fills this map from cursor rows.
     */
    public CallbackDispatcher(Map map) {
        this.kind = 10;
        this.target = map;
    }

    /**
     * Kind 13: then counts down this latch.
     */
    public CallbackDispatcher(CountDownLatch latch) {
        this.kind = 13;
        this.target = latch;
    }

    /**
     * Kind 7: execute schedules the event store's active contexts.
     */
    public CallbackDispatcher(StartupScheduler scheduler) {
        this.kind = 7;
        this.target = scheduler;
    }

    /**
     * Kind 6: execute runs this query.
     */
    public CallbackDispatcher(StoreQuery query) {
        this.kind = 6;
        this.target = query;
    }

    /**
     * Kind 5: execute runs this operation.
     */
    public CallbackDispatcher(StoreOperation operation) {
        this.kind = 5;
        this.target = operation;
    }

    /**
     * Kind 17: get returns its fixed result.
     */
    public CallbackDispatcher(CacheCollector collector) {
        this.kind = 17;
        this.target = collector;
    }

    /**
     * Kind 18: apply decodes mutation batches with this queue.
     */
    public CallbackDispatcher(SqlMutationQueue mutationQueue) {
        this.kind = 18;
        this.target = mutationQueue;
    }

    /**
     * Kind 19: apply decodes documents through its default branch.
     */
    public CallbackDispatcher(SqlDocumentCache documentCache) {
        this.kind = 19;
        this.target = documentCache;
    }

    /**
     * Kind 14: handle fills this plugin holder.
     */
    public CallbackDispatcher(PluginHolder holder) {
        this.kind = 14;
        this.target = holder;
    }

    /**
     * Kind 15: handle fills this extension holder through its default branch.
     */
    public CallbackDispatcher(ExtensionHolder holder) {
        this.kind = 15;
        this.target = holder;
    }

    public CallbackDispatcher(Scheduler.DelayedTask task) {
        this.kind = 20;
        this.target = task;
    }

    /**
     * Kind 1 closes the dialog when the action completes.
     */
    @Override
    public void onComplete() {
        ((Dialog) this.target).dismiss();
    }

    /**
     * Kind 20: the work queue runs the delayed task it was handed.
     */
    @Override
    public void run() {
        ((Scheduler.DelayedTask) this.target).handle();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown as-is. The declared return type only lets callers write
        // throw sneakyThrow(...) and is never reached.
        throw (T) thrown;
    }
}
