/*
 * Renders one of four consent UI pieces, chosen by stateIndex, as a function of a composer and a
 * changed-flags number. Index 0 draws a dialog for an AndroidComposeView session. Index 1 lays out
 * a checkbox's descriptions in a column. Index 2 builds a bordered panel for additional content,
 * with a title and close button in a header row, followed by hero text and sections. Any other
 * index wraps a remembered ContextMenuContent in a themed OcuiSurface. The state, content and
 * session fields are cast to different types in each case, so the caller must pair the index with
 * matching objects.
 */
package app.consent;

import androidx.compose.ui.platform.AndroidComposeView;

import com.meta.consent.cuif.AdditionalContent;
import com.meta.consent.cuif.Checkbox;
import com.meta.rl.trust.service.R;

public final class ContentSectionBlock extends BaseFunction implements Function2 {
    public final int stateIndex;
    public final Object state;
    public final Object content;
    public final Object session;

    /**
     * For index 2, state must be the close callback, content the AdditionalContent and session an
     * ActionSession. For index 0, session must be an AndroidComposeView, state a ViewState and
     * content a Function2.
     */
    public ContentSectionBlock(Object state, Object content, Object session, int stateIndex) {
        this.stateIndex = stateIndex;
        this.state = state;
        this.content = content;
        this.session = session;

        super(2);
    }



