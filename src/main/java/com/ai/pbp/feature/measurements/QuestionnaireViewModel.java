/*
 * Loads the questionnaire and the user's previous answers, saves filled forms and exposes the user
 * profile to the questionnaire screen. getQuestions maps the repository summary into a
 * MeasurementReport of question groups plus an answer map keyed by question id. saveForm sends a
 * MeasurementProgress and reports success through getSaveStatus. The profile LiveData is created
 * and fetched once, on the first request, and failures are routed to messages or a state code.
 */
package com.ai.pbp.feature.measurements;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.R;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.measurements.model.MeasurementGroup;
import com.ai.pbp.feature.measurements.model.MeasurementProgress;
import com.ai.pbp.feature.measurements.model.MeasurementReport;
import com.ai.pbp.feature.repository.MeasurementRepository;
import com.ai.pbp.feature.repository.UserRepository;
import com.ai.pbp.logger.AppLogger;

import app.graphql.operations.QuestionnaireQuery.MyQuestionAnswer;
import app.graphql.operations.QuestionnaireQuery.QuestionnaireQuestion;
import app.model2.UserProfile;
import app.session.AppSession;
import app.rx.RxHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class QuestionnaireViewModel extends BaseViewModel {

    private final MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();

    /**
     * Despite its name this holds the user profile; it stays null until getUserInfo is first
     * called.
     */
    private MutableLiveData<UserProfile> questionnaire;

    private final MutableLiveData<MeasurementReport> questionsState = new MutableLiveData<>();

    private final UserRepository userRepository;

    private final MeasurementRepository measurementRepository;

    public QuestionnaireViewModel(UserRepository userRepository, MeasurementRepository measurementRepository) {
        super();
        this.userRepository = userRepository;
        this.measurementRepository = measurementRepository;
    }

    /**
     * A null list gives an empty map. If a question id repeats, the later answer overwrites the
     * earlier one.
     */
    private static Map<String, String> toAnswerMap(List<MyQuestionAnswer> answers) {
        Map<String, String> hash = new HashMap<>();
        if (answers != null) {
            for (MyQuestionAnswer a: answers) {
                hash.put(a.getQuestionId(), a.getAnswerId());
            }
        }
        return hash;
    }

    /**
     * Each answer becomes an Item made of its id and text, in the order the server returned them.
     * The question's id and text fill in the group.
     */
    private MeasurementGroup toQuestion(QuestionnaireQuestion q) {
        return new MeasurementGroup(
                q.getId(),
                q.getQuestion(),
                q.getAnswers().stream().map(a -> new MeasurementGroup.Item(a.getId(), a.getAnswer())).collect(Collectors.toList())
        );
    }

    public LiveData<MeasurementReport> getQuestions() {
        // postValue is used throughout this method, so these updates may come from any thread and
        // are applied on the main thread later.
        loading.postValue(true);

        // Unlike the lazy getters, every call starts a new fetch, and all fetches feed the same
        // questionsState.
        subscribeWithHandler(measurementRepository.fetchSummary(), payload -> {
            loading.postValue(false);
            questionsState.postValue(
                    new MeasurementReport(
                            payload.getQuestionnaireQuestions().stream().map(this::toQuestion).collect(Collectors.toList()),
                            toAnswerMap(payload.getMyQuestionAnswers())
                    )
            );
        }, error -> {
            // Any failed fetch is reported as missing connectivity, whatever the error, and
            // questionsState keeps its previous value.
            setStateCode(R.string.common_no_internet_connection);
            loading.postValue(false);
            AppLogger.error(error);
        });
        return questionsState;
    }

    /**
     * loading.setValue needs the main thread, which the save click provides. A false result and an
     * error both show the save error.
     */
    public void saveForm(MeasurementProgress progress) {
        loading.setValue(true);
        addDisposable(
                RxHelper.subscribeSingle(
                        measurementRepository.updateMeasurements(progress),
                        ok -> {
                            loading.setValue(false);
                            // Only a true result marks the questionnaire as done in the session
                            // and emits saveSuccess, which QuestionnaireActivity turns into
                            // navigation.
                            if (!ok) showMessage(R.string.common_save_error);
                            else {
                                AppSession.getInstance().setDidQuestionnaire();
                                saveSuccess.setValue(true);
                            }
                        },
                        e -> {
                            AppLogger.error(e);
                            loading.setValue(false);
                            showMessage(R.string.common_save_error);
                        })
                );
    }

    public LiveData<Boolean> getSaveStatus() {
        return saveSuccess;
    }

    public LiveData<UserProfile> getUserInfo() {
        if (questionnaire == null) {
            questionnaire = new MutableLiveData<>();
            // On error the LiveData receives no value, so observers such as the birthday row in
            // QuestionnaireActivity are never called.
            addDisposable(
            RxHelper.subscribeSingle(userRepository.getUserSettings(), questionnaire::setValue, e -> {
                showMessage(R.string.common_error_label);
                AppLogger.error(e);
            }));
        }
        return questionnaire;
    }
}
