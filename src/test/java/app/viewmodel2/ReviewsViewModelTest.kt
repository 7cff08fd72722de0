package app.viewmodel2

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ApplicationComponentImpl
import app.result.UnknownError
import com.ralravan.consumer.App
import com.ralravan.consumer.core.model.trade.Review
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * All reviews of a trade, the ViewModel served through MainActivity's ViewModel factory from the
 * component, paged from the backend stand-in's reviews: an unknown trade fails the load (for a
 * signed-in user: the stand-in's consumer-app calls need one).
 */
@RunWith(RobolectricTestRunner::class)
class ReviewsViewModelTest {

    @get:Rule val session = AppSession()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        controller?.destroy()
    }

    // The reviews are the signed-in app's: signs in as the sign-in page does, into the app's store.
    private fun signIn() = runBlocking {
        val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as ApplicationComponentImpl
        (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(component.openIdApiServiceProvider.get() as OpenIdApiService).toUserCredentials())
    }

    // The route's arguments travel as the navigation arguments do.
    private fun viewModel(tradeId: Long): ReviewsViewModel {
        signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("tradeId", tradeId).putExtra("tradeName", "Flow Right Plumbing")
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        return ViewModelProvider(controller!!.get())[ReviewsViewModel::class.java]
    }

    // Presents the ViewModel's pages as the screen's list does.
    private fun present(viewModel: ReviewsViewModel): PagingDataPresenter<Review> {
        val presenter = object : PagingDataPresenter<Review>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Review>) {}
        }
        viewModel.viewModelScope.launch { viewModel.info.collectLatest { presenter.collectFrom(it) } }
        return presenter
    }

    private fun PagingDataPresenter<Review>.titles() = snapshot().items.map { it.title }

    @Test
    fun anUnknownTradesReviewsFailToLoad() {
        val viewModel = viewModel(999)
        val reviews = present(viewModel)
        BackendSession.awaitMain { reviews.loadStateFlow.value?.refresh is LoadState.Error }
        assertTrue((reviews.loadStateFlow.value!!.refresh as LoadState.Error).error is UnknownError)
        assertNull(viewModel.state.value.totalReviews)
    }
}
