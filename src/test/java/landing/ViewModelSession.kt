package landing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ApplicationComponentImpl
import app.di5.HiltViewModelComponentImpl
import app.profile.network.UserRepository
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import org.junit.runner.Description
import org.junit.runners.model.Statement

/**
 * The set-up of the tests that take a ViewModel from the component's ViewModel map as the program
 * does: Main on one thread, the backend stand-in (from `data`, given the test's folder), the key
 * store stand-in, a connected network and the app's component. After the test the ViewModels'
 * scopes are joined before Main is reset.
 */
class ViewModelSession(private val data: (File) -> File = { File("stubs/backend/data.json") }) : ExternalResource() {
    val folder = TemporaryFolder()
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val jobs = mutableListOf<Job>()
    lateinit var backend: BackendSession
    lateinit var component: ApplicationComponentImpl

    override fun apply(base: Statement, description: Description): Statement = folder.apply(super.apply(base, description), description)

    override fun before() {
        Dispatchers.setMain(main)
        AndroidKeyStoreStandIn.install()
        backend = BackendSession(folder.root, data(folder.root))
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        component = ApplicationComponentImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext()))
    }

    override fun after() {
        backend.stop()
        runBlocking { jobs.forEach { it.cancelAndJoin() } }
        Dispatchers.resetMain()
        main.close()
        (main.executor as ExecutorService).awaitTermination(5, TimeUnit.SECONDS)
    }

    /** Signs in as the sign-in page does, into the component's store, and keeps the user. */
    fun signIn() = runBlocking {
        val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
        (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
        (component.userRepositoryProvider.get() as UserRepository).fetchCurrent().getOrThrow()
    }

    /** The ViewModel the component's map gives for the route's arguments; its scope is joined after the test. */
    fun <T : ViewModel> viewModel(type: Class<T>, args: SavedStateHandle = SavedStateHandle()): T {
        val providers = HiltViewModelComponentImpl(component, null, null, null, args).hiltViewModelMap
        return type.cast((providers[type] as Provider<*>).get())!!.also { keep(it.viewModelScope.coroutineContext.job) }
    }

    /** A job of the test's own (a screen's collection) joined after the test like the ViewModels'. */
    fun keep(job: Job) {
        jobs += job
    }
}
