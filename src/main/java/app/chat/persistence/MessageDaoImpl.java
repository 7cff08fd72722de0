/*
 * Reads child rows for a batch of messages from a Room database and groups them by message id.
 * Each loader takes a map whose keys are message ids and whose values are lists to fill. It
 * queries one table with a single IN (...) clause and appends one converted object per row to the
 * list for that row's messageId. Maps with more than 999 keys go to
 * TextFieldContent.forEachChunked instead of being queried directly. The converter fields are
 * shared with MessageEntityUpdateAdapter, which reaches them through its messageDao reference when
 * it binds a message update.
 */
package app.chat.persistence;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.chat.compose3.ChatComposablesKt;
import app.chat.compose3.TextFieldContent;
import app.chat.converters.AnyMapConverter;
import app.chat.converters.DateMillisConverter;
import app.chat.converters.DraftConverter;
import app.chat.converters.ListConverter;
import app.chat.converters.LocationConverter;
import app.chat.converters.ModerationConverter;
import app.chat.converters.ModerationDetailsConverter;
import app.chat.converters.ReminderConverter;
import app.chat.converters.StringMapConverter;
import app.chat.converters.SyncStatusConverter;
import app.chat.messages.CommandRowAdapter;
import app.chat.reactions.ReactionEntity;
import app.chat.ui2.ChatUiKt;
import app.chat.ui2.UiHelpersKt;
import app.dispatch2.AnnotatedStringBuilder;
import app.room.sqlite.SqlQuery;
import app.util.collections.ArrayMap;
import app.util.collections.ArrayMapKeySet;
import app.util.collections.ArrayMapKeys;

import attachment.upload.UploadAttachment;
import attachment.upload.UploadStateRecord;

