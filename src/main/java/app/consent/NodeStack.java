package app.consent;

import java.util.ArrayList;

/** The nodes still to visit in a walk over modifier nodes; the last added is taken first. */
public final class NodeStack extends ArrayList<Object> {
}
