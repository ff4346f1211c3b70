/*
 * Robolectric tests that launch MainActivity, take the drawer's RecyclerView from the content
 * view, and check its rows: which are visible and with what margins, which colour each takes, how
 * the Networking sub-menu opens and closes, how taps set the selection and the activity title, and
 * how delete shifts the rows. The tests share the adapter's static selection and network flags,
 * the static SHOW_MAP switch and the default SharedPreferences, and reset() puts these back before
 * each test. Settings must be written before start(), because the rows are bound while the
 * activity is built.
 */
package com.zenbetra.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.africakigali.social.MainActivity;
import com.africakigali.social.R;
import com.zenbetra.social.helper.UtilityEventApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The drawer's jobs, each run from the launcher activity; xhdpi, so 1dp is 2px. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class NavigationDrawerAdapterTest {
    /**
     * The three title lists together name 8 + 15 + 14 = 37 titles, the same as the row count that
     * the first test checks.
     */
    private static final String[] ALWAYS_SHOWN = {"Event Details", "News Feed", "Attendees", "Networking",
            "My Meetings", "Tweetwall", "Help and Info", "Powered by Hubilo"};
    private static final String[] NEVER_SHOWN = {"Edelweiss Q&A", "Sponsorship Benefits", "Registration",
            "Assistant", "Who Should Attend", "Sponsorship Opportunities", "Polls", "NearBy", "Discussion Forum",
            "Advertisement", "Highlights", "Venue and City", "E-Papers", "Awards", "Contact"};
    private static final String[] BY_SETTING = {"Quiz", "Agenda", "Download Agenda", "Team Score", "Document",
            "Case Study", "Itinerary", "Organizing Committee", "Speakers", "Partners", "Exhibitors", "Sponsors",
            "Maps", "Gallery"};
    /**
     * A selected row and the last row take EVENT_COLOR, and every other row takes ROW_COLOR.
     */
    private static final int EVENT_COLOR = Color.parseColor("#1565C0");
    private static final int ROW_COLOR = Color.parseColor("#F49524");

    private SharedPreferences settings;
    private MainActivity activity;
    private ViewGroup rows;

    /**
     * Static fields keep values an earlier test left in them, so the selection, the network flag
     * and SHOW_MAP are put back here before any activity is built.
     */
    @Before
    public void reset() {
        NavigationDrawerAdapter.selected_item = 0;
        NavigationDrawerAdapter.isNetworkOpen = false;
        UtilityEventApp.SHOW_MAP = true;
        // This is the same default store that MainActivity seeds and GeneralHelper reads, so edits
        // here reach the adapter on the next start().
        settings = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private void start() {
        // setup() carries the activity through creation, so onCreate adds the drawer and the stub
        // RecyclerView binds every item at once.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stub RecyclerView's first child is the vertical LinearLayout with one view per item,
        // so index i in rows is adapter position i.
        rows = (ViewGroup) drawer().getChildAt(0);
    }

    private RecyclerView drawer() {
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * This returns the first row whose title matches. A missing title fails the test with that
     * title named, rather than with a null pointer later.
     */
    private View row(String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (title(rows.getChildAt(i)).equals(title)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    /**
     * A hidden row has its container, title and icon GONE and zero top and bottom margins, while
     * the left margin stays 50px either way. At xhdpi, 50px is 25dp and 32px is 16dp.
     */
    private void assertShown(String title, boolean shown) {
        View row = row(title);
        View relNavBar = row.findViewById(R.id.relNavBar);
        int visibility = shown ? View.VISIBLE : View.GONE;
        assertEquals(title, visibility, relNavBar.getVisibility());
        assertEquals(title, visibility, row.findViewById(R.id.title).getVisibility());
        assertEquals(title, visibility, row.findViewById(R.id.ivIconNav).getVisibility());
        LinearLayout.LayoutParams margins = (LinearLayout.LayoutParams) relNavBar.getLayoutParams();
        assertEquals(title, 50, margins.leftMargin);
        assertEquals(title, shown ? 32 : 0, margins.topMargin);
        assertEquals(title, shown ? 32 : 0, margins.bottomMargin);
    }

    /**
     * The colour has to reach both the title text and the icon's SRC_ATOP filter. The filter is
     * compared by value, that is by colour and mode.
     */
    private static void assertColor(View row, int color) {
        assertEquals(title(row), color, ((TextView) row.findViewById(R.id.title)).getCurrentTextColor());
        assertEquals(title(row), new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) row.findViewById(R.id.ivIconNav)).getColorFilter());
    }

    /**
     * The shadow records which drawable resource the image was created from, so icons and arrows
     * are compared by resource id.
     */
    private static int drawableOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsARowPerTitleWithOnlyTheFixedRowsVisible() {
        start();
        assertEquals(37, rows.getChildCount());
        for (String title : ALWAYS_SHOWN) {
            assertShown(title, true);
            assertEquals(R.drawable.ic_nav, drawableOf(row(title).findViewById(R.id.ivIconNav)));
        }
        for (String title : NEVER_SHOWN) {
            assertShown(title, false);
        }
    }

    @Test
    public void eventSettingsDecideTheirRows() {
        start();
        for (String title : BY_SETTING) {
            assertShown(title, false);
        }
        SharedPreferences.Editor editor = settings.edit();
        // Five settings are strings set to "yes" and seven are booleans set to true. These twelve
        // keys together make all 14 BY_SETTING rows visible.
        for (String key : new String[]{"quiz_show", "total_score", "document", "case_study", "event_map"}) {
            editor.putString(key, "yes");
        }
        for (String key : new String[]{"schedule", "commitee_member", "speakers", "supporter", "exhibitors",
                "sponsors", "gallery"}) {
            editor.putBoolean(key, true);
        }
        editor.commit();
        // A second start() builds a new activity, and rows is replaced, so the rows are bound
        // again against the edited settings.
        start();
        for (String title : BY_SETTING) {
            assertShown(title, true);
        }
    }

    @Test
    public void mapsNeedsANonEmptyEventMapAndShowMap() {
        // Both cases hide Maps: an empty event_map with SHOW_MAP true, and a non-empty event_map
        // with SHOW_MAP false.
        settings.edit().putString("event_map", "").commit();
        start();
        assertShown("Maps", false);
        settings.edit().putString("event_map", "map.png").commit();
        UtilityEventApp.SHOW_MAP = false;
        start();
        assertShown("Maps", false);
    }

    @Test
    public void selectedAndLastRowsTakeTheEventColour() {
        start();
        // reset() left the selection at 0, so row 0 is coloured as selected. Row 36, the last of
        // the 37 rows, takes the event colour as well, and rows 1 to 35 keep ROW_COLOR.
        assertColor(rows.getChildAt(0), EVENT_COLOR);
        assertColor(rows.getChildAt(36), EVENT_COLOR);
        for (int i = 1; i < 36; i++) {
            assertColor(rows.getChildAt(i), ROW_COLOR);
        }
    }

    @Test
    public void networkingTapsOpenAndCloseItsSubMenu() {
        start();
        View networking = row("Networking");
        // One tap opens the sub-menu under Networking with an up arrow, and every other row keeps
        // its sub-menu and arrow GONE.
        networking.findViewById(R.id.relNavBar).performClick();
        assertEquals(View.VISIBLE, networking.findViewById(R.id.lnrMenu).getVisibility());
        assertEquals(View.VISIBLE, networking.findViewById(R.id.ivArrow).getVisibility());
        assertEquals(R.drawable.up_icon, drawableOf(networking.findViewById(R.id.ivArrow)));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) != networking) {
                assertEquals(View.GONE, rows.getChildAt(i).findViewById(R.id.lnrMenu).getVisibility());
                assertEquals(View.GONE, rows.getChildAt(i).findViewById(R.id.ivArrow).getVisibility());
            }
        }
        networking.findViewById(R.id.relNavBar).performClick();
        assertEquals(View.GONE, networking.findViewById(R.id.lnrMenu).getVisibility());
        assertEquals(R.drawable.down_icon, drawableOf(networking.findViewById(R.id.ivArrow)));
        // Opening and closing the sub-menu leaves the activity's starting title untouched.
        assertEquals("Event App", activity.getTitle().toString());
    }

    @Test
    public void tapsSelectTheRowAndNameIt() {
        start();
        row("News Feed").findViewById(R.id.relNavBar).performClick();
        // News Feed sits at position 3, so tapping it stores 3 as the selection, names it in the
        // title and moves the event colour off row 0.
        assertEquals(3, NavigationDrawerAdapter.selected_item);
        assertEquals("News Feed", activity.getTitle().toString());
        assertColor(row("News Feed"), EVENT_COLOR);
        assertColor(row("Event Details"), ROW_COLOR);

        View networking = row("Networking");
        networking.findViewById(R.id.relNavBar).performClick();
        // The five entries, in this order, map to the codes 51 to 55. Each title is the entry's
        // own text, since FragmentDrawer uses a TextView's text when it gets one.
        int[] entries = {R.id.tvNearBy, R.id.tvAttendees, R.id.txMyAppointments, R.id.txPolls, R.id.tvDiscussionForum};
        for (int i = 0; i < entries.length; i++) {
            TextView entry = networking.findViewById(entries[i]);
            entry.performClick();
            assertEquals(51 + i, NavigationDrawerAdapter.selected_item);
            assertEquals(entry.getText().toString(), activity.getTitle().toString());
        }
    }

    @Test
    public void deleteTakesOutTheRowAndMovesTheRestUp() {
        start();
        NavigationDrawerAdapter adapter = (NavigationDrawerAdapter) drawer().getAdapter();
        // Deleting position 1 leaves 36 rows with Agenda moved up to index 1. Tapping Agenda then
        // names it and rebinds without bringing the deleted row back, so FragmentDrawer's list
        // agrees with the adapter.
        adapter.delete(1);
        assertEquals(36, rows.getChildCount());
        assertEquals("Agenda", title(rows.getChildAt(1)));
        rows.getChildAt(1).findViewById(R.id.relNavBar).performClick();
        assertEquals("Agenda", activity.getTitle().toString());
        assertEquals(36, rows.getChildCount());
        assertEquals("Agenda", title(rows.getChildAt(1)));
    }

    @Test
    public void aHolderReboundAfterNetworkingLosesItsArrowAndSubMenu() {
        start();
        NavigationDrawerAdapter adapter = (NavigationDrawerAdapter) drawer().getAdapter();
        // This holder is made with rows as its parent but is never added to rows, so binding it
        // touches none of the visible rows.
        NavigationDrawerAdapter.MyViewHolder holder = adapter.onCreateViewHolder(rows, 0);
        NavigationDrawerAdapter.isNetworkOpen = true;
        adapter.onBindViewHolder(holder, 18);
        assertEquals(View.VISIBLE, holder.lnrMenu.getVisibility());
        // Rebinding the same holder to position 17 after 18 must clear the sub-menu and arrow, or
        // a reused view would carry them onto another row.
        adapter.onBindViewHolder(holder, 17);
        assertEquals(View.GONE, holder.ivArrow.getVisibility());
        assertEquals(View.GONE, holder.lnrMenu.getVisibility());
    }
}
