package app.consent;

/** The source of a component's press, hover and focus interactions (none reach the stand-in renderer). */
public interface InteractionSource extends IndicationHolder {
}
