/*
 * Popup settings kept as one int of flags chosen by the constructor used; equality compares only
 * flags.
 */
package app.consent;

public final class PopupProperties {
    public final int flags;

    @Override
    public int hashCode() {
        // The hash mixes flags with fixed constants, so equal flags give equal hashes, in line
        // with equals.
        return ((((this.flags * 31 + 1231) * 31 + 1231) * 31 + 1231) * 31 + 1231) * 31 + 1237;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PopupProperties) && this.flags == ((PopupProperties) obj).flags;
    }

    public PopupProperties(boolean z) {
        this.flags = !z ? 262152 : 262144;
    }

    public PopupProperties() {
        this.flags = 262664;
    }
}
