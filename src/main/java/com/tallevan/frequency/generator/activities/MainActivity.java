/*
 * Runs the main screen, which has a navigation host, a sliding drawer and a menu of drawer items.
 * setupScreen reads the toolbar, drawer and menu views from the binding. It attaches a title
 * listener to the NavController and sets the toolbar's home indicator from the drawer toggle. It
 * also routes every menu item to onClick. Each click either navigates in-app through ActionRunner
 * with a MenuNavListener, opens an external view or share intent, or shows the exit dialog. The
 * drawer is then closed. The back key and the quit item both open the same exit confirmation
 * dialog rather than closing the screen.
 */
package com.tallevan.frequency.generator.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.databinding.ConfirmDialogBinding;
import app.databinding.DrawerBinding;

import base.BaseActivity;

import com.frequecnyGenerator.FrequecySoundGenerator.frequency.R;

import androidx.appcompat.app.AppCompatActivity;

import actions.ActionRunner;

import app.drawer.DuoDrawerToggle;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

import ui.listeners.ConfirmClickListener;
import ui.listeners.DialogDismissListener;
import ui.listeners.MenuNavListener;
import ui.listeners.NavTitleListener;

public class MainActivity extends BaseActivity<DrawerBinding> implements View.OnClickListener {

    /**
     * Index handed to MenuNavListener for the settings item; the FAQ item passes 1 instead.
     */
    public static final int ZERO = 0;

