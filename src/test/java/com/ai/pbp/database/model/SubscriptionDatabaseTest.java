/*
 * Runs every DAO call on a single-thread executor and blocks for its result. It checks that the
 * current subscription starts empty, that a saved one reads back field for field, and that the
 * available list can be filled and cleared. The database is closed in finally, so a failed
 * assertion still releases it.
 */
package com.ai.pbp.database.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.database.model.subscription.AvailableSubscription;
import com.ai.pbp.database.model.subscription.Subscription;
import com.ai.pbp.database.model.subscription.SubscriptionDao;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * SubscriptionDatabase as the program opens it. It refuses main-thread queries, so the calls run
 * on a worker thread as the repository's do.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionDatabaseTest {

    /**
     * get() blocks the test thread until the call ends and rethrows any failure wrapped in
     * ExecutionException. Each call gets a new executor, which is shut down in finally so no
     * worker thread is left behind.
     */
    private static <T> T onWorker(Callable<T> call) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(call).get();
        } finally {
            worker.shutdown();
        }
    }

    @Test
    public void currentAndAvailableSubscriptionsReadBack() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SubscriptionDatabase db = SubscriptionDatabase.getDatabase(context);
        SubscriptionDao dao = db.subscriptionDao();
        try {
            assertNull(onWorker(dao::getCurrentSubscription));

            Subscription current = new Subscription();
            current.setProductId("premium");
            current.setPeriod(3);
            // Month 5 is June. The noon time means the equality below compares the full timestamp,
            // not only the day.
            current.setEndDate(new GregorianCalendar(2024, 5, 30, 12, 0).getTime());
            current.coachName = "Eva";
            Subscription stored = onWorker(() -> {
                dao.saveSubscription(current);
                return dao.getCurrentSubscription();
            });
            assertEquals("premium", stored.getProductId());
            assertEquals(3, stored.getPeriod());
            assertEquals(current.getEndDate(), stored.getEndDate());
            assertEquals("Eva", stored.coachName);

            // Two offers are saved and then counted. Clearing them leaves the list empty.
            assertEquals(2, (int) onWorker(() -> {
                dao.saveAvailableSubscriptions(Arrays.asList(new AvailableSubscription("basic", "10", "1 month"),
                    new AvailableSubscription("premium", "25", "3 months")));
                return dao.getAvailableSubscriptions().size();
            }));
            assertTrue(onWorker(() -> {
                dao.clearAvailableSubscriptions();
                return dao.getAvailableSubscriptions().isEmpty();
            }));
        } finally {
            db.close2();
        }
    }
}
