// Host stand-in: the VR shell's client handle (com.lorletix.vrshell), which the shell hands to each shell extension it loads.
package com.lorletix.vrshell;

/** The shell connection an extension receives through IShellExtension.setVrClient. */
public interface VrClient {
}