    @Override
    public void setupScreen(Bundle savedInstance) {
        setSupportActionBar(binding.toolbar);
        AppCompatActivity activity = this.activity;
        View hostView;
        // From API 28, requireViewById throws by itself when the id is missing; older versions use
        // findViewById and throw the same exception type on null, so both paths fail alike.
        if (Build.VERSION.SDK_INT >= 28) {
            hostView = activity.requireViewById(R.id.nav_host_fragment);
        } else {
            hostView = activity.findViewById(R.id.nav_host_fragment);
            if (hostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        NavController navController = Navigation.findNavController(hostView);
        // Checked before any listener is attached, so a missing controller stops setup here.
        if (navController == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on 2131362227");
        }

        // The listener is built with this activity and is told of every later destination change.
        NavTitleListener navTitleListener = new NavTitleListener(this);
        // If the back stack already has an entry, the listener is called once with the top entry
        // as it is added. An empty stack skips that call.
        navController.addOnDestinationChangedListener(navTitleListener);

        DuoDrawerLayout drawerLayout = binding.drawer;
        // The two string resources are the accessibility descriptions the toggle offers for its
        // open and closed states.
        DuoDrawerToggle duoDrawerToggle = new DuoDrawerToggle(activity, drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle becomes the drawer's listener and follows later slides; the steps below only
        // set its starting look.
        drawerLayout.setDrawerListener(duoDrawerToggle);

        // sync the toggle icon with the drawer's current state
        float dragOffset = duoDrawerToggle.drawerLayout.dragOffset;
        // Only an offset of exactly 1.0 counts as open; any partial offset draws the closed icon,
        // e.g. 0.6 gives onDrawerSlide(0.0).
        if (dragOffset == 1.0F) {
            duoDrawerToggle.arrowDrawable.onDrawerSlide(1.0F);
        } else {
            duoDrawerToggle.arrowDrawable.onDrawerSlide(0.0F);
        }
        // The arrow is cast to Drawable so it can be handed to setIndicator below.
        Drawable toggleDrawable = (Drawable) duoDrawerToggle.arrowDrawable;
        // The same exact-1.0 test picks between the close and open descriptions.
        int contentDescription = duoDrawerToggle.drawerLayout.dragOffset == 1.0F ? duoDrawerToggle.closeDrawerDescRes : duoDrawerToggle.openDrawerDescRes;
        // warnedForDisplayHomeAsUp is set after the first warning, so this log appears at most once per toggle instance.
        if (!duoDrawerToggle.warnedForDisplayHomeAsUp && !duoDrawerToggle.delegate.isHomeAsUpEnabled()) {
            Log.w("DuoDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            duoDrawerToggle.warnedForDisplayHomeAsUp = true;
        }
        // The icon and its matching description are applied together through the toggle's
        // delegate.
        duoDrawerToggle.delegate.setIndicator(toggleDrawable, contentDescription);

        // All seven menu items share this activity's onClick, which picks the action by view id.
        binding.menuBinding.navSettings.setOnClickListener(this);
        binding.menuBinding.navFaq.setOnClickListener(this);
        binding.menuBinding.navPrivacyPolicy.setOnClickListener(this);
        binding.menuBinding.navMoreApps.setOnClickListener(this);
        binding.menuBinding.navRate.setOnClickListener(this);
        binding.menuBinding.navShare.setOnClickListener(this);
        binding.menuBinding.navQuit.setOnClickListener(this);
    }

    /**
     * Builds a new dialog on each call. The yes button gets a ConfirmClickListener holding this
     * activity and the dialog, and the no button gets a DialogDismissListener for the same dialog.
     */
    public final void showExitDialog() {
        final Dialog dialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        ConfirmDialogBinding confirmDialogBinding = (ConfirmDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_exit_dialog, null, false, null);
        dialog.setContentView(confirmDialogBinding.rootLayout);
        confirmDialogBinding.yesButton.setOnClickListener(new ConfirmClickListener(this, dialog));
        confirmDialogBinding.noButton.setOnClickListener(new DialogDismissListener(dialog, 0));
        // Non-cancelable, so back and outside taps do nothing and one of the two buttons must be
        // pressed.
        dialog.setCancelable(false);

        // The width is 90% of the whole display's pixel width, truncated by the cast; e.g. 1080 px
        // gives 972.
        int width = (int)(Resources.getSystem().getDisplayMetrics().widthPixels*0.9F);
        // The root layout must already carry FrameLayout params here, since the cast relies on it.
        FrameLayout.LayoutParams params =  (FrameLayout.LayoutParams)confirmDialogBinding.rootLayout.getLayoutParams();
        params.width = width;
        params.gravity = Gravity.CENTER;
        dialog.show();
        // The edited params are applied once the dialog is shown, giving the content its 90% width
        // and centering.
        confirmDialogBinding.rootLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background leaves only the dialog layout's own background showing.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Back never finishes the activity directly, and super is not called; the exit dialog decides
     * what happens next.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onClick(View view) {
        final int id =  view.getId();
        // An if-else chain on the id; an id that matches none of the items runs no action but
        // still reaches closeDrawer.
        if(id== R.id.nav_settings) { ActionRunner.run(activity, new MenuNavListener(this,ZERO)); } else
        if (id == R.id.nav_faq) { ActionRunner.run(activity, new MenuNavListener(this,1)); } else
        if (id == R.id.nav_privacy_policy) {
            // Opens the privacy policy address kept in string resources, in whatever app handles a
            // VIEW intent for it.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getResources().getString(R.string.privacy_url))));
        } else
        if (id == R.id.nav_more_apps) {
            Uri uri = Uri.parse("https://play.google.com/store/search?q=sampledev&c=apps");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // The flags open the store page in a separate task and document, and that page is not
            // kept in the back history.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                context.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // If nothing resolves the flagged intent, the same address is retried without any
                // flags.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=sampledev&c=apps")));
            }
        } else
        if (id == R.id.nav_rate) {
            // Builds a store URI with the market scheme from this app's package name.
            Uri uri = Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                context.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // Fallback when no app handles the market scheme: the web store page for the same
                // package, over http.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName())));
            }
        } else
        if (id == R.id.nav_share) {
            // Any exception from building or starting the share intent is caught, so the drawer
            // still closes afterwards.
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.frequecnyGenerator.FrequecySoundGenerator.frequency\n\n";
                String shareSub = "Frequency Generator";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser makes the system show an app picker titled "Share Via" instead of
                // going straight to a default app.
                context.startActivity(Intent.createChooser(shareIntent, "Share Via"));
            } catch (Exception e) { }
        } else
        if (id == R.id.nav_quit) {
            showExitDialog();
        }
        // Runs after every branch that returns normally, including ids that match none of the
        // items.
        binding.drawer.closeDrawer();
    }
}
