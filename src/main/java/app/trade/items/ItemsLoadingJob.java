/*
 * Coroutine block that turns a gallery's items into image UI models and publishes them as the
 * gallery view model's state. create rebuilds the job for a new continuation with the same owner,
 * and invoke runs it with Unit. The body maps each item's url to an ImageUiModel, then swaps the
 * state to an Images value holding that list, whatever the previous state was. It returns Unit
 * without suspending.
 */
package app.trade.items;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.ralravan.consumer.core.model.trade.Item;

import app.chat.ui2.ChatUiKt;

public final class ItemsLoadingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryViewModel owner;

    public ItemsLoadingJob(GalleryViewModel galleryViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = galleryViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemsLoadingJob(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemsLoadingJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChatUiKt.throwOnFailure(obj);
        GalleryViewModel galleryViewModel = this.owner;
        Iterable list = galleryViewModel.gallery.items;
        // collectionSizeOrDefault presizes the list with the item count when items is a
        // Collection, and with 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Images keep the iteration order of the items, and each starts with false as its
            // second argument.
            arrayList.add(new ImageUiModel(((Item) it.next()).url, false, null, 4, null));
        }
        MutableStateFlow stateFlow = galleryViewModel.state;
        Object value;
        // Compare-and-set loop: if another writer changes the state between getValue and
        // compareAndSet, the loop reads again and retries. The new state ignores the old value, so
        // each retry builds the same Images around the same list.
        do {
            value = stateFlow.getValue();
            GalleryViewModel.GalleryState galleryState = (GalleryViewModel.GalleryState) value;
        } while (!stateFlow.compareAndSet(value, new GalleryViewModel.GalleryState.Images(arrayList)));
        return Unit.INSTANCE;
    }
}
