package com.pelrelor.megiceffect.beautycamera.latesteffect.activity;

import android.os.Bundle;
import android.os.Handler;

import com.facebook.ads.AudienceNetworkAds;
import com.pelrelor.megiceffect.beautycamera.latesteffect.R;

import java.io.File;

import unnamed.CacheWorker;
import unnamed.CompatActivity;
import unnamed.DiskCache;
import unnamed.NetworkClient;
import unnamed.NetworkWorker;
import unnamed.SplashErrorListener;
import unnamed.SplashResponseListener;
import unnamed.SplashTask;
import unnamed.TextRequest;
import unnamed.UrlConnectionStack;
import unnamed.WorkQueue;

/**
 * Splash screen. It posts the config request and, 4 seconds later, runs SplashTask.
 */
public class SpashActivity extends CompatActivity {
    public WorkQueue requestQueue;
    public Handler splashHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spash);

        AudienceNetworkAds.initialize(this);

        String url ="https://config.example/Free_Application_Dicitonary/Photo_Lab_Editor/db_api.php";

// Request a string response from the provided URL.
        // method 1 is POST
        TextRequest stringRequest = new TextRequest(1, url,
                new SplashResponseListener(this),
                new SplashErrorListener(this));

        // Instantiate the RequestQueue.
        NetworkClient network = new NetworkClient(new UrlConnectionStack());
        // Responses are cached on disk in a "volley" folder under the app cache directory.
        File cacheDir = new File(getCacheDir(), "volley");
        requestQueue = new WorkQueue(new DiskCache(cacheDir), network);

        // stop any running workers before starting new ones
        CacheWorker oldCacheWorker = requestQueue.cacheWorker;
        if (oldCacheWorker != null) {
            oldCacheWorker.quit = true;
            oldCacheWorker.interrupt();
        }
        for (NetworkWorker worker : requestQueue.workers) {
            if (worker != null) {
                worker.quit = true;
                worker.interrupt();
            }
        }
        requestQueue.cacheWorker = new CacheWorker(requestQueue.cacheQueue, requestQueue.networkQueue,
                requestQueue.cache, requestQueue.delivery);
        requestQueue.cacheWorker.start();
        // One network worker is started for each slot in the workers array.
        for (int k = 0; k < requestQueue.workers.length; k++) {
            NetworkWorker worker = new NetworkWorker(requestQueue.networkQueue, requestQueue.network,
                    requestQueue.cache, requestQueue.delivery);
            requestQueue.workers[k] = worker;
            worker.start();
        }

// Add the request to the RequestQueue.
        stringRequest.queue = requestQueue;
        // The worker threads are already running, so the request is added under the set's lock.
        synchronized (requestQueue.activeRequests) {
            requestQueue.activeRequests.add(stringRequest);
        }
        // Each request takes the next value from the queue's shared counter.
        stringRequest.sequenceNumber = requestQueue.sequence.incrementAndGet();
        stringRequest.mark("add-to-queue");
        // Non-cacheable requests go straight to the network queue and skip the cache worker.
        if (!stringRequest.cacheable) {
            requestQueue.networkQueue.add(stringRequest);
        } else {
            requestQueue.cacheQueue.add(stringRequest);
        }

        // run the splash task after four seconds
        splashHandler = new Handler();
        splashHandler.postDelayed(new SplashTask(this), 4000);

    }

    @Override
    public void onDestroy() {
        // A screen that is left or recreated drops its pending splash task and quits its workers,
        // which would otherwise wait on their queues for good. A request being performed still
        // delivers its answer.
        splashHandler.removeCallbacksAndMessages(null);
        requestQueue.cacheWorker.quit = true;
        requestQueue.cacheWorker.interrupt();
        for (NetworkWorker worker : requestQueue.workers) {
            worker.quit = true;
            worker.interrupt();
        }
        super.onDestroy();
    }
}
