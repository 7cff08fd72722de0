/*
 * Reads a Cursor obtained from the DAO's Room database and statement, and turns rows into
 * ReactionRecord objects using the converters the DAO owns. Kind 0 reads every row into a list.
 * Any other kind reads only the first row and returns null when there is none. Both branches look
 * up all fifteen columns before reading, then convert dates, flags, privacy JSON and list or map
 * columns. Both close the cursor and release the statement in a finally block, even when a row
 * fails.
 */
package chat.offline.userdb;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.chat.converters.DateMillisConverter;
import app.chat.converters.ListConverter;
import app.chat.converters.PrivacySettingsConverter;

import h8.l0_2;

import io.getstream.chat.android.offline.repository.domain.user.internal.PrivacySettingsEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class UserQueryCallable implements Callable<Object> {
    /**
     * 0 selects the list branch; every other value selects the single-row branch.
     */
    public final int kind;
    public final UserDao repository;
    /**
     * The finally block of call ends by calling its release method, after the cursor is closed.
     */
    public final l0_2 statement;

    public UserQueryCallable(UserDao userDao, l0_2 sqlQuery, int i) {
        this.kind = i;
        this.repository = userDao;
        this.statement = sqlQuery;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    UserDao dao = this.repository;
                    RoomDatabase database = dao.database;
                    ListConverter listConverter = dao.listConverter;
                    DateMillisConverter dateConverter = dao.dateConverter;
                    l0_2 statement = this.statement;
                    // The cursor returned here is closed in the finally block on every path,
                    // including when a lookup or a row conversion throws.
                    Cursor cursor = j8.b_2.f0(database, statement, false);
                    ArrayList arrayList;
                    try {
                        // All fifteen column lookups run once, before any row is read, and the
                        // loop reuses their int results for every row.
                        int columnIndexOrThrow = j8.a_2.z(cursor, "id");
                        int columnIndexOrThrow2 = j8.a_2.z(cursor, "originalId");
                        int columnIndexOrThrow3 = j8.a_2.z(cursor, "name");
                        int columnIndexOrThrow4 = j8.a_2.z(cursor, "image");
                        int columnIndexOrThrow5 = j8.a_2.z(cursor, "role");
                        int columnIndexOrThrow6 = j8.a_2.z(cursor, "createdAt");
                        int columnIndexOrThrow7 = j8.a_2.z(cursor, "updatedAt");
                        int columnIndexOrThrow8 = j8.a_2.z(cursor, "lastActive");
                        int columnIndexOrThrow9 = j8.a_2.z(cursor, "invisible");
                        int columnIndexOrThrow10 = j8.a_2.z(cursor, "privacySettings");
                        int columnIndexOrThrow11 = j8.a_2.z(cursor, "banned");
                        int columnIndexOrThrow12 = j8.a_2.z(cursor, "mutes");
                        int columnIndexOrThrow13 = j8.a_2.z(cursor, "teams");
                        int columnIndexOrThrow14 = j8.a_2.z(cursor, "teamsRole");
                        int columnIndexOrThrow15 = j8.a_2.z(cursor, "extraData");
                        // Presized with the row count; an empty result gives an empty list, never
                        // null.
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // The five text columns are read without a null check, unlike the
                            // columns below.
                            String string2 = cursor.getString(columnIndexOrThrow);
                            String string3 = cursor.getString(columnIndexOrThrow2);
                            String string4 = cursor.getString(columnIndexOrThrow3);
                            String string5 = cursor.getString(columnIndexOrThrow4);
                            String string6 = cursor.getString(columnIndexOrThrow5);
                            // Stays null unless the extraData column holds a value, and is handed
                            // to the converter either way.
                            String extraData = null;
                            // A NULL column stays null instead of being read as a number, and
                            // fromMillis receives that null.
                            Long valueOf = cursor.isNull(columnIndexOrThrow6) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                            // Serves only as a non-null check on the converter, since fromMillis
                            // is called statically.
                            dateConverter.getClass();
                            Date createdAt = DateMillisConverter.fromMillis(valueOf);
                            // updatedAt and lastActive use the same conversion, without a local
                            // variable.
                            Date updatedAt = DateMillisConverter.fromMillis(cursor.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow7)));
                            Date lastActive = DateMillisConverter.fromMillis(cursor.isNull(columnIndexOrThrow8) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow8)));
                            // Any nonzero value counts as true, so both 1 and 2 give true.
                            boolean z2 = cursor.getInt(columnIndexOrThrow9) != 0;
                            String string = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                            PrivacySettingsConverter privacySettingsConverter = dao.privacySettingsConverter;
                            PrivacySettingsEntity privacySettings;
                            // Only a non-null string is parsed by adapter.fromJson; a NULL column
                            // gives null settings rather than an error.
                            if (string != null) {
                                privacySettings = (PrivacySettingsEntity) privacySettingsConverter.adapter.fromJson(string);
                            } else {
                                privacySettingsConverter.getClass();
                                privacySettings = null;
                            }
                            boolean z3 = cursor.getInt(columnIndexOrThrow11) != 0;
                            // Unlike the privacy settings, mutes, teams, teamsRole and extraData
                            // may not convert to null: a null from any of these converters aborts
                            // the whole query with IllegalStateException, and the finally block
                            // still closes the cursor.
                            List mutes = listConverter.fromString(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                            if (mutes == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            // teams uses the same list converter as mutes.
                            List teams = listConverter.fromString(cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13));
                            if (teams == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            // teamsRole goes through the string map converter, and extraData below
                            // goes through the separate any-value map converter.
                            Map teamsRole = dao.mapConverter.fromString(cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14));
                            if (teamsRole == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                            }
                            if (!cursor.isNull(columnIndexOrThrow15)) {
                                extraData = cursor.getString(columnIndexOrThrow15);
                            }
                            // extraData must convert to a map even when the column is NULL;
                            // whether a null string yields a map depends on the converter.
                            Map extra = dao.extraDataConverter.fromString(extraData);
                            if (extra == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                            }
                            // The argument order follows the column lookups above, from id first
                            // to extraData last.
                            arrayList.add(new ReactionRecord(string2, string3, string4, string5, string6, createdAt, updatedAt, lastActive, z2, privacySettings, z3, mutes, teams, teamsRole, extra));
                        }
                    } finally {
                        // The cursor is closed before the statement is released, and both steps
                        // run whether the loop finished or threw.
                        cursor.close();
                        statement.release();
                    }
                    // Holds one record per row, in cursor order.
                    return arrayList;
                }
            default:
                {
                    UserDao dao = this.repository;
                    RoomDatabase database = dao.database;
                    ListConverter listConverter = dao.listConverter;
                    DateMillisConverter dateConverter = dao.dateConverter;
                    l0_2 statement = this.statement;
                    Cursor cursor = j8.b_2.f0(database, statement, false);
                    // Stays null when the query returns no rows, and that null is what this branch
                    // then returns.
                    Object obj = null;
                    try {
                        // The same fifteen lookups as the list branch, done before checking
                        // whether any row exists.
                        int columnIndexOrThrow = j8.a_2.z(cursor, "id");
                        int columnIndexOrThrow16 = j8.a_2.z(cursor, "originalId");
                        int columnIndexOrThrow17 = j8.a_2.z(cursor, "name");
                        int columnIndexOrThrow18 = j8.a_2.z(cursor, "image");
                        int columnIndexOrThrow19 = j8.a_2.z(cursor, "role");
                        int columnIndexOrThrow5 = j8.a_2.z(cursor, "createdAt");
                        int columnIndexOrThrow6 = j8.a_2.z(cursor, "updatedAt");
                        int columnIndexOrThrow8 = j8.a_2.z(cursor, "lastActive");
                        int columnIndexOrThrow9 = j8.a_2.z(cursor, "invisible");
                        int columnIndexOrThrow10 = j8.a_2.z(cursor, "privacySettings");
                        int columnIndexOrThrow11 = j8.a_2.z(cursor, "banned");
                        int columnIndexOrThrow12 = j8.a_2.z(cursor, "mutes");
                        int columnIndexOrThrow13 = j8.a_2.z(cursor, "teams");
                        int columnIndexOrThrow14 = j8.a_2.z(cursor, "teamsRole");
                        int columnIndexOrThrow15 = j8.a_2.z(cursor, "extraData");
                        // Only the first row is read; any further rows are ignored, and an empty
                        // cursor leaves obj null.
                        if (cursor.moveToFirst()) {
                            String string7 = cursor.getString(columnIndexOrThrow);
                            String string8 = cursor.getString(columnIndexOrThrow16);
                            String string9 = cursor.getString(columnIndexOrThrow17);
                            String string10 = cursor.getString(columnIndexOrThrow18);
                            String string11 = cursor.getString(columnIndexOrThrow19);
                            // Dates follow the same rule as in the list branch: NULL stays null.
                            Long valueOf2 = cursor.isNull(columnIndexOrThrow5) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow5));
                            dateConverter.getClass();
                            Date createdAt = DateMillisConverter.fromMillis(valueOf2);
                            Date updatedAt = DateMillisConverter.fromMillis(cursor.isNull(columnIndexOrThrow6) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow6)));
                            Date lastActive = DateMillisConverter.fromMillis(cursor.isNull(columnIndexOrThrow8) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow8)));
                            // Nonzero means true, as above.
                            boolean z4 = cursor.getInt(columnIndexOrThrow9) != 0;
                            String string12 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                            PrivacySettingsConverter privacySettingsConverter = dao.privacySettingsConverter;
                            PrivacySettingsEntity privacySettings;
                            if (string12 != null) {
                                // Parsed only when present; a NULL column gives null settings.
                                privacySettings = (PrivacySettingsEntity) privacySettingsConverter.adapter.fromJson(string12);
                            } else {
                                privacySettingsConverter.getClass();
                                privacySettings = null;
                            }
                            boolean z5 = cursor.getInt(columnIndexOrThrow11) != 0;
                            List mutes = listConverter.fromString(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                            // A null list or map from any converter throws before obj is set, so
                            // the caller gets an exception, not a partial record.
                            if (mutes == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            List teams = listConverter.fromString(cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13));
                            if (teams == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            String string = cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14);
                            Map teamsRole = dao.mapConverter.fromString(string);
                            if (teamsRole == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                            }
                            String string14 = cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15);
                            Map fromString = dao.extraDataConverter.fromString(string14);
                            if (fromString == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                            }
                            // The same field order as in the list branch.
                            obj = new ReactionRecord(string7, string8, string9, string10, string11, createdAt, updatedAt, lastActive, z4, privacySettings, z5, mutes, teams, teamsRole, fromString);
                        }
                    } finally {
                        // Runs on the throw paths above too, so the cursor is closed and the
                        // statement released in every case.
                        cursor.close();
                        statement.release();
                    }
                    // Null when there were no rows.
                    return obj;
                }
        }
    }
}
