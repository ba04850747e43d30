/*
 * Inflates the launcher layout, then open gives each of three buttons a listener that starts its
 * screen class with an explicit Intent.
 */
package fr.mitarel.jenaijamais;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Launcher screen: one button each for the Soft game, the Hard game and Settings.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the open calls: findViewById only finds views of the inflated layout,
        // and a null button would fail in setOnClickListener.
        setContentView(R.layout.activity_main);

        open(R.id.button_soft, Soft.class);
        open(R.id.button_hard, Hard.class);
        open(R.id.button_settings, Settings.class);
    }

    private void open(int buttonId, final Class<?> screen) {
        Button button = (Button) findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
