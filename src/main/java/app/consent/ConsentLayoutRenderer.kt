/*
 * Renders either a consent prompt screen or a pair of buttons as one composable lambda, and the
 * value of kind picks which. For a nonzero kind, invoke lays out the navbar, stepper and menu,
 * then the main content placed by navigation direction, sticky buttons, additional content and a
 * footer. It then seeds hidden-input states and writes resolved binding values into the binding
 * context's named states. For kind zero it hands the captured buttons, callbacks and variant to
 * the button-pair renderer. The private wrappers and objects only adapt layout primitives and Java
 * renderers to named-argument calls, so all mutable state lives in the BindingContext passed as
 * stateHolder.
 */
package app.consent

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import app.consent.BindingMissing as ResultEmpty
import app.consent.BindingValue as ResultSuccess
import com.meta.consent.cuif.AdditionalContent
import com.meta.consent.cuif.Buttons
import com.meta.consent.cuif.Layout
import com.meta.consent.cuif.LayoutBindingCase
import com.meta.consent.cuif.LayoutBindingState
import kotlinx.collections.immutable.toPersistentMap

/**
 * The five captured values are untyped, and invoke casts them according to kind. For a nonzero
 * kind, subject and layout are Layouts: subject supplies the stepper and menu, and layout supplies
 * everything else. In that case stateHolder is the BindingContext, navState is the
 * NavigationState, and menuConfig is unused. For kind zero, subject is Buttons, layout and
 * navState are the left and right click callbacks, and menuConfig is the ButtonVariant. A value of
 * the wrong type throws ClassCastException when invoke runs.
 */
