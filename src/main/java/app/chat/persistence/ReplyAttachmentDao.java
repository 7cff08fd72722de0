/*
 * Loads the rows of `reply_attachment_inner_entity` for a batch of message ids and appends each
 * one, as a ReplyAttachmentInnerEntity, to the list stored under its messageId in the caller's
 * ArrayMap. The map is both input and output. Its keys become the IN list, and its values must be
 * ArrayLists the caller created beforehand, because rows are only added to lists that already
 * exist. Batches that are too large are split, and each chunk re-enters loadAttachments.
 */
package app.chat.persistence;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.chat.compose3.ChatComposablesKt;
import app.chat.compose3.TextFieldContent;
import app.chat.converters.AnyMapConverter;
import app.chat.converters.DateMillisConverter;
import app.chat.converters.ListConverter;
import app.chat.converters.LocationConverter;
import app.chat.converters.ReminderConverter;
import app.chat.converters.StringMapConverter;
import app.chat.converters.SyncStatusConverter;
import app.chat.messages.CommandRowAdapter;
import app.chat.ui2.ChatUiKt;
import app.chat.ui2.UiHelpersKt;
import app.dispatch2.AnnotatedStringBuilder;
import app.room.result.UnitMarker;
import attachment.upload.ReplyAttachmentInnerEntity;
import attachment.upload.UploadStateRecord;
import collection.ArrayMap;
import collection.ArrayMapBase;
import collection.ArrayMapKeySet;
import sql.SqlQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ReplyAttachmentDao implements ChannelDao {
    public final RoomDatabase database;
    public final ReplyAttachmentEntityAdapter insertionAdapter;
    public final ReplyAttachmentEntityAdapter deletionAdapter;
    public final CommandRowAdapter updateAdapter;
    /**
     * Each DAO instance gets its own converters. loadAttachments uses only anyMapConverter, which
     * turns the extraData text into a map.
     */
    public final SyncStatusConverter syncStatusConverter = new SyncStatusConverter();
    public final DateMillisConverter dateConverter = new DateMillisConverter();
    public final ListConverter listConverter = new ListConverter();
    public final StringMapConverter stringMapConverter = new StringMapConverter();
    public final AnyMapConverter anyMapConverter = new AnyMapConverter();
    public final LocationConverter locationConverter = new LocationConverter();
    public final ReminderConverter reminderConverter = new ReminderConverter();

    public ReplyAttachmentDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new ReplyAttachmentEntityAdapter(this, database, 0);
        this.deletionAdapter = new ReplyAttachmentEntityAdapter(this, database, 1);
        new ReplyAttachmentQuery(database, 0);
        this.updateAdapter = new CommandRowAdapter(database, 14);
    }

    /**
     * Nothing is returned; the results go into the map's lists. Rows are appended in cursor order,
     * after anything already in each list.
     */
    public final void loadAttachments(ArrayMap targets) {
        ArrayMapKeySet keys = (ArrayMapKeySet) targets.keySet();
        ArrayMapBase messageIds = keys.map;
        if (messageIds.isEmpty()) {
            return;
        }

        // Each key becomes one bound parameter, so more than 999 keys take the chunked route. For
        // example, 2500 keys go to fetchInChunks instead of being built into one statement.
        if (targets.size > 999) {
            // Too many keys for one query: load them in chunks
            TextFieldContent.fetchInChunks(targets, chunk -> {
                loadAttachments((ArrayMap) chunk);
                return UnitMarker.INSTANCE;
            });
            return;
        }

        // This column order fixes the positional indexes read below: extraData is position 20,
        // statusCode 21 and errorMessage 22. Adding or reordering columns shifts every positional
        // getter call.
        StringBuilder query = AnnotatedStringBuilder.create("SELECT `id`,`messageId`,`authorName`,`titleLink`,`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,`name`,`fallback`,`uploadFilePath`,`originalHeight`,`originalWidth`,`extraData`,`statusCode`,`errorMessage` FROM `reply_attachment_inner_entity` WHERE `messageId` IN (");
        int size = messageIds.size;
        ChatComposablesKt.appendPlaceholders(size, query);
        query.append(")");

        SqlQuery statement = SqlQuery.acquire(size, query.toString());
        // SQLite parameters start at 1, so three keys bind to indexes 1, 2 and 3 in key-set
        // iteration order. Each key must be a String, or the cast throws.
        int index = 1;
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            statement.bindString(index, (String) iterator.next());
            index++;
        }

        Cursor cursor = ChatUiKt.query(this.database, statement, false);
        try {
            int columnIndex = UiHelpersKt.findColumnIndex(cursor, "messageId");
            // Without a messageId column no row can be matched, so the method returns early and
            // leaves the lists untouched. The finally block still closes the cursor.
            if (columnIndex == -1) {
                return;
            }

            while (cursor.moveToNext()) {
                String parentId = cursor.getString(columnIndex);
                ArrayList childrenList = (ArrayList) targets.get(parentId);
                // A row is skipped if its messageId is not a key, or if that key maps to null.
                if (childrenList != null) {
                    Map extraData = this.anyMapConverter.stringToMap(cursor.isNull(20) ? null : cursor.getString(20));
                    // A null converted map aborts the whole load with an exception. Rows matched
                    // before it stay in their lists, and the cursor is still closed.
                    if (extraData == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                    }
                    // The upload state is null only when statusCode and errorMessage are both
                    // null. Otherwise statusCode is read with getInt, even when that column alone
                    // is null.
                    ReplyAttachmentInnerEntity record = new ReplyAttachmentInnerEntity(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.isNull(2) ? null : cursor.getString(2),
                        cursor.isNull(3) ? null : cursor.getString(3),
                        cursor.isNull(4) ? null : cursor.getString(4),
                        cursor.isNull(5) ? null : cursor.getString(5),
                        cursor.isNull(6) ? null : cursor.getString(6),
                        cursor.isNull(7) ? null : cursor.getString(7),
                        cursor.isNull(8) ? null : cursor.getString(8),
                        cursor.isNull(9) ? null : cursor.getString(9),
                        cursor.getInt(10),
                        cursor.isNull(11) ? null : cursor.getString(11),
                        cursor.isNull(12) ? null : cursor.getString(12),
                        cursor.isNull(13) ? null : cursor.getString(13),
                        cursor.isNull(14) ? null : cursor.getString(14),
                        cursor.isNull(15) ? null : cursor.getString(15),
                        cursor.isNull(16) ? null : cursor.getString(16),
                        cursor.isNull(17) ? null : cursor.getString(17),
                        cursor.isNull(18) ? null : Integer.valueOf(cursor.getInt(18)),
                        cursor.isNull(19) ? null : Integer.valueOf(cursor.getInt(19)),
                        (cursor.isNull(21) && cursor.isNull(22)) ? null : new UploadStateRecord(
                            cursor.getInt(21),
                            cursor.isNull(22) ? null : cursor.getString(22)
                        ),
                        extraData
                    );
                    childrenList.add(record);
                }
            }
        } finally {
            cursor.close();
        }
    }
}
