/*
 * Drives Home, its profile dialog, the exit screen and each Settings item through real clicks
 * under Robolectric. click performs a click and idles the main looper so posted work runs. It then
 * returns the next started activity's intent, or null, and removes that intent from the shadow's
 * queue; opened reads its class name. Dialogs are fetched with ShadowDialog.getLatestDialog right
 * after the click that should show them. Preferences saved in one step are read back in the next,
 * so the order of steps in each test matters.
 */
package com.velrivex.ludo.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.velrivex.ludo.BuildConfig;
import com.velrivex.ludo.R;
import com.velrivex.ludo.Util.GameUtil;
import com.velrivex.ludo.Util.SoundPoolHelper;
import com.velrivex.ludo.computerboard.ComputerMatchSelection;
import com.velrivex.ludo.offlineboard.OfflineMatchSelection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home, its profile dialog, the exit screen and each Settings item, driven by real clicks. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * Builds the activity with a default intent and no extras and drives it to resumed.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles first, so a start or dialog posted by the click has happened before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The returned intent is removed from the queue, so the next call sees only later starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String opened(Activity activity, int id) {
        return click(activity, id).getComponent().getClassName();
    }

    private static boolean showsText(View view, String text) {
        // contentEquals compares any CharSequence, so styled text still matches the plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        // A depth-first search through child views that stops at the first match.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        Home home = start(Home.class);
        assertEquals(ComputerMatchSelection.class.getName(), opened(home, R.id.computer));
        assertEquals(OfflineMatchSelection.class.getName(), opened(home, R.id.offline));
        assertEquals(Settings.class.getName(), opened(home, R.id.settings));

        // Pass and play opens a dialog rather than an activity; its "fourth" view shows it is the
        // player-count dialog.
        click(home, R.id.pass_play);
        Dialog count = ShadowDialog.getLatestDialog();
        assertTrue(count.isShowing());
        assertNotNull(count.findViewById(R.id.fourth));

        // Back on Home starts ExitAppActivity.
        home.onBackPressed();
        assertEquals(ExitAppActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * With a null avatarPosition the avatar list is left untouched and only the name is typed.
     */
    private static AlertDialog saveProfile(Home home, int viewId, Integer avatarPosition, String name) {
        click(home, viewId);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (avatarPosition != null) {
            RecyclerView avatars = dialog.findViewById(R.id.avatar_list);
            // The item at that position must already be laid out, since
            // findViewHolderForAdapterPosition returns null otherwise.
            avatars.findViewHolderForAdapterPosition(avatarPosition).itemView.performClick();
        }
        ((EditText) dialog.findViewById(R.id.profile_name)).setText(name);
        // The positive button saves the profile and must close the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void profileDialogSavesAvatarAndNameAndHomeShowsThem() {
        Home home = start(Home.class);
        TextView name = home.findViewById(R.id.name);
        ImageView avatar = home.findViewById(R.id.avatar);
        assertEquals("Guest", name.getText().toString());

        // List position 4 picks ic_avatar_5, and the preference stores the drawable's name.
        assertFalse(saveProfile(home, R.id.avatar, 4, "Zed").isShowing());
        assertEquals("Zed", name.getText().toString());
        assertEquals(R.drawable.ic_avatar_5, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        assertEquals("ic_avatar_5", GameUtil.getImagePreference());

        // A name of only spaces keeps the saved name, and clicking the name also opens the profile
        // dialog.
        saveProfile(home, R.id.name, null, "  "); // an empty name keeps the old one
        assertEquals("Zed", name.getText().toString());
        assertEquals("Zed", GameUtil.getNamePreference());
        assertEquals(R.drawable.ic_avatar_5, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void exitScreenYesClosesTheAppAndNoReturns() {
        // Separate instances are needed because each button finishes its activity.
        ExitAppActivity yes = start(ExitAppActivity.class);
        click(yes, R.id.yes);
        assertTrue(yes.isFinishing());

        ExitAppActivity no = start(ExitAppActivity.class);
        click(no, R.id.no);
        assertTrue(no.isFinishing());
    }

    @Test
    public void soundItemTogglesThePreferenceAndSilencesThePool() {
        Settings settings = start(Settings.class);
        TextView sound = settings.findViewById(R.id.sound);
        SoundPoolHelper pool = SoundPoolHelper.getInstance();
        // SoundPoolHelper is a SoundPool, so its shadow records which resources were played.
        ShadowSoundPool played = shadowOf((SoundPool) pool);
        // Marks the sound as loaded so a play of it can be recorded.
        played.notifyResourceLoaded(R.raw.token_move, true);
        assertEquals(settings.getString(R.string.settings_sound_on), sound.getText().toString());
        pool.playSound(R.raw.token_move, 0);
        assertTrue(played.wasResourcePlayed(R.raw.token_move));
        // Clears the record, so the check below sees only plays made after sound is turned off.
        played.clearPlayed();

        click(settings, R.id.sound);
        assertFalse(GameUtil.getSoundPref());
        assertEquals(settings.getString(R.string.settings_sound_off), sound.getText().toString());
        // While muted, playSound still returns 1 but nothing is recorded as played.
        assertEquals(1, pool.playSound(R.raw.token_move, 0));
        assertFalse(played.wasResourcePlayed(R.raw.token_move));

        click(settings, R.id.sound);
        assertTrue(GameUtil.getSoundPref());
        assertEquals(settings.getString(R.string.settings_sound_on), sound.getText().toString());
    }

    @Test
    public void feedbackOpensTheStorePageOrItsWebPageWithoutAStore() {
        // By default Robolectric does not check that an activity can handle the intent, so the
        // store intent is started as it is.
        Intent view = click(start(Settings.class), R.id.feedback);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("details?id=" + BuildConfig.APPLICATION_ID));

        // a device with a browser but no store app
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A browser activity with an https VIEW filter is registered, so the web page intent can
        // resolve.
        ComponentName browser = new ComponentName("browser", "browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        view = click(start(Settings.class), R.id.feedback);
        assertTrue(view.getDataString().startsWith("https:"));
        assertTrue(view.getDataString().endsWith("details?id=" + BuildConfig.APPLICATION_ID));
    }

    @Test
    public void problemOffersAnEmailWithTheDeviceInfo() {
        Settings settings = start(Settings.class);
        Intent chooser = click(settings, R.id.problem);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // A mailto: address with no recipient.
        assertEquals("mailto:", mail.getDataString());
        // The body must equal the device info built from the same display metrics.
        assertEquals(GameUtil.getDeviceInfo(settings.getResources().getDisplayMetrics()),
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutUsShowsItsDialogAndCloseFinishes() {
        Settings settings = start(Settings.class);
        click(settings, R.id.about_us);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertTrue(showsText(about.getWindow().getDecorView(), settings.getString(R.string.about_description)));

        // Close is a view in the Settings screen, and clicking it finishes Settings.
        click(settings, R.id.close);
        assertTrue(settings.isFinishing());
    }
}
