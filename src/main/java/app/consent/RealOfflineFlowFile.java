package app.consent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * An offline flow kept on disk: one directory per locale ("en_US", "fr_FR" ...) below root, each
 * holding "&lt;flowName&gt;.json". Loading (TrustCoroutineBody kind 34) picks the directory for a
 * locale and fills initialPrompt and prompts.
 */
public final class RealOfflineFlowFile {
    public final File root;
    public final String flowName;
    /** The locale directories below root, as (locale, directory). */
    public final List<Pair<Locale, File>> localizedDirectories;
    public String initialPrompt;
    public Map<String, PromptFragment> prompts = Collections.emptyMap();

    public RealOfflineFlowFile(File root, String flowName) {
        this.root = root;
        this.flowName = flowName;
        this.localizedDirectories = scan(root);
    }

    /** The subdirectories named language_COUNTRY, in name order. */
    static List<Pair<Locale, File>> scan(File root) {
        List<Pair<Locale, File>> directories = new ArrayList<>();
        File[] children = root == null ? null : root.listFiles(File::isDirectory);
        if (children == null) {
            return directories;
        }
        java.util.Arrays.sort(children);
        for (File child : children) {
            String[] parts = child.getName().split("_");
            if (parts.length == 2) {
                directories.add(new Pair<>(new Locale(parts[0], parts[1]), child));
            }
        }
        return directories;
    }
}
