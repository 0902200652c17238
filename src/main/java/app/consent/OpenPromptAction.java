/*
 * UserAction carrying an optional prompt string. Equality, hashing and toString depend on the
 * prompt alone, and a null prompt hashes to 0.
 */
package app.consent;

public final class OpenPromptAction extends UserAction {
    public final String prompt;

    public OpenPromptAction(String str) {
        this.prompt = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OpenPromptAction) && Checks.areEqual(this.prompt, ((OpenPromptAction) obj).prompt);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.prompt == null ? 0 : this.prompt.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.joinPair("OpenPromptAction(prompt=", this.prompt);
    }
}
