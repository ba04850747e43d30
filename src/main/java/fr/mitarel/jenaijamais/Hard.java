/*
 * Shows one randomly chosen phrase from the jnjsex string array on a full-screen page with its own
 * status bar and background colours, and replaces it with another random pick each time the phrase
 * area is tapped. The floating button's visibility follows the boolean that Settings saves in the
 * shared preferences file, read once when the activity is created.
 */
package fr.mitarel.jenaijamais;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

public class Hard extends AppCompatActivity {

    Context context;
    private TextView tv;
    private String[] phrases;
    private static final Random rgenerator = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This must run before setContentView, because a window feature can only be requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // setStatusBarColor exists only from API 21, and the flag makes the window draw the bar
        // background so that the colour shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#c0392b"));
        }

        setContentView(R.layout.activity_soft);

        SharedPreferences prefs = getSharedPreferences(Settings.PREFS, MODE_PRIVATE);
        // A missing key defaults to true, so the button shows until the switch in Settings is
        // turned off.
        boolean showButton = prefs.getBoolean("setting_disable_button", true);

        // Show or hide the button depending on the setting
        if (showButton) {
            View button = findViewById(R.id.fab);
            button.setVisibility(View.VISIBLE);
        } else {
            View button = findViewById(R.id.fab);
            button.setVisibility(View.INVISIBLE);
        }

        View reglement = findViewById(R.id.jnj_regle);
        reglement.setVisibility(View.VISIBLE);


        View view = getWindow().getDecorView();
        view.setBackgroundColor(Color.parseColor("#e74c3c"));

        phrases = getResources().getStringArray(R.array.jnjsex);

        String q = phrases[rgenerator.nextInt(phrases.length)];

        tv = (TextView) findViewById(R.id.textView15);
        tv.setText(q);

        RelativeLayout rlayout = (RelativeLayout) findViewById(R.id.Phrase_lay);

        rlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap picks independently, so the same phrase can appear twice in a row.
                tv.setText(phrases[rgenerator.nextInt(phrases.length)]);
            }
        });
    }

}
