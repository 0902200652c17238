/*
 * Holds a CloudServiceToken. The constructor rejects an int argument of 0 by throwing
 * ObjectFactories.newIllegalArgument.
 */
package app.consent;

public final class ConfigHolder2 {
    public final CloudServiceToken config;

    public ConfigHolder2(CloudServiceToken cloudServiceToken, int i) {
        if (i != 0) {
            this.config = cloudServiceToken;
        } else {
            throw ObjectFactories.newIllegalArgument();
        }
    }
}
