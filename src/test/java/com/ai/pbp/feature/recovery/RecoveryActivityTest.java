/*
 * Drives the recovery screens from a fresh login through Member's drawer and taps, then checks the
 * result in two places: on screen, and in the map the shared BackendServer keeps for the member
 * under "dailyLogs", keyed by the day string of Clock.now(). The first test fills four of the five
 * inputs, saves, reads the stored values back and opens the history. The second walks from the
 * recovery screen to the supplement list and then to one supplement. The third logs out through
 * the drawer, logs in again and answers the supplement question on today's check-in page, which
 * todaysPage finds among the progress screen's fragments.
 */
package com.ai.pbp.feature.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.util.Clock;
import com.ai.pbp.util.DateUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.server.BackendServer;
import stubs.server.Host;

/**
 * Today's recovery as the drawer opens it after the login, against the backend replacement: each
 * value the member gives reaches the server under the name the sync sends it by, one left alone
 * stays without an answer, and the day's history reads them back; the supplements are listed by
 * name and one opens with its description; the check-in's last question asks for the supplements
 * and sends its answer as such, also after a logout and a login again in the same process.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoveryActivityTest {

    @Test
    public void givenValuesReachTheServerUnderTheSyncsNamesAndTheHistoryReadsThem() throws Exception {
        // The member's stored record is read from this server after saving, so the assertions
        // below check what arrived there and not only what the screen shows.
        BackendServer server = BackendServer.shared();
        Activity recovery = Member.drawer(Member.login("member@example.com", "member-password"), R.id.nav_recovery);
        ViewGroup inputs = recovery.findViewById(R.id.recovery_group);
        // the day's record, then the supplements
        Member.await(() -> ((TextView) recovery.findViewById(R.id.text1)).length() > 0);
        // The children of recovery_group must come in this order, because the inputs below are set
        // by the same indexes 0 to 4; checking the titles first makes a reordering fail here
        // rather than as a wrong stored value.
        String[] labels = {"Uren slaap", "Slaapkwaliteit", "Hartslag in rust", "Spierstijfheid", "Stress"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) inputs.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        ((EditText) inputs.getChildAt(0).findViewById(R.id.value)).setText("7");
        ((SeekBar) inputs.getChildAt(1).findViewById(R.id.seek_bar)).setProgress(8);
        ((EditText) inputs.getChildAt(2).findViewById(R.id.value)).setText("58");
        ((SeekBar) inputs.getChildAt(3).findViewById(R.id.seek_bar)).setProgress(3);
        // the stress level is left alone
        recovery.findViewById(R.id.save_btn).performClick();
        // saved once the day is synced
        String saved = recovery.getString(R.string.common_save_success);
        // The success text is awaited before the backend is read, since it shows only once the day
        // has synced; the assert after it repeats the check with the whole screen text as its
        // failure message.
        Member.await(() -> Host.screen(recovery).contains(saved));
        assertTrue(Host.screen(recovery), Host.screen(recovery).contains(saved));

        Map<String, Object> logs = (Map<String, Object>) server.backend().member("member@example.com").get("dailyLogs");
        // Today is looked up with DateUtils2.toDayString(Clock.now()), and the whole logs map
        // becomes the failure message when that day is missing.
        Map<String, Object> today = (Map<String, Object>) logs.get(DateUtils2.toDayString(Clock.now()));
        assertNotNull(String.valueOf(logs), today);
        // Each value is cast to Number and compared by intValue, so the check holds whether the
        // server stored an integer or a floating value: 7 hours, progress 8, 58 and progress 3, as
        // set above.
        assertEquals(7, ((Number) today.get("sleepHours")).intValue());
        assertEquals(8, ((Number) today.get("sleepQuality")).intValue());
        assertEquals(58, ((Number) today.get("heartRate")).intValue());
        assertEquals(3, ((Number) today.get("muscleStiffness")).intValue());
        // The stress input was never touched, and it arrives under emh as -1, not as a missing key
        // or 0.
        assertEquals(-1, ((Number) today.get("emh")).intValue());

        Activity history = Member.tap(recovery, R.id.history_button);
        // The history is read only once its text holds the last label, Stress, so a partly filled
        // text is never checked.
        Member.await(() -> ((TextView) history.findViewById(R.id.text1)).getText().toString().contains("Stress"));
        String text = ((TextView) history.findViewById(R.id.text1)).getText().toString();
        // The history lists the five labels with their values one per line, in the order of the
        // inputs, and the untouched stress reads "-" for the -1 stored above.
        assertTrue(text, text.contains("Uren slaap: 7\nSlaapkwaliteit: 8\nHartslag in rust: 58\nSpierstijfheid: 3\nStress: -"));
    }

    @Test
    public void supplementsAreListedByNameAndOneOpensWithItsDescription() throws Exception {
        Activity recovery = Member.drawer(Member.login("member@example.com", "member-password"), R.id.nav_recovery);
        Member.await(() -> ((TextView) recovery.findViewById(R.id.text1)).length() > 0);
        // Once filled, text1 on the recovery screen shows "Vitamin D", the same name the list
        // below must give at position 0.
        assertEquals("Vitamin D", ((TextView) recovery.findViewById(R.id.text1)).getText().toString());

        Activity list = Member.tap(recovery, R.id.supplements_button);
        ListView names = list.findViewById(R.id.list_view);
        Member.await(() -> names.getCount() > 0);
        assertEquals("Vitamin D", names.getItemAtPosition(0));
        // performItemClick with a null view and id 0 still calls the list's item listener for
        // position 0, which opens the supplement screen that Member.next then picks up.
        names.performItemClick(null, 0, 0);
        Activity supplement = Member.next(list);
        Member.await(() -> ((TextView) supplement.findViewById(R.id.text1)).length() > 0);
        // On the detail screen text1 holds the description and is awaited first; title holds the
        // name.
        assertEquals("Vitamin D", ((TextView) supplement.findViewById(R.id.title)).getText().toString());
        assertEquals("One tablet in the morning", ((TextView) supplement.findViewById(R.id.text1)).getText().toString());
    }

    @Test
    public void checkInsLastQuestionAfterALogoutAndALoginAgainAsksForTheSupplementsAndSendsTheAnswer() throws Exception {
        BackendServer server = BackendServer.shared();
        // The first session is opened on the progress screen only to reach the drawer's logout
        // from there.
        Activity first = Member.drawer(Member.login("member@example.com", "member-password"), R.id.nav_progression);
        // the drawer's logout restarts the app at the login screen, in the same process
        Activity login = Member.next(Member.next(Member.drawer(first, R.id.nav_logout)));
        // Member.login is given the restarted login screen itself, so the second session comes
        // from a login in the same process as the first.
        Activity dashboard = Member.login(login, "member@example.com", "member-password");
        FragmentActivity progress = (FragmentActivity) Member.drawer(dashboard, R.id.nav_progression);
        // The pager makes its pages after the activity exists, so the wait needs both today's
        // fragment and its inflated recovery_group; todaysPage is called again after the wait
        // because the wait keeps no reference.
        Member.await(() -> todaysPage(progress) != null && todaysPage(progress).findViewById(R.id.recovery_group) != null);
        View page = todaysPage(progress);
        ViewGroup question = page.findViewById(R.id.recovery_group);
        // On this page recovery_group holds the question text as child 0 and a radio group of
        // answers with "Ja" first.
        assertEquals("Heb je vandaag je supplementen genomen?", ((TextView) question.getChildAt(0)).getText().toString());
        ViewGroup answers = question.findViewById(R.id.radio_group);
        assertEquals("Ja", ((TextView) answers.getChildAt(0)).getText().toString());
        answers.getChildAt(0).performClick();
        page.findViewById(R.id.save_button).performClick();
        // The logs map is taken once and then polled, so the wait only succeeds if this map shows
        // the save that lands after the click.
        Map<String, Object> logs = (Map<String, Object>) server.backend().member("member@example.com").get("dailyLogs");
        String day = DateUtils2.toDayString(Clock.now());
        // String.valueOf of the stored value must equal "1", so an Integer 1 passes the wait; the
        // assert that follows checks it again as a number.
        Member.await(() -> logs.get(day) != null && String.valueOf(((Map<String, Object>) logs.get(day)).get("supplements")).equals("1"));
        Map<String, Object> today = (Map<String, Object>) logs.get(day);
        assertEquals(1, ((Number) today.get("supplements")).intValue());
    }

    /** The check-in's page of today, once its pager made it. */
    private static View todaysPage(FragmentActivity progress) {
        // getFragments holds only the fragments the manager has now, so while today's page is not
        // made yet the result is null and the caller's wait tries again.
        for (Fragment fragment : progress.getSupportFragmentManager().getFragments()) {
            // Each page carries its date under PARAM_DATE in the same day-string form;
            // requireArguments throws for a fragment without arguments, so every fragment here is
            // expected to have them.
            if (DateUtils2.toDayString(Clock.now()).equals(fragment.requireArguments().getString("PARAM_DATE"))) {
                return fragment.getView();
            }
        }
        return null;
    }
}
