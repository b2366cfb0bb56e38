package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;

/** Performs requests, keeps cacheable answers for their max-age and delivers the result. */
public class NetworkWorker extends QueueWorker {
    public final NetworkClient network;

    public NetworkWorker(BlockingQueue<TextRequest> networkQueue, NetworkClient network, DiskCache cache,
                         Handler delivery) {
        super(networkQueue, cache, delivery);
        this.network = network;
    }

    @Override
    protected void process(TextRequest request) {
        request.mark("network-queue-take");
        try {
            NetworkClient.Response response = network.perform(request);
            if (request.cacheable && response.maxAgeSeconds > 0) {
                cache.put(request.cacheKey(), response.body,
                        System.currentTimeMillis() + response.maxAgeSeconds * 1000);
            }
            request.deliver(delivery, response.body, null);
        } catch (IOException e) {
            request.deliver(delivery, null, e);
        }
    }
}
