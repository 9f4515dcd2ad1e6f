/*
 * Builds the dashboard's row list for DashboardActivity. load may first wait on a sync, then
 * queries the server's system messages and, when the budget is shown, today's nutrition overview,
 * both in parallel. Single.zip joins the two, and buildItems turns them, the stored user status
 * and the program start date into typed rows. The result replaces items in one step, and the TYPE_
 * constants tell DashboardAdapter which holder each row needs.
 */
package com.ai.pbp.feature.dashboard;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.R;
import com.ai.pbp.api.deserializers.DailyOverviewNutritionDeserializer;
import com.ai.pbp.database.model.user.UserDataSource;
import com.ai.pbp.database.object.nutrition.NutritionProgress;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.dashboard.model.DashboardData;
import com.ai.pbp.feature.dashboard.model.DayItem;
import com.ai.pbp.feature.dashboard.model.ItemType;
import com.ai.pbp.feature.dashboard.model.NutritionSummary;
import com.ai.pbp.feature.dashboard.model.SystemMessage;
import com.ai.pbp.feature.repository.SyncRepository;
import com.ai.pbp.util.CalendarUtils;
import com.ai.pbp.util.DateUtils2;

import app.chat.data.Banner;
import app.chat.data.Message;
import app.chat.data.Notification;
import app.graphql.GraphQlClient;
import app.graphql.operations.DailyOverviewNutritionQuery;
import app.graphql.operations.SystemMessageQuery;
import app.model2.Status;
import app.session.AppSession;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.reactivex.Single;

/**
 * The dashboard of today: the day, the server's system messages, the member's open actions
 * (alerts), the server's notifications, the calorie budget and the pillars.
 */
public class DashboardViewModel extends BaseViewModel {

    /**
     * View types shared with DashboardAdapter; each value must stay distinct. TYPE_PILLAR is
     * served by the adapter's default case.
     */
    public static final int TYPE_DAY = 0;
    public static final int TYPE_SYSTEM_MESSAGE = 1;
    public static final int TYPE_ALERT = 2;
    public static final int TYPE_NOTIFICATION = 3;
    public static final int TYPE_BUDGET = 4;
    public static final int TYPE_SEPARATOR = 5;
    public static final int TYPE_PILLAR = 6;

    /**
     * Pillar rows appear in this order, at the end of the list.
     */
    private static final ItemType[] PILLARS = {
            ItemType.NUTRITION, ItemType.TRAINING, ItemType.PROGRESS, ItemType.BEHAVIOR, ItemType.RECOVERY
    };

    private final Context context;
    private final SyncRepository syncRepository;
    private final UserDataSource userDataSource;
    /**
     * Always set to a complete new list, never updated in part.
     */
    private final MutableLiveData<List<DashboardItem<?>>> items = new MutableLiveData<>();

    public DashboardViewModel(Context context, SyncRepository syncRepository, UserDataSource userDataSource) {
        this.context = context;
        this.syncRepository = syncRepository;
        this.userDataSource = userDataSource;
    }

    public LiveData<List<DashboardItem<?>>> getItems() {
        return items;
    }

    /**
     * FORCE runs the app's full sync (profile, today, meal types, pillars; it also registers the
     * device for pushes) before the dashboard is built. showBudget leaves the calorie budget out for members who do not count calories.
     */
    public void load(RefreshMode mode, boolean showBudget) {
        loading.setValue(true);
        // FORCE waits for syncRepository.syncTraining() and drops its value. Any other mode starts
        // from an immediate TRUE, so the query runs at once. A failing sync stops the whole chain.
        Single<?> sync = mode == RefreshMode.FORCE ? syncRepository.syncTraining() : Single.just(Boolean.TRUE);
        // A response without data yields no system messages rather than an error. The first
        // argument to DashboardData is a new empty list.
        Single<DashboardData> data = sync.flatMap(ignored -> GraphQlClient.query(new SystemMessageQuery()))
                .map(response -> new DashboardData(new ArrayList<>(), response.getData() == null
                        ? Collections.<SystemMessageQuery.SystemMessage>emptyList()
                        : response.getData().getSystemMessages()));
        // Queries today's date string, taken at the moment of the call. When the budget is hidden
        // the query is skipped and the empty list gives no budget row.
        Single<List<NutritionSummary>> budget = showBudget
                ? GraphQlClient.query(new DailyOverviewNutritionQuery(DateUtils2.toDayString(new Date())))
                        .map(response -> toBudget(response.getData()))
                : Single.just(Collections.<NutritionSummary>emptyList());
        // zip subscribes to both Singles together and calls buildItems only when both succeed. If
        // either fails, this success callback does not run and items keeps its previous list.
        subscribeSafely(Single.zip(data, budget, this::buildItems), list -> {
            loading.setValue(false);
            items.setValue(list);
        });
    }

    private List<NutritionSummary> toBudget(DailyOverviewNutritionQuery.Data data) {
        // No data, or an empty progress collection, means no budget row.
        if (data == null || data.getProgressCollection().isEmpty()) {
            return Collections.emptyList();
        }
        NutritionSummary summary = new NutritionSummary();
        // Only the first progress entry is used; any further entries are ignored.
        summary.nutrition = new NutritionProgress(
                DailyOverviewNutritionDeserializer.deserialize(data.getProgressCollection().get(0)).nutritionFactsInfo);
        return Collections.singletonList(summary);
    }

