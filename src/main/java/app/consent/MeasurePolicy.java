package app.consent;

/**
 * How a layout node places its children. The stand-in renderer measures nothing: a policy only
 * names the layout (box, row, column ...) with its arrangement and alignment.
 */
public interface MeasurePolicy {
}
