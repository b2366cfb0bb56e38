package unnamed;

import android.os.Handler;
import android.util.Log;

/** A request whose answer is delivered as a String. Method 1 is POST, 0 is GET. */
public class TextRequest {
    public final int method;
    public final String url;
    public final SplashResponseListener listener;
    public final SplashErrorListener errorListener;
    public WorkQueue queue;
    public int sequenceNumber;
    public boolean cacheable = true;

    public TextRequest(int method, String url, SplashResponseListener listener, SplashErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public String cacheKey() {
        return method + "-" + url;
    }

    public void mark(String event) {
        Log.d("TextRequest", event + " #" + sequenceNumber + " " + url);
    }

    /**
     * Hands the answer, or the failure when error is set, to the listeners on the delivery thread.
     * The request then leaves its queue's active requests.
     */
    public void deliver(Handler delivery, final String response, final Exception error) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                synchronized (queue.activeRequests) {
                    queue.activeRequests.remove(TextRequest.this);
                }
                mark(error == null ? "done" : "error");
                if (error == null) {
                    listener.onResponse(response);
                } else {
                    errorListener.onErrorResponse(error);
                }
            }
        });
    }
}
