/*
 * Lets the user toggle one boolean preference with a switch, saving each change at once to the
 * preferences file that Hard and Soft read. The action bar's up arrow returns to MainActivity.
 */
package fr.mitarel.jenaijamais;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.Switch;

public class Settings extends AppCompatActivity {

    /**
     * This is the name of the preferences file, and Hard and Soft open the same name to read the
     * switch value.
     */
    public static final String PREFS = "SET_A";

    private Switch buttonSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_settings);

        buttonSwitch = (Switch) findViewById(R.id.switch1);

        final SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        // One editor is created here and reused by every switch change below.
        final SharedPreferences.Editor editor = prefs.edit();

        // The default of true matches the one used by Hard and Soft, so the switch starts checked
        // on first run.
        buttonSwitch.setChecked(prefs.getBoolean("setting_disable_button", true));

        buttonSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                editor.putBoolean("setting_disable_button", isChecked);
                // commit writes before returning, so the stored value is current when the listener
                // ends.
                editor.commit();
                System.out.println(buttonSwitch + " a été touché");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retval = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(Settings.this, MainActivity.class);
                // With CLEAR_TOP, an existing MainActivity in the back stack is reused and the
                // activities above it are removed, instead of a new copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                retval = true;
                break;
            default:
                retval = super.onOptionsItemSelected(item);
        }
        return retval;
    }
}
