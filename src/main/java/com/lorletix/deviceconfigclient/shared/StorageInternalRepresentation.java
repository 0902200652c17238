package com.lorletix.deviceconfigclient.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The stored config of a device-config client: a params map version and its params. Sent
 * Java-serialised in the "ir" extra of a service push and written to storage the same way, so the
 * class name and serialVersionUID must stay as they are.
 */
public final class StorageInternalRepresentation implements Serializable {
    private static final long serialVersionUID = 1L;

    public String ParamsMapVersion;
    public List<StorageParam> Params = new ArrayList<>();
}
