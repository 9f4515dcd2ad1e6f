/*
 * Fetches the coaches open for assignment and the current coach name, and the next date a coach
 * change may be tried. It also performs a coach change, followed by a training sync. The coach
 * list and the name share one lazy fetch guarded by the loaded flag, so whichever getter runs
 * first triggers both requests. Failures are logged through AppLogger and leave the affected
 * LiveData unchanged, except in fetchDate, which sets null.
 */
package com.ai.pbp.viewmodel.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.api.dto.ChangeCoachResponse;
import com.ai.pbp.api.dto.CoachesResponse;
import com.ai.pbp.api.dto.nutrition.CoachDTO;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.ProgressSyncRepository;
import com.ai.pbp.feature.repository.SyncRepository;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.retrofit.services.UserApiClient;
import com.ai.pbp.util.Optional;

import app.rx.RxHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class CoachPreferencesViewModel extends BaseViewModel {

    private MutableLiveData<List<CoachDTO>> coachesLiveData = new MutableLiveData<>();
    private MutableLiveData<String> coachNamesLiveData = new MutableLiveData<>();
    /**
     * Set to true as soon as fetchCoaches has started its requests, not when they finish. Later
     * getter calls therefore reuse the pending LiveData instead of fetching again.
     */
    private boolean loaded = false;
    private final SyncRepository dataSource;
    private MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    private MutableLiveData<Date> dateLiveData = new MutableLiveData<>();


    /**
     * The repository built here is used only to sync training after a successful coach change.
     */
    CoachPreferencesViewModel(Context context) {
        dataSource = new ProgressSyncRepository(context);
    }

    private void fetchCoaches(){
        loading.setValue(true);
        RxHelper.subscribeSingle(UserApiClient.getCoaches(), coachesRes -> {

            loading.setValue(false);

            Object coaches = ((CoachesResponse) coachesRes.getData()).coaches();
            List<CoachDTO> availableCoaches = new ArrayList<>();

            // Streams need API 24. Both branches keep, in their original order, only the coaches
            // whose getAvailableToAssign is true. For example, A (available), B (not) and C
            // (available) yields [A, C].
            if (Build.VERSION.SDK_INT >= 24){
                availableCoaches.addAll(((List<CoachDTO>)coaches).stream().filter(CoachDTO::getAvailableToAssign)
                        .collect(Collectors.toList()));
            }else{
                for (CoachDTO coach : (List<CoachDTO>)coaches){
                    if (coach.getAvailableToAssign())
                        availableCoaches.add(coach);
                }
            }

            coachesLiveData.setValue(availableCoaches);

        }, err -> {
            loading.setValue(false);
            AppLogger.error(err);
        });

        // Runs alongside the coach list request. A failure here is only logged and does not touch
        // the loading flag.
        RxHelper.subscribeSingle(UserApiClient.getCoachName(), coachName -> {

            coachNamesLiveData.setValue(coachName);

        }, AppLogger::error);

        loaded = true;
    }

    public LiveData<String> getCoachNames(){
        if (!loaded)
            fetchCoaches();
        return coachNamesLiveData;
    }

    @SuppressLint("SimpleDateFormat")
    public LiveData<Date> fetchDate(){

        RxHelper.subscribeSingle(UserApiClient.getNextPossibleCoachChangeTry().<Optional<Date>>map(possibleDateTry -> {

            // When the server gives no date, the epoch Date(0) is emitted rather than an empty
            // value.
            if (!possibleDateTry.isPresent())
                return Optional.of(new Date(0));

            // kk is the 1-24 hour field and Z expects an RFC 822 zone such as +0100. A string that
            // does not match is logged and becomes an empty Optional.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssZ");
            try {
                return Optional.of(format.parse(possibleDateTry.get()));
            } catch (ParseException e) {
                AppLogger.error(e);
                return Optional.empty();
            }
        }),
                content -> dateLiveData.postValue(content.getValue())
                , err -> {
                dateLiveData.setValue(null);
                AppLogger.error(err);
                });

        return dateLiveData;
    }

    public LiveData<ChangeCoachResponse.ChangeCoachResponseData> changeCoach4(CoachDTO coach){
        MutableLiveData<ChangeCoachResponse.ChangeCoachResponseData> ret = new MutableLiveData<>();
        RxHelper.subscribeSingle(UserApiClient.changeCoach(coach), content -> {
            // A response with no data returns early, so neither ret nor the loading flag changes.
            if (content.getData() == null)
                return;
            // The loading flag is raised only at this point and stays up until syncTraining
            // succeeds or fails. ret already holds the change result before the sync finishes.
            loading.setValue(true);
            ret.setValue(((ChangeCoachResponse) content.getData()).changeCoach());
            RxHelper.subscribeSingle(dataSource.syncTraining(), temp -> loading.setValue(false), err -> {
                loading.setValue(false);
                AppLogger.error(err);
            });

        }, AppLogger::error);
        return ret;
    }

    public MutableLiveData<String> getMessage(){
        return messageLiveData;
    }

    public LiveData<List<CoachDTO>> getCoaches(){
        if (!loaded)
            fetchCoaches();

        return coachesLiveData;
    }


}
