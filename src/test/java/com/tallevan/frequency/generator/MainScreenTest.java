/*
 * Drives MainActivity under Robolectric through the drawer toggle, the navigation host, the home
 * cards, the drawer's menu items and the exit dialog. Each test starts from a fresh activity built
 * in setUp and works through its DrawerBinding. Activities the screen starts are not launched
 * automatically; they are read from the shadow's record of started intents, and open() builds the
 * target screen from that intent when a test needs it.
 */
package com.tallevan.frequency.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.DrawerBinding;
import app.databinding.HomeMenuBinding;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;
import com.tallevan.frequency.generator.activities.FaqActivity;
import com.tallevan.frequency.generator.activities.MainActivity;
import com.tallevan.frequency.generator.activities.MultiOscillatorActivity;
import com.tallevan.frequency.generator.activities.SettingsActivity;
import com.tallevan.frequency.generator.activities.SingleOscillatorActivity;
import com.tallevan.frequency.generator.activities.SweepGeneratorActivity;
import com.tallevan.frequency.generator.activities.UnclogSpeakerActivity;
import com.tallevan.frequency.generator.fragments.HomeFragment;
import com.tallevan.frequency.generator.fragments.MultiOscillatorContainerFragment;
import com.tallevan.frequency.generator.fragments.SingleWaveFragment;
import com.tallevan.frequency.generator.fragments.SweepGeneratorFragment;
import com.tallevan.frequency.generator.fragments.UnclogSpeakerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * These are the flags the store links must carry; the tests compare through this mask, so any
     * other flags on the intent do not fail them.
     */
    private static final int STORE_FLAGS = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;

    private MainActivity activity;
    private DrawerBinding b;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        b = activity.binding;
    }

    /**
     * The current destination is the primary navigation fragment of this host's child fragment
     * manager.
     */
    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * The toolbar's navigation button has no id, so it is found as the first ImageButton child;
     * the test fails if the toolbar has none.
     */
    private View navButton() {
        for (int i = 0; i < b.toolbar.getChildCount(); i++) {
            if (b.toolbar.getChildAt(i) instanceof ImageButton) {
                return b.toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void toggleOpensAndClosesDrawerAndArrowFollows() {
        // The navigation icon is a DrawerArrowDrawable whose progress follows the drawer: 0 when
        // closed and 1 when fully open.
        DrawerArrowDrawable arrow = (DrawerArrowDrawable) b.toolbar.getNavigationIcon();
        assertEquals(0f, arrow.getProgress(), 0f);
        navButton().performClick();
        // Right after the click the drawer reports a drag offset of 1, fully open, without waiting
        // for an animation, and the arrow and the content description follow it.
        assertEquals(1f, b.drawer.dragOffset, 0f);
        assertEquals(1f, arrow.getProgress(), 0f);
        assertEquals(activity.getString(R.string.navigation_drawer_close), b.toolbar.getNavigationContentDescription());
        navButton().performClick();
        assertEquals(0f, b.drawer.dragOffset, 0f);
        assertEquals(0f, arrow.getProgress(), 0f);
        assertEquals(activity.getString(R.string.navigation_drawer_open), b.toolbar.getNavigationContentDescription());
    }

    @Test
    public void navHostShowsHomeAndTitleShowsItsLabel() {
        Fragment shown = host().getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof HomeFragment);
        // The current destination's label is the app name, and the activity copies it into
        // activityTitle.
        CharSequence label = host().getNavController().getCurrentDestination().getLabel();
        assertEquals(activity.getString(R.string.app_name), label.toString());
        assertEquals(label.toString(), b.activityTitle.getText().toString());
    }

    /** Clicks the view and builds the activity it started, checking the component. */
    private FragmentActivity open(View view, Class<? extends FragmentActivity> cls) {
        view.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building the activity from the recorded intent lets the new screen see whatever the
        // click put into that intent.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private void assertCardOpens(View card, Class<? extends FragmentActivity> cls, Class<?> fragment) {
        FragmentActivity screen = open(card, cls);
        // The opened screen must have placed the expected fragment in its contentFrame.
        assertTrue(fragment.isInstance(screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame)));
    }

    @Test
    public void eachCardOpensItsScreenWithItsFragment() {
        HomeMenuBinding home = ((HomeFragment) host().getChildFragmentManager().getPrimaryNavigationFragment()).binding;
        assertCardOpens(home.singleCard, SingleOscillatorActivity.class, SingleWaveFragment.class);
        assertCardOpens(home.multiCard, MultiOscillatorActivity.class, MultiOscillatorContainerFragment.class);
        assertCardOpens(home.unclogCard, UnclogSpeakerActivity.class, UnclogSpeakerFragment.class);
        assertCardOpens(home.sweepCard, SweepGeneratorActivity.class, SweepGeneratorFragment.class);
    }

    /** Opens the drawer, clicks the menu item, checks the drawer closed and returns the started intent. */
    private Intent clickItem(View item) {
        // The drawer is opened first so that the zero offset afterwards shows it was the click
        // that closed it.
        b.drawer.openDrawer();
        item.performClick();
        assertEquals(0f, b.drawer.dragOffset, 0f);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsAndFaqOpenTheirScreensAndCloseTheDrawer() {
        b.drawer.openDrawer();
        // open() checks which screen was started; that screen must not be finishing, and the
        // drawer must be closed afterwards.
        assertFalse(open(b.menuBinding.navSettings, SettingsActivity.class).isFinishing());
        assertEquals(0f, b.drawer.dragOffset, 0f);
        b.drawer.openDrawer();
        assertFalse(open(b.menuBinding.navFaq, FaqActivity.class).isFinishing());
        assertEquals(0f, b.drawer.dragOffset, 0f);
    }

    @Test
    public void linkItemsStartTheirIntentsAndCloseTheDrawer() {
        String pkg = activity.getPackageName();
        Intent privacy = clickItem(b.menuBinding.navPrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy link comes from a string resource, not a fixed address.
        assertEquals(activity.getString(R.string.privacy_url), privacy.getDataString());

        Intent more = clickItem(b.menuBinding.navMoreApps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/search?q=sampledev&c=apps", more.getDataString());
        assertEquals(STORE_FLAGS, more.getFlags() & STORE_FLAGS);

        Intent rate = clickItem(b.menuBinding.navRate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rating uses the market scheme with this app's own package id.
        assertEquals("market://details?id=" + pkg, rate.getDataString());
        assertEquals(STORE_FLAGS, rate.getFlags() & STORE_FLAGS);

        // Sharing goes through a chooser titled "Share Via" that wraps an ACTION_SEND text/plain
        // intent; its text contains the store link for this package.
        Intent chooser = clickItem(b.menuBinding.navShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Frequency Generator", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + pkg));
    }

    @Test
    public void backOpensExitDialogAndNoOnlyClosesIt() {
        // Back does not finish the activity; it shows the exit dialog, and btnNo only dismisses
        // it.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void quitClosesDrawerAndOpensExitDialogAndYesFinishes() {
        // The quit item closes the drawer and shows the same exit dialog, where btnYes dismisses
        // it and finishes the activity.
        clickItem(b.menuBinding.navQuit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnYes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
