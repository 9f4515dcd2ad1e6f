/*
 * Loads habits and lessons from BehaviourRepository together and turns them into the row list that
 * HabitsListActivity shows. loadHabits zips both results and pairs each habit with the lessons
 * whose habit id equals the habit's title. It then posts a list of label and habit items to
 * liveHabits, posting loading true before the request and false after the list is posted.
 * getHabits creates liveHabits and starts the load on its first call only.
 */
package com.ai.pbp.feature.behavior.habitslist;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.journal.HabitEntry;
import app.model.journal.JournalEntry;

import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.BehaviourRepository;
import com.ai.pbp.util.Clock;
import com.ai.pbp.util.DateUtils2;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class HabitsListViewModel extends BaseViewModel {

    private final BehaviourRepository repository;
    private MutableLiveData<List<AdapterItem>> liveHabits;

    public HabitsListViewModel(BehaviourRepository repository) {
        this.repository = repository;
    }

    private void loadHabits() {
        loading.postValue(true);
        subscribeSafely(
                Single.zip(
                        repository.getHabits(),
                        repository.getLessons(),
                        (habitEntries, lessonEntries) -> {
                            // Lessons that match no habit's title are dropped; a habit with no
                            // matching lessons still gets a pair with an empty list.
                            return habitEntries.stream()
                                    .map(h -> new Pair<>(h, lessonEntries
                                            .stream()
                                            .filter(e -> e.getHabitId().equals(h.getTitle()))
                                            .collect(Collectors.toList()))).collect(Collectors.toList());
                        }
                ),
                pairs -> {
                    // If a pair dated today exists, a "Nu aan het lezen" label and that pair come
                    // first. The "Eerder gelezen" label is always added, followed by every
                    // remaining pair. With three pairs, one of them dated today, the list has five
                    // items; with none dated today it has four.
                    liveHabits.postValue(new ArrayList<AdapterItem>() {{
                        String today = DateUtils2.toDayString(Clock.now());
                        Pair<JournalEntry, List<HabitEntry>> pair = pairs
                                .stream()
                                .filter(p -> p.first.getDate().equals(today))
                                .findFirst()
                                .orElse(null);
                        if (pair != null) {
                            add(new AdapterItem<>("Nu aan het lezen", 311));
                            add(new AdapterItem<>(pair, 694));
                        }

                        add(new AdapterItem<>("Eerder gelezen", 311));
                        List<Pair<JournalEntry, List<HabitEntry>>> others = pairs
                                .stream()
                                .filter(p -> !p.equals(pair))
                                .collect(Collectors.toList());
                        for (Pair<JournalEntry, List<HabitEntry>> other : others) {
                            add(new AdapterItem<>(other, 694));
                        }
                    }});
                    loading.postValue(false);
                }
        );
    }

    public LiveData<List<AdapterItem>> getHabits() {
        if (liveHabits == null) {
            liveHabits = new MutableLiveData<>();
            loadHabits();
        }

        return liveHabits;
    }

}