import io.getstream.chat.android.models.SyncStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public final class MessageDaoImpl implements UserDao {

    /**
     * The converters live on the DAO so the adapters it creates share one instance of each.
     * MessageEntityUpdateAdapter reads mapConverter, reactionScoreConverter, jsonMapConverter and
     * the moderation, reminder and location converters from here.
     */
    public final SyncStatusConverter syncStatusConverter = new SyncStatusConverter();

    public final DateMillisConverter dateConverter = new DateMillisConverter();

    public final ListConverter mapConverter = new ListConverter();

    public final StringMapConverter reactionScoreConverter = new StringMapConverter();

    /**
     * Both loaders use this to turn the extraData JSON column back into a map. A null map from it
     * aborts the load with IllegalStateException.
     */
    public final AnyMapConverter jsonMapConverter = new AnyMapConverter();

    public final ModerationDetailsConverter moderationDetailsConverter = new ModerationDetailsConverter();

    public final ModerationConverter moderationConverter = new ModerationConverter();

    public final ReminderConverter reminderConverter = new ReminderConverter();

    public final LocationConverter locationConverter = new LocationConverter();

    public final DraftConverter draftConverter = new DraftConverter();

    public final RoomDatabase database;

    public final EntityInsertAdapter messageInsertAdapter;

    public final EntityInsertAdapter reactionInsertAdapter;

    public final EntityInsertAdapter reactionDeleteAdapter;

    public final EntityInsertAdapter messageDeleteAdapter;

    public final MessageEntityUpdateAdapter messageUpdateAdapter;

    public final CommandRowAdapter attachmentQuery;

    public final CommandRowAdapter reactionQuery;

    public final CommandRowAdapter threadQuery;

    public final CommandRowAdapter pollQuery;

    public final CommandRowAdapter channelQuery;

    /**
     * Field initialisers run before this body, so every converter already exists when the adapters
     * receive a reference to this DAO. The four EntityInsertAdapter instances share one class and
     * differ only in the int passed, 0 to 3. The five CommandRowAdapter instances likewise differ
     * only in their int, 8 to 12.
     */
    public MessageDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.messageInsertAdapter = new EntityInsertAdapter(this, roomDatabase, 0);
        this.reactionInsertAdapter = new EntityInsertAdapter(this, roomDatabase, 1);
        this.reactionDeleteAdapter = new EntityInsertAdapter(this, roomDatabase, 2);
        this.messageDeleteAdapter = new EntityInsertAdapter(this, roomDatabase, 3);
        this.messageUpdateAdapter = new MessageEntityUpdateAdapter(this, roomDatabase);
        this.attachmentQuery = new CommandRowAdapter(roomDatabase, 9);
        this.reactionQuery = new CommandRowAdapter(roomDatabase, 10);
        this.threadQuery = new CommandRowAdapter(roomDatabase, 11);
        this.pollQuery = new CommandRowAdapter(roomDatabase, 12);
        this.channelQuery = new CommandRowAdapter(roomDatabase, 8);
    }

    /**
     * Fills each list in arrayMap with the attachment rows whose messageId equals its key. Lists
     * are appended to, not cleared, and a key with no rows keeps its list as given. Values are
     * read by column position, so the SELECT column order and the index reads below must change
     * together.
     */
    public final void loadAttachments(ArrayMap<String, ArrayList<UploadAttachment>> arrayMap) {
        ArrayMapKeySet keySet = (ArrayMapKeySet) arrayMap.keySet();
        ArrayMapKeys keys = keySet.keys;
        // With no keys there is nothing to look up, so no statement is built or run.
        if (keys.isEmpty()) {
            return;
        }
        // Too many keys for one statement: process the map in chunks instead
        if (arrayMap.size > 999) {
            // The second argument, 0 here and 1 in loadReactions, is the only difference between
            // the two chunked calls.
            TextFieldContent.forEachChunked(arrayMap, new ReplyAttachmentHandler(this, 0));
            return;
        }
        StringBuilder builder = AnnotatedStringBuilder.builderFor("SELECT `id`,`messageId`,`authorName`,`titleLink`,`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,`name`,`fallback`,`uploadFilePath`,`originalHeight`,`originalWidth`,`extraData`,`statusCode`,`errorMessage` FROM `attachment_inner_entity` WHERE `messageId` IN (");
        int i = keys.size;
        // The placeholders appended here must number exactly i, because the loop below binds the
        // keys at indices 1 to i. For example, keys "m1" and "m2" are bound at 1 and 2.
        ChatComposablesKt.appendPlaceholders(i, builder);
        builder.append(")");
        SqlQuery sqlQuery = SqlQuery.acquire(i, builder.toString());
        Iterator iterator = keySet.iterator();
        int i2 = 1;
        while (iterator.hasNext()) {
            sqlQuery.bindString(i2, (String) iterator.next());
            i2++;
        }
        final Cursor cursor = ChatUiKt.queryCursor(this.database, sqlQuery, false);
        // The finally block closes the cursor on every path, including the early return and the
        // IllegalStateException for a null extraData map.
        try {
            int columnIndex = UiHelpersKt.findColumnIndex(cursor, "messageId");
            // Without a messageId column no row can be matched to a list, so every list is left
            // unchanged.
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows whose id is not a key are skipped. Each match is added to the caller's own
                // list object, so the caller sees the result through its map.
                ArrayList<UploadAttachment> uploadAttachments2 = arrayMap.get(cursor.getString(columnIndex));
                if (uploadAttachments2 != null) {
                    // Indices follow the SELECT list. Id (0) and messageId (1) are read with no
                    // null check, fileSize (10) as a plain int, and originalHeight and
                    // originalWidth (18, 19) as nullable Integer. Every other text column becomes
                    // null when its cell is NULL.
                    final String value = cursor.getString(0);
                    final String value3 = cursor.getString(1);
                    final String value4 = cursor.isNull(2) ? null : cursor.getString(2);
                    final String value5 = cursor.isNull(3) ? null : cursor.getString(3);
                    final String value6 = cursor.isNull(4) ? null : cursor.getString(4);
                    final String value7 = cursor.isNull(5) ? null : cursor.getString(5);
                    final String value8 = cursor.isNull(6) ? null : cursor.getString(6);
                    final String value9 = cursor.isNull(7) ? null : cursor.getString(7);
                    final String value10 = cursor.isNull(8) ? null : cursor.getString(8);
                    final String value11 = cursor.isNull(9) ? null : cursor.getString(9);
                    final int value12 = cursor.getInt(10);
                    final String value13 = cursor.isNull(11) ? null : cursor.getString(11);
                    final String value14 = cursor.isNull(12) ? null : cursor.getString(12);
                    final String value15 = cursor.isNull(13) ? null : cursor.getString(13);
                    final String value16 = cursor.isNull(14) ? null : cursor.getString(14);
                    final String value17 = cursor.isNull(15) ? null : cursor.getString(15);
                    final String value18 = cursor.isNull(16) ? null : cursor.getString(16);
                    final String value19 = cursor.isNull(17) ? null : cursor.getString(17);
                    final Integer value20 = cursor.isNull(18) ? null : Integer.valueOf(cursor.getInt(18));
                    final Integer value21 = cursor.isNull(19) ? null : Integer.valueOf(cursor.getInt(19));
                    String obj = cursor.isNull(20) ? null : cursor.getString(20);
                    // A NULL extraData cell passes null to fromJson; any null map it returns stops
                    // the whole load rather than yielding an attachment without extra data.
                    Map extraData = this.jsonMapConverter.fromJson(obj);
                    if (extraData == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                    }
                    UploadStateRecord uploadState;
                    // Upload state is left null only when both statusCode and errorMessage are
                    // NULL. For example, statusCode 2 with a NULL errorMessage gives
                    // UploadStateRecord(2, null).
                    if (cursor.isNull(21) && cursor.isNull(22)) {
                        uploadState = null;
                    } else {
                        int statusCode = cursor.getInt(21);
                        String errorMessage = cursor.isNull(22) ? null : cursor.getString(22);
                        uploadState = new UploadStateRecord(statusCode, errorMessage);
                    }
                    // The constructor takes the columns in SELECT order, except that uploadState
                    // comes before extraData.
                    uploadAttachments2.add(new UploadAttachment(value, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16, value17, value18, value19, value20, value21, uploadState, extraData));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same batching as loadAttachments, applied to stream_chat_reaction. Each row becomes a
     * ReactionEntity appended to the caller's list keyed by its messageId, and keys with no rows
     * keep their lists untouched.
     */
    public final void loadReactions(ArrayMap<String, ArrayList<ReactionEntity>> arrayMap) {
        ArrayMapKeySet keySet = (ArrayMapKeySet) arrayMap.keySet();
        ArrayMapKeys arrayMapKeys2 = keySet.keys;
        if (arrayMapKeys2.isEmpty()) {
            return;
        }
        // Too many keys for one statement: process the map in chunks instead
        if (arrayMap.size > 999) {
            TextFieldContent.forEachChunked(arrayMap, new ReplyAttachmentHandler(this, 1));
            return;
        }
        StringBuilder builder = AnnotatedStringBuilder.builderFor("SELECT `messageId`,`userId`,`type`,`score`,`createdAt`,`createdLocallyAt`,`updatedAt`,`deletedAt`,`enforceUnique`,`extraData`,`syncStatus`,`id` FROM `stream_chat_reaction` WHERE `messageId` IN (");
        int size = arrayMapKeys2.size;
        ChatComposablesKt.appendPlaceholders(size, builder);
        builder.append(")");
        SqlQuery sqlQuery = SqlQuery.acquire(size, builder.toString());
        final Iterator iterator2 = keySet.iterator();
        int i6 = 1;
        while (iterator2.hasNext()) {
            final String next = (String)iterator2.next();
            sqlQuery.bindString(i6, next);
            i6++;
        }
        final Cursor cursor = ChatUiKt.queryCursor(this.database, sqlQuery, false);
        try {
            // Only messageId is looked up by name. All other values are read by position 0 to 11
            // in SELECT order, and the cursor is closed in finally even on this early return.
            int i4 = UiHelpersKt.findColumnIndex(cursor, "messageId");
            if (i4 == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList<ReactionEntity> list2 = arrayMap.get(cursor.getString(i4));
                if (list2 == null) {
                    continue;
                }
                // messageId, userId and type (0 to 2) and score (3) are read without null checks.
                final String next2 = cursor.getString(0);
                final String next3 = cursor.getString(1);
                final String next4 = cursor.getString(2);
                final int score = cursor.getInt(3);
                // Columns 4 to 7 hold epoch milliseconds. A NULL cell becomes a null Long before
                // being handed to fromMillis.
                Long createdAtMillis = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                Date createdAt = DateMillisConverter.fromMillis(createdAtMillis);
                Date createdLocallyAt = DateMillisConverter.fromMillis(cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5)));
                Date updatedAt = DateMillisConverter.fromMillis(cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6)));
                Date dateMillis4 = DateMillisConverter.fromMillis(cursor.isNull(7) ? null : Long.valueOf(cursor.getLong(7)));
                // enforceUnique is stored as an integer: 0 gives false, and any other value, such
                // as 1, gives true.
                final boolean enforceUnique = cursor.getInt(8) != 0;
                String obj = cursor.isNull(9) ? null : cursor.getString(9);
                Map extraData = this.jsonMapConverter.fromJson(obj);
                if (extraData == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                }
                // syncStatus is stored as its raw int and mapped back through
                // SyncStatusConverter.fromRawValue.
                final int value11 = cursor.getInt(10);
                SyncStatus syncStatus = SyncStatusConverter.fromRawValue(value11);
                final ReactionEntity value12 = new ReactionEntity(next2, next3, next4, score, createdAt, createdLocallyAt, updatedAt, dateMillis4, enforceUnique, extraData, syncStatus);
                // The constructor takes no id, so the row id from column 11 is assigned to the
                // public field before the entity is added.
                value12.id = cursor.getInt(11);
                list2.add(value12);
            }
        } finally {
            cursor.close();
        }
    }
}
