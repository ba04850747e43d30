/*
 * Robolectric tests that build each screen through its lifecycle with open, then check it only
 * through its views and started intents. They expect main's buttons to start the three screens in
 * order, and Soft and Hard to show phrases from their own string arrays over a fixed background
 * colour. They also expect the floating button and the Settings switch to follow the boolean
 * "setting_disable_button". The prefs field opens the same file as Settings.PREFS, so a value
 * committed before open is what the next screen reads. Each test starts with the key unset, which
 * the screens must treat as true.
 */
package fr.mitarel.jenaijamais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences(Settings.PREFS, 0);

    private static <T extends Activity> T open(Class<T> screen) {
        // setup drives the activity through create, start and resume, so its views and listeners
        // exist when the test reads them.
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void mainOpensTheThreeScreens() {
        MainActivity main = open(MainActivity.class);
        int[] buttons = {R.id.button_soft, R.id.button_hard, R.id.button_settings};
        Class<?>[] screens = {Soft.class, Hard.class, Settings.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click records one started intent, and getNextStartedActivity takes the oldest,
            // so index i pairs with the click just made.
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void softDrawsPhrasesOfJnjsoftOnDarkBlue() {
        assertGame(Soft.class, R.array.jnjsoft, "#34495e");
    }

    @Test
    public void hardDrawsPhrasesOfJnjsexOnRed() {
        assertGame(Hard.class, R.array.jnjsex, "#e74c3c");
    }

    private static void assertGame(Class<? extends Activity> game, int array, String colour) {
        Activity activity = open(game);
        List<String> phrases = Arrays.asList(activity.getResources().getStringArray(array));
        TextView phrase = (TextView) activity.findViewById(R.id.textView15);
        Set<String> shown = new HashSet<>();
        for (int tap = 0; tap < 20; tap++) {
            // Reads the phrase before each of the 20 taps, so the first shown text is checked too
            // and the text after the last tap is not.
            assertTrue(phrases.contains(phrase.getText().toString()));
            shown.add(phrase.getText().toString());
            activity.findViewById(R.id.Phrase_lay).performClick();
        }
        // The twenty readings must hold at least two different phrases, which fails if every tap
        // keeps the same text or the array has one entry.
        assertTrue("a tap draws another phrase", shown.size() > 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.jnj_regle).getVisibility());
        ColorDrawable background = (ColorDrawable) activity.getWindow().getDecorView().getBackground();
        assertEquals(Color.parseColor(colour), background.getColor());
    }

    @Test
    public void fabFollowsTheSetting() {
        assertEquals(View.VISIBLE, open(Soft.class).findViewById(R.id.fab).getVisibility());
        assertEquals(View.VISIBLE, open(Hard.class).findViewById(R.id.fab).getVisibility());
        // commit writes synchronously, so the screens opened next already read false.
        prefs.edit().putBoolean("setting_disable_button", false).commit();
        assertEquals(View.INVISIBLE, open(Soft.class).findViewById(R.id.fab).getVisibility());
        assertEquals(View.INVISIBLE, open(Hard.class).findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void settingsSwitchShowsTheSavedChoice() {
        assertTrue(((Switch) open(Settings.class).findViewById(R.id.switch1)).isChecked());
        prefs.edit().putBoolean("setting_disable_button", false).commit();
        assertFalse(((Switch) open(Settings.class).findViewById(R.id.switch1)).isChecked());
    }

    @Test
    public void settingsSwitchIsSavedAtOnce() {
        open(Settings.class).findViewById(R.id.switch1).performClick();
        assertFalse(prefs.getBoolean("setting_disable_button", true));
    }

    @Test
    public void settingsUpReturnsToMainActivity() {
        Settings settings = open(Settings.class);
        // android.R.id.home is the action bar's Up item.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
