/*
 * Runs the launch screen. On Android M and later it first makes sure storage read and write
 * permissions are granted, then waits five seconds and either shows an app-open ad or goes
 * straight to Select_Activity. onCreate also starts loading that ad, with SplashAdCallback as the
 * load callback, alongside the permission flow. openNextScreen reads adLoaded and appOpenAd only
 * when its timer fires, so their values at that moment decide the branch. Permission requests use
 * code 100, which links checkStoragePermissions to onRequestPermissionsResult; a denied request
 * either re-asks through a dialog or leaves the user on the splash screen.
 */
package photo.editor.injuryphotoeditor.video.maker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Window;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import b.t.z;

import c.c.b.a.a.k;
import c.c.b.a.a.t.a_2;
import c.c.b.a.c.b_2;
import c.c.b.a.e.a.ah2;
import c.c.b.a.e.a.al2;
import c.c.b.a.e.a.ch2;
import c.c.b.a.e.a.cl2;
import c.c.b.a.e.a.hl2;
import c.c.b.a.e.a.ho2;
import c.c.b.a.e.a.ko2;
import c.c.b.a.e.a.lh2;
import c.c.b.a.e.a.ll2;
import c.c.b.a.e.a.om2;
import c.c.b.a.e.a.rl2;
import c.c.b.a.e.a.va;
import c.c.b.a.e.a.xl2;

import photo.editor.listeners.SplashAdCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends Activity {

    public boolean adLoaded;

    public a_2 appOpenAd;

    public a_2.a_3 adLoadCallback;

    public long lastAdTime;


    /**
     * appOpenAd starts null and lastAdTime starts at 0, so the freshness check in onCreate is true
     * for a new instance and a load always starts. With lastAdTime 0, the elapsed time is the
     * whole epoch time, far above 14400000.
     */
    public SplashActivity() {
        this.appOpenAd = null;
        this.lastAdTime = 0;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_main);

        // Below M, storage permissions are granted at install, so the timer starts at once. On M
        // and later it starts here only if both permissions are already held; otherwise
        // onRequestPermissionsResult starts it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkStoragePermissions()) {
                openNextScreen();
            }
        } else {
            openNextScreen();
        }

        // Load a new app open ad unless a cached one is younger than four hours
        if (this.appOpenAd == null || !((new Date().getTime() - this.lastAdTime) < 14400000)) {
            this.adLoadCallback = new SplashAdCallback(SplashActivity.this);
            String adUnitId = getResources().getString(R.string.google_app_open_id);
            ko2 requestConfiguration = new ko2();
            requestConfiguration.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            ho2 adRequest = new ho2(requestConfiguration);
            a_2.a_3 callback = this.adLoadCallback;
            z.a(this, "Context cannot be null.");
            z.a(adUnitId, "adUnitId cannot be null.");

            va adapters = new va();

            try {
                cl2 adConfig = cl2.e();
                xl2 clientRegistry = xl2.j;
                ll2 clientFactory = clientRegistry.b;
                if (clientFactory != null) {
                    om2 adLoader = (om2) new rl2(clientFactory, this, adConfig, adUnitId, adapters).a(this, false);
                    adLoader.a(new hl2(1));
                    adLoader.a(new ah2(callback));
                    adLoader.a(al2.a(this, adRequest));
                } else {
                    // throw null raises a NullPointerException, which the RemoteException catch
                    // below does not handle, so onCreate fails when clientFactory is null.
                    throw null;
                }
            } catch (RemoteException e) {
                z.e("#007 Could not call remote method.", e);
            }

        }

    }

    public static native String stringHeavyJNIExit();

    public static native String stringHeavyJNIPrivacy();

    public final void openNextScreen() {
        // new Handler() binds to the calling thread's Looper. Both callers run on the main thread,
        // so run() executes there after the 5000 ms delay.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // adLoaded is read when the timer fires, not when openNextScreen is called.
                if (SplashActivity.this.adLoaded) {
                    k contentCallback = new k() {
                        @Override 
                        public void a() {
                            // Select_Activity opens when the ad is dismissed, and from
                            // a(adError) when it fails to show; b() does nothing.
                            Intent i = new Intent(SplashActivity.this, Select_Activity.class);
                            SplashActivity.this.startActivity(i);
                            SplashActivity.this.finish();
                        }

                        @Override 
                        public void b() {

                        }

                        @Override
                        public void a(c.c.b.a.a.a_2 adError) {
                            a();
                        }

                    };

                    lh2 openAd = (lh2) SplashActivity.this.appOpenAd;

                    // A null appOpenAd while adLoaded is true ends in throw null, a
                    // NullPointerException on the main thread.
                    if (openAd == null) {
                        throw null;
                    } else {
                        try {
                            openAd.a.a(new b_2(SplashActivity.this), new ch2(contentCallback));
                        } catch (RemoteException e) {
                            z.e("#007 Could not call remote method.", e);
                        }
                    }

                } else {
                    // With no ad ready, the splash hands over to Select_Activity and finishes, so
                    // back does not return here.
                    Intent i = new Intent(SplashActivity.this, Select_Activity.class);
                    SplashActivity.this.startActivity(i);
                    SplashActivity.this.finish();
                }
            }
        }, 5000);
    }

    @SuppressLint("Override")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 100 is the one checkStoragePermissions passes to requestPermissions; other codes
        // are ignored.
        if (requestCode == 100) {
            // Both entries start at PERMISSION_GRANTED, so the unboxing below never meets null. A
            // permission absent from the result arrays counts as granted.
            Map<String, Integer> perms = new HashMap<>();
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            // An empty grantResults array, as when the request is interrupted, leaves the splash
            // on screen with nothing further scheduled.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    // permissions and grantResults are parallel arrays. A request for only READ
                    // overwrites that key, and WRITE keeps its granted default.
                    perms.put(permissions[i], grantResults[i]);
                }
                if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openNextScreen();
                    Toast.makeText(getApplicationContext(), "Please wait App will be start", Toast.LENGTH_LONG).show();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE))) {
                    // Reached when a rationale should be shown, meaning a permission was denied
                    // but can still be requested, so the dialog offers another try.
                    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                // Positive re-requests; its result comes back into this method.
                                // Negative closes the app.
                                case DialogInterface.BUTTON_POSITIVE:
                                    SplashActivity.this.checkStoragePermissions();
                                    return;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    System.gc();
                                    SplashActivity.this.finish();
                                    return;
                                default:
                                    return;
                            }
                        }
                    };
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("Permission required for this app").setPositiveButton("OK", onClickListener)
                            .setNegativeButton("Cancel", onClickListener).create().show();
                } else {
                    // Without a rationale the system no longer shows the request, so the user
                    // stays on this screen with only a hint to use settings.
                    Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Returns true only when both permissions are already held. Otherwise it requests just the
     * missing ones with code 100 and returns false, and the answer arrives later in
     * onRequestPermissionsResult; for example, if only READ is missing, a one-element array is
     * requested.
     */
    public boolean checkStoragePermissions() {
        int permissionWriteStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionReadStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionWriteStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissionReadStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (listPermissionsNeeded.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 100);
        return false;
    }

    static {
        // Runs when the class is initialized, before any instance exists, and backs the two native
        // methods. If the library cannot be found, UnsatisfiedLinkError makes class initialization
        // fail.
        System.loadLibrary("native-lib");
    }
}
