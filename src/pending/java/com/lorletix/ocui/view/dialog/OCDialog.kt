/*
 * Wraps a dialog implementation built from the anchor view, listeners, title and modal flag, and
 * keeps an OCDialogConfig alongside it. The constructor applies the initial config, and mutate
 * later derives a new config and re-applies it, so the stored config and the implementation stay
 * in step. show defers the actual showing to the anchor view's message queue. The deprecated
 * members read or click button, title and root view state straight from the implementation's
 * dialog view.
 */
package com.lorletix.ocui.view.dialog

import android.view.View
import app.consent.ButtonAction
import app.consent.DialogListener
import app.consent.DismissListener
import app.consent.OCDialogBuilder
import app.consent.OCDialogConfig
import app.consent.OCDialogConfigBuilder
import app.consent.OCDialogDefaultImplementation
import app.consent.OCDialogImplementation
import app.consent.OCDialogView
import app.consent.ShowDialogRunnable
import kotlin.ReplaceWith

/**
 * @param view anchor view for the dialog
 * @param primaryAction accepted but not used
 * @param showScrim accepted but not used
 * @param isModal whether the dialog should be modal
 * @param secondaryAction accepted but not used
 * @param listener optional listener passed to the dialog implementation
 * @param config initial configuration of the dialog
 * @param dismissListener optional listener passed to the dialog implementation
 * @param title optional title passed to the dialog implementation
 */
class OCDialog(
    view: View,
    primaryAction: ButtonAction? = null,
    showScrim: Boolean = true,
    isModal: Boolean = false,
    secondaryAction: ButtonAction? = null,
    listener: DialogListener? = null,
    config: OCDialogConfig,
    dismissListener: DismissListener? = null,
    title: String? = null
) {
  companion object {
    @SuppressWarnings("MemberVisibilityCanBePrivate")
    val TAG = "OCDialog"

    /**
     * Shared text for the deprecated members below that expose the dialog view's internals.
     */
    internal const val DEPRECATION_MESSAGE =
        "Do not use. Introduced temporarily to facilitate a refactor."

    @Deprecated(
        "Simply call the constructor for `OCDialog` instead",
        ReplaceWith("OCDialog(anchorView)", "com.lorletix.ocui.view.dialog.OCDialog")
    )
    @JvmStatic
    fun builder(view: View) = OCDialogBuilder(view)
  }

  /**
   * Holds the most recent config, which mutate reads as the starting point for each change.
   */
  internal var config: OCDialogConfig = config

  /**
   * Built from the constructor's config parameter, which is applied here once before any mutate
   * call.
   */
  internal val implementation: OCDialogImplementation =
      OCDialogDefaultImplementation(view, this, listener, dismissListener, title, isModal)
          .apply { applyConfig(config) }

  fun show() {
    // The cast holds because implementation is always created as OCDialogDefaultImplementation
    // above.
    val defaultImplementation = implementation as OCDialogDefaultImplementation
    // Posting makes ShowDialogRunnable run later from the anchor view's queue, so the dialog is
    // not shown within this call.
    defaultImplementation.anchorView.post(ShowDialogRunnable(defaultImplementation))
  }

  fun dismiss() {}

  fun mutate(mutation: (OCDialogConfigBuilder.() -> Unit)) {
    // The builder is seeded with the current config, so the lambda works from it rather than from
    // a blank config.
    val builder = OCDialogConfigBuilder()
    builder.config = config
    builder.mutation()
    val newConfig = builder.config
    // Storing the result before applying it means the next mutate builds on this config.
    config = newConfig
    implementation.applyConfig(newConfig)
  }

  /**
   * Every deprecated accessor below goes through this getter, so each read reflects the dialog
   * view's live state.
   */
  private val dialogView: OCDialogView
    get() = (implementation as OCDialogDefaultImplementation).dialogView

  @Deprecated(DEPRECATION_MESSAGE)
  val primaryButtonText: CharSequence
    get() = dialogView.primaryButton.text

  @Deprecated(DEPRECATION_MESSAGE)
  val primaryButtonIsEnabled: Boolean
    get() = dialogView.primaryButton.isEnabled

  @Deprecated(DEPRECATION_MESSAGE)
  val primaryButtonVisibility: Int
    get() = dialogView.primaryButton.visibility

  @Deprecated(DEPRECATION_MESSAGE)
  val secondaryButtonText: CharSequence
    get() = dialogView.secondaryButton.text

  @Deprecated(DEPRECATION_MESSAGE)
  val secondaryButtonIsEnabled: Boolean
    get() = dialogView.secondaryButton.isEnabled

  @Deprecated(DEPRECATION_MESSAGE)
  val secondaryButtonVisibility: Int
    get() = dialogView.secondaryButton.visibility

  @Deprecated(DEPRECATION_MESSAGE)
  val tertiaryButtonText: CharSequence
    get() = dialogView.tertiaryButton.text

  @Deprecated(DEPRECATION_MESSAGE)
  val tertiaryButtonTextIsEnabled: Boolean
    get() = dialogView.tertiaryButton.isEnabled

  @Deprecated(DEPRECATION_MESSAGE)
  val tertiaryButtonVisibility: Int
    get() = dialogView.tertiaryButton.visibility

  @Deprecated(DEPRECATION_MESSAGE)
  val visibility: Int
    get() = dialogView.rootView.visibility

  @Deprecated(DEPRECATION_MESSAGE)
  val titleText: CharSequence
    get() = dialogView.titleView.text

  @Deprecated(DEPRECATION_MESSAGE)
  fun clickPrimaryButton() {
    dialogView.primaryButton.performClick()
  }

  @Deprecated(DEPRECATION_MESSAGE)
  fun clickSecondaryButton() {
    dialogView.secondaryButton.performClick()
  }
}
