/*
 * Loads the active subscription together with its prolongation URL into a SubscriptionInfo. It
 * also checks whether a subscription's product is not premium and whether its period falls within
 * a configured number of days. The day limit is read once, from an integer resource, when the view
 * model is built.
 */
package com.ai.pbp.viewmodel.subscription;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.R;
import com.ai.pbp.activities.subscription.SubscriptionInfo;
import com.ai.pbp.database.model.subscription.Subscription;
import com.ai.pbp.database.model.subscription.SubscriptionRepository;
import com.ai.pbp.database.model.subscription.SubscriptionRepositoryImpl;
import com.ai.pbp.feature.BaseViewModel;

import io.reactivex.Single;

import app.rx.RxHelper;

import java.util.Locale;

public class SubscriptionExpirationViewModel extends BaseViewModel {

    private final SubscriptionRepository repository;
    private final int expirationDays;

    public SubscriptionExpirationViewModel(Context context) {
        this.repository = new SubscriptionRepositoryImpl(context);
        expirationDays = context.getResources().getInteger(R.integer.subscription_expiration_information_days);
    }

    public boolean isNotPremium(Subscription activeSubscription) {
        // The id is compared after lowercasing with Locale.ROOT, so ids such as PREMIUM or Premium
        // count as premium and this returns false for them.
        return !activeSubscription.getProductId().toLowerCase(Locale.ROOT).equals("premium");
    }

    public LiveData<SubscriptionInfo> loadActiveSubscription() {
        MutableLiveData<SubscriptionInfo> result = new MutableLiveData<>();
        loading.postValue(true);
        // zip emits only after both repository calls succeed. An error from either one goes to
        // showError instead.
        addDisposable(RxHelper.subscribeSingle(
                Single.zip(
                        repository.getCurrentSubscription(),
                        repository.getProlongationUrl(),
                        SubscriptionInfo::new
                ),
                info -> {
                    loading.postValue(false);
                    result.postValue(info);
                },
                this::showError
        ));
        return result;
    }

    public boolean isExpiringSoon(Subscription subscription) {
        // The bound is inclusive: with a limit of 7, a period of 7 counts as expiring soon and a
        // period of 8 does not.
        return subscription.getPeriod() <= expirationDays;
    }
}
