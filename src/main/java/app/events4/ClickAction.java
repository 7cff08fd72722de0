/*
 * Adapts a one-argument event callback into a no-argument function, so that a UI handler can fire
 * a preset event without building it at the call site.
 */
package app.events4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralravan.consumer.core.model.call.AudioDevice;

import search2.SearchParams;

import app.events3.BackInteraction;
import app.events3.RefreshInteraction;
import app.events3.RetryInteraction;

import app.call.action.SelectAudioDevice;
import app.call.action.ToggleMuteEvent;
import app.call.action.HangUpEvent;

import address.selection.ManualEntrySelectedAction;
import address.selection.ClearSelectedAction;

import app.review.action.LeaveReviewSelected;

import app.retry2.RetrySelected;

/**
 * Each instance sends one fixed event to callback, chosen by kind when it is built; invoke returns
 * Unit for every kind.
 */
public final class ClickAction implements kotlin.jvm.functions.Function0 {
  /**
   * Kinds 0 through 11 each map to their own case; any other value, negative ones included, falls
   * to default and sends HangUpEvent.
   */
  public final int kind;
  public final Function1 callback;

  public ClickAction(int i, Function1 function1) {
    this.kind = i;
    this.callback = function1;
  }

  @Override
  public final Object invoke() {
    int i = this.kind;
    kotlin.Unit unitMarker = Unit.INSTANCE;
    Function1 function1 = this.callback;
    // Each case calls the callback once and returns at once, so no case falls through to the next.
    switch (i) {
      case 0:
        function1.invoke(RetrySelected.INSTANCE);
        return unitMarker;
      case 1:
        // A new SearchParams is built on every invocation rather than shared, with null and false
        // fields and 15 passed as its fifth argument.
        function1.invoke(new SearchParams(null, false, null, null, 15, null));
        return unitMarker;
      case 2:
        function1.invoke(LeaveReviewSelected.INSTANCE);
        return unitMarker;
      case 3:
        function1.invoke(BackInteraction.INSTANCE);
        return unitMarker;
      case 4:
        function1.invoke(RefreshInteraction.INSTANCE);
        return unitMarker;
      case 5:
        function1.invoke(RetryInteraction.INSTANCE);
        return unitMarker;
      case 6:
        // The callback receives null for kind 6, so any callback used with that kind must accept a
        // null argument.
        function1.invoke(null);
        return unitMarker;
      case 7:
        function1.invoke(ManualEntrySelectedAction.INSTANCE);
        return unitMarker;
      case 8:
        function1.invoke(ClearSelectedAction.INSTANCE);
        return unitMarker;
      case 9:
        function1.invoke(ToggleMuteEvent.INSTANCE);
        return unitMarker;
      case 10:
        // Kinds 10 and 11 each build a new SelectAudioDevice, for Speaker and Bluetooth
        // respectively.
        function1.invoke(new SelectAudioDevice(AudioDevice.Speaker));
        return unitMarker;
      case 11:
        function1.invoke(new SelectAudioDevice(AudioDevice.Bluetooth));
        return unitMarker;
      default:
        function1.invoke(HangUpEvent.INSTANCE);
        return unitMarker;
    }
  }
}
