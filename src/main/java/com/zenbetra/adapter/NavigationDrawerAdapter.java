/*
 * Builds the rows of a navigation drawer list from two parallel lists, one of titles and one of
 * icon resources, and decides per row whether it shows. Each row's visibility and margins are
 * chosen by comparing its title against fixed strings, often gated by values read through
 * GeneralHelper preferences. Row clicks are passed to the owning FragmentDrawer as positions. The
 * one row titled Networking instead toggles a shared open flag and redraws the list so its nested
 * sub-menu expands or collapses. Five sub-menu entries report fixed codes instead of positions.
 * The two static fields are shared by every adapter instance.
 */
package com.zenbetra.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.africakigali.social.NavDrawerItem;
import com.africakigali.social.R;
import com.zenbetra.fragments.FragmentDrawer;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import java.util.Collections;
import java.util.List;

/**
 * Binds one nav_drawer_row layout per entry and keeps row state outside the holders, so any rebind
 * restores the correct look from the lists, the preferences and the static flags.
 */
public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.MyViewHolder> {
    /**
     * Position drawn with the event color. It is static, so every adapter instance shares it, and
     * code outside this class can change it before a rebind.
     */
    public static int selected_item = 0;
    /**
     * Static expand state of the Networking sub-menu. onBindViewHolder reads it to pick the arrow
     * and sub-menu visibility, and the Networking row's click flips it.
     */
    public static boolean isNetworkOpen = false;
    /**
     * Title list, indexed in step with icon: entry i of each describes row i, so both lists must
     * keep the same order and length.
     */
    List<NavDrawerItem> data = Collections.emptyList();
    /**
     * Icon list for the same rows. getItemCount uses its size, so data must have at least as many
     * entries or data.get fails while binding.
     */
    List<NavDrawerItem> icon = Collections.emptyList();
    boolean isActive;
    private LayoutInflater inflater;
    private FragmentDrawer fragment;

    /**
     * Preference reader shared by every bind, used both for the highlight color and for the keys
     * that show or hide rows.
     */
    private GeneralHelper generalHelper;

    /**
     * The fragment must already be attached to an activity here, because both the inflater and the
     * preference helper are built from fragment.getActivity().
     */
    public NavigationDrawerAdapter(FragmentDrawer fragment, List<NavDrawerItem> data, List<NavDrawerItem> icon) {
        this.fragment = fragment;
        inflater = LayoutInflater.from(fragment.getActivity());
        this.data = data;
        this.icon = icon;
        generalHelper = new GeneralHelper(fragment.getActivity());
    }

    /**
     * Removes the same index from both parallel lists so titles and icons stay aligned, then
     * takes that row out and rebinds the rows after it, so their clicks report their new positions.
     */
    public void delete(int position) {
        data.remove(position);
        icon.remove(position);
        notifyItemRemoved(position);
        // The count is measured after removal. For example, with 10 rows, deleting position 3
        // leaves 9, so rows 3 to 8 (6 rows) are rebound.
        notifyItemRangeChanged(position, icon.size() - position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because the RecyclerView adds the row itself, while parent
        // still supplies layout parameters for inflation.
        View view = inflater.inflate(R.layout.nav_drawer_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The selected row takes the event_color preference for both text and icon tint. Every
        // other row falls back to the fixed literal below, so a rebind moves the highlight when
        // selected_item changes.
        if (position == selected_item) {
            holder.title.setTextColor(Color.parseColor(generalHelper.loadPreferences("event_color")));
            holder.icon.setColorFilter(Color.parseColor(generalHelper.loadPreferences(
                    "event_color")));
        } else {
            holder.title.setTextColor(Color.parseColor("#F49524"));
            holder.icon.setColorFilter(Color.parseColor("#F49524"));
        }

        // The title is fetched once. Every visibility branch below and the click listener compare
        // against it, and the listener captures it.
        final NavDrawerItem current = data.get(position);
        holder.title.setText(current.getTitle());
        // Reads the icon from the parallel list at the same index, which is why both lists must
        // stay aligned.
        holder.icon.setImageResource(icon.get(position).getIcons());

        // Margins used whenever a row is shown: 25dp on the left, 16dp top and bottom. At density
        // 2.0 that gives 50px and 32px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(convertDipToPixels(fragment.getActivity(), 25), convertDipToPixels(fragment.getActivity(), 16),
                0, convertDipToPixels(fragment.getActivity(), 16));

        // Margins used when a row is hidden: only the 25dp left margin remains and top and bottom
        // are zero, so a gone row adds no vertical space.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.setMargins(convertDipToPixels(fragment.getActivity(), 25), convertDipToPixels(fragment.getActivity(), 0),
                0, convertDipToPixels(fragment.getActivity(), 0));

        // Each title check below is a separate if compared without regard to case. A row is either
        // shown with params or hidden with params2, and the title, icon and relNavBar visibility
        // are always set together.
        if (current.getTitle().equalsIgnoreCase("Event Details")) {
            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }

        if (current.getTitle().equalsIgnoreCase("Quiz")) {
            // A non-empty quiz_show string preference shows the row. An empty value hides it.
            if (!generalHelper.loadPreferences("quiz_show").equalsIgnoreCase("")) {
                holder.title.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.relNavBar.setVisibility(View.VISIBLE);
                holder.relNavBar.setLayoutParams(params);
            } else {
                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);

            }
        }

        if (current.getTitle().equalsIgnoreCase("Agenda")) {
            // Shown only when the boolean schedule preference is true. The Itinerary row further
            // down reads the same key, so these two rows appear or vanish together.
            if (generalHelper.loadBoolPreferences("schedule")) {
                holder.title.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.relNavBar.setVisibility(View.VISIBLE);
                holder.relNavBar.setLayoutParams(params);
            } else {
                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);

            }
        }

        if (current.getTitle().equalsIgnoreCase("News Feed")) {
            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }

        if (current.getTitle().equalsIgnoreCase("Download Agenda")) {
            // Reads the same quiz_show key as the Quiz row, so these two rows are shown or hidden
            // as a pair.
            if (!generalHelper.loadPreferences("quiz_show").equalsIgnoreCase("")) {
                holder.title.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.relNavBar.setVisibility(View.VISIBLE);
                holder.relNavBar.setLayoutParams(params);
            } else {
                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);

            }
        }

        if (current.getTitle().equalsIgnoreCase("Team Score")) {
            // Shown once a total_score string preference is present and non-empty.
            if (!generalHelper.loadPreferences("total_score").equalsIgnoreCase("")) {
                holder.title.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.relNavBar.setVisibility(View.VISIBLE);
                holder.relNavBar.setLayoutParams(params);
            } else {
                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);
            }
        }

        if (current.getTitle().equalsIgnoreCase("Document")) {
            // Shown when the document preference holds any non-empty string.
            if (!generalHelper.loadPreferences("document").equalsIgnoreCase("")) {
                holder.title.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.relNavBar.setVisibility(View.VISIBLE);
                holder.relNavBar.setLayoutParams(params);
            } else {
                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);
            }
        }

        if (current.getTitle().equalsIgnoreCase("Case Study")) {
            // Shown when the case_study preference holds any non-empty string.
            if (!generalHelper.loadPreferences("case_study").equalsIgnoreCase("")) {
                holder.title.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.relNavBar.setVisibility(View.VISIBLE);
                holder.relNavBar.setLayoutParams(params);
            } else {
                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);
            }
        }

        if (current.getTitle().equalsIgnoreCase("Itinerary")) {
            if (generalHelper.loadBoolPreferences("schedule")) {
                holder.title.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.relNavBar.setVisibility(View.VISIBLE);
                holder.relNavBar.setLayoutParams(params);
            } else {
                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);

            }
        }

        if (current.getTitle().equalsIgnoreCase("Organizing Committee")) {
            // The preference key is read exactly as spelled here, so it must match whatever code
            // writes it.
            if (generalHelper.loadBoolPreferences("commitee_member")) {
                holder.title.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.relNavBar.setVisibility(View.VISIBLE);
                holder.relNavBar.setLayoutParams(params);
            } else {
                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);

            }
        }


        // Titles in this group are hidden on every bind with no preference check, so they never
        // show in the drawer.
        if (current.getTitle().equalsIgnoreCase("Edelweiss Q&A")) {
            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);
        }
        if (current.getTitle().equalsIgnoreCase("Sponsorship Benefits")) {
            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);
        }

        if (current.getTitle().equalsIgnoreCase("Registration")) {
            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);
        }

        if (current.getTitle().equalsIgnoreCase("Assistant")) {
            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);
        }

        if (current.getTitle().equalsIgnoreCase("Who Should Attend")) {
            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);

        }

        if (current.getTitle().equalsIgnoreCase("Sponsorship Opportunities")) {
            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);
        }

        if (current.getTitle().equalsIgnoreCase("Speakers")) {
            // Speakers and the Partners, Exhibitors, Sponsors and Gallery rows further down each
            // depend on their own boolean preference.
            if (generalHelper.loadBoolPreferences("speakers")) {
                holder.title.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.relNavBar.setVisibility(View.VISIBLE);
                holder.relNavBar.setLayoutParams(params);
            } else {
                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);

            }
        }

        // Attendees, Networking, My Meetings, Tweetwall, Help and Info and the last titled row are
        // always shown with the visible margins.
        if (current.getTitle().equalsIgnoreCase("Attendees")) {
            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }


        // Clears the arrow and sub-menu on every row before the Networking check. A recycled
        // holder that last showed Networking would otherwise keep its arrow and open sub-menu on
        // an unrelated row.
        holder.ivArrow.setVisibility(View.GONE);
        holder.lnrMenu.setVisibility(View.GONE);
        holder.ivArrow.setImageResource(R.drawable.down_icon);

        if (current.getTitle().equalsIgnoreCase("Networking")) {
            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
            // Only the Networking row shows the arrow. Its direction and the sub-menu below follow
            // the static isNetworkOpen flag.
            holder.ivArrow.setVisibility(View.VISIBLE);

            if (isNetworkOpen) {
                holder.lnrMenu.setVisibility(View.VISIBLE);
                holder.ivArrow.setImageResource(R.drawable.up_icon);
            } else {
                holder.lnrMenu.setVisibility(View.GONE);
                holder.ivArrow.setImageResource(R.drawable.down_icon);
            }

        }


        if (current.getTitle().equalsIgnoreCase("Partners")) {
            if (generalHelper.loadBoolPreferences("supporter")) {
                holder.title.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.relNavBar.setVisibility(View.VISIBLE);
                holder.relNavBar.setLayoutParams(params);
            } else {
                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);
            }
        }

        if (current.getTitle().equalsIgnoreCase("My Meetings")) {
            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }

        if (current.getTitle().equalsIgnoreCase("Polls")) {
            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);
        }

        if (current.getTitle().equalsIgnoreCase("Tweetwall")) {
            holder.title.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }

        if (current.getTitle().equalsIgnoreCase("NearBy")) {
            holder.title.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);
        }

        if (current.getTitle().equalsIgnoreCase("Discussion Forum")) {
            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);
        }

        if (current.getTitle().equalsIgnoreCase("Advertisement")) {
            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);
        }

        if (current.getTitle().equalsIgnoreCase("Exhibitors")) {
            if (generalHelper.loadBoolPreferences("exhibitors")) {
                holder.title.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.relNavBar.setVisibility(View.VISIBLE);
                holder.relNavBar.setLayoutParams(params);
            } else {
                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);
            }
        }
        if (current.getTitle().equalsIgnoreCase("Highlights")) {
            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);
        }
        if (current.getTitle().equalsIgnoreCase("Sponsors")) {
            if (generalHelper.loadBoolPreferences("sponsors")) {
                holder.title.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.relNavBar.setVisibility(View.VISIBLE);
                holder.relNavBar.setLayoutParams(params);
            } else {
                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);

            }
        }

        if (current.getTitle().equalsIgnoreCase("Maps")) {
            String eventMap = generalHelper.loadPreferences("event_map");
            // A map row needs two things: a stored event_map value that is non-null and non-empty,
            // and the global UtilityEventApp.SHOW_MAP switch. Failing either one hides it.
            if (eventMap != null && !eventMap.isEmpty()) {
                if (UtilityEventApp.SHOW_MAP) {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.relNavBar.setVisibility(View.VISIBLE);
                    holder.relNavBar.setLayoutParams(params);
                } else {
                    holder.title.setVisibility(View.GONE);
                    holder.icon.setVisibility(View.GONE);
                    holder.relNavBar.setVisibility(View.GONE);
                    holder.relNavBar.setLayoutParams(params2);
                }

            } else {
                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);
            }
        }

        if (current.getTitle().equalsIgnoreCase("Venue and City")) {
            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);
        }
        if (current.getTitle().equalsIgnoreCase("Gallery")) {
            if (generalHelper.loadBoolPreferences("gallery")) {
                holder.title.setVisibility(View.VISIBLE);
                holder.icon.setVisibility(View.VISIBLE);
                holder.relNavBar.setVisibility(View.VISIBLE);
                holder.relNavBar.setLayoutParams(params);
            } else {
                holder.title.setVisibility(View.GONE);
                holder.icon.setVisibility(View.GONE);
                holder.relNavBar.setVisibility(View.GONE);
                holder.relNavBar.setLayoutParams(params2);

            }
        }

        if (current.getTitle().equalsIgnoreCase("E-Papers")) {
            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);
        }
        if (current.getTitle().equalsIgnoreCase("Awards")) {
            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);

        }
        if (current.getTitle().equalsIgnoreCase("Contact")) {
            holder.title.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.relNavBar.setVisibility(View.GONE);
            holder.relNavBar.setLayoutParams(params2);

        }
        if (current.getTitle().equalsIgnoreCase("Help and Info")) {
            holder.title.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }

        if (current.getTitle().equalsIgnoreCase("Powered by Hubilo")) {
            holder.title.setVisibility(View.VISIBLE);
            holder.relNavBar.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.relNavBar.setLayoutParams(params);
        }


        // The last row in data always takes the event color as well, overriding the plain or
        // selected coloring chosen at the top of this method.
        if (position == data.size() - 1) {
            holder.title.setTextColor(Color.parseColor(generalHelper.loadPreferences("event_color")));
            holder.icon.setColorFilter(Color.parseColor(generalHelper.loadPreferences(
                    "event_color")));
        }


        // Listens on relNavBar, the row container, so a tap anywhere on the visible row counts.
        // Hidden rows are gone and cannot be tapped.
        holder.relNavBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current.getTitle().equalsIgnoreCase("Networking")) {
                    // Flips the shared flag. Because it is static, the new state also survives
                    // this adapter being rebuilt.
                    if (isNetworkOpen) {
                        isNetworkOpen = false;
                    } else {
                        isNetworkOpen = true;
                    }
                    // Rebinds every row rather than just this one, so the arrow icon and sub-menu
                    // visibility are redrawn from the new flag value.
                    notifyDataSetChanged();
                } else {
                    // position is the value captured when this row was bound. The rebind after
                    // delete keeps it current for the rows that shift.
                    fragment.onItemClicked(v, position);
                }
            }
        });

        // The sub-menu entries report fixed codes 51 to 55 instead of a row position, so
        // FragmentDrawer.onItemClicked must recognise these numbers.
        holder.tvNearBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onItemClicked(v, 51);
            }
        });

        holder.tvAttendees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onItemClicked(v, 52);
            }
        });

        holder.txMyAppointments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onItemClicked(v, 53);
            }
        });

        holder.txPolls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onItemClicked(v, 54);
            }
        });

        holder.tvDiscussionForum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onItemClicked(v, 55);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count comes from icon, so both lists must be trimmed together, as delete does.
        return icon.size();
    }

    /**
     * Caches the row's views once per inflated layout, so binding does no repeated findViewById
     * lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView icon, ivArrow;
        RelativeLayout relNavBar;
        LinearLayout lnrMenu;
        TextView tvNearBy, tvAttendees, txMyAppointments, txPolls, tvDiscussionForum;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            icon = itemView.findViewById(R.id.ivIconNav);
            ivArrow = itemView.findViewById(R.id.ivArrow);
            relNavBar = itemView.findViewById(R.id.relNavBar);

            // Container of the Networking sub-menu. It is shown only while isNetworkOpen is set on
            // the Networking row.
            lnrMenu = itemView.findViewById(R.id.lnrMenu);

            // These five entries live inside lnrMenu and get their click listeners on every bind,
            // whichever row the holder shows.
            tvNearBy = itemView.findViewById(R.id.tvNearBy);
            tvAttendees = itemView.findViewById(R.id.tvAttendees);
            txMyAppointments = itemView.findViewById(R.id.txMyAppointments);
            txPolls = itemView.findViewById(R.id.txPolls);
            tvDiscussionForum = itemView.findViewById(R.id.tvDiscussionForum);
        }
    }


    /**
     * Converts density-independent pixels to physical pixels with the display density of the given
     * context.
     */
    private int convertDipToPixels(Context c, float dips) {
        float scale = c.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating, which rounds to the nearest pixel. With 25dp at density 1.5:
        // 37.5 + 0.5 = 38.0, giving 38. With 16dp at 1.5: 24.0 + 0.5 = 24.5, giving 24.
        return (int) (dips * scale + 0.5f);

    }

}
