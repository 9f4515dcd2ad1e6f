/*
 * Hosts the dashboard list. DashboardViewModel builds the rows, DashboardAdapter draws them, and
 * this activity turns clicks into DashboardNavigator calls. Every reload goes through load: it
 * first reads the member's nutrition method to decide whether the calorie budget is included, then
 * asks the view model to rebuild in a RefreshMode. The mode comes from the launching or the new
 * intent, or is FORCE after a pull or a return from request 131.
 */
package com.ai.pbp.feature.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.activities.WebViewActivity;
import com.ai.pbp.database.model.nutrition.NutritionModel;
import com.ai.pbp.feature.dashboard.model.DashboardItem;
import com.ai.pbp.feature.dashboard.model.ItemType;
import com.ai.pbp.feature.repository.NutritionMethodRepository;

import app.rx.RxHelper;
import app.words.Words;

/**
 * The home screen: today's dashboard, refreshed by a pull, on a refresh intent and when the
 * measurements screen returns.
 */
public class DashboardActivity extends BaseNavigationActivity implements DashboardItemListener {

    /**
     * Key for the RefreshMode extra; refreshMode reads it back as a Serializable.
     */
    private static final String EXTRA_REFRESH_MODE = "DashboardActivity.EXTRA_REFRESH_MODE";

    /**
     * Filled, with the next two fields, by DashboardActivityInjector before onCreate.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public DashboardNavigator navigator;
    public NutritionMethodRepository nutritionMethodRepository;

    private DashboardViewModel viewModel;

    public static Intent createIntent(Context context) {
        return new Intent(context, DashboardActivity.class);
    }

    /** Brings the dashboard back to the top of the task and reloads it in the given mode. */
    public static Intent createRefreshIntent(Context context, RefreshMode mode) {
        // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing dashboard and
        // delivers this intent to it through onNewIntent, instead of starting a second dashboard.
        // onNewIntent then reloads in the carried mode.
        return createIntent(context)
                .putExtra(EXTRA_REFRESH_MODE, mode)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        setTitle(R.string.dashboard_title);

        // Budget taps ignore the position and open nutrition. Notification taps open the
        // notification's URL in WebViewActivity, with setAuthorize following its authRequired flag
        // and back navigation enabled.
        DashboardAdapter adapter = new DashboardAdapter(this, this,
                position -> navigator.openNutrition(this),
                notification -> startActivity(new WebViewActivity.IntentBuilder(this, notification.url())
                        .setAuthorize(notification.authRequired())
                        .enableGoBack()
                        .build()));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        SwipeRefreshLayout refreshLayout = findViewById(R.id.content_container);
        // The pull spinner is hidden at once. The reload then runs in FORCE mode, which waits on
        // the sync before the rows change.
        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.setRefreshing(false);
            load(RefreshMode.FORCE);
        });

        // ViewModelProvider keeps the view model across configuration changes, but onCreate still
        // calls load every time. After a rotation, getIntent() is the launching intent, so its
        // mode applies again, FORCE included.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DashboardViewModel.class);
        observeViewModel(viewModel);
        viewModel.getItems().observe(this, adapter::setItems);
        load(refreshMode(getIntent()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        new Words(this).showDue(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is not stored with setIntent, so a later recreation still reads the original
        // intent's mode.
        load(refreshMode(intent));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 131: the measurements screen, which changes the member's open actions.
        if (requestCode == 131) {
            // Any result code counts, a cancelled screen included.
            load(RefreshMode.FORCE);
        }
    }

    private static RefreshMode refreshMode(Intent intent) {
        // A missing extra, as with createIntent, gives NORMAL.
        RefreshMode mode = (RefreshMode) intent.getSerializableExtra(EXTRA_REFRESH_MODE);
        return mode == null ? RefreshMode.NORMAL : mode;
    }

    /** The calorie budget is for members who count calories; an unknown method shows it. */
    private void load(RefreshMode mode) {
        // The nutrition method is read again on every load. CALTRACK passes true and any other
        // method passes false. Both branches keep the given mode.
        RxHelper.subscribeSingle(nutritionMethodRepository.getNutritionMethod(),
                method -> viewModel.load(mode, method == NutritionModel.NutritionMethod.CALTRACK),
                error -> viewModel.load(mode, true));
    }

    @Override
    protected int getNavigationItemId() {
        return R.id.nav_home;
    }

    @Override
    public void onItemClick(DashboardItem item) {
        // The item is the model item held by an alert row. DashboardViewModel builds those with
        // MEASUREMENT, PAYMENT or COACH_RATING; any other type falls to the default and opens the
        // messages.
        switch (item.type) {
            case MEASUREMENT:
                navigator.openMeasurements(this);
                break;
            case PAYMENT:
                navigator.openPayment(this);
                break;
            case SUBSCRIPTIONEND:
                navigator.showNoIntakeAlert(this);
                break;
            case COACH_RATING:
                navigator.openMessagesWithFlag(this);
                break;
            default:
                navigator.openMessages(this);
                break;
        }
    }

    @Override
    public void onPillarClick(ItemType type) {
        // Pillar rows carry the five PILLARS types. BEHAVIOR calls openLesson, and RECOVERY, like
        // any type not listed, takes the default.
        switch (type) {
            case NUTRITION:
                navigator.openNutrition(this);
                break;
            case TRAINING:
                navigator.openProgressTraining(this);
                break;
            case PROGRESS:
                navigator.openProgress(this);
                break;
            case BEHAVIOR:
                navigator.openLesson(this);
                break;
            default:
                navigator.openRecovery(this);
                break;
        }
    }
}