    @Override
    public final Object invoke(Object o, Object o2) {

        int i = stateIndex;

        Composer composer = (Composer) o;
        Number number = (Number) o2;

        ComposerImpl composerVar;

        // Cases 1, 2 and the default skip only when the low two bits of the flags equal 2 and the
        // composer is skipping. For example, flags 6 (6 & 3 = 2) skip on a skipping composer,
        // while flags 5 (5 & 3 = 1) always render. Case 0 leaves this decision to shouldRecompose.
        switch (i) {
            case 0:

                int intValue = number.intValue();
                if (CommonUtils.shouldRecompose(composer, intValue, ComposeChecks.isEqual(intValue & 3, 2))) {
                    DialogRenderer.render(composer, (AndroidComposeView) session, (ViewState) state, (Function2) content, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                break;

            case 1:

                if ((number.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier toggleVisibility = ModifierNodeElement.toggleVisibility(Modifier.Companion, false);

                    OffsetBlock spacing = SpacingFactory.of(5.0f);
                    Checkbox checkbox = (Checkbox) content;
                    ActionSession actionSession = (ActionSession) session;


                    // The column's policy is built from the 5.0f spacing value with the StartBias
                    // role and flags 6.
                    MeasurePolicy styleFor = ModifierFactory.styleFor(spacing, composer, ColorRole.StartBias, 6);
                    composerVar = (ComposerImpl) composer;
                    int compoundKey = ComposerImpl.compoundKey(composerVar);
                    CompositionContext currentLayoutInfo = ComposerImpl.currentLayoutInfo(composerVar);
                    Modifier ensureComposedScoped = ComposedModifiers.ensureComposedScoped(composer, toggleVisibility);

                    // startLayout and endGroup(…, true) bracket this node, so the descriptions
                    // must be emitted between them.
                    ComposerImpl.startLayout(composer, composerVar);
                    LayoutModifierFactory.composeLayout(composer, styleFor, currentLayoutInfo, ensureComposedScoped, compoundKey);
                    // session is cast both to ActionSession and to BindingContext, so for this
                    // index it must implement both. The same holds for case 2.
                    CheckboxComposables.renderDescriptions(composer, checkbox, (BindingContext) actionSession, 64);
                    ComposerImpl.endGroup(composerVar, true);

                }


                break;


            case 2:

                if ((number.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifier2 = Modifier.Companion;


                    SizeElement fillElement = DefaultColors2.Default;

                    Modifier background = BackgroundModifiers.background(composer, fillElement);

                    // The looked-up value is shifted into the high 32 bits of the long. A lookup
                    // of 1, for example, gives 4294967296.
                    long colorRole = (long) ColorResourceLookup.lookup(null, composer, 2130969306) << 32;
                    long transparent = ComposeColor.Transparent;

                    Modifier border = ComposeBorder.border(background, Palette.Default, colorRole);


                    ProviderKey<EntityRepository> logoStyleLocal = ComponentKeys.logoStyleLocal;

                    composerVar = (ComposerImpl) composer;
                    CompositionLocalReader.provide(composerVar, logoStyleLocal);

                    // Of the four padding values only the last, 28.0f, is nonzero. The padding is
                    // applied after the background and border in the modifier chain.
                    Modifier b2 = ModifierSizing.padding(border, 0.0f, 0.0f, 0.0f, 28.0f);

                    AdditionalContent additionalContent = (AdditionalContent) content;
                    ActionSession actionSession2 = (ActionSession) session;
                    Function0 onClose = (Function0) state;

                    // Three nested nodes open below: an outer column, a header row and a title
                    // column. The three endGroup(…, true) calls close them innermost first, so
                    // every render call must stay between its node's open and close.
                    MeasurePolicy styleFor2 = ModifierFactory.styleFor(SpacingFactory.large, composer, ColorRole.StartBias, 0);
                    int iD2 = ComposerImpl.nodeIndex(composerVar);

                    CompositionContext currentLayoutInfo2 = ComposerImpl.currentLayoutInfo(composerVar);


                    Modifier ensureComposedScoped2 = ComposedModifiers.ensureComposedScoped(composer, b2);

                    Function0<UiNode> stateFactory = ContentAnimation.stateFactory;
                    ComposerImpl.bindEffect(composer, composerVar, stateFactory);

                    Function2<UiNode, MeasurePolicy, Unit> measureLambda = ContentAnimation.measureLambda;
                    LayoutModifierFactory.setMeasurePolicy(composer, styleFor2, measureLambda);

                    Function2<UiNode, LocalMap, Unit> sizeLambda = ContentAnimation.sizeLambda;

                    // The outer column's localsSetter and modifierSetter are created once here and
                    // reused by the header row and the title column below, instead of building new
                    // ones.
                    Function2 localsSetter = LayoutModifierFactory.measurePolicyNode(composer, currentLayoutInfo2, sizeLambda, iD2);

                    Function1<UiNode, Unit> positionLambda = ContentAnimation.positionLambda;

                    Function2 modifierSetter = LayoutModifierFactory.modifierNode(composer, ensureComposedScoped2, positionLambda);

                    // The header row uses the medium spacing with CenterVerticalBias and flags 54.
                    // Its policy, layout info and modifier go through the same setter chain as the
                    // outer column.
                    MeasurePolicy styleFor3 = RowPolicyFactory.styleFor(SpacingFactory.medium, composer, ColorRole.CenterVerticalBias, 54);

                    int iD3 = ComposerImpl.nodeIndex(composerVar);
                    CompositionContext currentLayoutInfo3 = ComposerImpl.currentLayoutInfo(composerVar);
                    Modifier ensureComposedScoped3 = ComposedModifiers.ensureComposedScoped(composer, fillElement);

                    ComposerImpl.bindEffect(composer, composerVar, stateFactory);
                    LayoutModifierFactory.setMeasurePolicy(composer, styleFor3, measureLambda);
                    LayoutModifierFactory.setMeasurePolicy(composer, currentLayoutInfo3, sizeLambda);
                    LayoutModifierFactory.setCompositeKey(composer, positionLambda, localsSetter, iD3);
                    LayoutModifierFactory.setMeasurePolicy(composer, ensureComposedScoped3, modifierSetter);

                    // A spacer sized from the theme's spacing dimension opens the header row ahead
                    // of the title column.
                    SpacerBlock.spacer(composer, DefaultColors2.sized(modifier2, ThemeDimensions.current(composer).spacing), null, null, 0, 0);

                    Modifier toggleVisibility2 = ModifierNodeElement.toggleVisibility(modifier2, true);
                    MeasurePolicy styleFor4 = RowPolicyFactory.styleFor(SpacingFactory.small, composer, ColorRole.TopBias, 0);
                    int iD4 = ComposerImpl.nodeIndex(composerVar);
                    CompositionContext currentLayoutInfo4 = ComposerImpl.currentLayoutInfo(composerVar);
                    Modifier ensureComposedScoped4 = ComposedModifiers.ensureComposedScoped(composer, toggleVisibility2);
                    ComposerImpl.bindEffect(composer, composerVar, stateFactory);
                    LayoutModifierFactory.setMeasurePolicy(composer, styleFor4, measureLambda);
                    LayoutModifierFactory.setMeasurePolicy(composer, currentLayoutInfo4, sizeLambda);
                    LayoutModifierFactory.setCompositeKey(composer, positionLambda, localsSetter, iD4);
                    LayoutModifierFactory.setMeasurePolicy(composer, ensureComposedScoped4, modifierSetter);
                    Integer title = additionalContent.title;


                    // The title uses the heading style at Medium weight, with 0 as the int passed
                    // to createTextStyle.
                    TextStyle createTextStyle = TextStyleFactory.createTextStyle(Typography.heading(composer), FontWeightValues.Medium, 0);
                    TextRenderer.renderValue(composer, (BindingContext) actionSession2, new TextEntity(modifier2, createTextStyle, title, 2130969335, 0), 64);
                    // Closes the title column, so the close button below lands in the header row
                    // beside it.
                    ComposerImpl.endGroup(composerVar, true);
                    IconResource icon = new IconResource(R.drawable.oc_icon_close_filled_24);


                    // The borderless close button shows the close-filled icon and receives
                    // onClose, taken from state, as its action.
                    ButtonRenderer.render(null, composer, null, null, ButtonStyle.Borderless, icon, null, onClose, null, 384, 504, false);
                    // Closes the header row. The hero and sections then render directly in the
                    // outer column, which the last endGroup of this case closes.
                    ComposerImpl.endGroup(composerVar, true);
                    TextRenderer.renderValue(composer, (BindingContext) actionSession2, additionalContent.hero, 64);
                    TextRenderer.renderValue(composer, (BindingContext) actionSession2, additionalContent.sections, 64);
                    ComposerImpl.endGroup(composerVar, true);
                }

                break;
            default:


                if ((number.intValue() & 3) != 2 || !composer.isSkipping()) {
                    ThemeSpec theme = ThemeProvider.fromResource(ResourceIdProvider.resolve(composer, 2130969418));
                    Object sessionValue = this.session;
                    Object stateValue = this.state;
                    Object contentValue = this.content;


                    // The ContextMenuContent is built from session, state and content with index 1
                    // and remembered under key 951008172. The theme comes from resource attribute
                    // 2130969418.
                    OcuiSurfaceKt.OcuiSurface(theme, composer, null, Remembers.remember(composer, new ContextMenuContent(sessionValue, stateValue, contentValue, 1), 951008172), 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }


                break;
        }

        Unit unit = Unit.INSTANCE;

        return unit;
    }


}
