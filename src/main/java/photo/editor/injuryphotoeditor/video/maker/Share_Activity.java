/*
 * Displays the image at the path passed in the launching intent and shares it through ACTION_SEND
 * intents, either aimed at one app or through a chooser. When launched with isdelete, it also
 * offers to delete the image. onCreate stores the path in the static savePath, wires every button
 * to onClick, and sets up the objects held in bannerAdView, googleInterstitial and interstitialAd.
 * onClick and the delete dialog both read savePath, so onCreate must have run first. The home
 * button and the back key share onBackPressed, which branches on isdelete and on ad readiness
 * before leaving.
 */
package photo.editor.injuryphotoeditor.video.maker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import c.c.b.a.a.e_2;
import c.c.b.a.a.f;
import c.c.b.a.a.g;
import c.c.b.a.a.l;
import c.c.b.a.e.a.oo2;

import com.bumptech.glide.Glide;

import com.facebook.ads.AudienceNetworkAds;

import photo.editor.listeners.ShareCallback;
import photo.editor.listeners.ShareFinishCallback;
import photo.editor.listeners.ShareInterstitialAdListener;

import java.io.File;

public class Share_Activity extends AppCompatActivity implements View.OnClickListener {
    public static String savePath;
    public ImageView btnWhatsapp;
    public ImageView btnFacebook;
    public ImageView btnInstagram;
    public ImageView btnMore;

    public ImageView btnDelete;
    public ImageView ivHome;
    public ImageView ivimage;
    public FrameLayout adContainer;

    public g bannerAdView;

    public l googleInterstitial;

    public com.facebook.ads.InterstitialAd interstitialAd;

    /**
     * Set by each onClick before the switch. If building the URI throws, it keeps the value from
     * the previous click, or null on the first click.
     */
    public Uri fileUri;
    /**
     * Read from the "isdelete" extra, defaulting to false. It decides whether the delete button
     * shows and which branch onBackPressed takes.
     */
    public boolean isdelete;

    /**
     * With isdelete set, the activity stays open after googleInterstitial.b(); otherwise
     * BackPressHandler.onBackPressed() runs and the activity finishes. Without isdelete, a loaded
     * Audience Network interstitial is shown instead of leaving.
     */
    public void onBackPressed() {

        if (isdelete) {
            if (this.googleInterstitial.a()) {
                this.googleInterstitial.b();
                return;
            } else {
                BackPressHandler.onBackPressed();
            }

        } else {
            if (isdelete) {
                return;
            }
            if (this.interstitialAd.isAdLoaded()) {
                this.interstitialAd.show();
                return;
            } else {

                // Without a loaded Audience Network ad, back goes to Select_Activity, and the
                // finish() below then closes this screen.
                startActivity(new Intent(getApplicationContext(), Select_Activity.class));
            }

        }

        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share);

        AudienceNetworkAds.initialize(this);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Stored statically so the delete dialog's listener can read it. A missing extra leaves it
        // null; new File(null) in onClick then throws NullPointerException, which the empty catch
        // there absorbs.
        savePath = getIntent().getStringExtra("save_path");

        isdelete = getIntent().getBooleanExtra("isdelete", false);
        this.ivHome = findViewById(R.id.ivHome);
        this.ivHome.setOnClickListener(this);
        this.ivimage = findViewById(R.id.iv_Image_portrait);
        this.ivimage.setVisibility(View.VISIBLE);
        Glide.with(this).load(savePath).into(this.ivimage);
        this.btnWhatsapp = findViewById(R.id.btn_whats);
        this.btnWhatsapp.setOnClickListener(this);
        this.btnFacebook = findViewById(R.id.btn_fb);
        this.btnFacebook.setOnClickListener(this);
        this.btnInstagram = findViewById(R.id.btn_insta);
        this.btnInstagram.setOnClickListener(this);
        this.btnMore = findViewById(R.id.btn_more);
        this.btnMore.setOnClickListener(this);
        this.btnDelete = findViewById(R.id.btn_delete);
        this.btnDelete.setOnClickListener(this);
        // The delete button appears only when the caller passed isdelete true. Otherwise it is
        // GONE and takes no layout space.
        if (this.isdelete) {
            this.btnDelete.setVisibility(View.VISIBLE);
        } else {
            this.btnDelete.setVisibility(View.GONE);
        }

