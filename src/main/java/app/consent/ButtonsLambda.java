/*
 * Holds the arguments of one renderButtons call so its recompose scope can run it again. invoke
 * turns its two arguments into a Composer, then calls renderButtons with the stored values, the
 * stored defaults and updateChanged applied to the stored changed bits. It returns
 * UnitResult.INSTANCE.
 */
package app.consent;

import com.meta.consent.cuif.Buttons;

public final class ButtonsLambda extends BaseFunction implements ComposableContent {
   public final Buttons $component;
   public final BindingContext $context;
   public final boolean $asRow;
   /**
    * Already resolved by the caller, so it is Modifier.Empty when the modifier was defaulted.
    */
   public final Modifier $modifier;
   public final ButtonsParams $params;
   public final Callback<UnitResult> $primaryClicked;
   public final Callback<UnitResult> $secondaryClicked;
   public final ButtonVariant $secondaryStyle;
   /**
    * The caller's original change and defaults bits, not the flags computed during composition.
    */
   public final int $$changed;
   public final int $$default;

   public ButtonsLambda(
      Modifier modifier,
      Buttons component,
      BindingContext context,
      ButtonsParams params,
      ButtonVariant secondaryStyle,
      Callback primaryClicked,
      Callback secondaryClicked,
      int changed,
      int defaults,
      boolean asRow
   ) {
      // 2 matches the two parameters that invoke takes.
      super(2);
      this.$component = component;
      this.$context = context;
      this.$asRow = asRow;
      this.$modifier = modifier;
      this.$params = params;
      this.$primaryClicked = primaryClicked;
      this.$secondaryClicked = secondaryClicked;
      this.$secondaryStyle = secondaryStyle;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = ComposerBridge.asComposer(composerArg, changedArg);
      Buttons component = this.$component;
      BindingContext context = this.$context;
      boolean asRow = this.$asRow;
      Modifier modifier = this.$modifier;
      ButtonsParams params = this.$params;
      Callback<UnitResult> primaryClicked = this.$primaryClicked;
      Callback<UnitResult> secondaryClicked = this.$secondaryClicked;
      ButtonsComposable.renderButtons(
         composer, modifier, component, context, params, this.$secondaryStyle, primaryClicked, secondaryClicked, ChangedFlags.updateChanged(this.$$changed), this.$$default, asRow
      );
      return UnitResult.INSTANCE;
   }
}
