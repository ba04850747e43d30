/*
 * Shows one randomly chosen phrase from the jnjsoft string array in a custom font on a full-screen
 * page with its own colours, and picks a new random phrase each time the phrase area is tapped.
 * The floating button is shown or hidden according to the boolean Settings stores, read once at
 * creation.
 */
package fr.mitarel.jenaijamais;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

public class Soft extends AppCompatActivity {

    Context context;
    private TextView tv;
    private String[] phrases;
    /**
     * The field is static, so every Soft instance draws from the same generator.
     */
    private static final Random rgenerator = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This has to come before setContentView, or the request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#2c3e50"));
        }

        setContentView(R.layout.activity_soft);

        SharedPreferences prefs = getSharedPreferences(Settings.PREFS, MODE_PRIVATE);
        boolean showButton = prefs.getBoolean("setting_disable_button", true);

        // Show or hide the button depending on the setting
        if (showButton) {
            View button = findViewById(R.id.fab);
            button.setVisibility(View.VISIBLE);
        } else {
            View button = findViewById(R.id.fab);
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            button.setVisibility(View.INVISIBLE);
        }

        View reglement = findViewById(R.id.jnj_regle);
        reglement.setVisibility(View.VISIBLE);


        View view = getWindow().getDecorView();
        view.setBackgroundColor(Color.parseColor("#34495e"));

        phrases = getResources().getStringArray(R.array.jnjsoft);


        // nextInt(length) returns 0 to length-1, for example 0 to 9 for ten phrases, and an empty
        // array would make nextInt throw.
        String q = phrases[rgenerator.nextInt(phrases.length)];

        tv = (TextView) findViewById(R.id.textView15);
        tv.setText(q);

        RelativeLayout rlayout = (RelativeLayout) findViewById(R.id.Phrase_lay);

        rlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap picks independently, so the same phrase can come up twice in a row.
                tv.setText(phrases[rgenerator.nextInt(phrases.length)]);
            }
        });

        tv.setVisibility(View.VISIBLE);

        // The font file must be present under assets at this path, or loading fails.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/TitilliumWeb-Regular.ttf");
        tv.setTypeface(typeface);
    }

}
