package app.consent;

import java.util.Arrays;

/** The package receiver of the device-config version tracking: installs, updates and removals. */
public final class PackageEventReceiverImpl extends PackageEventReceiver {
    public PackageEventReceiverImpl() {
        super(Arrays.asList(new PackageAddedReceiver(), new PackageReplacedReceiver(), new PackageRemovedReceiver()));
    }
}
