// Host stand-in: the headset OS build information (horizonos.os.Build), which reports the version of the OS SDK the device runs; here the host sets it, and 0 means no SDK level is known.
package horizonos.os;

public final class Build {
    private Build() {
    }

    /** The OS SDK level of the device. */
    public static final class HorizonOsSdk {
        /** Set by the host; 0 until it does. */
        public static volatile int version;

        private HorizonOsSdk() {
        }

        public static int getVersion() {
            return version;
        }
    }
}
