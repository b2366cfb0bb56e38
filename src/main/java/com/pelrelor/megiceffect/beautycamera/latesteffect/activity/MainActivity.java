/*
 * Runs the home screen: four buttons lead to the editor, the gallery screen, the store page for
 * this package, and a URL kept in preferences. Before wiring them, onCreate performs a
 * lock-guarded one-time setup of a shared ads setting manager with an app ID from shared
 * preferences; its initialized flag makes later launches of this activity skip that block. It then
 * requests camera, storage and internet permissions without waiting for the answer. It loads a
 * native ad and a banner, both using IDs from the same preferences file. The rate and more-app
 * clicks prefer showing a loaded interstitial, and onDestroy releases the native ad and banner.
 */
package com.pelrelor.megiceffect.beautycamera.latesteffect.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.pelrelor.megiceffect.beautycamera.latesteffect.R;

import unnamed.AdapterFactory;
import unnamed.AdsClient;
import unnamed.AdsFlags;
import unnamed.AdsLog;
import unnamed.AdsSettingManager;
import unnamed.AppIdRegistry;
import unnamed.FallbackInitStatus;
import unnamed.InitRunnable;
import unnamed.MainNativeAdListener;
import unnamed.RequestConfigParcel;
import unnamed.Wrapper;

public class MainActivity extends AppCompatActivity {

    public Button chooseButton,myCreationButton,rateButton,moreAppButton;
    public RelativeLayout rootLayout;
    public SharedPreferences prefs;
    public InterstitialAd interstitialAd;
    /**
     * The rate click sets this to 2 before it either shows the interstitial or opens the store; it
     * is not reset afterwards.
     */
    public int pendingAction=0;
    public NativeAd nativeAd;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // Back goes through the OnBackPressedDispatcher instead of calling super.onBackPressed().
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        chooseButton= findViewById(R.id.choose_acitivy);
        myCreationButton= findViewById(R.id.my_creation);
        rateButton=findViewById(R.id.rate);
        moreAppButton=findViewById(R.id.moreapp);
        rootLayout=findViewById(R.id.root);

        prefs=getSharedPreferences("Photo_Lab_Editor",MODE_PRIVATE);

        // The same ID goes to both the registry and startWithAppId; it is empty if the key was
        // never stored.
        String mobId=prefs.getString("app_id","");
        Log.d("app_id",mobId);
        // for admob
        Context applicationContext = getApplicationContext();
        AdsSettingManager settingManager = AdsSettingManager.getInstance();
        // Guarded by the manager's shared lock, so only one caller can run the setup at a time.
        // Because initialized becomes true before the service calls, a RemoteException thrown by a
        // later step leaves the flag set, and the block does not run again.
        synchronized (settingManager.lock) {
            if (!settingManager.initialized) {
                if (applicationContext == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    // Created lazily inside the lock, so only one registry instance is made.
                    if (AppIdRegistry.instance == null) {
                        AppIdRegistry.instance = new AppIdRegistry();
                    }
                    // The order is register the ID, connect, mark initialized, then configure and
                    // start the service.
                    AppIdRegistry.instance.register(applicationContext, mobId);
                    settingManager.connect(applicationContext);
                    settingManager.initialized = true;
                    settingManager.service.setAdapterFactory(new AdapterFactory());
                    settingManager.service.initialize();
                    settingManager.service.startWithAppId(mobId, new Wrapper<>(new InitRunnable(settingManager, applicationContext)));
                    // -1 means the tag was never set
                    if (settingManager.requestConfiguration.childDirectedTag != -1
                            || settingManager.requestConfiguration.underAgeTag != -1) {
                        try {
                            // Reached only when at least one of the two tags was set; the
                            // configuration is wrapped in a parcel for the service.
                            settingManager.service.setRequestConfiguration(new RequestConfigParcel(settingManager.requestConfiguration));
                        } catch (RemoteException e) {
                            AdsLog.error("Unable to set request configuration parcel.", e);
                        }
                    }
                    // Must run before the flags are read on the next line.
                    AdsFlags.init(applicationContext);
                    // The fallback status is installed only when the flag is off and the version
                    // does not end in "0". Example: flag off and version ending "1" gives the
                    // fallback; flag off and version ending "0" keeps the current status.
                    if (!AdsClient.instance.flags.get(AdsFlags.initEnabled)
                            && !settingManager.getVersion().endsWith("0")) {
                        AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.initStatus = new FallbackInitStatus(settingManager);
                    }
                } catch (RemoteException e) {
                    AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                }
            }
        }


        String fb_banner1=prefs.getString("fb_banner_ad1","");
        Log.e("fb_banner_ad1",fb_banner1);
        // Runs on every onCreate with request code 1. INTERNET is a normal permission granted at
        // install, so only the others can prompt the user.
        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.INTERNET},1);


        chooseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,EditorActivity.class));
            }
        });
        myCreationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, CreationActivity.class));
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingAction=2;
                // Show the interstial add
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    // The market scheme targets an installed store app. NO_HISTORY keeps it out of
                    // the back stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate
                    // task.
                    Uri uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        // Used when no app handles the market scheme; this web fallback is not
                        // itself guarded.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));
                    }
                }
            }
        });
        moreAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like rate, a loaded interstitial takes the click; otherwise the URL stored as
                // privacy_policy_url is opened, when an app can open it.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    String privacy_policy_url=prefs.getString("privacy_policy_url","");
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(privacy_policy_url));
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        // Before the config is fetched the address is empty, and nothing opens it.
                        Log.e("privacy_policy_url", "No app opens \"" + privacy_policy_url + "\"", e);
                    }
                }

            }
        });


        String fb_native_id2=prefs.getString("fb_native_ad2","");
        // The ID is empty if the key was never stored; the listener receives this activity.
        nativeAd = new NativeAd(this, fb_native_id2);

        nativeAd.setAdListener(new MainNativeAdListener(this));

        nativeAd.loadAd();




        AudienceNetworkAds.initialize(this);
        RelativeLayout bannerLayout = findViewById(R.id.fb_banner_ad1);

        // Request an ad
        adView = new AdView(this, fb_banner1, AdSize.BANNER_HEIGHT_50);
        // The banner is attached to its container before loading starts.
        bannerLayout.addView(adView);
        adView.loadAd();

    }
    @Override
    public void onDestroy() {
        // Releases the native ad and the banner before the activity is torn down.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


}
