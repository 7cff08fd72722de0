/*
 * Builds per-user chat storage pieces for the Stream chat library. H opens or reuses a Room
 * ChatDatabase keyed by the user id and wraps it, with the user, a coroutine scope and the clock,
 * in me0.a_2. Q assembles wd0.a_2 from xd0 objects that share one repository set and the state
 * from t_2.b(). The now clock defaults to the system time in milliseconds.
 */
package chat.offline

import app.chat.t_2
import android.content.Context
import androidx.room.Room
import app.featureflags.c_2
import io.getstream.chat.android.models.User
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase
import io.getstream.log.Priority
import kotlin.reflect.KClass
import kotlinx.coroutines.SupervisorJob

class OfflinePluginFactory @JvmOverloads constructor(
        private val appContext: Context,
        private val now: () -> Long = { System.currentTimeMillis() }
) : qa0.a_2, na0.a_2 {

    // Each method reads value from this holder before logging under the tag given here.
    private val lazyLogger = c_2.Y(this, "Chat:OfflinePluginFactory")

    override fun H(user: User): na0.b_2 {
        val logger = lazyLogger.value
        val validator = logger.c
        val priority = Priority.DEBUG
        // The message is only formatted and written when logger.c.c accepts the priority for
        // logger.a.
        if (validator.c(priority, logger.a)) {
            logger.b.a(priority, logger.a, "[createRepositoryFactory] user.id: '${user.id}'", null)
        }
        val context = appContext
        val id = user.id
        // One database per user id, created on first use and cached.
        if (!ChatDatabase.p.containsKey(id)) {
            synchronized(ChatDatabase) {
                // Re-checked under the lock because another thread may have added this id after
                // the outer check but before this thread took the monitor; without it a second
                // database could be built for the same user.
                if (ChatDatabase.p.containsKey(id)) return@synchronized
                val applicationContext = context.applicationContext
                // The file name embeds the user id, so each user gets a separate database file;
                // for example, id 42 maps to stream_chat_database_42.
                val builder = Room.databaseBuilder(
                        applicationContext,
                        ChatDatabase::class.java,
                        "stream_chat_database_$id"
                )
                // Room drops and recreates the tables when no migration matches a schema version
                // change, so stored data is lost instead of the build failing.
                builder.fallbackToDestructiveMigration()
                builder.addCallback(io.getstream.chat.android.offline.repository.database.internal.a_2())
                val database = builder.build()
                ChatDatabase.p[id] = database
            }
        }
        // Throws if the map still holds no entry for this id after the creation step.
        val database = ChatDatabase.p[id] ?: throw IllegalStateException("DB not created")
        // SupervisorJob takes it as its parent, so one failing child of this scope does not cancel
        // its sibling jobs.
        val scope = t_2.b().v { SupervisorJob(it) }
        return me0.a_2(database, user, scope, now)
    }

    override fun Q(user: User): pa0.c_2 {
        val logger = lazyLogger.value
        val debug = Priority.DEBUG
        if (logger.c.c(debug, logger.a)) {
            logger.b.a(debug, logger.a, "[get] user.id: ${user.id}", null)
        }
        val verbose = Priority.VERBOSE
        if (logger.c.c(verbose, logger.a)) {
            logger.b.a(verbose, logger.a, "[createOfflinePlugin] user.id: ${user.id}", null)
        }
        t_2.H = true
        val client = t_2.b()
        val state = client.v
        val repositories = client.t()
        // Every xd0 object receives the same repositories instance, sometimes in several parameter
        // slots, plus state where its constructor takes it.
        return wd0.a_2(
                user,
                xd0.v_2(repositories),
                xd0.m0_2(repositories, repositories),
                xd0.q_2(repositories, repositories, state),
                xd0.t_2(repositories, repositories),
                xd0.l_2(state, repositories, repositories),
                xd0.i0_2(state, repositories, repositories, repositories),
                xd0.i_2(state, repositories, repositories),
                xd0.k0_2(repositories, repositories),
                xd0.e0_2(repositories, repositories),
                xd0.a0_2(repositories, repositories),
                xd0.x_2(repositories, repositories),
                xd0.d_2(state, repositories, repositories),
                xd0.e_2(state, repositories, repositories),
                xd0.s_2(repositories),
                xd0.r(repositories),
                xd0.y_2(repositories),
                xd0.o_2(repositories)
        )
    }

    // Returns null for every requested class.
    override fun <T : Any> V(klass: KClass<T>): T? = null
}
