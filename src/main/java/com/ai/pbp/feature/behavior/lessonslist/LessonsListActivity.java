/*
 * Displays a list of the habit entries tied to one day, which arrives as a day-string intent
 * extra. onCreate sets up a RecyclerView with a list adapter, gets LessonsListViewModel through
 * the injected factory, and observes two LiveData streams. The header entry's category becomes the
 * action bar title, and each lessons list replaces the adapter's rows. loadHeader runs again in
 * every onResume, so the header and then the lessons reload each time. Tapping a row passes its
 * HabitEntry to openLesson, which asks the Navigator to start the lesson for that entry's day.
 */
package com.ai.pbp.feature.behavior.lessonslist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.context.ItemViewHolder;
import app.model.journal.HabitEntry;
import app.model.journal.JournalEntry;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.adapters.BaseListAdapter;
import com.ai.pbp.feature.navigation.Navigator;
import com.ai.pbp.util.DateUtils2;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

/**
 * Shows a list of lessons for a certain date.
 */
public class LessonsListActivity extends BaseNavigationActivity {
    /**
     * Intent key for the day, stored as the string from DateUtils2.toDayString; getDate parses it
     * back.
     */
    private static final String EXTRA_DATE = "EXTRA_DATE";

    /**
     * Both fields are assigned by LessonsListActivityInjector. viewModelFactory must be set before
     * onCreate reaches ViewModelProviders.of, and navigator before any row is tapped.
     */
    Navigator navigator;
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private LessonsListViewModel viewModel;

    private void updateTitle(JournalEntry entry) {
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar the title is simply left unchanged.
        if (actionBar == null) {
            return;
        }
        // The title comes from the entry's category, not from its title.
        actionBar.setTitle(entry.getCategory());
    }

    private void openLesson(HabitEntry habit) {
        // The entry's date string is parsed back to a Date, and the lesson is started for that day
        // only.
        navigator.startLesson(this, DateUtils2.parseDay(habit.getDate()));
    }

    private void showLessons(List<HabitEntry> lessons) {
        // Clearing first makes each emission replace the list instead of appending to it;
        // notifyDataSetChanged then redraws every row.
        getLessonsAdapter().clearItems();
        getLessonsAdapter().addItems(lessons);
        getLessonsAdapter().notifyDataSetChanged();
    }

    public static Intent createIntent(Activity activity, Date date) {
        Intent intent = new Intent(activity, LessonsListActivity.class);
        intent.putExtra(EXTRA_DATE, DateUtils2.toDayString(date));
        return intent;
    }

    private LessonsListAdapter getLessonsAdapter() {
        // The cast holds because setupRecyclerView installs a LessonsListAdapter. Before that
        // call, getAdapter returns null.
        return (LessonsListAdapter) recyclerView.getAdapter();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; rows arrive later through showLessons.
        LessonsListAdapter adapter = new LessonsListAdapter(this,
                habit -> openLesson(habit));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_recycler_view);

        // Runs before the observers are registered, so the adapter exists when the first lessons
        // arrive.
        setupRecyclerView();

        viewModel = ViewModelProviders.of(this,
                viewModelFactory).get(LessonsListViewModel.class);
        // loadHeader returns the same LiveData instance on every call, so observing it once here
        // is enough; later calls from onResume post into it.
        viewModel.loadHeader(getDate())
                .observe(this, entry -> updateTitle(entry));
        viewModel.getLessons()
                .observe(this, lessons -> showLessons(lessons));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The return value is ignored. The observer registered in onCreate receives the reloaded
        // entry, and the view model then reloads the lessons.
        viewModel.loadHeader(getDate());
    }

    public Date getDate() {
        // Parses the day string that createIntent wrote, reading the intent again on every call.
        return DateUtils2.parseDay(getIntent().getStringExtra(EXTRA_DATE));
    }

    private static class LessonsListAdapter
            extends BaseListAdapter<HabitEntry, ItemViewHolder> {

        private final Action1<HabitEntry> onLessonClick;

        public LessonsListAdapter(Context context,
                                  Action1<HabitEntry> onLessonClick) {
            super(context, new ArrayList<>());
            this.onLessonClick = onLessonClick;
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int i) {
            // Binding only fills the row; the click action was handed to the holder when it was
            // created.
            holder.bind(getItem(i));
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
            // Every row holder shares the single click action given to the adapter.
            return new ViewHolder(getContext(), parent, onLessonClick);
        }
    }


    public static class ViewHolder extends ItemViewHolder<HabitEntry> {

        @BindView(R.id.item_common_text)
        TextView titleView;

        /**
         * May be null, in which case onClick ignores taps.
         */
        protected final Action1<HabitEntry> itemClickAction;


        public ViewHolder(final Context context,
                          ViewGroup parent,
                          Action1<HabitEntry> itemClickAction) {
            super(context, R.layout.item_common_text_1, parent);
            this.itemClickAction = itemClickAction;
        }

        @Override
        public void bind(HabitEntry item) {
            super.bind(item);

            titleView.setText(item.getTitle());
        }

        @OnClick(R.id.view)
        public void onClick() {
            if (itemClickAction != null) {
                // Passes the holder's item to the callback supplied by LessonsListAdapter, which
                // leads to openLesson.
                itemClickAction.call(getItem());
            }
        }
    }
}
