/*
 * Shows a month calendar from the Caldroid library above a list of the events of one chosen day.
 * The Caldroid fragment is placed into panel_calendar when the view is built. setEventsModel then
 * takes the month's events, marks each day that has at least one, and keeps a copy for filtering.
 * Tapping a day removes the previous highlight, highlights the new day, and refills the data list
 * the adapter draws from, with days keyed throughout by yyyy-MM-dd strings. Month changes go to
 * the CalendarListener; item clicks go to the host when it implements
 * OnListFragmentInteractionListener, otherwise to the CalendarListener.
 */
package norritra.android.iconnect.function.event;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import norritra.android.iconnect.R;
import norritra.android.iconnect.view.EventItemView;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;


public class CalendarFragment extends Fragment {

    /**
     * Chosen in onAttach: the host context when it implements the interface, else a wrapper that
     * forwards to calendarListener. The adapter keeps the value this field had when the view was
     * built.
     */
    private OnListFragmentInteractionListener mListener;
    private CaldroidFragment caldroidFragment;
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * The default of 1 gives a single-column list; onCreate replaces it with the newInstance
     * argument.
     */
    private int mColumnCount = 1;
    /**
     * The same list instance is given to the adapter, so filterEvents must clear and refill it
     * rather than replace it.
     */
    private List<EventModel> data = new ArrayList<>();
    /**
     * Date whose cell currently carries the selection style. It is set to the current time once
     * the calendar view exists, so the first tap restores today's cell.
     */
    private Date dateTemp;
    /**
     * Maps a yyyy-MM-dd key to a Date for each day with at least one event. Several events on one
     * day share a key, so each day appears once.
     */
    private HashMap<String, Date> hashMap;
    /**
     * Copy of the last non-null list given to setEventsModel. It stays null until then, and
     * filterEvents then yields an empty list.
     */
    private List<EventModel> month;
    private CalendarListener calendarListener;
    private NestedScrollView nestedScrollView;
    private CalendarRecyclerViewAdapter adapter;

    /**
     * The column count travels in the arguments bundle, so onCreate restores it when the system
     * re-creates the fragment.
     */
    public static CalendarFragment newInstance(int columnCount) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public CalendarFragment() {
    }

    /**
     * hashMap is created here, so setEventsModel and the date handlers must not run before
     * onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
        hashMap = new HashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the caller adds the returned view to the container.
        View view = inflater.inflate(R.layout.calendar_fragment, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
        // Set the adapter
        Context context = view.getContext();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        // Any count of 1 or less, including 0, gives a vertical list; larger counts give a grid
        // with that many columns.
        if (mColumnCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
        }

        adapter = new CalendarRecyclerViewAdapter(data, mListener);
        recyclerView.setAdapter(adapter);
        nestedScrollView.smoothScrollTo(0,  0);
        initCalendar();
    }

    /**
     * Builds a Caldroid fragment for the current month and swaps it into panel_calendar through
     * the activity's fragment manager. The commit runs later, so caldroidFragment exists at once
     * but its views are ready only when onCaldroidViewCreated fires.
     */
    private void initCalendar() {
        caldroidFragment = new CaldroidFragment();
        Bundle args = new Bundle();
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 month this argument takes.
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidStyle);
        args.putBoolean(CaldroidFragment.SHOW_NAVIGATION_ARROWS, true);

