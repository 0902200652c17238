/*
 * Named shell extension that is given a VrClient and reports its state as text.
 */
package com.lorletix.vrshell;

import com.lorletix.vrshell.VrClient;

public interface IShellExtension {
    String dumpState();

    String getName();

    void setVrClient(VrClient vrClient);
}
