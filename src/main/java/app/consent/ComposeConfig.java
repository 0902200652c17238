package app.consent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What this client can render, sent with every prompt request ("client_supported_features" and
 * "supported_custom_components"): the CUIF components it has specs for (graph ids 4-21), the
 * custom components that CUIFComposeActivity registers, and its capabilities.
 */
public final class ComposeConfig {
    public static final ComposeConfig instance = new ComposeConfig();

    /** Client-side evaluation of CsDsl statements, offline flow files. */
    public static final List<String> CAPABILITIES = Collections.unmodifiableList(Arrays.asList(
            "CSDSL", "OFFLINE_FLOWS"));

    public static final List<String> COMPONENTS = Collections.unmodifiableList(Arrays.asList(
            "Button", "Checkbox", "Divider", "Footer", "Header", "Hero", "Icon", "Image", "Layout",
            "Menu", "NavBar", "Section", "Select", "Stepper", "Banner", "TextInput", "Toggle", "UserPic",
            "Custom"));

    public static final List<String> CUSTOM_COMPONENTS = Collections.unmodifiableList(Arrays.asList(
            "ConsentPromptPluginCustomComponentAccountList",
            "ConsentPromptPluginCustomComponentsAccountSwitcher",
            "ConsentPromptPluginCustomComponentsNuxHeroVideo",
            "ConsentPromptPluginCustomComponentsMRThirdPartyAppConsentLinkingLogos",
            "ConsentPromptPluginCustomComponentsLinkedAccountsFacepile"));

    private ComposeConfig() {
    }
}