    private List<DashboardItem<?>> buildItems(DashboardData data, List<NutritionSummary> budget) {
        List<DashboardItem<?>> list = new ArrayList<>();
        // The row order is fixed: day, system messages, alerts, notifications, budget, separator,
        // pillars. Example: with a known start date, two messages of which only one has a banner
        // but both carry notifications, only the measurement alert, and the budget shown, the list
        // has 1 + 1 + 1 + 2 + 1 + 1 + 5 = 12 rows.
        DayItem day = today();
        if (day != null) {
            list.add(new DashboardListItem<>(day, TYPE_DAY));
        }
        List<Notification> notifications = new ArrayList<>();
        // One message can add a banner row here and, later, a notification row. Notifications are
        // only collected in this loop, so they land after the alerts.
        for (SystemMessageQuery.SystemMessage message : data.notifications) {
            Banner banner = message.getFragments().getBanner();
            if (banner != null) {
                list.add(new DashboardItem<>(toSystemMessage(banner), TYPE_SYSTEM_MESSAGE));
            }
            if (message.getFragments().getNotification() != null) {
                notifications.add(message.getFragments().getNotification());
            }
        }
        // Alerts follow the stored status flags in a fixed order: measurement, payment, coach
        // rating.
        Status status = userDataSource.getNotifications();
        if (status.getNeedMeasurement()) {
            list.add(new DashboardListItem<>(alert(ItemType.MEASUREMENT, R.string.dashboard_alert_measurement), TYPE_ALERT));
        }
        if (status.getNeedPayment()) {
            list.add(new DashboardListItem<>(alert(ItemType.PAYMENT, R.string.dashboard_alert_payment), TYPE_ALERT));
        }
        if (status.getNeedCoachRating()) {
            list.add(new DashboardListItem<>(alert(ItemType.COACH_RATING, R.string.dashboard_alert_coach_rating), TYPE_ALERT));
        }
        for (Notification notification : notifications) {
            list.add(new DashboardListItem<>(notification, TYPE_NOTIFICATION));
        }
        for (NutritionSummary summary : budget) {
            list.add(new DashboardListItem<>(summary, TYPE_BUDGET));
        }
        // Always added, even when no rows come before it. It and the system messages are plain
        // DashboardItem rows; content rows use DashboardListItem.
        list.add(new DashboardItem<>(null, TYPE_SEPARATOR));
        for (ItemType pillar : PILLARS) {
            list.add(new DashboardListItem<>(pillar(pillar), TYPE_PILLAR));
        }
        return list;
    }

    /** The program day, when the program's start is known. */
    private DayItem today() {
        // Without a start date the day row is left out.
        String start = AppSession.getInstance().getStartDate();
        if (start == null) {
            return null;
        }
        Date now = new Date();
        // One is added so that the start day counts as day 1 when daysBetween reports 0 for it; a
        // result of 9 shows day 10. The date text uses the device locale's long format.
        int dayNumber = CalendarUtils.daysBetween(DateUtils2.parseDay(start), now, true) + 1;
        return new DayItem(dayNumber, DateFormat.getDateInstance(DateFormat.LONG).format(now));
    }

    /**
     * The banner's text parts keep their order; the row's type comes from the banner's metadata
     * fragment.
     */
    private static SystemMessage toSystemMessage(Banner banner) {
        List<Message> text = new ArrayList<>();
        for (Banner.Message part : banner.getMessage()) {
            text.add(part.getFragments().getMessage());
        }
        return new SystemMessage(banner.getMetadata().getFragments().getMetadata().type(), text);
    }

    /**
     * Fully qualified because DashboardItem in this package is the row class; these model items
     * are the values inside alert and pillar rows. Alerts set only a type and a title.
     */
    private com.ai.pbp.feature.dashboard.model.DashboardItem alert(ItemType type, int title) {
        com.ai.pbp.feature.dashboard.model.DashboardItem item = new com.ai.pbp.feature.dashboard.model.DashboardItem();
        item.type = type;
        item.title = context.getString(title);
        return item;
    }

    /**
     * RECOVERY, and any type outside the listed cases, takes the default branch's recovery texts
     * and icon.
     */
    private com.ai.pbp.feature.dashboard.model.DashboardItem pillar(ItemType type) {
        com.ai.pbp.feature.dashboard.model.DashboardItem item = new com.ai.pbp.feature.dashboard.model.DashboardItem();
        item.type = type;
        switch (type) {
            case NUTRITION:
                item.title = context.getString(R.string.dashboard_pillar_nutrition);
                item.body = context.getString(R.string.dashboard_pillar_nutrition_body);
                item.icon = drawable(R.drawable.db_nutrition2);
                break;
            case TRAINING:
                item.title = context.getString(R.string.dashboard_pillar_training);
                item.body = context.getString(R.string.dashboard_pillar_training_body);
                item.icon = drawable(R.drawable.dashboard_img_training);
                break;
            case PROGRESS:
                item.title = context.getString(R.string.dashboard_pillar_progress);
                item.body = context.getString(R.string.dashboard_pillar_progress_body);
                item.icon = drawable(R.drawable.ic_icon_comparison);
                break;
            case BEHAVIOR:
                item.title = context.getString(R.string.dashboard_pillar_behavior);
                item.body = context.getString(R.string.dashboard_pillar_behavior_body);
                item.icon = drawable(R.drawable.ic_check_solid);
                break;
            default:
                item.title = context.getString(R.string.dashboard_pillar_recovery);
                item.body = context.getString(R.string.dashboard_pillar_recovery_body);
                item.icon = drawable(R.drawable.db_recovery_male1);
                break;
        }
        return item;
    }

    private Drawable drawable(int res) {
        // Loads the drawable through the held Context.
        return ContextCompat.getDrawable(context, res);
    }
}