        ShareCallback initializationListener = new ShareCallback(Share_Activity.this);
        oo2.c().a(this, null, initializationListener);

        this.adContainer = findViewById(R.id.ad_view_container);
        this.bannerAdView = new g(this);
        this.bannerAdView.setAdUnitId(getString(R.string.Banner));
        this.adContainer.addView(this.bannerAdView);
        e_2.a_2 adRequestBuilder = new e_2.a_2();
        adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        e_2 adRequest = new e_2(adRequestBuilder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Converts the screen width from pixels to density-independent pixels and truncates the
        // result: 1080 px at density 2.625 gives 411.43, which is passed as 411.
        f adSize = f.a(this, (int) (outMetrics.widthPixels / outMetrics.density));
        this.bannerAdView.setAdSize(adSize);
        this.bannerAdView.a(adRequest);
        this.googleInterstitial = new l(this);
        this.googleInterstitial.a(getString(R.string.Intrestial));
        this.googleInterstitial.a(new ShareFinishCallback(this));
        // This request is built from a fresh builder, unlike the earlier request, whose builder
        // had a string added through a.d.add first.
        this.googleInterstitial.a(new e_2(new e_2.a_2()));
        this.interstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.FB_Intrestial));
        ShareInterstitialAdListener shareInterstitialAdListener = new ShareInterstitialAdListener(this);
        // The listener is bound to this activity. isAdLoaded() in onBackPressed only turns true
        // once this asynchronous load has completed.
        interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                        .withAdListener(shareInterstitialAdListener).build());


    }

    public void onClick(View v) {
        // The share intent and file URI are built on every click, including home and delete,
        // before the switch decides what to do with them.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Created By : https://play.google.com/store/apps/details?id=" + getPackageName());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.fileUri = FileProvider.getUriForFile(this, "photo.editor.injuryphotoeditor.video.maker.provider", new File(savePath));
            } else {
                this.fileUri = Uri.fromFile(new File(savePath));
            }
        } catch (Exception e) {
        }
        intent.putExtra(Intent.EXTRA_STREAM, this.fileUri);
        switch (v.getId()) {
            case R.id.btn_whats:
                try {
                    // setPackage limits the intent to one app. If that app is not installed,
                    // startActivity throws ActivityNotFoundException and the catch turns it into a
                    // toast; the Facebook and Instagram cases below follow the same pattern.
                    intent.setPackage("com.whatsapp");
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.btn_fb:
                try {
                    intent.setPackage("com.facebook.katana");
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.btn_insta:
                try {
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.btn_more:
                startActivity(Intent.createChooser(intent, "Share Image using"));
                return;
            case R.id.btn_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure you want delete this?");
                // YES deletes the file if it still exists and closes any Creation_Activity held in
                // its static instance field. It then opens a new Creation_Activity and finishes
                // this screen.
                DialogInterface.OnClickListener dialogOnClickListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int choice) {
                        File deletefile = new File(Share_Activity.savePath);
                        if (deletefile.exists()) {
                            deletefile.delete();
                        }
                        if (Creation_Activity.instance != null) {
                            Creation_Activity.instance.finish();
                        }
                        Intent in = new Intent(Share_Activity.this.getApplicationContext(), Creation_Activity.class);
                        Share_Activity.this.startActivity(in);
                        Share_Activity.this.finish();
                    }
                };
                builder.setPositiveButton("YES", dialogOnClickListener);
                DialogInterface.OnClickListener cancelOnClickListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int choice) {
                        dialog.cancel();
                    }
                };
                builder.setNegativeButton("NO", cancelOnClickListener);
                builder.show();
                return;
            case R.id.ivHome:
                // The home icon reuses the back-key logic, so it gets the same ad and navigation
                // behaviour.
                onBackPressed();
                return;
            default:
                return;
        }
    }
}
