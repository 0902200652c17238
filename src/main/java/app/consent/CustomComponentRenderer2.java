/*
 * Renders a Custom node by looking up its component's name in the spec's renderer map and
 * delegating to the matching renderer. It passes along the per-name data found in the entity map
 * of a composition local. Each branch opens a replaceable group with its own key, even when
 * nothing is drawn. On every path, each group start is paired with one ComposerExt.endGroup call,
 * for a null component, a null name, a missing renderer or a found one.
 */
package app.consent;

import com.meta.consent.cuif.Custom;
import com.meta.consent.cuif.CustomComponent;

import java.util.Map;

public final class CustomComponentRenderer2 extends BaseFunction implements Function4 {
    public final CustomComponentSpec spec;

    public CustomComponentRenderer2(app.consent.CustomComponentSpec customComponentSpec) {
        super(4);
        this.spec = customComponentSpec;
    }

    @Override
    public final Object invoke(Object customArg, Object contextArg, Object composerArg, Object changedArg) {
        Custom custom = (Custom) customArg;
        BindingContext bindingContext = (BindingContext) contextArg;
        Composer composer = (Composer) composerArg;
        int changed = CommonUtils.toInt(changedArg);
        Checks.checkArgs(custom, bindingContext);
        CustomComponent component = custom.getComponent();
        if (component == null) {
            composer.startReplaceableGroup(2027660590);
        } else {
            composer.startReplaceableGroup(2027660591);
            app.consent.CustomComponentSpec spec = this.spec;
            String name = component.name;
            if (name == null) {
                composer.startReplaceableGroup(1075586926);
            } else {
                composer.startReplaceableGroup(1075586927);
                // Renders through the renderer registered under the component's name, if any.
                CustomComponentRenderer3 renderer = spec.renderers.get(name);
                if (renderer == null) {
                    composer.startReplaceableGroup(1302575624);
                } else {
                    composer.startReplaceableGroup(596207897);
                    // The entity map is read only once a renderer exists; when the map is null,
                    // the renderer receives null data instead of failing.
                    Map map = ((EntityRepository) CompositionLocalReader.readLocal(ConsentImages.logoStyleLocal, composer)).entities;
                    // Only the caller's changed bits under mask 0x70 are kept, and 0x40 is always
                    // set; for example, 0x35 gives 0x30 | 0x40 = 0x70.
                    renderer.render(composer, component, bindingContext, map != null ? (ComponentDataB) map.get(name) : null, changed & 0x70 | 0x40);
                }
                ComposerExt.endGroup(composer);
            }
            ComposerExt.endGroup(composer);
        }
        ComposerExt.endGroup(composer);
        return Unit.INSTANCE;
    }
}
