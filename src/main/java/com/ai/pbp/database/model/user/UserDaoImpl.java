/*
 * Keeps the user's coach messages, notification flags, allergy ids, program gender, subscription,
 * week plan and profile in Room tables. The constructor builds one insertion adapter per table and
 * one shared delete statement each for CoachMessage and UserAllergy. Each write method opens a
 * transaction, runs one adapter or delete statement, marks success and ends the transaction in
 * finally, so a thrown insert is rolled back. Each read method runs a fixed SELECT, finds the
 * column indexes by name and copies cursor values into model objects. It returns either the first
 * row or null, or a list for messages and allergies. Each column is parsed on read with the same
 * kind of converter that formatted it on write, and booleans are stored as 1 or 0.
 */
package com.ai.pbp.database.model.user;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.convert.DateConverter;
import app.convert.DateTimeConverter;
import app.convert.GenderConverter;
import app.model2.Counter;
import app.model2.Demographics;
import app.model2.Status;
import app.model2.Summary;
import app.model2.TrackedItem;
import app.model2.UserProfile;
import app.model2.UserStats;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of {@link UserDataStore}.
 */
public final class UserDaoImpl implements UserDataStore {
    /**
     * Shared by every adapter and delete statement below; all transactions and queries in this
     * class run against it.
     */
    private final RoomDatabase database;

    /**
     * Writes TrackedItem rows into CoachMessage with OR ABORT, so a row that clashes on a unique
     * key throws instead of overwriting, and addMessage's transaction is then rolled back.
     */
    private final EntityInsertionAdapter<TrackedItem> coachMessageInserter;

    /**
     * Writes Status into Notifications with OR REPLACE, so a later save that clashes on a key
     * replaces the stored row instead of failing.
     */
    private final EntityInsertionAdapter<Status> notificationsInserter;

    /**
     * Writes one allergyId per Counter into UserAllergy with OR ABORT; a clash throws and rolls
     * back the whole setAllergies call.
     */
    private final EntityInsertionAdapter<Counter> userAllergyInserter;

    /**
     * Writes Demographics into UserProgram with OR REPLACE; getProgress reads the row back.
     */
    private final EntityInsertionAdapter<Demographics> userProgramInserter;

    /**
     * Writes UserStats into UserSubscription with OR REPLACE; getWeekPlan is the method that reads
     * this table back.
     */
    private final EntityInsertionAdapter<UserStats> userSubscriptionInserter;

    /**
     * Writes Summary into Weekplan with OR REPLACE, taking the id column from the version number.
     */
    private final EntityInsertionAdapter<Summary> weekplanInserter;

    /**
     * Writes UserProfile into UserStatus with OR REPLACE; getStatus reads it back column by
     * column.
     */
    private final EntityInsertionAdapter<UserProfile> userStatusInserter;

    /**
     * Borrowed with acquire and handed back with release by clear each time it runs.
     */
    private final SharedSQLiteStatement clearCoachMessagesStatement;

    /**
     * Borrowed with acquire and handed back with release by clearAllergies each time it runs.
     */
    private final SharedSQLiteStatement clearUserAllergiesStatement;

    /**
     * Formats and parses only CoachMessage.date, in the message adapter and in getMessages. The
     * other date columns use a fresh DateConverter on each call.
     */
    private final DateTimeConverter dateTimeConverter = new DateTimeConverter();

    /**
     * Turns a Gender into one text column and back. It is used both for UserProgram.gender
     * and for UserStatus.trainingInstructions.
     */
    private final GenderConverter stringListConverter = new GenderConverter();