class ConsentLayoutRenderer(
    val subject: Any,
    val stateHolder: Any,
    val layout: Any,
    val navState: Any,
    val menuConfig: Any,
    val kind: Int,
) : ComposeLambdaBase(2), Function2<Composer, Int, Unit> {
    /**
     * Each branch composes only when the low two bits of changed are not 2 or the composer is not
     * skipping. Otherwise it calls skipToGroupEnd and emits nothing new.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        when {
            // Any nonzero kind selects the full screen, and only zero selects the button pair.
            kind != 0 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    val qv = stateHolder as BindingContext
                    val layout = this.layout as Layout
                    val nv = navState as NavigationState
                    // The stepper and the menu are taken from the captured subject layout.
                    val subjectLayout = subject as Layout
                    // The outer Box stacks two children: the padded Column holding the screen
                    // body, and the footer rendered at the end of this Box.
                    Box(composer, modifier = Modifier.Empty) {
                        Column(composer, modifier = Modifier.Empty.padding(bottom = 28.dp)) {
                            Column(composer, modifier = Modifier.Empty.weight(1f).fillMaxWidth()) {
                                // Box stacks its children, so navbar, stepper and menu are drawn
                                // in the same top-centred area, in that order.
                                Box(composer, modifier = Modifier.Empty, contentAlignment = MenuAlignments.TopCenter) {
                                    CustomComponentRenderer.renderValue(
                                        comp = layout.navbar,
                                        ctx = qv,
                                        composer = composer,
                                        changed = 64,
                                    )
                                    CustomComponentRenderer.renderValue(
                                        comp = subjectLayout.stepper,
                                        ctx = qv,
                                        composer = composer,
                                        changed = 64,
                                    )
                                    CustomComponentRenderer.renderValue(
                                        comp = subjectLayout.menu,
                                        ctx = qv,
                                        composer = composer,
                                        changed = 64,
                                    )
                                }
                                val h = layout.header
                                // Top padding is 28 when there is no header or the header has no
                                // hero, and 0 otherwise. For example, a header with a hero gives 0
                                // and a header without one gives 28.
                                val pad = if (h == null || h.hero == null) 28f else 0f
                                // The Row is split into weighted columns by direction. Right puts
                                // an empty pane on the left and the content plus sticky buttons on
                                // the right. Left puts the content on the left and the sticky
                                // buttons, bottom-aligned, on the right. None shows only the
                                // content column.
                                Row(composer, modifier = Modifier.Empty.weight(1f).padding(top = pad.dp)) {
                                    Column(composer, modifier = Modifier.Empty.weight(1f).fillMaxHeight()) {
                                        // Every direction except Right renders the content in this
                                        // first column, including None and Left.
                                        if (nv.value != NavDirection.Right) {
                                            ContentAnimation.render(
                                                layout = layout,
                                                ctx = qv,
                                                navState = nv,
                                                composer = composer,
                                                changed = 512,
                                            )
                                        } else {
                                            // Empty pane keeps the content on the right side.
                                            Column(composer, modifier = Modifier.Empty.weight(1f).fillMaxHeight()) {
                                            }
                                        }
                                    }
                                    // Only Right and Left add a second column; any other value
                                    // leaves the content column alone in the Row.
                                    val nv3 = nv.value
                                    if (nv3 == NavDirection.Right) {
                                        Column(composer, modifier = Modifier.Empty.weight(1f).fillMaxHeight()) {
                                            Column(composer, modifier = Modifier.Empty.weight(1f).fillMaxHeight()) {
                                                ContentAnimation.render(
                                                    layout = layout,
                                                    ctx = qv,
                                                    navState = nv,
                                                    composer = composer,
                                                    changed = 512,
                                                )
                                            }
                                            val b2 = layout.buttons
                                            // Sticky buttons need buttons to be present and sticky
                                            // to be exactly true, so a null sticky counts as not
                                            // sticky.
                                            if (b2 != null && b2.sticky == true) {
                                                Column(
                                                    composer,
                                                    modifier = Modifier.Empty,
                                                    verticalArrangement = Arrangement.Bottom,
                                                ) {
                                                    ContentAnimation.renderStickyButtons(
                                                        layout = layout,
                                                        ctx = qv,
                                                        composer = composer,
                                                        changed = 64,
                                                    )
                                                }
                                            }
                                        }
                                    } else if (nv3 == NavDirection.Left) {
                                        Column(
                                            composer,
                                            modifier = Modifier.Empty.weight(1f).fillMaxHeight(),
                                            verticalArrangement = Arrangement.Bottom,
                                        ) {
                                            val b3 = layout.buttons
                                            if (b3 != null && b3.sticky == true) {
                                                ContentAnimation.renderStickyButtons(
                                                    layout = layout,
                                                    ctx = qv,
                                                    composer = composer,
                                                    changed = 64,
                                                )
                                            }
                                        }
                                    }
                                }
                                val b4 = layout.buttons
                                // With None the sticky buttons go below the Row, while Right and
                                // Left already placed them inside it. As a result each direction
                                // shows them at most once.
                                if (b4 != null && b4.sticky == true && (nv.value == NavDirection.None)) {
                                    ContentAnimation.renderStickyButtons(
                                        layout = layout,
                                        ctx = qv,
                                        composer = composer,
                                        changed = 64,
                                    )
                                }
                                val ac = layout.additionalContent
                                if (ac != null) {
                                    // Each additional-content entry is rendered with its map key,
                                    // in the map's iteration order; an empty map renders nothing.
                                    for ((k3, v3) in ac) {
                                        ContentAnimation.renderAdditional(
                                            ac = v3,
                                            ctx = qv,
                                            key = k3,
                                            composer = composer,
                                            changed = 512,
                                        )
                                    }
                                }
                            }
                        }
                        ContentAnimation.renderFooter(layout = layout, ctx = qv, composer = composer, changed = 8)
                    }
                    // Hidden inputs are read from a persistent copy of the map. Only keys without
                    // an entry in inputStates get a new state, so a key that already has state
                    // keeps its value on later passes.
                    val hi = layout.hiddenInputs?.toPersistentMap()
                    if (hi != null) {
                        for ((hk, hv) in hi) {
                            // The default comes from toBoolean, which is true only for "true" in
                            // any letter case. So "TRUE" gives true, while "yes" or a null value
                            // gives false.
                            val defr = hv as String?
                            val defv = if (defr != null) defr.toBoolean() else false
                            val h1 = qv.inputStates
                            if (h1.get(hk) == null) {
                                val st = Checks.mutableStateOf<MutableState<Any?>>(HiddenInputState(defv))
                                // The new state goes into trackedStates if its value is a
                                // TrackedValue and into namedValueStates if it is a NamedValue. It
                                // is then stored in inputStates under the same key, so later
                                // passes skip it.
                                if (st.value is TrackedValue) qv.trackedStates[hk] = st
                                if (st.value is NamedValue) qv.namedValueStates[hk] = st
                                h1[hk] = st
                            }
                        }
                    }
                    val inp = layout.input
                    if (inp != null) {
                        val binds = inp.bindings
                        if (binds != null) {
                            // Each binding is reduced to one value according to its name, then
                            // written into namedValueStates under the binding key. A name other
                            // than the three handled leaves resolved null, so a matching entry is
                            // set to false.
                            for ((bk, binding) in binds) {
                                var resolved: Any? = null
                                val n2 = binding.name
                                if (n2 == "ConsentPromptPluginLayoutBindingBool") {
                                    val cases = binding.cases
                                    if (cases != null) {
                                        // Cases are tried in order. An empty result stops the
                                        // search with resolved still null, a success with a null
                                        // value moves on to the next case, and the first non-null
                                        // value wins. For example, [success(null), success(true)]
                                        // gives true, while [empty, success(true)] gives null.
                                        for (case1 in cases) {
                                            val e = ValueMapper.resolve(
                                                case = case1,
                                                ctx = qv,
                                                cls = Boolean::class.java,
                                            )
                                            if (e is ResultEmpty) {
                                                break
                                            } else if (e is ResultSuccess) {
                                                val v = e.value
                                                if (v == null) continue
                                                resolved = v
                                                break
                                            } else {
                                                // A result that is neither empty nor success throws,
                                                // here and in the matching branches below.
                                                throw NoWhenBranchMatchedException()
                                            }
                                        }
                                    }
                                } else if (n2 == "ConsentPromptPluginLayoutBindingText") {
                                    val cases = binding.cases
                                    if (cases != null) {
                                        // This is the same case search as the Bool binding, but
                                        // asks for a String; the string is only compared with
                                        // "true" below.
                                        for (case1 in cases) {
                                            val e = ValueMapper.resolve(
                                                case = case1,
                                                ctx = qv,
                                                cls = String::class.java,
                                            )
                                            if (e is ResultEmpty) {
                                                break
                                            } else if (e is ResultSuccess) {
                                                val v = e.value
                                                if (v == null) continue
                                                resolved = v
                                                break
                                            } else {
                                                throw NoWhenBranchMatchedException()
                                            }
                                        }
                                    }
                                } else if (n2 == "ConsentPromptPluginLayoutBindingState") {
                                    // The State binding takes two steps. The case search picks a
                                    // LayoutBindingState, and then that state is resolved against
                                    // the context; it stays null when no case yields one.
                                    var bstate: LayoutBindingState? = null
                                    val cases = binding.cases
                                    if (cases != null) {
                                        for (case1 in cases) {
                                            val e = ValueMapper.resolve(
                                                case = case1,
                                                ctx = qv,
                                                cls = LayoutBindingState::class.java,
                                            )
                                            if (e is ResultEmpty) {
                                                break
                                            } else if (e is ResultSuccess) {
                                                val v = e.value as LayoutBindingState?
                                                if (v == null) continue
                                                bstate = v
                                                break
                                            } else {
                                                throw NoWhenBranchMatchedException()
                                            }
                                        }
                                    }
                                    val e2 = ValueMapper.resolve(state = bstate, ctx = qv)
                                    // An empty result from the state resolve sets resolved to
                                    // null, which gives false below.
                                    if (e2 is ResultEmpty) {
                                        resolved = null
                                    } else if (e2 is ResultSuccess) {
                                        resolved = e2.value
                                    } else {
                                        throw NoWhenBranchMatchedException()
                                    }
                                }
                                val st = qv.namedValueStates[bk]
                                // The flag is true only when the resolved value prints exactly
                                // "true". Boolean true and the String "true" qualify, while
                                // "True", "1" and null give false.
                                val next = resolved?.toString() == "true"
                                val cur = st?.value
                                // Only ToggleState2 and HiddenInputState entries are updated, and
                                // each keeps its type. A missing key or another state type is left
                                // alone. A non-null cur implies st is non-null, so !! cannot fail.
                                if (cur is ToggleState2) {
                                    st!!.value = ToggleState2(next)
                                } else if (cur is HiddenInputState) {
                                    st!!.value = HiddenInputState(next)
                                }
                            }
                        }
                    }
                } else {
                    // Skipping keeps this group's earlier output unchanged.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
            // Kind zero reuses the constructor slots: layout and navState carry the left and right
            // click callbacks, and menuConfig carries the ButtonVariant.
            if ((changed and 3) != 2 || !composer.skipping) {
                val btns = subject as Buttons
                val qv = stateHolder as BindingContext
                val f1 = layout
                val f2 = navState
                ButtonComposables.renderButtonPair(
                    menuConfig = menuConfig as ButtonVariant,
                    onLeftClick = f1 as Callback<*>,
                    onRightClick = f2 as Callback<*>,
                    buttons = btns,
                    state = qv,
                    composer = composer,
                    changed = 64,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
        }
        return Unit
    }

    // The layout primitives of the body above, emitted through the project's renderer
    // (UiLayouts): each opens a layout node with its measure policy and modifier, composes its
    // content inside it, and closes it. Sizes are in dp, as plain floats.
    private fun Box(composer: Composer, modifier: Modifier, contentAlignment: Alignment? = null, content: () -> kotlin.Unit) =
        UiLayouts.box(composer, modifier, contentAlignment, composable(content))

    /**
     * Only the vertical arrangement is passed; the next slot of UiLayouts.column is always null.
     */
    private fun Column(composer: Composer, modifier: Modifier, verticalArrangement: Any? = null, content: () -> kotlin.Unit) =
        UiLayouts.column(composer, modifier, verticalArrangement, null, composable(content))

    /**
     * Row passes null in both extra slots of UiLayouts.row.
     */
    private fun Row(composer: Composer, modifier: Modifier, content: () -> kotlin.Unit) =
        UiLayouts.row(composer, modifier, null, null, composable(content))

    /**
     * Adapts a no-argument lambda to the two-argument form UiLayouts takes; both arguments are
     * ignored and Unit is returned.
     */
    private fun composable(content: () -> kotlin.Unit): Function2<Any?, Any?, Any?> =
        Function2 { _, _ -> content(); Unit }

    /**
     * Only top and bottom are set, and start and end are always 0. For example, padding(bottom =
     * 28f) passes 0, 0, 0 and 28.
     */
    private fun Modifier.padding(top: Float = 0f, bottom: Float = 0f): Modifier = UiLayouts.padding(this, 0f, top, 0f, bottom)

    private fun Modifier.weight(weight: Float): Modifier = UiLayouts.weight(this, weight)

    private fun Modifier.fillMaxWidth(): Modifier = UiLayouts.fillMaxWidth(this)

    private fun Modifier.fillMaxHeight(): Modifier = UiLayouts.fillMaxHeight(this)

    /**
     * Values stay unscaled: 28.dp is 28f, and the Float form returns its receiver unchanged.
     */
    private val Int.dp: Float get() = toFloat()

    private val Float.dp: Float get() = this

    // Named-argument forms of the Java renderers that the body calls (Java methods take no named
    // arguments). Each forwards to the app.consent class of the same name, or for the value
    // renderer and the binding resolver to TextRenderer and BindingEvaluator.
    private object CustomComponentRenderer {
        /**
         * Moves composer to the first position and ctx before comp, which is the order
         * TextRenderer takes.
         */
        fun renderValue(comp: Any?, ctx: BindingContext, composer: Composer, changed: Int) =
            TextRenderer.renderValue(composer, ctx, comp, changed)
    }

    private object ContentAnimation {
        /**
         * Each method here moves composer to the front and keeps changed last, leaving the other
         * arguments in their order.
         */
        fun render(layout: Layout, ctx: BindingContext, navState: NavigationState, composer: Composer, changed: Int) =
            app.consent.ContentAnimation.render(composer, layout, ctx, navState, changed)

        fun renderStickyButtons(layout: Layout, ctx: BindingContext, composer: Composer, changed: Int) =
            app.consent.ContentAnimation.renderStickyButtons(composer, layout, ctx, changed)

        fun renderAdditional(ac: AdditionalContent?, ctx: BindingContext, key: String, composer: Composer, changed: Int) =
            app.consent.ContentAnimation.renderAdditional(composer, ac, ctx, key, changed)

        fun renderFooter(layout: Layout, ctx: BindingContext, composer: Composer, changed: Int) =
            app.consent.ContentAnimation.renderFooter(composer, layout, ctx, changed)
    }

    private object ValueMapper {
        /**
         * Evaluates one case against the context, asking for a value of class cls. The result is
         * one of the BindingResult forms the loops in invoke test for.
         */
        fun resolve(case: LayoutBindingCase?, ctx: BindingContext, cls: Class<*>): BindingResult =
            BindingEvaluator.evaluate(case, ctx, cls)

        /**
         * Resolves a whole LayoutBindingState, which may be null, to its final value in the
         * context.
         */
        fun resolve(state: LayoutBindingState?, ctx: BindingContext): BindingResult =
            BindingEvaluator.resolve(state, ctx)
    }

    private object ButtonComposables {
        /**
         * Reorders the arguments to composer, buttons, state, variant, left callback, right
         * callback and changed for ButtonsComposable.
         */
        fun renderButtonPair(
            menuConfig: ButtonVariant,
            onLeftClick: Callback<*>,
            onRightClick: Callback<*>,
            buttons: Buttons,
            state: BindingContext,
            composer: Composer,
            changed: Int,
        ) = ButtonsComposable.renderButtonPair(composer, buttons, state, menuConfig, onLeftClick, onRightClick, changed)
    }
}
