/*
 * Click handler that sets a loading state to true and launches a JobAction coroutine in the
 * captured scope with the analytics manager and job details. The constructor chooses the variant:
 * the one taking isLoading second sets $r8$classId to 0, and the one taking it last sets it to 1,
 * and that value is passed on to JobAction.
 */
package app.renvimex;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import com.ralravan.consumer.core.model.JobDetails;

import kotlin.Unit;

import app.review.ui2.c0_2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BookingAction implements Function0 {
   public final int $r8$classId;
   public final c0_2 $coroutineScope;
   public final MutableState $isLoading$delegate;
   public final nd.b_2 $analyticsManager;
   public final JobDetails $jobDetails;

   public BookingAction(c0_2 coroutineScope, MutableState isLoading, nd.b_2 analyticsManager, JobDetails jobDetails) {
      this.$r8$classId = 0;
      this.$coroutineScope = coroutineScope;
      this.$isLoading$delegate = isLoading;
      this.$analyticsManager = analyticsManager;
      this.$jobDetails = jobDetails;
   }

   public BookingAction(c0_2 coroutineScope, nd.b_2 analyticsManager, JobDetails jobDetails, MutableState isLoading) {
      this.$r8$classId = 1;
      this.$coroutineScope = coroutineScope;
      this.$analyticsManager = analyticsManager;
      this.$jobDetails = jobDetails;
      this.$isLoading$delegate = isLoading;
   }

   @Override
   public final Object invoke() {
      switch (this.$r8$classId) {
         // Variant 0 sets loading before it launches; the default branch launches first and then
         // sets it.
         case 0:
            this.$isLoading$delegate.setValue(Boolean.TRUE);
            // Both branches launch with an empty context and the default start mode, so the
            // coroutine runs in the scope's own context.
            BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JobAction(this.$analyticsManager, this.$jobDetails, null, 0));
            return Unit.INSTANCE;
         default:
            BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JobAction(this.$analyticsManager, this.$jobDetails, null, 1));
            this.$isLoading$delegate.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
      }
   }
}
