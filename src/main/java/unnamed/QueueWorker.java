package unnamed;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

/** A thread that takes requests off a queue until quit is set and it is interrupted. */
public abstract class QueueWorker extends Thread {
    public volatile boolean quit;
    public final BlockingQueue<TextRequest> queue;
    public final DiskCache cache;
    // Hands results to the listeners' thread.
    public final Handler delivery;

    protected QueueWorker(BlockingQueue<TextRequest> queue, DiskCache cache, Handler delivery) {
        this.queue = queue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            TextRequest request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            process(request);
        }
    }

    protected abstract void process(TextRequest request);
}
