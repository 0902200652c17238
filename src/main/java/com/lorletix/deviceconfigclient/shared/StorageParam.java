/*
 * Holds one config param: its name, value and declared type, plus where it came from (logging id,
 * server evaluation time, value source and how it reached the device). The shorter constructor
 * leaves the type unknown.
 */
package com.lorletix.deviceconfigclient.shared;

import com.facebook.mobileconfig.factory.MobileConfigValueSource;

import java.io.Serializable;

/** One stored config param, Java-serialised inside StorageInternalRepresentation. */
public final class StorageParam implements Serializable {
    /**
     * Pinned so that params stored or pushed earlier still deserialise; changing it makes that
     * data unreadable.
     */
    private static final long serialVersionUID = 1L;

    public String mName;
    /** "boolean", "long", "double" or "string"; null when the sender did not say. */
    public String mType;
    public String mValue;
    public String mLoggingId;
    public boolean mIsSessionless;
    public Long mServerEvalTimestamp;
    /**
     * Enum fields serialise by constant name, so renaming a constant of either enum breaks the
     * reading of stored params.
     */
    public MobileConfigValueSource mMobileConfigValueSource;
    public ValuePropagationMechanism mValuePropagationMechanism;

    public StorageParam(String name, String value, String loggingId, Long serverEvalTimestamp,
            MobileConfigValueSource source, ValuePropagationMechanism mechanism) {
        // Delegates with a null type and isSessionless false.
        this(name, null, value, loggingId, false, serverEvalTimestamp, source, mechanism);
    }

    public StorageParam(String name, String type, String value, String loggingId, boolean isSessionless,
            Long serverEvalTimestamp, MobileConfigValueSource source, ValuePropagationMechanism mechanism) {
        this.mName = name;
        this.mType = type;
        this.mValue = value;
        this.mLoggingId = loggingId;
        this.mIsSessionless = isSessionless;
        this.mServerEvalTimestamp = serverEvalTimestamp;
        this.mMobileConfigValueSource = source;
        this.mValuePropagationMechanism = mechanism;
    }

    @Override
    public String toString() {
        // Shows only the name and the value, for example foo=1.
        return mName + "=" + mValue;
    }
}
