package app.consent;

import com.meta.consent.cuif.MetaData;

import java.util.List;
import java.util.Map;

/**
 * One loaded prompt of a flow: names and ids, the prompt JSON, its cuif layout and its entities.
 */
public final class LayoutHolder {
    /** The flow's name. */
    public final String flowId;
    /** The prompt's name (also read as promptName). */
    public final String key;
    public final String promptName;
    /** The prompt's id on the server. */
    public final String promptId;
    /** The experience id that the prompt was served under. */
    public final String sessionId;
    /** The flow's extra parameters (JSON text), read both as text and as extraParams. */
    public String text;
    public String extraParams;
    /** The prompt JSON as received. */
    public final ActionTemplate promptData;
    /** Reads the actions configured in the prompt JSON (button actions). */
    public final ConfigurationLoader configLoader;
    /** The cuif metadata holding the layout (also read as screen). */
    public final MetaData prompt;
    public final MetaData screen;
    /** The entity objects (ActionTemplate) that the layout names by id. */
    public final List items;
    public final Map<String, String> extras;
    public final Map<String, String> strings;

    public LayoutHolder(String flowId, String key, String promptId, String sessionId, String extraParams,
            ActionTemplate promptData, MetaData prompt, List items, Map<String, String> extras,
            Map<String, String> strings) {
        this.flowId = flowId;
        this.key = key;
        this.promptName = key;
        this.promptId = promptId;
        this.sessionId = sessionId;
        this.text = extraParams;
        this.extraParams = extraParams;
        this.promptData = promptData;
        this.configLoader = new ConfigurationLoader(promptData);
        this.prompt = prompt;
        this.screen = prompt;
        this.items = items;
        this.extras = extras;
        this.strings = strings;
    }

    /** Sets the extra parameters under both names. */
    public final void setExtraParams(String extraParams) {
        this.text = extraParams;
        this.extraParams = extraParams;
    }

    @Override
    public final String toString() {
        return "LayoutHolder(flowId=" + flowId + ", key=" + key + ", promptId=" + promptId + ")";
    }
}
