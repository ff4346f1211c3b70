/*
 * Writes the defaults of R.xml.event_settings into the default preferences, then shows a
 * FragmentDrawer on a fresh launch.
 */
package com.africakigali.social;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.zenbetra.fragments.FragmentDrawer;

/**
 * The launcher: stores the event settings' defaults, then shows the drawer menu.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.setDefaultValues(this, R.xml.event_settings, false);
        // After recreation the fragment manager restores the drawer itself, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new FragmentDrawer()).commit();
        }
    }
}
