package com.pelrelor.megiceffect.beautycamera.latesteffect.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.AudienceNetworkAds;
import com.pelrelor.megiceffect.beautycamera.latesteffect.R;

import java.io.File;

import unnamed.SplashErrorListener;
import unnamed.SplashResponseListener;
import unnamed.SplashTask;

/**
 * Splash screen. It posts the config request and, 4 seconds later, runs SplashTask.
 */
public class SpashActivity extends AppCompatActivity {
    public RequestQueue requestQueue;
    public Handler splashHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spash);

        AudienceNetworkAds.initialize(this);

        String url ="https://config.example/Free_Application_Dicitonary/Photo_Lab_Editor/db_api.php";

// Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new SplashResponseListener(this),
                new SplashErrorListener(this));

        // Instantiate the RequestQueue.
        BasicNetwork network = new BasicNetwork(new HurlStack());
        // Responses are cached on disk in a "volley" folder under the app cache directory.
        File cacheDir = new File(getCacheDir(), "volley");
        requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), network);
        requestQueue.start();

// Add the request to the RequestQueue.
        requestQueue.add(stringRequest);

        // run the splash task after four seconds
        splashHandler = new Handler();
        splashHandler.postDelayed(new SplashTask(this), 4000);

    }

    @Override
    public void onDestroy() {
        // A screen that is left or recreated drops its pending splash task and stops the queue,
        // whose workers would otherwise wait for good. A request being performed still delivers
        // its answer.
        splashHandler.removeCallbacksAndMessages(null);
        requestQueue.stop();
        super.onDestroy();
    }
}