    /**
     * Builds every adapter and delete statement against the given database; nothing is executed
     * here, they only hold the SQL text and binding logic that the methods below use.
     */
    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        this.coachMessageInserter = new EntityInsertionAdapter<TrackedItem>(database) {
            @Override
            public String createQuery() {
                // The column order fixes bind positions 1 to 4 below; `from` is backquoted because
                // FROM is an SQL keyword.
                return "INSERT OR ABORT INTO `CoachMessage` (`id`,`date`,`from`,`message`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrackedItem value) {
                // Nullable text is bound as SQL NULL because bindString rejects null; getMessages
                // reads such cells back with getString.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                // The date is stored as text produced by dateTimeConverter; when the converter
                // returns null, the column gets NULL.
                final String _tmp = dateTimeConverter.formatDate(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (value.getFrom() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFrom());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMessage());
                }
            }

        };
        this.notificationsInserter = new EntityInsertionAdapter<Status>(database) {
            @Override
            public String createQuery() {
                // Five positions, bound in the same order by bind below and read by name in
                // getNotifications.
                return "INSERT OR REPLACE INTO `Notifications` (`id`,`coachMessages`,`needCoachRating`,`needMeasurement`,`needPayment`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Status value) {
                // The id and the message count are bound as longs, so they have no null branch.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getCoachMessages());
                // Each boolean is stored as 1 or 0; getNotifications turns any nonzero value back
                // into true, so 1 reads as true and 0 as false.
                final int _tmp = value.getNeedCoachRating() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                final int _tmp_1 = value.getNeedMeasurement() ? 1 : 0;
                stmt.bindLong(4, _tmp_1);
                final int _tmp_2 = value.getNeedPayment() ? 1 : 0;
                stmt.bindLong(5, _tmp_2);
            }

        };
        this.userAllergyInserter = new EntityInsertionAdapter<Counter>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `UserAllergy` (`allergyId`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Counter value) {
                // The single column is bound as a long from getAllergyId, so there is no null
                // case.
                stmt.bindLong(1, value.getAllergyId());
            }

        };
        this.userProgramInserter = new EntityInsertionAdapter<Demographics>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `UserProgram` (`id`,`gender`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Demographics value) {
                stmt.bindLong(1, value.getId());
                // The gender goes through the shared GenderConverter, and a null result is stored
                // as NULL; getProgress parses it back with the same converter.
                final String _tmp = stringListConverter.formatGender(value.getGender());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }

        };
        this.userSubscriptionInserter = new EntityInsertionAdapter<UserStats>(database) {
            @Override
            public String createQuery() {
                // Fifteen columns; their order must match the bind positions 1 to 15 below, while
                // getWeekPlan looks them up by name.
                return "INSERT OR REPLACE INTO `UserSubscription` (`id`,`coachId`,`coachName`,`isCommunity`,`endIn`,`isPaymentRequired`,`startDay`,`status`,`totalEndIn`,`endDate`,`name`,`homeExercises`,`homeExercisesDetails`,`periodCount`,`periodIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserStats value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getCoachId());
                if (value.getCoachName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCoachName());
                }
                // isCommunity and isPaymentRequired are stored as 1 or 0, and getWeekPlan turns
                // any nonzero value back into true.
                final int _tmp = value.isCommunity() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                stmt.bindLong(5, value.getEndIn());
                final int _tmp_1 = value.isPaymentRequired() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                // A fresh DateConverter formats startDay, and getWeekPlan parses it with another
                // fresh instance, so both sides must use the same text format; a null result is
                // stored as NULL.
                final String _tmp_2 = new DateConverter().formatDate(value.getStartDay());
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_2);
                }
                // status, totalEndIn, homeExercises, periodCount and periodIndex are plain numbers
                // bound as longs and read back with getInt.
                stmt.bindLong(8, value.getStatus());
                stmt.bindLong(9, value.getTotalEndIn());
                // endDate follows the same format-or-NULL path as startDay at position 7.
                final String _tmp_3 = new DateConverter().formatDate(value.getEndDate());
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_3);
                }
                if (value.getName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getName());
                }
                stmt.bindLong(12, value.getHomeExercises());
                if (value.getHomeExercisesDetails() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getHomeExercisesDetails());
                }
                stmt.bindLong(14, value.getPeriodCount());
                stmt.bindLong(15, value.getPeriodIndex());
            }

        };
        this.weekplanInserter = new EntityInsertionAdapter<Summary>(database) {
            @Override
            public String createQuery() {
                // Eight columns: the id followed by one nullable text column for each weekday.
                return "INSERT OR REPLACE INTO `Weekplan` (`id`,`mon`,`tue`,`wed`,`thu`,`fri`,`sat`,`sun`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Summary value) {
                // The id column takes getVersion, not a separate id field.
                stmt.bindLong(1, value.getVersion());
                // Each day binds NULL when its getter returns null, otherwise its text as it is.
                if (value.getMon() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMon());
                }
                if (value.getTue() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTue());
                }
                if (value.getWed() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getWed());
                }
                if (value.getThu() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getThu());
                }
                if (value.getFri() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFri());
                }
                if (value.getSat() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSat());
                }
                if (value.getSun() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSun());
                }
            }

        };
        this.userStatusInserter = new EntityInsertionAdapter<UserProfile>(database) {
            @Override
            public String createQuery() {
                // Thirteen columns bound by position in bind below and read back by name in
                // getStatus.
                return "INSERT OR REPLACE INTO `UserStatus` (`id`,`address`,`birthdate`,`city`,`email`,`firstName`,`trainingInstructions`,`lastName`,`nationality`,`nutritionMethod`,`phoneNumber`,`postcode`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserProfile value) {
                // Getters are paired with columns by position, not by name. name goes to address,
                // birthday to birthdate, email to city, phone to email, address to firstName,
                // gender to trainingInstructions, city to lastName, country to nationality, zip to
                // nutritionMethod, bio to phoneNumber, website to postcode and age to status.
                // getStatus reads each column into the matching setter, so any change here needs
                // the same change there.
                stmt.bindLong(1, value.getUserId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                // The birthday is stored as text from a fresh DateConverter, or NULL when the
                // converter returns null.
                final String _tmp = new DateConverter().formatDate(value.getBirthday());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEmail());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPhone());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAddress());
                }
                // The gender is written through the shared GenderConverter into
                // trainingInstructions, the column that getStatus parses back into a gender.
                final String _tmp_1 = stringListConverter.formatGender(value.getGender());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }
                if (value.getCity() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCity());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCountry());
                }
                if (value.getZip() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getZip());
                }
                if (value.getBio() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBio());
                }
                if (value.getWebsite() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getWebsite());
                }
                // The age is bound as a long into status and read back with getInt into setAge.
                stmt.bindLong(13, value.getAge());
            }

        };
        this.clearCoachMessagesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes every CoachMessage row and has no WHERE clause.
                return "DELETE FROM CoachMessage";
            }
        };
        this.clearUserAllergiesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes every UserAllergy row and has no WHERE clause.
                return "DELETE FROM UserAllergy";
            }
        };
    }

    @Override
    public void setAllergies(final List<Counter> allergies) {
        // The whole list is inserted in one transaction. Under OR ABORT, a clash on any item
        // throws, and endTransaction rolls back the items this call already wrote. Rows from
        // earlier calls stay in the table; clearAllergies is the call that empties it.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.userAllergyInserter.insert(allergies);
            // Success is marked only after the insert returns. If the insert throws, this line is
            // skipped and endTransaction rolls back instead of committing.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void clear() {
        // Empties only CoachMessage; notifications, allergies, program, subscription, week plan
        // and profile rows stay.
        this.database.assertNotSuspendingTransaction();
        // The compiled delete is borrowed before the transaction starts and released in finally
        // after endTransaction, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = this.clearCoachMessagesStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearCoachMessagesStatement.release(_stmt);
        }
    }

    @Override
    public void setWeekPlanData(final Summary period) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Under OR REPLACE, a Summary that clashes on a key replaces the stored week plan row.
            this.weekplanInserter.insert(period);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void addMessage(final TrackedItem coachMessage) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A clash under OR ABORT throws out of this method, and the transaction is rolled
            // back.
            this.coachMessageInserter.insert(coachMessage);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public UserProfile getStatus() {
        // Returns only the first UserStatus row, or null when the table is empty. With no ORDER
        // BY, SQLite decides which row comes first if there are several.
        final String _sql = "SELECT * FROM UserStatus";
        // The query takes no bind arguments; the pooled query object is handed back with release
        // in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // Runs without a cancellation signal; the cursor is closed in finally whether mapping
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Every index is looked up by name before any row is read. A missing column makes
            // getColumnIndexOrThrow throw, so a schema mismatch shows up here rather than as
            // misplaced values.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfTrainingInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingInstructions");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
            final int _cursorIndexOfNutritionMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionMethod");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final UserProfile _result;
            // moveToFirst is false only when the query returned no rows, and that case gives the
            // null result.
            if (_cursor.moveToFirst()) {
                _result = new UserProfile();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setUserId(_tmpId);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _result.setName(_tmpAddress);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfBirthdate);
                final Date _tmpBirthdate;
                // The birthdate text was written by a DateConverter in userStatusInserter and is
                // parsed here by a fresh instance.
                _tmpBirthdate = new DateConverter().parseDate(_tmp);
                _result.setBirthday(_tmpBirthdate);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                _result.setEmail(_tmpCity);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                _result.setPhone(_tmpEmail);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _result.setAddress(_tmpFirstName);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTrainingInstructions);
                final UserModel.Gender _tmpTrainingInstructions;
                // Converts the stored text back into the gender that was written through
                // formatGender.
                _tmpTrainingInstructions = this.stringListConverter.parseGender(_tmp_1);
                _result.setGender(_tmpTrainingInstructions);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                _result.setCity(_tmpLastName);
                final String _tmpNationality;
                _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
                _result.setCountry(_tmpNationality);
                final String _tmpNutritionMethod;
                _tmpNutritionMethod = _cursor.getString(_cursorIndexOfNutritionMethod);
                _result.setZip(_tmpNutritionMethod);
                final String _tmpPhoneNumber;
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                _result.setBio(_tmpPhoneNumber);
                final String _tmpPostcode;
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
                _result.setWebsite(_tmpPostcode);
                final int _tmpStatus;
                // The int in status becomes the profile's age, the reverse of position 13 in
                // userStatusInserter.
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setAge(_tmpStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void setNotifications(final Status notifications) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Under OR REPLACE, a Status that clashes on a key overwrites the stored flags.
            this.notificationsInserter.insert(notifications);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public UserStats getWeekPlan() {
        // Reads UserSubscription, the table that setWeekPlan writes, and returns its first row or
        // null when it is empty.
        final String _sql = "SELECT * FROM UserSubscription";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
            final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
            final int _cursorIndexOfIsCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommunity");
            final int _cursorIndexOfEndIn = CursorUtil.getColumnIndexOrThrow(_cursor, "endIn");
            final int _cursorIndexOfIsPaymentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaymentRequired");
            final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTotalEndIn = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEndIn");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfHomeExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "homeExercises");
            final int _cursorIndexOfHomeExercisesDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "homeExercisesDetails");
            final int _cursorIndexOfPeriodCount = CursorUtil.getColumnIndexOrThrow(_cursor, "periodCount");
            final int _cursorIndexOfPeriodIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "periodIndex");
            final UserStats _result;
            if (_cursor.moveToFirst()) {
                _result = new UserStats();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpCoachId;
                _tmpCoachId = _cursor.getInt(_cursorIndexOfCoachId);
                _result.setCoachId(_tmpCoachId);
                final String _tmpCoachName;
                _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
                _result.setCoachName(_tmpCoachName);
                final boolean _tmpIsCommunity;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCommunity);
                // Any nonzero stored value reads as true, which matches the 1 or 0 written by
                // userSubscriptionInserter.
                _tmpIsCommunity = _tmp != 0;
                _result.setCommunity(_tmpIsCommunity);
                final int _tmpEndIn;
                _tmpEndIn = _cursor.getInt(_cursorIndexOfEndIn);
                _result.setEndIn(_tmpEndIn);
                final boolean _tmpIsPaymentRequired;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPaymentRequired);
                _tmpIsPaymentRequired = _tmp_1 != 0;
                _result.setPaymentRequired(_tmpIsPaymentRequired);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfStartDay);
                final Date _tmpStartDay;
                // startDay and endDate are parsed by fresh DateConverter instances, the reverse of
                // the formatting done at bind positions 7 and 10.
                _tmpStartDay = new DateConverter().parseDate(_tmp_2);
                _result.setStartDay(_tmpStartDay);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final int _tmpTotalEndIn;
                _tmpTotalEndIn = _cursor.getInt(_cursorIndexOfTotalEndIn);
                _result.setTotalEndIn(_tmpTotalEndIn);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfEndDate);
                final Date _tmpEndDate;
                _tmpEndDate = new DateConverter().parseDate(_tmp_3);
                _result.setEndDate(_tmpEndDate);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final int _tmpHomeExercises;
                _tmpHomeExercises = _cursor.getInt(_cursorIndexOfHomeExercises);
                _result.setHomeExercises(_tmpHomeExercises);
                final String _tmpHomeExercisesDetails;
                _tmpHomeExercisesDetails = _cursor.getString(_cursorIndexOfHomeExercisesDetails);
                _result.setHomeExercisesDetails(_tmpHomeExercisesDetails);
                final int _tmpPeriodCount;
                _tmpPeriodCount = _cursor.getInt(_cursorIndexOfPeriodCount);
                _result.setPeriodCount(_tmpPeriodCount);
                final int _tmpPeriodIndex;
                _tmpPeriodIndex = _cursor.getInt(_cursorIndexOfPeriodIndex);
                _result.setPeriodIndex(_tmpPeriodIndex);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TrackedItem> getMessages() {
        // ORDER BY date sorts on the stored text written by dateTimeConverter, so the list comes
        // back in that text's order.
        final String _sql = "SELECT * FROM CoachMessage ORDER BY date";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            // The list is sized from the row count. An empty table gives an empty list, never
            // null.
            final List<TrackedItem> _result = new ArrayList<TrackedItem>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (_cursor.moveToNext()) {
                final TrackedItem _item;
                _item = new TrackedItem();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDate);
                final Date _tmpDate;
                // Parsed by the same dateTimeConverter field that formatted the date in
                // coachMessageInserter.
                _tmpDate = this.dateTimeConverter.parseDate(_tmp);
                _item.setDate(_tmpDate);
                final String _tmpFrom;
                _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
                _item.setFrom(_tmpFrom);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                _item.setMessage(_tmpMessage);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void setProgress(final Demographics progress) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Under OR REPLACE, a Demographics that clashes on a key replaces the stored program
            // row.
            this.userProgramInserter.insert(progress);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void setStatus(final UserProfile status) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The profile's fields are written by position, as laid out in userStatusInserter.
            this.userStatusInserter.insert(status);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Demographics getProgress() {
        // Returns the first UserProgram row, or null when the table is empty.
        final String _sql = "SELECT * FROM UserProgram";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final Demographics _result;
            if (_cursor.moveToFirst()) {
                _result = new Demographics();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfGender);
                final UserModel.Gender _tmpGender;
                // The gender column is turned back into a Gender by the same converter that wrote
                // it.
                _tmpGender = this.stringListConverter.parseGender(_tmp);
                _result.setGender(_tmpGender);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void setWeekPlan(final UserStats userSubscription) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes into UserSubscription, the table getWeekPlan reads, not into Weekplan.
            this.userSubscriptionInserter.insert(userSubscription);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Counter> getAllergies() {
        // Returns every allergy row, or an empty list when there are none. With no ORDER BY,
        // SQLite decides the order.
        final String _sql = "SELECT * FROM UserAllergy";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfAllergyId = CursorUtil.getColumnIndexOrThrow(_cursor, "allergyId");
            final List<Counter> _result = new ArrayList<Counter>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Counter _item;
                _item = new Counter();
                final int _tmpAllergyId;
                _tmpAllergyId = _cursor.getInt(_cursorIndexOfAllergyId);
                _item.setAllergyId(_tmpAllergyId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void clearAllergies() {
        this.database.assertNotSuspendingTransaction();
        // Borrows the shared delete as clear does and releases it in finally after the transaction
        // ends.
        final SupportSQLiteStatement _stmt = this.clearUserAllergiesStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearUserAllergiesStatement.release(_stmt);
        }
    }

    @Override
    public Status getNotifications() {
        // Returns the first Notifications row, or null when the table is empty.
        final String _sql = "SELECT * FROM Notifications";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCoachMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "coachMessages");
            final int _cursorIndexOfNeedCoachRating = CursorUtil.getColumnIndexOrThrow(_cursor, "needCoachRating");
            final int _cursorIndexOfNeedMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "needMeasurement");
            final int _cursorIndexOfNeedPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "needPayment");
            final Status _result;
            if (_cursor.moveToFirst()) {
                _result = new Status();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpCoachMessages;
                _tmpCoachMessages = _cursor.getInt(_cursorIndexOfCoachMessages);
                _result.setCoachMessages(_tmpCoachMessages);
                final boolean _tmpNeedCoachRating;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfNeedCoachRating);
                // needCoachRating, needMeasurement and needPayment each read as true for any
                // nonzero int, matching the 1 or 0 written by notificationsInserter.
                _tmpNeedCoachRating = _tmp != 0;
                _result.setNeedCoachRating(_tmpNeedCoachRating);
                final boolean _tmpNeedMeasurement;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNeedMeasurement);
                _tmpNeedMeasurement = _tmp_1 != 0;
                _result.setNeedMeasurement(_tmpNeedMeasurement);
                final boolean _tmpNeedPayment;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNeedPayment);
                _tmpNeedPayment = _tmp_2 != 0;
                _result.setNeedPayment(_tmpNeedPayment);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
