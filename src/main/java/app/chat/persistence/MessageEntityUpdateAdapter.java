/*
 * Writes a MessageEntity back to the stream_chat_message table as an UPDATE OR REPLACE keyed by
 * message id. createQuery supplies SQL with 47 positional parameters, and bind fills them from one
 * entity. Strings and numbers go in directly, booleans as 1 or 0, dates as epoch milliseconds, and
 * lists, maps and nested objects as JSON through converters held by the owning MessageDaoImpl.
 * Nullable values become SQL NULL, and the embedded channel info fills five flattened columns. The
 * SQL text and the bind numbering must always stay in step.
 */
package app.chat.persistence;

import androidx.room.RoomDatabase;

import app.chat.converters.AnyMapConverter;
import app.chat.converters.DateMillisConverter;
import app.chat.converters.ListConverter;
import app.chat.converters.LocationConverter;
import app.chat.converters.ModerationConverter;
import app.chat.converters.ModerationDetailsConverter;
import app.chat.converters.ReminderConverter;
import app.chat.converters.StringMapConverter;
import app.chat.converters.SyncStatusConverter;
import app.channel2.ChannelInfoEntity;
import app.room.sqlite.EntityUpdateAdapter;
import app.room.statement.SqlStatement;

import com.squareup.moshi.JsonAdapter;

