/*
 * A screen with two buttons, each of which opens an email draft to the feedback address. The first
 * is for ideas and uses a fixed question template. The second is for bug reports, and its template
 * is filled with device, locale, time zone and user details. Clicks are wired in onCreate, and
 * each handler builds the draft with EmailComposer and passes the resulting intent to
 * startActivity. The private helpers only format diagnostic text for the bug report body.
 */
package com.ai.pbp.feature.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.application.BaseApp;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.Clock;
import com.ai.pbp.util.EmailComposer;

import app.model2.UserProfile;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class FeedbackActivity extends AppCompatActivity {
    public static Intent createIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    /**
     * Avoids repeating the maker: with manufacturer "Maker", the model "Maker Z1" is returned
     * unchanged, while "Z1" becomes "Maker Z1". The prefix check is case-sensitive, so "maker Z1"
     * is still prefixed.
     */
    private static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer))
            return model;
        else
            return manufacturer + " " + model;
    }

    /**
     * Returns the current locale's display name. When its ISO 3 language differs from
     * BaseApp.originalLocale's, the original locale's display name is appended after a Dutch
     * joining phrase.
     */
    private String getLocaleDescription() {
        String locale;
        locale = Locale.getDefault().getDisplayName();
        // Any throwable is swallowed and only the current name is returned. Examples are a null
        // original locale, or a locale with no three-letter code, for which getISO3Language throws
        // MissingResourceException.
        try {
            if (!Locale.getDefault().getISO3Language().equals(BaseApp.originalLocale.getISO3Language())) {
                locale += " maar aanvankelijk " + BaseApp.originalLocale.getDisplayName();
            }
        } catch (Throwable t) {
        }
        return locale;
    }

    /**
     * Compares offsets at the current Clock instant rather than zone IDs, so a different zone with
     * the same offset right now counts as unchanged. The value returned is always a String and is
     * used only as a %s argument.
     */
    private Object getTimeZoneDescription() {
        String timeZone;
        timeZone = TimeZone.getDefault().getDisplayName();
        long now = Clock.now().getTime();
        try {
            if (TimeZone.getDefault().getOffset(now) != BaseApp.originalTimeZone.getOffset(now)) {
                timeZone += " maar aanvankelijk " + BaseApp.originalTimeZone.getDisplayName();
            }
        } catch (Throwable t) {
        }
        return timeZone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Must follow setContentView, because the feedback and bug report views are looked up in
        // the inflated layout.
        ButterKnife.bind(this);
        ToolbarHelper.forActivity(this);
    }

    @OnClick(R.id.feedback)
    void feedback() {
        // A new draft is built on each click; only the recipient comes from resources, and the
        // subject and body are fixed text.
        EmailComposer emailComposer = EmailComposer.create(this);
        emailComposer.setTo(getString(R.string.preferences_feedback_email_address));
        emailComposer.setSubject("Idee/verbetering EHC App");
        emailComposer.setBody("Tof om te zien dat je ideeën hebt om Example Health Coach te verbeteren!\n" +
                "\n" +
                "Beschrijf je idee door de volgende stappen te doorlopen:\n" +
                "\n" +
                "1. Heeft jouw idee te maken met één van de pijlers? Zo ja, schrijf hieronder welke (Gedrag, Voeding, Training, Herstel). Zo nee, ga naar de volgende vraag\n" +
                "\n" +
                "2. Als jouw idee niets te maken heeft met een van de pijlers, beschrijf dan in één woord om welk onderwerp het gaat.\n" +
                "\n" +
                "3. Beschrijf jouw idee. Maak het zo gedetailleerd als je wilt!\n" +
                "\n" +
                "Dank voor je inzending!");
        startActivity(emailComposer.build());
    }

    @OnClick(R.id.bug_report)
    void bugReport() {
        // These are the fallbacks if the profile lookup fails: an empty user id and a subject
        // without an address.
        String userId = "";
        String emailSubject = "Bugmelding EHC App";
        try {
            // Runs on the calling UI thread. Any failure, including a null profile, is logged and
            // leaves the fallbacks in place so the email can still be sent.
            UserProfile profile = MainDatabase.getInstance().userDao().getStatus();
            userId = String.valueOf(profile.getUserId());
            emailSubject = "Bugmelding EHC App van " + profile.getAddress() + " " + profile.getCity();
        } catch (Throwable t) {
            AppLogger.error(t);
        }

        EmailComposer emailComposer = EmailComposer.create(this);
        emailComposer.setTo(getString(R.string.preferences_feedback_email_address));
        emailComposer.setSubject(emailSubject);
        // The nine %s placeholders are filled in order by the nine arguments. The int API level
        // prints through its string form, and the last line holds the user id, which is blank if
        // the lookup failed.
        emailComposer.setBody(
                String.format(
                        "Bedankt dat je de tijd wilt nemen om de bug die je hebt gevonden te rapporteren. " +
                                "In dit template vind je een lijst met vragen. Zo voorzie je ons van alle informatie " +
                                "die wij nodig hebben om het probleem op te lossen.\n" +
                                "Het is belangrijk dat we kunnen zien wat er gebeurt. Heb je nog geen " +
                                "screenshot of -opname gemaakt, zorg dan dat je deze eerst maakt zodat je " +
                                "de screenshot kunt meesturen.\n" +
                                "\n" +
                                "1. Wat is er gebeurd / wat is het probleem?\n" +
                                "\n" +
                                "2. Wat had er volgens jou moeten gebeuren?\n" +
                                "\n" +
                                "3. Komt dit probleem vaker voor? Zo ja, wanneer. Zo nee, ga naar de volgende vraag.\n" +
                                "\n" +
                                "4. Welke stappen volgde je voor het probleem ontstond?\n" +
                                "\n" +
                                "5. Heb je er alleen last van bij het gebruik van Wi-Fi, 4G, of beide?\n" +
                                "\n" +
                                "6. Voeg een schermopname toe\n" +
                                "\n" +
                                "    Device / operating system: %s / Android\n" +
                                "    OS Version: %s\n" +
                                "    Android API: %s\n" +
                                "    App version: %s\n" +
                                "    Language set on device: %s\n" +
                                "    Region from settings: %s\n" +
                                "    Calendar set, i.e. Gregorian: %s\n" +
                                "    Timezone: %s\n" +
                                "    %s\n",
                        getDeviceModel(), // device / operating system
                        Build.VERSION.RELEASE, // os version
                        Build.VERSION.SDK_INT, // api level
                        "3.50.0.17", // app version
                        getLocaleDescription(), // language set on device
                        getResources().getConfiguration().locale.getCountry(), // region from settings
                        Calendar.getInstance().getClass().getSimpleName(), // calendar set
                        getTimeZoneDescription(), // timezone
                        userId
                )
        );
        startActivity(emailComposer.build());
    }
}
