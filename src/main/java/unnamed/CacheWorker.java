package unnamed;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

/** Delivers a fresh cached answer without the network; any other request goes on to the network queue. */
public class CacheWorker extends QueueWorker {
    public final BlockingQueue<TextRequest> networkQueue;

    public CacheWorker(BlockingQueue<TextRequest> cacheQueue, BlockingQueue<TextRequest> networkQueue,
                       DiskCache cache, Handler delivery) {
        super(cacheQueue, cache, delivery);
        this.networkQueue = networkQueue;
    }

    @Override
    protected void process(TextRequest request) {
        String cached = cache.get(request.cacheKey());
        if (cached == null) {
            request.mark("cache-miss");
            networkQueue.add(request);
        } else {
            request.mark("cache-hit");
            request.deliver(delivery, cached, null);
        }
    }
}
