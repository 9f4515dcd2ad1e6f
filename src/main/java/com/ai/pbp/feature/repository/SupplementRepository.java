/*
 * Serves the supplement list as categories and syncs it from GraphQL at most once per calendar
 * day. getCategories checks the stored "Supplements" timestamp. With no timestamp it runs the
 * first-sync query; with one from an earlier day it asks for updates since that time; otherwise it
 * reads the local table. Both sync paths insert their results and then save a new timestamp, so
 * later calls on the same day stay local. getCategory runs the same check and then looks the id up
 * locally.
 */
package com.ai.pbp.feature.repository;

import android.content.Context;

import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.TimestampModel;
import com.ai.pbp.database.model.supplement.SupplementDao;
import com.ai.pbp.util.MapUtils;

import app.graphql.operations.FirstSyncQuery;
import app.graphql.operations.UpdateSupplementsQuery;
import app.model.NamedTimestamp;
import app.model.link.Link;
import app.graphql.GraphQlClient;
import app.rx.RxHelper;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.ai.pbp.util.Clock.now;
import static com.ai.pbp.util.DateUtils2.toDayString;
import static com.ai.pbp.util.DateUtils2.toIsoString;

public class SupplementRepository implements CategoryRepository {
    private final Context context;
    /**
     * Per-name sync timestamps, read before and written after each sync.
     */
    private final TimestampModel preferences;

    public SupplementRepository(Context context) {
        this.context = context;
        preferences = new TimestampModel(context);
    }

    /** The dao of the open database: a login closes the one before. */
    private SupplementDao supplementDao() {
        return MainDatabase.getDatabase(context).measurementDao();
    }

    @Override
    public Single<Link> getCategory(String id) {
        return getCategories().map(it -> supplementDao().findById(id));
    }

    @Override
    public Single<List<Link>> getCategories() {
        return RxHelper.createSingle(() -> {
            Map<String, Date> timestamp = preferences.getTimestamps();
            // A missing key gives null here, which forces a sync.
            Date syncDate = MapUtils.getDate(timestamp, "Supplements", null);

            // compare calendar days through their string form
            return syncDate == null || !toDayString(syncDate).equals(toDayString(now()));
        }).flatMap(syncing -> {
            // Example: a timestamp from 23:50 yesterday and a current time of 00:10 give different
            // day strings, so syncing is true and updates are requested after 23:50, although only
            // minutes have passed.
            if (syncing) {
                Map<String, Date> timestamp = preferences.getTimestamps();
                boolean firstSync = !timestamp.containsKey("Supplements");
                return firstSync ? fetchFirstSync() : fetchNextSync(timestamp.get("Supplements"));
            } else {
                // Calls on the same day never reach the network; they return the whole local
                // table.
                return Single.just(supplementDao().getAll());
            }
        });
    }

    private Single<List<Link>> fetchFirstSync() {
        // The first sync returns the fetched list itself instead of rereading the table.
        return GraphQlClient.query(new FirstSyncQuery()).map(response -> {
            List<Link> categories = response.data().getSupplements()
                    .stream()
                    .map(obj -> new Link(obj.getId(), obj.getTitle(), obj.getDescription()))
                    .collect(Collectors.toList());

            // Inserting before saving the timestamp means a failed insert leaves no timestamp, so
            // the next call retries the first sync.
            supplementDao().insertAll(categories);
            // The device time of this sync becomes the after value of the next update query.
            preferences.saveTimestamp(new NamedTimestamp("Supplements", now().getTime()));

            return categories;
        });
    }

    /**
     * Stores what the update query returned, then emits the whole local table.
     */
    private Single<List<Link>> fetchNextSync(Date date) {
        // The after value is the ISO form of the last sync time.
        String after = toIsoString(date);
        return GraphQlClient.query(new UpdateSupplementsQuery(after)).map(response -> {
            List<Link> categories = response.data().getSupplements()
                    .stream()
                    .map(obj -> new Link(obj.getId(), obj.getTitle(), obj.getDescription()))
                    .collect(Collectors.toList());

            // As in the first sync, the insert comes before the timestamp, so a failure here
            // repeats the same update next time.
            supplementDao().insertAll(categories);
            preferences.saveTimestamp(new NamedTimestamp("Supplements", now().getTime()));

            return supplementDao().getAll();
        });
    }

}
