/*
 * Reads user data from an Android JsonReader into the app's model objects, with one static method
 * per JSON shape. Each method loops over the names of an object whose beginObject the caller has
 * already consumed. It fills a fresh result from the keys it knows and skips every other value, so
 * unknown fields never stall the stream. readUser also opens and closes the nested objects and the
 * array it reads, spreading their values over a profile, a demographics object and a stats object.
 * Fields absent from the JSON stay at the model's defaults.
 */
package app.parser;

import android.graphics.Bitmap;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;

import com.ai.pbp.database.model.user.UserModel;

import app.model2.Demographics;
import app.model2.Status;
import app.model2.UserData;
import app.model2.UserProfile;
import app.model2.UserStats;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UserParser {

    /**
     * Returns the bitmap decoded from the first "imagedata" string, or null if the object has
     * none. The loop stops right after that value, so any later members of the object stay unread
     * and the caller must consume them before calling endObject.
     */
    public static Bitmap readImageData(JsonReader reader) throws IOException {
        Bitmap result = null;
        while (reader.hasNext()) {
            final String nextName = reader.nextName();
            if ("imagedata".equals(nextName)) {
                result = JsonParsers.decodeBitmap(reader.nextString());
                break;
            } else {
                reader.skipValue();
            }
        }
        return result;
    }

    /**
     * Each need_* flag is true only for the value 1, so 0, 2 or -1 all read as false, while
     * "messages" is stored as its raw int. A non-integer value for any of these keys makes nextInt
     * throw, and the exception reaches the caller.
     */
    public static Status readRequirements(JsonReader reader) throws IOException {
        Status result = new Status();

        while (reader.hasNext()) {
            final String nextName = reader.nextName();
            if ("messages".equals(nextName)) {
                result.setCompleted(reader.nextInt());
            } else if ("need_measurement".equals(nextName)) {
                result.setVisible(reader.nextInt() == 1);
            } else if ("need_payment".equals(nextName)) {
                result.setArchived(reader.nextInt() == 1);
            } else if ("need_coach_rating".equals(nextName)) {
                result.setStarred(reader.nextInt() == 1);
            } else {
                reader.skipValue();
            }
        }

        return result;
    }

    /**
     * The reader must sit just inside the user object and is left at its end, so the caller calls
     * endObject. Every nested container is entered and left here, which keeps begin and end calls
     * paired even when inner keys are skipped.
     */
    public static UserData readUser(JsonReader reader) throws IOException {
        UserData result = new UserData();

        UserProfile profile = new UserProfile();

        Demographics demographics = new Demographics();

        UserStats stats = new UserStats();

        while (reader.hasNext()) {
            final String topName = reader.nextName();
            if ("id".equals(topName)) {
                profile.setUserId(reader.nextInt());
            } else if ("additional".equals(topName)) {
                reader.beginObject();
                while (reader.hasNext()) {
                    final String nextName = reader.nextName();
                    if ("address".equals(nextName)) {
                        profile.setName(reader.nextString());
                    } else if ("city".equals(nextName)) {
                        profile.setEmail(reader.nextString());
                    } else if ("email".equals(nextName)) {
                        profile.setPhone(reader.nextString());
                    } else if ("nationality".equals(nextName)) {
                        profile.setCountry(JsonParsers.readString(reader));
                    } else if ("phone".equals(nextName)) {
                        profile.setBio(JsonParsers.readString(reader));
                    } else if ("zipcode".equals(nextName)) {
                        profile.setWebsite(reader.nextString());
                    } else if ("instruction_gender".equals(nextName)) {
                        final String gd = JsonParsers.readString(reader);
                        // A null instruction_gender defaults the profile to FEMALE instead of
                        // leaving gender unset; any other string is looked up with
                        // getGenderByValue.
                        if (gd == null) {
                            profile.setGender(UserModel.Gender.FEMALE);
                        } else {
                            profile.setGender(UserModel.Gender.getGenderByValue(gd));
                        }
                    } else if ("home_exercises".equals(nextName)) {
                        final String he = JsonParsers.readString(reader);
                        // A null home_exercises gives rank 0. Otherwise the string must hold a
                        // decimal int: "12" gives 12, while "abc" makes Integer.parseInt throw
                        // NumberFormatException out of readUser.
                        if (he == null) {
                            stats.setRank(0);
                        } else {
                            stats.setRank(Integer.parseInt(he));
                        }
                    } else if ("home_exercises_details".equals(nextName)) {
                        stats.setTier(JsonParsers.readString(reader));
                    } else if ("period_index".equals(nextName)) {
                        stats.setGoal(reader.nextInt());
                    } else if ("period_count".equals(nextName)) {
                        stats.setMaxStreak(reader.nextInt());
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
            } else if ("first_name".equals(topName)) {
                profile.setAddress(reader.nextString());
            } else if ("last_name".equals(topName)) {
                profile.setCity(reader.nextString());
            } else if ("birthdate".equals(topName)) {
                // Only a string is parsed; a JSON null or a number is skipped, so birthday stays
                // unset.
                if (reader.peek() == JsonToken.STRING) {
                    // The pattern expects text such as "1990-05-01 08:30:00". SimpleDateFormat
                    // keeps mutable parse state, so creating it here keeps that state local to
                    // this call.
                    SimpleDateFormat format = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
                    );
                    try {
                        // nextString has already consumed the value before parse runs. A
                        // ParseException therefore only logs and leaves birthday unset, while the
                        // reader stays aligned on the next name.
                        profile.setBirthday(format.parse(reader.nextString()));
                    } catch (ParseException e) {
                        Log.d("UserParser", "INVALID DATE");
                        e.printStackTrace();
                    }
                } else {
                    reader.skipValue();
                }
            } else if ("nutrition_method".equals(topName)) {
                profile.setZip(JsonParsers.readString(reader));
            } else if ("status".equals(topName)) {
                profile.setAge(reader.nextInt());
            } else if ("subscription".equals(topName)) {
                reader.beginObject();
                while (reader.hasNext()) {
                    final String nextName = reader.nextName();
                    if ("id".equals(nextName)) {
                        stats.setSessions(reader.nextInt());
                    } else if ("name".equals(nextName)) {
                        stats.setBadge(reader.nextString());
                    } else if ("coach_name".equals(nextName)) {
                        stats.setSummary(reader.nextString());
                    } else if ("coach".equals(nextName)) {
                        stats.setStreak(reader.nextInt());
                    } else if ("end_in".equals(nextName)) {
                        stats.setPoints(reader.nextInt());
                    } else if ("total_end_in".equals(nextName)) {
                        stats.setMonthCount(reader.nextInt());
                    } else if ("status".equals(nextName)) {
                        stats.setWeekCount(reader.nextInt());
                    } else if ("end_date".equals(nextName)) {
                        stats.setJoinedAt(JsonParsers.readDate(reader));
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
            } else if ("allergies".equals(topName)) {
                // Every element must be an int. An empty array stores an empty list, and a missing
                // key leaves favorite ids untouched.
                reader.beginArray();
                List<Integer> ids = new ArrayList<>();
                while (reader.hasNext()) {
                    ids.add(reader.nextInt());
                }
                result.setFavoriteIds(ids);
                reader.endArray();
            } else if ("program".equals(topName)) {
                reader.beginObject();
                while (reader.hasNext()) {
                    final String nextName = reader.nextName();
                    if ("start_day".equals(nextName)) {
                        try {
                            // value is in seconds
                            final long timestamp = reader.nextLong() * 1000;
                            stats.setLastLogin(new Date(timestamp));
                        } catch (IllegalStateException | NumberFormatException e) {
                            reader.skipValue();
                        }
                    } else if ("gender".equals(nextName)) {
                        final String gd = JsonParsers.readString(reader);
                        // Uses the same FEMALE default as instruction_gender, but writes to
                        // demographics instead of profile.
                        if (gd == null) {
                            demographics.setGender(UserModel.Gender.FEMALE);
                        } else {
                            demographics.setGender(UserModel.Gender.getGenderByValue(gd));
                        }
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
            } else {
                reader.skipValue();
            }
        }

        // The sub-objects are attached after the loop, so the result carries all three even when
        // the JSON has none of their keys.
        result.setProfile(profile);
        result.setDemographics(demographics);
        result.setStats(stats);

        return result;
    }
}
