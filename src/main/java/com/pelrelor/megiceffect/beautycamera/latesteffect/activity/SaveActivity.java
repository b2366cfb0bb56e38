/*
 * Previews one saved image whose file path arrives in the "uri" intent extra. Four share buttons
 * send that same file through the app's FileProvider: three are aimed at a specific app package
 * and one is open to any app. With a network connection, two banners are created using unit IDs
 * from shared preferences, and onDestroy releases whichever exist. Back and the home arrow return
 * to the existing MainActivity.
 */
package com.pelrelor.megiceffect.beautycamera.latesteffect.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.pelrelor.megiceffect.beautycamera.latesteffect.R;

import java.io.File;

import unnamed.AdRequestData;
import unnamed.AdRequestFactory;
import unnamed.AdmobBannerListener;
import unnamed.BannerAdView;
import unnamed.BannerSize;
import unnamed.NetworkUtil;

public class SaveActivity extends AppCompatActivity {
    public Context context=this;
    public ImageView imageView;
    public Button facebookButton,instaButton,whatsappButton,shareButton;
    public String imagePath;
    public Bitmap bitmap;
    public SharedPreferences prefs;
    public BannerAdView mAdview;
    public AdView adView2;

    @Override
    public void onBackPressed() {
        // Back returns to MainActivity and closes the screens above it, so no second home screen
        // is stacked.
        startActivity(new Intent(SaveActivity.this,MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);

        prefs=getSharedPreferences("Photo_Lab_Editor",MODE_PRIVATE);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("preview");

        facebookButton= findViewById(R.id.facebook);
        instaButton= findViewById(R.id.insta);
        whatsappButton= findViewById(R.id.whatsup);
        shareButton=findViewById(R.id.share);
        imageView=findViewById(R.id.mainImageView);

        Intent intent=getIntent();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Despite the key, the extra is a plain file path; each share button also turns it into a
        // File.
        imagePath=intent.getStringExtra("uri");
        Log.e("path",imagePath);
        // decodeFile returns null for an unreadable path or a non-image, and the image view then
        // shows nothing.
        bitmap=BitmapFactory.decodeFile(imagePath);
        Log.e("bitmap",bitmap+"");
        imageView.setImageBitmap(bitmap);

        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File attachment = new File(imagePath);
                // A content URI from FileProvider is used because plain file URIs cannot be passed
                // to other apps on recent Android. The authority must match the one
                // CreationActivity uses and the manifest declares.
                Uri uri = FileProvider.getUriForFile(context,context.getPackageName()+".provider",attachment);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // Restricts delivery to that one package; if it is not installed, the chooser has
                // no matching target.
                shareIntent.setPackage("com.facebook.katana");
                shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
                shareIntent.setType("image/*");
                // NEW_TASK with CLEAR_TASK starts the target in a fresh task with any earlier
                // activities of that task removed.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(Intent.createChooser(shareIntent, "Share image File"));
            }
        });
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File attachment = new File(imagePath);
                // Same flow as the previous button, aimed at a different package.
                Uri uri = FileProvider.getUriForFile(context,context.getPackageName()+".provider",attachment);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setPackage("com.whatsapp");
                shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
                shareIntent.setType("image/*");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(Intent.createChooser(shareIntent, "Share image File"));
            }
        });
        instaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File attachment = new File(imagePath);
                // Same flow again, aimed at a third package.
                Uri uri = FileProvider.getUriForFile(context,context.getPackageName()+".provider",attachment);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setPackage("com.instagram.android");
                shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
                shareIntent.setType("image/*");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(Intent.createChooser(shareIntent, "Share image File"));
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File attachment = new File(imagePath);
                Uri uri = FileProvider.getUriForFile(context,context.getPackageName()+".provider",attachment);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // With no package set, any app that accepts an image stream can receive it.
                // NEW_TASK is not added, so CLEAR_TASK alone does not create a fresh task.
                shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
                shareIntent.setType("image/*");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(Intent.createChooser(shareIntent, "Share image File"));
            }
        });



        // Read and logged even when offline, though it is used only inside the connected branch.
        String fb_banner3=prefs.getString("fb_banner_ad3","");
        Log.e("fb_banner_ad3",fb_banner3);





        // check network is available or not
        if (NetworkUtil.isConnected(this)) {

            // for facebook banner add
            AudienceNetworkAds.initialize(this);
            RelativeLayout fbBannerLayout = findViewById(R.id.fb_banner3);

            // admob banner create


            RelativeLayout admobBannerLayout=findViewById(R.id.admob_banner2);

            // Created lazily and kept in a static field, so later screens reuse it.
            if (AdRequestFactory.instance == null) {
                AdRequestFactory.instance = new AdRequestFactory();
            }
            AdRequestData adRequest=AdRequestFactory.instance.create();
            // An empty unit ID results if the key was never stored.
            String admobId=prefs.getString("admob_banner_ad2","");
            mAdview=new BannerAdView(SaveActivity.this);
            mAdview.setAdSize(BannerSize.DEFAULT);
            mAdview.setAdUnitId(admobId);
            mAdview.loadAd(adRequest);

            // The banner joins its container only after loading has been requested.
            admobBannerLayout.addView(mAdview);

            // The listener receives the container as well as the activity.
            mAdview.setAdListener(new AdmobBannerListener(this,admobBannerLayout));


            // Facebook banner add is create here
            adView2 = new AdView(this, fb_banner3, AdSize.BANNER_HEIGHT_50);
            // The Facebook banner goes into its own container, separate from the other banner.
            fbBannerLayout.addView(adView2);
            adView2.loadAd();
        }

    }

    @Override
    public void onDestroy() {
        // The banners exist only when the screen opened with a connection.
        if (mAdview != null) {
            mAdview.destroy();
        }
        if (adView2 != null) {
            adView2.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        switch (id){
            case android.R.id.home:
                // The home arrow behaves like back and returns to MainActivity.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
