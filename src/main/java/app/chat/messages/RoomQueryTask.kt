/*
 * Runs one Room database operation per task, chosen by taskId, against the DAO or store passed as
 * owner, with argument carrying the entity, list, key or prepared query. Writes insert, update or
 * delete inside a transaction and return Unit, except the message insert, which returns the
 * adapter's id list. Reads map cursor rows into records, returning a list, a single record, or
 * null when the cursor is empty. Two reads first collect relation keys from every row, rewind the
 * cursor, load the related lists into a map and then attach them per row. Each branch closes the
 * cursor, releases the query and ends the transaction in finally blocks.
 */
package app.chat.messages

import androidx.collection.ArrayMap
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.command.data.ChannelEntity
import app.command.data.ChannelWithMembers
import app.chat.channelconfig.Command
import app.chat.channelconfig.CommandClearSource
import app.command.data.CommandLocalSource
import app.channel2.ChannelInfoEntity
import app.chat.converters.DateMillisConverter
import app.chat.converters.SyncStatusConverter
import app.chat.filters.FilterObjects
import app.chat.persistence.DraftMessageEntity
import app.chat.persistence.JobRemoteSource
import app.chat.persistence.MessageDaoImpl
import app.chat.persistence.MessageRecord
import app.chat.persistence.PersistedEvent
import app.chat.persistence.PollRecord
import app.chat.persistence.ReplyAttachmentDao
import app.chat.persistence.ReplyAttachmentEntity
import app.chat.persistence.ReplyMessageEntity
import app.database.FilterRecord
import app.database.RoomCacheHolder
import app.chat.persistence.ChannelDao
import chat.thread.db.ReactionEntity
import app.sync.DatabaseAccessor
import app.sync.UserRecord
import chat.offline.userdb.ReactionRecord
import chat.offline.userdb.UserCacheWriter
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.NeutralFilterObject
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.querysort.QuerySortByField
import io.getstream.chat.android.offline.repository.domain.message.internal.AnswerEntity
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity
import io.getstream.chat.android.offline.repository.domain.message.internal.OptionEntity
import io.getstream.chat.android.offline.repository.domain.message.internal.ReminderInfoEntity
import io.getstream.chat.android.offline.repository.domain.message.internal.VoteEntity
import java.util.Date
import java.util.concurrent.Callable

/**
 * A Callable that holds an operation id, the object it runs against and that operation's input.
 * The three values are fixed at construction, so each call() repeats the same operation. owner and
 * argument must have the runtime types the chosen branch casts them to. A mismatch throws a
 * ClassCastException before any database work. For generic lists only the outer class is checked,
 * and a wrong element type fails later, inside the adapter.
 */