import io.getstream.chat.android.models.SyncStatus;
import io.getstream.chat.android.offline.repository.domain.message.internal.LocationEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ReminderInfoEntity;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class MessageEntityUpdateAdapter extends EntityUpdateAdapter {
    /**
     * This is the only source of the JSON converters. bind reads them on every call, so the DAO
     * must be fully constructed before the first update, which its field initialisers ensure.
     */
    public final MessageDaoImpl messageDao;

    public MessageEntityUpdateAdapter(MessageDaoImpl messageDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.messageDao = messageDaoImpl;
    }

    /**
     * Forty-six SET columns plus the WHERE id give 47 parameters, numbered left to right. Adding
     * or moving a column means renumbering every later bind call. With OR REPLACE, SQLite deletes
     * any other row whose unique key the new values would collide with, instead of failing the
     * update.
     */
    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `stream_chat_message` SET `id` = ?,`cid` = ?,`userId` = ?,`text` = ?,`html` = ?,`type` = ?,`syncStatus` = ?,`replyCount` = ?,`deletedReplyCount` = ?,`createdAt` = ?,`createdLocallyAt` = ?,`updatedAt` = ?,`updatedLocallyAt` = ?,`deletedAt` = ?,`remoteMentionedUserIds` = ?,`mentionedUsersId` = ?,`reactionCounts` = ?,`reactionScores` = ?,`reactionGroups` = ?,`parentId` = ?,`command` = ?,`shadowed` = ?,`i18n` = ?,`showInChannel` = ?,`silent` = ?,`extraData` = ?,`replyToId` = ?,`pinned` = ?,`pinnedAt` = ?,`pinExpires` = ?,`pinnedByUserId` = ?,`threadParticipantsIds` = ?,`skipPushNotification` = ?,`skipEnrichUrl` = ?,`moderationDetails` = ?,`moderation` = ?,`messageTextUpdatedAt` = ?,`pollId` = ?,`restrictedVisibility` = ?,`reminder` = ?,`sharedLocation` = ?,`channel_infocid` = ?,`channel_infoid` = ?,`channel_infotype` = ?,`channel_infomemberCount` = ?,`channel_infoname` = ? WHERE `id` = ?";
    }

    /**
     * Casts obj to MessageEntity, so any other type throws ClassCastException. Every parameter
     * from 1 to 47 is bound once per call, including in both branches of each null check.
     */
    public final void bind(SqlStatement sqlStatement, Object obj) {
        MessageEntity messageEntity = (MessageEntity) obj;
        LocationEntity locationEntity;
        ReminderInfoEntity reminder;
        ModerationEntity moderation;
        ModerationDetailsEntity moderationDetails;
        // Parameters 1 to 6 are bound straight from the entity with no null check.
        sqlStatement.bindString(1, messageEntity.id);
        sqlStatement.bindString(2, messageEntity.cid);
        sqlStatement.bindString(3, messageEntity.userId);
        sqlStatement.bindString(4, messageEntity.text);
        sqlStatement.bindString(5, messageEntity.html);
        sqlStatement.bindString(6, messageEntity.type);
        SyncStatus syncStatus = messageEntity.syncStatus;
        // The sync status is stored as its int raw value.
        sqlStatement.bindLong(7, SyncStatusConverter.toRawValue(syncStatus));
        sqlStatement.bindLong(8, messageEntity.replyCount);
        sqlStatement.bindLong(9, messageEntity.deletedReplyCount);
        Date date = messageEntity.createdAt;
        // Each date from parameter 10 to 14 becomes epoch milliseconds, and a null result from
        // toMillis binds NULL. For example, a createdAt one second after the epoch binds 1000 at
        // parameter 10.
        Long millis = DateMillisConverter.toMillis(date);
        if (millis == null) {
            sqlStatement.bindNull(10);
        } else {
            sqlStatement.bindLong(10, millis.longValue());
        }
        Long localMillis = DateMillisConverter.toMillis(messageEntity.createdLocallyAt);
        if (localMillis == null) {
            sqlStatement.bindNull(11);
        } else {
            sqlStatement.bindLong(11, localMillis.longValue());
        }
        Long l3 = DateMillisConverter.toMillis(messageEntity.updatedAt);
        if (l3 == null) {
            sqlStatement.bindNull(12);
        } else {
            sqlStatement.bindLong(12, l3.longValue());
        }
        Long l4 = DateMillisConverter.toMillis(messageEntity.updatedLocallyAt);
        if (l4 == null) {
            sqlStatement.bindNull(13);
        } else {
            sqlStatement.bindLong(13, l4.longValue());
        }
        Long l5 = DateMillisConverter.toMillis(messageEntity.deletedAt);
        if (l5 == null) {
            sqlStatement.bindNull(14);
        } else {
            sqlStatement.bindLong(14, l5.longValue());
        }
        ListConverter listConverter = this.messageDao.mapConverter;
        List<String> list = messageEntity.remoteMentionedUserIds;
        // Both locals hold the same list adapter. The second serves mentionedUsersId, and later
        // list parameters read listConverter.adapter again.
        JsonAdapter jsonAdapter = listConverter.adapter;
        JsonAdapter jsonAdapter2 = listConverter.adapter;
        // Lists are stored as JSON text. A null string from toJson binds NULL instead.
        String json = jsonAdapter.toJson(list);
        if (json == null) {
            sqlStatement.bindNull(15);
        } else {
            sqlStatement.bindString(15, json);
        }
        String json2 = jsonAdapter2.toJson(messageEntity.mentionedUsersId);
        if (json2 == null) {
            sqlStatement.bindNull(16);
        } else {
            sqlStatement.bindString(16, json2);
        }
        StringMapConverter stringMapConverter = this.messageDao.reactionScoreConverter;
        Map<String, Integer> map = messageEntity.reactionCounts;
        // reactionCounts and reactionScores both go through the same mapAdapter of the shared
        // StringMapConverter.
        String json3 = stringMapConverter.mapAdapter.toJson(map);
        if (json3 == null) {
            sqlStatement.bindNull(17);
        } else {
            sqlStatement.bindString(17, json3);
        }
        StringMapConverter stringMapConverter2 = this.messageDao.reactionScoreConverter;
        Map<String, Integer> map2 = messageEntity.reactionScores;
        String json4 = stringMapConverter2.mapAdapter.toJson(map2);
        if (json4 == null) {
            sqlStatement.bindNull(18);
        } else {
            sqlStatement.bindString(18, json4);
        }
        AnyMapConverter anyMapConverter = this.messageDao.jsonMapConverter;
        Map map3 = messageEntity.reactionGroups;
        // reactionGroups goes through the general AnyMapConverter, the same converter used for
        // extraData at parameter 26.
        String json5 = anyMapConverter.toJson(map3);
        if (json5 == null) {
            sqlStatement.bindNull(19);
        } else {
            sqlStatement.bindString(19, json5);
        }
        String str2 = messageEntity.parentId;
        if (str2 == null) {
            sqlStatement.bindNull(20);
        } else {
            sqlStatement.bindString(20, str2);
        }
        String str3 = messageEntity.command;
        if (str3 == null) {
            sqlStatement.bindNull(21);
        } else {
            sqlStatement.bindString(21, str3);
        }
        // Booleans are stored as 1 for true and 0 for false, here and for showInChannel, silent,
        // pinned, skipPushNotification and skipEnrichUrl.
        sqlStatement.bindLong(22, (long)(messageEntity.shadowed ? 1 : 0));
        StringMapConverter stringMapConverter3 = this.messageDao.reactionScoreConverter;
        Map<String, ? extends Object> map4 = messageEntity.i18n;
        // i18n uses the converter's other adapter rather than mapAdapter, because its map is typed
        // with Object values instead of Integer.
        String json6 = stringMapConverter3.adapter.toJson(map4);
        if (json6 == null) {
            sqlStatement.bindNull(23);
        } else {
            sqlStatement.bindString(23, json6);
        }
        sqlStatement.bindLong(24, (long)(messageEntity.showInChannel ? 1 : 0));
        sqlStatement.bindLong(25, (long)(messageEntity.silent ? 1 : 0));
        AnyMapConverter anyMapConverter2 = this.messageDao.jsonMapConverter;
        Map<String, Object> map5 = messageEntity.extraData;
        String json7 = anyMapConverter2.toJson(map5);
        if (json7 == null) {
            sqlStatement.bindNull(26);
        } else {
            sqlStatement.bindString(26, json7);
        }
        String str4 = messageEntity.replyToId;
        if (str4 == null) {
            sqlStatement.bindNull(27);
        } else {
            sqlStatement.bindString(27, str4);
        }
        sqlStatement.bindLong(28, (long)(messageEntity.pinned ? 1 : 0));
        Long pinnedAtMillis = DateMillisConverter.toMillis(messageEntity.pinnedAt);
        if (pinnedAtMillis == null) {
            sqlStatement.bindNull(29);
        } else {
            sqlStatement.bindLong(29, pinnedAtMillis.longValue());
        }
        Long pinExpiresMillis = DateMillisConverter.toMillis(messageEntity.pinExpires);
        if (pinExpiresMillis == null) {
            sqlStatement.bindNull(30);
        } else {
            sqlStatement.bindLong(30, pinExpiresMillis.longValue());
        }
        String str5 = messageEntity.pinnedByUserId;
        if (str5 == null) {
            sqlStatement.bindNull(31);
        } else {
            sqlStatement.bindString(31, str5);
        }
        // The list adapter is reused for thread participants here and for restrictedVisibility at
        // parameter 39.
        String json8 = listConverter.adapter.toJson(messageEntity.threadParticipantsIds);
        if (json8 == null) {
            sqlStatement.bindNull(32);
        } else {
            sqlStatement.bindString(32, json8);
        }
        sqlStatement.bindLong(33, (long)(messageEntity.skipPushNotification ? 1 : 0));
        sqlStatement.bindLong(34, (long)(messageEntity.skipEnrichUrl ? 1 : 0));
        ModerationDetailsConverter moderationDetailsConverter = this.messageDao.moderationDetailsConverter;
        moderationDetails = messageEntity.moderationDetails;
        // json9 stays null unless a shared location is present further down, so a null location
        // binds NULL at parameter 41.
        String json9 = null;
        String moderationDetailsJson;
        // Nested objects are serialised only when present. A null moderationDetails binds NULL
        // without calling the adapter, and moderation, reminder and location follow the same rule.
        if (moderationDetails != null) {
            moderationDetailsJson = moderationDetailsConverter.adapter.toJson(moderationDetails);
        } else {
            moderationDetailsJson = null;
        }
        if (moderationDetailsJson == null) {
            sqlStatement.bindNull(35);
        } else {
            sqlStatement.bindString(35, moderationDetailsJson);
        }
        ModerationConverter moderationConverter = this.messageDao.moderationConverter;
        moderation = messageEntity.moderation;
        String moderationJson;
        if (moderation != null) {
            moderationJson = moderationConverter.adapter.toJson(moderation);
        } else {
            moderationJson = null;
        }
        if (moderationJson == null) {
            sqlStatement.bindNull(36);
        } else {
            sqlStatement.bindString(36, moderationJson);
        }
        Long messageTextUpdatedAtMillis = DateMillisConverter.toMillis(messageEntity.messageTextUpdatedAt);
        if (messageTextUpdatedAtMillis == null) {
            sqlStatement.bindNull(37);
        } else {
            sqlStatement.bindLong(37, messageTextUpdatedAtMillis.longValue());
        }
        String str6 = messageEntity.pollId;
        if (str6 == null) {
            sqlStatement.bindNull(38);
        } else {
            sqlStatement.bindString(38, str6);
        }
        String json10 = listConverter.adapter.toJson(messageEntity.restrictedVisibility);
        if (json10 == null) {
            sqlStatement.bindNull(39);
        } else {
            sqlStatement.bindString(39, json10);
        }
        ReminderConverter reminderConverter = this.messageDao.reminderConverter;
        reminder = messageEntity.reminder;
        String reminderJson;
        if (reminder != null) {
            reminderJson = reminderConverter.adapter.toJson(reminder);
        } else {
            reminderJson = null;
        }
        if (reminderJson == null) {
            sqlStatement.bindNull(40);
        } else {
            sqlStatement.bindString(40, reminderJson);
        }
        LocationConverter locationConverter = this.messageDao.locationConverter;
        locationEntity = messageEntity.sharedLocation;
        if (locationEntity != null) {
            json9 = locationConverter.adapter.toJson(locationEntity);
        }
        if (json9 == null) {
            sqlStatement.bindNull(41);
        } else {
            sqlStatement.bindString(41, json9);
        }
        // The five channel_info columns come from the embedded ChannelInfoEntity, and each of its
        // fields may be null on its own.
        ChannelInfoEntity channelInfoEntity = messageEntity.channelInfo;
        if (channelInfoEntity != null) {
            String cid = channelInfoEntity.channelCid;
            if (cid == null) {
                sqlStatement.bindNull(42);
            } else {
                sqlStatement.bindString(42, cid);
            }
            String id = channelInfoEntity.channelId;
            if (id == null) {
                sqlStatement.bindNull(43);
            } else {
                sqlStatement.bindString(43, id);
            }
            String type = channelInfoEntity.channelType;
            if (type == null) {
                sqlStatement.bindNull(44);
            } else {
                sqlStatement.bindString(44, type);
            }
            Integer memberCount = channelInfoEntity.memberCount;
            if (memberCount == null) {
                sqlStatement.bindNull(45);
            } else {
                // memberCount is an Integer widened to long. For example, 12 members binds 12 at
                // parameter 45.
                sqlStatement.bindLong(45, memberCount.intValue());
            }
            String name = channelInfoEntity.channelName;
            if (name == null) {
                sqlStatement.bindNull(46);
            } else {
                sqlStatement.bindString(46, name);
            }
        } else {
            // With no channel info, all five flattened columns are set to NULL, so the row reads
            // back with no channel data at all.
            sqlStatement.bindNull(42);
            sqlStatement.bindNull(43);
            sqlStatement.bindNull(44);
            sqlStatement.bindNull(45);
            sqlStatement.bindNull(46);
        }
        // WHERE `id` = ?
        sqlStatement.bindString(47, messageEntity.id);
    }
}
