package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The queues, workers and cache that requests run through. Its user starts the workers and adds
 * requests to cacheQueue, or to networkQueue for requests that are not cacheable.
 */
public class WorkQueue {
    public final DiskCache cache;
    public final NetworkClient network;
    public final BlockingQueue<TextRequest> cacheQueue = new LinkedBlockingQueue<>();
    public final BlockingQueue<TextRequest> networkQueue = new LinkedBlockingQueue<>();
    // Results are handed to the listeners on the main thread.
    public final Handler delivery = new Handler(Looper.getMainLooper());
    public final NetworkWorker[] workers = new NetworkWorker[4];
    public CacheWorker cacheWorker;
    public final Set<TextRequest> activeRequests = new HashSet<>();
    public final AtomicInteger sequence = new AtomicInteger();

    public WorkQueue(DiskCache cache, NetworkClient network) {
        this.cache = cache;
        this.network = network;
    }
}
