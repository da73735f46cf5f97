/*
 * Shows a thank-you dialog as soon as the screen is created, then offers two buttons: one closes
 * the whole task, the other returns to a fresh home screen.
 */
package photo.editor.injuryphotoeditor.video.maker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import photo.editor.listeners.ExitDialogListener;

/**
 * Exit screen: a dialog first, then the bottom view that leaves the app or goes back home.
 */
public class Activity_Exit extends AppCompatActivity {
    public View bottomView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        bottomView = findViewById(R.id.bottomView);

        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and every one below it in the task, so the
                // app closes rather than falling back to an earlier screen.
                finishAffinity();
            }
        });
        findViewById(R.id.btn_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Select_Activity.class));
                finish();
            }
        });

        // The listener gets the dialog object itself, which exists only after create(), so the
        // button is attached afterwards with setButton rather than on the builder.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("Thank you for using " + getString(R.string.app_name))
                .create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new ExitDialogListener(this, dialog));
        dialog.show();
    }
}
