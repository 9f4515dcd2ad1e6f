/*
 * Shows habits in a RecyclerView as a flat list of label rows and habit rows. onCreate sets up the
 * toolbar and an empty HabitsListAdapter. Each list that viewModel.getHabits() emits is then
 * handed to the adapter, and the whole list is redrawn. The adapter picks a holder for each row
 * from the class of the row's value: String values get LabelViewHolder, and anything else gets
 * HabitViewHolder. Tapping a habit row passes that entry's day to navigator.startLessonsList.
 */
package com.ai.pbp.feature.behavior.habitslist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.context.ItemViewHolder;
import app.model.journal.HabitEntry;
import app.model.journal.JournalEntry;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.adapters.BaseListAdapter;
import com.ai.pbp.feature.navigation.Navigator;
import com.ai.pbp.util.DateUtils2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class HabitsListActivity extends BaseDaggerActivity {

    /**
     * Set by HabitsListActivity_MembersInjector; it must be non-null by the time onCreate
     * subscribes to it.
     */
    HabitsListViewModel viewModel;

    Navigator navigator;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private HabitsListAdapter adapter;

    public static Intent getStartIntent(Activity activity) {
        return new Intent(activity, HabitsListActivity.class);
    }

    /**
     * Parses the entry's date string into a day before handing it to the navigator.
     */
    private void openLesson(JournalEntry habitEntry) {
        navigator.startLessonsList(
                this,
                DateUtils2.parseDay(habitEntry.getDate()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_recycler_view);

        setTitle("Alle gewoontes");

        ToolbarHelper toolbarHelper = new ToolbarHelper(ToolbarHelper.NavigationType.BACK);
        toolbarHelper.attachTo(this);
        toolbarHelper.setNavigationClickListener(this::finish);

        // The adapter starts empty; rows arrive only through the observer below.
        adapter = new HabitsListAdapter(this, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // getHabits starts the load only on its first call; the observer then receives each list
        // posted to it.
        viewModel.getHabits().observe(this, habits -> {
            adapter.addItems(habits);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Static because it needs nothing from the activity; it only shows the String carried by a
     * label row.
     */
    static class LabelViewHolder extends ItemViewHolder<AdapterItem<String>> {
        @BindView(android.R.id.text1)
        TextView textView;

        public LabelViewHolder(Context context, int itemId, LayoutInflater layoutInflater, ViewGroup parent) {
            super(context, itemId, layoutInflater, parent);
        }

        @Override
        public void setItem(AdapterItem<String> adapterItem) {
            super.setItem(adapterItem);

            textView.setText(adapterItem.getValue());
        }
    }

    /**
     * Not static, because onClick calls the activity's openLesson, so each holder keeps a
     * reference to the enclosing activity.
     */
    class HabitViewHolder extends ItemViewHolder<AdapterItem<Pair<JournalEntry, List<HabitEntry>>>> {
        @BindView(R.id.line1)
        TextView habitTitleView;
        @BindView(R.id.line2)
        TextView countView;

        public HabitViewHolder(Context context, int itemId, LayoutInflater layoutInflater, ViewGroup parent) {
            super(context, itemId, layoutInflater, parent);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void setItem(AdapterItem<Pair<JournalEntry, List<HabitEntry>>> adapterItem) {
            super.setItem(adapterItem);

            JournalEntry habitEntry = adapterItem.getValue().first;

            habitTitleView.setText(habitEntry.getCategory());

            List<HabitEntry> habitEntries = adapterItem.getValue().second;
            // Keeps the first entry for each distinct getCount value. The Predicate owns its set
            // and is created fresh on each setItem call, so counts from other rows never carry
            // over. For counts 1, 1, 2 the list holds two entries and the row shows 2.
            List<HabitEntry> distinctHabitEntries =
                    habitEntries.stream()
                            .filter(new Predicate<HabitEntry>() {
                                private final Set<Number> seenIds = new HashSet<>();

                                @Override
                                public boolean test(HabitEntry habitEntry) {
                                    return seenIds.add(habitEntry.getCount());
                                }
                            }).collect(Collectors.toList());

            countView.setText(String.format(
                    "%d lessen beschikbaar",
                    distinctHabitEntries.size()));
        }

        @OnClick(R.id.touchable_area)
        void onClick() {
            // Uses the item last passed to setItem; the JournalEntry in first supplies the date.
            openLesson(getItem().getValue().first);
        }
    }

    class HabitsListAdapter extends BaseListAdapter<AdapterItem, ItemViewHolder<AdapterItem>> {

        public HabitsListAdapter(Context context, List<AdapterItem> habitEntries) {
            super(context, habitEntries);
        }

        /**
         * Binding only forwards the row's AdapterItem to the holder, which fills its own views.
         */
        @Override
        public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
            itemViewHolder.setItem(getItem(position));
        }

        /**
         * Must agree with getItemViewType: only 311 yields a label holder, and every other type,
         * 694 included, yields a habit holder inflated from item_habit.
         */
        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 311 marks label rows, every other type is a habit row
            if (viewType == 311) {
                return new LabelViewHolder(
                        HabitsListActivity.this,
                        R.layout.item_habit_label,
                        LayoutInflater.from(HabitsListActivity.this),
                        parent
                );
            } else {
                return new HabitViewHolder(
                        HabitsListActivity.this,
                        R.layout.item_habit,
                        LayoutInflater.from(HabitsListActivity.this),
                        parent
                );
            }
        }

        /**
         * Chooses the type from the class of the value, not from the type number stored in the
         * AdapterItem: a String value gives 311 and anything else gives 694.
         */
        @Override
        public int getItemViewType(int position) {
            AdapterItem<?> adapterItem = getItems().get(position);
            if (adapterItem.getValue() instanceof String) {
                return 311;
            }
            return 694;
        }
    }
}
