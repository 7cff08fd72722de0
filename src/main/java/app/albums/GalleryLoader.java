/*
 * Coroutine body that turns each gallery in AlbumsViewModel.albumList into an AlbumPreview and
 * publishes the whole list as an AlbumsState.Albums value in the view model's apiResource holder.
 * create binds a new instance to the same view model, invoke runs it with Unit, and invokeSuspend
 * finishes in one pass without returning a suspended marker. The build sits inside a loop that
 * repeats until uiState.l accepts the value read at the start of that pass together with the new
 * state.
 */
package app.albums;

import app.gallery.AlbumPreview;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.ralravan.consumer.core.model.trade.Gallery;
import com.ralravan.consumer.core.model.trade.Item;
import java.util.ArrayList;
import java.util.List;
import app.collections2.f0_2;
import app.collections2.x_2;
import kotlin.coroutines.Continuation;
import app.review.ui2.c0_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import up0.p2_2;

public final class GalleryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumsViewModel viewModel;

    public GalleryLoader(AlbumsViewModel albumsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = albumsViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new GalleryLoader(this.viewModel, continuation);
    }

    /**
     * The first argument is cast to c0_2 but create never uses it, so the result depends only on
     * viewModel.
     */
    public final Object invoke(Object obj, Object obj2) {
        return ((GalleryLoader) create((c0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine is resumed with a failed Result; invoke itself passes Unit.
        ResultKt.throwOnFailure(obj);
        AlbumsViewModel albumsViewModel = this.viewModel;
        p2_2 uiState = albumsViewModel.apiResource;
        Object expected;
        ArrayList<AlbumPreview> albumPreviews;
        do {
            // Each pass reads the holder before building, so a retry never reuses a list built
            // from an earlier read.
            expected = uiState.getValue();
            Iterable galleries = albumsViewModel.albumList.getGalleries();
            albumPreviews = new ArrayList<>(x_2.n(galleries, 10));
            for (Gallery gallery : (Iterable<Gallery>) galleries) {
                // Collect the image URLs of the gallery's items, skipping items without one
                ArrayList urls = new ArrayList<>();
                for (Item item : (Iterable<Item>) gallery.getItems()) {
                    String url = item.getUrl();
                    if (url != null) {
                        urls.add(url);
                    }
                }
                List thumbnails = f0_2.m0(urls, 2);
                String title = gallery.getTitle();
                // Counts every item, not just those with a URL: a gallery of 3 items with one null
                // URL gives size 3 while urls holds 2.
                int size = gallery.getItems().size();
                albumPreviews.add(new AlbumPreview(thumbnails, title, size, gallery));
            }
        } while (!uiState.l(expected, new AlbumsViewModel.AlbumsState.Albums(albumPreviews)));
        return Unit.INSTANCE;
    }
}