@Suppress("SpellCheckingInspection", "UNCHECKED_CAST", "ArrayInDataClass", "SimplifyBooleanWithConstants", "RedundantVisibilityModifier", "CanBeVal", "VariableNeverRead", "MemberVisibilityValidation", "DEPRECATION")
public class RoomQueryTask(
  val taskId: Int,
  val owner: Any,
  val argument: Any,
) : Callable<Any?> {

  /**
   * Returns Unit for writes, a List of ids for the message insert, an ArrayList for the channel
   * query, or a nullable record for the single-row reads. Callers must cast the result to the type
   * that matches their taskId. Exceptions from casts, converters or SQLite propagate to the caller
   * after the finally blocks have run.
   */
  override fun call(): Any? {
    // Ids 0 to 19 each have their own branch. Any other value, including negative ones, falls
    // through to the final branch, which inserts a single ReactionRecord.
    when (taskId) {
      // Inserts a whole List of ChatChannel in one transaction, so either every row is written or,
      // if the adapter throws part-way, none are.
      0 -> {
        val store = owner as CommunicationChannel
        // beginTransaction must be paired with endTransaction, which is why it is placed in the
        // finally block. Changes are committed only if setTransactionSuccessful was called first;
        // otherwise endTransaction rolls them back.
        store.__db.beginTransaction()
        try {
          store.__insertAdapterOfChatChannel.insert(argument as List<ChatChannel>)
          // This line is reached only when the insert returned normally. An exception skips it,
          // and the finally block's endTransaction then rolls the insert back.
          store.__db.setTransactionSuccessful()
          // Returning from inside try still runs the finally block, so the transaction is closed
          // before Unit reaches the caller.
          return Unit
        } finally {
          store.__db.endTransaction()
        }
      }
      // Deletes channel rows with a reused prepared statement whose single placeholder is bound to
      // the String argument.
      1 -> {
        val store = owner as CommunicationChannel
        // The statement is acquired before the outer try, so an exception in acquire needs no
        // release. Every path after this line reaches the release in the outer finally.
        val _stmt = store.__preparedStmtOfDeleteChannel.acquire()
        // SQLite bind indexes start at 1, so this fills the statement's first placeholder. A null
        // or non-String argument makes the cast throw before any transaction begins.
        _stmt.bindString(1, argument as String)
        try {
          // The transaction opens inside the outer try, so if beginTransaction or the delete
          // throws, the statement is still released.
          store.__db.beginTransaction()
          try {
            // The count of affected rows is discarded. A key that matches nothing deletes zero
            // rows, which is not treated as an error.
            _stmt.executeUpdateDelete()
            store.__db.setTransactionSuccessful()
            return Unit
          } finally {
            store.__db.endTransaction()
          }
        } finally {
          // Release happens after endTransaction, because the inner finally completes before the
          // outer one.
          store.__preparedStmtOfDeleteChannel.release(_stmt)
        }
      }
      // Reads channel configuration rows and pairs each one with the Command list for its
      // channelType. The result is one ChannelWithMembers per row, in cursor order.
      2 -> {
        // The caller builds the query and binds its arguments. The inner finally releases it, so
        // the same RoomSQLiteQuery instance must not be used again after this call.
        val arg0Type = argument as RoomSQLiteQuery
        val dao = owner as CommandLocalSource
        // The row query and the command load run in one transaction, so both read the same
        // database state.
        dao.__db.beginTransaction()
        try {
          val _cursor = DBUtil.query(dao.__db, arg0Type, true)
          try {
            // Column positions are looked up once, before the loops. getColumnIndexOrThrow throws
            // IllegalArgumentException if the query's projection lacks a named column, which fails
            // the whole call.
            val _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType")
            val _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt")
            val _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt")
            val _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfIsTypingEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "isTypingEvents")
            val _cursorIndexOfIsReadEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadEvents")
            val _cursorIndexOfIsConnectEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectEvents")
            val _cursorIndexOfIsSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearch")
            val _cursorIndexOfIsReactionsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isReactionsEnabled")
            val _cursorIndexOfIsThreadEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isThreadEnabled")
            val _cursorIndexOfIsMutes = CursorUtil.getColumnIndexOrThrow(_cursor, "isMutes")
            val _cursorIndexOfUploadsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadsEnabled")
            val _cursorIndexOfUrlEnrichmentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "urlEnrichmentEnabled")
            val _cursorIndexOfCustomEventsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customEventsEnabled")
            val _cursorIndexOfPushNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationsEnabled")
            val _cursorIndexOfMessageRetention = CursorUtil.getColumnIndexOrThrow(_cursor, "messageRetention")
            val _cursorIndexOfMaxMessageLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxMessageLength")
            val _cursorIndexOfAutomod = CursorUtil.getColumnIndexOrThrow(_cursor, "automod")
            val _cursorIndexOfAutomodBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "automodBehavior")
            val _cursorIndexOfBlocklistBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "blocklistBehavior")
            val _cursorIndexOfMessageRemindersEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "messageRemindersEnabled")
            // Maps each distinct channelType to the list that the command loader will fill. Rows
            // that share a type share one list.
            val _collectionCommands = ArrayMap<String, ArrayList<Command>>()
            // The first pass only gathers keys. For example, rows of type messaging, livestream
            // and messaging produce two keys, each mapped to an empty list.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfChannelType)
              // The containsKey check keeps the first list created for a repeated type, so
              // duplicate rows never replace a list that was already registered.
              if (!_collectionCommands.containsKey(_tmpKey)) {
                _collectionCommands.put(_tmpKey, ArrayList())
              }
            }
            // Position -1 sits before the first row, so the next moveToNext lands on row 0.
            // Without this rewind the cursor is already past the last row, and the second loop
            // would build nothing.
            _cursor.moveToPosition(-1)
            // The loader fills the map's lists in place. It must run after every key has been
            // gathered and before the second pass reads the lists.
            dao.loadCommandsByChannelTypes(_collectionCommands)
            // Sized from the row count, because the second pass adds exactly one item per row,
            // duplicate types included.
            val _result = ArrayList<ChannelWithMembers>(_cursor.getCount())
            // The second pass turns each row into a ChannelEntity plus its command list.
            while (_cursor.moveToNext()) {
              val _item: ChannelWithMembers
              val _tmpChannelChannelEntity: ChannelEntity
              val _tmpChannelType: String
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType)
              val _tmpCreatedAt: Date?
              val _tmp: Long?
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp = null
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfCreatedAt)
              }
              _tmpCreatedAt = DateMillisConverter.toDate(_tmp)
              val _tmpUpdatedAt: Date?
              val _tmp_1: Long?
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt)
              }
              _tmpUpdatedAt = DateMillisConverter.toDate(_tmp_1)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              val _tmpIsTypingEvents: Boolean
              // Booleans are stored as integers: 0 maps to false, and any other value, such as 1
              // or 2, maps to true.
              _tmpIsTypingEvents = _cursor.getInt(_cursorIndexOfIsTypingEvents) != 0
              val _tmpIsReadEvents: Boolean
              _tmpIsReadEvents = _cursor.getInt(_cursorIndexOfIsReadEvents) != 0
              val _tmpIsConnectEvents: Boolean
              _tmpIsConnectEvents = _cursor.getInt(_cursorIndexOfIsConnectEvents) != 0
              val _tmpIsSearch: Boolean
              _tmpIsSearch = _cursor.getInt(_cursorIndexOfIsSearch) != 0
              val _tmpIsReactionsEnabled: Boolean
              _tmpIsReactionsEnabled = _cursor.getInt(_cursorIndexOfIsReactionsEnabled) != 0
              val _tmpIsThreadEnabled: Boolean
              _tmpIsThreadEnabled = _cursor.getInt(_cursorIndexOfIsThreadEnabled) != 0
              val _tmpIsMutes: Boolean
              _tmpIsMutes = _cursor.getInt(_cursorIndexOfIsMutes) != 0
              val _tmpUploadsEnabled: Boolean
              _tmpUploadsEnabled = _cursor.getInt(_cursorIndexOfUploadsEnabled) != 0
              val _tmpUrlEnrichmentEnabled: Boolean
              _tmpUrlEnrichmentEnabled = _cursor.getInt(_cursorIndexOfUrlEnrichmentEnabled) != 0
              val _tmpCustomEventsEnabled: Boolean
              _tmpCustomEventsEnabled = _cursor.getInt(_cursorIndexOfCustomEventsEnabled) != 0
              val _tmpPushNotificationsEnabled: Boolean
              _tmpPushNotificationsEnabled = _cursor.getInt(_cursorIndexOfPushNotificationsEnabled) != 0
              val _tmpMessageRetention: String
              _tmpMessageRetention = _cursor.getString(_cursorIndexOfMessageRetention)
              val _tmpMaxMessageLength: Int
              _tmpMaxMessageLength = _cursor.getInt(_cursorIndexOfMaxMessageLength)
              val _tmpAutomod: String
              _tmpAutomod = _cursor.getString(_cursorIndexOfAutomod)
              val _tmpAutomodBehavior: String
              _tmpAutomodBehavior = _cursor.getString(_cursorIndexOfAutomodBehavior)
              val _tmpBlocklistBehavior: String
              _tmpBlocklistBehavior = _cursor.getString(_cursorIndexOfBlocklistBehavior)
              val _tmpMessageRemindersEnabled: Boolean
              _tmpMessageRemindersEnabled = _cursor.getInt(_cursorIndexOfMessageRemindersEnabled) != 0
              // The arguments are positional, so their order must follow ChannelEntity's
              // constructor, not the order in which the columns were read.
              _tmpChannelChannelEntity = ChannelEntity(_tmpChannelType,_tmpCreatedAt,_tmpUpdatedAt,_tmpName,_tmpIsTypingEvents,_tmpIsReadEvents,_tmpIsConnectEvents,_tmpIsSearch,_tmpIsReactionsEnabled,_tmpIsThreadEnabled,_tmpIsMutes,_tmpUploadsEnabled,_tmpUrlEnrichmentEnabled,_tmpCustomEventsEnabled,_tmpPushNotificationsEnabled,_tmpMessageRetention,_tmpMaxMessageLength,_tmpAutomod,_tmpAutomodBehavior,_tmpBlocklistBehavior,_tmpMessageRemindersEnabled)
              val _tmpCommandsList: ArrayList<Command>?
              val _tmpKey_1: String
              // The key is read again from the current row so the lookup uses the same channelType
              // column as the first pass.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfChannelType)
              // Every channelType seen in the first pass has a map entry, so this returns the list
              // that loadCommandsByChannelTypes worked on. Rows with the same type get the same
              // list instance.
              _tmpCommandsList = _collectionCommands.get(_tmpKey_1) as ArrayList<Command>?
              _item = ChannelWithMembers(_tmpChannelChannelEntity,_tmpCommandsList)
              _result.add(_item)
            }
            // The success flag is set only after every row is mapped. If a converter or cursor
            // call throws first, the flag stays unset and endTransaction rolls back.
            dao.__db.setTransactionSuccessful()
            return _result
          } finally {
            // The cursor is closed and the query released before the outer finally ends the
            // transaction.
            _cursor.close()
            arg0Type.release()
          }
        } finally {
          dao.__db.endTransaction()
        }
      }
      // Inserts one ChannelEntity through the same adapter that case 4 uses for lists.
      3 -> {
        val store = owner as CommandLocalSource
        store.__db.beginTransaction()
        try {
          store.__insertAdapterOfCommandDataSource.insert(argument as ChannelEntity)
          store.__db.setTransactionSuccessful()
          return Unit
        } finally {
          store.__db.endTransaction()
        }
      }
      // The cast checks only that the argument is an ArrayList. Elements that are not
      // ChannelEntity fail inside the adapter's insert, and that rolls the transaction back.
      4 -> {
        val store = owner as CommandLocalSource
        store.__db.beginTransaction()
        try {
          store.__insertAdapterOfCommandDataSource.insert(argument as ArrayList<ChannelEntity>)
          store.__db.setTransactionSuccessful()
          return Unit
        } finally {
          store.__db.endTransaction()
        }
      }
      // Inserts a List of CommandClearSource through its own adapter, in one transaction.
      5 -> {
        val store = owner as CommandLocalSource
        store.__db.beginTransaction()
        try {
          store.__insertAdapterOfCommandClearSource.insert(argument as List<CommandClearSource>)
          store.__db.setTransactionSuccessful()
          return Unit
        } finally {
          store.__db.endTransaction()
        }
      }
      // The only write that returns data: the list that insertAndReturnIdsList gives for the
      // inserted MessageRecord entities.
      6 -> {
        val entities = argument as List<MessageRecord>
        val store = owner as MessageDaoImpl
        store.__db.beginTransaction()
        try {
          // The ids are captured before the transaction is marked successful and returned from
          // inside try, so the caller gets them only if the commit path is reached.
          val _result = store.__insertAdapterOfMessageRecord.insertAndReturnIdsList(entities)
          store.__db.setTransactionSuccessful()
          return _result
        } finally {
          store.__db.endTransaction()
        }
      }
      // Applies the update adapter to a single DraftMessageEntity. The count that handle may
      // report is not passed on; the caller gets Unit.
      7 -> {
        val draftMessage = argument as DraftMessageEntity
        val dao = owner as MessageDaoImpl
        dao.__db.beginTransaction()
        try {
          dao.__updateAdapterOfDraftMessageEntity.handle(draftMessage)
          dao.__db.setTransactionSuccessful()
          return Unit
        } finally {
          dao.__db.endTransaction()
        }
      }
      // Inserts an ArrayList of PersistedEvent in one transaction; all of the rows are committed
      // together or rolled back together.
      8 -> {
        val events = argument as ArrayList<PersistedEvent>
        val store = owner as JobRemoteSource
        store.__db.beginTransaction()
        try {
          store.__insertAdapterOfPersistedEvent.insert(events)
          store.__db.setTransactionSuccessful()
          return Unit
        } finally {
          store.__db.endTransaction()
        }
      }
      // Same acquire, bind, execute and release order as case 1, using the deleteAll statement
      // with one String parameter.
      9 -> {
        val store = owner as JobRemoteSource
        val _stmt = store.__preparedStmtOfDeleteAll.acquire()
        _stmt.bindString(1, argument as String)
        try {
          store.__db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            store.__db.setTransactionSuccessful()
            return Unit
          } finally {
            store.__db.endTransaction()
          }
        } finally {
          store.__preparedStmtOfDeleteAll.release(_stmt)
        }
      }
      // Reads at most one poll. No transaction is opened, because only a single query runs and no
      // related rows are loaded.
      10 -> {
        val arg0Type = argument as RoomSQLiteQuery
        val dao = owner as JobRemoteSource
        val _cursor = DBUtil.query(dao.__db, arg0Type, false)
        try {
          val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options")
          val _cursorIndexOfVotingVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "votingVisibility")
          val _cursorIndexOfEnforceUniqueVote = CursorUtil.getColumnIndexOrThrow(_cursor, "enforceUniqueVote")
          val _cursorIndexOfMaxVotesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxVotesAllowed")
          val _cursorIndexOfAllowUserSuggestedOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "allowUserSuggestedOptions")
          val _cursorIndexOfAllowAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAnswers")
          val _cursorIndexOfVoteCountsByOption = CursorUtil.getColumnIndexOrThrow(_cursor, "voteCountsByOption")
          val _cursorIndexOfVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "votes")
          val _cursorIndexOfOwnVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "ownVotes")
          val _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed")
          val _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers")
          val _result: PollRecord?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpDescription: String
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            // For a non-empty column whose text the adapter parses to null, the elvis calls error,
            // which throws IllegalStateException. The finally block still closes the cursor.
            val _tmpOptions: List<OptionEntity>
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOptions)
            }
            // An empty or "null" column maps to an empty list instead of being parsed.
            _tmpOptions = (if (_tmp != null && _tmp.length != 0 && _tmp != "null") dao.optionsConverter.adapter.fromJson(_tmp) as List<OptionEntity>? else emptyList()) ?: error("Expected NON-NULL 'java.util.List<io.getstream.chat.android.offline.repository.domain.message.internal.OptionEntity>', but it was NULL.")
            val _tmpVotingVisibility: String
            _tmpVotingVisibility = _cursor.getString(_cursorIndexOfVotingVisibility)
            val _tmpEnforceUniqueVote: Boolean
            // Stored as an integer: 0 gives false, and any non-zero value gives true.
            _tmpEnforceUniqueVote = _cursor.getInt(_cursorIndexOfEnforceUniqueVote) != 0
            val _tmpMaxVotesAllowed: Int
            _tmpMaxVotesAllowed = _cursor.getInt(_cursorIndexOfMaxVotesAllowed)
            val _tmpAllowUserSuggestedOptions: Boolean
            _tmpAllowUserSuggestedOptions = _cursor.getInt(_cursorIndexOfAllowUserSuggestedOptions) != 0
            val _tmpAllowAnswers: Boolean
            _tmpAllowAnswers = _cursor.getInt(_cursorIndexOfAllowAnswers) != 0
            val _tmpVoteCountsByOption: Map<String, Int>
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfVoteCountsByOption)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVoteCountsByOption)
            }
            // The raw text, null included, goes to voteCountConverter. Whenever the converter
            // returns null, the field cannot be filled and error throws.
            _tmpVoteCountsByOption = dao.voteCountConverter.toVoteCounts(_tmp_1) ?: error("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Integer>', but it was NULL.")
            val _tmpVotes: List<VoteEntity>
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfVotes)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfVotes)
            }
            val _tmpOwnVotes: List<VoteEntity>
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfOwnVotes)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOwnVotes)
            }
            // Both vote columns are parsed with one adapter, fetched once from votesConverter.
            val _votesAdapter = dao.votesConverter.adapter
            // An absent value, an empty string or the text "null" gives an empty list without
            // parsing. "[]" parses to an empty list. Any text that parses to null throws.
            _tmpVotes = (if (_tmp_2 != null && _tmp_2.length != 0 && _tmp_2 != "null") _votesAdapter.fromJson(_tmp_2) as List<VoteEntity>? else emptyList()) ?: error("Expected NON-NULL 'java.util.List<io.getstream.chat.android.offline.repository.domain.message.internal.VoteEntity>', but it was NULL.")
            _tmpOwnVotes = (if (_tmp_3 != null && _tmp_3.length != 0 && _tmp_3 != "null") _votesAdapter.fromJson(_tmp_3) as List<VoteEntity>? else emptyList()) ?: error("Expected NON-NULL 'java.util.List<io.getstream.chat.android.offline.repository.domain.message.internal.VoteEntity>', but it was NULL.")
            val _tmpCreatedAt: Date
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            // createdAt is required here. If toDate gives null for the value read, for example
            // from a NULL column, error throws instead of building a PollRecord.
            _tmpCreatedAt = DateMillisConverter.toDate(_tmp_4) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            val _tmpUpdatedAt: Date
            val _tmp_5: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            _tmpUpdatedAt = DateMillisConverter.toDate(_tmp_5) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            val _tmpClosed: Boolean
            _tmpClosed = _cursor.getInt(_cursorIndexOfClosed) != 0
            val _tmpAnswers: List<AnswerEntity>
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfAnswers)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAnswers)
            }
            _tmpAnswers = (if (_tmp_6 != null && _tmp_6.length != 0 && _tmp_6 != "null") dao.answersConverter.adapter.fromJson(_tmp_6) as List<AnswerEntity>? else emptyList()) ?: error("Expected NON-NULL 'java.util.List<io.getstream.chat.android.offline.repository.domain.message.internal.AnswerEntity>', but it was NULL.")
            // The arguments are positional and must match PollRecord's constructor order, in which
            // votes come before ownVotes.
            _result = PollRecord(_tmpId,_tmpName,_tmpDescription,_tmpOptions,_tmpVotingVisibility,_tmpEnforceUniqueVote,_tmpMaxVotesAllowed,_tmpAllowUserSuggestedOptions,_tmpAllowAnswers,_tmpVoteCountsByOption,_tmpVotes,_tmpOwnVotes,_tmpCreatedAt,_tmpUpdatedAt,_tmpClosed,_tmpAnswers)
          } else {
            _result = null
          }
          // The record is fully built before this return, so closing the cursor in finally does
          // not affect it.
          return _result
        } finally {
          _cursor.close()
          arg0Type.release()
        }
      }
      // Reads one message with its reply attachments, inside a transaction that also covers the
      // attachment load.
      11 -> {
        val arg0Type = argument as RoomSQLiteQuery
        val dao = owner as ReplyAttachmentDao
        dao.__db.beginTransaction()
        try {
          val _cursor = DBUtil.query(dao.__db, arg0Type, true)
          try {
            val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid")
            val _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId")
            val _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text")
            val _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html")
            val _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus")
            val _cursorIndexOfReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replyCount")
            val _cursorIndexOfDeletedReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedReplyCount")
            val _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt")
            val _cursorIndexOfCreatedLocallyAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdLocallyAt")
            val _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt")
            val _cursorIndexOfUpdatedLocallyAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyAt")
            val _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt")
            val _cursorIndexOfRemoteMentionedUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMentionedUserIds")
            val _cursorIndexOfMentionedUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedUsersId")
            val _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId")
            val _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command")
            val _cursorIndexOfShadowed = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowed")
            val _cursorIndexOfI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "i18n")
            val _cursorIndexOfShowInChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "showInChannel")
            val _cursorIndexOfSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "silent")
            val _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData")
            val _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned")
            val _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedAt")
            val _cursorIndexOfPinExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "pinExpires")
            val _cursorIndexOfPinnedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedByUserId")
            val _cursorIndexOfThreadParticipantsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "threadParticipantsIds")
            val _cursorIndexOfModerationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationDetails")
            val _cursorIndexOfMessageTextUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTextUpdatedAt")
            val _cursorIndexOfPollId = CursorUtil.getColumnIndexOrThrow(_cursor, "pollId")
            val _cursorIndexOfRestrictedVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictedVisibility")
            val _cursorIndexOfReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder")
            // The prefixed columns belong to the embedded channel info. The _1 suffix keeps their
            // index variables apart from the message's own cid, id and type.
            val _cursorIndexOfCid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infocid")
            val _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infoid")
            val _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infotype")
            val _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infomemberCount")
            val _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infoname")
            // Keyed by message id. Each list receives that message's ReplyAttachmentEntity rows.
            val _collectionReplies = ArrayMap<String, ArrayList<ReplyAttachmentEntity>>()
            // Keys are gathered from every row even though only the first row becomes the result,
            // so the relationship load covers every id the query returned.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfId)
              if (!_collectionReplies.containsKey(_tmpKey)) {
                _collectionReplies.put(_tmpKey, ArrayList())
              }
            }
            // Rewinds to before the first row, the same step as in case 2.
            _cursor.moveToPosition(-1)
            // Fills the attachment lists in place. It must run after the key pass and before the
            // row is mapped.
            dao.__fetchRelationshipreplyAttachmentEntityAscomStreamChatAndroidOfflineRepositoryDomainMessageInternalReplyAttachmentEntity(_collectionReplies)
            val _result: ReplyMessageEntity?
            if (_cursor.moveToFirst()) {
              val _tmpMessageEntity: MessageRecord
              val _tmpId_1: String
              _tmpId_1 = _cursor.getString(_cursorIndexOfId)
              val _tmpCid: String
              _tmpCid = _cursor.getString(_cursorIndexOfCid)
              val _tmpUserId: String
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
              val _tmpText: String
              _tmpText = _cursor.getString(_cursorIndexOfText)
              val _tmpHtml: String
              _tmpHtml = _cursor.getString(_cursorIndexOfHtml)
              val _tmpType: String
              _tmpType = _cursor.getString(_cursorIndexOfType)
              val _tmpSyncStatus: SyncStatus
              val _tmp: Int
              // Sync status is stored as an integer and turned into a SyncStatus by the converter.
              _tmp = _cursor.getInt(_cursorIndexOfSyncStatus)
              _tmpSyncStatus = SyncStatusConverter.toSyncStatus(_tmp)
              val _tmpReplyCount: Int
              _tmpReplyCount = _cursor.getInt(_cursorIndexOfReplyCount)
              val _tmpDeletedReplyCount: Int
              _tmpDeletedReplyCount = _cursor.getInt(_cursorIndexOfDeletedReplyCount)
              val _tmpCreatedAt: Date?
              val _tmp_1: Long?
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt)
              }
              _tmpCreatedAt = DateMillisConverter.toDate(_tmp_1)
              val _tmpCreatedLocallyAt: Date?
              val _tmp_2: Long?
              if (_cursor.isNull(_cursorIndexOfCreatedLocallyAt)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedLocallyAt)
              }
              _tmpCreatedLocallyAt = DateMillisConverter.toDate(_tmp_2)
              val _tmpUpdatedAt: Date?
              val _tmp_3: Long?
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_3 = null
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt)
              }
              _tmpUpdatedAt = DateMillisConverter.toDate(_tmp_3)
              val _tmpUpdatedLocallyAt: Date?
              val _tmp_4: Long?
              if (_cursor.isNull(_cursorIndexOfUpdatedLocallyAt)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedLocallyAt)
              }
              _tmpUpdatedLocallyAt = DateMillisConverter.toDate(_tmp_4)
              val _tmpDeletedAt: Date?
              val _tmp_5: Long?
              if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmp_5 = null
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfDeletedAt)
              }
              _tmpDeletedAt = DateMillisConverter.toDate(_tmp_5)
              val _tmpRemoteMentionedUserIds: List<String>
              val _tmp_6: String?
              if (_cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) {
                _tmp_6 = null
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfRemoteMentionedUserIds)
              }
              // Mention id lists are stored as text. A null result from toStringList throws
              // IllegalStateException.
              _tmpRemoteMentionedUserIds = dao.listConverter.toStringList(_tmp_6) ?: error("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
              val _tmpMentionedUsersId: List<String>
              val _tmp_7: String?
              if (_cursor.isNull(_cursorIndexOfMentionedUsersId)) {
                _tmp_7 = null
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfMentionedUsersId)
              }
              _tmpMentionedUsersId = dao.listConverter.toStringList(_tmp_7) ?: error("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
              val _tmpParentId: String?
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentId)
              }
              val _tmpCommand: String?
              if (_cursor.isNull(_cursorIndexOfCommand)) {
                _tmpCommand = null
              } else {
                _tmpCommand = _cursor.getString(_cursorIndexOfCommand)
              }
              val _tmpShadowed: Boolean
              _tmpShadowed = _cursor.getInt(_cursorIndexOfShadowed) != 0
              val _tmpI18n: Map<String, String>
              val _tmp_8: String?
              if (_cursor.isNull(_cursorIndexOfI18n)) {
                _tmp_8 = null
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfI18n)
              }
              // The i18n column becomes a String-to-String map. A null result from the converter
              // throws.
              _tmpI18n = dao.mapConverter.toStringMap(_tmp_8) ?: error("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.")
              val _tmpShowInChannel: Boolean
              _tmpShowInChannel = _cursor.getInt(_cursorIndexOfShowInChannel) != 0
              val _tmpSilent: Boolean
              _tmpSilent = _cursor.getInt(_cursorIndexOfSilent) != 0
              val _tmpExtraData: Map<String, Any>
              val _tmp_9: String?
              if (_cursor.isNull(_cursorIndexOfExtraData)) {
                _tmp_9 = null
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfExtraData)
              }
              // Extra data is decoded into a map with Any values. A null result throws, like the
              // other required columns.
              _tmpExtraData = dao.jsonMapConverter.toMap(_tmp_9) ?: error("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.")
              val _tmpPinned: Boolean
              _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0
              val _tmpPinnedAt: Date?
              val _tmp_10: Long?
              if (_cursor.isNull(_cursorIndexOfPinnedAt)) {
                _tmp_10 = null
              } else {
                _tmp_10 = _cursor.getLong(_cursorIndexOfPinnedAt)
              }
              _tmpPinnedAt = DateMillisConverter.toDate(_tmp_10)
              val _tmpPinExpires: Date?
              val _tmp_11: Long?
              if (_cursor.isNull(_cursorIndexOfPinExpires)) {
                _tmp_11 = null
              } else {
                _tmp_11 = _cursor.getLong(_cursorIndexOfPinExpires)
              }
              _tmpPinExpires = DateMillisConverter.toDate(_tmp_11)
              val _tmpPinnedByUserId: String?
              if (_cursor.isNull(_cursorIndexOfPinnedByUserId)) {
                _tmpPinnedByUserId = null
              } else {
                _tmpPinnedByUserId = _cursor.getString(_cursorIndexOfPinnedByUserId)
              }
              val _tmpThreadParticipantsIds: List<String>
              val _tmp_12: String?
              if (_cursor.isNull(_cursorIndexOfThreadParticipantsIds)) {
                _tmp_12 = null
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfThreadParticipantsIds)
              }
              _tmpThreadParticipantsIds = dao.listConverter.toStringList(_tmp_12) ?: error("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
              val _tmpModerationDetails: ModerationDetailsEntity?
              val _tmp_13: String?
              if (_cursor.isNull(_cursorIndexOfModerationDetails)) {
                _tmp_13 = null
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfModerationDetails)
              }
              // Moderation details are nullable, so a null from the converter is kept rather than
              // treated as an error.
              _tmpModerationDetails = dao.moderationDetailsConverter.toModerationDetails(_tmp_13)
              val _tmpMessageTextUpdatedAt: Date?
              val _tmp_14: Long?
              if (_cursor.isNull(_cursorIndexOfMessageTextUpdatedAt)) {
                _tmp_14 = null
              } else {
                _tmp_14 = _cursor.getLong(_cursorIndexOfMessageTextUpdatedAt)
              }
              _tmpMessageTextUpdatedAt = DateMillisConverter.toDate(_tmp_14)
              val _tmpPollId: String?
              if (_cursor.isNull(_cursorIndexOfPollId)) {
                _tmpPollId = null
              } else {
                _tmpPollId = _cursor.getString(_cursorIndexOfPollId)
              }
              val _tmpRestrictedVisibility: List<String>
              val _tmp_15: String?
              if (_cursor.isNull(_cursorIndexOfRestrictedVisibility)) {
                _tmp_15 = null
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfRestrictedVisibility)
              }
              _tmpRestrictedVisibility = dao.listConverter.toStringList(_tmp_15) ?: error("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
              val _tmpReminder: ReminderInfoEntity?
              val _tmp_16: String?
              if (_cursor.isNull(_cursorIndexOfReminder)) {
                _tmp_16 = null
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfReminder)
              }
              // The reminder column is decoded by moderationConverter, and a null result is
              // allowed.
              _tmpReminder = dao.moderationConverter.toReminderInfo(_tmp_16)
              val _tmpChannelEntity: ChannelInfoEntity?
              val _tmpCid_1: String?
              // The embedded channel info is absent only when all of its columns are NULL.
              if (_cursor.isNull(_cursorIndexOfCid_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfMemberCount) && _cursor.isNull(_cursorIndexOfName_1)) {
                _tmpChannelEntity = null
              } else {
                // When at least one column is non-null, each of the five fields is read
                // separately. For example, a memberCount of 7 with the other four columns NULL
                // gives ChannelInfoEntity(null, null, null, 7, null).
                val _tmpCid_2: String?
                if (_cursor.isNull(_cursorIndexOfCid_1)) {
                  _tmpCid_2 = null
                } else {
                  _tmpCid_2 = _cursor.getString(_cursorIndexOfCid_1)
                }
                val _tmpId_2: String?
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                  _tmpId_2 = null
                } else {
                  _tmpId_2 = _cursor.getString(_cursorIndexOfId_1)
                }
                val _tmpType_1: String?
                if (_cursor.isNull(_cursorIndexOfType_1)) {
                  _tmpType_1 = null
                } else {
                  _tmpType_1 = _cursor.getString(_cursorIndexOfType_1)
                }
                val _tmpMemberCount: Int?
                if (_cursor.isNull(_cursorIndexOfMemberCount)) {
                  _tmpMemberCount = null
                } else {
                  _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount)
                }
                // The channel_infoname value is stored in _tmpCid_1, which becomes the fifth
                // constructor argument.
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpCid_1 = null
                } else {
                  _tmpCid_1 = _cursor.getString(_cursorIndexOfName_1)
                }
                _tmpChannelEntity = ChannelInfoEntity(_tmpCid_2,_tmpId_2,_tmpType_1,_tmpMemberCount,_tmpCid_1)
              }
              // MessageRecord takes about thirty positional arguments, so a reordered column must
              // keep its place in this list.
              _tmpMessageEntity = MessageRecord(_tmpId_1,_tmpCid,_tmpUserId,_tmpText,_tmpHtml,_tmpType,_tmpSyncStatus,_tmpReplyCount,_tmpDeletedReplyCount,_tmpCreatedAt,_tmpCreatedLocallyAt,_tmpUpdatedAt,_tmpUpdatedLocallyAt,_tmpDeletedAt,_tmpRemoteMentionedUserIds,_tmpMentionedUsersId,_tmpParentId,_tmpCommand,_tmpShadowed,_tmpI18n,_tmpShowInChannel,_tmpChannelEntity,_tmpSilent,_tmpExtraData,_tmpPinned,_tmpPinnedAt,_tmpPinExpires,_tmpPinnedByUserId,_tmpThreadParticipantsIds,_tmpModerationDetails,_tmpMessageTextUpdatedAt,_tmpPollId,_tmpRestrictedVisibility,_tmpReminder)
              val _tmpRepliesList: ArrayList<ReplyAttachmentEntity>?
              val _tmpKey_1: String
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
              // The lookup uses the same id column as the key pass, so the list it returns is the
              // one that the relationship fetch filled.
              _tmpRepliesList = _collectionReplies.get(_tmpKey_1) as ArrayList<ReplyAttachmentEntity>?
              _result = ReplyMessageEntity(_tmpMessageEntity,_tmpRepliesList)
            } else {
              _result = null
            }
            // A null result still counts as success, so a lookup that finds no message leaves the
            // transaction to end normally.
            dao.__db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            arg0Type.release()
          }
        } finally {
          dao.__db.endTransaction()
        }
      }
      // Inserts a single FilterRecord through the store's insert adapter, in one transaction.
      12 -> {
        val filterRecord = argument as FilterRecord
        val store = owner as RoomCacheHolder
        store.__db.beginTransaction()
        try {
          store.__insertAdapterOfFilterRecord.insert(filterRecord)
          store.__db.setTransactionSuccessful()
          return Unit
        } finally {
          store.__db.endTransaction()
        }
      }
      // Reads at most one FilterRecord. A transaction wraps the single query, and success is
      // marked whether a row was found or not.
      13 -> {
        val arg0Type = argument as RoomSQLiteQuery
        val store = owner as RoomCacheHolder
        store.__db.beginTransaction()
        try {
          val _cursor = DBUtil.query(store.__db, arg0Type, false)
          try {
            val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter")
            val _cursorIndexOfQuerySort = CursorUtil.getColumnIndexOrThrow(_cursor, "querySort")
            val _cursorIndexOfCids = CursorUtil.getColumnIndexOrThrow(_cursor, "cids")
            val _result: FilterRecord?
            if (_cursor.moveToFirst()) {
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpFilter: FilterObject
              val _tmp: String?
              if (_cursor.isNull(_cursorIndexOfFilter)) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_cursorIndexOfFilter)
              }
              // An empty or "null" column stands for the neutral filter.
              val _filterObject: FilterObject?
              if (_tmp != null && _tmp.length != 0 && _tmp != "null") {
                // The adapter parses the JSON text into a map, and FilterObjects.fromMap builds
                // the filter from that map.
                val _filterMap = store.filterConverter.adapter.fromJson(_tmp) as Map<String, Any>?
                if (_filterMap != null) {
                  _filterObject = FilterObjects.fromMap(_filterMap)
                } else {
                  // Text that parses to null leaves the filter null, and the error call below then
                  // throws.
                  _filterObject = null
                }
              } else {
                _filterObject = NeutralFilterObject
              }
              _tmpFilter = _filterObject ?: error("Expected NON-NULL 'io.getstream.chat.android.models.FilterObject', but it was NULL.")
              val _tmpQuerySort: QuerySortByField<*>?
              val _tmp_1: String?
              if (_cursor.isNull(_cursorIndexOfQuerySort)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfQuerySort)
              }
              // Sort settings are nullable, so a null from sortConverter is stored as it is.
              _tmpQuerySort = store.sortConverter.toQuerySort(_tmp_1)
              val _tmpCids: List<String>
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfCids)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCids)
              }
              // The cid list is required. A null from cidConverter throws.
              _tmpCids = store.cidConverter.toStringList(_tmp_2) ?: error("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
              _result = FilterRecord(_tmpId,_tmpFilter,_tmpQuerySort,_tmpCids)
            } else {
              _result = null
            }
            store.__db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            arg0Type.release()
          }
        } finally {
          store.__db.endTransaction()
        }
      }
      // Inserts one UserRecord, in one transaction.
      14 -> {
        val userRecord = argument as UserRecord
        val dao = owner as DatabaseAccessor
        dao.__db.beginTransaction()
        try {
          dao.__insertAdapterOfUserRecord.insert(userRecord)
          dao.__db.setTransactionSuccessful()
          return Unit
        } finally {
          dao.__db.endTransaction()
        }
      }
      // Reads at most one UserRecord with a single query and no transaction. An empty cursor
      // returns null.
      15 -> {
        val arg0Type = argument as RoomSQLiteQuery
        val dao = owner as DatabaseAccessor
        val _cursor = DBUtil.query(dao.__db, arg0Type, false)
        try {
          val _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId")
          val _cursorIndexOfActiveChannelIds = CursorUtil.getColumnIndexOrThrow(_cursor, "activeChannelIds")
          val _cursorIndexOfLastSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncedAt")
          // rawLastSyncedAt is kept as text next to the Date parsed from lastSyncedAt, and each is
          // read from its own column.
          val _cursorIndexOfRawLastSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "rawLastSyncedAt")
          val _cursorIndexOfMarkedAllReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "markedAllReadAt")
          val _result: UserRecord?
          if (_cursor.moveToFirst()) {
            val _tmpUserId: String
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
            val _tmpActiveChannelIds: List<String>
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfActiveChannelIds)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActiveChannelIds)
            }
            // Active channel ids are required. A null result from the list converter throws.
            _tmpActiveChannelIds = dao.listConverter.toStringList(_tmp) ?: error("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.")
            val _tmpLastSyncedAt: Date?
            val _tmp_1: Long?
            if (_cursor.isNull(_cursorIndexOfLastSyncedAt)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastSyncedAt)
            }
            _tmpLastSyncedAt = DateMillisConverter.toDate(_tmp_1)
            val _tmpRawLastSyncedAt: String?
            if (_cursor.isNull(_cursorIndexOfRawLastSyncedAt)) {
              _tmpRawLastSyncedAt = null
            } else {
              _tmpRawLastSyncedAt = _cursor.getString(_cursorIndexOfRawLastSyncedAt)
            }
            val _tmpMarkedAllReadAt: Date?
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfMarkedAllReadAt)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfMarkedAllReadAt)
            }
            _tmpMarkedAllReadAt = DateMillisConverter.toDate(_tmp_2)
            _result = UserRecord(_tmpUserId,_tmpActiveChannelIds,_tmpLastSyncedAt,_tmpRawLastSyncedAt,_tmpMarkedAllReadAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          arg0Type.release()
        }
      }
      // Inserts one ReactionEntity. Case 17 uses the same adapter for lists.
      16 -> {
        val messageReaction = argument as ReactionEntity
        val dao = owner as ChannelDao
        dao.__db.beginTransaction()
        try {
          dao.__insertAdapterOfReactionEntity.insert(messageReaction)
          dao.__db.setTransactionSuccessful()
          return Unit
        } finally {
          dao.__db.endTransaction()
        }
      }
      // The cast checks only for ArrayList. All reactions are inserted in one transaction.
      17 -> {
        val messageReactions = argument as ArrayList<ReactionEntity>
        val dao = owner as ChannelDao
        dao.__db.beginTransaction()
        try {
          dao.__insertAdapterOfReactionEntity.insert(messageReactions)
          dao.__db.setTransactionSuccessful()
          return Unit
        } finally {
          dao.__db.endTransaction()
        }
      }
      // Deletes channels whose key matches the cid bound to the statement's first placeholder. The
      // statement is acquired and released as in case 1.
      18 -> {
        val cid = argument as String
        val dao = owner as ChannelDao
        val _stmt = dao.__preparedStmtOfDeleteChannels.acquire()
        _stmt.bindString(1, cid)
        try {
          dao.__db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            dao.__db.setTransactionSuccessful()
            return Unit
          } finally {
            dao.__db.endTransaction()
          }
        } finally {
          dao.__preparedStmtOfDeleteChannels.release(_stmt)
        }
      }
      // Inserts a List of ReactionRecord through UserCacheWriter's adapter, in one transaction.
      19 -> {
        val messageReactions = argument as List<ReactionRecord>
        val dao = owner as UserCacheWriter
        dao.__db.beginTransaction()
        try {
          dao.__insertAdapterOfReactionRecord.insert(messageReactions)
          dao.__db.setTransactionSuccessful()
          return Unit
        } finally {
          dao.__db.endTransaction()
        }
      }
      else -> {
        // Reached for any taskId outside 0 to 19. It inserts one ReactionRecord, so an unexpected
        // id either writes a reaction or fails the cast.
        val messageReaction = argument as ReactionRecord
        val dao = owner as UserCacheWriter
        dao.__db.beginTransaction()
        try {
          dao.__insertAdapterOfReactionRecord.insert(messageReaction)
          dao.__db.setTransactionSuccessful()
          return Unit
        } finally {
          dao.__db.endTransaction()
        }
      }
    }
  }
}
