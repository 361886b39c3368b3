/*
 * Shows schedules grouped into sections in a grid. loadSchedules requests them. On success,
 * showSchedules builds a "Netwerk" section plus one section per team id, and ScheduleAdapter shows
 * every section as a header row followed by one row per schedule in one flat list. A click turns
 * the flat position back into that layout and opens the detail screen with the file name stored in
 * the clicked row. The adapter constructor writes the teams field and the click handler reads it,
 * so both walk the same section list. The refresh spinner goes on when a load starts and off on
 * success or error.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.dranotra.app.legacy.activity.MainActivity;
import xyz.dranotra.app.module.schedule.detail.ScheduleDetailActivity;
import xyz.dranotra.model.common.network.response.ArrayResponse;
import xyz.dranotra.model.schedules.entity.Schedule;
import xyz.dranotra.model.schedules.entity.SchedulesTeams;

public class ScheduleListFragment extends BaseScheduleFragment {


    /**
     * Set in onCreateView. The later lifecycle methods and the loading toggles use it, so they
     * must not run before the view exists.
     */
    private FragmentCalenderBinding binding;
    public List<SchedulesTeams> teams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentCalenderBinding)ViewBinder.inflate(inflater, R.layout.fragment_calender, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getView();
        // Without this, onCreateOptionsMenu is never called and the three menu items below would
        // stay visible.
        setHasOptionsMenu(true);
        binding.refreshLayout.setOnRefreshListener(RefreshListener.create(this));
        binding.gridView.setPadding(10,10,10,10);
        binding.gridView.setOnItemClickListener(ItemClickListener.create(this));
        ((MainActivity)this.getActivity()).getSupportActionBar().setTitle("Roosters");

        // Listeners are attached first, so a pull during this first load goes through the same
        // path.
        this.loadSchedules();
    }

    /**
     * Walks the sections, counting one header and then each schedule, until the count reaches the
     * position. Example: sections A (2 schedules) and B (1 schedule) give 0 header A, 1–2 A's
     * schedules, 3 header B, 4 B's schedule. Clicks at 0 or 3 match a header and open nothing.
     * Because the count only grows past the clicked position, a later section can't match by
     * mistake.
     */
    final void onScheduleClicked(AdapterView<?> parent, final View view, int position, long id) {
        ContentCell clickedCell = (ContentCell) view.getTag();


        // Positions count one header per team followed by its schedules
        Integer tell = 0;
        // teams comes from the current adapter, and clicks only come from that adapter's rows, so
        // the two layouts agree.
        for(int i = 0; i < this.getTeams().size(); i++) {
            tell=tell+1;
            if((tell-1)!= position){
                for(int j = 0; j < this.getTeams().get(i).getSchedules().size(); j++){
                    tell=tell+1;
                    if((tell-1)== position) {
                        // open schedule
                        ContentCell cell = (ContentCell) view.getTag();

                        Log.d("sceudle", "url "+cell.text);

                        Intent intent = new Intent(getActivity(), ScheduleDetailActivity.class);
                        intent.putExtra("schedule_url",cell.text);

                        // Scene transition animations need API 21 or higher. Older devices start
                        // the activity without them.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Bundle translation = ActivityOptions.makeSceneTransitionAnimation(getActivity())
                                    .toBundle();
                            getActivity().startActivity(intent,translation);
                        }else {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getActivity().startActivity(intent);
                        }

                    }
                }
            }
        }

    }


    public List<SchedulesTeams> getTeams() {
        return teams;
    }

    public void setTeams(List<SchedulesTeams> teams) {
        this.teams = teams;
    }

    /**
     * The count argument comes from the feed service. The result goes to showSchedules and any
     * failure goes to showError through the two callbacks.
     */
    public void loadSchedules() {
        showLoading();
        getComponent().getApiService().getSchedules(getComponent().getFeedService().getCount())
                .subscribe(SuccessCallback.create(this), ErrorCallback.create(this));
    }

    /**
     * A schedule with a network id goes into the "Netwerk" section, and one with a team id goes
     * into that team's section. A schedule with both appears twice, and one with neither is not
     * shown. The "Netwerk" section always comes first, even with no schedules, so its header
     * always shows. Team sections follow in HashMap order, which is not defined.
     */
    void showSchedules(final ArrayResponse<Schedule> response) {
        hideLoading();



        List<SchedulesTeams> nTeams=new ArrayList<>();
        Map<String, List<Schedule>> schedulesTeams = new HashMap<>(); // team -> lis of schedules
        SchedulesTeams defaultTeam=new SchedulesTeams();
        defaultTeam.setName("Netwerk");
        List<Schedule> schedules=new ArrayList<>();
        // The section holds this same list, so schedules added in the loop below land in it.
        defaultTeam.setSchedules(schedules);
        nTeams.add(defaultTeam);

        for (final Schedule schedule : response.getItems()) {

            if(schedule.getNetworkId()!=null){
                schedules.add(schedule);
            }
            if(schedule.getTeamId()!=null){
                // Each team's list is created the first time that team id appears.
                if(!schedulesTeams.containsKey(schedule.getTeamId())){
                    schedulesTeams.put(schedule.getTeamId(),new ArrayList<Schedule>());
                }
                List<Schedule> n= schedulesTeams.get(schedule.getTeamId());
                n.add(schedule);
            }
        }
        for (Map.Entry<String, List<Schedule>> entry : schedulesTeams.entrySet()) {
            String teamId = entry.getKey();
            List<Schedule> schs =entry.getValue();
            SchedulesTeams newTeam=new SchedulesTeams();
            // Team names come from the config holder. An id it doesn't know is labelled "Onbekend
            // team".
            if(getComponent().getConfigHolder().getTeam(teamId)!=null){
                newTeam.setName(getComponent().getConfigHolder().getTeam(teamId).getName());
            }else{
                newTeam.setName("Onbekend team");
            }
            newTeam.setSchedules(schs);
            nTeams.add(newTeam);
        }
        SchedulesTeamsResponse t=new SchedulesTeamsResponse();
        t.setItems(nTeams);
        // A new adapter replaces the old one, and its constructor also updates the fragment's
        // teams.
        binding.gridView.setAdapter(new ScheduleAdapter(t));
    }

    /**
     * Only the spinner stops. The previous grid contents stay as they were.
     */
    void showError(Throwable throwable)        {
        hideLoading();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Hides the refresh, availability and info actions while this list is shown.
        menu.findItem(R.id.menu_refresh).setVisible(false);
        menu.findItem(R.id.menu_available).setVisible(false);
        menu.findItem(R.id.menu_info).setVisible(false);
    }

    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }



    /**
     * Flattens the sections into grid rows: each section gives one header row followed by its
     * schedule rows.
     */
    public class ScheduleAdapter extends BaseAdapter {


        SchedulesTeamsResponse source;
        List<SchedulesTeams> teams;

        /**
         * Total rows is the number of sections plus the number of schedules. Sections of 2 and 1
         * schedules give 2 + 3 = 5.
         */
        Integer count=0;
        public ScheduleAdapter(SchedulesTeamsResponse src) {
            this.source = src;
            this.teams=src.getSchedulesTeams();
            // Publishes the sections to the fragment so onScheduleClicked maps positions the same
            // way.
            setTeams(teams);

            for(int i = 0; i < teams.size(); i++) {
                 count=count+1;
                for(int j = 0; j < teams.get(i).getSchedules().size(); j++){
                    count=count+1;
                }
            }


        }
        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            // Returns a label, not data. Position 2 gives "Item 3".
            return "Item " + String.valueOf(position + 1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup container) {
            // Reuses row views through the ContentCell tag, then runs the same header/schedule
            // count as the click handler. A header row shows the section name in bold on a
            // transparent background. A schedule row shows "  Week N" in normal type on white and
            // stores the file name in cell.text. Header rows leave cell.text unchanged, but the
            // click handler never reads it for them.
            ContentCell cell;
            if (view == null) {
                view = LayoutInflater.from(container.getContext())
                        .inflate(R.layout.grid_schedule_entry, container, false);
                cell = new ContentCell();
                cell.position = position;
                cell.titleView = (TextView) view.findViewById(R.id.grid_textview);
                cell.container = (LinearLayout) view.findViewById(R.id.grid_textview_container);
                view.setTag(cell);
            } else {
                cell = (ContentCell) view.getTag();
            }

            Log.i("Loading timeline: ", "" + position);

            Integer tell = 0;
            for(int i = 0; i < source.getSchedulesTeams().size(); i++) {
                Log.d("loop","teams");
                tell=tell+1;
                if((tell-1) == position){
                    Log.d("loop","header");


                    if (cell.titleView != null) {
                        cell.titleView.setText(source.getSchedulesTeams().get(i).getName());
                        // setTextAlignment exists only from API 17.
                        if (Build.VERSION.SDK_INT >= 17) {
                            cell.titleView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                        }
                        cell.titleView.setTypeface(null, Typeface.BOLD);
                        cell.container.setBackgroundColor(Color.TRANSPARENT);
                    }

                }else{
                    Log.d("loop","no team but member");
                    for(int j = 0; j < source.getSchedulesTeams().get(i).getSchedules().size(); j++){
                        Log.d("loop","members of team");
                        tell=tell+1;
                        if((tell-1)==position) {
                            Schedule s=source.getSchedulesTeams().get(i).getSchedules().get(j);
                            if (cell.titleView != null) {
                                cell.titleView.setText("  Week " + s.getWeek());

                                if (Build.VERSION.SDK_INT >= 17) {
                                    cell.titleView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                                }
                                cell.container.setBackgroundColor(Color.WHITE);
                                cell.titleView.setTypeface(null, Typeface.NORMAL);
                                cell.text = s.getFileName();
                            }


                        }
                    }
                }
            }


            return view;
        }



    }

}
