package app.consent;

import com.meta.consent.cuif.Decorations;
import com.meta.consent.cuif.PresentationOption;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The entities of a prompt (texts that the layout names by integer id, and the data of its custom
 * components by name), with the prompt's presentation. Each entity is an ActionTemplate holding an
 * "id" and usually "text", or a "name".
 */
public final class EntityRepository extends ContentPresentation {
    public final List<PresentationOption> presentationOptions;
    /** Entities by id (the texts that the layout names by integer id). */
    public final Map<Integer, ActionTemplate> byId;
    /** Entities by name (the data of the custom components, under the component's name). */
    public final Map<String, ComponentDataB> entities;
    public final Map<String, String> extras;
    public final Map strings;
    /** The colour of the facepile's overflow badge border (the avatars' ring colour). */
    public long overflowColor = ComposeColor.White;

    public EntityRepository(Decorations decorations, DialogType dialogType, List items,
            List<PresentationOption> presentations, Map<String, String> extras, Map strings) {
        super(decorations, dialogType, presentations);
        this.presentationOptions = presentations;
        this.extras = extras;
        this.strings = strings;
        this.byId = new LinkedHashMap<>();
        this.entities = new LinkedHashMap<>();
        if (items != null) {
            for (Object item : items) {
                ActionTemplate entity = (ActionTemplate) item;
                if (entity.json.has("id")) {
                    byId.put(entity.json.optInt("id"), entity);
                }
                if (entity.json.optString("name", null) != null) {
                    entities.put(entity.json.optString("name"), new ComponentDataB(entity.json));
                }
            }
        }
    }

    /** The entity with the id, or null. */
    public final ActionTemplate getEntity(int id) {
        return byId.get(id);
    }

    public final ActionTemplate getItem(int id) {
        return getEntity(id);
    }

    public final ActionTemplate get(int id) {
        return getEntity(id);
    }

    public final ActionTemplate find(int id) {
        return getEntity(id);
    }

    /** The "text" of the entity with the id, or null. */
    public final String getText(int id) {
        ActionTemplate entity = getEntity(id);
        return entity == null ? null : entity.getString("text");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntityRepository)) {
            return false;
        }
        EntityRepository that = (EntityRepository) other;
        return java.util.Objects.equals(decorations, that.decorations) && type == that.type
                && java.util.Objects.equals(options, that.options) && byId.keySet().equals(that.byId.keySet()) && entities.keySet().equals(that.entities.keySet());
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(type, options, byId.keySet(), entities.keySet());
    }
}
