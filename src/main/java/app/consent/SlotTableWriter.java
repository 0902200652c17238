package app.consent;

import java.util.Map;

/**
 * Writes source information into its table's maps.
 */
public final class SlotTableWriter {
    public final SlotTableData table;
    public Map sourceInformationMap;
    public Map calledByMap;

    public SlotTableWriter(SlotTableData table) {
        this.table = table;
    }
}