        caldroidFragment.setArguments(args);
        // The listener must be set before the commit so the view-created and date callbacks reach
        // this fragment.
        caldroidFragment.setCaldroidListener(listener);
        FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
        t.replace(R.id.panel_calendar, caldroidFragment);
        t.commit();
    }

    /**
     * Needs the view built first, because caldroidFragment is created in initCalendar. A null list
     * is ignored and earlier markings stay. Each getCalendar value goes into new Date(long), so it
     * is read as epoch milliseconds; two events at different hours of one day give one key and one
     * setEvent call. The shown list is refilled only when a day is next selected.
     */
    public void setEventsModel(List<EventModel> month) {
        if (month != null) {
            hashMap.clear();
            this.month = new ArrayList<>(month);
            for (int i = 0; i < month.size(); i++) {
                Date date = new Date(month.get(i).getCalendar());
                hashMap.put(dateToString(date), date);
            }
            List<Date> dates = new ArrayList<>(hashMap.values());
            for (int i = 0; i < dates.size(); i++) {
                setEvent(dates.get(i));
            }
            // Caldroid draws the queued per-date styles only on refreshView, so a single call
            // after all the setEvent calls redraws once.
            caldroidFragment.refreshView();
        }
    }

    /**
     * The wrapper reads calendarListener at click time, so setCalendarListener may be called after
     * attachment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        } else {
            mListener = new OnListFragmentInteractionListener() {
                @Override
                public void onListFragmentInteraction(EventModel item) {
                    if (calendarListener != null) {
                        calendarListener.onEventItemClicked(item);
                    }
                }
            };
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * A field initialiser, so the listener exists before initCalendar passes it to Caldroid.
     */
    final CaldroidListener listener = new CaldroidListener() {

        @Override
        public void onSelectDate(Date date, View view) {
            // dateTemp is null only before the calendar view has been created, when there is no
            // earlier highlight to clear.
            if (dateTemp != null) {
                setInactiveDate();
            }
            setSelectDate(date);
        }

        @Override
        public void onChangeMonth(int month, int year) {
            // Month and year are passed on exactly as Caldroid reports them.
            if (calendarListener != null) {
                calendarListener.onMonthChanged(month, year);
            }
        }

        @Override
        public void onLongClickDate(Date date, View view) {
        }

        @Override
        public void onCaldroidViewCreated() {
            dateTemp = new Date();
            caldroidFragment.getLeftArrowButton().setBackgroundResource(R.drawable.ic_prev);
            caldroidFragment.getRightArrowButton().setBackgroundResource(R.drawable.ic_next);
            caldroidFragment.getLeftArrowButton().setAlpha(0.3f);
            caldroidFragment.getRightArrowButton().setAlpha(0.3f);
            // Top padding and title size come from dimension resources in pixels, which is why the
            // title size uses COMPLEX_UNIT_PX.
            caldroidFragment.getWeekdayGridView().setPadding(0, (int) getActivity().getResources().getDimension(R.dimen.grab_m), 0, 0);
            caldroidFragment.getMonthTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_m));
        }

    };

    /**
     * bg_active_1 marks a selected day that has events, and bg_active_0 a day without. The text
     * turns white, Caldroid redraws, the date becomes dateTemp, and the list is filtered to that
     * day. Callers clear the previous day first, as onSelectDate does with setInactiveDate.
     */
    public void setSelectDate(Date date) {
        int bg = R.drawable.bg_active_0;
        if (hashMap.get(dateToString(date)) != null) {
            bg = R.drawable.bg_active_1;
        }
        caldroidFragment.setBackgroundDrawableForDate(ContextCompat.getDrawable(getActivity(), bg), date);
        caldroidFragment.setTextColorForDate(R.color.caldroid_white, date);
        caldroidFragment.refreshView();
        dateTemp = date;
        filterEvents(date);
    }

    /**
     * Formats each event's time with the same yyyy-MM-dd pattern as the chosen day. Keys of equal
     * length contain each other only when they are equal, so contains matches the events of that
     * calendar day.
     */
    private void filterEvents(Date date) {
        String sDate = dateToString(date);
        data.clear();
        if (month != null) {
            for (int i = 0; i < month.size(); i++) {
                if (dateToString(new Date(month.get(i).getCalendar())).contains(sDate)) {
                    data.add(month.get(i));
                }
            }
        }
        // The adapter shares data, so this notification is all it needs to show the new rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the selection style from dateTemp and restores the event background when that day
     * has events. There is no refreshView here because setSelectDate redraws right after.
     */
    public void setInactiveDate() {
        caldroidFragment.clearBackgroundDrawableForDate(dateTemp);
        if (hashMap.get(dateToString(dateTemp)) != null) {
            caldroidFragment.setBackgroundDrawableForDate(ContextCompat.getDrawable(getActivity(), R.drawable.bg_inactive_1), dateTemp);
        }
        caldroidFragment.clearTextColorForDate(dateTemp);
    }

    /**
     * Queues the event background and title text colour for one day; the caller refreshes the
     * calendar once at the end.
     */
    public void setEvent(Date event) {
        caldroidFragment.setBackgroundDrawableForDate(ContextCompat.getDrawable(getActivity(), R.drawable.bg_inactive_1), event);
        caldroidFragment.setTextColorForDate(R.color.text_title, event);
    }

    /**
     * Day key used by every lookup, in the local time zone and default locale, with the time of
     * day dropped. A new formatter per call means no SimpleDateFormat instance is shared.
     */
    private String dateToString(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);
    }

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(EventModel item);
    }

    /**
     * Inner class that draws the fragment's data list; a click passes the bound event to the
     * listener given at construction.
     */
    public class CalendarRecyclerViewAdapter extends RecyclerView.Adapter<CalendarRecyclerViewAdapter.ViewHolder> {

        private final List<EventModel> mValues;
        private final OnListFragmentInteractionListener mListener;

        public CalendarRecyclerViewAdapter(List<EventModel> items, OnListFragmentInteractionListener listener) {
            mValues = items;
            mListener = listener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
            View view = new EventItemView(parent.getContext());

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // holder.itemView here is ViewHolder's own EventItemView field. It hides the
            // base-class field of the same name and points to the same view.
            holder.itemView.setData(mValues.get(position));
            // A new listener is set on each bind and captures the position of that bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        // Notify the active callbacks interface (the activity, if the
                        // fragment is attached to one) that an item has been selected.
                        mListener.onListFragmentInteraction(mValues.get(position));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mValues.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public EventItemView itemView;

            public ViewHolder(View view) {
                super(view);
                // The cast holds because onCreateViewHolder always builds an EventItemView.
                itemView = (EventItemView) view;
            }
        }
    }

    /**
     * The listener is read at each callback, so it may be set or replaced at any time.
     */
    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public interface CalendarListener {
        void onEventItemClicked(EventModel eventModel);
        void onMonthChanged(int month, int year);
    }
}
