/*
 * Shows each navigation back-stack entry as a dialog inside a Compose composition. DialogHost
 * reads the back stack and the transitions in progress from the holder's state and keeps a
 * remembered snapshot list of entries to show. It passes the full stack and that list to
 * renderDestinations, which attaches one remembered lifecycle observer per entry. It then shows
 * one dialog per listed entry and launches an effect keyed on the transitions and a shared dispose
 * list. Both functions register restart blocks so the runtime can run them again with the same
 * arguments.
 */
package app.consent

import androidx.compose.runtime.snapshots.SnapshotStateList

object NuxDialogHost {

  fun DialogHost(vb: Composer,
    navBackStackHolder: NavBackStackHolder, transitionId: Int) {
    vb.startRestartGroup(294589392)
    // Change flags for the holder are merged in only when those bits of transitionId are clear;
    // otherwise the caller's flags are used as given.
    val dirty = if ((transitionId and 6) == 0) Helpers.changedFlags(vb, navBackStackHolder) or transitionId
      else transitionId
    // When skipping, the body is jumped over and only the restart block below is set.
    if ((dirty and 3) == 2 && vb.isSkipping()) {
      vb.skipToGroupEnd()
    } else {
      val holder = StateUtils.rememberHolder(vb)
      val backStackFlow = navBackStackHolder.state().backStack
      val context = EmptyContext2.INSTANCE
      val backStack = EffectHelpers.rememberRetained(vb, backStackFlow.
      value, context, backStackFlow)
      val entries = backStack.value as List<BackStackEntry>
      val impl = vb as DefaultComposer
      val inInspection = CompositionLocalReader.readFlag(impl, CompositionLocals.LocalBoolean)
      val entriesChanged = vb.changed(entries)
      var recomposer = vb.rememberedValue()
      // The filtered list is rebuilt on first composition or when the entries object changes;
      // otherwise the remembered list is reused.
      if (entriesChanged || (recomposer === EmptyMarker.EMPTY)) {
        val snapshotStateList = SnapshotStateList<BackStackEntry>()
        recomposer = snapshotStateList
        val arrayList = ArrayList<BackStackEntry>()

        // Only entries at least STARTED are shown, except in inspection mode
        arrayList.addAll(entries.filter {
          inInspection || it.lifecycleOwner.lifecycle.currentState.isAtLeast(TargetState.STARTED)
        })
        snapshotStateList.addAll(arrayList)

        DefaultComposer.storeRemembered(impl, recomposer)
      }
      val dialogBackStack = recomposer as SnapshotStateList<BackStackEntry>

      renderDestinations(vb, backStack.value as Collection<*>,
        dialogBackStack, 0)

      val transitionsFlow = navBackStackHolder.state().transitionsInProgress
      val transitions = EffectHelpers.rememberRetained(vb, transitionsFlow.value, context, transitionsFlow)
      // The dispose list is created once, on first composition, and then shared by every dialog's
      // content and by the cleanup effect.
      var dialogsToDispose = vb.rememberedValue()
      val empty = EmptyMarker.EMPTY
      if (dialogsToDispose === empty) {
        dialogsToDispose = SnapshotStateList<Any?>()
        DefaultComposer.storeRemembered(impl, dialogsToDispose)
      }
      vb.startReplaceGroup(-367418626)
      for (entry in dialogBackStack) {
        val destination = entry.destination as ConsentDialogDestination
        val entryChanged = CommonUtils.changedBoth(vb, navBackStackHolder, entry)
        var onDismiss = vb.rememberedValue()
        // The dismiss callback is rebuilt whenever the holder or this entry changes, so it never
        // targets a stale entry.
        if (entryChanged || onDismiss === empty) {
          onDismiss = NavCallback(navBackStackHolder, 15, entry)
          vb.updateRememberedValue(onDismiss)
        }
        DialogHelpers.showDialog(vb, destination.properties, onDismiss as Function0<*>,
          ComposableLambdas.create(vb,
            DialogEntryContent(dialogsToDispose, destination, entry, holder, navBackStackHolder, 1),
            1129586364), 384, 0)
      }
      DefaultComposer.endGroup(impl, false)
      val transitionValue = transitions.value
      val effectChanged = vb.changed(transitions) or vb.changedInstance(navBackStackHolder)
      var effect = vb.rememberedValue()
      // The cleanup effect is rebuilt when the transitions state or the holder instance changes,
      // then launched keyed on the current transitions and the dispose list.
      if (effectChanged || effect === empty) {
        effect = TransitionCleanup(transitions, dialogsToDispose, navBackStackHolder, null, 3)
        vb.updateRememberedValue(effect)
      }
      Effects.launchedEffect(vb, transitionValue, dialogsToDispose, effect as Function2<*, *, *>)
    }
    // The restart block re-runs DialogHost with the same holder and flags.
    val scope = vb.endRestartGroup()
    if (scope != null) {
      scope.restartBlock = DialogHostRestarter(navBackStackHolder, transitionId, 4)
    }
  }

  fun renderDestinations(vb: Composer, entries: Collection<*>,
    list: List<*>, transitionId: Int) {
    vb.startRestartGroup(1537894851)
    val dirty: Int
    if ((transitionId and 6) == 0) {
      dirty = Helpers.changedFlags(vb, list) or transitionId
    } else {
      dirty = transitionId
    }
    // Change flags for entries are merged in only when their bits are clear; the body is skipped
    // only when the masked result is 18 and the composer is skipping.
    if (((if ((transitionId and 0x30) == 0) dirty or Helpers.changedInstanceFlags(vb, entries) else dirty)
        and 0x13) == 18 && vb.isSkipping()) {
      vb.skipToGroupEnd()
    } else {
      val inInspection = CompositionLocalReader.read(
        CompositionLocals.LocalBoolean,
        vb) as Boolean

      val iterator = entries.iterator()
      while (iterator.hasNext()) {
        val entry = ScalarHelpers.nextEntry(iterator)
        val lifecycle = entry.lifecycleOwner.lifecycle
        // Each entry's observer is rebuilt when the list, the entry or the inspection flag
        // changes, and reused otherwise.
        val entryChanged = Helpers.anyChanged(vb, list, entry, vb.changedBoolean(inInspection))
        var observer = vb.rememberedValue()
        if (entryChanged || observer === EmptyMarker.EMPTY) {
          observer = VisibleEntryObserver(entry, list, inInspection)
          vb.updateRememberedValue(observer)
        }
        // The effect ties the observer to the entry's lifecycle for as long as this composition
        // keeps it.
        ScalarHelpers.disposableEffect(vb, observer, lifecycle)
      }
    }
    val scope = vb.endRestartGroup()
    if (scope != null) {
      RestartHelpers.setRestart(scope, entries, list, transitionId, 17)
    }
  }
}
