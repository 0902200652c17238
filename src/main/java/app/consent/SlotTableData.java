package app.consent;

import java.util.Map;

/**
 * Source information that a composer's table keeps once an inspector turns it on.
 */
public final class SlotTableData {
    public Map sourceInformationMap;
    public Map calledByMap;
}
