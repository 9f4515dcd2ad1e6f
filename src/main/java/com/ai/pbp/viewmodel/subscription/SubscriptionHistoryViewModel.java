/*
 * Combines the available subscriptions and the current subscription from
 * SubscriptionRepositoryImpl into one SubscriptionHistoryEntry, posted to the LiveData that
 * loadSummary returns. The inherited loading flag rises before the request and falls when the
 * entry is posted. A failure goes to showError.
 */
package com.ai.pbp.viewmodel.subscription;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.database.model.subscription.AvailableSubscription;
import com.ai.pbp.database.model.subscription.Subscription;
import com.ai.pbp.database.model.subscription.SubscriptionRepository;
import com.ai.pbp.database.model.subscription.SubscriptionRepositoryImpl;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.util.Optional;

import app.rx.RxHelper;

import io.reactivex.Single;

import java.util.List;

public class SubscriptionHistoryViewModel extends BaseViewModel {

    private final SubscriptionRepository repository;

    public SubscriptionHistoryViewModel(Context context) {
        this.repository = new SubscriptionRepositoryImpl(context);
    }

    public LiveData<SubscriptionHistoryEntry> loadSummary() {
        loading.postValue(true);
        MutableLiveData<SubscriptionHistoryEntry> result = new MutableLiveData<>();
        // Both requests must succeed before the entry is built. Each call to loadSummary starts a
        // new disposable subscription and returns a new LiveData.
        addDisposable(RxHelper.subscribeSingle(
                Single.zip(
                        repository.getAvailableSubscriptions(),
                        repository.getCurrentSubscription(),
                        SubscriptionHistoryEntry::new
                ),
                entry -> {
                    loading.postValue(false);
                    result.postValue(entry);
                },
                this::showError
        ));
        return result;
    }

    public static class SubscriptionHistoryEntry {
        public final String planName;
        public final List<AvailableSubscription> entries;

        public SubscriptionHistoryEntry(Optional<List<AvailableSubscription>> entries, Subscription currentSubscription) {
            // The plan name is the product id lowercased with the default locale. entries holds
            // whatever value the Optional carries.
            this.planName = currentSubscription.getProductId().toLowerCase();
            this.entries = entries.getValue();
        }
    }
}
