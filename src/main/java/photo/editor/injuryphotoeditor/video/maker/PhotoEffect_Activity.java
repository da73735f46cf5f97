/*
 * Starts by showing the shared composed photo. Each effect button redraws that photo through a
 * ColorMatrix into a new bitmap, which becomes shownBitmap. Save writes whatever shownBitmap holds
 * as a JPEG named by the current time, then opens the share screen with its path. An interstitial
 * is requested on create and checked after Save.
 */
package photo.editor.injuryphotoeditor.video.maker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.a.a.l;

import photo.editor.listeners.ImageBuffer;
import photo.editor.listeners.PhotoEffectCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Effect screen: the editor's composed photo (ImageBuffer.sharedBitmap) with a colour effect of
 * choice; Save writes it into the creations folder and opens the share screen on the file.
 */
public class PhotoEffect_Activity extends AppCompatActivity {
    public l interstitialAd;
    public ImageView effectImage;
    public Bitmap shownBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effect);
        effectImage = findViewById(R.id.effect_image);
        // Until an effect button is tapped, shownBitmap is the shared bitmap itself, so Save
        // writes the unchanged photo.
        shownBitmap = ImageBuffer.sharedBitmap;
        effectImage.setImageBitmap(shownBitmap);

        ColorMatrix gray = new ColorMatrix();
        gray.setSaturation(0);
        ColorMatrix sepia = new ColorMatrix();
        sepia.setScale(1f, 0.95f, 0.82f, 1f);
        // preConcat applies gray before the scale: a gray level of 200 becomes red 200, green 190,
        // blue 164.
        sepia.preConcat(gray);
        setEffect(R.id.effect_original, new ColorMatrix());
        setEffect(R.id.effect_gray, gray);
        setEffect(R.id.effect_sepia, sepia);

        findViewById(R.id.effect_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.effect_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        interstitialAd = Ads.loadInterstitial(this, new PhotoEffectCallback(this));
    }

    /** The button shows the composed photo through the colour matrix. */
    public void setEffect(int buttonId, final ColorMatrix matrix) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always draws from the shared original, not shownBitmap, so effects never stack:
                // gray then sepia gives plain sepia. The shared bitmap must still be set.
                Bitmap source = ImageBuffer.sharedBitmap;
                shownBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                Paint paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                new Canvas(shownBitmap).drawBitmap(source, 0, 0, paint);
                effectImage.setImageBitmap(shownBitmap);
            }
        });
    }

    public void save() {
        File folder = Creation_Activity.creationsFolder(this);
        // If the folder cannot be made, opening the stream throws FileNotFoundException, an
        // IOException, so the catch below reports it and no share screen opens.
        folder.mkdirs();
        // The IMG_<millis>.jpg name matches the creations screen's .jpg filter, so the file shows
        // up there.
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shownBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the image", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(getApplicationContext(), Share_Activity.class);
        // try-with-resources has closed the stream before this point, so the path handed on names
        // a complete file.
        intent.putExtra("save_path", file.getAbsolutePath());
        startActivity(intent);
        if (interstitialAd.a()) {
            interstitialAd.b();
        }
    }
}
