/*
 * Shows a gallery of the files in a folder named after the app under external storage, decoding
 * each one into a bitmap and pairing it with a content URI from the app's FileProvider. Items and
 * URIs are filled in the same loop and handed together to the adapter. With a network connection,
 * it also loads native ads using an ID from shared preferences and adds a scrolling ad strip once
 * they arrive.
 */
package com.pelrelor.megiceffect.beautycamera.latesteffect.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.pelrelor.megiceffect.beautycamera.latesteffect.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.CreationAdapter;
import unnamed.CreationItem;
import unnamed.NetworkUtil;

public class CreationActivity extends AppCompatActivity {


    public Context context = this;
    public GridView gridView;
    public CreationAdapter adapter;
    public String[] fileNames;
    /**
     * Filled in the same loop as items, so the URI at index k belongs to the file shown by the
     * item at index k.
     */
    public ArrayList<Uri> uris=new ArrayList<>();
    public ArrayList<CreationItem> items=new ArrayList<>();
    public TextView notifyText;
    public NativeAdsManager manager;

    public NativeAdScrollView adScrollView;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        // The same preferences file that MainActivity and SaveActivity open; only the native ad ID
        // is read from it here.
        prefs=getSharedPreferences("Photo_Lab_Editor",MODE_PRIVATE);

        // Assumes the activity theme provides an action bar; otherwise getSupportActionBar returns
        // null and this call throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Gallary");

        notifyText = findViewById(R.id.text_notify);

        

        // Example: if the app name string is X, this is the folder X directly under the external
        // storage root.
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));


        // If the folder is missing, the notice is shown and the grid gets empty lists. If the
        // folder exists but is empty, or cannot be listed (list returns null), the notice stays
        // hidden and the grid is empty.
        if (folder.exists())
        {
            fileNames = folder.list();

            for (int k = 0; fileNames != null && k < fileNames.length; k++) {

                // Each entry is decoded at full size on the main thread; an entry that is not a
                // decodable image gets a null bitmap but is still added, so the two lists stay
                // aligned.
                items.add(new CreationItem(BitmapFactory.decodeFile(folder.getPath() + "/" + fileNames[k]),fileNames[k]));
                // The authority is the package name plus ".provider", the same one SaveActivity
                // uses; getUriForFile throws if no provider with that authority covers this
                // folder.
                uris.add(FileProvider.getUriForFile(context, context.getPackageName()+".provider", new File(folder, fileNames[k])));
            }
        }
        else {
            notifyText.setVisibility(View.VISIBLE);
        }

        gridView = findViewById(R.id.gridView);

        // Created after the loop, so the adapter starts with the full lists; when the folder is
        // missing both lists are empty.
        adapter = new CreationAdapter(this, R.layout.creation_item, items,uris);
        gridView.setAdapter(adapter);
        

        // Yields an empty string when the key has never been stored.
        String fb_ad=prefs.getString("fb_native_ad1","");
        Log.e("fb_native_ad1",fb_ad);


       // Offline, no manager is created and the ad container stays empty.
       if (NetworkUtil.isConnected(this)){
        // Requests up to five native ads for this placement.
        manager = new NativeAdsManager(this,fb_ad, 5);
        manager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                // The scroll view is built only after loading, because it draws its pages from the
                // manager's ads.
                adScrollView = new NativeAdScrollView(CreationActivity.this,
                        manager,
                        NativeAdView.Type.HEIGHT_300);

                LinearLayout adLayout = findViewById(R.id.fb_native_ad1);
                adLayout.addView(adScrollView);
            }

            // Load failures are ignored and no ad view is added.
            @Override
            public void onAdError(AdError error) {

            }
        });

        // ALL asks the SDK to cache all media of the ads.
        manager.loadAds(NativeAdBase.MediaCacheFlag.ALL);

    }}




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        switch (id){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
